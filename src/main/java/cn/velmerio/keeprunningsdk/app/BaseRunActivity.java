package cn.velmerio.keeprunningsdk.app;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.widget.Chronometer;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import cn.velmerio.keeprunningsdk.bean.MetronomeSettingBean;
import cn.velmerio.keeprunningsdk.listener.RunStopListener;
import cn.velmerio.keeprunningsdk.runModel.Fragment;
import cn.velmerio.keeprunningsdk.runModel.Position;
import cn.velmerio.keeprunningsdk.runModel.Run;
import cn.velmerio.keeprunningsdk.runModel.Segment;
import cn.velmerio.keeprunningsdk.runModel.taskModels.Task;
import cn.velmerio.keeprunningsdk.runModel.taskModels.TaskViewModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Base activity for recording a run. Holds the shared constants and the state
 * fields used while a run is recorded: location, altitude, heart rate, step
 * counting, timing, task and metronome settings, and the receivers, handlers
 * and timers that drive them.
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
    /**
     * These have no initializer, so Java requires every constructor to assign each of them exactly
     * once before it completes.
     */
    public final int NORMAL_TYPE; //普通跑步类型
    public final int TASK_TYPE; //任务跑步类型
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
    public boolean isRun; //是否在运行
    public boolean isOutdoor; //是否室外跑步
    public boolean isIndoor;//是否室内跑步
    public String runMode; //跑步模式


    /***************************************************
     * GPS
     ***************************************************/
    static final public String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    public AMapLocation lastGoodLocation; //定位数据点备份
    public AMapLocation currentLocation;//当前位置
    public AMapLocation lastLocation;//上一个本地位置
    public double currentBestAccuracy; //当前准确度
    public boolean indoorOutdoorOnce;
    public double gpsWaitTime; //运行过程中在等待GPS信号的时间

    /***************************************************
     * 计时计时
     ***************************************************/
    public double runTimeAdd;

    /***************************************************
     * 高度(海拔)相关变量
     ***************************************************/
    public double currentAltitude; //当前海拔
    public double lastLowAltitude; //一阶滞后后低的高度
    public double lastHighAltitude; //一阶滞后后高的高度
    public double currentAscent; //当前上升高度
    public double currentDescent; //当前下降高度

    public double currentHeartRate; //当前心率
    public double audioDistance; //用户语音里的距离
    public boolean autoPaused; //判断是否是自动暂停的
    public double userStride; //跑步模式为根据步频计算距离用户步幅
    public int currentSection; //当前段落序号
    public boolean isTaskDistancePlayed; //任务里的距离数值是否已经播报
    public boolean ratioVoicePlayed; //整公里数是否已经播报
    public boolean isSpecialAutoPaused; //判断是否是快速启动暂停的
    public String[] runModeArray;


    /***************************************************
     * 广播接收器
     ***************************************************/
    public boolean mScreenActionReceiverTag;
    public boolean sensorAvailabel_broadcastReceiverTag;
    public boolean stepCount_broadcastReceiverTag;
    public boolean altitude_broadcastReceiverTag;
    public boolean homeHeartRateReceiverTag;
    public TaskViewModel taskViewModel;

    //临时数据，页面使用完丢弃
    public List<Segment> currentSegments;
    public Segment currentSegment;
    public int failureCount; //连续失败次数

    public double currentPositionsCount;

    public double paceMin;
    public double strideMax;
    public double cadenceMax;
    public double altitudeMin;
    public double altitudeMax;
    public double heartRateMax;
    public double[] runTypes;
    public double heartRateCounts;
    public double heartRateSum;

    public long startTimeStamp;
    public long stopTimeStamp;
    public double wholeTime;
    public double runTime;//跑步时间
    public double pausedTime;
    public List<Position> allPositions; //记录跑步点集合
    public Position currentPosition; //当期点数据
    public Position lastPosition; //上一个点数据
    public Position lapStartPosition; //分圈起始点数据
    public Fragment currentLapSegment; //当前分圈段
    public Fragment taskSegment; //当前任务分段为了更新界面
    public Task currentTask;
    public Run currentRun;

    public int best3Start;
    public int best5Start;
    public int best10Start;
    public int bestHalfMarathon;
    public int bestMarathon;

    public double stepCount;
    public double wholeSteps; //总步数
    public double stepCountAdd; //步数数值变化(新步数-原步数)
    public double initialSteps; //传感器初始值定义
    public double currentSteps; //当前步数
    public double pausedStepAdd; //暂停的步数记录
    public double mobileSteps;//内置计步服务
    public double initialAscent;
    public double initialDescent;
    public double wholeDistance;
    public double distance;
    public double distanceAdd; //运动距离(新距离-原距离)
    /**
     * The four status codes are distinct values. The status field holds one of them at a time, and
     * the code relies on them staying distinct rather than on their actual numbers.
     */
    public static final int START_STATUS = 31;
    public static final int PAUSE_STATUS = 32;
    public static final int RESTART_STATUS = 33;
    public static final int STOP_STATUS = 34;
    public int status;
    public int sportsType;
    public boolean isOpen;

    public Timer timer;
    public TimerTask timerTask;

    public TimerTask countdownTask;
    public Handler mRunHandler;//开始、暂停、继续、结束运动的handler
    /**
     * The annotation only silences the lint warning. A non-static Handler still keeps a reference
     * to the activity for as long as it has queued messages.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler;//画面刷新
    public double saveCadence; //步频的上一个值
    public double saveCadenceNext;
    public String selectRunMode;
    public int selectRunTypeNum;


    //运动传感器
    public boolean accelerometerAvailable;
    public BroadcastReceiver sensorAvailable_broadcastReceiver;
    //运动传感器计步，滤波处理后的步数
    public BroadcastReceiver stepCount_broadcastReceiver;
    public BroadcastReceiver altitude_broadcastReceiver;
    public BroadcastReceiver homeHeartRateReceiver;
    public BroadcastReceiver mScreenActionReceiver;

    public ServiceConnection mServiceConnection;

    /**
     * By the original comment, this difference is added to the new step reading so that the count
     * does not jump when the step source changes.
     */
    public double stepsOffset;//用于记录当前时间点，新的计步和旧计步的偏差值，相加后用于修正新计步

    public AlertDialog alertDialog;//弹窗提示

    public RunStopListener runStopListener;

    //准备节拍器
    public Handler handlerMetronome;
    public MetronomeSettingBean metronomeSettingBean;
    public Runnable runnableMetronome;
    public AnimatorSet animatorSet; //动画
    public TextView tv_countdown_tip; //倒计时提示
    //节拍器选择项

    public int acousticsSelect;
    public int rateSelect;
    public int countdownTime; //启动倒计时
    public AlertDialog countdownDialog; //倒计时弹窗

    //准备通知栏前台使用
    public Notification.Builder builder;
    /**
     * This is null until a manager is obtained, so code must check it before posting the
     * foreground notification.
     */
    public NotificationManager notificationManager = null;
    /**
     * This starts false, so the notification channel has not been created when the activity is
     * built.
     */
    public boolean isCreateChannel = false;

    /**
     * This starts true, so back navigation is allowed until the code sets it to false.
     */
    public boolean mBackAble = true;
    public boolean isAccelerometerBackgroundAvailable;
    public boolean stepSensorAvailable; //计步传感器支持
    public boolean pressAvailable; //气压传感器支持


}
