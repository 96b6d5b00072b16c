package com.synonor.router.model.match

import androidx.annotation.Keep

/**
 * 证件
 */
@Keep
data class CredentialsBean(
    val cardTypeName: String? = null,
    val cardTypeValue: Int? = null,
    val sortNumber: Int? = null
)
