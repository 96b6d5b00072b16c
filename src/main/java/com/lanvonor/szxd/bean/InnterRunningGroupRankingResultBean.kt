/*
 * Holds one ranking entry: a user's summed distance plus profile fields, with every field
 * nullable.
 */
package com.lanvonor.szxd.bean

data class InnterRunningGroupRankingResultBean(
    val distanceSum: Double?,
    val gender: Int?,
    val memberType: Int?,
    val nickName: String?,
    val portrait: String?,
    val portraitSmall: String?,
    val userId: String?
)
