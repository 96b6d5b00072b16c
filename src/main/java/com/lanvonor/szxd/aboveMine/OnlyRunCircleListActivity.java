/*
 * Shows a paged feed of circle posts for either the signed-in user (no "personId" extra) or
 * another user (the extra names that user), under a header row with a portrait, a nickname and a
 * cover image. initView resolves whose feed it is, loads the cover background, and requests the
 * first page. Later pages arrive through the footer's load-more. Both page requests share
 * lastTimelineId as the paging cursor and feed the inner adapter, which keeps the cumulative rows
 * and relies on mHeaderCount to offset them behind the header. For the signed-in user, tapping the
 * cover lets them pick a new image, which is uploaded and saved through uploadPhoto and then
 * saveDiyPath, or reset to the default. The chosen image is also cached in a local file so later
 * launches can skip the network.
 */
package com.lanvonor.szxd.aboveMine;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.lanvonor.szxd.R;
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
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.realm.Realm;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlyRunCircleListActivity extends BaseTitleActivity {
    private final String TAG = "OnlyRunCircleListActivity";
    private SmartRefreshLayout smartRL_circle;
    private RecyclerView recycler_only_run_circle;
    private RequestQueue requestQueue;
    /**
     * Per-response scratch list: each page response clears it, fills it with that page's items and
     * hands it to the adapter, which appends them to its own list, so it never holds more than one
     * page.
     */
    private List<JSONObject> onlyRunCircleList;
    private OnlyRunCircleListAdapter mAdapter;
    /**
     * Either 0 (no header row) or 1 (position 0 is the header). It is set to 1 only when the first
     * page has items, and every position-to-data conversion in the adapter subtracts it.
     */
    private int mHeaderCount = 0;//头部显示的个数
    /**
     * Paging cursor copied from the "timelineId" of the latest page response; queryLoadMoreData
     * sends it back so the server continues after the last page.
     */
    private String lastTimelineId = "";
    /**
     * Null means the signed-in user's own circle, which enables the editable cover; a non-null
     * value is the target user's id, used for the Realm lookup and as "targetId" in requests.
     */
    private String personId;
    /**
     * Detached copy of the target user's stored profile; only set when personId is non-null and a
     * matching record exists, and read by the header bind for that case.
     */
    private UserBasicInfo personInfo;
    /**
     * Local cache file of the own cover image; it is assigned in initView only when personId is
     * null, and later by the pick and download paths.
     */
    private File fileDiyPhoto;

    /**
     * Bitmap decoded from the picked image; held until the server confirms the save, then pushed
     * to the header as a Bitmap payload.
     */
    private Bitmap BITMAP_DIY;
    /**
     * Server-relative path of the cover image, written by the upload response and by both
     * background queries. It starts empty, so an empty server list keeps it "" and selects the
     * default cover.
     */
    private String uploadDiyUrl = "";


    /**
     * Mode flags for saveDiyPath: UPLOAD saves uploadDiyUrl as the path, while NORMAL saves an
     * empty path and then deletes the local cache.
     */
    private final int UPLOAD = 555;
    private final int NORMAL = 666;
    /**
     * Fixed cache location in the app's external pictures directory; the pick result and the
     * downloaded server image are both written here, and the header bind reads it back.
     */
    private String filepath_photo = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/mine_hpCircle_diy_background.jpg";
    private TextView none_only_runcircle;
    private Context context = this;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_only_runcircle, null);
    }

    @Override
    protected void initView() {
        super.initView();
        isShowBack(true);
        onlyRunCircleList = new ArrayList<>();
        requestQueue = SApplication.getRequestQueue();
        smartRL_circle = (SmartRefreshLayout) findView(R.id.smartRL_only_circle);//刷新
        recycler_only_run_circle = (RecyclerView) findView(R.id.recycler_only_run_circle);//列表

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new OnlyRunCircleListAdapter(this);

        // The list only pages forward: pull-to-refresh is off, and a page is fetched only when the
        // footer's load-more fires, not automatically on reaching the end.
        smartRL_circle.setEnableAutoLoadMore(false);//自动加载更多
        smartRL_circle.setEnableRefresh(false);//不允许刷新
        smartRL_circle.setEnableOverScrollDrag(true);

        smartRL_circle.setRefreshFooter(new ClassicsFooter(this));//底部样式
        // Each load-more gesture posts queryLoadMoreData 100 ms later on a new Handler; the
        // response must call finishLoadMore, or the footer keeps spinning.
        smartRL_circle.setOnLoadMoreListener(refreshLayout -> new Handler().postDelayed(() -> queryLoadMoreData(), 100));

        recycler_only_run_circle.setLayoutManager(layoutManager);
        recycler_only_run_circle.setAdapter(mAdapter);

        none_only_runcircle = (TextView) findView(R.id.none_only_runcircle);

        personId = getIntent().getStringExtra("personId");

        // Looks up the target user by "userId" in the default Realm; if none is found, a toast is
        // shown and finish() is called.
        Realm realm = Realm.getDefaultInstance();
        if (personId != null) {
            UserBasicInfo realmResult = realm.where(UserBasicInfo.class)
                    .equalTo("userId", personId)
                    .findFirst();
            if (realmResult != null) {
                // copyFromRealm detaches the object, so personInfo can be read later in the
                // adapter without depending on this Realm instance.
                personInfo = realm.copyFromRealm(realmResult);
                setTitle(personInfo.getNickName() + "的数字心动圈");
            } else {
                Utils.toastMessage(context, "数据错误，请检查重试！");
                finish();
            }
        } else {
            setTitle("我的数字心动圈");
        }

        // Only the own circle loads a cover at this point. Another user's cover is fetched by
        // getOtherDiyPath after the first page arrives, once the header row exists.
        if (personId == null) {
            fileDiyPhoto = new File(filepath_photo);//加载缓存中的图片数据。

            if (fileDiyPhoto.exists()) {
                LogUtils.d(TAG, "执行读取本地缓存");
                // A cached file wins over the network: it is decoded and sent as a Bitmap payload.
                // The header's full bind also reads this file directly, so the cover shows once
                // the header is first bound.
                Bitmap bitmap = BitmapUtils.toSlimBitmap(filepath_photo);
                mAdapter.changeDiyBackgroundObject(bitmap);
            } else {
                LogUtils.d(TAG, "执行读取网络地址");
                getDiyPath();//后台获取更换过的背景
            }
        }

        // The first page is always requested, after the title and background setup, whoever the
        // feed belongs to.
        queryRefreshData();
        LogUtils.d(TAG, "onlyRunCircleList:" + onlyRunCircleList + "--onlyRunCircleList.size:" + onlyRunCircleList.size());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            default:
        }

    }

    /**
     * First-page loader: it shows the blocking dialog, posts "size" 15 with lastTimelineId "0",
     * and on items rebuilds the adapter from scratch. The dialog is closed in the finally block or
     * in the error listener, so it is dismissed whether parsing succeeds, throws, or the request
     * fails.
     */
    private void queryRefreshData() {
        LoadingDialogUtils.showLoadingDialog(this);
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/circle/getUserFeedList", response -> {
            //服务器会响应一个json数据串
            LogUtils.d(TAG, "queryRefreshData-response:" + response);
            try {
                JSONObject tempJSONObject = new JSONObject(response);
                JSONObject valueJSONObject = NullableJSONObjectUtils.getJSONObject(tempJSONObject, "value");
                if (valueJSONObject != null) {
                    lastTimelineId = NullableJSONObjectUtils.getString(valueJSONObject, "timelineId");
                    JSONArray itemsJsonArray = NullableJSONObjectUtils.getJSONArray(valueJSONObject, "items");

                    if (itemsJsonArray.length() > 0) {
                        // This must be set before addAll, because addAll and getItemCount both
                        // read mHeaderCount. With 15 items, getItemCount becomes 16 and the rows
                        // are inserted starting at position 1.
                        mHeaderCount = 1;//用于吧第一个为头布局
                        //把itemsJsonArray装入RecyclerView
                        onlyRunCircleList.clear();
                        for (int i = 0; i < itemsJsonArray.length(); i++) {
                            onlyRunCircleList.add(itemsJsonArray.getJSONObject(i));
                        }
                        // The adapter is cleared before appending, so a repeated first-page load
                        // replaces the rows instead of stacking a second copy behind the first.
                        mAdapter.removeAll();
                        mAdapter.addAll(onlyRunCircleList);

                        if (personId != null) {
                            // Another user's cover is requested only now, so the header row at
                            // position 0 exists when the background payload arrives.
                            getOtherDiyPath();
                        }

                    } else {//空显示
                        // An empty first page shows the empty-state text and keeps mHeaderCount at
                        // 0, so no header row is created at all.
                        none_only_runcircle.setVisibility(View.VISIBLE);
                        mHeaderCount = 0;
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                LoadingDialogUtils.closeLoadingDialog();
            }

        }, error -> {
            LogUtils.d(TAG, "queryRefreshData-error:" + error.toString());
            LoadingDialogUtils.closeLoadingDialog();
            Utils.toastMessage(OnlyRunCircleListActivity.this, "网络异常，请稍后再试!");
            LogUtils.d(TAG, "UTF8StringRequest-error:" + error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                params.put("size", "15");
                params.put("userId", AppConfig.USER_ID);
                if (personId != null) {
                    params.put("targetId", personId);
                }
                // "0" always asks for the newest page; the returned timelineId becomes the cursor
                // for later pages.
                params.put("lastTimelineId", "0");
                LogUtils.d(TAG, "queryRefreshData-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(request);
    }

    @Override
    protected void onBack() {
        LogUtils.d(TAG, "onBack");
        super.onBack();
    }

    /**
     * Next-page loader: it uses the same endpoint and page size as queryRefreshData but sends the
     * saved cursor, and appends instead of replacing. It shows no loading dialog; the footer state
     * is the only feedback.
     */
    private void queryLoadMoreData() {
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/circle/getUserFeedList", response -> {
            //服务器会响应一个json数据串
            LogUtils.d(TAG, "queryLoadMoreData-response:" + response);
            // Ends the footer's loading state first, before any parsing, so it stops even if the
            // JSON is malformed.
            smartRL_circle.finishLoadMore();

            try {
                JSONObject tempJSONObject = new JSONObject(response);
                JSONObject valueJSONObject = NullableJSONObjectUtils.getJSONObject(tempJSONObject, "value");
                if (valueJSONObject != null) {
                    // The cursor is advanced before the items are checked, so a page with no items
                    // still updates it.
                    lastTimelineId = NullableJSONObjectUtils.getString(valueJSONObject, "timelineId");
                    JSONArray itemsJsonArray = NullableJSONObjectUtils.getJSONArray(valueJSONObject, "items");
                    if (itemsJsonArray.length() > 0) {
                        //把itemsJsonArray装入RecyclerView
                        onlyRunCircleList.clear();
                        for (int i = 0; i < itemsJsonArray.length(); i++) {
                            onlyRunCircleList.add(itemsJsonArray.getJSONObject(i));
                        }
                        mAdapter.addAll(onlyRunCircleList);
                    } else {
                        // An empty page marks the footer as finished with no more data, which
                        // stops further load-more triggers, and tells the user everything is
                        // loaded.
                        smartRL_circle.finishLoadMore(0, true, true);//底部显示加载全部
                        Utils.toastMessage(OnlyRunCircleListActivity.this, "已加载全部数据！");
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, error -> {
            LogUtils.d(TAG, "queryLoadMoreData-error:" + error.toString());
            // A network failure ends the footer in its failed state without changing the list or
            // the cursor, so the next attempt re-requests the same page.
            smartRL_circle.finishLoadMore(false);

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                params.put("size", "15");
                params.put("userId", AppConfig.USER_ID);
                if (personId != null) {
                    params.put("targetId", personId);
                }
                params.put("lastTimelineId", lastTimelineId);
                LogUtils.d(TAG, "queryLoadMoreData-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(request);
    }

    // 上传背景文件
    public void uploadPhoto(File file) {

        // First step of changing the cover: a multipart upload of the file under the field name
        // "image", with "type" "user" and "compressAll" "true". Success chains into
        // saveDiyPath(UPLOAD), so the cover is only recorded after the file is on the server.
        LogUtils.d(TAG, "开始上传DIY背景" + ":" + file.exists());
        Map<String, String> params = Utils.getBaseParams();
        params.put("type", "user");
        params.put("compressAll", "true");
        LoadingDialogUtils.showLoadingDialog(context);

        String url = ServerUrl.BASE_URL + "/img/imgUploadFormal";

        // The loading dialog opened above is closed on error, on a JSON failure, on a response
        // with success false, or by saveDiyPath.
        MultipartRequest multipartRequest = new MultipartRequest(url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "uploadPhoto--MultipartRequest--error:" + error.getMessage());
                LoadingDialogUtils.closeLoadingDialog();
            }
        }, response -> {
            LogUtils.d(TAG, "uploadPhoto--MultipartRequest--onResponse:" + response);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(response);
                boolean isSuccessFul = NullableJSONObjectUtils.getBoolean(jsonObject, "success");

                if (isSuccessFul) {
                    // On success, "value" is read as an array, and its first element is taken as
                    // the stored path of the uploaded image.
                    JSONArray head_array = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                    LogUtils.d(TAG, "上传成功:" + head_array.getString(0));
                    // The path is kept in the shared field because saveDiyPath reads it in
                    // getParams when its request is built, not from an argument.
                    uploadDiyUrl = head_array.getString(0);

                    //上传成功
                    saveDiyPath(UPLOAD);
                } else {
                    LoadingDialogUtils.closeLoadingDialog();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                LoadingDialogUtils.closeLoadingDialog();
            }
        }
                , "image",
                file,
                params
        );

        SApplication.getRequestQueue().add(multipartRequest);
    }

    //保存背景路径
    public void saveDiyPath(int type) {
        // Records the cover choice for purpose "MineHpCircleDiyBackground". The header only
        // changes after the server reports success; a failed save shows a toast and leaves the
        // header as it was. Every branch closes the loading dialog.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userDevice/saveUserBackground",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "saveDiyPath--response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            if (jsonObject.optBoolean("success")) {

                                // For UPLOAD, the bitmap already decoded from the pick is shown
                                // directly, so the uploaded image is not downloaded again.
                                if (type == UPLOAD) {
                                    mAdapter.changeDiyBackgroundObject(BITMAP_DIY);
                                    LoadingDialogUtils.closeLoadingDialog();
                                } else if (type == NORMAL) {
                                    // For NORMAL, the "NORMAL" payload switches the header to the
                                    // bundled default drawable, and the cache is deleted so the
                                    // next launch falls through to getDiyPath.
                                    mAdapter.changeDiyBackgroundObject("NORMAL");
                                    //背景恢复为默认，清除本地文件
                                    if (fileDiyPhoto.exists()) {
                                        fileDiyPhoto.delete();
                                    }
                                    LoadingDialogUtils.closeLoadingDialog();
                                }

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
                Map<String, String> params = Utils.getBaseParams();
                params.put("userId", AppConfig.USER_ID);
                params.put("purpose", "MineHpCircleDiyBackground");

                // An empty "path" is what represents the default cover; getDiyPath treats an empty
                // returned path the same way.
                if (type == UPLOAD) {
                    params.put("path", uploadDiyUrl);
                } else if (type == NORMAL) {
                    params.put("path", "");
                }

                LogUtils.d(TAG, "queryLoadMoreData-getParams:" + params.toString());
                return params;
            }
        };
        SApplication.getRequestQueue().add(stringRequest);
    }


    //获得DIY图片
    public void getDiyPath() {
        // Fetches the own saved cover when no local cache exists, taking the first entry of
        // "value". A non-empty path is shown through Glide and, in parallel, downloaded into the
        // cache file, so the next launch reads the file instead.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userDevice/listUserBackground",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "saveDiyPath--response:" + response);
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            if (jsonObject.optBoolean("success")) {
                                JSONArray valueJSONArray = jsonObject.optJSONArray("value");
                                JSONObject jsonObject1;
                                // An empty or missing array leaves uploadDiyUrl at its previous
                                // value, which is "" on a fresh start, so the code falls into the
                                // default-cover branch below.
                                if (valueJSONArray != null && valueJSONArray.length() > 0) {
                                    jsonObject1 = valueJSONArray.getJSONObject(0);
                                    uploadDiyUrl = jsonObject1.optString("path");
                                }

                                if (!uploadDiyUrl.equals("")) {
                                    mAdapter.changeDiyBackgroundObject(uploadDiyUrl);

                                    // Width and height 0 ask Volley for the image at its decoded
                                    // size without scaling; RGB_565 uses two bytes per pixel
                                    // instead of four.
                                    ImageRequest imageRequest = new ImageRequest(
                                            ServerUrl.BASE_URL + uploadDiyUrl,
                                            new Response.Listener<Bitmap>() {
                                                @Override
                                                public void onResponse(Bitmap bitmap) {
                                                    LogUtils.d(TAG, "缓存图片结果:" + bitmap);

                                                    // The returned File replaces fileDiyPhoto, so later
                                                    // exists() checks and the header bind see the newly
                                                    // cached image.
                                                    fileDiyPhoto = BitmapUtils.saveBitmapFile(bitmap, filepath_photo);
                                                }
                                            },
                                            0,
                                            0,
                                            Bitmap.Config.RGB_565, // Image decode configuration
                                            new Response.ErrorListener() {
                                                @Override
                                                public void onErrorResponse(VolleyError error) {
                                                    LogUtils.d(TAG, "缓存图片失败:" + error);
                                                }
                                            }
                                    );

                                    SApplication.getRequestQueue().add(imageRequest);
                                } else {
                                    // The server holds no custom cover, so the header shows the
                                    // default and any stale local cache is removed.
                                    mAdapter.changeDiyBackgroundObject("NORMAL");
                                    //背景恢复为默认，清除本地文件
                                    if (fileDiyPhoto.exists()) {
                                        fileDiyPhoto.delete();
                                    }
                                }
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
                Map<String, String> params = Utils.getBaseParams();
                params.put("userId", AppConfig.USER_ID);
                params.put("purpose", "MineHpCircleDiyBackground");

                LogUtils.d(TAG, "queryLoadMoreData-getParams:" + params.toString());
                return params;
            }
        };
        SApplication.getRequestQueue().add(stringRequest);
    }


    //获得他人的DIY图片
    public void getOtherDiyPath() {
        // Same query as getDiyPath but with "targetId" set to personId. It only updates the header
        // and never touches the local cache, which belongs to the own cover.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userDevice/listUserBackground",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "getOtherDiyPath--response:" + response);
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            if (jsonObject.optBoolean("success")) {
                                JSONArray valueJSONArray = jsonObject.optJSONArray("value");
                                JSONObject jsonObject1;
                                // An empty or missing array sends no payload at all, so the header
                                // keeps whatever image its full bind set.
                                if (valueJSONArray != null && valueJSONArray.length() > 0) {
                                    jsonObject1 = valueJSONArray.getJSONObject(0);
                                    uploadDiyUrl = jsonObject1.optString("path");

                                    if (!uploadDiyUrl.equals("")) {
                                        mAdapter.changeDiyBackgroundObject(uploadDiyUrl);
                                    } else {
                                        mAdapter.changeDiyBackgroundObject("NORMAL");
                                    }

                                }

                                LoadingDialogUtils.closeLoadingDialog();
                            } else {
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
                LogUtils.d(TAG, "getOtherDiyPath--Error:" + error);
                LoadingDialogUtils.closeLoadingDialog();
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                params.put("userId", AppConfig.USER_ID);
                params.put("targetId", personId);
                params.put("purpose", "MineHpCircleDiyBackground");

                LogUtils.d(TAG, "getOtherDiyPath-getParams:" + params.toString());
                return params;
            }
        };
        SApplication.getRequestQueue().add(stringRequest);
    }


    /**
     * Holds the cumulative feed in mAdapterData and shows it behind an optional header at position
     * 0. Data index = adapter position − mHeaderCount. For example, with a header, position 3
     * shows mAdapterData.get(2).
     */
    private class OnlyRunCircleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<JSONObject> mAdapterData = new ArrayList<>();

        OnlyRunCircleListAdapter(Context context) {
            mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType returns the position itself, so viewType 0 is the header when
            // mHeaderCount is 1. Every other position gets a content holder, and each position has
            // its own view type.
            if (mHeaderCount != 0 && viewType < mHeaderCount) {
                mHeaderCount = 1;
                return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_only_run_circle_header, parent, false));
            } else {
                return new ContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_only_run_circle_content, parent, false));
            }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position, @NonNull List<Object> payloads) {
            LogUtils.d(TAG, "onBindViewHolder");
            // An empty payload list means a full bind. A non-empty one is a cover update from
            // changeDiyBackgroundObject, which only ever targets position 0, hence the cast to
            // HeaderViewHolder.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                if (payloads.get(0) instanceof String) {
                    String result = (String) payloads.get(0);
                    LogUtils.d(TAG, "getOtherPath.payloads:" + result);
                    // String payloads are either the "NORMAL" marker for the bundled drawable or a
                    // server-relative path that is prefixed with BASE_URL and loaded by Glide. A
                    // Bitmap payload is set directly.
                    if (result.equals("NORMAL")) {
                        headerViewHolder.iv_only_header_img.setImageDrawable(getResources().getDrawable(R.drawable.bg_activity_run_circle_top));

                    } else {
                        Glide.with(Utils.getContext())
                                .load(ServerUrl.BASE_URL + result)
                                .into(headerViewHolder.iv_only_header_img);
                    }
                } else if (payloads.get(0) instanceof Bitmap) {
                    Bitmap result = (Bitmap) payloads.get(0);
                    headerViewHolder.iv_only_header_img.setImageBitmap(result);
                }
            }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // The header shows the portrait and nickname of whoever owns the feed:
            // AppConfig.SELFINFO for the own circle, personInfo otherwise. The default drawable
            // also stands in while the portrait loads and if it fails.
            if (holder instanceof HeaderViewHolder) {
                //绑定头部
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                //对网络加载图片增加默认显示
                headerViewHolder.cniv_only_user_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                //对网络加载图片增加加载失败显示
                headerViewHolder.cniv_only_user_head.setErrorImageResId(R.drawable.ic_user_head_default);
                // Only the own circle gets the cached cover and the tap-to-change menu; another
                // user's header stays read-only.
                if (personId == null) {

                    headerViewHolder.cniv_only_user_head.setImageUrl(ServerUrl.BASE_URL + AppConfig.SELFINFO.getPortraitSmall(), SApplication.getImageLoader());
                    headerViewHolder.tv_only_header_nick_name.setText(AppConfig.SELFINFO.getNickName());

                    //加载缓存中的图片
                    if (fileDiyPhoto.exists()) {
                        // Reads the cached cover on every full bind of the header, so the locally
                        // saved image survives the header being rebound.
                        Bitmap bitmap = BitmapFactory.decodeFile(filepath_photo);
                        headerViewHolder.iv_only_header_img.setImageBitmap(bitmap);
                    }

                    // Menu item 0 opens an image picker that returns to onActivityResult with
                    // request code 100; item 1 resets the cover through saveDiyPath(NORMAL).
                    headerViewHolder.iv_only_header_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final String[] items = {"更换主题封面", "恢复默认"};
                            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setItems(items, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    switch (item) {
                                        case 0:
                                            Intent intentImage = new Intent(Intent.ACTION_PICK);
                                            intentImage.setType("image/*");
                                            startActivityForResult(intentImage, 100);
                                            break;

                                        case 1:
                                            saveDiyPath(NORMAL);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                            builder.show();
                        }
                    });

                } else {
                    headerViewHolder.cniv_only_user_head.setImageUrl(ServerUrl.BASE_URL + personInfo.getPortraitSmall(), SApplication.getImageLoader());
                    headerViewHolder.tv_only_header_nick_name.setText(personInfo.getNickName());
                }

            } else if (holder instanceof ContentViewHolder) {
                ContentViewHolder contentHolder = (ContentViewHolder) holder;

                // Each row's JSON is converted to a string and parsed by Gson into
                // RunCircleDetailBean on every bind, at index position − mHeaderCount.
                RunCircleDetailBean runCircleDetailBean = new Gson().fromJson(String.valueOf(mAdapterData.get(position - mHeaderCount)), RunCircleDetailBean.class);

                // A non-empty action title means an action entry, shown with its icon and title;
                // otherwise the row is a post, shown with its text and the first small picture if
                // there is one.
                if (!runCircleDetailBean.getActionTitle().isEmpty()) {
                    String imagePath = ServerUrl.BASE_URL + runCircleDetailBean.getActionIcon();
                    contentHolder.niv_content_imageview.setDefaultImageResId(R.mipmap.ic_app);//默认
                    contentHolder.niv_content_imageview.setErrorImageResId(R.mipmap.ic_app);//错误
                    contentHolder.niv_content_imageview.setImageUrl(imagePath, SApplication.getImageLoader());
                    contentHolder.tv_only_runcircle_content.setText(runCircleDetailBean.getActionTitle());
                } else {
                    contentHolder.niv_content_imageview.setDefaultImageResId(R.mipmap.ic_app);//默认
                    contentHolder.niv_content_imageview.setErrorImageResId(R.mipmap.ic_app);//错误
                    contentHolder.tv_only_runcircle_content.setText(runCircleDetailBean.getPostContent());

                    contentHolder.niv_content_imageview.setDefaultImageResId(R.mipmap.ic_app);//默认
                    contentHolder.niv_content_imageview.setErrorImageResId(R.mipmap.ic_app);//错误

                    List<String> smallPic = runCircleDetailBean.getSmallPicPath();
                    // With no small pictures, no URL is set, so the view keeps whatever it already
                    // displays.
                    if (smallPic.size() > 0) {
                        String imagePath = ServerUrl.BASE_URL + smallPic.get(0);
                        contentHolder.niv_content_imageview.setImageUrl(imagePath, SApplication.getImageLoader());
                    }
                }

                // creationDate is expected in "yyyy-MM-dd HH:mm:ss". If parsing fails, date keeps
                // the current time from new Date(), so the row is labelled as today.
                String STR = runCircleDetailBean.getCreationDate();//格式 yyyy-MM-dd HH:mm:ss

                Date date = new Date();
                SimpleDateFormat FormatBuilder = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    date = FormatBuilder.parse(STR);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat SYear = new SimpleDateFormat("yyyy");
                SimpleDateFormat SDay = new SimpleDateFormat("dd");
                SimpleDateFormat SMonth = new SimpleDateFormat("MM");
                String year = SYear.format(date);
                String day = SDay.format(date);
                String month;
                // Drops the leading zero of the month by deleting every "0" character: "03"
                // becomes "3", while "10" is kept whole because it is checked first. "11" and "12"
                // contain no zero. The day keeps two digits.
                if (SMonth.format(date).equals("10")) {//10月保留0
                    month = SMonth.format(date);
                } else {
                    month = SMonth.format(date).replace("0", "");//去掉前导0
                }

                //现在
                Calendar calendar = Calendar.getInstance();

                //昨天
                Calendar yesterday = Calendar.getInstance();
                // Yesterday's day and month are formatted the same way as the row's, so the string
                // comparisons below line up.
                yesterday.add(Calendar.DATE, -1);
                String yesterdayStr = SDay.format(yesterday.getTime());
                String yesterdayMonth;
                if (SMonth.format(yesterday.getTime()).equals("10")) {
                    yesterdayMonth = SMonth.format(yesterday.getTime());
                } else {
                    yesterdayMonth = SMonth.format(yesterday.getTime()).replace("0", "");
                }

                //今天的日和月
                String getDay = SDay.format(calendar.getTime());
                String getMonth;
                if (SMonth.format(calendar.getTime()).equals("10")) {
                    getMonth = SMonth.format(calendar.getTime());
                } else {
                    getMonth = SMonth.format(calendar.getTime()).replace("0", "");
                }

                LogUtils.d(TAG, "年:" + year + "--月:" + month + "--日:" + day);

                //与上一条记录日期比较---------------------------------------
                boolean flag = true;//默认显示，不处理
                // Rows are grouped by day. The label is shown only when this row's year, month and
                // day differ from the previous data row's; the first data row has no predecessor,
                // so it always shows its label.
                final int previousPos = position - mHeaderCount - 1;
                if (previousPos >= 0) {
                    final String previousItem = new Gson().fromJson(String.valueOf(mAdapterData.get(previousPos)), RunCircleDetailBean.class).getCreationDate();

                    Date previousDate = null;
                    try {
                        previousDate = FormatBuilder.parse(previousItem);
                        String year_p = SYear.format(previousDate);
                        String month_p = SMonth.format(previousDate);
                        String day_p = SDay.format(previousDate);

                        // Builds both keys the same way, year + month without its leading zero +
                        // two-digit day, so they are equal only when both rows fall on the same
                        // calendar day.
                        flag = !(year_p + (!month_p.equals("10") ? month_p.replace("0", "") : month_p) + day_p).equals(year + month + day);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                //比较结束---------------------------------------------
                //与上一条记录日期相同则不显示
                if (flag) {
                    LogUtils.d(TAG, "记录时间天：" + day + "获取时间天：" + getDay + "记录时间月：" + month + "获取时间月：" + getMonth);
                    contentHolder.tv_only_runcircle_date.setVisibility(View.VISIBLE);
                    //当天
                    if (day.equals(getDay) && month.equals(getMonth)) {

                        // A row from today is labelled "今天", and a row from yesterday "昨天", each
                        // at 28dp; only day and month are compared with the current date here.
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        String blueStr = "今天";
                        builder.append(blueStr);

                        AbsoluteSizeSpan blueSpan = new AbsoluteSizeSpan((int) Utils.dp2px(mContext, 28));
                        builder.setSpan(blueSpan, 0, blueStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        contentHolder.tv_only_runcircle_date.setText(builder);
                    } else if (day.equals(yesterdayStr) && month.equals(yesterdayMonth)) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();

                        String blueStr = "昨天";
                        builder.append(blueStr);

                        AbsoluteSizeSpan blueSpan = new AbsoluteSizeSpan((int) Utils.dp2px(mContext, 28));
                        builder.setSpan(blueSpan, 0, blueStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        contentHolder.tv_only_runcircle_date.setText(builder);
                    } else {
                        // Older rows show day + month + "月", with the first two characters, the
                        // two-digit day, enlarged to 32dp. For example, day "05" with month "3"
                        // gives "053月" with "05" enlarged.
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(day).append(month).append("月");

                        AbsoluteSizeSpan blueSpan = new AbsoluteSizeSpan((int) Utils.dp2px(mContext, 32));
                        builder.setSpan(blueSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        contentHolder.tv_only_runcircle_date.setText(builder);
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the label's space, so grouped rows stay
                    // aligned with the row that shows the date.
                    contentHolder.tv_only_runcircle_date.setVisibility(View.INVISIBLE);
                }

                //传递feed id
                String feedId = runCircleDetailBean.getFeedId();

                contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The detail screen gets the feed id and the adapter position, which
                        // includes the header offset.
                        Intent intent1 = new Intent(mContext, RunCircleDetailActivity.class);
                        intent1.putExtra("items_feedId", feedId);
                        intent1.putExtra("items_position", position);
                        OnlyRunCircleListActivity.this.startActivity(intent1);

                    }
                });


            }

        }

        @Override
        public int getItemCount() {
            // Data rows plus the header if present; for example, 15 rows with a header gives 16.
            return (mAdapterData.size() + mHeaderCount);
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public void changeDiyBackgroundObject(Object object) {
            // Sends the cover value as a partial-update payload to position 0, which the payload
            // overload of onBindViewHolder applies to the header image without rebinding the rest
            // of the header.
            mAdapter.notifyItemChanged(0, object);
        }

        /**
         * Removes itemCount consecutive entries by deleting at the same index repeatedly, since
         * each removal shifts the next entry into that index. The same position is then passed to
         * notifyItemRangeRemoved.
         */
        protected void remove(int position, int itemCount) {
            LogUtils.d(TAG, "remove--mAdapterData.size():" + mAdapterData.size());
            for (int i = 0; i < itemCount; i++) {
                mAdapterData.remove(position);
            }
            LogUtils.d(TAG, "remove--mAdapterData.size():" + mAdapterData.size());
            notifyItemRangeRemoved(position, itemCount);
        }

        /**
         * Clears every data row and refreshes the whole list, header included.
         */
        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        public void add(JSONObject object, int position) {
            mAdapterData.add(position, object);
            notifyItemInserted(position);
        }

        private void addAll(List<JSONObject> list) {
            // The notify start is computed before the append, so it points just past the old last
            // row in adapter coordinates.
            int start = mAdapterData.size() + mHeaderCount;
            mAdapterData.addAll(mAdapterData.size(), list);
            LogUtils.d(TAG, "addAll:" + mAdapterData.size());
            // The start index is the old list size offset by mHeaderCount. For example, 15 items
            // with a header appended to 15 existing items gives start 16, count 15.
            notifyItemRangeInserted(start, list.size());
        }

        //头部viewHolder
        class HeaderViewHolder extends RecyclerView.ViewHolder {
            private CircleNetworkImageView cniv_only_user_head;
            private TextView tv_only_header_nick_name;
            private ImageView iv_only_header_img;

            HeaderViewHolder(View view) {
                super(view);
                cniv_only_user_head = view.findViewById(R.id.cniv_only_user_head);
                tv_only_header_nick_name = view.findViewById(R.id.tv_only_header_nick_name);
                iv_only_header_img = view.findViewById(R.id.iv_only_header_img);
            }
        }

        //内容viewHolder
        private class ContentViewHolder extends RecyclerView.ViewHolder {
            TextView tv_only_runcircle_date;
            TextView tv_only_runcircle_content;
            NetworkImageView niv_content_imageview;
            TextView tv_dividing_line;

            ContentViewHolder(View itemView) {
                super(itemView);
                tv_only_runcircle_date = itemView.findViewById(R.id.tv_only_runcircle_date);
                tv_only_runcircle_content = itemView.findViewById(R.id.tv_only_runcircle_content);
                niv_content_imageview = itemView.findViewById(R.id.niv_content_imageview);
                tv_dividing_line = itemView.findViewById(R.id.tv_dividing_line);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;

        // Handles only the picker launched from the header menu (request code 100), and only when
        // it returned data with a Uri.
        if (requestCode == 100 && data != null) { // 相册

            uri = data.getData();
            LogUtils.d(TAG, "uri:" + uri);
            if (uri != null) {
                try {
                    // The picked image is decoded in full from the content resolver; an unreadable
                    // Uri throws FileNotFoundException, which is only logged, and nothing is
                    // uploaded.
                    BITMAP_DIY = BitmapFactory.decodeStream(getContentResolver()
                            .openInputStream(uri));

                    // The picked image is written to the cache file first, so the upload sends
                    // that file, and the same file serves later launches once the save succeeds.
                    fileDiyPhoto = BitmapUtils.saveBitmapFile(BITMAP_DIY, filepath_photo);
                    BitmapUtils.setRotateNo(filepath_photo);
                    uploadPhoto(fileDiyPhoto);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
