/*
 * Read-only record of one race entry, with race and item details, location ids, entry number,
 * order, schedule and status.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

/**
 * Declared as a plain class rather than a data class, so instances compare by identity and have no
 * generated copy or toString.
 */
@Keep
class SingleMatchBean(
    val bindingSportsModule: Int?,
    val certificate: String?,
    val cityId: String?,
    val detailAddress: String?,
    val districtId: String?,
    val endDays: Int,
    val entryMode: Int?,
    val entryNumber: String?,
    val entryNumberStatus: Boolean?,
    val finished: Int?,
    val id: String? = null,
    val itemDistance: String?,
    val itemId: Int?,
    val itemName: String?,
    val medal: String?,
    val numberCloth: String?,
    val orderId: String?,
    val provinceId: String?,
    val raceDetailImg: String? = null,
    val raceEndTime: String?,
    val raceId: Int?,
    val raceName: String? = null,
    val raceStartTime: String? = null,
    val raceStatus: Int?,
    val startDays: Int?,
    val totalNumber: Int?,
    val unit: String?
)
