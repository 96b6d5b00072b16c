/*
 * Holds one price tied to a race, item, spec and card type; any field may be null.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
data class RaceItemCertificatePriceConfigInfo(
    val cardType: Int?,
    val id: Int?,
    val itemId: Int?,
    val price: Int?,
    val raceId: Int?,
    val sort: Int?,
    val specId: Int?
)
