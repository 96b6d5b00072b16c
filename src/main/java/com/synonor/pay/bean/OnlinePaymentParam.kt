/*
 * Parameters for an online payment request, all nullable and null by default; @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.synonor.pay.bean

import androidx.annotation.Keep

@Keep
data class OnlinePaymentParam(
    /**
     * 订单金额
     */
    val paymentAmount: String? = null,

    /**
     * 支付方式
     */
    val paymentChannelType: Int? = null,

    /**
     * 订单号
     */
    val platformOrderNo: String? = null,

    /**
     * 收银台配置id
     */
    val cashierDeskConfigId: String? = null,

    /**
     * 订单类型
     */
    val orderType: Int? = null,
)
