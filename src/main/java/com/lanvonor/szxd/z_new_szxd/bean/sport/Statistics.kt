package com.lanvonor.szxd.z_new_szxd.bean.sport

/**
 * 统计
 */
data class Statistics(
        var averageCadence: Double? = null,//平均步频
        var averagePace: Double? = null,//平均配速
        var averageStride: Double? = null,//平均步幅
        var calories: Double? = null,//卡路里消耗
        var distance: Double? = null,//里程
        var steps: Double? = null,//总步数
        var time: Double? = null,//时长
)
