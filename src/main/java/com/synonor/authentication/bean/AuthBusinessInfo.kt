/*
 * Mutable holder for an authentication response: type, code, message and a possible new token with
 * its rebuild flag, all nullable.
 */
package com.synonor.authentication.bean

import androidx.annotation.Keep

@Keep
data class AuthBusinessInfo (var authType: Int? = null
                             , var code: String? = null
                             , var message: String? = null
                             , var newToken: String? = null
                             , var rebuildTokenFlag: Boolean? = null)
