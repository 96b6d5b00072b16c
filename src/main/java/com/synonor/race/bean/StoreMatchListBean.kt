/*
 * One entry of a store's match list: race and item ids, names, images, times, status, address,
 * fees and exhibitor count, all nullable.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * Only recommend2lImg is a var defaulting to null, so it can be set after construction.
 */
@Keep
data class StoreMatchListBean(
    val id: Int?,
    val itemId: String?,
    val itemName: String?,
    val raceDetailImg: String?,
    var recommend2lImg: String? = null,
    val raceEndTime: String?,
    val raceId: String?,
    val raceName: String?,
    val raceStartTime: String?,
    val raceStatus: Int?,
    val entryNumberStatus: Boolean?,
    val provinceId: String?,
    val cityId: String?,
    val districtId: String?,
    val detailAddress: String?,
    val signUpMaxFee: String?,
    val signUpMinFee: String?,
    val signUpEndTime: Long?,
    val signUpStartTime: Long?,
    val priceTips: String?,
    val raceCategoryCode: String?,
    val numberOfExhibitors: Int?,
)
