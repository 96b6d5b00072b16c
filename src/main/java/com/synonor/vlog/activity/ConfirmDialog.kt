package com.synonor.vlog.activity

import dialog.ClickAction

class ConfirmDialog : ClickAction() {
    /**
     * Confirming only closes the dialog.
     */
    override fun onConfirm() {
        dismiss()
    }
}
