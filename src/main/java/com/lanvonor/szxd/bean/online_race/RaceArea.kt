/*
 * Describes one race area: ids, name, description, images, string coordinates and a race count.
 */
package com.lanvonor.szxd.bean.online_race

import androidx.annotation.Keep

/**
 * No defaults are given, so callers must pass every argument, even when it is null.
 */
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
    val headImg: String?,
)
