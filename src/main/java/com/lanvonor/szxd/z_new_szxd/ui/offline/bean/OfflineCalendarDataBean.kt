/*
 * Groups a nullable list of Race entries under one nullable start time.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.bean

data class OfflineCalendarDataBean(
    val raceList: List<Race>?,
    val startTime: String?
)
