package com.lanvonor.szxd.z_new_szxd.bean.sport

import java.io.Serializable

/**
 * Serializable so it can be passed whole between components; every figure is a nullable Double.
 */
class SportShareBean (
    val source: String?, // 来源
    val sportsType: String?, // 运动类型
    val distance: Double?, // 距离
    val time: Double?, // 时间
    val averagePace: Double?, // 平均配速
    val calories: Double?, // 消耗的热量
    val averageCadence: Double?, // 平均步频
    val steps: Double?, // 步数
    val startTime: Double?, // 开始时间戳
) : Serializable
