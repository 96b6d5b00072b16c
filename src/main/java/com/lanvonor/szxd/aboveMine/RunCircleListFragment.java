/*
 * Shows the signed-in user's own circle feed in a RecyclerView with an optional header row, and
 * handles likes, deletion, image previews and a custom header background; both feed requests send
 * isSelf=true. initViews builds the adapter and starts queryRefreshData. Pull-down then replaces
 * the list, and pull-up appends the next page using the lastTimelineId cursor from the previous
 * response. The fragment and its inner adapter share mHeaderCount, which offsets every adapter
 * position from its index in mAdapterData. Partial updates travel as notifyItemChanged payloads
 * handled by the three-argument onBindViewHolder. The header background comes either from a picked
 * image through uploadPhoto and saveDiyPath or from getDiyPath, and a local JPEG file acts as a
 * cache that is checked first.
 */
package com.lanvonor.szxd.aboveMine;

import android.app.Activity;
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
import androidx.annotation.Nullable;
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
import com.lanvonor.szxd.framework.BaseFragment;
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
 * Fragment built on the BaseFragment hooks getLayoutId, initData, initViews, initListener and
 * processClick; only getLayoutId and initViews carry code here.
 */
public class RunCircleListFragment extends BaseFragment {

    /**
     * Volley queue taken from SApplication in initViews; the adapter receives this same instance,
     * so mRequestQueue inside the adapter and this field refer to one queue.
     */
    private RequestQueue requestQueue;

    private final String TAG = getClass().getSimpleName();
    private MyRunCircleListAdapter mAdapter;
    /**
     * Set to 1 by a refresh that returns items and to 0 by one that returns none. Every conversion
     * between an adapter position and an mAdapterData index adds or subtracts it; for example,
     * adapter position 3 with a header is data index 2.
     */
    private int mHeaderCount = 0; //头部数量，不一定是1
    /**
     * Scratch list that holds one server page at a time: each refresh or load-more clears it,
     * fills it from the items array and passes it to the adapter's addAll, which copies its
     * elements into mAdapterData.
     */
    private List<JSONObject> circleDataList;

    /**
     * Static loader shared by the NetworkImageViews in the list rows, the header portrait and the
     * image pager; assigned in initViews.
     */
    private static ImageLoader imageLoader;
    /**
     * Made visible only when a refresh returns an empty items array.
     */
    private TextView tv_empty_tips;
    private SmartRefreshLayout smartRL_circle;

    /**
     * Cursor returned as timelineId by the last refresh or load-more; queryLoadMoreData sends it
     * back so the server continues after the rows already shown.
     */
    private String lastTimelineId;
    /**
     * Page size sent with both the refresh and the load-more request.
     */
    private int size = 12;

    /**
     * onActivityResult reacts to requestCode_commentDetail and to the literal code 100, which the
     * header uses for the gallery pick.
     */
    private int requestCode_allComments = 1111;
    private int requestCode_commentDetail = 2222;
    /**
     * Unread message count shown in the header, capped at 99 in setUserVisibleHint; a value of 0
     * hides the header's unread text.
     */
    private int unReadNewsNum = 0;

    /**
     * Server-relative path of the custom header background, filled by uploadPhoto or getDiyPath
     * and sent by saveDiyPath(UPLOAD).
     */
    private String uploadDiyUrl = "";
    /**
     * Modes for saveDiyPath: UPLOAD registers uploadDiyUrl as the background, while NORMAL
     * registers an empty path and returns the header to the default drawable.
     */
    private final int UPLOAD = 555;
    private final int NORMAL = 666;
    /**
     * Local cache of the custom background. Whether this file exists decides if the header reads
     * it directly or asks the server through getDiyPath.
     */
    private File fileDiyPhoto;
    /**
     * Fixed file name in the app's external pictures directory; it is evaluated when the fragment
     * is constructed, so SApplication must already have an instance by then.
     */
    private String filepath_photo = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/mine_hpCircle_diy_background.jpg";
    /**
     * Last picked image, kept so that saveDiyPath can push it into the header once the server
     * accepts the upload.
     */
    private Bitmap BITMAP_DIY;

    @Override
    public int getLayoutId() {
        return R.layout.activity_run_circle;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // The list, queue and adapter are created before the refresh layout is wired and the first
        // request is sent, because the request callbacks use circleDataList, mAdapter and
        // smartRL_circle.
        circleDataList = new ArrayList<>();
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mAdapter = new MyRunCircleListAdapter(getActivity(), requestQueue);
        tv_empty_tips = (TextView) findView(R.id.tv_empty_tips);
        smartRL_circle = (SmartRefreshLayout) findView(R.id.smartRL_circle);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view_run_circle);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // Only a File handle; the file itself may not exist yet.
        fileDiyPhoto = new File(filepath_photo);

        smartRL_circle.setEnableAutoLoadMore(false); //关闭自动加载更多，必须手动滑动才能触发
        smartRL_circle.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置 Footer
        smartRL_circle.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRL_circle.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Posts the request 100 ms later on the UI thread. The response callback is what
                // calls finishRefresh, so the header stays in its refreshing state until the
                // server answers.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryRefreshData();
                    }
                }, 100);
            }
        });
        //加载更多
        smartRL_circle.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //加载更多数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryLoadMoreData();
                    }
                }, 100);
            }
        });

        // Initial load: shows the loading dialog and fills the list without any pull gesture.
        queryRefreshData();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void processClick(View v) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The count is the length of the global unread array; for example, 150 entries are
            // shown as 99 after the cap below.
            unReadNewsNum = AppConfig.UNREADNEWS_RUNCIRCLE_ARRAY.length();
            LogUtils.d(TAG, "onResume-unReadNewsNum:" + unReadNewsNum);
            if (unReadNewsNum > 99) unReadNewsNum = 99;

            // The local file wins: it is decoded and sent to the header as a Bitmap payload.
            // Otherwise getDiyPath fetches the stored path and caches the image for next time.
            if (fileDiyPhoto.exists()) {
                LogUtils.d(TAG, "执行读取本地缓存");
                Bitmap bitmap = BitmapUtils.toSlimBitmap(filepath_photo);
                mAdapter.changeDiyBackgroundObject(bitmap);
            } else {
                LogUtils.d(TAG, "执行读取网络地址");
                getDiyPath();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtils.d(TAG, "onActivityResult-requestCode:" + requestCode + "//" + "resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCode_commentDetail) {
                RunCircleDetailBean bean = (RunCircleDetailBean) data.getSerializableExtra("result_bean");
                // result_position is the adapter position that the comment click put in
                // items_position, so the header offset is subtracted to reach the data index; for
                // example, 4 becomes 3 with a header.
                int position = data.getIntExtra("result_position", 0);
                try {
                    JSONObject stringJson = mAdapter.mAdapterData.get(position - mHeaderCount);
                    // The stored JSON is updated in place, so a later full bind or favourite click
                    // reads the same values as the partial update below.
                    stringJson.put("favorite", bean.getFavorite());
                    stringJson.put("favoriteNumber", bean.getFavoriteNumber());
                    stringJson.put("commentNumber", bean.getCommentNumber());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Uses the adapter position with the bean as payload, so only the counts and the
                // heart icon are rebound, not the whole row.
                mAdapter.notifyItemChanged(position, bean);
            } else if (requestCode == 100) {
                if (data != null) {
                    Uri uri = data.getData();
                    LogUtils.d(TAG, "uri:" + uri);
                    if (uri != null) {
                        try {
                            // Decodes the picked image, writes it to the cache path, applies
                            // BitmapUtils.setRotateNo to that file, then uploads the written file.
                            // The header changes only after saveDiyPath later succeeds.
                            BITMAP_DIY = BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(uri));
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
    }

    /**
     * Fetches the first page and replaces the list. When items arrive, the header becomes one row
     * and mAdapterData is rebuilt. On an empty array the header is dropped, the empty tip is shown
     * and both pull gestures are switched off, so the list cannot be pulled again afterwards.
     */
    private void queryRefreshData() {
        LoadingDialogUtils.showLoadingDialog(getActivity());

        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL+"/circle/pulldown/messagesV2",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "queryRefreshData-response:" + response);
                        // finishRefresh runs before parsing, so the refresh header closes even
                        // when parsing fails; the loading dialog is closed in finally for the same
                        // reason.
                        smartRL_circle.finishRefresh(0, true);
                        try {
                            JSONObject jsonObject = NullableJSONObjectUtils.getJSONObject(new JSONObject(response), "value");
                            if (null != jsonObject) {
                                // Stores the cursor for the next queryLoadMoreData call.
                                lastTimelineId = NullableJSONObjectUtils.getString(jsonObject, "timelineId");
                                JSONArray jsonArray =  NullableJSONObjectUtils.getJSONArray(jsonObject, "items");
                                if (jsonArray.length() > 0) {
                                    // mHeaderCount must be set before removeAll and addAll notify
                                    // the adapter, because getItemCount and onCreateViewHolder
                                    // read it.
                                    mHeaderCount = 1;
                                    tv_empty_tips.setVisibility(View.GONE);

                                    circleDataList.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        circleDataList.add(jsonArray.getJSONObject(i));
                                    }
                                    // removeAll clears the rows and notifies a full change; addAll
                                    // then inserts from position mHeaderCount. For example, 12
                                    // items give getItemCount 13, with the rows at positions 1 to
                                    // 12.
                                    mAdapter.removeAll();
                                    mAdapter.addAll(circleDataList);
                                }else {
                                    mHeaderCount = 0;
                                    mAdapter.removeAll();
                                    tv_empty_tips.setVisibility(View.VISIBLE);
                                    smartRL_circle.setEnableLoadMore(false);
                                    smartRL_circle.setEnableRefresh(false);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }finally {
                            LoadingDialogUtils.closeLoadingDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "queryRefreshData-error:" + error.toString());
                LoadingDialogUtils.closeLoadingDialog();
                smartRL_circle.finishRefresh(0, false);
                // Reports the failure as a Baidu Mobile Stats event, labelled with the base event
                // label and the error text.
                StatService.onEvent(getActivity(),"queryRefreshData",
                        Utils.getBaiduEventLabel()+"&RunCircleListActivity数字心动圈数据请求失败&error:"+error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Same parameters as load-more except for the cursor: the base params plus the
                // page size and isSelf=true.
                Map<String, String> params = Utils.getBaseParams();
                params.put("size", String.valueOf(size));
                params.put("isSelf", "true");
                LogUtils.d(TAG, "queryRefreshData-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches the page after lastTimelineId and appends it. An empty items array marks the end:
     * finishLoadMore(0, true, true) reports that there is no more data, and a toast says all data
     * is loaded.
     */
    private void queryLoadMoreData() {
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,ServerUrl.BASE_URL+"/circle/pullup/messagesV2",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "queryLoadMoreData-response:" + response);
                        // Closes the footer at once; the empty-array branch below calls
                        // finishLoadMore again with the no-more-data flag.
                        smartRL_circle.finishLoadMore();
                        try {
                            JSONObject jsonObject = NullableJSONObjectUtils.getJSONObject(new JSONObject(response), "value");
                            if (null != jsonObject) {
                                lastTimelineId = NullableJSONObjectUtils.getString(jsonObject, "timelineId");
                                JSONArray jsonArray =  NullableJSONObjectUtils.getJSONArray(jsonObject, "items");
                                if (jsonArray.length() > 0) {
                                    circleDataList.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        circleDataList.add(jsonArray.getJSONObject(i));
                                    }
                                    // Appends after the existing rows; the cursor stored above
                                    // already points past this page.
                                    mAdapter.addAll(circleDataList);
                                } else {
                                    smartRL_circle.finishLoadMore(0, true, true);
                                    Utils.toastMessage(getActivity(), "已加载全部数据！");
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
                // Passing false finishes the load as unsuccessful rather than as complete.
                smartRL_circle.finishLoadMore(false);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                params.put("size", String.valueOf(size));
                params.put("isSelf", "true");
                // lastTimelineId stays null until a refresh or load-more response has set it.
                params.put("lastTimelineId", lastTimelineId);
                LogUtils.d(TAG, "queryLoadMoreData-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Deletes one feed on the server and, on success, removes it locally. position is a data index
     * (the adapter position minus mHeaderCount), read when the delete dialog was confirmed.
     */
    private void deleteRunCircle(String feedId, int position) {
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL+"/circle/remove/feed",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "deleteRunCircle-response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObject,"success");
                            if (success) {
                                // remove converts the index back to an adapter position when it
                                // notifies the list.
                                mAdapter.remove(position,1);
                                Utils.toastMessage(getActivity(), "删除成功");
                            }else {
                                Utils.toastMessage(getActivity(), "删除失败，请稍后重试！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "deleteRunCircle-error:" + error.toString());
                Utils.toastMessage(getActivity(), "删除失败，请稍后重试！");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                params.put("feedId", feedId);
                LogUtils.d(TAG, "deleteRunCircle-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Opens a full-screen popup pager over a post's images, starting at the tapped thumbnail.
     * Full-size artwork paths are used when the list is non-empty, otherwise the thumbnail paths
     * are used. itemPosition is the thumbnail index from the bind loop.
     */
    private void showImageDetail(RunCircleDetailBean runCircleDetailBean, int itemPosition) {
        View albumsPopupView = View.inflate(getActivity(), R.layout.popup_albums_image_detail, null);
        ViewPager vp_albums = albumsPopupView.findViewById(R.id.vp_albums);
        PopupWindow albumsPopupWindow = new PopupWindow(albumsPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        List<View> pageViews = new ArrayList<>();
        List<String> artworkPathList;
        if (runCircleDetailBean.getArtworkPath().size() > 0) {
            artworkPathList = runCircleDetailBean.getArtworkPath();
        }else {
            artworkPathList = runCircleDetailBean.getSmallPicPath();
        }
        // Builds one page per path, each from the chat image layout with a default and error
        // placeholder; tapping an image closes the popup.
        for (int i = 0; i < artworkPathList.size(); i++) {
            RelativeLayout albumsLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.popup_chat_image_detail, null, false);
            CustomNetworkImageView cniv_chat_image_detail = albumsLayout.findViewById(R.id.cniv_chat_image_detail);
            cniv_chat_image_detail.setDefaultImageResId(R.drawable.ease_default_image);
            cniv_chat_image_detail.setErrorImageResId(R.drawable.ease_default_image);
            String owner_headUrl = ServerUrl.BASE_URL+artworkPathList.get(i);
            cniv_chat_image_detail.setImageUrl(owner_headUrl, imageLoader);
            cniv_chat_image_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (albumsPopupWindow.isShowing()) {
                        albumsPopupWindow.dismiss();
                    }
                }
            });
            pageViews.add(albumsLayout);
        }
        MyAlbumsPagerAdapter myAlbumsPagerAdapter = new MyAlbumsPagerAdapter(pageViews);
        vp_albums.setAdapter(myAlbumsPagerAdapter);
        // Called after setAdapter so the pager opens on the tapped image; for example, the third
        // thumbnail opens page 2.
        vp_albums.setCurrentItem(itemPosition);

        // Dark background for the full-screen window; it is anchored to the refresh layout and
        // centred with zero offsets, so the MATCH_PARENT popup covers the fragment.
        albumsPopupWindow.setBackgroundDrawable(new ColorDrawable(0xff222222));
        albumsPopupWindow.setClippingEnabled(false);
        albumsPopupWindow.setOutsideTouchable(true);
        albumsPopupWindow.setFocusable(true);
        albumsPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        albumsPopupWindow.showAtLocation(smartRL_circle, Gravity.CENTER,0,0);
    }

    /**
     * Pager adapter over views that already exist. It adds and removes the same View objects
     * instead of inflating new ones, so each page keeps its loaded image while the popup is open.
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
            // Returns the view itself as the page key, which is why isViewFromObject compares by
            // identity.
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
     * Adapter for the header row and the feed rows. Rows are stored as raw JSONObjects and turned
     * into RunCircleDetailBean with Gson at bind time. The fragment's mHeaderCount decides whether
     * adapter position 0 is the header.
     */
    private class MyRunCircleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        /**
         * Holds data rows only; the header has no entry here, so each index equals the adapter
         * position minus mHeaderCount.
         */
        private List<JSONObject> mAdapterData = new ArrayList<>();
        private RequestQueue mRequestQueue;

        MyRunCircleListAdapter(Context context, RequestQueue requestQueue) {
            mContext = context;
            mRequestQueue = requestQueue;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            View headView;
            // getItemViewType returns the position itself, so viewType here is a position. With a
            // header, type 0 becomes the header and every other type a content row; with no
            // header, every type is content. Holders are therefore recycled only for the same
            // position.
            if (mHeaderCount != 0 && viewType < mHeaderCount) {
                headView = LayoutInflater.from(mContext).inflate(R.layout.item_run_circle_header, parent, false);
                holder = new HeaderViewHolder(headView);
            } else {
                View contentView;
                contentView = LayoutInflater.from(mContext).inflate(R.layout.item_run_circle_content, parent, false);
                holder = new ContentViewHolder(contentView);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            LogUtils.d(TAG, "onBindViewHolder-payloads--position:" + position);
            LogUtils.d(TAG, "onBindViewHolder-payloads--payloads:" + payloads);
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                if (holder instanceof ContentViewHolder) {
                    RunCircleDetailBean runCircleDetailBean = (RunCircleDetailBean) payloads.get(0);
                    ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

                    int favorite_number = runCircleDetailBean.getFavoriteNumber();
                    // A count of zero uses INVISIBLE, which keeps the view's space in the layout,
                    // unlike GONE.
                    if (favorite_number > 0) {
                        contentViewHolder.tv_favoriteNumber.setVisibility(View.VISIBLE);
                        contentViewHolder.tv_favoriteNumber.setText(String.valueOf(favorite_number));
                    }else {
                        contentViewHolder.tv_favoriteNumber.setVisibility(View.INVISIBLE);
                    }

                    int comment_number = runCircleDetailBean.getCommentNumber();
                    if (comment_number > 0) {
                        contentViewHolder.tv_commentNumber.setVisibility(View.VISIBLE);
                        contentViewHolder.tv_commentNumber.setText(String.valueOf(comment_number));
                    }else {
                        contentViewHolder.tv_commentNumber.setVisibility(View.INVISIBLE);
                    }

                    if (runCircleDetailBean.getFavorite()) {
                        contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.svg_circle_favourite_true);
                    }else {
                        contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.svg_circle_favourite);
                    }
                } else {
                    HeaderViewHolder thisHeaderViewHolder = (HeaderViewHolder) holder;
                    if (payloads.get(0) instanceof String) {
                        String payload = (String)payloads.get(0);
                        // NORMAL is the marker that saveDiyPath and getDiyPath send for the
                        // default background.
                        if (payload.equals("NORMAL")) {
                            thisHeaderViewHolder.iv_header_img.setImageDrawable(getResources().getDrawable(R.drawable.bg_activity_run_circle_top));
                            if (fileDiyPhoto.exists()) {
                                fileDiyPhoto.delete();
                            }
                        } else {
                            // Any other string is treated as a path relative to BASE_URL, as
                            // stored by getDiyPath.
                            Glide.with(getContext())
                                    .load(ServerUrl.BASE_URL + payload)
                                    .into(thisHeaderViewHolder.iv_header_img);
                        }
                    } else if (payloads.get(0) instanceof Bitmap) {
                        thisHeaderViewHolder.iv_header_img.setImageBitmap((Bitmap) payloads.get(0));
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            LogUtils.d(TAG, "onBindViewHolder");
            if (holder instanceof HeaderViewHolder) {
                final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.cniv_user_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                headerViewHolder.cniv_user_head.setErrorImageResId(R.drawable.ic_user_head_default);
                String url = ServerUrl.BASE_URL + AppConfig.SELFINFO.getPortraitSmall();
                headerViewHolder.cniv_user_head.setImageUrl(url, imageLoader);

                // Only the cached file is applied here; without it, the header keeps its current
                // image until a payload from setUserVisibleHint or getDiyPath arrives.
                if (fileDiyPhoto.exists()) {
                    LogUtils.d(TAG, "执行读取本地缓存");
                    Bitmap bitmap = BitmapFactory.decodeFile(filepath_photo);
                    headerViewHolder.iv_header_img.setImageBitmap(bitmap);
                }

                headerViewHolder.tv_header_nick_name.setText(Utils.displayName(AppConfig.USER_ID));
                // unReadNewsNum is read at bind time, so a change to it appears the next time the
                // header is fully bound.
                if (unReadNewsNum > 0) {
                    headerViewHolder.tv_unread_news.setVisibility(View.VISIBLE);
                    headerViewHolder.tv_unread_news.setText(unReadNewsNum + "条未读消息");
                }else {
                    headerViewHolder.tv_unread_news.setVisibility(View.GONE);
                }
            } else if (holder instanceof ContentViewHolder) {
                final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                // The data index is the position minus the header count; for example, position 1
                // maps to index 0 with a header.
                final RunCircleDetailBean runCircleDetailBean = new Gson().fromJson(String.valueOf(mAdapterData.get(position - mHeaderCount)), RunCircleDetailBean.class);

                final String userId = runCircleDetailBean.getUserId();
                contentViewHolder.cniv_header.setDefaultImageResId(R.drawable.ic_user_head_default);
                contentViewHolder.cniv_header.setErrorImageResId(R.drawable.ic_user_head_default);
                // Looks up the author's cached profile. copyFromRealm detaches the object so its
                // fields can be read after the Realm is closed, and the Realm is closed on both
                // branches. Without a record, the default portrait stays.
                Realm realm = Realm.getDefaultInstance();
                UserBasicInfo userBasicInfo = realm.where(UserBasicInfo.class).equalTo("userId", userId).findFirst();
                if (userBasicInfo != null) {
                    userBasicInfo = realm.copyFromRealm(userBasicInfo);
                    realm.close();
                    String url = ServerUrl.BASE_URL + userBasicInfo.getPortraitSmall();
                    contentViewHolder.cniv_header.setImageUrl(url, imageLoader);
                }else {
                    realm.close();
                }
                contentViewHolder.tv_nick_name.setText(Utils.displayName(userId));
                // Only rows whose userId matches the signed-in user show the delete button and
                // display the name as 我.
                if (!AppConfig.USER_ID.equals(userId)) {
                    contentViewHolder.tv_delete.setVisibility(View.GONE);
                }else {
                    contentViewHolder.tv_delete.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_nick_name.setText("我");
                }

                /*动态正文设定*/
                if (runCircleDetailBean.getPostContent().isEmpty()) {
                    contentViewHolder.tv_content.setVisibility(View.GONE);
                }else {
                    contentViewHolder.tv_content.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_content.setText(runCircleDetailBean.getPostContent());
                }

                /*动态标题跳转信息*/
                final String Action = runCircleDetailBean.getAction();
                final String actionId = runCircleDetailBean.getId();
                // A post shows either an action link or a thumbnail strip; an empty action title
                // selects the thumbnails.
                if (runCircleDetailBean.getActionTitle().isEmpty()) {
                    contentViewHolder.ll_action_title.setVisibility(View.GONE);
                    // Converts 80 dp to pixels; for example, density 2.0 gives 160 px and density
                    // 3.0 gives 240 px.
                    final int img_size = (int) (80 * mContext.getResources().getDisplayMetrics().density);
                    List<String> samllPicArray = runCircleDetailBean.getSmallPicPath();
                    List<String> artworkPathArray = runCircleDetailBean.getArtworkPath();
                    if (samllPicArray.size() > 0) {
                        // Clears thumbnails left over from an earlier bind of this holder before
                        // new ones are added.
                        contentViewHolder.ll_photo_group.removeAllViews();
                        contentViewHolder.ll_photo_group.setVisibility(View.VISIBLE);
                    } else {
                        contentViewHolder.ll_photo_group.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < samllPicArray.size(); i++) {
                        NetworkImageView networkImageView = new NetworkImageView(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(img_size, img_size);
                        layoutParams.setMargins(0, 0, 20, 0);
                        networkImageView.setLayoutParams(layoutParams);
                        networkImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        networkImageView.setDefaultImageResId(R.drawable.ease_default_image);
                        networkImageView.setErrorImageResId(R.drawable.ease_default_image);
                        String owner_headUrl = ServerUrl.BASE_URL + samllPicArray.get(i);
                        networkImageView.setImageUrl(owner_headUrl, imageLoader);
                        contentViewHolder.ll_photo_group.addView(networkImageView);
                        // Copies the loop index into a final variable for the listener; it becomes
                        // the pager's starting page.
                        final int pos = i;
                        networkImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showImageDetail(runCircleDetailBean, pos);
                            }
                        });
                    }
                }else {
                    /*标题*/
                    contentViewHolder.ll_action_title.setVisibility(View.VISIBLE);
                    /*照片*/
                    contentViewHolder.ll_photo_group.setVisibility(View.GONE);

                    contentViewHolder.cniv_type_activity.setDefaultImageResId(R.mipmap.ic_app);
                    contentViewHolder.cniv_type_activity.setErrorImageResId(R.mipmap.ic_app);

                    contentViewHolder.tv_action_title.setText(runCircleDetailBean.getActionTitle());
                    String img_url_activity = runCircleDetailBean.getActionIcon();
                    // An empty icon path falls back to a fixed logo path. Relative paths are
                    // prefixed with BASE_URL, while URLs starting with http are used unchanged.
                    if ("".equals(img_url_activity)) {
                        img_url_activity = "/upload/image/Logo.png";
                    }
                    if (!img_url_activity.startsWith("http")) {
                        img_url_activity = ServerUrl.BASE_URL + img_url_activity;
                    }
                    contentViewHolder.cniv_type_activity.setImageUrl(img_url_activity, imageLoader);
                    contentViewHolder.ll_action_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hands navigation to MainActivity's static instance, passing the
                            // action and the post id.
                            MainActivity.instance.onClickRecommendItem(Action, actionId);
                        }
                    });
                }

                contentViewHolder.tv_creationDate.setText(runCircleDetailBean.getCreationDate());

                int favorite_number = runCircleDetailBean.getFavoriteNumber();
                if (favorite_number > 0) {
                    contentViewHolder.tv_favoriteNumber.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_favoriteNumber.setText(String.valueOf(favorite_number));
                }else {
                    contentViewHolder.tv_favoriteNumber.setVisibility(View.INVISIBLE);
                }

                int comment_number = runCircleDetailBean.getCommentNumber();
                if (comment_number > 0) {
                    contentViewHolder.tv_commentNumber.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_commentNumber.setText(String.valueOf(comment_number));
                }else {
                    contentViewHolder.tv_commentNumber.setVisibility(View.INVISIBLE);
                }

                if (runCircleDetailBean.getFavorite()) {
                    contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.svg_circle_favourite_true);
                }else {
                    contentViewHolder.iv_favoriteNumber.setImageResource(R.drawable.svg_circle_favourite);
                }

                contentViewHolder.cniv_header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.instance.onClickRecommendItem("ViewUser", userId);
                    }
                });

                // feedId is captured at bind time, but the position is looked up again on each
                // click.
                final String feedId = runCircleDetailBean.getFeedId();
                contentViewHolder.ll_comment_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, RunCircleDetailActivity.class);
                        intent.putExtra("items_feedId", feedId);
                        // The detail screen receives the adapter position (header included), and
                        // onActivityResult subtracts mHeaderCount when the result comes back.
                        // NO_POSITION means the row is no longer in the list, so the click is
                        // ignored.
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) return;
                        intent.putExtra("items_position", adapterPosition);
                        // Starts the activity only if it resolves, and through the fragment, so
                        // the result reaches this fragment's onActivityResult.
                        if (getActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            RunCircleListFragment.this.startActivityForResult(intent, requestCode_commentDetail);
                        }
                    }
                });

                contentViewHolder.ll_favorite_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) return;
                        // Re-reads the row from mAdapterData instead of using the bean captured at
                        // bind time. queryfavorite and queryAbolishfavorite update the JSON
                        // without a full rebind, so the captured bean could still hold the old
                        // favorite flag.
                        RunCircleDetailBean runCircleDetailBean = new Gson().fromJson(String.valueOf(mAdapterData.get(adapterPosition - mHeaderCount)), RunCircleDetailBean.class);
                        boolean isFavorite = runCircleDetailBean.getFavorite();
                        if (isFavorite) {
                            queryAbolishfavorite(feedId, adapterPosition - mHeaderCount);
                        }else {
                            queryfavorite(feedId, adapterPosition - mHeaderCount);
                        }
                    }
                });

                contentViewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(getActivity()).setTitle("删除提示").setMessage("您确定要删除吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position is read when the dialog is confirmed, since earlier
                                // rows may have been removed while the dialog was open.
                                int adapterPosition = holder.getAdapterPosition();
                                if (adapterPosition == RecyclerView.NO_POSITION) return;
                                deleteRunCircle(feedId, adapterPosition - mHeaderCount);
                            }
                        }).setNegativeButton("取消",null).show();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Data rows plus the header; for example, 12 rows and a header give 13.
            return mAdapterData.size() + mHeaderCount;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, which lets onCreateViewHolder tell the header
            // from content by position alone.
            return position;
        }

        /**
         * Views of one feed row, looked up once in the constructor and reused across binds.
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

            ContentViewHolder(View contentView) {
                super(contentView);
                cniv_header = (CircleNetworkImageView) contentView.findViewById(R.id.cniv_header);
                tv_nick_name = (TextView) contentView.findViewById(R.id.tv_nick_name);
                tv_delete = (TextView) contentView.findViewById(R.id.tv_delete);
                tv_content = (TextView) contentView.findViewById(R.id.tv_content);
                cniv_type_activity = (CircleNetworkImageView) contentView.findViewById(R.id.cniv_type_activity);
                tv_action_title = (TextView) contentView.findViewById(R.id.tv_action_title);
                ll_action_title = (LinearLayout) contentView.findViewById(R.id.ll_action_title);

                ll_photo_group = (LinearLayout) contentView.findViewById(R.id.ll_photo_group);
                tv_creationDate = (TextView) contentView.findViewById(R.id.tv_creationDate);
                tv_commentNumber = (TextView) contentView.findViewById(R.id.tv_commentNumber);
                iv_commentNumber = (ImageView) contentView.findViewById(R.id.iv_commentNumber);
                tv_favoriteNumber = (TextView) contentView.findViewById(R.id.tv_favoriteNumber);
                iv_favoriteNumber = (ImageView) contentView.findViewById(R.id.iv_favoriteNumber);
                ll_favorite_layout = (LinearLayout) contentView.findViewById(R.id.ll_favorite_layout);
                ll_comment_layout = (LinearLayout) contentView.findViewById(R.id.ll_comment_layout);
                tv_dividing_line = (TextView) contentView.findViewById(R.id.tv_dividing_line);
            }
        }

        /**
         * Header views and their click behaviour, set up once per header holder: the portrait
         * opens OnlyRunCircleListActivity, the background image offers to change or reset the
         * cover, and the unread text opens AllCommentsActivity.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {
            private CircleNetworkImageView cniv_user_head;
            private TextView tv_header_nick_name;
            private ImageView iv_header_img;
            private TextView tv_unread_news;

            HeaderViewHolder(View view) {
                super(view);
                cniv_user_head = (CircleNetworkImageView) view.findViewById(R.id.cniv_user_head);
                cniv_user_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), OnlyRunCircleListActivity.class);
                        startActivity(intent);
                    }
                });

                tv_header_nick_name = (TextView) view.findViewById(R.id.tv_header_nick_name);
                iv_header_img = (ImageView) view.findViewById(R.id.iv_header_img);
                tv_unread_news = (TextView) view.findViewById(R.id.tv_unread_news);

                iv_header_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //创建列表对话框
                        final String[] items = {"更换主题封面","恢复默认"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Choice 0 starts a gallery pick with request code 100, handled in
                                // onActivityResult; choice 1 asks the server to clear the custom
                                // path through saveDiyPath(NORMAL).
                                switch (which) {
                                    case 0:
                                        Intent intent = new Intent(Intent.ACTION_PICK);
                                        intent.setType("image/*");
                                        if (getActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                            // Called on the enclosing fragment, so the picked
                                            // image comes back to its onActivityResult.
                                            startActivityForResult(intent, 100);
                                        }
                                        break;
                                    case 1:
                                        saveDiyPath(NORMAL);
                                        break;
                                }
                            }
                        });
                        builder.show();
                    }
                });

                tv_unread_news.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), AllCommentsActivity.class);
                        intent.putExtra("comments_from", "unreadNews");
                        if (getActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(intent, requestCode_allComments);
                        }
                        // Hides the unread text half a second after the tap; unReadNewsNum itself
                        // is not changed here.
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
         * Removes count rows starting at data index start. Removing at the same index repeatedly
         * works because later rows shift down each time. The notification adds mHeaderCount; for
         * example, start 2 with a header notifies adapter position 3.
         */
        protected void remove(int start, int count) {
            LogUtils.d(TAG, "remove--mAdapterData.size():" + mAdapterData.size());
            for (int i = 0; i < count; i++) {
                mAdapterData.remove(start);
            }
            LogUtils.d(TAG, "remove--mAdapterData.size():" + mAdapterData.size());
            notifyItemRangeRemoved(start + mHeaderCount, count);
        }

        /**
         * Sends a header payload (a String or a Bitmap) to adapter position 0, which is the header
         * whenever mHeaderCount is 1.
         */
        private void changeDiyBackgroundObject(Object object) {
            LogUtils.d(TAG, "changeDiyBackgroundObject--object:" + object);
            notifyItemChanged(0, object);
        }

        private void removeAll() {
            mAdapterData.clear();
            // Uses a full data-set notification, so every visible row is rebound.
            notifyDataSetChanged();
        }

        public void add(JSONObject jsonObject, int position) {
            mAdapterData.add(position, jsonObject);
            notifyItemInserted(position);
        }

        private void addAll(List<JSONObject> jsonObjectList) {
            // adapter position of the first new item, after the header
            int positionStart = mAdapterData.size() + mHeaderCount;
            // For example, with 12 existing rows, a header and a page of 12, this inserts at
            // adapter position 13 with a count of 12.
            mAdapterData.addAll(mAdapterData.size(), jsonObjectList);
            notifyItemRangeInserted(positionStart, jsonObjectList.size());
        }

        /**
         * Likes a post; position is a data index read at click time. On success the row's JSON
         * gets favorite=true and favoriteNumber plus one (for example, 4 becomes 5). A bean built
         * from that JSON is then sent as the payload for adapter position position + mHeaderCount.
         */
        private void queryfavorite(String feedId, int position) {
            UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/circle/support/feed",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LogUtils.d(TAG, "queryfavorite-response:" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                boolean success = NullableJSONObjectUtils.getBoolean(jsonObject,"success");
                                if (success) {
                                    JSONObject stringJson = mAdapterData.get(position);
                                    stringJson.put("favorite", true);
                                    int newFavoriteNumber = NullableJSONObjectUtils.getInt(stringJson,"favoriteNumber") + 1;
                                    stringJson.put("favoriteNumber", newFavoriteNumber);
                                    // The bean is rebuilt from the updated JSON so that the
                                    // payload bind shows the new count and icon.
                                    RunCircleDetailBean runCircleDetailBean = new Gson().fromJson(String.valueOf(stringJson), RunCircleDetailBean.class);
                                    notifyItemChanged(position + mHeaderCount, runCircleDetailBean);
                                }else {
                                    Utils.toastMessage(getActivity(), "点赞失败，请稍后重试！");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d(TAG, "queryfavorite-error:" + error.toString());
                    Utils.toastMessage(getActivity(), "点赞失败，请稍后重试！");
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
            mRequestQueue.add(stringRequest);
        }

        /**
         * Reverse of queryfavorite: on success, favorite becomes false and favoriteNumber drops by
         * one, for example from 5 to 4. requestQueue here is the same queue the adapter holds as
         * mRequestQueue.
         */
        private void queryAbolishfavorite(String feedId, int position) {
            UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/circle/support/abolish",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LogUtils.d(TAG, "queryAbolishfavorite-response:" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                boolean success = NullableJSONObjectUtils.getBoolean(jsonObject,"success");
                                if (success) {
                                    JSONObject stringJson = mAdapterData.get(position);
                                    stringJson.put("favorite", false);
                                    int newFavoriteNumber = NullableJSONObjectUtils.getInt(stringJson,"favoriteNumber") - 1;
                                    stringJson.put("favoriteNumber", newFavoriteNumber);
                                    RunCircleDetailBean runCircleDetailBean = new Gson().fromJson(String.valueOf(stringJson), RunCircleDetailBean.class);
                                    notifyItemChanged(position + mHeaderCount, runCircleDetailBean);
                                }else {
                                    Utils.toastMessage(getActivity(), "取消点赞失败，请稍后重试！");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d(TAG, "queryAbolishfavorite-error:" + error.toString());
                    Utils.toastMessage(getActivity(), "取消点赞失败，请稍后重试！");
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
            requestQueue.add(stringRequest);
        }
    }

    /**
     * Uploads the cached background file as multipart field image with type=user and
     * compressAll=true. On success, the first entry of the value array is the stored server path;
     * it is kept in uploadDiyUrl, and saveDiyPath(UPLOAD) then makes it the user's background.
     * When success is false, only the dialog is closed.
     */
    public void uploadPhoto(File uploadFile){
        LogUtils.d(TAG, "开始上传DIY背景:" + uploadFile.exists());
        Map<String, String> params = Utils.getBaseParams();
        params.put("type", "user");
        params.put("compressAll", "true");
        LoadingDialogUtils.showLoadingDialog(getActivity());
        MultipartRequest jsonRequest = new MultipartRequest(ServerUrl.BASE_URL+"/img/imgUploadFormal", new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG,"uploadPhoto--MultipartRequest--error:"+error.getMessage());
                LoadingDialogUtils.closeLoadingDialog();
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG,"uploadPhoto--MultipartRequest--onResponse:"+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = NullableJSONObjectUtils.getBoolean(jsonObject,"success");
                    if (success) {
                        JSONArray jsonArray = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                        LogUtils.d(TAG, "上传成功:" + jsonArray.getString(0));
                        uploadDiyUrl = jsonArray.getString(0);
                        saveDiyPath(UPLOAD);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },"image",uploadFile, params);
        SApplication.getRequestQueue().add(jsonRequest);
    }

    /**
     * Registers the header background on the server under purpose MineHpCircleDiyBackground.
     * UPLOAD sends uploadDiyUrl and, on success, shows BITMAP_DIY in the header. NORMAL sends an
     * empty path and, on success, restores the default image and deletes the cache. On failure
     * nothing changes locally.
     */
    public void saveDiyPath(final int type){
        LoadingDialogUtils.showLoadingDialog(getActivity());
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userDevice/saveUserBackground",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "saveDiyPath--response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = jsonObject.optBoolean("success");
                            if (success) {
                                if (type == UPLOAD) {
                                    mAdapter.changeDiyBackgroundObject(BITMAP_DIY);
                                }else if (type == NORMAL){
                                    // The header's payload handler also deletes the file; deleting
                                    // it here as well does not depend on the header row being
                                    // bound.
                                    mAdapter.changeDiyBackgroundObject("NORMAL");
                                    if (fileDiyPhoto.exists()) {
                                        fileDiyPhoto.delete();
                                    }
                                }
                            }else {
                                Utils.toastMessage(getContext(), "上传失败，请稍后重试！");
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
                Map<String, String> params = Utils.getBaseParams();
                params.put("userId", AppConfig.USER_ID);
                params.put("purpose", "MineHpCircleDiyBackground");
                // Volley calls getParams when it builds the request body, so uploadDiyUrl is read
                // at that point, after uploadPhoto has set it.
                if (type == UPLOAD) {
                    params.put("path", uploadDiyUrl);
                }else if (type == NORMAL) {
                    params.put("path", "");
                }
                LogUtils.d(TAG, "queryLoadMoreData-getParams:" + params.toString());
                return params;
            }
        };
        SApplication.getRequestQueue().add(stringRequest);
    }

    /**
     * Reads the stored background path for the current user. A non-empty path is shown through
     * Glide via a string payload and downloaded with an ImageRequest into the cache file, so
     * setUserVisibleHint can use the local copy next time. An empty path resets the header to the
     * default and deletes any cache.
     */
    public void getDiyPath(){
        LoadingDialogUtils.showLoadingDialog(getActivity());
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userDevice/listUserBackground",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "saveDiyPath--response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = jsonObject.optBoolean("success");
                            if (success) {
                                JSONArray jsonArray = jsonObject.optJSONArray("value");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    JSONObject diyBackgroundObject = jsonArray.getJSONObject(0);
                                    // Only the first entry is read. If value is missing or empty,
                                    // uploadDiyUrl keeps its previous value, which starts out
                                    // empty.
                                    uploadDiyUrl = diyBackgroundObject.optString("path");
                                }
                                if (!uploadDiyUrl.equals("")) {
                                    mAdapter.changeDiyBackgroundObject(uploadDiyUrl);

                                    /*1.缓存图片*/
                                    ImageRequest imgRequest = new ImageRequest(ServerUrl.BASE_URL + uploadDiyUrl, new Response.Listener<Bitmap>() {
                                        @Override
                                        public void onResponse(Bitmap bitmap) {
                                            LogUtils.d(TAG, "缓存图片结果:" + bitmap);
                                            fileDiyPhoto = BitmapUtils.saveBitmapFile(bitmap, filepath_photo);
                                        }
                                    }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            LogUtils.d(TAG, "缓存图片失败:" + error);
                                        }
                                    });
                                    SApplication.getRequestQueue().add(imgRequest);
                                }else {
                                    mAdapter.changeDiyBackgroundObject("NORMAL");
                                    if (fileDiyPhoto.exists()) {
                                        fileDiyPhoto.delete();
                                    }
                                }
                                // The loading dialog is closed on each path: after handling, on
                                // the failure branch, on JSON errors and in the error listener.
                                LoadingDialogUtils.closeLoadingDialog();
                            }else {
                                Utils.toastMessage(getContext(), "上传失败，请稍后重试！");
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
}
