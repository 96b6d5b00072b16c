/*
 * Carries one segment's nullable run data: a Double distance, order and count values, and ids
 * tying it to record, team and member.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
data class Segment(
    val contestantsOrder: Int?,
    val distance: Double?,
    val finished: Int?,
    val id: Int?,
    val recordId: Int?,
    val runState: Int?,
    val scoreChip: Int?,
    val segmentCount: Int?,
    val segmentId: Int?,
    val segmentOrder: Int?,
    val subSegmentId: Int?,
    val teamId: Int?,
    val teamMemberId: Int?
)
