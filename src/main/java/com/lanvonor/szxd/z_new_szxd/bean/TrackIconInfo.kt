package com.lanvonor.szxd.z_new_szxd.bean

import androidx.annotation.Keep

/**
 * 记录轨迹图标信息
 */
@Keep
data class TrackIconInfo(
    var iconSportBegin: String?,
    var iconSportEnd: String?,
    var iconSportRunning: String?,
    var iconSportStart: String?,
    var raceId: String?,
    var iconType: Int?
)
