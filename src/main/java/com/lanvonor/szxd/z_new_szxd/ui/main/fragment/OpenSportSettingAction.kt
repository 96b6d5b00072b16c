/*
 * Opens the sport setting route through the router without extras, then closes the drawer of the
 * hosting MainActivity, which the cast requires.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.router.navigator.Router

/**
 * 运动设置
 */
internal class OpenSportSettingAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        Router.navigateWithBundle("/szxd/sportSetting")
        fragment.requireActivity().run { this as MainActivity }.closeDrawer()
    }
}
