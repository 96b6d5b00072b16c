/*
 * Shows a paged list of one group's events, fetched from the server by POST and drawn through an
 * inner RecyclerView adapter. initView reads the group id, type and member count from the
 * launching intent, sets up the list and its load-more footer, then asks for page 0. getOrgSports
 * runs again on load-more (next page), on pull refresh (page 0) and after an event is created. The
 * shared fields refreshType and page tell the response handler whether to append or replace rows
 * and which footer state to finish. Tapping a row opens its detail screen and remembers its
 * position, so an OK result removes that row; any change makes onBack report RESULT_OK.
 */
package com.lanvonor.szxd.aboveMine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveFind.CreateEventsActivity;
import com.lanvonor.szxd.aboveFind.EventInfoActivity;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrgEventListActivity extends BaseTitleActivity {
    private final String TAG = getClass().getSimpleName();

    private Context mContext = this;
    /**
     * Static, set in initView and read by the adapter when it binds each row's poster image.
     */
    private static ImageLoader imageLoader;
    private SmartRefreshLayout smartRL_events;
    private RecyclerView rv_org_events_list;
    private TextView tv_empty_tips;

    private RequestQueue requestQueue;

    /**
     * Tells the response and error handlers who started the request: 0 for the first load or a
     * reload after a create, 1 for pull refresh, 2 for load-more.
     */
    private int refreshType = 0;

    /**
     * Holds only the rows of the latest non-empty response; it is cleared before each page is
     * copied in, and the adapter keeps the full list.
     */
    private final List<JSONObject> eventsDataList = new ArrayList<>();

    private String org_id;

    //请求的参数
    private int size = 12;//每页12个
    /**
     * Zero-based page index sent as "page" together with size; refresh and a create reset it to 0,
     * and load-more raises it by one.
     */
    private int page = 0;//第几页

    private int memberAmount;
    private String type;

    /**
     * Request codes that onActivityResult uses to tell a finished create screen from a finished
     * detail screen.
     */
    private final int CREATEEVENT = 200;
    private final int DELETEITEM = 303;
    private OrgSportsAdapter mAdapter;

    /**
     * Set by any OK result from either child screen, and read by onBack to pass RESULT_OK back to
     * the caller.
     */
    private boolean isChanged = false;
    @Override
    protected View setContView() {
        return View.inflate(this,R.layout.activity_org_events,null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();
        // The group id becomes the "id" request parameter; Type and MemberAmount are only
        // forwarded to the create screen, and MemberAmount falls back to 0 when absent.
        org_id = getIntent().getStringExtra("Org_ID");
        type = getIntent().getStringExtra("Type");
        memberAmount = getIntent().getIntExtra("MemberAmount",0);
        tv_empty_tips = (TextView) findView(R.id.tv_empty_tips);

        smartRL_events = (SmartRefreshLayout) findView(R.id.smartRL_events);
        rv_org_events_list = (RecyclerView) findView(R.id.rv_org_events_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mAdapter = new OrgSportsAdapter(this);

        rv_org_events_list.setLayoutManager(linearLayoutManager);
        rv_org_events_list.setAdapter(mAdapter);

        // With auto load-more off, the footer loads a page only when the user pulls up; pull
        // refresh is off too, so the onRefresh path stays idle while that setting holds.
        smartRL_events.setEnableAutoLoadMore(false);
        smartRL_events.setEnableRefresh(false);
        smartRL_events.setRefreshHeader(new ClassicsHeader(this));
        smartRL_events.setRefreshFooter(new ClassicsFooter(this));
        smartRL_events.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits 100 ms before resetting to page 0 and refetching with refreshType 1, so
                // the response handler can finish the refresh header.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshType = 1;
                        page = 0;
                        getOrgSports();
                    }
                },100);
            }
        });
        smartRL_events.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshType = 2;
                        // page is decremented again when the request fails, so retrying load-more
                        // after an error asks for the same page.
                        page++;
                        getOrgSports();
                    }
                },100);
            }
        });

        isShowBack(true);
        isShowAdd(true);
        setTitle("组织活动");

        // The first load runs with refreshType 0, so the response handler finishes neither the
        // header nor the footer.
        getOrgSports();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void processClick(View v) {

    }

    @Override
    protected void onShowAdd() {
        super.onShowAdd();
        // Both options open the same create screen with the group's extras and differ only in
        // ActivityType, 0 for the first option and 1 for the second.
        BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder(mContext);
        builder.setTitle("选择活动类型", 0xFF666666)
                .addOption("周跑", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CreateEventsActivity.class);
                        intent.putExtra("ActivityType", 0);
                        intent.putExtra("Type", type);
                        intent.putExtra("GroupId", org_id);
                        intent.putExtra("MemberAmount", memberAmount);
                        // Starts the screen only if the intent resolves, so no activity is
                        // launched when nothing matches it.
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(intent, CREATEEVENT);
                        }
                    }
                })
                .addOption("月跑", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CreateEventsActivity.class);
                        intent.putExtra("ActivityType", 1);
                        intent.putExtra("Type", type);
                        intent.putExtra("GroupId", org_id);
                        intent.putExtra("MemberAmount", memberAmount);
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(intent, CREATEEVENT);
                        }
                    }
                });
        BaseBottomDialog newDialog = builder.create();
        newDialog.show();
    }

    private void getOrgSports(){
        String url = ServerUrl.BASE_URL + "/runningGroup/getSports";
        // The loading dialog opened here is closed first thing in both the response and the error
        // callbacks.
        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "getOrgSports-response:" + response);
                        // Finishes only the indicator that started this request; for a load with
                        // refreshType 0 neither is touched.
                        if(refreshType == 1) {
                            smartRL_events.finishRefresh(0, true);
                        } else if(refreshType == 2) {
                            smartRL_events.finishLoadMore();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // When success is false, nothing below runs: the rows and the empty
                            // tip stay as they were.
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                            if(success) {
                                JSONArray jsonArray = NullableJSONObjectUtils.getJSONArray(jsonObject,"value");
                                // A non-empty page hides the empty tip and copies its items into
                                // eventsDataList before they reach the adapter.
                                if(jsonArray.length() > 0) {
                                    tv_empty_tips.setVisibility(View.GONE);
                                    eventsDataList.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                        eventsDataList.add(jsonObject1);
                                    }
                                    // Load-more appends the page after the rows already shown; a
                                    // first load, refresh or post-create reload clears the adapter
                                    // first, so page 0 replaces the list.
                                    if (refreshType != 2) {
                                        mAdapter.removeAll();
                                    }
                                    mAdapter.addAll(eventsDataList);
                                    // A short page means the server has nothing more: with size
                                    // 12, a page of 7 items marks the footer as having no more
                                    // data and shows a toast.
                                    if(jsonArray.length() < size) {
                                        smartRL_events.finishLoadMore(0, true, true);
                                        Utils.toastMessage(mContext, "已加载全部数据！");
                                    }
                                } else {
                                    // An empty load-more page only marks the end of the data; an
                                    // empty first page turns load-more off and shows the empty
                                    // tip.
                                    if(refreshType == 2) {
                                        smartRL_events.finishLoadMore(0, true, true);
                                        Utils.toastMessage(mContext, "已加载全部数据！");
                                    } else {
                                        smartRL_events.setEnableLoadMore(false);
                                        tv_empty_tips.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed response is only logged, and the indicators were already
                            // finished above.
                            e.printStackTrace();
                            LogUtils.i(TAG, "JSONException:" + e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "getOrgSports-error:" + error.toString());
                Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
                // A failed refresh finishes the header as failed; a failed load-more steps page
                // back and finishes the footer as failed.
                if(refreshType == 1) {
                    smartRL_events.finishRefresh(0, false);
                } else if(refreshType == 2) {
                    page--;
                    smartRL_events.finishLoadMore(false);
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Adds paging and the group id on top of the shared base parameters; Volley calls
                // this when it builds the request body.
                Map<String, String> stringStringMap = Utils.getBaseParams();
                stringStringMap.put("size", String.valueOf(size));
                stringStringMap.put("page", String.valueOf(page));
                stringStringMap.put("id", org_id);
                LogUtils.d(TAG, "getOrgSports-stringRequest:" + stringStringMap.toString());
                return stringStringMap;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Index of the row last opened for its detail screen; -1 is both the start value and the value
     * getAdapterPosition gives when the holder has no position.
     */
    private int deleteItem = -1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results count: a cancelled detail or create screen leaves the list and isChanged
        // as they are.
        if(resultCode == RESULT_OK) {
            if(requestCode == DELETEITEM) {
                isChanged = true;
                LogUtils.d(TAG, "onActivityResult--deleteItem:" + deleteItem);
                // This is the holder's adapter position at the time the row was opened.
                if(deleteItem!=-1) {
                    mAdapter.remove(deleteItem,1);
                }
            } else if(requestCode == CREATEEVENT) {
                isChanged = true;
                // After a create, the list reloads from the first page, replacing the rows.
                refreshType = 0;
                page = 0;
                getOrgSports();
            }
        }
    }

    @Override
    protected void onBack() {
        // Reports RESULT_OK only when a row was removed or an event was created while this screen
        // was open.
        if(isChanged) {
            setResult(RESULT_OK);
        }
        super.onBack();
    }

    /**
     * Keeps its own list of rows, separate from eventsDataList, and changes it only through
     * remove, removeAll, add and addAll, each of which sends the matching notify call.
     */
    private class OrgSportsAdapter extends RecyclerView.Adapter {
        private Context mContext;
        private List<JSONObject> mAdapterData = new ArrayList<>();

        public OrgSportsAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public int getItemViewType(int position) {
            // Gives each position its own view type, so RecyclerView reuses a holder only for the
            // same position.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_mine_event, parent, false);
            return new OrgSportsHolder(contentView);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof OrgSportsHolder) {
                OrgSportsHolder mHolder = (OrgSportsHolder) holder;
                // Fields are read with optString and optLong, which give "" or 0 for a missing key
                // instead of throwing.
                JSONObject eventItem = mAdapterData.get(position);
                final String sportID = eventItem.optString("id");
                eventItem.optString("type");
                String postImgSmall = eventItem.optString("postImgSmall");
                String name = eventItem.optString("name");
                long startTime = eventItem.optLong("startTime");
                long endTime = eventItem.optLong("endTime");
                String scope = eventItem.optString("scope");
                String scopeName = eventItem.optString("scopeName");
                String address = eventItem.optString("address");
                String cost = eventItem.optString("cost");
                String activityType = eventItem.optString("activityType");
                String state = eventItem.optString("state");
                final String action = eventItem.optString("action");

                final String id = sportID;

                mHolder.iv_mine_event_head.setDefaultImageResId(R.drawable.ic_other_event_head_default);
                mHolder.iv_mine_event_head.setErrorImageResId(R.drawable.ic_other_event_head_default);
                // postImgSmall is a path joined to the server base URL; the default image also
                // stands in when loading fails.
                String url = ServerUrl.BASE_URL + postImgSmall;
                mHolder.iv_mine_event_head.setImageUrl(url,imageLoader);
                mHolder.tv_mine_event_name.setText(name);
                // The end time is moved back 1000 before its date is formatted and " 24:00" is
                // appended, so with millisecond times an end of 06-02 00:00 shows as "06-01 24:00"
                // rather than the next day.
                mHolder.tv_mine_event_time.setText(Utils.setDateFormat(startTime, "MM-dd HH:mm") + "-" + Utils.setDateFormat(endTime - 1000, "MM-dd") + " 24:00");
                // A server-given scopeName wins; otherwise the tag is chosen from the scope code,
                // and an unknown code hides the tag.
                if(scopeName.equals("")) {
                    if("ORG".equals(scope)) {
                        mHolder.tv_mine_event_tag.setText("组织活动");
                        mHolder.tv_mine_event_tag.setVisibility(View.VISIBLE);
                    } else if("GROUP".equals(scope)) {
                        mHolder.tv_mine_event_tag.setText("跑团活动");
                        mHolder.tv_mine_event_tag.setVisibility(View.VISIBLE);
                    } else if("PRIVATE".equals(scope)) {
                        mHolder.tv_mine_event_tag.setText("个人活动");
                        mHolder.tv_mine_event_tag.setVisibility(View.VISIBLE);
                    } else {
                        mHolder.tv_mine_event_tag.setVisibility(View.GONE);
                    }
                } else {
                    mHolder.tv_mine_event_tag.setText(scopeName);
                    mHolder.tv_mine_event_tag.setVisibility(View.VISIBLE);
                }
                mHolder.tv_mine_event_address.setText(address);
                // A missing or empty cost reads as free; anything else is shown after a yuan sign
                // as given.
                if("".equals(cost)) {
                    mHolder.tv_mine_event_cost.setText("免费");
                } else {
                    mHolder.tv_mine_event_cost.setText("￥" + cost);
                }
                mHolder.tv_mine_event_type.setText(activityType);
                // The status colour is picked from the state text; a state matching none of these
                // keeps the colour the view already had.
                if("准备中".equals(state)) {
                    mHolder.tv_mine_event_status.setTextColor(getResources().getColor(R.color.white));
                } else if("报名中".equals(state)) {
                    mHolder.tv_mine_event_status.setTextColor(getResources().getColor(R.color.fc5d41));
                } else if("已报名".equals(state)) {
                    mHolder.tv_mine_event_status.setTextColor(getResources().getColor(R.color.colorEventBlue));
                } else if("进行中".equals(state)) {
                    mHolder.tv_mine_event_status.setTextColor(getResources().getColor(R.color.colorEventBlue));
                } else if("活动结束".equals(state)) {
                    mHolder.tv_mine_event_status.setTextColor(getResources().getColor(R.color.lunarTextColor));
                }
                mHolder.tv_mine_event_status.setText(state);

                // The listener is set again on every bind, so the click always uses this row's id
                // and action.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, EventInfoActivity.class);
                        intent.putExtra("Id", id);
                        intent.putExtra("Action", action);
                        // The holder's current adapter position, not the bind-time index.
                        deleteItem = holder.getAdapterPosition();
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(intent, DELETEITEM);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        /**
         * Removes at the same index itemCount times because the list shifts left after each
         * removal: remove(3, 2) drops the items first at 3 and 4.
         */
        protected void remove(int position,
                        int itemCount) {
            for (int i = 0; i < itemCount; i++) {
                mAdapterData.remove(position);
            }
            notifyItemRangeRemoved(position, itemCount);
        }

        /**
         * Used before a page-0 result is added, so the list holds only the new page.
         */
        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        /**
         * Inserts at a given index and notifies that one slot, so rows after it move down by one.
         */
        public void add(JSONObject data, int position) {
            mAdapterData.add(position, data);
            notifyItemInserted(position);
        }

        private void addAll(List<JSONObject> data) {
            // Appends at the end and notifies the range starting at the old size: 12 rows plus a
            // page of 5 notifies positions 12 to 16.
            int start = mAdapterData.size();
            mAdapterData.addAll(start, data);
            LogUtils.d(TAG, "mAdapterData.size()：" + mAdapterData.size());
            notifyItemRangeInserted(start, data.size());
        }

        /**
         * Looks up every child view once per inflated row so binding only sets text, images and
         * visibility.
         */
        private class OrgSportsHolder extends RecyclerView.ViewHolder {
            private NetworkImageView iv_mine_event_head;
            private TextView tv_mine_event_name;
            private TextView tv_mine_event_time;
            private TextView tv_mine_event_tag;
            private TextView tv_mine_event_address;
            private TextView tv_mine_event_participants_number;
            private TextView tv_mine_event_cost;
            private TextView tv_mine_event_type;
            private TextView tv_mine_event_status;

            public OrgSportsHolder(View itemView) {
                super(itemView);
                iv_mine_event_head = itemView.findViewById(R.id.iv_mine_event_head);
                tv_mine_event_name = itemView.findViewById(R.id.tv_mine_event_name);
                tv_mine_event_time = itemView.findViewById(R.id.tv_mine_event_time);
                tv_mine_event_tag = itemView.findViewById(R.id.tv_mine_event_tag);
                tv_mine_event_address = itemView.findViewById(R.id.tv_mine_event_address);
                tv_mine_event_participants_number = itemView.findViewById(R.id.tv_mine_event_participants_number);
                tv_mine_event_cost = itemView.findViewById(R.id.tv_mine_event_cost);
                tv_mine_event_type = itemView.findViewById(R.id.tv_mine_event_type);
                tv_mine_event_status = itemView.findViewById(R.id.tv_mine_event_status);
            }
        }
    }
}
