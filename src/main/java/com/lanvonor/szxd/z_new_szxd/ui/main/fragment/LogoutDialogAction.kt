/*
 * Shows a confirm dialog for logging out of the app; only the confirm button acts, relaunching
 * through SettingActivity and then finishing the host activity.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.SettingActivity
import com.synonor.common.widget.ImageHeaderDialogFragment
import listener.ClickAction

/**
 * 退出登录
 */
internal class LogoutDialogAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        ImageHeaderDialogFragment.Builder(fragment.requireActivity().supportFragmentManager)
            .desc("您确定要退出星河跑步吗？")
            .cancelText("取消")
            .confirmText("退出")
            .onConfirm(object : ClickAction() {
                override fun onClick() {
                    SettingActivity.relaunchOnMainThread(fragment.requireContext())
                    fragment.requireActivity().finish()
                }
            }).show()
        // Runs right after show(), so the drawer closes while the dialog is still open; the cast
        // throws if the host is not MainActivity.
        fragment.requireActivity().run { this as MainActivity }.closeDrawer()
    }
}
