package com.synonor.order

import com.synonor.order.bean.CreateOrderBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits for the order's query interval (in seconds, 2 by default) and then queries the order again.
 */
internal class CreateOrderPollingAction(
    private val bean: CreateOrderBean?,
    private val activity: ConfirmOrderActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null bean or null interval falls back to 2 seconds; a zero or negative interval makes
        // delay return immediately.
        val interval = bean?.queryInterval ?: 2
        // Seconds become milliseconds as Long, e.g. 3 gives 3000L, avoiding Int overflow.
        delay(interval * 1000L)
        activity.queryCreateOrderStatus(bean)
    }
}
