/*
 * Shows a scrolling recommendation feed built from one server response. requestHomePage posts the
 * screen's action, id and personId values to the info-flow endpoint and copies the returned
 * "value" array into mInitData. The adapter gets only the slice that ends at the first row whose
 * first inner model has action "ClickMore". Tapping that row removes it and appends the next
 * slice, and clickMoreIndex and clickMoreCount keep source positions and adapter positions in
 * step. RecommendAdapter turns each row into views, choosing a layout by the row's group display
 * mode and then by each inner model's display mode, and sends most taps to MainActivity.instance.
 * The first load waits 1200 ms after initData, pull-to-refresh reloads the whole list, and a
 * playing video is paused when its row leaves the window.
 */
package com.lanvonor.szxd.aboveFind;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.BottomVideo;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.LeftIcon;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.LeftIconBottomTag;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.MoneyRun;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.RightImage;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.ThreeImages;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.TopImage;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.AdImage;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.AdImages;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.FourCards;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.FourSquareCards;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.HButtons;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.HListView;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.RightBigImage;
import com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel.ThreeCards;
import com.lanvonor.szxd.bean.RecommendBean;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.lanvonor.szxd.view.FilletImageView;
import com.lanvonor.szxd.view.LoadingBackgroundView;
import com.lanvonor.szxd.view.XTCoverVideo;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen hooks such as setContView, initView, initData and processClick are overrides of
 * BaseTitleActivity. requestHomePage uses mQueue, mAdapter and the views looked up in initView, so
 * it must not run until initView has run.
 */
public class RecommendActivity extends BaseTitleActivity {

    /**
     * Number of days added to the current date in getPartDataList. The dates built from it are
     * only written to the log there. Nothing in this class assigns it, so it stays 0 unless it is
     * set from outside.
     */
    public int viewPagerItem;
    /**
     * Read from the Intent extra "action" in initView. getParams sends it as "action" only when it
     * is non-null.
     */
    private String action;
    /**
     * Read from the Intent extra "actionId". getParams sends it under the key "id", not
     * "actionId", and only when it is non-null.
     */
    private String actionId;
    /**
     * Read from the Intent extra "personId" and sent under that same key when it is non-null.
     */
    private String personId;
    /*请求队列*/

    private static RequestQueue mQueue;
    //图片加载
    private ImageLoader mImageLoader;
    /*定义上下文*/
    private Context mContext;
    /*定义下拉刷新控件*/
    private SmartRefreshLayout smartR_recommend;
    /*定义自定义controlView控件*/
    private LoadingBackgroundView lbv_xt_test;
    /*定义RecyclerView列表*/
    private RecyclerView rv_recommend_list;
    /*mTag*/
    private String TAG = getClass().getName();
    /*正在播放视频的位置*/
    private int playingPosition = -1;
    /*点击更多的索引位置*/
    private int clickMoreIndex = 0;
    /*点击更多的次数*/
    private int clickMoreCount = 0;
    /*全部脏数据*/
    private List<JSONObject> mInitData = new ArrayList<>();
    /*部分脏数据*/
    private List<JSONObject> mInitPartData = new ArrayList<>();
    /*定义适配器*/
    private RecommendAdapter mAdapter;
    //定义handler
    private Handler handler = new Handler();
    /**
     * Kept in a field so onDestroy can remove the delayed first request from handler if the screen
     * closes during the 1200 ms wait.
     */
    private Runnable runnable;

    /**
     * Returns activity_recommend inflated with no parent. The list, the refresh layout and the
     * loading view that initView finds by id are in this layout.
     */
    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_recommend, null);
    }

    /**
     * Finds the views, reads the three Intent extras and takes the shared Volley queue and image
     * loader from SApplication. It then attaches an empty adapter to a vertical list and sets up
     * pull-to-refresh. The list has no rows until the first response calls changedAll.
     */
    @Override
    protected void initView() {
        super.initView();
        //获取列表控件
        rv_recommend_list = findViewById(R.id.rv_recommend_list);
        smartR_recommend = findViewById(R.id.smartR_recommend);
        lbv_xt_test = findViewById(R.id.lbv_xt_test);
        // This Volley ImageLoader is passed to setImageUrl on the CircleNetworkImageView icons in
        // headers, footers and inner rows. Content images go through Glide instead.
        mImageLoader = SApplication.getImageLoader();
        mContext = this;
        // getStringExtra gives null when an extra is absent. getParams checks for null, so absent
        // extras are left out of the request instead of being sent.
        action = getIntent().getStringExtra("action");
        actionId = getIntent().getStringExtra("actionId");
        personId = getIntent().getStringExtra("personId");
        // Stored in a static field. requestHomePage adds every request to this queue.
        mQueue = SApplication.getRequestQueue();

        // The adapter receives the activity as its Context. Its row helpers and Glide calls load
        // images with it.
        mAdapter = new RecommendAdapter(mContext);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_recommend_list.setLayoutManager(linearLayoutManager);
        rv_recommend_list.setAdapter(mAdapter);
        smartR_recommend.setRefreshHeader(new ClassicsHeader(mContext));
        // A pull waits 100 ms and then hides the list and shows the animated loading view before
        // it requests again. A successful response shows the list and hides the loading view.
        // Either outcome ends the refresh gesture through finishRefresh.
        smartR_recommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rv_recommend_list.setVisibility(View.GONE);
                        // The animation starts before the view is made visible, so the loading
                        // view appears already animating.
                        lbv_xt_test.startAnimator();
                        lbv_xt_test.setVisibility(View.VISIBLE);
                        // A full reload. The response handler resets the "ClickMore" paging state,
                        // so the list starts again from the first slice.
                        requestHomePage();
                    }
                }, 100);
            }
        });
    }

    /**
     * Sets the title bar text and back button, then schedules the first feed request instead of
     * sending it at once.
     */
    @Override
    protected void initData() {
        setTitle("人生·数字心动");
        isShowBack(true);
        // 延时加载请求
        runnable = new Runnable() {
            @Override
            public void run() {
                requestHomePage();
            }
        };
        // 1200 ms delay. The same runnable is removed in onDestroy, so no request starts after the
        // screen is gone.
        handler.postDelayed(runnable, 1200);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void processClick(View v) {

    }

    public void getRecommendDate() {
    }

    /**
     * Removes the pending first request and releases every GSY player. Without the release, a
     * video started in the feed could keep playing after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * 部分取值
     * @param i 起始索引
     * @return 截至下一个“点击更多”项的数据
     */
    private List<JSONObject> getPartDataList(int i) {
        // Builds the next visible slice of mInitData, starting at index i and running up to and
        // including the first row whose first inner model has action "ClickMore". The result is
        // always the shared mInitPartData list. Both adapter methods that take it copy its
        // elements, so clearing it on the next call does not change rows already shown.
        LogUtils.d(TAG, "getPartDataList--position:" + i);
        // Clearing first means each call returns only the new slice and never the slice from an
        // earlier call.
        mInitPartData.clear();//清空初始部分项目列表
        // The two dates below depend on viewPagerItem. They are only logged and do not affect
        // which rows are returned.
        DateTime dt = DateTime.now().plusDays(viewPagerItem);
        //格式化显示dt时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = simpleDateFormat.format(dt.toDate());
        DateTime dt2 = new DateTime().withMillisOfDay(0).plusDays(viewPagerItem);
        LogUtils.d(TAG, "dt:" + dt2 + "dt毫秒数：" + dt2.getMillis());
        // Scans from i to the end of mInitData. If i is past the end, for example after the last
        // slice has been shown, the loop does not run and an empty list is returned.
        for (int j = i; j < mInitData.size(); j++) {
            JSONObject jsonObject = mInitData.get(j);
            // Each raw JSONObject is turned back into text and parsed into a RecommendBean only to
            // read its inner models. The raw object itself is what goes into the slice.
            RecommendBean recommendBean = new Gson().fromJson(String.valueOf(jsonObject), RecommendBean.class);
            List<RecommendInfoModelBean> infoModels = recommendBean.getInfoModels();
            // Rows with no inner models cannot be "ClickMore" markers, so they are always added
            // and the scan goes on.
            if (infoModels.size() > 0) {
                // Only the first inner model of a row is checked. A "ClickMore" action in a later
                // inner model does not end the slice.
                if ("ClickMore".equals(infoModels.get(0).getAction())) {
                    // clickMoreIndex is the marker's index in mInitData, not in the adapter. The
                    // marker row itself is added so the user can tap it. If no marker is found
                    // before the end, every remaining row is returned and clickMoreIndex keeps its
                    // earlier value.
                    clickMoreIndex = j;
                    mInitPartData.add(jsonObject);
                    break;
                }
                mInitPartData.add(jsonObject);
            } else {
                mInitPartData.add(jsonObject);
            }
        }
        int index = 1;
        index = 0;
        clickMoreIndex = clickMoreIndex - index;
        LogUtils.d(TAG, "getPartDataList--clickMoreIndex:" + clickMoreIndex);
        return mInitPartData;
    }

    /**
     * 推荐——获取后台数据
     */
    public void requestHomePage() {
        // Pauses any playing video first, because a successful response replaces every row,
        // including the one that holds the player.
        GSYVideoManager.onPause();//暂停视频播放
        // The request is a POST to BASE_URL plus this path. Parameters are sent as form fields
        // built in getParams below.
        final String URL = ServerUrl.BASE_URL + "/appWindow/getInfoFlow";
        // Volley calls one of the two listeners below, for a response or for an error.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //关闭loading框
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "requestHomePage-response:" + response);
                        //处理数据

                        try {
                            // The response body must be a JSON object. If it cannot be parsed, the
                            // JSONException branch below runs.
                            JSONObject jsonObject = new JSONObject(response);
                            // The rows come from the "value" array. Each element is kept as a raw
                            // JSONObject and parsed again at bind time.
                            JSONArray jsonArray = jsonObject.optJSONArray("value");
                            List<JSONObject> appHomePageList = new ArrayList<>();
                            // optJSONObject gives null for an element that is not an object. That
                            // null is added to the list like any other entry.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobj = jsonArray.optJSONObject(i);
                                appHomePageList.add(jobj);
                            }
                            // Undoes what onRefresh did: the list is shown again, and the loading
                            // view's animation stops and the view is hidden.
                            rv_recommend_list.setVisibility(View.VISIBLE);
                            lbv_xt_test.stopAnimator();
                            lbv_xt_test.setVisibility(View.GONE);
                            // Ends the pull-to-refresh gesture as a success. On the first delayed
                            // load this call comes without a pull.
                            smartR_recommend.finishRefresh(true);
                            // mInitData is replaced, not appended to, so each response is a full
                            // new feed.
                            mInitData.clear();
                            mInitData.addAll(appHomePageList);
                            // Both paging counters describe the previous list. Keeping an old
                            // clickMoreCount would make the next "ClickMore" tap remove the wrong
                            // adapter position.
                            clickMoreIndex = 0;
                            clickMoreCount = 0;
                            // Starting from index 0, the adapter shows only the rows up to and
                            // including the first "ClickMore" marker. changedAll replaces whatever
                            // the adapter held.
                            mAdapter.changedAll(getPartDataList(0));
                        } catch (JSONException e) {
                            // On a parse failure the refresh is marked failed and the animation
                            // stops. mInitData, the adapter rows and the visibility set by
                            // onRefresh are left unchanged.
                            smartR_recommend.finishRefresh(false);
                            lbv_xt_test.stopAnimator();
                            e.printStackTrace();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the user sees a toast and the refresh ends as
                // failed. The previous rows stay in place.
                Utils.toastMessage(mContext, "当前无数据，请稍后重试！");
                lbv_xt_test.stopAnimator();
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "requestHomePage-error:" + error.toString());
                smartR_recommend.finishRefresh(false);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Starts from the app's base parameters. The three screen values are added only
                // when non-null, with actionId going under the key "id".
                Map<String, String> requestParams = Utils.getBaseParams();
                /*action**/
                if (action != null) {

                    requestParams.put("action", action);
                }
                /*id**/
                if (actionId != null) {

                    requestParams.put("id", actionId);
                }
                /*personId**/
                if (personId != null) {

                    requestParams.put("personId", personId);
                }
                LogUtils.d(TAG, "requestParams:" + requestParams.toString());
                return requestParams;
            }
        };
        //添加到请求队列中
        mQueue.add(stringRequest);
    }

    /**
     * 适配器
     */
    private class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * This field hides the activity's mContext. It holds the same activity passed in initView.
         */
        private Context mContext;
        /**
         * The adapter's own list. changedAll and addAll copy elements into it, so it never shares
         * storage with mInitPartData.
         */
        private List<JSONObject> mAdapterData = new ArrayList<>();

        RecommendAdapter(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Returning the position gives every position its own view type. A holder is then reused
         * only for the same position, and onCreateViewHolder inflates the same outer layout for
         * every type.
         */
        @Override
        public int getItemViewType(int position) {
            //每个位置使用独立的viewType
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same outer layout with header, "more" link, content container and
            // footer. What appears inside is decided in onBindViewHolder.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_content_outside, parent, false);
            ItemContentOutsideHolder itemContentOutsideHolder = new ItemContentOutsideHolder(view);

            return itemContentOutsideHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Every holder is an ItemContentOutsideHolder, so this check always passes. The empty
            // check returns early when there is no data to index.
            if (holder instanceof ItemContentOutsideHolder) {
                if (mAdapterData.size() == 0) {
                    return;
                }
                //展示外层内容
                JSONObject jsonObject = mAdapterData.get(position);
                // Each bind parses the row JSON again with a new Gson, so the views always match
                // the stored JSON.
                RecommendBean recommendBean = new Gson().fromJson(String.valueOf(jsonObject), RecommendBean.class);

                //布局展示模式（""默认和其他）
                String groupDisplayMode = recommendBean.getGroupDisplayMode();
                //整个内容的背景样式（默认/无）
                String background = recommendBean.getBackground();
                String more = recommendBean.getMore();
                //Outside
                ItemContentOutsideHolder itemContentOutsideHolder = (ItemContentOutsideHolder) holder;
                // "Default" gives the rounded dark shape and "None" gives white. Any other value
                // leaves the background from the previous bind or from the layout. In the plain
                // group mode, title-only inner rows may replace this background further down.
                if (background.equals("Default")) {
                    itemContentOutsideHolder.itemView.setBackgroundResource(R.drawable.shape_circle_solid_2a2a2a);
                } else if (background.equals("None")) {
                    itemContentOutsideHolder.itemView.setBackgroundResource(R.color.white);
                }
                //测试日志
                LogUtils.d(TAG, "onBindViewHolder--position:" + position + "--valueJsonObj:" + jsonObject + "//mAdapterData:" + mAdapterData.size());
                //头部
                String arguments = recommendBean.getHeader();

                //实例化
                LayoutInflater inflater = LayoutInflater.from(mContext);
                // The container is emptied before it is filled again. Without this, a holder that
                // is bound a second time would show the previous bind's views as well as the new
                // ones.
                LinearLayout ll_content_info = itemContentOutsideHolder.ll_content_info;
                //防止重复
                ll_content_info.removeAllViews();
                // An empty header hides the whole header bar. Otherwise the text is set and the
                // bar is shown.
                if ("".equals(arguments)) {
                    itemContentOutsideHolder.rl_content_header.setVisibility(View.GONE);
                } else {
                    itemContentOutsideHolder.tv_content_header_text.setText(arguments);
                    itemContentOutsideHolder.rl_content_header.setVisibility(View.VISIBLE);
                }
                //底部区域
                String footer = recommendBean.getFoot();
                String footerIcon = recommendBean.getFooterIcon();
                // The footer bar is hidden only when both the text and the icon are empty.
                // Otherwise each part is shown or hidden on its own.
                if ("".equals(footer) && "".equals(footerIcon)) {
                    itemContentOutsideHolder.rl_content_footer.setVisibility(View.GONE);
                } else {
                    if ("".equals(footer)) {
                        itemContentOutsideHolder.tv_content_footer_text.setVisibility(View.GONE);
                    } else {
                        itemContentOutsideHolder.tv_content_footer_text.setText(footer);
                        itemContentOutsideHolder.tv_content_footer_text.setVisibility(View.VISIBLE);
                    }
                    if ("".equals(footerIcon)) {
                        itemContentOutsideHolder.cniv_content_footer_icon.setVisibility(View.GONE);
                    } else {
                        itemContentOutsideHolder.cniv_content_footer_icon.setDefaultImageResId(R.drawable.ic_run_selected);
                        itemContentOutsideHolder.cniv_content_footer_icon.setErrorImageResId(R.drawable.ic_run_selected);
                        // The footer icon path always gets BASE_URL in front. Inner image and icon
                        // paths get the prefix only when they do not already start with "http".
                        itemContentOutsideHolder.cniv_content_footer_icon.setImageUrl(ServerUrl.BASE_URL + recommendBean.getFooterIcon(), mImageLoader);
                        itemContentOutsideHolder.cniv_content_footer_icon.setVisibility(View.VISIBLE);
                    }

                    itemContentOutsideHolder.rl_content_footer.setVisibility(View.VISIBLE);
                }
                //更多控件-跳转点击响应事件
                if (more.equals("")) {
                    // An empty "more" string hides the link. A non-empty one shows it with that
                    // text and sends taps to MainActivity with the row's moreAction and
                    // moreActionId.
                    itemContentOutsideHolder.rl_more_item.setVisibility(View.GONE);
                } else {
                    // Copied into final locals so the click listener below uses this bind's
                    // values.
                    final String moreAction = recommendBean.getMoreAction();
                    final String moreActionId = recommendBean.getMoreActionId();
                    itemContentOutsideHolder.rl_more_item.setVisibility(View.VISIBLE);
                    itemContentOutsideHolder.tv_more_item_title.setText(more);
                    itemContentOutsideHolder.rl_more_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Navigation is left to the MainActivity instance held in its static
                            // field. This adapter does not open any screen itself.
                            MainActivity.instance.onClickRecommendItem(moreAction, moreActionId);
                        }
                    });
                }
                //根据模型模式的不同处理不同的数据结构
                switch (groupDisplayMode) {
                    // The plain group mode builds one view per inner model, in server order, and
                    // adds each to ll_content_info.
                    case "":
                        //内层模型结构
                        List<RecommendInfoModelBean> recommendInfoModelBeans = recommendBean.getInfoModels();
                        for (int j = 0; j < recommendInfoModelBeans.size(); j++) {
                            final RecommendInfoModelBean JRecommendInfoModelBean = recommendInfoModelBeans.get(j);
                            String displayMode = JRecommendInfoModelBean.getDisplayMode();
                            //组装完整的图片Url
                            String image = JRecommendInfoModelBean.getImage();
                            // Relative paths get BASE_URL in front. An empty path stays empty, and
                            // later branches test that emptiness to choose a layout or hide an
                            // icon.
                            if (!image.startsWith("http") && !image.equals("")) {
                                image = ServerUrl.BASE_URL + image;
                            }
                            //副标题
                            String subtitle = JRecommendInfoModelBean.getSubTitle();
                            //头像
                            String icon = JRecommendInfoModelBean.getIcon();
                            //组装完成的头像Url
                            if (!icon.startsWith("http") && !icon.equals("")) {
                                // Same prefix rule as the image. Only icons that were prefixed are
                                // logged.
                                icon = ServerUrl.BASE_URL + icon;
                                LogUtils.d(TAG, "iconUrl:" + icon);
                            }
                            String iconTitle = JRecommendInfoModelBean.getIconTitle();
                            //底部说明
                            String detail = JRecommendInfoModelBean.getDetail();
                            //获取主题字号
                            int titleFontSize = (int) JRecommendInfoModelBean.getTitleFontSize();
                            //获取副标题字号
                            int subtitleFontSize = (int) JRecommendInfoModelBean.getSubtitleFontSize();
                            LogUtils.d(TAG, "titleFontSize:" + titleFontSize + "--subtitleFontSize:" + subtitleFontSize);
                            // These stay null for display modes that do not assign them. A null
                            // rl_content_icon_info means no icon-row click listener is set further
                            // down.
                            RelativeLayout rl_content_icon_info = null;
                            View viewContentItem = null;
                            switch (displayMode) {
                                //无网络图片
                                case "NoInternetImage":
                                    // Shows a fixed bundled drawable and ignores any image URL the
                                    // model carries.
                                    viewContentItem = inflater.inflate(R.layout.item_recommend_content_image_nointernet, ll_content_info, false);
                                    FilletImageView fiv_imageModel_image_no_internet = viewContentItem.findViewById(R.id.fiv_imageModel_image_no_internet);
                                    fiv_imageModel_image_no_internet.setImageResource(R.drawable.nointernet_show_image);
                                    break;

                                //多媒体（视频）
                                case "Multimedia": {
                                    //布局
                                    viewContentItem = inflater.inflate(R.layout.item_recommend_video, ll_content_info, false);
                                    // Video row: title and subtitle text sit over a GSY cover
                                    // player that has the model's playUrl.
                                    TextView tv_video_title = viewContentItem.findViewById(R.id.tv_video_title);
                                    final TextView tv_video_subtitle = viewContentItem.findViewById(R.id.tv_video_subtitle);
                                    final XTCoverVideo xtv_item_recommend_video = viewContentItem.findViewById(R.id.xtv_item_recommend_video);

                                    //设置视频内容样式
                                    //主题
                                    final String title = JRecommendInfoModelBean.getTitle();
                                    //视频地址
                                    String playUrl = JRecommendInfoModelBean.getPlayUrl();

                                    tv_video_title.setText(title);
                                    tv_video_subtitle.setText(subtitle);
                                    // The title is passed to the player too, but the player's own
                                    // title view is hidden below, so only tv_video_title shows it.
                                    xtv_item_recommend_video.setUpLazy(playUrl, true, null, null, title);
                                    //隐藏标题
                                    xtv_item_recommend_video.getTitleTextView().setVisibility(View.GONE);
                                    //隐藏返回键
                                    xtv_item_recommend_video.getBackButton().setVisibility(View.GONE);

                                    //增加全屏点击响应
                                    xtv_item_recommend_video.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // Opens this player in a fullscreen window over the
                                            // activity.
                                            xtv_item_recommend_video.startWindowFullscreen(mContext, true, true);
                                        }
                                    });
                                    // The play tag and position identify this player within the
                                    // list, and the position is the outer adapter position.
                                    xtv_item_recommend_video.setPlayTag(title);
                                    xtv_item_recommend_video.setPlayPosition(position);
                                    xtv_item_recommend_video.setAutoFullWithSize(true);
                                    xtv_item_recommend_video.setReleaseWhenLossAudio(true);
                                    xtv_item_recommend_video.setShowFullAnimation(true);
                                    xtv_item_recommend_video.setIsTouchWiget(false);
                                    //设置封面
                                    if (image != null && !image.equals("")) {
                                        ImageView imageView = new ImageView(mContext);
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        Glide.with(mContext).load(image).into(imageView);
                                        //增加封面到视频控件
                                        xtv_item_recommend_video.setThumbImageView(imageView);
                                    }
                                    //设置播放回调
                                    xtv_item_recommend_video.setVideoAllCallBack(new VideoAllCallBack() {
                                        @Override
                                        public void onStartPrepared(String url, Object... objects) {
                                            //准备播放
                                            tv_video_title.setVisibility(View.GONE);
                                            tv_video_subtitle.setVisibility(View.GONE);
                                            // When playback starts, the overlay text is hidden and
                                            // this row's position is recorded.
                                            // onViewDetachedFromWindow compares against that
                                            // position to pause the video when the row scrolls
                                            // away. A later bind inflates new views, so the hidden
                                            // text comes back then.
                                            playingPosition = position;
                                        }

                                        @Override
                                        public void onPrepared(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickStartIcon(String url, Object... objects) {
                                            //点击开始按钮
                                        }

                                        @Override
                                        public void onClickStartError(String url, Object... objects) {
                                            //开始错误
                                        }

                                        @Override
                                        public void onClickStop(String url, Object... objects) {
                                            //停止
                                        }

                                        @Override
                                        public void onClickStopFullscreen(String url, Object... objects) {
                                            //停止全屏
                                        }

                                        @Override
                                        public void onClickResume(String url, Object... objects) {
                                            //恢复播放
                                        }

                                        @Override
                                        public void onClickResumeFullscreen(String url, Object... objects) {
                                            //全屏恢复播放
                                        }

                                        @Override
                                        public void onClickSeekbar(String url, Object... objects) {
                                            //拖动进度条
                                        }

                                        @Override
                                        public void onClickSeekbarFullscreen(String url, Object... objects) {
                                            //全屏拖动进度条
                                        }

                                        @Override
                                        public void onClickBlank(String url, Object... objects) {
                                            //点击屏幕空白
                                        }

                                        @Override
                                        public void onClickBlankFullscreen(String url, Object... objects) {
                                            //点击全屏空白

                                        }

                                        @Override
                                        public void onAutoComplete(String url, Object... objects) {

                                        }

                                        @Override
                                        public void onEnterFullscreen(String url, Object... objects) {
                                            //进入全屏
                                        }

                                        @Override
                                        public void onQuitFullscreen(String url, Object... objects) {
                                            //退出全屏
                                        }

                                        @Override
                                        public void onEnterSmallWidget(String url, Object... objects) {
                                            //进入小窗口
                                        }

                                        @Override
                                        public void onQuitSmallWidget(String url, Object... objects) {
                                            //退出小窗口
                                        }

                                        @Override
                                        public void onTouchScreenSeekVolume(String url, Object... objects) {
                                            //触摸调整声音
                                        }

                                        @Override
                                        public void onTouchScreenSeekPosition(String url, Object... objects) {
                                            //触摸调整进度
                                        }

                                        @Override
                                        public void onTouchScreenSeekLight(String url, Object... objects) {
                                            //触摸调整亮度
                                        }

                                        @Override
                                        public void onPlayError(String url, Object... objects) {
                                            //播放错误
                                        }
                                    });
                                    //设置视频显示比例类型
                                    GSYVideoType.setShowType(4);
                                    // This call is made on GSYVideoType, not on this player, and
                                    // runs each time a video row is bound.
                                    break;
                                }


                                //图文（图片、头像副节点）
                                case "Image": {
                                    // Image card: a full-width image whose height comes from the
                                    // model, then title, optional subtitle and an optional row
                                    // with icon, icon title and detail.
                                    viewContentItem = inflater.inflate(R.layout.item_recommend_content_image, ll_content_info, false);
                                    FilletImageView fiv_imageModel_image = viewContentItem.findViewById(R.id.niv_imageModel_image);
                                    TextView tv_imageModel_title = viewContentItem.findViewById(R.id.tv_imageModel_title);
                                    TextView tv_imageModel_subtitle = viewContentItem.findViewById(R.id.tv_imageModel_subtitle);
                                    ImageView iv_multimedia_type = viewContentItem.findViewById(R.id.iv_multimedia_type);
                                    if ("Multimedia".equals(displayMode)) {
                                        iv_multimedia_type.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_multimedia_type.setVisibility(View.GONE);
                                    }
                                    rl_content_icon_info = viewContentItem.findViewById(R.id.rl_imageModel_icon);
                                    CircleNetworkImageView niv_imageModel_icon = viewContentItem.findViewById(R.id.niv_imageModel_icon);
                                    TextView tv_imageModel_icon_title = viewContentItem.findViewById(R.id.tv_imageModel_icon_title);
                                    TextView tv_imageModel_detail = viewContentItem.findViewById(R.id.tv_imageModel_detail);

                                    //按比例计算图片高度
                                    int offWidth = (int) getResources().getDimension(R.dimen.recommend_side_margin);
                                    // Width is the screen width less the side margin on both
                                    // sides.
                                    int viewWidth = Utils.getDisplayWidth(mContext) - offWidth * 2;
                                    int imageHeight = (int) JRecommendInfoModelBean.getImageHeight();
                                    // A missing or zero height is treated as 200.
                                    if (imageHeight == 0) {
                                        imageHeight = 200;
                                    }
                                    // The height scales by imageHeight/414 of the width, using
                                    // integer division. For example, a 1080 px screen with a 30 px
                                    // margin gives width 1020, and with the default 200 the height
                                    // is 1020*200/414 = 492.
                                    int viewHeight = viewWidth * imageHeight / 414;//按照指定比例计算切片的高度

                                    LogUtils.d(TAG, "xiaohuishuo控件宽度--viewWidth:" + viewWidth + "--返回的高度:" + imageHeight + "--计算比例后的控件高度:" + viewHeight);
                                    //设置控件高度
                                    ViewGroup.LayoutParams layoutParams = fiv_imageModel_image.getLayoutParams();
                                    // The height is set on the view's existing layout params
                                    // before Glide loads, so the card takes its final size before
                                    // the image arrives.
                                    layoutParams.height = viewHeight;
                                    fiv_imageModel_image.setLayoutParams(layoutParams);
                                    //增加图片
                                    //组装完整的图片Url
                                    if (!image.startsWith("http") && !image.equals("")) {
                                        image = ServerUrl.BASE_URL + image;
                                    }
                                    RequestOptions options = new RequestOptions()
                                            //图片加载错误（地址错误或图片加载不出来的默认展示）
                                            .error(R.drawable.ic_default_error)
                                            //未加载之前的默认展示
                                            .placeholder(R.drawable.ic_default_error);
                                    LogUtils.d(TAG, "ImageUrlAA" + image);
                                    // Glide shows ic_default_error while loading and also when the
                                    // load fails.
                                    Glide.with(RecommendActivity.this).load(image).apply(options).into(fiv_imageModel_image);
                                    //主题
                                    tv_imageModel_title.setText(JRecommendInfoModelBean.getTitle());
                                    //副主题
                                    if (!subtitle.equals("")) {
                                        tv_imageModel_subtitle.setText(subtitle);
                                        tv_imageModel_subtitle.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_imageModel_subtitle.setVisibility(View.GONE);
                                    }
                                    // Only a positive server size replaces the title's layout
                                    // size, and it is applied in sp.
                                    if (titleFontSize > 0) {
                                        tv_imageModel_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleFontSize);
                                    }

                                    //当各项均为空时（不显示整行）
                                    if ("".equals(icon) && "".equals(iconTitle) && "".equals(detail)) {
                                        // The icon row is hidden only when icon, icon title and
                                        // detail are all empty.
                                        rl_content_icon_info.setVisibility(View.GONE);
                                    } else {//当有任何值不为空时显示
                                        rl_content_icon_info.setVisibility(View.VISIBLE);
                                        if ("".equals(icon)) {
                                            niv_imageModel_icon.setVisibility(View.GONE);
                                        } else {
                                            //头像加载规则
                                            niv_imageModel_icon.setDefaultImageResId(R.drawable.ic_run_selected);
                                            niv_imageModel_icon.setErrorImageResId(R.drawable.ic_run_selected);
                                            niv_imageModel_icon.setImageUrl(icon, mImageLoader);
                                        }
                                        // An empty icon title leaves whatever text the inflated
                                        // layout has.
                                        if (!"".equals(iconTitle)) {
                                            tv_imageModel_icon_title.setText(iconTitle);
                                        }
                                        if ("".equals(detail)) {
                                            tv_imageModel_detail.setVisibility(View.GONE);
                                        } else {
                                            tv_imageModel_detail.setVisibility(View.VISIBLE);
                                            tv_imageModel_detail.setText(detail);
                                        }
                                    }
                                    break;
                                }
                                //左图右文
                                case "LeftIcon":
                                    // This helper and the ones below get the container as parent,
                                    // the inner model and the context. The view each one returns
                                    // is added to the container after the switch, like the views
                                    // built here.
                                    LeftIcon leftIcon = new LeftIcon(ll_content_info, JRecommendInfoModelBean, mContext);
                                    viewContentItem = leftIcon.fromInfoModelBeansToView();
                                    break;
                                //底部文字（图片、头像主节点）
                                case "LeftIconBottomTag":
                                    LeftIconBottomTag leftIconBottomTag = new LeftIconBottomTag(ll_content_info, JRecommendInfoModelBean, mContext);
                                    viewContentItem = leftIconBottomTag.fromInfoModelBeansToView();
                                    break;
                                case "TopImage":
                                    TopImage topImage = new TopImage(ll_content_info, JRecommendInfoModelBean, mContext);
                                    viewContentItem = topImage.fromInfoModelBeansToView();
                                    break;
                                case "RightImage":
                                    RightImage rightImage = new RightImage(ll_content_info, JRecommendInfoModelBean, mContext);
                                    viewContentItem = rightImage.fromInfoModelBeansToView();
                                    break;
                                case "ThreeImages":
                                    ThreeImages threeImages = new ThreeImages(ll_content_info, JRecommendInfoModelBean, mContext);
                                    viewContentItem = threeImages.fromInfoModelBeansToView();
                                    break;
                                case "MoneyRun":
                                    MoneyRun moneyRun = new MoneyRun(ll_content_info, JRecommendInfoModelBean, mContext);
                                    viewContentItem = moneyRun.fromInfoModelBeansToView();
                                    break;
                                case "BottomVideo":
                                    // BottomVideo is the only helper that also gets the outer
                                    // adapter position.
                                    BottomVideo bottomVideo = new BottomVideo(ll_content_info, JRecommendInfoModelBean, mContext, position);
                                    viewContentItem = bottomVideo.fromInfoModelBeansToView();
                                    break;
                                // Unknown display modes fall through to the same rendering as an
                                // empty mode. Which layout is used depends only on whether the
                                // image URL is empty.
                                default:
                                case "":

                                    //未封装的默认实现
                                    if (image.isEmpty()) {
                                        // With no image, a text layout is used: title, subtitle,
                                        // detail and an optional icon row.
                                        viewContentItem = inflater.inflate(R.layout.item_recommend_content_title, ll_content_info, false);

                                        TextView tv_titleModel_title = viewContentItem.findViewById(R.id.tv_titleModel_title);
                                        TextView tv_titleModel_subTitle = viewContentItem.findViewById(R.id.tv_titleModel_subTitle);
                                        rl_content_icon_info = viewContentItem.findViewById(R.id.rl_titleModel_icon);
                                        CircleNetworkImageView niv_titleModel_icon = viewContentItem.findViewById(R.id.niv_titleModel_icon);
                                        TextView tv_titleModel_icon_title = viewContentItem.findViewById(R.id.tv_titleModel_icon_title);
                                        TextView tv_titleModel_detail = viewContentItem.findViewById(R.id.tv_titleModel_detail);

                                        //设置主标题
                                        String action = JRecommendInfoModelBean.getAction();
                                        //头部与底部的特殊字样
                                        if ("ClickMore".equals(action) || "ListEnd".equals(action)) {
                                            // "ClickMore" and "ListEnd" rows use the server title
                                            // size (setTextSize with a float is in sp) and grey
                                            // text. They also make the whole outer row
                                            // transparent, while other rows get the white 16 sp
                                            // style on the dark shape. Each inner model in the
                                            // loop sets this again, so the last one decides the
                                            // outer background.
                                            tv_titleModel_title.setTextSize((float) JRecommendInfoModelBean.getTitleFontSize());
                                            tv_titleModel_title.setTextColor(0xFF999999);
                                            itemContentOutsideHolder.itemView.setBackgroundColor(0);
                                        } else {
                                            tv_titleModel_title.setTextSize(16);
                                            tv_titleModel_title.setTextColor(0xFFFFFFFF);
                                            itemContentOutsideHolder.itemView.setBackgroundResource(R.drawable.shape_circle_solid_2a2a2a);
                                        }
                                        String title = JRecommendInfoModelBean.getTitle();
                                        if ("".equals(title)) {
                                            tv_titleModel_title.setVisibility(View.GONE);
                                        } else {
                                            tv_titleModel_title.setText(title);
                                            tv_titleModel_title.setVisibility(View.VISIBLE);
                                            //设置字号
                                            if (titleFontSize > 0) {
                                                tv_titleModel_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleFontSize);
                                            }
                                        }

                                        //设置副主题
                                        String subTitle = JRecommendInfoModelBean.getSubTitle();
                                        if ("".equals(subTitle)) {
                                            tv_titleModel_subTitle.setVisibility(View.GONE);
                                        } else {
                                            tv_titleModel_subTitle.setText(subTitle);
                                            tv_titleModel_subTitle.setVisibility(View.VISIBLE);
                                            if (subtitleFontSize > 0) {
                                                tv_titleModel_subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, subtitleFontSize);
                                            }
                                        }
                                        //设置details
                                        if ("".equals(detail)) {
                                            tv_titleModel_detail.setVisibility(View.GONE);
                                        } else {
                                            tv_titleModel_detail.setText(detail);
                                            tv_titleModel_detail.setVisibility(View.VISIBLE);
                                        }

                                        //当两个item均为空时
                                        if ("".equals(icon) && "".equals(iconTitle)) {
                                            rl_content_icon_info.setVisibility(View.GONE);
                                        } else {//当有任何值不为空时显示
                                            rl_content_icon_info.setVisibility(View.VISIBLE);
                                            if ("".equals(icon)) {
                                                niv_titleModel_icon.setVisibility(View.GONE);
                                            } else {
                                                //头像加载规则
                                                niv_titleModel_icon.setDefaultImageResId(R.drawable.ic_run_selected);
                                                niv_titleModel_icon.setErrorImageResId(R.drawable.ic_run_selected);
                                                niv_titleModel_icon.setImageUrl(icon, mImageLoader);
                                            }
                                            if (!"".equals(iconTitle)) {
                                                tv_titleModel_icon_title.setText(iconTitle);
                                            }

                                        }
                                        // The detail text is pinned to the right and
                                        // bottom-aligned with the lowest visible element, checked
                                        // in order: icon row, subtitle, title. When none of them
                                        // is visible, the layout's own rules stay. These views are
                                        // new on every bind, so the added rules never stack.
                                        if (rl_content_icon_info.getVisibility() == View.VISIBLE) {
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_titleModel_detail.getLayoutParams();
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl_titleModel_icon);
                                            tv_titleModel_detail.setLayoutParams(params);
                                        } else if (tv_titleModel_subTitle.getVisibility() == View.VISIBLE) {
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_titleModel_detail.getLayoutParams();
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_titleModel_subTitle);
                                            tv_titleModel_detail.setLayoutParams(params);
                                        } else if (tv_titleModel_title.getVisibility() == View.VISIBLE) {
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_titleModel_detail.getLayoutParams();
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_titleModel_title);
                                            tv_titleModel_detail.setLayoutParams(params);
                                        }
                                    } else {
                                        //未封装的默认实现
                                        viewContentItem = inflater.inflate(R.layout.item_recommend_content_default, ll_content_info, false);

                                        FilletImageView niv_defaultModel_image = viewContentItem.findViewById(R.id.niv_defaultModel_image);
                                        TextView tv_defaultModel_title = viewContentItem.findViewById(R.id.tv_defaultModel_title);
                                        TextView tv_defaultModel_subTitle = viewContentItem.findViewById(R.id.tv_defaultModel_subTitle);
                                        TextView tv_defaultModel_detail = viewContentItem.findViewById(R.id.tv_defaultModel_detail);
                                        rl_content_icon_info = viewContentItem.findViewById(R.id.rl_defaultModel_icon);
                                        CircleNetworkImageView niv_defaultModel_icon = viewContentItem.findViewById(R.id.niv_defaultModel_icon);
                                        TextView tv_defaultModel_icon_title = viewContentItem.findViewById(R.id.tv_defaultModel_icon_title);
                                        //增加图片
                                        RequestOptions options = new RequestOptions()
                                                //图片加载错误（地址错误或图片加载不出来的默认展示）
                                                .error(R.drawable.ic_logo)
                                                //未加载之前的默认展示
                                                .placeholder(R.drawable.ic_logo);
                                        //组装完整的图片Url
                                        if (!image.startsWith("http") && !image.equals("")) {
                                            image = ServerUrl.BASE_URL + image;
                                        }
                                        // Loads with the activity's own mContext field. The image
                                        // URL was already prefixed at the top of the loop, so the
                                        // check above has nothing left to add.
                                        Glide.with(RecommendActivity.this.mContext).load(image).apply(options).into(niv_defaultModel_image);
                                        //设置主标题
                                        tv_defaultModel_title.setText(JRecommendInfoModelBean.getTitle());
                                        //设置字号
                                        if (titleFontSize > 0) {
                                            tv_defaultModel_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleFontSize);
                                        }

                                        //设置副主题
                                        String defSubTitle = JRecommendInfoModelBean.getSubTitle();
                                        if ("".equals(defSubTitle)) {
                                            tv_defaultModel_subTitle.setVisibility(View.GONE);
                                        } else {
                                            tv_defaultModel_subTitle.setText(defSubTitle);
                                            tv_defaultModel_subTitle.setVisibility(View.VISIBLE);
                                            if (subtitleFontSize > 0) {
                                                tv_defaultModel_subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, subtitleFontSize);
                                            }
                                        }
                                        //设置details
                                        String defDetail = JRecommendInfoModelBean.getDetail();
                                        if ("".equals(defDetail)) {
                                            tv_defaultModel_detail.setVisibility(View.GONE);
                                        } else {
                                            tv_defaultModel_detail.setText(defDetail);
                                            tv_defaultModel_detail.setVisibility(View.VISIBLE);
                                        }

                                        //当两个item均为空时
                                        if ("".equals(icon) && "".equals(iconTitle)) {
                                            // With no icon row, the detail is bottom-aligned with
                                            // the picture. Otherwise it is aligned with the icon
                                            // row.
                                            rl_content_icon_info.setVisibility(View.GONE);
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_defaultModel_detail.getLayoutParams();
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.niv_defaultModel_image);
                                            tv_defaultModel_detail.setLayoutParams(params);
                                        } else {//当有任何值不为空时显示
                                            rl_content_icon_info.setVisibility(View.VISIBLE);
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_defaultModel_detail.getLayoutParams();
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl_defaultModel_icon);
                                            tv_defaultModel_detail.setLayoutParams(params);
                                            if ("".equals(icon)) {
                                                niv_defaultModel_icon.setVisibility(View.GONE);
                                            } else {
                                                //头像加载规则
                                                niv_defaultModel_icon.setDefaultImageResId(R.drawable.ic_run_selected);
                                                niv_defaultModel_icon.setErrorImageResId(R.drawable.ic_run_selected);
                                                niv_defaultModel_icon.setImageUrl(icon, mImageLoader);
                                            }
                                            if (!"".equals(iconTitle)) {
                                                tv_defaultModel_icon_title.setText(iconTitle);
                                            }
                                        }

                                    }
                                    break;
                            }
                            // A final copy is needed so the anonymous listener can capture the
                            // icon row chosen in the switch.
                            final RelativeLayout finalRl_content_icon_info = rl_content_icon_info;
                            if (finalRl_content_icon_info != null) {

                                // A tap on the icon row sends the model's iconAction and
                                // iconActionId, not its main action.
                                finalRl_content_icon_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //头像跳转点击事件
                                        MainActivity.instance.onClickRecommendItem(JRecommendInfoModelBean.getIconAction(), JRecommendInfoModelBean.getIconActionId());
                                    }
                                });
                            }

                            // Added in inner-model order, so the server's order is the on-screen
                            // order within the row.
                            ll_content_info.addView(viewContentItem);
                            // A tap on the whole inner view is decided by the model's action when
                            // it is tapped: "XiaohuiShuo", "ClickMore", "ListEnd", or anything
                            // else, which goes to onClickRecommendItem.
                            viewContentItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //内容跳转（整个item跳转）
                                    if ("XiaohuiShuo".equals(JRecommendInfoModelBean.getAction())) {
                                        String titleChild = JRecommendInfoModelBean.getTitle();
                                        // A "XiaohuiShuo" item opens its detail only when its
                                        // title starts with this prefix. Otherwise the tap does
                                        // nothing.
                                        if (titleChild.startsWith("小会说")) {
                                            MainActivity.instance.showXiaoHuiShuoDetail(JRecommendInfoModelBean);
                                        }
                                    } else if ("ClickMore".equals(JRecommendInfoModelBean.getAction())) {
                                        //点击更多的跳转事件，
                                        LogUtils.d(TAG, "onBindViewHolder--clickMoreIndex:" + clickMoreIndex + "--clickMoreCount:" + clickMoreCount);
                                        // Every marker already tapped has been removed from the
                                        // adapter, so the marker's adapter position is
                                        // clickMoreIndex - clickMoreCount. Example with mInitData
                                        // [A,B,M1,C,D,M2,E]: the adapter first shows [A,B,M1] with
                                        // index 2 and count 0. Tapping M1 removes position 2 and
                                        // appends [C,D,M2] (index 5, count 1). Tapping M2 removes
                                        // position 5-1=4 and appends [E].
                                        mAdapter.remove(clickMoreIndex-clickMoreCount, 1);//删除点击行
                                        // The next slice starts just after the marker in
                                        // mInitData. getPartDataList moves clickMoreIndex to the
                                        // next marker, if there is one.
                                        mAdapter.addAll(getPartDataList(clickMoreIndex + 1));//下次添加根据索引找到后一项位置
                                        // The count must be raised after the remove above, because
                                        // that remove used the count before this tap.
                                        clickMoreCount++;
                                    } else  if("ListEnd".equals(JRecommendInfoModelBean.getAction())){

                                    } else {
                                        //View item要加click事件
                                        MainActivity.instance.onClickRecommendItem(JRecommendInfoModelBean.getAction(), JRecommendInfoModelBean.getId());
                                    }

                                }
                            });
                        }

                        // Header and footer taps are wired only in the plain group mode. Each
                        // sends its own action and action id taken from the row bean.
                        RecommendBean finalRecommendBean = recommendBean;
                        itemContentOutsideHolder.rl_content_header.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MainActivity.instance.onClickRecommendItem(finalRecommendBean.getHeaderAction(), finalRecommendBean.getHeaderActionId());

                            }
                        });
                        itemContentOutsideHolder.rl_content_footer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MainActivity.instance.onClickRecommendItem(finalRecommendBean.getFooterAction(), finalRecommendBean.getFooterActionId());

                            }
                        });
                        break;
                    case "ThreeCards"://ThreeCards三栏模式
                        // Three-card rows always hide the header and footer bars. The helper
                        // builds one combined view from all of the row's inner models.
                        itemContentOutsideHolder.rl_content_header.setVisibility(View.GONE);
                        itemContentOutsideHolder.rl_content_footer.setVisibility(View.GONE);
                        ThreeCards threeCards = new ThreeCards(ll_content_info, recommendBean.getInfoModels(), mContext);
                        View threeCardsView = threeCards.fromInfoModelBeansToView();
                        ll_content_info.addView(threeCardsView);
                        break;
                    case "HButtons"://HButtons
                        // The same as the three-card case: no header or footer, and a single
                        // helper view for the whole row.
                        itemContentOutsideHolder.rl_content_header.setVisibility(View.GONE);
                        itemContentOutsideHolder.rl_content_footer.setVisibility(View.GONE);
                        HButtons hButtons = new HButtons(ll_content_info, recommendBean.getInfoModels(), mContext);
                        View hButtonsView = hButtons.fromInfoModelBeansToView();
                        ll_content_info.addView(hButtonsView);
                        break;
                    case "HListView"://横向列表（可以多个item）
                        // For this and the modes below, the header and footer keep the visibility
                        // set above from the row's header and foot text, but no click listeners
                        // are set on them. A group mode not listed here adds nothing, so the row
                        // shows only its header, footer and "more" parts.
                        HListView hListView = new HListView(ll_content_info, recommendBean.getInfoModels(), mContext);
                        View hListViewView = hListView.fromInfoModelBeansToView();
                        ll_content_info.addView(hListViewView);

                        break;
                    case "AdImages"://AdImages
                        AdImages adImages = new AdImages(ll_content_info, recommendBean.getInfoModels(), mContext);
                        View adImagesView = adImages.fromInfoModelBeansToView();
                        ll_content_info.addView(adImagesView);
                        break;
                    case "AdImage"://AdImage
                        // AdImage receives the whole inner-model list, the same as AdImages.
                        AdImage adImage = new AdImage(ll_content_info, recommendBean.getInfoModels(), mContext);
                        View adImageView = adImage.fromInfoModelBeansToView();
                        ll_content_info.addView(adImageView);

                        break;
                    case "FourSquareCards"://FourSquareCards
                        FourSquareCards fourSquareCards = new FourSquareCards(ll_content_info, recommendBean.getInfoModels(), mContext);
                        View fourSquareCardsView = fourSquareCards.fromInfoModelBeansToView();
                        ll_content_info.addView(fourSquareCardsView);
                        break;
                    case "FourCards"://FourCards四方卡片
                        FourCards fourCards = new FourCards(ll_content_info, recommendBean.getInfoModels(), mContext);
                        View fourCardsView = fourCards.fromInfoModelBeansToView();
                        ll_content_info.addView(fourCardsView);
                        break;
                    case "RightBigImage"://RightBigImage
                        RightBigImage rightBigImage = new RightBigImage(ll_content_info, recommendBean.getInfoModels(), mContext);
                        View rightBigImageView = rightBigImage.fromInfoModelBeansToView();
                        ll_content_info.addView(rightBigImageView);
                        break;
                }
            }


        }

        //当Item滑出屏幕后停止视频播放。
        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            // Pauses playback only when the row leaving the window is at the position recorded in
            // onStartPrepared. Other rows scrolling away do not affect the video.
            super.onViewDetachedFromWindow(holder);
            int adapterPosition = holder.getAdapterPosition();
            LogUtils.d(TAG, "onViewDetachedFromWindow--adapterPosition:" + adapterPosition);
            if (adapterPosition == playingPosition) {
                GSYVideoManager.onPause();//暂停视频播放
            }

        }

        @Override
        public int getItemCount() {
            // Counts the rows loaded into the adapter so far, not all of mInitData.
            return mAdapterData.size();
        }



        /**
         * Removes count items that sit next to each other, starting at index. Each removal shifts
         * later items left, so the same index is used every time: remove(2,2) on [A,B,C,D,E]
         * removes C, then D, giving [A,B,E]. A single range notification then lets the list
         * animate the removal.
         */
        protected void remove(int index, int count) {
            for(int i = 0;i < count;i++){//在同一位置连续删除count项
                mAdapterData.remove(index);
            }
            notifyItemRangeRemoved(index, count);
        }

        /**
         * Empties the adapter and redraws everything.
         */
        private void removeAll() {
            LogUtils.d(TAG, "removeAll-mAdapterData.size:" + mAdapterData.size());
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        /**
         * Inserts one row at index and tells the list about only that insertion.
         */
        public void add(JSONObject jsonObject, int index) {
            mAdapterData.add(index, jsonObject);
            notifyItemInserted(index);
        }

        /**
         * Replaces every row with copies of the given elements. notifyDataSetChanged redraws all
         * of them, and requestHomePage uses this for each new response.
         */
        private void changedAll(List<JSONObject> jsonObjects) {
            mAdapterData.clear();
            mAdapterData.addAll(jsonObjects);
            notifyDataSetChanged();
        }

        /**
         * 添加更多
         *
         * @param jsonObjects 追加到末尾的数据
         */
        private void addAll(List<JSONObject> jsonObjects) {
            // The old size is saved first because it is where the new range starts. For example, 4
            // rows plus 3 new ones gives notifyItemRangeInserted(4, 3).
            int initSize = mAdapterData.size();
            LogUtils.d(TAG, "addAll-initSize:" + initSize + "--list.size():" + jsonObjects.size());
            mAdapterData.addAll(mAdapterData.size(), jsonObjects);
            notifyItemRangeInserted(initSize, jsonObjects.size());
        }

        //外层Holder
        private class ItemContentOutsideHolder extends RecyclerView.ViewHolder {
            /**
             * These fields cache the outer layout's child views once per holder, so
             * onBindViewHolder can refill them without looking them up again.
             */
            RelativeLayout rl_content_header;
            TextView tv_content_header_text;
            RelativeLayout rl_more_item;
            LinearLayout ll_content_info;
            TextView tv_more_item_title;
            RelativeLayout rl_content_footer;
            CircleNetworkImageView cniv_content_footer_icon;
            TextView tv_content_footer_text;

            /**
             * Looks up each child of item_recommend_content_outside by id. onBindViewHolder then
             * sets their text and visibility for every row.
             */
            public ItemContentOutsideHolder(@NonNull View itemView) {
                super(itemView);

                rl_content_header = itemView.findViewById(R.id.rl_content_header);
                tv_content_header_text = itemView.findViewById(R.id.tv_content_header_text);
                rl_more_item = itemView.findViewById(R.id.rl_more_item);
                ll_content_info = itemView.findViewById(R.id.ll_content_info);
                tv_more_item_title = itemView.findViewById(R.id.tv_more_item_title);
                rl_content_footer = itemView.findViewById(R.id.rl_content_footer);
                cniv_content_footer_icon = itemView.findViewById(R.id.cniv_content_footer_icon);
                tv_content_footer_text = itemView.findViewById(R.id.tv_content_footer_text);
            }
        }


    }
}
