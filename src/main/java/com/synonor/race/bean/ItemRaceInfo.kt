/*
 * Groups one race category's name and type with its list of registered race items.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class ItemRaceInfo(
    // 赛事类别名称
    var raceCategoryName: String? = null,
    // 赛事类别类型
    var raceCategoryType: String? = null,
    //参加赛事项目List
    var raceScoreModelList: List<RaceItemRegistration>? = null,
)
