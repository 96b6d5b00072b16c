package com.synonor.order

import df.ClickAction

/**
 * Click handler that closes the confirm-order screen.
 */
class FinishAction(private val activity: MovableConfirmOrderActivity) : ClickAction() {
    override fun onClick() {
        activity.finish()
    }
}
