package com.synonor.order.refund.bean

import androidx.annotation.Keep

/**
 * 退款原因实体类
 * @param name 原因
 * @param select 是否被选择
 */
@Keep
data class RefundReasonBean(
    val code: Int,
    val name: String,
    var select: Boolean = false,
    var visibility: Boolean = false
)
