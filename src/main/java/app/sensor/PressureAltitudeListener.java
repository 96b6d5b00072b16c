/*
 * Converts each pressure reading to an altitude and sends it as a local broadcast when it changed
 * fast enough and by more than 1 since the last report. The fields carry state between sensor
 * events, and context must be set before a broadcast is sent.
 */
package app.sensor;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import log.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 气压传感器监听到数据变化的回调，换算成海拔后广播。
 */
public class PressureAltitudeListener implements SensorEventListener {
    //用于waitTime时间内的海拔上升/下降计算。
    public double previousAltitude = 0;

    //已经报告了的海拔对应的值，如果当前海拔和这个相差超过1，报告变化，同时把这个值赋值。
    public double lastReportedAltitude = 0;
    /**
     * Stays 0 until the first event, so the first waitTime is the whole current time in
     * milliseconds and the computed rate is near zero.
     */
    public long lastSampleTime = 0;

    //上一次记录了高度的时间
    public long lastNotifyTime = 0;

    public Context context;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        //气压
        float pressure = event.values[0];
        // The altitude formula below uses b as the reference. Pressure is rounded to two decimals
        // through this format first, so at 1013.25 the ratio is 1 and the altitude is 0.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        df.getRoundingMode();
        //b是平均海平面气压
        double b = 1013.25;

        //海拔
        double ph = (1 - Math.pow(Double.parseDouble(df.format(pressure)) / b, 0.00019029495718363463)) * 4.433E07;

        //和上次采样的时间差
        long waitTime = System.currentTimeMillis() - lastSampleTime;

        //如果速度大于0.001米/毫秒，并且和上次报告的海拔相差超过1，记录。
        if (Math.abs(ph - previousAltitude) / waitTime > 0.001 && Math.abs(ph - lastReportedAltitude) > 1) {

            // lastNotifyTime is reset by every qualifying sample, whether or not it broadcasts. A
            // run of qualifying samples under 1000 ms apart therefore sends nothing until a gap
            // longer than one second.
            if (System.currentTimeMillis() - lastNotifyTime > 1000) {
                Logger.log("PressureEventListener", "记录1米");

                Intent intent = new Intent("com.velmerio.keeprunning.NotificationService.altitude");
                intent.putExtra("NotificationService_Altitude", ph);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }

            lastNotifyTime = System.currentTimeMillis();
            lastReportedAltitude = ph;
        }

        //采样时间
        lastSampleTime = System.currentTimeMillis();

        // Set on every event, qualifying or not, so the rate always compares consecutive samples.
        previousAltitude = ph;
    }
}
