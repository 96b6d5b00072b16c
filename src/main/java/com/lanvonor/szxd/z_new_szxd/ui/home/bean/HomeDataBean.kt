package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

/**
 * 首页数据
 */
@Keep
data class HomeDataBean(
    var bannerList: MutableList<HomeBannerBean>? = null,          // banner
    var brandAreaList: MutableList<HomeBrandAreaBean>? = null,    // 品牌区
    var topHotSearchList: MutableList<HomeHotSearchBean>? = null, // 热门搜索
    var kongAreaList: MutableList<HomeKongAreaBean>? = null,
    var recommendList: MutableList<HomeRecommendBean>? = null,    // 推荐
    var brandAreaTwoList: MutableList<HomeBrandAreaBean>? = null    //品牌区2
)
