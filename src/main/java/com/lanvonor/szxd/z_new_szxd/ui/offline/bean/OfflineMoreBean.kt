/*
 * Holds one race's address, times, images, sign-up window and join total; all fields are nullable
 * except signUpStatus, which defaults to 1.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.bean

data class OfflineMoreBean(
    val addr: String?,
    val endTime: String?,
    val imgDetail: String?,
    val imgRecommend1: String?,
    val imgRecommend2: String?,
    val logoUrl: String?,
    val raceCategoryId: Int?,
    val raceId: Int?,
    val raceJoinTotal: Int?,
    val raceName: String?,
    val signUpEndTime: String?,
    val signUpStartTime: String?,
    val signUpStatus: Int = 1,
    val startTime: String?
)
