/*
 * Holds a user's real-name identity details and review status; every field is nullable and
 * defaults to null.
 */
package com.synonor.socializing.bean

import androidx.annotation.Keep

@Keep
data class RealNameAuthentication (
    var cardNumber: String? = null,
    var userName: String? = null,
    //审核状态
    var auditStatus: Int? = null,
    var cardOriginalImg: String? = null,
    var cardType: Int? = null
)
