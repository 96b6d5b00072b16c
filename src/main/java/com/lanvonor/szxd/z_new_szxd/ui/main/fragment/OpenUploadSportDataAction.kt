/*
 * Starts UploadSportDataActivity from the fragment's context, then closes the MainActivity drawer;
 * invoking it while the fragment is detached throws from requireContext.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.UploadSportDataActivity

/**
 * 上传数据
 */
internal class OpenUploadSportDataAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        UploadSportDataActivity.start(fragment.requireContext())
        fragment.requireActivity().run { this as MainActivity }.closeDrawer()
    }
}
