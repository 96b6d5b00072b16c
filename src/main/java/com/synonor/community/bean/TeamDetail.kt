/*
 * Carries one team's full record with every field nullable, so any value may be absent. Unlike
 * TeamBaseInfo it is not Parcelable, and TeamDetailListResultBean wraps it for list display.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
data class TeamDetail(
    val createTime: String?,
    val headImage: String?,
    val id: Int?,
    val imGroupAccount: String?,
    val itemDistance: String?,
    val itemId: Int?,
    val itemName: String?,
    val raceId: Int?,
    val raceName: String?,
    val specId: Int?,
    val specName: String?,
    val specPrice: Double?,
    val teamBusinessType: Int?,
    val teamJoinType: Int?,
    val teamName: String?,
    val teamNotification: String?,
    val teamPersonCount: Int?,
    val teamPersonStock: Int?,
    val teamStatus: Int?,
    val settingOrder:Int?
)
