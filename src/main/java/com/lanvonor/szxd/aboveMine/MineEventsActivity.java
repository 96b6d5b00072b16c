/*
 * Shows the user's created and joined activities as a paged list fetched from the server, with
 * pull-to-refresh, pull-up load-more, a popup menu for creating new activities or challenges, and
 * removal of a row when its detail screen returns OK. initView sets up the list and refresh layout
 * and starts the first fetch. Each gesture sets refreshType and page before calling getMineEvents,
 * and its response handler reads refreshType to decide whether to replace or append rows and which
 * indicator to close. Row clicks store the clicked position in deleteItem, and onActivityResult
 * uses it to drop that row.
 */
package com.lanvonor.szxd.aboveMine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.baidu.mobstat.StatService;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveFind.CreateChallengeActivity;
import com.lanvonor.szxd.aboveFind.CreateEventsActivity;
import com.lanvonor.szxd.aboveFind.CreateOtherTypesEventsActivity;
import com.lanvonor.szxd.aboveFind.EventInfoActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import app.util.ScreenUtils;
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

public class MineEventsActivity extends BaseTitleActivity {

    private final String TAG = "MineEventsActivity";
    private TextView tv_empty_tips;//空数据提示TextView
    private RequestQueue requestQueue;
    /**
     * Static loader taken from the application in initView and passed by the adapter to every
     * row's NetworkImageView.
     */
    private static ImageLoader imageLoader;
    private SmartRefreshLayout smartRL_events;
    private RecyclerView rv_mine_events_list;
    /**
     * Stays 0 until the first gesture, so the initial load in initView closes neither indicator
     * and, if the result is empty, takes the non-load-more branch that shows the empty tip.
     */
    private int refreshType = 0; //1-refresh更新赛事、2-loadMore加载更多数据
    private MineEventsAdapter mAdapter;
    /**
     * Holds only the latest page: each non-empty response clears and refills it before its rows
     * are copied into the adapter, which keeps the accumulated rows.
     */
    private final List<JSONObject> eventsDataList = new ArrayList<>();
    /**
     * size is fixed at 12 rows per request. page is zero-based: a refresh resets it to 0 and each
     * load-more adds 1, so the second pull-up after a refresh sends page=2 and asks for rows 24 to
     * 35.
     */
    private int size = 12, page = 0;

    private PopupWindow normalWindow;
    private String[] mPopupTitles;
    /**
     * Request code passed to startActivityForResult by the row click and matched in
     * onActivityResult.
     */
    private final int DELETEITEM = 303;
    /**
     * -1 until a row is clicked; afterwards it holds the adapter position of the last clicked row,
     * which onActivityResult removes.
     */
    private int deleteItem = -1;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_mine_events, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // Network queue and image loader are shared application-wide objects, not created per
        // screen.
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();
        tv_empty_tips = findView(R.id.tv_empty_tips);
        smartRL_events = findView(R.id.smartRL_events);
        rv_mine_events_list = findView(R.id.rv_mine_events_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new MineEventsAdapter(this);
        rv_mine_events_list.setLayoutManager(layoutManager);
        rv_mine_events_list.setAdapter(mAdapter);
        // With auto load-more off, the next page is requested only by an explicit pull-up on the
        // footer, not by just scrolling to the bottom.
        smartRL_events.setEnableAutoLoadMore(false);
        smartRL_events.setRefreshHeader(new ClassicsHeader(this));
        smartRL_events.setRefreshFooter(new ClassicsFooter(this));
        smartRL_events.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The Handler is created on the main thread, so the runnable also runs there;
                // refreshType and page change only after the 100 ms delay, right before the
                // request is queued.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshType = 1;  //1-refresh更新数据、2-loadMore加载更多数据
                        // Asking for page 0 with refreshType 1 makes the response replace the
                        // adapter contents instead of appending.
                        page = 0;
                        getMineEvents();
                    }
                }, 100);
            }
        });
        smartRL_events.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshType = 2;  //1-refresh更新赛事、2-loadMore加载更多数据
                        // page advances before the request is sent. An empty load-more leaves it
                        // advanced, and a failed one steps it back so the next pull retries it.
                        page = page + 1;
                        getMineEvents();
                    }
                }, 100);
            }
        });
        isShowBack(true);
        isShowAdd(true);
        setTitle("我的活动");
        // First load runs with refreshType 0 and page 0.
        getMineEvents();
    }

    @Override
    protected void onShowAdd() {
        super.onShowAdd();
        // Each tap on the add button rebuilds the menu rows and shows the popup.
        initPopupWindow();
    }
    //获取我的赛事信息
    private void getMineEvents(){
        // Volley delivers both listeners on the main thread, so they can touch views and the
        // shared refreshType and page fields directly.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/recreationActivity/getCreatedAndJoinedActivities", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "getParticipantsList-response:" + response);
                // The indicator is closed before parsing, so it stops even when the body is not
                // valid JSON or success is false.
                if (refreshType == 1) {
                    smartRL_events.finishRefresh(0, true);
                } else if (refreshType == 2) {
                    smartRL_events.finishLoadMore();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // When this check fails, the list, the empty tip and page are all left as they
                    // are.
                    if (NullableJSONObjectUtils.getBoolean(jsonObject, "success")) {
                        JSONArray jsonArray = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                        if (jsonArray.length() > 0) {
                            tv_empty_tips.setVisibility(View.GONE);
                            eventsDataList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject valueJsonObject = jsonArray.getJSONObject(i);
                                eventsDataList.add(valueJsonObject);
                            }
                            // A refresh replaces everything; a load-more or the initial load
                            // appends. For example, after two pages the adapter holds 24 rows, and
                            // a refresh that returns 12 leaves it with 12.
                            if(refreshType == 1){//1-refresh更新赛事、2-loadMore加载更多数据
                                mAdapter.removeAll();
                            }
                            mAdapter.addAll(eventsDataList);
                        } else { //data数组为空
                            if(refreshType == 2) {//1-refresh更新赛事、2-loadMore加载更多数据
                                // Arguments are delay 0, success true and no-more-data true, so
                                // the footer shows its all-loaded state; page keeps the value that
                                // returned nothing.
                                smartRL_events.finishLoadMore(0, true, true);//加载更多数据时，数据加载完成后，显示所有数据加载完毕
                                Utils.toastMessage(MineEventsActivity.this,"已加载全部数据！");
                            }else {
                                // Reached on an empty refresh or an empty initial load: the list
                                // is cleared and the empty tip shown.
                                smartRL_events.setEnableLoadMore(false); //不是加载更多数据时，数据为空，则禁用SmartRefreshLayout控件上拉加载更多功能
                                mAdapter.removeAll();
                                tv_empty_tips.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.i(TAG, "JSONException:" + e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "getParticipantsList-error:" + error.toString());
                StatService.onEvent(MineEventsActivity.this, "getMineEvents", Utils.getBaiduEventLabel() + "&MineEventsActivity我的活动请求失败&error:" + error.toString());
                // Failure is reported to the indicator of the gesture in progress. A failed
                // load-more steps page back.
                if (refreshType == 1) {
                    smartRL_events.finishRefresh(0, false);
                } else if (refreshType == 2) {
                    smartRL_events.finishLoadMore(false);
                    page = page - 1;
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this while building the POST body, so size and page are read at
                // send time rather than when the request object is created.
                Map<String, String> params = Utils.getBaseParams();
                params.put("size", String.valueOf(size));//分页参数，每页数据量
                params.put("page", String.valueOf(page));//分页参数，页码，从0计数
                LogUtils.d(TAG, "getParticipantsList-stringRequest:" + params.toString());
                return params;

            }
        };
        // Queued without a tag, so several requests can be in flight if gestures overlap.
        requestQueue.add(stringRequest);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // initPopupWindow iterates this array, so it must be loaded before the add button is used;
        // the row texts are also what popupClickListener matches on.
        mPopupTitles = getResources().getStringArray(R.array.popupFindTitles);
    }

    @Override
    public void processClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail screen started from a row click uses this request code, and only
        // RESULT_OK removes a row.
        if (requestCode == DELETEITEM && resultCode == RESULT_OK) {
            LogUtils.d(TAG, "onActivityResult--deleteItem:" + deleteItem);
            if (deleteItem != -1){
                // Removes exactly one row at the stored index; rows after it shift up by one.
                mAdapter.remove(deleteItem,1);
            }
        }
    }

    /**the popup window*/
    private void initPopupWindow() {
        LinearLayout normalView = (LinearLayout) View.inflate(this, R.layout.popup_contacts_details_more_function, null);
        // One inflated row per title, in array order; the last row hides its divider line so the
        // menu ends without a trailing separator.
        for (int i = 0; i < mPopupTitles.length; i++) {
            View popupDetailsItem = LayoutInflater.from(this).inflate(R.layout.item_more_function, null, false);
            TextView tv_item_text = popupDetailsItem.findViewById(R.id.tv_item_text);
            TextView tv_item_line = popupDetailsItem.findViewById(R.id.tv_item_line);
            if (i == mPopupTitles.length - 1) {
                tv_item_line.setVisibility(View.GONE);
            }
            tv_item_text.setText(mPopupTitles[i]);
            tv_item_text.setOnClickListener(popupClickListener);
            normalView.addView(popupDetailsItem);
        }
        // The window is created once and kept in normalWindow; later calls reuse it with the
        // settings below.
        if (normalWindow == null) {
            normalWindow = new PopupWindow(normalView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        normalWindow.setFocusable(true);
        normalWindow.setAnimationStyle(R.style.popup_anim_style_horizontal_right);
        normalWindow.setTouchable(true);
        normalWindow.setOutsideTouchable(true);//点击popupWindow控件外屏幕弹出框消失
        // Dims the whole activity to 70% opacity while the popup is open.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.alpha = 0.7f;
        getWindow().setAttributes(wl);
        // Restores full opacity however the popup closes, whether by a menu click or a touch
        // outside.
        normalWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wlDismiss = getWindow().getAttributes();
                wlDismiss.alpha = 1f;
                getWindow().setAttributes(wlDismiss);
            }
        });
        /**第一个参数弹出框在哪个view的下面弹出*/
        normalWindow.showAsDropDown(rl_add_btn, ScreenUtils.getScreenWidth() - normalWindow.getWidth(),0,Gravity.BOTTOM);
    }

    /**
     * Handles every menu row: it acts on the row's displayed text, then always closes the popup,
     * even when the text matches neither branch.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            String idString = ((TextView) v).getText().toString();
            if (id == R.id.tv_item_text) {         //弹出弹窗菜单
                // Opens a bottom dialog with eight activity types; each option starts its own
                // creation screen or action.
                if("创建活动".equals(idString)){
                    new BaseBottomDialog.Builder(MineEventsActivity.this)
                            .setTitle("选择活动类型",0xFF666666)
                            .addOption("周跑", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                @Override
                                public void onOptionClick() {
                                    // The first three options start CreateEventsActivity with the
                                    // int extra "ActivityType" (0, 1 or 2) and the fixed extra
                                    // "Type" set to PRIVATE.
                                    Intent intent = new Intent();
                                    intent.setClass(MineEventsActivity.this, CreateEventsActivity.class);
                                    intent.putExtra("ActivityType",0);
                                    intent.putExtra("Type","PRIVATE");
                                    startActivity(intent);
                                }
                            })
                            .addOption("月跑", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                @Override
                                public void onOptionClick() {
                                    Intent intent = new Intent();
                                    intent.setClass(MineEventsActivity.this, CreateEventsActivity.class);
                                    intent.putExtra("ActivityType",1);
                                    intent.putExtra("Type","PRIVATE");
                                    startActivity(intent);
                                }
                            })
                            .addOption("约定跑", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                @Override
                                public void onOptionClick() {
                                    Intent intent = new Intent();
                                    intent.setClass(MineEventsActivity.this, CreateEventsActivity.class);
                                    intent.putExtra("ActivityType",2);
                                    intent.putExtra("Type","PRIVATE");
                                    startActivity(intent);
                                }
                            })
                            .addOption("线上赛事", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                @Override
                                public void onOptionClick() {
                                    // Goes through the static MainActivity.instance instead of
                                    // an Intent, so that instance must exist when this option is
                                    // chosen.
                                    MainActivity.instance.onClickRecommendItem("OnlineGameCreation","");
                                }
                            })
                            .addOption("训练", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                @Override
                                public void onOptionClick() {
                                    // The last four options use the lowercase key "activityType"
                                    // and pass the option's own label as a String, not a number.
                                    Intent intent = new Intent();
                                    intent.setClass(MineEventsActivity.this, CreateOtherTypesEventsActivity.class);
                                    intent.putExtra("activityType","训练");
                                    startActivity(intent);
                                }
                            })
                            .addOption("娱乐", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                @Override
                                public void onOptionClick() {
                                    Intent intent = new Intent();
                                    intent.setClass(MineEventsActivity.this, CreateOtherTypesEventsActivity.class);
                                    intent.putExtra("activityType","娱乐");
                                    startActivity(intent);
                                }
                            })
                            .addOption("聚餐", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                @Override
                                public void onOptionClick() {
                                    Intent intent = new Intent();
                                    intent.setClass(MineEventsActivity.this, CreateOtherTypesEventsActivity.class);
                                    intent.putExtra("activityType","聚餐");
                                    startActivity(intent);
                                }
                            })
                            .addOption("会议", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                @Override
                                public void onOptionClick() {
                                    Intent intent = new Intent();
                                    intent.setClass(MineEventsActivity.this, CreateOtherTypesEventsActivity.class);
                                    intent.putExtra("activityType","会议");
                                    startActivity(intent);
                                }
                            })
                            .setCanceledOnTouchOutside(true)
                            .create()
                            .show();
                }else if("发起挑战".equals(idString)){
                    Intent intent = new Intent();
                    intent.setClass(MineEventsActivity.this,CreateChallengeActivity.class);
                    // Starts the challenge screen only if the package manager resolves the intent;
                    // otherwise the click just closes the popup.
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                }
            }
            // Runs for every click, after any dialog or activity has been started.
            if (normalWindow != null && normalWindow.isShowing()) {
                normalWindow.dismiss();
            }
        }
    };

    /**
     * Holds the rows in its own list; every mutator below changes that list and sends the matching
     * notify call, so RecyclerView's view of the positions stays in step.
     */
    private class MineEventsAdapter extends RecyclerView.Adapter {
        private Context mContext;
        private List<JSONObject> mAdapterData = new ArrayList<>();

        public MineEventsAdapter(Context context) {
            mContext = context;
        }

        /**
         * 创建活动条目视图
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_mine_event, parent, false);

            return new EventsHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof EventsHolder) {
                final EventsHolder eventsHolder = (EventsHolder) holder;
                // The opt getters return "" for a missing string, 0 for a missing long and false
                // for a missing boolean, so a row with absent fields still binds without throwing.
                final JSONObject jsonObject = mAdapterData.get(position);
                final String id = jsonObject.optString("id");
                String type = jsonObject.optString("type");
                String postImgSmall = jsonObject.optString("postImgSmall");
                String name = jsonObject.optString("name");
                long startTime = jsonObject.optLong("startTime");
                long endTime = jsonObject.optLong("endTime");
                String scope = jsonObject.optString("scope");
                String scopeName = jsonObject.optString("scopeName");
                boolean official = jsonObject.optBoolean("official");
                String address = jsonObject.optString("address");
                String cost = jsonObject.optString("cost");
                String activityType = jsonObject.optString("activityType");
                String state = jsonObject.optString("state"); //报名状态("准备中", "报名中", "已报名", "进行中", "活动结束")
                final String action = jsonObject.optString("action");
                eventsHolder.iv_mine_event_head.setDefaultImageResId(R.drawable.ic_other_event_head_default);
                eventsHolder.iv_mine_event_head.setErrorImageResId(R.drawable.ic_other_event_head_default);
                // The default and error images are set before the URL, so the placeholder shows
                // while loading and stays if the request fails; the image path is appended to the
                // server base URL.
                eventsHolder.iv_mine_event_head.setImageUrl(ServerUrl.BASE_URL + postImgSmall, imageLoader);
                eventsHolder.tv_mine_event_name.setText(name);
                // Start time shows month, day and time. The end part formats endTime less 1000
                // with month and day only, then appends the fixed text " 24:00", so the range
                // always ends at 24:00 of the day that shifted endTime falls on.
                eventsHolder.tv_mine_event_time.setText(Utils.setDateFormat(startTime, "MM-dd HH:mm") + "-"
                        + Utils.setDateFormat(endTime - 1000, "MM-dd") + " 24:00");
                // An empty scopeName hides the tag; any other value is shown and the tag is made
                // visible again, since a view may have been hidden by an earlier bind.
                if ("".equals(scopeName)) {
                    eventsHolder.tv_mine_event_tag.setVisibility(View.GONE);
                } else {
                    eventsHolder.tv_mine_event_tag.setText(scopeName);
                    eventsHolder.tv_mine_event_tag.setVisibility(View.VISIBLE);
                }
                if (official) {
                    eventsHolder.tv_event_official.setVisibility(View.VISIBLE);
                } else {
                    eventsHolder.tv_event_official.setVisibility(View.GONE);
                }
                eventsHolder.tv_mine_event_address.setText(address);
                // An empty cost is shown as 免费; anything else is prefixed with ￥, for example "30"
                // becomes ￥30.
                if ("".equals(cost)) {
                    eventsHolder.tv_mine_event_cost.setText("免费");
                } else {
                    eventsHolder.tv_mine_event_cost.setText("￥" + cost);
                }
                eventsHolder.tv_mine_event_type.setText(activityType);
                // Only these five state strings set a color; for any other value the text color is
                // left unchanged.
                if ("准备中".equals(state)) {//准备中
                    eventsHolder.tv_mine_event_status.setTextColor(getResources().getColor(R.color.white));
                } else if ("报名中".equals(state)) {//报名中
                    eventsHolder.tv_mine_event_status.setTextColor(getResources().getColor(R.color.fc5d41));
                } else if ("已报名".equals(state)) {//已报名
                    eventsHolder.tv_mine_event_status.setTextColor(getResources().getColor(R.color.colorEventBlue));
                } else if ("进行中".equals(state)) {//进行中
                    eventsHolder.tv_mine_event_status.setTextColor(getResources().getColor(R.color.colorEventBlue));
                } else if ("活动结束".equals(state)) {//活动结束
                    eventsHolder.tv_mine_event_status.setTextColor(getResources().getColor(R.color.lunarTextColor));
                }
                eventsHolder.tv_mine_event_status.setText(state);
                // The id and action captured at bind time are passed to the detail screen.
                eventsHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            Intent intent = new Intent(mContext, EventInfoActivity.class);
                            intent.putExtra("Id", id);
                            intent.putExtra("Action", action);
                            // The holder's current adapter position becomes the index removed in
                            // onActivityResult.
                            deleteItem = eventsHolder.getAdapterPosition();
                            startActivityForResult(intent, DELETEITEM);
                    }
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives each row its own view type, so RecyclerView reuses a
            // holder only for the same position.
            return position;
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        private class EventsHolder extends RecyclerView.ViewHolder {
            private NetworkImageView iv_mine_event_head;
            private TextView tv_mine_event_name;
            private TextView tv_mine_event_time;
            private TextView tv_mine_event_tag;
            private TextView tv_event_official;
            private TextView tv_mine_event_address;
            private TextView tv_mine_event_participants_number;
            private TextView tv_mine_event_cost;
            private TextView tv_mine_event_type;
            private TextView tv_mine_event_status;

            public EventsHolder(View itemView) {
                super(itemView);
                // Each view is looked up once per holder and reused on every bind.
                iv_mine_event_head = itemView.findViewById(R.id.iv_mine_event_head);
                tv_mine_event_name = itemView.findViewById(R.id.tv_mine_event_name);
                tv_mine_event_time = itemView.findViewById(R.id.tv_mine_event_time);
                tv_mine_event_tag = itemView.findViewById(R.id.tv_mine_event_tag);
                tv_event_official = itemView.findViewById(R.id.tv_event_official);
                tv_mine_event_address = itemView.findViewById(R.id.tv_mine_event_address);
                tv_mine_event_participants_number = itemView.findViewById(R.id.tv_mine_event_participants_number);
                tv_mine_event_cost = itemView.findViewById(R.id.tv_mine_event_cost);
                tv_mine_event_type = itemView.findViewById(R.id.tv_mine_event_type);
                tv_mine_event_status = itemView.findViewById(R.id.tv_mine_event_status);
            }
        }

        //移除操作
        protected void remove(int index, final int size) {
            // Removing at the same index size times works because each removal shifts the later
            // rows down; for example, index 2 with size 3 removes the rows first at positions 2, 3
            // and 4.
            for (int i = 0; i < size; i++) {
                mAdapterData.remove(index);
            }
            notifyItemRangeRemoved(index, size);
        }

        //清空操作
        private void removeAll() {
            // Clears the list and redraws everything, with no per-item animation.
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        /**
         * 往指定的位置添加数据
         */
        public void add(JSONObject addMessage, int position) {
            // Inserts before the row currently at position, which may equal the list size to
            // append; later rows shift down by one.
            mAdapterData.add(position, addMessage);
            notifyItemInserted(position);//当在index处插数据的时候调用这个函数
        }

        /**
         * 添加数据列表
         */
        private void addAll(List<JSONObject> jsonObjectList) {
            // New rows go after the existing ones, and only that range is announced. For example,
            // 12 existing rows plus 12 new ones gives positionStart 12, count 12 and size 24.
            int positionStart = mAdapterData.size();
            mAdapterData.addAll(positionStart, jsonObjectList);
            LogUtils.d(TAG,"mAdapterData.size()："+mAdapterData.size());
            notifyItemRangeInserted(positionStart, jsonObjectList.size());
        }

    }
}
