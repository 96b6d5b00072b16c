/*
 * Shows the race list screen: a vertical list whose first row is an auto-looping image banner, and
 * a horizontal recommendation strip that appears only when that list comes back empty. After the
 * views are wired in onViewCreated, the current calendar year is turned into start and end
 * millisecond bounds, and getCollectList posts them with the city and sign-type filters. A
 * non-empty result replaces the main adapter's data. An empty one chains into getHotRecommendList,
 * whose non-empty result reveals the no-data area and fills the recommendation adapter. Both
 * adapters keep their own JSONObject list, which is replaced whole through changedAll.
 */
package com.lanvonor.szxd.race;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RaceHeartbeatFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RaceHeartbeatFragment extends Fragment implements View.OnClickListener {
    /**
     * Per-instance log tag taken from the runtime class name, so every LogUtils call here is
     * labelled with this fragment.
     */
    private String TAG = getClass().getSimpleName();

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so every instance shares one reference; it is reassigned from SApplication in each
     * onViewCreated before any request is queued.
     */
    private static RequestQueue requestQueue;

    /**
     * Copied from the arguments bundle in onCreate when newInstance was used to build the
     * fragment.
     */
    private String mParam1;
    private String mParam2;

    private TextView tv_race_heartbeat_search;              //搜索
    private ImageView iv_race_total_heartbeat;
    private RecyclerView rv_race_heartbeat_data;            //筛选内容View
    private LinearLayout ll_race_heartbeat_option_time;
    private LinearLayout ll_race_heartbeat_option_area;
    private LinearLayout ll_race_heartbeat_option_status;
    private LinearLayout ll_race_heartbeat_option_level;
    private RaceHeartbeatDataAdapter raceHeartbeatDataAdapter;      //数据列表adapter

    //未筛选到数据
    private ConstraintLayout cl_view_no_data;
    //空数据背景图
    private ImageView iv_image_bottom_noData;
    //推荐列表
    private RecyclerView rv_recommend_list_noData;
    //推荐适配器
    private RecommendRaceAdapter recommendRaceAdapter;

    //筛选条件
    private String startTime;
    /**
     * Both bounds hold epoch milliseconds as decimal strings. They are set in onViewCreated before
     * the first request, and getParams reads them when the collect request is sent.
     */
    private String endTime;
    /**
     * These start empty and are sent as the city and signType params; no code here assigns them
     * any other value.
     */
    private String raceCity = "";
    private String signType = "";

    public RaceHeartbeatFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RaceHeartbeatFragment.
     */
    public static RaceHeartbeatFragment newInstance(String param1, String param2) {
        // Values go into the arguments bundle rather than into fields, because Android keeps
        // arguments when it recreates a fragment through the public no-arg constructor.
        RaceHeartbeatFragment fragment = new RaceHeartbeatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor instead of
        // newInstance, so the params stay null in that case.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_race_heartbeat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The queue must be assigned before getCollectList runs at the end of this method, because
        // both request methods add to it.
        requestQueue = SApplication.getRequestQueue();

        tv_race_heartbeat_search = view.findViewById(R.id.tv_race_search);
        iv_race_total_heartbeat = view.findViewById(R.id.iv_race_total_heartbeat);
        ll_race_heartbeat_option_time = view.findViewById(R.id.ll_race_heartbeat_option_time);
        ll_race_heartbeat_option_area = view.findViewById(R.id.ll_race_heartbeat_option_area);
        ll_race_heartbeat_option_status = view.findViewById(R.id.ll_race_heartbeat_option_status);
        ll_race_heartbeat_option_level = view.findViewById(R.id.ll_race_heartbeat_option_level);
        rv_race_heartbeat_data = view.findViewById(R.id.rv_race_heartbeat_data);
        // This vertical list shows the collected races; its row at position 0 is the banner.
        raceHeartbeatDataAdapter = new RaceHeartbeatDataAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_race_heartbeat_data.setLayoutManager(layoutManager);
        rv_race_heartbeat_data.setAdapter(raceHeartbeatDataAdapter);

        //未查询到数据
        cl_view_no_data = view.findViewById(R.id.cl_view_no_data);
        iv_image_bottom_noData = view.findViewById(R.id.iv_image_bottom_noData);
        rv_recommend_list_noData = view.findViewById(R.id.rv_recommend_list_noData);
        // The recommendation strip scrolls horizontally and is only filled by getHotRecommendList.
        recommendRaceAdapter = new RecommendRaceAdapter(getContext());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        rv_recommend_list_noData.setLayoutManager(layoutManager2);
        rv_recommend_list_noData.setAdapter(recommendRaceAdapter);

        //让滚动的recyclerView有翻页一样的滚动效果
        PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
        // The snap helper settles the strip on one whole item after each fling, which gives it a
        // page-by-page feel.
        mPagerSnapHelper.attachToRecyclerView(rv_recommend_list_noData);

        // All five clickable views report to this fragment's onClick, which tells them apart by
        // view id.
        tv_race_heartbeat_search.setOnClickListener(this);
        ll_race_heartbeat_option_time.setOnClickListener(this);
        ll_race_heartbeat_option_area.setOnClickListener(this);
        ll_race_heartbeat_option_status.setOnClickListener(this);
        ll_race_heartbeat_option_level.setOnClickListener(this);

        //获取今年第一天0点时间毫秒值		startTime
        Calendar startCalendar = Calendar.getInstance();
        //获取一年中当前年份
        int thisYear = startCalendar.get(Calendar.YEAR);
        // clear() resets every calendar field, so once only YEAR is set the time resolves to
        // January 1 at 00:00:00.000 in the default time zone.
        startCalendar.clear();//清空后，设置为每年的初始值，再跟上面获取的今年年份合并，就得到了今年的第一天0点
        startCalendar.set(Calendar.YEAR, thisYear);
        LogUtils.d(TAG, "startTime:" + startCalendar.getTime().getTime());
        // The getTime().getTime() chain yields epoch milliseconds for that instant.
        startTime = String.valueOf(startCalendar.getTime().getTime());

        // 获取一年中的最后一天0点时间毫秒值
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.clear();
        endCalendar.set(Calendar.YEAR, thisYear);
        // roll changes DAY_OF_YEAR without carrying into YEAR, so going back one from day 1 wraps
        // to the year's last day (365, or 366 in a leap year). The result is midnight at the start
        // of that day, not its end.
        endCalendar.roll(Calendar.DAY_OF_YEAR, -1);

        LogUtils.d(TAG, "endTime:" + endCalendar.getTime().getTime());
        endTime = String.valueOf(endCalendar.getTime().getTime());

        // This has to run after startTime and endTime are set, because the request's getParams
        // reads those fields.
        getCollectList();
    }

    //获取收藏的赛事列表
    private void getCollectList() {
        // The dialog is closed in both the success and the error listener, so each request that
        // shows it also closes it.
        LoadingDialogUtils.showLoadingDialog(getContext());
        // The request is a POST with form params from getParams below. Volley hands both listeners
        // their result on the main thread, which is why they can touch views directly.
        UTF8StringRequest stringRequest = new UTF8StringRequest(
                Request.Method.POST, ServerUrl.BASE_URL + "/raceOnline/collectList",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is closed before parsing, so a JSONException below still
                        // leaves it dismissed.
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "getCollectList-response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                            // When success is false nothing changes: the list keeps its previous
                            // data and no fallback request is made.
                            if(success) {
                                List<JSONObject> resultList = new ArrayList<>();
                                JSONArray valueArr = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                                //成功时
                                if(valueArr.length()>0){
                                    for(int i=0;i<valueArr.length();i++){
                                        resultList.add(valueArr.getJSONObject(i));
                                    }
                                    raceHeartbeatDataAdapter.changedAll(resultList);
                                } else {
                                    //收藏无数据时需要获取热门推荐数据
                                    getHotRecommendList();
                                }
                            }
                        } catch (JSONException e) {
                            // On a parse failure the exception is logged and both adapters keep
                            // their current data.
                            e.printStackTrace();
                            LogUtils.i(TAG, "JSONException:"+e.getMessage());
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error only closes the dialog and logs, so no fallback to hot
                // recommendations happens on this path.
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "getCollectList-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the request body, so it adds the current filter
                // fields and a fixed first page of 12 to the shared base params.
                Map<String, String> stringRequest = Utils.getBaseParams();
                stringRequest.put("size", "12");
                stringRequest.put("page", "0");
                stringRequest.put("startTime", startTime);
                stringRequest.put("endTime", endTime);
                stringRequest.put("city", raceCity);
                stringRequest.put("signType", signType);
                LogUtils.d(TAG, "getCollectList-stringRequest:"+stringRequest.toString());
                return stringRequest;
            }
        };
        // add() returns at once; the listeners above run later, after the response arrives.
        requestQueue.add(stringRequest);
    }
    //热门推荐数据
    private void getHotRecommendList() {
        // This request runs only from getCollectList's empty-result branch, after that request's
        // dialog has already closed.
        LoadingDialogUtils.showLoadingDialog(getContext());
        UTF8StringRequest stringRequest = new UTF8StringRequest(
                Request.Method.POST, ServerUrl.BASE_URL + "/raceOnline/hotRecommend",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "getHotRecommendList-response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                            if(success) {
                                List<JSONObject> resultList = new ArrayList<>();
                                JSONArray valueArr = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                                //成功时
                                if(valueArr.length()>0){
                                    for(int i=0;i<valueArr.length();i++){
                                        resultList.add(valueArr.getJSONObject(i));
                                    }
                                    //有数据时显示无数据区域，并添加推荐列表数据
                                    cl_view_no_data.setVisibility(View.VISIBLE);
                                    // The no-data area is made visible before its strip is filled,
                                    // and it is revealed only when recommendations exist. An empty
                                    // or failed recommendation response leaves it as the layout
                                    // set it.
                                    recommendRaceAdapter.changedAll(resultList);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.i(TAG, "getHotRecommendList--JSONException:"+e.getMessage());
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "getHotRecommendList-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Unlike the collect request, only the base params and paging are sent here,
                // without the time, city or sign-type filters.
                Map<String, String> stringRequest = Utils.getBaseParams();
                stringRequest.put("size", "12");
                stringRequest.put("page", "0");
                LogUtils.d(TAG, "getHotRecommendList-stringRequest:"+stringRequest.toString());
                return stringRequest;
            }
        };
        requestQueue.add(stringRequest);
    }

    @Override
    public void onClick(View v) {
        // Ids are compared against the five views registered in onViewCreated.
        switch (v.getId()) {

        }
    }

    //数据列表适配器，第一项为顶部banner
    private class RaceHeartbeatDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        /**
         * This list is owned by the adapter and replaced only through changedAll. The banner row
         * and the data rows both read from it.
         */
        private List<JSONObject> mAdapterData = new ArrayList<>();  //adapter存放数据的集合

        RaceHeartbeatDataAdapter(Context context) {
            this.mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // getItemViewType returns the position, so only position 0 has type 0 and gets the
            // banner layout; every other position inflates a race row.
            if(viewType==0) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_race_heartbeat_banner, parent, false);
                RaceHeartbeatBannerHolder heartbeatBannerHolder = new RaceHeartbeatBannerHolder(v);
                return heartbeatBannerHolder;
            } else {
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_race_total, parent, false);
                RaceHeartbeatDataHolder heartbeatDataHolder = new RaceHeartbeatDataHolder(v);
                return heartbeatDataHolder;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The banner holder binds nothing here, because its pager and indicator dots are set
            // up once in its constructor.
            if (holder instanceof RaceHeartbeatBannerHolder) {
                RaceHeartbeatBannerHolder raceHeartbeatBannerHolder = (RaceHeartbeatBannerHolder) holder;
            } else {
                RaceHeartbeatDataHolder raceHeartbeatDataHolder = (RaceHeartbeatDataHolder) holder;
                // The adapter position is used as the direct index into mAdapterData.
                JSONObject theSDB = mAdapterData.get(position);
                // optString returns a default rather than throwing when postImg is missing, and
                // the error drawable covers any failed load.
                String postImg = theSDB.optString("postImg");
                //显示图片
                Glide.with(mContext)
                        .load(ServerUrl.BASE_URL+postImg)
                        .apply(new RequestOptions()
                                .error(R.drawable.ic_default_error)         //设置失败的占位符
                                .placeholder(R.drawable.ic_default_error))  //设置加载的占位符
                        .into(raceHeartbeatDataHolder.iv_race_total_item_img);
            }


        }


        @Override
        public int getItemCount() {
            // The count matches the data size, so the banner row is one of these positions rather
            // than an extra item.
            return mAdapterData.size();
        }

        //需要将获取的数据重置
        private void changedAll(List<JSONObject> results) {
            // clear, then addAll, then a full notify, so the list shows exactly the new results
            // and no earlier entries stay behind.
            mAdapterData.clear();
            mAdapterData.addAll(results);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Because every position has its own view type, RecyclerView never reuses a holder
            // from one position at another, and a fresh holder is built for each.
            return position;
        }

        //顶部banner列表holder
        private class RaceHeartbeatBannerHolder extends RecyclerView.ViewHolder{
            private LinearLayout ll_viewPager_index;                    //banner index
            private ViewPager2 vp2_race_heartbeat_banner;               //banner viewPager
            private RaceHeartbeatBannerAdapter raceHeartbeatBannerAdapter;      //banner adapter
            /**
             * This is the index of the dot currently marked as checked; it starts at 0 to match
             * the dot that initViewPager2Index checks first.
             */
            private int lastIndex = 0;                      //上一个banner前标记

            public RaceHeartbeatBannerHolder(@NonNull View itemView) {
                super(itemView);
                ll_viewPager_index = itemView.findViewById(R.id.ll_viewPager_index);
                vp2_race_heartbeat_banner = itemView.findViewById(R.id.vp2_race_heartbeat_banner);
                raceHeartbeatBannerAdapter = new RaceHeartbeatBannerAdapter(mContext);
                // The banner pager reads the same mAdapterData as the outer list, so its pages are
                // the collected races.
                vp2_race_heartbeat_banner.setAdapter(raceHeartbeatBannerAdapter);
                vp2_race_heartbeat_banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);

                        // The pager reports raw positions from its very large item count, and the
                        // modulo folds them back onto data indices; with 3 entries, position 7
                        // gives 7 % 3 = 1.
                        int currentIndex = position%mAdapterData.size();                    //当前banner前标记

                        LogUtils.d(TAG, "onPageSelected--position:"+position + "--currentIndex:"+currentIndex
                                + "--lastIndex:" + lastIndex);

                        //隐藏上一个viewPager indicator
                        ll_viewPager_index.getChildAt(lastIndex).setBackgroundResource(R.drawable.shape_viewpager2_index_normal);
                        //显示当前viewPager indicator
                        ll_viewPager_index.getChildAt(currentIndex).setBackgroundResource(R.drawable.shape_viewpager2_index_checked);
                        //更新上一个标记
                        lastIndex = currentIndex;
                    }
                });
                //初始化顶部banner index
                initViewPager2Index();
            }
            //banner 轮播图index设置
            private void initViewPager2Index() {
                //banner indicator
                for(int i=0;i<mAdapterData.size();i++){
                    //index
                    TextView indexTextView = new TextView(mContext);
                    //长度宽广
                    int indexWH = (int) Utils.dp2px(mContext, 5);
                    // One dot is built per data entry at construction time, each 5dp square with a
                    // 5dp end margin, so the dot count follows mAdapterData's size when the holder
                    // is created.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indexWH, indexWH);
                    //index间距设置
                    layoutParams.setMarginEnd(indexWH);
                    indexTextView.setLayoutParams(layoutParams);
                    // Dot 0 starts checked, matching the pager's first page and the initial
                    // lastIndex of 0.
                    if(i==0){
                        indexTextView.setBackgroundResource(R.drawable.shape_viewpager2_index_checked);
                    } else {
                        indexTextView.setBackgroundResource(R.drawable.shape_viewpager2_index_normal);
                    }
                    //把index指示器添加到view中
                    ll_viewPager_index.addView(indexTextView);
                }
            }
        }

        //顶部banner adapter
        private class RaceHeartbeatBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            /**
             * This field shadows the outer adapter's context; both receive the fragment's context.
             */
            private Context mContext;

            RaceHeartbeatBannerAdapter(Context context) {
                this.mContext = context;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_footprint_banner_child, parent, false);
                // Inside this adapter the name resolves to the image holder declared just below,
                // not to the outer banner holder with the same name.
                RaceHeartbeatBannerHolder footprintBannerHolder = new RaceHeartbeatBannerHolder(v);
                return footprintBannerHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof RaceHeartbeatBannerHolder) {
                    RaceHeartbeatBannerHolder footprintBannerHolder = (RaceHeartbeatBannerHolder) holder;
                    // As in onPageSelected, the modulo maps the endless position onto real
                    // entries; with 4 entries, position 10 shows entry 10 % 4 = 2.
                    int bannerIndex = position % mAdapterData.size();
                    LogUtils.d(TAG,"FootprintBannerAdapter--onBindViewHolder--bannerIndex:"+bannerIndex);
                    JSONObject sdb = mAdapterData.get(bannerIndex);
                    String postImg = sdb.optString("postImg");
                    //设置显示图片
                    Glide.with(mContext)
                            .load(ServerUrl.BASE_URL + postImg)
                            .apply(new RequestOptions()
                                    .error(R.drawable.ic_default_error)         //设置失败的占位符
                                    .placeholder(R.drawable.ic_default_error))  //设置加载的占位符
                            .into(footprintBannerHolder.iv_image_footprint_banner);
                }
            }

            /**
             * banner图片项
             */
            private class RaceHeartbeatBannerHolder extends RecyclerView.ViewHolder {
                private ImageView iv_image_footprint_banner;

                /**
                 * The holder only needs the single image view, which onBindViewHolder fills
                 * through Glide.
                 */
                public RaceHeartbeatBannerHolder(@NonNull View itemView) {
                    super(itemView);
                    iv_image_footprint_banner = itemView.findViewById(R.id.iv_image_footprint_banner);

                }
            }

            @Override
            public int getItemCount() {
                //无限轮播
                return Integer.MAX_VALUE;
            }

            @Override
            public int getItemViewType(int position) {
                // Returning the position keeps each banner page as its own view type, the same
                // scheme the outer adapter uses.
                return position;
            }
        }
        /*
         * 加载完成可以显示的列表holder
         */
        private class RaceHeartbeatDataHolder extends RecyclerView.ViewHolder {
            /**
             * The view references are looked up once per holder; among them, onBindViewHolder
             * currently sets only this image.
             */
            private ImageView iv_race_total_item_img;                       //显示图片
            private TextView tv_race_total_item_title;                      //显示主标题
            private TextView tv_race_total_item_subtitle;                   //显示副标题
            private TextView tv_race_total_item_location;                   //显示地点
            private TextView tv_race_total_item_likesNum;                   //显示点赞数量
            private ImageView iv_race_total_collect;                        //是否收藏

            public RaceHeartbeatDataHolder(@NonNull View itemView) {
                super(itemView);
                iv_race_total_item_img = itemView.findViewById(R.id.iv_race_total_item_img);
                tv_race_total_item_title = itemView.findViewById(R.id.tv_race_total_item_title);
                tv_race_total_item_likesNum = itemView.findViewById(R.id.tv_race_total_item_likesNum);
                iv_race_total_collect = itemView.findViewById(R.id.iv_race_total_collect);
                tv_race_total_item_location = itemView.findViewById(R.id.tv_race_total_item_location);
                tv_race_total_item_subtitle = itemView.findViewById(R.id.tv_race_total_item_subtitle);

            }
        }
    }

    /**
     * 当无数据时的推荐adapter
     */
    private class RecommendRaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        /**
         * This list starts empty and is filled only by getHotRecommendList through changedAll.
         */
        private List<JSONObject> mAdapterData = new ArrayList<>();  //adapter存放数据的集合

        RecommendRaceAdapter(Context context) {
            this.mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every recommendation uses the same layout; the strip's PagerSnapHelper makes it
            // scroll one card at a time.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_achievement_recommend_data, parent, false);
            RecommendRaceHolder holder = new RecommendRaceHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RecommendRaceHolder) {
                RecommendRaceHolder recommendRaceHolder = (RecommendRaceHolder) holder;

                // Position indexes the list directly, since this adapter has no header row.
                JSONObject dataBean = mAdapterData.get(position);
                String postImg = dataBean.optString("postImg");
                String itemName = dataBean.optString("name");
                recommendRaceHolder.tv_title_recommend_race.setText(itemName+itemName+itemName+itemName);

                //显示图片
                Glide.with(mContext)
                        .load(ServerUrl.BASE_URL + postImg)
                        .apply(new RequestOptions()
                                .error(R.drawable.ic_default_error)             //设置失败的占位符
                                .placeholder(R.drawable.ic_default_error))      //设置加载的占位符
                        .into(recommendRaceHolder.iv_image_recommend_race);
            }

        }

        /**
         * 推荐列表项--不单独显示
         */
        private class RecommendRaceHolder extends RecyclerView.ViewHolder {
            private ImageView iv_image_recommend_race;      //图片
            private TextView tv_title_recommend_race;       //名称

            public RecommendRaceHolder(@NonNull View itemView) {
                super(itemView);
                iv_image_recommend_race = itemView.findViewById(R.id.iv_image_recommend_race);
                tv_title_recommend_race = itemView.findViewById(R.id.tv_title_recommend_race);
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the data size, so the strip stays empty until recommendations
            // arrive.
            return mAdapterData.size();
        }

        //需要将获取的数据重置
        private void changedAll(List<JSONObject> results) {
            // As in the main adapter, the data is replaced whole and then a full refresh is
            // posted.
            mAdapterData.clear();
            mAdapterData.addAll(results);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // As elsewhere in this file, each position gets its own view type, so holders are not
            // reused across positions.
            return position;
        }
    }
}
