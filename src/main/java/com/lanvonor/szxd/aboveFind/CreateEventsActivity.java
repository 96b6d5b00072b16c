/*
 * Collects the settings for a new running event (title, cover image, distance, kind, start and end
 * time, cost, rule toggles) and posts them to the server as form parameters. The base activity's
 * hooks set things up: initView finds the views, initData reads the Intent extras and fills in
 * defaults and pickers, and initListener wires the clicks. Choices made in dialogs and pickers are
 * written into fields and label TextViews. onSubmit then reads those labels back, checks them,
 * turns them into second timestamps and, once the user confirms, createEvents sends them. The
 * cover image goes through camera or gallery, square crop, a 600×600 rescale and a separate
 * multipart upload, which fills url and urlSmall for the later create request.
 */
package com.lanvonor.szxd.aboveFind;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.ContentEditActivity;
import com.lanvonor.szxd.aboveMine.RechargeActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.DistanceBean;
import com.lanvonor.szxd.bean.SportTypeRule;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.BitmapUtils;
import app.util.KeyboardUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.MultipartRequest;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.soundcloud.android.crop.Crop;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建活动界面
 * Intent传递
 * 1.ActivityType:活动类型。0：周跑，1.月跑，2.约定跑
 * 2.Type:活动类型。GROUP：跑团活动，PRIVATE：私人活动，ORG:机构活动
 * 3.GroupId:跑团的id
 * 4.MemberAmount：跑团的人数，若为0则说明不是跑团活动
 */
@SuppressLint("SetTextI18n")
public class CreateEventsActivity extends BaseTitleActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Simple class name, used as the log tag by every LogUtils call here.
     */
    private final String TAG = getClass().getSimpleName();
    private Context mContext = this;
    private EditText et_event_title, et_event_cost;
    private TextView tv_event_distance, tv_event_type, tv_event_startTime, tv_event_endTime, tv_event_description,
            tv_event_single_dis, tv_event_cost_label;
    private TextView tv_event_rules_type, tv_events_rules_num_two, tv_events_rules_num_three, tv_events_rules_num_four;
    private RelativeLayout rl_event_head, rl_event_distance, rl_event_type, rl_event_startTime, rl_event_endTime, rl_event_description, rl_event_single_dis;
    private ImageView iv_event_head;
    private RelativeLayout rl_event_official_layout, rl_event_loop, rl_isIncludeChildren;
    private ToggleButton tb_event_official, tb_event_loop_create, tb_isIncludeChildren, tb_event_no_walk, tb_event_no_indoor;
    //默认距离，初始化为10公里
    private double mDistance = 10;
    /**
     * The decoded and rotated crop result, kept in a field so the upload success callback can show
     * it in iv_event_head.
     */
    Bitmap bitmap;
    /**
     * Form values captured in onSubmit and read later by getParams; url and urlSmall stay empty
     * strings until an image upload succeeds, so an event made without a picture sends empty image
     * fields.
     */
    private String mStart, mTitle, mContent = "",mCost, url = "", urlSmall = "";
    /**
     * rules is rebuilt from scratch in onSubmit as "DISTANCE_GT " plus the single-run distance,
     * with optional flags appended after commas.
     */
    private String groupId, rules = "";
    /**
     * beginTime and endTime hold Unix timestamps in seconds as strings, set in onSubmit from
     * either getEventStartTime (weekly/monthly) or the parsed picker text (appointment run).
     */
    private String type, beginTime, endTime;
    private RequestQueue requestQueue;
    /**
     * 0 means weekly, 1 monthly and 2 appointment run; it starts from the "ActivityType" extra and
     * changes when the user picks another kind in the type dialog.
     */
    private int sportsType;
    /**
     * Captured once in initData, so "this week/month" checks and timestamp ranges use the moment
     * the screen opened, not the moment of submitting.
     */
    private DateTime mTodayTime;
    /**
     * The camera output file, kept so deleteTempImg can remove it after an upload finishes.
     */
    private File file_camera;
    /**
     * Target of the crop; beginCrop and startPhotoZoom both point it at filepath_crop_big.
     */
    private Uri uri_crop;
    private OptionsPickerView pvCustomDistance;
    private OptionsPickerView pvCustomSingleDistance;
    /**
     * Wheel data for the distance picker: whole kilometres 1–280 in the first wheel and metres
     * 0–990 in steps of 10 in the second, combined in the picker callback.
     */
    private ArrayList<DistanceBean> distanceDataKM = new ArrayList<>();
    private ArrayList<DistanceBean> distanceDataM = new ArrayList<>();
    /**
     * Options for the minimum single-run distance, index 0 meaning no requirement and 1–10 meaning
     * more than that many kilometres.
     */
    private ArrayList<DistanceBean> singleDistanceData = new ArrayList<>();
    private boolean official = false;
    private boolean isLoopCreate = false;
    private boolean isIncludeChildren = false;
    private boolean isNoWalk = false;
    private boolean isNoIndoor = false;
    //单次运动距离要求(公里)及跑团人数
    private int mSingleDisRules = 0, memberAmount;
    /**
     * Rule tokens joined into the comma-separated rules parameter; DISTANCE_GT ends with a space,
     * so a 3 km minimum gives "DISTANCE_GT 3".
     */
    private final String NOT_INCLUDE_WALK = "NOT_INCLUDE_WALK";
    private final String DISTANCE_GT = "DISTANCE_GT ";
    private final String NOT_INCLUDE_INDOOR = "NOT_INCLUDE_INDOOR";
    private String initialSportTypeRule, initialDistanceRule;
    private List<SportTypeRule> sportTypeRules = new ArrayList<>();
    //当前选项的位置
    private int select1 = 3, select2 = 3, select3 = 0;
    /**
     * Remember the last times chosen in the start and end pickers, so reopening a picker shows
     * that time rather than now.
     */
    private Calendar selectCalendarEndTime = Calendar.getInstance();
    private Calendar selectCalendarStartTime = Calendar.getInstance();
    //拍照及裁剪图片的保存路径
    private String filepath_camera = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            .getAbsolutePath() + "/camera.jpg";
    private String filepath_crop_big = "file://"
            + SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()
            + "/crop_big.jpg";
    /**
     * Where the 600×600 rescale is written before upload; deleteTempImg removes it afterwards.
     */
    private String filepath_crop_small = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            .getAbsolutePath() + "/crop_small.jpg";

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_creat_events, null);
    }

    /**
     * Relies on initView having already found the views it changes. A missing or empty "Type"
     * extra ends the screen at once, before any default is set.
     */
    @Override
    protected void initData() {
        // A missing "ActivityType" falls back to 0 (weekly); a missing "MemberAmount" falls back
        // to 0, which the cost hint, the cost watcher and the minimum-cost check all treat as no
        // running group.
        sportsType = getIntent().getIntExtra("ActivityType", 0);
        type = getIntent().getStringExtra("Type");
        groupId = getIntent().getStringExtra("GroupId");
        memberAmount = getIntent().getIntExtra("MemberAmount", 0);

        // Everything below compares type with string literals, so a null or empty value must stop
        // here.
        if (null == type || "".equals(type)) {
            LogUtils.e(TAG, "数据有误！");
            finish();
            return;
        }
        // Private events have no sub-group option and label the cost as an entry fee capped at
        // 100; all other kinds label it total prize money.
        LogUtils.d(TAG, "sportsType:"+sportsType+"--type:"+type+"--groupId:"+groupId+"--memberAmount:"+memberAmount);
        //私人活动时隐藏是否包含子团选项,否则显示
        if (type.equals("PRIVATE")) {
            rl_isIncludeChildren.setVisibility(View.GONE);
            tv_events_rules_num_four.setVisibility(View.GONE);
            tv_event_cost_label.setText("报名费用");
            et_event_cost.setHint("0-100￥");
        } else {
            tv_event_cost_label.setText("总奖金");
            rl_isIncludeChildren.setVisibility(View.VISIBLE);
            tv_events_rules_num_four.setVisibility(View.VISIBLE);
            //若为跑团创建跑团活动则设置奖金最小值为跑团人数
            if (memberAmount>0){
                // The prize range runs from one unit per member up to 200 per member, e.g.
                // memberAmount 15 gives the hint "15-3000￥"; the cost watcher and onSubmit enforce
                // the same bounds.
                String totalCost = memberAmount+ "-" +memberAmount*200+"￥";
                et_event_cost.setHint(totalCost);
            }else {
                et_event_cost.setHint("10-100￥");
            }
        }

        // Default appointment window: now + 1800000×6 ms (three hours) for the start and one hour
        // more for the end.
        Date timeDate = new Date();
        //默认开始时间为当前时间3小时后
        Date sysDate = new Date(timeDate.getTime()+1800000*6);
        //3600 000 毫秒 = 1小时,默认结束时间再晚1小时
        Date nextSysDate = new Date(sysDate.getTime() + 3600000);
        // Formats with seconds, while onSubmit parses with "yyyy-MM-dd HH:mm";
        // DateFormat.parse(String) stops once the pattern is matched, so the trailing ":ss" is
        // ignored and the seconds are dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final String str = sdf.format(sysDate);
        final String nextStr = sdf.format(nextSysDate);

        mTodayTime = DateTime.now();
        // A 0 km single-distance rule by default, so rules always starts with the distance token
        // even when the user never opens that picker.
        rules = DISTANCE_GT + mSingleDisRules;
        requestQueue = SApplication.getRequestQueue();

        // Each kind sets the same widgets the type dialog in processClick sets: weekly and monthly
        // hide the end-time row, show the loop option and offer "this" or "next" period; the
        // appointment run shows explicit start and end times.
        if (sportsType == 0) {
            tv_event_type.setText("周跑");
            tv_event_rules_type.setText("周跑月跑一般规则:");
            rl_event_endTime.setVisibility(View.GONE);
            rl_event_loop.setVisibility(View.VISIBLE);
            // On Monday or Tuesday the label defaults to this week, otherwise to next week; for
            // monthly the limit is day 10.
            boolean isCurrentWeek = isCurrentOrNext(mTodayTime, sportsType);
            if (!isCurrentWeek) {
                tv_event_startTime.setText("下周");
            } else {
                tv_event_startTime.setText("本周");
            }
        } else if (sportsType == 1) {
            tv_event_type.setText("月跑");
            tv_event_rules_type.setText("周跑月跑一般规则:");
            rl_event_endTime.setVisibility(View.GONE);
            rl_event_loop.setVisibility(View.VISIBLE);
            boolean isCurrentOrNext = isCurrentOrNext(mTodayTime, sportsType);
            if (!isCurrentOrNext) {
                tv_event_startTime.setText("下月");
            } else {
                tv_event_startTime.setText("本月");
            }
        } else if (sportsType == 2) {
            tv_event_type.setText("约定跑");
            tv_event_rules_type.setText("约定跑一般规则:");
            rl_event_endTime.setVisibility(View.VISIBLE);
            rl_event_loop.setVisibility(View.GONE);
            tv_event_startTime.setText(str);
            tv_event_endTime.setText(nextStr);
        }
        // Order matters here: the distance lists must be filled before the pickers built below
        // attach them with setNPicker and setPicker.
        intDistanceData();
        initSportTypeRulesData();
        initCustomOptionPicker();
        initCustomSingleDistanceOptionPicker();
    }

    /**
     * Finds every widget the rest of the class uses; it must run before initData and initListener
     * touch these fields.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("创建活动");
        tv_submit.setText("创建");
        isShowBack(true);
        isShowSubmit(true);

        // findView is cast to the exact widget class, so a layout that changes a view's type fails
        // here with a ClassCastException.
        et_event_title = (EditText) findView(R.id.et_event_title);
        rl_event_head = (RelativeLayout) findView(R.id.rl_event_head);
        iv_event_head = (ImageView) findView(R.id.iv_event_head);
        rl_event_official_layout = (RelativeLayout) findView(R.id.rl_event_official_layout);
        tb_event_official = (ToggleButton) findView(R.id.tb_event_official);
        //角色为2时显示创建官方活动选项
        if (AppConfig.SELFINFO.getRole()==2){
            rl_event_official_layout.setVisibility(View.VISIBLE);
        }
        rl_event_distance = (RelativeLayout) findView(R.id.rl_event_distance);
        tv_event_distance = (TextView) findView(R.id.tv_event_distance);
        rl_event_type = (RelativeLayout) findView(R.id.rl_event_type);
        tv_event_type = (TextView) findView(R.id.tv_event_type);
        rl_event_endTime = (RelativeLayout) findView(R.id.rl_event_endTime);
        tv_event_endTime = (TextView) findView(R.id.tv_event_endTime);

        rl_event_loop = (RelativeLayout) findView(R.id.rl_event_loop);
        rl_event_startTime = (RelativeLayout) findView(R.id.rl_event_startTime);
        tv_event_startTime = (TextView) findView(R.id.tv_event_startTime);
        tb_event_loop_create = (ToggleButton) findView(R.id.tb_event_loop_create);
        rl_isIncludeChildren = (RelativeLayout) findView(R.id.rl_isIncludeChildren);
        tb_isIncludeChildren = (ToggleButton) findView(R.id.tb_isIncludeChildren);
        tv_event_cost_label = (TextView) findView(R.id.tv_event_cost_label);
        et_event_cost = (EditText) findView(R.id.et_event_cost);

        rl_event_description = (RelativeLayout) findView(R.id.rl_event_description);
        tv_event_description = (TextView) findView(R.id.tv_event_description);
        rl_event_single_dis = (RelativeLayout) findView(R.id.rl_event_single_dis);
        tv_event_single_dis = (TextView) findView(R.id.tv_event_single_dis);
        tb_event_no_walk = (ToggleButton) findView(R.id.tb_event_no_walk);
        tb_event_no_indoor = (ToggleButton) findView(R.id.tb_event_no_indoor);

        tv_event_rules_type = (TextView) findView(R.id.tv_event_rules_type);
        tv_events_rules_num_two = (TextView) findView(R.id.tv_events_rules_num_two);
        tv_events_rules_num_three = (TextView) findView(R.id.tv_events_rules_num_three);
        tv_events_rules_num_four = (TextView) findView(R.id.tv_events_rules_num_four);
    }

    @Override
    public void initListener() {
        setOnClick(rl_event_head);
        setOnClick(rl_event_distance);
        setOnClick(rl_event_type);
        setOnClick(rl_event_startTime);
        setOnClick(rl_event_endTime);
        setOnClick(rl_event_description);
        setOnClick(rl_event_single_dis);
        setOnClick(tb_event_no_walk);
        setOnClick(tb_event_no_indoor);
        tb_event_no_walk.setOnCheckedChangeListener(this);
        tb_event_no_indoor.setOnCheckedChangeListener(this);
        //监听输入框内文字的变化,20个字符以内
        et_event_title.addTextChangedListener(mTextWatcher);
        // Both fields share one watcher, which tells them apart by the view that currently has
        // focus.
        et_event_cost.addTextChangedListener(mTextWatcher);
    }
    
    @Override
    protected void onBack() {
        super.onBack();
        //隐藏输入法
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * One handler for every clickable row, dispatched on view id. The Intent built first is used
     * only by the description case.
     */
    @Override
    public void processClick(View v) {
        //创建意图以跳转至內容編輯
        Intent intent = new Intent(this, ContentEditActivity.class);
        switch (v.getId()) {
            // A bottom sheet offers camera or gallery. The camera branch asks for the CAMERA
            // permission first, with request code 103, and onRequestPermissionsResult calls
            // takePhoto once it is granted.
            case R.id.rl_event_head:
                new BaseBottomDialog.Builder(mContext)
                        .setTitle("选择图片来源", 0xFF666666)
                        .addOption("拍照上传", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                //先检测用户授权情况，拍照,没申请权限就弹框申请权限
                                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(CreateEventsActivity.this, new String[]{Manifest.permission.CAMERA}, 103);
                                } else {
                                    takePhoto();
                                }
                            }
                        })
                        .addOption("本地图库", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                // Gallery pick with request code 100; onActivityResult sends the
                                // chosen Uri to the cropper. The resolveActivity check skips the
                                // launch when no app can handle the Intent.
                                Intent intent = new Intent(Intent.ACTION_PICK, null);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)
                                    startActivityForResult(intent, 100);
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .create()
                        .show();
                break;
            // The picker is built once in initData and opens on the last chosen wheel positions.
            case R.id.rl_event_distance:
                pvCustomDistance.show();
                break;
            // Changing the kind resets the start-time label for the new kind, but beginTime and
            // endTime are only computed in onSubmit, so nothing else needs clearing here.
            case R.id.rl_event_type:
                new BaseBottomDialog.Builder(this)
                        .setTitle("请选择活动类型", 0xFF666666)
                        .addOption("周跑", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                sportsType = 0;
                                tv_event_type.setText("周跑");
                                tv_event_rules_type.setText("周跑月跑一般规则:");
                                rl_event_endTime.setVisibility(View.GONE);
                                rl_event_loop.setVisibility(View.VISIBLE);
                                boolean isCurrentWeek = isCurrentOrNext(mTodayTime, sportsType);
                                if (!isCurrentWeek) {
                                    tv_event_startTime.setText("下周");
                                } else {
                                    tv_event_startTime.setText("本周");
                                }
                            }
                        })
                        .addOption("月跑", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                sportsType = 1;
                                tv_event_type.setText("月跑");
                                tv_event_rules_type.setText("周跑月跑一般规则:");
                                rl_event_endTime.setVisibility(View.GONE);
                                rl_event_loop.setVisibility(View.VISIBLE);
                                boolean isCurrentOrNext = isCurrentOrNext(mTodayTime, sportsType);
                                if (!isCurrentOrNext) {
                                    tv_event_startTime.setText("下月");
                                } else {
                                    tv_event_startTime.setText("本月");
                                }
                            }
                        })
                        .addOption("约定跑", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                // This branch writes minute-precision text, without seconds,
                                // unlike the default set in initData; both forms parse in
                                // onSubmit.
                                sportsType = 2;

                                Date timeDate = new Date();
                                //默认开始时间为当前时间3小时后
                                Date sysDate = new Date(timeDate.getTime()+10800000);
                                //3600 000 毫秒 = 1小时
                                Date nextSysDate = new Date(sysDate.getTime() + 3600000);
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                final String str = sdf.format(sysDate);
                                final String nextStr = sdf.format(nextSysDate);

                                tv_event_type.setText("约定跑");
                                tv_event_rules_type.setText("约定跑一般规则:");
                                rl_event_endTime.setVisibility(View.VISIBLE);
                                rl_event_loop.setVisibility(View.GONE);
                                tv_event_startTime.setText(str);
                                tv_event_endTime.setText(nextStr);
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .create()
                        .show();
                break;
            // Weekly and monthly runs get a dialog of "this"/"next" period labels; the appointment
            // run gets a date-time wheel. The label text chosen here is what onSubmit maps to
            // timestamps.
            case R.id.rl_event_startTime:
                // Uses the screen-open time, so the "this period" option follows the same cutoff
                // as the default label set in initData.
                boolean isCurrentOrNext = isCurrentOrNext(mTodayTime, sportsType);
                BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder(this);
                if (sportsType == 0) {
                    if (isCurrentOrNext) {
                        builder.setTitle("请选择开始时间", 0xFF666666)
                                .addOption("本周", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        tv_event_startTime.setText("本周");
                                        // Logs only; the value is recomputed from the label in
                                        // onSubmit.
                                        LogUtils.d(TAG,"本周："+getEventStartTime("本周",mTodayTime));
                                        LogUtils.d(TAG,"下周："+getEventStartTime("下周",mTodayTime));
                                    }
                                })
                                .addOption("下周", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        tv_event_startTime.setText("下周");
                                    }
                                })
                                .setCanceledOnTouchOutside(true)
                                .create()
                                .show();
                    } else {
                        builder.setTitle("请选择开始时间", 0xFF666666)
                                .addOption("下周", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        tv_event_startTime.setText("下周");
                                    }
                                })
                                .setCanceledOnTouchOutside(true)
                                .create()
                                .show();
                    }
                } else if (sportsType == 1) {
                    if (isCurrentOrNext) {
                        builder.setTitle("请选择开始时间", 0xFF666666)
                                .addOption("本月", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        tv_event_startTime.setText("本月");
                                    }
                                })
                                .addOption("下月", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        tv_event_startTime.setText("下月");
                                    }
                                })
                                .create()
                                .show();
                    } else {
                        builder.setTitle("请选择开始时间", 0xFF666666)
                                .addOption("下月", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        tv_event_startTime.setText("下月");
                                    }
                                })
                                .setCanceledOnTouchOutside(true)
                                .create()
                                .show();
                    }
                } else if (sportsType == 2) {
                    //时间选择器
                    DateTime dateTime = DateTime.now();
                    // Joda months are 1-based and Calendar months 0-based, hence monthOfYear - 1
                    // below.
                    int year = dateTime.toLocalDate().getYear();
                    int monthOfYear = dateTime.toLocalDate().getMonthOfYear();
                    int dayOfMonth = dateTime.toLocalDate().getDayOfMonth();

                    // Only year, month and day are replaced, so startDate keeps the current time
                    // of day.
                    Calendar startDate = Calendar.getInstance();//系统当前时间
                    Calendar endDate = Calendar.getInstance();
                    //Calendar的月份从0开始
                    startDate.set(year, monthOfYear - 1, dayOfMonth);
                    // The selectable range ends on 31 December of the next year (Calendar month 11
                    // is December); e.g. on any day of year Y the last choice is 31 December of
                    // Y+1.
                    endDate.set(year + 1, 11, 31);

                    // The chosen time is written to the label in "yyyy-MM-dd HH:mm", the pattern
                    // onSubmit parses, and stored so the next open starts from it.
                    TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            String time = format.format(date);
                            tv_event_startTime.setText(time);
                            //用于picker初始化
                            selectCalendarStartTime.setTime(date);
                            LogUtils.d(TAG, "开始时间：" + time);
                            LogUtils.d(TAG, "开始时间戳：" + date);
                        }
                    })
                            .setType(new boolean[]{true, true, true, true, true, false})//不显示秒
                            .setCancelText("取消")//取消按钮文字
                            .setSubmitText("确认")//确认按钮文字
                            .setContentTextSize(18)//滚轮文字大小
                            .setTitleSize(20)//标题文字大小
                            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                            .setSubmitColor(0xFF0000FF)//确定按钮文字颜色
                            .setCancelColor(0xFF0000FF)//取消按钮文字颜色
                            .setRangDate(startDate, endDate)//起始终止年月日设定
                            .setDate(selectCalendarStartTime)//默认显示上次选择的时间
                            .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                            .isCenterLabel(false) //是否显示为对齐样式
                            .setContentTextSize(18)
                            .build();
                    pvTime.show();
                }
                break;
            // Same wheel setup as the appointment start picker, but it writes the end label and
            // its own remembered Calendar; nothing here stops an end earlier than the start, which
            // onSubmit checks instead.
            case R.id.rl_event_endTime:
                DateTime dateTime = DateTime.now();
                int year = dateTime.toLocalDate().getYear();
                int monthOfYear = dateTime.toLocalDate().getMonthOfYear();
                int dayOfMonth = dateTime.toLocalDate().getDayOfMonth();

                Calendar startDate = Calendar.getInstance();//系统当前时间
                Calendar endDate = Calendar.getInstance();
                //Calendar的月份从0开始
                startDate.set(year, monthOfYear - 1, dayOfMonth);
                // The range runs from today to 31 December of next year, as in the start picker.
                endDate.set(year + 1, 11, 31);

                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String time = format.format(date);
                        tv_event_endTime.setText(time);
                        //用于picker初始化
                        selectCalendarEndTime.setTime(date);
                        LogUtils.d(TAG, "结束时间：" + time);
                        LogUtils.d(TAG, "结束时间戳：" + date);
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})//不显示秒
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setSubmitColor(0xFF0000FF)//确定按钮文字颜色
                        .setCancelColor(0xFF0000FF)//取消按钮文字颜色
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setDate(selectCalendarEndTime)//默认显示上次选择的时间
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否显示为对齐样式
                        .setContentTextSize(18)
                        .build();
                pvTime.show();
                break;
            // Opens the shared editor with type 60007, a 150 character limit and the current text;
            // the result comes back under request code 60007 as the "edit_text" extra.
            case R.id.rl_event_description:
                intent.putExtra("Edit_Type", 60007);
                intent.putExtra("MaxLength", 150);
                intent.putExtra("ExistContent", tv_event_description.getText());
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)
                    startActivityForResult(intent, 60007);
                break;
            case R.id.rl_event_single_dis:
                pvCustomSingleDistance.show();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the form, checks it in order, turns the start label into second timestamps and asks
     * for confirmation before createEvents posts. Each failed check shows a toast and returns
     * without sending.
     */
    @Override
    protected void onSubmit() {
        // Rebuilt from scratch on every submit so a repeated attempt does not append the walk or
        // indoor flags twice.
        rules = DISTANCE_GT + mSingleDisRules;
        official = tb_event_official.isChecked();
        //约定跑活动默认不开启循环创建选项
        if (sportsType==2){
            isLoopCreate = false;
        }else {
            isLoopCreate = tb_event_loop_create.isChecked();
        }
        // Read from the toggles again here, so the request matches what is on screen even if a
        // checked-change callback was missed.
        isIncludeChildren = tb_isIncludeChildren.isChecked();
        isNoWalk = tb_event_no_walk.isChecked();
        isNoIndoor = tb_event_no_indoor.isChecked();

        // Flags follow the distance token after commas, e.g. a 3 km minimum with both toggles on
        // gives "DISTANCE_GT 3,NOT_INCLUDE_WALK,NOT_INCLUDE_INDOOR".
        if (isNoWalk) {
            if (rules.length() == 0)
                rules = rules + NOT_INCLUDE_WALK;
            else rules = rules + "," + NOT_INCLUDE_WALK;
        }
        if (isNoIndoor) {
            if (rules.length() == 0)
                rules = rules + NOT_INCLUDE_WALK;
            else rules = rules + "," + NOT_INCLUDE_INDOOR;
        }

        LogUtils.i(TAG, "processClick_rules:" + rules);
        // The values come from the visible labels, so the label text set by the dialogs and
        // pickers must keep the formats parsed below.
        mTitle = et_event_title.getText().toString().trim();
        String mType = tv_event_type.getText().toString().trim();
        mStart = tv_event_startTime.getText().toString().trim();
        mCost = et_event_cost.getText().toString().trim();
        mContent = tv_event_description.getText().toString();

        // Checks run in a fixed order (title, distance, kind, start, cost, end, order of times)
        // and the first failure wins.
        if ("".equals(mTitle)){
            Utils.toastMessage(this, "请设置活动名称");
            return;
        }
        // mDistance starts at 10 and the picker's smallest value is 1 km, so this check only fails
        // if mDistance is set to 0 elsewhere.
        if (mDistance == 0) {
            Utils.toastMessage(this, "请选择公里数");
            return;
        }
        if ("".equals(mType)) {
            Utils.toastMessage(this, "请选择活动类型");
            return;
        }
        if ("".equals(mStart)) {
            Utils.toastMessage(this, "请设置开始时间");
            return;
        }
        //未填写费用时默认为0
        if ("".equals(mCost)) {
            mCost = "0";
        } else {
            // With a group (memberAmount > 0) the cost must be at least one per member; the upper
            // bound of 200 per member is enforced as the user types. Without a group only negative
            // values are rejected here.
            if (memberAmount>0){
                // Integer.parseInt throws NumberFormatException on input such as "12.5", so the
                // cost field must hold a whole number.
                if (Integer.parseInt(mCost) < memberAmount) {
                    Utils.toastMessageLong(this, "总奖金不得少于" +memberAmount+"￥");
                    return;
                }
            }else {
                if (Integer.parseInt(mCost) < 0) {
                    Utils.toastMessageLong(this, "报名费用不得少于0￥");
                    return;
                }
            }
        }

        // Weekly and monthly runs map the label ("本周", "下周", "本月", "下月") to a "begin,end" pair of
        // second timestamps; an unknown label falls back to the current month.
        if (sportsType == 0 || sportsType == 1) {//周、月固定活动
            String eventStartTime = getEventStartTime(mStart, mTodayTime);
            // getEventStartTime always returns exactly one comma, so split yields two parts.
            String[] split = eventStartTime.split(",");
            beginTime = split[0];
            endTime = split[1];
            LogUtils.i(TAG, "接受到的json字符串:" + eventStartTime);
            LogUtils.i(TAG, "开始时间:" + beginTime + "--结束日期:" + endTime);
        } else if (sportsType == 2) {//约定跑
            // 将输如时间转换成时间戳
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Both labels are parsed as local time in the device zone and divided by 1000 to get
            // seconds, matching the units used for weekly and monthly runs.
            try {
                beginTime = String.valueOf(simple.parse(String.valueOf(tv_event_startTime.getText())).getTime()/1000);
                endTime = String.valueOf(simple.parse(String.valueOf(tv_event_endTime.getText())).getTime()/1000);
                LogUtils.d(TAG,"开始时间戳："+beginTime);
                LogUtils.d(TAG,"结束时间戳："+endTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Only appointment runs have a user-set end time.
        if (sportsType==2&&endTime.equals("")){
            Utils.toastMessageLong(this, "请设置结束时间");
            return;
        }
        // Timestamps are compared as numbers; equal start and end pass this check.
        if (Long.parseLong(beginTime) > Long.parseLong(endTime)) {
            LogUtils.d(TAG,"开始时间戳："+beginTime);
            LogUtils.d(TAG,"结束时间戳："+endTime);
            Utils.toastMessageLong(this, "开始时间需早于结束时间！");
            return;
        }

        // The confirmation shows the cost string, so an empty field appears as 0; only the
        // positive button calls createEvents.
        AlertDialog.Builder confirmDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("创建该活动将扣除您" + mCost + "元钱，确认继续吗？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        createEvents();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
        confirmDialog.show();
    }

    /**
     * 初始化跑步类型规则
     */
    private void initSportTypeRulesData() {
        SportTypeRule runningOutdoor = new SportTypeRule(false, false, "室外跑步、");
        SportTypeRule runningIndoor = new SportTypeRule(true, false, "室内跑步、");
        SportTypeRule walkingOutdoor = new SportTypeRule(false, true, "室外走路、");
        SportTypeRule walkingIndoor = new SportTypeRule(true, true, "室内走路、");
        SportTypeRule climb = new SportTypeRule(false, false, "爬山；");
        sportTypeRules.add(runningOutdoor);
        sportTypeRules.add(runningIndoor);
        sportTypeRules.add(walkingOutdoor);
        sportTypeRules.add(walkingIndoor);
        sportTypeRules.add(climb);
    }

    /**
     * 公里数初始化设置
     * (1-280公里,0-990米,单次距离0-10公里)
     */
    private void intDistanceData() {
        // The 280 km entry gets a challenge label; every other entry reads "N公里". The bean is
        // built from the same number as id and value.
        for (int i = 1; i <= 280; i++) {
            if (i == 280) {
                distanceDataKM.add(new DistanceBean(i, "挑战" + i + "公里", i));
            } else {
                distanceDataKM.add(new DistanceBean(i, i + "公里", i));
            }
        }
        // 100 metre entries, 0 to 990 in steps of 10, used as the fractional part of the distance.
        for (int i = 0; i <= 990; i = i + 10) {
            distanceDataM.add(new DistanceBean(i, i + "米", i));
        }
        // Index 0 stands for no requirement, so picking it sets mSingleDisRules to 0 and the rule
        // reads "DISTANCE_GT 0".
        for (int i = 0; i <= 10; i++) {
            if (i == 0) {
                singleDistanceData.add(new DistanceBean(i, "无要求", i));
            } else {
                singleDistanceData.add(new DistanceBean(i, "大于" + i + "公里", i));
            }
        }
    }

    /**
     * 公里数选择器初始化
     */
    private void initCustomOptionPicker() {//条件选择器初始化
        // Two linked wheels, kilometres and metres, are added together into mDistance in
        // kilometres.
        pvCustomDistance = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The second wheel's value is divided by 1000, e.g. the 5 km entry with the 500 m
                // entry gives 5 + 500/1000.0 = 5.5, shown as two decimals and later sent as 5500
                // metres.
                mDistance = distanceDataKM.get(options1).getDistance() + (distanceDataM.get(option2).getDistance() / 1000.0);
                LogUtils.d(TAG, "选择的公里数:" + mDistance);
                //返回结果
                tv_event_distance.setText(Utils.keepTwo(mDistance) + "公里");
                // Stored so the defaults passed to setSelectOptions match the last choice, though
                // the picker is built once and keeps its own wheel state.
                select1 = options1;
                select2 = option2;
            }
        })
                .setSelectOptions(select1, select2)//默认选中项
                .build();
        // The third wheel is null, so only two columns are shown.
        pvCustomDistance.setNPicker(distanceDataKM, distanceDataM, null);
    }

    /**
     * 单次规则设置
     */

    private void initCustomSingleDistanceOptionPicker() {//条件选择器初始化
        pvCustomSingleDistance = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_event_single_dis.setText(singleDistanceData.get(options1).getPickerViewText());
                initialDistanceRule = "3、单次运动距离" +singleDistanceData.get(options1).getPickerViewText()+";";
                tv_events_rules_num_three.setText(initialDistanceRule);
                // Cast to int; the values here are whole kilometres 0–10.
                mSingleDisRules = (int) singleDistanceData.get(options1).getDistance();
                select3 = options1;
            }
        })
                .setSelectOptions(select3)//默认选中项
                .build();
        pvCustomSingleDistance.setPicker(singleDistanceData);
    }

    /**
     * 是否还能选择本周/本月
     *
     * @param nowDate 当前时间
     * @return 周跑、约定跑在周二及之前，月跑在10号及之前，返回true
     */
    private boolean isCurrentOrNext(DateTime nowDate, int sportsType) {
        //周
        if (sportsType == 0 || sportsType == 2) {
            // Joda numbers weekdays 1 (Monday) to 7, so the current week stays selectable only on
            // Monday and Tuesday, and the current month only up to day 10. Type 2 shares the
            // weekly rule.
            return nowDate.getDayOfWeek() <= 2;
        }
        //月
        return nowDate.getDayOfMonth() <= 10;
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The camera app is told to write to filepath_camera; onActivityResult then reads that
        // same file under request code 101.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        file_camera = new File(filepath_camera);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file_camera));
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)
            startActivityForResult(intent, 101);
    }

    /**
     * 服务器创建活动
     */
    private void createEvents() {
        // Posts the form captured by onSubmit to the create endpoint through the shared Volley
        // queue. On success the screen closes; a positive "value" in a failed reply sends the user
        // to recharge that amount.
        LogUtils.i(TAG,url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/sports/addSportsV3",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.i(TAG, "createEvents" + response);
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            // optBoolean gives false when "success" is missing, so a reply without
                            // it takes the failure branch.
                            boolean success = responseObject.optBoolean("success");
                            if (success) {
                                Utils.toastMessage(mContext, "创建成功！");
                                finish();
                            } else {
                                // A failed reply with "value" means the balance is short; the
                                // amount is passed to RechargeActivity as "difference". A value of
                                // zero or less shows nothing.
                                if (responseObject.has("value")) {
                                    double value = responseObject.optDouble("value");
                                    if (value > 0) {
                                        Utils.toastMessage(mContext, "数字心动余额不足，请充值！");
                                        Intent intent = new Intent(mContext, RechargeActivity.class);
                                        intent.putExtra("difference", value);
                                        startActivity(intent);
                                    }
                                } else {
                                    String message = responseObject.optString("message");
                                    Utils.toastMessage(mContext, "创建失败！" + message);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.i(TAG, volleyError.toString());
                Toast.makeText(mContext, "活动创建失败", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // getParams runs on Volley's side when the request is built for sending, so it
                // reads the field values at that moment, not at the time createEvents was called.
                Map<String, String> map = Utils.getBaseParams();
                //活动名
                map.put("sportsName", mTitle);
                //活动介绍
                map.put("detail", mContent);
                //参加费用
                map.put("cost", mCost);
                //距离
                map.put("distance", String.valueOf((int) (mDistance * 1000)));
                //活动类型：
                map.put("sportsType", String.valueOf(sportsType));
                //类型
                map.put("type", type);
                //开始时间
                map.put("beginDate", beginTime);
                //结束时间
                map.put("endDate", endTime);
                //创建者
                map.put("creatorId", AppConfig.USER_ID);
                //活动图片大图
                map.put("url", url);
                //活动图片小图
                map.put("urlSmall", urlSmall);
                //是否为官方活动
                map.put("official", String.valueOf(official));
                //是否循环创建
                map.put("autoCreate", "" + isLoopCreate);
                //规则
                map.put("rules", rules);
                // Group and organisation events also carry the sub-group toggle and the group id;
                // private events leave both out.
                if (type.equals("GROUP")||type.equals("ORG")) {
                    //是否包含子团
                    map.put("includeChildren", String.valueOf(isIncludeChildren));
                    //跑团ID
                    map.put("runningGroupId", groupId);
                }
                LogUtils.i(TAG, "rules" + rules);
                LogUtils.i(TAG, "getParams___" + map.toString());
                return map;
            }
        };
        // The request shares the app-wide queue from SApplication, so it is not tied to this
        // activity's lifecycle.
        requestQueue.add(stringRequest);
    }

    /**
     * Only RESULT_OK results are handled; a cancelled pick, photo or crop is ignored. Gallery
     * (100) and camera (101) both lead to beginCrop, and the crop result leads to the upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //相册
                case 100:
                    // The gallery returns a content Uri, which goes straight to the cropper.
                    Uri originalUri = data.getData();
                    beginCrop(originalUri);
                    break;
                //照相结果
                case 101:
                    // The camera was given an output Uri, so the photo is read back from the known
                    // path rather than from the result Intent.
                    File temp = new File(filepath_camera);
                    LogUtils.i(TAG, "----temp.getAbsolutePath()---" + temp.getAbsolutePath());
                    beginCrop(Uri.fromFile(temp));
                    break;
                // A crop failure while reading the output closes the whole screen, not just the
                // image step.
                case Crop.REQUEST_CROP:
                    try {
                        //裁剪结束
                        handleCrop(resultCode, data);
                    } catch (FileNotFoundException | URISyntaxException e) {
                        e.printStackTrace();
                        finish();
                    }
                    break;
                //活动介绍编辑结果
                case 60007:
                    // The editor's text replaces the description label, which onSubmit sends as
                    // the event detail.
                    if (null != data) {
                        String edit_text = data.getStringExtra("edit_text");
                        tv_event_description.setText(edit_text);
                    }
                    break;
            }
        }
    }

    /**
     * 开始裁剪照片
     *
     * @param source 原始图片地址
     */
    private void beginCrop(Uri source) {
        //指定图片保存路径
        uri_crop = Uri.parse(filepath_crop_big);
        // Forces a square crop written to crop_big.jpg; the result returns under
        // Crop.REQUEST_CROP.
        Crop.of(source, uri_crop).asSquare().start(this);
    }

    /**
     * Only RESULT_OK and Crop.RESULT_ERROR are acted on; the error branch shows the cropper's
     * exception message.
     */
    private void handleCrop(int resultCode, Intent result) throws FileNotFoundException, URISyntaxException {
        if (resultCode == RESULT_OK) {
            //获取裁剪后的图片
            setPicToView(result);
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 裁剪图片
     *
     * @param uri 本地图片路径
     */
    public void startPhotoZoom(Uri uri) {
        // Sets up the system crop Intent with a 1:1 aspect and an output the width of the screen,
        // writing to the crop_big path instead of returning the bitmap in the Intent; it launches
        // with request code 102.
        int screenWidth = Utils.getDisplayWidth(this);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", screenWidth);
        intent.putExtra("outputY", screenWidth);
        intent.putExtra("return-data", false);
        uri_crop = Uri.parse(filepath_crop_big);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_crop);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)
            startActivityForResult(intent, 102);
    }

    /**
     * 保存bitmap到文件
     *
     * @param bitmap 位图
     * @param sPath  文件路径
     */
    public static File saveBitmapFile(Bitmap bitmap, String sPath) {
        // Writes the bitmap as JPEG at quality 100 and returns the File even if writing failed,
        // since the IOException is only printed.
        File file = new File(sPath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            // JPEG output has no alpha channel, so transparent pixels in the source lose their
            // transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 上传剪切好的图片，成功后显示到活动头图
     *
     * @param picdata 裁剪结果
     */
    private void setPicToView(Intent picdata) throws URISyntaxException, FileNotFoundException {
        // Decodes the cropped image, corrects its rotation, saves a 600×600 copy and uploads that
        // copy with type "sport". url and urlSmall are set only when the server reports success.
        if (picdata != null) {
            Uri croppedFileUri = Crop.getOutput(picdata);
            LogUtils.i(TAG, "Uri" + croppedFileUri.toString());
            URI imgPath = new URI(croppedFileUri.toString());
            File file = new File(imgPath);
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(croppedFileUri));
            //按拍照图片的旋转角度校正
            int degree = BitmapUtils.getBitmapDegree(filepath_camera);
            // The rotation is read from the EXIF data of the camera file, whatever the source of
            // the image was.
            bitmap = BitmapUtils.rotaingImageView(degree, bitmap);

            //裁剪完之后的小图,600*600
            file = saveBitmapFile(Bitmap.createScaledBitmap(bitmap, 600, 600, true), filepath_crop_small);

            // The list is kept final so both callbacks can delete the same temporary files.
            final List<File> upLoadImgList = new ArrayList<>();
            upLoadImgList.add(file);
            Map<String, String> params = Utils.getBaseParams();
            // Sent with the image as form fields; "compressAll" is passed as the string "true".
            params.put("type", "sport");
            params.put("compressAll", "true");
            // Field name "image" carries the file; the error and success callbacks both end by
            // deleting the temporary files.
            MultipartRequest request = new MultipartRequest(ServerUrl.BASE_URL + "/img/imgUploadFormal",
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            LogUtils.d(TAG, "setPicToView--MultipartRequest--error:" + error.getMessage());
                            deleteTempImg(upLoadImgList);
                        }
                    },
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LogUtils.d(TAG, "setPicToView--MultipartRequest--onResponse:" + response);
                            try {
                                JSONObject object = new JSONObject(response);
                                boolean success = NullableJSONObjectUtils.getBoolean(object, "success");
                                String message = NullableJSONObjectUtils.getString(object, "message");
                                // The preview image changes only after the server accepts the
                                // upload, so the picture on screen matches the one the event will
                                // reference.
                                if (success) {
                                    iv_event_head.setImageBitmap(bitmap);
                                    // The first element is taken as the large image URL and the
                                    // second as the small one; opt returns null for a missing
                                    // index, giving a null URL.
                                    JSONArray array = NullableJSONObjectUtils.getJSONArray(object, "value");
                                    url = (String) array.opt(0);
                                    urlSmall = (String) array.opt(1);
                                    LogUtils.i(TAG, "JSONArray" + array.toString());
                                } else {
                                    Utils.toastMessage(CreateEventsActivity.this, message);
                                    LogUtils.d(TAG, "setPicToView--MultipartRequest--onResponse:" + message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Runs after both success and failure, so temporary files never
                            // outlive the request.
                            deleteTempImg(upLoadImgList);
                        }
                    }, "image", upLoadImgList, params);
            requestQueue.add(request);
        }
    }

    /**
     * Only request code 103, the camera permission asked for from the image dialog, is handled;
     * grantResults[0] is the CAMERA entry because it was the only permission requested.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 103://拍照
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    Toast.makeText(mContext, "您取消了权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取周跑、月跑的开始、结束时间
     *
     * @param eventTime 本周、下周、本月或下月
     * @param dateTime  当前时间
     */
    private String getEventStartTime(String eventTime, DateTime dateTime) {
        // Returns "begin,end" in Unix seconds for half-open periods: Monday 00:00 to the next
        // Monday 00:00, or day 1 00:00 to day 1 of the next month. Midnight uses the DateTime's
        // own zone, the device default for DateTime.now().
        String formatDate;
        // Switch on strings compares with equals, so only these exact labels match; any other
        // label falls to the current-month default.
        switch (eventTime) {
            //本周
            case "本周":
                //本周一到下周一
                formatDate = (dateTime.dayOfWeek().withMinimumValue().withTimeAtStartOfDay().getMillis() / 1000)
                        + ","
                        + (dateTime.plusWeeks(1).dayOfWeek().withMinimumValue().withTimeAtStartOfDay().getMillis() / 1000);
                break;
            //下周
            case "下周":
                //下周一到下下周一
                DateTime dateTime1 = dateTime.plusWeeks(1);
                // Shifting by a week first and then taking the week's Monday gives next Monday,
                // e.g. from Wednesday: next Monday 00:00 to the Monday after it.
                formatDate = (dateTime1.dayOfWeek().withMinimumValue().withTimeAtStartOfDay().getMillis() / 1000)
                        + ","
                        + (dateTime1.plusWeeks(1).dayOfWeek().withMinimumValue().withTimeAtStartOfDay().getMillis() / 1000);
                break;
            //本月
            case "本月":
                //本月1号到次月1号
                formatDate = (dateTime.dayOfMonth().withMinimumValue().withTimeAtStartOfDay().getMillis() / 1000)
                        + ","
                        + dateTime.plusMonths(1).dayOfMonth().withMinimumValue().withTimeAtStartOfDay().getMillis() / 1000;
                break;
            //下月
            case "下月":
                //下月1号到下下月1号
                DateTime dateTime2 = dateTime.plusMonths(1);
                // plusMonths clamps the day, e.g. 31 January plus one month is the end of
                // February, and withMinimumValue then moves it to day 1, so short months do not
                // skip a month.
                formatDate = (dateTime2.dayOfMonth().withMinimumValue().withTimeAtStartOfDay().getMillis() / 1000)
                        + ","
                        + dateTime2.plusMonths(1).dayOfMonth().withMinimumValue().withTimeAtStartOfDay().getMillis() / 1000;
                break;
            // Reached for any label not listed, including an empty start label that passed the
            // earlier check, and gives the current month.
            default:
                //默认本月1号到次月1号
                formatDate = (dateTime.dayOfMonth().withMinimumValue().withTimeAtStartOfDay().getMillis() / 1000)
                        + ","
                        + dateTime.plusMonths(1).dayOfMonth().withMinimumValue().withTimeAtStartOfDay().getMillis() / 1000;
        }
        return formatDate;
    }

    /**
     * 删除临时图片
     */
    private void deleteTempImg(List<File> files) {
        // Deletes each uploaded temporary file and the camera photo; File.delete reports failure
        // with a return value, which is ignored.
        for (File file : files) {
            try {
                file.delete();
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtils.d(TAG, "deleteTempImg-Exception:" + ex.getMessage());
            }
        }
        if (null != file_camera) {
            try {
                file_camera.delete();
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtils.d(TAG, "deleteTempImg--Exception:" + ex.getMessage());
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            //不包括走路
            case R.id.tb_event_no_walk:
                isNoWalk = isChecked;
                initSportTypeRule();
                break;
            //不包括室内运动
            case R.id.tb_event_no_indoor:
                isNoIndoor = isChecked;
                initSportTypeRule();
                break;
        }
    }

    /**
     * 根据不包含规则重新初始化一般规则，若关闭重置为最初版本
     */
    private void initSportTypeRule() {
        // Rebuilt from the fixed prefix each time so toggling a switch off restores the entries it
        // had removed.
        initialSportTypeRule = "2、活动所包含运动形式有:";
        for (int i = 0; i < sportTypeRules.size(); i++) {
            // An entry is dropped if it is walking while walking is excluded, or indoor while
            // indoor is excluded, e.g. with both toggles on only the two entries with both flags
            // false remain.
            if (!(isNoWalk&&sportTypeRules.get(i).isWalk())&&!(isNoIndoor&&sportTypeRules.get(i).isIndoor())){
                initialSportTypeRule += sportTypeRules.get(i).getSportRule();
            }
        }
        tv_events_rules_num_two.setText(initialSportTypeRule);
    }

    /**
     * 监听输入框内文字的变化,名称20个字符以内,并限制费用范围
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        // Unused; all handling happens in onTextChanged.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before,int count) {
            // Decides which field changed from the focused view; with no focused view the change
            // is ignored.
            View v = getCurrentFocus();
            if (null ==v) return;
            switch (v.getId()){
                case R.id.et_event_title:
                    Editable editable = et_event_title.getText();
                    int len = editable.length();
                    // Text longer than 20 is cut to its first 20 characters; the setText below
                    // runs this watcher again, but the new length is 20 so it stops there.
                    if (len > 20) {
                        int selEndIndex = Selection.getSelectionEnd(editable);
                        String text = editable.toString();
                        //截取新字符串
                        String newStr = text.substring(0, 20);
                        et_event_title.setText(newStr);
                        // setText replaces the Editable, so the new one must be fetched before the
                        // cursor is placed.
                        editable = et_event_title.getText();

                        //新字符串的长度
                        int newLen = editable.length();
                        //旧光标位置超过字符串长度
                        if (selEndIndex > newLen) {
                            // The toast appears only when the cursor was past the cut, e.g. typing
                            // a 21st character at the end moves the cursor from 21 to 20 and
                            // warns. An edit in the middle keeps the cursor and shows no warning.
                            selEndIndex = editable.length();
                            Utils.toastMessageLong(mContext, "名称最多只能输入20个字哦");
                        }
                        //设置新光标所在的位置
                        Selection.setSelection(editable, selEndIndex);
                    }
                    break;
                case R.id.et_event_cost:
                    String trim = s.toString().trim();
                    // An empty field is allowed while typing; onSubmit treats it as 0.
                    if (TextUtils.isEmpty(trim))return;
                    // parseDouble throws NumberFormatException on text such as a lone ".", which
                    // this handler does not catch.
                    double cost = Double.parseDouble(trim);
                    // Values above the cap are replaced by the cap, e.g. 10 members cap the prize
                    // at 2000. The recursive call from setText sees cost equal to the cap, not
                    // above it, so it stops.
                    if (memberAmount>0){
                        if(!TextUtils.isEmpty(s)&&cost>(memberAmount*200)){
                            String totalCost = String.valueOf(memberAmount*200);
                            et_event_cost.setText(totalCost);
                            et_event_cost.setSelection(totalCost.length());
                            Utils.toastMessageLong(mContext, "总奖金范围为"+memberAmount+"-"+memberAmount*200+"￥" );
                        }
                    }else if(!TextUtils.isEmpty(s)&&cost>100){
                        String totalCost = String.valueOf(100);
                        et_event_cost.setText(totalCost);
                        et_event_cost.setSelection(totalCost.length());
                        Utils.toastMessageLong(mContext, "报名费用范围为0-100￥" );
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    /**
     * On finger-up outside both text fields the keyboard is hidden and the event goes through the
     * normal dispatch. Every other action skips the activity's super dispatch and goes to the
     * window, then to onTouchEvent if the window does not consume it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction()==MotionEvent.ACTION_UP){
            if (isShouldHideInput(et_event_title,et_event_cost,ev)){
                LogUtils.d(TAG,"true--在输入框外部");
                KeyboardUtils.hideKeyboard(this);
            }
            return super.dispatchTouchEvent(ev);
        }
        LogUtils.d(TAG,"false--在输入框内部");
        if (getWindow().superDispatchTouchEvent(ev)){
            return true;
        }
        return onTouchEvent(ev);
    }
    /**
     * Returns true only when both views are EditTexts and the touch falls outside both of their
     * rectangles in window coordinates. The bounds are strict, so a touch exactly on an edge
     * counts as outside.
     */
    public boolean isShouldHideInput(View view1,View view2, MotionEvent event) {
        // With anything other than two EditTexts the answer is false, so the keyboard is left
        // alone.
        if (view1 instanceof EditText&&view2 instanceof EditText) {
            //获取第一个输入框左上角的坐标
            int[] firstEditTextLocation = { 0, 0 };
            view1.getLocationInWindow(firstEditTextLocation);
            int firstEditTextLeft = firstEditTextLocation[0];
            int firstEditTextTop = firstEditTextLocation[1];
            int firstEditTextRight = firstEditTextLeft + view1.getWidth();
            int firstEditTextBottom = firstEditTextTop + view1.getHeight();
            //获取第二个输入框左上角的坐标
            int[] secondEditTextLocation = { 0, 0 };
            view2.getLocationInWindow(secondEditTextLocation);
            int secondEditTextLeft = secondEditTextLocation[0];
            int secondEditTextTop = secondEditTextLocation[1];
            int secondEditTextRight = secondEditTextLeft + view2.getWidth();
            int secondEditTextBottom = secondEditTextTop + view2.getHeight();

            // 判断触屏区域的位置是否位于两个EditText内部,如果在某一EditText内部，则返回false
            if (event.getX() > firstEditTextLeft&&event.getX() < firstEditTextRight&&
                    event.getY() > firstEditTextTop&&event.getY() < firstEditTextBottom) {
                // The touch is inside the title field, so the keyboard stays open for typing.
                return false;
            }else if (event.getX() > secondEditTextLeft&&event.getX() < secondEditTextRight&&
                    event.getY() > secondEditTextTop&&event.getY() < secondEditTextBottom) {
                return false;
            }else {
                // Outside both fields, e.g. a tap on a picker row, so the caller hides the
                // keyboard.
                return true;
            }
        }
        return false;
    }
}
