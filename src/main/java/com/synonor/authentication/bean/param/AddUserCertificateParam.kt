/*
 * Groups card number, card type, nested Certificates, handCardOriginalImg and userName; every
 * field defaults to null.
 */
package com.synonor.authentication.bean.param

import androidx.annotation.Keep

@Keep
data class AddUserCertificateParam(
    var cardNumber: String? = null,
    var cardType: Int? = null,
    var certificates: Certificates? = null,
    var handCardOriginalImg: String? = null,
    var userName: String? = null
)
