/*
 * Payload carrying member segment settings for one race team and segment.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
data class SettingTeamMemberSegmentCommitBean(
    val memberSegmentList: List<MemberSegment>?,
    val raceTeamId: Int?,
    val segmentId: Int?
)
