/*
 * Base for a sport session. It keeps shared live values and, between start and stop, listens for
 * location and step broadcasts. Locations go to the subclass's onLocationUpdate, while step
 * broadcasts overwrite steps directly. pause, resume, reset, speak, log and updateSportData only
 * forward to abstract or open hooks, so each subclass defines what they do. A flag guards start
 * and stop, so repeating either does nothing.
 */
package app.sport

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.entity.GpsPoint
import com.amap.api.location.AMapLocation
import com.synonor.keeprunningsdk.data.model.SportTask

/**
 * 运动模型的基类：运动状态（31 运动中，32 暂停，33 恢复，34 结束），
 * 以及从运动服务收到的定位（location_in_background）和步数（pedometerBroadcast）广播
 */
abstract class BaseSportModel(
    val context: Context,
    val sportTask: SportTask,
    callback: (Long, GpsPoint?, AMapLocation?) -> Unit
) {

    /**
     * Starts at 34, the ended state; nothing in this class changes it.
     */
    var sportType: Int = 34

    /**
     * Each broadcast sets the value rather than adding to it: broadcasts of 120 then 125 leave
     * 125, and a missing extra gives 0.
     */
    var steps: Double = 0.0

    /** 传感器给出的海拔、心率；有气压计时海拔不取 GPS */
    var altitude: Double = 0.0
    var valleyAltitude: Double = 0.0
    var peakAltitude: Double = 0.0
    var totalAscent: Double = 0.0
    var totalDescent: Double = 0.0
    var heartRate: Double = 0.0
    var pressAvailable: Boolean = false

    /** GPS 信号等级，0 为无信号 */
    var signalLevel: Int = 0

    /** 运动类型：1 跑步，3 骑行，6 跑步机 */
    abstract val sportCode: Int

    /**
     * This and isOutdoor both call isLocationEnabled on every read, so they always agree.
     */
    val enableLocation: Boolean
        get() = isLocationEnabled()

    val isOutdoor: Boolean
        get() = isLocationEnabled()

    /**
     * Keeps register and unregister paired, since unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    private var registered = false

    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without a location extra are ignored.
            val location = intent.getParcelableExtra<AMapLocation>("location") ?: return
            onLocationUpdate(location)
        }
    }

    private val stepReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            steps = intent.getIntExtra("steps", 0).toDouble()
        }
    }

    abstract fun onSportInit()

    abstract fun onLocationUpdate(location: AMapLocation)

    /**
     * Overrides inherit these default arguments and may not declare their own.
     */
    abstract fun addOperation(msg: String?, saveToDatabase: Boolean = false)

    abstract fun saveRecord(distance: String, duration: Long, pace: String, segmentPace: String)

    abstract fun isLocationEnabled(): Boolean

    abstract fun onSportPaused()

    abstract fun playAudio(message: String, useSoundEffect: Boolean = false)

    open fun onStateChanged(weather: String?, temperature: String?, humidity: String?) {
    }

    open fun setWeather(weatherCondition: String?, weatherTemp: String?, weatherHumidity: String?) {
        onStateChanged(weatherCondition, weatherTemp, weatherHumidity)
    }

    open fun start() {
        if (!registered) {
            registered = true
            // The flag argument exists from API 33; RECEIVER_NOT_EXPORTED keeps broadcasts from
            // other apps out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(locationReceiver, IntentFilter(ACTION_LOCATION), Context.RECEIVER_NOT_EXPORTED)
                context.registerReceiver(stepReceiver, IntentFilter(ACTION_STEPS), Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(locationReceiver, IntentFilter(ACTION_LOCATION))
                context.registerReceiver(stepReceiver, IntentFilter(ACTION_STEPS))
            }
        }
    }

    open fun stop() {
        if (registered) {
            registered = false
            context.unregisterReceiver(locationReceiver)
            context.unregisterReceiver(stepReceiver)
        }
    }

    fun pause() {
        onSportPaused()
    }

    /**
     * Resuming runs onSportInit again, so that hook must cope with repeated calls.
     */
    fun resume() {
        onSportInit()
    }

    /**
     * Only unregisters the receivers; steps and the other values keep their last numbers.
     */
    fun reset() {
        stop()
    }

    fun speak(message: String, useSoundEffect: Boolean) {
        playAudio(message, useSoundEffect)
    }

    fun log(message: String?, save: Boolean) {
        addOperation(message, save)
    }

    fun updateSportData(distance: String, duration: Long, pace: String, segmentPace: String) {
        saveRecord(distance, duration, pace, segmentPace)
    }

    companion object {
        /**
         * These strings must match the actions the sender broadcasts.
         */
        const val ACTION_LOCATION = "location_in_background"
        const val ACTION_STEPS = "com.velmerio.keeprunning.pedometerBroadcast"
    }
}
