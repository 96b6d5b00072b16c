package com.synonor.order.bean

import androidx.annotation.Keep

/**
 *创建退款
 */
@Keep
data class CreateRefundParam(
    val orderId: String? = null,
    val otherReason: String? = null,
    val processMethod: Int? = null,
    val refundImageUrl: List<String>? = null,
    val refundPrice: String? = null,
    val refundReason: String? = null,
    val remark: String? = null,
    val subOrderId: String? = null,
    val resubmitFlag: Boolean? = true,
    val refundId: String? = null
)
