package com.synonor.order.bean

import androidx.annotation.Keep

/**
 *创建订单
 */
@Keep
data class CreateOrderBean(
    val orderId: String? = null,
    val auditStatus: Int? = null,
    val drawType: Int? = null,
    val syncCreateOrderFlag: Boolean? = null,
    val maxQueryNumber: Int? = null,
    val queryInterval: Int? = null
)
