/*
 * Immutable request body for a user's profile edit, carrying residential region codes, birthday,
 * gender, icons, nickname, email, body measurements and education fields.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

/**
 * Every property defaults to null, so a caller fills only what it changes; gender alone is an Int.
 */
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
