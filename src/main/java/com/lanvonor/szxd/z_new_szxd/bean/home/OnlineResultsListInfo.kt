/*
 * Pairs two lists of AllRace entries, both nullable and null by default.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class OnlineResultsListInfo(
    val allRace: List<AllRace>? = null,
    val bestAchievement: List<AllRace>? = null
)
