/*
 * Describes a home feature section holding a list of jump entries plus one more-jump entry; every
 * field defaults to null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

@Keep
data class HomeFeatureBean(
    var id: String? = null,
    var name: String? = null,
    var showButton: Int? = null,
    var type: Int? = null,
    var jumpList: MutableList<HomeFeatureChild>? = null,
    var moreJump: HomeFeatureChild? = null
)
