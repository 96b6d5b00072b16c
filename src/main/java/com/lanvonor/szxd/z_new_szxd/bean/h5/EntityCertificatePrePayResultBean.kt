/*
 * Pairs a prepayment's trade number with its result text; both must be passed to the constructor
 * but may be null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.h5

data class EntityCertificatePrePayResultBean(
    val outTradeNo: String?,
    val result: String?
)
