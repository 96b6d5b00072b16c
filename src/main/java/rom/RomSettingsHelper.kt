/*
 * Sends the user to system settings screens through intents, and reads two background-related
 * states from the application context, so those two checks need no activity. openRomSettings and
 * openBatterySettings both end in openPackageSettings with the caller's own package.
 */
package rom

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import app.util.AppContext

/**
 * 跳转系统设置页、查询后台相关权限状态
 */
object RomSettingsHelper {

    /** 本应用的应用详情页（权限管理、耗电管理等入口） */
    fun openRomSettings(activity: FragmentActivity) {
        openPackageSettings(activity.packageName, activity)
    }

    /**
     * Lands on the same app details page as openRomSettings; there is no separate battery screen
     * here.
     */
    fun openBatterySettings(activity: FragmentActivity) {
        openPackageSettings(activity.packageName, activity)
    }

    /** 指定包名的应用详情页 */
    fun openPackageSettings(packageName: String, activity: FragmentActivity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        // If no activity handles this intent, startActivity throws ActivityNotFoundException, and
        // that is left to the caller.
        activity.startActivity(intent)
    }

    fun openGeneralSettings(activity: FragmentActivity) {
        activity.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    /** 打开指定应用（如手机管家），未安装时抛出 ActivityNotFoundException */
    fun launchApp(packageName: String, activity: FragmentActivity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(packageName)
            ?: throw ActivityNotFoundException(packageName)
        activity.startActivity(intent)
    }

    fun isBatteryOptimizationIgnored(): Boolean {
        val context = AppContext.getContext()
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // True when the system already exempts this package from battery optimization.
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    fun isNotificationEnabled(): Boolean =
        NotificationManagerCompat.from(AppContext.getContext()).areNotificationsEnabled()
}
