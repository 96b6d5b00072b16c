/*
 * Holds one hot race's fields; every property is nullable, so absent values simply stay null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.bean

data class HotRace(
    val imgRecommend1: String?,
    val imgRecommend2: String?,
    val logoUrl: String?,
    val raceCategoryId: String?,
    val raceId: Int?,
    val raceJoinTotal: Int?,
    val raceName: String?,
    val signUpEndTime: String?,
    val signUpStartTime: String?
)
