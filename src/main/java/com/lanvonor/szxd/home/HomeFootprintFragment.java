/*
 * Shows a footprint page as a vertical list: a swiping ad banner at position 0, a countdown row at
 * position 1, and one image row per tiled ad below them. onViewCreated builds the list and then
 * sends two POST searches to the same general search endpoint. The carousel response fills the
 * fragment-level advertDataList, which the banner pager reads. The tiled response replaces the
 * outer adapter's own list through changedAll. A floating map button hands control to the hosting
 * MainActivity and hides itself until showFootprintMapIcon makes it visible again.
 */
package com.lanvonor.szxd.home;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 足迹页面
 */
public class HomeFootprintFragment extends Fragment implements View.OnClickListener {
    /**
     * Log tag for every LogUtils call here, including those in the nested adapters and in the
     * page-change callback.
     */
    private String TAG = this.getClass().getSimpleName();
    /**
     * Bundle keys under which newInstance stores the two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Floating button that opens the map on the host activity; it is hidden on click and shown
     * again by showFootprintMapIcon.
     */
    private ImageView iv_check_footprint_map;
    private RecyclerView rv_home_footprint;
    private FootprintAdapter footprintAdapter;

    /**
     * Carousel ad records from the latest non-empty carousel response. They are held here rather
     * than in FootprintBannerAdapter, so refreshing the banner means notifying the outer adapter,
     * which rebinds the banner row.
     */
    List<JSONObject> advertDataList = new ArrayList<>();

    private static RequestQueue requestQueue;
    public HomeFootprintFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeFootprintFragment.
     */
    public static HomeFootprintFragment newInstance(String param1, String param2) {
        // Arguments go through a Bundle, so the framework can recreate the fragment with the
        // no-argument constructor and onCreate reads the same values again.
        HomeFootprintFragment fragment = new HomeFootprintFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the plain constructor is used, both params stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_footprint, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This stores the application-wide queue in a static field shared by all instances.
        // Requests themselves are added through SApplication.getRequestQueue() directly.
        HomeFootprintFragment.requestQueue = SApplication.getRequestQueue();
        // The adapter must be attached before either request is sent, because both response
        // callbacks call into footprintAdapter.
        rv_home_footprint = view.findViewById(R.id.rv_home_footprint);
        footprintAdapter = new FootprintAdapter(getContext());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_home_footprint.setLayoutManager(linearLayoutManager1);
        rv_home_footprint.setAdapter(footprintAdapter);
        iv_check_footprint_map = view.findViewById(R.id.iv_check_footprint_map);
        iv_check_footprint_map.setOnClickListener(this);

        // The two requests run independently and can complete in either order; the banner and the
        // data rows each refresh on their own response.
        getAdvertData();
        getFootprintData();
    }

    /**
     * 获取轮播广告的数据
     */
    private void getAdvertData(){
        // Closed again in both the response callback and the network-error callback below.
        LoadingDialogUtils.showLoadingDialog(getContext());
        try {
            // Paging fields are sent as strings: the first page from offset 0, up to 20 records,
            // newest publishTime first.
            JSONObject searchParams = Utils.getBaseJsonObj();
            searchParams.put("templateName","轮播广告");
            searchParams.put("sortParam","publishTime=desc");
            searchParams.put("startPos","0");
            searchParams.put("pageSize","20");

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    ServerUrl.BASE_URL + "/search/generalSearch",
                    searchParams, response -> {
                LoadingDialogUtils.closeLoadingDialog();
                try {
                    LogUtils.d(TAG,"getOfficialList--response:" + response.toString());
                    // optBoolean yields false when the field is missing, so a reply without it
                    // takes the server-error branch.
                    boolean success = response.optBoolean("success");
                    if(success){
                        JSONArray dataArray = NullableJSONObjectUtils.getJSONArray(response,"value");
                        // An empty result leaves the previous carousel list and the banner
                        // untouched, so the old ads stay on screen.
                        if(dataArray.length() > 0){
                            // Clear-then-fill replaces the contents in place, because
                            // FootprintBannerAdapter reads this same list object.
                            advertDataList.clear();
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject jsonObject = dataArray.getJSONObject(i);
                                advertDataList.add(jsonObject);
                            }
                            // Notifying the outer list rebinds the banner row at position 0. Its
                            // bind step notifies the pager adapter, which then picks up the new
                            // ads.
                            footprintAdapter.notifyDataSetChanged();
                        }
                    }else{
                        LogUtils.e(TAG,"getOfficialList--ex--查询失败");
                        Utils.toastMessage(getActivity(),"当前服务器环境异常，请稍后重试！");
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    LoadingDialogUtils.closeLoadingDialog();
                    LogUtils.e(TAG,"getOfficialList--ex:" + ex);
                    Utils.toastMessage(getActivity(),"当前客户端环境异常，请稍后重试！");
                }

            }, error -> {
                // On a network or HTTP failure, both lists keep their previous contents.
                LoadingDialogUtils.closeLoadingDialog();
                Utils.toastMessage(getActivity(),"当前网络连接异常，请稍后重试！");
                LogUtils.e(TAG,"getOfficialList--error:" + error);
            });
            // The request goes through the application's Volley queue. Volley delivers these
            // callbacks on the main thread, so they may touch views directly.
            SApplication.getRequestQueue().add(request);
        } catch (JSONException e) {
            e.printStackTrace();
            // requireActivity throws if the fragment is no longer attached, unlike the getActivity
            // calls in the callbacks.
            Utils.toastMessage(requireActivity(),"当前客户端环境异常，请稍后重试！");
            LogUtils.e(TAG,"getOfficialList--error:" + e.toString());
        }
    }

    /**
     * 获取平铺广告的数据
     */
    private void getFootprintData(){
        LoadingDialogUtils.showLoadingDialog(getContext());
        try {
            // Same request shape as getAdvertData; only the template name differs, and the results
            // go to the outer adapter instead of advertDataList.
            JSONObject searchParams = Utils.getBaseJsonObj();
            searchParams.put("templateName","平铺广告");
            searchParams.put("sortParam","publishTime=desc");
            searchParams.put("startPos","0");
            searchParams.put("pageSize","20");

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    ServerUrl.BASE_URL + "/search/generalSearch",
                    searchParams, response -> {
                LoadingDialogUtils.closeLoadingDialog();
                try {
                    LogUtils.d(TAG,"getOfficialList--response:" + response.toString());
                    boolean success = response.optBoolean("success");
                    if(success){
                        // Records are collected into a fresh list and handed to changedAll, which
                        // copies them into the adapter's own list.
                        List<JSONObject> dataList = new ArrayList<>();
                        JSONArray dataArray = NullableJSONObjectUtils.getJSONArray(response,"value");
                        if(dataArray.length() > 0){
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject jsonObject = dataArray.getJSONObject(i);
                                dataList.add(jsonObject);
                            }

                            // Not reached on an empty result, so the previous data rows stay on
                            // screen.
                            footprintAdapter.changedAll(dataList);
                        }
                    }else{
                        LogUtils.e(TAG,"getOfficialList--ex--查询失败");
                        Utils.toastMessage(getActivity(),"当前服务器环境异常，请稍后重试！");
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    LoadingDialogUtils.closeLoadingDialog();
                    LogUtils.e(TAG,"getOfficialList--ex:" + ex);
                    Utils.toastMessage(getActivity(),"当前客户端环境异常，请稍后重试！");
                }

            }, error -> {
                LoadingDialogUtils.closeLoadingDialog();
                Utils.toastMessage(getActivity(),"当前网络连接异常，请稍后重试！");
                LogUtils.e(TAG,"getOfficialList--error:" + error);
            });
            SApplication.getRequestQueue().add(request);
        } catch (JSONException e) {
            e.printStackTrace();
            Utils.toastMessage(requireActivity(),"当前客户端环境异常，请稍后重试！");
            LogUtils.e(TAG,"getOfficialList--error:" + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_check_footprint_map:
                // Only a MainActivity host gets the call; in any other host the click does nothing
                // and the button stays visible.
                if(getActivity() != null && getActivity() instanceof MainActivity){
                    ((MainActivity)getActivity()).getLightenChina();
                    iv_check_footprint_map.setVisibility(View.GONE);
                }
                break;

            default:
        }
    }

    /**
     * 展示 点亮中国的悬浮按钮
     */
    public void showFootprintMapIcon(){
        // Counterpart of the click handler; the host can call it when the button should come back.
        // Call it only after onViewCreated, because that is where the field is set.
        iv_check_footprint_map.setVisibility(View.VISIBLE);
    }
    /**
     * Outer list adapter whose row layout is fixed by position: 0 is the banner, 1 is the
     * countdown, and a position p of 2 or more shows mAdapterData[p - 2]. For example, 3 tiled ads
     * give 5 rows, and row 4 shows the third ad.
     */
    private class FootprintAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<JSONObject> mAdapterData = new ArrayList<>();
        private Context mContext;

        FootprintAdapter(Context context){
            mContext = context;
        }
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view type equals the position (see getItemViewType), so type 0 is the banner,
            // type 1 the countdown, and every other value a data row.
            if(viewType == 0){
                View bannerView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_fragment_footprint_banner, parent, false);
                return new FootprintBannerHolder(bannerView);
            }else if(viewType == 1){
                View raceCountDownView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_fragment_footprint_race_time, parent, false);
                return new FootprintRaceCountDownHolder(raceCountDownView);
            }else{
                View dataView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_fragment_footprint_data, parent, false);
                return new FootprintDataHolder(dataView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The banner row holds no data itself; notifying its pager makes the pages re-read
            // advertDataList.
            if(holder instanceof FootprintBannerHolder){
                ((FootprintBannerHolder) holder).footprintBannerAdapter.notifyDataSetChanged();
            }else if(holder instanceof FootprintRaceCountDownHolder){

            }else{
                FootprintDataHolder footprintCardHolder = (FootprintDataHolder) holder;
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.ic_default_error)
                        .placeholder(R.drawable.ic_default_error);
                // Subtracting the two fixed rows at the top gives the data index. A record with no
                // attrs, or with no picture attribute, loads nothing into the image view.
                JSONArray attrsArray = mAdapterData.get(position - 2).optJSONArray("attrs");
                if(attrsArray != null && attrsArray.length() > 0){
                    for (int i = 0; i < attrsArray.length(); i++) {
                        try {
                            JSONObject attrsObj = attrsArray.getJSONObject(i);
                            // Only the first attribute whose displayName matches is used; its
                            // attachmentName is appended to the file base URL.
                            if(attrsObj.optString("displayName").equals("图片")){
                                String attachmentName = attrsObj.optString("attachmentName");
                                Glide.with(mContext)
                                        .load(ServerUrl.BASE_SEARCH_FILE_URL + attachmentName)
                                        .apply(requestOptions)
                                        .into(footprintCardHolder.iv_image_footprint_item);
                                break;
                            }
                        } catch (JSONException e) {
                            // A non-object element is logged and skipped, and the loop moves on to
                            // the next attribute.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // The two fixed rows always exist, so the banner and the countdown show even before
            // any data arrives.
            return mAdapterData.size() + 2;
        }

        /**
         * Replaces the content and redraws every row, including the banner and the countdown.
         */
        private void changedAll(List<JSONObject> dataList){
            mAdapterData.clear();
            mAdapterData.addAll(dataList);
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives each row its own view type, which is what routes
            // positions 0 and 1 to their holders in onCreateViewHolder.
            return position;
        }

        /**----------广告轮播区域----------*/
        private class FootprintBannerHolder extends RecyclerView.ViewHolder{
            private LinearLayout ll_viewPager_index;
            private ViewPager2 vp2_footprint_banner;
            /**
             * Index of the dot that is currently highlighted, so the next page change can reset
             * it.
             */
            private int lastIndex = 0;
            private FootprintBannerAdapter footprintBannerAdapter;
            public FootprintBannerHolder(@NonNull View itemView) {
                super(itemView);
                ll_viewPager_index = itemView.findViewById(R.id.ll_viewPager_index);
                vp2_footprint_banner = itemView.findViewById(R.id.vp2_footprint_banner);
                footprintBannerAdapter = new FootprintBannerAdapter(mContext);
                vp2_footprint_banner.setAdapter(footprintBannerAdapter);
                // Moves the highlight from lastIndex to the dot for the newly selected page.
                vp2_footprint_banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The dot index cycles over the two dots built in initViewPager2Index; for
                        // example, page 5 gives 5 % 2 = 1, the second dot.
                        int currentIndex = position % 2;
                        LogUtils.d(TAG,"onPageSelected--position:" + position + "--currentIndex:" + currentIndex + "--lastIndex:" + lastIndex);
                        ll_viewPager_index.getChildAt(lastIndex).setBackgroundResource(R.drawable.shape_viewpager2_index_normal);
                        ll_viewPager_index.getChildAt(currentIndex).setBackgroundResource(R.drawable.shape_viewpager2_index_checked);
                        lastIndex = currentIndex;
                    }
                });
                // Starts with dot 0 highlighted, matching the initial lastIndex of 0.
                initViewPager2Index();
            }

            private void initViewPager2Index(){
                for (int i = 0; i < 2; i++) {
                    TextView tv = new TextView(mContext);
                    // Each dot is a 5 dp square, with a 5 dp end margin as the gap to the next
                    // dot.
                    int width = (int) Utils.dp2px(mContext,5);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout
                            .LayoutParams(width,width);
                    layoutParams.setMarginEnd(width);
                    tv.setLayoutParams(layoutParams);
                    if(i == 0){
                        tv.setBackgroundResource(R.drawable.shape_viewpager2_index_checked);
                    }else{
                        tv.setBackgroundResource(R.drawable.shape_viewpager2_index_normal);
                    }
                    ll_viewPager_index.addView(tv);
                }
            }
        }

        /**----------广告轮播子View区域----------*/
        private class FootprintBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
            private Context mContext;
            FootprintBannerAdapter(Context context){
                mContext = context;
            }
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Every page uses the same child layout, so viewType is not consulted.
                View bannerView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_fragment_footprint_banner_child, parent, false);
                return new FootprintBannerHolder(bannerView);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if(holder instanceof FootprintBannerHolder){
                    FootprintBannerHolder footprintBannerHolder = (FootprintBannerHolder) holder;
                    // The list is read on every bind, so new carousel data shows once the pager is
                    // notified.
                    int listSize = advertDataList.size();
                    RequestOptions requestOptions = new RequestOptions()
                            .error(R.drawable.ic_default_error)
                            .placeholder(R.drawable.ic_default_error);
                    // While there are no ads, pages load nothing into their image view.
                    if(listSize > 0){
                        // Wraps the near-endless page index onto the ad list; for example, with 3
                        // ads, page 7 shows ad 7 % 3 = 1.
                        int targetPos = position % listSize;
                        JSONArray attrsArray = advertDataList.get(targetPos)
                                .optJSONArray("attrs");
                        if(attrsArray != null && attrsArray.length() > 0){
                            for (int i = 0; i < attrsArray.length(); i++) {
                                try {
                                    JSONObject attrsObj = attrsArray.getJSONObject(i);
                                    if(attrsObj.optString("displayName").equals("图片")){
                                        String attachmentName = attrsObj.optString("attachmentName");
                                        Glide.with(mContext)
                                                .load(ServerUrl.BASE_SEARCH_FILE_URL + attachmentName)
                                                .apply(requestOptions)
                                                .into(footprintBannerHolder.iv_image_footprint_banner);
                                        break;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public int getItemCount() {
                // Reporting Integer.MAX_VALUE pages makes forward swiping appear endless, while
                // the real content repeats through the modulo in onBindViewHolder. Nothing here
                // moves the pager off page 0, so it starts at the first page.
                return Integer.MAX_VALUE;
            }

            @Override
            public int getItemViewType(int position) {
                // Uses the same one-type-per-position scheme as the outer adapter.
                return position;
            }

            /**
             * Shadows the outer FootprintBannerHolder by name. Inside this adapter the name refers
             * to this single-image page holder, which is what the instanceof check in
             * onBindViewHolder tests.
             */
            private class FootprintBannerHolder extends RecyclerView.ViewHolder{
                private ImageView iv_image_footprint_banner;
                public FootprintBannerHolder(@NonNull View itemView) {
                    super(itemView);
                    iv_image_footprint_banner = itemView.findViewById(R.id.iv_image_footprint_banner);
                }
            }
        }

        /**----------比赛倒计时区域----------*/
        private class FootprintRaceCountDownHolder extends RecyclerView.ViewHolder{
            /**
             * Looked up for each digit slot and label of the days, hours and minutes display.
             * onBindViewHolder sets none of them, so the row shows the layout's own content.
             */
            private TextView tv_days_hundreds_place,tv_days_tens_place,tv_days_ones_place,
                    tv_days_tag,tv_hours_tens_place,tv_hours_ones_place,tv_hours_tag,
                    tv_minutes_tens_place,tv_minutes_ones_place,tv_minutes_tag;
            public FootprintRaceCountDownHolder(@NonNull View itemView) {
                super(itemView);
                tv_days_hundreds_place = itemView.findViewById(R.id.tv_days_hundreds_place);
                tv_days_tens_place = itemView.findViewById(R.id.tv_days_tens_place);
                tv_days_ones_place = itemView.findViewById(R.id.tv_days_ones_place);
                tv_days_tag = itemView.findViewById(R.id.tv_days_tag);
                tv_hours_tens_place = itemView.findViewById(R.id.tv_hours_tens_place);
                tv_hours_ones_place = itemView.findViewById(R.id.tv_hours_ones_place);
                tv_hours_tag = itemView.findViewById(R.id.tv_hours_tag);
                tv_minutes_tens_place = itemView.findViewById(R.id.tv_minutes_tens_place);
                tv_minutes_ones_place = itemView.findViewById(R.id.tv_minutes_ones_place);
                tv_minutes_tag = itemView.findViewById(R.id.tv_minutes_tag);
            }
        }

        /**----------列表数据展示广告区域----------*/
        private class FootprintDataHolder extends RecyclerView.ViewHolder{
            /**
             * Filled by the outer onBindViewHolder with the first picture attribute of the row's
             * record.
             */
            private ImageView iv_image_footprint_item;
            public FootprintDataHolder(@NonNull View itemView) {
                super(itemView);
                iv_image_footprint_item = itemView.findViewById(R.id.iv_image_footprint_item);
            }
        }
    }
}
