/*
 * Callback that starts SportCountActivity from the adapter's context with argument 1.
 * OpenSportCountTypeThreeAction differs only by passing 3.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportCountActivity

class OpenSportCountAction(
    private val adapter: MineSportAdapter,
) : () -> Unit {
    override fun invoke() {
        SportCountActivity.start(adapter.context, 1)
    }
}
