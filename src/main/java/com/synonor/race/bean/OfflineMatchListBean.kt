/*
 * Describes one offline race entry with every field nullable: identifiers, names, image, start and
 * end times, status values and a province, city, district and detail address.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class OfflineMatchListBean(
    val id: Int?,
    val itemId: String?,
    val itemName: String?,
    val raceDetailImg: String?,
    val raceEndTime: String?,
    val raceId: String?,
    val raceName: String?,
    val raceStartTime: String?,
    val raceStatus: Int?,
    val entryNumberStatus: Boolean?,
    val provinceId: String?,
    val cityId: String?,
    val districtId: String?,
    val detailAddress:String?,
)
