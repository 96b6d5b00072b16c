/*
 * Holds one race item's settings as an immutable value with no logic. Every property is nullable
 * with no default, so every argument must be passed explicitly, and readers must handle null for
 * each field.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
data class RaceItemRes(
    val ageLimit: Int?,
    val certificatePrice: String?,
    val chargeMethod: Int?,
    val dictId: Int?,
    val drawSchemeId: Int?,
    val entryMode: Int?,
    val extendInfo: String?,
    val id: Int?,
    val itemCategoryName: String?,
    val itemDistance: String?,
    val itemId: Int?,
    val itemName: String?,
    val itemTypeId: Int?,
    val maxAge: Int?,
    val minAge: Int?,
    val notSignUpStatus: Int?,
    val questionnaireId: Int?,
    val raceId: Int?,
    val raceItemCertificatePriceConfigInfo: List<RaceItemCertificatePriceConfigInfo>?,
    val raceSignSpecInfo: List<RaceSignSpecInfo>?,
    val registrationId: Int?,
    val registrationInfo: RegistrationInfo?,
    val remarks: String?,
    val signUpEndTime: String?,
    val signUpFee: Int?,
    val signUpMaxNumber: Int?,
    val signUpNumberLimit: Int?,
    val signUpSchemeId: Int?,
    val signUpStartTime: String?,
    val sponsorSwitch: Int?,
    val totalNumber: Int?,
)
