/*
 * Shows a run-history list, for the signed-in user or for the user named by the targetId extra,
 * grouped into week or month sections. Each section has a floating header that shows a period
 * title and the summed distance. initView sends local runs with an empty runId to the server,
 * reads the intent extras and wires the views, then calls initRecord. initRecord either reparses
 * the cached server reply or fetches a new one. processingData and getTypeRecord filter the items
 * by recordType, build the header map and replace the adapter's rows. Row taps open detail, edit
 * or run-type correction screens, and a long press deletes a record on the server and in the local
 * Realm store before the screen reloads.
 */
package com.lanvonor.szxd.aboveMine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mobstat.StatService;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveRun.ResultActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.RunDataBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.Run;
import com.lanvonor.szxd.runModel.userModels.SelfInfo;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.RealmUtils;
import com.lanvonor.szxd.utils.SPUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.view.BaseTextView;
import com.lanvonor.szxd.view.FloatingItemDecoration;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state shared by the list-building path and the click handlers. isWeekClick and recordType
 * choose the grouping and the filter. responseData caches the last reply, so switching tabs or
 * filters can rebuild the list without a request. keys maps list positions to header texts for
 * floatingItemDecoration.
 */
public class HistoryRecordActivity extends BaseTitleActivity {
    private Context mContext = this;
    private final String TAG = this.getClass().getSimpleName();
    private RequestQueue requestQueue;
    private LinearLayoutManager mLayoutManager;
    private MyRecyclerViewAdapter mAdapter;
    /**
     * True groups rows by calendar week and false groups them by month. initView overwrites it
     * from the HistoryRecord_Type extra: 0 gives month, any other value gives week.
     */
    private boolean isWeekClick = true;
    private RelativeLayout rl_history_back_btn, rl_title_menu;
    private TextView tv_title_type, tv_record_month, tv_record_week;
    private RecyclerView recycler_view_history_record;
    private FloatingItemDecoration floatingItemDecoration;
    /**
     * A TreeMap, so iteration runs in ascending position order. getTypeRecord relies on that order
     * to pair the j-th header with the j-th distance sum. Each value holds "LeftText" and, when a
     * sum exists for it, "RightText".
     */
    private Map<Integer, Map<String, String>> keys;
    private PopupWindow recordTypeMenuPopup, addRecordPopup;
    /**
     * Holds one of the Type_* strings set by popupClickListener. Any string not tested in
     * getTypeRecord keeps every item, just like Type_All.
     */
    private String recordType = "Type_All";
    /**
     * responseData stays null until the first reply arrives. A non-empty targetId that differs
     * from AppConfig.USER_ID turns off run-type correction and deletion. from selects the action
     * key that the detail screen receives.
     */
    private String responseData, targetId, from;
    /**
     * Opened in initView for the re-upload query and closed in onBack.
     */
    private Realm mRealm;

    /**
     * Left empty; all setup for this screen happens in initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Supplies the root layout that the base class hosts. The views found later in initView come
     * from this inflated tree.
     */
    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_history_record, null);

    }

    /**
     * Order matters here. initRecord runs before floatingItemDecoration and keys exist. This works
     * because responseData is still null at this point, so initRecord only starts the asynchronous
     * request. processingData, which uses both objects, runs later in the reply callback.
     */
    @Override
    protected void initView() {
        super.initView();
        mRealm = Realm.getDefaultInstance();
        // Local runs stored with an empty runId are sent to the server again here. This uses
        // MainActivity.instance, so that activity must already exist.
        RealmResults<RunDataBean> runDataBeans = mRealm.where(RunDataBean.class)
                .equalTo("runId", "")
                .findAll();
        LogUtils.i(TAG, "runDataBeans.size():" + runDataBeans.size());
        // Each match is converted to a Run and handed over one by one; the loop does not wait for
        // any upload to finish.
        for (RunDataBean runDataBean : runDataBeans) {
            Run run = runDataBean.paraseToRun();
            MainActivity.instance.uploadRunResultToService(run, true, false);
        }


        // When the extra is absent, the default 0 selects the month view.
        int historyRecord_type = getIntent().getIntExtra("HistoryRecord_Type", 0);
        targetId = getIntent().getStringExtra("targetId");
        from = getIntent().getStringExtra("From");
        // A null From is replaced so that the string comparisons in the row click listener always
        // have a value to test.
        if (from == null) {
            from = "HistoryRecordActivity";
        }
        LogUtils.d(TAG, "historyRecord_type:" + historyRecord_type + "--from:" + from + "--targetId:" + targetId);
        if (historyRecord_type == 0) {
            isWeekClick = false;
        } else {
            isWeekClick = true;
        }
        // Uses the application-wide Volley queue, so requests made from this screen share it with
        // the rest of the app.
        requestQueue = SApplication.getRequestQueue();
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new MyRecyclerViewAdapter(this);
        isShowIncludeHead(false);
        rl_history_back_btn = findView(R.id.rl_history_back_btn);
        rl_title_menu = findView(R.id.rl_title_menu);
        tv_title_type = findView(R.id.tv_title_type);
        tv_record_month = findView(R.id.tv_record_month);
        tv_record_week = findView(R.id.tv_record_week);
        recycler_view_history_record = findView(R.id.recycler_view_history_record);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_history_record.setLayoutManager(mLayoutManager);
        initRecord();
        floatingItemDecoration = new FloatingItemDecoration(this, 0xffF9F9F9, 0xff333333, 2, 2);
        recycler_view_history_record.addItemDecoration(floatingItemDecoration);
        // Created once here; processingData clears and refills this same map on every rebuild, and
        // the decoration keeps the reference it is given.
        keys = new TreeMap<>();
        recycler_view_history_record.setAdapter(mAdapter);


    }

    /**
     * Closes the instance opened in initView after the base back handling. The RealmResults read
     * from it in initView become unusable after this.
     */
    @Override
    protected void onBack() {
        super.onBack();
        mRealm.close();
    }

    /**
     * First highlights the selected tab, then rebuilds the list. For example, tapping Month after
     * a reply has been cached only regroups responseData and sends no request; before the first
     * reply it starts queryHistoryRecord instead.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void initRecord() {
        if (isWeekClick) {
            tv_record_week.setTextColor(ContextCompat.getColor(this, R.color.white));
            tv_record_month.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
            tv_record_month.setBackground(null);
            tv_record_week.setBackground(getDrawable(R.drawable.shape_circle_solid_login_maincolor));
        } else {
            tv_record_week.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
            tv_record_month.setTextColor(ContextCompat.getColor(this, R.color.white));
            tv_record_month.setBackground(getDrawable(R.drawable.shape_circle_solid_login_maincolor));
            tv_record_week.setBackground(null);
        }
        if (responseData != null) {
            processingData(responseData);
        } else {
            queryHistoryRecord();
        }
    }

    /**
     * Shows a loading dialog and POSTs for the history. On success it caches the raw body in
     * responseData and rebuilds through processingData. On failure it closes the dialog, logs, and
     * reports a statistics event; the list keeps whatever rows it already had.
     */
    private void queryHistoryRecord() {
        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/stepCalculation/getNewVersion2UserRunRawData",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.i(TAG, "queryHistoryRecord-onResponse:" + response);
                        responseData = response;
                        processingData(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "queryHistoryRecord-onErrorResponse:" + volleyError.toString());
                StatService.onEvent(HistoryRecordActivity.this, "queryHistoryRecord", Utils.getBaiduEventLabel() + "&HistoryRecordActivity历史请求数据失败&error:" + volleyError.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                // Asks for the range from 0 up to today's date as one page of up to 10000 rows, so
                // the whole history arrives in a single reply. targetId is added only when
                // non-empty; otherwise only the base params describe the request.
                params.put("startDate", "0");
                params.put("endDate", Utils.getDate("yyyy-MM-dd"));
                params.put("page", "1");
                params.put("size", "10000");
                if (targetId != null && !"".equals(targetId)) {
                    params.put("targetId", targetId);
                }

                LogUtils.d(TAG, "queryHistoryRecord--getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * getTypeRecord fills both the local list and the shared keys map in place. Then the
     * decoration gets the keys and a 30dp header height, and the adapter swaps to the new rows.
     */
    private void processingData(String response) {
        keys.clear();
        List<JSONObject> data_two = new ArrayList<>();
        getTypeRecord(data_two, response);

        floatingItemDecoration.setKeys(keys);
        // Converts 30dp to pixels with the display density. At density 3.0, for example, the
        // header is 90 pixels tall.
        int mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        floatingItemDecoration.setmTitleHeight(mTitleHeight);              //标题的高度
        mAdapter.changedAll(data_two);
    }

    /**
     * Walks value.userRunData in the order the server sends it. A new header opens whenever a kept
     * item's week (or year and month) differs from the previous kept item's, so a period that
     * shows up in two separate runs of items gets two headers. Header positions are indexes into
     * the filtered list, not the raw array.
     */
    private void getTypeRecord(List<JSONObject> list, String response) {
        try {
            JSONObject obj_responseData = new JSONObject(response);
            JSONObject obj_value = NullableJSONObjectUtils.getJSONObject(obj_responseData, "value");
            JSONArray array_data = NullableJSONObjectUtils.getJSONArray(obj_value, "userRunData");
            // Holds one summed distance per header, in the order the headers were opened. A
            // group's sum is pushed when the next header opens and once more after the loop, so
            // index j matches the j-th key.
            List<Integer> distanceList = new ArrayList<>();
            // These patterns must match the Joda toString patterns in
            // getHistoryRecordWeekCalenderTitle and getHistoryRecordMonthCalenderTitle, because
            // the titles are chosen by exact string equality.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
            if (isWeekClick) {      //周历
                Calendar calendar = Calendar.getInstance();
                // With Monday as the first day of the week, WEEK_OF_YEAR and the two DAY_OF_WEEK
                // sets below resolve to a Monday-to-Sunday span that contains the item.
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                int lastWeek, distanceSum = 0, difference = 0, item_distance, week;
                // 100 is outside the 1 to 53 range of WEEK_OF_YEAR, so the first kept item always
                // opens a header.
                lastWeek = 100;
                for (int i = 0; i < array_data.length(); i++) {
                    JSONObject item = array_data.getJSONObject(i);
                    LogUtils.d(TAG, "userRunDataObj:" + item.toString());
                    int runType = item.optInt("runType", -1);
                    // A missing or non-numeric distance throws JSONException. That ends the whole
                    // parse at the catch below, and items and headers collected before it are
                    // still shown, without RightText.
                    item_distance = item.getInt("distance");
                    item.optInt("openLevel", -1);
                    // Type_All keeps everything; otherwise the chain picks the test for the
                    // current filter. The km filters use a tolerance of 5: for example, 9996
                    // passes Type_10km because 9996 + 5 = 10001 reaches 10000, while 9994 gives
                    // 9999 and is skipped.
                    if ("Type_All".equals(recordType)
                            || ("Type_Run_Walk".equals(recordType) ? runType == 0 || runType == 1 || runType == 2 || runType == 3 || runType == 5
                            : "Type_Run".equals(recordType) ? runType == 0 || runType == 1
                            : "Type_Walk".equals(recordType) ? runType == 2 || runType == 3
                            : "Type_Riding".equals(recordType) ? runType == 4
                            : "Type_Climbing".equals(recordType) ? runType == 5
                            : "Type_20km".equals(recordType) ? item_distance + 5 >= 20000 //加五米容差
                            : "Type_40km".equals(recordType) ? item_distance + 5 >= 40000
                            : "Type_10km".equals(recordType) ? item_distance + 5 >= 10000
                            : "Type_Other".equals(recordType) ? runType == 6 || runType == 7 || runType == 8 || runType == 9
                            : true)
                    ) {
                        // date is read as epoch milliseconds. The calendar is reset from each kept
                        // item, so the moves to Monday and Sunday below never carry over to the
                        // next item.
                        calendar.setTimeInMillis(item.getLong("date"));
                        week = calendar.get(Calendar.WEEK_OF_YEAR);
                        if (lastWeek == week) {
                            distanceSum += item_distance;
                        } else {
                            Map<String, String> stringMap = new HashMap<>();
                            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                            String monday = sdf.format(calendar.getTime());
                            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                            String sunday = sdf.format(calendar.getTime());
                            // Subtracting the skipped count maps raw index i to the row index in
                            // the filtered list. For example, with items A (week 10), B (filtered
                            // out), C (week 10) and D (week 9): A opens a header at 0, B raises
                            // difference to 1, C adds to the sum, and D opens a header at 3 - 1 =
                            // 2.
                            int position = i - difference;
                            // At position 0 there is no earlier group to close, so nothing is
                            // pushed. Every later header first pushes the finished group's sum.
                            if (position != 0) {
                                distanceList.add(distanceSum);
                            }
                            String historyRecordWeekCalenderTitle = getHistoryRecordWeekCalenderTitle(monday, sunday);
                            LogUtils.i(TAG, "i:" + i + "--leftText:" + historyRecordWeekCalenderTitle);
                            stringMap.put("LeftText", historyRecordWeekCalenderTitle);
                            keys.put(position, stringMap);
                            lastWeek = week;
                            // The new group's running sum starts from the item that opened it, not
                            // from 0.
                            distanceSum = item_distance;
                        }
                        list.add(item);
                    } else {
                        // Counts skipped items so later kept items get their filtered-list
                        // position.
                        difference++;
                        continue;
                    }
                }
                // Closes the last open group. If nothing was kept this pushes 0 while keys stays
                // empty, so the labeling loop below has nothing to label.
                distanceList.add(distanceSum);
            } else {
                Calendar calendar = Calendar.getInstance();
                int lastMonth, lastYear, distanceSum = 0, difference = 0, item_distance, month, year;
                lastMonth = 100;
                lastYear = 100;
                for (int i = 0; i < array_data.length(); i++) {
                    JSONObject item = array_data.getJSONObject(i);
                    int runType = item.optInt("runType", -1);
                    item_distance = item.getInt("distance");
                    // This empty branch keeps every item, as does any recordType not matched by
                    // the chain. The other branches repeat the week view's filter tests, using
                    // early continue.
                    if ("Type_All".equals(recordType)) {
                    } else if ("Type_Run_Walk".equals(recordType)) {
                        if (!(runType == 0 || runType == 1 || runType == 2 || runType == 3 || runType == 5)) {
                            difference++;
                            continue;
                        }
                    } else if ("Type_Run".equals(recordType)) {
                        if (!(runType == 0 || runType == 1)) {
                            difference++;
                            continue;
                        }
                    } else if ("Type_Walk".equals(recordType)) {
                        if (!(runType == 2 || runType == 3)) {
                            difference++;
                            continue;
                        }
                    } else if ("Type_Riding".equals(recordType)) {
                        if (runType != 4) {
                            difference++;
                            continue;
                        }
                    } else if ("Type_Climbing".equals(recordType)) {
                        if (runType != 5) {
                            difference++;
                            continue;
                        }
                    } else if ("Type_20km".equals(recordType)) {
                        if (item_distance + 5 < 20000) {
                            difference++;
                            continue;
                        }
                    } else if ("Type_40km".equals(recordType)) {
                        if (item_distance + 5 < 40000) {
                            difference++;
                            continue;
                        }
                    } else if ("Type_10km".equals(recordType)) {
                        if (item_distance + 5 < 10000) {
                            difference++;
                            continue;
                        }
                    } else if ("Type_Other".equals(recordType)) {
                        if (!(runType == 6 || runType == 7 || runType == 8 || runType == 9)) {
                            difference++;
                            continue;
                        }
                    }
                    // Year and month are both compared, so the same month in two different years
                    // opens separate headers.
                    calendar.setTimeInMillis(item.getLong("date"));
                    month = calendar.get(Calendar.MONTH);
                    year = calendar.get(Calendar.YEAR);
                    if (lastYear == year && lastMonth == month) {
                        distanceSum += item_distance;
                    } else {
                        Map<String, String> stringMap = new HashMap<>();
                        // sdf2 prints only year and month, so the header title depends only on the
                        // item's month. Moving to day 1 does not change it.
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        String first = sdf2.format(calendar.getTime());
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                        sdf2.format(calendar.getTime());
                        // Same mapping as in the week branch: raw index minus skipped items gives
                        // the filtered-list row.
                        int position = i - difference;
                        if (position != 0) {
                            distanceList.add(distanceSum);
                        }
                        String historyRecordMonthCalenderTitle = getHistoryRecordMonthCalenderTitle(first);
                        LogUtils.i(TAG, "i:" + i + "--leftText:" + historyRecordMonthCalenderTitle);
                        stringMap.put("LeftText", historyRecordMonthCalenderTitle);
                        keys.put(position, stringMap);
                        lastYear = year;
                        lastMonth = month;
                        distanceSum = item_distance;
                    }
                    list.add(item);
                }
                distanceList.add(distanceSum);
            }
            LogUtils.d(TAG, "keys.size():" + keys.size() + "--distanceList.size():" + distanceList.size());
            // Pairs headers with sums by order: the j-th key in ascending position gets
            // distanceList[j]. The size check leaves a header without RightText if no sum exists
            // for it.
            int j = 0;
            for (Map.Entry<Integer, Map<String, String>> entry : keys.entrySet()) {
                Map<String, String> stringMap = entry.getValue();
                LogUtils.d(TAG, "j:" + j + "--LeftText:" + stringMap.get("LeftText"));
                if (j < distanceList.size()) {
                    // The kilometre label is built first. In mile mode it is replaced by the sum
                    // scaled by 1000 / 1609.344; for example, a sum of 16093.44 becomes 10000
                    // before getHistoryLength formats it. AppConfig.SELFINFO must already be set
                    // here.
                    String rightText = Utils.getHistoryLength(distanceList.get(j)) + "公里";
                    if (AppConfig.SELFINFO.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                        rightText = Utils.getHistoryLength(distanceList.get(j) * 1000.0 / 1609.344) + "英里";
                    }
                    LogUtils.d(TAG, "j:" + j + "--rightText:" + rightText);
                    stringMap.put("RightText", rightText);

                }
                j++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a section title for a week. Joda's dayOfWeek minimum is Monday, the same week start
     * that getTypeRecord's calendar uses. The Monday string passed in is compared with this week's
     * and last week's Mondays, both formatted with the same pattern as sdf: a match gives 本周 or
     * 上周, and anything else gives "monday~sunday".
     */
    public String getHistoryRecordWeekCalenderTitle(String monday, String sunday) {
        String _currentMonday;
        String _lastMonday;
        String leftText;
        DateTime time = DateTime.now();
        // 当前
        _currentMonday = time.dayOfWeek().withMinimumValue().toString("yyyy年MM月dd日");
        LogUtils.i(TAG, "getHistoryRecordWeekCalenderTitle:_currentMonday" + _currentMonday);
        // 上周
        _lastMonday = time.minusWeeks(1).dayOfWeek().withMinimumValue().toString("yyyy年MM月dd日");
        LogUtils.i(TAG, "getHistoryRecordWeekCalenderTitle:_lastMonday" + _lastMonday);
        if (monday.equals(_currentMonday)) {
            leftText = "本周";
        } else if (monday.equals(_lastMonday)) {
            leftText = "上周";
        } else {
            leftText = monday + "~" + sunday;
        }
        return leftText;
    }

    /**
     * The month version of the same idea. The first-of-month string from sdf2 is compared with the
     * current and previous months formatted as year and month: a match gives 本月 or 上月, and
     * anything else shows the month string itself.
     */
    public String getHistoryRecordMonthCalenderTitle(String first) {
        DateTime time = DateTime.now();
        String _currentMonth = time.dayOfMonth().withMinimumValue().toString("yyyy年MM月");
        String _lastMonth = time.minusMonths(1).dayOfMonth().withMinimumValue().toString("yyyy年MM月");
        String leftText;
        if (first.equals(_currentMonth)) {
            leftText = "本月";
        } else if (first.equals(_lastMonth)) {
            leftText = "上月";
        } else {
            leftText = first;
        }
        return leftText;
    }

    /**
     * Registers the back button, the filter menu and the two tabs with the base class click
     * dispatch, which routes taps to processClick.
     */
    @Override
    protected void initListener() {
        setOnClick(rl_history_back_btn);
        setOnClick(rl_title_menu);
        setOnClick(tv_record_month);
        setOnClick(tv_record_week);
    }

    /**
     * The tab cases only flip isWeekClick and call initRecord. Once a reply is cached, switching
     * between week and month regroups locally with no network call.
     */
    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.rl_history_back_btn:
                onBack();
                break;

            case R.id.rl_title_menu:
                showTypeMenuPopup();
                break;
            case R.id.tv_record_month:
                isWeekClick = false;
                initRecord();
                break;
            case R.id.tv_record_week:
                isWeekClick = true;
                initRecord();
                break;
            default:
                break;
        }
    }

    /**
     * Each filter option sets recordType and the title, then rebuilds through initRecord. The
     * manual-add option opens ManuallyAddActivity with request code 100 only when the intent
     * resolves. After any click, each popup that exists and is showing is dismissed.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_record_all:
                    recordType = "Type_All";
                    tv_title_type.setText("全部记录");
                    initRecord();
                    break;
                case R.id.tv_record_run_walk:
                    recordType = "Type_Run_Walk";
                    tv_title_type.setText("跑+走记录");
                    initRecord();
                    break;
                case R.id.tv_record_run:
                    recordType = "Type_Run";
                    tv_title_type.setText("跑步记录");
                    initRecord();
                    break;
                case R.id.tv_record_walk:
                    recordType = "Type_Walk";
                    tv_title_type.setText("走路记录");
                    initRecord();
                    break;
                case R.id.tv_record_riding:
                    recordType = "Type_Riding";
                    tv_title_type.setText("骑车记录");
                    initRecord();
                    break;
                case R.id.tv_record_climbing:
                    recordType = "Type_Climbing";
                    tv_title_type.setText("爬山/越野记录");
                    initRecord();
                    break;
                case R.id.tv_record_20km:
                    recordType = "Type_20km";
                    tv_title_type.setText("20公里+记录");
                    initRecord();
                    break;
                case R.id.tv_record_40km:
                    recordType = "Type_40km";
                    tv_title_type.setText("40公里+记录");
                    initRecord();
                    break;
                case R.id.tv_record_10km:
                    recordType = "Type_10km";
                    tv_title_type.setText("10公里+记录");
                    initRecord();
                    break;
                case R.id.tv_record_other:
                    recordType = "Type_Other";
                    tv_title_type.setText("其他记录");
                    initRecord();
                    break;
                case R.id.tv_add_record_manual:
                    Intent intent = new Intent();
                    intent.setClass(mContext, ManuallyAddActivity.class);
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)  //确保能解析到该活动，防止找不到活动而崩溃
                        startActivityForResult(intent, 100);
                    break;
            }
            if (addRecordPopup != null && addRecordPopup.isShowing()) {
                addRecordPopup.dismiss();
            }
            if (recordTypeMenuPopup != null && recordTypeMenuPopup.isShowing()) {
                recordTypeMenuPopup.dismiss();
            }
        }
    };

    /**
     * Only RESULT_OK results are handled. Code 100, from manual add, refetches the full list. Code
     * 123, from CorrectRunType, patches just that row locally. The defaults 0 and 9 apply when the
     * extras are missing, and 9 falls to the "other" icon.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    queryHistoryRecord();
                    break;
                case 123:
                    if (data != null) {
                        int itemPosition = data.getIntExtra("ItemPosition", 0);
                        int runType = data.getIntExtra("RunType", 9);
                        LogUtils.d(TAG, "onActivityResult--itemPosition:" + itemPosition + "--runType:" + runType);
                        mAdapter.updateItem(itemPosition, runType);
                    }
                    break;
            }
        }
    }

    /**
     * Holds the filtered JSONObjects produced by getTypeRecord, one per row. The click and
     * long-press listeners reach back into the activity for targetId, from and requestQueue.
     */
    private class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<JSONObject> mAdapterData = new ArrayList<>();
        private int HUIPAO = 1000;
        private int OTHER = 2000;

        public MyRecyclerViewAdapter(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Every row is inflated from item_history_record, whatever the view type.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            view = LayoutInflater.from(mContext).inflate(R.layout.item_history_record, parent, false);
            return new HistoryRecordHolder(view, viewType);
        }

        /**
         * Fills one row: the type icon, date, validity and source text, duration, distance, pace
         * and the inModel note. It also sets the row's click and long-press handlers. Any
         * JSONException from a required field (date, source, time, distance, averagePace) stops
         * the binding at that point and is only printed.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                if (holder instanceof HistoryRecordHolder) {
                    HistoryRecordHolder historyRecordHolder = (HistoryRecordHolder) holder;
                    // optInt defaults to 0 here, so a row without runType shows the outdoor-run
                    // icon. Types 6 and 7 share the swim icon, and values outside 0 to 8 get the
                    // "other" icon.
                    int runType = mAdapterData.get(position).optInt("runType");
                    if (runType == 0) {
                        historyRecordHolder.iv_runType.setImageResource(R.drawable.ic_runtype_outdoor_run);
                    } else if (runType == 2) {
                        historyRecordHolder.iv_runType.setImageResource(R.drawable.ic_runtype_outdoor_walk);
                    } else if (runType == 6) {
                        historyRecordHolder.iv_runType.setImageResource(R.drawable.ic_runtype_swim);
                    } else if (runType == 1) {
                        historyRecordHolder.iv_runType.setImageResource(R.drawable.ic_runtype_indoor_run);
                    } else if (runType == 3) {
                        historyRecordHolder.iv_runType.setImageResource(R.drawable.ic_runtype_indoor_walk);
                    } else if (runType == 7) {
                        historyRecordHolder.iv_runType.setImageResource(R.drawable.ic_runtype_swim);
                    } else if (runType == 4) {
                        historyRecordHolder.iv_runType.setImageResource(R.drawable.ic_runtype_cycling);
                    } else if (runType == 5) {
                        historyRecordHolder.iv_runType.setImageResource(R.drawable.ic_runtype_climbing);
                    } else if (runType == 8) {
                        historyRecordHolder.iv_runType.setImageResource(R.drawable.ic_runtype_rocket);
                    } else {
                        historyRecordHolder.iv_runType.setImageResource(R.drawable.ic_runtype_other);
                    }
                    // Tapping the type icon opens CorrectRunType with the row position, current
                    // type and run id, under request code 123. When targetId names another user,
                    // it returns at once, so only one's own records can be retyped.
                    historyRecordHolder.rl_runType.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (targetId != null && !"".equals(targetId)) {
                                if (!targetId.equalsIgnoreCase(AppConfig.USER_ID)) {
                                    return;
                                }
                            }
                            String runId = mAdapterData.get(position).optString("id");
                            Intent intent = new Intent(HistoryRecordActivity.this, CorrectRunType.class);
                            intent.putExtra("ItemPosition", position);
                            intent.putExtra("RunType", runType);
                            intent.putExtra("RunId", runId);
                            if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)  //确保能解析到该活动，防止找不到活动而崩溃
                                startActivityForResult(intent, 123);
                        }
                    });
                    String type, source;
                    int invalid_INT;
                    String invalid;
                    // A non-empty type is appended after a comma, giving text like "<weekday>, 08日
                    // 07:30,<type>"; an empty type adds nothing.
                    type = mAdapterData.get(position).optString("type", "");
                    long date = mAdapterData.get(position).getLong("date");
                    historyRecordHolder.tv_date.setText(String.format(Utils.setDateFormat(date, "EE, dd日 HH:mm") + ("".equals(type) ? "" : ("," + type))));
                    // When invalid is missing, the default 2 shows 申请判定中. Values 0 to 3 map to the
                    // four labels, and any other value gives an empty string.
                    invalid_INT = mAdapterData.get(position).optInt("invalid", 2);
                    source = mAdapterData.get(position).getString("source");
                    if (invalid_INT == 0) {
                        invalid = "判定有效";
                    } else if (invalid_INT == 1) {
                        invalid = "初判无效";
                    } else if (invalid_INT == 2) {
                        invalid = "申请判定中";
                    } else if (invalid_INT == 3) {
                        invalid = "判定无效";
                    } else {
                        invalid = "";
                    }
                    // For an empty source or the two named in-app sources, only a non-valid status
                    // is shown, so a valid record (0) leaves the line blank. SelfEditing gets a
                    // self-upload prefix, and any other source is shown after 来自:.
                    if ("".equals(source) || "HuiPao".equals(source) || "数字心动".equals(source)) {
                        historyRecordHolder.tv_source.setText(invalid_INT == 0 ? "" : invalid);
                    } else if ("SelfEditing".equals(source)) {
                        historyRecordHolder.tv_source.setText("自上传数据，" + invalid);
                    } else {
                        historyRecordHolder.tv_source.setText("来自:" + source + "，" + invalid);
                    }
                    // time is in seconds and is formatted by Utils.secondsToString.
                    int time = mAdapterData.get(position).getInt("time");
                    historyRecordHolder.tv_item_time.setText(Utils.secondsToString(time));
                    // Declared final because the long-press listener below captures it for the
                    // delete prompt.
                    final double distance = mAdapterData.get(position).getDouble("distance");
                    // In mile mode the stored distance is scaled by 1000 / 1609.344 before
                    // formatting, and the unit label is set to 英里.
                    if (AppConfig.SELFINFO.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                        historyRecordHolder.tv_run_distance_value.setText(Utils.getHistoryLength(distance * 1000 / 1609.344));
                        historyRecordHolder.tv_run_distance.setText("英里");
                    } else {
                        historyRecordHolder.tv_run_distance_value.setText(Utils.getHistoryLength(distance));
                    }
                    String averagePace = mAdapterData.get(position).getString("averagePace");
                    double averagePace_fl;
                    // An empty averagePace string counts as 0.0 before it is formatted.
                    if ("".equals(averagePace)) {
                        averagePace_fl = 0.0;
                    } else {
                        averagePace_fl = Double.parseDouble(averagePace);
                    }
                    // Swim types 6 and 7 convert pace with Utils.swimPace regardless of the
                    // distance unit; the others use Utils.milePace only in mile mode.
                    if (runType == 6 || runType == 7) {
                        historyRecordHolder.tv_item_pace.setText(Utils.secondsToPace(Utils.swimPace(averagePace_fl)));
                    } else {
                        if (AppConfig.SELFINFO.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                            historyRecordHolder.tv_item_pace.setText(Utils.secondsToPace(Utils.milePace(averagePace_fl)));
                        } else {
                            historyRecordHolder.tv_item_pace.setText(Utils.secondsToPace(averagePace_fl));
                        }
                    }

                    // optString returns an empty string when inModel is missing, which hides the
                    // note; only the exact value "10" shows it.
                    String inModel = mAdapterData.get(position).optString("inModel");
                    LogUtils.d(TAG, "position:" + position + "--inModel:" + inModel);
                    if (inModel.equals("10")) {
                        //不计入
                        historyRecordHolder.tv_inmodel_show.setVisibility(View.VISIBLE);
                        historyRecordHolder.tv_inmodel_show.setText("不计入数字心动值计算");
                    } else {
                        historyRecordHolder.tv_inmodel_show.setVisibility(View.GONE);
                    }

                    // Records not sourced from SelfEditing open ResultActivity with the run id,
                    // the runType as a double (-1 when missing) and targetId as UserId. A from
                    // value other than the two tested leaves ACTION_KEY unset. SelfEditing records
                    // open ManuallyAddActivity with their id instead.
                    if (!"SelfEditing".equals(source)) {
                        historyRecordHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtils.i(TAG, "onClick--position:" + position + "--item:" + mAdapterData.get(position).toString());
                                Intent intent = new Intent(mContext, ResultActivity.class);
                                String id = mAdapterData.get(position).optString("id");
                                LogUtils.i(TAG, "onClick:" + id);
                                double type = mAdapterData.get(position).optDouble("runType", -1);
                                intent.putExtra(AppConfig.ID_KEY, id);
                                if (from == null || from.equals("HistoryRecordActivity"))
                                    intent.putExtra(AppConfig.ACTION_KEY, "RunDetail");
                                else if (from.equals("ContactsDetailsActivity"))
                                    intent.putExtra(AppConfig.ACTION_KEY, "FriendRunDetail");
                                intent.putExtra("type", type);
                                intent.putExtra("UserId", targetId);
                                startActivity(intent);
                            }
                        });
                    } else {
                        historyRecordHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtils.i(TAG, "onClick--position:" + position + "--item:" + mAdapterData.get(position).toString());
                                Intent intent = new Intent(mContext, ManuallyAddActivity.class);
                                intent.putExtra(AppConfig.ID_KEY, mAdapterData.get(position).optString("id"));
                                startActivity(intent);
                            }
                        });
                    }
                    // Returning true consumes the long press. The prompt text carries the same
                    // distance shown on the row, in mile or km units.
                    historyRecordHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            String deleteMessage = "";
                            if (AppConfig.SELFINFO.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                                deleteMessage = Utils.getHistoryLength(distance * 1000 / 1609.344) + "mile";
                            } else {
                                deleteMessage = Utils.getHistoryLength(distance) + "公里";
                            }
                            deleteHistoryRecordItem(position, deleteMessage);
                            return true;
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        /**
         * Every row reports the default view type, so onCreateViewHolder always receives the same
         * viewType.
         */
        @Override
        public int getItemViewType(int position) {
            mAdapterData.get(position).optString("source");
            return super.getItemViewType(position);

        }


        /**
         * Removes the item, notifies the removal, then also refreshes every row.
         */
        protected void remove(int position) {
            mAdapterData.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }

        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        /**
         * Appends the given items after the existing ones without clearing them.
         */
        private void addAll(List<JSONObject> list) {
            mAdapterData.addAll(mAdapterData.size(), list);
            notifyItemRangeInserted(mAdapterData.size(), list.size());
        }

        /**
         * Replaces all rows and redraws the whole list. processingData calls it with a freshly
         * built list on every rebuild.
         */
        private void changedAll(List<JSONObject> list) {
            mAdapterData.clear();
            mAdapterData.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Writes the new type into the stored JSONObject and rebinds that single row, so its icon
         * and the type sent by later clicks both follow the change. A JSONException from put is
         * only printed.
         */
        public void updateItem(int position, int runType) {
            try {
                mAdapterData.get(position).put("runType", runType);
                notifyItemChanged(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * The run id is read first, but the call returns silently when viewing another user. On
         * confirmation it POSTs the id for deletion. On success it toasts, removes the local
         * RunDataBean with the same runId, then refetches the list and the user info. On failure
         * it only logs, and the row stays.
         */
        private void deleteHistoryRecordItem(final int position, String distance) {
            final String delete_runId = mAdapterData.get(position).optString("id");
            if (targetId != null && !"".equals(targetId)) {
                if (!targetId.equalsIgnoreCase(AppConfig.USER_ID)) {
                    return;
                }
            }
            BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder(mContext);
            builder.setTitle("删除跑步记录提示(" + distance + ")\n跑步记录删除后，将无法恢复！确定要删除吗？", -10066330)
                    .addOption("删除", -41928, new BaseBottomDialog.OnOptionClickListener() {
                        @Override
                        public void onOptionClick() {
                            UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/stepCalculation/deleteUserRunRawDataById",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            LogUtils.i(TAG, "deleteHistoryRecordItem-onResponse:" + response);
                                            Utils.toastMessage(mContext, "跑步记录删除成功");
                                            // A separate Realm instance is opened here and closed
                                            // only in the onSuccess and onError callbacks, so it
                                            // stays open until the asynchronous transaction ends.
                                            Realm tempDelRealm = Realm.getDefaultInstance();
                                            tempDelRealm.executeTransactionAsync(new Realm.Transaction() {
                                                @Override
                                                public void execute(@NonNull Realm realm) {
                                                    RunDataBean runDataBean = realm.where(RunDataBean.class)
                                                            .equalTo("runId", delete_runId).findFirst();
                                                    // A matching local copy may not exist, for example
                                                    // for runs never stored on this device; in that case
                                                    // nothing is deleted.
                                                    if (runDataBean != null) {
                                                        runDataBean.deleteFromRealm();
                                                    }
                                                }
                                            }, new Realm.Transaction.OnSuccess() {
                                                @Override
                                                public void onSuccess() {
                                                    LogUtils.i(TAG, "deleteHistoryRecordItem--realm--onSuccess");
                                                    tempDelRealm.close();
                                                }
                                            }, new Realm.Transaction.OnError() {
                                                @Override
                                                public void onError(Throwable error) {
                                                    LogUtils.i(TAG, "deleteHistoryRecordItem--realm--error:" + error.getMessage());
                                                    tempDelRealm.close();
                                                }
                                            });
                                            // Both requests start right away without waiting for
                                            // the Realm transaction above to finish.
                                            queryHistoryRecord();
                                            getUserInfo();
                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    LogUtils.d(TAG, "deleteHistoryRecordItem-onErrorResponse:" + volleyError.toString());
                                }
                            }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = Utils.getBaseParams();
                                    params.put("id", delete_runId);
                                    LogUtils.d(TAG, "deleteHistoryRecordItem--stringRequest:" + params.toString());
                                    return params;
                                }
                            };
                            requestQueue.add(stringRequest);
                        }
                    }).setCanceledOnTouchOutside(true).create().show();
        }

        /**
         * Caches the child views of item_history_record so onBindViewHolder can fill a row without
         * looking them up again.
         */
        private class HistoryRecordHolder extends RecyclerView.ViewHolder {
            TextView tv_date, tv_source, tv_item_time, tv_item_pace, tv_run_distance, tv_inmodel_show;
            BaseTextView tv_run_distance_value;
            RelativeLayout rl_runType;
            ImageView iv_runType;

            public HistoryRecordHolder(View itemView, int viewType) {
                super(itemView);
                tv_inmodel_show = itemView.findViewById(R.id.tv_inmodel_show);
                rl_runType = itemView.findViewById(R.id.rl_runType);
                iv_runType = itemView.findViewById(R.id.iv_runType);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_source = itemView.findViewById(R.id.tv_source);
                tv_item_time = itemView.findViewById(R.id.tv_item_time);
                tv_item_pace = itemView.findViewById(R.id.tv_item_pace);
                tv_run_distance = itemView.findViewById(R.id.tv_run_distance);
                tv_run_distance_value = itemView.findViewById(R.id.tv_run_distance_value);
            }
        }

        private class OtherRecordHolder extends RecyclerView.ViewHolder {
            TextView tv_date, tv_source, tv_item_time, tv_item_pace, tv_run_distance;
            BaseTextView tv_run_distance_value;
            RelativeLayout rl_runType;
            ImageView iv_runType;

            public OtherRecordHolder(View itemView) {
                super(itemView);
                rl_runType = itemView.findViewById(R.id.rl_runType);
                iv_runType = itemView.findViewById(R.id.iv_runType);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_source = itemView.findViewById(R.id.tv_source);
                tv_item_time = itemView.findViewById(R.id.tv_item_time);
                tv_item_pace = itemView.findViewById(R.id.tv_item_pace);
                tv_run_distance = itemView.findViewById(R.id.tv_run_distance);
                tv_run_distance_value = itemView.findViewById(R.id.tv_run_distance_value);
            }
        }


    }

    /**
     * POSTs with lastUpdateTime 0 and shows a loading dialog. On success it stores
     * value.lastUpdateTime in shared preferences and in AppConfig, parses value into SelfInfo and
     * UserBasicInfo with Gson, and writes both through RealmUtils. Reply-level failure or a JSON
     * error is only logged.
     */
    private void getUserInfo() {
        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userModel/getInfo",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "getUserInfo--onResponse:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = jsonObject.optBoolean("success");
                            if (success) {
                                JSONObject value = jsonObject.optJSONObject("value");
                                // Falls back to 0 when the reply has no lastUpdateTime.
                                long lastUpdateTime = value.optLong("lastUpdateTime", 0);
                                SPUtils.put(mContext, "sp_user_lastUpdateTime", lastUpdateTime);
                                AppConfig.USER_LASTUPDATETIME = lastUpdateTime;
                                Gson gson = new Gson();
                                // The same value object feeds both Gson models;
                                // String.valueOf(value) supplies its JSON text to each parse.
                                SelfInfo selfInfo = gson.fromJson(String.valueOf(value), SelfInfo.class);
                                UserBasicInfo userBasicInfo = gson.fromJson(String.valueOf(value), UserBasicInfo.class);
                                RealmUtils.copyOrUpdateSelfInfo(selfInfo);
                                RealmUtils.copyOrUpdateUserBasicInfo(userBasicInfo);
                            } else {
                                LogUtils.d(TAG, "getUserInfo--success:false");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.d(TAG, "getUserInfo--JSONException:" + e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "getUserInfo--error:" + volleyError.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                //获取用户信息
                params.put("lastUpdateTime", "0");
                LogUtils.d(TAG, "getUserInfo--stringRequest:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Dims the activity window to 0.7 alpha, and the dismiss listener restores it to 1. The popup
     * is placed centered under rl_title_menu, and each of the ten filter entries is wired to
     * popupClickListener. The PopupWindow is created only once, on the first call.
     */
    private void showTypeMenuPopup() {
        View contentView = View.inflate(mContext, R.layout.popup_history_record_menu, null);
        if (recordTypeMenuPopup == null) {
            recordTypeMenuPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        }
        recordTypeMenuPopup.setFocusable(true);//设置pw获得焦点，如果pw中有EditText,那么需要设置该属性为true

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);//给页面添加一层透明度为0.7f的背景
        recordTypeMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1;
                getWindow().setAttributes(attributes);
            }
        });

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);//调用pw.getContentView()之前调用
        //初始化控键位置
        int popupWidth = recordTypeMenuPopup.getContentView().getMeasuredWidth();    //Popup最外层布局的宽度
        recordTypeMenuPopup.getContentView().getMeasuredHeight();
        // 获取rl_title_menu控件的位置
        int[] tv_menuLocation = new int[2];
        rl_title_menu.getLocationOnScreen(tv_menuLocation);
        // x is the menu's left edge plus half its width minus half the popup width, and y is just
        // below the menu. For example, a menu at x=400 with width 200 and a popup 300 wide gives
        // 400 + 100 - 150 = 350.
        recordTypeMenuPopup.showAtLocation(rl_title_menu, Gravity.NO_GRAVITY, tv_menuLocation[0] + rl_title_menu.getWidth() / 2 - popupWidth / 2, tv_menuLocation[1] + rl_title_menu.getHeight());
        TextView tv_record_all = contentView.findViewById(R.id.tv_record_all);
        TextView tv_record_run_walk = contentView.findViewById(R.id.tv_record_run_walk);
        TextView tv_record_run = contentView.findViewById(R.id.tv_record_run);
        TextView tv_record_walk = contentView.findViewById(R.id.tv_record_walk);
        TextView tv_record_riding = contentView.findViewById(R.id.tv_record_riding);
        TextView tv_record_climbing = contentView.findViewById(R.id.tv_record_climbing);
        TextView tv_record_20km = contentView.findViewById(R.id.tv_record_20km);
        TextView tv_record_40km = contentView.findViewById(R.id.tv_record_40km);
        TextView tv_record_10km = contentView.findViewById(R.id.tv_record_10km);
        TextView tv_record_other = contentView.findViewById(R.id.tv_record_other);
        tv_record_all.setOnClickListener(popupClickListener);
        tv_record_run_walk.setOnClickListener(popupClickListener);
        tv_record_run.setOnClickListener(popupClickListener);
        tv_record_walk.setOnClickListener(popupClickListener);
        tv_record_riding.setOnClickListener(popupClickListener);
        tv_record_climbing.setOnClickListener(popupClickListener);
        tv_record_20km.setOnClickListener(popupClickListener);
        tv_record_40km.setOnClickListener(popupClickListener);
        tv_record_10km.setOnClickListener(popupClickListener);
        tv_record_other.setOnClickListener(popupClickListener);
    }

    /**
     * Fetches the history every time the screen resumes, so returning from the detail or
     * manual-add screens shows fresh data. The request is queued before the base onResume runs.
     */
    @Override
    protected void onResume() {
        queryHistoryRecord();
        super.onResume();
    }
}
