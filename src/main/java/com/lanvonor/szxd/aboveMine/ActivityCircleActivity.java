/*
 * Shows the community feed of one activity: a header row with the activity image, a countdown and
 * a post button, followed by a paged list of posts. initView reads the "activityId" extra and
 * looks for a Realm copy of the ActivityBean saved today. If there is one it is used; otherwise
 * getActivityInfo_2 fetches the bean, stores it, and then starts the same steps. Those steps are
 * queryRefreshData, which pages posts into the adapter, and initTimeCount, which pushes hour and
 * minute payloads to row 0. The fields refreshType, lastTimelineId and mHeaderCount are shared by
 * the refresh gestures, the response handler and the adapter.
 */
package com.lanvonor.szxd.aboveMine;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.ActivityBean;
import com.lanvonor.szxd.bean.RunCircleDetailBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.CircleCountTimeView;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.lanvonor.szxd.view.CustomNetworkImageView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCircleActivity extends BaseTitleActivity {
    /**
     * Log tag taken from the runtime class's simple name, so every log line from this screen is
     * prefixed the same way.
     */
    private final String TAG = getClass().getSimpleName();
    private RequestQueue requestQueue;
    /**
     * The activity itself, kept for toasts, Glide and the size conversions in the header binding.
     */
    private Context context;
    private SmartRefreshLayout smartRL_activity_circle;
    /**
     * Keeps the same JSON rows that are handed to the adapter; it is cleared on a pull-to-refresh
     * and appended on every non-empty page.
     */
    private List<JSONObject> circleDataList;
    /**
     * Number of header rows placed before the posts. It starts at 0, so no header exists until the
     * first list response sets it to 1. From then on getItemCount adds one row, and
     * onCreateViewHolder builds the header for view type 0.
     */
    private int mHeaderCount = 0;
    /**
     * Page size sent as the "size" parameter of each list request.
     */
    private int size = 10;
    /**
     * Paging cursor sent as "lastTimelineId". It is "0" for a first page, and pull-to-refresh and
     * the edit result reset it to "0". Each list response replaces it with the returned
     * "timelineId", so load-more continues after the last page received.
     */
    private String lastTimelineId = "0";
    /**
     * Which action started the current list request: 0 for the first load, 1 for pull-to-refresh
     * or the edit result, 2 for load-more. The response handler reads it to pick the animation to
     * finish, whether to clear the list and how to treat an empty page. Nothing resets it after a
     * response.
     */
    private int refreshType = 0;
    /**
     * Empty-state text, shown when the first page or a refreshed page has no items.
     */
    private TextView tv_none_activity_runcircle;
    /**
     * Edit button in the title area; the countdown shows it while the activity is running and
     * hides it once it has ended.
     */
    private ImageView iv_activity_circle_edit;

    private String activityId;
    /**
     * Request code for the post detail screen; its result carries an updated bean and the adapter
     * position to repaint.
     */
    private int requestCode_commentDetail = 2222;
    /**
     * Request code for the post editor, opened from both the title edit icon and the header's post
     * button; its result triggers a full reload.
     */
    private int requestCode_orgCircleEdit = 3333;
    private MyRunCircleListAdapter mAdapter;
    /**
     * Shared Volley image loader from SApplication, assigned in initView and used by the header,
     * the post rows, the thumbnails and the picture popup.
     */
    private static ImageLoader imageLoader;
    /**
     * Detached ActivityBean, either copied out of Realm or parsed by Gson. The header binding, the
     * timer, the delete permission and the detail intent all read it. Both load paths assign it
     * before calling queryRefreshData, so it is set before the first header bind.
     */
    private ActivityBean activityBean;

    /**
     * Seconds still counted as remaining. initTimeCount sets it, and every tick subtracts the
     * delay until the next tick.
     */
    private long allSeconds;
    /**
     * The [hours, minutes] pair rebuilt on each running tick and sent as the payload for row 0. A
     * full header bind reads it too; while it is empty, before the first tick or after the end,
     * that bind shows the ended label.
     */
    private List<Long> timeCountList = new ArrayList<>();
    /**
     * Created when the activity is constructed, so its callbacks run on the main thread and may
     * touch views.
     */
    private Handler handler = new Handler();
    /**
     * The current countdown tick. It is kept so that a new initTimeCount call or onDestroy can
     * remove it from the handler queue.
     */
    private Runnable runnable;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_activity_circle, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // Shows the back button and a fixed title from the base class before any data arrives.
        isShowBack(true);
        setTitle("活动社区");
        Intent intent = getIntent();
        // The activity id is needed by every request here and is also forwarded to the editor and
        // detail screens.
        activityId = intent.getStringExtra("activityId");
        context = this;
        circleDataList = new ArrayList<>();
        // A missing id is treated as bad input: a toast is shown and the screen is asked to close.
        if (activityId == null) {
            Utils.toastMessage(context, "数据异常");
            finish();
        }

        // Uses the application's shared queue and image loader rather than per-screen instances.
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();

        //活动列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is created before any data exists. It reads mHeaderCount and activityBean
        // from this activity whenever it binds.
        mAdapter = new MyRunCircleListAdapter(this, requestQueue);

        tv_none_activity_runcircle = (TextView) findView(R.id.tv_none_activity_runcircle);
        smartRL_activity_circle = (SmartRefreshLayout) findView(R.id.smartRL_activity_circle);

        iv_activity_circle_edit = (ImageView) findView(R.id.iv_activity_circle_edit);

        RecyclerView rl_run_circle = (RecyclerView) findView(R.id.rl_activity_run_circle);
        rl_run_circle.setLayoutManager(linearLayoutManager);
        rl_run_circle.setAdapter(mAdapter);

        //优先读本地 判断日期
        Realm realm = Realm.getDefaultInstance();
        ActivityBean activityBean1 = realm.where(ActivityBean.class).equalTo("id", activityId).findFirst();
        if (activityBean1 == null) {
            getActivityInfo_2(); //远程
        } else {
            //判断日期
            String update = activityBean1.getUpdateTime();
            Date date = new Date();
            SimpleDateFormat df_date = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
            String todayDate = df_date.format(date);
            LogUtils.d(TAG, "update:" + update + "todayDate:" + todayDate);
            // The dates are compared as yyyy-MM-dd strings. A null updateTime makes equals return
            // false, so it also takes the remote path.
            if (!todayDate.equals(update)) {
                LogUtils.d(TAG, "日期对不上，请求新的信息");
                getActivityInfo_2(); //远程
            } else {
                LogUtils.d(TAG, "日期对上了，读取本地缓存逻辑");
                // copyFromRealm gives an unmanaged copy, so the bean can be read after this Realm
                // instance is gone. The list and the countdown then start from the cached data
                // with no activity request.
                activityBean = realm.copyFromRealm(activityBean1);
                queryRefreshData();
                initTimeCount();
            }
        }
    }

    @Override
    protected void initData() {
        //禁用自动加载更多
        smartRL_activity_circle.setEnableAutoLoadMore(false);

        smartRL_activity_circle.setRefreshHeader(new ClassicsHeader(this));
        smartRL_activity_circle.setRefreshFooter(new ClassicsFooter(this));
        smartRL_activity_circle.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新数据
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        refreshType = 1;
                        lastTimelineId = "0";
                        queryRefreshData();
                    }
                }, 100);
            }
        });
        smartRL_activity_circle.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多之前动画效果
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Load-more keeps the cursor from the last response, so the server returns
                        // the page after it and the handler appends it.
                        refreshType = 2;
                        queryRefreshData();
                    }
                }, 100);
            }
        });
    }

    @Override
    protected void initListener() {
        // Only the edit icon is registered here; processClick then dispatches on the view id.
        setOnClick(iv_activity_circle_edit);
    }

    @Override
    public void processClick(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_activity_circle_edit) {//进入编辑界面
            Intent intent = new Intent(this, ActivityCircleEditActivity.class);
            intent.putExtra("activityId", activityId);
            // Opened for a result, so a successful edit returns through onActivityResult and
            // reloads the activity and the posts.
            startActivityForResult(intent, requestCode_orgCircleEdit);
        }
    }

    /**
     * 设置overflow menu项被选中的响应
     */
    @Override
    protected void onMoreChoose() {
        // Leaves overflow menu handling entirely to the base class.
        super.onMoreChoose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d(TAG, "onActivityResult-requestCode:" + requestCode + "//resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled or failed child screen leaves the list untouched.
        if (resultCode == RESULT_OK) {
            // The detail screen returns the bean with its current like and comment state, plus the
            // adapter position it was opened from. Sending the bean as a payload makes the adapter
            // repaint only the counts and the like icon of that row.
            if (requestCode == requestCode_commentDetail) { //评论详情-点赞、评论数量更新
                RunCircleDetailBean resultBean = (RunCircleDetailBean) data.getSerializableExtra("result_bean");
                int result_position = data.getIntExtra("result_position", 0);
                mAdapter.notifyItemChanged(result_position, resultBean);
            } else if (requestCode == requestCode_orgCircleEdit) { //编辑界面回传-更新信息、有修改信息，编辑界面退出则刷新活动详情
                refreshType = 1;
                lastTimelineId = "0";
                getActivityInfo_2();//远程
            }
        }
    }

    /**
     * 刷新数据
     */
    private void queryRefreshData() {
        // The loading dialog is closed in the success handler's finally block or in the error
        // listener, so every outcome dismisses it.
        LoadingDialogUtils.showLoadingDialog(this);

        UTF8StringRequest mRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/circle/list/activityMessages",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "queryRefreshData-response:" + response);
                        // Ends only the gesture that started this request; the first load (mode 0)
                        // has no animation to end.
                        if (refreshType == 1) { //结束刷新
                            smartRL_activity_circle.finishRefresh(0, true);
                        } else if (refreshType == 2) {
                            smartRL_activity_circle.finishLoadMore();
                        }
                        try {
                            // The page sits under "value". When it is null, the else branch below
                            // shows the empty state.
                            JSONObject jsonObject = NullableJSONObjectUtils.getJSONObject(new JSONObject(response), "value");
                            if (jsonObject != null) {
                                // Gestures are switched back on because an earlier empty result
                                // may have disabled them.
                                smartRL_activity_circle.setEnableRefresh(true);
                                smartRL_activity_circle.setEnableLoadMore(true);
                                // Saves the returned cursor for the next load-more request.
                                lastTimelineId = NullableJSONObjectUtils.getString(jsonObject, "timelineId");
                                JSONArray jsonArray = NullableJSONObjectUtils.getJSONArray(jsonObject, "items");
                                // A non-empty page switches the header on, so row 0 becomes the
                                // activity header and posts start at row 1.
                                if (jsonArray.length() > 0) {
                                    mHeaderCount = 1;
                                    tv_none_activity_runcircle.setVisibility(View.GONE);
                                    // Only a refresh clears the old rows; the first load and
                                    // load-more append to what is there.
                                    if (refreshType == 1) {
                                        circleDataList.clear();
                                        mAdapter.removeAll();
                                    }
                                    List<JSONObject> jsonObjectList = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        jsonObjectList.add(jsonArray.getJSONObject(i));
                                    }
                                    circleDataList.addAll(jsonObjectList);
                                    // addAll shifts its insert notification by the header count,
                                    // so the new rows land after the header.
                                    mAdapter.addAll(jsonObjectList);
                                } else {
//                                此处需要考虑两种场景：1、没有数据直接刷新出来；2、有数据加载更多的时候表明到底
//                                所以有个refreshType的区分
                                    if (refreshType == 2) {
                                        smartRL_activity_circle.finishLoadMore(0, true, true);
                                        Utils.toastMessage(ActivityCircleActivity.this, "已加载全部数据！");
                                    } else {
                                        //当第一次进来是没有数据的，没有数据的时候禁用刷新和加载更多
                                        smartRL_activity_circle.setEnableRefresh(false);
                                        smartRL_activity_circle.setEnableLoadMore(false);
                                        tv_none_activity_runcircle.setVisibility(View.VISIBLE);
                                        mHeaderCount = 1;
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {//null处理
                                //当第一次进来是没有数据的，没有数据的时候禁用刷新和加载更多
                                smartRL_activity_circle.setEnableRefresh(false);
                                smartRL_activity_circle.setEnableLoadMore(false);
                                tv_none_activity_runcircle.setVisibility(View.VISIBLE);
                                mHeaderCount = 1;
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            // A malformed response is only logged; the finally block still closes
                            // the loading dialog.
                            e.printStackTrace();
                        } finally {
                            LoadingDialogUtils.closeLoadingDialog();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "queryRefreshData-error:" + error.toString());
                LoadingDialogUtils.closeLoadingDialog();
                // A network failure closes the dialog, finishes the refresh as failed and sends an
                // analytics event through StatService with the error text.
                smartRL_activity_circle.finishRefresh(0, false);
                StatService.onEvent(ActivityCircleActivity.this, "queryRefreshData", Utils.getBaiduEventLabel() + "&RunCircleListActivity数字心动圈数据请求失败&error:" + error.toString());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body, so activityId, the
                // cursor and the size are read at send time.
                Map<String, String> params = Utils.getBaseParams();
                params.put("activityId", activityId);
                params.put("lastTimelineId", lastTimelineId);
                params.put("size", String.valueOf(size));
                LogUtils.d(TAG, "queryRefreshData-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(mRequest);
    }

    /**
     * 删除心动圈信息
     */
    private void deleteRunCirclePost(final String feedId, final int position) {
        UTF8StringRequest mRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/circle/delete/activityCirclePost",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "deleteRunCircle-response:" + response);
                        try {
                            JSONObject result = new JSONObject(response);
                            if (NullableJSONObjectUtils.getBoolean(result, "success")) {
                                // remove adds the header offset back when it notifies the list.
                                mAdapter.remove(position, 1);
                                Utils.toastMessage(ActivityCircleActivity.this, "删除成功");
                            } else {
                                Utils.toastMessage(ActivityCircleActivity.this, "删除失败，请稍后重试！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "deleteRunCircle-error:" + error.toString());
                Utils.toastMessage(ActivityCircleActivity.this, "删除失败，请稍后重试！");
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                params.put("postId", feedId);
                LogUtils.d(TAG, "deleteRunCircle-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(mRequest);
    }

    /**
     * 用于展示相册图片的PagerAdapter类
     */
    private class MyAlbumsPagerAdapter extends PagerAdapter {

        private List<View> mAlbumsList;

        public MyAlbumsPagerAdapter(List<View> pagerViews) {
            mAlbumsList = pagerViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mAlbumsList.get(position));
        }

        @Override
        public int getCount() {
            return mAlbumsList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mAlbumsList.get(position));
            return mAlbumsList.get(position);
        }
    }

    /**
     * 显示图片-图片预览
     */
    private void showImageDetail(RunCircleDetailBean runCircleDetailBean, int position) {
        //加载布局
        View view = View.inflate(this, R.layout.popup_albums_image_detail, null);
        ViewPager vp_albums = (ViewPager) view.findViewById(R.id.vp_albums);
        // A popup that matches the parent in both directions and takes focus, so it covers the
        // screen and receives the back key.
        PopupWindow albumsPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //有原图用原图，否则用小图
        List<View> albumsList = new ArrayList<>();
        List<String> artworkPath = runCircleDetailBean.getArtworkPath().size() > 0 ? runCircleDetailBean.getArtworkPath() : runCircleDetailBean.getSmallPicPath();
        for (int i = 0; i < artworkPath.size(); i++) {
            // Each page is inflated from its own layout with no parent; the pager attaches it
            // later in instantiateItem.
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.popup_chat_image_detail, null, false);
            CustomNetworkImageView cniv_chat_image_detail = (CustomNetworkImageView) relativeLayout.findViewById(R.id.cniv_chat_image_detail);
            cniv_chat_image_detail.setDefaultImageResId(R.drawable.ease_default_image);
            cniv_chat_image_detail.setErrorImageResId(R.drawable.ease_default_image);
            // Paths are relative and joined to BASE_URL. The same default drawable covers both
            // loading and error states.
            cniv_chat_image_detail.setImageUrl(ServerUrl.BASE_URL + artworkPath.get(i), imageLoader);
            // Tapping any picture closes the popup; this is the in-page way to leave the preview.
            cniv_chat_image_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (albumsPopupWindow.isShowing()) {
                        albumsPopupWindow.dismiss();
                    }
                }
            });
            albumsList.add(relativeLayout);
        }
        MyAlbumsPagerAdapter myAlbumsPagerAdapter = new MyAlbumsPagerAdapter(albumsList);
        vp_albums.setAdapter(myAlbumsPagerAdapter);

        // The start page is set after the adapter is attached, because the pager needs the page
        // count to accept the index.
        vp_albums.setCurrentItem(position);
        // Dark opaque background behind the pictures. Clipping is turned off so the popup may
        // extend past the screen bounds.
        albumsPopupWindow.setBackgroundDrawable(new ColorDrawable(0xff222222));
        albumsPopupWindow.setClippingEnabled(false);
        albumsPopupWindow.setOutsideTouchable(true);//控制除了窗口内的其他地方是否响应点击
        albumsPopupWindow.setFocusable(true);//控制是否可以响应系统的，返回键事件
        // 设置动画效果
        albumsPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // The refresh layout serves only as the parent view that supplies the window; the popup
        // itself is centred with no offset.
        albumsPopupWindow.showAtLocation(smartRL_activity_circle, Gravity.CENTER, 0, 0);
    }

    /**
     * 获得活动对象数据,查询数据引擎数据的时候
     */
    private void getActivityInfo_2() {
        LoadingDialogUtils.showLoadingDialog(this);
        UTF8StringRequest mRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/recreationActivity/getById",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "getActivityInfo-response:" + response);
                        try {
                            JSONObject jsonObject = NullableJSONObjectUtils.getJSONObject(new JSONObject(response), "value");
                            if (jsonObject != null) {
                                JSONObject activityJson = jsonObject.optJSONObject("activity");
                                // optJSONObject gives null when "activity" is absent or is not an
                                // object; the bean then stays null and the screen closes below.
                                activityBean = activityJson == null ? null : new Gson().fromJson(activityJson.toString(), ActivityBean.class);
                                Date date = new Date();
                                SimpleDateFormat df_date = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                                String todayDate = df_date.format(date);
                                // The timer starts only once the bean is present. When the
                                // "activity" key is absent, the bean stays null and the screen closes.
                                if (activityBean != null) {
                                    initTimeCount();
                                    LogUtils.d(TAG, "update:" + todayDate);
                                    // The date stamp is what the cache check in initView compares
                                    // against, so this saved row will be reused only for the rest
                                    // of today.
                                    activityBean.setUpdateTime(todayDate);
                                    // 创建一个存储实例
                                    Realm realm = Realm.getDefaultInstance();
                                    addActivityBeanRecord(realm, activityBean);
                                    // The list is requested only after activityBean is set,
                                    // because binding the header row dereferences it.
                                    queryRefreshData();
                                } else {
                                    Utils.toastMessage(context, "数据异常，请稍后重试！");
                                    finish();
                                }
                            } else {
                                Utils.toastMessage(context, "数据异常，请稍后重试！");
                                finish();
                            }
                        } catch (JSONException e) {
                            Utils.toastMessage(context, "数据异常，请稍后重试！");
                            finish();
                            e.printStackTrace();
                        } finally {
                            LoadingDialogUtils.closeLoadingDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "getActivityInfo-error:" + error.toString());
                LoadingDialogUtils.closeLoadingDialog();
                // Ends any running refresh animation as failed before the screen closes.
                smartRL_activity_circle.finishRefresh(0, false);
                Utils.toastMessage(context, "数据异常，请稍后重试！");
                finish();
                StatService.onEvent(ActivityCircleActivity.this, "getActivityInfo", Utils.getBaiduEventLabel() + "&getActivityInfo失败啦&error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                params.put("id", activityId);
                LogUtils.d(TAG, "getActivityInfo-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(mRequest);
    }

    /**
     * 往realm里边添加一条数据  更新
     */
    private void addActivityBeanRecord(final Realm realm, final ActivityBean activityBean) {
        realm.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(activityBean);
                    }
                },
                new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Transaction was a success.
                        LogUtils.i("虾条", "addActivityBeanRecord--realm--onSuccess");
                        realm.close();
                    }
                },
                new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // Transaction failed and was automatically canceled.
                        LogUtils.i("虾条", "addActivityBeanRecord--realm--onError: " + error.getMessage());
                        realm.close();
                    }
                });
    }

    /**
     * 运动心动圈适配器
     */
    private class MyRunCircleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Raw JSON per post, in display order. Each bind parses it into a RunCircleDetailBean, and
         * the like requests change its "favorite" and "favoriteNumber" fields in place.
         */
        private List<JSONObject> mAdapterData = new ArrayList<>();

        private Context mContext;
        private RequestQueue mRequestQueue;

        MyRunCircleListAdapter(Context context, RequestQueue requestQueue) {
            mContext = context;
            mRequestQueue = requestQueue;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LogUtils.d(TAG, "mHeaderCount:" + mHeaderCount + "--viewType:" + viewType);
            // The view type is the position, so the header is created only for type 0 when a
            // header exists. For example, with mHeaderCount 1, type 0 builds the header and type 3
            // builds a post row; with mHeaderCount 0 every row is a post.
            if (mHeaderCount == 0 || viewType >= mHeaderCount) {
                return new ContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_run_circle_content, parent, false));
            } else {
                return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_activity_circle_header, parent, false));
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
            LogUtils.d(TAG, "onBindViewHolder-payloads--position:" + position + "--payloads:" + payloads);
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else { //局部刷新
                if (holder instanceof ContentViewHolder) {
                    RunCircleDetailBean resultBean = (RunCircleDetailBean) payloads.get(0);
                    ContentViewHolder viewHolder = (ContentViewHolder) holder;
                    int favoriteNumber = resultBean.getFavoriteNumber();
                    // Zero likes hide the number with INVISIBLE, which keeps its space so the icon
                    // beside it does not shift; comments below work the same way.
                    if (favoriteNumber > 0) { //点赞不为0，需要显示点赞数量
                        viewHolder.tv_favoriteNumber.setVisibility(View.VISIBLE);
                        viewHolder.tv_favoriteNumber.setText(String.valueOf(favoriteNumber));
                    } else {
                        viewHolder.tv_favoriteNumber.setVisibility(View.INVISIBLE);
                    }
                    int commentNumber = resultBean.getCommentNumber();
                    if (commentNumber > 0) { //评论不为0，需要显示评论数量
                        viewHolder.tv_commentNumber.setVisibility(View.VISIBLE);
                        viewHolder.tv_commentNumber.setText(String.valueOf(commentNumber));
                    } else {
                        viewHolder.tv_commentNumber.setVisibility(View.INVISIBLE);
                    }
                    if (resultBean.getFavorite()) { //已点赞，设置点赞的图标
                        viewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_true);
                    } else {
                        viewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_false);
                    }
                } else if (holder instanceof HeaderViewHolder) { //活动Header
                    if (payloads.get(0) instanceof List) {//倒计时数据
                        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                        List<Long> timeCountList = (List<Long>) payloads.get(0);
                        long hour = timeCountList.get(0);
                        long minus = timeCountList.get(1);
                        headerViewHolder.tv_activity_circle_hours.setVisibility(View.VISIBLE);
                        headerViewHolder.tv_activity_circle_minus.setVisibility(View.VISIBLE);
                        // Hours are capped for display. For example, an end 500 days away is 12000
                        // hours and shows "9999Hours" instead of the number.
                        if (hour >= 9999) {
                            headerViewHolder.tv_activity_circle_hours.setText("9999Hours");
                        } else {
                            headerViewHolder.tv_activity_circle_hours.setText(hour + "小时");
                        }
                        headerViewHolder.tv_activity_circle_minus.setText(minus + "分钟");
                    }

                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            LogUtils.d(TAG, "onBindViewHolder");
            if (holder instanceof HeaderViewHolder) {//Header
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.cniv_activity_circle_user_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                headerViewHolder.cniv_activity_circle_user_head.setErrorImageResId(R.drawable.ic_user_head_default);
                // The header avatar is the signed-in user's small portrait, not the activity
                // owner's.
                headerViewHolder.cniv_activity_circle_user_head.setImageUrl(ServerUrl.BASE_URL + AppConfig.SELFINFO.getPortraitSmall(), imageLoader);
                //glide加载网络背景图
                RequestOptions requestOptions = new RequestOptions().error(R.drawable.bg_activity_run_circle_top).placeholder(R.drawable.bg_activity_run_circle_top);
                // The activity's poster image is loaded with Glide, using the same local drawable
                // as placeholder and error image.
                Glide.with(context).load(ServerUrl.BASE_URL + activityBean.getPostImg()).apply(requestOptions).into(headerViewHolder.iv_activity_circle_header_img);
                //计时器相关
                headerViewHolder.cctv_ac_circle_first.initThis((int) Utils.dp2px(context, 72), (int) Utils.dp2px(context, 72));
                headerViewHolder.cctv_ac_circle_first.setEndMiles(activityBean.getEndTime());
                headerViewHolder.cctv_ac_circle_first.startPathAnimator();

                // Shows the last hours and minutes computed by the timer; an empty list shows the
                // ended label and hides the minutes view.
                if (timeCountList.size() != 0) {
                    headerViewHolder.tv_activity_circle_hours.setVisibility(View.VISIBLE);
                    headerViewHolder.tv_activity_circle_minus.setVisibility(View.VISIBLE);
                    if (timeCountList.get(0) >= 9999) {
                        headerViewHolder.tv_activity_circle_hours.setText("9999Hours");
                    } else {
                        headerViewHolder.tv_activity_circle_hours.setText(timeCountList.get(0) + "小时");
                    }

                    headerViewHolder.tv_activity_circle_minus.setText(timeCountList.get(1) + "分钟");
                } else {
                    headerViewHolder.tv_activity_circle_hours.setVisibility(View.VISIBLE);
                    headerViewHolder.tv_activity_circle_hours.setText("已结束");
                    headerViewHolder.tv_activity_circle_minus.setVisibility(View.GONE);
                }
                //发布运动心动圈
                headerViewHolder.rl_activity_circle_content_item1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posting is checked at tap time against the end time in milliseconds;
                        // after the end only a toast is shown.
                        long tdStopTime = activityBean.getEndTime();
                        if (System.currentTimeMillis() < tdStopTime) {
                            Intent intent = new Intent(ActivityCircleActivity.this, ActivityCircleEditActivity.class);
                            intent.putExtra("activityId", activityId);
                            startActivityForResult(intent, requestCode_orgCircleEdit);
                        } else {
                            Utils.toastMessage(context, "活动已结束:)");
                        }
                    }
                });

                // The post count is written only when postDays is present; otherwise the layout's
                // own text stays.
                if (activityBean.getPostDays() != null) {
                    headerViewHolder.tv_ac_circle_item1_num.setText(activityBean.getPostDays() + "次");
                }
            } else if (holder instanceof ContentViewHolder) { //Content
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                // Converts the adapter position to a data index; with one header, row 1 reads
                // mAdapterData[0].
                JSONObject jsonObject = mAdapterData.get(position - mHeaderCount);
                final RunCircleDetailBean bean = new Gson().fromJson(String.valueOf(jsonObject), RunCircleDetailBean.class);
                //相关参数设置
                String userId = bean.getUserId();
                contentViewHolder.cniv_header.setDefaultImageResId(R.drawable.ic_user_head_default);
                contentViewHolder.cniv_header.setErrorImageResId(R.drawable.ic_user_head_default);
                // The author's avatar comes from a locally stored UserBasicInfo. The row is copied
                // out before the Realm is closed, and both branches close it. Without a stored row
                // the default head image is kept.
                Realm realm = Realm.getDefaultInstance();
                UserBasicInfo userBasicInfo_1 = realm.where(UserBasicInfo.class).equalTo("userId", userId).findFirst();
                UserBasicInfo userBasicInfo = null;
                if (userBasicInfo_1 != null) {
                    userBasicInfo = realm.copyFromRealm(userBasicInfo_1);
                    realm.close();
                    contentViewHolder.cniv_header.setImageUrl(ServerUrl.BASE_URL + userBasicInfo.getPortraitSmall(), imageLoader);
                } else {
                    realm.close();
                }
                // The display name comes from Utils.displayName; the current user's own posts are
                // relabelled "我" in the branch below.
                contentViewHolder.tv_nick_name.setText(Utils.displayName(userId));
                // The delete link is shown for the user's own posts, and for anyone's posts when
                // the current user created the activity.
                if (!AppConfig.USER_ID.equals(userId)) {
                    //删除:如果不是本人的心动圈,当前登录用户如果是活动的创建人,则可以删除他人心动圈
                    String activityOrgId = activityBean.getCreateUser();
                    if (activityOrgId.equals(AppConfig.SELFINFO.getUserId())) {//当前用户是活动创建人
                        contentViewHolder.tv_delete.setVisibility(View.VISIBLE);
                    } else {
                        contentViewHolder.tv_delete.setVisibility(View.GONE);
                    }
                } else {
                    contentViewHolder.tv_delete.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_nick_name.setText("我");
                }

                // A post with empty text hides the text view instead of showing a blank line.
                if (bean.getPostContent().isEmpty()) {
                    contentViewHolder.tv_content.setVisibility(View.GONE);
                } else {
                    contentViewHolder.tv_content.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_content.setText(bean.getPostContent());
                }

                //动作标记相关
                final String action = bean.getAction();
                //判断跳转内容，applink_id
                final String id = bean.getId();

                // A post shows either a row of picture thumbnails or an action link. It gets the
                // pictures when actionTitle is empty and the link otherwise, and the group it does
                // not use is hidden.
                if (bean.getActionTitle().isEmpty()) { //没有动作信息:显示图片
                    contentViewHolder.ll_action_title.setVisibility(View.GONE);
                    /** 添加并设置图片显示部分 */
                    float densitys = mContext.getResources().getDisplayMetrics().density;
                    // Thumbnails are 80 dp squares converted with the screen density, with a 20 px
                    // right margin between them.
                    int size = (int) (80 * densitys);
                    final List<String> smallPicPaths = bean.getSmallPicPath();
                    final List<String> artworkPaths = bean.getArtworkPath();
                    if (smallPicPaths.size() > 0) { // 设置图片内容
                        // Old thumbnails are removed before adding new ones, so a rebind of the
                        // same holder does not append duplicates.
                        contentViewHolder.ll_photo_group.removeAllViews();
                        contentViewHolder.ll_photo_group.setVisibility(View.VISIBLE);
                    } else {
                        contentViewHolder.ll_photo_group.setVisibility(View.GONE);
                    }

                    for (int i = 0; i < smallPicPaths.size(); i++) {
                        NetworkImageView networkImageView = new NetworkImageView(mContext);
                        //设置ImageView大小
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                        layoutParams.setMargins(0, 0, 20, 0);
                        networkImageView.setLayoutParams(layoutParams);
                        //设置缩放模式
                        networkImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        networkImageView.setDefaultImageResId(R.drawable.ease_default_image);
                        networkImageView.setErrorImageResId(R.drawable.ease_default_image);
                        networkImageView.setImageUrl(ServerUrl.BASE_URL + smallPicPaths.get(i), imageLoader);//图片显示
                        contentViewHolder.ll_photo_group.addView(networkImageView);
                        // The loop index is captured so that a tap opens the preview at that
                        // picture.
                        final int finalI = i;
                        networkImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showImageDetail(bean, finalI);//展示图片
                            }
                        });
                    }
                } else { //有动作信息：显示动作标题和图标
                    contentViewHolder.ll_action_title.setVisibility(View.VISIBLE);
                    contentViewHolder.ll_photo_group.setVisibility(View.GONE);
                    contentViewHolder.cniv_type_activity.setDefaultImageResId(R.mipmap.ic_app);
                    contentViewHolder.cniv_type_activity.setErrorImageResId(R.mipmap.ic_app);
                    contentViewHolder.tv_action_title.setText(bean.getActionTitle());
                    String actionIcon = bean.getActionIcon();
                    // An empty action icon falls back to a fixed relative logo path on the server.
                    if ("".equals(actionIcon)) {
                        actionIcon = "/upload/image/Logo.png";
                    }
                    contentViewHolder.cniv_type_activity.setImageUrl(ServerUrl.BASE_URL + actionIcon, imageLoader);
                    contentViewHolder.ll_action_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The action link is handed to MainActivity.instance with the post's
                            // action and id.
                            MainActivity.instance.onClickRecommendItem(action, id);
                        }
                    });
                }

                //创建时间
                contentViewHolder.tv_creationDate.setText(bean.getCreationDate());
                //点赞数量
                int favoriteNumber = bean.getFavoriteNumber();
                if (favoriteNumber > 0) { //点赞不为0，需要显示点赞数量
                    contentViewHolder.tv_favoriteNumber.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_favoriteNumber.setText(String.valueOf(favoriteNumber));
                } else {
                    contentViewHolder.tv_favoriteNumber.setVisibility(View.INVISIBLE);
                }
                //评论数量
                int commentNumber = bean.getCommentNumber();
                if (commentNumber > 0) { //评论不为0，需要显示评论数量
                    contentViewHolder.tv_commentNumber.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_commentNumber.setText(String.valueOf(commentNumber));
                } else {
                    contentViewHolder.tv_commentNumber.setVisibility(View.INVISIBLE);
                }
                //是否点赞
                if (bean.getFavorite()) { //已点赞，设置点赞的图标
                    contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_true);
                } else {
                    contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_false);
                }
                //头像点击事件
                contentViewHolder.cniv_header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the author's avatar is routed the same way, with the "ViewUser"
                        // action and the author id.
                        MainActivity.instance.onClickRecommendItem("ViewUser", userId);
                    }
                });

                //跳转到详情界面 - 运动心动圈详情页
                final String feedId = bean.getFeedId();
                contentViewHolder.ll_comment_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, RunCircleDetailActivity.class);
                        intent.putExtra("items_feedId", feedId);
                        // The adapter position, header included, is sent to the detail screen. It
                        // comes back as "result_position" and is notified directly, without
                        // conversion.
                        intent.putExtra("items_position", position);//位置
                        intent.putExtra("activityId", activityBean.getId());
                        startActivityForResult(intent, requestCode_commentDetail);
                    }
                });

                //点赞-取消(数据保护)
                contentViewHolder.ll_favorite_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The like state is read from the JSON row at tap time rather than from
                        // the bean captured at bind. Like requests update only that JSON and
                        // repaint through a payload, so without this read a second tap would act
                        // on the old state.
                        boolean favorite = new Gson().fromJson(String.valueOf(mAdapterData.get(position - mHeaderCount)), RunCircleDetailBean.class).getFavorite();
                        if (favorite) {//取消
                            queryAbolishfavorite(feedId, position - mHeaderCount);
                        } else { //点赞
                            queryfavorite(feedId, position - mHeaderCount);
                        }
                    }

                });

                //删除
                contentViewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletion requires confirmation; only the positive button sends the
                        // request, with the header offset removed.
                        new AlertDialog.Builder(ActivityCircleActivity.this)
                                .setTitle("删除提示")
                                .setMessage("您确定要删除吗？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        deleteRunCirclePost(id, position - mHeaderCount);
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // One extra row for the header once mHeaderCount is 1, so an empty feed still shows
            // the header row.
            return mAdapterData.size() + mHeaderCount;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, which is what lets onCreateViewHolder choose
            // between header and post by position.
            return position;
        }

        /**
         * Removes itemCount consecutive data rows. The same index is removed repeatedly because
         * the later rows shift down each time; for example, position 2 with itemCount 2 removes
         * the rows that were at 2 and 3.
         */
        protected void remove(int position, int itemCount) { //单独移除一个活动
            LogUtils.d(TAG, "remove--mAdapterData.size():" + mAdapterData.size());
            for (int i = 0; i < itemCount; i++) {
                mAdapterData.remove(position);
            }
            LogUtils.d(TAG, "remove--mAdapterData.size():" + mAdapterData.size());
            // The position here is a data index without the header offset, which is what
            // deleteRunCirclePost passes in, so the offset is added back for the notification.
            notifyItemRangeRemoved(position + mHeaderCount, itemCount);
        }

        /**
         * Clears every post row and redraws the whole list; the header row remains as long as
         * mHeaderCount is 1.
         */
        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        public void add(JSONObject data, int position) { //单独新增一个活动
            mAdapterData.add(position, data);
            notifyItemInserted(position);
        }

        private void addAll(List<JSONObject> datas) {
            // The notify start is read before the list grows and shifted by the header count. For
            // example, 10 rows plus 5 new ones with one header notify the range starting at 11.
            int start = mAdapterData.size();
            mAdapterData.addAll(start, datas);
            notifyItemRangeInserted(start + mHeaderCount, datas.size());
        }


        /**
         * Holds the views of one post row, found once when the holder is created.
         */
        private class ContentViewHolder extends RecyclerView.ViewHolder {
            CircleNetworkImageView cniv_header;
            TextView tv_nick_name;
            TextView tv_delete;
            TextView tv_content;
            CircleNetworkImageView cniv_type_activity;
            TextView tv_action_title;
            LinearLayout ll_action_title;
            LinearLayout ll_photo_group;
            TextView tv_creationDate;
            TextView tv_commentNumber;
            ImageView iv_commentNumber;
            TextView tv_favoriteNumber;
            ImageView iv_favoriteNumber;
            LinearLayout ll_favorite_layout;
            LinearLayout ll_comment_layout;
            TextView tv_dividing_line;

            ContentViewHolder(View itemView) {
                super(itemView);
                this.cniv_header = (CircleNetworkImageView) itemView.findViewById(R.id.cniv_header);
                this.tv_nick_name = (TextView) itemView.findViewById(R.id.tv_nick_name);
                this.tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
                this.tv_content = (TextView) itemView.findViewById(R.id.tv_content);
                this.cniv_type_activity = (CircleNetworkImageView) itemView.findViewById(R.id.cniv_type_activity);
                this.tv_action_title = (TextView) itemView.findViewById(R.id.tv_action_title);
                this.ll_action_title = (LinearLayout) itemView.findViewById(R.id.ll_action_title);
                this.ll_photo_group = (LinearLayout) itemView.findViewById(R.id.ll_photo_group);
                this.tv_creationDate = (TextView) itemView.findViewById(R.id.tv_creationDate);
                this.tv_commentNumber = (TextView) itemView.findViewById(R.id.tv_commentNumber);
                this.iv_commentNumber = (ImageView) itemView.findViewById(R.id.iv_commentNumber);
                this.tv_favoriteNumber = (TextView) itemView.findViewById(R.id.tv_favoriteNumber);
                this.iv_favoriteNumber = (ImageView) itemView.findViewById(R.id.iv_favoriteNumber);
                this.ll_favorite_layout = (LinearLayout) itemView.findViewById(R.id.ll_favorite_layout);
                this.ll_comment_layout = (LinearLayout) itemView.findViewById(R.id.ll_comment_layout);
                this.tv_dividing_line = (TextView) itemView.findViewById(R.id.tv_dividing_line);
            }
        }

        /**
         * Holds the header's views. The avatar click that opens OnlyRunCircleListActivity is
         * attached once, in the constructor.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {
            private CircleNetworkImageView cniv_activity_circle_user_head;
            private TextView tv_activity_circle_header_nick_name;
            private ImageView iv_activity_circle_header_img;
            private TextView tv_ac_circle_item1_num;
            private RelativeLayout rl_activity_circle_content_item1;
            //计时器
            private TextView tv_activity_circle_hours;
            private TextView tv_activity_circle_minus;
            private CircleCountTimeView cctv_ac_circle_first;


            HeaderViewHolder(View itemView) {
                super(itemView);
                this.cniv_activity_circle_user_head = (CircleNetworkImageView) itemView.findViewById(R.id.cniv_activity_circle_user_head);
                this.cniv_activity_circle_user_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ActivityCircleActivity.this, OnlyRunCircleListActivity.class);
                        startActivity(intent);
                    }
                });
                this.tv_activity_circle_header_nick_name = (TextView) itemView.findViewById(R.id.tv_activity_circle_header_nick_name);
                this.iv_activity_circle_header_img = (ImageView) itemView.findViewById(R.id.iv_activity_circle_header_img);
                this.tv_ac_circle_item1_num = (TextView) itemView.findViewById(R.id.tv_ac_circle_item1_num);
                this.rl_activity_circle_content_item1 = (RelativeLayout) itemView.findViewById(R.id.rl_activity_circle_content_item1);
                //初始化相关参数
                this.tv_activity_circle_hours = (TextView) itemView.findViewById(R.id.tv_activity_circle_hours);
                this.tv_activity_circle_minus = (TextView) itemView.findViewById(R.id.tv_activity_circle_minus);
                this.cctv_ac_circle_first = (CircleCountTimeView) itemView.findViewById(R.id.cctv_ac_circle_first);
            }
        }

        /**
         * 点赞(点击运动心动圈的喜欢，对该运动心动圈点赞)
         */
        private void queryfavorite(final String feedId, final int position) {
            UTF8StringRequest mRequest = new UTF8StringRequest(Request.Method.POST,
                    ServerUrl.BASE_URL + "/circle/support/feed",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LogUtils.d(TAG, "queryfavorite-response:" + response);
                            try {
                                JSONObject result = new JSONObject(response);
                                if (NullableJSONObjectUtils.getBoolean(result, "success")) {
                                    //改变适配器数据
                                    JSONObject jsonObject = mAdapterData.get(position);
                                    jsonObject.put("favorite", true);
                                    // getInt reads the current count from the same JSON row so
                                    // that the increment builds on any earlier in-place change.
                                    jsonObject.put("favoriteNumber", NullableJSONObjectUtils.getInt(jsonObject, "favoriteNumber") + 1);
                                    RunCircleDetailBean resultBean = new Gson().fromJson(String.valueOf(jsonObject), RunCircleDetailBean.class);
                                    notifyItemChanged(position + mHeaderCount, resultBean);
                                } else { //false
                                    Utils.toastMessage(ActivityCircleActivity.this, "点赞失败，请稍后重试！");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d(TAG, "queryfavorite-error:" + error.toString());
                    Utils.toastMessage(ActivityCircleActivity.this, "点赞失败，请稍后重试！");
                }
            }) {

                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = Utils.getBaseParams();
                    params.put("feedId", feedId);
                    LogUtils.d(TAG, "queryfavorite-getParams:" + params.toString());
                    return params;
                }
            };
            mRequestQueue.add(mRequest);
        }

        /**
         * 取消点赞(点击运动心动圈的喜欢，取消点赞)
         */
        private void queryAbolishfavorite(final String feedId, final int position) {
            UTF8StringRequest mRequest = new UTF8StringRequest(Request.Method.POST,
                    ServerUrl.BASE_URL + "/circle/support/abolish",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LogUtils.d(TAG, "queryAbolishfavorite-response:" + response);
                            try {
                                JSONObject result = new JSONObject(response);
                                if (NullableJSONObjectUtils.getBoolean(result, "success")) {
                                    //改变适配器数据
                                    JSONObject jsonObject = mAdapterData.get(position);
                                    jsonObject.put("favorite", false);
                                    jsonObject.put("favoriteNumber", NullableJSONObjectUtils.getInt(jsonObject, "favoriteNumber") - 1);
                                    RunCircleDetailBean resultBean = new Gson().fromJson(String.valueOf(jsonObject), RunCircleDetailBean.class);
                                    notifyItemChanged(position + mHeaderCount, resultBean);

                                } else { //false
                                    Utils.toastMessage(ActivityCircleActivity.this, "取消点赞失败，请稍后重试！");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d(TAG, "queryAbolishfavorite-error:" + error.toString());
                    Utils.toastMessage(ActivityCircleActivity.this, "取消点赞失败，请稍后重试！");
                }
            }) {

                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = Utils.getBaseParams();
                    params.put("feedId", feedId);
                    LogUtils.d(TAG, "queryAbolishfavorite-getParams:" + params.toString());
                    return params;
                }
            };
            // Queued on the activity's requestQueue; the adapter was built with this same queue,
            // so both calls share one Volley queue.
            requestQueue.add(mRequest);
        }
    }

    //开启计时器
    private void initTimeCount() {
        //移除之前的计时器，避免重复计时
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // Remaining time in whole seconds, truncated toward zero; for example, an end time 90,500
        // ms ahead gives 90 seconds. It is zero or negative once the end time is reached, and the
        // runnable then goes straight to the ended branch.
        allSeconds = (activityBean.getEndTime() - System.currentTimeMillis()) / 1000;
        runnable = new Runnable() {
            @Override
            public void run() {
                timeCountList.clear();
                if (allSeconds > 0) { //未结束
                    iv_activity_circle_edit.setVisibility(View.VISIBLE);
                    // Each tick shows hours and whole minutes and schedules the next tick at the
                    // next minute boundary. For example, 3725 s shows 1 h 2 min and waits 5 s.
                    // Then 3720 s shows 1 h 2 min and waits 60 s, and 3660 s shows 1 h 1 min.
                    long minus_second = allSeconds % 60;
                    long hours = (allSeconds / 3600);
                    long minus = (allSeconds - hours * 3600) / 60;
                    long handle_seconds = minus_second;
                    // On an exact minute the wait is a full 60 s. When the minutes would read 0
                    // with at least one hour left, one hour is moved into minutes, so 3600 s shows
                    // 0 h 60 min instead of 1 h 0 min.
                    if (allSeconds != 0 && minus_second == 0) { //特殊处理
                        handle_seconds = 60;
                        if (minus == 0 && hours >= 1) {
                            minus = 60;
                            hours--;
                        }
                    }
                    LogUtils.d(TAG, "当前小时数:" + hours + "小时-当前分钟数:" + minus + "分钟-下一次刷新:" + handle_seconds);
                    timeCountList.add(hours);
                    timeCountList.add(minus);
                    // The pair is sent as a payload for row 0, so the partial bind changes only
                    // the two text views and the ring is not restarted.
                    mAdapter.notifyItemChanged(0, timeCountList);
                    // The remaining time is reduced by exactly the delay just scheduled, so the
                    // next tick's arithmetic starts on a minute boundary.
                    allSeconds = allSeconds - handle_seconds;
                    handler.postDelayed(runnable, handle_seconds * 1000);
                } else {
                    // Once no time is left, the edit icon is hidden and row 0 is notified with a
                    // String payload. No further tick is posted, so the chain stops here.
                    iv_activity_circle_edit.setVisibility(View.GONE);
                    mAdapter.notifyItemChanged(0, "已结束");
                    LogUtils.d(TAG, "结束");
                }
            }
        };
        // The first tick is queued with no delay, so the header text appears on the next pass of
        // the main loop.
        handler.postDelayed(runnable, 0L);
    }

    //移除计时器回调
    @Override
    protected void onDestroy() {
        // Drops the pending tick so the countdown stops touching views and the adapter once the
        // activity is destroyed.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }
}
