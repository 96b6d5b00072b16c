/*
 * Shows online races for the current calendar year in a vertical list and offers a filter panel
 * whose time option builds a row of selectable year chips. onViewCreated binds the views, attaches
 * an empty adapter, works out the year's start and end in epoch milliseconds, then calls
 * getAllRaceList. That method posts a Volley request whose parameters read startTime, endTime,
 * raceCity and signType when Volley builds the body, and on success hands the returned race
 * objects to the adapter, which replaces its rows. The year chips share the select and
 * currentSelectPosition fields: each chip's tag comes from currentSelectPosition, and a chip click
 * updates select and repaints all chips.
 */
package com.lanvonor.szxd.race;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.utils.ActionOnClickUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.AutoNewLineLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RaceTotalFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Resolved at runtime, so the log tag is the simple class name of the actual instance.
     */
    private String TAG = this.getClass().getSimpleName();

    private String mParam1;
    private String mParam2;

    /**
     * Static, so every instance shares one reference; it is reassigned from SApplication in each
     * onViewCreated before any request is queued.
     */
    private static RequestQueue requestQueue;
    private RaceTotalDataAdapter raceTotalDataAdapter;

    private TextView tv_race_total_search;
    private ImageView iv_race_total_search;
    private LinearLayout ll_race_total_option_time;
    private LinearLayout ll_race_total_option_area;
    private LinearLayout ll_race_total_option_status;
    private LinearLayout ll_race_total_option_level;
    private LinearLayout ll_race_total_down_show;
    private AutoNewLineLayout anll_race_select_content;

    private RecyclerView rv_race_total_data;

    /**
     * Passing values through setArguments rather than fields lets the framework restore them when
     * it recreates the fragment.
     */
    public static RaceTotalFragment newInstance(String param1, String param2) {
        RaceTotalFragment fragment = new RaceTotalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance, leaving both params
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_race_total, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requestQueue = SApplication.getRequestQueue();

        tv_race_total_search = view.findViewById(R.id.tv_race_search);
        iv_race_total_search = view.findViewById(R.id.iv_race_total_heartbeat);
        ll_race_total_option_time = view.findViewById(R.id.ll_race_heartbeat_option_time);
        ll_race_total_option_area = view.findViewById(R.id.ll_race_heartbeat_option_area);
        ll_race_total_option_status = view.findViewById(R.id.ll_race_heartbeat_option_status);
        ll_race_total_option_level = view.findViewById(R.id.ll_race_heartbeat_option_level);
        ll_race_total_down_show = view.findViewById(R.id.ll_race_total_down_show);
        anll_race_select_content = view.findViewById(R.id.anll_race_select_content);
        rv_race_total_data = view.findViewById(R.id.rv_race_heartbeat_data);

        // The adapter starts with no rows; rows appear only after a successful response calls
        // changedAll.
        raceTotalDataAdapter = new RaceTotalDataAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_race_total_data.setLayoutManager(manager);
        rv_race_total_data.setAdapter(raceTotalDataAdapter);

        // Only these five views get this fragment as listener; the search image and the dropdown
        // container get none here.
        tv_race_total_search.setOnClickListener(this);
        ll_race_total_option_time.setOnClickListener(this);
        ll_race_total_option_area.setOnClickListener(this);
        ll_race_total_option_status.setOnClickListener(this);
        ll_race_total_option_level.setOnClickListener(this);

        // Query range: start of the current year up to its last day
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        // clear() resets every field, so setting only the year yields January 1 at 00:00:00.000 in
        // the device time zone.
        calendar.clear();
        calendar.set(Calendar.YEAR, currentYear);
        LogUtils.d(TAG ,"startTime:" + calendar.getTime().getTime());
        startTime = String.valueOf(calendar.getTime().getTime());

        calendar.clear();
        calendar.set(Calendar.YEAR, currentYear);
        // roll changes the day without carrying into the year, so day 1 rolled back by one wraps
        // to the last day (365 or 366), giving midnight at the start of December 31 of the same
        // year.
        calendar.roll(Calendar.DAY_OF_YEAR, -1);
        LogUtils.d(TAG ,"endTime:" + calendar.getTime().getTime());
        endTime = String.valueOf(calendar.getTime().getTime());

        // Must come after both bounds are set, because getParams reads startTime and endTime when
        // the request is sent.
        getAllRaceList();
    }

    private void getAllRaceList() {
        // The dialog is closed in both the success and error listeners, so each request shows it
        // once and closes it once.
        LoadingDialogUtils.showLoadingDialog(this.getContext());
        String url = ServerUrl.BASE_URL + "/raceOnline/listAllRace";
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "getAllRaceList-response:" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    boolean success = NullableJSONObjectUtils.getBoolean(object, "success");
                    if (success) {
                        List<JSONObject> list = new ArrayList<>();
                        JSONArray value = NullableJSONObjectUtils.getJSONArray(object,"value");
                        int totalCount = value.length();
                        // An empty array skips changedAll, so rows from an earlier load stay on
                        // screen.
                        if (totalCount > 0) {
                            for (int i = 0; i < totalCount; i++) {
                                JSONObject temp = value.getJSONObject(i);
                                list.add(temp);
                            }
                            raceTotalDataAdapter.changedAll(list);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.i(TAG, "getAllRaceList--JSONException:" + e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors are logged only; the list keeps whatever it showed
                // before.
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "getAllRaceList-error:" + error.toString());
            }
        }) {
            // Volley calls this while building the POST body, so the filter fields are read at
            // send time, not when the request object is created.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                // Always asks for the first page (page 0) of 12 races; no later page is requested
                // anywhere in this fragment.
                params.put("size", "12");
                params.put("page", "0");
                params.put("startTime", startTime);
                params.put("endTime", endTime);

                // raceCity and signType start as empty strings and are not changed in this
                // fragment, so both are sent empty.
                params.put("city", raceCity);
                params.put("signType", signType);
                LogUtils.d(TAG, "getAllRaceList-stringRequest:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Request filters read by getParams; startTime and endTime hold epoch milliseconds as decimal
     * strings.
     */
    private String startTime;
    private String endTime;
    private String raceCity = "";
    private String signType = "";

    /**
     * Needed because the chip helpers call Context.getColor(int), which requires API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        // Only the time option has a case; clicks on the search text and the area, status and
        // level options reach no case and do nothing.
        switch (v.getId()) {
            // Each click on the time option removes the earlier chips and adds six fresh year
            // chips.
            case R.id.ll_race_heartbeat_option_time: {
                anll_race_select_content.removeAllViews();
                View view1 = createSelectItem("2020");
                anll_race_select_content.addView(view1);
                View view2 = createSelectItem("2019");
                anll_race_select_content.addView(view2);
                View view3 = createSelectItem("2018");
                anll_race_select_content.addView(view3);
                View view4 = createSelectItem("2017");
                anll_race_select_content.addView(view4);
                View view5 = createSelectItem("2016");
                anll_race_select_content.addView(view5);
                View view6 = createSelectItem("2015");
                anll_race_select_content.addView(view6);
            }
            break;
        }
    }

    /*===========选择时间===================================================================================================*/

    private int select = 0;
    /**
     * select holds the tag of the highlighted chip, or -1 for none; currentSelectPosition is the
     * next tag to hand out and is never reset, so the first build tags chips 0–5 and a second
     * build tags them 6–11.
     */
    private int currentSelectPosition = 0;

    @RequiresApi(api = Build.VERSION_CODES.M)
    private View createSelectItem(String data) {
        // The chip's tag is its position counter, read back as an int by its click listener and by
        // refreshAllSelectView.
        TextView textView = new TextView(requireActivity());
        textView.setTag(currentSelectPosition);
        currentSelectPosition++;
        textView.setText(data);
        // 11 dp horizontal and 2 dp vertical padding, converted by Utils.dp2px and cast to int
        // because setPadding takes pixels.
        textView.setPadding((int)Utils.dp2px(requireActivity(), 11), (int)Utils.dp2px(requireActivity(), 2), (int)Utils.dp2px(requireActivity(), 11), (int)Utils.dp2px(requireActivity(), 2));
        textView.setTextColor(requireActivity().getColor(R.color.text_detail));
        textView.setBackground(requireActivity().getDrawable(R.drawable.shape_circle_hotrace_default));
        textView.setOnClickListener(view -> {
            // Clicking the selected item again clears the selection
            int tag = (int) view.getTag();
            // Tags are never negative, so -1 can never match a chip and means nothing is selected.
            if (select == tag) {
                select = -1;
            } else {
                select = tag;
            }
            // Repaints every chip, not just this one, so the previously selected chip returns to
            // the default style.
            refreshAllSelectView();
        });
        return textView;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void refreshAllSelectView() {
        LogUtils.d(TAG, "refreshAllSelectView--select:" + select + "--currentSelectPosition:" + currentSelectPosition);
        for (int i = 0; i < anll_race_select_content.getChildCount(); i++) {
            // Casts every child to TextView and its tag to int, so only chips made by
            // createSelectItem may be added to this container.
            TextView childAt = (TextView) anll_race_select_content.getChildAt(i);
            int tag = (int) childAt.getTag();
            if (select == tag) {
                childAt.setBackground(requireActivity().getDrawable(R.drawable.shape_circle_hotrace_maincolor));
                childAt.setTextColor(requireActivity().getColor(R.color.mainColor));
            } else {
                childAt.setBackground(requireActivity().getDrawable(R.drawable.shape_circle_hotrace_default));
                childAt.setTextColor(requireActivity().getColor(R.color.text_detail));
            }
        }
    }

    /**
     * Any visibility other than GONE, including INVISIBLE, switches the dropdown to GONE; only
     * GONE switches it to VISIBLE.
     */
    private void showOptionSelectView() {
        if (ll_race_total_down_show.getVisibility() == View.GONE) {
            ll_race_total_down_show.setVisibility(View.VISIBLE);
        } else {
            ll_race_total_down_show.setVisibility(View.GONE);
        }
    }
    /*===========选择时间===================================================================================================*/

    private class RaceTotalDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The adapter owns this list; changedAll copies into it instead of keeping the caller's
         * list.
         */
        private List<JSONObject> mAdapterData = new ArrayList<>();
        private Context mContext;

        RaceTotalDataAdapter(Context context) {
            this.mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored, so every row inflates the same layout.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_race_total, parent, false);
            return new RaceTotalDataHolder(view);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RaceTotalDataHolder raceTotalDataHolder = (RaceTotalDataHolder) holder;
            JSONObject jsonObject = mAdapterData.get(position);
            String name = jsonObject.optString("name");
            String img = jsonObject.optString("postImgSmall");
            boolean collected = jsonObject.optBoolean("collected");
            int likeCount = jsonObject.optInt("likeCount");
            String regionCity = jsonObject.optString("regionCity");

            // opt getters return defaults for missing keys: an empty string, false, or 0, so a
            // missing time formats as the epoch's date in the device time zone.
            long startTime = jsonObject.optLong("startTime");
            long endTime = jsonObject.optLong("endTime");
            long signInEndTime = jsonObject.optLong("signInEndTime");
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");

            // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the long
            // values are passed straight in.
            String regTime = timeFormat.format(signInEndTime);
            timeFormat = new SimpleDateFormat("yyyy.MM.dd");
            // The duration uses dot-separated dates joined by a hyphen, for example
            // 2020.05.01-2020.05.03, unlike the dash format used for the registration deadline.
            String s = timeFormat.format(startTime);
            String e = timeFormat.format(endTime);

            if (collected) {
                raceTotalDataHolder.iv_race_total_collect.setImageResource(R.mipmap.ic_race_total_collected);
            } else {
                raceTotalDataHolder.iv_race_total_collect.setImageResource(R.mipmap.ic_race_total_collect);
            }
            // Appending an empty string makes setText take the count as text; passing the int
            // directly would be read as a string resource id.
            raceTotalDataHolder.tv_race_total_item_likesNum.setText(likeCount + "");

            raceTotalDataHolder.tv_race_total_item_title.setText(name);
            // Shows the registration deadline followed by a fixed suffix.
            raceTotalDataHolder.tv_race_total_item_subtitle.setText(regTime + "后截止报名");
            raceTotalDataHolder.tv_race_total_item_location.setText(regionCity);
            raceTotalDataHolder.tv_race_duration.setText(s + "-" + e);

            // The lambda captures this row's JSON object, so a click reports the id of the race
            // bound at this position.
            raceTotalDataHolder.itemView.setOnClickListener(view -> {
                    new ActionOnClickUtils(requireActivity()).actionOnClick("OnlineGameDetail", jsonObject.optString("id"));
            });
            // postImgSmall is treated as a path appended to BASE_URL; the same error drawable
            // serves as both placeholder and failure image.
            Glide.with(mContext).load(ServerUrl.BASE_URL + img).apply(new RequestOptions().error(R.drawable.ic_default_error).placeholder(R.drawable.ic_default_error)).into(raceTotalDataHolder.iv_race_total_item_img);
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes each row its own view type, so RecyclerView only
            // recycles a holder back into the same position.
            return position;
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        /**
         * Replaces the whole list and redraws everything; there are no item-level change
         * notifications.
         */
        private void changedAll(List<JSONObject> mAdapterData) {
            this.mAdapterData.clear();
            this.mAdapterData.addAll(mAdapterData);
            notifyDataSetChanged();
        }

        /**
         * Looks up the row's child views once at creation so onBindViewHolder does not repeat
         * findViewById on each bind.
         */
        private class RaceTotalDataHolder extends RecyclerView.ViewHolder {

            private ImageView iv_race_total_item_img;
            private TextView tv_race_total_item_title;
            private TextView tv_race_total_item_likesNum;
            private ImageView iv_race_total_collect;
            private TextView tv_race_total_item_location;
            private TextView tv_race_total_item_subtitle;

            private TextView tv_race_duration;

            public RaceTotalDataHolder(@NonNull View itemView) {
                super(itemView);
                iv_race_total_item_img = itemView.findViewById(R.id.iv_race_total_item_img);
                tv_race_total_item_title = itemView.findViewById(R.id.tv_race_total_item_title);
                tv_race_total_item_likesNum = itemView.findViewById(R.id.tv_race_total_item_likesNum);
                iv_race_total_collect = itemView.findViewById(R.id.iv_race_total_collect);
                tv_race_total_item_location = itemView.findViewById(R.id.tv_race_total_item_location);
                tv_race_total_item_subtitle = itemView.findViewById(R.id.tv_race_total_item_subtitle);

                tv_race_duration = itemView.findViewById(R.id.tv_race_duration);
            }
        }
    }
}
