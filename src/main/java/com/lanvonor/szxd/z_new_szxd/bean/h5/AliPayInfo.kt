/*
 * Carries a payment result: zero-payment and offline flags, success text, trade number and an
 * integer draw status.
 */
package com.lanvonor.szxd.z_new_szxd.bean.h5

data class AliPayInfo(
    val payZero: Boolean? = null,
    val success: String? = null,
    val outTradeNo: String? = null,
    val isOffline: Boolean? = null,
    /**
     * 抽签状态
     */
    val drawStatus: Int? = null
)
