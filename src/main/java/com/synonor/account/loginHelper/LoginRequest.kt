/*
 * Bundles the activity, type, optional data and result callback for LoginProxy.login.
 */
package com.synonor.account.loginHelper

import android.app.Activity

class LoginRequest(
    val activity: Activity,
    val loginType: Int?,
    val loginData: LoginData?,
    val callback: LoginCallback,
)
