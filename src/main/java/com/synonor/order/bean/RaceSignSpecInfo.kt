/*
 * Describes one sign-up spec of a race item, with stock, prices and its list of certificate
 * surcharge entries; every field is nullable, so readers must handle missing values.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class RaceSignSpecInfo(
    val count: Int?,
    val extendInfo: String?,
    val id: Int?,
    val itemId: Int?,   //项目ID
    val notSignUpStatus: Int?,
    val originPrice: Int?,//原价
    val picture: String?,
    val price: Int?,
    val raceId: Int?,
    val raceItemSpecCertificatePriceConfigInfo: List<RaceItemSpecCertificatePriceConfigInfo>?,
    val remark: String?,
    val sellPriceRange: String?,    //文字展示价格
    val specId: Int?,   //规格ID
    val specName: String?,
    val specType: Int?,
    val stock: Int?
)
