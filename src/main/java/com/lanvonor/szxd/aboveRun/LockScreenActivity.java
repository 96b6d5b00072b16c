/*
 * Shows live workout figures on a screen that can appear over the lock screen, and is closed by
 * swiping it away. initView reads the elapsed time, mode and distance style from the launching
 * intent, starts the timer, picks unit labels and registers a local broadcast receiver. After
 * that, each broadcast on the lock action overwrites the displayed values. onTouchEvent fades the
 * layout as a drag grows, using the screen size measured in initData. It closes the activity once
 * a drag passes a third of the screen, and otherwise fades the layout back in. The static instance
 * is set in initView and cleared in onDestroy.
 */
package com.lanvonor.szxd.aboveRun;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;

@SuppressLint("SetTextI18n")
public class LockScreenActivity extends BaseTitleActivity {
    private String TAG = this.getClass().getSimpleName();
    private LinearLayout ll_ac_lock_screen;
    /**
     * Value views are refreshed by the receiver; the title views are only relabelled once in
     * initView for swim or mile modes.
     */
    private TextView tv_run_standard_km_value, tv_run_average_pace, tv_run_pace, tv_run_current_pace, tv_run_calorie, tv_run_climb, tv_run_stride, tv_run_standard_km_title, tv_run_current_pace_title, tv_run_pace_title;
    private TextView tv_run_cadence, tv_run_cadence_title, tv_run_stride_title;
    private Chronometer run_chronometer;
    private String runMode, tv_run_distanceStyle;
    private int screenHeight, screenWidth;
    /**
     * Raw screen coordinates of the current gesture; fromX and fromY hold the distance of the last
     * move from the press point and decide the outcome on release.
     */
    private int firstX = 0, firstY = 0, moveX = 0, moveY = 0, fromX = 0, fromY = 0;
    private float alpha = 1.0f;
    /**
     * A drag of one third of the screen width or height fades the layout fully and counts as a
     * dismiss.
     */
    private int limit = 3;
    private float limitAlpha = 1.0f;
    private Runnable runnable;
    /**
     * Points at the live activity from initView until onDestroy, otherwise null.
     */
    public static LockScreenActivity instance = null;
    private Handler handler = new Handler();
    /**
     * Set when the receiver is registered, so onDestroy only unregisters a receiver that was
     * actually added.
     */
    public boolean broadcastReceiverTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window flags let the screen show over the keyguard; they are added before the base
        // class creates the view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setContView() {
        View inflate = View.inflate(this, R.layout.activity_lock_screen, null);
        return inflate;
    }

    @Override
    protected void initView() {
        super.initView();
        instance = this;
        setHeadBackgroundColor(Color.TRANSPARENT);
        // Elapsed seconds so far; it defaults to 0 when the extra is absent, so the timer starts
        // from zero.
        double runTime = getIntent().getDoubleExtra("runTime", 0.0);
        runMode = getIntent().getStringExtra("runMode");
        tv_run_distanceStyle = getIntent().getStringExtra("tv_run_distanceStyle");
        // Missing extras become empty strings so the equals checks below cannot throw.
        if (runMode == null) {
            runMode = "";
        }
        if (tv_run_distanceStyle == null) {
            tv_run_distanceStyle = "";
        }
        LogUtils.d(TAG, "initView" + "--runTime" + runTime + "--runMode:" + runMode + "--tv_run_distanceStyle:" + tv_run_distanceStyle);
        ll_ac_lock_screen = findView(R.id.ll_ac_lock_screen);
        tv_run_standard_km_value = findView(R.id.tv_run_standard_km_value);
        tv_run_average_pace = findView(R.id.tv_run_average_pace);
        run_chronometer = findView(R.id.run_chronometer);
        tv_run_pace = findView(R.id.tv_run_pace);
        tv_run_cadence = findView(R.id.tv_run_cadence);
        tv_run_current_pace = findView(R.id.tv_run_current_pace);
        tv_run_calorie = findView(R.id.tv_run_calorie);
        tv_run_climb = findView(R.id.tv_run_climb);
        tv_run_stride = findView(R.id.tv_run_stride);

        tv_run_standard_km_title = findView(R.id.tv_run_standard_km_title);
        tv_run_current_pace_title = findView(R.id.tv_run_current_pace_title);
        tv_run_pace_title = findView(R.id.tv_run_pace_title);
        tv_run_cadence_title = findView(R.id.tv_run_cadence_title);
        tv_run_stride_title = findView(R.id.tv_run_stride_title);

        // The cast binds to runTime before the multiply, so fractions are dropped: runTime 65.7
        // becomes 65000 ms and the timer starts at 01:05.
        run_chronometer.setBase(SystemClock.elapsedRealtime() - (long) runTime * 1000);
        run_chronometer.start();
        // Swim modes switch every title to metres and per-100 m units; other modes change only
        // distance and pace titles, and only for the mile style, leaving layout defaults
        // otherwise.
        if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
            tv_run_standard_km_title.setText("米");
            tv_run_pace_title.setText("百米配速 ( / 100m)");
            tv_run_current_pace_title.setText("当前配速 ( / 100m)");
            tv_run_cadence_title.setText("划频 (次 / min)");
            tv_run_stride_title.setText("划幅 (cm)");
        } else {
            if (tv_run_distanceStyle.equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                tv_run_standard_km_title.setText("mile(s)");
                tv_run_pace_title.setText("英里配速 ( /mile)");
                tv_run_current_pace_title.setText("当前配速 ( /mile)");
            }
        }
        if (!broadcastReceiverTag) {
            broadcastReceiverTag = true;
            // Only broadcasts sent through LocalBroadcastManager with this exact action reach the
            // receiver.
            LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("com.velmerio.keeprunning.lockBroadcast"));
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        //屏幕数据
        WindowManager windowManager = (WindowManager) this.getSystemService(this.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        screenHeight = outMetrics.heightPixels;
        screenWidth = outMetrics.widthPixels;
        LogUtils.d("width", "" + screenWidth);
        LogUtils.d("height:", "" + screenHeight);
    }

    @Override
    public void processClick(View v) {

    }


    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each extra replaces its view's text; an extra absent from the intent comes back as
            // null.
            if (intent != null) {
                String run_standard_km_value = intent.getStringExtra("tv_run_standard_km_value");
                String run_average_pace = intent.getStringExtra("tv_run_average_pace");
                String run_pace = intent.getStringExtra("tv_run_pace");
                String run_run_cadence = intent.getStringExtra("tv_run_cadence");
                String run_current_pace = intent.getStringExtra("tv_run_current_pace");//实时配速
                String run_calorie = intent.getStringExtra("tv_run_calorie");//消耗卡路里
                String run_climb = intent.getStringExtra("tv_run_climb");//累计爬升
                String run_stride = intent.getStringExtra("tv_run_stride");
                LogUtils.d(TAG, "run_standard_km_value:" + run_standard_km_value);
                tv_run_standard_km_value.setText(run_standard_km_value);
                tv_run_average_pace.setText(run_average_pace);
                tv_run_pace.setText(run_pace);
                tv_run_cadence.setText(run_run_cadence);
                tv_run_current_pace.setText(run_current_pace);
                tv_run_calorie.setText(run_calorie);
                tv_run_climb.setText(run_climb);
                tv_run_stride.setText(run_stride);
            } else {
                LogUtils.d(TAG, "onReceive--intent is null");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastReceiverTag) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        }
        instance = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // moveX and moveY are refreshed on every event, but fromX and fromY change only on
        // ACTION_MOVE, so release uses the last move's distance.
        moveX = (int) event.getRawX();
        moveY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                firstX = (int) event.getRawX();
                firstY = (int) event.getRawY();
                LogUtils.d(TAG, "流程--按下");
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtils.d(TAG, "screenWidth:" + screenWidth + "--screenHeight:" + screenHeight);
                LogUtils.d(TAG, "流程--移动");
                fromX = Math.abs(moveX - firstX);
                fromY = Math.abs(moveY - firstY);
                // The axis with the larger travel drives the fade.
                if (fromX >= fromY) {
                    // The divisor is integer math: width 1080 with limit 3 gives 360, so fromX 180
                    // yields alpha 0.5 and fromX 360 or more yields 0.
                    alpha = 1.0f - ((1.0f / (screenWidth / limit)) * fromX);
                    if (alpha > limitAlpha) {
                        alpha = limitAlpha;
                    }
                    if (alpha < 0) {
                        alpha = 0;
                    }
                    ll_ac_lock_screen.setAlpha(alpha);
                    LogUtils.d(TAG, "firstX:" + firstX + "--firstY:" + firstY + "--moveX:" + moveX + "--moveY:" + moveY + "--alphaX:" + alpha + "--fromX:" + fromX);
                } else {
                    // Same scale on the vertical axis: height 1920 gives 640, so fromY 320 yields
                    // alpha 0.5.
                    alpha = 1.0f - ((1.0f / (screenHeight / limit)) * fromY);
                    if (alpha > limitAlpha) {
                        alpha = limitAlpha;
                    }
                    ll_ac_lock_screen.setAlpha(alpha);
                    LogUtils.d(TAG, "firstX:" + firstX + "--firstY:" + firstY + "--moveX:" + moveX + "--moveY:" + moveY + "--alphaY:" + alpha + "--fromY:" + fromY);
                }
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.d(TAG, "流程--抬起");
                LogUtils.d(TAG, "screenWidth/limit:" + screenWidth / limit + "  screenHeight/limit:" + screenHeight / limit + "  fromY:" + fromY + "  fromX:" + fromX);
                // Releasing with both distances under a third of the screen restores full opacity
                // over 500 ms and clears the gesture state. Height 1920 with fromY 700 closes the
                // activity instead.
                if (fromX < (screenWidth / limit) && fromY < (screenHeight / limit)) {
                    LogUtils.d(TAG, "--alpha:" + alpha);
                    ll_ac_lock_screen.animate().alpha(1.0f).setDuration(500).start();
                    firstX = 0;
                    firstY = 0;
                    moveX = 0;
                    moveY = 0;
                    fromX = 0;
                    fromY = 0;
                } else {
                    handler.removeCallbacks(runnable);
                    finish();
                }
                break;
        }
        // Always consumes the event so the ACTION_MOVE and ACTION_UP of the same gesture keep
        // arriving.
        return true;
    }


    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(runnable);
    }
}
