/*
 * Holds a flat set of mutable, nullable fields that all default to null, so an instance can be
 * built empty and filled in later.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so the field
 * names stay as written; because every parameter has a default, Kotlin also generates a
 * no-argument constructor.
 */
@Keep
data class HomeBannerBean(
    var adLabelTypeName: String? = null,
    var bannerName: String? = null,
    var bannerTarget: String? = null,
    var changzhengSource: Int? = null,
    var id: String? = null,
    var imgUrl: String? = null,
    var longTermEffectiveness: Int? = null,
    var nftText: String? = null,
    var raceSource: Int? = null,
    var type: Int? = null,
    var vajraDistrictBrandId: String? = null,
    var vajraDistrictBrandJumpType: Int? = null,
    var mpAppId :String? = null,//小程序原始id
    var mpUserName :String? = null,//小程序用户名
    var mpPath :String? = null,//小程序路径
)
