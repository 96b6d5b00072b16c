/*
 * Carries one offline race record with contact, region, fee, image and status fields; every field
 * is nullable, and Serializable lets instances be written by Java serialization.
 */
package com.synonor.race.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OfflineMoreBean(
    val auditStatus: Int?,
    val cityId: String?,
    val contactName: String?,
    val contactPhone: String?,
    val districtId: String?,
    val raceDetailImg: String?,
    val recommend2lImg: String?,
    val id: Int?,
    val progressStatus: Int?,
    val raceStatus: Int?,
    val provinceId: String?,
    val raceCategoryId: Int?,
    val raceCode: String?,
    val raceEndTime: Long?,
    val raceId: String?,
    val raceName: String?,
    val signUpMaxFee: String?,
    val signUpMinFee: String?,
    val raceStartTime: Long?,
    val signUpEndTime: Long?,
    val signUpStartTime: Long?,
    val submitStatus: Int?
) : Serializable {
}
