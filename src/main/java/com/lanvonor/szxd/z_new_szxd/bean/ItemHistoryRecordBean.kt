/*
 * Immutable holder of thirteen read-only values, all nullable, so callers must check each for
 * absence before use.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class ItemHistoryRecordBean(
    val averagePace: String?,
    val runStartTime: Long?,
    val distance: Double?,
    val invalid: Int?,
    val runId: Int?,
    val runType: Int?,
    val source: String?,
    val totalTime: Int?,
    val entryNumber: String?,
    val itemId: Int?,
    val raceName: String?,
    val raceId: String?,
    val runMode: String?,
)
