/*
 * Receives the outcome of a login attempt, each tagged with its integer login type.
 */
package com.synonor.account.loginHelper

import com.synonor.router.model.login.LongMarchUserBean

interface LoginCallback {
    fun onFailure(type: Int, exception: LoginException?)
    fun onSuccess(type: Int, bean: LongMarchUserBean?)
}
