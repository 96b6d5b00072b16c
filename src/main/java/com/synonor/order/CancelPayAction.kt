/*
 * A click action with an empty onClick, used as the payment-failure dialog's cancel listener.
 */
package com.synonor.order

import listener.ClickAction

class CancelPayAction : ClickAction() {
    override fun onClick() {
    }

}
