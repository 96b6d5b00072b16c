/*
 * Immutable record of one race: id, name, start and end times as strings, item names and several
 * image strings.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

/**
 * All fields are non-null with no defaults, so each must be supplied on construction.
 */
data class AllRace(
    val endTime: String,//结束
    val itemNames: List<String>,
    val imgDetailSmall: String,//小图
    val raceId: Int,
    val raceName: String,
    val startTime: String,
    val imgDetail: String,//详情图
    val imgRace: String,
    val imgRecommend1: String,
    val imgRecommend2: String
)
