/*
 * Groups a race team's settings, timing, headcount and status fields with its members as a list of
 * RaceTeamMember.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

/**
 * As a data class, it gets value equality, copy and toString over all properties. Unlike
 * RaceTeamMember, no parameter has a default, so every field must be passed, even when null.
 */
@Keep
data class RankCreateResultBean(
    val createTime: String?,
    val createUser: String?,
    val deleted: Int?,
    val endDateTime: String?,
    val extendJson: String?,
    val id: Int?,
    val imGroupAccount: String?,
    val itemId: Int?,
    val raceId: Int?,
    val raceTeamMembers: List<RaceTeamMember>?,
    val remark: String?,
    val specId: Int?,
    val startDateTime: String?,
    val teamBusinessType: Int?,
    val teamJoinType: Int?,
    val teamName: String?,
    val teamNotification: String?,
    val teamPersonCount: Int?,
    val teamPersonFullFlag: Boolean?,
    val teamPersonStock: Int?,
    val teamStatus: Int?,
    val updateTime: String?,
    val updateUser: String?
)
