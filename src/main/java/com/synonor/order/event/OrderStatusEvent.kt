/*
 * Pairs an order id with its status code; either may be null.
 */
package com.synonor.order.event

import androidx.annotation.Keep

@Keep
data class OrderStatusEvent(
        val orderId: String?,
        val orderStatus: Int?
)
