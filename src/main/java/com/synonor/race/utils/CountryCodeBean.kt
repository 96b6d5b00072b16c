/*
 * Pairs a region code with the name of its certificate type.
 */
package com.synonor.race.utils

import androidx.annotation.Keep

@Keep
class CountryCodeBean(
    val countryCode: String? = null,
    val countryCodeCertificateType: String
)
