/*
 * Holds one race result with its pace, distance, times and identifiers; businessId, raceSource and
 * isPb can be changed after construction.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

/**
 * averagePace and keepId have no default values, so callers must always pass them, even if only as
 * null.
 */
data class AllRace(
    val averagePace: Int?,
    var businessId: String? = null,
    val id: Int? = null,
    val itemId: Int? = null,
    val keepId: Int?,
    val raceDistance: Int? = null,
    val raceId: Int? = null,
    val raceName: String? = null,
    val raceOnlineRelId: Int? = null,
    var raceSource: Int? = null,
    val reckonTime: Double? = null,
    val scoreTime: String? = null,
    var isPb: Boolean = false,
)
