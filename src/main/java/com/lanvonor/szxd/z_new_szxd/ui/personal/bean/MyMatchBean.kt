/*
 * Serializable data record for one race of the user, with images, start time, status flags and
 * distance progress.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import java.io.Serializable

/**
 * endDays, source and jumpUrl have no defaults and must be passed; distance, totalDistance,
 * finished and finishedDistance are var, so they can change after creation.
 */
data class MyMatchBean(
    var distance: Double? = null,
    val raceDetailImg: String? = null,
    val endDays: Int,
    val recommend1lImg: String? = null,
    val recommend2lImg: String? = null,
    val id: String? = null,
    val raceId: String? = null,
    val raceName: String? = null,
    val raceStartTime: String? = null,
    val source: Int,
    val jumpUrl: String,
    val status: Int? = null,
    val enterEntryDetail: Int? = null,
    val limitDistance: Double = 0.0,
    val limitDistanceFlag: Int = 0,
    var totalDistance: Double = 0.0,
    var  finished: Int = 0,
    var finishedDistance: Double = 0.0
) : Serializable
