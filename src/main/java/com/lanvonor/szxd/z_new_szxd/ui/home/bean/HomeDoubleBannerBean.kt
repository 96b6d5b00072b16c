/*
 * Pairs two banner entries, either of which may be null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

@Keep
data class HomeDoubleBannerBean(
    var bannerOne: HomeFeatureChild? = null,
    var bannerTwo: HomeFeatureChild? = null
)
