/*
 * Response to an online payment request, which PaymentResultHandler reads one field at a time
 * depending on the channel; every field is nullable and defaults to null.
 */
package com.synonor.pay.bean

import androidx.annotation.Keep

@Keep
data class OnlinePaymentBean(
    /**
     * 商户平台订单号
     */
    val outTradeNo: String? = null,

    /**
     * 微信支付类型的返回参数
     * 支付宝支付类型的返回参数
     */
    val result: String? = null,

    /**
     * 交易号
     */
    val returnData: String? = null,

    val returnHtml: String? = null,

    /**
     * 创建0元支付订单，true：创建成功，false：创建失败
     */
    val zeroOrderFlag: Boolean? = null,

    val zeroOrderPayResultFlag: Boolean? = null,
)
