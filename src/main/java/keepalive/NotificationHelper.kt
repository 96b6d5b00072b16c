/*
 * Shows one ongoing, low-importance notification under a fixed id, so each show replaces the
 * previous text instead of adding another. On Android 8 and later the channel is created first,
 * since notifications there need one.
 */
package keepalive

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * 运动中的常驻通知（id 2001，与运动核心服务同一条）：更新距离、用时和配速，结束时取消
 */
object NotificationHelper {
    private const val CHANNEL_ID = "SportCoreService"
    private const val NOTIFICATION_ID = 2001
    const val ACTION_CANCEL = "com.velmerio.keeprunning.notificationCancel"

    @JvmStatic
    fun getManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @JvmStatic
    fun getNotificationIntent(): Intent {
        return Intent(ACTION_CANCEL)
    }

    @JvmStatic
    fun show(context: Context, title: String, content: String) {
        val manager = getManager(context)
        // Creating an existing channel again adds no second one, so this can run on every show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "运动", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(content)
            .setOngoing(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
