/*
 * Counts steps from accelerometer readings. Each event's three axes become a magnitude, and
 * onMagnitude looks for a peak after a rise. A peak counts as a step when at least minInterval ms
 * have passed since the last step and the peak-to-valley difference reaches threshold. The
 * threshold adapts: qualifying differences fill a four-slot window, and the window mean picks a
 * new threshold from fixed bands.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 步测器
 *
 */
public class StepCounter implements SensorEventListener {
    public float[] axisValues = new float[3];

    /**
     * 算值的时候使用的窗口大小
     */
    public final int windowSize = 4;

    /**
     * 阈值计算窗口，windowIndex为当前填充位置
     */
    public float[] window = new float[windowSize];
    /**
     * Next free slot while filling; it stays at windowSize once the window is full, after which
     * updateWindow shifts instead.
     */
    public int windowIndex = 0;

    public IntPairListener thresholdListener;

    public StepListener stepListener;

    /**
     * isAbove and wasAbove hold the direction of the latest and previous reading change;
     * consecutiveCount counts rising readings in the current climb, and lastConsecutiveCount those
     * of the climb that just ended.
     */
    public boolean isAbove = false;//当前读数是否不小于上一个读数
    public int consecutiveCount = 0;           //连续上升的读数个数
    public int lastConsecutiveCount = 0;       //上一段上升的读数个数
    public boolean wasAbove = false;

    public float peakValue = 0;    //峰值
    public float valleyValue = 0;    //谷点的值

    public long lastStepTime = 0;
    public long lastPeakTime = 0;  //上一个峰值点的时间

    public long currentTime = 0;

    public float lastMagnitude = 0;

    public final float minDelta = 1.3f;    //顶峰和波谷的差值应大于多少才会更新阈值
    /**
     * Starts at 2 and is replaced only through updateWindow, which keeps it unchanged until the
     * window has filled.
     */
    public float threshold = 2;   //动态计算出的阈值
    public int minInterval = 250;  //每步相隔的最小时间（毫秒）

    public void setThresholdListener(IntPairListener thresholdListener) {
        this.thresholdListener = thresholdListener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            for (int i = 0; i < 3; i++) {
                axisValues[i] = event.values[i];
            }

            float magnitude = (float) Math.sqrt(axisValues[0] * axisValues[0] + axisValues[1] * axisValues[1] + axisValues[2] * axisValues[2]);
            onMagnitude(magnitude);
        }
    }

    /**
     * 计算阈值
     */
    public float computeThreshold(float[] window, int windowSize) {
        //计算均值
        float avg = 0f;
        for (int i = 0; i < windowSize; i++) {
            avg += window[i];
        }
        avg /= this.windowSize;


        float ret;

        // Example: a window of 5, 6, 7, 8 sums to 26 with mean 6.5, which falls in the 4 to 7 band
        // and yields 2.3.
        if (avg >= 8.0) {
            ret = 4.3f;
        } else if (avg >= 7.0 && avg < 8.0) {
            ret = 3.3f;
        } else if (avg >= 4.0 && avg < 7.0) {
            ret = 2.3f;
        } else if (avg >= 3.0 && avg < 4.0) {
            ret = 2.0f;
        } else {
            ret = 1.3f;
        }

        return ret;
    }

    /**
     * 检测波峰。
     *
     * @param magnitude 当前读数
     * @param left 上一个读数
     * @return 上一个读数是否为波峰
     */
    public boolean detectPeak(float magnitude, float left) {
        // Saves the previous direction before this reading updates it. Equal readings count as
        // rising, so a flat top extends the climb.
        wasAbove = isAbove;
        //当前点是否比上一个点高，高则计数加一
        if (magnitude >= left) {
            isAbove = true;
            consecutiveCount++;
        } else {
            //开始下降，连续上升计数清零
            lastConsecutiveCount = consecutiveCount;
            consecutiveCount = 0;
            isAbove = false;
        }

        //由升转降：至少上升了2次，或者峰值不小于20
        if (isAbove == false && wasAbove == true && (lastConsecutiveCount >= 2 || left >= 20)) {
            // Example: readings 9, 10, 11, 10 rise twice, then fall, so lastConsecutiveCount is 2
            // and 11 becomes the peak. A single rise to a value of 20 or more also counts.
            peakValue = left;
            return true;
        }

        //由降转升，记录谷值

        if (isAbove == true && wasAbove == false)
            valleyValue = left;
        return false;
    }

    public void onMagnitude(float magnitude) {
        //第一个读数只记录
        if (lastMagnitude == 0) {
            // Only the first reading is stored. A later reading of exactly zero also makes the
            // next call skip detection, since it looks like no previous reading.
            lastMagnitude = magnitude;
        } else if (detectPeak(magnitude, lastMagnitude)) {
            //记录最后一步的时间
            lastPeakTime = lastStepTime;
            // lastPeakTime was just set to lastStepTime, so the interval is measured from the last
            // counted step. The second check runs even when no step was counted: a difference of
            // at least minDelta still resets lastStepTime and feeds updateWindow.
            currentTime = System.currentTimeMillis();

            //满足时间间隔并且峰谷差值不小于阈值，记为一步
            if (currentTime - lastPeakTime >= minInterval && (peakValue - valleyValue) >= threshold) {
                lastStepTime = currentTime;
                if (stepListener != null) {
                    stepListener.onStep();
                }
            }

            //满足时间间隔并且峰谷差值不小于minDelta，更新阈值
            if (currentTime - lastPeakTime >= minInterval && (peakValue - valleyValue) >= minDelta) {
                //记录最后一步的时间
                lastStepTime = currentTime;

                //计算阈值
                threshold = updateWindow(peakValue - valleyValue);
            }
        }
        lastMagnitude = magnitude;
    }

    /**
     * 把峰谷差值放入窗口，窗口满后用窗口均值计算阈值，再移位。
     *
     * @param d 峰峰值
     * @return 阈值
     */
    public float updateWindow(float d) {
        // The first four differences only fill the window and return the current threshold
        // unchanged; from the fifth on, the threshold comes from the full window.
        float localThreshold = threshold;

        // 填充窗口
        if (windowIndex < windowSize) {
            window[windowIndex] = d;
            windowIndex++;
        } else {
            //计算阈值
            localThreshold = computeThreshold(window, windowSize);

            // 移位
            for (int i = 1; i < windowSize; i++) {
                window[i - 1] = window[i];
            }
            // The new difference enters the last slot after the threshold was computed, so it
            // affects the threshold only on a later call.
            window[windowSize - 1] = d;
        }
        return localThreshold;
    }

    public void setStepListener(StepListener stepListener) {
        this.stepListener = stepListener;
    }
}
