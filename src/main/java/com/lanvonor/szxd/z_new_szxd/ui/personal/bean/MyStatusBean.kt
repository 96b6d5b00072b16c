/*
 * Holds one personal status snapshot: a required race entry, an optional order, and running
 * counts, totals, bests and paces.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

/**
 * Only raceInfo and runCount are non-null, so callers must handle missing statistics; counts and
 * calories are strings, distances doubles, and times and paces integers.
 */
data class MyStatusBean(
    val raceInfo: MyMatchBean,
    val orderInfo: OrderInfo?,
    val runCount: String,
    val raceFinishCount: String?,
    val totalCalories: String?,
    val totalDistance: Double?,
    val longestDistance: Double?,
    val totalTime : Int?,
    val maximumTime :Int?,
    val averagePace :Int?,
    val fastestPace :Int?,
    )
