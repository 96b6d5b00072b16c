package com.lanvonor.szxd.aboveMine;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.CircleNetworkImageView;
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

// 未读消息或全部消息
public class AllCommentsActivity extends BaseTitleActivity {

    private RequestQueue requestQueue;
    private MyCommentsListAdapter mAdapter;

    private static ImageLoader imageLoader;

    private SmartRefreshLayout smartRL_all_comments;

    //加载更多请求类型标识，1 为下拉刷新，2 为加载更多
    private int requestType = 1;
    //加载更多请求页码
    private int offset = 0;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_all_comments, null);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        super.initView();
        isShowBack(true);

        // The extra must be present: a missing "comments_from" makes the equals call below throw,
        // so callers always pass it.
        String comments_from = getIntent().getStringExtra("comments_from");

        // Only the exact value "unreadNews" selects the unread view; any other value falls back to
        // the full, paged list.
        if(comments_from.equals("unreadNews")){
            setTitle("未读消息");
        }else {
            setTitle("全部消息");
        }

        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mAdapter = new MyCommentsListAdapter(this, requestQueue);

        smartRL_all_comments = (SmartRefreshLayout) findView(R.id.smartRL_all_comments);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view_all_comments);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        smartRL_all_comments.setEnableAutoLoadMore(false);//滑动到底部自动加载开关,默认为true
        smartRL_all_comments.setRefreshHeader(new ClassicsHeader(this));
        smartRL_all_comments.setRefreshFooter(new ClassicsFooter(this));

        //下拉刷新
        smartRL_all_comments.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each gesture posts the reload 100 ms later on the main thread, so requestType
                // and offset are set just before queryComments reads them.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestType = 1;
                        // A refresh restarts paging at offset 0; the adapter is only cleared once
                        // rows come back, so an empty or failed refresh leaves the old rows
                        // visible.
                        offset = 0;
                        queryComments();
                    }
                }, 100);
            }
        });
        //上拉加载更多
        smartRL_all_comments.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestType = 2;
                        // offset counts pages, not rows, and is incremented before the request is
                        // sent. A failed load-more does not step it back, so the next attempt asks
                        // for the following page.
                        offset++;
                        queryComments();
                    }
                }, 100);
            }
        });

        // Unread messages come from the cached array in AppConfig, not from the server, so paging
        // and pull-to-refresh are both turned off for this view.
        if(comments_from.equals("unreadNews")){
            smartRL_all_comments.setEnableLoadMore(false);
            smartRL_all_comments.setEnableRefresh(false);

            JSONArray jsonArray = AppConfig.UNREADNEWS_RUNCIRCLE_ARRAY;
            try {
                List<JSONObject> jsonObjectList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObjectList.add(jsonArray.getJSONObject(i));
                }
                mAdapter.addAll(jsonObjectList);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The cached array is replaced with an empty one after it is shown, so reopening this
            // screen shows no unread rows until the cache is filled again.
            AppConfig.UNREADNEWS_RUNCIRCLE_ARRAY = new JSONArray();
        }else {
            queryComments();
        }
        // The clear request is sent in both modes, including right after the full list is
        // requested, and its result is only logged.
        clearUnreadNews();
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void processClick(View v) {
    }

    /**
     * Holds the comment rows as raw JSON objects; rows are only appended, or cleared all at once
     * on a refresh.
     */
    private class MyCommentsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private List<JSONObject> mAdapterData = new ArrayList<>();
        private RequestQueue mRequestQueue;
        private Context mContext;

        MyCommentsListAdapter(Context context, RequestQueue requestQueue){
            this.mContext = context;
            this.mRequestQueue = requestQueue;
        }

        class CommentsListHolder extends RecyclerView.ViewHolder {
            private CircleNetworkImageView cniv_user_head;// 用户头像
            private TextView tv_comment_nikeName;// 评论人昵称
            private TextView tv_comment_postContent;// 评论内容
            private TextView tv_comment_creationDate;// 评论时间
            private TextView tv_comment_actionTitle;// 动态标题
            private ImageView iv_comment_favorite;// 点赞图标

            CommentsListHolder(View itemView) {
                super(itemView);

                cniv_user_head = itemView.findViewById(R.id.cniv_user_head);
                tv_comment_nikeName = itemView.findViewById(R.id.tv_comment_nikeName);
                tv_comment_postContent = itemView.findViewById(R.id.tv_comment_postContent);
                iv_comment_favorite = itemView.findViewById(R.id.iv_comment_favorite);
                tv_comment_creationDate = itemView.findViewById(R.id.tv_comment_creationDate);
                tv_comment_actionTitle = itemView.findViewById(R.id.tv_comment_actionTitle);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater from = LayoutInflater.from(mContext);
            View commentsList = from.inflate(R.layout.item_all_comments, parent, false);
            return new CommentsListHolder(commentsList);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every row uses CommentsListHolder, so this check always holds here.
            if(holder instanceof CommentsListHolder){
                CommentsListHolder commentsHolder = (CommentsListHolder) holder;
                JSONObject jsonObject = mAdapterData.get(position);

                String userId = jsonObject.optString("userId");

                commentsHolder.cniv_user_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                commentsHolder.cniv_user_head.setErrorImageResId(R.drawable.ic_user_head_default);
                // A Realm instance is opened and closed for every bound row; the avatar URL is
                // read from a detached copy before the instance is closed.
                Realm realm_run_bas = Realm.getDefaultInstance();
                UserBasicInfo userBasicInfo = realm_run_bas.where(UserBasicInfo.class)
                        .equalTo("userId", userId)
                        .findFirst();
                // With no cached UserBasicInfo for this userId, no URL is set and the default head
                // image stays.
                if (userBasicInfo != null) {
                    UserBasicInfo userBasicInfo_obj = realm_run_bas.copyFromRealm(userBasicInfo);
                    commentsHolder.cniv_user_head.setImageUrl(ServerUrl.BASE_URL + userBasicInfo_obj.getPortraitSmall(), imageLoader);
                }
                realm_run_bas.close();
                commentsHolder.tv_comment_nikeName.setText(Utils.displayName(userId));

                int type = jsonObject.optInt("type");
                // 点赞
                if(type == 1){
                    commentsHolder.iv_comment_favorite.setVisibility(View.VISIBLE);
                }else {
                    commentsHolder.iv_comment_favorite.setVisibility(View.GONE);
                    String postContent = jsonObject.optString("postContent");
                    commentsHolder.tv_comment_postContent.setText(postContent);
                }

                String creationDate = jsonObject.optString("creationDate");
                commentsHolder.tv_comment_creationDate.setText(creationDate);

                String actionTitle = jsonObject.optString("actionTitle");
                commentsHolder.tv_comment_actionTitle.setText(actionTitle);

                // optInt gives 0 when "feedId" is missing, and the detail screen then receives
                // "0".
                final int feedId = jsonObject.optInt("feedId");

                commentsHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, RunCircleDetailActivity.class);
                        intent.putExtra("items_feedId", String.valueOf(feedId));
                        // The position captured at bind time is passed on, not the holder's
                        // current position.
                        intent.putExtra("items_position", position);
                        startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }
        @Override
        public int getItemViewType(int position) {
            // Returning the position as the view type means every row gets its own type, so the
            // RecyclerView does not share holders between rows.
            return position;
        }
        protected void remove(int pos, int count) {
            for (int j = 0; j < count; j++)
                mAdapterData.remove(pos);
            notifyItemRangeRemoved(pos, count);
        }
        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }
        /**
         * position must lie between 0 and the current size inclusive, or List.add throws.
         */
        public void add(JSONObject item, int position) {
            mAdapterData.add(position, item);
            notifyItemInserted(position);
        }
        /**
         * Rows are appended after the existing ones and only the new range is signalled, so rows
         * already on screen are not rebound.
         */
        private void addAll(List<JSONObject> objects){
            int positionStart = mAdapterData.size();
            mAdapterData.addAll(positionStart, objects);
            notifyItemRangeInserted(positionStart, objects.size());
        }
    }

    private void queryComments(){
        LoadingDialogUtils.showLoadingDialog(this);
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL+"/circle/feeds/all/commentsV2",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // requestType decides which indicator is finished, so it must not change
                        // while this request is in flight.
                        if(requestType == 1){
                            smartRL_all_comments.finishRefresh(0, true);
                        }else {
                            smartRL_all_comments.finishLoadMore();
                        }
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d("AllCommentsActivity", "queryUnreadNews-response:"+response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The comments are read from the "value" array of the response.
                            JSONArray jsonArray = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");

                            List<JSONObject> jsonObjectList = new ArrayList<>();

                            // Any non-empty page turns load-more back on, even if a previous empty
                            // refresh had turned it off.
                            if(jsonArray.length() > 0){
                                smartRL_all_comments.setEnableLoadMore(true);

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonObjectList.add(jsonArray.getJSONObject(i));
                                }
                                // The list is cleared only when a refresh returns data, so the new
                                // first page replaces the old rows instead of being appended to
                                // them.
                                if(requestType == 1)
                                    mAdapter.removeAll();
                                mAdapter.addAll(jsonObjectList);
                            }else {
                                if(requestType == 2){
                                    // An empty load-more page is treated as the end of the data:
                                    // the footer is finished with its no-more-data flag set.
                                    smartRL_all_comments.finishLoadMore(0, true, true);
                                    Utils.toastMessage(AllCommentsActivity.this, "已加载全部数据！");
                                }else {
                                    smartRL_all_comments.setEnableLoadMore(false);
                                    Utils.toastMessage(AllCommentsActivity.this, "暂无数据！");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(requestType == 1){
                            smartRL_all_comments.finishRefresh(0, false);
                        }else {
                            smartRL_all_comments.finishLoadMore(false);
                        }
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d("AllCommentsActivity", "queryUnreadNews-error:"+error.toString());
                    }}){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                // Each page holds 12 rows; the server is sent the page number as offset, not a row
                // count.
                params.put("limit", "12");
                params.put("offset", String.valueOf(offset));
                LogUtils.d("AllCommentsActivity", "queryUnreadNews-getParams:"+params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    private void clearUnreadNews(){
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL+"/circle/feeds/newest/comments/clear",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d("AllCommentsActivity", "clearUnreadNews-response:"+response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.d("AllCommentsActivity", "clearUnreadNews-error:"+error.toString());
                    }}){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                LogUtils.d("AllCommentsActivity", "clearUnreadNews-getParams:"+params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    // 点击回退按钮
    @Override
    protected void onBack(){
        // RESULT_OK is returned whichever way the screen was opened, so the caller can refresh its
        // unread state.
        setResult(RESULT_OK);
        finish();
    }
}
