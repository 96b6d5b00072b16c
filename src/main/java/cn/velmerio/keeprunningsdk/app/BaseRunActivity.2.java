package cn.velmerio.keeprunningsdk.app;

import runkit.common.support.log.AppLog;
import runkit.common.support.util.MetronomeSoundPlayer;
import runkit.common.support.util.RunFormatUtil;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.velmerio.keeprunningsdk.runModel.Position;
import cn.velmerio.keeprunningsdk.runModel.Run;
import cn.velmerio.keeprunningsdk.runModel.Segment;
import cn.velmerio.keeprunningsdk.runModel.taskModels.Task;
import cn.velmerio.keeprunningsdk.runModel.taskModels.TaskViewModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("SetTextI18n")
public abstract class BaseRunActivity extends SDKBasePermissionActivity
        implements AMapLocationListener {


    public String TAG = BaseRunActivity.class.getSimpleName();
    public Context mContext = BaseRunActivity.this;
    public Chronometer runChronometer;
    public Chronometer runPauseChronometer;
    public TextView tv_countdown_tip;
    public AlertDialog countdownDialog;
    public int countdownTime;
    public AnimatorSet animatorSet;
    public Position currentPosition;
    public Run currentRun;
    public Task currentTask;
    public Position lastPosition;
    //记录跑步模式
    public final int NORMAL_TYPE = 1;
    public final int TASK_TYPE = 0;
    public boolean isRun = false;
    public boolean isOutdoor = false;
    public boolean isIndoor = false;
    public String runMode = "";
    /*
     * 定位相关属性
     * GPS等待时间按秒来记，
     * */
    public AMapLocation lastGoodLocation = null;
    public AMapLocation currentLocation = null;
    public AMapLocation lastLocation = null;
    public double currentBestAccuracy = 0.0;
    public boolean indoorOutdoorOnce = false;
    /**
     * Counted in timer ticks of one message each, read as seconds.
     */
    public double gpsWaitTime = 0.0;
    /* 跑步时长测算 */
    public double runTimeAdd = 0.0;
    //气压相关数值
    //气压海拔
    public double currentAltitude = 0.0;
    public double lastLowAltitude = 0.0;
    public double lastHighAltitude = 0.0;
    //上升海拔,下降海拔
    public double currentAscent = 0.0;
    public double currentDescent = 0.0;
    //心率
    public double currentHeartRate = 0.0;

    public double audioDistance = 0.0;
    public boolean autoPaused = false;

    /**
     * Stride in metres, used to turn steps into distance when there is no GPS.
     */
    public double userStride = 0.95;
    public int currentSection = 0;
    public boolean isTaskDistancePlayed = false;
    public boolean ratioVoicePlayed = false;
    public boolean isSpecialAutoPaused = false;

    //判断当前是否可以使用加速器和加速器offset
    public boolean isAccelerometerBackgroundAvailable = true;
    //步数误差值
    public double stepsOffset = 0.0;
    //屏幕广播注册情况
    public boolean mScreenActionReceiverTag = false;
    /**
     * Each flag records whether the matching receiver is registered.
     */
    public boolean sensorAvailabel_broadcastReceiverTag = false;
    public boolean stepCount_broadcastReceiverTag = false;
    public boolean altitude_broadcastReceiverTag = false;
    public boolean homeHeartRateReceiverTag = false;

    /* 任务模式相关属性*/
    public TaskViewModel taskViewModel = new TaskViewModel();
    public List<Segment> currentSegments = new ArrayList<>();
    public Segment currentSegment = new Segment();
    public int failureCount = 0;
    /**
     * 运动中的指标
     * 当前位置数量
     * 距离，步数，配速，步频，步幅，卡路里，心率，上升、下降海拔，最快，最慢，海拔高度
     * */
    public double currentPositionsCount = 0.0;
    public double distance = 0.0;
    /**
     * Starts high so the first real pace is always lower. The altitude minimum and maximum below
     * start at opposite extremes for the same reason.
     */
    public double paceMin = 5959.0;
    public double strideMax = 0.0;
    public double cadenceMax = 0.0;
    public double altitudeMin = 10000.0;
    public double altitudeMax = -10000.0;
    public double heartRateMax = 0.0;
    /**
     * Ten slots, all starting at 0.
     */
    public double[] runTypes = {0.0,0.0,0.0,0.0,0.0,0,0,0,0,0};
    public double heartRateCounts = 0.0;
    public double heartRateSum = 0.0;
    public long startTimeStamp = 0L;
    public long stopTimeStamp = 0L;
    public double wholeTime = 0.0;
    public double runTime = 0.0;
    public double pausedTime = 0.0;
    public List<Position> allPositions = new ArrayList<>();
    public int best3Start = 0;
    public int best5Start = 0;
    public int best10Start = 0;
    public int bestHalfMarathon = 0;
    public int bestMarathon = 0;
    public double stepCount = 0.0;
    public double wholeSteps = 0.0;
    //每秒步数
    public double stepCountAdd = 0.0;
    //传感器初始点
    public double initialSteps = 0.0;
    public double currentSteps = 0.0;
    public double pausedStepAdd = 0.0;
    public double mobileSteps = 0.0;
    public double initialAscent = 0.0;
    public double initialDescent = 0.0;
    public double wholeDistance = 0.0;
    public double distanceAdd = 0.0;
    /**
     * Run status code passed to setStatus. The handler sets 31 after the countdown, 32 on
     * auto-pause and 33 on auto-resume.
     */
    public int status = 34;
    public int sportsType = 1;
    public boolean isOpen = false;
    public double saveCadence = 0.0;
    public double saveCadenceNext = 0.0;

    public String[] runModeArray = new String[]{"自动跑步", "室内跑步", "室外跑步"};
    public String selectRunMode = "";
    public int selectRunTypeNum = -1;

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
                                                        // Unlike the other branches, this one does not
                                                        // assign the status field.
                                                        setStatus(33);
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
                                MetronomeSoundPlayer.playSound(3, 1.0f);
                            } else {
                                // With safe messages off, the same minute tick plays sound 1 at
                                // zero volume on both channels, so nothing is heard.
                                MetronomeSoundPlayer.soundPool.play(1, 0.0f, 0.0f, 0, 0, 1.0f);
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
                    AppLog.d("runningInfo", "pausing,time:" + pausedTime);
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
                AppLog.i(TAG, "countdownTime:" + countdownTime);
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
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 200:
                    taskViewModel.configWithTask(mContext, currentTask);

                    AppLog.d(TAG, "CURRENTSECTION_:::" + currentSection);
                    // currentSection must be a valid index into the configured sections.
                    AppLog.d(TAG, "setction___" + taskViewModel.getSections().get(currentSection).toString());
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
    public boolean stepSensorAvailable;
    public boolean accelerometerAvailable;
    public boolean pressAvailable;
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
                AppLog.i(TAG, "initReceiver--stepSensorAvailable:" + stepSensorAvailable + "--accelerometerAvailable:" + accelerometerAvailable + "--pressAvailable:" + pressAvailable);

            }
        }
    };
    //注册拿到每一步的广播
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
                    AppLog.d("stepsOffsetSteps", "" + stepsOffset);
                }
                AppLog.i(TAG, "stepCount_broadcastReceiver--CURRENT_STEP:" + CURRENT_STEP);
                // Only positive counts update steps. The -1 default and the -2 signal change
                // nothing here.
                if (CURRENT_STEP > 0) {
                    int NotificationService_SensorEventType = intent.getIntExtra(
                            "NotificationService_SensorEventType", -1);
                    if (NotificationService_SensorEventType == Sensor.TYPE_STEP_COUNTER) {
                        mobileSteps = CURRENT_STEP;
                        AppLog.d("mobilesteps", "" + mobileSteps);
                        // Step counter readings only replace currentSteps after the switch, and
                        // accelerometer readings only before it.
                        if (isAccelerometerBackgroundAvailable == false) {
                            currentSteps = mobileSteps + stepsOffset;
                            AppLog.d("currentsteps", "" + currentSteps);
                        }
                    } else if (NotificationService_SensorEventType == Sensor.TYPE_ACCELEROMETER) {
                        if (isAccelerometerBackgroundAvailable) {
                            currentSteps = CURRENT_STEP;
                            AppLog.d("accesteps", "" + currentSteps);

                        }
                    }
                }
            }
        }
    };
    public BroadcastReceiver altitude_broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                double Altitude = intent.getDoubleExtra("NotificationService_Altitude", 0.0);
                AppLog.i(TAG, "receive_Altitude:" + Altitude);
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
                AppLog.i(TAG, "currentDescent:" + currentDescent + "--currentAscent:" + currentAscent);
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
                AppLog.w(TAG, "screen on");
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
                    AppLog.i(TAG, "currentPosition还没有初始化，暂不更新数据");
                }
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                AppLog.w(TAG, "screen off");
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
    public Handler handlerMetronome = new Handler();

}
