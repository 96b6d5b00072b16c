/*
 * Click action that closes the given confirm-order activity when clicked.
 */
package com.synonor.order

import listener.ClickAction

class FinishActivityCallback(private val activity: ConfirmOrderActivity) : ClickAction() {
    override fun onClick() {
        activity.finish()
    }
}
