/*
 * Shows one run's start time, distance, duration and average pace in four text views built in
 * code. initData posts the run id with the base parameters and reads value.rawData from the reply.
 * Gson turns that into a string-keyed map, and Run.fromDict builds a Run whose statistics fill the
 * views. A reply without rawData counts as a deleted record. A failed request is only logged and
 * leaves the views empty.
 */
package com.lanvonor.szxd.aboveRun;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.Run;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The result of one run of the older screens: start, distance, duration and average pace of the
 * run whose id the caller passes (AppConfig.ID_KEY).
 */
public class ResultActivity extends BaseTitleActivity {
    private String TAG = getClass().getName();
    private TextView tv_result_start;
    private TextView tv_result_distance;
    private TextView tv_result_time;
    private TextView tv_result_pace;

    @Override
    protected View setContView() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, truncated to an int. At density 3.0 that is 48 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        tv_result_start = new TextView(this);
        tv_result_distance = new TextView(this);
        tv_result_time = new TextView(this);
        tv_result_pace = new TextView(this);
        layout.addView(tv_result_start);
        layout.addView(tv_result_distance);
        layout.addView(tv_result_time);
        layout.addView(tv_result_pace);
        return layout;
    }

    @Override
    protected void initData() {
        isShowBack(true);
        setTitle("运动详情");
        // final so the anonymous request class can read it in getParams. A missing extra leaves it
        // null.
        final String runId = getIntent().getStringExtra(AppConfig.ID_KEY);
        StringRequest request = new StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/stepCalculation/queryDetailRunningData", response -> {
            LogUtils.i(TAG, "queryDetailRunningData--onResponse:" + response);
            try {
                JSONObject value = new JSONObject(response).optJSONObject("value");
                // A missing value or rawData, or either holding a non-object, takes the
                // deleted-record path.
                JSONObject rawData = value == null ? null : value.optJSONObject("rawData");
                if (rawData == null) {
                    Utils.toastMessageLong(this, "该记录已被删除");
                    return;
                }
                // The TypeToken subclass keeps the generic type at runtime. With Object values,
                // Gson gives numbers as Double, nested objects as maps and arrays as lists.
                HashMap<String, Object> map = new Gson().fromJson(rawData.toString(), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                Run run = Run.fromDict(map);
                tv_result_start.setText("运动开始时间：" + Utils.setTimeFormat(run.getStartTime(), "yyyy年MM月dd日 HH:mm"));
                tv_result_distance.setText("距离：" + Utils.getHistoryLength(run.getStatistics().getDistance()) + "公里");
                tv_result_time.setText("时长：" + Utils.secondsToString(run.getStatistics().getTime()));
                tv_result_pace.setText("平均配速：" + Utils.secondsToPace(run.getStatistics().getAveragePace()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> LogUtils.i(TAG, "queryDetailRunningData--onErrorResponse:" + error.getMessage())) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams while building the POST body, so the id is sent
                // form-encoded along with the base parameters.
                Map<String, String> params = Utils.getBaseParams();
                params.put("id", runId);
                return params;
            }
        };
        // Volley delivers the response on the main thread, where the text views are set.
        SApplication.getRequestQueue().add(request);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void processClick(View v) {
    }
}
