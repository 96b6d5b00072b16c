package com.synonor.order

import dialog.ClickAction

/**
 * Cancelling the payment-failure dialog performs no further action.
 */
class CancelPayAction : ClickAction() {
    override fun run() {
    }

}
