package com.lanvonor.szxd.z_new_szxd.ui.offline.bean

/**
 * Description：  线下赛每日比赛数量
 */
data class RaceCountOfDay(
        //日期
        val dayDate: String?,
        //赛事数量
        val raceCount: Int?
)
