/*
 * Wraps one mutable, nullable order id that defaults to null.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class OrderIdParam(
    var orderId: String? = null
)
