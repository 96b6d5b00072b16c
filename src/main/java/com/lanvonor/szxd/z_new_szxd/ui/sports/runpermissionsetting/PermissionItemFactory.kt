/*
 * Builds the generic set of permission-setting items behind the PermissionItemFactory2 interface,
 * with one nested PermissionSetting class per create method. Each item supplies fixed title and
 * description text, a status string computed from live system state where one can be read, an
 * API-level check in isApplicable, and an openSettings action that sends the user to a system
 * screen or dialog. Status strings are read through AppContext or RomSettingsHelper, while
 * openSettings uses the FragmentActivity it is passed to launch intents and show dialogs. The
 * class is open, so subclasses can swap out individual items by overriding create methods.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.synonor.common.widget.ImageHeaderDialogFragment
import listener.ClickAction
import app.util.AppContext
import rom.RomSettingsHelper
import app.util.ActivityLauncher

open class PermissionItemFactory : PermissionItemFactory2 {

    /**
     * Each create method returns a fresh item on every call; no item instance is cached or shared
     * between calls.
     */
    override fun createNoneItem(): PermissionSetting {
        return EmptyPermissionItem()
    }

    override fun createLocationItem(): PermissionSetting {
        return LocationPermissionItem()
    }

    override fun createPowerSaveItem(): PermissionSetting {
        return PowerSavePermissionItem()
    }

    override fun createBackgroundRunItem(): PermissionSetting {
        return BackgroundRunItem()
    }

    override fun createBatteryItem(): PermissionSetting {
        return BatteryOptimizationItem()
    }

    override fun createNotificationItem(): PermissionSetting {
        return NotificationPermissionItem()
    }

    override fun createOverlayItem(): PermissionSetting {
        return OverlayPermissionItem()
    }

    override fun createDataUsageItem(): PermissionSetting {
        return DataUsagePermissionItem()
    }

    /**
     * Placeholder item with empty texts that reports itself not applicable and does nothing when
     * asked to open settings.
     */
    class EmptyPermissionItem : PermissionSetting {
        override fun getTitle(): String = ""

        override fun getDescription(): String = ""

        override fun getStatusText(): String = ""

        override fun isApplicable(): Boolean = false

        override fun openSettings(activity: FragmentActivity) {
        }
    }

    /**
     * 始终允许获取定位权限项（仅安卓10以上）
     */
    class LocationPermissionItem : PermissionSetting {
        override fun getTitle(): String = "始终允许获取定位"

        override fun getDescription(): String =
            "如果没有始终允许获取定位，当你关闭锁屏后，应用无法获取定位，将可能导致记录异常、距离减少、轨迹无法记录等问题。"

        override fun getStatusText(): String = "快速设置"

        /**
         * Limited to API 29 (Android 10) and above, the level where background location became a
         * separate grant.
         */
        override fun isApplicable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        /**
         * Shows a confirm dialog with the path to the setting instead of opening it directly; only
         * the confirm button calls RomSettingsHelper.openRomSettings, and nothing in this method
         * acts on cancel.
         */
        override fun openSettings(activity: FragmentActivity) {
            val dialog = ImageHeaderDialogFragment.Builder(activity.supportFragmentManager)
                .title("始终允许获取后台定位权限")
                .desc("「数字心动」-「权限管理」-「位置信息」-「始终允许」")
                .cancelText("取消")
                .confirmText("确定")
                .onConfirm(object : ClickAction() {
                    override fun onClick() {
                        RomSettingsHelper.openRomSettings(activity)
                    }
                })
                .cancelable(true)
                .cancelOutSide(false)
                .show()

        }

    }

    /**
     * 省电权限项
     */
    class PowerSavePermissionItem : PermissionSetting {
        override fun getTitle(): String = "请勿开启「省电模式」"

        override fun getDescription(): String =
            "如果开启了省电模式，将可能导致省电异常、距离减少等问题。建议在运动过程中关闭省电模式。"

        override fun getStatusText(): String = ""

        /**
         * Always applicable; the item only gives advice, so its status text is empty.
         */
        override fun isApplicable(): Boolean = true


        override fun openSettings(activity: FragmentActivity) {
        }
    }


    /**
     * 后台运行权限项
     */
    class BackgroundRunItem : PermissionSetting {
        override fun getTitle(): String = "后台运行权限"

        override fun getDescription(): String =
            "如果没有开启后台运行权限，将可能导致记录异常、距离减少、轨迹无法记录等问题。"

        override fun getStatusText(): String = "快速设置"

        override fun isApplicable(): Boolean = true


        /**
         * Hands straight to RomSettingsHelper.openRomSettings with no dialog, unlike the location
         * item, which asks first.
         */
        override fun openSettings(activity: FragmentActivity) {

            // 页面跳转
            RomSettingsHelper.openRomSettings(activity)
        }
    }

    /**
     * 电池优化白名单
     */
    class BatteryOptimizationItem : PermissionSetting {
        override fun getTitle(): String = "电池优化白名单"

        override fun getDescription(): String =
            "系统为了省电，可能会在运动过程中，运动进程进入休眠，需要您将数字心动加入保护名单中。"

        /**
         * Below API 23 there is no battery optimization to be exempted from, so the status reads
         * as enabled; from API 23 it follows RomSettingsHelper.isBatteryOptimizationIgnored.
         */
        override fun getStatusText(): String {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (RomSettingsHelper.isBatteryOptimizationIgnored()) {
                    "已开启"
                } else {
                    "快速设置"
                }
            } else {
                "已开启"
            }
        }

        override fun isApplicable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

        /**
         * Requests the ignore-battery-optimizations exemption for this app's own package, and only
         * when it is not already granted, so a tap on an already exempt device does nothing.
         */
        override fun openSettings(activity: FragmentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!RomSettingsHelper.isBatteryOptimizationIgnored()) {
                    val intent = Intent().apply {
                        action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        data = Uri.parse("package:" + activity.packageName)
                    }
                    // The result callback refreshes the list only on RESULT_OK and only when the
                    // host is RunPermissionActivity; any other host or a cancelled request leaves
                    // the screen as it was.
                    ActivityLauncher.launch(activity, intent, null) { result ->
                        // 权限结果回调处理
                        if (result.resultCode == Activity.RESULT_OK) {
                            if (activity is RunPermissionActivity) {
                                activity.refreshBatteryOptimizationWhiteList()
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 允许通知项
     * 真实获取通知权限
     */
    class NotificationPermissionItem : PermissionSetting {
        override fun getTitle(): String = "允许通知"

        /**
         * The text branches at API 26, where notification settings became per channel; the two
         * strings name different settings paths.
         */
        override fun getDescription(): String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            "如果没有开启允许通知，将可能导致记录异常、距离减少、轨迹无法记录等问题。在设置「数字心动」-「允许通知」-「BackgroundLocation」，打开数字心动的开关，以便我们更准确地记录跑步轨迹。"
        } else {
            "如果没有开启允许通知，将可能导致记录异常、距离减少、轨迹无法记录等问题。在「设置」-「应用管理」-「数字心动」，打开数字心动的允许通知开关，以便我们更准确地记录跑步轨迹。"
        }

        /**
         * Status follows RomSettingsHelper.isNotificationEnabled, independent of API level.
         */
        override fun getStatusText(): String {
            return if (RomSettingsHelper.isNotificationEnabled()) {
                "已开启"
            } else "快速设置"
        }

        override fun isApplicable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        /**
         * Builds the app notification settings intent from string actions and extras; the block
         * below adds the package and uid keys only when running under API 26.
         */
        override fun openSettings(activity: FragmentActivity) {
            val intent = Intent()
            //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", activity.applicationInfo.uid)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                //这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
                intent.putExtra("app_package", activity.packageName);
                intent.putExtra("app_uid", activity.applicationInfo.uid);
            }
            activity.startActivity(intent)
        }

    }

    /**
     * 允许显示在其他应用上层（悬浮窗）权限项
     */
    class OverlayPermissionItem : PermissionSetting {
        override fun getTitle(): String = "显示在其他应用的上层（悬浮窗）"

        override fun getDescription(): String =
            "由于操作系统后台运行的限制，可能会在运动过程中误杀数字心动，为了保证运动记录的稳定性，请您开启悬浮窗权限以保证数字心动正常运行。"

        /**
         * Reports enabled only when the device is at API 23 or above and Settings.canDrawOverlays
         * grants it; older devices fall through to the quick-setup text.
         */
        override fun getStatusText(): String {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                Settings.canDrawOverlays(AppContext.getContext())
            ) {
                return "已开启"
            }
            return "快速设置"
        }

        override fun isApplicable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

        override fun openSettings(activity: FragmentActivity) {
            // The package URI narrows the overlay screen to this app's entry.
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                data = Uri.fromParts(
                    "package",
                    AppContext.getContext().packageName,
                    null
                )
            }
            activity.startActivity(intent)
        }

    }


    /**
     * 不限制数据流量用量项
     */
    class DataUsagePermissionItem : PermissionSetting {
        override fun getTitle(): String = "不限制数据流量用量"

        override fun getDescription(): String =
            "为保证数字心动在后台运行时准确播报运动数据，请同时打开数字心动的「后台数据」和「不限制数据流量用量」开关。"

        /**
         * From API 24, only RESTRICT_BACKGROUND_STATUS_ENABLED (Data Saver on and this app not
         * allowlisted) yields the quick-setup text; DISABLED and WHITELISTED both read as enabled,
         * as does any device below API 24.
         */
        override fun getStatusText(): String {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val connectivityManager =
                    AppContext.getContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val restrictBackground = connectivityManager.restrictBackgroundStatus
                // The return inside this if exits getStatusText directly, skipping the trailing
                // expression.
                if (restrictBackground == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED) {
                    // 后台数据限制已启用
                    return "快速设置"
                }
                "已开启"
            } else "已开启"

        }

        override fun isApplicable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

        /**
         * Any exception from building or starting the intent, such as no activity handling this
         * action on a given ROM, is printed and swallowed, so the tap does nothing instead of
         * crashing.
         */
        override fun openSettings(activity: FragmentActivity) {
            try {
                val intent = Intent(
                    Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS
                ).apply {
                    data = Uri.fromParts(
                        "package",
                        activity.packageName,
                        null
                    )
                }
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

}
