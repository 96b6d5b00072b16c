/*
 * Mutable record of video SKU and race fields. Every property is a nullable var that defaults to
 * null, so the no-argument constructor builds an empty instance that can be filled in field by
 * field.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

/**
 * Because the properties are vars, changing one changes hashCode and equals results.
 */
@Keep
data class VideoSkuVoBean(
    var cardNumber: String? = null,
    var cardType: String? = null,
    var entryNumber: String? = null,
    var raceId: String? = null,
    var raceItemDistance: String? = null,
    var raceName: String? = null,
    var scoreId: String? = null,
    var thirdRaceId: String? = null,
    var thirdSkuGoodType: Int? = null,
    var thirdSkuId: String? = null,
    var thirdSkuImgUrl: String? = null,
    var thirdSkuName: String? = null,
    var thirdSkuRemarks: String? = null,
    var thirdSkuType: String? = null,
    var videoConfigId: String? = null,
    var videoPreviewUrl: String? = null,
    var videoSkuId: String? = null
)
