package com.synonor.race.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 防止序列化的时候这个的字段名称被混淆。
 */
@Keep
data class FitnessAdBean(
    var backgroundPicture: String? = null,
    var bannerName: String? = null,
    var bannerTarget: String? = null,
    var changzhengSource: Int? = null,
    var id: String? = null,
    var imgUrl: String? = null,
    var longTermEffectiveness: String? = null,
    var nftText: String? = null,
    var raceSource: String? = null,
    var type: Int? = null,
    var vajraDistrictBrandId: String? = null,
    var vajraDistrictBrandJumpType: Int? = null,
    var mpAppId: String? = null,
    var mpUserName: String? = null,
    var mpPath: String? = null,
) :
    Serializable
