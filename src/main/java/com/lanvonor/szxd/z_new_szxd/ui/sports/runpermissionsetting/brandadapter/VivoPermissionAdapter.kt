/*
 * Supplies two permission-setting entries for one device brand: one asks the user to allow high
 * background power use, the other covers background start-up. The factory overrides return a new
 * item on every call. Each item returns fixed title, description and status strings and always
 * reports itself applicable. Both items open settings through
 * RomSettingsHelper.openPackageSettings for the security app package. The background-run item
 * first tries an explicit system activity, and uses that helper only when the activity does not
 * resolve or fails to start.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.fragment.app.FragmentActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionItemFactory
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionSetting
import rom.RomSettingsHelper

/**
 * vivo 机型品牌适配
 */
class VivoPermissionAdapter : PermissionItemFactory() {
    override fun createNoneItem(): PermissionSetting {
        return VivoHighPowerItem()
    }

    override fun createBackgroundRunItem(): PermissionSetting {
        return VivoBackgroundRunItem()
    }

    class VivoHighPowerItem : PermissionSetting {

        override fun getTitle(): String {
            return "允许后台高耗电"
        }

        override fun getDescription(): String {
            return "在跑步过程中需要启用GPS记录跑步轨迹，可能会因此耗电较高。在i管家中点击「电池管理」-「后台耗电管理」，打开运动派的「允许后台高耗电」开关，以便我们更准确地记录跑步轨迹。"
        }

        override fun getStatusText(): String {
            return "快速设置"
        }

        override fun isApplicable(): Boolean {
            return true
        }

        /**
         * There is no try/catch here, so any exception from the helper reaches the caller.
         */
        override fun openSettings(activity: FragmentActivity) {
            RomSettingsHelper.openPackageSettings("com.iqoo.secure", activity)
        }
    }

    /**
     * 后台运行权限
     */
    class VivoBackgroundRunItem : PermissionSetting {

        override fun getTitle(): String {
            return "后台运行权限"
        }

        override fun getDescription(): String {
            return "如果没有开启后台运行权限，将可能导致记录异常、距离减少、轨迹无法记录等问题。\n在「i管家」-「应用管理」-「权限管理」-「自启动」，打开运动派对应的开关。"
        }

        override fun getStatusText(): String {
            return "快速设置"
        }

        override fun isApplicable(): Boolean {
            return true
        }

        override fun openSettings(activity: FragmentActivity) {
            val intent = Intent()
            try {
                val componentName =
                    ComponentName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
                    )
                intent.setComponent(componentName)
                // Checking resolution first means a missing component leads to the fallback
                // instead of an ActivityNotFoundException.
                val list: List<ResolveInfo> =
                    activity.packageManager.queryIntentActivities(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY,
                    )
                if (list.size > 0) {
                    try {
                        activity.startActivity(intent)
                    } catch (startError: Exception) {
                        // The start can still throw, for example a SecurityException. The fallback
                        // then runs, and the original error is printed only if the fallback itself
                        // does not throw.
                        try {
                            RomSettingsHelper.openPackageSettings("com.iqoo.secure", activity)
                            startError.printStackTrace()
                        } catch (fallbackError: Exception) {
                            fallbackError.printStackTrace()
                        }
                    }
                } else {
                    RomSettingsHelper.openPackageSettings("com.iqoo.secure", activity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
