/*
 * Shows a signed-in user's online race results in a vertical list. When the user is not signed in,
 * or no results come back, it shows one of two fallback panels with an advert image, and the empty
 * panel also has a horizontal list of recommended races. onViewCreated binds the views and both
 * adapters, then branches on AppConfig.IS_LOGIN: a signed-in user triggers the results request,
 * otherwise the not-signed-in panel is shown. The results request turns the server reply into
 * tagged JSONObjects that AchievementDataAdapter styles by tag. An empty reply, a parse failure or
 * a network error switches to the no-data panel, which starts the advert and recommendation
 * requests.
 */
package com.lanvonor.szxd.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.utils.ActionOnClickUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.FilletImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that is also the click listener for the search label and the sign-in link; every view
 * and adapter field below is null until onViewCreated assigns it.
 */
public class HomeAchievementFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Log tag taken from the runtime class name, used by every LogUtils call here, including those
     * inside the nested adapters.
     */
    private String TAG = this.getClass().getSimpleName();
    private String mParam1;
    private String mParam2;
    private TextView tv_race_search;
    private ImageView iv_achievement_search;
    private RecyclerView rv_achievement_data;
    private AchievementDataAdapter achievementDataAdapter;
    /**
     * Static, so it is shared by all instances of this fragment; it is reassigned from
     * SApplication on each onViewCreated and read by getAchievementList and getRaceRecommendList,
     * so those two must run after that assignment.
     */
    private static RequestQueue requestQueue;
    /**
     * Panel for the not-signed-in state; showNotLoginView and showNoDataView each make this panel
     * and cl_view_no_data mutually exclusive.
     */
    private ConstraintLayout cl_view_not_login;
    private ConstraintLayout cl_view_no_data;
    private FilletImageView iv_image_bottom_notLogin;
    private FilletImageView iv_image_bottom_noData;
    private TextView tv_to_login;
    /**
     * Group that keeps its layout visibility until the recommendation request returns at least one
     * race, which turns it visible.
     */
    private Group group_achievement_recommend;
    private RecommendRaceAdapter recommendRaceAdapter;
    private RecyclerView rv_recommend_list_noData;

    public HomeAchievementFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeAchievementFragment.
     */
    public static HomeAchievementFragment newInstance(String param1, String param2) {
        HomeAchievementFragment fragment = new HomeAchievementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the two string arguments set by newInstance; if the fragment was created without
     * arguments both fields stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Inflates without attaching to the container because the fragment manager adds the returned
     * view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_achievement, container, false);
    }

    /**
     * Binds every view and adapter before deciding which content to show, because the request
     * callbacks and both show methods write to these fields; the login check at the end is where
     * the first request is started.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before any request is built, since getAchievementList below reads this static
        // field when it enqueues.
        requestQueue = SApplication.getRequestQueue();
        tv_race_search = view.findViewById(R.id.tv_race_search);
        iv_achievement_search = view.findViewById(R.id.iv_race_total_heartbeat);
        rv_achievement_data = view.findViewById(R.id.rv_race_heartbeat_data);
        // The adapter starts with an empty list; rows only appear once getAchievementList hands it
        // data through changedAll.
        achievementDataAdapter = new AchievementDataAdapter(getContext());
        // 创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 设置方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_achievement_data.setLayoutManager(layoutManager);
        rv_achievement_data.setAdapter(achievementDataAdapter);
        cl_view_not_login = view.findViewById(R.id.cl_view_not_login);
        //未登录页面存在的底部图片
        iv_image_bottom_notLogin = view.findViewById(R.id.iv_image_bottom_notLogin);
        tv_to_login = view.findViewById(R.id.tv_to_login);
        cl_view_no_data = view.findViewById(R.id.cl_view_no_data);
        group_achievement_recommend = view.findViewById(R.id.group_achievement_recommend);
        //无数据页面存在的底部图片
        iv_image_bottom_noData = view.findViewById(R.id.iv_image_bottom_noData);
        rv_recommend_list_noData = view.findViewById(R.id.rv_recommend_list_noData);
        // Also starts empty and is filled only by getRaceRecommendList, which runs on the no-data
        // path.
        recommendRaceAdapter = new RecommendRaceAdapter(getContext());
        //创建布局管理
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        //设置方向
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        //关联RecyclerView
        rv_recommend_list_noData.setLayoutManager(layoutManager2);
        rv_recommend_list_noData.setAdapter(recommendRaceAdapter);
        //滚动后，有吸附效果，吸到第一个view，，比如之前两个半...现在一个半
        new PagerSnapHelper().attachToRecyclerView(rv_recommend_list_noData);
        tv_race_search.setOnClickListener(this);
        tv_to_login.setOnClickListener(this);

        // The login flag is read here, once per view creation, to choose between loading results
        // and showing the sign-in panel.
        if (AppConfig.IS_LOGIN) {
            //用户已登录状态
            getAchievementList();
        } else {
            //用户未登录状态
            showNotLoginView();
        }
    }

    /**
     * Posts page 0 with size 12 to the achievement list endpoint and builds the rows in a fixed
     * order: half-marathon best, then full-marathon best, then every entry of allRace, each
     * stamped with a "tag" field that AchievementDataAdapter switches on. Example: both bests plus
     * three races give five rows tagged hMBPRaceOnline, mBPRaceOnline, allRaceFirst, default,
     * default. With neither best and an empty allRace the list is empty and the no-data panel is
     * shown instead.
     */
    private void getAchievementList() {
        LoadingDialogUtils.showLoadingDialog(getContext());
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/raceOnline/achievementList",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is closed before parsing so it is dismissed whichever branch
                        // the parsing takes below.
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "getAchievementList-response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                            // When success is false neither the list nor the no-data panel is
                            // touched, so the view keeps its current state.
                            if (success) {
                                List<JSONObject> mAchievementList = new ArrayList<>();
                                JSONObject value = NullableJSONObjectUtils.getJSONObject(jsonObject, "value");
                                // optJSONArray and optJSONObject return null for absent keys,
                                // which the null checks below use to skip a missing best or race
                                // list.
                                JSONArray allRace = value.optJSONArray("allRace");
                                JSONObject hMBPRaceOnline = value.optJSONObject("hMBPRaceOnline");
                                JSONObject mBPRaceOnline = value.optJSONObject("mBPRaceOnline");
                                //hMBPRaceOnline 半马最好成绩
                                //mBPRaceOnline 全马最好成绩
                                if (hMBPRaceOnline != null) {
                                    // The tag is written into the response object itself, so the
                                    // adapter later reads it from the same object it displays.
                                    hMBPRaceOnline.put("tag", "hMBPRaceOnline");
                                    mAchievementList.add(hMBPRaceOnline);
                                }
                                if (mBPRaceOnline != null) {
                                    mBPRaceOnline.put("tag", "mBPRaceOnline");
                                    mAchievementList.add(mBPRaceOnline);
                                }

                                if (allRace != null && allRace.length() > 0) {
                                    for (int i = 0; i < allRace.length(); i++) {
                                        JSONObject jsonObject1 = allRace.optJSONObject(i);
                                        // Only index 0 is tagged allRaceFirst, which the adapter
                                        // gives the recent-race heading; every later race is
                                        // tagged default.
                                        if (i == 0) {
                                            //需展示特殊标题样式
                                            jsonObject1.put("tag", "allRaceFirst");
                                        } else {
                                            jsonObject1.put("tag", "default");
                                        }

                                        mAchievementList.add(jsonObject1);
                                    }
                                }
                                // changedAll replaces the adapter's list as a whole, so a repeated
                                // request does not append duplicate rows.
                                if (mAchievementList.size() > 0) {
                                    achievementDataAdapter.changedAll(mAchievementList);
                                } else {
                                    //当列表无数据时，显示无数据界面
                                    showNoDataView();
                                }

                            }
                        } catch (JSONException e) {
                            // A malformed reply is treated like an empty one and leads to the
                            // no-data panel.
                            e.printStackTrace();
                            LogUtils.i(TAG, "JSONException:" + e.getMessage());
                            //数据解析失败 或者其他原因 都认为无数据，展示全局提升的无数据样式
                            showNoDataView();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request closes the dialog and, like an empty reply, falls back
                        // to the no-data panel.
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "getAchievementList-error:" + error.toString());
                        //接口请求失败时，显示无数据界面
                        showNoDataView();
                    }
                }) {//这里一定要注意   是 StringRequest而不是 JsonObjectRequest
            // Volley builds the POST body from this map; the shared base parameters come first and
            // size and page are put on top, replacing any keys of the same name.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = Utils.getBaseParams();
                //默认一页展示12条数据
                map.put("size", "12");
                //默认第一页
                map.put("page", "0");
                LogUtils.d(TAG, "getAchievementList-stringRequest:" + map.toString());
                return map;
            }
        };
        requestQueue.add(stringRequest);

    }

    /**
     * Fetches advert entries with a JSON body (template name, newest-first sort, first 10), picks
     * one at random and loads its image into both bottom images, so whichever panel is visible
     * shows the same picture. It is started by both showNotLoginView and showNoDataView. A false
     * success, a JSON failure in the reply and a network error each lead to a different toast,
     * shown only while an activity is attached.
     */
    private void getAdvertData() {
        LoadingDialogUtils.showLoadingDialog(getContext());
        try {
            JSONObject baseJsonObj = Utils.getBaseJsonObj();
            baseJsonObj.put("templateName", "平铺广告");
            baseJsonObj.put("sortParam", "publishTime=desc");
            baseJsonObj.put("startPos", "0");
            baseJsonObj.put("pageSize", "10");
            // Unlike the two form requests, this sends baseJsonObj as a JSON body and receives an
            // already parsed JSONObject, so the listener does no string parsing.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    ServerUrl.BASE_URL + "/search/generalSearch", baseJsonObj,
                    response -> {
                        LoadingDialogUtils.closeLoadingDialog();
                        try {
                            LogUtils.d(TAG, "getAdvertData--response:" + response.toString());
                            // optBoolean yields false when success is missing or not a boolean,
                            // which sends the reply to the server-error branch.
                            boolean optSuccess = response.optBoolean("success");
                            if (optSuccess) {
                                JSONArray value = NullableJSONObjectUtils.getJSONArray(response, "value");
                                RequestOptions requestOptions = new RequestOptions()
                                        //设置加载错误时显示的图像
                                        .error(R.drawable.ic_default_error)
                                        //设置加载占位符期间要显示的图像
                                        .placeholder(R.drawable.ic_default_error);
                                // With an empty value array no image load is started and both
                                // bottom images keep what they already show.
                                if (value.length() > 0) {
                                    //随机选取一条广告
                                    JSONArray attrs = value.getJSONObject((int) (Math.random() * value.length())).optJSONArray("attrs");
                                    if (attrs != null && attrs.length() > 0) {
                                        for (int i = 0; i < attrs.length(); i++) {
                                            try {
                                                JSONObject attrs_json = attrs.getJSONObject(i);
                                                String displayName = attrs_json.optString("displayName");
                                                // Only the first attr whose displayName equals the
                                                // image label is used; the break ends the scan after
                                                // it, and an advert with no matching attr leaves the
                                                // images unchanged.
                                                if (displayName.equals("图片")) {
                                                    String attachmentName = attrs_json.optString("attachmentName");
                                                    // getContext() returns null once the fragment is
                                                    // detached, and Glide.with needs a context, so the
                                                    // loads are skipped in that case.
                                                    if (getContext() != null) {
                                                        //未登录状态底部图片
                                                        Glide.with(getContext())
                                                                .load(ServerUrl.BASE_SEARCH_FILE_URL + attachmentName)
                                                                .apply(requestOptions)
                                                                .into(iv_image_bottom_notLogin);
                                                        //无数据状态底部图片
                                                        Glide.with(getContext())
                                                                .load(ServerUrl.BASE_SEARCH_FILE_URL + attachmentName)
                                                                .apply(requestOptions)
                                                                .into(iv_image_bottom_noData);
                                                    }
                                                    break;
                                                }
                                            } catch (JSONException jsonException) {
                                                jsonException.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            } else {
                                LogUtils.e(TAG, "getAdvertData--ex--查询失败");
                                // The fragment may no longer be attached when this callback runs.
                                if (getActivity() != null) {
                                    Utils.toastMessage(getActivity(), "当前服务器环境异常，请稍后重试！");
                                }
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                            LoadingDialogUtils.closeLoadingDialog();
                            LogUtils.e(TAG, "getAdvertData--ex:" + jsonException);
                            if (getActivity() != null) {
                                Utils.toastMessage(getActivity(), "当前客户端环境异常，请稍后重试！");
                            }
                        }
                    },
                    error -> {
                        LoadingDialogUtils.closeLoadingDialog();
                        if (getActivity() != null) {
                            Utils.toastMessage(getActivity(), "当前网络连接异常，请稍后重试！");
                        }
                        LogUtils.e(TAG, "getAdvertData--error:" + error);
                    });
            // The queue is taken from SApplication directly rather than from the static field, so
            // this request does not rely on onViewCreated having stored it.
            SApplication.getRequestQueue().add(jsonObjectRequest);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            Utils.toastMessage(requireActivity(), "当前客户端环境异常，请稍后重试！");
            LogUtils.e(TAG, "getAdvertData--error:" + jsonException.toString());
        }
    }

    /**
     * Posts page 0 with size 12 to the hot-recommendation endpoint. When the reply holds at least
     * one race, it shows the recommendation group and replaces the horizontal list with the races
     * in server order. An empty array, a false success, a parse failure or a network error leave
     * the group as it was, with no toast and no fallback.
     */
    private void getRaceRecommendList() {
        LoadingDialogUtils.showLoadingDialog(getContext());
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/raceOnline/hotRecommend",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "getRaceRecommendList-response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                            if (success) {
                                List<JSONObject> mRecommendList = new ArrayList<>();
                                JSONArray value = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                                if (value.length() > 0) {
                                    for (int i = 0; i < value.length(); i++) {
                                        // getJSONObject throws for a non-object entry, which
                                        // abandons the whole reply through the catch below before
                                        // the group is shown.
                                        JSONObject item = value.getJSONObject(i);
                                        mRecommendList.add(item);
                                    }
                                    // The group is only switched on in this code, never hidden
                                    // again, so once shown it stays visible for the life of this
                                    // view.
                                    group_achievement_recommend.setVisibility(View.VISIBLE);
                                    recommendRaceAdapter.changedAll(mRecommendList);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.i(TAG, "getRaceRecommendList--JSONException:" + e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "getRaceRecommendList-error:" + error.toString());
                    }
                }) {//这里一定要注意   是 StringRequest而不是 JsonObjectRequest
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = Utils.getBaseParams();
                //默认一页展示12条数据
                map.put("size", "12");
                //默认第一页
                map.put("page", "0");
                LogUtils.d(TAG, "getRaceRecommendList-stringRequest:" + map.toString());
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Dispatches on the clicked view's id; only the sign-in link starts an action, passing a login
     * action name and this page's label to ActionOnClickUtils.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_race_search:
                //点击搜索

                break;
            case R.id.tv_to_login:
                //去登录
                new ActionOnClickUtils(requireActivity()).actionOnClick("Login", "成绩公布");
                break;
        }
    }

    /**
     * 用户未登录时的view
     */
    private void showNotLoginView() {
        // The advert request is started before the panels are switched; its reply arrives later
        // and fills iv_image_bottom_notLogin and iv_image_bottom_noData.
        getAdvertData();
        cl_view_not_login.setVisibility(View.VISIBLE);
        cl_view_no_data.setVisibility(View.GONE);

    }

    /**
     * 最终未获取到数据时的view
     */
    private void showNoDataView() {
        // Starts two requests, each opening its own loading dialog, and switches panels at once
        // without waiting for either reply; this is also reached from getAchievementList's
        // callbacks, so it can run after the fragment's view has settled.
        getAdvertData();
        getRaceRecommendList();
        cl_view_no_data.setVisibility(View.VISIBLE);
        cl_view_not_login.setVisibility(View.GONE);
    }


    //recommendRaceAdapter start
    private class RecommendRaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Adapter for the horizontal recommendation list; this context, taken from getContext() in
         * onViewCreated, is used both for inflating rows and for Glide.
         */
        private Context mContext;
        /**
         * Owned by the adapter: changedAll copies entries into it, so the list passed in can
         * change afterwards without affecting the rows.
         */
        private List<JSONObject> mAdapterData = new ArrayList<>();

        RecommendRaceAdapter(Context context) {
            mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every view type inflates the same layout, so the per-position view types below
            // affect only recycling, not how a row looks.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_achievement_recommend_data, parent, false);
            // 这里利用到了自定义的Holder
            return new RecommendRaceHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The check always holds, since onCreateViewHolder only creates RecommendRaceHolder
            // instances.
            if (holder instanceof RecommendRaceHolder) {
                RecommendRaceHolder raceHolder = (RecommendRaceHolder) holder;
                JSONObject jsonObject = mAdapterData.get(position);

                String postImg = jsonObject.optString("postImg");
                String name = jsonObject.optString("name");
                // The race name is shown as the title text.
                raceHolder.tv_title_recommend_race.setText(name);
                // postImg is appended to BASE_URL; optString returns an empty string when postImg
                // is absent, so the request then targets BASE_URL itself and the error drawable
                // rules apply.
                Glide.with(mContext)
                        .load(ServerUrl.BASE_URL + postImg)
                        .apply(new RequestOptions()
                                //设置加载错误时显示的图像
                                .error(R.drawable.ic_default_error)
                                //设置加载占位符期间要显示的图像
                                .placeholder(R.drawable.ic_default_error))
                        .into(raceHolder.iv_image_recommend_race);

            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        /**
         * Clears before copying, so each call shows exactly the given list, then redraws every
         * row.
         */
        private void changedAll(List<JSONObject> data) {
            mAdapterData.clear();
            mAdapterData.addAll(data);
            notifyDataSetChanged();
        }

        /**
         * Returning the position makes each row its own view type, so a recycled holder is only
         * ever reused for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        private class RecommendRaceHolder extends RecyclerView.ViewHolder {
            private ImageView iv_image_recommend_race;
            private TextView tv_title_recommend_race;

            public RecommendRaceHolder(@NonNull View itemView) {
                super(itemView);
                iv_image_recommend_race = itemView.findViewById(R.id.iv_image_recommend_race);
                tv_title_recommend_race = itemView.findViewById(R.id.tv_title_recommend_race);
            }

        }
    }
    //recommendRaceAdapter end

    //AchievementDataAdapter start
    private class AchievementDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Adapter for the vertical results list; rows come from getAchievementList and are styled
         * by their "tag" field, with the same per-position view types as the recommendation
         * adapter.
         */
        private Context mContext;
        private List<JSONObject> mAdapterData = new ArrayList<>();

        AchievementDataAdapter(Context context) {
            mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_achievement, parent, false);
            // 这里利用到了自定义的Holder
            return new AchievementHolder(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Logs the whole data list on every bind, so the log grows with both list size and
            // scrolling.
            LogUtils.d(TAG, "mAdapterData:" + mAdapterData.toString());
            // The unchecked cast holds because onCreateViewHolder only returns AchievementHolder.
            AchievementHolder achievementHolder = (AchievementHolder) holder;
            JSONObject jsonObject = mAdapterData.get(position);
            String tag = jsonObject.optString("tag");
            // optLong yields 0 when distance is absent, and optDouble yields NaN when reckonTime
            // is absent; both values are still passed on for display below.
            Long distance = jsonObject.optLong("distance");
            String raceName = jsonObject.optString("raceName");
            Double reckonTime = jsonObject.optDouble("reckonTime");
            //固定为线上赛
            achievementHolder.tv_race_online_type.setText("线上赛");
            achievementHolder.tv_race_title.setText(raceName);
            // raceDate is divided by 1000 before formatting, e.g. 1,600,000,000,000 becomes
            // 1,600,000,000.0; a missing raceDate gives NaN.
            achievementHolder.tv_race_time.setText("比赛时间：" + Utils.setTimeFormat(jsonObject.optDouble("raceDate") / 1000, "yyyy.MM.dd"));
            achievementHolder.tv_race_score.setText("最终成绩:" + Utils.secondsToString(reckonTime));

            achievementHolder.tv_race_online_type.setBackgroundResource(R.drawable.shape_tag_bg_online);
            // Tags come only from getAchievementList, so one of the four cases matches; each case
            // sets the visibility of tv_type_title and iv_race_pbTag explicitly so no state from
            // an earlier bind carries over.
            switch (tag) {
                case "allRaceFirst":
                    //特殊显示为最近参加的赛事，同时标题样式使用特殊样式
                    achievementHolder.tv_type_title.setText("最近参加的赛事");
                    // Long integer division truncates to whole kilometres: a distance of 21097
                    // shows 21, and 999 shows 0.
                    achievementHolder.tv_race_type.setText("比赛项目：" + distance / 1000 + "公里");
                    achievementHolder.tv_type_title.setVisibility(View.VISIBLE);
                    achievementHolder.iv_race_pbTag.setVisibility(View.GONE);
                    break;
                case "hMBPRaceOnline":
                    //半马最好成绩
                    achievementHolder.tv_type_title.setText("半马最好成绩");
                    achievementHolder.tv_type_title.setVisibility(View.VISIBLE);
                    // The two best-result rows show a fixed event label instead of the distance
                    // and are the only rows with the PB badge visible.
                    achievementHolder.tv_race_type.setText("比赛项目：半马");
                    achievementHolder.iv_race_pbTag.setVisibility(View.VISIBLE);
                    break;
                case "mBPRaceOnline":
                    //全马最好成绩
                    achievementHolder.tv_type_title.setText("全马最好成绩");
                    achievementHolder.tv_type_title.setVisibility(View.VISIBLE);
                    achievementHolder.tv_race_type.setText("比赛项目：全马");
                    achievementHolder.iv_race_pbTag.setVisibility(View.VISIBLE);
                    break;
                case "default":
                    //无特殊样式，常规样式展示
                    achievementHolder.tv_race_type.setText("比赛项目：" + distance / 1000 + "公里");
                    achievementHolder.tv_type_title.setVisibility(View.GONE);
                    achievementHolder.iv_race_pbTag.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        private void changedAll(List<JSONObject> data) {
            mAdapterData.clear();
            mAdapterData.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Holder that looks up each row's views once at creation, so binding only sets text,
         * backgrounds and visibility.
         */
        private class AchievementHolder extends RecyclerView.ViewHolder {
            private TextView tv_type_title;
            private TextView tv_race_online_type;
            private TextView tv_race_title;
            private ImageView iv_achievement_share;
            private TextView tv_race_type;
            private TextView tv_race_time;
            private TextView tv_race_score;
            private ImageView iv_race_pbTag;

            public AchievementHolder(@NonNull View itemView) {
                super(itemView);
                //标题
                tv_type_title = itemView.findViewById(R.id.tv_type_title);
                //类型（线上赛 or 线下赛）
                tv_race_online_type = itemView.findViewById(R.id.tv_race_online_type);
                //赛事标题
                tv_race_title = itemView.findViewById(R.id.tv_race_title);
                //赛事分享按钮
                iv_achievement_share = itemView.findViewById(R.id.iv_achievement_share);
                //赛事项目（全马、半马等等）
                tv_race_type = itemView.findViewById(R.id.tv_race_type);
                //赛事时间
                tv_race_time = itemView.findViewById(R.id.tv_race_time);
                //成绩
                tv_race_score = itemView.findViewById(R.id.tv_race_score);
                //pbtag
                iv_race_pbTag = itemView.findViewById(R.id.iv_race_pbTag);

            }

        }
    }
    //AchievementDataAdapter end
}
