package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

/**
 * 线下赛事报名列表
 */
data class MineOfflineRaceListResultBean (
    val drawState: Int?,
    val entryNumber: String?,
    val itemId: Int?,
    val itemName: String?,
    val logoUrl: String?,
    val payStatus: Int?,
    val raceId: Int?,
    val raceName: String?,
    val startTime: String?,
    val userId: String?,
    val imgDetailSmall: String?,
    val distance: Double?= null,//距离(km)
    val itemType: Int?= null,
    val raceStatus: Int?= null,//赛事状态
    val endTime: String?//赛事截止时间
)
