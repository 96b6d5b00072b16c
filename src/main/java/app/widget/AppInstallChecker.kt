/*
 * Reports whether one package is installed by scanning the device's installed package list.
 */
package app.widget

import android.content.Context
import android.content.pm.PackageInfo
import java.util.Locale

object AppInstallChecker {
    fun isWeChatInstalled(context: Context?): Boolean {
        var packageInfo: PackageInfo? = null
        val packages = context?.packageManager?.getInstalledPackages(0)
        packages?.let {
            for (pi in it) {
                // The name is lowercased with a fixed locale so the match ignores the device
                // language; a null context yields false.
                val pn = pi.packageName.lowercase(Locale.ENGLISH)
                if (pn == "com.tencent.mm") {
                    packageInfo = pi
                    break
                }
            }
        }
        return packageInfo != null
    }
}
