/*
 * Mutable holder of a user's nick and icon, province and city tallies, CanSignCity list and
 * finished race distance.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

/**
 * Only cityCount defaults to 0; the rest start null.
 */
data class MyLightDetailResultBean(
    var accountIcon: String? = null,
    var accountNick: String? = null,
    var cityCount: Int? = 0,
    var coordinateList: MutableList<CanSignCity>? = null,
    var finishRaceDistance: Double? = null,
    var provinceCount: Int? = null,
    var provinceNameList: MutableList<String>? = null
)
