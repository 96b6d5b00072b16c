/*
 * Runs as a bound Android service that, from onCreate, holds a partial wake lock, registers
 * listeners on the step counter, accelerometer and pressure sensors, and reports results through
 * LocalBroadcastManager intents. One broadcast says which sensors exist. Step counts come either
 * from the hardware counter (relative to its first reading) or from peak detection in calc_step on
 * accelerometer magnitudes with an adaptive threshold. Pressure samples become altitudes that are
 * broadcast when they move fast enough. onDestroy releases the lock, unregisters both listeners
 * and cancels the timers.
 */
package com.lanvonor.szxd.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanvonor.szxd.utils.LogUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Service that listens to the step counter, accelerometer and pressure sensors and broadcasts the results.
 */
public class NotificationService extends Service {
    /**
     * Used both as the log tag and as the wake lock tag.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * Base reading of the hardware step counter; 0 means no base yet, so a first reading of
     * exactly 0 leaves the base to be taken from the next event.
     */
    private int stepCounter_init = 0;
    /**
     * Step count intents carry the count in "NotificationService_StepCount", or -2 when
     * accelerometer events have stopped arriving.
     */
    public static final String stepCountAction = "com.lanvonor.szxd.NotificationService.stepCount";
    public static final String sensorAvailableAction = "com.lanvonor.szxd.NotificationService.sensorAvailable";
    public static final String altitudeAction = "com.lanvonor.szxd.NotificationService.altitude";

    private SensorManager mSensorManager;
    // 用来记录精确气压变化的变量
    private  double lastTempPressureValue = 0;
    /**
     * Altitude and time of the last recorded change, kept apart from the per-sample values above
     * so the 1 m threshold is measured against the last recording.
     */
    private  double lastPressureValue = 0;
    private   long lastTempPressureTime=0;
    private   long lastPressureTime=0;

    /**
     * Largest magnitude seen within the current 200 ms peak window.
     */
    private float peakSensorValue = 0;//峰值
    private boolean isCurrentUp = false;//是否向上波动
    /**
     * Consecutive rising samples; a peak is only considered after at least two.
     */
    private int upCount = 0;//向上波动次数
    private int downCount = 0;//向下波动次数

    //上一次加速度向量的模
    private float lastValue = 0.0f;
    //峰值判定的动态临界值，范围在10.5至11.76之间
    private float minValue = 10.5f;
    /**
     * Magnitude of the latest accelerometer vector, overwritten on each accelerometer event; about
     * 9.8 when the device is still.
     */
    public static float average = 0;
    /**
     * Time of the pending peak candidate; the step it may produce is only counted when the next
     * peak arrives.
     */
    private long currentPeakMillis = 0;//当前峰值时间
    private long lastPeakMillis = 0;//上一次峰值时间

    private boolean isPeak = false;//临时峰值标识

    //状态
    private final static int TIME_COUNT = 0;//未在计时
    private int CountTimeState = TIME_COUNT;
    private TimeCount time;
    private Timer ringTimer;
    private Timer stepTimer;
    /**
     * Running accelerometer step total, broadcast with sensor type TYPE_ACCELEROMETER.
     */
    int CURRENT_STEP = 0;
    public static int TEMP_STEP = 0;
    private long duration = 3500;//秒表时间
    int MOBILE_STEP = 0;  //设备计步器步数
    /**
     * -1 marks that no earlier sample has been taken for the unchanged-count checks in TimeCount.
     */
    private int lastStep = -1;

    // 加速度广播
    private long lastAcceTimeMillis = 0;
    /**
     * Set to false once the -2 broadcast is sent and not set back, so that broadcast goes out at
     * most once per service instance.
     */
    private boolean isAcceAvailableBackground = true;//加速度可用

    // 唤醒锁
    private PowerManager.WakeLock mWakeLock;

    public NotificationService() {
    }

    /**
     * Gives clients in the same process direct access to the service instance; each onBind returns
     * a new binder.
     */
    public class NotificationBinder extends Binder {
        public NotificationService getNotificationService() {
            return NotificationService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.e(TAG, "onBind");
        return new NotificationBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, "onCreate");
        // Registration happens here rather than in onStartCommand, so repeated start requests do
        // not add duplicate listeners.
        initStepSensor();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 初始化计步传感器相关数据和参数
     */
    private void initStepSensor() {
        // The null check prevents a second lock; the 10 hour timeout lets the system drop the lock
        // even if onDestroy never runs, while it keeps the CPU awake so sensor events keep
        // arriving with the screen off.
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            mWakeLock.acquire(10 * 60 * 60 * 1000L /*10 hours*/);
        }
        // 获取传感器管理器的实例
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Despite the variable name this is the cumulative TYPE_STEP_COUNTER sensor, which counts
        // steps since the last reboot.
        Sensor mStepDetectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor mStepAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor mStepPressureSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        boolean isStepSessionAvailable = false;
        boolean isAccelerometerSessionAvailable = false;
        boolean isPressureSessionAvailable = false;
        // Step counter and accelerometer share one listener, which tells them apart by sensor
        // type.
        if (mStepDetectorSensor != null) {//如果有这个传感器
            // 注册传感器，注册监听器
            mSensorManager.registerListener(mSensorEventListener, mStepDetectorSensor, SensorManager.SENSOR_DELAY_FASTEST); // 传感器事件的频率
            isStepSessionAvailable = true;
        } else {
            LogUtils.e(TAG, "您的手机不支持计步器");
        }
        // 加速度采集
        if (mStepAccelerometerSensor != null) {//如果有这个传感器
            // 注册传感器，注册监听器
            mSensorManager.registerListener(mSensorEventListener, mStepAccelerometerSensor, SensorManager.SENSOR_DELAY_FASTEST); // 传感器事件的频率
            isAccelerometerSessionAvailable = true;
        } else {
            LogUtils.e(TAG, "您的手机不支持加速度传感器");
        }
        // 气压采集
        if (mStepPressureSensor != null) {//如果有这个传感器
            // 注册传感器，注册监听器
            mSensorManager.registerListener(mSensorPressureEventListener, mStepPressureSensor, SensorManager.SENSOR_DELAY_FASTEST); // 传感器事件的频率
            isPressureSessionAvailable = true;
        } else {
            LogUtils.e(TAG, "您的手机不支持气压传感器");
        }
        // 发送可用广播
        Intent intent = new Intent(sensorAvailableAction);
        intent.putExtra("NotificationService_StepSensorAvailable", isStepSessionAvailable);
        intent.putExtra("NotificationService_AccelerometerAvailable", isAccelerometerSessionAvailable);
        intent.putExtra("NotificationService_PressAvailable", isPressureSessionAvailable);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private SensorEventListener mSensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            // 广播取消加速度可用
            if (lastAcceTimeMillis > 0) {
                if ((System.currentTimeMillis() - lastAcceTimeMillis) > 5000 && isAcceAvailableBackground) {
                    isAcceAvailableBackground = false;
                    Intent intent = new Intent(stepCountAction);
                    intent.putExtra("NotificationService_StepCount", -2);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }
            }
            float[] values = event.values;
            int sensorType = event.sensor.getType();
            if (sensorType == Sensor.TYPE_STEP_COUNTER) {//步数传感器
                // 获取当前传感器返回的临时步数
                if (stepCounter_init == 0) {
                    stepCounter_init = (int) values[0];
                }
                MOBILE_STEP = (int) (values[0] - stepCounter_init);
                /**
                 * 广播出去
                 */
                Intent intent = new Intent(stepCountAction);
                intent.putExtra("NotificationService_StepCount", MOBILE_STEP);
                intent.putExtra("NotificationService_SensorEventType", Sensor.TYPE_STEP_COUNTER);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } else if (sensorType == Sensor.TYPE_ACCELEROMETER) {//加速度传感器
                calc_step(event);//计算算法逻辑处理
                // Stamped after calc_step so the staleness check above measures time since the
                // last processed accelerometer sample.
                lastAcceTimeMillis = System.currentTimeMillis();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        ;
    };

    /**
     * 气压采集监听器
     */
    private SensorEventListener mSensorPressureEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            //values[0]：大气压强，单位：hPa,millibar毫巴(mbar)
            //精确度保留两位小数
            double temperature;
            double p = event.values[0];
            // US symbols guarantee a '.' decimal separator so parseDouble can read the text back
            // under any default locale; 1001.2345 becomes 1001.23.
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//保留两位小数
            df.getRoundingMode();
            p = Double.parseDouble(df.format(p));
            double p0 = 1013.25; // 海平面大气压强常量
            // 由气压换算海拔
            temperature = (1 - Math.pow(p / p0, 0.00019029495718363463)) * 4.433E07;
            //气压变化较快且海拔变化超过1米时，记录精确气压
            if (Math.abs(temperature - lastTempPressureValue) / (System.currentTimeMillis() - lastTempPressureTime) > 0.001 && Math.abs(temperature - lastPressureValue) > 1.0) {
                if (System.currentTimeMillis() - lastPressureTime > 1000)//间隔1秒记录
                {
                    LogUtils.d(TAG, "记录1米");
                    Intent intent = new Intent(altitudeAction);
                    intent.putExtra("NotificationService_Altitude", temperature);
                    LocalBroadcastManager.getInstance(NotificationService.this).sendBroadcast(intent);
                }
                // Updated even when the broadcast is skipped inside the 1 s window, so that change
                // becomes the new reference without being reported.
                lastPressureTime = System.currentTimeMillis();
                lastPressureValue = temperature;
            }
            // Refreshed on every sample so the rate test compares consecutive samples.
            lastTempPressureTime = System.currentTimeMillis();
            lastTempPressureValue = temperature;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        ;
    };


    /**
     * 根据加速度向量的模的波峰检测步数
     *
     * @param sensorEvent
     */
    private synchronized void calc_step(SensorEvent sensorEvent) {
        // Synchronized because it updates the shared peak state. A falling sample after two or
        // more rises marks lastValue as a peak.
        float xv = sensorEvent.values[0];
        float yv = sensorEvent.values[1];
        float zv = sensorEvent.values[2];
        average = (float) Math.sqrt(Math.pow(xv, 2) +
                Math.pow(yv, 2) + Math.pow(zv, 2));//向量的模
        if (average >= lastValue) {//向上波动
            isCurrentUp = true;
            int lastDown = downCount;
            downCount = 0;
            upCount++;
        } else {
            isCurrentUp = false;
            //连续上升至少两次且上一次的值大于 10.5，才进行峰值检测
            if (upCount >= 2 && lastValue > 10.5) {
                //波动幅度达到一定值时，才认为是有效的峰值。减少误差。
                if (lastValue >= minValue) {//波峰
                    // Peaks within 200 ms of the pending candidate merge into it, keeping the
                    // larger value and its time.
                    if (System.currentTimeMillis() - currentPeakMillis < 200) {//如果小于计算精度
                        if (lastValue > peakSensorValue) {//如果峰值最大
                            currentPeakMillis = System.currentTimeMillis();
                            peakSensorValue = lastValue;
                        }
                    } else {
                        // A step counts only when pending and previous peaks are 200 to 2000 ms
                        // apart. Trace: peak 1 at T1 (all times 0) counts nothing; peak 2 at
                        // T1+500 finds a gap over 2000 from 0 and only resets; peak 3 counts the
                        // 500 ms gap.
                        if (currentPeakMillis - lastPeakMillis >= 200 && currentPeakMillis - lastPeakMillis <= 2000) {
                            CURRENT_STEP++;
                            LogUtils.i(TAG, "preStep--CURRENT_STEP1:" + CURRENT_STEP);
                            Intent intent = new Intent(stepCountAction);
                            intent.putExtra("NotificationService_StepCount", CURRENT_STEP);
                            intent.putExtra("NotificationService_SensorEventType", Sensor.TYPE_ACCELEROMETER);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                            lastPeakMillis = currentPeakMillis;
                        } else if (currentPeakMillis - lastPeakMillis > 2000) {
                            lastPeakMillis = currentPeakMillis;
                        }
                        currentPeakMillis = System.currentTimeMillis();
                        peakSensorValue = lastValue;
                    }
                    //得到平均峰值 = （当前峰值+上一次峰值）/2
                    minValue = (minValue + lastValue) / 2;
                    if (minValue > 11.76) minValue = (float) 11.76;//防止误差太大，算法计算的临界值多样化
                } else {//未达到临界值，下调临界值，但不低于10.5
                    // Example: threshold 11.76 and a weaker peak of 11.0 lower it to 11.38.
                    minValue = (minValue + lastValue) / 2;
                    if (minValue < 10.5) minValue = 10.5f;
                }
            }
            upCount = 0;
            //用完数据一定要赋值为零

            downCount++;
        }
        // Stored on every sample so the next call compares against it.
        lastValue = average;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "service onDestroy");
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
        // Unregistering by listener alone removes it from every sensor it was registered for.
        mSensorManager.unregisterListener(mSensorEventListener);
        mSensorManager.unregisterListener(mSensorPressureEventListener);
        stopTimer();
    }

    private void stopTimer() {
        if(time!=null){
            time.cancel();
        }
        if (ringTimer != null) {
            ringTimer.cancel();
            ringTimer = null;
        }
        if (stepTimer != null) {
            stepTimer.cancel();
            stepTimer = null;
        }
    }

    /**
     * On each tick, compares TEMP_STEP with its value at the previous tick; if it has not changed,
     * timing stops and the temporary count resets.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完成
            time.cancel();
            // When the countdown completes, the temporary steps are folded into CURRENT_STEP and a
            // monitor takes over.
            CURRENT_STEP += TEMP_STEP;//这里记录后面没走了，一下子加到current_step
            lastStep = -1;
            LogUtils.d(TAG, "计时正常结束");
            stepTimer = new Timer(true);
            // Runs on the Timer's own daemon thread. Its first run, at zero delay, only records
            // CURRENT_STEP because lastStep is -1; a later run finding the same total stops the
            // monitor and resets the state.
            TimerTask task = new TimerTask() {
                public void run() {
                    if (lastStep == CURRENT_STEP) {
                        stepTimer.cancel();
                        stepTimer = null;
                        CountTimeState = TIME_COUNT;
                        lastStep = -1;
                        TEMP_STEP = 0;
                        LogUtils.d(TAG, "停止计步：" + CURRENT_STEP);
                    } else {
                        lastStep = CURRENT_STEP;
                    }
                }
            };
            stepTimer.schedule(task, 0, 2000); //每2秒检查一次是否停止计步

            CountTimeState = 2;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (lastStep == TEMP_STEP) {
                LogUtils.d(TAG, "onTick 计时停止:" + TEMP_STEP);
                time.cancel();
                CountTimeState = TIME_COUNT;
                lastStep = -1;
                TEMP_STEP = 0;
            } else {
                lastStep = TEMP_STEP;
            }
        }
    }
}
