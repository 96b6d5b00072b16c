/*
 * Wraps one nullable electronic signature string, which is null by default.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

@Keep
data class ElectronicSignature(
    var electronicSignature: String? = null
)
