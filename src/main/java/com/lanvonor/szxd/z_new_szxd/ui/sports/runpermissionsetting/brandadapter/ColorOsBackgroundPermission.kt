/*
 * Describes the background-run item for one device family. It is always shown and has fixed title
 * and guide text. Its status label is constant, so it never reflects the real setting. A tap
 * launches another installed app by package name through RomSettingsHelper.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import androidx.fragment.app.FragmentActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionSetting
import rom.RomSettingsHelper

/**
 * Desc ： 后台运行
 */
class ColorOsBackgroundPermission : PermissionSetting {
    override fun isApplicable(): Boolean {
        return true
    }

    override fun getTitle(): String {
        return "后台运行权限"
    }

    override fun getDescription(): String {
        return "如果没有开启后台运行权限，将可能导致记录异常、距离减少、轨迹无法记录等问题。\n" +
                "在「手机管家」-「权限隐私」-「管理自启动应用」，允许数字心动自启动。"
    }

    override fun getStatusText(): String {
        return "快速设置"
    }

    override fun openSettings(activity: FragmentActivity) {
        // Any exception from the launch is printed and swallowed, so a failed launch leaves the
        // user on the current screen.
        try {
            RomSettingsHelper.launchApp("com.coloros.phonemanager", activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
