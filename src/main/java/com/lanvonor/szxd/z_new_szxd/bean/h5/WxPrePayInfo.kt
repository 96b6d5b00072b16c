/*
 * Carries the signed prepay parameters needed to launch an in-app payment, plus the order number
 * and the zero-pay, offline and draw status flags.
 */
package com.lanvonor.szxd.z_new_szxd.bean.h5

/**
 * Every property defaults to null, so an instance can be built from any subset of fields.
 */
data class WxPrePayInfo(
    val payZero: Boolean? = null,
    val appid: String? = null,
    val device_info: Any? = null,
    val error_code: Any? = null,
    val error_code_des: Any? = null,
    val noncestr: String? = null,
    val `package`: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val result_code: String? = null,
    val sign: String? = null,
    val timestamp: String? = null,
    val trade_type: String? = null,
    val outTradeNo: String? = null,
    val isOffline: Boolean? = null,
    val drawStatus: Int? = null
)
