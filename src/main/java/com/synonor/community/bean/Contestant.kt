/*
 * Describes one contestant as nullable properties with no defaults, so each must be passed.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
data class Contestant(
    var accountNickname: String?,
    val contestantsOrder: Int?,
    val raceItemSubSegments: List<RaceItemSubSegment>?,
    var teamMemberId: String?,
)
