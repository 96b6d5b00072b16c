/*
 * Holds a race's base record as an immutable data class of identifiers, location, contact, timing,
 * sign-up settings, status codes and RaceEventUnit entries. Every property is nullable without a
 * default, so callers pass each one and readers must handle null.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class RaceBaseInfoRes(
    val auditStatus: Int?,
    val bindingSportsModule: Int?,
    val cityId: String?,
    val contactName: String?,
    val contactPhone: String?,
    val createTime: String?,
    val createUser: String?,
    val currentSystemTime: String?,
    val detailAddress: String?,
    val districtId: String?,
    val extendInfo: String?,
    val itemTimeSetting: Int?,
    val organizationId: Int?,
    val progressStatus: Int?,
    val provinceId: String?,
    val raceCategoryCode: String?,
    val raceCategoryId: Int?,
    val raceDetailImg: String?,
    val raceEndTime: String?,
    val raceEventUnitList: List<RaceEventUnit>?,
    val raceFeatures: String?,
    val raceId: Int?,
    val raceItemTypeName: String?,
    val raceName: String?,
    val raceStartTime: String?,
    val raceStatus: Int?,
    val signUpEndTime: String?,
    val signUpMaxNumber: Int?,
    val signUpOpenStatus: Int?,
    val signUpStartTime: String?,
    val signUpUrl: String?,
    val sponsorSwitch: Int?,
    val submitStatus: Int?,
    val updateUser: String?
)
