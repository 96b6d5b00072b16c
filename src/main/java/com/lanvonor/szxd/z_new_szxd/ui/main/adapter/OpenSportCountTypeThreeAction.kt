/*
 * Callback that starts SportCountActivity from the adapter's context with argument 3, otherwise
 * matching OpenSportCountAction.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportCountActivity

class OpenSportCountTypeThreeAction(
    private val adapter: MineSportAdapter,
) : () -> Unit {
    override fun invoke() {
        SportCountActivity.start(adapter.context, 3)
    }
}
