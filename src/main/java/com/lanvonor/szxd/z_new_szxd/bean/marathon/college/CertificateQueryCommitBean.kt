/*
 * Holds the identity fields and verification code sent for a certificate query.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

import androidx.annotation.Keep

@Keep
data class CertificateQueryCommitBean(
    val cardNo: String?,
    val name: String?,
    val phone: String?,
    val verificationCode: String?,
)
