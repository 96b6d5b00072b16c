/*
 * Holds one race's base details as plain data: every field is nullable, so a reader must treat any
 * of them as possibly absent, times are kept as strings, and the race's event units come as a
 * nested list.
 */
package com.synonor.community.bean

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
