/*
 * Holds one course registration record as read-only nullable properties, keeping both raw and
 * formatted forms of some values such as card number and creation time; implementing Serializable
 * lets the whole record pass through Java serialization.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

import java.io.Serializable

/**
 * As a data class, its equality, hashing and copy cover every constructor property, nulls
 * included.
 */
data class RegistrationInfoBean(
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
    val createUser: Double?,
    val education: Int?,
    val employmentRecord: String?,
    val finalRegisterTableUrl: String?,
    val gender: Int?,
    val id: Int?,
    val initJpgRegisterTableUrl: String?,
    val initPdfRegisterTableUrl: String?,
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
):Serializable
