/*
 * Both methods ask NotificationManagerCompat whether the app may post notifications, so they
 * always give the same answer.
 */
package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the user lets this app post notifications.
 */
object NotificationHelper {

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun isNotificationSwitchOn(context: Context): Boolean = isNotificationEnabled(context)
}
