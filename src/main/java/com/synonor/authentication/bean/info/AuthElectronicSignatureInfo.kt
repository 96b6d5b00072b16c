/*
 * Pairs an electronic signature and its state flag with the otherOs equivalents.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

@Keep
data class AuthElectronicSignatureInfo(
    var electronicSignature: ElectronicSignature? = null,
    var electronicSignatureState: Boolean? = null,
    var otherOsElectronicSignature: OtherOsElectronicSignature? = null,
    var otherOsElectronicSignatureState: Boolean? = null
)
