/*
 * Carries the profile fields a user submits when editing their account. Every field is nullable
 * and defaults to null, so a caller passes only the ones it changes, and residence is given as
 * separate province, city and district codes.
 */
package com.synonor.socializing.bean

import androidx.annotation.Keep

@Keep
class ModifyUserInfoCommitBean(
    val residentialProvinceCode: String? = null,
    val residentialCityCode: String? = null,
    val residentialDistrictCode: String? = null,
    val birthday: String? = null,
    val accountGender: Int? = null,
    val accountIcon: String? = null,
    val introduction: String? = null,
    val accountNick: String? = null,
    val userEmail: String? = null,
    val height: String? = null,
    val weight: String? = null,
    val educationLevel: String? = null,
    val major: String? = null,
    val graduateInstitution: String? = null,
    val accountSpaceIcon: String? = null
)
