/*
 * Mutable data holder whose fields all default to null, except raceLabelList, which starts as an
 * empty mutable list, so an instance can be built with no arguments and filled field by field.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

@Keep
data class HomeRecommendRaceBean(
    var changzhengSource: Int? = null,
    var itemNameList: List<String>? = null,
    var labelTitle: String? = null,
    var labelType: Int? = null,
    var position: Int? = null,
    var raceDetailImg: String? = null,
    var raceEndTime: String? = null,
    var raceId: String? = null,
    var raceLabelList: MutableList<HomeRaceLabelBean> = mutableListOf(),
    var raceName: String? = null,
    var raceStartTime: String? = null,
    var raceStatus: Int? = null,
    var raceUrl: String? = null,
    var recommend1lImg: String? = null,
    var recommend2lImg: String? = null,
    var recommendedId: String? = null,
    var signUpEndTime: Long? = null,
    var signUpStartTime: Long? = null,

    var showSignUpStartTime: Long? = null,
    var showSignUpEndTime: Long? = null
)
