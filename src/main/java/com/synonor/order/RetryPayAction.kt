/*
 * A confirm action for the payment-failure dialog that re-runs startZeroPayment on the activity
 * with the stored amount, type and order id.
 */
package com.synonor.order

import listener.ClickAction

class RetryPayAction(
    private val activity: MovableOrderDetailActivity,
    private val amount: String?,
    private val type: Int,
    private val orderId: String?
) :
    ClickAction() {
    override fun onClick() {
        activity.startZeroPayment(amount, type, orderId)
    }

}
