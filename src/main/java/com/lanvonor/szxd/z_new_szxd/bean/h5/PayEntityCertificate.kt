/*
 * Describes a certificate payment: pay type, amount as a Double, platform order number, sign-up
 * channel and overall state, each nullable.
 */
package com.lanvonor.szxd.z_new_szxd.bean.h5

data class PayEntityCertificate(
    val payType: String?,
    val paymentAmount: Double?,
    val platformOrderNo: String?,
    val signUpChannelId: String?,
    val comprehensiveState: String?
)
