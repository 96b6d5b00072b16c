/*
 * Supplies a callback that does nothing, used as the confirm dialog's cancel action.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

object NoOpAction : () -> Unit {

    override fun invoke() {
        //do nothing
    }
}
