/*
 * Wraps a single nullable refund ID, null by default.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class RefundIdParam(
    var refundId: String? = null
)
