package cn.velmerio.keeprunningsdk.app;

import core.sdk.util.log.AppLog;
import core.sdk.util.run.RunFormatUtil;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Chronometer;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.velmerio.keeprunningsdk.runModel.Fragment;
import cn.velmerio.keeprunningsdk.runModel.Position;
import cn.velmerio.keeprunningsdk.runModel.Run;
import cn.velmerio.keeprunningsdk.runModel.Statistics;
import cn.velmerio.keeprunningsdk.runModel.taskModels.Task;
import cn.velmerio.keeprunningsdk.service.NotificationService;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

/**
 * 顶级运动Activity
 * <p>
 * 运动数据通过通知栏和高德后台定位展示
 */
@SuppressLint("SetTextI18n")
public abstract class BaseRunActivity extends SDKBasePermissionActivity implements AMapLocationListener {

    public String TAG = BaseRunActivity.class.getSimpleName();
    public Context mContext = this;


    public NotificationManager notificationManager = null;//通知管理器

    public boolean mScreenActionReceiverTag;//注册关闭屏幕广播标识
    public boolean sensorAvailabel_broadcastReceiverTag;//注册传感器广播标识
    public boolean stepCount_broadcastReceiverTag;//注册步频广播标识
    public boolean altitude_broadcastReceiverTag;//注册高度广播标识
    public boolean homeHeartRateReceiverTag;//注册心率广播标识


    public boolean isRun;//是否启动运动模式
    public int sportsType;
    public String runMode;//跑步模式

    public boolean isOpen;
    public double runTime;//记录时间
    public int currentSection;//当前节点


    public double userStride;//用户步幅
    public Task currentTask;//当前执行任务
    public Run currentRun;
    public Timer timer;

    public int status;

    public int selectRunTypeNum;//0 默认   1 室内  2 室外

    //当前定位，上次定位点
    public AMapLocation currentLocation;
    public AMapLocation lastLocation;

    /**
     * 步频稳定处理专用
     */
    public double saveCadence;//处理后保存的步频
    public double saveCadenceNext;//保存上回轮询到的值

    public Chronometer runChronometer;//常规计时器
    public Chronometer runPauseChronometer;//暂停计时器
    public Fragment taskSegment;

    @SuppressLint("HandlerLeak")
    public Handler handler;


    public BroadcastReceiver sensorAvailable_broadcastReceiver;
    public BroadcastReceiver stepCount_broadcastReceiver;//监听步频广播
    public BroadcastReceiver altitude_broadcastReceiver;//监听气压海拔高度
    public BroadcastReceiver homeHeartRateReceiver;
    public BroadcastReceiver mScreenActionReceiver;

    public ServiceConnection mServiceConnection;
    public Notification.Builder builder;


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

        currentTask.getSections().get(currentSection).setCompletionValue(taskSegment.getStatistics());//为单节点赋值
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
        AppLog.debug(TAG, "____displayRunningInfo____" + position.toString());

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
                AppLog.info("虾条QAQ", "步频小于一百变为默认120拍/分钟");
            } else if (saveCadence > 240) {
                AppLog.info("虾条QAQ", "步频超过240变为240拍/分钟");
                saveCadence = 240.0;
                saveCadenceNext = 240.0;
            } else {
                saveCadenceNext = saveCadence;
            }
            AppLog.info("虾条QAQ", "步频数据储存Success:" + saveCadence);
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

        AppLog.info(TAG, "onReceive--km:" + km + "--runTime:" + runTime);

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
        AppLog.debug(TAG, "addRunRecord: " + action);
    }

    public void addTempoRunRecord(String action) {
        AppLog.debug(TAG, "addTempoRunRecord: " + action);
    }

    public void addTempoPositionRecord(String action) {
        AppLog.debug(TAG, "addTempoPositionRecord: " + action);
    }

    public void clearTempRunRecord() {
        AppLog.debug(TAG, "clearTempRunRecord");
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
        AppLog.info(TAG, "grantResult:" + grant);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.debug("view", "onPause: ");

    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.verbose(TAG, "onResume");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.verbose(TAG, "onDestroy");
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


    public boolean mBackAble = true;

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
                AppLog.debug(TAG, "KEYCODE_BACK___onKeyDown: ");
                // Returning true consumes back and menu so the run screen cannot be left by them.
                return true;

            case KeyEvent.KEYCODE_MENU:
                AppLog.debug(TAG, "KEYCODE_MENU___onKeyDown: ");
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
                AppLog.verbose(TAG, "location info:" + resultLocationInfo);
                // Only fixes whose location type is 1 are kept; both current and last location are
                // set to the same fix.
                if (geGpsType == 1) {
                    //只记录GPS定位点
                    currentLocation = amapLocation;
                    lastLocation = currentLocation;
                }
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                AppLog.verbose(TAG, "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
