/*
 * Holds one certificate surcharge entry for a race item spec; every field is nullable.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class RaceItemSpecCertificatePriceConfigInfo(
    val cardType: Int?,
    val id: Int?,
    val itemId: Int?,
    val price: Int?,      //证件加价
    val raceId: Int?,
    val sort: Int?,
    val specId: Int?
)
