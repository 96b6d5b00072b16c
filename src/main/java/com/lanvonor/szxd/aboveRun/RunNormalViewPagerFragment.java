/*
 * Shows one day's schedule and recommendation cards in a pull-to-refresh RecyclerView; the day is
 * today shifted by viewPagerItem days. Once the view exists and the page is visible, lazyLoad
 * wires up the list and the refresh gestures, then calls queryRecommend. queryRecommend posts
 * either the home recommendation request or one followed user's daily detail, chosen by
 * scheduleIndex, which the parent RunNormalFragment holds. A pull-down moves scheduleIndex one
 * step back and a pull-up one step forward, and the header and footer prompts name the schedule
 * each gesture would load. Server groups land in mInitData, or on failure a fallback built from
 * Realm records by loadLocalRecommendData; getPartDataList then feeds the adapter one slice at a
 * time, up to each "ClickMore" group, and saves some task cards to Realm for offline use. The
 * adapter keeps a header row at position 0 and builds each group's card from its display-mode
 * strings.
 */
package com.lanvonor.szxd.aboveRun;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchIndexActivity;
import com.lanvonor.szxd.aboveMessage.AddressListActivity;
import com.lanvonor.szxd.aboveMessage.ContactsDetailsActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.synonor.account.activity.LoginActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.BottomVideo;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.LeftIcon;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.LeftIconBottomTag;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.MoneyRun;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.RightImage;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.ShoeLife;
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
import com.lanvonor.szxd.runModel.taskModels.Task;
import com.lanvonor.szxd.runModel.userModels.SelfInfo;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.MyLayoutAnimationHelper;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.RealmUtils;
import com.lanvonor.szxd.utils.SPUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.lanvonor.szxd.view.FilletImageView;
import com.lanvonor.szxd.view.XTCoverVideo;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunNormalViewPagerFragment extends Fragment {

    private static final String TAG = "RunNormalViewPagerFragment";
    /**
     * Host context captured in onAttach. The adapter, the Realm fallback and every request
     * callback use it, so it must be set before lazyLoad runs.
     */
    private Context mContext;

    /**
     * The host cast to MainActivity. Nearly every tap on a card is routed through its
     * onClickRecommendItem, and the header row reads its weatherData field.
     */
    private MainActivity mHomeActivity;
    private RecyclerView rv_recommend;
    /**
     * Static, so all instances of this fragment share it. lazyLoad reassigns it from SApplication,
     * and the adapter's network image views load portraits and icons through it.
     */
    private static ImageLoader imageLoader;

    /**
     * Rebuilt on every pass through lazyLoad, which re-attaches it to rv_recommend. An earlier
     * adapter and its rows are therefore dropped each time the page becomes visible again.
     */
    private MyRecyclerViewAdapter mAdapter;

    /**
     * Starts true, so a page whose visibility hint never arrives still loads when onCreateView
     * calls lazyLoad. setUserVisibleHint keeps it in step with the pager afterwards.
     */
    private boolean isVisible = true;
    /**
     * True only between onCreateView and onDestroyView. lazyLoad checks it, so a visibility change
     * never touches views that are not inflated.
     */
    private boolean isPrepared;
    /**
     * Adapter position of the video card whose player last began preparing, or -1 before any.
     * onViewDetachedFromWindow pauses playback when the row at this position scrolls away.
     */
    private int playingPosition = -1;

    /**
     * 0 means a plain load, 1 a pull-down refresh and 2 a pull-up load more. The response handlers
     * use it to pick which gesture to finish, whether to show the loading dialog and which entry
     * animation plays. It falls back to 0 whenever the page is hidden.
     */
    private int refreshType = 0;

    /**
     * Day offset added to the current date for every request and label, read from the "index"
     * argument: 0 is today, -1 yesterday, 1 tomorrow. Only the page with 0 sends openTimes and
     * currentPage, advances currentPage on pull-down and shows the weather.
     */
    public int viewPagerItem;

    private RequestQueue requestQueue;

    /**
     * Running totals of the list's scroll deltas, kept by the scroll listener that lazyLoad adds.
     * queryRecommend zeroes mScrollY before loading a new list.
     */
    private float mScrollX = 0;
    private float mScrollY = 0;
    private final int VIEWPAGER_COUNT = 1000;
    /**
     * Half of VIEWPAGER_COUNT, that is 500. queryRecommend skips the very first request of the
     * page whose viewPagerItem equals the negative of this value.
     */
    private final int VIEWPAGER_COUNT_INITPOSITION = VIEWPAGER_COUNT / 2;

    /**
     * Every group of the last load, in server order, as JSON objects. The server path and
     * loadLocalRecommendData both refill it, and getPartDataList reads slices of it starting at a
     * given index.
     */
    private List<JSONObject> mInitData = new ArrayList<>();
    /**
     * The one list that getPartDataList clears and returns on every call. The adapter's addAll
     * copies its elements into mAdapterData, so rows already shown do not change when the next
     * call clears it.
     */
    private List<JSONObject> mInitPartData = new ArrayList<>();
    /**
     * Index in mInitData of the last "ClickMore" group that getPartDataList included. A tap on
     * that group's card uses it to find which adapter row to remove and where the next slice
     * starts.
     */
    private int clickMoreIndex = 0;
    /**
     * How many "ClickMore" cards have been expanded since the last load. Each expansion removes
     * one card from the adapter, so clickMoreIndex minus this count turns an mInitData index into
     * an index in the adapter's data.
     */
    private int clickMoreCount = 0;

    private final int BT_GO_NORMAL = 11;
    private final int BT_AUTOMATIC_NORMAL = 12;
    private final int BT_POWER_SAVING_NORMAL = 13;

    private float mPosY;
    private float mCurPosY;

    private float totalY = 0;

    private SmartRefreshLayout refreshLayout;
    /**
     * Custom pull prompts. setRefreshHeaderAndFooter rewrites their texts after every
     * scheduleIndex change so they name the neighbouring schedule.
     */
    private MyHeader myHeader;
    private MyFooter myFooter;
    /**
     * Parent fragment owning scheduleIndex and currentPage. This page reads, steps and clamps
     * those fields but does not own them, so every use assumes onAttach found the parent.
     */
    private RunNormalFragment runNormalFragment;
    /**
     * Fragment found under "Tag_Run_Fragment"; its child manager holds runNormalFragment, and the
     * map control in the header row calls its switchFragment.
     */
    private RunFragmentCopy runFragmentCopy;

    /**
     * Puts the day offset in the arguments under "index", so the fragment manager restores it when
     * it re-creates the fragment. onCreateView copies it into viewPagerItem before the first load.
     */
    public static RunNormalViewPagerFragment newInstance(int index){
        LogUtils.d(TAG,"newInstance--position:" + index);
        RunNormalViewPagerFragment f = new RunNormalViewPagerFragment();
        Bundle b = new Bundle();
        b.putInt("index", index);
        f.setArguments(b);
        return f;
    }

    /**
     * Only pauses the shared video player when hidden. Showing the fragment again neither resumes
     * playback nor reloads data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d(TAG,"onHiddenChanged--hidden:" + hidden);
        if (hidden){
            GSYVideoManager.onPause();
        }
    }

    /**
     * Driven by the pager. Becoming visible tries lazyLoad, which does nothing until onCreateView
     * has set isPrepared. Leaving resets refreshType, so the next load counts as a plain load and
     * shows the loading dialog.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d(TAG,"setUserVisibleHint");
        if (getUserVisibleHint()) {
            isVisible = true;
            LogUtils.d(TAG,"setUserVisibleHint--isVisible:" + isVisible);
            lazyLoad();
        } else {
            isVisible = false;
            refreshType = 0;
        }
    }

    /**
     * Requires the host to be MainActivity, with fragments tagged "Tag_Run_Fragment" and,
     * inside it, "Tag_Run_Normal_Fragment". Otherwise the cast or the lookup fails here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mHomeActivity = (MainActivity) context;
        runFragmentCopy = (RunFragmentCopy) mHomeActivity.getSupportFragmentManager()
                .findFragmentByTag("Tag_Run_Fragment");
        // queryRecommend, the refresh listeners and the adapter all read
        // runNormalFragment.scheduleIndex directly. This lookup must therefore succeed before
        // onCreateView starts the first load.
        runNormalFragment = (RunNormalFragment)runFragmentCopy.getChildFragmentManager().findFragmentByTag("Tag_Run_Normal_Fragment");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        View rootView = inflater.inflate(R.layout.fragment_run_normal_viewpager, container, false);
        // Set before the lazyLoad call below, so a page already marked visible loads within this
        // same call.
        isPrepared = true;

        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        rv_recommend = rootView.findViewById(R.id.rv_recommend);

        // With no arguments, viewPagerItem keeps its field value 0 and the page shows today.
        Bundle b = getArguments();
        if (b != null) {
            viewPagerItem = b.getInt("index");
        }

        // Covers the case where the visibility hint arrived before the view existed: that earlier
        // lazyLoad did nothing, and this call performs the load.
        lazyLoad();

        return rootView;
    }

    /**
     * Clearing isPrepared stops later visibility hints from rebuilding a destroyed view. Releasing
     * every player frees the video resources held by the list's cards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d(TAG, "onDestroyView");
        isPrepared = false;
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Proceeds only when the view exists and the page is visible, and may run many times. Each
     * pass registers the fragment with the host, rebuilds the adapter, header, footer and
     * listeners, then issues a fresh query. Any wiring added here is repeated on every visibility
     * change that reaches it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void lazyLoad(){
        if (isPrepared && isVisible){
            LogUtils.d(TAG, "懒加载");
            // Hands this fragment with position 0 to the host. Card taps repeat the call with the
            // tapped row's adapter position before passing on their action.
            mHomeActivity.getFragmentInstance(this, 0);
            requestQueue = SApplication.getRequestQueue();
            imageLoader = SApplication.getImageLoader();

            mAdapter = new MyRecyclerViewAdapter(mContext);

            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);

            rv_recommend.setLayoutManager(manager);
            rv_recommend.setAdapter(mAdapter);

            myHeader = new MyHeader(mContext);
            // Size of the arrow and progress drawables, handed to the library's InternalClassics
            // base; the footer gets the same value.
            myHeader.setDrawableSize(16);
            myFooter = new MyFooter(mContext);
            myFooter.setDrawableSize(16);

            // Load more follows only an explicit pull-up, because each load more moves
            // scheduleIndex to the next person's schedule rather than appending items.
            refreshLayout.setEnableAutoLoadMore(false);

            refreshLayout.setRefreshHeader(myHeader);

            refreshLayout.setRefreshFooter(myFooter);

            // A pull-down steps one schedule back after a 100 ms delay. Example: at scheduleIndex
            // 2 it becomes 1, and queryRecommend(true) loads the first recommended user's day. At
            // 0 it becomes -1; queryRecommend(false) clamps it back to 0, reloads the home list
            // without the delayed animation, and getUserInfo refreshes the stored profile.
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runNormalFragment.scheduleIndex--;
                            // On today's page, each pull-down raises the parent's currentPage,
                            // which the recommend request sends. Other days leave it untouched.
                            if (viewPagerItem == 0) {
                                runNormalFragment.currentPage++;
                            }
                            refreshType = 1;
                            if (runNormalFragment.scheduleIndex < 0) {
                                queryRecommend(false);
                                getUserInfo();
                            } else {
                                queryRecommend(true);
                            }
                        }
                    }, 100);

                }
            });

            // A pull-up steps one schedule forward after 100 ms. queryRecommend clamps the index
            // to the size of RECOMMEND_USERS_ARRAY, so pulling past the last user reloads the last
            // one.
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runNormalFragment.scheduleIndex++;
                            refreshType = 2;
                            queryRecommend(true);
                        }
                    }, 100);

                }
            });

            // Only accumulates offsets into mScrollX and mScrollY; it does not change what is
            // shown.
            rv_recommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    mScrollX += dx;
                    mScrollY += dy;
                }

            });

            LogUtils.d(TAG, "懒加载中");

            // Rebinds the header row so the day label, weather and friend header match the current
            // scheduleIndex before data arrives.
            mAdapter.notifyItemChanged(0);
            // The first load passes true, so the cards are swapped in after a 100 ms delay. When
            // refreshType is 0, as after the page was hidden, no entry animation plays.
            queryRecommend(true);
        }
    }

    /**
     * Fetches the user's own profile. When "success" is true it parses the same "value" object
     * twice, into SelfInfo and into UserBasicInfo, and hands both to RealmUtils. It then records
     * the profile's lastUpdateTime in shared preferences and AppConfig. Errors and a false
     * "success" are only logged. Only the pull-down on the home schedule calls it.
     */
    private void getUserInfo(){
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/userModel/getInfo", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG,"getUserInfo--onResponse:"+response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optBoolean yields false when the key is missing or not a boolean, so such a
                    // reply goes to the log branch.
                    if(jsonObject.optBoolean("success")){

                        JSONObject jsonObject1 = jsonObject.optJSONObject("value");
                        Gson gson = new Gson();

                        SelfInfo selfInfo = gson.fromJson(String.valueOf(jsonObject1), SelfInfo.class);

                        RealmUtils.copyOrUpdateSelfInfo(selfInfo);

                        UserBasicInfo userBasicInfo = gson.fromJson(String.valueOf(jsonObject1), UserBasicInfo.class);
                        RealmUtils.copyOrUpdateUserBasicInfo(userBasicInfo);

                        //更新用户的数据后将lastUpdateTime记录在本地
                        long userInfoLastUpdateTime = selfInfo.getLastUpdateTime();
                        SPUtils.put(mContext, "sp_user_lastUpdateTime", userInfoLastUpdateTime);
                        AppConfig.USER_LASTUPDATETIME = userInfoLastUpdateTime;
                    }else{
                        LogUtils.d(TAG,"getUserInfo--success:"+false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG,"getUserInfo--JSONException:"+e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG,"getUserInfo--error:"+error.toString());
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> map = Utils.getBaseParams();
                // The request sends the fixed value "0" here; the lastUpdateTime that comes back
                // in the profile is what gets stored afterwards.
                map.put("lastUpdateTime","0");
                LogUtils.d(TAG,"getUserInfo--stringRequest:"+map.toString());
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Starts the header's refresh animation and also calls queryRecommend directly with the given
     * flag; refreshType is not changed here.
     */
    public void autoRefresh(boolean booleanUpdateData){
        refreshLayout.autoRefresh();
        queryRecommend(booleanUpdateData);
    }

    /**
     * Loads the list for the current scheduleIndex and day. With booleanUpdateData false the
     * response replaces the cards at once; with true the swap waits 100 ms and then plays the
     * entry animation that refreshType selects. On a failed request the gesture's step of
     * scheduleIndex is undone and the Realm fallback is shown.
     */
    public void queryRecommend(boolean booleanUpdateData) {

        // The playing card, if any, is about to be replaced, so all players are released first.
        GSYVideoManager.releaseAllVideos();

        mScrollY = 0;
        // Keeps scheduleIndex within 0..size of RECOMMEND_USERS_ARRAY: 0 is the home
        // recommendation list and k is the user at index k - 1. With three users, -1 becomes 0 and
        // 4 becomes 3.
        if (runNormalFragment.scheduleIndex < 0) {
            runNormalFragment.scheduleIndex = 0;
        } else if (runNormalFragment.scheduleIndex > AppConfig.RECOMMEND_USERS_ARRAY.size()) {
            runNormalFragment.scheduleIndex = AppConfig.RECOMMEND_USERS_ARRAY.size();
        }

        LogUtils.d(TAG, "请求首页推荐数据:" + "viewPagerItem:" + viewPagerItem + "--isVisible:" + isVisible
                + "--refreshType:" + refreshType + "--USERBASIC_ARRAY.size():" + AppConfig.RECOMMEND_USERS_ARRAY.size()
                + "--runNormalFragment.scheduleIndex:" + runNormalFragment.scheduleIndex);

        //第一次初始化时跳过数据请求
        if (viewPagerItem == -VIEWPAGER_COUNT_INITPOSITION && firstInit) {
            // firstInit belongs to each instance, so only the page whose offset is -500 skips, and
            // only on its first call; every other page requests on its first call.
            firstInit = false;
            return;
        }

        // The parent's refreshReadFriend runs before every request, including ones where
        // scheduleIndex did not change.
        runNormalFragment.refreshReadFriend();

        String url = ServerUrl.BASE_URL;
        final Map<String, String> stringRequestParams = Utils.getBaseParams();

        // The requested day is now plus viewPagerItem days, formatted as yyyy-MM-dd and sent as
        // both startDate and endDate, so a single day is asked for. Example: viewPagerItem -1
        // sends yesterday's date in both fields.
        DateTime dt = DateTime.now().plusDays(viewPagerItem);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(dt.toDate());
        stringRequestParams.put("startDate", date);
        stringRequestParams.put("endDate", date);
        if (runNormalFragment.scheduleIndex == 0) {//首页和自己的日程
            url += "/diary/recommend";
            if (viewPagerItem == 0) {
                // Only today's home page sends openTimes and currentPage; the latter goes up with
                // each pull-down on that page.
                stringRequestParams.put("openTimes", String.valueOf(AppConfig.OPEN_TIMES));
                stringRequestParams.put("currentPage", String.valueOf(runNormalFragment.currentPage));
            }
        } else {
            // Any index above 0 asks for one user's day. scheduleIndex 1 sends the id of
            // RECOMMEND_USERS_ARRAY element 0 and scheduleIndex 3 that of element 2, the same user
            // the header row then shows.
            url += "/diary/daily/detail";
            stringRequestParams.put("friendId", AppConfig.RECOMMEND_USERS_ARRAY.get(runNormalFragment.scheduleIndex - 1).getUserId());
        }

        // Called before sending, so the pull prompts already name the neighbours of the clamped
        // index; both response handlers call it again.
        setRefreshHeaderAndFooter();

        // Pull gestures show their own progress in the header or footer, so the dialog appears
        // only for plain loads of a visible page.
        if (isVisible && refreshType == 0) {
            LoadingDialogUtils.showLoadingDialog(mContext);
        }

        UTF8StringRequest jsonObjectRequest;
        jsonObjectRequest = new UTF8StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Called on every successful HTTP reply, before the body is parsed or its
                // "success" flag checked.
                mHomeActivity.onClickRecommendItem("QueryHonour", "");
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "queryRecommend--onResponse:" + response);
                // Ends the gesture that started this request with no delay. The false third
                // argument to finishLoadMore does not mark the end of the data.
                if (refreshType == 1) {
                    refreshLayout.finishRefresh(0, true);
                } else if (refreshType == 2) {
                    refreshLayout.finishLoadMore(0, true, false);
                }
                setRefreshHeaderAndFooter();

                // A fresh result restarts the "ClickMore" bookkeeping, because both counters index
                // into the list being replaced.
                mInitData.clear();

                clickMoreIndex = 0;
                clickMoreCount = 0;

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (NullableJSONObjectUtils.getBoolean(jsonObject, "success")) {
                        JSONArray allResponse = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                        LogUtils.d(TAG, "allResponseLength:" + allResponse.length());

                        // A user's day arrives as an array whose first element carries the groups
                        // under "infoGroups" and the ids of those who liked it under
                        // "likedPersons". The home list arrives as a plain array of groups.
                        if (runNormalFragment.scheduleIndex > 0) {

                            JSONObject valueJsonObj = allResponse.getJSONObject(0);
                            JSONArray infoGroups = NullableJSONObjectUtils.getJSONArray(valueJsonObj, "infoGroups");

                            for (int j = 0; j < infoGroups.length(); j++) {
                                JSONObject valueJsonObj2 = infoGroups.getJSONObject(j);
                                mInitData.add(valueJsonObj2);
                            }

                            // Becomes true when AppConfig.USER_ID appears in likedPersons; a
                            // missing array leaves it false. The parent's bottom view is then
                            // shown with that state.
                            boolean isLiked = false;

                            JSONArray jsonArrayP = valueJsonObj.optJSONArray("likedPersons");
                            if (jsonArrayP != null) {
                                for (int i = 0; i < jsonArrayP.length(); i++) {
                                    if (jsonArrayP.getString(i).equals(AppConfig.USER_ID)) {
                                        isLiked = true;
                                        break;
                                    }
                                }
                            }

                            runNormalFragment.setBottomViewShow(isLiked);

                        } else {
                            // The home schedule hides the parent's bottom view and takes each
                            // array element as one group.
                            runNormalFragment.setBottomViewHidden();
                            for (int i = 0; i < allResponse.length(); i++) {
                                JSONObject valueJsonObj = allResponse.getJSONObject(i);
                                mInitData.add(valueJsonObj);
                            }
                        }
                        // The Realm records cached for this page's day are deleted once per server
                        // load, before getPartDataList writes fresh ones.
                        removeRecommendInfoModelsAndTaskModels(new DateTime().withMillisOfDay(0).plusDays(viewPagerItem), date);
                    } else {
                        // A reply whose "success" is false is replaced by the Realm fallback,
                        // which then goes through getPartDataList like server data.
                        loadLocalRecommendData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that cannot be parsed also falls back to local data.
                    // loadLocalRecommendData clears any groups added before the exception.
                    loadLocalRecommendData();
                }

                // queryRecommend(false), used by the pull-down on the home schedule, swaps the
                // cards at once. Otherwise the swap waits 100 ms and an animation is chosen
                // afterwards.
                if (!booleanUpdateData) {
                    mAdapter.removeAll();
                    mAdapter.addAll(getPartDataList(0));
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.removeAll();
                            mAdapter.addAll(getPartDataList(0));
                            // A refresh slides the new cards in from the top and a load more from
                            // the bottom. Any other case clears an animation left over from an
                            // earlier gesture.
                            if (refreshType == 1 && runNormalFragment.scheduleIndex >= 0) {
                                playLayoutAnimation(MyLayoutAnimationHelper.getAnimationSetFromTop());
                            } else if (refreshType == 2 && runNormalFragment.scheduleIndex <= AppConfig
                                    .RECOMMEND_USERS_ARRAY.size()) {
                                playLayoutAnimation(MyLayoutAnimationHelper.getAnimationSetFromBottom());
                            }else {
                                rv_recommend.setAnimation(null);
                            }
                        }
                    }, 100);
                }
            }
        }, new Response.ErrorListener() {
            // On failure the dialog closes and the error is logged. When a response exists, the
            // error is reported to StatService along with the status code and the UTF-8 body.
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                String errorMes;
                String data = "";
                NetworkResponse response = error.networkResponse;
                if (response != null) {
                    errorMes = error.getMessage();
                    int statusCode = error.networkResponse.statusCode;
                    byte[] datas = error.networkResponse.data;
                    try {
                        data = new String(datas, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    LogUtils.d(TAG, "queryRecommend--onErrorResponse:" + errorMes
                            + "--statusCode:" + statusCode
                            + "--data:" + data);

                    StatService.onEvent(mContext, "queryRecommend", Utils.getBaiduEventLabel() +
                            "&RunNormalViewPagerFragment首页推荐数据请求失败&error:" + errorMes
                            + "&statusCode:" + statusCode + "&data:" + data);

                    // A 400 reply whose JSON body has "value" equal to "10000" opens LoginActivity
                    // while the fragment is added. It then returns without restoring scheduleIndex
                    // or the list. Other 400 bodies continue to the normal failure handling.
                    if (statusCode == 400) {
                        try {
                            JSONObject dataJsonObj = new JSONObject(data);
                            if ("10000".equals(dataJsonObj.optString("value")) && isAdded()) {
                                Intent i = new Intent(mContext, LoginActivity.class);
                                if (mContext.getPackageManager().resolveActivity(i, PackageManager
                                        .MATCH_DEFAULT_ONLY) != null) {
                                    startActivity(i);
                                }
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    LogUtils.d(TAG, "queryRecommend--onErrorResponse:" + error.getMessage());
                    StatService.onEvent(mContext, "queryRecommend", Utils.getBaiduEventLabel()+
                            "&RunNormalViewPagerFragment首页推荐数据请求失败&error:" + error.getMessage());
                }

                // Undoes the step the gesture made. Example: a pull-down from 2 set 1, so the
                // failure puts it back to 2. A pull-down on the home schedule was already clamped
                // to 0 and stays there. A load more from 1 set 2, so it returns to 1.
                if (refreshType == 1) {
                    if (runNormalFragment.scheduleIndex != 0) {
                        runNormalFragment.scheduleIndex++;
                    }
                    // Passing false makes MyHeader.onFinish or MyFooter.onFinish show the failure
                    // prompt.
                    refreshLayout.finishRefresh(0, false);
                } else if (refreshType == 2) {
                    runNormalFragment.scheduleIndex--;
                    refreshLayout.finishLoadMore(0, false, false);
                }
                setRefreshHeaderAndFooter();

                clickMoreIndex = 0;
                clickMoreCount = 0;
                // Unlike the success path, the whole fallback list is shown at once: it is not
                // sliced by getPartDataList and gets no delay or animation.
                loadLocalRecommendData();

                mAdapter.removeAll();
                mAdapter.addAll(mInitData);

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                LogUtils.d(TAG, "queryRecommend--getParams:" + stringRequestParams.toString());
                return stringRequestParams;
            }
        };
        requestQueue.add(jsonObjectRequest);
    }

    //无网络时加载本地数据
    private void loadLocalRecommendData() {

        // Builds the fallback from up to three groups: a "NoInternetImage" card, the Realm records
        // saved for this day under the header "今天做什么" when any exist, and a "Task" title card
        // under "您还可以执行以下操作". They pass through recommendBeanToJsonList, so the adapter parses
        // them like server groups.
        mInitData.clear();

        List<RecommendBean> recommendBeans = new ArrayList<>();
        List<RecommendInfoModelBean> recommendInfoModelBeans;

        // Local midnight plus the day offset, in epoch millis. getPartDataList stores this same
        // value as beginDate on the records it saves, which is what this query matches.
        DateTime dt = new DateTime().withMillisOfDay(0).plusDays(viewPagerItem);

        Realm realm = Realm.getDefaultInstance();

        RecommendInfoModelBean recommendInfoModelBean = new RecommendInfoModelBean();
        recommendInfoModelBean.setDisplayMode("NoInternetImage");
        recommendInfoModelBean.setHeights(100);

        RecommendBean recommendBean = infoBeanToRecommendBean(recommendInfoModelBean);
        RecommendBean recommendBean1 = null;

        RealmResults<RecommendInfoModelBean> results = realm.where(RecommendInfoModelBean.class)
                .equalTo("beginDate", String.valueOf(dt.getMillis())).findAll();
        if (results.size() != 0) {//查询这一天符合条件的日程
            recommendInfoModelBeans = new ArrayList<>(results);
            recommendBean1 = infoBeanToRecommendBean("今天做什么", recommendInfoModelBeans);
        }

        //点我添加一个任务跑
        RecommendInfoModelBean recommendInfoModelBean1 = new RecommendInfoModelBean();
        recommendInfoModelBean1.setTitle("点我添加一个任务跑");
        recommendInfoModelBean1.setDisplayMode("Title");
        recommendInfoModelBean1.setAction("Task");
        recommendInfoModelBean1.setHeights(100);

        RecommendBean recommendBean2 = infoBeanToRecommendBean("您还可以执行以下操作",
                recommendInfoModelBean1);

        recommendBeans.add(recommendBean);
        if (recommendBean1 != null){
            recommendBeans.add(recommendBean1);
        }
        recommendBeans.add(recommendBean2);

        // Replaces mInitData with the newly built list rather than filling the list cleared above.
        mInitData = recommendBeanToJsonList(recommendBeans);
    }

    /**
     * Returns the groups from clickMorePosition up to and including the first group whose first
     * info model has action "ClickMore", and records that group's index in clickMoreIndex. If none
     * is found, the rest of mInitData is returned and clickMoreIndex keeps its old value. Example:
     * for [A, M, B] with M a "ClickMore" group, getPartDataList(0) returns [A, M] and sets 1, and
     * getPartDataList(2) returns [B].
     */
    private List<JSONObject> getPartDataList(int clickMorePosition){
        LogUtils.d(TAG,"getPartDataList--position:" + clickMorePosition);
        mInitPartData.clear();
        RecommendBean recommendBean;
        List<JSONObject> mClickMoreData = new ArrayList<>();
        List<RecommendInfoModelBean> recommendInfoModelBeanList;

        // The same midnight-plus-offset value that loadLocalRecommendData and
        // removeRecommendInfoModelsAndTaskModels query with.
        DateTime dt = new DateTime().withMillisOfDay(0).plusDays(viewPagerItem);
        LogUtils.d(TAG,"dt:" + dt + "dt毫秒数：" + dt.getMillis());

        String action;
        for (int i = clickMorePosition; i < mInitData.size(); i++) {
            JSONObject valueJsonObj = mInitData.get(i);
            // Each group is parsed anew from its JSON text, so changes made to the bean below
            // never reach mInitData or the card the adapter shows.
            recommendBean = new Gson().fromJson(String.valueOf(valueJsonObj), RecommendBean.class);
            recommendInfoModelBeanList = recommendBean.getInfoModels();
            // Groups with no info models are always kept and never end a slice.
            if (recommendInfoModelBeanList == null || recommendInfoModelBeanList.size() <=0){
                mClickMoreData.add(valueJsonObj);
            }else {
                // Only the first model's action decides whether the whole group is a "ClickMore"
                // marker or a task group.
                action = recommendInfoModelBeanList.get(0).getAction();
                for (RecommendInfoModelBean recommendInfoModelBean : recommendInfoModelBeanList) {
                    // In a group whose first model has action "Task", each model whose title
                    // contains "快乐比赛" is relabelled "NoInternetTask". It is then stamped with this
                    // day's midnight millis and upserted to Realm, so loadLocalRecommendData can
                    // list it offline.
                    if ("Task".equals(action) && recommendInfoModelBean.getTitle().contains("快乐比赛")) {
                        recommendInfoModelBean.setAction("NoInternetTask");
                        recommendInfoModelBean.setBeginDate(String.valueOf(dt.getMillis()));
                        addRecommendInfoModelBeanRecord(recommendInfoModelBean, Realm.getDefaultInstance());
                    }
                }
                if ("ClickMore".equals(action)) {
                    clickMoreIndex = i;
                    mClickMoreData.add(valueJsonObj);
                    break;
                } else {
                    mClickMoreData.add(valueJsonObj);
                }
            }
        }
        clickMoreIndex = clickMoreIndex - 0;

        mInitPartData.addAll(mClickMoreData);

        LogUtils.d(TAG,"getPartDataList--clickMoreIndex:" + clickMoreIndex);

        return mInitPartData;

    }

    /**
     * Sends the heart rate as an Integer payload to row 0, so only the heart-rate text is rebound.
     * Nothing happens while the page is not visible.
     */
    public void refreshHeartRate(int heartRate){
        if(isVisible){
            mAdapter.notifyItemChanged(0, heartRate);
        }
    }

    /**
     * Sends a Boolean payload to row 0, so only the weather text is rebound. This happens only
     * when updated is true and the page is visible.
     */
    public void refreshWeather(boolean updated){
        if (isVisible && updated){
            mAdapter.notifyItemChanged(0, true);
        }
    }

    /**
     * Players are released, not just paused, whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG, "onPause");
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Label for the header row: the date as "MM月dd日", replaced by "今天", "昨天" or "明天" for offsets
     * 0, -1 and 1, then a comma and the full weekday name in the default locale. Example: offset
     * -1 gives "昨天," followed by the weekday.
     */
    private String getTopDayOfWeek(int dayOffset) {
        DateTime dt = DateTime.now().plusDays(dayOffset);
        String showDate = new SimpleDateFormat("MM月dd日").format(dt.toDate());
        String showWeek = new SimpleDateFormat("EEEE").format(dt.toDate());
        if (dayOffset == 0) {
            showDate = "今天";
        } else if (dayOffset == -1) {
            showDate = "昨天";
        } else if (dayOffset == 1) {
            showDate = "明天";
        }
        return showDate + "," + showWeek;
    }

    /**
     * True until the first queryRecommend of this instance; it only matters for the page whose
     * offset is -VIEWPAGER_COUNT_INITPOSITION.
     */
    private boolean firstInit = true;
    /**
     * The header names what a pull-down would load and the footer what a pull-up would load.
     * Example with three users at scheduleIndex 2: a pull-down goes to 1, the first user, so
     * RECOMMEND_USERS_ARRAY[0] is named; a pull-up goes to 3, so [2] is named. At 1 the header
     * says "自己" because a pull-down returns home; at 0 it shows the plain refresh prompts.
     */
    private void setRefreshHeaderAndFooter(){
        if(runNormalFragment.scheduleIndex == 0){
            myHeader.setText(null);
        }else if (runNormalFragment.scheduleIndex == 1) {
            myHeader.setText("自己");
        } else {
            UserBasicInfo userBasicInfo = AppConfig.RECOMMEND_USERS_ARRAY.get(runNormalFragment.scheduleIndex - 2);
            myHeader.setText(Utils.displayName(userBasicInfo.getUserId()));
        }

        if(runNormalFragment.scheduleIndex < AppConfig.RECOMMEND_USERS_ARRAY.size()){
            UserBasicInfo userBasicInfo = AppConfig.RECOMMEND_USERS_ARRAY.get(runNormalFragment.scheduleIndex);
            myFooter.setText(Utils.displayName(userBasicInfo.getUserId()));
        }else {
            // At the last index there is no next user, so load more is closed with the end of data
            // marked. This puts MyFooter into its "没有更多数据了" state.
            refreshLayout.finishLoadMore(0,true,true);
        }


    }


    /**
     * Plays the animation with children in normal order.
     */
    public void playLayoutAnimation(Animation animation) {
        playLayoutAnimation(animation, false);
    }

    public void playLayoutAnimation(Animation animation, boolean reverse) {
        LayoutAnimationController layoutAnimationController = new
                LayoutAnimationController(animation);
        layoutAnimationController.setDelay(0.1f);//设置动画间隔时间
        layoutAnimationController.setOrder(reverse? LayoutAnimationController.ORDER_REVERSE:
                LayoutAnimationController.ORDER_NORMAL);
        // When the entry animation ends, the list returns to its first row, so the new cards start
        // from the header.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                LogUtils.d(TAG, "playLayoutAnimation--onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtils.d(TAG, "playLayoutAnimation--onAnimationEnd");
                rv_recommend.scrollToPosition(0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                LogUtils.d(TAG, "playLayoutAnimation--onAnimationRepeat");
            }
        });
        // The animation is set on the RecyclerView as a whole.
        rv_recommend.setAnimation(animation);
    }

    /**
     * Upserts the model on Realm's background thread. On success it posts
     * /mission/querySelfMission with the model's id, and when the reply's "success" is true it
     * stores the returned "value" as a Task through addTaskRecord. Realm failures and request
     * errors are only logged.
     */
    private void addRecommendInfoModelBeanRecord(final RecommendInfoModelBean recommendInfoModelBean, final Realm realm) {
        // The id is read up front and captured for the request parameters that are built later, on
        // success.
        final String id = recommendInfoModelBean.getId();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                bgRealm.copyToRealmOrUpdate(recommendInfoModelBean);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                LogUtils.i("DemoTag", "addRecommendInfoModelBeanRecord--realm--onSuccess");
                StringRequest stringRequest = new StringRequest(Request.Method.POST,
                        ServerUrl.BASE_URL + "/mission/querySelfMission", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.i(TAG, "initData:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optBoolean("success")) {
                                JSONObject valueJsonObj = jsonObject.optJSONObject("value");
                                Task task = new Gson().fromJson(valueJsonObj.toString(), Task.class);
                                addTaskRecord(task, realm);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.i("DemoTag", "addRecommendInfoModelBeanRecord--onErrorResponse:" + error.getMessage());
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> map = Utils.getBaseParams();
                        map.put("id", id);
                        return map;
                    }
                };
                requestQueue.add(stringRequest);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                LogUtils.i("DemoTag", "addRecommendInfoModelBeanRecord--realm--onError: " + error.getMessage());
            }
        });
    }

    /**
     * Upserts the task on Realm's background thread; success and failure are only logged.
     */
    private void addTaskRecord(final Task task, Realm realm) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                bgRealm.copyToRealmOrUpdate(task);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                LogUtils.i("DemoTag", "addTaskRecord--realm--onSuccess");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                LogUtils.i("DemoTag", "addTaskRecord--realm--onError: " + error.getMessage());
            }
        });
    }

    /**
     * Wraps one model in a group with the given header; loadLocalRecommendData uses it for the
     * task prompt group.
     */
    public RecommendBean infoBeanToRecommendBean(String header, RecommendInfoModelBean recommendInfoModelBean) {
        RecommendBean recommendBean = new RecommendBean();
        recommendBean.setHeader(header);
        List<RecommendInfoModelBean> recommendInfoModelBeans = new ArrayList<>();
        recommendInfoModelBeans.add(recommendInfoModelBean);
        recommendBean.setInfoModels(recommendInfoModelBeans);
        return recommendBean;
    }

    /**
     * Same, without a header; used for the offline image group.
     */
    public RecommendBean infoBeanToRecommendBean(RecommendInfoModelBean recommendInfoModelBean) {
        RecommendBean recommendBean = new RecommendBean();
        List<RecommendInfoModelBean> recommendInfoModelBeans = new ArrayList<>();
        recommendInfoModelBeans.add(recommendInfoModelBean);
        recommendBean.setInfoModels(recommendInfoModelBeans);
        return recommendBean;
    }

    /**
     * Uses the given list of models as is, not a copy, under the header.
     */
    public RecommendBean infoBeanToRecommendBean(String header, List<RecommendInfoModelBean> recommendInfoModelBeans) {
        RecommendBean recommendBean = new RecommendBean();
        recommendBean.setHeader(header);
        recommendBean.setInfoModels(recommendInfoModelBeans);
        return recommendBean;
    }

    /**
     * Mirrors the server's group shape field by field, so fallback groups go through the adapter's
     * Gson parsing like server data. A group whose put throws JSONException is left out of the
     * result.
     */
    public List<JSONObject> recommendBeanToJsonList(List<RecommendBean> recommendBeans) {
        List<JSONObject> jsonObjects = new ArrayList<>();
        for (RecommendBean recommendBean : recommendBeans) {
            // org.json removes a key when it is put with a null value, so unset bean fields are
            // absent from the JSON and Gson reads them back as null.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("header", recommendBean.getHeader());
                jsonObject.put("foot", recommendBean.getFoot());
                jsonObject.put("headerIcon", recommendBean.getHeaderIcon());
                jsonObject.put("footerIcon", recommendBean.getFooterIcon());
                jsonObject.put("headerAction", recommendBean.getHeaderAction());
                jsonObject.put("headerActionId", recommendBean.getHeaderActionId());
                jsonObject.put("footerAction", recommendBean.getFooterAction());
                jsonObject.put("footerActionId", recommendBean.getFooterActionId());
                jsonObject.put("infoModels", infoModelsToJsonArray(recommendBean.getInfoModels()));
                jsonObjects.add(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObjects;
    }

    /**
     * Converts models using the same field names the adapter reads. If a put throws, the partly
     * filled object is still appended, so the array keeps one entry per model.
     */
    public JSONArray infoModelsToJsonArray(List<RecommendInfoModelBean> recommendInfoModelBeans) {
        JSONArray jsonArray = new JSONArray();
        for (RecommendInfoModelBean recommendInfoModelBean : recommendInfoModelBeans) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("title", recommendInfoModelBean.getTitle());
                jsonObject.put("subTitle", recommendInfoModelBean.getSubTitle());
                jsonObject.put("image", recommendInfoModelBean.getImage());
                jsonObject.put("action", recommendInfoModelBean.getAction());
                jsonObject.put("id", recommendInfoModelBean.getId());
                jsonObject.put("displayMode", recommendInfoModelBean.getDisplayMode());
                jsonObject.put("heights", recommendInfoModelBean.getHeights());
                jsonObject.put("detail", recommendInfoModelBean.getDetail());
                jsonObject.put("titleFontSize", recommendInfoModelBean.getTitleFontSize());
                jsonObject.put("subtitleFontSize", recommendInfoModelBean.getSubtitleFontSize());
                jsonObject.put("imageHeight", recommendInfoModelBean.getImageHeight());
                jsonObject.put("icon", recommendInfoModelBean.getIcon());
                jsonObject.put("iconTitle", recommendInfoModelBean.getIconTitle());
                jsonObject.put("iconAction", recommendInfoModelBean.getIconAction());
                jsonObject.put("iconActionId", recommendInfoModelBean.getIconActionId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        return jsonArray;
    }

    /**
     * Deletes this day's cached models and tasks before fresh ones are saved. Models match
     * beginDate as the midnight-millis string; tasks match beginDate as the seconds value that
     * Utils.getSecondsFromDate returns for the yyyy-MM-dd date. Each record is deleted in its own
     * synchronous transaction.
     */
    public void removeRecommendInfoModelsAndTaskModels(final DateTime dt, final String beginDate) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RecommendInfoModelBean> infoModelResults = realm.where(RecommendInfoModelBean.class)
                .equalTo("beginDate", String.valueOf(dt.getMillis())).findAll();
        RealmResults<Task> taskResults = realm.where(Task.class)
                .equalTo("beginDate", Double.valueOf(Utils.getSecondsFromDate(beginDate))).findAll();
        for (final RecommendInfoModelBean recommendInfoModelBean : infoModelResults) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    recommendInfoModelBean.deleteFromRealm();
                    LogUtils.d(TAG, "删除--" + dt.toString() + "的RecommendBean模型成功");
                }
            });
        }
        for (final Task task : taskResults) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    task.deleteFromRealm();
                    LogUtils.d(TAG, "删除--" + Utils.getSecondsFromDate(beginDate) + "的Task模型成功");
                }
            });
        }
    }


    /**
     * A header like the library's ClassicsHeader, built on InternalClassics, whose prompt texts
     * are fields rather than constants so setText can switch them. onStateChanged and onFinish
     * read the fields each time, so a change appears at the next state change.
     */
    public class MyHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {

        private String REFRESH_HEADER_PULLING = "下拉可以刷新";
        private String REFRESH_HEADER_RELEASE = "释放立即刷新";
        private String REFRESH_HEADER_REFRESHING = "正在刷新...";
        private String REFRESH_HEADER_FINISH = "刷新完成";
        private String REFRESH_HEADER_FAILED = "刷新失败";

        protected SharedPreferences mShared;

        private void setText(String showDate) {
            if (showDate != null && !showDate.isEmpty()) {
                REFRESH_HEADER_PULLING = "下拉加载@" + showDate + "的日程";
                REFRESH_HEADER_RELEASE = "释放加载@" + showDate + "的日程";
                REFRESH_HEADER_REFRESHING = "正在加载@" + showDate + "的日程...";
                REFRESH_HEADER_FINISH = "加载完成";
                REFRESH_HEADER_FAILED = "加载失败";
            } else {
                REFRESH_HEADER_PULLING = "下拉可以刷新";
                REFRESH_HEADER_RELEASE = "释放立即刷新";
                REFRESH_HEADER_REFRESHING = "正在刷新...";
                REFRESH_HEADER_FINISH = "刷新完成";
                REFRESH_HEADER_FAILED = "刷新失败";
            }
        }

        /**
         * Reads the library's ClassicsHeader styleable by array position rather than by named
         * constant. When attributes are absent it falls back to arrow and progress drawables
         * coloured 0xff666666 and a 16sp title. The TypedArray is recycled once all reads are
         * done.
         */
        public MyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setGravity(Gravity.CENTER);
            View arrowView = mArrowView;
            View progressView = mProgressView;
            LinearLayout centerLayout = mCenterLayout;
            DensityUtil density = new DensityUtil();
            TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R
                    .styleable.ClassicsHeader);
            RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView
                    .getLayoutParams();
            RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView
                    .getLayoutParams();
            LinearLayout.LayoutParams lpCenter = new LinearLayout.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lpCenter.topMargin = ta.getDimensionPixelSize(13, density.dip2px(0));
            lpProgress.rightMargin = ta.getDimensionPixelSize(4, density.dip2px(10));
            lpArrow.rightMargin = lpProgress.rightMargin;
            lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
            lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
            lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
            lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
            lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
            lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
            lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
            lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);

            mFinishDuration = ta.getInt(9, mFinishDuration);
            // The attribute holds an ordinal of SpinnerStyle and defaults to the base class's
            // current style.
            mSpinnerStyle = SpinnerStyle.values()[ta.getInt(1, mSpinnerStyle.ordinal())];
            if (ta.hasValue(2)) {
                mArrowView.setImageDrawable(ta.getDrawable(2));
            } else {
                mArrowDrawable = new ArrowDrawable();
                mArrowDrawable.setColor(0xff666666);
                mArrowView.setImageDrawable(mArrowDrawable);
            }
            if (ta.hasValue(5)) {
                mProgressView.setImageDrawable(ta.getDrawable(5));
            } else {
                mProgressDrawable = new ProgressDrawable();
                mProgressDrawable.setColor(0xff666666);
                mProgressView.setImageDrawable(mProgressDrawable);
            }
            if (ta.hasValue(12)) {
                mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(12,
                        DensityUtil.dp2px(16)));
            } else {
                // One-argument setTextSize uses sp, so the default is 16sp, whereas the attribute
                // branch passes pixels.
                mTitleText.setTextSize(16);
            }
            // Fixed 50dp title height, with the text vertically centred.
            mTitleText.setHeight(DensityUtil.dp2px(50));
            mTitleText.setGravity(Gravity.CENTER_VERTICAL);
            if (ta.hasValue(10)) {
                setPrimaryColor(ta.getColor(10, 0));
            }
            if (ta.hasValue(0)) {
                setAccentColor(ta.getColor(0, 0));
            }

            ta.recycle();

            // The layout editor previews the refreshing prompt; at run time the pulling prompt
            // shows first.
            mTitleText.setText(isInEditMode() ? REFRESH_HEADER_REFRESHING : REFRESH_HEADER_PULLING);

            mShared = context.getSharedPreferences("ClassicsHeader", Activity.MODE_PRIVATE);
        }

        public MyHeader(Context context) {
            this(context, null);
        }

        public MyHeader(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        /**
         * Shows the finish or failure prompt, then returns whatever the base class returns.
         */
        @Override
        public int onFinish(@NonNull RefreshLayout layout, boolean success) {
            if (success) {
                mTitleText.setText(REFRESH_HEADER_FINISH);
            } else {
                mTitleText.setText(REFRESH_HEADER_FAILED);
            }
            return super.onFinish(layout, success);
        }

        /**
         * Maps refresh states to prompts. Pulling shows the arrow at 0 degrees, reaching the
         * release point turns it to 180 degrees, and refreshing hides it.
         */
        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState
                oldState, @NonNull RefreshState newState) {
            View arrowView = mArrowView;
            switch (newState) {
                case None:
                case PullDownToRefresh:
                    mTitleText.setText(REFRESH_HEADER_PULLING);
                    arrowView.setVisibility(VISIBLE);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                case RefreshReleased:
                    mTitleText.setText(REFRESH_HEADER_REFRESHING);
                    arrowView.setVisibility(GONE);
                    break;
                case ReleaseToRefresh:
                    mTitleText.setText(REFRESH_HEADER_RELEASE);
                    arrowView.animate().rotation(180);
                    break;
                default:
                    break;
            }
        }

        @Override 	public ClassicsHeader setAccentColor(@ColorInt int accentColor) {
            return super.setAccentColor(accentColor);
        }
    }


    /**
     * Footer counterpart of MyHeader, with a no-more-data mode. setText rewrites only the pulling,
     * release and loading prompts; the finish, failure and no-more-data texts stay fixed.
     */
    public class MyFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

        private String REFRESH_FOOTER_PULLING = "上拉加载更多";
        private String REFRESH_FOOTER_RELEASE = "释放立即加载";
        private String REFRESH_FOOTER_LOADING = "正在加载...";
        private String REFRESH_FOOTER_FINISH = "加载完成";
        private String REFRESH_FOOTER_FAILED = "加载失败";
        private String REFRESH_FOOTER_NOTHING = "没有更多数据了";


        private void setText(String showDate) {
            if (showDate != null && !showDate.isEmpty()) {
                REFRESH_FOOTER_PULLING = "上拉加载@" + showDate + "的日程";
                REFRESH_FOOTER_RELEASE = "释放加载@" + showDate + "的日程";
                REFRESH_FOOTER_LOADING = "正在加载@" + showDate + "的日程...";
            } else {
                REFRESH_FOOTER_PULLING = "上拉加载更多";
                REFRESH_FOOTER_RELEASE = "释放立即加载";
                REFRESH_FOOTER_LOADING = "正在加载...";
            }
        }

        public MyFooter(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setGravity(Gravity.CENTER);
            View arrowView = mArrowView;
            View progressView = mProgressView;
            DensityUtil density = new DensityUtil();
            // The text colour is set before the attributes are read, so an accent colour attribute
            // can still override it.
            mTitleText.setTextColor(0xff666666);
            mTitleText.setText(isInEditMode() ? REFRESH_FOOTER_LOADING : REFRESH_FOOTER_PULLING);

            TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R
                    .styleable.ClassicsFooter);
            RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView
                    .getLayoutParams();
            RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView
                    .getLayoutParams();

            lpProgress.rightMargin = ta.getDimensionPixelSize(4, density.dip2px(10));
            lpArrow.rightMargin = lpProgress.rightMargin;

            lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
            lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
            lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
            lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
            lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
            lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
            lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
            lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);

            // The finish duration comes from a different styleable position than in MyHeader
            // because this reads the ClassicsFooter array.
            mFinishDuration = ta.getInt(8, mFinishDuration);
            mSpinnerStyle = SpinnerStyle.values()[ta.getInt(1, mSpinnerStyle.ordinal())];
            if (ta.hasValue(2)) {
                mArrowView.setImageDrawable(ta.getDrawable(2));
            } else {
                mArrowDrawable = new ArrowDrawable();
                mArrowDrawable.setColor(0xff666666);
                mArrowView.setImageDrawable(mArrowDrawable);
            }
            if (ta.hasValue(5)) {
                mProgressView.setImageDrawable(ta.getDrawable(5));
            } else {
                mProgressDrawable = new ProgressDrawable();
                mProgressDrawable.setColor(0xff666666);
                mProgressView.setImageDrawable(mProgressDrawable);
            }
            if (ta.hasValue(10)) {
                mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(10,
                        DensityUtil.dp2px(16)));
            } else {
                mTitleText.setTextSize(16);
            }
            if (ta.hasValue(9)) {
                setPrimaryColor(ta.getColor(9, 0));
            }
            if (ta.hasValue(0)) {
                setAccentColor(ta.getColor(0, 0));
            }

            ta.recycle();

        }

        public MyFooter(Context context) {
            this(context, null);
        }

        public MyFooter(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        /**
         * In no-more-data mode, state changes are ignored, so the "没有更多数据了" text stays in place.
         */
        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState
                oldState, @NonNull RefreshState newState) {
            View arrowView = mArrowView;
            if (!mNoMoreData) {
                switch (newState) {
                    // None has no break, so it also sets the pulling prompt and turns the arrow to
                    // 180 degrees.
                    case None:
                        arrowView.setVisibility(VISIBLE);
                    case PullUpToLoad:
                        mTitleText.setText(REFRESH_FOOTER_PULLING);
                        arrowView.animate().rotation(180);
                        break;
                    case Loading:
                    case LoadReleased:
                        arrowView.setVisibility(GONE);
                        mTitleText.setText(REFRESH_FOOTER_LOADING);
                        break;
                    case ReleaseToLoad:
                        mTitleText.setText(REFRESH_FOOTER_RELEASE);
                        arrowView.animate().rotation(0);
                        break;
                    default:
                        break;
                }

            }
        }

        /**
         * In no-more-data mode the base class's start animation is skipped.
         */
        @Override
        public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int
                maxDragHeight) {
            if (!mNoMoreData) {
                super.onStartAnimator(refreshLayout, height, maxDragHeight);
            }
        }

        /**
         * In no-more-data mode the text is left alone and 0 is returned, so there is no finish
         * delay.
         */
        @Override 	public int onFinish(@NonNull RefreshLayout layout, boolean success) {
            if (!mNoMoreData){
                mTitleText.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
                return super.onFinish(layout, success);
            }else{
                return 0;
            }
        }

        /**
         * Primary colours are applied only when the spinner style is FixedBehind.
         */
        @Override
        @Deprecated
        public void setPrimaryColors(@ColorInt int... colors) {
            if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
                super.setPrimaryColors(colors);
            }
        }

        /**
         * Changed only by setNoMoreData. onStateChanged, onStartAnimator and onFinish all do
         * nothing of their own while it is true.
         */
        protected boolean mNoMoreData = false;
        /**
         * Acts only on an actual change. Entering the mode shows "没有更多数据了" and hides the arrow;
         * leaving it restores the pulling prompt and the arrow. It returns true in every case.
         */
        @Override public boolean setNoMoreData(boolean noMoreData) {
            if (mNoMoreData != noMoreData) {
                mNoMoreData = noMoreData;
                View arrowView = mArrowView;
                if (noMoreData) {
                    mTitleText.setText(REFRESH_FOOTER_NOTHING);
                    arrowView.setVisibility(GONE);
                } else {
                    mTitleText.setText(REFRESH_FOOTER_PULLING);
                    arrowView.setVisibility(VISIBLE);
                }
            }
            return true;
        }
    }


    /**
     * Position 0 is always the header row, and position p ≥ 1 shows mAdapterData[p - 1]. Each row
     * is parsed from JSON again on every bind. The adapter is also the click listener for the
     * header row's controls.
     */
    private class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements View.OnClickListener {
        private Context mContext;
        /**
         * Data rows only. The header row has no entry here, which is why getItemCount adds one and
         * the notify calls shift positions by one.
         */
        private List<JSONObject> mAdapterData = new ArrayList<>();

        MyRecyclerViewAdapter(Context context) {
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            RecyclerView.ViewHolder holder;
            //根据viewType的值，加载不同的item布局文件，返回不同的ViewHolder
            if (viewType == 0) {
                View view = mInflater.inflate(R.layout.item_recommend_header, parent, false);
                holder = new ItemHeaderHolder(view);
            } else {
                View view = mInflater.inflate(R.layout.item_recommend_content_outside,
                        parent, false);
                holder = new ItemContentOutsideHolder(view);
            }
            return holder;
        }

        /**
         * Partial rebinds of the header row: an Integer payload updates the heart rate and a
         * Boolean payload the weather. With no payload, the full bind runs.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            LogUtils.d(TAG, "onBindViewHolder-payloads--position:" + position);
            if (payloads.isEmpty()){
                onBindViewHolder(holder, position);
            }else {
                if (payloads.get(0) instanceof Integer) {

                    int heartRate = (int) payloads.get(0);

                    if (holder instanceof ItemHeaderHolder) {

                        ItemHeaderHolder itemHeaderHolder = (ItemHeaderHolder) holder;
                        if (runNormalFragment.scheduleIndex == 0) {
                            LogUtils.d(TAG, "onBindViewHolder-payloads更新心率");

                            String showHeartRate = "心率";
                            // Zero or negative values show the "心率" label instead of a number.
                            if (heartRate > 0) {
                                showHeartRate = String.valueOf(heartRate);
                            }
                            itemHeaderHolder.tv_heart_rate.setText(showHeartRate);
                        }
                    }
                }else if (payloads.get(0) instanceof Boolean) {
                    if (holder instanceof ItemHeaderHolder) {

                        ItemHeaderHolder itemHeaderHolder = (ItemHeaderHolder) holder;
                        // Cleared first, so only today's home page ends up with a weather text.
                        itemHeaderHolder.tv_location_weather.setText("");
                        if (runNormalFragment.scheduleIndex == 0 && viewPagerItem == 0) {
                            LogUtils.d(TAG, "onBindViewHolder-payloads更新天气");
                            itemHeaderHolder.tv_location_weather.setText(mHomeActivity.weatherData);
                        }
                    }
                }
            }

        }

        /**
         * Full bind. The header row switches between the user's own header and a followed user's
         * header according to scheduleIndex; every other row builds a card from its group.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemHeaderHolder) {

                ItemHeaderHolder itemHeaderHolder = (ItemHeaderHolder) holder;

                // The home header shows the day label and, on today's page only, the weather. Its
                // controls route to this adapter's onClick.
                if (runNormalFragment.scheduleIndex == 0) {

                    itemHeaderHolder.rl_mine_head.setVisibility(View.VISIBLE);
                    itemHeaderHolder.rl_friend_head.setVisibility(View.GONE);

                    String showDayOfWeek = getTopDayOfWeek(viewPagerItem);
                    itemHeaderHolder.tv_day_of_week.setText(showDayOfWeek);
                    itemHeaderHolder.tv_location_weather.setText("");

                    if (viewPagerItem == 0) {
                        itemHeaderHolder.tv_location_weather.setText(mHomeActivity.weatherData);
                    }

                    itemHeaderHolder.tv_day_of_week.setOnClickListener(this);
                    itemHeaderHolder.tv_heart_rate.setOnClickListener(this);
                    itemHeaderHolder.iv_search.setOnClickListener(this);
                    itemHeaderHolder.iv_guide_friend.setOnClickListener(this);
                    itemHeaderHolder.tv_toMap.setOnClickListener(this);
                } else {
                    itemHeaderHolder.rl_mine_head.setVisibility(View.GONE);
                    itemHeaderHolder.rl_friend_head.setVisibility(View.VISIBLE);

                    // The same user the query asked for: element scheduleIndex - 1 of
                    // RECOMMEND_USERS_ARRAY.
                    final UserBasicInfo userBasicInfo = AppConfig.RECOMMEND_USERS_ARRAY.get
                            (runNormalFragment.scheduleIndex - 1);
                    itemHeaderHolder.cniv_friend_head.setDefaultImageResId(R.drawable
                            .ic_user_head_default);
                    itemHeaderHolder.cniv_friend_head.setErrorImageResId(R.drawable
                            .ic_user_head_default);
                    itemHeaderHolder.cniv_friend_head.setImageUrl(ServerUrl.BASE_URL +
                            userBasicInfo.getPortraitSmall(), imageLoader);
                    String showDayOfWeek = getTopDayOfWeek(viewPagerItem);
                    itemHeaderHolder.tv_friend_day_of_week.setText(showDayOfWeek);

                    String userRelationshipStr = userBasicInfo.getRelationshipString();
                    // The relationship label is hidden when the string is empty and shown with its
                    // text otherwise.
                    if (!"".equals(userRelationshipStr)) {
                        itemHeaderHolder.tv_user_relationship.setVisibility(View.VISIBLE);
                        itemHeaderHolder.tv_user_relationship.setText(userRelationshipStr);
                    } else {
                        itemHeaderHolder.tv_user_relationship.setVisibility(View.GONE);
                    }

                    String remarkName = userBasicInfo.getRemarkName();
                    String friendName;
                    // The remark name is used unless it is null or empty, in which case the
                    // nickname is shown.
                    if (remarkName == null || "".equals(remarkName)) {
                        friendName = userBasicInfo.getNickName();
                    } else {
                        friendName = remarkName;
                    }
                    itemHeaderHolder.tv_friend_name.setText("@" + friendName + "的日程");
                    itemHeaderHolder.tv_friend_name.setOnClickListener(this);
                    itemHeaderHolder.tv_concerned_friend_list.setOnClickListener(this);
                    itemHeaderHolder.cniv_friend_head.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the portrait of user id "10000" shows a toast. Any other id
                            // opens ContactsDetailsActivity with that id, provided an activity
                            // resolves for the intent.
                            if ("10000".equals(userBasicInfo.getUserId())) {
                                Utils.toastMessage(mContext, "我是您的智能助理机器人小会：）");
                            } else {
                                Intent i = new Intent(mContext, ContactsDetailsActivity.class);
                                i.putExtra(AppConfig.ACTION_KEY, "AddressList");
                                i.putExtra(AppConfig.ID_KEY, userBasicInfo.getUserId());
                                if (mContext.getPackageManager().resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                    startActivity(i);
                                }
                            }
                        }
                    });
                }
            } else if (holder instanceof ItemContentOutsideHolder) {
                // The data index is position - 1 because position 0 is the header row.
                JSONObject valueJsonObj = mAdapterData.get(position - 1);
                final RecommendBean recommendBean = new Gson().fromJson(String.valueOf(valueJsonObj),
                        RecommendBean.class);
                String displayMode = recommendBean.getGroupDisplayMode();
                String background = recommendBean.getBackground();
                String more = recommendBean.getMore();

                final ItemContentOutsideHolder itemContentOutsideHolder =
                        (ItemContentOutsideHolder)holder;

                // "Default" draws the rounded dark shape and "None" a transparent background; any
                // other value leaves the current background.
                if (background.equals("Default")){
                    itemContentOutsideHolder.itemView.setBackgroundResource(R.drawable
                            .shape_circle_solid_2a2a2a);
                }else if (background.equals("None")){
                    itemContentOutsideHolder.itemView.setBackgroundResource(R.color.transparent);
                }

                LogUtils.d(TAG, "onBindViewHolder--position:" + position +
                        "--valueJsonObj:" + valueJsonObj + "//mAdapterData:" + mAdapterData.size());

                String header = recommendBean.getHeader();

                LayoutInflater inflater = LayoutInflater.from(mContext);
                // The content area is emptied on every bind, so rebinding the same holder never
                // stacks child views.
                itemContentOutsideHolder.ll_content_info.removeAllViews();

                // An empty header hides the header strip; any other value, null included, shows
                // it.
                if ("".equals(header)) {
                    itemContentOutsideHolder.rl_content_header.setVisibility(View.GONE);
                } else {
                    itemContentOutsideHolder.tv_content_header_text.setText(header);
                    itemContentOutsideHolder.rl_content_header.setVisibility(View.VISIBLE);
                }

                String footer = recommendBean.getFoot();
                String footIconUrl = recommendBean.getFooterIcon();
                // The footer strip is hidden only when both its text and its icon are empty;
                // otherwise each part is shown or hidden on its own.
                if ("".equals(footer) && "".equals(footIconUrl)) {
                    itemContentOutsideHolder.rl_content_footer.setVisibility(View.GONE);
                } else {

                    if ("".equals(footer)) {
                        itemContentOutsideHolder.tv_content_footer_text.setVisibility(View.GONE);
                    } else {
                        itemContentOutsideHolder.tv_content_footer_text.setText(footer);
                        itemContentOutsideHolder.tv_content_footer_text.setVisibility(View.VISIBLE);
                    }
                    if ("".equals(footIconUrl)) {
                        itemContentOutsideHolder.cniv_content_footer_icon.setVisibility(View.GONE);
                    } else {
                        itemContentOutsideHolder.cniv_content_footer_icon.setDefaultImageResId(R
                                .drawable.ic_run_selected);
                        itemContentOutsideHolder.cniv_content_footer_icon.setErrorImageResId(R
                                .drawable.ic_run_selected);
                        itemContentOutsideHolder.cniv_content_footer_icon.setImageUrl(ServerUrl
                                .BASE_URL + recommendBean.getFooterIcon(), imageLoader);
                        itemContentOutsideHolder.cniv_content_footer_icon.setVisibility(View.VISIBLE);
                    }
                    itemContentOutsideHolder.rl_content_footer.setVisibility(View.VISIBLE);

                }

                // A non-empty "more" string shows a row whose tap sends moreAction and
                // moreActionId to the host.
                if (more.equals("")) {
                    itemContentOutsideHolder.rl_more_item.setVisibility(View.GONE);
                } else {
                    final String moreAction = recommendBean.getMoreAction();
                    final String moreActionId = recommendBean.getMoreActionId();
                    itemContentOutsideHolder.rl_more_item.setVisibility(View.VISIBLE);
                    itemContentOutsideHolder.tv_more_item_title.setText(more);
                    itemContentOutsideHolder.rl_more_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mHomeActivity.onClickRecommendItem(moreAction, moreActionId);
                        }
                    });
                }

                // Group display modes other than "" hand all info models to one widget class, and
                // "ThreeCards" and "HButtons" also hide the header and footer strips. The "" mode
                // builds one child view per model below; unknown modes add nothing.
                switch (displayMode) {
                    case "ThreeCards":
                        itemContentOutsideHolder.rl_content_header.setVisibility(View.GONE);
                        itemContentOutsideHolder.rl_content_footer.setVisibility(View.GONE);
                        itemContentOutsideHolder.ll_content_info.addView(new ThreeCards
                                (itemContentOutsideHolder.ll_content_info, recommendBean.getInfoModels(),
                                        mContext).fromInfoModelBeansToView());
                        break;
                    case "HButtons":
                        itemContentOutsideHolder.rl_content_header.setVisibility(View.GONE);
                        itemContentOutsideHolder.rl_content_footer.setVisibility(View.GONE);
                        itemContentOutsideHolder.ll_content_info.addView(new HButtons
                                (itemContentOutsideHolder.ll_content_info, recommendBean.getInfoModels(),
                                        mContext).fromInfoModelBeansToView());
                        break;
                    case "HListView":
                        itemContentOutsideHolder.ll_content_info.addView(new HListView
                                (itemContentOutsideHolder.ll_content_info, recommendBean
                                        .getInfoModels(), mContext).fromInfoModelBeansToView());
                        break;
                    case "AdImages":
                        itemContentOutsideHolder.ll_content_info.addView(new AdImages
                                (itemContentOutsideHolder.ll_content_info, recommendBean.getInfoModels(),
                                        mContext).fromInfoModelBeansToView());
                        break;
                    case "AdImage":
                        itemContentOutsideHolder.ll_content_info.addView(new AdImage
                                (itemContentOutsideHolder.ll_content_info, recommendBean.getInfoModels(),
                                        mContext).fromInfoModelBeansToView());
                        break;
                    case "FourCards":
                        itemContentOutsideHolder.ll_content_info.addView(new FourCards
                                (itemContentOutsideHolder.ll_content_info, recommendBean.getInfoModels(),
                                        mContext).fromInfoModelBeansToView());
                        break;
                    case "FourSquareCards":
                        itemContentOutsideHolder.ll_content_info.addView(new FourSquareCards
                                (itemContentOutsideHolder.ll_content_info, recommendBean.getInfoModels(),
                                        mContext).fromInfoModelBeansToView());
                        break;
                    case "RightBigImage":
                        itemContentOutsideHolder.ll_content_info.addView(new RightBigImage
                                (itemContentOutsideHolder.ll_content_info, recommendBean.getInfoModels(),
                                        mContext).fromInfoModelBeansToView());
                        break;
                    case "":
                        List<RecommendInfoModelBean> recommendInfoModelBeans = recommendBean
                                .getInfoModels();
                        for (int i = 0; i < recommendInfoModelBeans.size(); i++) {
                            final RecommendInfoModelBean recommendInfoModelBean =
                                    recommendInfoModelBeans.get(i);
                            String contentDisplayMode = recommendInfoModelBean.getDisplayMode();
                            String imageUrl = recommendInfoModelBean.getImage();

                            // Relative image and icon paths get ServerUrl.BASE_URL prepended;
                            // absolute "http" URLs and empty strings are left as they are.
                            // Example: "/a.png" becomes BASE_URL + "/a.png".
                            if (!imageUrl.startsWith("http") && !imageUrl.equals("") ){
                                imageUrl = ServerUrl.BASE_URL + imageUrl;
                            }

                            String subTitle = recommendInfoModelBean.getSubTitle();
                            String iconUrl = recommendInfoModelBean.getIcon();

                            if (!iconUrl.startsWith("http") && !iconUrl.equals("")){
                                iconUrl = ServerUrl.BASE_URL + iconUrl;
                                LogUtils.d(TAG, "iconUrl:"+ iconUrl);
                            }
                            String iconTitle = recommendInfoModelBean.getIconTitle();
                            String detail = recommendInfoModelBean.getDetail();
                            // Font sizes are truncated to int; 0 or less keeps each layout's
                            // default size.
                            int titleSize = (int) recommendInfoModelBean.getTitleFontSize();
                            int subtitleSize = (int) recommendInfoModelBean.getSubtitleFontSize();

                            LogUtils.d(TAG, "titleFontSize:" + titleSize + "--subtitleFontSize:" +
                                    subtitleSize);

                            View view;
                            final RelativeLayout rl_icon;

                            // Maps each model's display mode to a view kind. Unknown modes keep -1
                            // and, like the empty mode (11), fall into the default branch.
                            int viewKind = -1;

                            switch (contentDisplayMode) {
                                case "NoInternetImage":
                                viewKind = 0;
                                break;
                                case "Multimedia":
                                    viewKind = 1;
                                    break;
                                case "Image":
                                    viewKind = 2;
                                    break;
                                case "LeftIcon":
                                    viewKind = 3;
                                    break;
                                case "ShoeLife":
                                    viewKind = 4;
                                    break;
                                case "MoneyRun":
                                    viewKind = 5;
                                    break;
                                case "TopImage":
                                    viewKind = 6;
                                    break;
                                case "LeftIconBottomTag":
                                    viewKind = 7;
                                    break;
                                case "RightImage":
                                    viewKind = 8;
                                    break;
                                case "ThreeImages":
                                    viewKind = 9;
                                    break;
                                case "BottomVideo":
                                    viewKind = 10;
                                    break;
                                case "":
                                    viewKind = 11;
                                    break;
                            }

                            switch (viewKind) {
                                // The offline placeholder card from loadLocalRecommendData, with a
                                // fixed image and no icon block.
                                case 0:
                                    view = inflater.inflate(R.layout.item_recommend_content_image_nointernet, itemContentOutsideHolder
                                            .ll_content_info, false);
                                    FilletImageView fiv_no_internet = (FilletImageView) view.findViewById(R.id.fiv_imageModel_image_no_internet);
                                    fiv_no_internet.setImageResource(R.drawable.nointernet_show_image);
                                    rl_icon = null;
                                    break;
                                // Video card. The player is set up lazily for playUrl, its titles
                                // hide once preparation starts, and the fullscreen button opens a
                                // landscape full-screen window. When an image URL exists, the
                                // cover is loaded with Glide.
                                case 1:
                                    view = inflater.inflate(R.layout.item_recommend_video,
                                            itemContentOutsideHolder.ll_content_info, false);
                                    final TextView tv_video_title = view.findViewById(R.id.tv_video_title);
                                    final TextView tv_video_subtitle = view.findViewById(R.id.tv_video_subtitle);
                                    final XTCoverVideo xtv_item_recommend_video = view.findViewById(R.id
                                            .xtv_item_recommend_video);
                                    String title = recommendInfoModelBean.getTitle();
                                    String videoUrl = recommendInfoModelBean.getPlayUrl();
                                    tv_video_title.setText(title);
                                    tv_video_subtitle.setText(subTitle);

                                    xtv_item_recommend_video.setUpLazy(videoUrl, true, null, null,
                                            title);
                                    xtv_item_recommend_video.getTitleTextView().setVisibility(View.GONE);
                                    xtv_item_recommend_video.getBackButton().setVisibility(View.GONE);
                                    xtv_item_recommend_video.getFullscreenButton().setOnClickListener(new View
                                            .OnClickListener() {
                                        @Override
                                        public void onClick(View view) {//直接横屏
                                            xtv_item_recommend_video.startWindowFullscreen(mContext,
                                                    true, true);
                                        }
                                    });
                                    // Tag and position tie this player to its row within the
                                    // player library.
                                    xtv_item_recommend_video.setPlayTag(title);
                                    xtv_item_recommend_video.setPlayPosition(position);
                                    xtv_item_recommend_video.setAutoFullWithSize(true);
                                    xtv_item_recommend_video.setReleaseWhenLossAudio(true);
                                    xtv_item_recommend_video.setShowFullAnimation(true);
                                    xtv_item_recommend_video.setIsTouchWiget(false);
                                    if (imageUrl != null && !imageUrl.equals("")) {
                                        //增加封面
                                        ImageView imageView = new ImageView(mContext);
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        Glide.with(mContext).load(imageUrl).into(imageView);
                                        xtv_item_recommend_video.setThumbImageView(imageView);
                                    }
                                    xtv_item_recommend_video.setVideoAllCallBack(new VideoAllCallBack() {


                                        @Override
                                        public void onStartPrepared(String url, Object... objects) {
                                            tv_video_title.setVisibility(View.GONE);
                                            tv_video_subtitle.setVisibility(View.GONE);
                                            // Recording the position lets onViewDetachedFromWindow
                                            // pause this video when its row leaves the screen.
                                            playingPosition = position;
                                        }

                                        @Override
                                        public void onPrepared(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickStartIcon(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickStartError(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickStop(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickStopFullscreen(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickResume(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickResumeFullscreen(String url, Object... objects
                                        ) {
                                        }

                                        @Override
                                        public void onClickSeekbar(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickSeekbarFullscreen(String url, Object... objects
                                        ) {
                                        }

                                        @Override
                                        public void onAutoComplete(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickStartThumb(String url, Object... objects) {

                                        }

                                        @Override
                                        public void onClickBlank(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onClickBlankFullscreen(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onPlayError(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onEnterFullscreen(String url, Object... objects) {
                                        }

                                        @Override
                                        public void onQuitFullscreen(String url, Object... objects) {

                                        }

                                        @Override
                                        public void onQuitSmallWidget(String url, Object... objects) {

                                        }

                                        @Override
                                        public void onEnterSmallWidget(String url, Object... objects) {

                                        }

                                        @Override
                                        public void onTouchScreenSeekVolume(String url, Object... objects
                                        ) {
                                        }

                                        @Override
                                        public void onTouchScreenSeekPosition(String url, Object...
                                                objects) {
                                        }

                                        @Override
                                        public void onTouchScreenSeekLight(String url, Object... objects
                                        ) {
                                        }
                                    });
                                    // Sets the player library's global display type each time a
                                    // video card is bound.
                                    GSYVideoType.setShowType(4);
                                    rl_icon = null;
                                    break;
                                // Image card whose height scales the model's imageHeight to the
                                // usable width: height = width × imageHeight / 414, with 200 used
                                // when imageHeight is 0. Example: a 1080 px screen minus two 30 px
                                // margins gives 1020, and imageHeight 207 gives 1020 × 207 / 414 =
                                // 510 px.
                                case 2: {
                                    view = inflater.inflate(R.layout.item_recommend_content_image,
                                            itemContentOutsideHolder.ll_content_info, false);

                                    FilletImageView niv_image = (FilletImageView) view.findViewById(R
                                            .id.niv_imageModel_image);
                                    TextView tv_image_title = (TextView) view.findViewById(R.id
                                            .tv_imageModel_title);
                                    TextView tv_subtitle =
                                            (TextView) view.findViewById(R.id.tv_imageModel_subtitle);
                                    ImageView contentmage = view.findViewById(R.id.iv_multimedia_type);
                                    if ("Multimedia".equals(contentDisplayMode)) {
                                        contentmage.setVisibility(View.VISIBLE);
                                    } else {
                                        contentmage.setVisibility(View.GONE);
                                    }
                                    rl_icon = (RelativeLayout) view.findViewById(R.id.rl_imageModel_icon);
                                    CircleNetworkImageView niv_icon =
                                            (CircleNetworkImageView) view.findViewById(R.id
                                                    .niv_imageModel_icon);
                                    TextView tv_icon_title = (TextView) view.findViewById(R.id
                                            .tv_imageModel_icon_title);
                                    TextView tv_detail =
                                            (TextView) view.findViewById(R.id.tv_imageModel_detail);

                                    int padding_dp = (int) getResources().getDimension(R.dimen
                                            .recommend_side_margin);
                                    int displayWidth = Utils.getDisplayWidth(mContext) - padding_dp * 2;
                                    int imageHeight = (int) recommendInfoModelBean.getImageHeight();
                                    if (imageHeight == 0){
                                        imageHeight = 200;
                                    }
                                    int displayHeight = displayWidth * imageHeight / 414;

                                    LogUtils.d(TAG, "xiaohuishuo控件宽度--viewWidth:" + displayWidth +
                                            "--返回的高度:" + imageHeight
                                            + "--计算比例后的控件高度:" + displayHeight);

                                    ViewGroup.LayoutParams layoutParams = niv_image.getLayoutParams();
                                    layoutParams.height = displayHeight;
                                    niv_image.setLayoutParams(layoutParams);
                                    if (!imageUrl.startsWith("http") && !imageUrl.equals("") ){
                                        imageUrl = ServerUrl.BASE_URL + imageUrl;
                                    }
                                    RequestOptions options = new RequestOptions().error
                                            (R.drawable.ic_default_error).placeholder(R.drawable
                                            .ic_default_error);
                                    LogUtils.d(TAG, "ImageUrlAA" + imageUrl);
                                    Glide.with(RunNormalViewPagerFragment.this).load(imageUrl).apply
                                            (options).into(niv_image);

                                    tv_image_title.setText(recommendInfoModelBean.getTitle());
                                    if (!subTitle.equals("")) {
                                        tv_subtitle.setText(subTitle);
                                        tv_subtitle.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_subtitle.setVisibility(View.GONE);
                                    }

                                    if (titleSize > 0){
                                        tv_image_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                                titleSize);
                                    }

                                    // The icon block is hidden when the icon, icon title and
                                    // detail are all empty.
                                    if ("".equals(iconUrl) && "".equals(iconTitle) && "".equals
                                            (detail)) {
                                        rl_icon.setVisibility(View.GONE);
                                    } else {
                                        rl_icon.setVisibility(View.VISIBLE);
                                        if ("".equals(iconUrl)) {
                                            niv_icon.setVisibility(View.GONE);
                                        } else {
                                            niv_icon.setDefaultImageResId(R.drawable.ic_run_selected);
                                            niv_icon.setErrorImageResId(R.drawable.ic_run_selected);
                                            niv_icon.setImageUrl(iconUrl, imageLoader);
                                        }

                                        if (!"".equals(iconTitle)) {
                                            tv_icon_title.setText(iconTitle);
                                        }

                                        if ("".equals(detail)) {
                                            tv_detail.setVisibility(View.GONE);
                                        } else {
                                            tv_detail.setVisibility(View.VISIBLE);
                                            tv_detail.setText(detail);
                                        }
                                    }
                                    break;
                                }
                                // Modes 3 to 10 delegate to classes that each build the view from
                                // the single model; BottomVideo also receives the adapter
                                // position.
                                case 3:
                                    LeftIcon leftIcon = new LeftIcon(itemContentOutsideHolder.ll_content_info,
                                            recommendInfoModelBean, mContext);
                                    view = leftIcon.fromInfoModelBeansToView();
                                    rl_icon = null;
                                    break;
                                case 4:
                                    ShoeLife shoeLife = new ShoeLife(itemContentOutsideHolder.ll_content_info,
                                            recommendInfoModelBean, mContext);
                                    view = shoeLife.fromInfoModelBeansToView();
                                    rl_icon = null;
                                    break;
                                case 5:
                                    MoneyRun moneyRun = new MoneyRun(itemContentOutsideHolder.ll_content_info,
                                            recommendInfoModelBean, mContext);
                                    view = moneyRun.fromInfoModelBeansToView();
                                    rl_icon = null;
                                    break;
                                case 6:
                                    TopImage topImage = new TopImage(itemContentOutsideHolder.ll_content_info,
                                            recommendInfoModelBean, mContext);
                                    view = topImage.fromInfoModelBeansToView();
                                    rl_icon = null;
                                    break;
                                case 7:
                                    LeftIconBottomTag leftIconBottomTag = new LeftIconBottomTag(itemContentOutsideHolder.ll_content_info,
                                            recommendInfoModelBean, mContext);
                                    view = leftIconBottomTag.fromInfoModelBeansToView();
                                    rl_icon = null;
                                    break;
                                case 8:
                                    RightImage rightImage = new RightImage(itemContentOutsideHolder.ll_content_info,
                                            recommendInfoModelBean, mContext);
                                    view = rightImage.fromInfoModelBeansToView();
                                    rl_icon = null;
                                    break;
                                case 9:
                                    ThreeImages threeImages = new ThreeImages(itemContentOutsideHolder.ll_content_info,
                                            recommendInfoModelBean, mContext);
                                    view = threeImages.fromInfoModelBeansToView();
                                    rl_icon = null;
                                    break;
                                case 10:
                                    BottomVideo bottomVideo = new BottomVideo(itemContentOutsideHolder.ll_content_info,
                                            recommendInfoModelBean, mContext, position);
                                    view = bottomVideo.fromInfoModelBeansToView();
                                    rl_icon = null;
                                    break;
                                default:
                                    // With no image the title layout is used; otherwise the
                                    // default layout with an image.
                                    if (imageUrl.isEmpty()) {
                                        view = inflater.inflate(R.layout.item_recommend_content_title,
                                                itemContentOutsideHolder.ll_content_info, false);
                                        TextView tv_title = view.findViewById(R.id.tv_titleModel_title);
                                        TextView tv_subTitle =
                                                view.findViewById(R.id.tv_titleModel_subTitle);
                                        rl_icon = view.findViewById(R.id.rl_titleModel_icon);

                                        CircleNetworkImageView niv_icon =
                                                (CircleNetworkImageView) view.findViewById(R.id.niv_titleModel_icon);
                                        TextView tv_icon_title = view.findViewById(R.id.tv_titleModel_icon_title);
                                        TextView tv_detail =
                                                (TextView) view.findViewById(R.id.tv_titleModel_detail);

                                        String recommendAction = recommendInfoModelBean.getAction();
                                        // "ClickMore" and "ListEnd" rows take their title size
                                        // from the model and give the card a white background;
                                        // other title rows use 16sp on the dark rounded
                                        // background. A positive titleSize further down overrides
                                        // either size.
                                        if ("ClickMore".equals(recommendAction) || "ListEnd"
                                                .equals(recommendAction)) {
                                            tv_title.setTextSize((float) recommendInfoModelBean
                                                    .getTitleFontSize());
                                            tv_title.setTextColor(0xfff76522);
                                            itemContentOutsideHolder.itemView.setBackgroundColor(Color
                                                    .WHITE);
                                        } else {
                                            tv_title.setTextSize(16);
                                            tv_title.setTextColor(0xfff76522);
                                            itemContentOutsideHolder.itemView.setBackgroundResource(R.drawable.shape_circle_solid_2a2a2a);
                                        }

                                        String titleStr = recommendInfoModelBean.getTitle();
                                        if ("".equals(titleStr)) {
                                            tv_title.setVisibility(View.GONE);
                                        } else {
                                            tv_title.setText(titleStr);
                                            tv_title.setVisibility(View.VISIBLE);
                                            if (titleSize > 0){
                                                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                                        titleSize);
                                            }
                                        }

                                        String subTitleStr = recommendInfoModelBean.getSubTitle();
                                        if ("".equals(subTitleStr)) {
                                            tv_subTitle.setVisibility(View.GONE);
                                        } else {
                                            tv_subTitle.setText(subTitleStr);
                                            tv_subTitle.setVisibility(View.VISIBLE);
                                            if (subtitleSize > 0){
                                                tv_subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                                        subtitleSize);
                                            }
                                        }

                                        if ("".equals(detail)) {
                                            tv_detail.setVisibility(View.GONE);
                                        } else {
                                            tv_detail.setText(detail);
                                            tv_detail.setVisibility(View.VISIBLE);
                                        }

                                        if ("".equals(iconUrl) && "".equals(iconTitle)) {
                                            rl_icon.setVisibility(View.GONE);
                                        } else {
                                            rl_icon.setVisibility(View.VISIBLE);
                                            if ("".equals(iconUrl)) {
                                                niv_icon.setVisibility(View.GONE);
                                            } else {
                                                niv_icon.setDefaultImageResId(R.drawable.ic_run_selected);
                                                niv_icon.setErrorImageResId(R.drawable.ic_run_selected);
                                                niv_icon.setImageUrl(iconUrl, imageLoader);
                                            }

                                            if (!"".equals(iconTitle)) {
                                                tv_icon_title.setText(iconTitle);
                                            }

                                        }

                                        // tv_detail is aligned to the right and to the bottom of
                                        // the lowest visible element among the icon block,
                                        // subtitle and title. When none of them is visible, its
                                        // layout params stay as inflated.
                                        if (rl_icon.getVisibility() == View.VISIBLE) {
                                            RelativeLayout.LayoutParams layoutParam = (RelativeLayout
                                                    .LayoutParams) tv_detail.getLayoutParams();
                                            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            layoutParam.addRule(RelativeLayout.ALIGN_BOTTOM,
                                                    R.id.rl_titleModel_icon);
                                            tv_detail.setLayoutParams(layoutParam);
                                        } else {
                                            if (tv_subTitle.getVisibility() == View.VISIBLE) {
                                                RelativeLayout.LayoutParams layoutParam = (RelativeLayout
                                                        .LayoutParams) tv_detail.getLayoutParams();
                                                layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                                layoutParam.addRule(RelativeLayout.ALIGN_BOTTOM,
                                                        R.id.tv_titleModel_subTitle);
                                                tv_detail.setLayoutParams(layoutParam);
                                            } else {
                                                if (tv_title.getVisibility() == View.VISIBLE) {
                                                    RelativeLayout.LayoutParams layoutParam = (RelativeLayout
                                                            .LayoutParams) tv_detail.getLayoutParams();
                                                    layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                                    layoutParam.addRule(RelativeLayout.ALIGN_BOTTOM,
                                                            R.id.tv_titleModel_title);
                                                    tv_detail.setLayoutParams(layoutParam);
                                                }
                                            }
                                        }

                                    } else {
                                        view = inflater.inflate(R.layout.item_recommend_content_default,
                                                itemContentOutsideHolder.ll_content_info, false);
                                        FilletImageView niv_image = (FilletImageView) view.findViewById(R
                                                .id.niv_defaultModel_image);
                                        TextView tv_title = (TextView) view.findViewById(R.id
                                                .tv_defaultModel_title);
                                        TextView tv_subTitle =
                                                (TextView) view.findViewById(R.id.tv_defaultModel_subTitle);
                                        TextView tv_detail =
                                                (TextView) view.findViewById(R.id.tv_defaultModel_detail);
                                        rl_icon = (RelativeLayout) view.findViewById(R.id
                                                .rl_defaultModel_icon);
                                        CircleNetworkImageView niv_icon =
                                                view.findViewById(R.id.niv_defaultModel_icon);
                                        TextView tv_icon_title = view.findViewById(R.id
                                                .tv_defaultModel_icon_title);

                                        RequestOptions options = new RequestOptions().error(R.drawable
                                                .ic_logo).placeholder(R.drawable.ic_logo);

                                        if (!imageUrl.startsWith("http") && !imageUrl.equals("") ){
                                            imageUrl = ServerUrl.BASE_URL + imageUrl;
                                        }

                                        Glide.with(RunNormalViewPagerFragment.this).load(imageUrl)
                                                .apply(options).into(niv_image);
                                        tv_title.setText(recommendInfoModelBean.getTitle());

                                        if (titleSize > 0){
                                            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                                    titleSize);
                                        }

                                        String subTitleStr = recommendInfoModelBean.getSubTitle();
                                        if ("".equals(subTitleStr)) {
                                            tv_subTitle.setVisibility(View.GONE);
                                        } else {
                                            tv_subTitle.setText(subTitleStr);
                                            tv_subTitle.setVisibility(View.VISIBLE);
                                            if (subtitleSize > 0){
                                                tv_subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                                        subtitleSize);
                                            }
                                        }

                                        String detailStr = recommendInfoModelBean.getDetail();
                                        if ("".equals(detailStr)) {
                                            tv_detail.setVisibility(View.GONE);
                                        } else {
                                            tv_detail.setText(detailStr);
                                            tv_detail.setVisibility(View.VISIBLE);
                                        }

                                        RelativeLayout.LayoutParams layoutParam;
                                        // Without an icon or icon title, the detail aligns to the
                                        // bottom of the image; otherwise it aligns to the icon
                                        // block.
                                        if ("".equals(iconUrl) && "".equals(iconTitle)) {
                                            rl_icon.setVisibility(View.GONE);
                                            layoutParam = (RelativeLayout.LayoutParams) tv_detail
                                                    .getLayoutParams();
                                            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            layoutParam.addRule(RelativeLayout.ALIGN_BOTTOM,
                                                    R.id.niv_defaultModel_image);
                                            tv_detail.setLayoutParams(layoutParam);
                                        } else {
                                            rl_icon.setVisibility(View.VISIBLE);
                                            layoutParam = (RelativeLayout.LayoutParams) tv_detail
                                                    .getLayoutParams();
                                            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            layoutParam.addRule(RelativeLayout.ALIGN_BOTTOM,
                                                    R.id.rl_defaultModel_icon);
                                            tv_detail.setLayoutParams(layoutParam);

                                            if ("".equals(iconUrl)) {
                                                niv_icon.setVisibility(View.GONE);
                                            } else {
                                                niv_icon.setDefaultImageResId(R.drawable.ic_run_selected);
                                                niv_icon.setErrorImageResId(R.drawable.ic_run_selected);
                                                niv_icon.setImageUrl(iconUrl, imageLoader);
                                            }

                                            if (!"".equals(iconTitle)) {
                                                tv_icon_title.setText(iconTitle);
                                            }

                                        }
                                    }
                            }

                            // Only layouts with an icon block get a handler, which sends
                            // iconAction and iconActionId to the host.
                            if (rl_icon != null) {
                                rl_icon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mHomeActivity.onClickRecommendItem(recommendInfoModelBean
                                                .getIconAction(), recommendInfoModelBean.getIconActionId());
                                    }
                                });
                            }

                            itemContentOutsideHolder.ll_content_info.addView(view);
                            // Taps on the card depend on the action. "XiaohuiShuo" opens its
                            // detail only when the title starts with "小会说". "HPVideo" registers
                            // this fragment and position, then passes action, id and image.
                            // "ClickMore" expands the next slice, and "ListEnd" does nothing. Any
                            // other action registers and then passes action and id.
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if ("XiaohuiShuo".equals(recommendInfoModelBean.getAction())) {
                                        if (recommendInfoModelBean.getTitle().startsWith("小会说")) {
                                            mHomeActivity.showXiaoHuiShuoDetail(recommendInfoModelBean);
                                        }
                                    } else if ("HPVideo".equals(recommendInfoModelBean.getAction())) {
                                        mHomeActivity.getFragmentInstance(RunNormalViewPagerFragment
                                                .this, position);
                                        mHomeActivity.onClickRecommendItem(recommendInfoModelBean.getAction
                                                (), recommendInfoModelBean.getId(), recommendInfoModelBean.getImage
                                                ());
                                    } else {
                                        if ("ClickMore".equals(recommendInfoModelBean.getAction())) {
                                            LogUtils.d(TAG, "onBindViewHolder--clickMoreIndex:" + clickMoreIndex +
                                                    "--clickMoreCount:" + clickMoreCount);
                                            // Replaces the tapped marker with the next slice.
                                            // Example: mInitData [A, M1, B, M2, C], where M1 and
                                            // M2 are "ClickMore" groups. The first slice is [A,
                                            // M1], with clickMoreIndex 1. Tapping M1 removes data
                                            // index 1 - 0 and appends [B, M2], making
                                            // clickMoreIndex 3 and the count 1. Tapping M2 then
                                            // removes index 3 - 1 = 2 and appends [C].
                                            mAdapter.remove(clickMoreIndex - clickMoreCount, 1);
                                            mAdapter.addAll(getPartDataList(clickMoreIndex + 1));

                                            clickMoreCount += 1;

                                        } else if (!"ListEnd".equals(recommendInfoModelBean.getAction())) {
                                            mHomeActivity.getFragmentInstance(RunNormalViewPagerFragment
                                                    .this, position);
                                            mHomeActivity.onClickRecommendItem(recommendInfoModelBean
                                                    .getAction(), recommendInfoModelBean.getId());
                                        }
                                    }
                                }
                            });
                        }

                        // The header and footer strips get click handlers only in the per-model
                        // branch. They send the group's header or footer action and id.
                        itemContentOutsideHolder.rl_content_header.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mHomeActivity.onClickRecommendItem(recommendBean.getHeaderAction(),
                                        recommendBean.getHeaderActionId());
                            }
                        });

                        itemContentOutsideHolder.rl_content_footer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mHomeActivity.onClickRecommendItem(recommendBean.getFooterAction(),
                                        recommendBean.getFooterActionId());
                            }
                        });

                        break;

                    default:
                        break;
                }
            }
        }

        /**
         * Pauses the shared player when the row recorded as playing leaves the window.
         */
        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // For a holder already removed from the data this is -1, the same as playingPosition's
            // starting value, so such a detach also calls onPause.
            int position = holder.getAdapterPosition();
            LogUtils.d(TAG, "onViewDetachedFromWindow--adapterPosition:" + position);
            if (position == playingPosition) {
                GSYVideoManager.onPause();
            }
        }

        /**
         * One extra row for the header.
         */
        @Override
        public int getItemCount() {
            return mAdapterData.size()+1;
        }

        /**
         * Removing at the same index repeatedly removes itemCount consecutive items, because each
         * removal shifts the next one down into that index.
         */
        protected void remove(int position, int itemCount) {
            //从list的position位置开始，移除itemCount个元素
            for (int i = 0; i < itemCount; ++i) {
                mAdapterData.remove(position);
            }
            //列表第0项为头部，数据位置需加1才是Adapter中的位置
            notifyItemRangeRemoved(position + 1, itemCount);
        }

        /**
         * Also rebinds the header row, since notifyDataSetChanged refreshes every position.
         */
        private void removeAll(){
            LogUtils.d(TAG, "removeAll-mAdapterData.size:"+mAdapterData.size());
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        /**
         * The position is used both as the data index and as the adapter position that is
         * notified.
         */
        public void add(JSONObject jsonObject, int position) {
            mAdapterData.add(position, jsonObject);
            notifyItemInserted(position);
        }

        /**
         * Appends at the end and notifies from oldDataSize + 1 to allow for the header row.
         * Example: with 2 rows present, 3 new ones are announced as inserted at adapter position
         * 3, count 3.
         */
        private void addAll(List<JSONObject> data) {
            int oldDataSize = mAdapterData.size();
            LogUtils.d(TAG, "addAll-initSize:" + oldDataSize + "--list.size():" + data.size());
            mAdapterData.addAll(mAdapterData.size(), data);
            notifyItemRangeInserted(oldDataSize+1,data.size());
        }

        /**
         * Header-row controls. The day label and friend name open the calendar with the user's own
         * id on the home schedule, or the followed user's id otherwise. Heart rate goes to the
         * host, search opens SearchIndexActivity, and the guide icon opens AddressListActivity
         * with List_Type "Make_Task"; each screen opens only if an activity resolves for its
         * intent.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_friend_name:
                case R.id.tv_day_of_week:
                    String friendIdParam;
                    if (runNormalFragment.scheduleIndex == 0) {
                        friendIdParam = AppConfig.USER_ID;
                    } else {
                        friendIdParam = AppConfig.RECOMMEND_USERS_ARRAY.get(runNormalFragment.scheduleIndex - 1).getUserId();
                    }
                    mHomeActivity.onClickRecommendItem("Calendar", friendIdParam);
                    break;
                case R.id.tv_heart_rate:
                    mHomeActivity.onClickRecommendItem("HeartRate", "");
                    break;
                case R.id.iv_search:
                    Intent intent_search = new Intent(mContext, SearchIndexActivity.class);
                    if (mContext.getPackageManager().resolveActivity(intent_search, PackageManager
                            .MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent_search);
                    }
                    break;
                case R.id.iv_guide_friend:
                    Intent intent_list = new Intent(mContext, AddressListActivity.class);
                    intent_list.putExtra("List_Type", "Make_Task");
                    if (mContext.getPackageManager().resolveActivity(intent_list, PackageManager
                            .MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent_list);
                    }
                    break;
                // Calls the run fragment's switchFragment(1) when onAttach found that fragment.
                case R.id.tv_toMap:
                    if(runFragmentCopy!=null){
                        runFragmentCopy.switchFragment(1);
                    }
                    break;
                case R.id.tv_concerned_friend_list:
                    if(runNormalFragment!=null){
                        runNormalFragment.showConcernedFriendList();
                    }
                    break;
                default:
                    break;
            }
        }


        /**
         * Because no two positions share a type, a holder is only ever recycled into its own
         * position, so a header holder is never handed a content position.
         */
        @Override
        public int getItemViewType(int position) {
            //每个位置使用各自的类型，位置0为头部
            return position;
        }

        //第一项的标签ViewHolder
        private class ItemHeaderHolder extends RecyclerView.ViewHolder {

                /**
                 * The home fields and the friend fields live in one layout; the full bind shows
                 * one group and hides the other according to scheduleIndex.
                 */
                RelativeLayout rl_mine_head;
                TextView tv_location_weather;
                TextView tv_day_of_week;
                TextView tv_user_relationship;
                TextView tv_heart_rate;
                ImageView iv_search;
                ImageView iv_guide_friend;
                TextView tv_toMap;

                RelativeLayout rl_friend_head;

                CircleNetworkImageView cniv_friend_head;
                TextView tv_friend_day_of_week;
                TextView tv_friend_name;
                TextView tv_concerned_friend_list;

            public ItemHeaderHolder(View view) {

                super(view);

                rl_mine_head = view.findViewById(R.id.rl_mine_head);
                tv_location_weather = view.findViewById(R.id.tv_location_weather);
                tv_day_of_week = view.findViewById(R.id.tv_day_of_week);
                tv_user_relationship = view.findViewById(R.id.tv_user_relationship);
                tv_heart_rate = view.findViewById(R.id.tv_heart_rate);
                iv_search = view.findViewById(R.id.iv_search);
                iv_guide_friend = view.findViewById(R.id.iv_guide_friend);
                tv_toMap = view.findViewById(R.id.tv_toMap);

                rl_friend_head = view.findViewById(R.id.rl_friend_head);

                cniv_friend_head = view.findViewById(R.id.cniv_friend_head);
                tv_friend_day_of_week = view.findViewById(R.id.tv_friend_day_of_week);
                tv_friend_name = view.findViewById(R.id.tv_friend_name);
                tv_concerned_friend_list = view.findViewById(R.id.tv_concerned_friend_list);
            }
        }

        private class ItemContentOutsideHolder extends RecyclerView.ViewHolder {

            /**
             * The outer card: a header strip, a "more" row, the content area that each bind
             * empties and refills, and a footer strip.
             */
            RelativeLayout rl_content_header;
                TextView tv_content_header_text;
                RelativeLayout rl_more_item;
            LinearLayout ll_content_info ;
                TextView tv_more_item_title;
                RelativeLayout rl_content_footer;
                CircleNetworkImageView cniv_content_footer_icon;
                TextView tv_content_footer_text;

            public ItemContentOutsideHolder(View view) {

                super(view);

                rl_content_header = view.findViewById(R.id.rl_content_header);
                tv_content_header_text = view.findViewById(R.id.tv_content_header_text);
                rl_more_item = view.findViewById(R.id.rl_more_item);
                ll_content_info = view.findViewById(R.id.ll_content_info);
                tv_more_item_title = view.findViewById(R.id.tv_more_item_title);
                rl_content_footer = view.findViewById(R.id.rl_content_footer);
                cniv_content_footer_icon = view.findViewById(R.id.cniv_content_footer_icon);
                tv_content_footer_text = view.findViewById(R.id.tv_content_footer_text);
            }
        }
    }

}
