/*
 * Holds one athlete's ranking row, with the race result, place and date.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

/**
 * No field has a default, so every value must be passed; only mRankNum can be reassigned later.
 */
data class InternationalRankingResultbean(
    val athleteCountryName: String?,
    val athleteCountryShort: String?,
    val athleteGender: String?,
    val athleteName: String?,
    val id: Int?,
    val raceAchievement: String?,
    val raceDate: String?,
    val racePlace: String?,
    val rankScoreTime: Int?,
    var mRankNum: String?
)
