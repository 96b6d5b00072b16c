/*
 * Carries an order id, type code, race id and optional poster template id.
 */
package com.synonor.order.event

import androidx.annotation.Keep

@Keep
data class OrderPayEvent(
        val orderId: String,
        val type: Int,
        val raceId: String,
        val posterTemplateId: String?
)
