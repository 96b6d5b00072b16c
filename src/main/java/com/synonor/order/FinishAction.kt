/*
 * A click action that closes the confirm-order activity when triggered.
 */
package com.synonor.order

import listener.ClickAction

class FinishAction(private val activity: MovableConfirmOrderActivity) : ClickAction() {
    override fun onClick() {
        activity.finish()
    }
}
