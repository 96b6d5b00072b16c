package com.synonor.vlog.bean

import androidx.annotation.Keep

/**
 * 用于Vlog的运动记录数据
 *
 */
@Keep
data class SportRecordForVlogBean(
    val source: String?,
    val runModel: String?,
    val distance: Double?,
    val time: Double?,
    val averagePace: Double?,
    val calories: Double?,
    val averageCadence: Double?,
    val steps: Double?,
    val startTime: Double?
)
