package cn.velmerio.keeprunningsdk.app;

import runsdk.core.common.util.RunFormatUtil;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.widget.Chronometer;

import cn.velmerio.keeprunningsdk.R;
import cn.velmerio.keeprunningsdk.runModel.Fragment;
import cn.velmerio.keeprunningsdk.runModel.Position;
import cn.velmerio.keeprunningsdk.runModel.Run;
import cn.velmerio.keeprunningsdk.runModel.RunOperation;
import cn.velmerio.keeprunningsdk.runModel.Segment;
import cn.velmerio.keeprunningsdk.runModel.taskModels.Task;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import java.util.List;

@SuppressLint("SetTextI18n")
public abstract class BaseRunActivity extends SDKBasePermissionActivity implements AMapLocationListener {


    public int sportsType;
    public String runMode;
    // 任务
    public Task currentTask;
    // 当前段
    public Segment currentSegment;
    // 任务段
    public Fragment taskSegment;
    // 当前跑步数据
    public Run currentRun;
    public Position lastPosition;
    // 全部位置
    public List<Position> allPositions;
    // 跑步计时器
    public Chronometer runChronometer;
    // 跑步时间
    public double runTime;
    // 总当前跑步
    public double wholeTime;
    // 当前距离
    public double distance;
    // 距离增加
    public double distanceAdd;
    // 总距离
    public double wholeDistance;
    // 当前步数
    public double stepCount;
    // 总当前步数
    public double wholeSteps;
    // 上轮结束时的全程步数
    public double initialSteps;
    // 最后低海拔
    public double lastLowAltitude;
    // 最后高海拔
    public double lastHighAltitude;
    // 当前海拔
    public double currentAltitude;
    // 上轮结束时的爬升
    public double initialAscent;
    // 当前爬升
    public double currentAscent;
    // 上轮结束时的下降
    public double initialDescent;
    // 当前下降
    public double currentDescent;
    // 当前心率
    public double currentHeartRate;
    // 心率计数
    public double heartRateCounts;
    // 心率总和
    public double heartRateSum;
    // 当前位置计数
    public double currentPositionsCount;

    // 各运动类型的位置计数
    public double[] runTypes;
    public NotificationManager notificationManager = null;
    public boolean isCreateChannel = false;
    public Notification.Builder builder;

    public boolean isOutdoor;
    public boolean stepSensorAvailable;
    public boolean accelerometerAvailable;
    public boolean pressAvailable;
    public boolean isSpecialAutoPaused;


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
        Intent nfIntent = new Intent(this, BaseRunActivity.class);
        //PendingIntent.FLAG_UPDATE_CURRENT表示每次都更新
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 100, nfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //Android 8.0以后需要加上channelId
        if (Build.VERSION.SDK_INT >= 26) {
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


}
