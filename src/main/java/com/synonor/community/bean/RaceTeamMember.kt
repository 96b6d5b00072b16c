/*
 * Holds one race team member's details, including a per-member segment list. Every property is
 * nullable and defaults to null, so an instance can be built from any subset of fields. Only
 * recordId can be reassigned after construction.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
class RaceTeamMember(
    val accountFaceUrl: String? = null,
    val accountId: String? = null,
    val accountNickname: String? = null,
    val finishTime: String? = null,
    val finished: Int? = null,
    val createTime: String? = null,
    val createUser: String? = null,
    val deleted: Int? = null,
    val extendJson: String? = null,
    val id: Int? = null,
    val imGroupAccount: String? = null,
    val itemId: Int? = null,
    val mySelfFlag: Boolean? = null,
    val orderId: String? = null,
    val raceId: Int? = null,
    val raceTeamId: Int? = null,
    val remark: String? = null,
    val specId: Int? = null,
    val subOrderId: String? = null,
    val teamLeaderFlag: Int? = null,
    val updateTime: String? = null,
    val updateUser: String? = null,
    val userId: String? = null,
    val isMyself: Boolean? = null,
    val segmentId: Int? = null,
    val scoreChip: String? = null,
    var recordId: String? = null,
    val segments: MutableList<Segment>? = null
)
