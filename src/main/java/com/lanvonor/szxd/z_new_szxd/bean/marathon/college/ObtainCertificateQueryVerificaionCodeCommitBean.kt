/*
 * Request body holding one phone number, which defaults to null so it can be built with no
 * arguments.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

data class ObtainCertificateQueryVerificaionCodeCommitBean(
    // 手机号码
    val phone: String? = null
)
