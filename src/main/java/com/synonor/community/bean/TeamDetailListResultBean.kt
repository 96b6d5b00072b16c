package com.synonor.community.bean

import androidx.annotation.Keep
import java.util.ArrayList
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType comes from MultiItemEntity and selects how this entry is shown in a multi-type list.
 */
@Keep
class TeamDetailListResultBean(
    override val itemType: Int,
    var teamDetail: TeamDetail? = null,
    var raceTeamMembers : ArrayList<RaceTeamMember>? = null
) : MultiItemEntity
