/*
 * Base activity for sport screens that owns a sport model and starts the sport core service
 * together with a keep-alive job. Subclasses supply the model through createSportModel, which
 * onCreate calls, so sportModel must not be used before onCreate. On destroy, if sportType is not
 * 34, it is set to 34, the model is reset, notification 2001 is cancelled and the core service is
 * started again without the location extra.
 */
package com.synonor.keeprunningsdk.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.util.AppContext
import com.synonor.keeprunningsdk.core.process.KeepAliveJobService
import com.synonor.keeprunningsdk.core.process.SportCoreService
import keepalive.NotificationHelper
import app.sport.BaseSportModel

abstract class BaseSportActivity : FragmentActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sportModel: BaseSportModel

    var isSportRunning = false

    abstract fun createSportModel(): BaseSportModel

    /**
     * 取消保活通知
     */
    fun cancelKeepAlive() {
        KeepAliveJobService.stop()
        sendBroadcast(NotificationHelper.getNotificationIntent())
        // This is the same notification id that onDestroy cancels.
        NotificationHelper.getManager(this)
            .cancel(2001)
    }

    /**
     * 开启子服务
     */
    fun startSportService(openLocation: Boolean) {
        try {
            val targetIntent = Intent(this, SportCoreService::class.java)
            // With openLocation false no extra is added at all, rather than an extra set to false.
            if (openLocation) {
                targetIntent.putExtra("openLocation", sportModel.enableLocation)
            }
            // From API 26 on, a service started from the background must go through
            // startForegroundService, and the service must then call startForeground itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppContext.getContext().startForegroundService(targetIntent)
            } else {
                AppContext.getContext().startService(targetIntent)
            }
            //启动保活的JobService
            KeepAliveJobService.start()
        } catch (e: Exception) {
            // Any failure, including one from starting the keep-alive job, is only printed; the
            // caller is not told.
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.sportModel = createSportModel()
    }


    override fun onDestroy() {
        super.onDestroy()
        if (sportModel.sportType != 34) {
            sportModel.sportType = 34
            //销毁时若仍在运行，重置运动状态并取消通知
            sportModel.reset()
            NotificationHelper.getManager(this)
                .cancel(2001)
            startSportService(false)
        }
    }


}
