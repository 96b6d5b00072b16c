/*
 * Click action whose onClick calls the inherited dismiss().
 */
package com.synonor.order

import listener.ClickAction

class OrderDetailDialog : ClickAction() {
    override fun onClick() {
        dismiss()
    }
}
