/*
 * Starts the team list route from attachActivity with inner_type set to 0 in the bundle; no drawer
 * is closed here.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import androidx.core.os.bundleOf
import com.synonor.router.navigator.Router

/**
 * 团队
 */
internal class OpenTeamListAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {

        Router.startFromContext(
            fragment.attachActivity,
            "/community/teamList",
            bundleOf("inner_type" to 0)
        )

    }
}
