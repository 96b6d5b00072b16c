/*
 * Shows an organization's post feed: the organization is read from the local Realm by the id in
 * the launching intent, and pages of posts are fetched from the server with Volley POST requests.
 * The posts go into a RecyclerView that has one header row for the organization and one row for
 * each post JSON object. The cursor lastTimelineId, the mode flag refreshType and the row offset
 * mHeaderCount are shared by the request callbacks, the adapter and onActivityResult. Likes and
 * returns from the detail screen redraw single rows through payload binds. Deletes remove a row,
 * and a return from the edit screen reloads the feed from the newest page. initView must have set
 * orgInfoModel and requestQueue before any request, because request parameters and row binding
 * read them.
 */
package com.lanvonor.szxd.aboveMine;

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
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.RunCircleDetailBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.OrgInfoModel;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrganizationCircleActivity extends BaseTitleActivity {

    /**
     * Log tag made from the runtime class name, prefixed to every LogUtils message here.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Detached copy of the organization row. It stays null when the id is not found, and
     * getParams, the header bind, the like requests and the edit and detail launches all
     * dereference it.
     */
    private OrgInfoModel orgInfoModel;
    private RequestQueue requestQueue;
    /**
     * Static and shared by the list rows and the image popup. It is assigned in initView from the
     * application before the adapter binds any images.
     */
    private static ImageLoader imageLoader;
    /**
     * Receives the same pages as mAdapter and is cleared with it, but rows are always drawn from
     * mAdapter.mAdapterData.
     */
    private List<JSONObject> circleDataList;
    /**
     * Either 0 or 1. It becomes 1 once a page with items arrives and 0 when a first or refreshed
     * page is empty. Adapter positions minus this value give mAdapterData indices: with the
     * header, adapter position 3 is data index 2.
     */
    private int mHeaderCount = 0;

    private TextView tv_empty_tips;
    private SmartRefreshLayout smartRL_circle;
    private ImageView iv_run_circle_edit;
    private MyRunCircleListAdapter mAdapter;

    /**
     * Page size sent as the "size" parameter on every feed request.
     */
    private int size = 10;
    /**
     * Replaced by the server's "timelineId" after each successful response, so the next load-more
     * continues from there. It is reset to "0" for pull-to-refresh and after an edit.
     */
    private String lastTimelineId = "0";  // 0 : 最新数据; !0 :page
    /**
     * Set before each request and read again in its callbacks to choose which indicator to finish
     * and whether to clear the list first. It is never set back to 0 after the first load.
     */
    private int refreshType = 0;  // 0:初始刷新 1:下拉刷新 2:上拉加载
    /**
     * Request codes only need to differ from each other, because onActivityResult compares the
     * returned code against both.
     */
    private int requestCode_commentDetail = 2222;
    private int requestCode_orgCircleEdit = 3333;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_run_circle, null);
    }

    @Override
    protected void initView() {
        super.initView();
        isShowBack(true);
        setTitle("社区");

        // The organization id arrives as a string extra under AppConfig.ID_KEY and is matched
        // against the Realm "id" field.
        String orgId = getIntent().getStringExtra(AppConfig.ID_KEY);
        Realm myRealm = Realm.getDefaultInstance();
        OrgInfoModel orgInfoModel_realm = myRealm.where(OrgInfoModel.class).equalTo("id", orgId).findFirst();
        // If the organization is not in the local Realm, the screen finishes. initView still
        // continues past this point, though, so the first queryRefreshData is skipped while
        // orgInfoModel is null.
        if (orgInfoModel_realm == null) {
            myRealm.close();
            LogUtils.d(TAG, "initView--orgInfoModel_realm is null & orgId:" + orgId);
            Utils.toastMessage(OrganizationCircleActivity.this, "数据有误");
            finish();
        } else {
            // copyFromRealm returns an unmanaged copy, so orgInfoModel stays readable after the
            // Realm instance is closed on the next line.
            orgInfoModel = myRealm.copyFromRealm(orgInfoModel_realm);
            myRealm.close();
        }

        circleDataList = new ArrayList<>();
        // The adapter gets this same queue through its constructor, so requests made by the
        // activity and by the adapter share one queue.
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is created empty. Rows appear only after queryRefreshData calls addAll.
        mAdapter = new MyRunCircleListAdapter(this, requestQueue);

        tv_empty_tips = findView(R.id.tv_empty_tips);
        smartRL_circle = findView(R.id.smartRL_circle);
        iv_run_circle_edit = findView(R.id.iv_run_circle_edit);
        // The edit icon is part of the inflated layout and is made visible here. Its clicks reach
        // processClick through the registration in initListener.
        iv_run_circle_edit.setVisibility(View.VISIBLE);
        RecyclerView recyclerView_run_circle = findView(R.id.recycler_view_run_circle);
        recyclerView_run_circle.setLayoutManager(linearLayoutManager);
        recyclerView_run_circle.setAdapter(mAdapter);

        // With auto load-more off, the next page is requested only when the user pulls the footer,
        // not when the list is scrolled to the end.
        smartRL_circle.setEnableAutoLoadMore(false);
        smartRL_circle.setRefreshHeader(new ClassicsHeader(this));
        smartRL_circle.setRefreshFooter(new ClassicsFooter(this));
        smartRL_circle.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The request starts 100 ms after the pull. The Handler is created on the main
                // thread, so the Runnable runs there and can touch the views and the shared
                // fields.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshType = 1;
                        // Resetting the cursor to "0" makes the server return the newest page, and
                        // refreshType 1 makes the response replace the list instead of appending
                        // to it.
                        lastTimelineId = "0";
                        queryRefreshData();
                    }
                }, 100);
            }
        });
        smartRL_circle.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // lastTimelineId is left as the previous response set it, so this request
                        // asks for the page after the rows already shown.
                        refreshType = 2;
                        queryRefreshData();
                    }
                }, 100);
            }
        });

        if (orgInfoModel != null) {
            queryRefreshData();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Registers the edit icon with the base class click handling, which calls processClick
        // with the clicked view.
        setOnClick(iv_run_circle_edit);
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.iv_run_circle_edit:
                // The edit screen receives the organization id under "OrgId". A RESULT_OK return
                // from it reloads the feed in onActivityResult.
                Intent editIntent = new Intent(this, OrganizationCircleEditActivity.class);
                editIntent.putExtra("OrgId", orgInfoModel.getId());
                startActivityForResult(editIntent, requestCode_orgCircleEdit);
                break;
        }
    }

    @Override
    protected void onMoreChoose() {
        super.onMoreChoose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d(TAG, "onActivityResult-requestCode:" + requestCode + "//resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled detail or edit screen leaves the list
        // unchanged.
        if(resultCode == RESULT_OK) {
            if (requestCode == requestCode_commentDetail) {
                // The detail screen returns the updated post as a serializable bean under
                // "result_bean" and the row's adapter position under "result_position", which
                // defaults to 0.
                RunCircleDetailBean runCircleDetailBean = (RunCircleDetailBean) data.getSerializableExtra("result_bean");
                int position = data.getIntExtra("result_position", 0);
                // The bean is sent as a payload, so only the counters and like icon of that row
                // are redrawn. The row's JSON in mAdapterData is updated to match.
                if (runCircleDetailBean != null && position >= mHeaderCount
                        && position - mHeaderCount < mAdapter.mAdapterData.size()) {
                    JSONObject item = mAdapter.mAdapterData.get(position - mHeaderCount);
                    try {
                        item.put("favorite", runCircleDetailBean.getFavorite());
                        item.put("favoriteNumber", runCircleDetailBean.getFavoriteNumber());
                        item.put("commentNumber", runCircleDetailBean.getCommentNumber());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // When the bean is null the payload list is empty, so RecyclerView does a full
                // rebind of that row from mAdapterData instead of the payload update.
                mAdapter.notifyItemChanged(position, runCircleDetailBean);

            } else if (requestCode == requestCode_orgCircleEdit) {
                // After an edit the whole feed is reloaded from the newest page, the same way a
                // pull-to-refresh does it.
                refreshType = 1;
                lastTimelineId = "0";
                queryRefreshData();
            }
        }
    }

    // 查询数据
    private void queryRefreshData() {
        // The loading dialog is closed in the response's finally block or in the error listener,
        // so each request path closes it once.
        LoadingDialogUtils.showLoadingDialog(this);
        String url = ServerUrl.BASE_URL + "/circle/list/groupMessages";
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "queryRefreshData-response:" + response);
                        // The refresh header or load-more footer is finished before parsing, so
                        // the indicator stops even when the body is not valid JSON. refreshType 0
                        // has no indicator to finish.
                        if (refreshType == 1) {
                            smartRL_circle.finishRefresh(0, true);
                        } else if(refreshType == 2) {
                            smartRL_circle.finishLoadMore();
                        }
                        try {
                            // A response without a "value" object changes nothing apart from
                            // closing the loading dialog.
                            JSONObject jsonObject = NullableJSONObjectUtils.getJSONObject(new JSONObject(response), "value");
                            if (jsonObject != null) {
                                // The cursor comes from this response before its items are
                                // checked, so an empty page still moves lastTimelineId.
                                lastTimelineId = NullableJSONObjectUtils.getString(jsonObject, "timelineId");
                                JSONArray items = NullableJSONObjectUtils.getJSONArray(jsonObject, "items");
                                // Trace: on the first load refreshType is 0 and the list is empty.
                                // Ten items set mHeaderCount to 1 and addAll sees start 0, so it
                                // calls notifyDataSetChanged. A load-more of ten more then gives
                                // start 10 and notifyItemRangeInserted(11, 10).
                                if (items.length() > 0) {
                                    mHeaderCount = 1;
                                    tv_empty_tips.setVisibility(View.GONE);
                                    if (refreshType == 1) {
                                        // On pull-to-refresh both lists are emptied before the new
                                        // page is added, so the refreshed page replaces the old
                                        // rows instead of following them.
                                        circleDataList.clear();
                                        mAdapter.removeAll();
                                    }
                                    // Items are copied in the order the server sent them. No
                                    // sorting happens despite the name.
                                    List<JSONObject> sortedList = new ArrayList<>();
                                    for (int i = 0; i < items.length(); i++) {
                                        sortedList.add(items.getJSONObject(i));
                                    }
                                    circleDataList.addAll(sortedList);
                                    mAdapter.addAll(sortedList);
                                } else {
                                    if (refreshType == 2) {
                                        // An empty load-more page finishes the footer with the
                                        // no-more-data flag set, so the footer stops offering
                                        // further pages.
                                        smartRL_circle.finishLoadMore(0, true, true);
                                        Utils.toastMessage(OrganizationCircleActivity.this, "已加载全部数据！");
                                    } else {
                                        // An empty first or refreshed page removes the header and
                                        // all rows, turns off both pull gestures and shows the
                                        // empty tip. After that only a return from the edit screen
                                        // can reload the feed.
                                        mHeaderCount = 0;
                                        circleDataList.clear();
                                        mAdapter.removeAll();
                                        smartRL_circle.setEnableRefresh(false);
                                        smartRL_circle.setEnableLoadMore(false);
                                        tv_empty_tips.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after a successful parse and after a JSONException alike.
                            LoadingDialogUtils.closeLoadingDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "queryRefreshData-error:" + error.toString());
                LoadingDialogUtils.closeLoadingDialog();
                // A failed load-more finishes the footer; any other failure finishes the header.
                if (refreshType == 2) {
                    smartRL_circle.finishLoadMore(false);
                } else {
                    smartRL_circle.finishRefresh(0, false);
                }
                // Records a statistics event that carries the error text.
                StatService.onEvent(OrganizationCircleActivity.this,"queryRefreshData",Utils.getBaiduEventLabel()+"&RunCircleListActivity数字心动圈数据请求失败&error:" +error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body, so groupId, the cursor
                // and the page size are read at send time. They are added to the base parameters
                // from Utils.getBaseParams.
                Map<String, String> map = Utils.getBaseParams();
                map.put("groupId", orgInfoModel.getId());
                map.put("lastTimelineId", lastTimelineId);
                map.put("size", String.valueOf(size));
                LogUtils.d(TAG, "queryRefreshData-getParams:" + map.toString());
                return map;
            }
        };
        // Volley delivers the response and error callbacks on the main thread, which is where they
        // update the views and the shared fields.
        requestQueue.add(stringRequest);
    }

    // 删除朋友圈动态
    private void deleteRunCirclePost(final String id, final int position) {
        // Deletes one post on the server by its id. position is a data index, with the header
        // already subtracted, that was taken when the user confirmed the dialog. On a response
        // with success true, that entry is removed from the adapter.
        String deletePostUrl = ServerUrl.BASE_URL + "/circle/delete/circlePost";
        UTF8StringRequest deletePostRequest = new UTF8StringRequest(Request.Method.POST, deletePostUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "deleteRunCircle-response:" + response);
                        try {
                            // A missing "success" key is read through NullableJSONObjectUtils. Any
                            // result other than true shows the failure toast and keeps the row.
                            boolean success = NullableJSONObjectUtils.getBoolean(new JSONObject(response), "success");
                            if (success) {
                                // position was taken when the delete was confirmed. If rows above it
                                // were removed or replaced after that, this may remove a different
                                // item. circleDataList is not changed here.
                                mAdapter.remove(position, 1);
                                Utils.toastMessage(OrganizationCircleActivity.this,"删除成功");
                            } else {
                                Utils.toastMessage(OrganizationCircleActivity.this, "删除失败，请稍后重试！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "deleteRunCircle-error:" + error.toString());
                Utils.toastMessage(OrganizationCircleActivity.this, "删除失败，请稍后重试！");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = Utils.getBaseParams();
                // Only the post id and the base parameters are sent. The organization id is not
                // part of the delete request.
                map.put("postId", id);
                LogUtils.d(TAG, "deleteRunCircle-getParams:" + map.toString());
                return map;
            }
        };
        requestQueue.add(deletePostRequest);
    }

    // 显示图片详情
    private void showImageDetail(RunCircleDetailBean detailBean, int position) {
        // Opens a full-screen popup with one pager page per post image, starting at the tapped
        // thumbnail. Tapping any image closes it.
        View popupView = View.inflate(OrganizationCircleActivity.this, R.layout.popup_albums_image_detail, null);
        final ViewPager vp_albums = popupView.findViewById(R.id.vp_albums);
        final PopupWindow albumsPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        List<View> imagesList = new ArrayList<>();
        List<String> artworkPath;
        // Artwork paths are used when the list is non-empty, otherwise the small picture paths.
        // position comes from the small picture list in the row, so tapping the third thumbnail
        // opens page 2 when both lists line up.
        if (detailBean.getArtworkPath().size() > 0) {
            artworkPath = detailBean.getArtworkPath();
        } else {
            artworkPath = detailBean.getSmallPicPath();
        }
        for (int i = 0; i < artworkPath.size(); i++) {
            // Each page inflates its own layout with a network image that falls back to the
            // default image while loading and on error.
            RelativeLayout albumsImageLayout = (RelativeLayout) LayoutInflater.from(OrganizationCircleActivity.this).inflate(R.layout.popup_chat_image_detail, null, false);
            CustomNetworkImageView cniv_chat_image_detail = albumsImageLayout.findViewById(R.id.cniv_chat_image_detail);
            cniv_chat_image_detail.setDefaultImageResId(R.drawable.ease_default_image);
            cniv_chat_image_detail.setErrorImageResId(R.drawable.ease_default_image);
            cniv_chat_image_detail.setImageUrl(ServerUrl.BASE_URL + artworkPath.get(i), imageLoader);

            cniv_chat_image_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (albumsPopupWindow.isShowing()) {
                        albumsPopupWindow.dismiss();
                    }
                }
            });
            imagesList.add(albumsImageLayout);
        }

        MyAlbumsPagerAdapter myAlbumsPagerAdapter = new MyAlbumsPagerAdapter(imagesList);
        vp_albums.setAdapter(myAlbumsPagerAdapter);
        // Must follow setAdapter, because the pager has no pages to select before the adapter is
        // set.
        vp_albums.setCurrentItem(position);

        //　PopupWindow设置属性
        albumsPopupWindow.setBackgroundDrawable(new ColorDrawable(0xff222222));
        albumsPopupWindow.setClippingEnabled(false);
        albumsPopupWindow.setOutsideTouchable(true);
        albumsPopupWindow.setFocusable(true);
        albumsPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // smartRL_circle only supplies the window token. Gravity.CENTER with zero offsets places
        // the full-screen popup over the activity.
        albumsPopupWindow.showAtLocation(smartRL_circle, Gravity.CENTER, 0, 0);
    }

    /**
     * Serves a fixed list of prebuilt page views. Each view is its own key object, so
     * isViewFromObject is an identity check, and destroyed pages are only detached and can be
     * added again later.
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
            // Adds the prebuilt view for this position to the pager and returns that same view as
            // the page key.
            container.addView(mAlbumsList.get(position));
            return mAlbumsList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mAlbumsList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * List adapter for the feed. When mHeaderCount is 1, position 0 is the organization header and
     * every other position p shows mAdapterData[p - 1]. When mHeaderCount is 0, positions map
     * straight to data indices.
     */
    private class MyRunCircleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private RequestQueue mRequestQueue;
        /**
         * The rows' backing JSON objects. onActivityResult and the like callbacks change entries
         * in place, so a later full bind reflects those updates.
         */
        private List<JSONObject> mAdapterData = new ArrayList<>();

        MyRunCircleListAdapter(Context context, RequestQueue requestQueue) {
            mContext = context;
            mRequestQueue = requestQueue;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so the viewType passed to onCreateViewHolder
            // equals the position. With mHeaderCount 1, type 0 builds a header holder and type 1
            // or higher builds a content holder.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (mHeaderCount != 0 && viewType < mHeaderCount){
                return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_run_circle_header, parent, false));
            }
            return new ContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_run_circle_content, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, @NonNull List<Object> payloads) {
            LogUtils.d(TAG, "onBindViewHolder-payloads--position:" + position + "--payloads:" + payloads);
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                if (holder instanceof ContentViewHolder) {
                    RunCircleDetailBean refreshBean = (RunCircleDetailBean) payloads.get(0);
                    ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                    int supportCount = refreshBean.getFavoriteNumber();
                    if (supportCount > 0) {
                        contentViewHolder.tv_favoriteNumber.setVisibility(View.VISIBLE);
                        contentViewHolder.tv_favoriteNumber.setText(String.valueOf(supportCount));
                    } else {
                        // INVISIBLE rather than GONE keeps the count's space in the layout when
                        // the count is zero or negative.
                        contentViewHolder.tv_favoriteNumber.setVisibility(View.INVISIBLE);
                    }
                    int commentCount = refreshBean.getCommentNumber();
                    if (commentCount > 0) {
                        contentViewHolder.tv_commentNumber.setVisibility(View.VISIBLE);
                        contentViewHolder.tv_commentNumber.setText(String.valueOf(commentCount));
                    } else {
                        contentViewHolder.tv_commentNumber.setVisibility(View.INVISIBLE);
                    }
                    if (refreshBean.getFavorite()) {
                        contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_true);
                    } else {
                        contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_false);
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            LogUtils.d(TAG, "onBindViewHolder");
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.cniv_user_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                headerViewHolder.cniv_user_head.setErrorImageResId(R.drawable.ic_user_head_default);
                headerViewHolder.cniv_user_head.setImageUrl(ServerUrl.BASE_URL + orgInfoModel.getLogo(), imageLoader);
                headerViewHolder.tv_header_nick_name.setText(orgInfoModel.getName());
            } else if (holder instanceof ContentViewHolder) {
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                Gson gson = new Gson();
                // The row's JSON is serialized and parsed again with Gson on every full bind, so
                // changes made to the JSON in place show up here.
                final RunCircleDetailBean runCircleDetailBean = gson.fromJson(String.valueOf(mAdapterData.get(position - mHeaderCount)), RunCircleDetailBean.class);
                final String userId = runCircleDetailBean.getUserId();
                contentViewHolder.cniv_header.setDefaultImageResId(R.drawable.ic_user_head_default);
                contentViewHolder.cniv_header.setErrorImageResId(R.drawable.ic_user_head_default);
                // The author's avatar URL comes from the local Realm user record. The Realm is
                // closed in both branches, and the copy is taken before closing so it stays
                // readable.
                Realm myRealm = Realm.getDefaultInstance();
                UserBasicInfo basicInfo = myRealm.where(UserBasicInfo.class).equalTo("userId", userId).findFirst();
                if (basicInfo != null) {
                    UserBasicInfo basicInfo_copy = myRealm.copyFromRealm(basicInfo);
                    myRealm.close();
                    contentViewHolder.cniv_header.setImageUrl(ServerUrl.BASE_URL + basicInfo_copy.getPortraitSmall(), imageLoader);
                } else {
                    myRealm.close();
                }
                // The name comes from Utils.displayName and is overwritten with "我" below when the
                // post belongs to the current user.
                contentViewHolder.tv_nick_name.setText(Utils.displayName(userId));
                // The delete button shows on the user's own posts, and on other users' posts only
                // when the organization memberType is above 1. For example, memberType 2 shows it
                // and 1 hides it.
                if (!AppConfig.USER_ID.equals(userId)) {
                    if (orgInfoModel.getMemberType() > 1) {
                        contentViewHolder.tv_delete.setVisibility(View.VISIBLE);
                    } else {
                        contentViewHolder.tv_delete.setVisibility(View.GONE);
                    }
                } else {
                    contentViewHolder.tv_delete.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_nick_name.setText("我");
                }

                // Posts with empty text hide the text view entirely rather than leaving a blank
                // line.
                if (runCircleDetailBean.getPostContent().isEmpty()) {
                    contentViewHolder.tv_content.setVisibility(View.GONE);
                } else {
                    contentViewHolder.tv_content.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_content.setText(runCircleDetailBean.getPostContent());
                }

                final String action = runCircleDetailBean.getAction();
                final String actionId = runCircleDetailBean.getId();
                // An empty action title means a photo post. Any other value shows an action card
                // that opens the action through MainActivity.instance.
                if (runCircleDetailBean.getActionTitle().isEmpty()) {
                    contentViewHolder.ll_action_title.setVisibility(View.GONE);
                    // 80 density-independent pixels converted to pixels. At density 3.0 each
                    // thumbnail is a 240 by 240 pixel square.
                    float density = mContext.getResources().getDisplayMetrics().density;
                    int viewSize = (int) (80 * density);
                    List<String> photoList = runCircleDetailBean.getSmallPicPath();
                    List<String> artworkList = runCircleDetailBean.getArtworkPath();
                    if (photoList.size() > 0) {
                        // Old thumbnails are removed before new ones are added, so a rebind of the
                        // same holder does not repeat images.
                        contentViewHolder.ll_photo_group.removeAllViews();
                        contentViewHolder.ll_photo_group.setVisibility(View.VISIBLE);
                    } else contentViewHolder.ll_photo_group.setVisibility(View.GONE);
                    for (int i = 0; i < photoList.size(); i++) {
                        NetworkImageView networkImageView = new NetworkImageView(mContext);
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(viewSize, viewSize);
                        // The 20 is in raw pixels, not dp, so the gap between thumbnails changes
                        // with screen density.
                        linearLayoutParams.setMargins(0, 0, 20, 0);
                        networkImageView.setLayoutParams(linearLayoutParams);
                        networkImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        networkImageView.setDefaultImageResId(R.drawable.ease_default_image);
                        networkImageView.setErrorImageResId(R.drawable.ease_default_image);
                        networkImageView.setImageUrl(ServerUrl.BASE_URL + photoList.get(i), imageLoader);
                        contentViewHolder.ll_photo_group.addView(networkImageView);
                        // A per-loop final copy of the index, so each thumbnail opens the popup at
                        // its own image.
                        final int mPosition = i;
                        networkImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showImageDetail(runCircleDetailBean, mPosition);
                            }
                        });
                    }
                } else {
                    contentViewHolder.ll_action_title.setVisibility(View.VISIBLE);
                    contentViewHolder.ll_photo_group.setVisibility(View.GONE);
                    contentViewHolder.cniv_type_activity.setDefaultImageResId(R.mipmap.ic_app);
                    contentViewHolder.cniv_type_activity.setErrorImageResId(R.mipmap.ic_app);
                    contentViewHolder.tv_action_title.setText(runCircleDetailBean.getActionTitle());
                    String url = runCircleDetailBean.getActionIcon();
                    // An empty icon path falls back to a fixed logo path on the same server.
                    if ("".equals(url)) {
                        url = "/upload/image/Logo.png";
                    }
                    contentViewHolder.cniv_type_activity.setImageUrl(ServerUrl.BASE_URL + url, imageLoader);

                    contentViewHolder.ll_action_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Depends on MainActivity.instance having been set by the time of
                            // the click.
                            MainActivity.instance.onClickRecommendItem(action, actionId);
                        }
                    });
                }
                // The creation date is shown exactly as the server sent it.
                contentViewHolder.tv_creationDate.setText(runCircleDetailBean.getCreationDate());
                int supportCount = runCircleDetailBean.getFavoriteNumber();
                if (supportCount > 0) {
                    contentViewHolder.tv_favoriteNumber.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_favoriteNumber.setText(String.valueOf(supportCount));
                } else {
                    contentViewHolder.tv_favoriteNumber.setVisibility(View.INVISIBLE);
                }
                int commentCount = runCircleDetailBean.getCommentNumber();
                if (commentCount > 0) {
                    contentViewHolder.tv_commentNumber.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_commentNumber.setText(String.valueOf(commentCount));
                } else {
                    contentViewHolder.tv_commentNumber.setVisibility(View.INVISIBLE);
                }
                if (runCircleDetailBean.getFavorite()) {
                    contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_true);
                } else {
                    contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_false);
                }

                // 头像跳转用户详情
                contentViewHolder.cniv_header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The avatar click goes through MainActivity.instance with the "ViewUser"
                        // action and the author's user id.
                        MainActivity.instance.onClickRecommendItem("ViewUser",userId);
                    }
                });

                // jump 2 CommentDetail
                final String id = runCircleDetailBean.getId();
                // id is used by the delete request. feedId is used by the detail screen and by
                // both like requests.
                final String feedId = runCircleDetailBean.getFeedId();
                contentViewHolder.ll_comment_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent commentDetailIntent = new Intent(mContext, RunCircleDetailActivity.class);
                        commentDetailIntent.putExtra("items_feedId", feedId);
                        // The holder's current adapter position, header included.
                        // onActivityResult passes the returned "result_position" straight to
                        // notifyItemChanged, so the detail screen has to send back this same value.
                        commentDetailIntent.putExtra("items_position", holder.getAdapterPosition());
                        commentDetailIntent.putExtra("OrgId", orgInfoModel.getId());
                        startActivityForResult(commentDetailIntent, requestCode_commentDetail);
                    }
                });

                // 点赞操作
                contentViewHolder.ll_favorite_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Gson gson = new Gson();
                        // The position is read at click time, so rows inserted or removed since
                        // the bind do not shift it. NO_POSITION means the holder is no longer laid
                        // out, and the click is ignored.
                        int currentPosition = holder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The current JSON is parsed again instead of the bind-time bean, so a
                        // like made earlier on this row decides whether this click likes or
                        // unlikes.
                        RunCircleDetailBean bean = gson.fromJson(String.valueOf(mAdapterData.get(currentPosition - mHeaderCount)), RunCircleDetailBean.class);
                        if (bean.getFavorite()) {
                            // Both like requests receive the data index, with the header
                            // subtracted, and add mHeaderCount back when notifying.
                            queryAbolishfavorite(feedId, currentPosition - mHeaderCount);
                        } else {
                            queryfavorite(feedId, currentPosition - mHeaderCount);
                        }
                    }
                });

                // 删除动态
                contentViewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The post is deleted only from the positive button. The negative button
                        // just dismisses the dialog.
                        new AlertDialog.Builder(OrganizationCircleActivity.this)
                                .setTitle("删除提示")
                                .setMessage("您确定要删除吗？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        int currentPosition = holder.getAdapterPosition();
                                        if (currentPosition != RecyclerView.NO_POSITION) {
                                            OrganizationCircleActivity.this.deleteRunCirclePost(id, currentPosition - mHeaderCount);
                                        }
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
            // Data rows plus the optional header. For example, 10 posts with the header give 11
            // rows.
            return mAdapterData.size() + mHeaderCount;
        }

        /**
         * Removes itemCount entries at the same data index, because the list shifts left after
         * each removal. Then it reports the range with the header offset: remove(2, 1) with the
         * header removes data index 2 and notifies adapter position 3.
         */
        protected void remove(int startPosition, int itemCount) {
            LogUtils.d(TAG, "remove--mAdapterData.size():" + mAdapterData.size());
            for (int i = 0; i < itemCount; i++) {
                mAdapterData.remove(startPosition);
            }
            LogUtils.d(TAG, "remove--mAdapterData.size():" + mAdapterData.size());
            notifyItemRangeRemoved(startPosition + mHeaderCount, itemCount);
        }

        /**
         * Clears every data row and redraws the whole list, including the header row when
         * mHeaderCount is still 1.
         */
        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        public void add(JSONObject data, int position) {
            mAdapterData.add(position, data);
            notifyItemInserted(position);
        }

        private void addAll(List<JSONObject> data) {
            // Example: with 10 rows and the header, a page of 10 yields start 10, and rows 11
            // through 20 are reported as inserted.
            int start = mAdapterData.size();
            mAdapterData.addAll(mAdapterData.size(), data);
            // The insert is reported from the old size plus mHeaderCount. When the list was empty,
            // the header may have appeared too, so the whole set is refreshed.
            if (start == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(start + mHeaderCount, data.size());
            }
        }

        /**
         * Holds the header views. Tapping the header avatar opens OnlyRunCircleListActivity with
         * no extras.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder{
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
                        Intent intent = new Intent(OrganizationCircleActivity.this, OnlyRunCircleListActivity.class);
                        startActivity(intent);
                    }
                });
                tv_header_nick_name = itemView.findViewById(R.id.tv_header_nick_name);
                iv_header_img = itemView.findViewById(R.id.iv_header_img);
                tv_unread_news = itemView.findViewById(R.id.tv_unread_news);
            }
        }

        /**
         * View references for one post row, looked up once when the holder is created and reused
         * on every bind of that holder.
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

        // 点赞
        private void queryfavorite(final String feedId, final int position) {
            // Likes a post. position is a data index. On a response with success true, the row's
            // JSON is set to favorite true with favoriteNumber plus 1. The updated bean is then
            // sent as a payload, so only the counters and icon are redrawn.
            String url = ServerUrl.BASE_URL + "/circle/support/feed";
            UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LogUtils.d(TAG, "queryfavorite-response:" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                                if (success) {
                                    JSONObject responseObject = mAdapterData.get(position);
                                    responseObject.put("favorite", true);
                                    // Increments the stored count in place, for example from 4 to
                                    // 5. A later full bind or like click reads this updated JSON.
                                    responseObject.put("favoriteNumber", NullableJSONObjectUtils.getInt(responseObject, "favoriteNumber") + 1);

                                    Gson gson = new Gson();
                                    RunCircleDetailBean bean = gson.fromJson(String.valueOf(responseObject), RunCircleDetailBean.class);
                                    // The header offset is added back to turn the data index into
                                    // the adapter position that RecyclerView expects.
                                    notifyItemChanged(position + mHeaderCount, bean);
                                } else {
                                    Utils.toastMessage(OrganizationCircleActivity.this, "点赞失败，请稍后重试！");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d(TAG, "queryfavorite-error:" + error.toString());
                    Utils.toastMessage(OrganizationCircleActivity.this, "点赞失败，请稍后重试！");
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> map = Utils.getBaseParams();
                    map.put("feedId", feedId);
                    // Like and unlike requests both send the feed id together with the
                    // organization id as groupId.
                    map.put("groupId", orgInfoModel.getId());
                    LogUtils.d(TAG, "queryfavorite-getParams:" + map.toString());
                    return map;
                }
            };
            mRequestQueue.add(stringRequest);
        }

        // 取消点赞
        private void queryAbolishfavorite(final String feedId, final int position) {
            // Removes the user's like. It mirrors queryfavorite: on a response with success true,
            // favorite becomes false and favoriteNumber drops by 1, for example from 5 to 4, and
            // then the row gets a payload redraw.
            String url = ServerUrl.BASE_URL + "/circle/support/abolish";
            UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LogUtils.d(TAG, "queryAbolishfavorite-response:" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                                if (success) {
                                    JSONObject responseObject = mAdapterData.get(position);
                                    responseObject.put("favorite", false);
                                    responseObject.put("favoriteNumber", NullableJSONObjectUtils.getInt(responseObject, "favoriteNumber") - 1);

                                    Gson gson = new Gson();
                                    RunCircleDetailBean bean = gson.fromJson(String.valueOf(responseObject), RunCircleDetailBean.class);
                                    notifyItemChanged(position + mHeaderCount, bean);
                                } else {
                                    Utils.toastMessage(OrganizationCircleActivity.this, "取消点赞失败，请稍后重试！");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d(TAG, "queryAbolishfavorite-error:" + error.toString());
                    Utils.toastMessage(OrganizationCircleActivity.this, "取消点赞失败，请稍后重试！");
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> map = Utils.getBaseParams();
                    map.put("feedId", feedId);
                    map.put("groupId", orgInfoModel.getId());
                    LogUtils.d(TAG, "queryAbolishfavorite-getParams:" + map.toString());
                    return map;
                }
            };
            // This is the activity's requestQueue, the same queue object that was passed in as
            // mRequestQueue.
            requestQueue.add(stringRequest);
        }
    }
}
