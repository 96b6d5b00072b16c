/*
 * Carries one identity-card record and its audit status; every field is nullable and defaults to
 * null.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

@Keep
data class RealNameAuthentication(
    var cardNumber: String? = null,
    var userName: String? = null,
    var auditStatus: Int? = null,
    var cardOriginalImg: String? = null,
    var cardType: Int? = null
)
