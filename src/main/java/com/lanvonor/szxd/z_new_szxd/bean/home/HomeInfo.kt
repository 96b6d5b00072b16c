package com.lanvonor.szxd.z_new_szxd.bean.home

import androidx.annotation.Keep

/** 首页广告bean */
@Keep
data class HomeInfo(val bannerList: List<Banner>? = null, val homeAd: HomeAd? = null)
