/*
 * Shows one event's name, time range, address and cost in four text views built in code. initData
 * posts the event id with the base parameters, and the response callback fills the views from the
 * reply's value.activity object. A reply without that object and a failed request show the same
 * toast. A reply that does not parse is only logged.
 */
package com.lanvonor.szxd.aboveFind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * An event of the older screens: its name, time, place and cost, fetched by the id the caller
 * passes (AppConfig.ID_KEY, or "Id" from the event lists).
 */
public class EventInfoActivity extends BaseTitleActivity {
    private String TAG = getClass().getName();
    private TextView tv_event_info_name;
    private TextView tv_event_info_time;
    private TextView tv_event_info_address;
    private TextView tv_event_info_cost;

    @Override
    protected View setContView() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels. At density 2.0 the padding is 32 px on each side, and the cast
        // truncates any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        tv_event_info_name = new TextView(this);
        tv_event_info_time = new TextView(this);
        tv_event_info_address = new TextView(this);
        tv_event_info_cost = new TextView(this);
        layout.addView(tv_event_info_name);
        layout.addView(tv_event_info_time);
        layout.addView(tv_event_info_address);
        layout.addView(tv_event_info_cost);
        return layout;
    }

    @Override
    protected void initData() {
        isShowBack(true);
        setTitle("活动详情");
        // The AppConfig.ID_KEY extra wins, and the "Id" extra is read only when it is absent. If
        // both are missing, activityId is null.
        String id = getIntent().getStringExtra(AppConfig.ID_KEY);
        if (id == null) {
            id = getIntent().getStringExtra("Id");
        }
        // id is reassigned above, so it is not effectively final. This final copy is what the
        // anonymous request class can capture in getParams.
        final String activityId = id;
        StringRequest request = new StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/recreationActivity/getById", response -> {
            LogUtils.d(TAG, "getById--onResponse:" + response);
            try {
                // optJSONObject returns null when the key is missing or holds a non-object. Each
                // step is null-checked, so a wrong shape reaches the toast instead of throwing.
                JSONObject value = new JSONObject(response).optJSONObject("value");
                JSONObject activity = value == null ? null : value.optJSONObject("activity");
                if (activity == null) {
                    Utils.toastMessage(this, "数据异常，请稍后重试！");
                    return;
                }
                tv_event_info_name.setText(activity.optString("name"));
                // optLong gives 0 for a missing key, and that 0 is formatted like any other time.
                tv_event_info_time.setText(Utils.setDateFormat(activity.optLong("startTime"), "yyyy-MM-dd HH:mm")
                        + " - " + Utils.setDateFormat(activity.optLong("endTime"), "yyyy-MM-dd HH:mm"));
                tv_event_info_address.setText(activity.optString("address"));
                // optString gives an empty string for a missing key, so an absent field shows
                // blank.
                tv_event_info_cost.setText(activity.optString("cost"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Utils.toastMessage(this, "数据异常，请稍后重试！")) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams while building the POST body. The id is added to the
                // shared base parameters there.
                Map<String, String> params = Utils.getBaseParams();
                params.put("id", activityId);
                return params;
            }
        };
        // Volley delivers responses on the main thread, so the callback can set the text views
        // directly.
        SApplication.getRequestQueue().add(request);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void processClick(View v) {
    }
}
