/*
 * Turns orientation-sensor azimuth readings into rotations of a map Marker so it points the way
 * the device faces. register and unregister attach the helper to the sensor manager, and setMarker
 * supplies the marker; until one is set, readings are dropped. onSensorChanged handles at most one
 * reading per 100 ms and ignores turns under 3 degrees. It animates the marker from its previous
 * heading and, when the animation ends, fixes the marker's rotation at 360 minus the stored angle.
 */
package com.lanvonor.szxd.z_new_szxd.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;

public class SensorEventHelper implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor sensor;
    public Context context;

    /**
     * Time in ms of the last handled reading; it is compared against interval.
     */
    public long lastUpdateTime = 0;
    public final int interval = 100;

    /**
     * The last heading in degrees applied to the marker; it starts at 0.
     */
    public float angle;

    public Marker marker;

    public SensorEventHelper(Context ctx) {
        this.context = ctx;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public void register() {
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregister() {
        sensorManager.unregisterListener(this, sensor);
    }

    /**
     * 设置箭头标识
     */
    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (System.currentTimeMillis() - lastUpdateTime < interval) {
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Adds the display rotation offset; Java's % keeps the sign, so a reading of 30 with a
            // 270° rotation (-90) gives -60.
            float newAngle = (event.values[0] + getRotationAngle(context)) % 360f;
            if (Math.abs(angle - newAngle) < 3f) {
                return;
            }
            // Without a marker the throttle still resets but angle stays, so the next reading is
            // compared with the old heading.
            if (marker == null) {
                lastUpdateTime = System.currentTimeMillis();
                return;
            }

            RotateAnimation rotateAnimation = null;
            // Example: angle 10 and new 40 differ by 30, so the marker turns from 350 to 320;
            // angle 10 and new 350 differ by 340, so it animates from 350 to 350.
            if (Math.abs(angle - newAngle) >= 180) {
                rotateAnimation = new RotateAnimation(360f - angle, newAngle);
            } else {
                rotateAnimation = new RotateAnimation(360f - angle, 360f - newAngle);
            }

            // A NaN heading is stored as 0, so later differences are not NaN.
            angle = Float.isNaN(newAngle) ? 0f : newAngle;
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    // Sets the final rotation explicitly once the 100 ms animation finishes.
                    getMarker(SensorEventHelper.this).setRotateAngle(360f - getAngle(SensorEventHelper.this));
                }
            });
            rotateAnimation.setDuration(100);
            marker.setAnimation(rotateAnimation);
            marker.startAnimation();

            lastUpdateTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 获取屏幕旋转角度
     */
    public static int getRotationAngle(Context ctx) {
        int rotationAngle = 0;
        // Maps the display's rotation constant to degrees: 0, 90, 180 or -90, with any other value
        // giving 0.
        int rotation = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                rotationAngle = 90;
                break;
            case Surface.ROTATION_180:
                rotationAngle = 180;
                break;
            case Surface.ROTATION_270:
                rotationAngle = -90;
                break;
        }
        return rotationAngle;
    }

    public static float getAngle(SensorEventHelper helper) {
        return helper.angle;
    }

    public static Marker getMarker(SensorEventHelper helper) {
        return helper.marker;
    }
}
