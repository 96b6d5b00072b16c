package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

/**
 * 品牌/功能详情
 */
@Keep
data class BrandFunction(
    var advertisementName: String? = "",
    var advertisementPicturesUrl: String? = "",
    var appllicationLocation: Int? = null,
    var dataJson: String? = "",
    var digitalPosition: Int? = null,
    var effectiveTimeEnd: String? = "",
    var effectiveTimeStart: String? = "",
    var id: Int? = null,
    var jumpType: Int? = null,
    var linkUrl: String? = null,
    var longTermEffectiveness: Int? = null,
    var subTitle: String? = null
)
