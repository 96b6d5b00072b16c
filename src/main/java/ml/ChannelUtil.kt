/*
 * Reads the CHANNEL entry of the app's manifest meta-data.
 */
package ml

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtil {
    /** The channel from the manifest's meta-data, or null when it has none. */
    fun getChannel(context: Context): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Also null when the entry is not a string, for example a plain number.
        return info.metaData?.getString("CHANNEL")
    }
}
