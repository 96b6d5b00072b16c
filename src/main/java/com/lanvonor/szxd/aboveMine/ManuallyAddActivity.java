/*
 * Shows one run record, either as an editable form for uploading a manually entered run or as a
 * read-only detail view, depending on whether an id extra is present. In edit mode a fresh Run is
 * filled in by the date, type, distance and duration pickers, with pace recomputed from the last
 * two, and the upload button hands it to MainActivity.instance. In read mode the record is fetched
 * by id from the server, parsed into a Run and rendered through the Handler. A local broadcast
 * reporting upload success for a run with the same start time ends the screen with RESULT_OK.
 */
package com.lanvonor.szxd.aboveMine;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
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
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.Run;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class ManuallyAddActivity extends BaseTitleActivity {

    private static final String TAG = "ManuallyAddActivity";
    private TextView mStartDate;
    private TextView mSportType;
    private TextView mSportDistance;
    private TextView mSportTime;
    private TextView mSportPace;
    private Button mUpload;
    /**
     * Initialised at construction to this activity; used as the context for toasts, the loading
     * dialog and LocalBroadcastManager.
     */
    private Context mContext = this;
    /**
     * Record being shown or edited: a new Run in edit mode, replaced by the parsed server data in
     * read mode; the pickers write straight into it.
     */
    private Run run;
    private Realm mRealm;
    /**
     * True in read mode; decided in initView and read by initListener and initData, so it must be
     * set before those run.
     */
    private boolean isRead = false;
    /**
     * Type labels filled in initData; a list position is the numeric run type, so the Handler
     * shows types.get(type) and the type picker stores the chosen position.
     */
    private List<String> types = new ArrayList<>();
    /**
     * Set by the broadcast receiver once this run's upload is confirmed; onBack then returns
     * RESULT_OK to the caller.
     */
    private boolean uploadSuccess = false;
    private String id;
    private TextView mSportImage;
    /**
     * Last date chosen in the date picker, handed back through setDate so reopening the picker
     * starts from it; before any choice it holds the current time.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Renders the fetched record; getRunInfo posts message 1 once run has been parsed, and any
     * other what value is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (run != null) {
                    LogUtils.i(TAG, "run:" + run.toString());
                    //需要设置时间，类型，总里程，花费时间，平均配速
                    mStartDate.setText(Utils.setTimeFormat(run.getStartTime(), "yyyy-MM-dd HH:mm"));
                    mSportDistance.setText(Utils.getHistoryLength(run.getStatistics().getDistance()) + "公里");
                    mSportType.setText(types.get((int) run.getType()));
                    mSportTime.setText(Utils.secondsToString(run.getStatistics().getTime()));
                    mSportPace.setText(Utils.secondsToPace(run.getStatistics().getAveragePace()));
                    // An empty small-image string replaces the 点击查看 hint, so a later image click
                    // opens the album without the view or select extras.
                    if ("".equals(run.getPortraitSmall())) {
                        mSportImage.setHint("没有图片");
                    }
                }
            }
        }
    };

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_manually_add, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // Realm instance held for the screen's lifetime; onBack closes it.
        mRealm = Realm.getDefaultInstance();
        Intent intent = getIntent();
        id = intent.getStringExtra(AppConfig.ID_KEY);
        mStartDate = (TextView) findView(R.id.tv_upload_history_start_date);
        mSportType = (TextView) findView(R.id.tv_upload_history_sport_type);
        mSportDistance = (TextView) findView(R.id.tv_upload_history_sport_distance);
        mSportTime = (TextView) findView(R.id.tv_upload_history_sport_time);
        mSportPace = (TextView) findView(R.id.tv_upload_history_sport_pace);
        mSportImage = (TextView) findView(R.id.tv_upload_history_sport_image);
        mUpload = (Button) findView(R.id.btn_manually_add_upload);
        isShowBack(true);
        // A missing or empty id means a new record to enter and upload; any other id opens the
        // read-only detail view for that server record.
        if (id == null || "".equals(id)) {
            setTitle("上传记录");
            run = new Run();
            isRead = false;
            mUpload.setVisibility(View.VISIBLE);
            mSportImage.setHint("点击选择");
            run.setSource("SelfEditing");
        } else {
            setTitle("记录详情");
            isRead = true;
            mUpload.setVisibility(View.GONE);
            mSportImage.setHint("点击查看");
        }
    }

    @Override
    protected void initListener() {
        // Editable fields and the upload button get listeners only in edit mode; the image field
        // is clickable in both modes.
        if (!isRead) {
            setOnClick(mStartDate);
            setOnClick(mSportType);
            setOnClick(mSportDistance);
            setOnClick(mSportTime);
            setOnClick(mUpload);
        }

        setOnClick(mSportImage);
        // The receiver registered here is unregistered in onBack, together with closing Realm.
        IntentFilter intentFilter = new IntentFilter("com.velmerio.uploadRunRecord.success");//广播上传成功
        //注册广播
        LocalBroadcastManager.getInstance(mContext).registerReceiver(broadcastReceiver,intentFilter);

    }

    @Override
    protected void initData() {
        // Order matters: positions 0 to 5 are the numeric type values stored in Run.
        types.add("室外跑");
        types.add("室内跑");
        types.add("室外走");
        types.add("室内走");
        types.add("自行车");
        types.add("登山");
        // Read mode loads its data from the server; edit mode starts from the empty Run built in
        // initView.
        if (isRead) {
            //只读取，从服务器拿数据
            getRunInfo();
        }
    }

    @Override
    protected void onBack() {
        LogUtils.d(TAG, "onBack");
        // uploadSuccess is set only by the broadcast receiver, so RESULT_OK tells the caller that
        // a new record was uploaded.
        if (uploadSuccess) {
            setResult(RESULT_OK);
        }
        mRealm.close();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiver);
        super.onBack();
    }


    /**
     * Posts the record id with the base parameters and needs a true "success", a "value" object
     * and a "rawData" object inside it; any missing level, a JSON error or a network error closes
     * the dialog, shows a toast and finishes the screen.
     */
    private void getRunInfo() {
        LoadingDialogUtils.showLoadingDialog(mContext);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/stepCalculation/queryDetailRunningData", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "getRunInfo--onResponse:" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.optBoolean("success")) {
                        Utils.toastMessageLong(mContext, "数据获取失败");
                        LoadingDialogUtils.closeLoadingDialog();
                        finish();
                        return;
                    }

                    JSONObject value = object.optJSONObject("value");
                    if (value == null) {
                        Utils.toastMessageLong(mContext, "数据获取失败");
                        LoadingDialogUtils.closeLoadingDialog();
                        finish();
                        return;
                    }
                    JSONObject rawData = value.optJSONObject("rawData");
                    if (rawData == null) {
                        Utils.toastMessageLong(mContext, "数据获取失败");
                        LoadingDialogUtils.closeLoadingDialog();
                        finish();
                        return;
                    }
                    LoadingDialogUtils.closeLoadingDialog();
                    // The dialog is closed before parsing, and rendering is deferred to the
                    // Handler through message 1.
                    run = parseJsonToData(rawData.toString());
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Utils.toastMessageLong(mContext, "数据获取失败");
                    LoadingDialogUtils.closeLoadingDialog();
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "getRunInfo-onErrorResponse:" + error.toString());
                LoadingDialogUtils.closeLoadingDialog();
                Utils.toastMessage(ManuallyAddActivity.this, "数据加载失败");
                finish();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                params.put("id", id);
                LogUtils.d(TAG, "getRunInfo--getParams:" + params);
                return params;
            }
        };

        SApplication.getRequestQueue().add(stringRequest);
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upload_history_start_date:
                //可选范围为2010年1月1日至今年年底
                int year = DateTime.now().toLocalDate().getYear();
                // Calendar months are zero-based, which is why January and December are passed as
                // 0 and 11 below; the other fields keep the current time.
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                //起始时间
                startDate.set(2010, 0, 1);
                //结束时间
                endDate.set(year, 11, 31);
                TimePickerView timePickerView = new TimePickerBuilder(ManuallyAddActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String dateS = dateFormat.format(date);
                        // Integer division stores whole seconds, e.g. 90500 ms becomes 90; the
                        // broadcast receiver compares this value with the uploaded run's
                        // startTime.
                        run.setStartTime(date.getTime() / 1000);
                        mStartDate.setText(dateS);
                        // Remembered so that setDate reopens the picker on this choice.
                        calendar.setTime(date);
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setDate(calendar)
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。

                        .setContentTextSize(18)
                        .build();

                timePickerView.show();
                break;
            case R.id.tv_upload_history_sport_type://运动类型
                OptionsPickerView typePickerView = new OptionsPickerBuilder(ManuallyAddActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mSportType.setText(types.get(options1));
                        run.setType(options1);
                        // select1 keeps the last position so setSelectOptions preselects it next
                        // time.
                        select1 = options1;
                    }
                }).setSelectOptions(select1)//默认选中项
                        .build();
                typePickerView.setPicker(types);
                typePickerView.show();
                break;
            case R.id.tv_upload_history_sport_distance://运动距离
                //2个数组，代表千米和米
                List<Integer> distance1 = new ArrayList<>();
                List<Integer> distance2 = new ArrayList<>();
                // distance1 holds kilometres 0 to 100 (101 entries) and distance2 holds metres 0
                // to 990 in steps of 10.
                for (int i = 0; i < 100; i++) {
                    distance1.add(i);
                    distance2.add(i * 10);
                }
                distance1.add(100);
                OptionsPickerView distancePickerView = new OptionsPickerBuilder(ManuallyAddActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Distance is kept in metres: kilometre position 5 and metre position 23
                        // give 5 × 1000 + 230 = 5230, shown as 5.23公里 because distance is a
                        // double.
                        distance = distance1.get(options1) * 1000 + distance2.get(option2);
                        run.getStatistics().setDistance(distance);
                        mSportDistance.setText(distance / 1000 + "公里");
                        // Pace is seconds per kilometre and needs both values: 3723 s over 5230 m
                        // gives 3723 / 5230 × 1000 ≈ 711.9 s/km.
                        if (time != 0 && distance != 0) {
                            mSportPace.setText(Utils.secondsToPace(time / distance * 1000));
                            run.getStatistics().setAveragePace(time / distance * 1000);
                        }
                        // select2 and select3 remember both wheel positions for the next opening.
                        select2 = options1;
                        select3 = option2;
                    }
                }).setSelectOptions(select2, select3)
                        .setLabels("公里", "米", "")
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setSubCalSize(18)
                        .setTitleSize(20)
                        .setCyclic(false, false, false)
                        .isCenterLabel(false)
                        .build();
                distancePickerView.setNPicker(distance1, distance2, null);
                distancePickerView.show();
                break;
            case R.id.tv_upload_history_sport_time://运动时间
                // 运动时间设置时分秒，而时间格式是秒，改变时间的同时需要重新设置配速
                List<Integer> time1 = new ArrayList<>();

                // One list of 0 to 59 serves the hour, minute and second wheels, so at most
                // 59:59:59 can be entered.
                for (int i = 0; i < 60; i++) {
                    time1.add(i);
                }
                OptionsPickerView timePickerView1 = new OptionsPickerBuilder(ManuallyAddActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        time = time1.get(options1) * 3600 + time1.get(option2) * 60 + time1.get(options3);
                        // Time is kept in seconds: wheel positions 1, 2 and 3 give 1 × 3600 + 2 ×
                        // 60 + 3 = 3723.
                        run.getStatistics().setTime(time);
                        mSportTime.setText(time1.get(options1) + "小时" + time1.get(option2) + "分" + time1.get(options3) + "秒");
                        // Pace is only computed once a distance is set; while distance is still
                        // 0 the double division would give Infinity or NaN.
                        if (distance != 0) {
                            mSportPace.setText(Utils.secondsToPace(time / distance * 1000));
                            run.getStatistics().setAveragePace(time / distance * 1000);
                        }
                        // Remember the three wheel positions so the picker reopens on them.
                        select4 = options1;
                        select5 = option2;
                        select6 = options3;
                    }
                }).setLabels("小时", "分", "秒")
                        .setSelectOptions(select4, select5, select6)
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setSubCalSize(18)
                        .setTitleSize(20)
                        .setCyclic(false, false, false)
                        .isCenterLabel(false)
                        .build();
                timePickerView1.setNPicker(time1, time1, time1);

                timePickerView1.show();
                break;
            case R.id.btn_manually_add_upload://点击手动上传
                // The loading dialog stays up until the upload broadcast arrives; the receiver
                // closes it on success and on failure alike, but a success for another run leaves
                // it open.
                LoadingDialogUtils.showLoadingDialog(mContext);
                MainActivity.instance.uploadRunResultToService(run, true, true);
                break;
            case R.id.tv_upload_history_sport_image:
                // The hint text doubles as the mode flag: 点击查看 opens the album to view the run's
                // images, 点击选择 opens it to pick images for upload, and any other hint starts it
                // with no such extras.
                String status = mSportImage.getHint().toString();
                Intent intent = new Intent(this, AlbumActivity.class);
                if ("点击查看".equals(status)) {
                    intent.putExtra("from", 230);
                    intent.putExtra("maxNum", 2);
                    intent.putExtra("isUpload", false);
                    intent.putExtra("imageSmall", run.getPortraitSmall());
                    intent.putExtra("imageBig", run.getPortrait());
                } else if ("点击选择".equals(status)) {
                    intent.putExtra("from", 230);
                    intent.putExtra("maxNum", 2);
                    intent.putExtra("isUpload", true);
                }
                // The album is started only if the intent resolves, with request code 100 matched
                // in onActivityResult.
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, 100);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 stores the returned image strings in run, and
        // switching the hint to 点击查看 makes the next click view them.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mSportImage.setHint("点击查看");
            String imageSmall = data.getStringExtra("imageSmall");
            String imageBig = data.getStringExtra("imageBig");
            LogUtils.i(TAG, "onActivityResult--imageSmall:" + imageSmall + "--imageBig:" + imageBig);
            run.setPortraitSmall(imageSmall);
            run.setPortrait(imageBig);
        }
    }

    /**
     * Duration in seconds and distance in metres from the pickers; both start at 0 and are
     * doubles, so the pace division is not truncated.
     */
    double time;
    double distance;
    /**
     * Last selected wheel positions: select1 for type, select2 and select3 for kilometres and
     * metres, select4 to select6 for hours, minutes and seconds.
     */
    private int select1;
    private int select2;
    private int select3;
    private int select4;
    private int select5;
    private int select6;
    /**
     * Gson reads the raw JSON into a generic map, which Run.fromDict turns into a Run; the result
     * also replaces the run field.
     */
    private Run parseJsonToData(String json) {
        Map<String, Object> body = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
        }.getType());

        run = Run.fromDict(body);
        return run;
    }

    /**
     * Listens for the local upload broadcast registered in initListener.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "upload" flag counts as failure, which only closes the loading dialog.
            boolean uploadStatus = intent.getBooleanExtra("upload", false);
            if (uploadStatus) {
                double startTime = intent.getDoubleExtra("startTime", 0);
                if (run != null) {
                    // The start time identifies the run, so a success reported for a different run
                    // is only logged and the screen stays open.
                    if (startTime == run.getStartTime()) {
                        LoadingDialogUtils.closeLoadingDialog();
                        uploadSuccess = true;
                        // onBack sets RESULT_OK, closes Realm and unregisters this receiver before
                        // leaving.
                        onBack();
                    } else {
                        LogUtils.d(TAG, "与广播中上传成功的Run不是同一条数据--" + "广播中上传成功的startTime:" + startTime + "--" + "ResultActivity的startTime:" + run.getStartTime());
                    }
                }
            } else {
                LoadingDialogUtils.closeLoadingDialog();
            }
        }
    };

}
