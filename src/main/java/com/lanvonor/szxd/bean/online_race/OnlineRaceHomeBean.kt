/*
 * Bundles the nullable lists (areas, tags, run-down-together entries, series events and distances)
 * that make up the online race home data.
 */
package com.lanvonor.szxd.bean.online_race

import androidx.annotation.Keep

@Keep
data class OnlineRaceHomeBean(
    val raceAreaList: List<RaceArea>? = null,
    val raceTagList: List<RaceTag>? = null,
    val runDownTogether: List<RunDownTogether>? = null,
    val seriesEventList: List<SeriesRace>? = null,
    val distanceList: List<Distance>? = null
)
