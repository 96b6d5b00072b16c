/*
 * Forwards each call to the adapter's listener, if one is set.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.adapter

class ActionCallback(private val adapter: SportDetailAdapter) : () -> Unit {
    override fun invoke() {
        adapter.listener?.invoke()

    }

}
