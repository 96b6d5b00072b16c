/*
 * Click action that holds a result string, code and message, and passes them unchanged to the
 * activity's zero-payment submit.
 */
package com.synonor.order

import listener.ClickAction

class ShowOrderResultCallback(
    private val activity: ConfirmOrderActivity,
    private val success: String?,
    private val code: Int,
    private val message: String?
) : ClickAction() {
    override fun onClick() {
        activity.submitZeroPayment(success, code, message)
    }
}
