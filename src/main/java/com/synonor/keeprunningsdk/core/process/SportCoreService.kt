package com.synonor.keeprunningsdk.core.process

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.synonor.keeprunningsdk.core.location.LocationServer

/**
 * 运动核心服务：运动进行中以前台服务保持进程存活（通知 id 2001，结束运动时由 BaseSportActivity 取消）
 */
class SportCoreService : Service() {

    private var locationServer: LocationServer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "运动", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle("运动进行中")
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // 户外运动开始定位，定位结果由 LocationServer 广播给运动模型；不带 openLocation 的启动停止定位
        if (intent?.getBooleanExtra("openLocation", false) == true) {
            if (locationServer == null) {
                locationServer = LocationServer(this)
                locationServer?.startLocating()
            }
        } else {
            locationServer?.stopLocating()
            locationServer = null
        }
        return START_STICKY
    }

    override fun onDestroy() {
        locationServer?.stopLocating()
        locationServer = null
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "SportCoreService"
        private const val NOTIFICATION_ID = 2001
    }
}
