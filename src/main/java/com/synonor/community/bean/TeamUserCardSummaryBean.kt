/*
 * Carries one user's card summary, with paces, distances, times and counts kept as strings rather
 * than numbers.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

/**
 * Kept from removal or renaming by code shrinking.
 */
@Keep
data class TeamUserCardSummaryBean(
        val accountFaceUrl: String? = null,
        val accountNickname: String? = null,
        val averagePace: String? = null,
        val fastestPace: String? = null,
        val raceFinishCount: String? = null,
        val runCount: String? = null,
        val totalDistance: String? = null,
        val totalTime: String? = null,
        val userGender: Int? = null
)
