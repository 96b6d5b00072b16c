package com.synonor.order.bean

import androidx.annotation.Keep

/**
 * 零元支付参数
 *@Keep 混淆，这个类不需要混淆
 */
@Keep
data class ZeroPaymentParam(
    val paymentAmount: String? = null,//支付金额
    val paymentChannelType: Int? = null,//支付渠道
    val platformOrderNo: String? = null,//平台订单号
    val cashierDeskConfigId: String? = null
)
