/*
 * Holds one price entry for a race item spec, keyed by cardType; every property is nullable.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
data class RaceItemSpecCertificatePriceConfigInfo(
    val cardType: Int?,
    val id: Int?,
    val itemId: Int?,
    val price: Int?,
    val raceId: Int?,
    val sort: Int?,
    val specId: Int?
)
