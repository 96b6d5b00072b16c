/*
 * Invoking it makes the bound MainActivity run its system-maintenance check.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main

internal class MainActivityRefreshAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.checkSystemMaintenance()
    }
}
