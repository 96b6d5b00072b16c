/*
 * Holds one record of personal, course, fee and status fields as an immutable value, and
 * implements Serializable so Java serialization can write it whole.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

import java.io.Serializable

/**
 * Every property is nullable, so callers must check each for null, and the data class's equals,
 * hashCode and copy cover all of them, including createTime and updateTime.
 */
data class RegistrationListResultBean(
    val address: String?,
    val awardCertificateStatus: Int?,
    val birthDate: String?,
    val cardNo: String?,
    val cardNoFormat: String?,
    val cardType: Int?,
    val courseId: Int?,
    val courseTitle: String?,
    val createTime: String?,
    val createTimeFormat: String?,
    val createUser: Long?,
    val education: Int?,
    val employmentRecord: String?,
    val gender: Int?,
    val id: Int?,
    val job: String?,
    val name: String?,
    val nation: String?,
    val orderNo: String?,
    val phone: String?,
    val postcode: String?,
    val profession: String?,
    val registerFee: Double?,
    val status: Int?,
    val trainingSituation: String?,
    val updateTime: String?
) : Serializable
