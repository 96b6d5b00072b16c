/*
 * Holds the fields of a registration record as one immutable value: personal details, emergency
 * contact, three address groups with province, city and district codes, sizes, and answer fields.
 * Every property is nullable and defaults to null, so a caller can name only the fields it fills;
 * for example, ModifyRegistionParam(email = x) leaves all other properties null. As a data class
 * it also gets value equality, toString and copy().
 */
package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * The AndroidX Keep annotation tells code shrinking to keep this class and its members, so they
 * are not removed or renamed in release builds.
 */
@Keep
data class ModifyRegistionParam(
    val contestantsGroupNo: String? = null,
    val birthday: String? = null,
    val bloodType: String? = null,
    val dressSize: String? = null,
    val email: String? = null,
    val emergencyContactName: String? = null,
    val emergencyContactPhone: String? = null,
    val emergencyContactRelation: String? = null,
    val enUserName: String? = null,
    val hobby: String? = null,
    val nationality: String? = null,
    val nativeAddress: String? = null,
    val nativeCityCode: String? = null,
    val nativeDistrictCode: String? = null,
    val nativeProvinceCode: String? = null,
    val postAddress: String? = null,
    val postCityCode: String? = null,
    val postCode: String? = null,
    val postDistrictCode: String? = null,
    val postProvinceCode: String? = null,
    val recipientName: String? = null,
    val recipientPhone: String? = null,
    val registrationInfoId: Int? = null,
    val residentialAddress: String? = null,
    val residentialCityCode: String? = null,
    val residentialDistrictCode: String? = null,
    val residentialProvinceCode: String? = null,
    val residentialSupportImg: String? = null,
    val shoeSize: Int? = null,
    val specialty: String? = null,
    val userAge: Int? = null,
    val userGender: Int? = null,
    val userHeight: Int? = null,
    val userName: String? = null,
    val userPhone: String? = null,
    val userWeight: Int? = null,
    val questionScore: Int? = null,
    val choiceAnswer: Int? = null,
    val fillAnswer: String? = null
)
