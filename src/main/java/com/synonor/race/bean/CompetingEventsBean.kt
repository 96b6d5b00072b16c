/*
 * Holds one race entry's fields (race and item identity, location ids, times, entry number,
 * certificate and receive details) as an immutable value. Every property is nullable and defaults
 * to null, so an instance can be built from any subset, and data-class equality compares all of
 * them.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * Keeps shrinking from removing or renaming the class and its properties, so their declared names
 * survive at runtime.
 */
@Keep
data class CompetingEventsBean(
    val bindingSportsModule: Int? = null,
    val certificate: String? = null,
    val cityId: String? = null,
    val detailAddress: String? = null,
    val districtId: String? = null,
    val endDays: Int? = null,
    val entryNumber: String? = null,
    val entryNumberStatus: Boolean? = null,
    val enterCertificate: Int? = null,
    val finished: Int? = null,
    val id: String? = null,
    val itemDistance: String? = null,
    val unit: String? = null,
    val itemId: String? = null,
    val itemName: String? = null,
    val medal: String? = null,
    val numberCloth: String? = null,
    val provinceId: String? = null,
    val raceDetailImg: String? = null,
    val raceEndTime: String? = null,
    val raceId: String? = null,
    val raceName: String? = null,
    val raceStartTime: String? = null,
    val raceStatus: Int? = null,
    val enterEntryDetail: Int? = null,
    val startDays: String? = null,
    val receiveButtonShowStatus: Int? = null,
    val receiveAddressUrl: String? = null,
    val entryNumberShowStatus: Int? = null,
    val entryNumberUrl: String? = null
)
