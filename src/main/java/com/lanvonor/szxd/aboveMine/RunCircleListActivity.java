/*
 * Shows the signed-in user's own circle feed as a list with an optional header row, and keeps the
 * header's custom background picture in step between a local cache file and the server. Volley
 * POST requests fill the list: a refresh replaces it, load-more appends after `lastTimelineId`,
 * and like, unlike and delete edit the shared JSON list and then notify the adapter. Adapter
 * positions equal data indexes plus `mHeaderCount`, so every conversion between the two adds or
 * subtracts that count. Small changes travel as `notifyItemChanged` payloads, which the payload
 * `onBindViewHolder` applies without a full rebind. The background flow runs picker result, save
 * to the cache file, upload, `saveDiyPath`, then a header payload.
 */
package com.lanvonor.szxd.aboveMine;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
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
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.NetworkImageView;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.RunCircleDetailBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.BitmapUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.MultipartRequest;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * "我的" 模块 — 数字心动圈
 */

public class RunCircleListActivity extends BaseTitleActivity {

    /**
     * Log tag; `getSimpleName()` resolves at run time, so it follows the concrete class name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Made visible only when a refresh returns no items, and hidden again by a refresh that has
     * items.
     */
    private TextView tv_empty_tips;
    private SmartRefreshLayout smartRL_circle;

    /**
     * Adapter rows that come before the data rows: 1 after a refresh with items, 0 after an empty
     * one. `getItemCount`, `onCreateViewHolder` and every position conversion read this value, so
     * changing it without a full notify shifts every index.
     */
    private int mHeaderCount = 0;
    /**
     * Page size sent as `size` by both the refresh and the load-more request.
     */
    private int size = 12;
    /**
     * Paging cursor taken from each response's `value.timelineId`, overwritten by refreshes and
     * load-mores alike. The load-more request sends it as `lastTimelineId`.
     */
    private String lastTimelineId;
    /**
     * Scratch list: each response is copied into it after a `clear()`, and it is then handed to
     * the adapter. It never holds the full feed; the adapter's `mAdapterData` does.
     */
    private List<JSONObject> circleDataList;
    private MyRunCircleListAdapter mAdapter;

    private RequestQueue requestQueue;
    /**
     * Static field, so it outlives the activity instance; it is reassigned from `SApplication` in
     * `initView` and used by every `NetworkImageView` in this class.
     */
    private static com.android.volley.toolbox.ImageLoader imageLoader;

    /**
     * Request code for `AllCommentsActivity` launches; `onActivityResult` has no branch for it, so
     * their results change nothing here.
     */
    private int requestCode_allComments = 1111;
    /**
     * Request code for `RunCircleDetailActivity`; its result carries the updated bean and the
     * adapter position to refresh.
     */
    private int requestCode_commentDetail = 2222;

    /**
     * Unread count shown by the header, capped at 99 in `onResume`, and read only when the header
     * is fully bound.
     */
    private int unReadNewsNum = 0;
    /**
     * Local cache of the custom header background. `onResume` checks whether it exists to choose
     * between the cache and the server.
     */
    private File fileDiyPhoto; //diy图片
    /**
     * Last picked picture, kept so a successful `saveDiyPath(UPLOAD)` can show it without decoding
     * the file again.
     */
    private Bitmap BITMAP_DIY;
    /**
     * Server path of the custom background: set by the upload response or by `getDiyPath`; an
     * empty string means none is set.
     */
    private String uploadDiyUrl = ""; //diy图片地址
    /**
     * Tag telling `saveDiyPath` to store `uploadDiyUrl`; it is only compared against `NORMAL`.
     */
    private final int UPLOAD = 555;
    /**
     * Tag telling `saveDiyPath` to store an empty path, which resets the header to the built-in
     * drawable.
     */
    private final int NORMAL = 666;
    /**
     * Evaluated when the activity object is constructed, so `SApplication.getInstance()` must
     * already be set and external storage must return a directory. Otherwise `getAbsolutePath()`
     * fails before `onCreate`.
     */
    private String filepath_photo = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()
            + "/mine_hpCircle_diy_background.jpg"; //本地缓存的diy图片存储地址

    /**
     * Same object as `this`; passed to the loading dialog in `uploadPhoto`.
     */
    private Context context = RunCircleListActivity.this;

    @Override
    protected View setContView() {
        // Inflated with a null parent; `BaseTitleActivity` decides where this content view goes.
        return View.inflate(this, R.layout.activity_run_circle, null);
    }

    @Override
    protected void initView() {
        // Views from the base layout exist only after `super.initView()`, so `findView` calls must
        // come after it.
        super.initView();

        isShowBack(true);
        isShowMoreChoose(true);
        setTitle("数字心动圈");

        // Created before the first `queryRefreshData` at the end of this method, because the
        // response callback fills this list.
        circleDataList = new ArrayList<>();
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is built and attached before the first request, so a response can call
        // `removeAll`/`addAll` on it at once.
        mAdapter = new MyRunCircleListAdapter(this, requestQueue);
        tv_empty_tips = (TextView) findView(R.id.tv_empty_tips);
        smartRL_circle = (SmartRefreshLayout) findView(R.id.smartRL_circle);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view_run_circle);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // Only wraps the path; whether the file exists is tested later, in `onResume` and during
        // binding.
        fileDiyPhoto = new File(filepath_photo);

        // Load-more runs only on an explicit pull-up, never when the list scrolls to its end.
        smartRL_circle.setEnableAutoLoadMore(false);
        smartRL_circle.setRefreshHeader(new ClassicsHeader(this));
        smartRL_circle.setRefreshFooter(new ClassicsFooter(this));
        smartRL_circle.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts the request 100 ms after the gesture instead of inside the listener. The
                // loading dialog shown by `queryRefreshData` then appears after the header
                // animation has begun.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryRefreshData();
                    }
                }, 100);
            }
        });
        smartRL_circle.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same 100 ms delay as the refresh path, here before `queryLoadMoreData`.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryLoadMoreData();
                    }
                }, 100);
            }
        });

        // The first page is fetched straight away, without the pull animation; `queryRefreshData`
        // still shows the loading dialog.
        queryRefreshData();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the global unread array each time the screen resumes. For example, 150 entries are
        // stored as 99 by the cap below. The header shows the value only at its next full bind,
        // because this method sends it no payload.
        unReadNewsNum = AppConfig.UNREADNEWS_RUNCIRCLE_ARRAY.length();
        LogUtils.d(TAG, "onResume-unReadNewsNum:" + unReadNewsNum);
        if (unReadNewsNum > 99) unReadNewsNum = 99;

        // A cached file is decoded and sent to the header as a `Bitmap` payload. If there is none,
        // `getDiyPath` asks the server, which may answer with a path payload or `"NORMAL"`.
        if (fileDiyPhoto.exists()) {
            LogUtils.d(TAG, "执行读取本地缓存");
            Bitmap bitmap = BitmapUtils.toSlimBitmap(filepath_photo);
            // Sends the bitmap as a payload to adapter position 0 through
            // `changeDiyBackgroundObject`.
            mAdapter.changeDiyBackgroundObject(bitmap);
        } else {
            LogUtils.d(TAG, "执行读取网络地址");
            getDiyPath();
        }
    }

    @Override
    public void processClick(View view) {

    }

    @Override
    protected void onMoreChoose() {
        // After the base handling, this title-bar action opens the full comments list.
        super.onMoreChoose();

        Intent allCommentsIntent = new Intent(RunCircleListActivity.this, AllCommentsActivity.class);
        // The `comments_from` extra tells `AllCommentsActivity` which list to show; the header's
        // unread label sends `"unreadNews"` instead.
        allCommentsIntent.putExtra("comments_from", "allNews");
        // `resolveActivity` is checked first, so `startActivityForResult` runs only when an
        // activity can take the intent and no `ActivityNotFoundException` can come from here.
        if (getPackageManager().resolveActivity(allCommentsIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivityForResult(allCommentsIntent, requestCode_allComments);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d(TAG, "onActivityResult-requestCode:" + requestCode + "//resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCode_commentDetail) {
                RunCircleDetailBean resultBean = (RunCircleDetailBean) data.getSerializableExtra("result_bean");
                // This is the adapter position the row put in `items_position`, header included,
                // and it falls back to 0 if the extra is missing.
                final int resultPosition = data.getIntExtra("result_position", 0);

                // Converts to a data index. For example, with a header, the row at adapter
                // position 3 is `mAdapterData.get(2)`. The JSON object is changed in place, so
                // later full binds and the like toggle see the new values.
                JSONObject resultObject = mAdapter.mAdapterData.get(resultPosition - mHeaderCount);
                try {
                    resultObject.put("favorite", resultBean.getFavorite());
                    resultObject.put("favoriteNumber", resultBean.getFavoriteNumber());
                    resultObject.put("commentNumber", resultBean.getCommentNumber());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Passes the adapter position unchanged together with the bean as payload, so only
                // the counts and heart icon are redrawn.
                mAdapter.notifyItemChanged(resultPosition, resultBean);

            } else if (requestCode == 100) {
                // `100` is the request code used by the header's picker; `data.getData()` is the
                // URI of the chosen image.
                if (data != null) {
                    Uri uri = data.getData();
                    LogUtils.d(TAG, "uri:" + uri);
                    if (uri != null) {
                        try {
                            // Decodes the full image at its original size. `FileNotFoundException`
                            // from `openInputStream` stops the whole chain, so nothing is saved or
                            // uploaded.
                            BITMAP_DIY = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                            // Overwrites the cache file and keeps its `File` for the upload.
                            fileDiyPhoto = BitmapUtils.saveBitmapFile(BITMAP_DIY, filepath_photo); //保存文件到本地
                            // Runs before the upload, so any change this makes to the saved file
                            // is included in what gets sent.
                            BitmapUtils.setRotateNo(filepath_photo);

                            // Uploads the saved file rather than the URI. The upload's success
                            // chains to `saveDiyPath(UPLOAD)`, which then shows `BITMAP_DIY` in
                            // the header.
                            uploadPhoto(fileDiyPhoto); //开始上传图片
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    private void queryRefreshData() {
        // The success path closes this dialog in its `finally` block and the error path closes it
        // directly.
        LoadingDialogUtils.showLoadingDialog(this);
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/circle/pulldown/messagesV2",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "queryRefreshData-response:" + response);
                        // Ends the pull animation before parsing, so it stops even when the body
                        // is not valid JSON.
                        smartRL_circle.finishRefresh(0, true);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Uses the `value` object; when it is absent the method returns null
                            // and the list is left unchanged.
                            jsonObject = NullableJSONObjectUtils.getJSONObject(jsonObject, "value");

                            if (jsonObject != null) {
                                // The cursor is reset from this first page, so the next load-more
                                // continues after it.
                                lastTimelineId = NullableJSONObjectUtils.getString(jsonObject, "timelineId");

                                JSONArray itemsArray = NullableJSONObjectUtils.getJSONArray(jsonObject, "items");
                                if (itemsArray.length() > 0) {
                                    // With items the header row exists, so the count is set before
                                    // `removeAll`/`addAll` notify the adapter, and `addAll` then
                                    // inserts from position 1.
                                    mHeaderCount = 1;
                                    tv_empty_tips.setVisibility(View.GONE);
                                    circleDataList.clear();
                                    for (int i = 0; i < itemsArray.length(); i++) {
                                        JSONObject object = itemsArray.getJSONObject(i);
                                        circleDataList.add(object);
                                    }
                                    // `removeAll` does a full `notifyDataSetChanged`, needed
                                    // because `mHeaderCount` may have changed from 0 to 1. Only
                                    // then does `addAll` insert the rows after the header.
                                    mAdapter.removeAll();
                                    mAdapter.addAll(circleDataList);
                                } else {
                                    // An empty first page removes the header row as well as the
                                    // data, and both pull gestures are switched off for this
                                    // screen instance.
                                    mHeaderCount = 0;
                                    mAdapter.removeAll();
                                    tv_empty_tips.setVisibility(View.VISIBLE);
                                    smartRL_circle.setEnableLoadMore(false);
                                    smartRL_circle.setEnableRefresh(false);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after either the parse or a `JSONException`, so the dialog
                            // opened at the top of the method is always closed once a response
                            // arrives.
                            LoadingDialogUtils.closeLoadingDialog();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "queryRefreshData-error:" + error.toString());
                LoadingDialogUtils.closeLoadingDialog();
                // The `false` flag makes the header show a failed refresh instead of success.
                smartRL_circle.finishRefresh(0, false);
                // Reports the failure as a Baidu Mobile Stats event whose label joins the shared
                // event label with the error text.
                StatService.onEvent(RunCircleListActivity.this, "queryRefreshData",
                        Utils.getBaiduEventLabel() + "&RunCircleListActivity数字心动圈数据请求失败&error:" + error.toString());

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls `getParams` when it builds the POST body, so the values are read at
                // send time. `isSelf` is `"true"` in both list requests.
                Map<String, String> maps = Utils.getBaseParams();
                maps.put("size", String.valueOf(size));
                maps.put("isSelf", "true");
                LogUtils.d(TAG, "queryRefreshData-getParams:" + maps.toString());
                return maps;
            }
        };

        requestQueue.add(request);
    }

    /**
     * Appends the next page after `lastTimelineId`; it shows no loading dialog, since the footer
     * animation shows progress.
     */
    private void queryLoadMoreData() {
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/circle/pullup/messagesV2",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "queryLoadMoreData-response:" + response);
                        // Ends the footer animation first; the empty-page branch then calls it
                        // again to mark that there is no more data.
                        smartRL_circle.finishLoadMore();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            jsonObject = NullableJSONObjectUtils.getJSONObject(jsonObject, "value");

                            if (jsonObject != null) {
                                lastTimelineId = NullableJSONObjectUtils.getString(jsonObject, "timelineId");

                                JSONArray itemsArray = NullableJSONObjectUtils.getJSONArray(jsonObject, "items");

                                if (itemsArray.length() > 0) {
                                    // Reuses the scratch list: after `clear()` it holds only this
                                    // page, and `addAll` appends it after the rows already in the
                                    // adapter.
                                    circleDataList.clear();
                                    for (int i = 0; i < itemsArray.length(); i++) {
                                        JSONObject object = itemsArray.getJSONObject(i);
                                        circleDataList.add(object);
                                    }
                                    // Appends to `mAdapterData`; `addAll` works out the insert
                                    // position from the current size plus the header.
                                    mAdapter.addAll(circleDataList);
                                } else {
                                    // The third argument tells SmartRefreshLayout that no more
                                    // data remains, so the footer stops offering load-more.
                                    smartRL_circle.finishLoadMore(0, true, true);
                                    Utils.toastMessage(RunCircleListActivity.this, "已加载全部数据！");
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "queryLoadMoreData-error:" + error.toString());
                smartRL_circle.finishLoadMore(false);

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> maps = Utils.getBaseParams();
                maps.put("size", String.valueOf(size));
                maps.put("isSelf", "true");
                // Sends the cursor from the most recent response. If it is null, the request goes
                // out with a null parameter.
                maps.put("lastTimelineId", lastTimelineId);
                LogUtils.d(TAG, "queryLoadMoreData-getParams:" + maps.toString());
                return maps;
            }
        };

        requestQueue.add(request);
    }

    /**
     * `position` is a data index, not an adapter position, as the caller in the adapter passes it.
     */
    private void deleteRunCircle(final String feedId, final int position) {
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/circle/remove/feed",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "deleteRunCircle-response:" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // `success` decides the outcome; a missing key is read through
                            // `NullableJSONObjectUtils.getBoolean`, and its default is not shown
                            // here.
                            if (NullableJSONObjectUtils.getBoolean(object, "success")) {
                                // Removes one entry at the data index. `remove` adds
                                // `mHeaderCount` when it notifies, so the correct row disappears.
                                mAdapter.remove(position, 1);
                                Utils.toastMessage(RunCircleListActivity.this, "删除成功");
                            } else {
                                Utils.toastMessage(RunCircleListActivity.this, "删除失败，请稍后重试！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "deleteRunCircle-error:" + error.toString());
                Utils.toastMessage(RunCircleListActivity.this, "删除失败，请稍后重试！");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> maps = Utils.getBaseParams();
                maps.put("feedId", feedId);
                LogUtils.d(TAG, "deleteRunCircle-getParams:" + maps.toString());
                return maps;
            }
        };
        requestQueue.add(request);
    }

    /**
     * `position` is the index of the tapped thumbnail and becomes the pager's starting page.
     */
    private void showImageDetail(RunCircleDetailBean runCircleDetailBean, int position) { //图片大图预览
        View view = View.inflate(this, R.layout.popup_albums_image_detail, null);
        ViewPager vp_albums = view.findViewById(R.id.vp_albums);

        // Full-screen and focusable from construction; the setters below set focus and outside
        // touch again before showing.
        final PopupWindow albumsPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        List<View> viewList = new ArrayList<>();
        List<String> path;
        // Full-size paths are preferred; the thumbnail paths are used only when the full-size list
        // is empty.
        if (runCircleDetailBean.getArtworkPath().size() > 0) {
            path = runCircleDetailBean.getArtworkPath();
        } else {
            path = runCircleDetailBean.getSmallPicPath();
        }

        // Builds one page view per path up front. All of them start loading straight away, because
        // `MyAlbumsPagerAdapter` only attaches and detaches these prebuilt views.
        for (int i = 0; i < path.size(); i++) {
            RelativeLayout view1 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.popup_chat_image_detail, null, false);
            CustomNetworkImageView cniv_chat_image_detail = view1.findViewById(R.id.cniv_chat_image_detail);

            cniv_chat_image_detail.setDefaultImageResId(R.drawable.ease_default_image);
            cniv_chat_image_detail.setErrorImageResId(R.drawable.ease_default_image);
            // Paths from the bean are relative, so the server base URL is prefixed.
            cniv_chat_image_detail.setImageUrl(ServerUrl.BASE_URL + path.get(i), imageLoader);
            cniv_chat_image_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping any image closes the viewer; the check avoids dismissing a window
                    // that is already gone.
                    if (albumsPopupWindow.isShowing()) {
                        albumsPopupWindow.dismiss();
                    }
                }
            });
            viewList.add(view1);
        }
        MyAlbumsPagerAdapter myAlbumsPagerAdapter = new MyAlbumsPagerAdapter(viewList);
        vp_albums.setAdapter(myAlbumsPagerAdapter);
        // Opens on the tapped picture: the second thumbnail gives page 1.
        vp_albums.setCurrentItem(position);

        // A background drawable is set together with outside-touch, so a touch outside the window
        // can dismiss it.
        albumsPopupWindow.setBackgroundDrawable(new ColorDrawable(0xFF222222));
        // With clipping off the popup may extend past the screen's decor, covering the status-bar
        // area.
        albumsPopupWindow.setClippingEnabled(false);
        albumsPopupWindow.setOutsideTouchable(true);
        albumsPopupWindow.setFocusable(true);
        albumsPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Anchored to the refresh layout only to get a window token; the gravity and zero offsets
        // centre it on screen.
        albumsPopupWindow.showAtLocation(smartRL_circle, Gravity.CENTER, 0, 0);

    }

    /**
     * ====================================================================================================================================================
     * adapter
     * ====================================================================================================================================================
     */
    private class MyRunCircleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Feed adapter: holds the JSON items and places one header row before them when
         * `mHeaderCount` is 1. Content rows are decoded into `RunCircleDetailBean` at each bind.
         * Outer-class helpers and the like requests change these JSON objects in place and then
         * notify with the adapter position. This list is the only full copy of the loaded feed.
         */
        private List<JSONObject> mAdapterData = new ArrayList<>();

        private Context mContext;
        private RequestQueue mRequestQueue;

        /**
         * Keeps the context used for inflating rows and sizing thumbnails, and the queue used for
         * the like request.
         */
        MyRunCircleListAdapter(Context context, RequestQueue requestQueue) {
            mContext = context;
            mRequestQueue = requestQueue;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is reused only for the same
            // position and header and content holders never swap.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type equals the position, so with a header type 0 is the header and every
            // other type is a content row. With `mHeaderCount` 0 every row is content.
            if (mHeaderCount == 0 || viewType >= mHeaderCount) //非header位置
                return new ContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_run_circle_content,
                        parent, false));
            else return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_run_circle_header,
                        parent, false));

        }

        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            LogUtils.d(TAG, "onBindViewHolder-payloads--position:" + position);
            LogUtils.d(TAG, "onBindViewHolder-payloads--payloads:" + payloads);

            // An empty payload list means a full bind. Otherwise the first payload alone is
            // applied, and its type picks the partial update.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                if (holder instanceof ContentViewHolder) {
                    // Content rows receive only a `RunCircleDetailBean` payload, from
                    // `onActivityResult` or the like requests.
                    RunCircleDetailBean runCircleDetailBean = (RunCircleDetailBean) payloads.get(0);
                    ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

                    int favoriteNumber = runCircleDetailBean.getFavoriteNumber();
                    // A count of zero is set INVISIBLE, not GONE, so the icon next to it keeps its
                    // place.
                    if (favoriteNumber > 0) {
                        contentViewHolder.tv_favoriteNumber.setVisibility(View.VISIBLE);
                        contentViewHolder.tv_favoriteNumber.setText(String.valueOf(favoriteNumber));
                    } else {
                        contentViewHolder.tv_favoriteNumber.setVisibility(View.INVISIBLE);
                    }
                    int commentNumber = runCircleDetailBean.getCommentNumber();
                    if (commentNumber > 0) {
                        contentViewHolder.tv_commentNumber.setVisibility(View.VISIBLE);
                        contentViewHolder.tv_commentNumber.setText(String.valueOf(commentNumber));
                    } else {
                        contentViewHolder.tv_commentNumber.setVisibility(View.INVISIBLE);
                    }
                    if (runCircleDetailBean.getFavorite()) {
                        contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_true);
                    } else {
                        contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_false);
                    }
                } else {
                    // Header payloads come from `changeDiyBackgroundObject`: the string
                    // `"NORMAL"`, a server path, or a `Bitmap`.
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                    if (payloads.get(0) instanceof String) {
                        String bum = (String) payloads.get(0);
                        if (bum.equals("NORMAL")) {
                            // Resetting to the default also deletes the cached file, so the next
                            // `onResume` asks the server instead of showing the old picture.
                            headerViewHolder.iv_header_img.setImageDrawable(getResources().getDrawable(R.drawable.bg_activity_run_circle_top));
                            if (fileDiyPhoto.exists()) {
                                fileDiyPhoto.delete();
                            }
                        } else {
                            // Any other string is a server-relative path, loaded by Glide with the
                            // application context so the request isn't tied to this activity.
                            Glide.with(Utils.getContext()).load(ServerUrl.BASE_URL+bum).into(headerViewHolder.iv_header_img);
                        }
                    } else if (payloads.get(0) instanceof Bitmap) {
                        headerViewHolder.iv_header_img.setImageBitmap((Bitmap) payloads.get(0));
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            LogUtils.d(TAG, "onBindViewHolder");
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.cniv_user_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                headerViewHolder.cniv_user_head.setErrorImageResId(R.drawable.ic_user_head_default);
                // The portrait comes from the global `SELFINFO` profile, not from any feed item.
                headerViewHolder.cniv_user_head.setImageUrl(ServerUrl.BASE_URL + AppConfig.SELFINFO.getPortraitSmall(), imageLoader);

                // Only a cached file is applied here; with no file the layout's own image stays
                // until a payload arrives.
                if (fileDiyPhoto.exists()) {
                    LogUtils.d(TAG, "执行读取本地缓存");
                    Bitmap bitmap = BitmapFactory.decodeFile(filepath_photo);
                    headerViewHolder.iv_header_img.setImageBitmap(bitmap);
                }
                headerViewHolder.tv_header_nick_name.setText(Utils.displayName(AppConfig.USER_ID));

                // Uses the capped value set in `onResume`: 0 hides the label, 5 reads "5条未读消息".
                if (unReadNewsNum > 0) {
                    headerViewHolder.tv_unread_news.setVisibility(View.VISIBLE);
                    headerViewHolder.tv_unread_news.setText(unReadNewsNum + "条未读消息");
                } else {
                    headerViewHolder.tv_unread_news.setVisibility(View.GONE);
                }

            } else if (holder instanceof ContentViewHolder) {
                final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                Gson gson = new Gson();
                // The JSON object is turned into a string and parsed again at every full bind.
                // `position - mHeaderCount` is the data index: with a header, adapter row 1 is
                // item 0.
                final RunCircleDetailBean runCircleDetailBean = gson.fromJson(String.valueOf(mAdapterData.get(position - mHeaderCount)), RunCircleDetailBean.class);

                final String userId = runCircleDetailBean.getUserId();

                contentViewHolder.cniv_header.setDefaultImageResId(R.drawable.ic_user_head_default);
                contentViewHolder.cniv_header.setErrorImageResId(R.drawable.ic_user_head_default);

                //设置头像
                Realm realm = Realm.getDefaultInstance();
                // Looks up a cached profile by the post's user id. Without a match the header
                // keeps its default image.
                UserBasicInfo userBasicInfo = realm.where(UserBasicInfo.class).equalTo("userId", userId).findFirst();

                if (userBasicInfo != null) {
                    // Copies the object out of Realm before `close()`, because a managed object
                    // cannot be read once its Realm instance is closed.
                    userBasicInfo = realm.copyFromRealm(userBasicInfo);
                    realm.close();
                    contentViewHolder.cniv_header.setImageUrl(ServerUrl.BASE_URL + userBasicInfo.getPortraitSmall(), imageLoader);
                } else {
                    realm.close();
                }

                //设置昵称
                contentViewHolder.tv_nick_name.setText(Utils.displayName(userId));
                // The delete button appears only on posts whose user id equals
                // `AppConfig.USER_ID`, and those rows show "我" in place of the display name.
                if (!AppConfig.USER_ID.equals(userId)) {
                    contentViewHolder.tv_delete.setVisibility(View.GONE);
                } else {
                    contentViewHolder.tv_delete.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_nick_name.setText("我");
                }

                // `isEmpty()` requires a non-null `postContent`; an empty string hides the text
                // view.
                if (runCircleDetailBean.getPostContent().isEmpty()) {
                    contentViewHolder.tv_content.setVisibility(View.GONE);
                } else {
                    contentViewHolder.tv_content.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_content.setText(runCircleDetailBean.getPostContent());
                }

                final String action = runCircleDetailBean.getAction();
                final String actionId = runCircleDetailBean.getId();
                // An empty `actionTitle` means a plain post, shown with its thumbnails; a
                // non-empty title shows the linked activity row and hides the thumbnails.
                if (runCircleDetailBean.getActionTitle().isEmpty()) { //若无关联活动则显示图片组，反之显示活动标题
                    contentViewHolder.ll_action_title.setVisibility(View.GONE);

                    int widthDp, widthPix;
                    float density = mContext.getResources().getDisplayMetrics().density;
                    widthDp = 80;
                    // Converts 80 dp to pixels: at density 3.0 each thumbnail is 240 × 240 px.
                    widthPix = (int) (density * widthDp);

                    List<String> smallPaths = runCircleDetailBean.getSmallPicPath();
                    List<String> artworkPaths = runCircleDetailBean.getArtworkPath();

                    // Old thumbnails are removed only when new ones follow; with no pictures the
                    // group is hidden, so leftover children can't be seen.
                    if (smallPaths.size() > 0) {
                        contentViewHolder.ll_photo_group.removeAllViews();
                        contentViewHolder.ll_photo_group.setVisibility(View.VISIBLE);
                    } else {
                        contentViewHolder.ll_photo_group.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < smallPaths.size(); i++) {
                        // Copied to a final local so each click listener opens the viewer at its
                        // own index.
                        final int imgPosition = i;
                        NetworkImageView networkImageView = new NetworkImageView(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthPix, widthPix);
                        // The 20 is in raw pixels, unlike the dp-based size above.
                        layoutParams.setMargins(0, 0, 20, 0);
                        networkImageView.setLayoutParams(layoutParams);
                        networkImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        networkImageView.setDefaultImageResId(R.drawable.ease_default_image);
                        networkImageView.setErrorImageResId(R.drawable.ease_default_image);
                        networkImageView.setImageUrl(ServerUrl.BASE_URL + smallPaths.get(i), imageLoader);
                        contentViewHolder.ll_photo_group.addView(networkImageView);

                        networkImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the bean captured at this bind, whose picture lists
                                // payload updates never change.
                                showImageDetail(runCircleDetailBean, imgPosition);
                            }
                        });
                    }
                } else {
                    contentViewHolder.ll_action_title.setVisibility(View.VISIBLE);
                    contentViewHolder.ll_photo_group.setVisibility(View.GONE);
                    contentViewHolder.cniv_type_activity.setDefaultImageResId(R.mipmap.ic_app);
                    contentViewHolder.cniv_type_activity.setErrorImageResId(R.mipmap.ic_app);
                    contentViewHolder.tv_action_title.setText(runCircleDetailBean.getActionTitle());

                    String url = "";
                    String url_temp = runCircleDetailBean.getActionIcon();

                    // 如果从跑圈列表获取到的图片为空，则使用APP图标代替
                    if ("".equals(url_temp)) {
                        // An empty icon path is replaced with a fixed path on the server.
                        url_temp = "/upload/image/Logo.png";
                    }

                    // 判断获取到的图片是否是带有“http”开头的
                    if (!url_temp.startsWith("http")) {
                        // Relative paths get the base URL; a value that already starts with "http"
                        // is used unchanged.
                        url = ServerUrl.BASE_URL + url_temp;
                    } else {
                        url = url_temp;
                    }
                    contentViewHolder.cniv_type_activity.setImageUrl(url, imageLoader);

                    contentViewHolder.ll_action_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Goes through the static `MainActivity.instance`, so that instance
                            // must exist when the row is tapped.
                            MainActivity.instance.onClickRecommendItem(action, actionId);
                        }
                    });

                }

                // The date string is shown exactly as the server sent it.
                contentViewHolder.tv_creationDate.setText(runCircleDetailBean.getCreationDate());

                int favoriteNumber = runCircleDetailBean.getFavoriteNumber();
                if (favoriteNumber > 0) {
                    contentViewHolder.tv_favoriteNumber.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_favoriteNumber.setText(String.valueOf(favoriteNumber));
                } else {
                    contentViewHolder.tv_favoriteNumber.setVisibility(View.INVISIBLE);
                }
                int commentNumber = runCircleDetailBean.getCommentNumber();
                if (commentNumber > 0) {
                    contentViewHolder.tv_commentNumber.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_commentNumber.setText(String.valueOf(commentNumber));
                } else {
                    contentViewHolder.tv_commentNumber.setVisibility(View.INVISIBLE);
                }

                // Picks the filled or empty heart from the `favorite` flag; the payload branch
                // makes the same choice for partial updates.
                if (runCircleDetailBean.getFavorite()) {
                    contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_true);
                } else {
                    contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_false);
                }

                contentViewHolder.cniv_header.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Tapping the avatar hands the `"ViewUser"` action and the post's user id
                        // to `MainActivity`.
                        MainActivity.instance.onClickRecommendItem("ViewUser", userId);
                    }
                });
                final String feedId = runCircleDetailBean.getFeedId();
                contentViewHolder.ll_comment_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent commentsIntent = new Intent(mContext, RunCircleDetailActivity.class);
                        commentsIntent.putExtra("items_feedId", feedId);
                        // The position is read at click time, because rows above may have been
                        // deleted since this bind; `NO_POSITION` means the row is being removed,
                        // and the click is dropped.
                        int currentPosition = contentViewHolder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) return;
                        // Sends the adapter position; `onActivityResult` gets it back and
                        // subtracts `mHeaderCount`.
                        commentsIntent.putExtra("items_position", currentPosition);
                        if (getPackageManager().resolveActivity(commentsIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(commentsIntent, requestCode_commentDetail);
                        }
                    }
                });

                contentViewHolder.ll_favorite_layout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int currentPosition = contentViewHolder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) return;
                        Gson gson = new Gson();
                        // Parses the current JSON again instead of using the bean captured at
                        // bind, because like payloads update the JSON without rebinding this
                        // listener. The toggle therefore follows the latest state.
                        RunCircleDetailBean circleDetailBean = gson.fromJson(String.valueOf(mAdapterData.get(currentPosition - mHeaderCount)), RunCircleDetailBean.class);
                        if (!circleDetailBean.getFavorite()) {
                            // The toggle passes a data index; both request methods add
                            // `mHeaderCount` back when they notify.
                            queryfavorite(feedId, currentPosition - mHeaderCount);
                        } else {
                            queryAbolishfavorite(feedId, currentPosition - mHeaderCount);
                        }
                    }
                });

                contentViewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Asks for confirmation; the dialog's cancel button does nothing.
                        new AlertDialog.Builder(RunCircleListActivity.this).setTitle("删除提示")
                                .setMessage("您确定要删除吗？")

                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        // The data index is passed; remove() edits mAdapterData
                                        // with it and adds the header offset when notifying.
                                        int currentPosition = contentViewHolder.getAdapterPosition();
                                        if (currentPosition == RecyclerView.NO_POSITION) return;
                                        deleteRunCircle(feedId, currentPosition - mHeaderCount);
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
            // A header is counted only when `mHeaderCount` is 1: 12 items give 13 rows with a
            // header and 12 without.
            return mAdapterData.size() + mHeaderCount;
        }


        /**
         * `position` is a data index. Removing `size` times at the same index deletes a run of
         * items, because each removal shifts the next one into that slot.
         */
        protected void remove(int position, int size) {
            LogUtils.d(TAG, "remove--mAdapterData.size():" + mAdapterData.size());
            for (int i = 0; i < size; i++) {
                mAdapterData.remove(position);
            }
            LogUtils.d(TAG, "remove--mAdapterData.size():" + mAdapterData.size());
            // Notified with the adapter index, so the header offset is added to the data index.
            notifyItemRangeRemoved(position + mHeaderCount, size);
        }

        private void changeDiyBackgroundObject(Object object) {
            LogUtils.d(TAG, "changeDiyBackgroundObject--object:"+object);
            // Always targets adapter position 0, which is the header when `mHeaderCount` is 1; the
            // payload is handled by the header branch of the payload bind.
            notifyItemChanged(0, object);
        }

        private void removeAll() {
            mAdapterData.clear();
            // A full change notification, needed because a refresh may also change `mHeaderCount`.
            notifyDataSetChanged();
        }

        /**
         * Here `position` goes to both the list and the notification with no header offset, unlike
         * `remove` and `addAll`.
         */
        public void add(JSONObject object, int position) {
            mAdapterData.add(position, object);
            notifyItemInserted(position);
        }

        private void addAll(List<JSONObject> objectList) {
            // 新增项在列表中的起始位置（含header）
            int positionStart = mAdapterData.size() + mHeaderCount;
            // Appends at the end. For example, with a header and 12 rows already loaded, a new
            // page of 12 takes adapter positions 13 to 24.
            mAdapterData.addAll(mAdapterData.size(), objectList);
            notifyItemRangeInserted(positionStart, objectList.size());
        }

        /**
         * `position` is a data index captured when the heart was tapped. If the list changes
         * before the response arrives, the index may point to another item.
         */
        private void queryfavorite(final String feedId, final int position) {
            UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST,
                    ServerUrl.BASE_URL + "/circle/support/feed",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LogUtils.d(TAG, "queryfavorite-response:" + response);
                            try {
                                JSONObject object = new JSONObject(response);
                                if (NullableJSONObjectUtils.getBoolean(object, "success")) {
                                    // Updates the stored JSON rather than reloading from the
                                    // server: the flag is set and the count goes up by one, say 4
                                    // to 5.
                                    JSONObject jsonObject = mAdapterData.get(position);
                                    jsonObject.put("favorite", true);
                                    jsonObject.put("favoriteNumber", NullableJSONObjectUtils.getInt(jsonObject, "favoriteNumber") + 1);
                                    // Builds the bean from the updated JSON and sends it as the
                                    // payload, so the partial bind redraws only the counts and the
                                    // heart.
                                    RunCircleDetailBean runCircleDetailBean = new Gson().fromJson(String.valueOf(jsonObject), RunCircleDetailBean.class);

                                    notifyItemChanged(position + mHeaderCount, runCircleDetailBean);
                                } else {
                                    Utils.toastMessage(RunCircleListActivity.this, "点赞失败，请稍后重试！");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d(TAG, "queryfavorite-error:" + error.toString());
                    Utils.toastMessage(RunCircleListActivity.this, "点赞失败，请稍后重试！");
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> maps = Utils.getBaseParams();
                    maps.put("feedId", feedId);
                    LogUtils.d(TAG, "queryfavorite-getParams:" + maps.toString());
                    return maps;
                }
            };
            // `mRequestQueue` is the same queue object as the activity's `requestQueue`, handed
            // over in `initView`.
            mRequestQueue.add(request);
        }

        private void queryAbolishfavorite(final String feedId, final int position) {
            UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST,
                    ServerUrl.BASE_URL + "/circle/support/abolish",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LogUtils.d(TAG, "queryAbolishfavorite-response:" + response);
                            try {
                                JSONObject object = new JSONObject(response);
                                if (NullableJSONObjectUtils.getBoolean(object, "success")) {
                                    // The reverse of `queryfavorite`: the flag is cleared and the
                                    // count goes down by one, say 5 to 4.
                                    JSONObject jsonObject = mAdapterData.get(position);
                                    jsonObject.put("favorite", false);
                                    jsonObject.put("favoriteNumber", NullableJSONObjectUtils.getInt(jsonObject, "favoriteNumber") - 1);
                                    RunCircleDetailBean runCircleDetailBean = new Gson().fromJson(String.valueOf(jsonObject), RunCircleDetailBean.class);

                                    // Same partial update as the like path, at `position +
                                    // mHeaderCount`.
                                    notifyItemChanged(position + mHeaderCount, runCircleDetailBean);
                                } else {
                                    Utils.toastMessage(RunCircleListActivity.this, "取消点赞失败，请稍后重试！");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d(TAG, "queryAbolishfavorite-error:" + error.toString());
                    Utils.toastMessage(RunCircleListActivity.this, "取消点赞失败，请稍后重试！");
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> maps = Utils.getBaseParams();
                    maps.put("feedId", feedId);
                    LogUtils.d(TAG, "queryAbolishfavorite-getParams:" + maps.toString());
                    return maps;
                }
            };
            requestQueue.add(request);
        }

        /**
         * Holder for the single header row; its listeners are attached once in the constructor,
         * because the header is built only for position 0.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {
            private CircleNetworkImageView cniv_user_head;
            private TextView tv_header_nick_name;
            private ImageView iv_header_img;
            private TextView tv_unread_news;

            HeaderViewHolder(View itemView) {
                super(itemView);

                cniv_user_head = itemView.findViewById(R.id.cniv_user_head);
                cniv_user_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the user's own portrait opens `OnlyRunCircleListActivity`.
                        Intent intent = new Intent(RunCircleListActivity.this, OnlyRunCircleListActivity.class);
                        startActivity(intent);
                    }
                });
                tv_header_nick_name = itemView.findViewById(R.id.tv_header_nick_name);
                iv_header_img = itemView.findViewById(R.id.iv_header_img);
                tv_unread_news = itemView.findViewById(R.id.tv_unread_news);

                iv_header_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String[] items = {"更换主题封面", "恢复默认"}; // 创建一个数组
                        // 创建一个对话框构造器
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setItems(items, new DialogInterface.OnClickListener() { // 给对话框构造器设置一个监听器
                            public void onClick(DialogInterface dialog, int which) { // 设置监听器的方法，which表示被点击的哪个选项
                                // 当选项被点击后，会返回给which数字

                                switch (which) {
                                    case 0:
                                        // `ACTION_PICK` with an image MIME type starts a gallery
                                        // picker whose result returns with request code 100.
                                        Intent intent = new Intent(Intent.ACTION_PICK);
                                        intent.setType("image/*");

                                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                            startActivityForResult(intent, 100);
                                        }

                                        break;
                                    case 1:
                                        // Resetting goes through the server first; the default
                                        // drawable and the file deletion happen only after a
                                        // successful save.
                                        saveDiyPath(NORMAL);
                                        break;
                                }
                            }
                        });
                        // 构造器创建一个对话框
                        builder.show();
                    }
                });

                tv_unread_news.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent allCommentsIntent = new Intent(RunCircleListActivity.this, AllCommentsActivity.class);
                        // Same screen as the title-bar action, but with `"unreadNews"` so it opens
                        // the unread list.
                        allCommentsIntent.putExtra("comments_from", "unreadNews");
                        if (getPackageManager().resolveActivity(allCommentsIntent,
                                PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(allCommentsIntent, requestCode_allComments);
                        }

                        // Hides the label 500 ms after the tap, after the new activity has
                        // started. The count shows again at a later full bind if `unReadNewsNum`
                        // is still above zero.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tv_unread_news.setVisibility(View.GONE);
                            }
                        }, 500);
                    }
                });

            }
        }

        /**
         * Looks up every view of a feed row once, so binds don't search the layout again.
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

                cniv_header = itemView.findViewById(R.id.cniv_header);
                tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
                tv_delete = itemView.findViewById(R.id.tv_delete);
                tv_content = itemView.findViewById(R.id.tv_content);
                cniv_type_activity = itemView.findViewById(R.id.cniv_type_activity);
                tv_action_title = itemView.findViewById(R.id.tv_action_title);
                ll_action_title = itemView.findViewById(R.id.ll_action_title);
                ll_photo_group = itemView.findViewById(R.id.ll_photo_group);
                tv_creationDate = itemView.findViewById(R.id.tv_creationDate);
                tv_commentNumber = itemView.findViewById(R.id.tv_commentNumber);
                iv_commentNumber = itemView.findViewById(R.id.iv_commentNumber);
                tv_favoriteNumber = itemView.findViewById(R.id.tv_favoriteNumber);
                iv_favoriteNumber = itemView.findViewById(R.id.iv_favoriteNumber);
                ll_favorite_layout = itemView.findViewById(R.id.ll_favorite_layout);
                ll_comment_layout = itemView.findViewById(R.id.ll_comment_layout);
                tv_dividing_line = itemView.findViewById(R.id.tv_dividing_line);

            }
        }

    }

    /**
     * Pages the prebuilt image views of the picture viewer; item objects are the views themselves.
     */
    private class MyAlbumsPagerAdapter extends PagerAdapter {

        private List<View> mAlbumsList;

        public MyAlbumsPagerAdapter(List<View> albumsList) {
            mAlbumsList = albumsList;
        }

        @Override
        public int getCount() {
            return mAlbumsList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Attaches the prebuilt view for this page and returns it as the item key, which
            // `isViewFromObject` compares by identity.
            container.addView(mAlbumsList.get(position));

            return mAlbumsList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view without discarding it, so paging back attaches the same instance
            // again.
            container.removeView(mAlbumsList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    //上传diy图片
    public void uploadPhoto(File filepathInput) {
        // Sends the file as multipart field `image` along with `type` and `compressAll`. When
        // `success` is true, the first element of `value` is the stored path, and it is passed on
        // to `saveDiyPath(UPLOAD)`.
        LogUtils.d(TAG, "开始上传DIY背景:"+filepathInput.exists());
        Map<String, String> maps = Utils.getBaseParams();
        maps.put("type", "user");
        maps.put("compressAll", "true");
        LoadingDialogUtils.showLoadingDialog(context);
        MultipartRequest multipartRequest = new MultipartRequest(ServerUrl.BASE_URL + "/img/imgUploadFormal", new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "uploadPhoto--MultipartRequest--error:" + error.getMessage());
                LoadingDialogUtils.closeLoadingDialog();
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "uploadPhoto--MultipartRequest--onResponse:" + response);

                try {
                    JSONObject result = new JSONObject(response);
                    if (NullableJSONObjectUtils.getBoolean(result, "success")) {

                        JSONArray jsonArray = NullableJSONObjectUtils.getJSONArray(result, "value");
                        LogUtils.d(TAG, "上传成功:" + jsonArray.getString(0));
                        // Stored before `saveDiyPath` is called, because that request's
                        // `getParams` reads `uploadDiyUrl` when the body is built.
                        uploadDiyUrl = jsonArray.getString(0);
                        saveDiyPath(UPLOAD);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "image", filepathInput, maps);

        SApplication.getRequestQueue().add(multipartRequest);
    }

    /**
     * `type` is `UPLOAD` to record `uploadDiyUrl` as the user's background, or `NORMAL` to record
     * an empty path. The header changes only after the server reports success.
     */
    public void saveDiyPath(final int type) {
        LoadingDialogUtils.showLoadingDialog(this);
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userDevice/saveUserBackground",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "saveDiyPath--response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            if (jsonObject.optBoolean("success")) {
                                if (type == UPLOAD) {
                                    // Shows the bitmap already decoded from the picker, so nothing
                                    // is downloaded again after a change.
                                    mAdapter.changeDiyBackgroundObject(BITMAP_DIY);
                                } else if (type == NORMAL) {
                                    mAdapter.changeDiyBackgroundObject("NORMAL");
                                    // The reset deletes the cache file here; the `"NORMAL"`
                                    // payload bind deletes it as well, and the second delete finds
                                    // no file and does nothing.
                                    if (fileDiyPhoto.exists()) {
                                        fileDiyPhoto.delete();
                                    }
                                }
                            } else {
                                Utils.toastMessage(Utils.getContext(), "上传失败，请稍后重试！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "SaveDiyPath--Error:" + error);
                LoadingDialogUtils.closeLoadingDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> maps = Utils.getBaseParams();
                maps.put("userId", AppConfig.USER_ID);
                maps.put("purpose", "MineHpCircleDiyBackground");
                // An empty path is what the reset sends; any other `type` leaves `path` out.
                if (type == UPLOAD) {
                    maps.put("path", uploadDiyUrl);
                } else if (type == NORMAL) {
                    maps.put("path", "");
                }

                LogUtils.d(TAG, "queryLoadMoreData-getParams:" + maps.toString());
                return maps;
            }
        };

        SApplication.getRequestQueue().add(request);
    }

    /**
     * Reads the saved background from the server: a path shows it through Glide and caches a copy
     * in the background file; an empty result resets the header to the default.
     */
    public void getDiyPath() {
        LoadingDialogUtils.showLoadingDialog(this);
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userDevice/listUserBackground",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "saveDiyPath--response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            if (jsonObject.optBoolean("success")) {
                                JSONArray value = jsonObject.optJSONArray("value");
                                // Only the first entry is used. If `value` is empty or missing,
                                // `uploadDiyUrl` keeps its previous value, which starts as the
                                // empty string.
                                if (value != null&&value.length()>0) {
                                    JSONObject bean = value.getJSONObject(0);
                                    uploadDiyUrl = bean.optString("path");
                                }
                                if (!uploadDiyUrl.equals("")) {
                                    // The path is shown at once through Glide, while the download
                                    // below fills the local cache, so the next `onResume` reads
                                    // the file.
                                    mAdapter.changeDiyBackgroundObject(uploadDiyUrl);
                                    // A max width and height of 0 and 0 tell Volley to keep the
                                    // decoded bitmap at full size; RGB_565 uses 2 bytes per pixel
                                    // and drops alpha.
                                    ImageRequest imageRequest = new ImageRequest(ServerUrl.BASE_URL + uploadDiyUrl,
                                            new Response.Listener<Bitmap>() {
                                                @Override
                                                public void onResponse(Bitmap response) {
                                                    LogUtils.d(TAG,"缓存图片结果:"+response);
                                                    // Replaces `fileDiyPhoto` with the saved file;
                                                    // `onResume` tests whether that file exists.
                                                    fileDiyPhoto = BitmapUtils.saveBitmapFile(response, filepath_photo); //保存文件到本地
                                                }
                                            }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            LogUtils.d(TAG, "缓存图片失败:"+error);
                                        }
                                    });

                                    SApplication.getRequestQueue().add(imageRequest);
                                } else {
                                    // No path on the server clears the local cache too, so the
                                    // cache can't keep showing a background that is no longer set.
                                    mAdapter.changeDiyBackgroundObject("NORMAL");
                                    if (fileDiyPhoto.exists()) {
                                        fileDiyPhoto.delete();
                                    }
                                }

                                // Closed here only on success; the other branches and the JSON
                                // exception each close the dialog themselves.
                                LoadingDialogUtils.closeLoadingDialog();
                            } else {
                                Utils.toastMessage(Utils.getContext(), "上传失败，请稍后重试！");
                                LoadingDialogUtils.closeLoadingDialog();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LoadingDialogUtils.closeLoadingDialog();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "SaveDiyPath--Error:" + error);
                LoadingDialogUtils.closeLoadingDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> maps = Utils.getBaseParams();
                maps.put("userId", AppConfig.USER_ID);
                // Sends the same `userId` and `purpose` pair that `saveDiyPath` uses to store the
                // background.
                maps.put("purpose", "MineHpCircleDiyBackground");

                LogUtils.d(TAG, "queryLoadMoreData-getParams:" + maps.toString());
                return maps;
            }
        };

        SApplication.getRequestQueue().add(request);

    }
}
