/*
 * Immutable holder for one registration record: personal details, course, fee, status and
 * register-table URLs. Every field is nullable, so any may be absent, and Serializable lets a
 * whole instance be passed wherever Java serialization is used.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

import java.io.Serializable

/**
 * Both raw and formatted forms are kept for cardNo and createTime, so callers can choose which to
 * show.
 */
data class RegistrationInfoCommitResultBean(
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
) : Serializable
