/*
 * Closes itself on click by calling the inherited dismiss().
 */
package com.synonor.vlog.activity

import listener.ClickAction

class ConfirmDialog : ClickAction() {
    override fun onClick() {
        dismiss()
    }
}
