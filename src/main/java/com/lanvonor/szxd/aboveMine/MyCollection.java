/*
 * Shows the user's favourited news items as a vertical list. initView wires a RecyclerView to an
 * adapter and then issues one POST that carries only the shared base parameters. Each element of
 * the response's "value" array is appended to the adapter as a raw JSONObject. Each row shows that
 * item's banner image and title, and tapping a row opens the news detail screen with the item's
 * id. The Volley queue and image loader come from the application object; the image loader sits in
 * a static field that the inner adapter reads while binding rows.
 */
package com.lanvonor.szxd.aboveMine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveFind.NewsActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户我的收藏页面
 */

public class MyCollection extends BaseTitleActivity {
    private final String TAG = getClass().getSimpleName();
    private RequestQueue requestQueue;
    private static ImageLoader imageLoader;
    private MyCollectionAdapter mAdapter;
    @Override
    protected View setContView() {
        return View.inflate(this,R.layout.activity_my_collection,null);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的收藏");
        isShowBack(true);
        // Both must be assigned before getMyCollectionList runs, because it enqueues on
        // requestQueue and row binding passes imageLoader to each image view.
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();
        final RecyclerView rv_my_collection_list = (RecyclerView) findView(R.id.rv_my_collection_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter starts empty; rows appear only once the request's response has been parsed.
        mAdapter = new MyCollectionAdapter(this);
        rv_my_collection_list.setLayoutManager(linearLayoutManager);
        rv_my_collection_list.setAdapter(mAdapter);
        // The list is fetched once here; the screen has no refresh or paging path.
        getMyCollectionList();
    }

    /**
     * 获取我的收藏列表
     */
    private void getMyCollectionList() {
        // Parsed items are collected first so the adapter receives them in a single range insert
        // instead of one notification per item.
        final List<JSONObject> moreDataList = new ArrayList<>();
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/newsFavorite/getNewsList", new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                LogUtils.d(TAG, "getMyCollectionList--response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = NullableJSONObjectUtils.getBoolean(jsonObject,"success");
                    String message = NullableJSONObjectUtils.getString(jsonObject,"message");
                    if (success) {
                        // Elements are kept as raw JSONObjects; their fields are only read when a
                        // row is bound.
                        final JSONArray valueArray = NullableJSONObjectUtils.getJSONArray(jsonObject,"value");
                        for (int i = 0; i < valueArray.length(); i++) {
                            JSONObject objectList = valueArray.getJSONObject(i);
                            moreDataList.add(objectList);
                        }
                        // addAll appends after any rows already present, so a repeated call would
                        // add to the list rather than replace it.
                        mAdapter.addAll(moreDataList);
                    } else {
                        LogUtils.d(TAG, "getMyCollectionList--success is false" + "--"+message);
                        Utils.toastMessage(MyCollection.this,"获取数据失败！" + message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, "getMyCollectionList--error:" + e.toString());
                    Utils.toastMessage(MyCollection.this,"获取数据失败，请稍后重试！");
                }
            }
        }, new Response.ErrorListener() {
            // Reached for network and HTTP failures, before any body is parsed; the list is left
            // as it was.
            @Override
            public void onErrorResponse(final VolleyError error) {
                LogUtils.d(TAG, "getMyCollectionList--error:" + error.toString());
                Utils.toastMessage(MyCollection.this,"当前网络不给力，请稍后再试");

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Only the shared base parameters are sent; there is no paging or filter
                // parameter.
                Map<String, String> params = Utils.getBaseParams();
                LogUtils.d(TAG, "getMyCollectionList--getParams:" + params.toString());
                return params;
            }

        };
        requestQueue.add(stringRequest);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void processClick(View v) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Owns its own list of raw JSONObjects, filled only through the add and remove helpers below.
     */
    private class MyCollectionAdapter extends RecyclerView.Adapter{
        private Context mContext;
        private List<JSONObject> mAdapterData = new ArrayList<>();

        public MyCollectionAdapter(Context mContext) {
            this.mContext = mContext;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layout = LayoutInflater.from(mContext).inflate(R.layout.item_my_collection, parent, false);
            MyCollectionHolder holder = new MyCollectionHolder(layout);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof MyCollectionHolder){
                MyCollectionHolder myCollectionHolder = (MyCollectionHolder)holder;
                JSONObject jsonObject = mAdapterData.get(position);
                try {
                    String newsName = NullableJSONObjectUtils.getString(jsonObject,"newsName");
                    String bannerUrl = NullableJSONObjectUtils.getString(jsonObject,"bannerUrl");
                    final String id = NullableJSONObjectUtils.getString(jsonObject,"id");
                    // The same placeholder is shown while the image loads and when the download
                    // fails.
                    myCollectionHolder.niv_item_imgUrl.setDefaultImageResId(R.drawable.ic_other_event_head_default);
                    myCollectionHolder.niv_item_imgUrl.setErrorImageResId(R.drawable.ic_other_event_head_default);
                    // bannerUrl is treated as a path on the server, so "/img/a.jpg" is requested
                    // as BASE_URL + "/img/a.jpg".
                    myCollectionHolder.niv_item_imgUrl.setImageUrl(ServerUrl.BASE_URL + bannerUrl, imageLoader);
                    myCollectionHolder.tv_item_title.setText(newsName);
                    myCollectionHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //打开消息详情页面
                            Intent intent = new Intent(mContext, NewsActivity.class);
                            intent.putExtra(AppConfig.ACTION_KEY,"News");
                            intent.putExtra(AppConfig.ID_KEY,id);
                            // The adapter is an inner class, so this calls the activity's own
                            // startActivity with the item's id and the "News" action.
                            startActivity(intent);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type. RecyclerView only reuses a
            // holder for a row of the same type, so each position inflates its own layout.
            return position;
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }
        /**
         * Each removal shifts later items down, so removing repeatedly at the same index takes
         * consecutive items: [a,b,c,d] with (1, 2) leaves [a,d]. A range past the end throws
         * IndexOutOfBoundsException.
         */
        protected void remove(int position, int count) {
            for (int i = 0; i < count; i++) {
                mAdapterData.remove(position);
            }
            notifyItemRangeRemoved(position, count);
        }

        /**
         * notifyDataSetChanged redraws the whole list without per-item animations.
         */
        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        /**
         * position must be between 0 and the current size inclusive, or List.add throws.
         */
        public void add(JSONObject t, int position) {
            mAdapterData.add(position, t);
            notifyItemInserted(position);
        }

        /**
         * 列表加载更多
         */
        private void addAll(List<JSONObject> data) {
            // The new rows start at the old size. For example, 3 existing rows plus 2 new ones are
            // inserted at 3 and 4, and notifyItemRangeInserted(3, 2) is called.
            int start = mAdapterData.size();
            mAdapterData.addAll(start, data);//定位到当前数据的最后一条
            LogUtils.d(TAG, "mAdapterData.size()：" + mAdapterData.size());
            notifyItemRangeInserted(start, data.size());
        }
        private class MyCollectionHolder extends RecyclerView.ViewHolder{
            private NetworkImageView niv_item_imgUrl;
            private TextView tv_item_title;
            public MyCollectionHolder(View itemView) {
                super(itemView);
                niv_item_imgUrl = (NetworkImageView) itemView.findViewById(R.id.niv_item_imgUrl);
                tv_item_title = (TextView) itemView.findViewById(R.id.tv_item_title);
            }
        }
    }
}
