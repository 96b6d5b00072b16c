/*
 * Describes the background-run item for another device family, whose tap tries the most specific
 * screen first. openSettings builds an explicit intent to a background-management activity,
 * passing this app's package name and label as extras. It checks whether any activity resolves
 * that intent. If none does, it falls back to launching the manager app by package name.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.fragment.app.FragmentActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionSetting
import rom.RomSettingsHelper

/**
 * Desc ： 后台运行
 */
class MeizuBackgroundPermission : PermissionSetting {
    override fun isApplicable(): Boolean {
        return true
    }

    override fun getTitle(): String {
        return "后台运行权限"
    }

    override fun getDescription(): String {
        return "如果没有开启后台运行权限，将可能导致记录异常、距离减少、轨迹无法记录等问题。\n" +
                "在「手机管家」-「权限管理」-「后台管理」-「数字心动」-「允许后台运行」。"
    }

    override fun getStatusText(): String {
        return "快速设置"
    }

    override fun openSettings(activity: FragmentActivity) {
        try {
            val localIntent = Intent()
            localIntent.component = ComponentName(
                "com.meizu.safe",
                "com.meizu.safe.permission.SmartBGActivity"
            )
            localIntent.putExtra("package_name", activity.packageName)
            localIntent.putExtra("package_label", activity.resources.getString(R.string.app_name))
            val resolveInfos: List<ResolveInfo?> = activity.packageManager
                .queryIntentActivities(localIntent, PackageManager.MATCH_DEFAULT_ONLY)
            // Resolving before starting avoids ActivityNotFoundException on builds without that
            // activity. An empty list selects the generic launch.
            if (resolveInfos.size > 0) {
                activity.startActivity(localIntent)
            } else {
                RomSettingsHelper.launchApp("com.meizu.safe", activity)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
