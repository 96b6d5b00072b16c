package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

import androidx.annotation.Keep

/**
 * Registration submission; id and the three register table urls default to null, while every
 * other field must be passed, even if null.
 */
@Keep
data class CommitRegistrationInfo(
    val id: Int? = null,
    val address: String?,
    val birthDate: String?,
    val cardNo: String?,
    val cardType: Int?,
    val courseId: Int?,
    val education: Int?,
    val employmentRecord: String?,
    val gender: Int?,
    val job: String?,
    val name: String?,
    val nation: String?,
    val phone: String?,
    val postcode: String?,
    val profession: String?,
    val trainingSituation: String?,
    val finalRegisterTableUrl: String? = null,
    val initJpgRegisterTableUrl: String? = null,
    val initPdfRegisterTableUrl: String? = null,

    ) {
}
