package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 目标任务：taskType 1 距离跑（distance 米），2 时间跑（time 分钟）；sportsScene 0 户外，1 室内
 */
@Parcelize
data class Task(
    val taskId: Int = 0,
    val name: String? = null,
    val creationDate: String? = null,
    val taskType: Int = 1,
    val distance: Int = 0,
    val time: Int = 0,
    val sportsScene: Int = 0
) : Parcelable
