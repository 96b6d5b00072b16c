/*
 * Navigates to the match lottery route with no extras, then closes the drawer of the host, which
 * must be MainActivity.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.router.navigator.Router

/**
 * 赛事抽签
 */
internal class OpenLotteryAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        Router.navigateWithBundle("/match/lottery")
        fragment.requireActivity().run { this as MainActivity }.closeDrawer()
    }
}
