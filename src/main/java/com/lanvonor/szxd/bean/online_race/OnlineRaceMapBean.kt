/*
 * Pairs two nullable race counts with a nullable list of race cards.
 */
package com.lanvonor.szxd.bean.online_race

data class OnlineRaceMapBean(
    val allRaceJoinTotal: Int? = null,
    val raceCardList: List<RaceCard>? = null,
    val raceTotal: Int? = null
)
