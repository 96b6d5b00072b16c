package com.lanvonor.szxd.z_new_szxd.ui.home.bean

/**
 * @classFunction: 行事历接口数据
 */
data class Schedule(

    val content: String,
    val scheduleDate: String,
    val scheduleId: Int
)
