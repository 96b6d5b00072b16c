/*
 * Holds one team's race, item, spec, schedule, member list, counts and status codes, and every
 * field may be null.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

/**
 * Every parameter has a default, so a no-argument constructor exists. Only finish can be
 * reassigned. As a plain class it has no field-based equals.
 */
@Keep
class TeamListResultBean(
        val endDateTime: String? = null,
        var finish: Int? = null,
        val id: Int? = null,
        val imGroupAccount: String? = null,
        val itemDistance: String? = null,
        val itemDistanceUnit: String? = null,
        val itemId: Int? = null,
        val itemName: String? = null,
        val raceId: Int? = null,
        val raceName: String? = null,
        val raceTeamMembers: List<RaceTeamMember>? = null,
        val specId: Int? = null,
        val specName: String? = null,
        val startDateTime: String? = null,
        val teamBusinessType: Int? = null,
        val teamJoinType: Int? = null,
        val teamName: String? = null,
        val teamNotification: String? = null,
        val teamPersonCount: Int? = null,
        val teamPersonStock: Int? = null,
        val teamStatus: Int? = null
)
