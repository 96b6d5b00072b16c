/*
 * Holds nullable per-day race counts, a today string and total race count.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.bean

data class RaceCalendar(
    val raceCountOfDayList: List<RaceCountOfDay>?,
    val today: String?,
    val totalRaceCount: Int?
)
