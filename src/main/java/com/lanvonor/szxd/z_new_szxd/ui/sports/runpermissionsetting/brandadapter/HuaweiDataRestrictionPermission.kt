/*
 * Describes the background data usage item, the only one here whose status follows the live system
 * setting. getStatusText reads ConnectivityManager.restrictBackgroundStatus through the app-wide
 * context. isApplicable hides the item below API 24. openSettings sends the user to the system
 * screen for exempting this package from background data restrictions.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.util.AppContext
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.PermissionSetting

/**
 * Desc 后台数据使用
 */
class HuaweiDataRestrictionPermission : PermissionSetting {
    override fun isApplicable(): Boolean {
        // The restrict-background status API used by getStatusText needs API 24, so older devices
        // hide this item entirely.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    override fun getTitle(): String {
        return "不受数据用量限制"
    }

    override fun getDescription(): String {
        return "为保证数字心动在后台运行时准确播报运动数据，请同时打开数字心动的「限制后台移动数据」和「不受数据用量限制」开关。"
    }

    override fun getStatusText(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager = AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // ENABLED means Data Saver is on and this app is not exempt, which yields the
            // quick-setup label. WHITELISTED (exempt) or DISABLED (Data Saver off) both count as
            // already on, so the label flips once the user exempts the app.
            return if (connectivityManager.restrictBackgroundStatus ==
                ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
            ) "快速设置" else "已开启"
        }
        // Unreachable while isApplicable gates the item, but keeps pre-24 callers from touching the
        // API.
        return "已开启"
    }

    override fun openSettings(activity: FragmentActivity) {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS
            // The package URI points the settings screen at this app. If no activity handles the
            // action, startActivity throws ActivityNotFoundException, which the catch prints and
            // ignores.
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(intent)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
