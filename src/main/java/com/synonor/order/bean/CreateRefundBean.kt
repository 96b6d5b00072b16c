/*
 * Carries a nullable list of refund id strings, null by default.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class CreateRefundBean(
    val refundIds: List<String>? = null
)
