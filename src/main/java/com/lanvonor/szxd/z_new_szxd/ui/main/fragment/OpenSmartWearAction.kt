/*
 * Navigates to the smart wear route with no bundle, then closes the host MainActivity's drawer in
 * the same invocation.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.router.navigator.Router

/**
 * 智能穿戴
 */
internal class OpenSmartWearAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        Router.navigateWithBundle("/szxd/smartWear")
        fragment.requireActivity().run { this as MainActivity }.closeDrawer()
    }
}
