/*
 * Click handler that opens AboutUsActivity, then closes the drawer of the hosting MainActivity;
 * the cast throws if the host is another activity.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.AboutUsActivity

/**
 * 关于我们
 */
internal class OpenAboutUsAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        AboutUsActivity.start(fragment.requireContext())
        fragment.requireActivity().run { this as MainActivity }.closeDrawer()
    }
}
