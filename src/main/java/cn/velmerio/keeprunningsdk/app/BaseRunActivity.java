package cn.velmerio.keeprunningsdk.app;

import app.task.Section;
import log.Logger;
import runkit.common.support.util.RunFormatUtil;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.hardware.Sensor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.velmerio.keeprunningsdk.R;
import cn.velmerio.keeprunningsdk.bean.TempoRunBean;
import cn.velmerio.keeprunningsdk.listener.RunStopListener;
import cn.velmerio.keeprunningsdk.runModel.Run;
import cn.velmerio.keeprunningsdk.runModel.RunOperation;
import cn.velmerio.keeprunningsdk.runModel.Statistics;
import cn.velmerio.keeprunningsdk.runModel.runModels.PaceAnalysis;
import cn.velmerio.keeprunningsdk.runModel.taskModels.Task;
import cn.velmerio.keeprunningsdk.runModel.taskModels.TaskViewModel;
import com.lanvonor.szxd.bean.MetronomeSettingBean;
import com.lanvonor.szxd.runModel.Fragment;
import com.lanvonor.szxd.runModel.Position;
import com.lanvonor.szxd.runModel.Segment;
import com.lanvonor.szxd.service.NotificationService;
import com.lanvonor.szxd.utils.SoundPlayUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Base activity for recording a run. Holds the shared constants and the state
 * fields used while a run is recorded: location, altitude, heart rate, step
 * counting, timing, task and metronome settings, and the receivers, handlers
 * and timers that drive them.
 * <p>
 * 顶级运动Activity
 * <p>
 * 运动数据通过通知栏和高德后台定位展示
 */
@SuppressLint("SetTextI18n")
public abstract class BaseRunActivity extends SDKBasePermissionActivity implements AMapLocationListener {


    /**
     * This is an instance field, and it always holds "BaseRunActivity", not the subclass name,
     * because it reads the class literal and not getClass().
     */
    public String TAG = BaseRunActivity.class.getSimpleName();
    public Chronometer runChronometer;//跑步计时器
    public Chronometer runPauseChronometer;//暂停计时器
    public TextView tv_countdown_tip;//倒计时提示
    public AlertDialog countdownDialog;//倒计时弹窗
    public int countdownTime;//启动倒计时
    public AnimatorSet animatorSet;//动画
    //记录跑步模式
    public final int NORMAL_TYPE = 1;//普通跑步类型
    public final int TASK_TYPE = 0;//任务跑步类型
    /**
     * Field initializers run before the subclass constructor body, so this always refers to the
     * activity itself and is set before any constructor code runs.
     */
    public Context mContext = this;

    /**
     * This is a compile-time constant, so Java copies its value into every class that uses it, and
     * a change takes effect only in classes that are recompiled.
     */
    public static final String lockAction = "com.velmerio.keeprunning.lockBroadcast";//锁定屏幕的广播

    //状态重要变量
    public boolean isRun = false;//是否在运行
    public boolean isOutdoor = false;//是否室外跑步
    public boolean isIndoor = false;//是否室内跑步
    public String runMode = "";//跑步模式


    /***************************************************
     * GPS
     ***************************************************/
    static final public String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    /*
     * 定位相关属性
     * GPS等待时间按秒来记，
     * */
    public AMapLocation lastGoodLocation = null;//定位数据点备份
    //当前定位，上次定位点
    public AMapLocation currentLocation = null;//当前位置
    public AMapLocation lastLocation = null;//上一个本地位置
    public double currentBestAccuracy = 0.0;//当前准确度
    public boolean indoorOutdoorOnce = false;
    /**
     * Counted in timer ticks of one message each, read as seconds.
     */
    public double gpsWaitTime = 0.0;//运行过程中在等待GPS信号的时间

    /***************************************************
     * 计时计时
     ***************************************************/
    /* 跑步时长测算 */
    public double runTimeAdd = 0.0;

    /***************************************************
     * 高度(海拔)相关变量
     ***************************************************/
    //气压相关数值
    //气压海拔
    public double currentAltitude = 0.0;//当前海拔
    // 最后低海拔
    public double lastLowAltitude = 0.0;//一阶滞后后低的高度
    // 最后高海拔
    public double lastHighAltitude = 0.0;//一阶滞后后高的高度
    //上升海拔,下降海拔
    // 当前爬升
    public double currentAscent = 0.0;//当前上升高度
    // 当前下降
    public double currentDescent = 0.0;//当前下降高度

    //心率
    public double currentHeartRate = 0.0;//当前心率
    public double audioDistance = 0.0;//用户语音里的距离
    public boolean autoPaused = false;//判断是否是自动暂停的
    /**
     * Stride in metres, used to turn steps into distance when there is no GPS.
     */
    public double userStride = 0.95;//跑步模式为根据步频计算距离用户步幅
    public int currentSection = 0;//当前段落序号
    public boolean isTaskDistancePlayed = false;//任务里的距离数值是否已经播报
    public boolean ratioVoicePlayed = false;//整公里数是否已经播报
    public boolean isSpecialAutoPaused = false;//判断是否是快速启动暂停的
    public String[] runModeArray = new String[]{"自动跑步", "室内跑步", "室外跑步"};


    /***************************************************
     * 广播接收器
     ***************************************************/
    //屏幕广播注册情况
    public boolean mScreenActionReceiverTag = false;//注册关闭屏幕广播标识
    /**
     * Each flag records whether the matching receiver is registered.
     */
    public boolean sensorAvailabel_broadcastReceiverTag = false;//注册传感器广播标识
    public boolean stepCount_broadcastReceiverTag = false;//注册步频广播标识
    public boolean altitude_broadcastReceiverTag = false;//注册高度广播标识
    public boolean homeHeartRateReceiverTag = false;//注册心率广播标识
    /* 任务模式相关属性*/
    public TaskViewModel taskViewModel = new TaskViewModel();

    //临时数据，页面使用完丢弃
    public List<Segment> currentSegments = new ArrayList<>();
    // 当前段
    public Segment currentSegment = new Segment();
    public int failureCount = 0;//连续失败次数

    /**
     * 运动中的指标
     * 当前位置数量
     * 距离，步数，配速，步频，步幅，卡路里，心率，上升、下降海拔，最快，最慢，海拔高度
     * */
    // 当前位置计数
    public double currentPositionsCount = 0.0;

    /**
     * Starts high so the first real pace is always lower. The altitude minimum and maximum below
     * start at opposite extremes for the same reason.
     */
    public double paceMin = 5959.0;
    public double strideMax = 0.0;
    public double cadenceMax = 0.0;
    public double altitudeMin = 10000.0;
    public double altitudeMax = -10000.0;
    public double heartRateMax = 0.0;//最大心率
    /**
     * Ten slots, all starting at 0.
     */
    // 各运动类型的位置计数
    public double[] runTypes = {0.0,0.0,0.0,0.0,0.0,0,0,0,0,0};
    // 心率计数
    public double heartRateCounts = 0.0;//心率总次数
    // 心率总和
    public double heartRateSum = 0.0;

    public long startTimeStamp = 0L;
    public long stopTimeStamp = 0L;
    // 总当前跑步
    public double wholeTime = 0.0;
    public double runTime = 0.0;//跑步时间
    public double pausedTime = 0.0;
    // 全部位置
    public List<Position> allPositions = new ArrayList<>();//记录跑步点集合
    public Position currentPosition;//当期点数据
    public Position lastPosition;//上一个点数据
    public Position lapStartPosition;//分圈起始点数据
    public Fragment currentLapSegment;//当前分圈段
    // 任务段
    public Fragment taskSegment;//当前任务分段为了更新界面
    // 任务
    public Task currentTask;//当前执行任务
    // 当前跑步数据
    public Run currentRun;// 当前记录状态信息

    public int best3Start = 0;
    public int best5Start = 0;
    public int best10Start = 0;
    public int bestHalfMarathon = 0;
    public int bestMarathon = 0;

    // 当前步数
    public double stepCount = 0.0;
    // 总当前步数
    public double wholeSteps = 0.0;//总步数
    //每秒步数
    public double stepCountAdd = 0.0;//步数数值变化(新步数-原步数)
    //传感器初始点
    // 上轮结束时的全程步数
    public double initialSteps = 0.0;//传感器初始值定义
    public double currentSteps = 0.0;//当前步数
    public double pausedStepAdd = 0.0;//暂停的步数记录
    public double mobileSteps = 0.0;//内置计步服务
    // 上轮结束时的爬升
    public double initialAscent = 0.0;
    // 上轮结束时的下降
    public double initialDescent = 0.0;
    // 总距离
    public double wholeDistance = 0.0;
    // 当前距离
    public double distance = 0.0;
    // 距离增加
    public double distanceAdd = 0.0;//运动距离(新距离-原距离)
    /**
     * The four status codes are distinct values. The status field holds one of them at a time, and
     * the code relies on them staying distinct rather than on their actual numbers.
     */
    public static final int START_STATUS = 31;
    public static final int PAUSE_STATUS = 32;
    public static final int RESTART_STATUS = 33;
    public static final int STOP_STATUS = 34;
    /**
     * Run status code passed to setStatus. The handler sets 31 after the countdown, 32 on
     * auto-pause and 33 on auto-resume.
     */
    public int status = 34;// enum的5个状态对应的int值
    public int sportsType = 1;
    public boolean isOpen = false;

    public Timer timer = new Timer();
    /**
     * Both timer tasks only post a message. The work runs on the looper of the thread that built
     * this activity, not on the Timer thread.
     */
    public TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            mRunHandler.sendEmptyMessage(1);
        }
    };

    public TimerTask countdownTask = new TimerTask() {
        @Override
        public void run() {
            mRunHandler.sendEmptyMessage(2);
        }
    };
    /**
     * Message 1 is the once-per-tick run update. Message 2 is one countdown step.
     */
    //开始、暂停、继续、结束运动的handler
    public Handler mRunHandler = new Handler(msg -> {
        switch (msg.what) {
            case 1:
                // Steps gained since the last tick. Negative values, such as after a switch of
                // step source, are clamped to 0 so stepCount never goes down.
                stepCountAdd = currentSteps - wholeSteps;
                wholeSteps = currentSteps;
                if (stepCountAdd < 0) {
                    stepCountAdd = 0;
                }
                long now = System.currentTimeMillis();
                // The long division runs before the value is widened to double, so wholeTime holds
                // whole seconds.
                wholeTime = (now - startTimeStamp) / 1000;
                // After the clamp above stepCountAdd is never negative. Auto-pause is only checked
                // on ticks with fewer than 5 new steps.
                if (stepCountAdd >= 0 && stepCountAdd < 5) {
                    // Cadence over the stretch since the last saved position: steps gained against
                    // run seconds elapsed. lastPosition must be set before the timer starts
                    // ticking.
                    double cadence = RunFormatUtil.cadence(stepCount - lastPosition.getSteps(), runTime - lastPosition.getTime());
                    if (runMode.equals("Indoor")) {

                        if (KeepRunConfig.SELFINFO.isAutoPause()) {
                            if (isRun) {
                                if (!currentSegment.getPositions().isEmpty()) {
                                    // Indoors, a pause needs both a gap since the last saved
                                    // position longer than the auto-pause time and a cadence below
                                    // the auto-pause cadence.
                                    if (runTime - lastPosition.getTime() > (KeepRunConfig.CTLSETTING.getAutoPauseTime())) {
                                        if (!(cadence >= KeepRunConfig.CTLSETTING.getAutoPauseCadence())) {
                                            baiduTTSManager.speak("步频降低自动暂停了");
                                            autoPaused = true;
                                            status = 32;
                                            setStatus(status);
                                            addOperation("步频降低自动暂停了运动");
                                        }
                                    }
                                }
                            } else {
                                if (autoPaused) {
                                    if (stepCountAdd > 1) {
                                        baiduTTSManager.speak("步频提高自动暂停取消");
                                        status = 33;
                                        setStatus(status);
                                        addOperation("步频提高自动暂停取消");
                                    }
                                }
                            }
                        }
                    } else {

                        if (KeepRunConfig.SELFINFO.isAutoPause()) {
                            // Outdoor auto-pause is only considered when the last saved pace is
                            // above 120, and never during a task.
                            if (lastPosition.getPace() > 120) {
                                if (currentTask == null) {
                                    if (isRun) {
                                        if (currentLocation != null) {
                                            // GPS speed is trusted only when accuracy is positive
                                            // and better than the horizontal accuracy setting.
                                            // Speed 0 is ignored because it can mean no reading.
                                            if (currentLocation.getAccuracy() > 0 && currentLocation.getAccuracy() < KeepRunConfig.CTLSETTING.getHorizontalAccuracy()) {
                                                if (currentLocation.getSpeed() < KeepRunConfig.CTLSETTING.getAutoPauseSpeed() && currentLocation.getSpeed() > 0) {
                                                    if (cadence > KeepRunConfig.CTLSETTING.getAutoPauseCadence()) {
                                                        //当前正在跑步，自动暂停没有被触动。
                                                    } else {
                                                        baiduTTSManager.speak("速度降低自动暂停了");
                                                        autoPaused = true;
                                                        status = 32;
                                                        setStatus(status);
                                                        addOperation("速度降低自动暂停了");

                                                    }
                                                }
                                            }
                                        } else {
                                            if (!currentSegment.getPositions().isEmpty()) {
                                                if (runTime - lastPosition.getTime() > (KeepRunConfig.CTLSETTING.getAutoPauseTime())) {
                                                    if (!(cadence >= KeepRunConfig.CTLSETTING.getAutoPauseCadence())) {
                                                        // With a last pace between 0 and 240, the step-based
                                                        // pause waits for twice the auto-pause time. Any
                                                        // other pace pauses after a single auto-pause time.
                                                        if (lastPosition.getPace() < 240 && lastPosition.getPace() > 0) {
                                                            if (runTime - lastPosition.getTime() < (KeepRunConfig.CTLSETTING.getAutoPauseTime() * 2)) {

                                                            } else {
                                                                baiduTTSManager.speak("步频降低自动暂停了");
                                                                autoPaused = true;
                                                                status = 32;
                                                                setStatus(status);
                                                                addOperation("步频降低自动暂停了");
                                                            }
                                                        } else {
                                                            baiduTTSManager.speak("步频降低自动暂停了");
                                                            autoPaused = true;
                                                            status = 32;
                                                            setStatus(status);
                                                            addOperation("步频降低自动暂停了");
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    } else {
                                        // While auto-paused, a good GPS fix decides on its own.
                                        // Only without a fix do more than 1 step per tick resume
                                        // the run.
                                        if (autoPaused) {
                                            if (currentLocation != null) {
                                                if (currentLocation.getAccuracy() > 0 && currentLocation.getAccuracy() < KeepRunConfig.CTLSETTING.getHorizontalAccuracy()) {
                                                    if (currentLocation.getSpeed() > KeepRunConfig.CTLSETTING.getAutoPauseSpeed()) {
                                                        baiduTTSManager.speak("速度提高自动暂停取消");
                                                        status = 33;
                                                        setStatus(status);
                                                        addOperation("速度提高自动暂停取消");
                                                    }
                                                }
                                            } else if (stepCountAdd > 1) {
                                                baiduTTSManager.speak("步频提高自动暂停取消");
                                                status = 33;
                                                setStatus(status);
                                                addOperation("步频提高自动暂停取消");
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                if (isRun) {
                    stepCount += stepCountAdd;
                    // Run time comes from the run chronometer base, so paused spans stay out. The
                    // long division keeps whole seconds.
                    runTime = (SystemClock.elapsedRealtime() - runChronometer.getBase()) / 1000;
                    runTimeAdd++;
                    speakTimeVoiceTips(runTime);
                    if (runTime > 0) {
                        // runTime is whole seconds, so this is true exactly on each full minute.
                        if (runTime % 60 < 1) {
                            //播放声音
                            if (KeepRunConfig.SELFINFO.isSafeMessage()) {
                                SoundPlayUtils.play(3, 1.0f);
                            } else {
                                // With safe messages off, the same minute tick plays sound 1 at
                                // zero volume on both channels, so nothing is heard.
                                SoundPlayUtils.mSoundPlayer.play(1, 0.0f, 0.0f, 0, 0, 1.0f);
                            }

                        }
                    }
                    RunFormatUtil.log(TAG, "runtime:" + runTime + "step:" + stepCount + "gpsWaitTime" + RunFormatUtil.formatSeconds(gpsWaitTime));

                    if (runMode.equals("Indoor") || runMode.equals("IndoorSwim")) {
                        isOutdoor = false;
                        isIndoor = true;
                        // An indoor position is only added when steps since the last position
                        // exceed the step-start setting, or when the count went backwards.
                        if (stepCount - lastPosition.getSteps() > KeepRunConfig.CTLSETTING.getStepStartCal() || stepCount - lastPosition.getSteps() < 0) {
                            if (stepCount - lastPosition.getSteps() < 0) {
                                distanceAdd = 0.0;
                            } else if (stepCountAdd - lastPosition.getSteps() >= 100) {
                                // The step gap is capped at 100 strides. With the default stride
                                // of 0.95 m this is 95 m.
                                distanceAdd = userStride * 100;//每秒最多100步的差距，区间内步长计算距离
                            } else {
                                // For example, 20 steps at 0.95 m give 19 m.
                                distanceAdd = userStride * (stepCount - lastPosition.getSteps());//距离
                            }
                            // Indoor positions reuse lastLocation. The distance comes from
                            // distanceAdd, not from GPS.
                            currentPosition = getPosition(lastLocation);

                            addPosition(currentPosition);
                        }
                    } else {
                        if (currentLocation != null) {
                            if (isCurrentLocationGood(currentLocation)) {
                                double bestAccuracy = currentBestAccuracy;
                                double middleAccuracy = KeepRunConfig.CTLSETTING.getMiddleHorizontalAccuracy();

                                //判定是否是室内运行
                                boolean stillIndoor;
                                // Leaving indoor mode takes two good fixes. The first good fix
                                // only sets indoorOutdoorOnce. A later one must also have accuracy
                                // within the middle horizontal accuracy. A bad fix clears
                                // indoorOutdoorOnce again.
                                if (isIndoor) {
                                    if (indoorOutdoorOnce) {
                                        if (currentLocation.getAccuracy() <= KeepRunConfig.CTLSETTING.getMiddleHorizontalAccuracy()) {
                                            stillIndoor = false;
                                        } else {
                                            stillIndoor = true;
                                        }
                                    } else {
                                        indoorOutdoorOnce = true;
                                        stillIndoor = true;
                                    }
                                } else {
                                    stillIndoor = false;
                                }
                                //上一点距离当前的计算：距离过近，或段落开始10秒内距离过大的点不计
                                boolean skipLocation = false;
                                if (!stillIndoor && lastGoodLocation != null) {
                                    // Only reached when lastGoodLocation is set, which in this
                                    // handler happens only after a position has been added to
                                    // currentSegment, so get(0) expects a non-empty segment.
                                    // Within the first 10 seconds of a segment, a fix that moved 5
                                    // m or more per elapsed second is dropped as a jump. For
                                    // example, 4 seconds in, any fix 20 m or more away is skipped.
                                    // Fixes closer than 5 m are always skipped as standing still.
                                    if (runTime - currentSegment.getPositions().get(0).getTime() < 10) {
                                        if (currentLocation.distanceTo(lastGoodLocation) >= (runTime - currentSegment.getPositions().get(0).getTime()) * 5) {
                                            skipLocation = true;
                                        } else if (currentLocation.distanceTo(lastGoodLocation) < 5) {
                                            skipLocation = true;
                                        }
                                    } else {
                                        if (currentLocation.distanceTo(lastGoodLocation) < 5) {
                                            skipLocation = true;
                                        }
                                    }
                                }

                                if (!stillIndoor && !skipLocation) {

                                    // Coming back outdoors first records one step-based position,
                                    // then closes the indoor segment. distanceAdd and
                                    // lastGoodLocation are reset so the first outdoor fix only
                                    // sets a new reference point.
                                    if (isIndoor) {
                                        baiduTTSManager.speak("GPS信号恢复，重新切换室外跑步模式");
                                        addOperation("GPS信号恢复，重新切换室外跑步模式");
                                        if (stepCountAdd - lastPosition.getSteps() >= 100) {
                                            distanceAdd = userStride * 100;//每秒最多100步的差距，区间内步长计算距离
                                        } else if (stepCountAdd - lastPosition.getSteps() < 0) {
                                            distanceAdd = 0.0;
                                        } else {
                                            distanceAdd = userStride * (stepCount - lastPosition.getSteps());//距离
                                        }

                                        lastGoodLocation = null;

                                        currentPosition = getPosition(lastLocation);

                                        addPosition(currentPosition);
                                        currentSegments.add(currentSegment);
                                        currentSegment = new Segment();
                                        isIndoor = false;
                                        isOutdoor = true;
                                        distanceAdd = 0.0;
                                        lastGoodLocation = null;

                                    }
                                    isOutdoor = true;
                                    if (lastGoodLocation != null) {

                                        distanceAdd = currentLocation.distanceTo(lastGoodLocation);
                                        // Moves under 5 m are treated as standing still. No
                                        // position is added and lastGoodLocation keeps the older
                                        // fix, so small moves add up until one reaches 5 m.
                                        if (distanceAdd < 5) {
                                            //重叠点不算，判定为静止运动，散步逛街
                                        } else {
                                            // A jump longer than the over-distance setting is not
                                            // counted. A segment holding only its first point
                                            // loses that point. Otherwise the last saved position
                                            // is copied with the current runTime, appended, and
                                            // the segment is closed so the gap falls between
                                            // segments.
                                            if (distanceAdd > KeepRunConfig.CTLSETTING.getOverDistance()) {

                                                if (currentSegment.getPositions().size() == 1) {
                                                    currentSegment.getPositions().remove(0);
                                                } else if (currentSegment.getPositions().size() != 0) {
                                                    Position lastSaveDataFromCurrentSegment = currentSegment.getPositions().get(currentSegment.getPositions().size() - 1);
                                                    Position savePosition = Position.fromAarray(lastSaveDataFromCurrentSegment.toArray());
                                                    savePosition.setTime(runTime);
                                                    addPosition(savePosition);
                                                    currentSegments.add(currentSegment);
                                                    currentSegment = new Segment();
                                                }
                                                // Zeroed so the jump length never enters the
                                                // distance. The new fix still starts the next
                                                // stretch through lastGoodLocation below.
                                                distanceAdd = 0.0;
                                                //暂停距离计算 可能是在车库等
                                            } else {
                                                drawMapLine(currentLocation, lastGoodLocation);
                                            }
                                            currentPosition = getPosition(currentLocation);
                                            addPosition(currentPosition);
                                            lastGoodLocation = currentLocation;
                                        }
                                    } else {
                                        lastGoodLocation = currentLocation;
                                        currentPosition = getPosition(currentLocation);
                                        addPosition(currentPosition);
                                    }
                                    // The wait counter restarts only when a fix is actually used.
                                    // Fixes skipped above leave it running.
                                    gpsWaitTime = 0.0;

                                }
                            } else {
                                gpsWaitTime++;
                                indoorOutdoorOnce = false;
                            }
                            // Each fix is used for one tick only. The next tick counts as waiting
                            // unless a new fix arrives.
                            currentLocation = null;
                        } else {
                            gpsWaitTime++;
                        }
                        // Automatic indoor and outdoor switching only happens in Default mode or
                        // when no mode is set. A fixed Outdoor mode keeps waiting for GPS.
                        if (runMode.equals("Default") || runMode.equals("")) {

                            if (isIndoor) {
                                if (stepCount - lastPosition.getSteps() > KeepRunConfig.CTLSETTING.getStepStartCal() || stepCount - lastPosition.getSteps() < 0) {
                                    if (stepCount - lastPosition.getSteps() < 0) {
                                        distanceAdd = 0.0;
                                    } else if (stepCountAdd - lastPosition.getSteps() >= 100) {
                                        distanceAdd = userStride * 100;//每秒最多100步的差距，区间内步长计算距离
                                    } else {
                                        distanceAdd = userStride * (stepCount - lastPosition.getSteps());//距离
                                    }

                                    currentPosition = getPosition(lastLocation);

                                    addPosition(currentPosition);
                                }
                            } else if (isOutdoor) {
                                // gpsWaitTime rises by 1 per tick, so these equality checks fire
                                // once each: a warning at the wait time, then the switch to indoor
                                // mode 60 ticks later. A reset in between starts the sequence
                                // over.
                                if (gpsWaitTime == KeepRunConfig.CTLSETTING.getGpsWaitTime()) {
                                    baiduTTSManager.speak("两分钟没有获得位置更新信息或者GPS信号较弱，请到开阔地带或者暂停软件");
                                } else if (gpsWaitTime == KeepRunConfig.CTLSETTING.getGpsWaitTime() + 60) {
                                    baiduTTSManager.speak("三分钟没有获得位置更新信息或者GPS信号较弱，自动进入室内跑步模式");
                                    addOperation("三分钟GPS信号弱，自动进入室内跑");
                                    isIndoor = true;
                                    isOutdoor = false;
                                    lastGoodLocation = null;
                                }
                            } else {
                                // Before either mode is chosen, the shorter first-wait time
                                // decides when to start indoors.
                                if (gpsWaitTime == KeepRunConfig.CTLSETTING.getGpsFirstWaitTime()) {
                                    baiduTTSManager.speak("当前GPS信号较弱，自动进入室内跑步模式");
                                    addOperation("段落开始GPS信号弱，自动进入室内跑");
                                    isIndoor = true;
                                    isOutdoor = false;
                                    lastGoodLocation = null;
                                    indoorOutdoorOnce = false;
                                }
                            }
                        }
                    }
                    // The reminder repeats once a minute while no new position has been saved for
                    // longer than the long-wait setting.
                    if (runTime - lastPosition.getTime() > (KeepRunConfig.CTLSETTING.getLongWaitTime())) {
                        if ((int) runTime % 60 == 0) {
                            baiduTTSManager.speak("已经太久没有获得运动更新信息，请检查软件，或者结束跑步");
                        }
                    }
                    if (currentTask != null) {
                        setTask();
                    }

                } else {
                    // Steps taken while paused are tallied apart and never enter stepCount.
                    pausedStepAdd += stepCountAdd;
                    //暂停时间
                    pausedTime = (int) ((SystemClock.elapsedRealtime() - runPauseChronometer.getBase()) / 1000);
                    Logger.d("runningInfo", "pausing,time:" + pausedTime);
                    // The +1 offsets the check so it fires on the tick before each multiple of the
                    // detect interval. It only runs during a manual pause; auto-pause has its own
                    // resume checks.
                    if (autoPaused == false && (int) (pausedTime + 1) % KeepRunConfig.CTLSETTING.getDetectInterval() == 0) {
                        if (currentLocation != null) {
                            if (currentLocation.getAccuracy() > 0 && currentLocation.getAccuracy() < KeepRunConfig.CTLSETTING.getHorizontalAccuracy()) {
                                if (currentLocation.getSpeed() > KeepRunConfig.CTLSETTING.getAutoPauseSpeed()) {
                                    //合理的GPS信息指示跑步状态
                                    baiduTTSManager.speak("检测到跑步信息，但当前软件处于暂停状态，如需要继续跑步，请点击继续，或者结束跑步");
                                }
                            }

                        }

                    }
                }
                break;
            case 2:
                Logger.info(TAG, "countdownTime:" + countdownTime);
                // The running animation is ended before the text changes and restarted after, so
                // each number gets a full animation.
                animatorSet.end();
                // For example, with countdownTime 3 the ticks show 3, 2, 1 and the start text. The
                // fifth tick cancels the task, closes the dialog and sets status 31.
                if (countdownTime >= 0) {
                    tv_countdown_tip.setText(String.valueOf(countdownTime));
                    if (countdownTime >= 1) {
                        if (countdownTime == 2) {
                            // 2 is spoken as the character 二 rather than the digit string.
                            baiduTTSManager.speak("二");
                        } else {
                            baiduTTSManager.speak(String.valueOf(countdownTime));
                        }
                    } else {
                        tv_countdown_tip.setText("运动开始了");
                        baiduTTSManager.speak("运动开始了！");
                    }
                    animatorSet.start();
                    countdownTime--;
                } else {
                    countdownTask.cancel();
                    countdownDialog.dismiss();
                    status = 31;
                    setStatus(status);
                }
                break;
            default:
                break;
        }

        return false;
    });
    /**
     * The annotation only silences the lint warning. A non-static Handler still keeps a reference
     * to the activity for as long as it has queued messages.
     */
    //画面刷新
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 200:
                    taskViewModel.configWithTask(mContext, currentTask);

                    Logger.d(TAG, "CURRENTSECTION_:::" + currentSection);
                    // currentSection must be a valid index into the configured sections.
                    Logger.d(TAG, "setction___" + taskViewModel.getSections().get(currentSection).toString());
                    break;
                case 111:
                    Gson gson = new Gson();
                    // The whole current run is serialized to JSON and stored as a run record.
                    String tt = gson.toJson(currentRun);
                    addRunRecord(tt);
                    break;
            }
        }
    };
    /**
     * 步频稳定处理专用
     */
    public double saveCadence = 0.0;//步频的上一个值
    public double saveCadenceNext = 0.0;//保存上回轮询到的值
    public String selectRunMode = "";
    public int selectRunTypeNum = -1;//0 默认   1 室内  2 室外


    //运动传感器
    public boolean accelerometerAvailable;
    //注册拿到步数气压表是否可用广播
    public BroadcastReceiver sensorAvailable_broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                stepSensorAvailable = intent.getBooleanExtra("NotificationService_StepSensorAvailable",
                        false);
                accelerometerAvailable = intent.getBooleanExtra(
                        "NotificationService_AccelerometerAvailable", false);
                pressAvailable = intent.getBooleanExtra("NotificationService_PressAvailable", false);
                Logger.info(TAG, "initReceiver--stepSensorAvailable:" + stepSensorAvailable + "--accelerometerAvailable:" + accelerometerAvailable + "--pressAvailable:" + pressAvailable);

            }
        }
    };
    //运动传感器计步，滤波处理后的步数
    //注册拿到每一步的广播
    //监听步频广播
    public BroadcastReceiver stepCount_broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {

                int CURRENT_STEP = intent.getIntExtra("NotificationService_StepCount", -1);
                // -2 switches the step source from the accelerometer to the step counter. The
                // offset keeps the total continuous: accelerometer 500 and counter 12000 give an
                // offset of -11500, so a later counter value of 12010 becomes 510 steps.
                if (CURRENT_STEP == -2) {
                    isAccelerometerBackgroundAvailable = false;
                    stepsOffset = currentSteps - mobileSteps;
                    Logger.d("stepsOffsetSteps", "" + stepsOffset);
                }
                Logger.info(TAG, "stepCount_broadcastReceiver--CURRENT_STEP:" + CURRENT_STEP);
                // Only positive counts update steps. The -1 default and the -2 signal change
                // nothing here.
                if (CURRENT_STEP > 0) {
                    int NotificationService_SensorEventType = intent.getIntExtra(
                            "NotificationService_SensorEventType", -1);
                    if (NotificationService_SensorEventType == Sensor.TYPE_STEP_COUNTER) {
                        mobileSteps = CURRENT_STEP;
                        Logger.d("mobilesteps", "" + mobileSteps);
                        // Step counter readings only replace currentSteps after the switch, and
                        // accelerometer readings only before it.
                        if (isAccelerometerBackgroundAvailable == false) {
                            currentSteps = mobileSteps + stepsOffset;
                            Logger.d("currentsteps", "" + currentSteps);
                        }
                    } else if (NotificationService_SensorEventType == Sensor.TYPE_ACCELEROMETER) {
                        if (isAccelerometerBackgroundAvailable) {
                            currentSteps = CURRENT_STEP;
                            Logger.d("accesteps", "" + currentSteps);

                        }
                    }
                }
            }
        }
    };
    //监听气压海拔高度
    public BroadcastReceiver altitude_broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                double Altitude = intent.getDoubleExtra("NotificationService_Altitude", 0.0);
                Logger.info(TAG, "receive_Altitude:" + Altitude);
                // A reading of 0, or any reading when no pressure sensor was reported, is ignored.
                if (Altitude != 0 && pressAvailable) {
                    //Altitude为气压计读数，在此判断连续3米范围之内的上升与下降算一次

                    currentAltitude = Altitude;

                    //如果lastLowAltitude、lastHighAltitude为空，初始化
                    if (lastLowAltitude == 0) {
                        lastLowAltitude = currentAltitude;
                    }
                    if (lastHighAltitude == 0) {
                        lastHighAltitude = currentAltitude;
                    }

                    //从最低点开始计算
                    //1、当前海拔小于记录便给记录赋值
                    //2、当前海拔大于记录海拔3米并记录海拔结果上升值累计，重设置记录海拔为当前海拔
                    if (currentAltitude < lastLowAltitude) {
                        lastLowAltitude = currentAltitude;
                    } else if (currentAltitude - lastLowAltitude >= 3) {
                        if (currentAltitude - lastLowAltitude < 20) {
                            //上升海拔
                            currentAscent += currentAltitude - lastLowAltitude;
                        }
                        lastLowAltitude = currentAltitude;
                    }

                    //从最高点开始计算
                    //1、当前海拔大于记录便给记录赋值
                    //2、当前海拔小于记录海拔3米并记录海拔结果下降值累计，重设置记录海拔为当前海拔
                    if (currentAltitude > lastHighAltitude) {
                        lastHighAltitude = currentAltitude;
                    } else if (currentAltitude - lastHighAltitude <= -3) {
                        if (currentAltitude - lastHighAltitude > -20) {
                            //下降海拔
                            currentDescent += currentAltitude - lastHighAltitude;
                        }
                        lastHighAltitude = currentAltitude;
                    }
                }
                Logger.info(TAG, "currentDescent:" + currentDescent + "--currentAscent:" + currentAscent);
            }
        }
    };
    public BroadcastReceiver homeHeartRateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int Heartrate = intent.getIntExtra("HeartRateBroadcast_Value", 0);
                // Values of 0 or below keep the previous heart rate.
                if (Heartrate > 0) {
                    currentHeartRate = Heartrate;
                }
            }
        }
    };
    // 接受屏幕广播，亮屏时广播当前运动数据
    public BroadcastReceiver mScreenActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // getAction is called on the intent without a null check, so this receiver expects
            // only screen on and off broadcasts.
            if (action.equals(Intent.ACTION_SCREEN_ON)) {
                Logger.warn(TAG, "screen on");
                addOperation("屏幕点亮");
                // Nothing is sent until the first position exists.
                if (currentPosition != null) {

                    Intent updateLockScreen = new Intent("com.velmerio.keeprunning.lockBroadcast");
                    // Swim modes show distance as an integer and divide pace by 10 before
                    // formatting.
                    if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
                        updateLockScreen.putExtra("tv_run_standard_km_value", RunFormatUtil
                                .formatInteger(currentPosition.getDistance()));
                        updateLockScreen.putExtra("tv_run_average_pace", RunFormatUtil.formatPace(
                                RunFormatUtil.averagePace(currentPosition.getDistance(),
                                        currentPosition.getTime()) / 10));
                        updateLockScreen.putExtra("tv_run_current_pace",
                                RunFormatUtil.formatPace(currentPosition.getPace() / 10));
                    } else {
                        // In miles, pace per kilometre is multiplied by 1.609344 to give pace per
                        // mile.
                        if (currentRun.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
                            updateLockScreen.putExtra("tv_run_standard_km_value", RunFormatUtil
                                    .formatDistance(currentPosition.getDistance()));
                            updateLockScreen.putExtra("tv_run_average_pace",
                                    RunFormatUtil.formatPace(RunFormatUtil.averagePace(
                                            currentPosition.getDistance(),
                                            currentPosition.getTime()) * 1.609344));
                            updateLockScreen.putExtra("tv_run_current_pace",
                                    RunFormatUtil.formatPace(
                                            currentPosition.getPace() * 1.609344));
                        } else {
                            updateLockScreen.putExtra("tv_run_standard_km_value",
                                    RunFormatUtil.formatKilometers(
                                            currentPosition.getDistance() / 1000));
                            updateLockScreen.putExtra("tv_run_average_pace",
                                    RunFormatUtil.formatPace(RunFormatUtil.averagePace(
                                            currentPosition.getDistance(),
                                            currentPosition.getTime())));
                            updateLockScreen.putExtra("tv_run_current_pace",
                                    RunFormatUtil.formatPace(currentPosition.getPace()));
                        }
                    }
                    updateLockScreen.putExtra("tv_run_pace",
                            RunFormatUtil.formatPace(currentPosition.getKilometerPace()));
                    updateLockScreen.putExtra("tv_run_cadence",
                            RunFormatUtil.formatInteger(currentPosition.getCadence()));
                    updateLockScreen.putExtra("tv_run_calorie",
                            RunFormatUtil.formatCalories(currentPosition.getCalories()));
                    updateLockScreen.putExtra("tv_run_climb",
                            RunFormatUtil.formatCalories(currentPosition.getAscent()));
                    updateLockScreen.putExtra("tv_run_stride",
                            RunFormatUtil.formatInteger(currentPosition.getStride()));
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(updateLockScreen);
                } else {
                    Logger.info(TAG, "currentPosition还没有初始化，暂不更新数据");
                }
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                Logger.warn(TAG, "screen off");
                addOperation("屏幕熄灭");
            }
        }
    };

    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * By the original comment, this difference is added to the new step reading so that the count
     * does not jump when the step source changes.
     */
    //步数误差值
    public double stepsOffset = 0.0;//用于记录当前时间点，新的计步和旧计步的偏差值，相加后用于修正新计步

    public AlertDialog alertDialog;//弹窗提示

    public RunStopListener runStopListener;

    //准备节拍器
    public Handler handlerMetronome = new Handler();
    public MetronomeSettingBean metronomeSettingBean;
    public Runnable runnableMetronome;
    //节拍器选择项

    public int acousticsSelect;
    public int rateSelect;

    //准备通知栏前台使用
    public Notification.Builder builder;
    /**
     * This is null until a manager is obtained, so code must check it before posting the
     * foreground notification.
     */
    public NotificationManager notificationManager = null;//通知管理器
    /**
     * This starts false, so the notification channel has not been created when the activity is
     * built.
     */
    public boolean isCreateChannel = false;

    /**
     * This starts true, so back navigation is allowed until the code sets it to false.
     */
    public boolean mBackAble = true;
    //判断当前是否可以使用加速器和加速器offset
    public boolean isAccelerometerBackgroundAvailable = true;
    public boolean stepSensorAvailable;//计步传感器支持
    public boolean pressAvailable;//气压传感器支持

    /**
     * This method copies the final totals from the last recorded position into currentRun. It then
     * classifies the activity, builds the pace analysis, and finally applies the statistics. It
     * does nothing while currentSegments is empty. currentRun, runTypes and KeepRunConfig.SELFINFO
     * must be set before it is called.
     */
    private void Statistics() {
        int segmentCount = currentSegments.size();
        if (segmentCount > 0) {
            // Takes the last position of the last segment as the source of the final totals. This
            // throws if that segment has no positions.
            Position position =
                    currentSegments.get(segmentCount - 1).getPositions().get(currentSegments.get
                            (segmentCount - 1).getPositions().size() - 1);

            // The position's whole steps are initialSteps + wholeSteps, while the run's whole
            // steps below use mobileSteps + initialSteps.
            position.setWholeSteps(initialSteps + wholeSteps);

            position.setSteps(stepCount);
            // pausedTime is added onto the last segment's stored pause time. Calling this method
            // twice adds it twice.
            currentSegments.get(segmentCount - 1).setPauseTime(currentSegments.get(segmentCount -
                    1).getPauseTime() + pausedTime);

            currentRun.getStatistics().setDistance(position.getDistance());

            currentRun.getStatistics().setTime(position.getTime());

            currentRun.getStatistics().setAveragePace(RunFormatUtil.averagePace(position
                            .getDistance(),
                    position.getTime()));

            currentRun.getStatistics().setAverageStride(RunFormatUtil.averageStride(position
                            .getDistance(),
                    position.getSteps()));
            currentRun.getStatistics().setAverageCadence(RunFormatUtil
                    .averageCadence(position.getSteps(), position.getTime()));
            currentRun.getStatistics().setSteps(position.getSteps());

            currentRun.getStatistics().setCalories(position.getCalories());

            currentRun.getStatistics().setAscent(position.getAscent());

            currentRun.getStatistics().setDescent(position.getDescent());

            currentRun.getStatistics().setWholeDistance(position.getWholeDistance());
            currentRun.getStatistics().setWholeSteps(mobileSteps+initialSteps);
            currentRun.getStatistics().setWholeTime(position.getWholeTime());

            // runTypes is stored before the classification reads it. Both use the same array.
            currentRun.setRunTypes(runTypes);

            //按各类型所占比例判断本次运动类型
            double dTypeTotal = 0f;
            int highestTypeIndex = 0;
            double highestTypeValue = 0f;
            // Finds the type with the largest share, and the total used for the ratios. Ties keep
            // the lower index because the comparison is strict. If every entry is 0 the index
            // stays 0 and dTypeTotal is 0, so the ratios below become NaN, and every comparison
            // against NaN is false.
            for (int i = 0; i < runTypes.length; i++) {
                dTypeTotal = dTypeTotal + runTypes[i];
                if (runTypes[i] > highestTypeValue) {
                    highestTypeValue = runTypes[i];
                    highestTypeIndex = i;
                }
            }
            int t = 0;
            // currentRun.getRunMode() must be non-null, since equals is called on it. Only the
            // exact string "Swim" selects the swim rules.
            if (currentRun.getRunMode().equals("Swim")) {
                // The swim check reads runTypes[6], so runTypes needs at least 7 entries here. If
                // dTypeTotal is 0, the NaN ratio fails the test and the result is type 9.
                if (runTypes[6] / dTypeTotal >= 0.8) {
                    t = 6;
                } else {
                    t = 9;
                }
            } else {
                // For non-swim runs t starts at 5, and the override chain below is tried in order.
                // A 10 % share of index 8 takes priority over everything else, and index 4 can
                // still win inside that branch if it holds at least half.
                t = 5;
                if ((runTypes.length >= 9 && runTypes[8] / dTypeTotal >= 0.10)) {
                    if (runTypes[4] / dTypeTotal >= 0.5) {
                        highestTypeIndex = 4;
                    } else {
                        highestTypeIndex = 8;
                    }
                } else if (runTypes.length >= 5 && runTypes[4] / dTypeTotal >= 0.4) {
                    highestTypeIndex = 4;
                } else if ((currentRun.getStatistics().getAscent() * 25 >= currentRun.getStatistics().getDistance() &&
                        currentRun.getStatistics().getAveragePace() > 180)
                        || (runTypes.length >= 6 && runTypes[5] / dTypeTotal > 0.15)) {
                    highestTypeIndex = 5;
                } else if ((runTypes.length < 6 || !((runTypes[0] + runTypes[1] + runTypes[2] + runTypes[3] + runTypes[5]) / dTypeTotal >= 0.8)) && highestTypeValue / dTypeTotal < 0.6) {
                    highestTypeIndex = 9;
                }

                // Only type 9 is re-examined against the user's own pace, cadence and stride
                // limits. Every other index becomes the type unchanged.
                if (highestTypeIndex == 9) {
                    double p = currentRun.getStatistics().getAveragePace();
                    double s = currentRun.getStatistics().getAverageStride();
                    double c = currentRun.getStatistics().getAverageCadence();
                    // This block only runs when the average pace is above the user's run-pace
                    // minimum. Cadence and stride must both fall inside the walk-to-I100 window,
                    // or the type stays 9.
                    if (p > KeepRunConfig.SELFINFO.getRunPaceMin()) {
                        if (c > KeepRunConfig.SELFINFO.getWalkCadenceMax() - 20 && c < KeepRunConfig.SELFINFO.getI100Cadence()
                                && s > KeepRunConfig.SELFINFO.getWalkStrideMin() && s < KeepRunConfig.SELFINFO.getI100Stride()) {
                            if (currentRun.getStatistics().getAscent() * 25 >= currentRun.getStatistics().getDistance() &&
                                    currentRun.getStatistics().getAveragePace() > 180) {
                                //爬升，保持类型5
                            } else if (p < KeepRunConfig.SELFINFO.getWalkPaceMin()) {
                                // Types 0/1 and 2/3 are split by comparing runTypes[0]+[2] against
                                // [1]+[3]. On a tie the second value of each pair is chosen.
                                if (runTypes[0] + runTypes[2] > runTypes[1] + runTypes[3]) {
                                    t = 0;
                                } else {
                                    t = 1;
                                }
                            } else {
                                if (runTypes[0] + runTypes[2] > runTypes[1] + runTypes[3]) {
                                    t = 2;
                                } else {
                                    t = 3;
                                }
                            }
                        } else {
                            t = highestTypeIndex;
                        }
                        if (!(currentRun.getStatistics().getAverageCadence() > KeepRunConfig.SELFINFO.getWalkCadenceMax() - 20 &&
                                currentRun.getStatistics().getAverageCadence() < KeepRunConfig.SELFINFO.getI100Cadence() &&
                                currentRun.getStatistics().getAverageStride() > KeepRunConfig.SELFINFO.getWalkStrideMin()
                                && currentRun.getStatistics().getAverageStride() < KeepRunConfig.SELFINFO.getWalkStrideMin())) {
                        }
                    } else {
                        t = highestTypeIndex;
                    }
                } else {
                    t = highestTypeIndex;
                }

                // When the task records a completed average pace below the walk-pace minimum, type
                // 1 is moved to 0 and type 3 to 2. The pace test requires a completed pace above
                // 0.
                if (RunFormatUtil.isValidTask(currentRun.getRunTask()) && currentRun.getRunTask().getCompletionValue().getAveragePace() > 0) {
                    if (t == 1) {
                        if (currentRun.getRunTask().getCompletionValue().getAveragePace() < KeepRunConfig.SELFINFO.getWalkPaceMin()) {
                            t = 0;
                        }
                    } else if (t == 3) {
                        if (currentRun.getRunTask().getCompletionValue().getAveragePace() < KeepRunConfig.SELFINFO.getWalkPaceMin()) {
                            t = 2;
                        }
                    }
                }
            }

            // The type must be set before the pace analysis below, because that analysis branches
            // on currentRun.getType().
            currentRun.setType(t);

            Task task = currentTask;//给配速分析使用
            double runType = this.currentRun.getType();
            List<Fragment> kilometerSegments = currentRun.getKilometerSegments();
            String runMode = currentRun.getRunMode();
            PaceAnalysis paceAnalysis = new PaceAnalysis();
            //配速分析
            //填充runModel
            if(currentRun.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)){//英里
                if(RunFormatUtil.isValidTask(task) && RunFormatUtil.isSpeedType(runType)) {//目标跑 设定各种数据
                    double targetPace = task.getPaceMin();//目标配速
                    double targetDistance = task.getDistance();//目标距离
                    double targetRepeats = task.getRepeats();//目标循环次数
                    double maxPace = 0;
                    double minPace = 0;
                    double averagePace = 0;
                    int count = 0;
                    for (Section section:task.getSections()) {
                        // Only sections that were fully completed (rate exactly 1.0) and have a
                        // positive target, distance and pace are counted. Because every counted
                        // pace is above 0, 0 can safely mean "not set yet" for maxPace and
                        // minPace.
                        if(section.getTarget().getDistance()>0 && section.getCompletionRate() == 1.0 && section.getCompletionValue().getDistance()>0 && section.getCompletionValue().getAveragePace()>0){
                            if(maxPace == 0){
                                maxPace = section.getCompletionValue().getAveragePace();
                            }else if(section.getCompletionValue().getAveragePace() > maxPace){
                                maxPace = section.getCompletionValue().getAveragePace();
                            }

                            if(minPace == 0){
                                minPace = section.getCompletionValue().getAveragePace();
                            }else if(section.getCompletionValue().getAveragePace() < minPace){
                                minPace = section.getCompletionValue().getAveragePace();
                            }
                            averagePace = averagePace + section.getCompletionValue().getAveragePace();

                            count++;
                        }
                    }
                    // With no qualifying section, none of the pace fields are set and only the
                    // "not enough sections" text is stored.
                    if(count>0){
                        paceAnalysis.setPaceMax(maxPace);
                        paceAnalysis.setPaceMin(minPace);
                        averagePace = averagePace/count;
                        paceAnalysis.setAveragePace(averagePace);
                        if(RunFormatUtil.isPyramidTask(task)){
                            task.getRepeats();
                            String desc = "";
                            for (Section section:task.getSections()) {
                                if(section.getTarget().getDistance()>0){
                                    // Each target is prefixed with a comma, so desc starts with
                                    // one. For example, two layers give ",<d1><p1>,<d2><p2>".
                                    desc = desc + "," + RunFormatUtil.formatDistance(section.getTarget().getDistance())+RunFormatUtil.formatPace(section.getTarget().getPaceMin());
                                }
                            }
                            paceAnalysis.setAnalysisString(new StringBuilder("小会分析，倒金字塔是速度训练中强度最大的。一共")
                                    .append(RunFormatUtil.formatCount(targetRepeats))
                                    .append("层，每一层目标分别是").append(desc).append("，请对照。").toString());
                        }else{
                            String desc = "";
                            // Pace is time per distance, so a larger average than the target means
                            // the sections were run slower.
                            if(averagePace > targetPace){
                                desc = "实际完成平均配速比目标慢。";
                            }else{
                                desc = "实际完成平均配速达到目标，非常棒！";
                            }
                            paceAnalysis.setAnalysisString(new StringBuilder("小会分析，变速跑训练能够很有效率提高速度。该任务的最低配速是")
                                    .append(RunFormatUtil.formatPace(targetPace))
                                    .append(",").append(desc).append("目标循环").append(RunFormatUtil.formatCount(targetRepeats))
                                    .append("次，实际完成").append(count).append("次。").toString());
                        }
                    }else{//无效任务
                        paceAnalysis.setAnalysisString("段落不足，不能显示分析");
                    }
                }else if(runMode.equals("Swim")){//游泳
                    int n = kilometerSegments.size();
                    double xSum = 0.0;//配速之和
                    double xySum = 0.0;
                    double xxSum = 0.0;
                    double ax = 0;
                    double by = 0;
                    double varianceSum = 0;
                    double xNumSum = 0;
                    if(n>0) {
                        for (int i = 0 ; i < n; i++) {
                            xNumSum = xNumSum + (i+1);
                            xSum = xSum + kilometerSegments.get(i).getStatistics().getAveragePace();
                            //将数据分类 最快段和最慢段
                            double speed = kilometerSegments.get(i).getStatistics().getAveragePace();
                            if(i == 0){
                                paceAnalysis.setPaceMin(speed);
                                paceAnalysis.setPaceMax(speed);
                            }else{
                                if(speed < paceAnalysis.getPaceMin()){
                                    paceAnalysis.setPaceMin(speed);
                                }
                                if(speed > paceAnalysis.getPaceMax()){
                                    paceAnalysis.setPaceMax(speed);
                                }
                            }
                        }
                        xNumSum = xNumSum/n;
                        xSum = xSum/n;
                        paceAnalysis.setAveragePace(xSum);
                    }
                    if(n > 2){
                        //线性回归：配速随分段序号的变化趋势及其方差
                        for (int i = 0 ; i < n;i++){
                            xySum += (kilometerSegments.get(i).getStatistics().getAveragePace() - xSum)*((i+1)-xNumSum);
                            xxSum += ((i+1)-xNumSum)*((i+1)-xNumSum);
                        }

                        ax = xySum/xxSum;
                        by = xSum - (ax*xNumSum);

                        for (int i = 0 ; i < n;i++){
                            double newX = (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by) * (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by);
                            varianceSum = varianceSum + newX;
                        }
                        varianceSum = varianceSum/n;
                        paceAnalysis.setAx(ax);
                        paceAnalysis.setBy(by);
                        paceAnalysis.setVarianceSum(varianceSum);
                    }
                    if(n==0){//无效任务
                        paceAnalysis.setAnalysisString( "“小会说：不足一百米，没办法显示公里配速哦”");
                    }else{
                        double average = paceAnalysis.getAveragePace();
                        double fastest = paceAnalysis.getPaceMax();
                        double lowest = paceAnalysis.getPaceMin();
                        // For swims the analysis string is set only for types 6 and 7. Any other
                        // type keeps PaceAnalysis's initial value.
                        if(runType == 6 || runType == 7){
                            String aim = "小会祝您游泳愉快：";
                            if(n > 2){
                                double aiming = paceAnalysis.getAx();
                                double topPace = paceAnalysis.getVarianceSum();
                                if(aiming < 0){
                                    if(topPace > 30*30){
                                        aim = aim + "“您的配速控制得很不错，但要注意控制配速波动！”";
                                    }else {
                                        aim = aim + "“您的配速控制得太出色了！”";
                                    }
                                }else if(aiming < 2){
                                    if(topPace > 30*30){
                                        aim = aim + "“您的配速控制的还不错哦！,但要注意控制配速波动”";
                                    }else {
                                        aim = aim + "“您的配速控制的还不错哦！”";
                                    }
                                }else {
                                    aim = aim + "“配速的控制是享受游泳的秘诀，您还需要努力哦！”";
                                }
                            }
                            paceAnalysis.setAnalysisString(aim);
                        }
                    }
                }else{
                    int n = kilometerSegments.size();
                    double xSum = 0.0;//配速之和
                    double xySum = 0.0;
                    double xxSum = 0.0;
                    double ax = 0;
                    double by = 0;
                    double varianceSum = 0;
                    double xNumSum = 0;
                    if(n>0) {
                        for (int i = 0 ; i < n; i++) {
                            xNumSum = xNumSum + (i+1);
                            xSum = xSum + kilometerSegments.get(i).getStatistics().getAveragePace();
                            //将数据分类 最快段和最慢段
                            double speed = kilometerSegments.get(i).getStatistics().getAveragePace();
                            if(i == 0){
                                paceAnalysis.setPaceMin(speed);
                                paceAnalysis.setPaceMax(speed);
                            }else{
                                if(speed < paceAnalysis.getPaceMin()){
                                    paceAnalysis.setPaceMin(speed);
                                }
                                if(speed > paceAnalysis.getPaceMax()){
                                    paceAnalysis.setPaceMax(speed);
                                }
                            }
                        }
                        xNumSum = xNumSum/n;
                        xSum = xSum/n;
                        paceAnalysis.setAveragePace(xSum);
                    }
                    if(n > 2){
                        //线性回归：配速随分段序号的变化趋势及其方差
                        for (int i = 0 ; i < n;i++){
                            xySum += (kilometerSegments.get(i).getStatistics().getAveragePace() - xSum)*((i+1)-xNumSum);
                            xxSum += ((i+1)-xNumSum)*((i+1)-xNumSum);
                        }

                        ax = xySum/xxSum;
                        by = xSum - (ax*xNumSum);

                        for (int i = 0 ; i < n;i++){
                            double newX = (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by) * (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by);
                            varianceSum = varianceSum + newX;
                        }
                        varianceSum = varianceSum/n;
                        paceAnalysis.setAx(ax);
                        paceAnalysis.setBy(by);
                        paceAnalysis.setVarianceSum(varianceSum);
                    }
                    if(n==0){//无效任务
                        paceAnalysis.setAnalysisString( "“小会说：不足一英里，没办法显示英里配速哦”");
                    }else{
                        double average = paceAnalysis.getAveragePace();
                        double fastest = paceAnalysis.getPaceMax();
                        double lowest = paceAnalysis.getPaceMin();
                        if(runType == 0 || runType == 1) {//整体配速分析
                            // The mile pace curve uses the same thresholds as the kilometre one,
                            // but the distance passed is n miles in metres (1609.344 per mile).
                            // For example, n = 3 gives 4828.032 m.
                            double p = RunFormatUtil.equivalentTime(1000.0, 0.954, average, n * 1609.344);
                            int outRate = 40;
                            if (KeepRunConfig.SELFINFO.getSex().equals("2")) {//女性
                                if (p <= 240) {//4:00
                                    outRate = 99;
                                } else if (p <= 300) {//5:00
                                    outRate = 90 + (int) ((300 - p) * 9 / 60);
                                } else if (p <= 390) {//6:30
                                    outRate = 80 + (int) ((360 - p) / 6);
                                } else {
                                    outRate = 60 + (int) ((480 - p) / 6);
                                }
                            } else {
                                if (p <= 210) {//3:30
                                    outRate = 99;
                                } else if (p <= 270) {//4:30
                                    outRate = 90 + (int) ((270 - p) * 9 / 60);
                                } else if (p <= 330) {//5:30
                                    outRate = 80 + (int) ((330 - p) / 6);
                                } else {
                                    outRate = 60 + (int) ((450 - p) / 6);
                                }
                            }
                            if (outRate > 99) {
                                outRate = 99;
                            } else if (outRate < 30) {
                                outRate = 30;
                            }
                            String aim = "";
                            if (KeepRunConfig.SELFINFO.getSex().equals("2")) {
                                aim = "小会分析：您在" + n + "英里的成绩上，超过了" + outRate + "%的女性跑友。";
                            } else {
                                aim = "小会分析：您在" + n + "英里的成绩上，超过了" + outRate + "%的跑友。";
                            }
                            if (n > 2) {
                                double aiming = paceAnalysis.getAx();
                                double topPace = paceAnalysis.getVarianceSum();
                                if (aiming < 0) {
                                    if (topPace > 30 * 30) {
                                        aim = aim + "“您的配速控制得很不错，但要注意控制配速波动！”";
                                    } else {
                                        aim = aim + "“您的配速控制得太出色了！”";
                                    }
                                } else if (aiming < 2) {
                                    if (topPace > 30 * 30) {
                                        aim = aim + "“您的配速控制的还不错哦！,但要注意控制配速波动”";
                                    } else {
                                        aim = aim + "“您的配速控制的还不错哦！”";
                                    }
                                } else {
                                    aim = aim + "“配速的控制是享受跑步的秘诀，您还需要努力哦！”";
                                }
                            }
                            paceAnalysis.setAnalysisString(aim);
                        }else if(runType == 2 || runType == 3){//快走
                            paceAnalysis.setAnalysisString("小会说：您可能是在走步吧？试着跑起来，人生将大不一样！");
                        }else if(runType == 5){//登山 越野
                            paceAnalysis.setAnalysisString("小会说：登山和越野的都是牛人！");
                        }else if(runType == 4){//自行车
                            paceAnalysis.setAnalysisString("小会说：自行车骑得不错哦：）");
                        }else if(runType == 8){//交通工具
                            paceAnalysis.setAnalysisString("小会说：您能告诉我您乘坐的交通工具吗？");
                        }else{//未知运动
                            paceAnalysis.setAnalysisString( "小会说：您的运动模式，我暂时看不懂哎！");
                        }
                    }
                }
            }else{//公里
                // A pace breakdown per task section is used only for a valid task whose type
                // counts as a speed type. Otherwise the run is analysed per unit segment.
                if(RunFormatUtil.isValidTask(task) && RunFormatUtil.isSpeedType(runType)) {//目标跑 设定各种数据
                    double targetPace = task.getPaceMin();//目标配速
                    double targetDistance = task.getDistance();//目标距离
                    double targetRepeats = task.getRepeats();//目标循环次数
                    double maxPace = 0;
                    double minPace = 0;
                    double averagePace = 0;
                    int count = 0;
                    for (Section section:task.getSections()) {
                        if(section.getTarget().getDistance()>0 && section.getCompletionRate() == 1.0 && section.getCompletionValue().getDistance()>0 && section.getCompletionValue().getAveragePace()>0){
                            if(maxPace == 0){
                                maxPace = section.getCompletionValue().getAveragePace();
                            }else if(section.getCompletionValue().getAveragePace() > maxPace){
                                maxPace = section.getCompletionValue().getAveragePace();
                            }

                            if(minPace == 0){
                                minPace = section.getCompletionValue().getAveragePace();
                            }else if(section.getCompletionValue().getAveragePace() < minPace){
                                minPace = section.getCompletionValue().getAveragePace();
                            }
                            averagePace = averagePace + section.getCompletionValue().getAveragePace();

                            count++;
                        }
                    }
                    if(count>0){
                        paceAnalysis.setPaceMax(maxPace);
                        paceAnalysis.setPaceMin(minPace);
                        averagePace = averagePace/count;
                        paceAnalysis.setAveragePace(averagePace);
                        if(RunFormatUtil.isPyramidTask(task)){
                            task.getRepeats();
                            String desc = "";
                            for (Section section:task.getSections()) {
                                if(section.getTarget().getDistance()>0){
                                    desc = desc + "," + RunFormatUtil.formatDistance(section.getTarget().getDistance())+RunFormatUtil.formatPace(section.getTarget().getPaceMin());
                                }
                            }
                            paceAnalysis.setAnalysisString(new StringBuilder("小会分析，倒金字塔是速度训练中强度最大的。一共")
                                    .append(RunFormatUtil.formatCount(targetRepeats))
                                    .append("层，每一层目标分别是").append(desc).append("，请对照。").toString());
                        }else{
                            String desc = "";
                            if(averagePace > targetPace){
                                desc = "实际完成平均配速比目标慢。";
                            }else{
                                desc = "实际完成平均配速达到目标，非常棒！";
                            }
                            paceAnalysis.setAnalysisString(new StringBuilder("小会分析，变速跑训练能够很有效率提高速度。该任务的最低配速是")
                                    .append(RunFormatUtil.formatPace(targetPace))
                                    .append(",").append(desc).append("目标循环").append(RunFormatUtil.formatCount(targetRepeats))
                                    .append("次，实际完成").append(count).append("次。").toString());
                        }
                    }else{//无效任务
                        paceAnalysis.setAnalysisString("段落不足，不能显示分析");
                    }
                }else if(runMode.equals("Swim")){//游泳
                    int n = kilometerSegments.size();
                    double xSum = 0.0;//配速之和
                    double xySum = 0.0;
                    double xxSum = 0.0;
                    double ax = 0;
                    double by = 0;
                    double varianceSum = 0;
                    double xNumSum = 0;
                    if(n>0) {
                        for (int i = 0 ; i < n; i++) {
                            xNumSum = xNumSum + (i+1);
                            xSum = xSum + kilometerSegments.get(i).getStatistics().getAveragePace();
                            //将数据分类 最快段和最慢段
                            double speed = kilometerSegments.get(i).getStatistics().getAveragePace();
                            if(i == 0){
                                paceAnalysis.setPaceMin(speed);
                                paceAnalysis.setPaceMax(speed);
                            }else{
                                if(speed < paceAnalysis.getPaceMin()){
                                    paceAnalysis.setPaceMin(speed);
                                }
                                if(speed > paceAnalysis.getPaceMax()){
                                    paceAnalysis.setPaceMax(speed);
                                }
                            }
                        }
                        xNumSum = xNumSum/n;
                        xSum = xSum/n;
                        paceAnalysis.setAveragePace(xSum);
                    }
                    if(n > 2){
                        //线性回归：配速随分段序号的变化趋势及其方差
                        for (int i = 0 ; i < n;i++){
                            xySum += (kilometerSegments.get(i).getStatistics().getAveragePace() - xSum)*((i+1)-xNumSum);
                            xxSum += ((i+1)-xNumSum)*((i+1)-xNumSum);
                        }

                        ax = xySum/xxSum;
                        by = xSum - (ax*xNumSum);

                        for (int i = 0 ; i < n;i++){
                            double newX = (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by) * (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by);
                            varianceSum = varianceSum + newX;
                        }
                        varianceSum = varianceSum/n;
                        paceAnalysis.setAx(ax);
                        paceAnalysis.setBy(by);
                        paceAnalysis.setVarianceSum(varianceSum);
                    }
                    if(n==0){//无效任务
                        paceAnalysis.setAnalysisString( "“小会说：不足一百米，没办法显示公里配速哦”");
                    }else{
                        double average = paceAnalysis.getAveragePace();
                        double fastest = paceAnalysis.getPaceMax();
                        double lowest = paceAnalysis.getPaceMin();
                        if(runType == 6 || runType == 7){
                            String aim = "小会祝您游泳愉快：";
                            if(n > 2){
                                double aiming = paceAnalysis.getAx();
                                double topPace = paceAnalysis.getVarianceSum();
                                if(aiming < 0){
                                    if(topPace > 30*30){
                                        aim = aim + "“您的配速控制得很不错，但要注意控制配速波动！”";
                                    }else {
                                        aim = aim + "“您的配速控制得太出色了！”";
                                    }
                                }else if(aiming < 2){
                                    if(topPace > 30*30){
                                        aim = aim + "“您的配速控制的还不错哦！,但要注意控制配速波动”";
                                    }else {
                                        aim = aim + "“您的配速控制的还不错哦！”";
                                    }
                                }else {
                                    aim = aim + "“配速的控制是享受游泳的秘诀，您还需要努力哦！”";
                                }
                            }
                            paceAnalysis.setAnalysisString(aim);
                        }
                    }
                }else{
                    int n = kilometerSegments.size();
                    double xSum = 0.0;//配速之和
                    double xySum = 0.0;
                    double xxSum = 0.0;
                    double ax = 0;
                    double by = 0;
                    double varianceSum = 0;
                    double xNumSum = 0;
                    // The paces are averaged over all n segments, and the fastest (smallest) and
                    // slowest (largest) are kept. When n is 0 nothing is set and the "under one
                    // kilometre" message is used instead.
                    if(n>0) {
                        for (int i = 0 ; i < n; i++) {
                            xNumSum = xNumSum + (i+1);
                            xSum = xSum + kilometerSegments.get(i).getStatistics().getAveragePace();
                            //将数据分类 最快段和最慢段
                            double speed = kilometerSegments.get(i).getStatistics().getAveragePace();
                            if(i == 0){
                                paceAnalysis.setPaceMin(speed);
                                paceAnalysis.setPaceMax(speed);
                            }else{
                                if(speed < paceAnalysis.getPaceMin()){
                                    paceAnalysis.setPaceMin(speed);
                                }
                                if(speed > paceAnalysis.getPaceMax()){
                                    paceAnalysis.setPaceMax(speed);
                                }
                            }
                        }
                        xNumSum = xNumSum/n;
                        xSum = xSum/n;
                        paceAnalysis.setAveragePace(xSum);
                    }
                    // The fit needs at least three segments. With fewer, ax and the variance stay
                    // 0 and no trend sentence is appended. Requiring n > 2 also keeps xxSum above
                    // zero.
                    if(n > 2){
                        //线性回归：配速随分段序号的变化趋势及其方差
                        for (int i = 0 ; i < n;i++){
                            // This is a least-squares fit of pace (y) against the 1-based segment
                            // number (x). Both sums are centred on the means computed above, so
                            // they must come after xSum and xNumSum have been divided by n. For
                            // example, paces 300, 310 and 320 give xy = 20 and xx = 2, so ax = 10
                            // and by = 290.
                            xySum += (kilometerSegments.get(i).getStatistics().getAveragePace() - xSum)*((i+1)-xNumSum);
                            xxSum += ((i+1)-xNumSum)*((i+1)-xNumSum);
                        }

                        ax = xySum/xxSum;
                        by = xSum - (ax*xNumSum);

                        // varianceSum is the mean squared residual around the fitted line. In the
                        // 300/310/320 example every point sits on the line, so it is 0.
                        for (int i = 0 ; i < n;i++){
                            double newX = (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by) * (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by);
                            varianceSum = varianceSum + newX;
                        }
                        varianceSum = varianceSum/n;
                        paceAnalysis.setAx(ax);
                        paceAnalysis.setBy(by);
                        paceAnalysis.setVarianceSum(varianceSum);
                    }
                    // An empty kilometre list means less than one full unit was covered, so only
                    // this message is stored.
                    if(n==0){//无效任务
                        paceAnalysis.setAnalysisString( "“小会说：不足一公里，没办法显示公里配速哦”");
                    }else{
                        double average = paceAnalysis.getAveragePace();
                        double fastest = paceAnalysis.getPaceMax();
                        double lowest = paceAnalysis.getPaceMin();
                        if(runType == 0 || runType == 1) {//整体配速分析
                            // The pace-to-rank curve below reads p in seconds per kilometre. The
                            // comments 4:00, 5:00 and so on are those same values written as m:ss.
                            double p = RunFormatUtil.equivalentTime(1000.0, 0.954, average, n * 1000.0);
                            int outRate = 40;
                            if (KeepRunConfig.SELFINFO.getSex().equals("2")) {//女性
                                if (p <= 240) {//4:00
                                    outRate = 99;
                                } else if (p <= 300) {//5:00
                                    // Each band maps linearly onto a percentile. For example, a
                                    // woman with p = 270 gets 90 + (int)(30 * 9 / 60) = 90 + 4 =
                                    // 94, because the cast truncates 4.5 down to 4.
                                    outRate = 90 + (int) ((300 - p) * 9 / 60);
                                } else if (p <= 390) {//6:30
                                    outRate = 80 + (int) ((360 - p) / 6);
                                } else {
                                    outRate = 60 + (int) ((480 - p) / 6);
                                }
                            } else {
                                if (p <= 210) {//3:30
                                    outRate = 99;
                                } else if (p <= 270) {//4:30
                                    // Men use thresholds shifted 30 s faster than women's. For
                                    // example, p = 240 gives 90 + (int)(30 * 9 / 60) = 94.
                                    outRate = 90 + (int) ((270 - p) * 9 / 60);
                                } else if (p <= 330) {//5:30
                                    outRate = 80 + (int) ((330 - p) / 6);
                                } else {
                                    // Any pace slower than 450 s goes below 60 and relies on the
                                    // clamp that follows. For example, p = 700 gives 60 +
                                    // (int)(-41.67) = 19, which is then raised to 30.
                                    outRate = 60 + (int) ((450 - p) / 6);
                                }
                            }
                            // Caps the percentile to the range 30..99, whatever the band formula
                            // produced.
                            if (outRate > 99) {
                                outRate = 99;
                            } else if (outRate < 30) {
                                outRate = 30;
                            }
                            String aim = "";
                            if (KeepRunConfig.SELFINFO.getSex().equals("2")) {
                                aim = "小会分析：您在" + n + "公里的成绩上，超过了" + outRate + "%的女性跑友。";
                            } else {
                                aim = "小会分析：您在" + n + "公里的成绩上，超过了" + outRate + "%的跑友。";
                            }
                            if (n > 2) {
                                double aiming = paceAnalysis.getAx();
                                double topPace = paceAnalysis.getVarianceSum();
                                // ax is seconds of pace gained per segment. A negative value means
                                // later segments were faster, and a value of 2 or more means a
                                // steady slowdown. The threshold 30 * 30 = 900 compares the
                                // residual variance with a 30-second spread.
                                if (aiming < 0) {
                                    if (topPace > 30 * 30) {
                                        aim = aim + "“您的配速控制得很不错，但要注意控制配速波动！”";
                                    } else {
                                        aim = aim + "“您的配速控制得太出色了！”";
                                    }
                                } else if (aiming < 2) {
                                    if (topPace > 30 * 30) {
                                        aim = aim + "“您的配速控制的还不错哦！,但要注意控制配速波动”";
                                    } else {
                                        aim = aim + "“您的配速控制的还不错哦！”";
                                    }
                                } else {
                                    aim = aim + "“配速的控制是享受跑步的秘诀，您还需要努力哦！”";
                                }
                            }
                            paceAnalysis.setAnalysisString(aim);
                        }else if(runType == 2 || runType == 3){//快走
                            paceAnalysis.setAnalysisString("小会说：您可能是在走步吧？试着跑起来，人生将大不一样！");
                        }else if(runType == 5){//登山 越野
                            paceAnalysis.setAnalysisString("小会说：登山和越野的都是牛人！");
                        }else if(runType == 4){//自行车
                            paceAnalysis.setAnalysisString("小会说：自行车骑得不错哦：）");
                        }else if(runType == 8){//交通工具
                            // The runType labels are 2/3 walk, 4 bike, 5 climbing or trail, and 8
                            // vehicle. Any other value falls through to the "unknown" text.
                            paceAnalysis.setAnalysisString("小会说：您能告诉我您乘坐的交通工具吗？");
                        }else{//未知运动
                            paceAnalysis.setAnalysisString( "小会说：您的运动模式，我暂时看不懂哎！");
                        }
                    }
                }
            }
            currentRun.setPaceAnalysis(paceAnalysis);

            // The peak values are taken from the tracking fields as they are, not from the
            // position.
            this.currentRun.getStatistics().setPaceMin(paceMin);
            this.currentRun.getStatistics().setStrideMax(strideMax);
            this.currentRun.getStatistics().setCadenceMax(cadenceMax);
            this.currentRun.getStatistics().setHeartRateMax(heartRateMax);
            this.currentRun.getStatistics().setAltitudeMax(altitudeMax);
            this.currentRun.getStatistics().setAltitudeMin(altitudeMin);
            // These calorie overrides must follow setCalories at the top, which they replace. Type
            // 4 gets half of the position's value and type 8 gets 0.
            if(currentRun.getType() == 4){
                this.currentRun.getStatistics().setCalories(position.getCalories()/2);
            }else if(currentRun.getType() == 8){
                this.currentRun.getStatistics().setCalories(0);
            }else if(currentRun.getType() == 6){
                /**
                 * 游泳 消耗热量=游泳时间*13.0*体重/60分钟
                 */
                currentRun.getStatistics().setCalories(currentRun.getStatistics().getTime()*(KeepRunConfig.SELFINFO.getWeight()*13.0)/3600);
            }
            // The task is attached and adjusted only when sportsType is 0. This happens after the
            // type has been decided.
            if (this.sportsType == 0) {
                currentRun.setRunTask(currentTask);
                adjustTaskData();
            }
            // Uses 0 when no heart-rate samples were counted, which avoids 0/0.
            if (heartRateCounts != 0) {
                currentRun.getStatistics().setAverageHeartRate(heartRateSum / heartRateCounts);
            } else {
                currentRun.getStatistics().setAverageHeartRate(0);
            }
            if (!currentSegments.isEmpty()) {
                currentRun.setSegments(currentSegments);
            }
            // Must stay last so that it sees every field set above.
            RunFormatUtil.applyStatistics(currentRun);
        }
    }


    private void addLapSegment(Fragment lapSegment) {
        currentRun.getLapSegments().add(lapSegment);
        // The lap is announced unless sportsType is 0 and a task is active.
        if (sportsType != 0 || !RunFormatUtil.isTaskActive(currentTask)) {
            if (currentRun.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
                SDKBasePermissionActivity.baiduTTSManager.speak("你完成了第" + currentRun.getLapSegments().size() + "圈的跑步,距离:" + RunFormatUtil.formatMileDistance(lapSegment.getStatistics().getDistance()) + "耗时:" + RunFormatUtil.formatDuration(lapSegment.getStatistics().getTime()) + "平均配速:" + RunFormatUtil.formatDuration(lapSegment.getStatistics().getAveragePace() * 1.609344));
            } else {
                SDKBasePermissionActivity.baiduTTSManager.speak("你完成了第" + currentRun.getLapSegments().size() + "圈的跑步,距离:" + RunFormatUtil.formatDistance(lapSegment.getStatistics().getDistance()) + "耗时:" + RunFormatUtil.formatDuration(lapSegment.getStatistics().getTime()) + "平均配速:" + RunFormatUtil.formatDuration(lapSegment.getStatistics().getAveragePace()));
            }
        }
        addTempoRunRecord(new Gson().toJson(currentRun));
        RunFormatUtil.log("lapsegment", "add a lapsegment");
    }

    /**
     * 记录跑步状态
     *
     * @param operationStatus 操作
     * @param resetTempoData  是否覆盖缓存数据
     */
    private void addOperation(String operationStatus, boolean resetTempoData) {
        if (currentRun != null) {
            RunOperation runOperation = new RunOperation();
            runOperation.setTime(System.currentTimeMillis());
            runOperation.setOperation(operationStatus);
            currentRun.getOperations().add(runOperation);
            if (resetTempoData) {
                addTempoRunRecord(new Gson().toJson(currentRun));
            }
        }
    }

    /**
     * 增加当前位置
     *
     * @param position position
     */
    private void addPosition(Position position) {
        allPositions.add(position);
        setBests(position);
        setKilometerSegment(position);

        // Lap and marathon segments are skipped in Swim mode.
        if (!runMode.equals("Swim")) {
            setLapSegment(position);
            setMarathonSegment(position);
        }

        setMaxAndMinData(position);
        // The position has already gone into the bests, segment and extreme-value checks before
        // the deviation filter runs.
        removeDeviationPosition(position);
        currentSegment.getPositions().add(position);
        // Only type codes 0 to 9 are counted, matching runTypes indices.
        if ((int) position.getType() <= 9) {
            runTypes[(int) position.getType()]++;
        }

        // A heart rate of 0 or less is left out of the average.
        if (position.getHeartRate() > 0) {
            heartRateCounts++;
            heartRateSum += position.getHeartRate();
        }

        currentPositionsCount++;
        lastPosition = position;
        addTempoPositionRecord(new Gson().toJson(position));
        displayRunningInfo(position);
    }

    private void adjustTaskData() {
        boolean hintDistance = false;
        boolean hintTime = false;
        boolean hintPace = false;
        // Corrections apply only to a task with status 2. A final distance no more than 30 m past
        // the target, or a special auto pause, snaps the distance to the target.
        if (currentTask.getStatus() == 2) {
            if (currentTask.getTarget().getDistance() > 0) {
                if ((currentRun.getStatistics().getDistance() - currentTask.getTarget().getDistance() <= 30)
                        || isSpecialAutoPaused) {
                    if (!RunFormatUtil.formatDistance(currentRun.getStatistics().getDistance())
                            .equals(RunFormatUtil.formatDistance(currentTask.getTarget().getDistance()))) {
                        hintDistance = true;
                    }
                    currentRun.getStatistics().setDistance(currentTask.getTarget().getDistance());
                    if (currentTask.getTarget().getTime() > 0) {
                        // After snapping the distance, the time is also snapped when it is within
                        // 10 of the target, and the pace is recomputed from both.
                        if (Math.abs(currentRun.getStatistics().getTime() - currentTask.getTarget().getTime()) <= 10) {
                            if (!RunFormatUtil.formatTime(currentRun.getStatistics().getTime())
                                    .equals(RunFormatUtil.formatTime(currentTask.getTarget().getTime()))) {
                                hintTime = true;
                            }
                            currentRun.getStatistics().setTime(currentTask.getTarget().getTime());
                            currentRun.getStatistics().setAveragePace(RunFormatUtil.calculatePace(currentRun.getStatistics().getDistance(), currentRun.getStatistics().getTime()));
                        }
                    } else if (currentTask.getTarget().getPaceMin() > 0) {
                        // With a pace target instead, a pace within 1 of it is snapped, and the
                        // time is rebuilt as km × pace.
                        if (Math.abs(currentRun.getStatistics().getAveragePace() - currentTask.getTarget().getPaceMin()) <= 1) {
                            if (!RunFormatUtil.formatPace(currentRun.getStatistics().getAveragePace())
                                    .equals(RunFormatUtil.formatPace(currentTask.getTarget().getPaceMin()))) {
                                hintPace = true;
                            }
                            currentRun.getStatistics().setAveragePace(currentTask.getTarget().getPaceMin());
                            currentRun.getStatistics().setTime((currentRun.getStatistics().getDistance() / 1000) * currentRun.getStatistics().getAveragePace());
                        }
                    } else {
                        currentRun.getStatistics().setTime((currentRun.getStatistics().getDistance() / 1000) * currentRun.getStatistics().getAveragePace());
                    }
                }
            } else if (currentTask.getTarget().getTime() > 0) {
                // For a time-only target, the time snaps to the target when it is no more than 10
                // over. If this lengthens the time, distance is scaled by the same ratio.
                // Otherwise only the pace is recomputed.
                if (currentRun.getStatistics().getTime() - currentTask.getTarget().getTime() <= 10) {
                    double dis = currentRun.getStatistics().getTime();
                    if (!RunFormatUtil.formatTime(dis).equals(RunFormatUtil.formatTime(currentTask.getTarget().getTime()))) {
                        hintTime = true;
                    }
                    currentRun.getStatistics().setTime(currentTask.getTarget().getTime());
                    if (currentRun.getStatistics().getTime() > dis) {
                        // A recorded time of 0 skips the scaling, which would otherwise divide by
                        // zero.
                        if (dis > 0) {
                            currentRun.getStatistics().setDistance((currentRun.getStatistics().getTime()) * currentRun.getStatistics().getDistance() / dis);
                            hintDistance = true;
                        }
                    } else {
                        currentRun.getStatistics().setAveragePace(RunFormatUtil.calculatePace(currentRun.getStatistics().getDistance(), currentRun.getStatistics().getTime()));
                    }
                }
            }
        }
        // Corrections are spoken only when a value changes in its formatted form, except that
        // scaled distance always counts as a change.
        if (hintDistance || hintTime || hintPace) {
            SDKBasePermissionActivity.baiduTTSManager.speak("根据任务目标，数据做了小量修正，请注意。");
        }
    }

    @SuppressLint("NewApi")
    private Notification buildNotification() {
        Notification notification = null;
        //点击通知的动作,这里是回到当前跑步中界面
        Intent nfIntent = new Intent(this, getClass());
        //PendingIntent.FLAG_UPDATE_CURRENT表示每次都更新
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 100, nfIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //Android 8.0以后需要加上channelId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = getPackageName();
            String CHANNEL_ONE_NAME = "BackgroundLocation";

            // The channel is created once per activity instance, keyed by the package name.
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        builder.setSmallIcon(R.mipmap.ic_app)
                .setContentIntent(pendingIntent)
                .setContentText("运动进行中...")
                .setOnlyAlertOnce(true)
                .setWhen(System.currentTimeMillis());
        notification = builder.build();
        return notification;

    }

    private Position getPosition(AMapLocation aMapLocation) {
        Position p = new Position();
        if (aMapLocation != null) {
            p.setFromAmapLocation(aMapLocation);
        }
        p.setDistance(lastPosition.getDistance() + distanceAdd);
        p.setWholeDistance(lastPosition.getWholeDistance() + distanceAdd);
        p.setWholeTime(wholeTime);
        p.setTime(runTime);
        p.setWholeSteps(wholeSteps + initialSteps);
        p.setSteps(stepCount);
        // The first fix of a new segment inherits time, distance and steps from the last position.
        // This keeps outdoor totals continuous across a pause.
        if (currentSegment.getPositions().isEmpty()) {
            if (isOutdoor) {
                p.setTime(lastPosition.getTime());
                p.setDistance(lastPosition.getDistance());
                p.setSteps(lastPosition.getSteps());
                if (!RunFormatUtil.isTaskActive(currentTask) && !RunFormatUtil.isTaskCompleted(currentTask)) {
                    runTime = p.getTime();
                }
                // Rebase the chronometer so it shows runTime seconds as already elapsed.
                runChronometer.setBase((long) (SystemClock.elapsedRealtime() - runTime * 1000));
            } else {
                // Indoors, a copy of the last position carrying the current whole-run totals
                // starts the segment. It is also added to allPositions and the temporary record.
                Position newP = lastPosition.toCopy();
                newP.setWholeTime(wholeTime);
                newP.setWholeDistance(wholeDistance);
                newP.setWholeSteps(wholeSteps);
                allPositions.add(newP);
                addTempoPositionRecord(new Gson().toJson(newP));
                currentSegment.getPositions().add(newP);
            }
        } else {
            // Segment steps are the first position's steps plus the whole-run steps gained since
            // that position, so steps counted before a pause are not added twice.
            stepCount = currentSegment.getPositions().get(0).getSteps() + (p.getWholeSteps() - currentSegment.getPositions().get(0).getWholeSteps());
            p.setSteps(stepCount);
        }

        // Without a pressure sensor, ascent and descent come from fix altitude. They are used only
        // when the horizontal accuracy is above 0 and below the configured vertical accuracy.
        if (!pressAvailable) {
            if (p.getHorizontalAccuracy() > 0.0D && p.getHorizontalAccuracy() < KeepRunConfig.CTLSETTING.getVerticalAccuracy()) {
                currentAltitude = p.getAltitude();
                // An altitude reference of 0 counts as unset, so the first accepted altitude
                // becomes both the low and the high mark.
                if (lastLowAltitude == 0) {
                    lastLowAltitude = currentAltitude;
                }
                if (lastHighAltitude == 0) {
                    lastHighAltitude = currentAltitude;
                }
                if (currentAltitude < lastLowAltitude) {
                    lastLowAltitude = currentAltitude;
                } else if (currentAltitude - lastLowAltitude >= 50) {
                    if (currentAltitude - lastLowAltitude < 100) {
                        currentAscent += currentAltitude - lastLowAltitude;
                    }
                    lastLowAltitude = currentAltitude;
                }
                if (currentAltitude > lastHighAltitude) {
                    lastHighAltitude = currentAltitude;
                } else if (currentAltitude - lastHighAltitude <= -50) {
                    if (currentAltitude - lastHighAltitude > -100) {
                        currentDescent += currentAltitude - lastHighAltitude;
                    }
                    lastHighAltitude = currentAltitude;
                }
            }
        }

        p.setDescent(initialDescent + currentDescent);
        p.setAscent(initialAscent + currentAscent);
        p.setHeartRate(currentHeartRate);
        // Heartbeats add the current rate in bpm times the elapsed seconds divided by 60. Example:
        // 150 bpm over 4 s adds 10 beats.
        p.setHeartBeats(lastPosition.getHeartBeats() + (currentHeartRate * (p.getTime() - lastPosition.getTime()) / 60.0));

        // Calories combine a distance term (distance in metres / 1000 × weight × 1.036) and a
        // climb term where descent counts a third as much as ascent. Example: 5000 m at 60 kg
        // gives 5 × 60 × 1.036 = 310.8, plus 60 × (30 − 30/3) × 5 / 428 ≈ 14.0 for 30 m up and 30
        // m down.
        double kCalorie = (p.getDistance() * KeepRunConfig.SELFINFO.getWeight() * 1.036 / 1000) + (KeepRunConfig.SELFINFO.getWeight() * (p.getAscent() - p.getDescent() / 3) * 5 / 428);
        // Any result of a million or more is stored as 0 rather than kept.
        if (kCalorie < 1000000) {
            p.setCalories(kCalorie);
        } else {
            p.setCalories(0);
        }

        //计算类型
        Position checkPosition = new Position();
        // Pace, stride and cadence are measured against the position three entries back in the
        // current segment, or its first position while it holds fewer than three, or a blank
        // Position when it is empty.
        if (currentSegment.getPositions().size() >= 3) {
            checkPosition = currentSegment.getPositions().get(currentSegment.getPositions().size() - 3);
        } else if (currentSegment.getPositions().size() > 0) {
            checkPosition = currentSegment.getPositions().get(0);
        }

        // When the current task segment starts between the check position and this fix, the window
        // is cut at the task start so the figures cover only time inside that segment.
        if (currentTask != null && taskSegment != null && checkPosition.getTime() < taskSegment.getStartPosition().getTime() && p.getTime() > taskSegment.getStartPosition().getTime()) {
            checkPosition = taskSegment.getStartPosition();
        }

        p.setPace(RunFormatUtil.calculatePace(p.getDistance() - checkPosition.getDistance(), p.getTime() - checkPosition.getTime()));
        p.setStride(RunFormatUtil.calculateStride(p.getDistance() - checkPosition.getDistance(), p.getSteps() - checkPosition.getSteps()));
        p.setCadence(RunFormatUtil.calculateCadence(p.getSteps() - checkPosition.getSteps(), p.getTime() - checkPosition.getTime()));
        boolean goodSensor = stepSensorAvailable && accelerometerAvailable;
        double cadence = p.getCadence();
        double stride = p.getStride();
        double pace = p.getPace();
        double ascentDelta = p.getAscent() - lastPosition.getAscent();
        double descentDelta = p.getDescent() - lastPosition.getDescent();

        // The type is a code from 0 to 9 chosen from the mode, the sensors, indoor or outdoor
        // state, the slope and the pace thresholds in SELFINFO. addPosition only counts codes of 9
        // or less.
        int type;
        if (!runMode.equals("Bicycle")) {
            if (runMode.equals("Swim")) {
                if (pace > 600) {
                    type = 6;
                } else {
                    type = 9;
                }
            } else if (!goodSensor || !KeepRunConfig.CTLSETTING.isStepCorrect()) {
                if (isOutdoor) {
                    if (ascentDelta >= 2 || descentDelta <= -2) {
                        if (pace > KeepRunConfig.SELFINFO.getRunPaceMin()) {
                            type = 5;
                        } else if (pace > KeepRunConfig.SELFINFO.getBikePaceMin()) {
                            type = 4;
                        } else {
                            type = 8;
                        }
                    } else {
                        if (pace < KeepRunConfig.SELFINFO.getBikePaceMin()) {
                            type = 8;
                        } else if (pace < KeepRunConfig.SELFINFO.getRunPaceMin()) {
                            type = 4;
                        } else if (pace < KeepRunConfig.SELFINFO.getWalkPaceMin()) {
                            type = 0;
                        } else if (pace < KeepRunConfig.SELFINFO.getWalkPaceMax()) {
                            type = 2;
                        } else {
                            type = 2;
                        }
                    }
                } else {
                    type = 9;
                }
            } else if (!isOutdoor) {
                if (pace < KeepRunConfig.SELFINFO.getRunPaceMin()) {
                    type = 9;
                } else if (pace < KeepRunConfig.SELFINFO.getWalkPaceMin()) {
                    type = 1;
                } else if (pace < KeepRunConfig.SELFINFO.getWalkPaceMax()) {
                    type = 3;
                } else {
                    type = 3;
                }
                // In IndoorSwim mode, the pace-based indoor type is overridden.
                if (runMode.equals("IndoorSwim")) {
                    if (pace > 600) {
                        type = 7;
                    } else {
                        type = 9;
                    }
                }
            } else {
                // With a climb or drop of 2 m or more since the last position, the pace limit is
                // shifted: 60 above the run minimum uphill, 30 below it downhill.
                if (ascentDelta >= 2 || descentDelta <= -2) {
                    if (ascentDelta >= 2) {
                        if (pace > KeepRunConfig.SELFINFO.getRunPaceMin() + 60) {
                            type = 5;
                        } else if (pace > KeepRunConfig.SELFINFO.getBikePaceMin()) {
                            type = 4;
                        } else {
                            type = 8;
                        }
                    } else if (descentDelta <= -2) {
                        if (pace > KeepRunConfig.SELFINFO.getRunPaceMin() - 30) {
                            type = 5;
                        } else if (pace > KeepRunConfig.SELFINFO.getBikePaceMin()) {
                            type = 4;
                        } else {
                            type = 8;
                        }
                    } else {
                        type = 0;
                    }
                } else {
                    if (pace <= 0) {
                        type = 0;
                    } else if (pace < KeepRunConfig.SELFINFO.getBikePaceMin()) {
                        type = 8;
                    } else if (pace < KeepRunConfig.SELFINFO.getRunPaceMin()) {
                        if (stride >= 750) {
                            type = 8;
                        } else {
                            type = 4;
                        }
                    } else if (pace < KeepRunConfig.SELFINFO.getBikePaceMax()) {
                        if (stride >= 300 && cadence >= 50) {
                            type = 4;
                        } else {
                            type = 0;
                        }
                    } else if (pace < KeepRunConfig.SELFINFO.getWalkPaceMin()) {
                        if (pace <= KeepRunConfig.SELFINFO.getRunPaceMax()) {
                            type = 0;
                        } else {
                            type = 2;
                        }
                    } else if (pace < KeepRunConfig.SELFINFO.getWalkPaceMax()) {
                        if (cadence > KeepRunConfig.SELFINFO.getQuickWalkCadenceMax() - 20) {
                            type = 0;
                        } else {
                            type = 2;
                        }
                    } else if (cadence > 30 && stride < 100) {
                        type = 2;
                    } else {
                        type = 9;
                    }
                }
                if (runMode.equals("Swim")) {
                    if (pace > 600) {
                        type = 6;
                    } else {
                        type = 9;
                    }
                }
            }
        } else {
            if (pace < KeepRunConfig.SELFINFO.getBikePaceMin()) {
                type = 8;
            } else {
                type = 4;
            }
        }

        p.setType(type);
        if (isOutdoor) {
            p.setGPSGood(1);
        }
        return p;
    }

    private void initAMapLocation() {
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setSensorEnable(true);
        mLocationOption.setInterval(1000);
        mLocationClient.setLocationOption(mLocationOption);
        // Stopping first restarts the client with the new options.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
        //service 启动
        mLocationClient.enableBackgroundLocation(2001, buildNotification());


        mLocationClient.setLocationListener(this);
    }

    /**
     * Each tag is set before registering so that a receiver is never added twice. The matching
     * unregister must clear the tag.
     */
    private void initReceiver() {
        /**
         * 绑定传感器监听广播
         */
        if (!sensorAvailabel_broadcastReceiverTag) {
            sensorAvailabel_broadcastReceiverTag = true;
            IntentFilter intentFilter = new IntentFilter("com.velmerio.keeprunning.NotificationService.sensorAvailable");
            LocalBroadcastManager.getInstance(mContext).registerReceiver(sensorAvailable_broadcastReceiver, intentFilter);
        }
        /**
         * 绑定计步监听广播
         */
        if (!stepCount_broadcastReceiverTag) {
            stepCount_broadcastReceiverTag = true;
            IntentFilter intentFilter = new IntentFilter("com.velmerio.keeprunning.NotificationService.stepCount");
            LocalBroadcastManager.getInstance(mContext).registerReceiver(stepCount_broadcastReceiver, intentFilter);
        }

        /**
         * 绑定海拔监听广播
         */
        if (!altitude_broadcastReceiverTag) {
            altitude_broadcastReceiverTag = true;
            IntentFilter intentFilter = new IntentFilter("com.velmerio.keeprunning.NotificationService.altitude");
            LocalBroadcastManager.getInstance(mContext).registerReceiver(altitude_broadcastReceiver, intentFilter);
        }
        /**
         * 注册心率监听广播
         */
        if (!homeHeartRateReceiverTag) {
            homeHeartRateReceiverTag = true;
            IntentFilter intentFilter = new IntentFilter("com.velmerio.keeprunning.heartRateBroadcast");
            LocalBroadcastManager.getInstance(mContext).registerReceiver(homeHeartRateReceiver, intentFilter);
        }
    }

    /**
     * Resumes the last unfinished run only when both saved runs and saved positions exist;
     * otherwise it starts a new run. On resume, allPositions is replayed in order to rebuild
     * segments, bests, laps, the map line and totals. currentSegment and currentSegments must
     * already be non-null.
     */
    private void initRunModel(List<TempoRunBean> existingRuns) {
        if (existingRuns.size() > 0 && allPositions.size() > 0) {
            Logger.info(TAG, "恢复未完成跑步记录");
            TempoRunBean existingRun = existingRuns.get(existingRuns.size() - 1);
            currentRun = existingRun.parseToRun();
            if (currentRun.getRunTask().getSections().isEmpty()) {
                Logger.debug(TAG, "恢复正常跑");
            } else {
                Logger.debug(TAG, "恢复任务跑");
                sportsType = 0;
                currentTask = currentRun.getRunTask();
                taskViewModel.configWithTask(mContext, currentTask);
                // The next task section comes after those already finished, e.g. 2 finished task
                // segments make the current section 3.
                currentSection = currentRun.getTaskSegments().size() + 1;
            }
            if (!currentRun.getLapSegments().isEmpty()) {
                // The lap start is the first lap's start, while the open lap continues from the
                // last finished lap's stop.
                lapStartPosition = currentRun.getLapSegments().get(0).getStartPosition();
                currentLapSegment = new Fragment();
                currentLapSegment.setStartPosition(currentRun.getLapSegments().get(currentRun.getLapSegments().size() - 1).getStopPosition());
            }
            Position lastGoodPosition = new Position();
            for (Position pos : allPositions) {
                setBests(pos);
                // A position whose time equals the last one in the segment marks a segment break,
                // such as a pause. The segment is closed and a new one begins with this point.
                if (currentSegment.getPositions().size() > 0 && pos.getTime() == currentSegment.getPositions().get(currentSegment.getPositions().size() - 1).getTime()) {
                    currentSegments.add(currentSegment);
                    currentSegment = new Segment();
                }
                // Applies the same redundant-point pruning as removeDeviationPosition during
                // replay.
                if (currentSegment.getPositions().size() >= 2) {
                    if (Math.abs((pos.getDistance() - currentSegment.getPositions().get(currentSegment.getPositions().size() - 2).getDistance()) - (pos.toAmapLocation(this).distanceTo(currentSegment.getPositions().get(currentSegment.getPositions().size() - 2).toAmapLocation(this)))) <= KeepRunConfig.CTLSETTING.getDeviationDistance()) {
                        currentSegment.getPositions().remove(currentSegment.getPositions().size() - 1);
                        failureCount++;
                    }
                }
                currentSegment.getPositions().add(pos);
                lastPosition = pos;
                if (pos.getGPSGood() > 0) {
                    // A line is drawn only between two consecutive good-GPS points. The first good
                    // point, or one after only bad points, just starts the line.
                    if (lastGoodPosition.getGPSGood() < 1) {
                    } else {
                        drawMapLine(lastGoodPosition.toAmapLocation(this), pos.toAmapLocation(this));
                    }
                    // With no saved laps, the first good position opens the first lap.
                    if (lapStartPosition == null) {
                        lapStartPosition = pos;
                        currentLapSegment = new Fragment();
                        currentLapSegment.setStartPosition(lapStartPosition);
                    }
                    lastGoodPosition = pos;
                }
                setMaxAndMinData(pos);
                // Only types 0 to 9 are counted, so runTypes must hold at least 10 entries.
                if ((int) pos.getType() <= 9) {
                    runTypes[(int) pos.getType()] = runTypes[(int) pos.getType()] + 1;
                }
                if (pos.getHeartRate() > 0.0) {
                    heartRateSum += pos.getHeartRate();
                    heartRateCounts++;
                }
                currentPositionsCount++;
            }
            if (!currentSegment.getPositions().isEmpty()) {
                currentSegments.add(currentSegment);
            }
            // Totals resume from the last replayed position. Steps, ascent and descent become the
            // base values for new sensor readings.
            distance = lastPosition.getDistance();
            wholeTime = lastPosition.getWholeTime();
            wholeDistance = lastPosition.getWholeDistance();
            stepCount = lastPosition.getSteps();
            initialSteps = lastPosition.getWholeSteps();
            initialAscent = lastPosition.getAscent();
            initialDescent = lastPosition.getDescent();
            addOperation("异常退出再开始跑步，模式是：" + runMode + "，距离：" + RunFormatUtil.formatDistance(distance), false);
        } else {
            Logger.info(TAG, "新建跑步记录");
            currentRun = new Run();
            lastPosition = new Position();
            currentRun.setRunMode(runMode);
            currentRun.setUserId(KeepRunConfig.USER_ID);
            // A non-empty "task" extra is a task run as JSON; missing or empty means a normal run.
            // Mile units come from the user settings for a normal run and from the task for a task
            // run.
            String taskJson = getIntent().getStringExtra("task");
            if (taskJson == null || "".equals(taskJson)) {
                Logger.debug(TAG, "新建正常跑");
                if (KeepRunConfig.SELFINFO.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
                    currentRun.setDistanceStyle(KeepRunConfig.STYLE_MILE);
                }
            } else {
                Logger.debug(TAG, "新建任务跑--taskJson:" + taskJson);
                // Moves from section 0 to the first section of a new task.
                currentSection += 1;
                currentTask = new Gson().fromJson(taskJson, Task.class);
                taskViewModel.configWithTask(mContext, currentTask);
                currentRun.setRunTask(currentTask);
                if (currentTask.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
                    currentRun.setDistanceStyle(KeepRunConfig.STYLE_MILE);
                }
            }
            addOperation("正常开始跑步，模式是：" + runMode, false);
        }
    }

    /**
     * 屏幕亮灭监听
     */
    private void initScreenActionListener() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);// 屏幕灭屏广播
        filter.addAction(Intent.ACTION_SCREEN_ON);//屏幕亮屏广播
        //注册屏幕亮灭广播设置
        if (!mScreenActionReceiverTag) {
            mScreenActionReceiverTag = true;
            this.registerReceiver(mScreenActionReceiver, filter);
        }
    }

    /**
     * Decides whether a fix is accepted, using currentBestAccuracy as a memory of the recent
     * accuracy level so that acceptance has hysteresis. A value of 0 means no fix has been judged
     * yet. The thresholds are assumed to rise in the order best < middle < horizontal.
     */
    private boolean isCurrentLocationGood(AMapLocation location) {
        double accuracy = location.getAccuracy();
        //初始化GPS要求精度



        if (currentBestAccuracy == 0 && accuracy <= KeepRunConfig.CTLSETTING.getHorizontalAccuracy()) {
            currentBestAccuracy = accuracy;
            if (currentBestAccuracy < KeepRunConfig.CTLSETTING.getBestHorizontalAccuracy()) {
                currentBestAccuracy = KeepRunConfig.CTLSETTING.getBestHorizontalAccuracy();
            }
            return true;
        } else if (accuracy <= KeepRunConfig.CTLSETTING.getBestHorizontalAccuracy()) {
            currentBestAccuracy = KeepRunConfig.CTLSETTING.getBestHorizontalAccuracy();
            return true;
        } else if (accuracy <= KeepRunConfig.CTLSETTING.getMiddleHorizontalAccuracy()) {
            // The first middle-quality fix right after a best-quality one is rejected, but its
            // accuracy is stored. A second middle fix in a row is then accepted.
            if (currentBestAccuracy == KeepRunConfig.CTLSETTING.getBestHorizontalAccuracy()) {
                currentBestAccuracy = accuracy;
                return false;
            }
            currentBestAccuracy = accuracy;
            return true;
        } else if (accuracy <= KeepRunConfig.CTLSETTING.getHorizontalAccuracy()) {
            // Coarse fix (middle < accuracy <= horizontal): rejected while the recent level was
            // middle or better. It is accepted only if it is no worse than the last coarse level.
            // Otherwise the level is reset to the horizontal limit, so the next coarse fix at or
            // under that limit passes.
            if (currentBestAccuracy <= KeepRunConfig.CTLSETTING.getMiddleHorizontalAccuracy()) {
                currentBestAccuracy = accuracy;
                return false;
            } else if (accuracy <= currentBestAccuracy) {
                currentBestAccuracy = accuracy;
                return true;
            } else {
                currentBestAccuracy = KeepRunConfig.CTLSETTING.getHorizontalAccuracy();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Type 1 plays sound 4, type 2 plays sound 5, and any other type is used as the sound id
     * directly. Any action other than "Play" or "Stop" does nothing.
     */
    private void playOrStopMetronome(String playOrStop, int type) {
        int soundId = type;
        if (type == 1) {
            soundId = 4;
        } else if (type == 2) {
            soundId = 5;
        }
        final int finalSoundId = soundId;
        switch (playOrStop) {
            case "Play":
                Logger.log("PepperplayOrStopMetronome:Success");
                // Each tick plays once and then reschedules itself. The interval is 60000 / beats
                // per minute ms, e.g. 180 gives 333 ms.
                runnableMetronome = new Runnable() {
                    @Override
                    public void run() {
                        // 666 means following the measured cadence instead of a fixed rate.
                        if (rateSelect != 666) {
                            Logger.log("Pepper正常节拍器模式:Success");
                            SoundPlayUtils.play(finalSoundId, 1.0f);
                            handlerMetronome.postDelayed(this, (long) (60.0 / rateSelect * 1000));
                        } else if (rateSelect == 666) {
                            if (saveCadence != 0) {
                                Logger.log("Pepper获取步频之后:Success---saveCadence:" + saveCadence + "SaveCadenceNext" + saveCadenceNext);
                                SoundPlayUtils.play(finalSoundId, 1.0f);
                                handlerMetronome.postDelayed(this, (long) (60 / saveCadence * 1000));
                            } else {
                                Logger.log("Pepper获取步频之前:Success---saveCadence:" + saveCadence + "finalSoundId:" + finalSoundId + "SaveCadenceNext" + saveCadenceNext);
                                SoundPlayUtils.play(finalSoundId, 1.0f);
                                handlerMetronome.postDelayed(this, 600);
                            }
                        }
                    }
                };
                handlerMetronome.postDelayed(runnableMetronome, 0);
                break;
            case "Stop":
                Logger.log("PepperplayOrStopMetronomeStop:Success");
                // Only the most recently created runnable is removed, so calling "Play" twice
                // without "Stop" leaves the earlier loop running.
                handlerMetronome.removeCallbacks(runnableMetronome);
                break;
        }
    }

    /**
     * Drops the middle of the last three points when the recorded distance gained since the
     * second-last point is within the deviation setting of the straight-line distance. In that
     * case the middle point adds nothing to the track. Each drop counts as a failure in
     * failureCount.
     */
    private void removeDeviationPosition(Position pos) {
        if (currentSegment.getPositions().size() >= 2) {
            if (Math.abs((pos.getDistance() - currentSegment.getPositions().get(currentSegment.getPositions().size() - 2).getDistance()) - (pos.toAmapLocation(this).distanceTo(currentSegment.getPositions().get(currentSegment.getPositions().size() - 2).toAmapLocation(this)))) <= KeepRunConfig.CTLSETTING.getDeviationDistance()) {
                currentSegment.getPositions().remove(currentSegment.getPositions().size() - 1);
                failureCount++;
            }
        }
    }

    /**
     * Keeps the fastest 3 km, 5 km, 10 km, half and full marathon windows up to pos. Each
     * bestXStart index only moves forward, so positions must be fed in time order, and pos must
     * already be in allPositions. Swim, bicycle and indoor modes keep no bests.
     */
    private void setBests(Position pos) {
        if (runMode.equals("Swim") || runMode.equals("Bicycle") || runMode.equals("Indoor")) {
            return;
        }
        // The window needs about 2995 m, which leaves 5 m of slack under 3000 m so that GPS
        // sampling gaps still complete a window.
        if (pos.getDistance() >= 2995.0) {
            // Advances the start until the window falls under the threshold, then steps back one.
            // That leaves the latest start from which pos still covers at least the threshold. The
            // break stops the index from running past the list end.
            while (pos.getDistance() - allPositions.get(best3Start).getDistance() >= 2995.0) {
                best3Start++;
                if (best3Start >= allPositions.size()) {
                    break;
                }
            }
            best3Start--;
            // Stays negative only if no start qualified. In that case no best is recorded for this
            // position.
            if (best3Start >= 0) {
                double bestDistance = 3000.0;
                double rate = (pos.getDistance() - allPositions.get(best3Start).getDistance()) / bestDistance;
                double bestTime = (pos.getTime() - allPositions.get(best3Start).getTime()) * rate;
                // A stored distance of 0 means no best has been set yet. The first qualifying
                // window always wins.
                if (currentRun.getBest3().getDistance() == 0 || bestTime < currentRun.getBest3().getTime()) {
                    Fragment best = new Fragment();
                    best.setStartPosition(allPositions.get(best3Start));
                    best.setStopPosition(pos);
                    RunFormatUtil.finishFragment(best);
                    // Distance is forced to the nominal 3000 m, so the stored time is the scaled
                    // time rather than the raw window time.
                    best.setDistance(bestDistance);
                    best.setTime(bestTime);
                    currentRun.setBest3(best);
                }
            }
        }
        if (pos.getDistance() >= 4995.0) {
            while (pos.getDistance() - allPositions.get(best5Start).getDistance() >= 4995.0) {
                best5Start++;
                if (best5Start >= allPositions.size()) {
                    break;
                }
            }
            best5Start--;
            if (best5Start >= 0) {
                double bestDistance = 5000.0;
                double rate = (pos.getDistance() - allPositions.get(best5Start).getDistance()) / bestDistance;
                double bestTime = (pos.getTime() - allPositions.get(best5Start).getTime()) * rate;
                if (currentRun.getBest5().getDistance() == 0 || bestTime < currentRun.getBest5().getTime()) {
                    Fragment best = new Fragment();
                    best.setStartPosition(allPositions.get(best5Start));
                    best.setStopPosition(pos);
                    RunFormatUtil.finishFragment(best);
                    best.setDistance(bestDistance);
                    best.setTime(bestTime);
                    currentRun.setBest5(best);
                }
            }
        }
        if (pos.getDistance() >= 9995.0) {
            while (pos.getDistance() - allPositions.get(best10Start).getDistance() >= 9995.0) {
                best10Start++;
                if (best10Start >= allPositions.size()) {
                    break;
                }
            }
            best10Start--;
            if (best10Start >= 0) {
                double bestDistance = 10000.0;
                double rate = (pos.getDistance() - allPositions.get(best10Start).getDistance()) / bestDistance;
                double bestTime = (pos.getTime() - allPositions.get(best10Start).getTime()) * rate;
                if (currentRun.getBest10().getDistance() == 0 || bestTime < currentRun.getBest10().getTime()) {
                    Fragment best = new Fragment();
                    best.setStartPosition(allPositions.get(best10Start));
                    best.setStopPosition(pos);
                    RunFormatUtil.finishFragment(best);
                    best.setDistance(bestDistance);
                    best.setTime(bestTime);
                    currentRun.setBest10(best);
                }
            }
        }
        if (pos.getDistance() >= 21092.5) {
            while (pos.getDistance() - allPositions.get(bestHalfMarathon).getDistance() >= 21092.5) {
                bestHalfMarathon++;
                if (bestHalfMarathon >= allPositions.size()) {
                    break;
                }
            }
            bestHalfMarathon--;
            if (bestHalfMarathon >= 0) {
                double bestDistance = 21097.5;
                double rate = (pos.getDistance() - allPositions.get(bestHalfMarathon).getDistance()) / bestDistance;
                double bestTime = (pos.getTime() - allPositions.get(bestHalfMarathon).getTime()) * rate;
                if (currentRun.getBestHalfMarathon().getDistance() == 0 || bestTime < currentRun.getBestHalfMarathon().getTime()) {
                    Fragment best = new Fragment();
                    best.setStartPosition(allPositions.get(bestHalfMarathon));
                    best.setStopPosition(pos);
                    RunFormatUtil.finishFragment(best);
                    best.setDistance(bestDistance);
                    best.setTime(bestTime);
                    currentRun.setBestHalfMarathon(best);
                }
            }
        }
        if (pos.getDistance() >= 42190.0) {
            while (pos.getDistance() - allPositions.get(bestMarathon).getDistance() >= 42190.0) {
                bestMarathon++;
                if (bestMarathon >= allPositions.size()) {
                    break;
                }
            }
            bestMarathon--;
            if (bestMarathon >= 0) {
                double bestDistance = 42195.0;
                double rate = (pos.getDistance() - allPositions.get(bestMarathon).getDistance()) / bestDistance;
                double bestTime = (pos.getTime() - allPositions.get(bestMarathon).getTime()) * rate;
                if (currentRun.getBestMarathon().getDistance() == 0 || bestTime < currentRun.getBestMarathon().getTime()) {
                    Fragment best = new Fragment();
                    best.setStartPosition(allPositions.get(bestMarathon));
                    best.setStopPosition(pos);
                    RunFormatUtil.finishFragment(best);
                    best.setDistance(bestDistance);
                    best.setTime(bestTime);
                    currentRun.setBestMarathon(best);
                }
            }
        }
    }

    private void setKilometerSegment(Position location) {
        Fragment fragment;

        if (currentRun.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)){
            // 单位是英里
            if (!runMode.equals("Swim")) {
                int kilometerSegmentCount = currentRun.getKilometerSegments().size();
                double sectionDistance, sectionTime, sectionPace;
                if (kilometerSegmentCount == 0) {
                    sectionDistance = location.getDistance();
                    sectionTime = location.getTime();
                } else {
                    sectionDistance = location.getDistance() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance();
                    sectionTime = location.getTime() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime();
                }
                if (sectionDistance > 50) {
                    sectionPace = RunFormatUtil.toMilePace(RunFormatUtil.calculatePace(sectionDistance, sectionTime));

                } else {
                    if (kilometerSegmentCount == 0) {
                        sectionPace = 0;
                    } else {
                        sectionPace = currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getAveragePace();
                    }
                }
                location.setKilometerPace(sectionPace);

                if (sectionDistance >= 1601.29728) {
                    fragment = new Fragment();
                    fragment.setStopPosition(location);
                    sectionTime = (1609.344 / sectionDistance) * sectionTime;
                    if (kilometerSegmentCount == 0) {
                        fragment.setStartPosition(new Position());
                        fragment.getStatistics().setDistance(1609.344);
                        fragment.getStatistics().setTime(sectionTime);
                    } else {
                        fragment.setStartPosition(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStopPosition());
                        fragment.getStatistics().setDistance(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance()
                                + 1609.344);
                        fragment.getStatistics().setTime(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime()
                                + sectionTime);
                    }

                    fragment.getStatistics().setAveragePace(sectionTime);

                    Position lastLocation = new Position();
                    if (currentRun.getKilometerSegments().size() > 0) {
                        lastLocation = currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1)
                                .getStopPosition();
                    }
                    fragment.getStatistics().setSteps(location.getSteps() - lastLocation.getSteps());
                    fragment.getStatistics().setAverageStride(RunFormatUtil.calculateStride(location.getDistance() - lastLocation.getDistance(),
                            location.getSteps() - lastLocation.getSteps()));
                    fragment.getStatistics().setAverageCadence(RunFormatUtil.calculateCadence(location.getSteps() - lastLocation.getSteps(),
                            location.getTime() - lastLocation.getTime()));
                    fragment.getStatistics().setAscent(location.getAscent() - lastLocation.getAscent());
                    fragment.getStatistics().setDescent(location.getDescent() - lastLocation.getDescent());
                    fragment.getStatistics().setAverageHeartRate(RunFormatUtil.calculateAverageHeartRate(location.getHeartBeats() - lastLocation.getHeartBeats(),
                            location.getTime() - lastLocation.getTime()));

                    currentRun.getKilometerSegments().add(fragment);
                    Gson gson1 = new Gson();
                    String runJson = gson1.toJson(currentRun);
                    addTempoRunRecord(runJson);

                    if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                        int segmentCount = currentRun.getKilometerSegments().size();
                        if (segmentCount == 1) {
                            baiduTTSManager.speak("第一迈：用时" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(0).getStatistics().getAveragePace()));
                        } else {
                            baiduTTSManager.speak(currentRun.getKilometerSegments().size() + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getTime())
                                    + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getAveragePace()));

                        }
                        if (location.getHeartRate() > 0)
                            baiduTTSManager.speak("，当前心率：" + RunFormatUtil.formatNumber(location.getHeartRate()));

                        audioDistance = 0;

                    }
                } else {
                    if (sectionDistance - audioDistance >= (KeepRunConfig.SELFINFO.getAudioInterval() - 5) * 1609.344 / 1000.0) {
                        if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                            // 语音播报
                            if (location.getPace() >= 90.0) {
                                baiduTTSManager.speak(RunFormatUtil.formatMileDistance(location.getDistance()) +
                                        "，当前配速："
                                        + RunFormatUtil.formatPace(RunFormatUtil.toMilePace(location.getPace())) + ""
                                        + RunFormatUtil.formatPace(location.getKilometerPace()));

                                if (location.getHeartRate() > 0)
                                    baiduTTSManager.speak("" + RunFormatUtil.formatNumber(location.getHeartRate()));
                            }
                            int times = (int) ((sectionDistance + 8.04672) / (KeepRunConfig.SELFINFO.getAudioInterval() * 1609.344 / 1000.0));
                            audioDistance = KeepRunConfig.SELFINFO.getAudioInterval() * 1609.344 / 1000.0 * times;
                        }
                    }
                }
            } else {
                int kilometerSegmentCount = currentRun.getKilometerSegments().size();
                double sectionDistance, sectionTime, sectionPace;
                if (kilometerSegmentCount == 0) {
                    sectionDistance = location.getDistance();
                    sectionTime = location.getTime();
                } else {
                    sectionDistance = location.getDistance() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance();
                    sectionTime = location.getTime() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime();
                }
                if (sectionDistance > 5) {
                    sectionPace = RunFormatUtil.toHundredMeterPace(RunFormatUtil.calculatePace(sectionDistance, sectionTime));

                } else {
                    if (kilometerSegmentCount == 0) {
                        sectionPace = 0;
                    } else {
                        sectionPace = currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getAveragePace();
                    }
                }
                location.setKilometerPace(sectionPace);

                if (sectionDistance >= 99.5) {
                    fragment = new Fragment();
                    fragment.setStopPosition(location);
                    sectionTime = (100.0 / sectionDistance) * sectionTime;
                    if (kilometerSegmentCount == 0) {
                        fragment.setStartPosition(new Position());
                        fragment.getStatistics().setDistance(100.0);
                        fragment.getStatistics().setTime(sectionTime);
                    } else {
                        fragment.setStartPosition(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStopPosition());
                        fragment.getStatistics().setDistance(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance()
                                + 100.0);
                        fragment.getStatistics().setTime(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime()
                                + sectionTime);
                    }

                    fragment.getStatistics().setAveragePace(sectionTime);

                    Position lastLocation = new Position();
                    if (currentRun.getKilometerSegments().size() > 0) {
                        lastLocation = currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1)
                                .getStopPosition();
                    }
                    fragment.getStatistics().setSteps(location.getSteps() - lastLocation.getSteps());
                    fragment.getStatistics().setAverageStride(RunFormatUtil.calculateStride(location.getDistance() - lastLocation.getDistance(),
                            location.getSteps() - lastLocation.getSteps()));
                    fragment.getStatistics().setAverageCadence(RunFormatUtil.calculateCadence(location.getSteps() - lastLocation.getSteps(),
                            location.getTime() - lastLocation.getTime()));
                    fragment.getStatistics().setAscent(location.getAscent() - lastLocation.getAscent());
                    fragment.getStatistics().setDescent(location.getDescent() - lastLocation.getDescent());
                    fragment.getStatistics().setAverageHeartRate(RunFormatUtil.calculateAverageHeartRate(location.getHeartBeats() - lastLocation.getHeartBeats(),
                            location.getTime() - lastLocation.getTime()));

                    currentRun.getKilometerSegments().add(fragment);
                    Gson gson1 = new Gson();
                    String runJson = gson1.toJson(currentRun);
                    addTempoRunRecord(runJson);

                    if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                        int segmentCount = currentRun.getKilometerSegments().size();
                        if (segmentCount == 1) {
                            baiduTTSManager.speak("第一百米：用时" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(0).getStatistics().getAveragePace()));
                        } else {
                            baiduTTSManager.speak(currentRun.getKilometerSegments().size() * 100 + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getTime())
                                    + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getAveragePace()));

                        }
                        if (location.getHeartRate() > 0)
                            baiduTTSManager.speak("，当前心率：" + RunFormatUtil.formatNumber(location.getHeartRate()));

                        audioDistance = 0;

                    }
                } else {
                    if (sectionDistance - audioDistance >= KeepRunConfig.SELFINFO.getAudioInterval() / 10 - 0.5) {
                        if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                            // 语音播报
                            if (location.getPace() >= 600.0) {
                                baiduTTSManager.speak(RunFormatUtil.formatDistance(location.getDistance()) +
                                        "，当前配速："
                                        + RunFormatUtil.formatPace(RunFormatUtil.toHundredMeterPace(location.getPace())) + ""
                                        + RunFormatUtil.formatPace(location.getKilometerPace()));

                                if (location.getHeartRate() > 0)
                                    baiduTTSManager.speak("" + RunFormatUtil.formatNumber(location.getHeartRate()));
                            }
                            int times = (int) ((sectionDistance+0.5) / (KeepRunConfig.SELFINFO.getAudioInterval() / 10 ));
                            audioDistance = KeepRunConfig.SELFINFO.getAudioInterval() / 10 * times;
                        }
                    }
                }
            }
        } else {
            // 单位是公里
            if (!runMode.equals("Swim")) {
                int kilometerSegmentCount = currentRun.getKilometerSegments().size();
                double sectionDistance, sectionTime, sectionPace, sectionStep, sectionAverageCadence, sectionAverageStride;
                if (kilometerSegmentCount == 0) {
                    sectionDistance = location.getDistance();
                    sectionTime = location.getTime();
                    sectionStep = location.getSteps();
                } else {
                    sectionDistance = location.getDistance() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance();
                    sectionTime = location.getTime() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime();
                    sectionStep = location.getSteps() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStopPosition().getSteps();
                }

                if (sectionDistance > 50) {
                    sectionPace = RunFormatUtil.calculatePace(sectionDistance, sectionTime);
                    sectionAverageCadence = RunFormatUtil.calculateCadence(sectionStep, sectionTime);
                    sectionAverageStride = RunFormatUtil.calculateStride(sectionDistance, sectionStep);

                } else {
                    if (kilometerSegmentCount == 0) {
                        sectionPace = 0;
                        sectionAverageCadence = 0;
                        sectionAverageStride =0;
                    } else {
                        sectionPace = currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getAveragePace();
                        sectionAverageCadence = currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getAverageCadence();
                        sectionAverageStride = currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getAverageStride();
                    }
                }
                location.setKilometerPace(sectionPace);

                if (sectionDistance >= 995.0) {
                    fragment = new Fragment();
                    fragment.setStopPosition(location);
                    sectionTime = (1000.0 / sectionDistance) * sectionTime;
                    if (kilometerSegmentCount == 0) {
                        fragment.setStartPosition(new Position());
                        fragment.getStatistics().setDistance(1000);
                        fragment.getStatistics().setTime(sectionTime);
                    } else {
                        fragment.setStartPosition(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStopPosition());
                        fragment.getStatistics().setDistance(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance()
                                + 1000.0);
                        fragment.getStatistics().setTime(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime()
                                + sectionTime);
                    }

                    fragment.getStatistics().setAveragePace(sectionTime);

                    Position lastLocation = new Position();
                    if (currentRun.getKilometerSegments().size() > 0) {
                        lastLocation = currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1)
                                .getStopPosition();
                    }
                    fragment.getStatistics().setSteps(location.getSteps() - lastLocation.getSteps());
                    fragment.getStatistics().setAverageStride(RunFormatUtil.calculateStride(location.getDistance() - lastLocation.getDistance(),
                            location.getSteps() - lastLocation.getSteps()));
                    fragment.getStatistics().setAverageCadence(RunFormatUtil.calculateCadence(location.getSteps() - lastLocation.getSteps(),
                            location.getTime() - lastLocation.getTime()));
                    fragment.getStatistics().setAscent(location.getAscent() - lastLocation.getAscent());
                    fragment.getStatistics().setDescent(location.getDescent() - lastLocation.getDescent());
                    fragment.getStatistics().setAverageHeartRate(RunFormatUtil.calculateAverageHeartRate(location.getHeartBeats() - lastLocation.getHeartBeats(),
                            location.getTime() - lastLocation.getTime()));

                    double avg = fragment.getStatistics().getAverageCadence();
                    double averageStride = fragment.getStatistics().getAverageStride();
                    currentRun.getKilometerSegments().add(fragment);
                    Gson gson1 = new Gson();
                    String runJson = gson1.toJson(currentRun);
                    addTempoRunRecord(runJson);

                    if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                        int segmentCount = currentRun.getKilometerSegments().size();
                        if (segmentCount == 1) {
                            baiduTTSManager.speak("第一公里：用时" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(0).getStatistics().getAveragePace()));
                        } else {
                            baiduTTSManager.speak(currentRun.getKilometerSegments().size() + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getTime())
                                    + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getAveragePace()));

                            // 平均配速
                            if (KeepRunConfig.SELFINFO.isBroadcastAvgPace())
                                baiduTTSManager.speak(""+RunFormatUtil.formatPace( RunFormatUtil.calculatePace(lastPosition.getDistance(),lastPosition.getTime())));
                        }

                        // 语音播报平均步频、步幅
                        if (KeepRunConfig.SELFINFO.isBroadcastCadence() && avg > 150 && avg < 250 && averageStride < 250 && averageStride > 50)
                            baiduTTSManager.speak(avg + ""  + RunFormatUtil.formatNumber(averageStride));

                        if (location.getHeartRate() > 0)
                            baiduTTSManager.speak("，当前心率：" + RunFormatUtil.formatNumber(location.getHeartRate()));


                        audioDistance = 0;

                    }
                } else {
                    if (sectionDistance - audioDistance >= KeepRunConfig.SELFINFO.getAudioInterval()-5) {
                        if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                            // 语音播报
                            if (location.getPace() >= 90.0) {
                                baiduTTSManager.speak(RunFormatUtil.formatDistance(location.getDistance()) +
                                        "，当前配速："
                                        + RunFormatUtil.formatPace(location.getPace()) + ""
                                        + RunFormatUtil.formatPace(location.getKilometerPace()));

                                // 语音播报平均步频、步幅
                                if (KeepRunConfig.SELFINFO.isBroadcastCadence() && (sectionAverageCadence > 150 && sectionAverageCadence < 250 && sectionAverageStride < 250 && sectionAverageStride > 50))
                                    baiduTTSManager.speak(sectionAverageCadence + "" + RunFormatUtil.formatNumber(sectionAverageStride));

                                if (location.getHeartRate() > 0)
                                    baiduTTSManager.speak("" + RunFormatUtil.formatNumber(location.getHeartRate()));
                            }
                            int times = (int) ((sectionDistance+5) / (KeepRunConfig.SELFINFO.getAudioInterval() ));
                            audioDistance = KeepRunConfig.SELFINFO.getAudioInterval() * times;
                        }
                    }
                }
            } else {
                int kilometerSegmentCount = currentRun.getKilometerSegments().size();
                double sectionDistance, sectionTime, sectionPace;
                if (kilometerSegmentCount == 0) {
                    sectionDistance = location.getDistance();
                    sectionTime = location.getTime();
                } else {
                    sectionDistance = location.getDistance() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance();
                    sectionTime = location.getTime() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime();
                }
                if (sectionDistance > 5) {
                    sectionPace = RunFormatUtil.toHundredMeterPace(RunFormatUtil.calculatePace(sectionDistance, sectionTime));

                } else {
                    if (kilometerSegmentCount == 0) {
                        sectionPace = 0;
                    } else {
                        sectionPace = currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getAveragePace();
                    }
                }
                location.setKilometerPace(sectionPace);

                if (sectionDistance >= 99.5) {
                    fragment = new Fragment();
                    fragment.setStopPosition(location);
                    sectionTime = (100.0 / sectionDistance) * sectionTime;
                    if (kilometerSegmentCount == 0) {
                        fragment.setStartPosition(new Position());
                        fragment.getStatistics().setDistance(100.0);
                        fragment.getStatistics().setTime(sectionTime);
                    } else {
                        fragment.setStartPosition(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStopPosition());
                        fragment.getStatistics().setDistance(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance()
                                + 100.0);
                        fragment.getStatistics().setTime(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime()
                                + sectionTime);
                    }

                    fragment.getStatistics().setAveragePace(sectionTime);

                    Position lastLocation = new Position();
                    if (currentRun.getKilometerSegments().size() > 0) {
                        lastLocation = currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1)
                                .getStopPosition();
                    }
                    fragment.getStatistics().setSteps(location.getSteps() - lastLocation.getSteps());
                    fragment.getStatistics().setAverageStride(RunFormatUtil.calculateStride(location.getDistance() - lastLocation.getDistance(),
                            location.getSteps() - lastLocation.getSteps()));
                    fragment.getStatistics().setAverageCadence(RunFormatUtil.calculateCadence(location.getSteps() - lastLocation.getSteps(),
                            location.getTime() - lastLocation.getTime()));
                    fragment.getStatistics().setAscent(location.getAscent() - lastLocation.getAscent());
                    fragment.getStatistics().setDescent(location.getDescent() - lastLocation.getDescent());
                    fragment.getStatistics().setAverageHeartRate(RunFormatUtil.calculateAverageHeartRate(location.getHeartBeats() - lastLocation.getHeartBeats(),
                            location.getTime() - lastLocation.getTime()));

                    currentRun.getKilometerSegments().add(fragment);
                    Gson gson1 = new Gson();
                    String runJson = gson1.toJson(currentRun);
                    addTempoRunRecord(runJson);

                    if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                        int segmentCount = currentRun.getKilometerSegments().size();
                        if (segmentCount == 1) {
                            baiduTTSManager.speak("第一百米：用时" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(0).getStatistics().getAveragePace()));
                        } else {
                            baiduTTSManager.speak(currentRun.getKilometerSegments().size() * 100 + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getTime())
                                    + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getAveragePace()));

                        }
                        if (location.getHeartRate() > 0)
                            baiduTTSManager.speak("，当前心率：" + RunFormatUtil.formatNumber(location.getHeartRate()));

                        audioDistance = 0;

                    }
                } else {
                    if (sectionDistance - audioDistance >= KeepRunConfig.SELFINFO.getAudioInterval() / 10 - 0.5) {
                        if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                            // 语音播报
                            if (location.getPace() >= 600.0) {
                                baiduTTSManager.speak(RunFormatUtil.formatDistance(location.getDistance()) +
                                        "，当前配速："
                                        + RunFormatUtil.formatPace(RunFormatUtil.toHundredMeterPace(location.getPace())) + ""
                                        + RunFormatUtil.formatPace(location.getKilometerPace()));

                                if (location.getHeartRate() > 0)
                                    baiduTTSManager.speak("" + RunFormatUtil.formatNumber(location.getHeartRate()));
                            }
                            int times = (int) ((sectionDistance+0.5) / (KeepRunConfig.SELFINFO.getAudioInterval() / 10 ));
                            audioDistance = KeepRunConfig.SELFINFO.getAudioInterval() / 10 * times;
                        }
                    }
                }
            }
        }
    }

    private void setLapSegment(Position position) {
        // Only positions with a good GPS fix take part in lap detection.
        if (position.getGPSGood() > 0) {
            if (lapStartPosition == null) {
                lapStartPosition = position;
                RunFormatUtil.log("lapsegment", new StringBuilder("set lap a start").append(lapStartPosition.getDistance()).toString());
                currentLapSegment = new Fragment();
                currentLapSegment.setStartPosition(position);
            } else if ((position.getDistance() - currentLapSegment.getStartPosition().getDistance()) > KeepRunConfig.CTLSETTING.getLapMinDistance()) {
                double calDis = position.distanceFrom(this, lapStartPosition);
                RunFormatUtil.log("lapsegment", new StringBuilder("distanceadd").append(RunFormatUtil.formatDistance(calDis)).toString());
                // Back within 10 m of the lap start: close the lap here
                if (calDis < 10) {
                    currentLapSegment.setStopPosition(position);
                    RunFormatUtil.updateSegment(currentLapSegment);
                    addLapSegment(currentLapSegment);
                    currentLapSegment = new Fragment();
                    currentLapSegment.setStartPosition(position);
                } else if (calDis < KeepRunConfig.CTLSETTING.getLapStartCal()) {
                    // Near the lap start: keep the closest position as the lap end
                    if (currentLapSegment.getStopPosition().getTime() == 0) {
                        currentLapSegment.setStopPosition(position);
                        RunFormatUtil.updateSegment(currentLapSegment);
                    } else if (calDis < currentLapSegment.getStopPosition().distanceFrom(this, lapStartPosition)) {
                        currentLapSegment.setStopPosition(position);
                        RunFormatUtil.updateSegment(currentLapSegment);
                    } else {
                      // Moving away again: the closest earlier position ends this lap and starts
                      // the next one.
                      Position stopPosition = currentLapSegment.getStopPosition();
                        addLapSegment(currentLapSegment);
                        currentLapSegment = new Fragment();
                        currentLapSegment.setStartPosition(stopPosition);
                    }
                }
            }
        }
    }

    private void setMarathonSegment(Position position) {
        // The half marathon is 21097.5 m, so this fires 5 m early; the time is extrapolated to
        // 21097.5 from the last kilometer (or mile) split.
        if (position.getDistance() >= 21092.5) {
            // An empty list means the half has not been recorded yet, so it is added exactly once;
            // the full marathon is only added when the list holds exactly one entry.
            if (currentRun.getMarathonSegments().isEmpty()) {
                Fragment fragment = new Fragment();
                fragment.setStopPosition(position);
                // Interpolate the half marathon time from the last kilometer split
                double splitDistance = currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1).getStatistics().getDistance();
                double distanceDiff = position.getDistance() - splitDistance;
                // Assumes at least one kilometer split exists, which holds once the distance is
                // past 21 km.
                double timeDiff = position.getTime() - currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1).getStatistics().getTime();
                // Scales the time since the last split to the distance left. Example: 30 s over
                // 92.5 m past the 21 km split gives 30 * 97.5 / 92.5 ≈ 31.6 s, added to the split time.
                double estimateTimeDiff = timeDiff * (21097.5 - splitDistance) / distanceDiff;
                fragment.setTime(estimateTimeDiff+currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1).getStatistics().getTime());
                currentRun.getMarathonSegments().add(fragment);
                if(currentTask == null){
                    baiduTTSManager.speak(new StringBuilder("恭喜您，您完成了一次半马，成绩是：").append(RunFormatUtil.formatTime(fragment.getTime())).toString());
                }else {
                    // The announcement is skipped only when the current task's own target is this
                    // distance.
                    if(!RunFormatUtil.distanceName(currentTask.getTarget().getDistance()).equals("半马")){
                        baiduTTSManager.speak(new StringBuilder("恭喜您，您完成了一次半马，成绩是：").append(RunFormatUtil.formatTime(fragment.getTime())).toString());
                    }
                }
                // Persists the run as JSON right after a marathon result is added, so the result
                // is kept in the stored record.
                addTempoRunRecord(new Gson().toJson(currentRun));
            } else {
                if(position.getDistance()>=42190.0&&currentRun.getMarathonSegments().size()==1){
                    Fragment fragment = new Fragment();
                    fragment.setStopPosition(position);
                    // Interpolate the full marathon time from the last kilometer split
                    double splitDistance = currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1).getStatistics().getDistance();
                    double distanceDiff = position.getDistance() - splitDistance;
                    double timeDiff = position.getTime() - currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1).getStatistics().getTime();
                    // The full marathon is 42195 m; the rest past the last split (195 m past the
                    // 42 km split) is extrapolated the same way as the half.
                    double estimateTimeDiff = timeDiff * (42195.0 - splitDistance) / distanceDiff;
                    fragment.setTime(estimateTimeDiff+currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1).getStatistics().getTime());
                    currentRun.getMarathonSegments().add(fragment);
                    addTempoRunRecord(new Gson().toJson(currentRun));
                    if(currentTask == null){
                        baiduTTSManager.speak(new StringBuilder("恭喜您，您完成了一次全马，成绩是：").append(RunFormatUtil.formatTime(fragment.getTime())).toString());
                    }else {
                        if(!RunFormatUtil.distanceName(currentTask.getTarget().getDistance()).equals("全马")){
                            baiduTTSManager.speak(new StringBuilder("恭喜您，您完成了一次全马，成绩是：").append(RunFormatUtil.formatTime(fragment.getTime())).toString());
                        }
                    }
                }
            }
        }
    }

    private void setMaxAndMinData(Position position){
        // Zero pace means no pace reading, so it is ignored; paceMin must start high for the first
        // real pace to be kept.
        if (position.getPace() > 0 && position.getPace() < paceMin) {
            paceMin = position.getPace();
        }
        if (position.getStride() > strideMax) {
            strideMax = position.getStride();
        }
        if (position.getCadence() > cadenceMax) {
            cadenceMax = position.getCadence();
        }
        if (position.getHeartRate() > heartRateMax) {
            heartRateMax = position.getHeartRate();
        }
        // Zero altitude is treated as missing and would otherwise drag the minimum down.
        if (position.getAltitude() != 0) {
            if (position.getAltitude() > altitudeMax) {
                altitudeMax = position.getAltitude();
            }
            if(position.getAltitude()<altitudeMin){
                altitudeMin = position.getAltitude();
            }
        }
    }


    /**
     * Applies one run status code. Case 31 starts or recovers a run, 32 pauses, 33 resumes and 34
     * stops and analyses the run. Any other code does nothing.
     */
    private void setStatus(int status){
        Logger.debug(TAG, "setStatus: "+status);
        switch (status){
            case 31:
                isRun = true;
                mBackAble = false;
                // Backdates the chronometer by the seconds already recorded in lastPosition, so a
                // recovered run keeps counting from there. For example, a time of 120 makes the
                // display start at 02:00. lastPosition must be non-null here.
                runChronometer.setBase(SystemClock.elapsedRealtime() - (long) lastPosition.getTime() * 1000);
                runChronometer.start();
                Logger.log("饭团---isOpen:" + isOpen + "--acousticsSelect:" + acousticsSelect + "--rateNum" + rateSelect);
                if (isOpen) {
                    playOrStopMetronome("Play", acousticsSelect);
                }
                Logger.info(TAG,"runStarted:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(startTimeStamp)));

                // A start time of 0 means a fresh run, so the start is stamped now. Otherwise the
                // stored start, kept in seconds, is scaled back to milliseconds so wholeTime stays
                // correct after recovery.
                if (currentRun.getStartTime() == 0) {
                    startTimeStamp = System.currentTimeMillis();
                    currentRun.setStartTime(startTimeStamp / 1000);
                }else {
                    //Recorver
                    startTimeStamp = (long) currentRun.getStartTime() * 1000;
                    displayRunningInfo(lastPosition);
                }

                // java.util.Timer throws IllegalStateException if this timer was cancelled or this
                // task was already scheduled. So this case can only run once per timer and task
                // pair.
                timer.schedule(timerTask, 0, 1000);

                break;
            case 32:
                isRun = false;
                runChronometer.stop();
                runPauseChronometer.setBase(SystemClock.elapsedRealtime());
                runPauseChronometer.start();
                // This is long division, so runTime holds whole seconds and the fraction is
                // dropped. For example, 125900 ms gives 125. Case 33 rebuilds the chronometer base
                // from this value.
                runTime = (SystemClock.elapsedRealtime() - runChronometer.getBase()) / 1000;
                Logger.log("饭团:" + isOpen);
                if (isOpen) {
                    playOrStopMetronome("Stop", acousticsSelect);
                }
                // Only a segment that holds positions is stored. A new one is then started so
                // positions recorded after resuming do not join the pre-pause track.
                if (!currentSegment.getPositions().isEmpty()) {
                    currentSegments.add(currentSegment);
                    RunFormatUtil.log(TAG, "current Run add a currentSegment,positions:" + currentSegment.getPositions().size());
                    currentSegment = new Segment();
                }
                baiduTTSManager.speak("运动暂停");
                RunFormatUtil.log(TAG, "runPaused");
                break;
            case 33:
                isRun = true;
                autoPaused = false;
                isSpecialAutoPaused = false;
                runChronometer.setBase(SystemClock.elapsedRealtime() - (long) runTime * 1000);
                runChronometer.start();
                // Dividing by 1000D keeps fractional seconds for the pause length. Both case 33
                // and case 34 add this value.
                pausedTime = (SystemClock.elapsedRealtime() - runPauseChronometer.getBase()) / 1000D;
                RunFormatUtil.log(TAG, "runComsumed:lastPausedTime:" + RunFormatUtil.formatSeconds(pausedTime));

                Logger.log("饭团:" + isOpen);
                if (isOpen) {
                    playOrStopMetronome("Play", acousticsSelect);
                }
                // The pause is charged to the last closed segment, because the segment in progress
                // has no positions from before the pause.
                if (!currentSegments.isEmpty()) {
                    currentSegments.get(currentSegments.size() - 1).setPauseTime(currentSegments.get(currentSegments.size() - 1).getPauseTime() + pausedTime);
                }
                // Dropping the old fixes keeps the first fix after resuming from being compared
                // against a pre-pause location.
                currentLocation = null;
                lastGoodLocation = null;
                // Replaces the run's segment list with an empty one; it is never cleared in place.
                if (!currentRun.getSegments().isEmpty()) {
                    ArrayList<Segment> segments = new ArrayList<>();
                    currentRun.setSegments(segments);
                }
                addOperation("手动点击继续运动");
                baiduTTSManager.speak("运动继续");
                break;
            case 34:
                //Service销毁
                unbindService(mServiceConnection);

                isRun = false;
                stopTimeStamp = System.currentTimeMillis();
                currentRun.setStopTime(stopTimeStamp / 1000);
                runChronometer.stop();
                runPauseChronometer.stop();
                // Wall-clock length in whole seconds, including pauses, measured from
                // startTimeStamp (restored on recovery).
                wholeTime = (stopTimeStamp - startTimeStamp) / 1000;
                Logger.log("饭团:" + isOpen);
                if (isOpen) {
                    playOrStopMetronome("Stop", acousticsSelect);
                }
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                // If the open segment is empty, the last pause is added to the previous segment.
                // Otherwise the open segment takes that pause and is stored, so each pause is
                // counted once.
                if (currentSegment.getPositions().isEmpty()) {
                    if (!currentSegments.isEmpty()) {
                        currentSegments.get(currentSegments.size() - 1).setPauseTime(currentSegments.get(currentSegments.size() - 1).getPauseTime() + pausedTime);
                    }
                } else {
                    currentSegment.setPauseTime(pausedTime);
                    currentSegments.add(currentSegment);
                }
                pausedTime = 0.0;
                Statistics();
                if (currentLapSegment != null) {
                    // Lap and task fragments are kept only if their stop position shows some
                    // distance.
                    if ((currentLapSegment).getStopPosition().getDistance() > 0) {
                        (currentRun).getLapSegments().add(currentLapSegment);
                    }
                }

                //TaskId:taskSegment
                if (taskSegment != null) {
                    if ((taskSegment).getStopPosition().getDistance() > 0) {
                        (currentRun).getTaskSegments().add(taskSegment);
                    }
                }

                baiduTTSManager.stop();
                double distance = currentRun.getStatistics().getDistance();
                // Shows kilometres with two decimals below 100 km and one decimal above. For
                // example, 5234 m shows as "5.23".
                RunFormatUtil.log("runInfo", "run info not ok " + (distance < 100000 ? new DecimalFormat("#0.00").format(distance / 1000) : new DecimalFormat("#0.0").format(distance / 1000)) + ":" + currentRun.getSegments().size());

                // Only a run with distance and segments is analysed and handed on through message
                // 111. Anything else is discarded through clearTempRunRecord and
                // runDataBeanCopyToRealm(false).
                if (currentRun.getStatistics().getDistance() > 0 && !(currentRun).getSegments().isEmpty()) {
                    Run currentRun = this.currentRun;
                        ArrayList<Position> positions2 = new ArrayList();
                        if (!(currentRun).getSegments().isEmpty()) {
                            Iterator iterator = currentRun.getSegments().iterator();

                            while (iterator.hasNext()) {
                                Segment segment = (Segment) iterator.next();
                                Iterator iterator2 = segment.getPositions().iterator();

                                while (iterator2.hasNext()) {
                                    Position position = (Position) iterator2.next();
                                    positions2.add(position);
                                }
                            }

                            // Fragment analysis needs more than two positions. min is the
                            // whole-run average pace, taken from the last position's cumulative
                            // distance and time.
                            int size = positions2.size();
                            double min = 0;
                            if (size > 2) {
                                min = RunFormatUtil.averagePace(positions2.get(size - 1).getDistance(), positions2.get(size - 1).getTime());
                                ArrayList types = new ArrayList();
                                double type = -1;
                                ArrayList<Integer> timeIndex = new ArrayList<>();
                                // group consecutive positions of the same type into fragments
                                if (currentRun.getType() != 0 && currentRun.getType() != 1) {
                                    type = -1;
                                    for (int i = 0; i < positions2.size(); ++i) {
                                        if (type < 0) {
                                            type = positions2.get(i).getType();
                                            timeIndex.clear();
                                            timeIndex.add(i);
                                        } else if (positions2.get(i).getType() == type) {
                                            timeIndex.add(i);

                                        } else {
                                            // A point of another type closes the group only if it
                                            // comes more than 30 s after the group's last point. A
                                            // shorter change is skipped and the group carries on.
                                            if (positions2.get(i).getTime() - positions2.get((int) timeIndex.get(timeIndex.size() - 1)).getTime() > 30) {
                                                // A group becomes a fragment only with more than 10
                                                // points spanning more than 90 m.
                                                if (timeIndex.size() > 10 && (positions2.get((int) timeIndex.get(timeIndex.size() - 1)).getDistance() - positions2.get((int) timeIndex.get(0)).getDistance() > 90)) {
                                                    Fragment run = new Fragment();
                                                    run.setStartPosition(positions2.get((int) timeIndex.get(0)));
                                                    run.setStopPosition(positions2.get((int) timeIndex.get(timeIndex.size() - 1)));
                                                    RunFormatUtil.updateStatistics(run);
                                                    run.setType(type);
                                                    types.add(run);
                                                }
                                                // Moves the loop back to the group's last point. The
                                                // ++ then restarts scanning just after it with no
                                                // open group, so skipped points are looked at again.
                                                i = (int) timeIndex.get(timeIndex.size() - 1);
                                                timeIndex.clear();
                                                type = -1;
                                            }
                                        }
                                    }
                                    // Flushes the group still open when the loop ends, using the
                                    // same more than 10 points and more than 90 m rule.
                                    if (timeIndex.size() > 10 && (positions2.get((int) timeIndex.get(timeIndex.size() - 1)).getDistance() - positions2.get((int) timeIndex.get(0)).getDistance() > 90)) {
                                        Fragment run = new Fragment();
                                        run.setStartPosition(positions2.get((int) timeIndex.get(0)));
                                        run.setStopPosition(positions2.get((int) timeIndex.get(timeIndex.size() - 1)));
                                        RunFormatUtil.updateStatistics(run);
                                        run.setType(type);
                                        types.add(run);

                                    }
                                } else {
                                    types.clear();
                                    type = -1;
                                    for (int i = 0; i < size; ++i) {
                                        if (type < 0) {
                                            type = RunFormatUtil.paceType(positions2.get(i).getPace(), min);
                                            timeIndex.clear();
                                            timeIndex.add(i);
                                        } else if (
                                                RunFormatUtil.paceType(positions2.get(i).getPace(), min)
                                                        == type) {
                                            timeIndex.add(i);

                                        } else {
                                            // Same 30 s gap rule as the position-type branch, here
                                            // applied to pace classes.
                                            if (positions2.get(i).getTime() - positions2.get((int) timeIndex.get(timeIndex.size() - 1)).getTime() > 30) {

                                                if (timeIndex.size() > 10 && (positions2.get((int) timeIndex.get(timeIndex.size() - 1)).getDistance() - positions2.get((int) timeIndex.get(0)).getDistance() > 90)) {
                                                    Fragment run = new Fragment();
                                                    run.setStartPosition(positions2.get((int) timeIndex.get(0)));
                                                    run.setStopPosition(positions2.get((int) timeIndex.get(timeIndex.size() - 1)));
                                                    RunFormatUtil.updateStatistics(run);
                                                    run.setType(type);
                                                    types.add(run);

                                                }
                                                i = (int) timeIndex.get(timeIndex.size() - 1);
                                                timeIndex.clear();
                                                type = -1;
                                            }
                                        }
                                    }

                                    if (timeIndex.size() > 10 && (positions2.get((int) timeIndex.get(timeIndex.size() - 1)).getDistance() - positions2.get((int) timeIndex.get(0)).getDistance() > 90)) {
                                        Fragment run = new Fragment();
                                        run.setStartPosition(positions2.get((int) timeIndex.get(0)));
                                        run.setStopPosition(positions2.get((int) timeIndex.get(timeIndex.size() - 1)));
                                        RunFormatUtil.updateStatistics(run);
                                        run.setType(type);
                                        types.add(run);

                                    }
                                }

                                Logger.debug("zhaolintest:", "types count:" + types.size());
                                // fill the gaps before, between and after the fragments with type 9 fragments
                                ArrayList typesSort = new ArrayList();
                                for (int i = 0; i < types.size(); ++i) {
                                    if (i == 0) {
                                        // A first fragment starting within 50 m and 15 s of the
                                        // run start is stretched back to the start. A larger gap
                                        // becomes its own type 9 fragment.
                                        if (((Fragment) types.get(i)).getStartPosition().getDistance() - positions2.get(0).getDistance() < 50 && ((Fragment) types.get(i)).getStartPosition().getTime() - positions2.get(0).getTime() < 15) {
                                            ((Fragment) types.get(i)).setStartPosition(positions2.get(0));
                                        } else {
                                            Fragment runs = new Fragment();
                                            runs.setStartPosition(positions2.get(0));
                                            runs.setStopPosition(((Fragment) types.get(i)).getStartPosition());
                                            runs.setType(9.0);
                                            typesSort.add(runs);
                                        }
                                    } else {
                                        // The same 50 m and 15 s rule joins neighbouring fragments
                                        // or fills the space between them with a type 9 fragment.
                                        if (((Fragment) types.get(i)).getStartPosition().getDistance() - ((Fragment) types.get(i - 1)).getStopPosition().getDistance() < 50 && ((Fragment) types.get(i)).getStartPosition().getTime() - ((Fragment) types.get(i - 1)).getStopPosition().getTime() < 15) {
                                            ((Fragment) types.get(i)).setStartPosition(((Fragment) types.get(i - 1)).getStopPosition());
                                        } else {
                                            Fragment runs = new Fragment();
                                            runs.setStartPosition(((Fragment) types.get(i - 1)).getStopPosition());
                                            runs.setStopPosition(((Fragment) types.get(i)).getStartPosition());
                                            runs.setType(9.0);
                                            typesSort.add(runs);

                                        }
                                    }
                                    typesSort.add(types.get(i));
                                    if (i == types.size() - 1) {
                                        // The last fragment is stretched to the final position
                                        // under the same rule, or a trailing type 9 fragment is
                                        // added.
                                        if (positions2.get(positions2.size() - 1).getDistance() - ((Fragment) types.get(i)).getStopPosition().getDistance() < 50 && positions2.get(positions2.size() - 1).getTime() - ((Fragment) types.get(i)).getStopPosition().getTime() < 15) {
                                            ((Fragment) types.get(i)).setStopPosition(positions2.get(positions2.size() - 1));
                                        } else {
                                            Fragment runs = new Fragment();
                                            runs.setStartPosition(((Fragment) types.get(i)).getStopPosition());
                                            runs.setStopPosition(positions2.get(positions2.size() - 1));
                                            runs.setType(9.0);
                                            typesSort.add(runs);
                                        }
                                    }
                                }

                                // Statistics are recomputed for every fragment because start and
                                // stop positions may have moved. Only type 9 gap fragments are
                                // then reclassified.
                                for (int i = 0; i < typesSort.size(); ++i) {
                                    RunFormatUtil.updateStatistics((Fragment) typesSort.get(i));
                                    if (((Fragment) typesSort.get(i)).getType() == 9) {
                                        if (currentRun.getType() != 0 && currentRun.getType() != 1) {
                                            if (RunFormatUtil.isRunType(currentRun.getType())) {
                                                // Gaps in a run-type run that are faster than
                                                // RunPaceMin keep type 9.
                                                if (!(((Fragment) typesSort.get(i)).getStatistics().getAveragePace() < KeepRunConfig.SELFINFO.getRunPaceMin())) {
                                                    if (((Fragment) typesSort.get(i)).getStatistics().getAveragePace() < KeepRunConfig.SELFINFO.getRunPaceMax()) {
                                                        // An ascent times 25 greater than the distance means
                                                        // more than 1 m of climb per 25 m, which gives type
                                                        // 5. For example, 200 m with 10 m of ascent gives
                                                        // 250 > 200.
                                                        if (((Fragment) typesSort.get(i)).getStatistics().getAscent() * 25 > ((Fragment) typesSort.get(i)).getStatistics().getDistance()) {
                                                            ((Fragment) typesSort.get(i)).setType(5);
                                                        } else {
                                                            if (currentRun.getType() == 2) {
                                                                ((Fragment) typesSort.get(i)).setType(0);
                                                            } else if (currentRun.getType() == 3) {
                                                                ((Fragment) typesSort.get(i)).setType(1);
                                                            } else {
                                                                ((Fragment) typesSort.get(i)).setType(0);
                                                            }
                                                        }
                                                    } else {
                                                        if (((Fragment) typesSort.get(i)).getStatistics().getAscent() * 25 > ((Fragment) typesSort.get(i)).getStatistics().getDistance()) {
                                                            ((Fragment) typesSort.get(i)).setType(5);
                                                        } else {
                                                            if (currentRun.getType() == 2) {
                                                                ((Fragment) typesSort.get(i)).setType(2);
                                                            } else if (currentRun.getType() == 3) {
                                                                ((Fragment) typesSort.get(i)).setType(3);
                                                            } else {
                                                                ((Fragment) typesSort.get(i)).setType(2);
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                ((Fragment) typesSort.get(i)).setType(currentRun.getType());
                                            }
                                        } else {
                                            ((Fragment) typesSort.get(i)).setType(RunFormatUtil.paceType(((Fragment) typesSort.get(i)).getStatistics().getAveragePace(), min));
                                        }
                                    }
                                }

                                types.clear();

                                // merge neighbouring fragments of the same type
                                for (int i = 0; i < typesSort.size(); ++i) {
                                    // Equal neighbouring types merge by moving the next fragment's
                                    // start back. A chain of equal types therefore ends up as one
                                    // fragment, the last in the chain.
                                    if (i < typesSort.size() - 1) {
                                        if (((Fragment) typesSort.get(i)).getType() == ((Fragment) typesSort.get(i + 1)).getType()) {
                                            ((Fragment) typesSort.get(i + 1)).setStartPosition(((Fragment) typesSort.get(i)).getStartPosition());
                                            RunFormatUtil.updateStatistics((Fragment) typesSort.get(i + 1));
                                        } else {
                                            types.add(typesSort.get(i));
                                        }
                                    } else {
                                        types.add(typesSort.get(i));
                                    }
                                }
                                // Applies only when more than one fragment is left. A leading 13
                                // or 14 becomes 10, and a trailing 13 or 14 becomes 16.
                                if (types.size() > 1) {
                                    if (((Fragment) types.get(0)).getType() == 13 || ((Fragment) types.get(0)).getType() == 14) {
                                        ((Fragment) types.get(0)).setType(10);
                                    }
                                    if (((Fragment) types.get(types.size() - 1)).getType() == 13 || ((Fragment) types.get(types.size() - 1)).getType() == 14) {
                                        ((Fragment) types.get(types.size() - 1)).setType(16);
                                    }
                                }

                                // If nothing qualified, one fragment covering the whole run is
                                // stored with the run's own type, so typeSegments is never empty
                                // here.
                                if (types.size() <= 0) {
                                    Fragment temp = new Fragment();
                                    temp.setStartPosition(positions2.get(0));
                                    temp.setStopPosition(positions2.get(positions2.size() - 1));
                                    temp.setType(currentRun.getType());
                                    types.add(temp);
                                }
                                currentRun.setTypeSegments(types);

                                double walkTime = 0;
                                double runLoadInWarmUp = 0;
                                double easyRunAeroLoad = 0;
                                double longitudinalRunAeroLoad = 0;
                                double midRunAeroLoad = 0;
                                double tempoRunAeroLoad = 0;
                                double intervalRunAeroLoad = 0;
                                double longestDistanceLast3Weeks = 0;
                                double tempoPaceMax = 0;
                                // Only run-type fragments count. A larger pace value means slower,
                                // so the zones go from walk down to interval. Each zone adds time
                                // times weight times zone pace over fragment pace. For example,
                                // 600 s at pace 400 with EPaceMin 360 gives 2*600*360/400 = 1080.
                                for (Iterator itTypes = types.iterator(); itTypes.hasNext(); ) {
                                    Fragment fragment = (Fragment) itTypes.next();
                                    if (RunFormatUtil.isRunType(fragment.getType())) {
                                        if (fragment.getStatistics().getAveragePace() >= KeepRunConfig.SELFINFO.getWalkPaceMin()) {
                                            walkTime += fragment.getStatistics().getTime();
                                            runLoadInWarmUp += 1.0D * fragment.getStatistics().getTime() * KeepRunConfig.SELFINFO.getWalkPaceMin() / fragment.getStatistics().getAveragePace();
                                        } else if (fragment.getStatistics().getAveragePace() >= KeepRunConfig.SELFINFO.getEPaceMin()) {
                                            easyRunAeroLoad += fragment.getStatistics().getTime();
                                            runLoadInWarmUp += 2 * fragment.getStatistics().getTime() * KeepRunConfig.SELFINFO.getEPaceMin() / fragment.getStatistics().getAveragePace();
                                        } else if (fragment.getStatistics().getAveragePace() >= KeepRunConfig.SELFINFO.getLSDPaceMin()) {
                                            longitudinalRunAeroLoad += fragment.getStatistics().getTime();
                                            runLoadInWarmUp += 3 * fragment.getStatistics().getTime() * KeepRunConfig.SELFINFO.getLSDPaceMin() / fragment.getStatistics().getAveragePace();
                                        } else if (fragment.getStatistics().getAveragePace() >= (KeepRunConfig.SELFINFO.getMPaceMin() + KeepRunConfig.SELFINFO.getTPaceMin()) / 2) {
                                            midRunAeroLoad += fragment.getStatistics().getTime();
                                            runLoadInWarmUp += 4 * fragment.getStatistics().getTime() * ((KeepRunConfig.SELFINFO.getMPaceMin() + KeepRunConfig.SELFINFO.getTPaceMin()) / 2) / fragment.getStatistics().getAveragePace();
                                        } else if (fragment.getStatistics().getAveragePace() > KeepRunConfig.SELFINFO.getI1000Pace()) {
                                            tempoRunAeroLoad += fragment.getStatistics().getTime();
                                            runLoadInWarmUp += 5 * fragment.getStatistics().getTime() * KeepRunConfig.SELFINFO.getTPaceMin() / fragment.getStatistics().getAveragePace();
                                        } else {
                                            intervalRunAeroLoad += fragment.getStatistics().getTime();
                                            // Interval load grows exponentially with speed. A pace
                                            // equal to I1000Pace gives a factor of 1, and a pace
                                            // 10% faster gives 2^1 = 2.
                                            runLoadInWarmUp += 6 * fragment.getStatistics().getTime() * Math.pow(2,(KeepRunConfig.SELFINFO.getI1000Pace() / fragment.getStatistics().getAveragePace() - 1) * 10);
                                        }
                                        longestDistanceLast3Weeks += fragment.getStatistics().getDistance();
                                        // Despite its name, tempoPaceMax sums the running time of
                                        // every counted fragment. longestDistanceLast3Weeks
                                        // likewise sums this run's counted distance.
                                        tempoPaceMax += fragment.getStatistics().getTime();
                                    }
                                }
                                currentRun.getStatistics().setWalkTime(walkTime);
                                currentRun.getStatistics().setEPaceTime(easyRunAeroLoad);
                                currentRun.getStatistics().setLPaceTime(longitudinalRunAeroLoad);
                                currentRun.getStatistics().setMPaceTime(midRunAeroLoad);
                                currentRun.getStatistics().setTPaceTime(tempoRunAeroLoad);
                                currentRun.getStatistics().setIPaceTime(intervalRunAeroLoad);

                                // Intensity and rest time are set only when some running time was
                                // counted, which avoids dividing by zero.
                                if (tempoPaceMax > 0) {
                                    currentRun.getStatistics().setIntensity(runLoadInWarmUp/tempoPaceMax);
                                    if (KeepRunConfig.SELFINFO.getLongestDistanceLast3Weeks() > 0){
                                        // Rest time is load scaled by 2 to the power of this run's
                                        // distance over the stored longest distance. Equal
                                        // distances double it. With no stored distance the factor
                                        // is 6.
                                        currentRun.getStatistics().setSuggestRestTime(runLoadInWarmUp * Math.pow(2, (longestDistanceLast3Weeks/KeepRunConfig.SELFINFO.getLongestDistanceLast3Weeks())));
                                    }else {
                                        currentRun.getStatistics().setSuggestRestTime(runLoadInWarmUp * 6);
                                    }
                                }
                            }
                        }

                    //室内室外时长
                    double onMileTimes = 0;
                    double inMileTimes = 0;
                    // All runTypes entries add to the total, and indices 1, 3 and 7 also add to
                    // the indoor sum.
                    for (int i = 0; i < currentRun.getRunTypes().length; i++) {
                        onMileTimes += currentRun.getRunTypes()[i];
                        if (i == 1 || i == 3 || i == 7) {//室内
                            inMileTimes += currentRun.getRunTypes()[i];
                        }
                    }
                    Logger.info(TAG, "indoorSum:" + inMileTimes + "--totalSum:" + onMileTimes);

                    handler.sendEmptyMessage(111);
                } else {
                    clearTempRunRecord();
                    runStopListener.runDataBeanCopyToRealm(false);
                }

                break;
            default:
                break;
        }
    }



    private void setTask() {
        double distance;
        double time;
        double ascent;

        // 已完成的段落数
        currentSection = currentRun.getTaskSegments().size();
        if (this.currentTask.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
            //判断是否完成
            if (currentSection < currentTask.getSections().size()) {
                if (taskSegment == null) {
                    taskSegment = new Fragment();

                    // 第一分段的开始时间为run的开始时间，分段的结束时间为当前位置
                    if (currentSection == 0) {
                        taskSegment.setStartPosition(new Position());
                    } else {
                        // 分段的开始时间为上一段的结束
                        taskSegment.setStartPosition(currentRun.getTaskSegments().get(currentRun.getTaskSegments().size() - 1).getStopPosition());
                    }
                    taskSegment.setStopPosition(lastPosition.toCopy());
                } else {
                    distance = currentTask.getSections().get(currentSection).getTarget().getDistance();
                    time = currentTask.getSections().get(currentSection).getTarget().getTime();
                    ascent = currentTask.getSections().get(currentSection).getTarget().getAscent();
                    double descent = currentTask.getSections().get(currentSection).getTarget().getDescent();
                    double paceMin = currentTask.getSections().get(currentSection).getTarget().getPaceMin();
                    double paceMax = currentTask.getSections().get(currentSection).getTarget().getPaceMax();
                    double averagePace = currentTask.getSections().get(currentSection).getTarget().getAveragePace();

                    /******************距离段******************/
                    if (distance > 0.0D) {
                        if (lastPosition.getDistance() - taskSegment.getStopPosition().getDistance() > 0.0D) {

                            taskStatisticsAndReloadData(lastPosition); // 计算分段当前的数据
                            if (currentTask.getIsSpecial() > 0) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("")
                                        .append(RunFormatUtil.formatMiles(lastPosition.getDistance()))
                                        .append(",")
                                        .append(RunFormatUtil.formatClock(lastPosition.getTime()))
                                        .append(",")
                                        .append(RunFormatUtil.formatPaceClock(RunFormatUtil.toMilePace(RunFormatUtil.calculatePace(lastPosition.getDistance(), lastPosition.getTime()))))
                                        .append("")
                                        .append(RunFormatUtil.formatMiles(currentTask.getTarget().getDistance() - lastPosition.getDistance()))
                                        .append(",")
                                        .append(RunFormatUtil.formatClock(currentTask.getTarget().getTime() - lastPosition.getTime()))
                                        .append(",")
                                        .append(RunFormatUtil.formatPaceClock(RunFormatUtil.toMilePace(RunFormatUtil.calculatePace(currentTask.getTarget().getDistance() - lastPosition.getDistance(), currentTask.getTarget().getTime() - lastPosition.getTime())))).toString();
                            }
                            //计算距离误差
                            if (taskSegment.getStatistics().getDistance() >= distance - 8.04672D) {
                                // 去掉超过的部分
                                if (RunFormatUtil.isDistanceTask(currentTask)) {
                                    double currentDis = taskSegment.getStatistics().getDistance();
                                    double currentTime = taskSegment.getStatistics().getTime();
                                    taskSegment.getStatistics().setTime(currentTime * distance / currentDis);
                                    taskSegment.getStatistics().setDistance(distance);

                                    taskSegment.getStopPosition().setDistance(taskSegment.getStopPosition().getDistance() - (currentDis - distance));
                                    taskSegment.getStopPosition().setTime(taskSegment.getStopPosition().getTime() - (currentTime - taskSegment.getStatistics().getTime()));
                                }

                                currentRun.getTaskSegments().add(taskSegment);
                                currentTask.getSections().get(currentSection).setCompletionRate(1.0D);
                                currentTask.getSections().get(currentSection).setStatus(2);
                                String paceStr = "";
                                String audioMessage = "";

                                if (this.currentTask.getTaskType().equals("")) {
                                    if (!(taskSegment.getStatistics().getAveragePace() < paceMin)) {
                                        paceStr = "";
                                    }
                                    if (this.currentTask.getTarget().getDistance() <= 3218.688D) {
                                        paceStr = "控制配速要慢，要感觉能轻松说话；";
                                    }

                                } else {
                                    if (paceMin != 0.0D) {
                                        if (taskSegment.getStatistics().getAveragePace() > paceMin) {
                                            paceStr = "";
                                        } else {
                                            paceStr = "";
                                        }
                                    } else if (averagePace > 0.0D) {
                                        if (taskSegment.getStatistics().getAveragePace() > averagePace + 10.0) {
                                            paceStr = "";
                                        } else if (taskSegment.getStatistics().getAveragePace() < averagePace - 10.0) {
                                            paceStr = "";
                                        } else {
                                            paceStr = "跟目标配速差不多";
                                        }
                                    } else if (paceMax > 0.0D) {
                                        if (!(taskSegment.getStatistics().getAveragePace() < paceMax)) {
                                            paceStr = "";
                                        }
                                    } else {
                                        paceStr = "";
                                    }
                                }

                                baiduTTSManager.speak(currentTask.getSections().get(currentSection).getEndHint());
                                if (RunFormatUtil.isIntervalTask(currentTask)) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(RunFormatUtil.formatIntervalMiles(taskSegment.getStatistics().getDistance()))
                                            .append("")
                                            .append(RunFormatUtil.formatDuration(taskSegment.getStatistics().getTime()))
                                            .append("")
                                            .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                            .append("")
                                            .append(paceStr);
                                    audioMessage = sb.toString();
                                    baiduTTSManager.speak(audioMessage);
                                } else if (RunFormatUtil.isDistanceTask(currentTask)) {
                                    if (Math.abs(distance - 1.609344E+003D) < 0.5D) {
                                        int kilometerIndex = currentRun.getKilometerSegments().size();

                                        if (kilometerIndex == 1) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append(RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(0).getStatistics().getAveragePace()))
                                                    .append("")
                                                    .append(paceStr);
                                            baiduTTSManager.speak(sb.toString());
                                        } else if (kilometerIndex > 1) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append(RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(kilometerIndex - 1).getStatistics().getTime()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(kilometerIndex - 1).getStatistics().getAveragePace()))
                                                    .append("")
                                                    .append(paceStr);
                                            baiduTTSManager.speak(sb.toString());
                                        }
                                    } else {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("")
                                                .append(RunFormatUtil.formatDuration(taskSegment.getStopPosition().getTime()))
                                                .append("")
                                                .append(RunFormatUtil.formatMiles(taskSegment.getStatistics().getDistance()))
                                                .append("")
                                                .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                .append("")
                                                .append(paceStr);
                                        baiduTTSManager.speak(sb.toString());
                                    }
                                } else {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("")
                                            .append(RunFormatUtil.formatMiles(taskSegment.getStatistics().getDistance()))
                                            .append("")
                                            .append(RunFormatUtil.formatDuration(taskSegment.getStatistics().getTime()))
                                            .append("")
                                            .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                            .append("")
                                            .append(paceStr);
                                    baiduTTSManager.speak(sb.toString());

                                }

                                if (taskSegment.getStopPosition().getHeartRate() > 0.0D) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("")
                                            .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getHeartRate()));
                                    baiduTTSManager.speak(sb.toString());

                                }

                                if (currentTask.getTaskType().equals("Achievement") && currentSection < currentTask.getSections().size() - 1) {
                                    double averagePace2 = RunFormatUtil.calculatePace(
                                            taskSegment.getStopPosition().getDistance(),
                                            taskSegment.getStopPosition().getTime());

                                    // 根据当前的配速来预测成绩是否可以
                                    double predictionPace = averagePace2;
                                    if (currentTask.getTarget().getTime() > taskSegment.getStopPosition().getTime()) {
                                        predictionPace = RunFormatUtil.calculatePace(
                                                currentTask.getTarget().getDistance()
                                                        - taskSegment.getStopPosition().getDistance(),
                                                currentTask
                                                        .getTarget()
                                                        .getTime()
                                                        - taskSegment
                                                        .getStopPosition()
                                                        .getTime()
                                        );
                                    }

                                    if (currentTask.getIsSpecial() < 1) {
                                        double predictionPace2;
                                        if (taskSegment
                                                .getStopPosition()
                                                .getDistance() < currentTask.getTarget().getDistance() * 0.5) {
                                            if (averagePace2 > RunFormatUtil.predictPace(currentTask.getTarget().getDistance(), KeepRunConfig.SELFINFO.getiPaceAttenuation(), KeepRunConfig.SELFINFO.getI1000Pace(), 1000.0)) {
                                                averagePace2 = RunFormatUtil.predictPace(currentTask.getTarget().getDistance(),
                                                        KeepRunConfig.SELFINFO.getiPaceAttenuation(),
                                                        KeepRunConfig.SELFINFO.getI1000Pace(),
                                                        1000.0);
                                            }
                                            predictionPace2 = averagePace2 * 1.05;// 最后半程跑的预期配速
                                            if (predictionPace > predictionPace2) {
                                                predictionPace = predictionPace2;
                                            } else if (predictionPace < averagePace2 * 0.95) {
                                                predictionPace = averagePace2 * 0.95;
                                            }
                                        } else {
                                            predictionPace2 = averagePace2 * 1.05;// 最后半程跑的预期配速
                                            if (predictionPace > predictionPace2) {
                                                predictionPace = predictionPace2;
                                            } else if (predictionPace < averagePace2 * 0.95) {
                                                predictionPace = averagePace2 * 0.95;
                                            }
                                        }

                                        // 根据当前配速预计的成绩
                                        double predictionResults = taskSegment.getStopPosition().getTime() + (currentTask.getTarget().getDistance() - taskSegment.getStopPosition().getDistance()) * predictionPace / 1000.0;

                                        if (predictionResults - currentTask.getTarget().getTime() >= 3.0) {
                                            String speakStr = "您的预计成绩为"
                                                    + RunFormatUtil.formatDuration(predictionResults)
                                                    + "比目标成绩慢"
                                                    + RunFormatUtil.formatDuration(predictionResults - currentTask.getTarget().getTime());
                                            baiduTTSManager.speak(speakStr);
                                        } else if (predictionResults - currentTask.getTarget().getTime() <= -3.0) {
                                            String speakStr = "您的预计成绩为"
                                                    + RunFormatUtil.formatDuration(predictionResults)
                                                    + "比目标成绩快"
                                                    + RunFormatUtil.formatDuration(currentTask.getTarget().getTime() - predictionResults);
                                            baiduTTSManager.speak(speakStr);
                                        }


                                        // 重新计算每个段落的目标配速
                                        int nextIndex;
                                        int sum = RunFormatUtil.wholeMiles(currentTask.getTarget().getDistance());

                                        for (int i = currentSection + 1; i < sum; i = nextIndex) {
                                            double aimPace = (double) (sum - i) / 2.0 + (predictionPace - (double) (sum - currentSection - 1) / 2.0 / 2.0);
                                            if (i <= sum / 4) {
                                                currentTask.getSections().get(i).getTarget().setPaceMax(RunFormatUtil.toMilePace(aimPace));
                                            } else {
                                                currentTask.getSections().get(i).getTarget().setPaceMin(RunFormatUtil.toMilePace(aimPace));
                                            }
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append((i + 1))
                                                    .append("英里,目标配速")
                                                    .append(RunFormatUtil.formatPace(RunFormatUtil.toMilePace(aimPace)));
                                            currentTask.getSections().get(i).setBeginHint(sb.toString());
                                            // 最后一英里增加冲刺提示
                                            if (i == sum - 1) {
                                                StringBuilder sb2 = new StringBuilder();

                                                sb2.append("最后一英里,目标配速")
                                                        .append(RunFormatUtil.formatPace(RunFormatUtil.toMilePace(aimPace)))
                                                        .append("可以适度冲刺");
                                                currentTask.getSections().get(i).setBeginHint(sb2.toString());
                                            }

                                            nextIndex = i + 1;
                                        }
                                        // 最后不足部分
                                        if (RunFormatUtil.mileRemainder(currentTask.getTarget().getDistance()) > 0.5) {
                                            double aimPace = predictionPace - (double) (sum - currentSection - 1) / 2.0 / 2.0 - 0.5;
                                            currentTask.getSections().get(currentTask.getSections().size() - 1).getTarget().setPaceMin(RunFormatUtil.toMilePace(aimPace));
                                            StringBuilder sb4 = new StringBuilder();
                                            sb4.append("")
                                                    .append(RunFormatUtil.formatMiles(RunFormatUtil.mileRemainder(currentTask.getTarget().getDistance())))
                                                    .append("")
                                                    .append(RunFormatUtil.formatPace(RunFormatUtil.toMilePace(aimPace)))
                                                    .append(",可以适度冲刺");
                                            currentTask.getSections().get(currentTask.getSections().size() - 1).setBeginHint(sb4.toString());
                                        }
                                    } else {
                                        int nextIndex;
                                        int sum = RunFormatUtil.wholeMiles(currentTask.getTarget().getDistance());
                                        for (int i = currentSection + 1; i < sum; i = nextIndex) {
                                            double aimPace = RunFormatUtil.toMilePace(predictionPace);

                                            currentTask.getSections().get(i).getTarget().setAveragePace(aimPace);
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append((i + 1))
                                                    .append("英里,目标配速")
                                                    .append(RunFormatUtil.formatPace(aimPace));
                                            currentTask.getSections().get(i).setBeginHint(sb.toString());
                                            if (i == sum - 1) {
                                                StringBuilder sb2 = new StringBuilder();

                                                sb2.append("最后一英里,目标配速")
                                                        .append(RunFormatUtil.formatPace(aimPace));

                                                currentTask.getSections().get(i).setBeginHint(sb2.toString());
                                            }
                                            nextIndex = i + 1;
                                        }

                                        // 最后不足部分
                                        if (RunFormatUtil.mileRemainder(currentTask.getTarget().getDistance()) > 0.5) {
                                            currentTask.getSections().get(currentTask.getSections().size() - 1).getTarget().setAveragePace(predictionPace);
                                            StringBuilder sb2 = new StringBuilder();
                                            sb2.append("").append(RunFormatUtil.formatMiles(RunFormatUtil.mileRemainder(currentTask.getTarget().getDistance()))).append("").append(RunFormatUtil.formatPace(predictionPace));
                                            currentTask.getSections().get(currentTask.getSections().size() - 1).setBeginHint(sb2.toString());
                                        }

                                    }
                                }

                                // 开始下一段
                                currentSection++;

                                if (currentSection >= currentTask.getSections().size()) {
                                    // 任务完成
                                    currentTask.setCompletionRate(1.0);
                                    currentTask.setStatus(2);

                                    Logger.error(TAG, "error");
                                    if (currentTask.getTaskType().equals("Achievement") && currentTask.getIsSpecial() > 0) {
                                        baiduTTSManager.speak("恭喜您，特定成绩跑任务完成，软件已自动暂停，您可以点击继续或结束。");
                                        isSpecialAutoPaused = true;
                                        addOperation("特定成绩跑自动暂停了");
                                    } else {
                                        baiduTTSManager.speak("恭喜您，总任务完成。您可以继续运动或点击结束。");
                                    }
                                } else {
                                    if (RunFormatUtil.isIntervalTask(currentTask)) {
                                        baiduTTSManager.speak(currentTask.getSections().get(currentSection).getBeginHint());
                                    } else {
                                        baiduTTSManager.speak("" + currentTask.getSections().get(currentSection).getBeginHint());
                                    }

                                    currentTask.getSections().get(currentSection).setStatus(1);

                                    currentTask.setCompletionRate((double) currentSection / currentTask.getSections().size());

                                    taskViewModel.configWithTask(mContext, currentTask);
                                    Logger.debug(TAG, "当前任务进行到" + currentSection + "");
                                }
                                Gson gson2 = new Gson();
                                addTempoRunRecord(gson2.toJson(currentRun));
                                this.taskSegment = null;
                                this.audioDistance = 0.0;
                            } else {
                                // 还没有完成当前段落
                                int customInterval = KeepRunConfig.SELFINFO.getAudioInterval(); // 自定义播报间隔

                                int audioInterval;

                                if (RunFormatUtil.isIntervalTask(currentTask)) {
                                    if (distance < 1000.0) {
                                        audioInterval = 100;
                                    } else {
                                        audioInterval = 200;
                                    }

                                    if (RunFormatUtil.isDistanceIntervalTask(currentTask)) {
                                        if (distance < 1.0E+0003D) {
                                            audioInterval = 100;
                                        } else {
                                            audioInterval = 200;
                                        }
                                    }
                                } else {
                                    audioInterval = customInterval * 1609 / 1000;
                                }

                                //播报音频
                                if (taskSegment.getStopPosition().getPace() >= 90 && taskSegment.getStatistics().getDistance() - audioDistance >= audioInterval - 5) {
                                    String paceStr = "";
                                    if(currentTask.getTaskType().equals("")){
                                        if (!(taskSegment.getStatistics().getAveragePace() < paceMin)) {
                                            paceStr = "";
                                        }
                                        if (currentTask.getTarget().getDistance() <= 3000.0D) {
                                            paceStr = "控制配速要慢，要感觉能轻松说话；";
                                        }
                                    }else {
                                        if (paceMin != 0.0D) {
                                            if (taskSegment.getStatistics().getAveragePace() > paceMin) {
                                                paceStr = "";
                                            } else {
                                                paceStr = "";
                                            }
                                        } else if (averagePace > 0.0D) {
                                            if (taskSegment.getStatistics().getAveragePace() > averagePace + 10.0D) {
                                                paceStr = "";
                                            } else if (taskSegment.getStatistics().getAveragePace() < averagePace - 10.0D) {
                                                paceStr = "";
                                            } else {
                                                paceStr = "跟目标配速差不多";
                                            }
                                        } else if (paceMax > 0.0D) {
                                            if (!(taskSegment.getStatistics().getAveragePace() < paceMax)) {
                                                paceStr = "";
                                            }
                                        } else {
                                            paceStr = "";
                                        }
                                    }
                                    String audioMessage = "";
                                    if (RunFormatUtil.isIntervalTask(currentTask)) {
                                        StringBuilder sb1 = new StringBuilder();
                                        sb1.append(RunFormatUtil.formatIntervalMiles(taskSegment.getStatistics().getDistance()))
                                                .append("，当前配速：")
                                                .append(RunFormatUtil.formatPace(RunFormatUtil.toMilePace(taskSegment.getStopPosition().getPace())))
                                                .append("")
                                                .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                .append("")
                                                .append(paceStr);
                                        audioMessage = sb1.toString();
                                        baiduTTSManager.speak(audioMessage);
                                    } else if (RunFormatUtil.isDistanceTask(currentTask)) {
                                        StringBuilder sb1 = new StringBuilder();
                                        sb1.append(RunFormatUtil.formatMiles(taskSegment.getStopPosition().getDistance()))
                                                .append("，当前配速：")
                                                .append(RunFormatUtil.formatPace(RunFormatUtil.toMilePace(taskSegment.getStopPosition().getPace())))
                                                .append("")
                                                .append(RunFormatUtil.formatPace(taskSegment.getStopPosition().getKilometerPace()))
                                                .append("")
                                                .append(paceStr);
                                        audioMessage = sb1.toString();
                                        baiduTTSManager.speak(audioMessage);
                                    } else {
                                        StringBuilder sb1 = new StringBuilder();
                                        sb1.append("")
                                                .append(RunFormatUtil.formatMiles(taskSegment.getStatistics().getDistance()))
                                                .append("，当前配速：")
                                                .append(RunFormatUtil.formatPace(RunFormatUtil.toMilePace(taskSegment.getStopPosition().getPace())))
                                                .append("")
                                                .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                .append("")
                                                .append(paceStr);
                                        audioMessage = sb1.toString();
                                        baiduTTSManager.speak(audioMessage);
                                    }

                                    if (taskSegment.getStopPosition().getHeartRate() > 0.0D) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("")
                                                .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getHeartRate()));
                                        baiduTTSManager.speak(sb.toString());

                                    }

                                    this.audioDistance = (int) ((taskSegment.getStatistics().getDistance() + 5.0) / audioInterval) * audioInterval; //计算下一次播报距离

                                }


                                if (!RunFormatUtil.isDistanceTask(currentTask)) {
                                    if (RunFormatUtil.isIntervalTask(currentTask)) {
                                        // 进入最后50米时播报剩余距离
                                        int d = (int) (distance - taskSegment.getStatistics().getDistance());

                                        if (d <= 50 && d > 0) {
                                            if (!isTaskDistancePlayed) {
                                                baiduTTSManager.speak("" + d + "");
                                                isTaskDistancePlayed = true;
                                            }
                                        } else {
                                            isTaskDistancePlayed = false;
                                        }
                                    }

                                }
                            }
                        }
                    } else if (time > 0.0D) { // 时间段
                        if (lastPosition.getTime() - taskSegment.getStopPosition().getTime() > 0.0D) {
                            taskStatisticsAndReloadData(lastPosition);
                        } else {

                            Position position = Position.fromAarray(lastPosition.toArray());
                            position.setTime(runTime);

                            taskStatisticsAndReloadData(position);
                        }

                        if (taskSegment.getStatistics().getTime() >= time) {
                            baiduTTSManager.speak(currentTask.getSections().get(currentSection).getEndHint());

                            currentTask.getSections().get(currentSection).setCompletionRate(1.0D);
                            currentTask.getSections().get(currentSection).setStatus(2);
                            currentRun.getTaskSegments().add(taskSegment);

                            if (!RunFormatUtil.isIntervalTask(currentTask)) {
                                if (RunFormatUtil.isTimeTask(currentTask)) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("")
                                            .append(RunFormatUtil.formatMiles(taskSegment.getStopPosition().getDistance()));
                                    baiduTTSManager.speak(sb.toString());
                                }
                            }
                            // 开始下一段
                            currentSection++;

                            if (currentSection >= currentTask.getSections().size()) {
                                currentTask.setCompletionRate(1.0);
                                currentTask.setStatus(2);
                                baiduTTSManager.speak("恭喜您，总任务完成。您可以继续运动或点击结束。");
                            } else {
                                if (RunFormatUtil.isIntervalTask(currentTask)) {
                                    baiduTTSManager.speak(currentTask.getSections().get(currentSection).getBeginHint());
                                } else {
                                    baiduTTSManager.speak("" + currentTask.getSections().get(currentSection).getBeginHint());
                                }
                                currentTask.getSections().get(currentSection).setStatus(1);
                                currentTask.setCompletionRate((double) currentSection / currentTask.getSections().size());

                                taskViewModel.configWithTask(mContext, currentTask);
                            }
                            Gson gson2 = new Gson();
                            addTempoRunRecord(gson2.toJson(currentRun));

                            taskViewModel.configWithTask(mContext, currentTask);
                            this.taskSegment = null;
                        } else {
                            // 跑量进行中
                            if (RunFormatUtil.isIntervalTask(currentTask)) {
                                int leaveSeconds = (int) (time - taskSegment.getStatistics().getTime());

                                // 剩余两分钟以上时每分钟播报一次，否则每30秒播报一次
                                if (taskSegment.getStatistics().getTime() >= 30.0D) {
                                    if (leaveSeconds >= 120) {
                                        if (leaveSeconds % 60 == 0) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append(RunFormatUtil.formatDuration(leaveSeconds));
                                            baiduTTSManager.speak(sb.toString());
                                        }
                                    } else if (leaveSeconds > 29) {
                                        if (leaveSeconds % 30 == 0) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append(RunFormatUtil.formatDuration(leaveSeconds));
                                            baiduTTSManager.speak(sb.toString());
                                        }
                                    }
                                }

                                // 如果进入最后10s，每次播报
                                if (leaveSeconds == 10) {
                                    if (currentSection >= currentTask.getSections().size() - 1) {
                                        baiduTTSManager.speak("");
                                    } else {
                                        baiduTTSManager.speak("下一段变速跑即将开始，请准备");
                                    }
                                } else if (leaveSeconds <= 5 && leaveSeconds > 0) {
                                    if (leaveSeconds == 2) {
                                        baiduTTSManager.speak("");
                                    } else {
                                        baiduTTSManager.speak("" + leaveSeconds);
                                    }
                                }
                            } else {
                                if (RunFormatUtil.isTimeTask(this.currentTask)) {
                                    if (taskSegment.getStatistics().getTime() >= 30.0D &&
                                            (int) (taskSegment.getStatistics().getTime() + 0.5) % 60 == 0) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("您已经运动了")
                                                .append(RunFormatUtil.formatDuration(taskSegment.getStopPosition().getTime()))
                                                .append("")
                                                .append(RunFormatUtil.formatMiles(taskSegment.getStopPosition().getDistance()));
                                        baiduTTSManager.speak(sb.toString());
                                    }

                                }
                            }
                        }
                    } else if ((ascent > 0.0D || descent < 0.0D) && (lastPosition.getAscent() - taskSegment.getStopPosition().getAscent() > 0.0D || lastPosition.getDescent() - taskSegment.getStopPosition().getDescent() < 0.0D)) {

                        taskStatisticsAndReloadData(lastPosition);

                        // 判断爬升或下降是否达标
                        if ((ascent > 0.0D && taskSegment.getStatistics().getAscent() > ascent - 5.0D) || (descent < 0.0D && taskSegment.getStatistics().getDescent() < descent + 5.0D)) {
                            baiduTTSManager.speak(currentTask.getSections().get(currentSection).getEndHint());
                            currentRun.getTaskSegments().add(taskSegment);
                            currentTask.getSections().get(currentSection).setCompletionRate(1.0D);
                            currentTask.getSections().get(currentSection).setStatus(2);
                            // 开始下一段
                            currentSection++;

                            if (currentSection >= currentTask.getSections().size()) {
                                currentTask.setCompletionRate(1.0D);
                                currentTask.setStatus(2);
                                baiduTTSManager.speak("恭喜您，总任务完成。您可以继续运动或点击结束。");
                            } else {

                                StringBuilder sb = new StringBuilder();
                                sb.append("").append(currentTask.getSections().get(currentSection).getBeginHint());
                                baiduTTSManager.speak(sb.toString());

                                currentTask.getSections().get(currentSection).setStatus(1);

                                currentTask.setCompletionRate((double) currentSection / currentTask.getSections().size());
                                taskViewModel.configWithTask(mContext, currentTask);
                            }

                            Gson gson = new Gson();
                            addTempoRunRecord(gson.toJson(currentRun));

                            taskViewModel.configWithTask(mContext, currentTask);

                            taskSegment = null;
                        }
                    }

                    if (taskSegment != null) {
                        if (RunFormatUtil.isDistanceTask(currentTask)) {

                            // 完成一半和八成的时候给予提示
                            if (currentTask.getTarget().getDistance() >= 500.0) {
                                if (taskSegment.getStopPosition().getDistance() + 8.04672 >= currentTask.getTarget().getDistance() * 0.8) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("任务已经完成")
                                                .append(
                                                        RunFormatUtil.formatWhole(
                                                                (taskSegment.getStopPosition().getDistance() + 8.04672)
                                                                        / currentTask.getTarget().getDistance() * 100
                                                        )
                                                )
                                                .append("");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;
                                    }
                                } else if (taskSegment.getStopPosition().getDistance() + 8.04672 >= currentTask.getTarget().getDistance() * 0.6) {
                                    ratioVoicePlayed = false;
                                } else if (taskSegment.getStopPosition().getDistance() + 8.04672 >= currentTask.getTarget().getDistance() * 0.5) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("任务已经完成")
                                                .append(
                                                        RunFormatUtil.formatWhole(
                                                                (taskSegment.getStopPosition().getDistance() + 8.04672) / currentTask.getTarget().getDistance() * 100
                                                        )
                                                )
                                                .append("%，非常棒！控制好节奏和呼吸，不要过快。");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;
                                    }
                                } else {
                                    ratioVoicePlayed = false;
                                }
                            }

                        } else if (RunFormatUtil.isIntervalTask(currentTask)) {
                            if (currentTask.getSections().size() >= 4) {
                                if (currentSection * 2 == currentTask.getSections().size()) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;

                                    }
                                }
                            } else if (currentSection >= currentTask.getSections().size() * 0.8) {
                                if (!ratioVoicePlayed) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("")
                                            .append(RunFormatUtil.formatWhole(((double) currentSection / currentTask.getSections().size() * 100.0)))
                                            .append("");
                                    baiduTTSManager.speak(sb.toString());
                                    ratioVoicePlayed = true;

                                }
                            } else {
                                ratioVoicePlayed = false;
                            }
                        } else if (RunFormatUtil.isTimeTask(currentTask)) {
                            if (currentTask.getTarget().getTime() >= 300.0D) {
                                if (taskSegment.getStopPosition().getTime() >= currentTask.getTarget().getTime() * 0.8D) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("任务已经完成")
                                                .append(RunFormatUtil.formatWhole((taskSegment.getStopPosition().getTime() / currentTask.getTarget().getTime() * 100.0D)))
                                                .append("");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;
                                    }
                                } else if (taskSegment.getStopPosition().getTime() >= currentTask.getTarget().getTime() * 0.6D) {
                                    ratioVoicePlayed = false;
                                } else if (taskSegment.getStopPosition().getTime() >= currentTask.getTarget().getTime() * 0.5D) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("任务已经完成")
                                                .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getTime() / currentTask.getTarget().getTime() * 100.0D))
                                                .append("%，非常棒！控制好节奏和呼吸，不要过快。");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;
                                    }
                                } else {
                                    ratioVoicePlayed = false;
                                }
                            }
                        } else if (currentTask.getTaskType().equals("Hill") && currentTask.getTarget().getAscent() >= 50.0D) {
                            if (taskSegment.getStopPosition().getAscent() >= currentTask.getTarget().getAscent() * 0.8D) {
                                if (!ratioVoicePlayed) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("任务已经完成")
                                            .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getAscent() / currentTask.getTarget().getAscent() * 100.0D))
                                            .append("");
                                    baiduTTSManager.speak(sb.toString());
                                    ratioVoicePlayed = true;
                                }
                            } else if (taskSegment.getStopPosition().getAscent() >= currentTask.getTarget().getAscent() * 0.6D) {
                                ratioVoicePlayed = false;
                            } else if (taskSegment.getStopPosition().getAscent() >= currentTask.getTarget().getAscent() * 0.5D) {
                                if (!ratioVoicePlayed) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("任务已经完成")
                                            .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getAscent() / currentTask.getTarget().getAscent() * 100.0D))
                                            .append(" %，非常棒！控制好节奏和呼吸，不要过快。");
                                    baiduTTSManager.speak(sb.toString());
                                    ratioVoicePlayed = true;
                                }
                            } else {
                                ratioVoicePlayed = false;
                            }
                        }
                    }
                }
            }
        }
        else if (currentSection < currentTask.getSections().size()) {
                    if (taskSegment == null) {
                        taskSegment = new Fragment();

                        // 第一分段的开始时间为run的开始时间，分段的结束时间为当前位置
                        if (currentSection == 0) {
                            taskSegment.setStartPosition(new Position());
                        } else {
                            // 分段的开始时间为上一段的结束
                            taskSegment.setStartPosition(currentRun.getTaskSegments().get(currentRun.getTaskSegments().size() - 1).getStopPosition());
                        }
                        taskSegment.setStopPosition(lastPosition.toCopy());
                    } else {
                        distance = currentTask.getSections().get(currentSection).getTarget().getDistance();
                        time = currentTask.getSections().get(currentSection).getTarget().getTime();
                        ascent = currentTask.getSections().get(currentSection).getTarget().getAscent();
                        double descent = currentTask.getSections().get(currentSection).getTarget().getDescent();
                        double paceMin = currentTask.getSections().get(currentSection).getTarget().getPaceMin();
                        double paceMax = currentTask.getSections().get(currentSection).getTarget().getPaceMax();
                        double averagePace = currentTask.getSections().get(currentSection).getTarget().getAveragePace();


                        /******************距离段******************/
                        if (distance > 0.0D) {
                            if (lastPosition.getDistance() - taskSegment.getStopPosition().getDistance() > 0.0D) {

                                taskStatisticsAndReloadData(lastPosition); // 计算分段当前的数据

                                if (currentTask.getIsSpecial() > 0) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("")
                                            .append(RunFormatUtil.formatKilometers(lastPosition.getDistance()))
                                            .append(",")
                                            .append(RunFormatUtil.formatClock(lastPosition.getTime()))
                                            .append(",")
                                            .append(RunFormatUtil.formatPaceClock(RunFormatUtil.calculatePace(lastPosition.getDistance(), lastPosition.getTime())))
                                            .append("")
                                            .append(RunFormatUtil.formatKilometers(currentTask.getTarget().getDistance() - lastPosition.getDistance()))
                                            .append(",")
                                            .append(RunFormatUtil.formatClock(currentTask.getTarget().getTime() - lastPosition.getTime()))
                                            .append(",")
                                            .append(RunFormatUtil.formatPaceClock(RunFormatUtil.calculatePace(currentTask.getTarget().getDistance() - lastPosition.getDistance(), currentTask.getTarget().getTime() - lastPosition.getTime()))).toString();
                                }

                                if (taskSegment.getStatistics().getDistance() >= distance - 5.0D) {
                                    // 去掉超过的部分
                                    if (RunFormatUtil.isDistanceTask(currentTask)) {
                                        double currentDis = taskSegment.getStatistics().getDistance();
                                        double currentTime = taskSegment.getStatistics().getTime();
                                        taskSegment.getStatistics().setTime(currentTime * distance / currentDis);
                                        taskSegment.getStatistics().setDistance(distance);

                                        taskSegment.getStopPosition().setDistance(taskSegment.getStopPosition().getDistance() - (currentDis - distance));
                                        taskSegment.getStopPosition().setTime(taskSegment.getStopPosition().getTime() - (currentTime - taskSegment.getStatistics().getTime()));
                                    }

                                    currentRun.getTaskSegments().add(taskSegment);
                                    currentTask.getSections().get(currentSection).setCompletionRate(1.0D);
                                    currentTask.getSections().get(currentSection).setStatus(2);
                                    String paceStr = "";
                                    if (this.currentTask.getTaskType().equals("")) {
                                        if (!(taskSegment.getStatistics().getAveragePace() < paceMin)) {
                                            paceStr = "";
                                        }
                                        if (this.currentTask.getTarget().getDistance() <= 3.0E+0003D) {
                                            paceStr = "控制配速要慢，要感觉能轻松说话；";
                                        }
                                    } else {
                                        if (paceMin != 0.0D) {
                                            if (taskSegment.getStatistics().getAveragePace() > paceMin) {
                                                paceStr = "";
                                            } else {
                                                paceStr = "";
                                            }
                                        } else if (averagePace > 0.0D) {
                                            if (taskSegment.getStatistics().getAveragePace() > averagePace + 10.0D) {
                                                paceStr = "";
                                            } else if (taskSegment.getStatistics().getAveragePace() < averagePace - 10.0D) {
                                                paceStr = "";
                                            } else {
                                                paceStr = "跟目标配速差不多";
                                            }

                                        } else if (paceMax > 0.0D) {
                                            if (!(taskSegment.getStatistics().getAveragePace() < paceMax)) {
                                                paceStr = "";
                                            }
                                        } else {
                                            paceStr = "";
                                        }

                                    }

                                    baiduTTSManager.speak(currentTask.getSections().get(currentSection).getEndHint());
                                    if (RunFormatUtil.isIntervalTask(currentTask)) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(RunFormatUtil.formatKilometers(taskSegment.getStatistics().getDistance()))
                                                .append("")
                                                .append(RunFormatUtil.formatDuration(taskSegment.getStatistics().getTime()))
                                                .append("")
                                                .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                .append("")
                                                .append(paceStr);
                                        baiduTTSManager.speak(sb.toString());
                                        double avgCadence1 = taskSegment.getStatistics().getAverageCadence();
                                        double avgStride = taskSegment.getStatistics().getAverageStride();
                                        if (KeepRunConfig.SELFINFO.isBroadcastCadence()) {
                                            if (avgCadence1 > 150.0 && avgCadence1 < 250.0 && avgStride < 250) {
                                                if (avgStride > 50.0) {
                                                    StringBuilder sb1 = new StringBuilder();
                                                    sb1.append("")
                                                            .append(avgCadence1)
                                                            .append("")
                                                            .append(RunFormatUtil.formatWhole(avgStride));
                                                    baiduTTSManager.speak(sb1.toString());
                                                }
                                            }
                                        }
                                    } else if (RunFormatUtil.isDistanceTask(currentTask)) {
                                        if (Math.abs(distance - 1000.0) < 0.5d) {
                                            int kilometerSegSize = currentRun.getKilometerSegments().size();
                                            if (kilometerSegSize == 1) {
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("")
                                                        .append(RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(0).getStatistics().getAveragePace()))
                                                        .append("")
                                                        .append(paceStr);
                                                baiduTTSManager.speak(sb.toString());

                                            } else if (kilometerSegSize > 1) {
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("")
                                                        .append(RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(kilometerSegSize - 1).getStatistics().getTime()))
                                                        .append("")
                                                        .append(RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(kilometerSegSize - 1).getStatistics().getAveragePace()))
                                                        .append("")
                                                        .append(paceStr);
                                                baiduTTSManager.speak(sb.toString());
                                                if (KeepRunConfig.SELFINFO.isBroadcastAvgPace()) {
                                                    StringBuilder sb1 = new StringBuilder();
                                                    sb1.append("")
                                                            .append(RunFormatUtil.formatPace((RunFormatUtil.calculatePace(lastPosition.getDistance(), lastPosition.getTime()))));
                                                    baiduTTSManager.speak(sb1.toString());
                                                }

                                            }
                                            double avgCadence1 = currentRun.getKilometerSegments().get(kilometerSegSize - 1).getStatistics().getAverageCadence();
                                            double avgStride = currentRun.getKilometerSegments().get(kilometerSegSize - 1).getStatistics().getAverageStride();
                                            if (KeepRunConfig.SELFINFO.isBroadcastCadence()) {
                                                if (avgCadence1 > 150.0 && avgCadence1 < 250.0 && avgStride < 250) {
                                                    if (avgStride > 50.0) {
                                                        StringBuilder sb1 = new StringBuilder();
                                                        sb1.append("")
                                                                .append(avgCadence1)
                                                                .append("")
                                                                .append(RunFormatUtil.formatWhole(avgStride));
                                                        baiduTTSManager.speak(sb1.toString());
                                                    }
                                                }
                                            }


                                        } else {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append(RunFormatUtil.formatDuration(taskSegment.getStopPosition().getTime()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatKilometers(taskSegment.getStatistics().getDistance()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                    .append("")
                                                    .append(paceStr);
                                            baiduTTSManager.speak(sb.toString());
                                            if (KeepRunConfig.SELFINFO.isBroadcastAvgPace()) {
                                                StringBuilder sb1 = new StringBuilder();
                                                sb1.append("")
                                                        .append(RunFormatUtil.formatPace(RunFormatUtil.calculatePace(lastPosition.getDistance(), lastPosition.getTime())));
                                                baiduTTSManager.speak(sb1.toString());
                                            }

                                        }
                                    } else {

                                        StringBuilder sb = new StringBuilder();
                                        sb.append("")
                                                .append(RunFormatUtil.formatKilometers(taskSegment.getStatistics().getDistance()))
                                                .append("")
                                                .append(RunFormatUtil.formatDuration(taskSegment.getStatistics().getTime()))
                                                .append("")
                                                .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                .append("")
                                                .append(paceStr);

                                        baiduTTSManager.speak(sb.toString());
                                    }

                                    if (taskSegment.getStopPosition().getHeartRate() > 0.0D) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("")
                                                .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getHeartRate()));
                                        baiduTTSManager.speak(sb.toString());

                                    }

                                    if (currentTask.getTaskType().equals("Achievement") && currentSection < currentTask.getSections().size() - 1) {
                                        double predictionPace;
                                        double averagePace2 = RunFormatUtil.calculatePace(taskSegment
                                                .getStopPosition()
                                                .getDistance(), taskSegment
                                                .getStopPosition()
                                                .getTime());

                                        // 根据当前的配速来预测成绩是否可以
                                        predictionPace = averagePace2;
                                        if (currentTask.getTarget().getTime() > taskSegment.getStopPosition().getTime()) {
                                            predictionPace = RunFormatUtil.calculatePace(
                                                    currentTask.getTarget().getDistance() - taskSegment.getStopPosition().getDistance(),
                                                    currentTask.getTarget().getTime() - taskSegment.getStopPosition().getTime()
                                            );
                                        }

                                        if (currentTask.getIsSpecial() < 1) {
                                            double predictionPace2;
                                            String speakStr;
                                            if (taskSegment.getStopPosition().getDistance() < currentTask.getTarget().getDistance() * 0.5) {
                                                if (averagePace2 > RunFormatUtil.predictPace(currentTask.getTarget().getDistance(), KeepRunConfig.SELFINFO.getiPaceAttenuation(), KeepRunConfig.SELFINFO.getI1000Pace(), 1.0E+0003D)) {
                                                    averagePace2 = RunFormatUtil.predictPace(currentTask.getTarget().getDistance(), KeepRunConfig.SELFINFO.getiPaceAttenuation(), KeepRunConfig.SELFINFO.getI1000Pace(), 1.0E+0003D);
                                                }
                                                predictionPace2 = averagePace2 * 1.05;// 最后半程跑的预期配速
                                                if (predictionPace > predictionPace2) {
                                                    predictionPace = predictionPace2;
                                                } else if (predictionPace < averagePace2 * 0.95) {
                                                    predictionPace = averagePace2 * 0.95;
                                                }
                                            } else {
                                                predictionPace2 = averagePace2 * 1.05;// 最后半程跑的预期配速
                                                if (predictionPace > predictionPace2) {
                                                    predictionPace = predictionPace2;
                                                } else if (predictionPace < averagePace2 * 0.95) {
                                                    predictionPace = averagePace2 * 0.95;
                                                }
                                            }

                                            // 根据当前配速预计的成绩
                                            double predictionResults = taskSegment.getStopPosition().getTime() + (currentTask.getTarget().getDistance() - taskSegment.getStopPosition().getDistance()) * predictionPace / 1.0E+0003D;

                                            if (predictionResults - currentTask.getTarget().getTime() >= 3.0D) {
                                                speakStr = "您的预计成绩为"
                                                        + RunFormatUtil.formatDuration(predictionResults)
                                                        + "比目标成绩慢"
                                                        + RunFormatUtil.formatDuration(predictionResults - currentTask.getTarget().getTime());
                                                baiduTTSManager.speak(speakStr);
                                            } else if (predictionResults - currentTask.getTarget().getTime() <= -3.0D) {
                                                speakStr = "您的预计成绩为"
                                                        + RunFormatUtil.formatDuration(predictionResults)
                                                        + "比目标成绩快"
                                                        + RunFormatUtil.formatDuration(currentTask.getTarget().getTime() - predictionResults);
                                                baiduTTSManager.speak(speakStr);
                                            }


                                            // 重新计算每个段落的目标配速
                                            int nextIndex;
                                            int sum = (int) (currentTask.getTarget().getDistance() / 1.0E+0003D);

                                            for (int i = currentSection + 1; i < sum; i = nextIndex) {
                                                double aimPace = (double) (sum - i) / 2.0 + (predictionPace - (double) (sum - currentSection - 1) / 2.0 / 2.0);
                                                if (i <= sum / 4) {
                                                    currentTask.getSections().get(i).getTarget().setPaceMax(aimPace);
                                                } else {
                                                    currentTask.getSections().get(i).getTarget().setPaceMin(aimPace);
                                                }
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("")
                                                        .append((i + 1))
                                                        .append("公里,目标配速")
                                                        .append(RunFormatUtil.formatPace(aimPace));
                                                currentTask.getSections().get(i).setBeginHint(sb.toString());
                                                // 最后一公里增加冲刺提示
                                                if (i == sum - 1) {
                                                    StringBuilder sb2 = new StringBuilder();
                                                    sb2.append("最后一公里,目标配速")
                                                            .append(RunFormatUtil.formatPace(aimPace))
                                                            .append("可以适度冲刺");
                                                    currentTask.getSections().get(i).setBeginHint(sb2.toString());
                                                }

                                                nextIndex = i + 1;
                                            }
                                            // 最后不足部分
                                            if (currentTask.getTarget().getDistance() % 1000.0 > 0.5D) {
                                                double aimPace = predictionPace - (double) (sum - currentSection - 1) / 2.0 / 2.0 - 0.5;
                                                currentTask.getSections().get(currentTask.getSections().size() - 1).getTarget().setPaceMin(aimPace);
                                                StringBuilder sb4 = new StringBuilder();
                                                sb4.append("")
                                                        .append(RunFormatUtil.formatKilometers(currentTask.getTarget().getDistance() % 1000.0))
                                                        .append("")
                                                        .append(RunFormatUtil.formatPace(aimPace))
                                                        .append(",可以适度冲刺");
                                                currentTask.getSections().get(currentTask.getSections().size() - 1).setBeginHint(sb4.toString());
                                            }

                                        } else {
                                            int sum = (int) (currentTask.getTarget().getDistance() / 1.0E+0003D);
                                            int nextIndex;
                                            for (int i = currentSection + 1; i < sum; i = nextIndex) {
                                                double aimPace = predictionPace;
                                                currentTask.getSections().get(i).getTarget().setAveragePace(aimPace);
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("")
                                                        .append((i + 1))
                                                        .append("公里,目标配速")
                                                        .append(RunFormatUtil.formatPace(aimPace));
                                                currentTask.getSections().get(i).setBeginHint(sb.toString());
                                                if (i == sum - 1) {
                                                    StringBuilder sb2 = new StringBuilder();
                                                    sb2.append("最后一公里,目标配速")
                                                            .append(RunFormatUtil.formatPace(aimPace));

                                                    currentTask.getSections().get(i).setBeginHint(sb2.toString());
                                                }
                                                nextIndex = i + 1;
                                            }

                                            // 最后不足部分
                                            if (currentTask.getTarget().getDistance() % 1000.0 > 0.5D) {
                                                currentTask.getSections().get(currentTask.getSections().size() - 1).getTarget().setAveragePace(predictionPace);
                                                StringBuilder sb2 = new StringBuilder();
                                                sb2.append("")
                                                        .append(RunFormatUtil.formatKilometers(currentTask.getTarget().getDistance() % 1000.0))
                                                        .append("")
                                                        .append(RunFormatUtil.formatPace(predictionPace));
                                                currentTask.getSections().get(currentTask.getSections().size() - 1).setBeginHint(sb2.toString());
                                            }

                                        }

                                    }


                                    // 开始下一段
                                    currentSection++;

                                    if (currentSection >= currentTask.getSections().size()) {
                                        // 任务完成
                                        currentTask.setCompletionRate(1.0D);
                                        currentTask.setStatus(2);
                                        Logger.error(TAG, "error2");


                                        if (currentTask.getTaskType().equals("Achievement") && currentTask.getIsSpecial() > 0) {
                                            baiduTTSManager.speak("恭喜您，特定成绩跑任务完成，软件已自动暂停，您可以点击继续或结束。");
                                            isSpecialAutoPaused = true;
                                            addOperation("特定成绩跑自动暂停了");
                                        } else {
                                            baiduTTSManager.speak("恭喜您，总任务完成。您可以继续运动或点击结束。");
                                        }
                                    } else {
                                        if (RunFormatUtil.isIntervalTask(currentTask)) {
                                            baiduTTSManager.speak(currentTask.getSections().get(currentSection).getBeginHint());
                                        } else {
                                            baiduTTSManager.speak("" + currentTask.getSections().get(currentSection).getBeginHint());
                                        }

                                        currentTask.getSections().get(currentSection).setStatus(1);

                                        currentTask.setCompletionRate((double) currentSection / currentTask.getSections().size());

                                        taskViewModel.configWithTask(mContext, currentTask);
                                        Logger.debug(TAG, "当前任务进行到" + currentSection + "");
                                    }
                                    Gson gson2 = new Gson();
                                    addTempoRunRecord(gson2.toJson(currentRun));
                                    this.taskSegment = null;
                                    audioDistance = 0.0;
                                } else {
                                    // 还没有完成当前段落
                                    int audioInterval = KeepRunConfig.SELFINFO.getAudioInterval(); // 自定义播报间隔

                                    if (RunFormatUtil.isIntervalTask(currentTask)) {
                                        audioInterval = 100;
                                        if (RunFormatUtil.isDistanceIntervalTask(currentTask)) {
                                            if (distance < 1.0E+0003D) {
                                                audioInterval = 100;
                                            } else {
                                                audioInterval = 200;
                                            }
                                        }
                                    }

                                    //播报音频
                                    if (taskSegment.getStopPosition().getPace() >= 90 && taskSegment.getStatistics().getDistance() - audioDistance >= audioInterval - 5) {
                                        String paceStr = "";
                                        if (currentTask.getTaskType().equals("")) {
                                            if (!(taskSegment.getStatistics().getAveragePace() < paceMin)) {
                                                paceStr = "";
                                            }
                                            if (currentTask.getTarget().getDistance() <= 3.0E+0003D) {
                                                paceStr = "控制配速要慢，要感觉能轻松说话；";
                                            }
                                        } else {
                                            if (paceMin != 0.0D) {
                                                if (taskSegment.getStatistics().getAveragePace() > paceMin) {
                                                    paceStr = "";
                                                } else {
                                                    paceStr = "";
                                                }
                                            } else if (averagePace > 0.0D) {
                                                if (taskSegment.getStatistics().getAveragePace() > averagePace + 10.0D) {
                                                    paceStr = "";
                                                } else if (taskSegment.getStatistics().getAveragePace() < averagePace - 10.0D) {
                                                    paceStr = "";
                                                } else {
                                                    paceStr = "跟目标配速差不多";
                                                }
                                            } else if (paceMax > 0.0D) {
                                                if (!(taskSegment.getStatistics().getAveragePace() < paceMax)) {
                                                    paceStr = "";
                                                }
                                            } else {
                                                paceStr = "";
                                            }
                                        }

                                        String audioMessage = "";
                                        if (RunFormatUtil.isIntervalTask(currentTask)) {
                                            StringBuilder sb1 = new StringBuilder();
                                            sb1.append(RunFormatUtil.formatKilometers(taskSegment.getStatistics().getDistance()))
                                                    .append("，当前配速：")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStopPosition().getPace()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                    .append("")
                                                    .append(paceStr);
                                            audioMessage = sb1.toString();
                                            baiduTTSManager.speak(audioMessage);
                                        } else if (RunFormatUtil.isDistanceTask(currentTask)) {
                                            StringBuilder sb1 = new StringBuilder();
                                            sb1.append(RunFormatUtil.formatKilometers(taskSegment.getStopPosition().getDistance()))
                                                    .append("，当前配速：")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStopPosition().getPace()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStopPosition().getKilometerPace()))
                                                    .append("")
                                                    .append(paceStr);
                                            audioMessage = sb1.toString();
                                            baiduTTSManager.speak(audioMessage);
                                        } else {
                                            StringBuilder sb1 = new StringBuilder();
                                            sb1.append("")
                                                    .append(RunFormatUtil.formatKilometers(taskSegment.getStatistics().getDistance()))
                                                    .append("，当前配速：")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStopPosition().getPace()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                    .append("")
                                                    .append(paceStr);
                                            audioMessage = sb1.toString();
                                            baiduTTSManager.speak(audioMessage);
                                        }

                                        double avgCadence1 = taskSegment.getStatistics().getAverageCadence();
                                        double avgStride = taskSegment.getStatistics().getAverageStride();
                                        if (KeepRunConfig.SELFINFO.isBroadcastCadence()) {
                                            if (avgCadence1 > 150.0 && avgCadence1 < 250.0 && avgStride < 250) {
                                                if (avgStride > 50.0) {
                                                    StringBuilder sb1 = new StringBuilder();
                                                    sb1.append("")
                                                            .append(avgCadence1)
                                                            .append("")
                                                            .append(RunFormatUtil.formatWhole(avgStride));
                                                    baiduTTSManager.speak(sb1.toString());
                                                }
                                            }
                                        }

                                        if (taskSegment.getStopPosition().getHeartRate() > 0.0D) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getHeartRate()));
                                            baiduTTSManager.speak(sb.toString());

                                        }

                                        audioDistance = (int) ((taskSegment.getStatistics().getDistance() + 5.0) / audioInterval) * audioInterval; //计算下一次播报距离
                                    }


                                    if (!RunFormatUtil.isDistanceTask(currentTask)) {
                                        if (RunFormatUtil.isIntervalTask(currentTask)) {
                                            // 进入最后50米时播报剩余距离
                                            int d = (int) (distance - taskSegment.getStatistics().getDistance());
                                            if (taskSegment.getStopPosition().getPace() >= 90) {
                                                if (d <= 50 && d > 0) {
                                                    if (!isTaskDistancePlayed) {
                                                        baiduTTSManager.speak("" + d + "");
                                                        isTaskDistancePlayed = true;
                                                    }
                                                } else {
                                                    isTaskDistancePlayed = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (time > 0.0D) { // 时间段
                            if (lastPosition.getTime() - taskSegment.getStopPosition().getTime() > 0.0D) {
                                taskStatisticsAndReloadData(lastPosition);
                            } else {

                                Position position = Position.fromAarray(lastPosition.toArray());
                                position.setTime(runTime);


                                taskStatisticsAndReloadData(position);
                            }

                            if (taskSegment.getStatistics().getTime() >= time) {
                                baiduTTSManager.speak(currentTask.getSections().get(currentSection).getEndHint());
                                currentTask.getSections().get(currentSection).setCompletionRate(1.0D);
                                currentTask.getSections().get(currentSection).setStatus(2);
                                currentRun.getTaskSegments().add(taskSegment);
                                if (!RunFormatUtil.isIntervalTask(currentTask)) {
                                    if (RunFormatUtil.isTimeTask(currentTask)) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("")
                                                .append(RunFormatUtil.formatKilometers(taskSegment.getStopPosition().getDistance()));
                                        baiduTTSManager.speak(sb.toString());
                                    }
                                }
                                // 开始下一段
                                currentSection++;

                                if (currentSection >= currentTask.getSections().size()) {
                                    currentTask.setCompletionRate(1.0D);
                                    currentTask.setStatus(2);
                                    baiduTTSManager.speak("恭喜您，总任务完成。您可以继续运动或点击结束。");
                                } else {
                                    if (RunFormatUtil.isIntervalTask(currentTask)) {
                                        baiduTTSManager.speak(currentTask.getSections().get(currentSection).getBeginHint());
                                    } else {
                                        baiduTTSManager.speak("" + currentTask.getSections().get(currentSection).getBeginHint());
                                    }

                                    currentTask.getSections().get(currentSection).setStatus(1);

                                    currentTask.setCompletionRate((double) currentSection / currentTask.getSections().size());

                                    taskViewModel.configWithTask(mContext, currentTask);
                                }
                                Gson gson2 = new Gson();
                                addTempoRunRecord(gson2.toJson(currentRun));

                                taskViewModel.configWithTask(mContext, currentTask);
                                this.taskSegment = null;
                            } else {
                                // 跑量进行中
                                if (RunFormatUtil.isIntervalTask(currentTask)) {
                                    int leaveSeconds = (int) (time - taskSegment.getStatistics().getTime());

                                    // 剩余两分钟以上时每分钟播报一次，否则每30秒播报一次
                                    if (taskSegment.getStatistics().getTime() >= 30.0D) {
                                        if (leaveSeconds >= 120) {
                                            if (leaveSeconds % 60 == 0) {
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("")
                                                        .append(RunFormatUtil.formatDuration(leaveSeconds));
                                                baiduTTSManager.speak(sb.toString());
                                            }
                                        } else if (leaveSeconds > 29) {
                                            if (leaveSeconds % 30 == 0) {
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("")
                                                        .append(RunFormatUtil.formatDuration(leaveSeconds));
                                                baiduTTSManager.speak(sb.toString());
                                            }
                                        }
                                    }

                                    // 如果进入最后10s，每次播报
                                    if (leaveSeconds == 10) {
                                        if (currentSection >= currentTask.getSections().size() - 1) {
                                            baiduTTSManager.speak("");
                                        } else {
                                            baiduTTSManager.speak("下一段变速跑即将开始，请准备");
                                        }
                                    } else if (leaveSeconds <= 5 && leaveSeconds > 0) {
                                        if (leaveSeconds == 2) {
                                            baiduTTSManager.speak("");
                                        } else {
                                            baiduTTSManager.speak("" + leaveSeconds);
                                        }

                                    }
                                } else {
                                    if (RunFormatUtil.isTimeTask(this.currentTask)) {
                                        if (taskSegment.getStatistics().getTime() >= 30.0D &&
                                                (int) (taskSegment.getStatistics().getTime() + 0.5) % 60 == 0) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("您已经运动了")
                                                    .append(RunFormatUtil.formatDuration(taskSegment.getStopPosition().getTime()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatKilometers(taskSegment.getStopPosition().getDistance()));
                                            baiduTTSManager.speak(sb.toString());
                                        }

                                    }
                                }
                            }
                        } else if ((ascent > 0.0D || descent < 0.0D) && (lastPosition.getAscent() - taskSegment.getStopPosition().getAscent() > 0.0D || lastPosition.getDescent() - taskSegment.getStopPosition().getDescent() < 0.0D)) {
                            taskStatisticsAndReloadData(lastPosition);

                            // 判断爬升或下降是否达标
                            if ((ascent > 0.0D && taskSegment.getStatistics().getAscent() > ascent - 5.0D) || (descent < 0.0D && taskSegment.getStatistics().getDescent() < descent + 5.0D)) {
                                baiduTTSManager.speak(currentTask.getSections().get(currentSection).getEndHint());
                                currentRun.getTaskSegments().add(taskSegment);
                                currentTask.getSections().get(currentSection).setCompletionRate(1.0D);
                                currentTask.getSections().get(currentSection).setStatus(2);
                                // 开始下一段
                                currentSection++;

                                if (currentSection >= currentTask.getSections().size()) {
                                    currentTask.setCompletionRate(1.0D);
                                    currentTask.setStatus(2);
                                    baiduTTSManager.speak("恭喜您，总任务完成。您可以继续运动或点击结束。");
                                } else {

                                    StringBuilder sb = new StringBuilder();
                                    sb.append("").append(currentTask.getSections().get(currentSection).getBeginHint());
                                    baiduTTSManager.speak(sb.toString());

                                    currentTask.getSections().get(currentSection).setStatus(1);

                                    currentTask.setCompletionRate((double) currentSection / currentTask.getSections().size());
                                    taskViewModel.configWithTask(mContext, currentTask);
                                }

                                Gson gson = new Gson();
                                addTempoRunRecord(gson.toJson(currentRun));

                                taskViewModel.configWithTask(mContext, currentTask);
                                this.taskSegment = null;
                            }
                        }
                        if (taskSegment != null) {
                            if (RunFormatUtil.isDistanceTask(currentTask)) {
                                // 完成一半和八成的时候给予提示
                                if (currentTask.getTarget().getDistance() >= 500.0) {
                                    if (taskSegment.getStopPosition().getDistance() + 5 >= currentTask.getTarget().getDistance() * 0.8) {
                                        if (!ratioVoicePlayed) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("任务已经完成")
                                                    .append(
                                                            RunFormatUtil.formatWhole(
                                                                    (taskSegment.getStopPosition().getDistance() + 5)
                                                                            / currentTask.getTarget().getDistance() * 100
                                                            )
                                                    )
                                                    .append("");
                                            baiduTTSManager.speak(sb.toString());
                                            ratioVoicePlayed = true;
                                        }
                                    } else if (taskSegment.getStopPosition().getDistance() + 5 >= currentTask.getTarget().getDistance() * 0.6) {
                                        ratioVoicePlayed = false;
                                    } else if (taskSegment.getStopPosition().getDistance() + 5 >= currentTask.getTarget().getDistance() * 0.5) {
                                        if (!ratioVoicePlayed) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("任务已经完成")
                                                    .append(
                                                            RunFormatUtil.formatWhole(
                                                                    (taskSegment.getStopPosition().getDistance() + 5) / currentTask.getTarget().getDistance() * 100
                                                            )
                                                    )
                                                    .append("%，非常棒！控制好节奏和呼吸，不要过快。");
                                            baiduTTSManager.speak(sb.toString());
                                            ratioVoicePlayed = true;
                                        }
                                    } else {
                                        ratioVoicePlayed = false;
                                    }
                                }

                            } else if (RunFormatUtil.isIntervalTask(currentTask)) {
                                if (currentTask.getSections().size() >= 4) {
                                    if (currentSection * 2 == currentTask.getSections().size()) {
                                        if (!ratioVoicePlayed) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("");
                                            baiduTTSManager.speak(sb.toString());
                                            ratioVoicePlayed = true;

                                        }
                                    }
                                } else if (currentSection >= currentTask.getSections().size() * 0.8) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("")
                                                .append(RunFormatUtil.formatWhole(((double) currentSection / currentTask.getSections().size() * 100.0)))
                                                .append("");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;

                                    }
                                } else {
                                    ratioVoicePlayed = false;
                                }
                            } else if (RunFormatUtil.isTimeTask(currentTask)) {
                                if (currentTask.getTarget().getTime() >= 300.0D) {
                                    if (taskSegment.getStopPosition().getTime() >= currentTask.getTarget().getTime() * 0.8D) {
                                        if (!ratioVoicePlayed) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("任务已经完成")
                                                    .append(RunFormatUtil.formatWhole((taskSegment.getStopPosition().getTime() / currentTask.getTarget().getTime() * 100.0D)))
                                                    .append("");
                                            baiduTTSManager.speak(sb.toString());
                                            ratioVoicePlayed = true;
                                        }
                                    } else if (taskSegment.getStopPosition().getTime() >= currentTask.getTarget().getTime() * 0.6D) {
                                        ratioVoicePlayed = false;
                                    } else if (taskSegment.getStopPosition().getTime() >= currentTask.getTarget().getTime() * 0.5D) {
                                        if (!ratioVoicePlayed) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("任务已经完成")
                                                    .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getTime() / currentTask.getTarget().getTime() * 100.0D))
                                                    .append("%，非常棒！控制好节奏和呼吸，不要过快。");
                                            baiduTTSManager.speak(sb.toString());
                                            ratioVoicePlayed = true;
                                        }
                                    } else {
                                        ratioVoicePlayed = false;
                                    }
                                }
                            } else if (currentTask.getTaskType().equals("Hill") && currentTask.getTarget().getAscent() >= 50.0D) {
                                if (taskSegment.getStopPosition().getAscent() >= currentTask.getTarget().getAscent() * 0.8D) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("任务已经完成")
                                                .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getAscent() / currentTask.getTarget().getAscent() * 100.0D))
                                                .append("");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;
                                    }
                                } else if (taskSegment.getStopPosition().getAscent() >= currentTask.getTarget().getAscent() * 0.6D) {
                                    ratioVoicePlayed = false;
                                } else if (taskSegment.getStopPosition().getAscent() >= currentTask.getTarget().getAscent() * 0.5D) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("任务已经完成")
                                                .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getAscent() / currentTask.getTarget().getAscent() * 100.0D))
                                                .append(" %，非常棒！控制好节奏和呼吸，不要过快。");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;
                                    }
                                } else {
                                    ratioVoicePlayed = false;
                                }
                            }
                        }
                    }
                }
    }


    private void speakTimeVoiceTips(double time) {
        // Nothing is spoken in the first five minutes; after that the integer seconds must hit
        // 600, 1800 or a multiple of 2700 exactly, so a tip fires only if this is called on that
        // whole second.
        if (time > 5.0 * 60) {
            int hmsTime = (int) time;

            //间歇任务不播报
            if (!RunFormatUtil.isIntervalTask(currentTask)) {
                switch (hmsTime) {
                    case 10 * 60:
                        SDKBasePermissionActivity.baiduTTSManager.speak("您已经运动了10分钟，这一阶段可能会出现身体疲劳点，控制一下呼吸和配速，会让您顺利继续下去的！");
                        break;
                    case 30 * 60:
                        SDKBasePermissionActivity.baiduTTSManager.speak("您已经运动了超过30分钟，即将开始您的多巴胺时间，请尽情享受吧！");
                        break;
                    default:
                        // Every 45 minutes (2700 s, 5400 s, ...) a hydration reminder is spoken
                        // with the elapsed time.
                        if (hmsTime % (45 * 60) == 0)
                            SDKBasePermissionActivity.baiduTTSManager.speak("您已经运动了" + RunFormatUtil.formatDuration(hmsTime) + "请注意补充水分、盐分和能量。");
                        break;
                }
            }
        }
    }


    /**
     * 实时数据统计
     * 距离：当前节点结束距离-当前节点开始距离
     * 时间：当前节点结束时间-当前节点开始时间
     * 步数：当前节点结束步数-当前节点开始步数
     * 爬升海拔：当前节点结束爬升海拔-当前几点开始爬升海拔
     * 下降海拔：当前结点结束下降海拔-当前节点开始下降海拔
     * 卡路里：当前节点结束卡路里-当前节点开始卡路里
     * <p>
     * 平均步幅：距离/步数
     * 平均配速：距离/时间（转换成配速）
     */
    private void taskStatisticsAndReloadData(Position position) {

        //位置信息
        taskSegment.setStopPosition(position.toCopy());

        //距离
        double distance = taskSegment.getStopPosition().getDistance() - taskSegment.getStartPosition().getDistance();
        //时间
        double time = taskSegment.getStopPosition().getTime() - taskSegment.getStartPosition().getTime();
        //步数
        double steps = taskSegment.getStopPosition().getSteps() - taskSegment.getStartPosition().getSteps();
        //上升
        double ascent = taskSegment.getStopPosition().getAscent() - taskSegment.getStartPosition().getAscent();
        //下降
        double descent = taskSegment.getStopPosition().getDescent() - taskSegment.getStartPosition().getDescent();
        //卡路里
        double calories = taskSegment.getStopPosition().getCalories() - taskSegment.getStartPosition().getCalories();
        //配速
        double averagePace;
        // Pace per mile is pace per kilometre times 1.609344, the kilometres in a mile; for
        // example 5:00 per km becomes about 8:03 per mile.
        if (currentTask.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
            averagePace = RunFormatUtil.calculatePace(distance, time) * 1.609344;
        } else {
            //km
            averagePace = RunFormatUtil.calculatePace(distance, time);
        }

        taskSegment.getStatistics().setDistance(distance);
        taskSegment.getStatistics().setTime(time);
        taskSegment.getStatistics().setSteps(steps);
        taskSegment.getStatistics().setCalories(calories);
        taskSegment.getStatistics().setAveragePace(averagePace);
        taskSegment.getStatistics().setAverageStride(RunFormatUtil.calculateStride(distance, steps));
        taskSegment.getStatistics().setAverageCadence(RunFormatUtil.calculateCadence(steps, time));
        taskSegment.getStatistics().setAscent(ascent);
        taskSegment.getStatistics().setDescent(descent);

        // The section's target time is read by currentSection, so currentSection must be a valid
        // index into the task's sections or this throws.
        double targetTime = currentTask.getSections().get(currentSection).getTarget().getTime();
        // A segment that overshoots a nonzero target by under two seconds is recorded as exactly
        // the target; for a 300 s target, 301.5 s becomes 300 s, while 302 s or more is kept as
        // measured.
        if (targetTime > 0 && taskSegment.getStatistics().getTime() > targetTime
                && taskSegment.getStatistics().getTime() - targetTime < 2.0) {
            //目标时间不为零，且当前用时大于目标时间，超出不足两秒，把目标时间当成完成值
            taskSegment.getStatistics().setTime(targetTime);
        }

        currentTask.getSections().get(currentSection).setCompletionValue(app.entity.Statistics.fromDict(taskSegment.getStatistics().toDict()));//为单节点赋值
        currentTask.getCompletionValue().setDistance(position.getDistance());
        currentTask.getCompletionValue().setTime(position.getTime());

        if (currentTask.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
            currentTask.getCompletionValue().setAveragePace(RunFormatUtil.calculatePace(position.getDistance(), position.getTime()) * 1.609344);
        } else currentTask.getCompletionValue().setAveragePace(RunFormatUtil.calculatePace(position.getDistance(), position.getTime()));

        // For interval tasks the overall pace, stride and cadence are replaced by the mean over
        // even-indexed sections only, and sections whose pace is still zero are skipped so
        // unfinished ones do not pull the mean down.
        if (RunFormatUtil.isIntervalTask(currentTask)) {
            //间歇任务：取偶数节点的平均值
            double totalJoggingPace = 0;//慢跑段配速
            double totalPilates = 0;//慢跑段步幅
            double totalCadence = 0;//慢跑段步频
            double sectionJoggingNum = 0;
            for (int i = 0; i < currentTask.getSections().size(); i++) {
                if (i % 2 == 0 && currentTask.getSections().get(i).getCompletionValue().getAveragePace() > 0) {
                    totalJoggingPace += currentTask.getSections().get(i).getCompletionValue().getAveragePace();
                    totalPilates += currentTask.getSections().get(i).getCompletionValue().getAverageStride();
                    totalCadence += currentTask.getSections().get(i).getCompletionValue().getAverageCadence();
                    sectionJoggingNum++;
                }
            }
            // With no even section having a pace yet, the whole-run pace set above is kept and
            // stride and cadence are left unchanged.
            if (sectionJoggingNum > 0) {
                currentTask.getCompletionValue().setAveragePace(totalJoggingPace / sectionJoggingNum);
                currentTask.getCompletionValue().setAverageStride(totalPilates / sectionJoggingNum);
                currentTask.getCompletionValue().setAverageCadence(totalCadence / sectionJoggingNum);
            }
        }

        // Message 200 tells the handler the task statistics have been refreshed; the handler must
        // be set before this runs.
        handler.sendEmptyMessage(200);
    }


    /**
     * 广播实时运动数据并更新通知栏
     */
    @CallSuper
    public void displayRunningInfo(Position position) {
        Logger.debug(TAG, "____displayRunningInfo____" + position.toString());

        // Cadence smoothing applies only when sportsType is 1; other sports keep saveCadence as it
        // was.
        if (sportsType == 1) {
            saveCadence = position.getCadence();
            //防止数据乱跳处理
            if (saveCadence >= 100 && saveCadence <= 240) {
                //保存的next值为空时，取当前值
                if (saveCadenceNext == 0) {
                    saveCadenceNext = saveCadence;
                }
                //处理数据乱跳,波动超过5时每次只调整5
                if (Math.abs(saveCadence - saveCadenceNext) > 5.0) {
                    if (saveCadence > saveCadenceNext) {
                        saveCadenceNext = saveCadenceNext + 5;
                        //保存数据时使用
                        saveCadence = saveCadenceNext;
                    } else if (saveCadence < saveCadenceNext) {
                        saveCadenceNext = saveCadenceNext - 5;
                        //保存数据时使用
                        saveCadence = saveCadenceNext;
                    }
                } else {
                    saveCadence = saveCadenceNext;
                }
            }
            //低于100时清零
            if (saveCadence < 100 && saveCadence != 0.0) {
                saveCadence = 0.0;
                saveCadenceNext = 100.0;
                Logger.info("虾条QAQ", "步频小于一百变为默认120拍/分钟");
            } else if (saveCadence > 240) {
                Logger.info("虾条QAQ", "步频超过240变为240拍/分钟");
                saveCadence = 240.0;
                saveCadenceNext = 240.0;
            } else {
                saveCadenceNext = saveCadence;
            }
            Logger.info("虾条QAQ", "步频数据储存Success:" + saveCadence);
        }

        Intent intent = new Intent("com.velmerio.keeprunning.lockBroadcast");
        // Swim pace values are divided by 10, and swim distance is shown as whole metres instead
        // of kilometres or miles.
        if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
            intent.putExtra("tv_run_standard_km_value", RunFormatUtil.formatInteger(position.getDistance()));
            intent.putExtra("tv_run_average_pace", RunFormatUtil.formatPace(RunFormatUtil.calculatePace(position.getDistance(), position.getTime()) / 10));
            intent.putExtra("tv_run_current_pace", RunFormatUtil.formatPace(position.getPace() / 10));
        } else {
            // Distance and pace follow the run's distance style; kilometres come from metres
            // divided by 1000.
            if (currentRun.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
                intent.putExtra("tv_run_standard_km_value", RunFormatUtil.formatMile(position.getDistance()));
                intent.putExtra("tv_run_average_pace", RunFormatUtil.formatPace(RunFormatUtil.calculatePace(position.getDistance(), position.getTime()) * 1.609344));
                intent.putExtra("tv_run_current_pace", RunFormatUtil.formatPace(position.getPace() * 1.609344));
            } else {
                intent.putExtra("tv_run_standard_km_value", RunFormatUtil.formatKilometre(position.getDistance() / 1000.0));
                intent.putExtra("tv_run_average_pace", RunFormatUtil.formatPace(RunFormatUtil.calculatePace(position.getDistance(), position.getTime())));
                intent.putExtra("tv_run_current_pace", RunFormatUtil.formatPace(position.getPace()));
            }
        }
        intent.putExtra("tv_run_pace", RunFormatUtil.formatPace(position.getKilometerPace()));
        intent.putExtra("tv_run_cadence", RunFormatUtil.formatInteger(position.getCadence()));
        intent.putExtra("tv_run_calorie", RunFormatUtil.formatDecimal(position.getCalories()));
        intent.putExtra("tv_run_climb", RunFormatUtil.formatDecimal(position.getAscent()));
        intent.putExtra("tv_run_stride", RunFormatUtil.formatInteger(position.getStride()));
        // These extras go out on a local broadcast only, so only receivers in this app process see
        // them.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

        String km = RunFormatUtil.formatKilometre(position.getDistance() / 1000.0);
        String pace = RunFormatUtil.formatPace(position.getPace());
        String spd = RunFormatUtil.formatPace(position.getKilometerPace());
        if (currentRun.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
            km = RunFormatUtil.formatMile(position.getDistance());
            pace = RunFormatUtil.formatPace(position.getPace() * 1.609344);
            // The per-unit pace is shown unconverted in both distance styles; only current pace is
            // scaled to miles.
            spd = RunFormatUtil.formatPace(position.getKilometerPace());
        }

        Logger.info(TAG, "onReceive--km:" + km + "--runTime:" + runTime);

        // Only outdoor "Swim" gets the metre-based notification text; "IndoorSwim" falls into the
        // running branch here, unlike the broadcast above.
        if (runMode.equals("Swim")) {
            builder.setContentTitle("距离：" + RunFormatUtil.formatInteger(position.getDistance()) + "米，用时：" + RunFormatUtil.formatDuration(runTime));
            builder.setContentText("当前配速：" + RunFormatUtil.formatPace(position.getPace() / 10) + "，百米配速：" + RunFormatUtil.formatPace(position.getKilometerPace()));
        } else {
            if (currentRun.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
                builder.setContentTitle("距离：" + km + "英里，用时：" + RunFormatUtil.formatDuration(runTime));
                builder.setContentText("当前配速：" + pace + "，英里配速：" + spd);
            } else {
                builder.setContentTitle("距离：" + km + "公里，用时：" + RunFormatUtil.formatDuration(runTime));
                builder.setContentText("当前配速：" + pace + "，公里配速：" + spd);
            }
        }

        Notification notification = builder.build();
        // Rebuilding the notification and passing it with id 2001 keeps background location
        // running while updating the text; onDestroy cancels the same id.
        mLocationClient.enableBackgroundLocation(2001, notification);
    }

    public void addRunRecord(String action) {
        Logger.debug(TAG, "addRunRecord: " + action);
    }

    public void addTempoRunRecord(String action) {
        Logger.debug(TAG, "addTempoRunRecord: " + action);
    }

    public void addTempoPositionRecord(String action) {
        Logger.debug(TAG, "addTempoPositionRecord: " + action);
    }

    public void clearTempRunRecord() {
        Logger.debug(TAG, "clearTempRunRecord");
    }

    /**
     * 返回当前状态
     *
     * @return 状态值
     */
    public int getState() {
        return status;
    }

    @Override
    public void grantResult(boolean grant) {
        Logger.info(TAG, "grantResult:" + grant);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("view", "onPause: ");

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.verbose(TAG, "onResume");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.verbose(TAG, "onDestroy");
        // Background location is turned off before the client is stopped and destroyed.
        if (mLocationClient != null) {
            mLocationClient.disableBackgroundLocation(true);//关闭后台定位功能
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }

        if (notificationManager != null) {
            notificationManager.cancel(2001);
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        handlerMetronome.removeCallbacksAndMessages(null);

        // Each receiver is unregistered only if its flag says it was registered, since
        // unregistering an unregistered receiver throws.
        if (mScreenActionReceiverTag) {
            unregisterReceiver(mScreenActionReceiver);
        }
        if (sensorAvailabel_broadcastReceiverTag) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(sensorAvailable_broadcastReceiver);
        }
        if (stepCount_broadcastReceiverTag) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(stepCount_broadcastReceiver);
        }
        if (altitude_broadcastReceiverTag) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(altitude_broadcastReceiver);
        }
        if (homeHeartRateReceiverTag) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(homeHeartRateReceiver);
        }
    }


    public void checkRunDetail() {
        Statistics();
    }

    /**
     * 后退按键是否可用
     */
    public void backAble(boolean backAble) {
        mBackAble = backAble;
    }

    /**
     * 运动中屏蔽返回键和菜单键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys are blocked only when back is disabled and a run is active; otherwise normal
        // handling applies.
        if (mBackAble)
            return super.onKeyDown(keyCode, event);

        if (!isRun) {
            return super.onKeyDown(keyCode, event);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Logger.debug(TAG, "KEYCODE_BACK___onKeyDown: ");
                // Returning true consumes back and menu so the run screen cannot be left by them.
                return true;

            case KeyEvent.KEYCODE_MENU:
                Logger.debug(TAG, "KEYCODE_MENU___onKeyDown: ");
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAMapLocation();


        isOpen = getIntent().getBooleanExtra("isOpen", false);
        // sportsType defaults to 1, which turns on cadence smoothing in displayRunningInfo.
        sportsType = getIntent().getIntExtra("sportsType", 1);
        String mode = getIntent().getStringExtra("runMode");
        if (mode != null) {
            runMode = mode;
        } else {
            runMode = "";
        }
        // An unrecognised run mode leaves selectRunTypeNum at its prior value, 0 on a fresh
        // instance.
        if (runMode.equals("Indoor")) selectRunTypeNum = 1;
        else if (runMode.equals("Outdoor")) selectRunTypeNum = 2;
        else if (runMode.equals("Default") || runMode.equals(""))
            selectRunTypeNum = 0;

        //用户步幅计算
        double longStride = KeepRunConfig.SELFINFO.getLSDStrideMax();
        double tempoStride = KeepRunConfig.SELFINFO.getTStrideMax();
        // The two maximum strides are summed, halved for their mean and divided by 100, giving
        // metres from centimetres; 100 and 90 give 0.95.
        userStride = (longStride + tempoStride) / 200;

        // With both strides zero a 0.95 m default is used.
        if (userStride == 0) {//如果为0 设置默认
            userStride = 0.95;
        }

        runChronometer = new Chronometer(mContext);
        runPauseChronometer = new Chronometer(mContext);

        Intent intent = new Intent(BaseRunActivity.this, NotificationService.class);
        // mServiceConnection must already be set by a subclass before this binds to the
        // notification service.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);


        initReceiver();
        initScreenActionListener();
        // Receivers and the run model are set up after the location client and chronometers exist.
        initRunModel(new ArrayList<>());

    }

    //    位置发生改变后，调用
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();//获取当前定位结果来源
                double lat = amapLocation.getLatitude();//获取纬度
                double lng = amapLocation.getLongitude();//获取经度
                float accuracy = amapLocation.getAccuracy();//获取精度信息
                // The timestamp keeps minutes and seconds only and is used just for the log line.
                SimpleDateFormat df = new SimpleDateFormat("mm:ss");//定位时间
                Date date = new Date(amapLocation.getTime());
                String time = df.format(date);
                int geGpsType = amapLocation.getLocationType();
                String resultLocationInfo = time + "--纬度:" + lat + "--经度:" + lng + "--精度:" + accuracy + "--类型:" + geGpsType;
                Logger.verbose(TAG, "location info:" + resultLocationInfo);
                // Only fixes whose location type is 1 are kept; both current and last location are
                // set to the same fix.
                if (geGpsType == 1) {
                    //只记录GPS定位点
                    currentLocation = amapLocation;
                    lastLocation = currentLocation;
                }
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Logger.verbose(TAG, "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    public void readMetronomeSettingBean(String runTypeToMetronomeSetting) {
        // A stored value of 0 means unset, so the rate falls back to 140 and the sound to 1. When
        // the metronome is off, rateSelect and acousticsSelect keep their previous values.
        metronomeSettingBean = new Gson().fromJson(runTypeToMetronomeSetting, MetronomeSettingBean.class);
        isOpen = metronomeSettingBean.getIsOpen();
        if (isOpen) {
            if (metronomeSettingBean.getRateNum() != 0) {
                rateSelect = metronomeSettingBean.getRateNum();
            } else {
                rateSelect = 140;
            }
            if (metronomeSettingBean.getAcousticsSelect() != 0) {
                acousticsSelect = metronomeSettingBean.getAcousticsSelect();
            } else {
                acousticsSelect = 1;
            }
        }
    }

    public String runModeSelect() {
        if (selectRunTypeNum == -1) {
            return "";
        }
        //轮询式切换运动类型
        int nextRunTypeNum = (selectRunTypeNum + 1) % runModeArray.length;
        String nowRunType = runModeArray[selectRunTypeNum];
        String toChangeRunType = runModeArray[nextRunTypeNum];
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("当前为" + nowRunType + "模式，是否切换为" + toChangeRunType + "模式");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The switch reads the index before it advances below, so the mode applied is
                // picked by the old index.
                switch (selectRunTypeNum) {
                    case 0: {
                        isIndoor = true;
                        isOutdoor = false;
                        runMode = "Indoor";

                        baiduTTSManager.stop();
                        baiduTTSManager.speak("切换到室内跑模式，主要依赖手机传感器记录步数，记录的数据可能不准确");

                        addOperation("从自动手动切换室内跑");
                        break;
                    }
                    case 1: {
                        isIndoor = false;
                        isOutdoor = true;
                        runMode = "Outdoor";

                        baiduTTSManager.stop();
                        baiduTTSManager.speak("切换到室外跑模式，不再因为GPS信号弱自动切换室内跑");

                        addOperation("从室内手动切换室外跑");
                        break;
                    }
                    case 2: {
                        isIndoor = false;
                        isOutdoor = false;
                        runMode = "Default";

                        baiduTTSManager.stop();
                        baiduTTSManager.speak("切换到自动模式，自动根据GPS信号切换室内或室外跑步");

                        addOperation("从室外跑手动切换自动模式");
                        break;
                    }
                    default: {
                    }
                }

                // Advances the same way as the wrap above; the two stay in step only while
                // runModeArray has exactly three entries.
                if (selectRunTypeNum == 2) {
                    selectRunTypeNum = 0;
                } else {
                    selectRunTypeNum++;
                }
                selectRunMode = runModeArray[selectRunTypeNum];
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
        // show() does not wait for a click, so this returns whatever selectRunMode held before the
        // dialog; a confirm updates it later.
        return selectRunMode;
    }

    public void checkRunSetting() {
    }

    public void runPause() {
        // Pause is allowed only from 31 or 33 and moves to 32. Calling it again while paused does
        // nothing and logs nothing.
        if (status == 31 || status == 33) {
            status = 32;
            setStatus(status);
            addOperation("手动暂停运动");
        }
    }

    public void runRestart() {
        // Resume is allowed only from 32, so resuming a run that was never paused is ignored.
        if (status == 32) {
            status = 33;
            setStatus(status);
            addOperation("手动恢复运动");
        }
    }

    public void runStart(String inputRunMode, int CountdownTime) {
        // Both guards return before any field changes, so a rejected start leaves countdownTime
        // and runMode as they were.
        if (!baiduTTSInitSuccess) {
            RunFormatUtil.showToast(this, "语音播报还未准备好，请稍后重试！");
            return;
        }
        if (isRun) {
            RunFormatUtil.showToast(this, "已有进行中的运动！");
            return;
        }

        countdownTime = CountdownTime;
        runMode = inputRunMode;
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_countdown, null);
        tv_countdown_tip = view.findViewById(R.id.tv_countdown_tip);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyDialog);
        // Not cancelable, so back cannot dismiss the countdown partway.
        builder.setCancelable(false);
        countdownDialog = builder.create();
        // The dialog is shown before its window is sized and its content set, because AlertDialog
        // installs its own layout on show and would replace the custom view.
        countdownDialog.show();
        Window window = countdownDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen size in pixels, so the countdown covers the whole display.
        params.width = displayMetrics.widthPixels;
        params.height = displayMetrics.heightPixels;
        window.setAttributes(params);
        window.setContentView(view);

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(tv_countdown_tip, "scaleX", 1f, 1.5f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(tv_countdown_tip, "scaleY", 1f, 1.5f);
        //颜色渐变动画
        ObjectAnimator animator3;
        animator3 = ObjectAnimator.ofInt(tv_countdown_tip, "textColor", 0xFF262626, 0xFF444444, 0xFF666666, 0xFF333333);
        //控制颜色值的渐变计算
        animator3.setEvaluator(new ArgbEvaluator());
        animatorSet = new AnimatorSet();
        // The 1000 ms animation matches the timer period below, one pulse per countdown second.
        // The set is only built here, not started.
        animatorSet.setDuration(1000);
        animatorSet.playTogether(animator1, animator2, animator3);

        // A delay of 0 makes the first tick fire at once, then once every 1000 ms.
        timer.schedule(countdownTask, 0, 1000);
    }

    public void runStop(RunStopListener runStoplistener) {
        // 34 is the end state, so a second stop does not replace the listener or log a second
        // entry.
        if (status == 34) {
            return;
        }
        this.runStopListener = runStoplistener;
        // lastPosition must be non-null here, because its distance is read for the log.
        addOperation("手动点击结束运动，距离是：" + RunFormatUtil.formatDistance(lastPosition.getDistance()));

        status = 34;
        setStatus(status);
    }

    public void drawMapLine(AMapLocation oldLocation, AMapLocation newLocation) {
    }

    public void taskOnBack() {
        baiduTTSManager.stop();
        // 关闭后台定位
        mLocationClient.disableBackgroundLocation(true);
        finish();
    }

    //操作日志
    public void addOperation(String operation) {
        // With no current run nothing is logged. Each entry saves the whole run again as JSON, so
        // the saved record always includes the latest operation.
        if (currentRun != null) {
            RunOperation tempRunOperation = new RunOperation();
            tempRunOperation.setTime(System.currentTimeMillis());
            tempRunOperation.setOperation(operation);
            currentRun.getOperations().add(tempRunOperation);
            addTempoRunRecord(new Gson().toJson(currentRun));
        }
    }
}
