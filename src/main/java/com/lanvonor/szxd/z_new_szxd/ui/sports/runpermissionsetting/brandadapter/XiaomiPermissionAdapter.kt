/*
 * Supplies two permission-setting entries for one device brand: a background-configuration item
 * that asks for no restriction, and an auto-start item. Both items return fixed strings and always
 * report themselves applicable. Each opens settings by building an explicit Intent, attaching this
 * app's package name and label as extras, and starting it only when queryIntentActivities finds a
 * match. When nothing resolves, the background item opens general settings through
 * RomSettingsHelper, while the auto-start item opens the security center package's settings.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionItemFactory
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionSetting
import rom.RomSettingsHelper

/**
 * 小米机型品牌适配
 */
class XiaomiPermissionAdapter : PermissionItemFactory() {
    override fun createNoneItem(): PermissionSetting {
        return XiaomiHiddenAppsItem()
    }

    override fun createBackgroundRunItem(): PermissionSetting {
        return XiaomiAutoStartItem()
    }

    /**
     * 后台配置无限制
     */
    class XiaomiHiddenAppsItem : PermissionSetting {
        override fun getTitle(): String {
            return "选择后台「无限制」"
        }

        override fun getDescription(): String {
            return "设置MIUI系统后台配置为无限制，以便我们更准确地记录跑步轨迹。"
        }

        override fun getStatusText(): String {
            return "快速设置"
        }

        override fun isApplicable(): Boolean {
            return true
        }

        /**
         * Unlike the auto-start item, this path has no try/catch, so a failing startActivity or
         * helper call reaches the caller.
         */
        override fun openSettings(activity: FragmentActivity) {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    "com.miui.powerkeeper",
                    "com.miui.powerkeeper.ui.HiddenAppsConfigActivity",
                ),
            )
            // The extras pass this app's package name and its app_name string under package_name
            // and package_label for the target screen.
            intent.putExtra("package_name", activity.packageName)
            intent.putExtra("package_label", activity.resources.getString(R.string.app_name))
            val list = activity.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY,
            )
            if (list.size > 0) {
                activity.startActivity(intent)
            } else {
                // When the component does not resolve on this device, this falls back to general
                // settings rather than package settings.
                RomSettingsHelper.openGeneralSettings(activity)
            }
        }
    }

    /**
     * 自启动
     */
    class XiaomiAutoStartItem : PermissionSetting {
        override fun getTitle(): String {
            return "后台运行权限"
        }

        override fun getDescription(): String {
            return "如果没有开启后台运行权限，将可能导致记录异常、距离减少、轨迹无法记录等问题。\n在「安全中心」-「授权管理」-「自启动管理」，打开运动派的开关。"
        }

        override fun getStatusText(): String {
            return "快速设置"
        }

        override fun isApplicable(): Boolean {
            return true
        }

        override fun openSettings(activity: FragmentActivity) {
            try {
                val intent = Intent()
                intent.setComponent(
                    ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity",
                    ),
                )
                intent.putExtra("package_name", activity.packageName)
                intent.putExtra("package_label", activity.resources.getString(R.string.app_name))
                // A non-empty result means the explicit component exists on this device, so
                // startActivity is only attempted then.
                val list = activity.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY,
                )
                if (list.size > 0) {
                    activity.startActivity(intent)
                } else {
                    RomSettingsHelper.openPackageSettings("com.miui.securitycenter", activity)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
