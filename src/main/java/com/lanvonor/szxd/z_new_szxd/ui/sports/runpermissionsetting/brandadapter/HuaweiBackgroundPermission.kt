/*
 * Describes the background-run item for another device family. Instead of launching directly, a
 * tap first shows HwBackgroundPermissionDialog. The other app is launched only from that dialog's
 * confirm callback.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import androidx.fragment.app.FragmentActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionSetting
import rom.RomSettingsHelper

/**
 * Desc ： 后台运行
 */
class HuaweiBackgroundPermission : PermissionSetting {
    override fun isApplicable(): Boolean {
        return true
    }

    override fun getTitle(): String {
        return "后台运行权限"
    }

    override fun getDescription(): String {
        return  "如果没有开启后台运行权限，将可能导致记录异常、距离减少、轨迹无法记录等问题。\n" +
                "在「手机管家」-「应用启动管理」，关闭自动管理数字心动，打开各允许启用开关。"
    }

    override fun getStatusText(): String {
        return "快速设置"
    }

    override fun openSettings(activity: FragmentActivity) {
        // The lambda runs only when the user reaches the dialog's second step and taps confirm.
        // Closing the dialog skips the launch entirely.
        HwBackgroundPermissionDialog.show(activity.supportFragmentManager) {
            try {
                RomSettingsHelper.launchApp("com.huawei.systemmanager", activity)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
