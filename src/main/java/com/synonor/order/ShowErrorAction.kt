/*
 * On click, forwards the stored message, code and detail unchanged to the activity's
 * submitZeroPayment.
 */
package com.synonor.order

import listener.ClickAction

class ShowErrorAction(
    private val activity: MovableConfirmOrderActivity,
    private val message: String,
    private val code: Int,
    private val detail: String?
) : ClickAction() {
    override fun onClick() {
        activity.submitZeroPayment(message, code, detail)
    }
}
