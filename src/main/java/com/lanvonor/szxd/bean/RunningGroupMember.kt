/*
 * Holds one member's identity, portrait links and summed distance, all nullable.
 */
package com.lanvonor.szxd.bean

data class RunningGroupMember(
    val distanceSum: Double?,
    val nickName: String?,
    val portrait: String?,
    val portraitSmall: String?,
    val userId: Long?,
)
