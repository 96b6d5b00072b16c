/*
 * Describes the battery-optimization item. It is always applicable and has fixed texts and a
 * constant status label, so the list never shows whether the user already changed the setting. A
 * tap goes to RomSettingsHelper.openBatterySettings.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import androidx.fragment.app.FragmentActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionSetting
import rom.RomSettingsHelper

/**
 * Desc 电池优化
 */
class ColorOsBatteryPermission : PermissionSetting {
    override fun isApplicable(): Boolean {
        return true
    }

    override fun getTitle(): String {
        return "关闭耗电异常自动优化"
    }

    override fun getDescription(): String {
        return "由于系统的省电设置，会让数字心动进入冻结状态，为了保证运动数据的准确性，请在「数字心动」-「耗电管理」，关闭耗电异常自动优化，打开「允许完全后台行为」和「允许应用自启动」的开关。"
    }

    override fun getStatusText(): String {
        return "快速设置"
    }

    /**
     * Unlike the sibling items, this call has no try/catch, so any exception it throws reaches the
     * caller.
     */
    override fun openSettings(activity: FragmentActivity) {
        RomSettingsHelper.openBatterySettings(activity)
    }
}
