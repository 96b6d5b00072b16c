/*
 * Callback that starts RunHistoryRecordActivity from the adapter's context, passing the int
 * argument 1 when invoked.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.lanvonor.szxd.z_new_szxd.ui.personal.activity.RunHistoryRecordActivity

class OpenRunHistoryAction(
    private val adapter: MineSportAdapter,
) : () -> Unit {
    override fun invoke() {
        RunHistoryRecordActivity.start(adapter.context, 1)
    }
}
