/*
 * Immutable holder for one race's fields; Kotlin derives equals, hashCode, copy and toString from
 * all of them.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.bean

/**
 * Only signUpStatus (default 1) and hundredPercentage (default null) may be omitted; every other
 * argument must be passed, even as null.
 */
data class RaceTotalResultBean(
    val cityName: String?,
    val endTime: String?,
    val imgDetail: String?,
    val imgDetailSmall: String?,
    val imgRace: String?,
    val imgRecommend1: String?,
    val imgRecommend2: String?,
    val itemDistances: List<Int>?,
    val itemNames: List<String>?,
    val likeNum: Int?,
    val likeStatus: Int?,
    val logoUrl: String?,
    val minPrice: Double?,
    val provinceName: String?,
    val raceId: Int?,
    val raceName: String?,
    val raceTag: String?,
    val signUpEndTime: String?,
    val signUpStartTime: String?,
    val signUpStatus: Int = 1,
    val hundredPercentage: Int?=null,
    val startTime: String?
)
