/*
 * Shows the user's wallet recharge records as a paged list in a RecyclerView wrapped by a custom
 * swipe layout that handles pull-to-refresh and push-to-load-more. initView sets up the adapter
 * and the swipe layout, then calls getRechargeList for the first page. The refresh listener resets
 * startPage and clears the adapter before it requests again. The load-more listener increments
 * startPage before it requests. startPage is shared by the listeners, the request parameters and
 * the response handlers, which roll it back when a page fails or comes back empty. Each response
 * appends its items to the adapter's list.
 */
package com.lanvonor.szxd.aboveMine;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.LFSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeListActivity extends BaseTitleActivity {
    private final String TAG = this.getClass().getSimpleName();
    private TextView tv_null_recharge_list;
    private RequestQueue requestQueue;
    /**
     * Zero-based index of the last page requested. The offset sent to the server is startPage *
     * size, so page 2 asks for items from offset 24.
     */
    private int startPage = 0;
    /**
     * Number of records asked for per request, and the multiplier used to turn startPage into an
     * offset.
     */
    private int size = 12;

    private LFSwipeRefreshLayout srl_recharge_list;
    private RechargeListAdapter mAdapter;
    private ProgressBar progressBar;
    private ImageView imageView;
    /**
     * The header views are assigned in createHeaderView and then read by the pull listeners. They
     * must exist before the first pull event.
     */
    private TextView textView;

    private ProgressBar footerProgressBar;
    private ImageView footerImageView;
    private TextView footerTextView;

    @Override
    protected View setContView() {
        View contentView = View.inflate(this, R.layout.activity_recharge_list, null);
        return contentView;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的账单");
        isShowBack(true);
        // The application-wide Volley queue. It must be set before getRechargeList runs at the end
        // of this method.
        requestQueue = SApplication.getRequestQueue();
        tv_null_recharge_list = (TextView) findView(R.id.tv_null_recharge_list);
        srl_recharge_list = (LFSwipeRefreshLayout) findView(R.id.srl_recharge_list);
        RecyclerView rv_recharge_list = (RecyclerView) findView(R.id.rv_recharge_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new RechargeListAdapter(this);
        rv_recharge_list.setLayoutManager(linearLayoutManager);
        rv_recharge_list.setAdapter(mAdapter);
        // Must run after srl_recharge_list is found, because createHeaderView and createFooterView
        // inflate with its context.
        initSwipeRefreshLayout();
        getRechargeList();
    }

    @Override
    public void processClick(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void initSwipeRefreshLayout() {
        srl_recharge_list.setRefreshing(false);
        srl_recharge_list.setHeaderViewBackgroundColor(0xFF2A2A2A);
        srl_recharge_list.setHeaderView(createHeaderView());
        srl_recharge_list.setFooterView(createFooterView());
        srl_recharge_list.setTargetScrollWithLayout(true);
        srl_recharge_list.setOnPullRefreshListener(new LFSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                LogUtils.d(TAG, "刷新ing");
                textView.setText("正在刷新");
                imageView.setVisibility(View.GONE);
                // Refresh resets the header after 100 ms, clears the list and loads the first page
                // again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        srl_recharge_list.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                        LogUtils.d(TAG, "刷新完成");
                        startPage = 0;
                        mAdapter.removeAll();
                        getRechargeList();
                    }
                }, 100);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                // The layout reports enable as true once the pull has passed its release
                // threshold. The arrow then flips 180 degrees and the text prompts the user to
                // release.
                textView.setText(enable ? "松开刷新" : "下拉刷新");
                imageView.setRotation(enable ? 180 : 0);
            }
        });

        srl_recharge_list.setOnPushLoadMoreListener(new LFSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                footerTextView.setText("正在加载...");
                footerImageView.setVisibility(View.GONE);
                footerProgressBar.setVisibility(View.VISIBLE);
                // After 100 ms the footer goes back to its idle look, and the next page is
                // requested. Its items are appended after the ones already shown, not put in their
                // place.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        footerImageView.setVisibility(View.VISIBLE);
                        footerProgressBar.setVisibility(View.GONE);
                        srl_recharge_list.setLoadMore(false);
                        startPage++;
                        getRechargeList();
                    }
                }, 100);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {
                footerTextView.setText(enable ? "松开加载" : "上拉加载");
                footerImageView.setVisibility(View.VISIBLE);
                // The footer arrow uses the opposite rotation to the header arrow: 0 when release
                // would trigger loading, 180 otherwise.
                footerImageView.setRotation(enable ? 0 : 180);
            }
        });
    }

    /**
     * Posts a page request to the wallet recharge list endpoint through the shared queue.
     * startPage is read in getParams, which Volley calls when it builds the request body, not when
     * the request object is created.
     */
    private void getRechargeList() {
        final List<JSONObject> moreDataList = new ArrayList<JSONObject>();
        // Each call builds its own list, so a response appends only the page it fetched; only
        // pull-to-refresh clears the items, before it asks for the first page again.
        UTF8StringRequest getMyCollectionStringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/wallet/walletRechargeList", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "getMyCollectionList--response:" + response);
                try {
                    JSONObject resultJSONObject = new JSONObject(response);
                    boolean success = NullableJSONObjectUtils.getBoolean(resultJSONObject, "success");
                    // When success is false or parsing fails, startPage is rolled back, so a
                    // failed load-more asks for that page again on the next attempt.
                    if (success) {
                        JSONArray result = NullableJSONObjectUtils.getJSONArray(resultJSONObject, "value");
                        // Every object in the value array is copied into this call's list and then
                        // added in one batch, so the adapter gets a single range-inserted
                        // notification per page.
                        if (result.length() > 0) {
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject jsonObject = result.getJSONObject(i);
                                moreDataList.add(jsonObject);
                            }
                            mAdapter.addAll(moreDataList);
                        } else {
                            // An empty result on the first page means the user has no records, so
                            // the empty-state text is shown instead of a toast.
                            if (startPage == 0) {
                                tv_null_recharge_list.setVisibility(View.VISIBLE);
                            } else {
                                // Nothing more to load: undo the page increment
                                startPage--;
                                Utils.toastMessage(RechargeListActivity.this, "已加载全部数据，没有更多数据了！");
                            }
                        }
                    } else {
                        LogUtils.d(TAG, "getMyCollectionList--success is false");
                        // The guard keeps startPage from going below 0 when the first page fails.
                        if (startPage > 0) {
                            startPage--;
                        }
                        Utils.toastMessage(RechargeListActivity.this, "获取数据失败！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, "getMyCollectionList--error:" + e.toString());
                    if (startPage > 0) {
                        startPage--;
                    }
                    Utils.toastMessage(RechargeListActivity.this, "获取数据失败，请稍后重试！");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "getMyCollectionList--error:" + error.toString());
                if (startPage > 0) {
                    startPage--;
                }
                Utils.toastMessage(RechargeListActivity.this, "当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                // For example, startPage 3 with size 12 sends pageoffset "36" and size "12".
                params.put("pageoffset", String.valueOf(startPage * size));
                params.put("size", String.valueOf(size));
                LogUtils.d(TAG, "getMyCollectionList--getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(getMyCollectionStringRequest);
    }

    private View createHeaderView() {
        // Inflated without a parent because the swipe layout attaches the view itself. The child
        // views are kept in fields for the listeners to update.
        View header = LayoutInflater.from(srl_recharge_list.getContext()).inflate(R.layout.swipe_refresh_layout_head, null);
        progressBar = (ProgressBar) header.findViewById(R.id.pb_view);
        textView = (TextView) header.findViewById(R.id.text_view);
        textView.setText("下拉刷新");
        imageView = (ImageView) header.findViewById(R.id.image_view);
        imageView.setImageResource(R.drawable.down_arrow);
        // All three header elements start hidden. onRefresh and onPullEnable later change the text
        // and the arrow.
        progressBar.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        return header;
    }

    private View createFooterView() {
        View footer = LayoutInflater.from(srl_recharge_list.getContext()).inflate(R.layout.swipe_refresh_layout_footer, null);
        footerProgressBar = (ProgressBar) footer.findViewById(R.id.footer_pb_view);
        footerImageView = (ImageView) footer.findViewById(R.id.footer_image_view);
        footerTextView = (TextView) footer.findViewById(R.id.footer_text_view);
        footerProgressBar.setVisibility(View.GONE);
        footerImageView.setVisibility(View.VISIBLE);
        footerImageView.setImageResource(R.drawable.down_arrow);
        footerTextView.setText("上拉加载更多...");
        return footer;
    }

    /**
     * Holds the raw JSONObject records in display order. Fields are read only at bind time, so
     * records are kept exactly as the server returned them.
     */
    private class RechargeListAdapter extends RecyclerView.Adapter {
        private List<JSONObject> mAdapterData = new ArrayList<JSONObject>();
        private Context mContext;

        public RechargeListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type. RecyclerView reuses
            // holders only within a view type, so a holder is reused only for the same position.
            // onCreateViewHolder ignores the type and always inflates the same row layout.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recharge, parent, false);
            return new RechargeItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RechargeItemHolder) {
                RechargeItemHolder rechargeItemHolder = (RechargeItemHolder) holder;
                JSONObject jsonObject = mAdapterData.get(position);
                // All fields are read before any view is set, so a JSONException on any field
                // leaves this holder's views unchanged.
                try {
                    int transactionType = NullableJSONObjectUtils.getInt(jsonObject, "transactionType");
                    String amount = NullableJSONObjectUtils.getString(jsonObject, "amount");
                    String title = NullableJSONObjectUtils.getString(jsonObject, "title");
                    String content = NullableJSONObjectUtils.getString(jsonObject, "content");
                    String creationDate = NullableJSONObjectUtils.getString(jsonObject, "creationDate");
                    rechargeItemHolder.tv_item_title.setText(title);
                    rechargeItemHolder.tv_item_content.setText(content);
                    rechargeItemHolder.tv_item_creationDate.setText(creationDate);
                    // transactionType 0 shows the amount with a leading "-", and 1 with a leading
                    // "+". Any other value leaves the amount view as it was.
                    if (transactionType == 0)
                        rechargeItemHolder.tv_item_amount.setText("-" + amount);
                    else if (transactionType == 1)
                        rechargeItemHolder.tv_item_amount.setText("+" + amount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        /**
         * Removes the same index count times, because each removal shifts the later items down.
         * For example, position 2 with count 3 removes the items first at 2, 3 and 4.
         */
        protected void remove(int position, int count) {
            for (int i = 0; i < count; i++) {
                mAdapterData.remove(position);
            }
            notifyItemRangeRemoved(position, count);
        }

        /**
         * Used by pull-to-refresh before page 0 is requested again. The whole list changes, so a
         * full data-set notification is sent.
         */
        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        private void addAll(List<JSONObject> moreData) {
            // New records always go at the end. With 12 items shown and 12 more arriving, the
            // insert is reported at start 12 with count 12.
            int positionStart = mAdapterData.size();
            mAdapterData.addAll(positionStart, moreData);
            LogUtils.d(TAG, "mAdapterData.size()：" + mAdapterData.size());
            notifyItemRangeInserted(positionStart, moreData.size());
        }

        public void add(JSONObject jsonObject, int position) {
            mAdapterData.add(position, jsonObject);
            notifyItemInserted(position);
        }

        /**
         * Caches the four text views of one row so binding does not look them up again.
         */
        private class RechargeItemHolder extends RecyclerView.ViewHolder {
            private TextView tv_item_title;
            private TextView tv_item_content;
            private TextView tv_item_creationDate;
            private TextView tv_item_amount;

            public RechargeItemHolder(View itemView) {
                super(itemView);
                tv_item_title = (TextView) itemView.findViewById(R.id.tv_item_title);
                tv_item_content = (TextView) itemView.findViewById(R.id.tv_item_content);
                tv_item_creationDate = (TextView) itemView.findViewById(R.id.tv_item_creationDate);
                tv_item_amount = (TextView) itemView.findViewById(R.id.tv_item_amount);
            }
        }
    }
}
