/*
 * Runs step and barometer sensing for an active run. startListening takes a partial wake lock,
 * chooses step sources from the STEP_MODEL preference, and registers them with the SensorManager
 * along with a pressure listener. Every step source reports through stepCallback, which turns
 * counts into a pedometer broadcast. registerSensor broadcasts whether each sensor could be
 * registered. The wake lock and listener fields set by startListening are what stopListening
 * releases and unregisters; called before startListening, stopListening does nothing but log.
 */
package com.synonor.keeprunningsdk.core.sensor

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager
import battery.BatteryOptimizer
import battery.BatteryOptimizerImpl
import log.Logger
import pedometer.AccelerometerCounter
import pedometer.StepCounterListener
import pedometer.StepDetectorListener
import app.util.SharedPrefs
import app.sensor.IntPairListener
import app.sensor.PressureAltitudeListener
import app.sensor.StepCounter

/**
 * 只绑定运行中的 传感器
 */
class RegisterSensor(private var context: Context) {
    private val logTag = RegisterSensor::class.java.simpleName
    /**
     * Acquired without a timeout in startListening, so it stays held until stopListening releases
     * it and sets it back to null.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Null until startListening runs; stopListening checks it, so stopping before starting
     * unregisters nothing.
     */
    private var sensorManager: SensorManager? = null
    private var pressureListener: PressureAltitudeListener? = null
    private var accelerometerCounter: AccelerometerCounter? = null
    private var stepCounterListener: StepCounter? = null
    private var stepDetectorListener: StepCounter? = null
    /**
     * Holds the StepCounter wrapper registered for the accelerometer; in STEP_COUNTER mode it is
     * set alongside stepCounterListener, so both get unregistered.
     */
    private var accelerometerStepListener: StepCounter? = null
    private val batteryOptimizer: BatteryOptimizer = BatteryOptimizerImpl()
    private var batteryWhitelisted = false
    /**
     * Every step source reports through this one callback, so all counts reach the same broadcast;
     * steps is the step total and sensorType the sensor type.
     */
    private val stepCallback = IntPairListener { steps, sensorType ->
        // 获得步数
        broadcastSteps(context, steps, sensorType)
    }

    /**
     * Drops counts of zero or below, so a source that has reported no steps sends nothing: steps =
     * 0 only logs, while steps = 12 sends an intent carrying 12 and the sensor type.
     */
    fun broadcastSteps(context: Context, steps: Int, sensorType: Int) {
        Logger.log("步数传感器-总数-运行中:$steps")
        if (steps > 0) {
            val intent = Intent("com.velmerio.keeprunning.pedometerBroadcast")
            intent.putExtra("steps", steps)
            intent.putExtra("sensorType", sensorType);
            context.sendBroadcast(intent)
        }
    }

    fun startListening() {
        // When the battery optimizer says optimization applies, it records that and runs it on the
        // application context before any sensor is set up.
        if (batteryOptimizer.shouldOptimize(context.applicationContext)) {
            batteryWhitelisted = true
            batteryOptimizer.optimize(context.applicationContext)
        }
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // 保持 CPU 运行
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK, logTag
        )
        wakeLock?.acquire()
        // 初始化 SensorManager
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // 获取传感器
        val stepCounterSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val stepDetectorSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        val accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val pressureSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PRESSURE)
        // 获取是否支持传感器
        val hasStepCounter =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
        val hasStepDetector =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR)
        val hasAccelerometer =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)
        val hasBarometer =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_BAROMETER)
        // 调用传感器
        when (SharedPrefs.getString("STEP_MODEL", "STEP_COUNTER")) {
            "STEP_CURRENT" -> {
                val stepDetectorListener = StepDetectorListener()
                stepDetectorListener.setStepListener(stepCallback)
                registerSensor(
                    hasStepDetector,
                    stepDetectorListener,
                    stepDetectorSensor,
                    SensorManager.SENSOR_DELAY_GAME
                )
                this.stepDetectorListener = stepDetectorListener
            }
            "STEP_COUNTER" -> {
                // This mode runs two sources at once, the hardware step counter and accelerometer
                // counting, and both report through stepCallback.
                val stepCounterListener = StepCounterListener()
                stepCounterListener.setStepListener(stepCallback)
                registerSensor(
                    hasStepCounter,
                    stepCounterListener,
                    stepCounterSensor,
                    SensorManager.SENSOR_DELAY_GAME
                )
                this.stepCounterListener = stepCounterListener

                val stepCounter = StepCounter()
                val accelerometerCounter = AccelerometerCounter()
                accelerometerCounter.setStepListener(stepCallback)
                this.accelerometerCounter = accelerometerCounter
                // Only the StepCounter wrapper is registered with the SensorManager; the
                // AccelerometerCounter is attached to it and keeps its own step listener.
                stepCounter.setAccelerometerCounter(accelerometerCounter)
                registerSensor(
                    hasAccelerometer,
                    stepCounter,
                    accelerometerSensor,
                    SensorManager.SENSOR_DELAY_GAME
                )
                accelerometerStepListener = stepCounter
            }
            "STEP_ACCELEROMETER" -> {
                val accelerometerCounter = AccelerometerCounter()
                accelerometerCounter.setStepListener(stepCallback)
                this.accelerometerCounter = accelerometerCounter
                val stepCounter = StepCounter()
                stepCounter.setAccelerometerCounter(accelerometerCounter)
                registerSensor(
                    hasAccelerometer,
                    stepCounter,
                    accelerometerSensor,
                    SensorManager.SENSOR_DELAY_GAME
                )
                accelerometerStepListener = stepCounter
            }
        }

        // 监听压力
        val pressureAltitudeListener = PressureAltitudeListener()
        pressureAltitudeListener.context = context
        registerSensor(
            hasBarometer,
            pressureAltitudeListener,
            pressureSensor,
            SensorManager.SENSOR_DELAY_UI
        )
        pressureListener = pressureAltitudeListener
    }

    /**
     * 支持 注册
     */
    fun registerSensor(
        support: Boolean,
        sensorEventListener: SensorEventListener,
        sensor: Sensor?,
        sensorDelay: Int
    ) {
        // A null sensor neither registers nor broadcasts. A present sensor always broadcasts its
        // availability, even when its feature flag is false and nothing was registered.
        if (sensor != null) {
            if (support) {
                sensorManager?.registerListener(sensorEventListener, sensor, sensorDelay)
            } else {
                Logger.d(logTag, "您的手机不支持" + sensor.stringType);
            }
            // 映射 发送 广播 是否 可以获得
            val intent = Intent("com.velmerio.keeprunning.NotificationService.sensorAvailable");
            // Only pressure gets its own extra. Step counter, step detector and accelerometer all
            // report under the accelerometer key, so STEP_COUNTER mode sends two broadcasts with
            // that key, and the accelerometer's comes second.
            if (sensor.type == Sensor.TYPE_PRESSURE) {
                intent.putExtra("NotificationService_PressAvailable", support);
            } else {
                intent.putExtra("NotificationService_AccelerometerAvailable", support);
            }
            Logger.d(logTag, "发送传感器注册广播" + sensor.stringType);
            context.sendBroadcast(intent);
        } else {
            Logger.d(logTag, "您的手机不支持");
        }
    }

    fun stopListening() {
        if (wakeLock != null) {
            wakeLock?.release();
            wakeLock = null;
        }
        Logger.log("步数传感器-解除绑定")
        if (sensorManager != null) {
            // AccelerometerCounter needs no unregister of its own because only its StepCounter
            // wrapper was registered.
            accelerometerStepListener?.let { sensorManager?.unregisterListener(it) }
            stepCounterListener?.let { sensorManager?.unregisterListener(it) }
            stepDetectorListener?.let { sensorManager?.unregisterListener(it) }
            sensorManager?.unregisterListener(pressureListener);
        }
    }
}
