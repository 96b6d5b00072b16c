/*
 * Every field but realPosition defaults to null and may be omitted.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class FeatureMedalsInfo(
    val endTime: String? = null,
    val itemNames: List<String?>? = null,
    val medalUrl: String? = null,
    var minPrice: Float? = null,
    val raceId: Int? = null,
    val raceName: String? = null,
    val raceTag: String? = null,
    val signUpEndTime: String? = null,
    val signUpStartTime: String? = null,
    val startTime: String? = null,
    var realPosition: Int
)
