/*
 * Pairs a payment amount, held as a Double, with a platform order number, and both may be null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

data class PaymentCommitBean(
    val paymentAmount: Double?,
    val platformOrderNo: String?
)
