/*
 * Immutable holder for order query fields, each nullable and defaulting to null, so callers may
 * set any subset.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class QueryCreateOrderInfoBean(
    val accountId: String? = null,
    val createOrderTime: Long? = null,
    val errorMessage: String? = null,
    val itemId: String? = null,
    val orderId: String? = null,
    val proDiffTimeMillis: Long? = null,
    val proOrderEndTime: Long? = null,
    val processStatus: Int? = null,
    val raceId: String? = null,
    val specId: String? = null,
    val allowPayFlag: Int? = null,
    val payResultFlag: Int? = null,
)
