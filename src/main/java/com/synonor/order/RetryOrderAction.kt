/*
 * Click action that forwards the stored order id, type and pay type to submitZeroPayment.
 */
package com.synonor.order

import listener.ClickAction

class RetryOrderAction(
    private val activity: OrderDetailActivity,
    private val orderId: String,
    private val type: Int,
    private val payType: String?,
) : ClickAction() {
    override fun onClick() {
        activity.submitZeroPayment(orderId, type, payType)
    }
}
