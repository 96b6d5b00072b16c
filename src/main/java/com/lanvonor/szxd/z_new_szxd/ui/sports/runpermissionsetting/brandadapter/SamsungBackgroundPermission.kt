/*
 * Describes the background-run item for another device family, always shown with fixed texts. The
 * tap chooses which of two package names to launch, depending on which one is installed.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import androidx.fragment.app.FragmentActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionSetting
import com.synonor.utils.AppVersionUtils
import rom.RomSettingsHelper

/**
 * Desc ： 后台运行
 */
class SamsungBackgroundPermission : PermissionSetting {
    override fun isApplicable(): Boolean {
        return true
    }

    override fun getTitle(): String {
        return "后台运行权限"
    }

    override fun getDescription(): String {
        return "如果没有开启后台运行权限，将可能导致记录异常、距离减少、轨迹无法记录等问题。\n" +
                "在「智能管理器」-「自动运行应用程序」，打开数字心动的开关。"
    }

    override fun getStatusText(): String {
        return "快速设置"
    }

    override fun openSettings(activity: FragmentActivity) {
        // If the first package is not installed, the other name is used. The choice is made
        // outside the try, so only the launch itself is guarded.
        val packageName = if (!AppVersionUtils.isPackageInstalled("com.samsung.android.sm")) "com.samsung.android.sm_cn" else "com.samsung.android.sm"
        try {
            RomSettingsHelper.launchApp(packageName, activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
