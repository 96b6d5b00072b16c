/*
 * Invoked as a plain function, it starts AccountSettingsActivity from the fragment's context and
 * then closes the MainActivity drawer; both calls need the fragment attached.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.AccountSettingsActivity

/**
 * 个人设置
 */
internal class OpenAccountSettingsAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        AccountSettingsActivity.start(fragment.requireContext())
        fragment.requireActivity().run { this as MainActivity }.closeDrawer()
    }
}
