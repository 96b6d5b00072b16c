/*
 * Keep-annotated mutable holder for a Jdpay result, with every field defaulting to null.
 */
package com.synonor.pay.bean

import androidx.annotation.Keep

@Keep
data class JdpayResultBean(
    // 支付结果
    var payStatus: String? = null,
    // 错误码
    var errorCode: String? = null,
    // 错误或者提示信息
    var extraMsg: String? = null,
)
