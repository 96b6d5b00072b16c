package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

/**
 * 首页推荐相关数据
 */
@Keep
data class HomeRecommendBean(
    // basic
    var raceSource: Int? = null,
    var recommendedContent: Int? = null,
    var recommendedIconUrl: String? = null,
    var recommendedName: String? = null,
    var recommendedPosition: Int? = null,
    var templateType: Int? = null,
    var raceAll: MutableList<HomeRecommendRaceBean>? = null,

    // self defined
    var isSelected: Boolean = false,
    var id: String? = null,
    var currentPage: Int = 0,
    var pageCount: Int = 0,
)
