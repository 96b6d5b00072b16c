/*
 * Holds one race item spec with its prices, stock, name and type, plus a nullable list of
 * RaceItemSpecCertificatePriceConfigInfo entries giving price by card type.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
data class RaceSignSpecInfo(
    val count: Int?,
    val extendInfo: String?,
    val id: Int?,
    val itemId: Int?,
    val notSignUpStatus: Int?,
    val originPrice: Int?,
    val picture: String?,
    val price: Int?,
    val raceId: Int?,
    val raceItemSpecCertificatePriceConfigInfo: List<RaceItemSpecCertificatePriceConfigInfo>?,
    val remark: String?,
    val sellPriceRange: String?,
    val specId: Int?,
    val specName: String?,
    val specType: Int?,
    val stock: Int?
)
