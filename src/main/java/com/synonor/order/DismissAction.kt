/*
 * Click action whose onClick body is empty, so clicks have no effect.
 */
package com.synonor.order

import listener.ClickAction

class DismissAction : ClickAction() {
    override fun onClick() {
        // Intentionally does nothing
    }
}
