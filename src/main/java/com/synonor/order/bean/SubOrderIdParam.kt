/*
 * Pairs an order id with a sub-order id; either may be null.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class SubOrderIdParam(
    var orderId: String? = null,
    var subOrderId: String? = null,
)
