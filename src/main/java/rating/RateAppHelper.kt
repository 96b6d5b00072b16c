/*
 * Sends a view intent for a market details URI built from the calling activity's package name. If
 * no installed app can handle it, a toast is shown instead of the exception escaping.
 */
package rating

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import util.ToastUtils

/**
 * Opens this app's page in the phone's app store.
 */
object RateAppHelper {

    @JvmStatic
    fun rateApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show("未找到应用市场")
        }
    }
}
