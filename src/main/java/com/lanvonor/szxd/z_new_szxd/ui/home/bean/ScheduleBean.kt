package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import com.synonor.race.bean.MyMatchBean

/**
 * 行事历某一天：我的赛事、全部赛事、日程与目标
 */
data class ScheduleBean(
    val mineRaces: MutableList<MyMatchBean> = mutableListOf(),
    val allRaces: MutableList<AllRace> = mutableListOf(),
    val schedules: MutableList<Schedule> = mutableListOf(),
    val tasks: MutableList<Task> = mutableListOf()
)
