/*
 * Android screen that creates, edits, saves, deletes, shares and starts one running task, either
 * for the user or for a friend. initData reads the launch action, builds the picker option lists
 * and, for an existing task, calls reviseTask. The server or Realm result then reaches the
 * handler, which builds currentTask and fills the form. Choosing a type goes through
 * selectTaskType, which creates a fresh Task, shows that type's rows and seeds defaults from the
 * owner's profile in friendInfo. The pickers in processClick edit currentTask in place and redraw
 * it with addTaskDataToView; save runs checkTask before uploadTaskToService posts the task.
 */
package com.lanvonor.szxd.aboveSchedule;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.StringRequest;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveRun.ConcernedFriendActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.DistanceBean;
import com.lanvonor.szxd.bean.RepeatsBean;
import com.lanvonor.szxd.bean.TimeBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity;
import com.lanvonor.szxd.runModel.Statistics;
import app.task.Section;
import com.lanvonor.szxd.runModel.taskModels.Task;
import com.lanvonor.szxd.runModel.userModels.SelfInfo;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.CurrentBeanUtils;
import com.lanvonor.szxd.utils.GzipRequest;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import app.util.ScreenUtils;
import com.lanvonor.szxd.utils.ShareSDKUtils;
import com.lanvonor.szxd.utils.TimeUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.utils.VersionUtils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.view.BottomDialog;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All editing state lives in currentTask, which every picker changes in place. taskDate holds the
 * chosen start time in seconds. friendId is empty for the user's own task; otherwise it names the
 * owner whose profile, fetched into friendInfo, drives the suggested values and hides the
 * start-run button.
 */
public class TaskActivity extends BaseTitleActivity {

    private String TAG = getClass().getName();
    /**
     * The activity itself, kept as the Context for dialogs, toasts, pickers and the loading
     * dialog, including inside anonymous callbacks where this would mean the listener.
     */
    private Context mContext = this;
    private EditText mTaskName;
    private TextView mRealxTime;
    private TextView mCirculateNum;
    private Button mSave;
    private Button btn_task_todo; //开始执行，按钮
    private TextView mChooseTaskType;
    private TextView mDistanceText;
    private TextView mPacesText;
    private TextView mTaskTime;
    private EditText mClimbData;
    private TextView mTaskFrequency;
    private TextView mTaskStride;
    private TextView mTaskStartDate;
    private TextView mPacesRangeText;
    private TextView mTaskRealxTime;
    private TextView mAveragePace;
    private TextView titleDistance;
    private TextView titlePace;
    private TextView titleRelax;
    private TextView titleCirculate;
    private NetworkImageView mSelfIcon;
    /**
     * Read from AppConfig.USER_ID when the activity object is constructed. It is compared with
     * task owner and creator ids to pick labels, and it becomes the owner when a task has no owner
     * or no friend is involved.
     */
    private String selfUserId = AppConfig.USER_ID;
    /**
     * Option lists behind the pickers, each filled once in initData. A picker reports only the
     * chosen index, so each list's order maps an index to a value; for example, entry i of
     * mPacesList holds i + 120 seconds.
     */
    private List<RepeatsBean> mCirculateList;
    private List<TimeBean> mPacesList;
    private List<TimeBean> mRelaxTimeList;
    private List<TimeBean> mRelaxLongList;
    private List<DistanceBean> mDistanceMi;
    private List<DistanceBean> mPerMi;
    /**
     * Kilometre column of the general distance picker, 102 entries in metres. Extra half and full
     * marathon entries are inserted after 21 km and 42 km, so past 21 an index no longer equals
     * kilometres minus one.
     */
    private List<DistanceBean> mDistanceKilm;
    /**
     * Second column of the mile distance picker; entry i holds i × 16.09344 m, so index 50 adds
     * 804.672 m to the whole miles.
     */
    private List<DistanceBean> mPerMile;
    private List<DistanceBean> mDistanceMile;
    private List<DistanceBean> mDistanceMileInterval;
    private List<TimeBean> mHourList;
    private List<TimeBean> mMinuteList;
    private List<TimeBean> mSecondsList;
    private List<TimeBean> mLSDPacesList;
    private List<DistanceBean> mDistanceRe;
    private List<DistanceBean> mDistanceAsia;
    private List<RepeatsBean> mAsiaList;
    private List<RepeatsBean> mStrideList;
    private List<RepeatsBean> mFrequencyList;
    private List<RepeatsBean> mTaList;

    /**
     * Form rows that initTaskView shows or hides per task type. Indexes 0–12 follow the order
     * assigned in initView, and index 12, the remark row, stays visible for every type.
     */
    private LinearLayout[] mTaskTypes;
    private TextView mRemark;
    /**
     * Server id of the task being edited; it stays empty for a new task. reviseTask and deleteTask
     * send it as the id parameter, and deleteTask refuses to run while it is empty.
     */
    private String taskId = "";
    /**
     * Target time in seconds from the last time-picker choice or from the redraw of an Easy task;
     * it is written back to the task's target time.
     */
    private double taskTime = 0;


    private Realm mRealm;
    /**
     * The task being edited. It stays null until selectTaskType or the handler creates it, so the
     * pickers, save and the popup expect a type to have been chosen or a task to have been loaded
     * first.
     */
    private Task currentTask;
    /**
     * Profile of the task's owner used to seed defaults. It is the user's own SELFINFO, a blank
     * SelfInfo while a friend's profile request is in flight, or the friend profile parsed from
     * the reply.
     */
    @Nullable
    private SelfInfo friendInfo;
    /**
     * Working distance in metres shared by initTaskData and the distance pickers; initTaskData
     * resets it to 0 before each type's defaults are computed.
     */
    private double mDistance = 0;
    /**
     * Held in seconds since the epoch; initDateFormat and the date picker multiply by 1000 to get
     * a Date, and checkTask copies it into the task's begin and end dates.
     */
    private double taskDate = 0;    // 任务开始执行日期
    /**
     * Launch date in milliseconds from the CurrentDate extra, or the start of today when the extra
     * is absent.
     */
    private Long currentDate;
    /**
     * Launch mode from the intent: Task, FriendTask, GiveTask or NoInternetTask. reviseTask and
     * the handler compare against NoInternetTask to choose between server and local data.
     */
    private String action;
    /**
     * Owner of the task when it is not the user; empty means the user's own task. getUserModel,
     * initNewTaskData and the popup's add-to-day action all branch on it.
     */
    private String friendId = "";

    /**
     * Labels shown in mChooseTaskType and the type chooser. Tempo, LSD, Interval, Pickup and Easy
     * match the internal codes stored in the Task, while the Chinese labels differ from codes such
     * as Rest, Achievement, Time, Stride or Hill.
     */
    private String TEMPO_TYPE = "Tempo";
    private String LSD_TYPE = "LSD";
    private String INTERVAL_TYPE = "Interval";
    private String SCORE_TYPE = "成绩跑";
    private String DISTANCE_TYPE = "距离跑";
    private String TIME_TYPE = "时间跑";
    private String STRIDE_TYPE = "步频步幅跑";
    private String CLIMB_TYPE = "爬坡跑";
    private String RELAX_TYPE = "休息";
    private String PICKUP_TYPE = "Pickup";
    private String EASY_TYPE = "Easy";
    private String PYRAMID_TYPE = "倒金字塔跑";
    private String YASSO_TYPE = "亚索跑";
    private String SPECIAL_TYPE = "特定成绩跑";
    private RequestQueue requestQueue;
    private androidx.appcompat.app.AlertDialog gpsDialog;
    /**
     * Created on the first call to initPopupWindow and reused on later calls.
     */
    private PopupWindow normalWindow;
    /**
     * Labels of the more-menu items, set by the handler after a task loads; initPopupWindow builds
     * one clickable item per label.
     */
    private String[] mPopupChildInfo;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_task, null);
    }

    /**
     * Opens the Realm instance that initCreaterIcon and the popup's add-to-day lookup use;
     * onDestroy closes it. The row lookups below feed mTaskTypes and the value fields the pickers
     * write into.
     */
    @Override
    protected void initView() {
        super.initView();
        mRealm = Realm.getDefaultInstance();
        isShowBack(true);
        setTitle("任务");

        mTaskName = (EditText) findViewById(R.id.et_task_name);
        mRealxTime = (TextView) findViewById(R.id.tv_task_relax_time);
        mCirculateNum = (TextView) findViewById(R.id.tv_task_circulate_num);
        mSave = (Button) findViewById(R.id.btn_task_save);
        btn_task_todo = (Button) findViewById(R.id.btn_task_todo);
        mChooseTaskType = (TextView) findViewById(R.id.tv_click_to_choose);
        mDistanceText = (TextView) findViewById(R.id.tv_task_velocity_kilometre);
        mPacesText = (TextView) findViewById(R.id.tv_task_paces);
        mTaskTime = (TextView) findViewById(R.id.tv_task_time);
        mClimbData = (EditText) findViewById(R.id.et_task_climb);
        mTaskFrequency = (TextView) findViewById(R.id.et_task_frequency);
        mTaskStride = (TextView) findViewById(R.id.et_task_stride);
        mTaskStartDate = findView(R.id.tv_task_start_date);
        mPacesRangeText = findView(R.id.tv_task_pace_range);
        mTaskRealxTime = findView(R.id.tv_relax_time);
        mAveragePace = findView(R.id.tv_task_paces_achievement);
        titleDistance = findView(R.id.tv_task_distance_title);
        titlePace = findView(R.id.tv_task_paces_title);
        titleRelax = findView(R.id.tv_task_relax_time_title);
        titleCirculate = findView(R.id.tv_task_circulate_title);

        // Array positions are the indexes initTaskView toggles and initListener wires up, so a new
        // row must be added in the same slot in all three places.
        mTaskTypes = new LinearLayout[13];
        mTaskTypes[0] = (LinearLayout) findViewById(R.id.ll_task_distance_kilometre);
        mTaskTypes[1] = (LinearLayout) findViewById(R.id.ll_task_paces);
        mTaskTypes[2] = (LinearLayout) findViewById(R.id.ll_task_interval);
        mTaskTypes[3] = (LinearLayout) findViewById(R.id.ll_task_circulate);
        mTaskTypes[4] = (LinearLayout) findViewById(R.id.ll_task_time);
        mTaskTypes[5] = (LinearLayout) findViewById(R.id.ll_task_stride);
        mTaskTypes[6] = (LinearLayout) findViewById(R.id.ll_task_climb);
        mTaskTypes[7] = (LinearLayout) findViewById(R.id.ll_task_frequency);
        mTaskTypes[8] = (LinearLayout) findViewById(R.id.ll_task_rest);
        mTaskTypes[9] = (LinearLayout) findViewById(R.id.ll_task_relax);
        mTaskTypes[10] = (LinearLayout) findViewById(R.id.ll_task_pace_range);
        mTaskTypes[11] = (LinearLayout) findViewById(R.id.ll_task_paces_achievement);
        mTaskTypes[12] = (LinearLayout) findViewById(R.id.ll_task_remark);

        mSelfIcon = findView(R.id.iv_task_self_icon);
        mRemark = findView(R.id.tv_task_remark);
    }

    /**
     * Builds and shows the popup menu from mPopupChildInfo each time the more button is used; the
     * handler enables that button only after setting the labels.
     */
    @Override
    protected void onMoreChoose() {
        super.onMoreChoose();
        initPopupWindow();
    }

    /**
     * Formats a start time given in seconds. A time of exactly 00:00 shows only the day; any other
     * time adds HH:mm. The relative labels come from shifting the date by one day and asking
     * Utils.isToday, so yesterday is the date whose next day is today. Example: 07:30 on the day
     * before now gives the yesterday label plus 07:30; a midnight date a week away gives
     * yyyy-MM-dd.
     */
    private String initDateFormat(double date) {
        String text = "";
        // The cast binds before the multiplication, so the value is cut to whole seconds before it
        // is scaled to milliseconds.
        long timeLong = (long) date * 1000;
        Date time = new Date(timeLong);
        DateTime dateTime = new DateTime(time);

        if (dateTime.getHourOfDay() == 0 && dateTime.getMinuteOfHour() == 0) {      //全天
            if (Utils.isToday(dateTime)) {
                text = "今天";
            } else if (Utils.isToday(dateTime.plusDays(1))) {
                text = "昨天";
            } else if (Utils.isToday(dateTime.minusDays(1))) {
                text = "明天";
            } else {    //其他日期
                text = dateTime.toString("yyyy-MM-dd");
            }
        } else {
            if (Utils.isToday(dateTime)) {
                text = "今天" + dateTime.toString("HH:mm");
            } else if (Utils.isToday(dateTime.plusDays(1))) {
                text = "昨天" + dateTime.toString("HH:mm");
            } else if (Utils.isToday(dateTime.minusDays(1))) {
                text = "明天" + dateTime.toString("HH:mm");
            } else {    //其他日期
                text = dateTime.toString("yyyy-MM-dd HH:mm");
            }
        }

        return text;
    }

    /**
     * Reads the launch intent, may start loading an existing task, fetches the owner's profile,
     * and then builds every picker option list. The lists are ready before any loaded task is
     * drawn, because reviseTask's result reaches the handler as a queued message.
     */
    @Override
    protected void initData() {
        requestQueue = SApplication.getRequestQueue();
        Intent intent = getIntent();
        if (intent != null) {

            action = intent.getStringExtra(AppConfig.ACTION_KEY);
            // CurrentDate is in milliseconds; 0 means the extra was not given.
            currentDate = intent.getLongExtra("CurrentDate", 0);
            if (currentDate == 0) {
                // millisOfDay().withMinimumValue() moves to 00:00 today, so the start date shows
                // only the day label.
                currentDate = new DateTime().millisOfDay().withMinimumValue().getMillis();
            }
            // Converts to seconds, the unit taskDate and the Task's begin date use.
            taskDate = currentDate / 1000;

            mTaskStartDate.setText(initDateFormat(taskDate));

            // The launch intent must carry the action extra. Each case decides whether an existing
            // task is loaded and whose task it is.
            switch (action) {
                case "Task":
                    // A non-empty id loads that task for editing. Without one, taskId takes the
                    // user's own id, the button reads as save, and the form waits for a type to be
                    // chosen.
                    taskId = intent.getStringExtra(AppConfig.ID_KEY);
                    LogUtils.d(TAG, "ID:" + taskId);
                    if (taskId != null && !"".equals(taskId)) {
                        mSave.setText("修改");
                        reviseTask();
                    } else {
                        taskId = selfUserId;
                        mSave.setText("保存");
                    }
                    break;
                // A friend's existing task is loaded by id. The handler then sees an owner other
                // than the user and switches into friend mode.
                case "FriendTask":
                    LogUtils.d(TAG, "ID:" + taskId);
                    taskId = intent.getStringExtra(AppConfig.ID_KEY);
                    if (taskId != null && !"".equals(taskId)) {
                        mSave.setText("修改");
                        reviseTask();
                    }
                    break;
                // Creating a new task for a friend: only friendId is set, so getUserModel below
                // fetches that friend's profile and initNewTaskData assigns the task to them.
                case "GiveTask":
                    friendId = intent.getStringExtra(AppConfig.ID_KEY);
                    LogUtils.d(TAG, "ID:" + taskId);
                    LogUtils.i(TAG, "GiveTask:" + friendId);
                    break;
                // Reads the task from the local Realm with its own short-lived instance.
                // copyFromRealm gives a detached copy that stays usable after close(), and
                // reviseTask then passes it to the handler without any network call.
                case "NoInternetTask":
                    taskId = intent.getStringExtra(AppConfig.ID_KEY);
                    Realm mRealm = Realm.getDefaultInstance();
                    Task task = mRealm.where(Task.class).equalTo("id", taskId).findFirst();
                    LogUtils.d(TAG, "离线模式开始:" + taskId);
                    if (task != null) {
                        currentTask = mRealm.copyFromRealm(task);
                        LogUtils.d(TAG, "taskIdNoInternet:" + currentTask.getId());
                    }
                    mRealm.close();
                    reviseTask();
                    break;
            }
        } else {
            mSave.setText("保存");
        }
        // Runs after the action switch so that a friendId set by GiveTask is seen here.
        getUserModel();
        mPacesList = new ArrayList<TimeBean>();
        mHourList = new ArrayList<TimeBean>();
        mMinuteList = new ArrayList<TimeBean>();
        mSecondsList = new ArrayList<TimeBean>();
        mRelaxTimeList = new ArrayList<TimeBean>();
        mRelaxLongList = new ArrayList<TimeBean>();
        mCirculateList = new ArrayList<RepeatsBean>();
        mAsiaList = new ArrayList<RepeatsBean>();
        mTaList = new ArrayList<RepeatsBean>();
        mDistanceMi = new ArrayList<DistanceBean>();
        mDistanceAsia = new ArrayList<DistanceBean>();
        mDistanceRe = new ArrayList<DistanceBean>();
        mPerMi = new ArrayList<DistanceBean>();
        mLSDPacesList = new ArrayList<TimeBean>();
        mDistanceKilm = new ArrayList<DistanceBean>();
        mStrideList = new ArrayList<RepeatsBean>();
        mFrequencyList = new ArrayList<RepeatsBean>();
        mDistanceMile = new ArrayList<DistanceBean>();
        mPerMile = new ArrayList<DistanceBean>();
        mDistanceMileInterval = new ArrayList<DistanceBean>();
        // Index i of this list holds cadence i + 50, so the cadence picker preselects by value
        // rather than by index.
        for (int i = 50; i < 300; i++) {//步频50-299
            RepeatsBean repeatsBean = new RepeatsBean();
            repeatsBean.setRepeatStr(i + "步/分");
            repeatsBean.setRepeat(i);
            mFrequencyList.add(repeatsBean);
        }
        for (int i = 50; i < 251; i++) {//步幅50-250
            RepeatsBean repeatsBean = new RepeatsBean();
            repeatsBean.setRepeatStr(i + "厘米");
            repeatsBean.setRepeat(i);
            mStrideList.add(repeatsBean);
        }
        // Interval distances 100 m to 1600 m in 100 m steps; the km interval picker finds the
        // current distance by exact equality with these values.
        for (int i = 1; i < 17; i++) {//间歇距离 1-16*100米
            DistanceBean distanceBean = new DistanceBean();
            distanceBean.setDistanceStr(i * 100 + "米");
            distanceBean.setDistance(i * 100);
            mDistanceMi.add(distanceBean);
        }
        // Two entries, 400 m and 800 m; Yasso defaults to 800 m in initTaskData.
        for (int i = 1; i <= 2; i++) {//亚索跑距离 400米、800米
            DistanceBean distanceBean = new DistanceBean();
            distanceBean.setDistanceStr(i * 400 + "米");
            distanceBean.setDistance(i * 400);
            mDistanceAsia.add(distanceBean);
        }
        // Pyramid distances of 3 to 20 km stored in metres; the Pyramid default of 3000 m matches
        // index 0.
        for (int i = 3; i <= 20; i++) {//倒金字塔距离 3-20公里
            DistanceBean distanceBean = new DistanceBean();
            distanceBean.setDistanceStr(i + "公里");
            distanceBean.setDistance(i * 1000);
            mDistanceRe.add(distanceBean);
        }
        // Sub-kilometre column in 10 m steps, 0 to 990 m, added to the kilometre column when a
        // general distance is chosen.
        for (int i = 0; i < 100; i++) {//距离跑米
            DistanceBean distanceBean = new DistanceBean();
            distanceBean.setDistanceStr(i * 10 + "米");
            distanceBean.setDistance(i * 10);
            mPerMi.add(distanceBean);
        }
        for (int i = 1; i < 17; i++) {//英里间距离 1-16*100米
            DistanceBean distanceBean = new DistanceBean();
            distanceBean.setDistanceStr(i * 100 + "米");
            distanceBean.setDistance(i * 100);
            mDistanceMileInterval.add(distanceBean);
        }
        // Appended after the 16 metre entries, so indexes 16 and 17 hold one and two miles in
        // metres.
        for (int i = 1; i < 3; i++) {//英里间距离 1-2英里
            DistanceBean distanceBean = new DistanceBean();
            distanceBean.setDistanceStr(i + "英里");
            distanceBean.setDistance(i * 1609.344);
            mDistanceMileInterval.add(distanceBean);
        }
        // Builds 102 entries. After the 21 km and 42 km entries, an extra half and full marathon
        // entry is inserted. The 50 km and 100 km entries carry challenge labels instead of plain
        // kilometre text.
        for (int i = 1; i < 101; i++) {//公里 1-100
            DistanceBean distanceBean = new DistanceBean();
            if (i == 50) {
                distanceBean.setId(i);
                distanceBean.setDistance(i * 1000);
                distanceBean.setDistanceStr("挑战" + String.valueOf(50));
                mDistanceKilm.add(distanceBean);
            } else if (i == 100) {
                distanceBean.setId(i);
                distanceBean.setDistance(i * 1000);
                distanceBean.setDistanceStr("挑战" + String.valueOf(100));
                mDistanceKilm.add(distanceBean);
            } else {
                distanceBean.setId(i);
                distanceBean.setDistance(i * 1000);
                distanceBean.setDistanceStr(String.valueOf(i + "公里"));
                mDistanceKilm.add(distanceBean);
            }
            // The inserted entry reuses id 21 but holds 21097.5 m, so it follows the 21 km entry
            // in list order.
            if (i == 21) {
                distanceBean = new DistanceBean();
                distanceBean.setId(i);
                distanceBean.setDistance(21097.5);
                distanceBean.setDistanceStr("半马");
                mDistanceKilm.add(distanceBean);
            }
            if (i == 42) {
                distanceBean = new DistanceBean();
                distanceBean.setId(i);
                distanceBean.setDistance(42195);
                distanceBean.setDistanceStr("全马");
                mDistanceKilm.add(distanceBean);
            }
        }
        // Same layout in miles: 102 entries, with half and full marathon inserted after 13 and 26
        // miles and challenge labels at 50 and 100. Distances are stored in metres as miles ×
        // 1609.344.
        for (int i = 1; i < 101; i++) {//英里 1-100
            DistanceBean distanceBean = new DistanceBean();
            if (i == 50) {
                distanceBean.setId(i);
                distanceBean.setDistance(i * 1609.344);
                distanceBean.setDistanceStr("挑战" + String.valueOf(50));
                mDistanceMile.add(distanceBean);
            } else if (i == 100) {
                distanceBean.setId(i);
                distanceBean.setDistance(i * 1609.344);
                distanceBean.setDistanceStr("挑战" + String.valueOf(100));
                mDistanceMile.add(distanceBean);
            } else {
                distanceBean.setId(i);
                distanceBean.setDistance(i * 1609.344);
                distanceBean.setDistanceStr(String.valueOf(i + "英里"));
                mDistanceMile.add(distanceBean);
            }
            if (i == 13) {
                distanceBean = new DistanceBean();
                distanceBean.setId(i);
                distanceBean.setDistance(21097.5);
                distanceBean.setDistanceStr("半马");
                mDistanceMile.add(distanceBean);
            }
            if (i == 26) {
                distanceBean = new DistanceBean();
                distanceBean.setId(i);
                distanceBean.setDistance(42195);
                distanceBean.setDistanceStr("全马");
                mDistanceMile.add(distanceBean);
            }
        }
        // Entry i holds i × 10 × 1609.344 / 1000 = i × 16.09344 m, which is i hundredths of a
        // mile; for example, i = 25 gives 402.336 m.
        for (int i = 0; i < 100; i++) {//英里米
            DistanceBean distanceBean = new DistanceBean();
            distanceBean.setDistanceStr(i * 10 + "英米");
            distanceBean.setDistance((i * 10 * 1609.344) / 1000);
            mPerMile.add(distanceBean);
        }
        // Repeat counts 1–30 for interval-like types other than Pyramid and Yasso.
        for (int i = 1; i < 31; i++) {//循环次数
            RepeatsBean repeatsBean = new RepeatsBean();
            repeatsBean.setRepeatStr(i + "次");
            repeatsBean.setRepeat(i);
            mCirculateList.add(repeatsBean);
        }
        // Yasso repeat counts 5–10; the Yasso default of 5 repeats matches index 0.
        for (int i = 5; i < 11; i++) {//亚索循环次数
            RepeatsBean repeatsBean = new RepeatsBean();
            repeatsBean.setRepeatStr(i + "次");
            repeatsBean.setRepeat(i);
            mAsiaList.add(repeatsBean);
        }
        // Pyramid layer counts 3–6; the Pyramid default of 3 matches index 0.
        for (int i = 3; i < 7; i++) {//塔
            RepeatsBean repeatsBean = new RepeatsBean();
            repeatsBean.setRepeatStr(i + "层");
            repeatsBean.setRepeat(i);
            mTaList.add(repeatsBean);
        }
        // Rest times from 30 s to 360 s with ids 0–330. From one minute on, the label splits into
        // minutes and seconds; for example, 95 gives 1 minute 35 seconds.
        for (int i = 30; i < 361; i++) {//休息时间
            TimeBean timeBean = new TimeBean();
            if (i < 60) {
                timeBean.setId(i - 30);
                timeBean.setTimeStr(String.valueOf(i + "秒"));
                timeBean.setTime(i);
            } else {
                timeBean.setId(i - 30);
                timeBean.setTimeStr(String.valueOf(i / 60 + "分钟" + i % 60 + "秒"));
                timeBean.setTime(i);
            }
            mRelaxTimeList.add(timeBean);
        }
        // Pyramid rests of 3 to 30 minutes stored in seconds; for example, index 2 holds 300.
        for (int i = 3; i < 31; i++) {//倒金字塔跑休息时间
            TimeBean timeBean = new TimeBean();
            timeBean.setId(i - 3);
            timeBean.setTimeStr(String.valueOf(i + "分钟"));
            timeBean.setTime(i * 60);
            mRelaxLongList.add(timeBean);
        }
        // Entry i (150–899) stores the lower bound i and labels a 30 s band, which matches the +30
        // that the LSD range picker stores as the upper bound.
        for (int i = 150; i < 900; i++) {//LSD配速区间
            TimeBean timeBean = new TimeBean();
            timeBean.setId(i - 150);
            timeBean.setTimeStr(TimeUtils.secToTime(i) + "~" + TimeUtils.secToTime(i + 30));
            timeBean.setTime(i);
            mLSDPacesList.add(timeBean);
        }
        // 781 entries from 120 s to 900 s inclusive, so an entry's index is its seconds minus 120.
        for (int i = 120; i <= 900; i++) {//配速
            TimeBean timeBean = new TimeBean();
            timeBean.setId(i - 120);
            String paceTime = TimeUtils.secToTime(i);
            timeBean.setTimeStr(paceTime);
            timeBean.setTime(i);
            mPacesList.add(timeBean);
        }
        // Hours 0–9 only, so the time picker can show at most 9:59:59.
        for (int i = 0; i < 10; i++) {//时
            mHourList.add(new TimeBean(i, String.valueOf(i), i));
        }
        for (int i = 0; i < 60; i++) {//分
            mMinuteList.add(new TimeBean(i, String.valueOf(i), i));
        }
        for (int i = 0; i < 60; i++) {//秒
            mSecondsList.add(new TimeBean(i, String.valueOf(i), i));
        }
    }

    /**
     * Chooses whose profile seeds the defaults. For a friend, the profile is fetched
     * asynchronously, so friendInfo changes later, when the reply arrives on the main thread.
     */
    private void getUserModel() {
        // An empty friendId means the user's own task: the cached own profile is used and the
        // start-run button is shown.
        if ("".equals(friendId) || friendId == null) {

            friendInfo = AppConfig.SELFINFO;
            btn_task_todo.setVisibility(View.VISIBLE);
        } else {
            // For a friend's task, running is hidden, and a blank SelfInfo is used until the reply
            // replaces it, so defaults computed before the reply see an empty profile.
            btn_task_todo.setVisibility(View.GONE);
            friendInfo = new SelfInfo();
            String url = ServerUrl.BASE_URL + "/userModel/getInfo";
            UTF8StringRequest stringRequestGetInfo = new UTF8StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LogUtils.i(TAG, "initData_onResponse:" + response);
                            JSONObject rootObject = null;
                            try {
                                rootObject = new JSONObject(response);
                                boolean success = rootObject.optBoolean("success");
                                if (success) {
                                    LogUtils.i(TAG, "");
                                    JSONObject userModel = rootObject.optJSONObject("value");
                                    // friendInfo is replaced only when the success flag is set; a
                                    // failure flag, a parse error or a network error leave the
                                    // blank profile in place.
                                    friendInfo = new Gson().fromJson(userModel.toString(), SelfInfo.class);
                                    LogUtils.i(TAG, "initData_onResponse:" + friendInfo.getUserId());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.i(TAG, "initData_onErrorResponse:" + error.getMessage());
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> map = Utils.getBaseParams();
                    // userId identifies the requester and personId the friend whose profile is
                    // wanted.
                    map.put("userId", AppConfig.USER_ID);
                    map.put("personId", friendId);
                    map.put("lastUpdateTime", "2");
                    LogUtils.i(TAG, "friendId——getParams：" + map.toString());
                    return map;
                }
            };
            SApplication.getRequestQueue().add(stringRequestGetInfo);
        }
    }


    /**
     * Loads the task shown in the form. Online, it posts the id to querySelfMission and forwards
     * the response's value string in a what = 0 message; obj stays null when the server reports
     * failure, so the handler does nothing. Offline, it forwards currentTask straight away. In
     * both cases the form is filled later by the handler on the main thread.
     */
    private void reviseTask() {
        if (!action.equals("NoInternetTask")) {
            // The loading dialog is closed in both the success and the error callback.
            LoadingDialogUtils.showLoadingDialog(mContext);
            String url = ServerUrl.BASE_URL + "/mission/querySelfMission";
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LoadingDialogUtils.closeLoadingDialog();
                            LogUtils.i(TAG, "initData:" + response);
                            try {
                                // what = 0 is the only code the handler acts on.
                                Message msg = new Message();
                                msg.what = 0;

                                if (Utils.getMessageSuccess(response)) {
                                    msg.obj = Utils.getValue(response);
                                }
                                handler.sendMessage(msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LoadingDialogUtils.closeLoadingDialog();
                    Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> map = Utils.getBaseParams();
                    map.put("id", taskId);
                    return map;
                }
            };
            requestQueue.add(stringRequest);
        } else {
            // Queued rather than drawn here, so the handler runs only after initData has finished
            // building the option lists that the form relies on.
            Message msg = new Message();
            msg.what = 0;
            msg.obj = currentTask;
            handler.sendMessage(msg);
        }
    }

    /**
     * Created with the default constructor while the activity is built, so it is bound to the main
     * looper, and handleMessage may touch views.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Online, obj is the task JSON parsed with Gson, and a null obj (server
                    // failure) leaves mission null. Offline, currentTask was set by initData and
                    // mission is not used.
                    String mission = null;
                    if (!action.equals("NoInternetTask")) {
                        mission = (String) msg.obj;

                        currentTask = new Gson().fromJson(mission, Task.class);
                    } else {
                        LogUtils.d(TAG, "离线模式:" + String.valueOf(currentTask));
                    }
                    // Offline mode passes this check only when a stored task was found.
                    if (mission != null || (action.equals("NoInternetTask") && currentTask != null)) {
                        String taskType = currentTask.getTaskType();
                        int isSpecial = currentTask.getIsSpecial();

                        // Shows this type's rows before any values are written into them.
                        initTaskView(taskType, isSpecial);
                        initCreaterIcon(currentTask.getUserId(), currentTask.getCreator());
                        mTaskName.setText(currentTask.getName());
                        // The loaded begin date replaces the one from the intent; checkTask writes
                        // it back on save unless the date picker changes it.
                        taskDate = currentTask.getBeginDate();
                        mTaskStartDate.setText(initDateFormat(taskDate));

                        // Mile tasks get a different title; the value formatting switches
                        // separately in addTaskDataToView.
                        if (currentTask.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                            setTitle("任务（英里）");
                        }
                        // 没有所属用户的任务，改为存给自己
                        if ("".equals(currentTask.getUserId())) {
                            // With both ids cleared, the next save sends no id, and deleteTask
                            // reports that there is nothing to delete.
                            currentTask.setId("");
                            taskId = "";
                            currentTask.setUserId(selfUserId);
                            mSave.setText("存给自己");
                        }

                        // Creator 10000 is the recommended-task creator, as the remark in
                        // initCreaterIcon shows. Save becomes a store action and the menu offers
                        // only add-to-day; the save path also re-creates the task under the user.
                        if ("10000".equals(currentTask.getCreator())) {
                            mSave.setText("存下来");
                            mPopupChildInfo = new String[]{"添加到某天"};
                        } else {
                            mPopupChildInfo = new String[]{"删除", "分享", "添加到某天"};
                        }
                        // The more button is enabled only now, after mPopupChildInfo is set,
                        // because initPopupWindow reads it.
                        isShowMoreChoose(true);


                        // A task owned by someone else puts the screen into friend mode. friendId
                        // comes from the task, and the friend's profile is requested, which also
                        // hides the start-run button.
                        if (!selfUserId.equals(currentTask.getUserId())) {
                            friendId = currentTask.getUserId();
                            getUserModel();
                        }
                        // Fills the values last, after the rows, labels and menu are set.
                        addTaskDataToView(taskType, isSpecial);
                    }

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in initView; the NoInternetTask branch uses and closes a
        // separate instance.
        if (mRealm != null) {
            mRealm.close();
        }
    }

    @Override
    public void initListener() {

        setOnClick(mSave);
        setOnClick(btn_task_todo);
        setOnClick(mChooseTaskType);
        setOnClick(mCirculateNum);
        setOnClick(mRealxTime);
        setOnClick(mTaskTime);
        setOnClick(mDistanceText);
        setOnClick(mTaskStartDate);
        setOnClick(mPacesRangeText);
        setOnClick(mTaskRealxTime);
        // Stops one short of the end, so the remark row (index 12) takes no clicks. The other rows
        // are clickable, but only the frequency, pace, stride and average-pace rows have a case in
        // processClick.
        for (int i = 0; i < mTaskTypes.length - 1; i++) {
            setOnClick(mTaskTypes[i]);
        }
    }

    /**
     * Routes every click. Except for the type chooser and the date picker, the cases read
     * currentTask, so they rely on a chosen type or a loaded task. Each picker preselects the
     * entry matching the current value, falls back to index 0 when none matches, and writes the
     * choice straight into the task.
     */
    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            // Each item passes the internal type code, not its label. Special becomes an
            // Achievement task with isSpecial 1 inside selectTaskType.
            case R.id.tv_click_to_choose: {   //点击选择任务
                // 选择器
                BottomDialog bottomDialog = new BottomDialog(this).createDialog().setCancelable(true).setCanceledOnTouchOutside(true);
                bottomDialog.setTitle("请选择任务类型");
                bottomDialog.addItem(TEMPO_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("Tempo");
                            }
                        });
                bottomDialog.addItem(INTERVAL_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("Interval");
                            }
                        });
                bottomDialog.addItem(LSD_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("LSD");
                            }
                        });
                bottomDialog.addItem(RELAX_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("Rest");
                            }
                        });

                bottomDialog.addItem(SCORE_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("Achievement");
                            }
                        });
                bottomDialog.addItem(PICKUP_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("Pickup");
                            }
                        });
                bottomDialog.addItem(SPECIAL_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("Special");
                            }
                        });
                bottomDialog.addItem(PYRAMID_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("Pyramid");
                            }
                        });
                bottomDialog.addItem(YASSO_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("Yasso");
                            }
                        });
                bottomDialog.addItem(EASY_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("Easy");
                            }
                        });
                bottomDialog.addItem(DISTANCE_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("Distance");
                            }
                        });
                bottomDialog.addItem(TIME_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("Time");
                            }
                        });
                bottomDialog.addItem(STRIDE_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("Stride");
                            }
                        });
                bottomDialog.addItem(CLIMB_TYPE, BottomDialog.TextColor.Blue,
                        new BottomDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                selectTaskType("Hill");
                            }
                        });


                bottomDialog.show();
                break;
            }

            case R.id.ll_task_frequency: {   //步频选择
                // Cadence is compared exactly with the whole-number list values; a fractional or
                // out-of-range cadence preselects index 0 (50 steps per minute).
                double averageCadence = currentTask.getTarget().getAverageCadence();
                int frequencyOptions = 0;
                for (int i = 0; i < mFrequencyList.size(); i++) {
                    if (averageCadence == mFrequencyList.get(i).getRepeat()) {
                        frequencyOptions = i;
                    }
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mTaskFrequency.setText(mFrequencyList.get(options1).getPickerViewText());
                        currentTask.getTarget().setAverageCadence(mFrequencyList.get(options1).getRepeat());
                    }
                }).setSelectOptions(frequencyOptions).build();
                pvOptions.setPicker(mFrequencyList);
                pvOptions.show();
                break;
            }

            case R.id.ll_task_paces: {
                // Tempo keeps its pace on the target, while Interval, Pickup, Yasso and Pyramid
                // keep it on the task itself, so the two branches read and write different fields.
                String pacesType = currentTask.getTaskType();
                int paceIsSpecial = currentTask.getIsSpecial();
                if ("Tempo".equals(pacesType)) {
                    // Adds 0.5 before truncating to round to the nearest whole second, so a value
                    // such as 299.6 becomes 300 and can match a list entry.
                    int paceMin = (int) (currentTask.getTarget().getPaceMin() + 0.5);
                    int paceMinOptions = 0;
                    for (int i = 0; i < mPacesList.size(); i++) {
                        if (paceMin == mPacesList.get(i).getTime()) {
                            paceMinOptions = i;
                        }
                    }
                    OptionsPickerView pop = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            mPacesText.setText(mPacesList.get(options1).getPickerViewText());
                            currentTask.getTarget().setPaceMin(mPacesList.get(options1).getTime());
                        }
                    }).setSelectOptions(paceMinOptions).build();
                    pop.setPicker(mPacesList);
                    pop.show();
                } else {
                    int paceMin = (int) (currentTask.getPaceMin() + 0.5);
                    int paceMinOptions = 0;
                    for (int i = 0; i < mPacesList.size(); i++) {
                        if (paceMin == mPacesList.get(i).getTime()) {
                            paceMinOptions = i;
                        }
                    }
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            mPacesText.setText(mPacesList.get(options1).getPickerViewText());
                            currentTask.setPaceMin(mPacesList.get(options1).getTime());
                            // For Interval, Pickup and Yasso, the rest period is reset to the time
                            // one rep takes at the new pace: pace × distance / 1000 for km, or /
                            // 1609.344 for miles. Example: 240 s/km over 800 m gives 192 s.
                            // Pyramid keeps its own rest.
                            if (pacesType.equals("Interval") || pacesType.equals("Pickup")
                                    || pacesType.equals("Yasso")) {
                                if (currentTask.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                                    currentTask.setBreakTime(currentTask.getPaceMin() * currentTask.getDistance() / 1609.344);
                                } else {
                                    currentTask.setBreakTime(currentTask.getPaceMin() * currentTask.getDistance() / 1000);
                                }
                                addTaskDataToView(pacesType, paceIsSpecial);
                            }

                        }
                    }).setSelectOptions(paceMinOptions)
                            .build();
                    pvOptions.setPicker(mPacesList);
                    pvOptions.show();
                }
                break;
            }
            case R.id.tv_task_relax_time: {   //休息时间选择
                // Pyramid rests come from the minute list (3–30 min); every other type uses the
                // 30–360 s list.
                if ("Pyramid".equals(currentTask.getTaskType())) {
                    // Truncated to whole seconds for matching; a rest outside the list, such as a
                    // computed 192.4 s, still matches 192, while values over 360 s preselect index
                    // 0.
                    int relaxTime = (int) currentTask.getBreakTime();
                    int relaxOptions = 0;
                    for (int i = 0; i < mRelaxLongList.size(); i++) {
                        if (relaxTime == mRelaxLongList.get(i).getTime()) {
                            relaxOptions = i;
                        }
                    }
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            mRealxTime.setText(mRelaxLongList.get(options1).getPickerViewText());
                            currentTask.setBreakTime(mRelaxLongList.get(options1).getTime());
                        }
                    }).setSelectOptions(relaxOptions)
                            .build();
                    pvOptions.setPicker(mRelaxLongList);
                    pvOptions.show();
                } else {
                    int relaxTime = (int) currentTask.getBreakTime();
                    int relaxOptions = 0;
                    for (int i = 0; i < mRelaxTimeList.size(); i++) {
                        if (relaxTime == mRelaxTimeList.get(i).getTime()) {
                            relaxOptions = i;
                        }
                    }
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            mRealxTime.setText(mRelaxTimeList.get(options1).getPickerViewText());
                            currentTask.setBreakTime(mRelaxTimeList.get(options1).getTime());
                        }
                    }).setSelectOptions(relaxOptions).build();
                    pvOptions.setPicker(mRelaxTimeList);
                    pvOptions.show();
                }
                break;
            }
            case R.id.tv_task_circulate_num: {    //点击跳转到循环次数
                // Repeat options depend on the type: Pyramid layers 3–6, Yasso 5–10, and 1–30 for
                // the rest.
                if ("Pyramid".equals(currentTask.getTaskType())) {
                    int taNum = currentTask.getRepeats();
                    int taOptions = 0;
                    for (int i = 0; i < mTaList.size(); i++) {
                        if (taNum == mTaList.get(i).getRepeat()) {
                            taOptions = i;
                        }
                    }
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            mCirculateNum.setText(mTaList.get(options1).getPickerViewText());
                            currentTask.setRepeats(mTaList.get(options1).getRepeat());
                        }
                    }).setSelectOptions(taOptions)
                            .build();
                    pvOptions.setPicker(mTaList);
                    pvOptions.show();
                } else if ("Yasso".equals(currentTask.getTaskType())) {
                    int yassoNum = currentTask.getRepeats();
                    int yassoOptions = 0;
                    for (int i = 0; i < mAsiaList.size(); i++) {
                        if (yassoNum == mAsiaList.get(i).getRepeat()) {
                            yassoOptions = i;
                        }
                    }
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            mCirculateNum.setText(mAsiaList.get(options1).getPickerViewText());
                            currentTask.setRepeats(mAsiaList.get(options1).getRepeat());
                        }
                    }).setSelectOptions(yassoOptions)
                            .build();
                    pvOptions.setPicker(mAsiaList);
                    pvOptions.show();
                } else {
                    int circulateNum = currentTask.getRepeats();
                    int circulateOptions = 0;
                    for (int i = 0; i < mCirculateList.size(); i++) {
                        if (circulateNum == mCirculateList.get(i).getRepeat()) {
                            circulateOptions = i;
                        }
                    }
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            mCirculateNum.setText(mCirculateList.get(options1).getPickerViewText());
                            currentTask.setRepeats(mCirculateList.get(options1).getRepeat());
                        }
                    }).setSelectOptions(circulateOptions).build();
                    pvOptions.setPicker(mCirculateList);
                    pvOptions.show();
                }
                break;
            }
            // The Easy duration row and the time row open the same three-column picker over the
            // target time; the result is drawn according to the current task type.
            case R.id.tv_relax_time:
            case R.id.tv_task_time: {     //时间选择
                double time = currentTask.getTarget().getTime();//成绩跑，时间
                int optionsHour = 0;
                int optionsMin = 0;
                int optionsSeconds = 0;
                // Splits the seconds into picker indexes. Example: 3725 s gives 1 hour with 125 s
                // left, then 2 minutes and 5 seconds.
                if (time >= 3600.0) {
                    optionsHour = (int) (time / 3600.0);
                    time = time - (optionsHour * 3600);
                    optionsMin = (int) (time / 60.0);
                    optionsSeconds = (int) (time - (optionsMin * 60));
                } else if (time >= 60.0) {
                    optionsMin = (int) (time / 60.0);
                    optionsSeconds = (int) (time - (optionsMin * 60));
                } else {
                    optionsSeconds = (int) time;
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View view) {
                        double hour = mHourList.get(options1).getTime();
                        double min = mMinuteList.get(options2).getTime();
                        double sec = mSecondsList.get(options3).getTime();
                        String timeStr = "";
                        if (hour == 0) {
                            if (min == 0) {

                                timeStr = Utils.keepZero(sec) + "秒";
                            } else {
                                timeStr = Utils.keepZero(min) + "分钟" + Utils.keepZero(sec) + "秒";
                            }
                        } else {
                            timeStr = Utils.keepZero(hour) + "小时" + Utils.keepZero(min) + "分钟" + Utils.keepZero(sec) + "秒";
                        }
                        mTaskTime.setText(timeStr);
                        // Recombines the three columns into seconds: 1 h, 2 min, 5 s gives 3725.
                        taskTime = hour * 60 * 60 + min * 60 + sec;
                        currentTask.getTarget().setTime(taskTime);
                        // An Achievement target keeps distance fixed and recomputes its average
                        // pace from the new time with Utils.paceCal; an Easy task shows the time
                        // on its own row.
                        if (currentTask.getTaskType().equals("Achievement")) {
                            currentTask.getTarget().setAveragePace(Utils.paceCal(currentTask.getTarget().getDistance(), currentTask.getTarget().getTime()));
                            mAveragePace.setText(Utils.secondsToPace(currentTask.getTarget().getAveragePace()));
                        } else if (currentTask.getTaskType().equals("Easy")) {
                            mTaskRealxTime.setText(Utils.secondsToStringCn(taskTime));
                        }
                    }
                }).setLabels("小时", "分钟", "秒").isCenterLabel(true).setSelectOptions(optionsHour, optionsMin, optionsSeconds).build();
                pvOptions.setNPicker(mHourList, mMinuteList, mSecondsList);
                pvOptions.show();
                break;
            }
            case R.id.ll_task_paces_achievement: {
                double averagePace = currentTask.getTarget().getAveragePace();
                int averagePaceOptions = 0;
                for (int i = 0; i < mPacesList.size(); i++) {
                    // Compares the formatted pace text from Utils.secondsToPace rather than raw
                    // numbers, so a fractional pace still finds the entry that prints the same
                    // way.
                    if (Utils.secondsToPace(averagePace).equals(Utils.secondsToPace(mPacesList.get(i).getTime()))) {
                        averagePaceOptions = i;
                    }
                }
                OptionsPickerView pvOptionsAverage = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        currentTask.getTarget().setAveragePace(mPacesList.get(options1).getTime());
                        mAveragePace.setText(Utils.secondsToPace(currentTask.getTarget().getAveragePace()));
                        // Keeps distance fixed and recomputes the target time as distance in km or
                        // miles × pace. Example: 10000 m at 300 s/km gives 3000 s.
                        if (currentTask.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                            currentTask.getTarget().setTime((currentTask.getTarget().getDistance() / 1609.344)
                                    * currentTask.getTarget().getAveragePace());
                        } else {
                            currentTask.getTarget().setTime((currentTask.getTarget().getDistance() / 1000)
                                    * currentTask.getTarget().getAveragePace());
                        }
                        mTaskTime.setText(Utils.secondsToStringCn(currentTask.getTarget().getTime()));
                    }
                }).setSelectOptions(averagePaceOptions)
                        .build();
                pvOptionsAverage.setPicker(mPacesList);
                pvOptionsAverage.show();
                break;
            }
            case R.id.ll_task_stride: {   //步幅选择
                double averageStride = currentTask.getTarget().getAverageStride();
                int strideOptions = 0;
                for (int i = 0; i < mStrideList.size(); i++) {
                    if (averageStride == mStrideList.get(i).getRepeat()) {
                        strideOptions = i;
                    }
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mTaskStride.setText(mStrideList.get(options1).getPickerViewText());
                        currentTask.getTarget().setAverageStride(mStrideList.get(options1).getRepeat());
                    }
                }).setSelectOptions(strideOptions).build();
                pvOptions.setPicker(mStrideList);
                pvOptions.show();
                break;
            }
            case R.id.btn_task_save: {
                // An empty label means no type has been chosen yet, so currentTask may still be
                // null.
                if ("".equals(mChooseTaskType.getText().toString())) {
                    Utils.toastMessage(this, "任务类型未选择");
                    break;
                }
                // Utils.isTaskCanBeAct returns an empty string when nothing blocks the task; any
                // other text is a warning shown in a dialog that lets the user save anyway. The
                // owner's profile is used when present.
                String prevented;
                if (friendInfo == null) {
                    prevented = Utils.isTaskCanBeAct(currentTask, AppConfig.SELFINFO);
                } else {
                    prevented = Utils.isTaskCanBeAct(currentTask, friendInfo);
                }

                String type = currentTask.getTaskType();
                String taskName = mTaskName.getText().toString();
                // The typed name is copied into the task before validation so that it is part of
                // the uploaded task.
                currentTask.setName(taskName);

                if ("".equals(prevented)) {
                    if (!"".equals(type)) {
                        if (currentTask != null && checkTask(type)) {
                            // A recommended task is saved as a new copy: the id is cleared, the
                            // creator becomes the user, and the creation time is reset to now in
                            // seconds.
                            if ("10000".equals(currentTask.getCreator())) {
                                currentTask.setId("");
                                currentTask.setCreator(selfUserId);
                                currentTask.setCreationDate(System.currentTimeMillis() / 1000);
                            }
                            try {
                                uploadTaskToService(currentTask);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                                Toast.makeText(mContext, "任务上传失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "可能填写不完整，请确认后保存", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "还没有选择任务类型！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The title joins the warning with the current save-button text, so the
                    // question matches whether the user is saving, changing or storing.
                    new BaseBottomDialog.Builder(mContext)
                            .setCancelText("重新设置", 0xFF3A8AFF)
                            .setTitle(prevented + "\n" + "您确定要" + mSave.getText().toString() + "吗", 0xFF777777)
                            .addOption("确定", 0xFFFF0000, new BaseBottomDialog.OnOptionClickListener() {
                                @Override
                                public void onOptionClick() {
                                    // Confirming runs the same type and field checks before
                                    // uploading; checkTask shows its own toast when a field is
                                    // missing.
                                    if (!"".equals(type)) {
                                        if (currentTask != null && checkTask(type)) {
                                            if ("10000".equals(currentTask.getCreator())) {
                                                currentTask.setId("");
                                                currentTask.setCreator(selfUserId);
                                            }
                                            try {
                                                uploadTaskToService(currentTask);
                                            } catch (PackageManager.NameNotFoundException e) {
                                                e.printStackTrace();
                                                Toast.makeText(mContext, "任务上传失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    } else {
                                        Toast.makeText(mContext, "内容填写不完整，请确认后保存", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }).setCanceledOnTouchOutside(true).create().show();
                }
                break;
            }
            // Prepares the task for a run by clearing status, completion rate and completion
            // values. Preset types rebuild their sections through fillSections, while Custom tasks
            // keep their sections and have each one reset.
            case R.id.btn_task_todo: {
                if (currentTask != null) {
                    currentTask.setStatus(0);
                    currentTask.setCompletionRate(0);
                    currentTask.setCompletionValue(new Statistics());
                    if (!currentTask.getTaskType().equals("Custom")) {
                        currentTask.fillSections();
                    } else {
                        for (Section s :
                                currentTask.getSections()) {
                            s.setStatus(0);
                            s.setCompletionRate(0);
                            s.setCompletionValue(new app.entity.Statistics());
                        }
                    }
                    // Checked against the user's own profile, since only the user runs tasks from
                    // here; the button is hidden in friend mode.
                    String prevented2 = Utils.isTaskCanBeAct(currentTask, AppConfig.SELFINFO);

                    if ("".equals(prevented2)) {
                        // Rest tasks, stored either by code or by label, only show a toast and
                        // never start a run.
                        if ("Rest".equals(currentTask.getTaskType()) || RELAX_TYPE.equals(currentTask.getTaskType())) {
                            Toast.makeText(mContext, "好好休息吧:)", Toast.LENGTH_SHORT).show();
                        } else {
                            LogUtils.i(TAG, "todo_task:" + JSON.toJSONString(currentTask));
                            startRun();
                        }
                    } else {
                        new BaseBottomDialog.Builder(mContext)
                                .setCancelText("重新设置", 0xFF3A8AFF)
                                .setTitle(prevented2 + "\n" + "您确定要继续吗", 0xFF777777)
                                .addOption("确定", 0xFFFF0000, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        if ("Rest".equals(currentTask.getTaskType()) || RELAX_TYPE.equals(currentTask.getTaskType())) {
                                            Toast.makeText(mContext, "好好休息吧:)", Toast.LENGTH_SHORT).show();
                                        } else {
                                            LogUtils.i(TAG, "todo_task:" + JSON.toJSONString(currentTask));
                                            startRun();
                                        }
                                    }
                                }).setCanceledOnTouchOutside(true).create().show();
                    }
                } else {
                    Toast.makeText(mContext, "您有未填写的内容", Toast.LENGTH_SHORT).show();
                }


                break;
            }
            case R.id.tv_task_velocity_kilometre: {

                // Branches first by distance unit, then by type. Interval, Pickup, Pyramid and
                // Yasso use the task's own distance, while the other types use the target
                // distance. Each choice recomputes the values that depend on distance and redraws
                // the rows.
                String disType = currentTask.getTaskType();
                int disIsSpecial = currentTask.getIsSpecial();
                if (currentTask.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                    if ("Interval".equals(disType) || "Pickup".equals(disType)) {
                        double distance = currentTask.getDistance();
                        int distanceOption = 0;
                        for (int i = 0; i < mDistanceMileInterval.size(); i++) {
                            // A 0.5 m tolerance matches mile values stored as doubles; break keeps
                            // the first match.
                            if (Math.abs(distance - mDistanceMileInterval.get(i).getDistance()) < 0.5) {
                                distanceOption = i;
                                break;
                            }
                        }
                        OptionsPickerView pop = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                mDistance = mDistanceMileInterval.get(options1).getDistance();
                                currentTask.setDistance(mDistance);
                                // Pace, rest and repeats are recomputed only when a profile is
                                // present; otherwise only the distance changes.
                                if (friendInfo != null) {
                                    double pace;
                                    // A current target of 3, or its label, adds PaceAddMin to the
                                    // profile pace; any other target adds PaceAddMax.
                                    if (friendInfo.getCurrentTarget().equals("3") || friendInfo.getCurrentTarget().equals("跑得更快")) {
                                        pace = Utils.getPace(currentTask.getDistance(),
                                                friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace()
                                                        + AppConfig.CTLSETTING.getPaceAddMin(), 1000);
                                    } else {
                                        pace = Utils.getPace(currentTask.getDistance(),
                                                friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace()
                                                        + AppConfig.CTLSETTING.getPaceAddMax(), 1000);
                                    }
                                    currentTask.setPaceMin(pace);
                                    // Rest equals one rep's time at the new pace: pace × distance
                                    // / 1000.
                                    currentTask.setBreakTime(pace * currentTask.getDistance() / 1000);
                                    // Repeats are a quarter of last month's distance divided by 7,
                                    // split into reps. Example: 120000 m / 28 ≈ 4285.7 m, and over
                                    // 800 m gives 5. The result is clamped to 3–15, and Pickup is
                                    // then set to 4 regardless.
                                    int repeats = (int) ((friendInfo.getLastMonthDistance() / 7 / 4)
                                            / currentTask.getDistance());
                                    currentTask.setRepeats(repeats);
                                    if (currentTask.getRepeats() < 3) {
                                        currentTask.setRepeats(3);
                                    } else if (currentTask.getRepeats() > 15) {
                                        currentTask.setRepeats(15);
                                    }
                                    if (currentTask.getTaskType().equals("Pickup")) {
                                        currentTask.setRepeats(4);
                                    }
                                    // Every mile branch passes the task through
                                    // Utils.changePaceIfMile before redrawing; the km branches
                                    // below do not.
                                    Utils.changePaceIfMile(currentTask);
                                    addTaskDataToView(disType, disIsSpecial);
                                }
                                LogUtils.i(TAG, "选择器选择内容" + mDistanceMileInterval.get(options1).getDistance());
                            }
                        }).setSelectOptions(distanceOption).build();
                        pop.setPicker(mDistanceMileInterval);
                        pop.show();
                    } else if ("Pyramid".equals(disType)) {
                        //倒金字塔距离
                        double distance = currentTask.getDistance();
                        // Matches by exact distance; a value outside 3–20 km preselects index 0 (3
                        // km).
                        int kmi = 0;
                        for (int i = 0; i < mDistanceRe.size(); i++) {
                            if (distance == mDistanceRe.get(i).getDistance()) {
                                kmi = i;
                            }
                        }
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                mDistanceText.setText(mDistanceRe.get(options1).getDistanceStr());
                                currentTask.setDistance(mDistanceRe.get(options1).getDistance());
                                if (friendInfo != null) {
                                    double pace = Utils.getPace(currentTask.getDistance(),
                                            friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace(), 1000);
                                    currentTask.setPaceMin(pace);
                                    // Pyramid rest scales with distance at 90 s per km, so 5000 m
                                    // gives 450 s.
                                    currentTask.setBreakTime((currentTask.getDistance() / 1000) * 90);
                                }
                                Utils.changePaceIfMile(currentTask);
                                addTaskDataToView(disType, disIsSpecial);
                            }
                        }).setSelectOptions(kmi).build();
                        pvOptions.setPicker(mDistanceRe);
                        pvOptions.show();
                    } else if ("Yasso".equals(disType)) {
                        double distance = currentTask.getDistance();
                        int asiOptions = 0;

                        for (int i = 0; i < mDistanceAsia.size(); i++) {
                            if (distance == mDistanceAsia.get(i).getDistance()) {
                                asiOptions = i;
                            }
                        }
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                                mDistance = mDistanceAsia.get(options1).getDistance();
                                mDistanceText.setText(Utils.getTaskDis(mDistance));
                                currentTask.setDistance(mDistanceAsia.get(options1).getDistance());
                                if (friendInfo != null) {
                                    double pace = Utils.getPace(currentTask.getDistance(),
                                            friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace(), 1000);
                                    currentTask.setPaceMin(pace);
                                    // Yasso rest equals one rep's time: distance × pace / 1000, so
                                    // 800 m at 200 s/km gives 160 s.
                                    currentTask.setBreakTime((currentTask.getDistance() * currentTask.getPaceMin()) / 1000);
                                }
                                Utils.changePaceIfMile(currentTask);
                                addTaskDataToView(disType, disIsSpecial);
                            }
                        }).setSelectOptions(asiOptions).build();
                        pvOptions.setPicker(mDistanceAsia);
                        pvOptions.show();
                    } else {
                        // Two columns: whole miles from mDistanceMile and hundredths of a mile
                        // from mPerMile. A half or full marathon is matched by its label text and
                        // uses only the first column.
                        double mileDistance = currentTask.getTarget().getDistance();
                        //英里
                        int miles = 0;
                        //英里以下部分
                        int milePerOptions = 0;
                        if (Utils.getMileString(mileDistance).equals("全马") || Utils.getMileString(mileDistance).equals("半马")) {
                            for (int i = 0; i < mDistanceMile.size(); i++) {
                                if (Utils.getMileString(mileDistance).equals(Utils.getMileString(mDistanceMile.get(i).getDistance()))) {
                                    miles = i;
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < mDistanceMile.size(); i++) {
                                // Whole miles come from Utils.getMiles and are compared in metres
                                // within 0.1 m; break keeps the first match.
                                if (Math.abs((Utils.getMiles(mileDistance) * 1609.344) - mDistanceMile.get(i).getDistance()) < 0.1) {
                                    miles = i;
                                    break;
                                }
                            }
                            for (int j = 0; j < mPerMile.size(); j++) {
                                // 8.04672 m is half of one column step (16.09344 m), so the first
                                // entry within half a step is chosen.
                                if (Math.abs(Utils.getMmeters(mileDistance) - mPerMile.get(j).getDistance()) < 8.04672) {
                                    milePerOptions = j;
                                    break;
                                }
                            }
                        }
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                if (Utils.getMileString(mDistanceMile.get(options1).getDistance()).equals("全马") ||
                                        Utils.getMileString(mDistanceMile.get(options1).getDistance()).equals("半马")) {
                                    mDistance = mDistanceMile.get(options1).getDistance();
                                } else {
                                    // The columns add up in metres. Example: 5 miles (8046.72 m)
                                    // plus index 50 (804.672 m) gives 8851.392 m.
                                    mDistance = mDistanceMile.get(options1).getDistance() + mPerMile.get(option2).getDistance();
                                }
                                currentTask.getTarget().setDistance(mDistance);
                                // After a distance change, Tempo recomputes its minimum pace from
                                // the profile's tempo pace with 10000 as the reference, and
                                // Achievement recomputes the average pace unless isSpecial is set.
                                // Both read friendInfo without a null check.
                                if (disType.equals("Tempo")) {
                                    double paceMin;
                                    if (friendInfo.getCurrentTarget().equals("3") || friendInfo.getCurrentTarget().equals("跑得更快")) {
                                        paceMin = Utils.getPace(currentTask.getTarget().getDistance(),
                                                friendInfo.getiPaceAttenuation(), friendInfo.getTPaceMin()
                                                        + AppConfig.CTLSETTING.getPaceAddMin(), 10000);
                                    } else {
                                        paceMin = Utils.getPace(currentTask.getTarget().getDistance(),
                                                friendInfo.getiPaceAttenuation(), friendInfo.getTPaceMin()
                                                        + AppConfig.CTLSETTING.getPaceAddMax(), 10000);
                                    }
                                    currentTask.getTarget().setPaceMin(paceMin);
                                } else if (disType.equals("Achievement")) {
                                    if (currentTask.getIsSpecial() < 1) {
                                        double paceAverage;
                                        if (friendInfo.getCurrentTarget().equals("3") || friendInfo.getCurrentTarget().equals("跑得更快")) {
                                            paceAverage = Utils.getPace(currentTask.getTarget().getDistance(),
                                                    friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace()
                                                            + AppConfig.CTLSETTING.getPaceAddMin(), 1000);
                                        } else {
                                            paceAverage = Utils.getPace(currentTask.getTarget().getDistance(),
                                                    friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace()
                                                            + AppConfig.CTLSETTING.getPaceAddMax(), 1000);
                                        }
                                        currentTask.getTarget().setAveragePace(paceAverage);
                                    }
                                    // Target time is average pace × distance / 1000;
                                    // Utils.changePaceIfMile runs on the result afterwards.
                                    currentTask.getTarget().setTime(currentTask.getTarget().getAveragePace() * currentTask.getTarget().getDistance() / 1000);
                                }

                                Utils.changePaceIfMile(currentTask);
                                addTaskDataToView(disType, disIsSpecial);
                            }
                        }).setSelectOptions(miles, milePerOptions).build();
                        pvOptions.setNPicker(mDistanceMile, mPerMile, null);
                        pvOptions.show();
                    }
                } else {
                    if ("Interval".equals(disType) || "Pickup".equals(disType)) {
                        //间歇距离 米
                        double distance = currentTask.getDistance();
                        int kilometre = 0;
                        for (int i = 0; i < mDistanceMi.size(); i++) {
                            // Exact match against the 100 m steps; a distance off the grid
                            // preselects index 0 (100 m).
                            if (distance == mDistanceMi.get(i).getDistance()) {
                                kilometre = i;
                            }
                        }
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                mDistance = mDistanceMi.get(options1).getDistance();
                                currentTask.setDistance(mDistanceMi.get(options1).getDistance());
                                if (friendInfo != null) {
                                    double pace;
                                    if (friendInfo.getCurrentTarget().equals("3") || friendInfo.getCurrentTarget().equals("跑得更快")) {
                                        pace = Utils.getPace(currentTask.getDistance(),
                                                friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace()
                                                        + AppConfig.CTLSETTING.getPaceAddMin(), 1000);
                                    } else {
                                        pace = Utils.getPace(currentTask.getDistance(),
                                                friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace()
                                                        + AppConfig.CTLSETTING.getPaceAddMax(), 1000);
                                    }
                                    currentTask.setPaceMin(pace);
                                    currentTask.setBreakTime(pace * currentTask.getDistance() / 1000);
                                    int repeats = (int) ((friendInfo.getLastMonthDistance() / 7 / 4)
                                            / currentTask.getDistance());
                                    currentTask.setRepeats(repeats);
                                    if (currentTask.getRepeats() < 3) {
                                        currentTask.setRepeats(3);
                                    } else if (currentTask.getRepeats() > 15) {
                                        currentTask.setRepeats(15);
                                    }
                                    if (currentTask.getTaskType().equals("Pickup")) {
                                        currentTask.setRepeats(4);
                                    }
                                    // In this km branch the redraw sits inside the profile check,
                                    // so without a profile the row text does not change.
                                    addTaskDataToView(disType, disIsSpecial);
                                }
                                LogUtils.i(TAG, "选择器选择内容" + mDistanceMi.get(options1).getDistance());

                            }
                        }).setSelectOptions(kilometre).build();
                        pvOptions.setPicker(mDistanceMi);
                        pvOptions.show();
                    } else if ("Pyramid".equals(disType)) {
                        //倒金字塔距离
                        double distance = currentTask.getDistance();
                        int kmi = 0;
                        for (int i = 0; i < mDistanceRe.size(); i++) {
                            if (distance == mDistanceRe.get(i).getDistance()) {
                                kmi = i;
                            }
                        }
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                mDistanceText.setText(mDistanceRe.get(options1).getDistanceStr());
                                currentTask.setDistance(mDistanceRe.get(options1).getDistance());
                                if (friendInfo != null) {
                                    double pace = Utils.getPace(currentTask.getDistance(),
                                            friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace(), 1000);
                                    currentTask.setPaceMin(pace);

                                    currentTask.setBreakTime((currentTask.getDistance() / 1000) * 90);
                                }
                                addTaskDataToView(disType, disIsSpecial);
                            }
                        }).setSelectOptions(kmi).build();
                        pvOptions.setPicker(mDistanceRe);
                        pvOptions.show();
                    } else if ("Yasso".equals(disType)) {
                        //亚索跑米
                        double distance = currentTask.getDistance();
                        int asiOptions = 0;
                        for (int i = 0; i < mDistanceAsia.size(); i++) {
                            if (distance == mDistanceAsia.get(i).getDistance()) {
                                asiOptions = i;
                            }
                        }
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                mDistance = mDistanceAsia.get(options1).getDistance();
                                mDistanceText.setText(Utils.getTaskDis(mDistance));
                                currentTask.setDistance(mDistanceAsia.get(options1).getDistance());
                                if (friendInfo != null) {
                                    double pace = Utils.getPace(currentTask.getDistance(),
                                            friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace(), 1000);
                                    currentTask.setPaceMin(pace);
                                    currentTask.setBreakTime((currentTask.getDistance() * currentTask.getPaceMin()) / 1000);
                                }
                                addTaskDataToView(disType, disIsSpecial);
                            }
                        }).setSelectOptions(asiOptions).build();
                        pvOptions.setPicker(mDistanceAsia);
                        pvOptions.show();
                    } else {
                        // Two columns: kilometres from mDistanceKilm and 10 m steps from mPerMi.
                        double kmDistance = currentTask.getTarget().getDistance();
                        //公里
                        int kilometres = 0;
                        //米
                        int perOptions = 0;
                        // Half and full marathon distances are matched by their Utils.getKMU
                        // label; the loop has no break, so the last entry with that label is kept.
                        if (Utils.getKMU(kmDistance).equals("全马") || Utils.getKMU(kmDistance).equals("半马")) {
                            for (int i = 0; i < mDistanceKilm.size(); i++) {
                                if (Utils.getKMU(kmDistance).equals(Utils.getKMU(mDistanceKilm.get(i).getDistance()))) {
                                    kilometres = i;
                                }
                            }
                        } else {
                            for (int i = 0; i < mDistanceKilm.size(); i++) {
                                // Compares truncated kilometres and keeps the last match. For 21
                                // and 42 km, that is the inserted marathon entry that follows and
                                // truncates to the same number.
                                if ((int) (kmDistance / 1000) == (int) (mDistanceKilm.get(i).getDistance() / 1000)) {
                                    kilometres = i;
                                }
                            }
                            for (int i = 0; i < mPerMi.size(); i++) {
                                // Rounds the remainder to the nearest 10 m: 8571 m leaves 571,
                                // plus 5 gives 576, divided by 10 gives 57, so the value is 570
                                // and the index is 57.
                                if (((int) (((kmDistance % 1000) + 5) / 10)) * 10 == (int) mPerMi.get(i).getDistance()) {
                                    perOptions = i;
                                }
                            }
                        }

                        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                if (Utils.getKMU(mDistanceKilm.get(options1).getDistance()).equals("全马") ||
                                        Utils.getKMU(mDistanceKilm.get(options1).getDistance()).equals("半马")) {
                                    mDistance = mDistanceKilm.get(options1).getDistance();
                                } else {
                                    // Example: index 7 (8000 m) plus index 57 (570 m) gives 8570
                                    // m.
                                    mDistance = mDistanceKilm.get(options1).getDistance() + mPerMi.get(option2).getDistance();
                                }
                                currentTask.getTarget().setDistance(mDistance);
                                if (disType.equals("Tempo")) {
                                    double paceMin;
                                    if (friendInfo.getCurrentTarget().equals("3") || friendInfo.getCurrentTarget().equals("跑得更快")) {
                                        paceMin = Utils.getPace(currentTask.getTarget().getDistance(),
                                                friendInfo.getiPaceAttenuation(), friendInfo.getTPaceMin()
                                                        + AppConfig.CTLSETTING.getPaceAddMin(), 10000);
                                    } else {
                                        paceMin = Utils.getPace(currentTask.getTarget().getDistance(),
                                                friendInfo.getiPaceAttenuation(), friendInfo.getTPaceMin()
                                                        + AppConfig.CTLSETTING.getPaceAddMax(), 10000);
                                    }
                                    currentTask.getTarget().setPaceMin(paceMin);
                                } else if (disType.equals("Achievement")) {
                                    double paceAverage;
                                    if (currentTask.getIsSpecial() < 1) {
                                        if (friendInfo.getCurrentTarget().equals("3") || friendInfo.getCurrentTarget().equals("跑得更快")) {
                                            paceAverage = Utils.getPace(currentTask.getTarget().getDistance(),
                                                    friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace()
                                                            + AppConfig.CTLSETTING.getPaceAddMin(), 1000);
                                        } else {
                                            paceAverage = Utils.getPace(currentTask.getTarget().getDistance(),
                                                    friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace()
                                                            + AppConfig.CTLSETTING.getPaceAddMax(), 1000);
                                        }
                                        currentTask.getTarget().setAveragePace(paceAverage);
                                    } else {
                                        // A special Achievement keeps its average pace fixed, so
                                        // only the target time follows the new distance.
                                        paceAverage = currentTask.getTarget().getAveragePace();
                                    }
                                    // Time = pace × km; for example, 10000 m at 300 s/km gives
                                    // 3000 s.
                                    currentTask.getTarget().setTime(paceAverage * currentTask.getTarget().getDistance() / 1000);
                                }
                                addTaskDataToView(disType, disIsSpecial);
                            }
                        }).setSelectOptions(kilometres, perOptions).build();
                        pvOptions.setNPicker(mDistanceKilm, mPerMi, null);
                        pvOptions.show();
                    }
                }
                break;
            }

            case R.id.tv_task_start_date: {
                //控制时间范围
                //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
                // 今年
                int year = DateTime.now().toLocalDate().getYear();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                startDate.set(year - 1, 0, 1);
                endDate.set(year + 3, 11, 31);

                // 时间选择器
                Date date = new Date(((long) taskDate) * 1000);
                // Opens on the current taskDate, converted from seconds to a Date.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(date);
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        long time = date.getTime();
                        taskDate = time / 1000;
                        // Before a type is chosen, currentTask is null, so only taskDate changes;
                        // initNewTaskData and checkTask copy it into the task later.
                        if (currentTask != null) {
                            currentTask.setBeginDate(taskDate);
                        }
                        mTaskStartDate.setText(initDateFormat(taskDate));
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setSubmitColor(0xFF0000FF)//确定按钮文字颜色
                        .setCancelColor(0xFF0000FF)//取消按钮文字颜色
                        .setRangDate(startDate, endDate)
                        .setDate(selectedDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .build();
                pvTime.show();


                break;
            }
            case R.id.tv_task_pace_range: {   //LSD配速区间选择器，选择开始配速
                // Rounds to a whole second and matches the band's lower bound; a value outside
                // 150–899 preselects index 0.
                int paceRangeMin = (int) (currentTask.getTarget().getPaceMin() + 0.5);
                int paceRangeMinOptions = 0;
                for (int i = 0; i < mLSDPacesList.size(); i++) {
                    if (paceRangeMin == mLSDPacesList.get(i).getTime()) {
                        paceRangeMinOptions = i;
                    }
                }
                OptionsPickerView pvOptionsRange = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mPacesRangeText.setText(mLSDPacesList.get(options1).getPickerViewText());
                        currentTask.getTarget().setPaceMax(mLSDPacesList.get(options1).getTime() + 30.0);//配速上限为下限+30秒
                        currentTask.getTarget().setPaceMin(mLSDPacesList.get(options1).getTime());
                    }
                }).setSelectOptions(paceRangeMinOptions)
                        .build();
                pvOptionsRange.setPicker(mLSDPacesList);
                pvOptionsRange.show();
                break;
            }


        }
    }

    /**
     * Opens the running screen only when GPS is on, passing the task as Gson JSON under task with
     * sportsType 0, and closes this screen. Otherwise it shows a toast and opens the location
     * settings.
     */
    private void startRun() {
        boolean gpsIsOpen = Utils.gpsIsOpen(mContext);
        if (gpsIsOpen) {
            Intent intent = new Intent(mContext, RunningActivity.class);
            intent.putExtra("sportsType", 0);
            Gson gson = new Gson();
            String taskJson = gson.toJson(currentTask);
            intent.putExtra("task", taskJson);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(mContext, "请开启GPS后进入", Toast.LENGTH_SHORT).show();
            Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // resolveActivity avoids calling startActivity on a device that has no location
            // settings screen, where it would throw ActivityNotFoundException.
            if (mContext.getPackageManager().resolveActivity(callGPSSettingIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivity(callGPSSettingIntent);   //打开GPS
            }
        }
    }

    /**
     * Deletes by taskId. It shows a loading dialog first, which every branch closes.
     */
    private void deleteTask() {
        LoadingDialogUtils.showLoadingDialog(mContext);
        if (taskId != null && !"".equals(taskId)) {
            String url = ServerUrl.BASE_URL + "/mission/delSelfMission";
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Any reply counts as a successful delete; the response body is not
                            // checked.
                            LoadingDialogUtils.closeLoadingDialog();

                            Toast.makeText(mContext, "任务删除成功", Toast.LENGTH_SHORT).show();
                            // Flags the recommendations for refresh, as uploadTaskToService does,
                            // before closing the screen.
                            AppConfig.IS_UPDATE_RECOMMEND = true;
                            finish();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LoadingDialogUtils.closeLoadingDialog();
                    Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> map = Utils.getBaseParams();
                    map.put("id", taskId);
                    return map;
                }
            };
            requestQueue.add(stringRequest);
        } else {
            LoadingDialogUtils.closeLoadingDialog();
            Toast.makeText(mContext, "没有可删除的任务", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the whole task with the user id, token, machine code, platform and app version as one
     * gzip JSON body. A success flag closes the screen, while a failure flag, an unreadable reply
     * or a network error keeps the form open with a toast. The declared exception can only come
     * from VersionUtils.getVersionName.
     */
    private void uploadTaskToService(Task currentTask) throws PackageManager.NameNotFoundException {
        LoadingDialogUtils.showLoadingDialog(mContext);

        // Set before sending, so the flag is raised even when the upload later fails.
        AppConfig.IS_UPDATE_RECOMMEND = true;
        LogUtils.i(TAG, "进来了: ");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AppConfig.USER_ID);
        map.put("token", AppConfig.USER_TOKEN);
        map.put("machineCode", AppConfig.USER_MACHINECODE);
        map.put("platform", "Android");
        map.put("appVersion", VersionUtils.getVersionName());
        // fastjson serialises the Task object nested in the map, so the Task's properties become
        // keys under task in the request body.
        map.put("task", currentTask);
        String url = ServerUrl.BASE_URL + "/mission/saveSelfMission";
        GzipRequest gzipRequest = new GzipRequest(Request.Method.POST, url, JSON.toJSONString(map),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.i(TAG, "uploadTaskToService--onResponse: " + response);
                        try {
                            if (!Utils.getMessageSuccess(response)) {
                                Utils.toastMessage(mContext, "任务上传失败");
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Utils.toastMessage(mContext, "任务上传失败");
                            return;
                        }
                        Utils.toastMessage(mContext, "任务保存成功，请稍后再试");
                        AppConfig.IS_UPDATE_RECOMMEND = true;
                        finish();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.i(TAG, "uploadTaskToService--onErrorResponse: " + error.getMessage());
                Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");

            }
        });
        requestQueue.add(gzipRequest);
    }

    /**
     * Starts a new task of the chosen type. The order matters: initNewTaskData must replace
     * currentTask first, because the icon, rows, defaults and redraw all read it.
     */
    private void selectTaskType(String type) {
        int isSpecial = 0;
        // Special is not a stored type; it becomes an Achievement with isSpecial 1, which later
        // selects the special label, distance and pace.
        if (type.equalsIgnoreCase("Special")) {
            type = "Achievement";
            isSpecial = 1;
        }

        initNewTaskData(type, isSpecial);
        initCreaterIcon(currentTask.getUserId(), currentTask.getCreator());
        initTaskView(type, isSpecial);
        initTaskData(type, isSpecial);
        addTaskDataToView(type, isSpecial);
    }

    /**
     * Writes currentTask's values into the rows for the given type, with mile or km formatting
     * chosen by the task's distance style. It only sets text and never changes the task. Types
     * without a branch, such as Easy, show the target time on the relax row and update taskTime.
     */
    private void addTaskDataToView(String taskType, int isSpecial) {
        if (currentTask.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
            if ("Tempo".equals(taskType)) {
                mDistance = currentTask.getTarget().getDistance();
                double paceMin = currentTask.getTarget().getPaceMin();
                mDistanceText.setText(Utils.getMileString(mDistance));
                mPacesText.setText(Utils.secondsToPace(paceMin));
            } else if ("LSD".equals(taskType)) {
                mDistance = currentTask.getTarget().getDistance();
                double paceMin = currentTask.getTarget().getPaceMin();
                double paceMax = currentTask.getTarget().getPaceMax();
                mDistanceText.setText(Utils.getMileString(mDistance));
                mPacesRangeText.setText(Utils.secondsToPace(paceMin) + "~" + Utils.secondsToPace(paceMax));
            } else if ("Interval".equals(taskType)) {
                double paceMin = currentTask.getPaceMin();
                mDistanceText.setText(Utils.getMileIntervalString(currentTask.getDistance()));
                // Rest text: under a minute shows seconds, whole minutes show only minutes, and
                // the rest show both. Example: 45 gives 45 s, 180 gives 3 min, and 192 gives 3 min
                // 12 s.
                if (currentTask.getBreakTime() < 60) {
                    mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime()) + "秒"));
                } else {
                    if (currentTask.getBreakTime() % 60 != 0) {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟" +
                                (int) (currentTask.getBreakTime() % 60) + "秒"));
                    } else {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟"));
                    }
                }

                mCirculateNum.setText(String.valueOf(Utils.keepZero(currentTask.getRepeats()) + "次"));
                mPacesText.setText(Utils.secondsToPace(paceMin));
            } else if ("Pyramid".equals(taskType)) {
                mDistance = currentTask.getDistance();
                double paceMin = currentTask.getPaceMin();
                mDistanceText.setText(Utils.getKMString(mDistance));
                if (currentTask.getBreakTime() < 60) {
                    mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime()) + "秒"));
                } else {
                    if (currentTask.getBreakTime() % 60 != 0) {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟" +
                                (int) (currentTask.getBreakTime() % 60) + "秒"));
                    } else {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟"));
                    }
                }
                // Pyramid counts layers rather than repeats, so the same row gets a layer suffix.
                mCirculateNum.setText(String.valueOf(Utils.keepZero(currentTask.getRepeats()) + "层"));
                mPacesText.setText(Utils.secondsToPace(paceMin));
            } else if ("Yasso".equals(taskType)) {
                double paceMin = currentTask.getPaceMin();
                // Yasso distances show in metres even for mile tasks.
                mDistanceText.setText(Utils.keepZero(currentTask.getDistance()) + "米");
                if (currentTask.getBreakTime() < 60) {
                    mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime()) + "秒"));
                } else {
                    if (currentTask.getBreakTime() % 60 != 0) {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟" +
                                (int) (currentTask.getBreakTime() % 60) + "秒"));
                    } else {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟"));
                    }
                }
                mCirculateNum.setText(String.valueOf(Utils.keepZero(currentTask.getRepeats()) + "次"));
                mPacesText.setText(Utils.secondsToPace(paceMin));
            } else if ("Achievement".equals(taskType)) {
                mDistanceText.setText(Utils.getMileString(currentTask.getTarget().getDistance()));
                mTaskTime.setText(Utils.secondsToStringCn(currentTask.getTarget().getTime()));
                mAveragePace.setText(Utils.secondsToPace(currentTask.getTarget().getAveragePace()));
            } else if ("Distance".equals(taskType)) {
                mDistanceText.setText(Utils.getMileString(currentTask.getTarget().getDistance()));
            } else if ("Time".equals(taskType)) {
                mTaskTime.setText(Utils.secondsToStringCn(currentTask.getTarget().getTime()));
            } else if ("Stride".equals(taskType)) {
                mTaskFrequency.setText(String.format("%s步/分", Utils.keepZero(currentTask.getTarget().getAverageCadence())));
                mTaskStride.setText(String.format("%s厘米", Utils.keepZero(currentTask.getTarget().getAverageStride())));
            } else if ("Rest".equals(taskType)) {
                // 休息无需显示数据

            } else if ("Hill".equals(taskType)) {
                // Ascent goes into an editable field; the value typed there is not read back by
                // any code in this class.
                mClimbData.setText(Utils.keepZero(currentTask.getTarget().getAscent()));
            } else if ("Pickup".equals(taskType)) {
                double paceMin = currentTask.getPaceMin();
                mDistanceText.setText(Utils.getMileIntervalString(currentTask.getDistance()));
                if (currentTask.getBreakTime() < 60) {
                    mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime()) + "秒"));
                } else {
                    if (currentTask.getBreakTime() % 60 != 0) {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟" +
                                (int) (currentTask.getBreakTime() % 60) + "秒"));
                    } else {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟"));
                    }
                }
                mCirculateNum.setText(String.valueOf(Utils.keepZero(currentTask.getRepeats()) + "次"));
                mPacesText.setText(Utils.secondsToPace(paceMin));
            } else {
                taskTime = currentTask.getTarget().getTime();
                mTaskRealxTime.setText(Utils.secondsToStringCn(taskTime));
            }
        } else {
            if ("Tempo".equals(taskType)) {
                mDistance = currentTask.getTarget().getDistance();
                double paceMin = currentTask.getTarget().getPaceMin();
                mDistanceText.setText(Utils.getKMString(mDistance));
                mPacesText.setText(Utils.secondsToPace(paceMin));
            } else if ("LSD".equals(taskType)) {
                mDistance = currentTask.getTarget().getDistance();
                double paceMin = currentTask.getTarget().getPaceMin();
                double paceMax = currentTask.getTarget().getPaceMax();
                // Uses the getKMU label, so marathon distances show their names instead of a
                // kilometre value.
                mDistanceText.setText(Utils.getKMU(mDistance));
                mPacesRangeText.setText(Utils.secondsToPace(paceMin) + "~" + Utils.secondsToPace(paceMax));
            } else if ("Interval".equals(taskType)) {
                double paceMin = currentTask.getPaceMin();
                // keepZero formats the metre value before the unit suffix is appended.
                mDistanceText.setText(Utils.keepZero(currentTask.getDistance()) + "米");

                if (currentTask.getBreakTime() < 60) {
                    mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime()) + "秒"));
                } else {
                    if (currentTask.getBreakTime() % 60 != 0) {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟" +
                                (int) (currentTask.getBreakTime() % 60) + "秒"));
                    } else {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟"));
                    }
                }
                mCirculateNum.setText(String.valueOf(Utils.keepZero(currentTask.getRepeats()) + "次"));
                mPacesText.setText(Utils.secondsToPace(paceMin));
            } else if ("Pyramid".equals(taskType)) {
                mDistance = currentTask.getDistance();
                double paceMin = currentTask.getPaceMin();
                mDistanceText.setText(Utils.getKMString(mDistance));
                if (currentTask.getBreakTime() < 60) {
                    mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime()) + "秒"));
                } else {
                    if (currentTask.getBreakTime() % 60 != 0) {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟" +
                                (int) (currentTask.getBreakTime() % 60) + "秒"));
                    } else {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟"));
                    }
                }
                mCirculateNum.setText(String.valueOf(Utils.keepZero(currentTask.getRepeats()) + "层"));
                mPacesText.setText(Utils.secondsToPace(paceMin));
            } else if ("Yasso".equals(taskType)) {
                double paceMin = currentTask.getPaceMin();
                mDistanceText.setText(Utils.keepZero(currentTask.getDistance()) + "米");

                if (currentTask.getBreakTime() < 60) {
                    mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime()) + "秒"));
                } else {
                    if (currentTask.getBreakTime() % 60 != 0) {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟" +
                                (int) (currentTask.getBreakTime() % 60) + "秒"));
                    } else {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟"));
                    }
                }
                mCirculateNum.setText(String.valueOf(Utils.keepZero(currentTask.getRepeats()) + "次"));
                mPacesText.setText(Utils.secondsToPace(paceMin));
            } else if ("Achievement".equals(taskType)) {
                mDistanceText.setText(Utils.getKMU(currentTask.getTarget().getDistance()));
                mTaskTime.setText(Utils.secondsToStringCn(currentTask.getTarget().getTime()));
                mAveragePace.setText(Utils.secondsToPace(currentTask.getTarget().getAveragePace()));
            } else if ("Distance".equals(taskType)) {
                mDistanceText.setText(Utils.getKMU(currentTask.getTarget().getDistance()));
            } else if ("Time".equals(taskType)) {
                mTaskTime.setText(Utils.secondsToStringCn(currentTask.getTarget().getTime()));
            } else if ("Stride".equals(taskType)) {
                mTaskFrequency.setText(String.format("%s步/分", Utils.keepZero(currentTask.getTarget().getAverageCadence())));
                mTaskStride.setText(String.format("%s厘米", Utils.keepZero(currentTask.getTarget().getAverageStride())));
            } else if ("Rest".equals(taskType)) {
                // 休息无需显示数据

            } else if ("Hill".equals(taskType)) {
                mClimbData.setText(Utils.keepZero(currentTask.getTarget().getAscent()));
            } else if ("Pickup".equals(taskType)) {
                double paceMin = currentTask.getPaceMin();
                mDistanceText.setText(Utils.keepZero(currentTask.getDistance()) + "米");

                if (currentTask.getBreakTime() < 60) {
                    mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime()) + "秒"));
                } else {
                    if (currentTask.getBreakTime() % 60 != 0) {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟" +
                                (int) (currentTask.getBreakTime() % 60) + "秒"));
                    } else {
                        mRealxTime.setText(String.valueOf((int) (currentTask.getBreakTime() / 60) + "分钟"));
                    }
                }
                mCirculateNum.setText(String.valueOf(Utils.keepZero(currentTask.getRepeats()) + "次"));
                mPacesText.setText(Utils.secondsToPace(paceMin));
            } else {
                taskTime = currentTask.getTarget().getTime();
                mTaskRealxTime.setText(Utils.secondsToStringCn(taskTime));
            }
        }
    }

    /**
     * 选择的时候，重新生成任务对象
     * 设置好userId,creator,originalCreator,creationDate,beginDate,endDate,taskType,isSpecial,distanceStyle
     */
    public void initNewTaskData(String mType, int mIsSpecial) {
        // Replaces any earlier task, so switching type discards all values entered for the
        // previous type.
        currentTask = new Task();
        // Mile style follows the owner's profile; otherwise the Task keeps whatever style it
        // starts with. For a friend, this reads friendInfo, which is still blank until the profile
        // reply arrives.
        if ("".equals(friendId) || friendId == null) {
            currentTask.setUserId(selfUserId);
            if (AppConfig.SELFINFO.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                currentTask.setDistanceStyle(AppConfig.STYLE_MILE);
            }
        } else {
            currentTask.setUserId(friendId);
            if (friendInfo.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                currentTask.setDistanceStyle(AppConfig.STYLE_MILE);
            }
        }


        // Creator and original creator are the user even when the owner is a friend;
        // initCreaterIcon uses this to word the remark.
        currentTask.setCreator(selfUserId);
        currentTask.setOriginalCreator(selfUserId);
        currentTask.setCreationDate(System.currentTimeMillis() / 1000);
        LogUtils.d(TAG, "创建时间：" + currentTask.getCreationDate());
        // A task spans a single day: begin and end share the same start time in seconds.
        currentTask.setBeginDate(taskDate);
        currentTask.setEndDate(taskDate);
        currentTask.setTaskType(mType);
        currentTask.setIsSpecial(mIsSpecial);

    }

    /**
     * Seeds per-type defaults on a freshly created task, mostly from the owner's last-month
     * distance and pace profile, with each value clamped to a range. Fields that are already
     * non-zero are kept. mDistance is reset first and used as the working value, and every type
     * ends by passing through Utils.changePaceIfMile.
     */
    private void initTaskData(String type, int isSpecial) {
        mDistance = 0;
        if ("Tempo".equals(type)) {
            if (currentTask.getTarget().getDistance() == 0) {
                if (currentTask.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                    if (friendInfo != null && friendInfo.getLastMonthDistance() != 0) {
                        // Suggests twice a daily share of last month, rounded down to whole miles.
                        // Example: 120000 m / 28 × 2 ≈ 8571 m, which is about 5.33 miles, so 5 ×
                        // 1609.344 = 8046.72 m. The result is then clamped to 2–10 miles.
                        mDistance = (int) ((friendInfo.getLastMonthDistance() / 4 / 7) * 2 /
                                (1609.344)) * 1609.344;
                    }
                    if (mDistance < 3218.688) {
                        mDistance = 3218.688;
                    } else if (mDistance > 16093.44) {
                        mDistance = 16093.44;
                    }
                } else {
                    if (friendInfo != null && friendInfo.getLastMonthDistance() != 0) {
                        // Example: 120000 m / 28 × 2 ≈ 8571 m, rounded down to 8000 m, then
                        // clamped to 2–16 km.
                        mDistance = (int) ((friendInfo.getLastMonthDistance() / 4 / 7) * 2 /
                                1000) * 1000;
                    }
                    if (mDistance < 2000) {
                        mDistance = 2000;
                    } else if (mDistance > 16000) {
                        mDistance = 16000;
                    }
                }
                currentTask.getTarget().setDistance(mDistance);
            }
            // Falls back to 330 s when the profile has no tempo pace; otherwise getPace uses the
            // profile's tempo pace plus the target adjustment, with 10000 as the reference.
            if (currentTask.getTarget().getPaceMin() == 0) {
                double paceMin = 330;
                if (friendInfo != null && friendInfo.getTPaceMin() != 0) {
                    if (friendInfo.getCurrentTarget().equals("3") || friendInfo.getCurrentTarget().equals("跑得更快")) {
                        paceMin = Utils.getPace(mDistance, friendInfo.getiPaceAttenuation(),
                                friendInfo.getTPaceMin() + AppConfig.CTLSETTING.getPaceAddMin(), 10000);
                    } else {
                        paceMin = Utils.getPace(mDistance, friendInfo.getiPaceAttenuation(),
                                friendInfo.getTPaceMin() + AppConfig.CTLSETTING.getPaceAddMax(), 10000);
                    }
                }
                currentTask.getTarget().setPaceMin(paceMin);
            }
        } else if ("LSD".equals(type)) {
            if (currentTask.getTarget().getDistance() == 0) {
                if (currentTask.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                    if (friendInfo != null && friendInfo.getLastMonthDistance() != 0) {
                        // A seventh of last month's distance, rounded down to whole miles.
                        // Example: 120000 / 7 ≈ 17143 m, which is about 10.65 miles, so 10 miles =
                        // 16093.44 m. The result is then clamped to 3–28 miles.
                        mDistance = (int) ((friendInfo.getLastMonthDistance() / 7) * 1 /
                                (1609.344)) * 1609.344;
                    }
                    if (mDistance < 4828.032) {
                        mDistance = 4828.032;
                    } else if (mDistance > 45061.632) {
                        mDistance = 45061.632;
                    }
                } else {
                    if (friendInfo != null && friendInfo.getLastMonthDistance() != 0) {
                        // Example: 120000 / 7 ≈ 17143 m, rounded down to 17000 m, then clamped to
                        // 5–43 km.
                        mDistance = (int) ((friendInfo.getLastMonthDistance() / 7) * 1 /
                                1000) * 1000;
                    }
                    if (mDistance < 5000) {
                        mDistance = 5000;
                    } else if (mDistance > 43000) {
                        mDistance = 43000;
                    }
                }
                currentTask.getTarget().setDistance(mDistance);
            }
            if (currentTask.getTarget().getPaceMin() == 0) {
                // The profile's LSD range is used only when both bounds are set; otherwise the
                // range is 390–420 s.
                if (friendInfo != null && friendInfo.getLSDPaceMin() != 0 &&
                        friendInfo.getLSDPaceMax() != 0) {
                    currentTask.getTarget().setPaceMin(friendInfo.getLSDPaceMin());
                    currentTask.getTarget().setPaceMax(friendInfo.getLSDPaceMax());
                } else {
                    currentTask.getTarget().setPaceMin(390);
                    currentTask.getTarget().setPaceMax(420);
                }
            }
        } else if ("Interval".equals(type)) {
            if (friendInfo != null && friendInfo.getLastMonthDistance() != 0) {
                // A daily share of last month above 4000 m selects 800 m reps, otherwise 400 m.
                // Example: 120000 / 28 ≈ 4285.7 gives 800 m, and 60000 / 28 ≈ 2142.9 gives 400 m.
                if (((friendInfo.getLastMonthDistance() / 4 / 7)) > 4000) {
                    mDistance = 800;
                } else {
                    mDistance = 400;
                }
                // Repeats are that daily share divided by the rep distance: 4285.7 / 800 gives 5,
                // with 3 as the minimum below.
                currentTask.setRepeats((int) ((friendInfo.getLastMonthDistance() / 4 / 7) / mDistance));
            } else {
                mDistance = 400;
                currentTask.setRepeats(3);
            }
            currentTask.setDistance(mDistance);
            if (currentTask.getRepeats() < 3) {
                currentTask.setRepeats(3);
            }
            double paceMin = 0;
            if (currentTask.getPaceMin() == 0) {
                // 270 s is the fallback pace when the profile has no 1000 m pace.
                paceMin = 270;
                if (friendInfo != null && friendInfo.getI1000Pace() != 0) {
                    if (friendInfo.getCurrentTarget().equals("3") || friendInfo.getCurrentTarget().equals("跑得更快")) {
                        paceMin = Utils.getPace(currentTask.getDistance(),
                                friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace()
                                        + AppConfig.CTLSETTING.getPaceAddMin(), 1000);
                    } else {
                        paceMin = Utils.getPace(currentTask.getDistance(),
                                friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace()
                                        + AppConfig.CTLSETTING.getPaceAddMax(), 1000);
                    }
                }
                currentTask.setPaceMin(paceMin);
            }
            // Rest equals one rep's time: 240 s/km over 800 m gives 192 s.
            if (currentTask.getBreakTime() == 0) {
                double relax = (paceMin) * currentTask.getDistance() / 1000;
                currentTask.setBreakTime(relax);
            }
        } else if ("Achievement".equals(type)) {
            if (currentTask.getTarget().getDistance() == 0) {
                if (currentTask.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                    if (friendInfo != null && friendInfo.getLastMonthDistance() != 0) {
                        // Rounds down to whole kilometres, then clamps between 3218.688 m and
                        // 45061.632 m, which are 2 and 28 miles.
                        mDistance = (int) ((friendInfo.getLastMonthDistance() / 4 / 7) * 2 /
                                1000) * 1000;
                    }
                    if (mDistance < 3218.688) {
                        mDistance = 3218.688;
                    } else if (mDistance > 45061.632) {
                        mDistance = 45061.632;
                    }
                    // A special Achievement replaces the suggestion with a fixed distance.
                    if (currentTask.getIsSpecial() > 0) {
                        mDistance = 21146.780160000002;
                    }
                } else {
                    if (friendInfo != null && friendInfo.getLastMonthDistance() != 0) {
                        mDistance = (int) ((friendInfo.getLastMonthDistance() / 4 / 7) * 2 /
                                1000) * 1000;
                    }
                    if (mDistance < 3000) {
                        mDistance = 3000;
                    } else if (mDistance > 43000) {
                        mDistance = 43000;
                    }

                    if (currentTask.getIsSpecial() > 0) {
                        mDistance = 13140;
                    }
                }
                this.currentTask.getTarget().setDistance(mDistance);
            }
            // Target time is the getPace result × km. A target other than 3, or its label, adds 10
            // s per km. Example: a pace of 300 over 8000 m gives 2400 s, or 2480 s with the extra
            // 10.
            if (friendInfo != null && friendInfo.getI1000Pace() != 0) {
                if (friendInfo.getCurrentTarget().equals("3") || friendInfo.getCurrentTarget().equals("跑得更快")) {
                    currentTask.getTarget().setTime(Utils.getPace(currentTask.getTarget().getDistance(),
                            friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace(), 1000)
                            * currentTask.getTarget().getDistance() / 1000);
                } else {
                    currentTask.getTarget().setTime((Utils.getPace(currentTask.getTarget().getDistance(),
                            friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace(), 1000)
                            + 10) * currentTask.getTarget().getDistance() / 1000);
                }
            } else {
                // With no profile pace the fallback is 360 s per km. It reads the target
                // distance.
                currentTask.getTarget().setTime((currentTask.getTarget().getDistance() / 1000) * 360);
            }
            // The average pace is derived back from distance and time with Utils.paceCal, so the
            // two stay consistent.
            currentTask.getTarget().setAveragePace(Utils.paceCal(currentTask.getTarget().getDistance(),
                    currentTask.getTarget().getTime()));
            // A special Achievement fixes the pace at 320 s and sets time = mDistance × 320 /
            // 1000.
            if (currentTask.getIsSpecial() > 0) {
                currentTask.getTarget().setAveragePace(320);
                currentTask.getTarget().setTime(mDistance * 320 / 1000);
            }
        } else if ("Distance".equals(type)) {
            if (currentTask.getTarget().getDistance() == 0) {
                if (currentTask.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                    if (friendInfo != null && friendInfo.getLastMonthDistance() != 0) {
                        // Same suggestion as for Achievement: twice the daily share of last month,
                        // rounded down to whole km and clamped by unit.
                        mDistance = (int) ((friendInfo.getLastMonthDistance() / 4 / 7) * 2 /
                                1000) * 1000;
                    }
                    if (mDistance < 3218.688) {
                        mDistance = 3218.688;
                    } else if (mDistance > 45061.632) {
                        mDistance = 45061.632;
                    }
                } else {
                    if (friendInfo != null && friendInfo.getLastMonthDistance() != 0) {
                        mDistance = (int) ((friendInfo.getLastMonthDistance() / 4 / 7) * 2 /
                                1000) * 1000;
                    }
                    if (mDistance < 3000) {
                        mDistance = 3000;
                    } else if (mDistance > 43000) {
                        mDistance = 43000;
                    }
                }
                this.currentTask.getTarget().setDistance(mDistance);
            }
        } else if ("Time".equals(type)) {
            if (currentTask.getTarget().getTime() == 0) {
                if (friendInfo != null && friendInfo.getLastMonthDistance() != 0) {
                    // Times a seventh of last month's kilometres at 360 s per km. Example: 120000
                    // / 7 / 1000 × 360 ≈ 6171 s, which lies within the 2400–18000 clamp below.
                    double time = (friendInfo.getLastMonthDistance() / 7) / 1000 * 360;
                    currentTask.getTarget().setTime(time);
                }
            }
            if (currentTask.getTarget().getTime() < 2400) {//最小40分钟
                currentTask.getTarget().setTime(2400);
            } else if (currentTask.getTarget().getTime() > 18000) {//最大5小时
                currentTask.getTarget().setTime(18000);
            }
        } else if ("Stride".equals(type)) {
            // Stride and cadence come from the profile's maxima when set; otherwise 110 cm and 180
            // steps per minute.
            if (currentTask.getTarget().getAverageStride() == 0) {
                if (friendInfo != null && friendInfo.getTStrideMax() != 0) {
                    currentTask.getTarget().setAverageStride(friendInfo.getTStrideMax());
                } else {
                    currentTask.getTarget().setAverageStride(110);
                }
            }
            if (currentTask.getTarget().getAverageCadence() == 0) {
                if (friendInfo != null && friendInfo.getTCadenceMax() != 0) {
                    currentTask.getTarget().setAverageCadence(friendInfo.getTCadenceMax());
                } else {
                    currentTask.getTarget().setAverageCadence(180);
                }
            }
        } else if ("Rest".equals(type)) {
            // 休息无需初始化数据

        } else if ("Hill".equals(type)) {
            if (currentTask.getTarget().getAscent() == 0) {
                // The ascent defaults to 300 m.
                currentTask.getTarget().setAscent(300);
            }
        } else if ("Pickup".equals(type)) {

            // Pickup defaults to 200 m reps, a pace from the profile or 240 s, rest equal to one
            // rep's time, and 4 repeats. Example: 240 × 200 / 1000 gives 48 s of rest.
            if (currentTask.getDistance() == 0) {
                mDistance = 200;
                currentTask.setDistance(mDistance);
            }
            double paceMin = 0;
            if (currentTask.getPaceMin() == 0) {
                paceMin = 240;
                if (friendInfo != null && friendInfo.getI1000Pace() != 0) {
                    paceMin = Utils.getPace(currentTask.getDistance(),
                            friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace(), 1000);
                }
                currentTask.setPaceMin(paceMin);
            }
            if (currentTask.getBreakTime() == 0) {
                double relax = (paceMin) * currentTask.getDistance() / 1000;
                currentTask.setBreakTime(relax);
            }
            if (currentTask.getRepeats() == 0) {
                currentTask.setRepeats(4);
            }
        } else if ("Easy".equals(type)) {
            if (currentTask.getTarget().getTime() == 0) {
                // Easy defaults to 20 minutes, stored as 1200 s.
                currentTask.getTarget().setTime((double) 20 * 60);
            }
        } else if ("Pyramid".equals(type)) {
            // Pyramid defaults to 3000 m, a pace from the profile's 1000 m pace, 270 s of rest and
            // 3 layers. It reads friendInfo directly, so it needs a profile to be present.
            if (currentTask.getDistance() == 0) {
                currentTask.setDistance(3000);
                currentTask.setPaceMin(Utils.getPace(currentTask.getDistance(),
                        friendInfo.getiPaceAttenuation(), friendInfo.getI1000Pace(), 1000));
                currentTask.setBreakTime(4.5 * 60);
                currentTask.setRepeats(3);
            }
        } else if ("Yasso".equals(type)) {
            if (currentTask.getDistance() == 0) {
                currentTask.setDistance(800);
                // Yasso takes the profile's 800 m pace, and its rest is one rep's time: pace ×
                // 0.8.
                currentTask.setPaceMin(friendInfo.getI800Pace());
                currentTask.setBreakTime((currentTask.getPaceMin() * currentTask.getDistance()) / 1000);
                currentTask.setRepeats(5);
            }
        }
        Utils.changePaceIfMile(currentTask);
    }

    /**
     * Builds one menu item per label in mPopupChildInfo, dims the activity while the window is
     * open, and anchors it under the more button. The click listener shared by all items
     * dispatches on the item text.
     */
    private void initPopupWindow() {
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.popup_contacts_details_more_function, null);
        for (int i = 0; i < mPopupChildInfo.length; i++) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_more_function, null, false);
            TextView tvText = (TextView) contentView.findViewById(R.id.tv_item_text);
            TextView tvLine = (TextView) contentView.findViewById(R.id.tv_item_line);
            //设置最后一条item项没有分隔线
            if (i == mPopupChildInfo.length - 1) {
                tvLine.setVisibility(View.GONE);
            }
            tvText.setText(mPopupChildInfo[i]);
            tvText.setOnClickListener(popupClickListener);
            linearLayout.addView(contentView);
        }

        // Built on the first call and reused on later ones.
        if (normalWindow == null) {
            normalWindow = new PopupWindow(linearLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        normalWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xFF2F2F2F);
        normalWindow.setBackgroundDrawable(dw);
        //点击空白处消失
        normalWindow.setTouchable(true);
        normalWindow.setOutsideTouchable(true);
        normalWindow.setAnimationStyle(R.style.popup_anim_style_horizontal_right);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 70% opacity; the dismiss listener restores full opacity.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        normalWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // The x offset of screen width minus window width aims the window's right edge at the
        // screen's right edge.
        normalWindow.showAsDropDown(rl_more_choose_btn, ScreenUtils.getScreenWidth() - normalWindow.getWidth(), 0, Gravity.BOTTOM);
    }

    /**
     * Dispatches on the clicked item's text rather than on ids, because every item shares one view
     * id. Every click dismisses the window afterwards.
     */
    private View.OnClickListener popupClickListener = v -> {
        int viewID = v.getId();
        String text = ((TextView) v).getText().toString();
        if (viewID == R.id.tv_item_text) {
            if ("删除".equals(text)) {
                // Recommended tasks, created by 10000, cannot be deleted; deletion for others goes
                // through a confirm dialog.
                if ("10000".equals(currentTask.getCreator())) {
                    Toast.makeText(mContext, "该任务不可删除", Toast.LENGTH_SHORT).show();
                } else {
                    new AlertDialog.Builder(mContext)
                            .setTitle("删除提示")
                            .setMessage("确认要删除该任务吗？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteTask();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                }
            } else if ("添加到某天".equals(text)) {
                //跳转到选择订阅好友的界面
                Intent intent = new Intent(mContext, ConcernedFriendActivity.class);
                intent.putExtra("type", "addTaskToDay");
                AppConfig.GUIDE_FRIEND_ARRAY.clear();
                // Hands the owner's cached profile and the task to the next screen through these
                // shared static fields, then opens it with type addTaskToDay; the owner is the
                // user when friendId is empty.
                AppConfig.GUIDE_FRIEND_ARRAY.add(mRealm.where(UserBasicInfo.class).equalTo("userId", friendId.equals("") ? selfUserId : friendId).findFirst());
                CurrentBeanUtils.currentTask = currentTask;
                startActivity(intent);
            } else if ("分享".equals(text)) {
                if ("10000".equals(currentTask.getCreator())) {
                    Toast.makeText(mContext, "任务没有保存", Toast.LENGTH_SHORT).show();
                } else {
                    String id = currentTask.getId();
                    String kind = "Task";
                    String taskType = currentTask.getTaskType();

                    // A named task gets a title that includes its name; otherwise a generic title
                    // with the type label is used.
                    String title = "我分享了一个" + Utils.taskTypeToString(taskType, currentTask.getIsSpecial()) + "任务";
                    if (!"".equals(currentTask.getName())) {
                        title = "分享" + Utils.taskTypeToString(taskType, currentTask.getIsSpecial()) + "任务:" + currentTask.getName();
                    }
                    String content;
                    // Content depends on the task's category as judged by Utils.isTaskInterval,
                    // isTaskDistance and isTaskTime; Pyramid replaces the interval wording with
                    // its farthest distance and layer count.
                    if (Utils.isTaskInterval(currentTask)) {
                        content = "距离" + Utils.getKMU(currentTask.getDistance())
                                + "，配速" + Utils.secondsToPace(currentTask.getPaceMin())
                                + "，休息" + Utils.secondsToStringMMSS(currentTask.getBreakTime())
                                + "，循环" + currentTask.getRepeats() + "次";
                        if ("Pyramid".equals(taskType)) {
                            content = "最远距离" + Utils.getKMU(currentTask.getDistance()) + "，最远配速"
                                    + Utils.secondsToPace(currentTask.getPaceMin())
                                    + "，休息" + Utils.secondsToStringMMSS(currentTask.getBreakTime())
                                    + "，层数" + currentTask.getRepeats() + "层";
                        }
                    } else if (Utils.isTaskDistance(currentTask)) {
                        content = "距离" + Utils.getKMU(currentTask.getTarget().getDistance());
                        if ("Tempo".equals(taskType)) {
                            content = content + ",最低配速" + Utils.secondsToPace(currentTask.getTarget().getPaceMin());
                        } else if ("LSD".equals(taskType)) {
                            content = content + ",配速区间" + Utils.secondsToPace(currentTask.getTarget().getPaceMin()) + "～" + Utils.secondsToPace(currentTask.getTarget().getPaceMax());
                        } else if ("Achievement".equals(taskType)) {
                            content = content + ",目标成绩" + Utils.secondsToStringMMSS(currentTask.getTarget().getTime()) + "，平均配速" + Utils.secondsToPace(currentTask.getTarget().getAveragePace());
                        }
                    } else if (Utils.isTaskTime(currentTask)) {
                        content = "时间" + Utils.secondsToStringMMSS(currentTask.getTarget().getTime());
                    } else if ("Hill".equals(taskType)) {
                        content = "爬升" + Utils.keepZero(currentTask.getTarget().getAscent()) + "米";
                    } else if ("Stride".equals(taskType)) {
                        content = "目标步频" + Utils.keepZero(currentTask.getTarget().getAverageCadence()) + "次/分" + "," + "目标步幅" + Utils.keepZero(currentTask.getTarget().getAverageStride()) + "厘米";
                    } else if ("Rest".equals(taskType)) {
                        content = "充分的休息是为了更好的跑步！";
                    } else {
                        // Types not listed above share their raw type code as the content.
                        content = taskType;
                    }
                    String imageUrl = "/upload/image/task.jpg";
                    int callbackCode = 999;
                    ShareSDKUtils.share(TaskActivity.this, kind, id, title, content, imageUrl, callbackCode);

                }
            }
        }
        if (normalWindow != null && normalWindow.isShowing()) {
            normalWindow.dismiss();
        }
    };

    /**
     * Clears focus from an EditText when a touch starts outside it and hides the keyboard, then
     * passes the event on as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {

                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Raw coordinates are in screen space, which matches the global visible rect.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {

                    // setFocusable(false) drops the current focus, and
                    // setFocusableInTouchMode(true) makes the field focusable again so a later tap
                    // can edit it.
                    v.setFocusable(false);
                    v.setFocusableInTouchMode(true);

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows the rows each type uses and sets the chosen-type label; Achievement with isSpecial
     * above 0 gets the special label. The final else covers Easy and any type without a branch.
     * Row 12 is made visible after every branch.
     */
    private void initTaskView(String type, int isSpecial) {
        if ("Tempo".equals(type)) {
            mChooseTaskType.setText(TEMPO_TYPE);
            mTaskTypes[0].setVisibility(View.VISIBLE);
            mTaskTypes[1].setVisibility(View.VISIBLE);
            mTaskTypes[2].setVisibility(View.GONE);
            mTaskTypes[3].setVisibility(View.GONE);
            mTaskTypes[4].setVisibility(View.GONE);
            mTaskTypes[5].setVisibility(View.GONE);
            mTaskTypes[6].setVisibility(View.GONE);
            mTaskTypes[7].setVisibility(View.GONE);
            mTaskTypes[8].setVisibility(View.GONE);
            mTaskTypes[9].setVisibility(View.GONE);
            mTaskTypes[10].setVisibility(View.GONE);
            mTaskTypes[11].setVisibility(View.GONE);
        } else if ("LSD".equals(type)) {
            mChooseTaskType.setText(LSD_TYPE);
            mTaskTypes[0].setVisibility(View.VISIBLE);
            mTaskTypes[1].setVisibility(View.GONE);
            mTaskTypes[2].setVisibility(View.GONE);
            mTaskTypes[3].setVisibility(View.GONE);
            mTaskTypes[4].setVisibility(View.GONE);
            mTaskTypes[5].setVisibility(View.GONE);
            mTaskTypes[6].setVisibility(View.GONE);
            mTaskTypes[7].setVisibility(View.GONE);
            mTaskTypes[8].setVisibility(View.GONE);
            mTaskTypes[9].setVisibility(View.GONE);
            mTaskTypes[10].setVisibility(View.VISIBLE);
            mTaskTypes[11].setVisibility(View.GONE);
        } else if ("Interval".equals(type)) {
            mChooseTaskType.setText(INTERVAL_TYPE);
            mTaskTypes[0].setVisibility(View.VISIBLE);
            mTaskTypes[1].setVisibility(View.VISIBLE);
            mTaskTypes[2].setVisibility(View.VISIBLE);
            mTaskTypes[3].setVisibility(View.VISIBLE);
            mTaskTypes[4].setVisibility(View.GONE);
            mTaskTypes[5].setVisibility(View.GONE);
            mTaskTypes[6].setVisibility(View.GONE);
            mTaskTypes[7].setVisibility(View.GONE);
            mTaskTypes[8].setVisibility(View.GONE);
            mTaskTypes[9].setVisibility(View.GONE);
            mTaskTypes[10].setVisibility(View.GONE);
            mTaskTypes[11].setVisibility(View.GONE);
            // The four shared row titles are set for each interval-like type, because Pyramid and
            // Yasso rename the same titles and the views are reused when the type changes.
            titleDistance.setText(getResources().getText(R.string.taskVelocity));
            titlePace.setText(getResources().getText(R.string.taskPaces));
            titleRelax.setText(getResources().getText(R.string.taskRelax));
            titleCirculate.setText(getResources().getText(R.string.taskCircle));
        } else if ("Achievement".equals(type)) {
            if (isSpecial > 0) {
                mChooseTaskType.setText(SPECIAL_TYPE);
            } else {
                mChooseTaskType.setText(SCORE_TYPE);
            }
            mTaskTypes[0].setVisibility(View.VISIBLE);
            mTaskTypes[1].setVisibility(View.GONE);
            mTaskTypes[2].setVisibility(View.GONE);
            mTaskTypes[3].setVisibility(View.GONE);
            mTaskTypes[4].setVisibility(View.VISIBLE);
            mTaskTypes[5].setVisibility(View.GONE);
            mTaskTypes[6].setVisibility(View.GONE);
            mTaskTypes[7].setVisibility(View.GONE);
            mTaskTypes[8].setVisibility(View.GONE);
            mTaskTypes[9].setVisibility(View.GONE);
            mTaskTypes[10].setVisibility(View.GONE);
            mTaskTypes[11].setVisibility(View.VISIBLE);
        } else if ("Distance".equals(type)) {
            mChooseTaskType.setText(DISTANCE_TYPE);
            mTaskTypes[0].setVisibility(View.VISIBLE);
            mTaskTypes[1].setVisibility(View.GONE);
            mTaskTypes[2].setVisibility(View.GONE);
            mTaskTypes[3].setVisibility(View.GONE);
            mTaskTypes[4].setVisibility(View.GONE);
            mTaskTypes[5].setVisibility(View.GONE);
            mTaskTypes[6].setVisibility(View.GONE);
            mTaskTypes[7].setVisibility(View.GONE);
            mTaskTypes[8].setVisibility(View.GONE);
            mTaskTypes[9].setVisibility(View.GONE);
            mTaskTypes[10].setVisibility(View.GONE);
            mTaskTypes[11].setVisibility(View.GONE);
        } else if ("Time".equals(type)) {
            mChooseTaskType.setText(TIME_TYPE);
            mTaskTypes[0].setVisibility(View.GONE);
            mTaskTypes[1].setVisibility(View.GONE);
            mTaskTypes[2].setVisibility(View.GONE);
            mTaskTypes[3].setVisibility(View.GONE);
            mTaskTypes[4].setVisibility(View.VISIBLE);
            mTaskTypes[5].setVisibility(View.GONE);
            mTaskTypes[6].setVisibility(View.GONE);
            mTaskTypes[7].setVisibility(View.GONE);
            mTaskTypes[8].setVisibility(View.GONE);
            mTaskTypes[9].setVisibility(View.GONE);
            mTaskTypes[10].setVisibility(View.GONE);
            mTaskTypes[11].setVisibility(View.GONE);
        } else if ("Stride".equals(type)) {
            mChooseTaskType.setText(STRIDE_TYPE);
            mTaskTypes[0].setVisibility(View.GONE);
            mTaskTypes[1].setVisibility(View.GONE);
            mTaskTypes[2].setVisibility(View.GONE);
            mTaskTypes[3].setVisibility(View.GONE);
            mTaskTypes[4].setVisibility(View.GONE);
            mTaskTypes[5].setVisibility(View.VISIBLE);
            mTaskTypes[6].setVisibility(View.GONE);
            mTaskTypes[7].setVisibility(View.VISIBLE);
            mTaskTypes[8].setVisibility(View.GONE);
            mTaskTypes[9].setVisibility(View.GONE);
            mTaskTypes[10].setVisibility(View.GONE);
            mTaskTypes[11].setVisibility(View.GONE);

        } else if ("Rest".equals(type)) {
            mChooseTaskType.setText(RELAX_TYPE);
            mTaskTypes[0].setVisibility(View.GONE);
            mTaskTypes[1].setVisibility(View.GONE);
            mTaskTypes[2].setVisibility(View.GONE);
            mTaskTypes[3].setVisibility(View.GONE);
            mTaskTypes[4].setVisibility(View.GONE);
            mTaskTypes[5].setVisibility(View.GONE);
            mTaskTypes[6].setVisibility(View.GONE);
            mTaskTypes[7].setVisibility(View.GONE);
            mTaskTypes[8].setVisibility(View.VISIBLE);
            mTaskTypes[9].setVisibility(View.GONE);
            mTaskTypes[10].setVisibility(View.GONE);
            mTaskTypes[11].setVisibility(View.GONE);
        } else if ("Hill".equals(type)) {
            mChooseTaskType.setText(CLIMB_TYPE);
            mTaskTypes[0].setVisibility(View.GONE);
            mTaskTypes[1].setVisibility(View.GONE);
            mTaskTypes[2].setVisibility(View.GONE);
            mTaskTypes[3].setVisibility(View.GONE);
            mTaskTypes[4].setVisibility(View.GONE);
            mTaskTypes[5].setVisibility(View.GONE);
            mTaskTypes[6].setVisibility(View.VISIBLE);
            mTaskTypes[7].setVisibility(View.GONE);
            mTaskTypes[8].setVisibility(View.GONE);
            mTaskTypes[9].setVisibility(View.GONE);
            mTaskTypes[10].setVisibility(View.GONE);
            mTaskTypes[11].setVisibility(View.GONE);
        } else if ("Pickup".equals(type)) {
            mChooseTaskType.setText(PICKUP_TYPE);
            mTaskTypes[0].setVisibility(View.VISIBLE);
            mTaskTypes[1].setVisibility(View.VISIBLE);
            mTaskTypes[2].setVisibility(View.VISIBLE);
            mTaskTypes[3].setVisibility(View.VISIBLE);
            mTaskTypes[4].setVisibility(View.GONE);
            mTaskTypes[5].setVisibility(View.GONE);
            mTaskTypes[6].setVisibility(View.GONE);
            mTaskTypes[7].setVisibility(View.GONE);
            mTaskTypes[8].setVisibility(View.GONE);
            mTaskTypes[9].setVisibility(View.GONE);
            mTaskTypes[10].setVisibility(View.GONE);
            mTaskTypes[11].setVisibility(View.GONE);
            titleDistance.setText(getResources().getText(R.string.taskVelocity));
            titlePace.setText(getResources().getText(R.string.taskPaces));
            titleRelax.setText(getResources().getText(R.string.taskRelax));
            titleCirculate.setText(getResources().getText(R.string.taskCircle));
        } else if ("Pyramid".equals(type)) {
            mChooseTaskType.setText(PYRAMID_TYPE);
            mTaskTypes[0].setVisibility(View.VISIBLE);
            mTaskTypes[1].setVisibility(View.VISIBLE);
            mTaskTypes[2].setVisibility(View.VISIBLE);
            mTaskTypes[3].setVisibility(View.VISIBLE);
            mTaskTypes[4].setVisibility(View.GONE);
            mTaskTypes[5].setVisibility(View.GONE);
            mTaskTypes[6].setVisibility(View.GONE);
            mTaskTypes[7].setVisibility(View.GONE);
            mTaskTypes[8].setVisibility(View.GONE);
            mTaskTypes[9].setVisibility(View.GONE);
            mTaskTypes[10].setVisibility(View.GONE);
            mTaskTypes[11].setVisibility(View.GONE);
            titleDistance.setText(getResources().getText(R.string.taskDistanceLong));
            titlePace.setText(getResources().getText(R.string.tasPaceSlow));
            titleRelax.setText(getResources().getText(R.string.taskRelaxLong));
            titleCirculate.setText(getResources().getText(R.string.taskTa));
        } else if ("Yasso".equals(type)) {
            mChooseTaskType.setText(YASSO_TYPE);
            mTaskTypes[0].setVisibility(View.VISIBLE);
            mTaskTypes[1].setVisibility(View.VISIBLE);
            mTaskTypes[2].setVisibility(View.VISIBLE);
            mTaskTypes[3].setVisibility(View.VISIBLE);
            mTaskTypes[4].setVisibility(View.GONE);
            mTaskTypes[5].setVisibility(View.GONE);
            mTaskTypes[6].setVisibility(View.GONE);
            mTaskTypes[7].setVisibility(View.GONE);
            mTaskTypes[8].setVisibility(View.GONE);
            mTaskTypes[9].setVisibility(View.GONE);
            mTaskTypes[10].setVisibility(View.GONE);
            mTaskTypes[11].setVisibility(View.GONE);
            titleDistance.setText(getResources().getText(R.string.taskAsiaDistance));
            titlePace.setText(getResources().getText(R.string.taskPaces));
            titleRelax.setText(getResources().getText(R.string.taskRelax));
            titleCirculate.setText(getResources().getText(R.string.taskCircle));
        } else {
            mChooseTaskType.setText(EASY_TYPE);
            mTaskTypes[0].setVisibility(View.GONE);
            mTaskTypes[1].setVisibility(View.GONE);
            mTaskTypes[2].setVisibility(View.GONE);
            mTaskTypes[3].setVisibility(View.GONE);
            mTaskTypes[4].setVisibility(View.GONE);
            mTaskTypes[5].setVisibility(View.GONE);
            mTaskTypes[6].setVisibility(View.GONE);
            mTaskTypes[7].setVisibility(View.GONE);
            mTaskTypes[8].setVisibility(View.GONE);
            mTaskTypes[9].setVisibility(View.VISIBLE);
            mTaskTypes[10].setVisibility(View.GONE);
            mTaskTypes[11].setVisibility(View.GONE);
        }
        mTaskTypes[12].setVisibility(View.VISIBLE);

    }

    /**
     * Writes a remark about who made the task for whom and loads the creator's small portrait.
     * Both users are looked up in the local Realm. When the creator is not cached, nothing
     * changes, and the previous remark and icon stay.
     */
    public void initCreaterIcon(String ownerId, String creatorId) {
        UserBasicInfo owner = mRealm.where(UserBasicInfo.class).equalTo("userId", ownerId).findFirst();
        UserBasicInfo creator = mRealm.where(UserBasicInfo.class).equalTo("userId", creatorId).findFirst();
        if (creator != null) {
            String remark;
            //该任务是我制定的
            if (selfUserId.equals(creator.getUserId())) {
                //任务是给自己的
                if (selfUserId.equals(owner != null ? owner.getUserId() : null)) {
                    remark = "您自己制定的任务：）";
                } else {
                    String nickName;
                    if (owner != null) {
                        nickName = owner.getNickName();
                    } else {
                        nickName = "";
                    }
                    // An empty nickname falls back to a generic word for someone else.
                    remark = "您给" + ("".equals(nickName) ? "别人" : nickName) + "制定任务：）";
                }
            } else {
                //是别人制定的
                if ("10000".equals(creator.getUserId())) {
                    //是机器人推荐的
                    remark = "机器人小会的智能推荐任务";
                } else {
                    //是别人推荐的
                    String nickName = creator.getNickName();
                    remark = ("".equals(nickName) ? "别人" : nickName) + "给您的推荐任务";
                }
            }
            mRemark.setText(remark);
            mSelfIcon.setDefaultImageResId(R.drawable.ic_user_head_default);
            mSelfIcon.setErrorImageResId(R.drawable.ic_user_head_default);
            // The portrait path is joined onto the server base URL; the default image is shown
            // while loading and on error.
            mSelfIcon.setImageUrl(ServerUrl.BASE_URL + creator.getPortraitSmall(), SApplication.getImageLoader());
        }
    }

    /**
     * Copies taskDate into the begin and end dates, then checks that the fields this type needs
     * are non-zero, toasting the first missing one. It returns false for any type without a
     * branch, such as Custom, so such tasks cannot be saved from here.
     */
    private boolean checkTask(String type) {

        // A zero taskDate leaves the task's own dates untouched.
        if (taskDate != 0) {
            currentTask.setBeginDate(taskDate);
            currentTask.setEndDate(taskDate);
        }
        if ("Tempo".equals(type)) {
            double paceMin = currentTask.getTarget().getPaceMin();
            double distance = currentTask.getTarget().getDistance();
            if (distance == 0) {
                Utils.toastMessage(this, "距离不能为0");
                return false;
            } else if (paceMin == 0) {
                Utils.toastMessage(this, "配速未填写");
                return false;
            }
        } else if ("LSD".equals(type)) {
            double paceMin = currentTask.getTarget().getPaceMin();
            double distance = currentTask.getTarget().getDistance();
            if (distance == 0) {
                Utils.toastMessage(this, "距离不能为0");
                return false;
            } else if (paceMin == 0) {
                Utils.toastMessage(this, "配速未填写");
                return false;
            }
        } else if ("Interval".equals(type)) {
            double reTime = currentTask.getBreakTime();
            int num = currentTask.getRepeats();
            double paceMin = currentTask.getPaceMin();
            double distance = currentTask.getDistance();
            if (distance == 0) {
                Utils.toastMessage(this, "距离未填写");
                return false;
            } else if (paceMin == 0) {
                Utils.toastMessage(this, "配速未填写");
                return false;
            } else if (num == 0) {
                Utils.toastMessage(this, "循环次数未填写");
                return false;
            } else if (reTime == 0) {
                Utils.toastMessage(this, "休息时间未填写");
                return false;
            }
        } else if ("Achievement".equals(type)) {
            double distance = currentTask.getTarget().getDistance();
            double time = currentTask.getTarget().getTime();
            if (distance == 0) {
                Utils.toastMessage(this, "距离不能为0");
                return false;
            } else if (time == 0) {
                Utils.toastMessage(this, "时间不能为0");
                return false;
            }
        } else if ("Distance".equals(type)) {
            double distance = currentTask.getTarget().getDistance();
            if (distance == 0) {
                Utils.toastMessage(this, "距离不能为0");
                return false;
            }
        } else if (TIME_TYPE.equals(type) || "Time".equals(type)) {
            double time = currentTask.getTarget().getTime();
            if (time == 0) {
                Utils.toastMessage(this, "时间未选择");
                return false;
            }

        } else if (STRIDE_TYPE.equals(type) || "Stride".equals(type)) {
            double step = currentTask.getTarget().getAverageCadence();
            double stride = currentTask.getTarget().getAverageStride();
            if (step == 0) {
                Utils.toastMessage(this, "步频未填写");
                return false;
            } else if (stride == 0) {
                Utils.toastMessage(this, "步幅未填写");
                return false;
            }
        } else if ("Rest".equals(type)) {
            // 休息无需校验

        } else if ("Hill".equals(type)) {
            double ascent = currentTask.getTarget().getAscent();
            if (ascent == 0) {
                Utils.toastMessage(this, "爬升未填写");
                return false;
            }
        } else if ("Pickup".equals(type) || "Pyramid".equals(type) || "Yasso".equals(type)) {
            double reTime = currentTask.getBreakTime();
            int num = currentTask.getRepeats();
            double paceMin = currentTask.getPaceMin();
            double distance = currentTask.getDistance();
            if (distance == 0) {
                Utils.toastMessage(this, "距离未填写");
                return false;
            } else if (paceMin == 0) {
                Utils.toastMessage(this, "配速未填写");
                return false;
            } else if (num == 0) {
                Utils.toastMessage(this, "循环次数未填写");
                return false;
            } else if (reTime == 0) {
                Utils.toastMessage(this, "休息时间未填写");
                return false;
            }
        } else if ("Easy".equals(type)) {
            if (currentTask.getTarget().getTime() == 0) {
                Utils.toastMessage(this, "时间未选择");
                return false;
            }
        } else {
            return false;
        }
        return true;
    }
}
