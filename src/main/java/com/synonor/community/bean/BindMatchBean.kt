/*
 * Holds one activity's match-binding record: the race, source, distance, pace and timing values.
 * Every field is nullable, and the numeric fields default to zero while the identifiers default to
 * null.
 */
package com.synonor.community.bean

import io.realm.internal.Keep

@Keep
data class BindMatchBean(
    var activityId: String? = null,
    var averagePace: Double? = 0.00,
    var distance: Double? = 0.00,
    var invalid: Int? = 0,//是否无效
    var raceId: String? = null,// 比赛id
    var raceName: String? = null,//比赛名称
    var realDistance: Double? = 0.00,//真实距离
    var runStartTime: Long? = 0,//开始时间
    var showBind: Int? = 0,
    var source: String? = null,//来源
    var sportId: String? = null,
    var sportType: Int? = 0,//运动类型
    var totalTime: Long? = 0//总用时
)
