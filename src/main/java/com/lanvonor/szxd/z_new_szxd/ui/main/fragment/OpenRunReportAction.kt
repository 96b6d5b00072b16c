/*
 * Navigates to the run report route without extras, then closes the drawer; the cast fails unless
 * the host is MainActivity.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.router.navigator.Router

/**
 * 跑步报告
 */
internal class OpenRunReportAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        Router.navigateWithBundle("/match/runReport")
        fragment.requireActivity().run { this as MainActivity }.closeDrawer()
    }
}
