/*
 * Wraps a single nullable electronic signature string.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

/**
 * The property defaults to null, so it builds with no arguments.
 */
@Keep
data class OtherOsElectronicSignature(
    /**
     * 电子签名
     */
    var electronicSignature: String? = null
)
