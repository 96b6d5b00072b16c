/*
 * Bundles group info, running-group info and a member list, each nullable, with the membersHasMore
 * flag alongside.
 */
package com.lanvonor.szxd.bean

data class RunningGroupDetailResultBean(
    val groupInfo: GroupInfo?,
    val membersHasMore: Boolean?,
    val runningGroupInfo: RunningGroupInfo?,
    val runningGroupMembers: List<RunningGroupMember>?
)
