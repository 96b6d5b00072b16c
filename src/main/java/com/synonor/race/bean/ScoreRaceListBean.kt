/*
 * Registration and contestant ids plus race score groups, each defaulting to null.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class ScoreRaceListBean(
    var registrationId: String? = null,
    var userContestantsId: String? = null,
    // 赛事信息列表
    var raceScoreGroupList: List<ItemRaceInfo>? = null
)
