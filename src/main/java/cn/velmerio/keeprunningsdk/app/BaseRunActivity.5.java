package cn.velmerio.keeprunningsdk.app;

import sdk.common.tools.log.AppLog;
import sdk.common.tools.util.MetronomeSoundPlayer;
import sdk.common.tools.util.RunFormatUtil;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.velmerio.keeprunningsdk.bean.TempoRunBean;
import cn.velmerio.keeprunningsdk.runModel.Fragment;
import cn.velmerio.keeprunningsdk.runModel.Position;
import cn.velmerio.keeprunningsdk.runModel.Run;
import cn.velmerio.keeprunningsdk.runModel.Segment;
import cn.velmerio.keeprunningsdk.runModel.taskModels.Task;
import cn.velmerio.keeprunningsdk.runModel.taskModels.TaskViewModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import java.util.List;

@SuppressLint("SetTextI18n")
public abstract class BaseRunActivity extends SDKBasePermissionActivity implements AMapLocationListener {
    public Position lastPosition;
    public Position lapStartPosition;
    public Fragment currentLapSegment;
    public Handler handlerMetronome;
    public boolean sensorAvailabel_broadcastReceiverTag;
    public boolean stepCount_broadcastReceiverTag;
    public boolean altitude_broadcastReceiverTag;
    public boolean homeHeartRateReceiverTag;
    public boolean mScreenActionReceiverTag;
    public BroadcastReceiver sensorAvailable_broadcastReceiver;
    public BroadcastReceiver stepCount_broadcastReceiver;
    public BroadcastReceiver altitude_broadcastReceiver;
    public BroadcastReceiver homeHeartRateReceiver;
    public BroadcastReceiver mScreenActionReceiver;
    public double currentBestAccuracy;
    public Run currentRun;
    public Segment currentSegment;
    public List<Position> allPositions;
    public List<Segment> currentSegments;
    public int best3Start;
    public int best5Start;
    public int best10Start;
    public int bestHalfMarathon;
    public int bestMarathon;
    public double distance;
    public double currentPositionsCount;
    public double[] runTypes;
    public double stepCount;
    public double initialAscent;
    public double initialDescent;
    public double initialSteps;
    public double wholeTime;
    public double wholeDistance;
    public double heartRateSum;
    public double heartRateCounts;
    public int failureCount;
    public Task currentTask;
    public int sportsType;
    public int rateSelect;
    public int currentSection;
    public String runMode;
    public double saveCadence;
    public double saveCadenceNext;

    public Context mContext = this;
    public String TAG = BaseRunActivity.class.getSimpleName();
    public TaskViewModel taskViewModel;


    public Runnable runnableMetronome;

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
            AppLog.info(TAG, "恢复未完成跑步记录");
            TempoRunBean existingRun = existingRuns.get(existingRuns.size() - 1);
            currentRun = existingRun.parseToRun();
            if (currentRun.getRunTask().getSections().isEmpty()) {
                AppLog.debug(TAG, "恢复正常跑");
            } else {
                AppLog.debug(TAG, "恢复任务跑");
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
            AppLog.info(TAG, "新建跑步记录");
            currentRun = new Run();
            lastPosition = new Position();
            currentRun.setRunMode(runMode);
            currentRun.setUserId(KeepRunConfig.USER_ID);
            // A non-empty "task" extra is a task run as JSON; missing or empty means a normal run.
            // Mile units come from the user settings for a normal run and from the task for a task
            // run.
            String taskJson = getIntent().getStringExtra("task");
            if (taskJson == null || "".equals(taskJson)) {
                AppLog.debug(TAG, "新建正常跑");
                if (KeepRunConfig.SELFINFO.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
                    currentRun.setDistanceStyle(KeepRunConfig.STYLE_MILE);
                }
            } else {
                AppLog.debug(TAG, "新建任务跑--taskJson:" + taskJson);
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
                AppLog.log("PepperplayOrStopMetronome:Success");
                // Each tick plays once and then reschedules itself. The interval is 60000 / beats
                // per minute ms, e.g. 180 gives 333 ms.
                runnableMetronome = new Runnable() {
                    @Override
                    public void run() {
                        // 666 means following the measured cadence instead of a fixed rate.
                        if (rateSelect != 666) {
                            AppLog.log("Pepper正常节拍器模式:Success");
                            MetronomeSoundPlayer.play(finalSoundId, 1.0f);
                            handlerMetronome.postDelayed(this, (long) (60.0 / rateSelect * 1000));
                        } else if (rateSelect == 666) {
                            if (saveCadence != 0) {
                                AppLog.log("Pepper获取步频之后:Success---saveCadence:" + saveCadence + "SaveCadenceNext" + saveCadenceNext);
                                MetronomeSoundPlayer.play(finalSoundId, 1.0f);
                                handlerMetronome.postDelayed(this, (long) (60 / saveCadence * 1000));
                            } else {
                                AppLog.log("Pepper获取步频之前:Success---saveCadence:" + saveCadence + "finalSoundId:" + finalSoundId + "SaveCadenceNext" + saveCadenceNext);
                                MetronomeSoundPlayer.play(finalSoundId, 1.0f);
                                handlerMetronome.postDelayed(this, 600);
                            }
                        }
                    }
                };
                handlerMetronome.postDelayed(runnableMetronome, 0);
                break;
            case "Stop":
                AppLog.log("PepperplayOrStopMetronomeStop:Success");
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
}
