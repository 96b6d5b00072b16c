/*
 * Holds an area's fields, all nullable without defaults, so each argument must be given;
 * coordinates stay strings.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class RaceArea(
    val areaId: String?,
    val cityId: String?,
    val areaName: String?,
    val describe: String?,
    val imgUrl: String?,
    val longitude: String?,
    val latitude: String?,
    val raceTotal: Int?,
    val headImg: String?
)
