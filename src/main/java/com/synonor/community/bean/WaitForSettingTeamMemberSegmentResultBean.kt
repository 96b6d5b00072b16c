/*
 * Groups contestants and team members under one segment id.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

/**
 * Fields have no defaults, so every construction passes all three.
 */
@Keep
data class WaitForSettingTeamMemberSegmentResultBean(
        val contestants: List<Contestant>?,
        val raceTeamMembers: List<RaceTeamMember>?,
        val segmentId: Int?
)
