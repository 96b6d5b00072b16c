/*
 * Shows a running group's members in a paged list with pull-down refresh and push-up load-more.
 * Each row shows group points, role badges, a gender icon and an avatar. initView reads the group
 * id and the caller's member type from the intent, wires the list, and fetches page 0. The pull
 * and push callbacks set refreshType and page, then call the same fetch, whose reply replaces or
 * appends rows. Other POST helpers change the owner, roles, member flags or membership. isChanged
 * records such edits, and onBack turns them into RESULT_OK for the caller.
 */
package com.lanvonor.szxd.aboveMine;

import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgMembersSearchActivity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveMessage.ContactsDetailsActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.lanvonor.szxd.view.LFSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组织积分排名
 */

public class OrgMembersPointsListActivity extends BaseTitleActivity {

    /**
     * Log tag taken from the runtime class name, so every LogUtils call on this screen is grouped
     * under it.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Captures the activity itself at construction; the adapter, toasts and intents all use it as
     * their Context.
     */
    private Context mContext = this;

    /**
     * Both fields are assigned in initView before the adapter is created; the adapter reads
     * imageLoader when it binds avatars.
     */
    private RequestQueue requestQueue;
    private static ImageLoader imageLoader;

    /**
     * Only the value 2 makes the fetch reply append rows; 0 and 1 both replace the whole list. The
     * value stays after a fetch, so a later fetch reuses the last mode unless its caller sets it
     * again.
     */
    private int refreshType = 0; // 0:首次加载，1：刷新，2：加载

    private LFSwipeRefreshLayout srl_run_group_members_points_list;
    private RecyclerView rv_run_group_members_points_list;
    RunGroupMembersListAdapter mAdapter;

    /**
     * These header and footer child views are filled by createHeaderView and createFooterView, and
     * the pull and push callbacks change them, so those two methods must run before any callback
     * fires.
     */
    private ProgressBar progressBar, footerProgressBar;
    private TextView textView, footerTextView;
    private ImageView imageView, footerImageView;

    /**
     * Zero-based page index sent with each fetch. Refresh resets it to 0 and load-more increments
     * it before sending, so the third push-up after a refresh requests page 3.
     */
    private int page = 0;
    /**
     * Page size sent to the server and also the end-of-data threshold: a reply with fewer than 20
     * rows triggers the all-loaded toast when the caller allows it.
     */
    private final int size = 20;
    private TextView tv_org_points_search_input;

    private String groupId; // 跑步团体ID
    /**
     * The caller's own member type from the intent, -1 when the extra is absent; it is only
     * forwarded to the search screen.
     */
    private int selfMemberType;

    /**
     * Set when members change here or through the search screen; onBack turns it into RESULT_OK
     * for the caller.
     */
    private boolean isChanged = false;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_run_group_members_points_list, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // The queue and image loader must be in place before the first fetch below and before any
        // row binds.
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();
        // Group id from the launching intent; every request below sends it.
        groupId = getIntent().getStringExtra("Group_ID");
        selfMemberType = getIntent().getIntExtra("Member_Type", -1);
        LogUtils.d(TAG, "groupId:" + groupId + "--selfMemberType:" + selfMemberType);

        tv_org_points_search_input = (TextView) findView(R.id.tv_org_points_search_input);

        srl_run_group_members_points_list = (LFSwipeRefreshLayout) findView(R.id.srl_run_group_members_points_list);
        rv_run_group_members_points_list = (RecyclerView) findView(R.id.rv_run_group_members_points_list);
        isShowBack(true);
        setTitle("成员积分");
        // 设置RecyclerView 布局管理器为垂直排布
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // 设置适配器
        mAdapter = new RunGroupMembersListAdapter(mContext);

        // 设置RecyclerView 布局管理器
        rv_run_group_members_points_list.setLayoutManager(layoutManager);
        // 设置RecyclerView 适配器
        rv_run_group_members_points_list.setAdapter(mAdapter);
        // init SwipeRefreshLayout
        initSwipeRefreshLayout();

        // First load with refreshType still 0 and page 0, so the reply replaces the empty list and
        // may show the end-of-data toast.
        getMembersPointsListById(true);
    }

    /**
     * 初始化下拉刷新和加载控件
     */
    private void initSwipeRefreshLayout() {
        srl_run_group_members_points_list.setRefreshing(false);
        srl_run_group_members_points_list.setHeaderViewBackgroundColor(0xFF2A2A2A);
        // createHeaderView and createFooterView also store their child views in fields that the
        // listeners registered below rely on.
        srl_run_group_members_points_list.setHeaderView(createHeaderView());
        srl_run_group_members_points_list.setFooterView(createFooterView());
        srl_run_group_members_points_list.setTargetScrollWithLayout(true);

        // Pull-down shows the refreshing state, then after 100 ms hides the spinner and fetches
        // page 0 in replace mode.
        srl_run_group_members_points_list.setOnPullRefreshListener(new LFSwipeRefreshLayout.OnPullRefreshListener() {

            @Override
            public void onRefresh() {
                LogUtils.d(TAG, "刷新ing");
                textView.setText("正在刷新");
                imageView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner is stopped before the request is sent, so it does not wait
                        // for the server reply.
                        srl_run_group_members_points_list.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                        LogUtils.d(TAG, "刷新完成");
                        // 刷新完成，请求最新数据
                        refreshType = 1;
                        page = 0;
                        getMembersPointsListById(true);
                    }
                }, 100);
            }

            @Override
            public void onPullEnable(boolean enable) {
                // enable is true once the pull is far enough to refresh; the arrow then turns 180
                // degrees to show that releasing will refresh.
                textView.setText(enable ? "松开刷新" : "下拉刷新");
                imageView.setVisibility(View.VISIBLE);
                imageView.setRotation(enable ? 180 : 0);
            }

            @Override
            public void onPullDistance(int distance) {
                // empty
            }

        });
        // Push-up follows the same pattern as pull-down, but it advances page and appends rows.
        srl_run_group_members_points_list.setOnPushLoadMoreListener(new LFSwipeRefreshLayout.OnPushLoadMoreListener() {

            @Override
            public void onLoadMore() {
                footerTextView.setText("正在加载...");
                footerImageView.setVisibility(View.GONE);
                footerProgressBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        footerImageView.setVisibility(View.VISIBLE);
                        footerProgressBar.setVisibility(View.GONE);
                        srl_run_group_members_points_list.setLoadMore(false);
                        // 加载完成，请求最新数据
                        refreshType = 2;
                        // Example: after the first load page is 0, so this push-up requests page
                        // 1, and its rows go after the existing 20.
                        page++;
                        getMembersPointsListById(true);
                    }
                }, 100);
            }

            @Override
            public void onPushEnable(boolean enable) {
                footerTextView.setText(enable ? "松开加载" : "上拉加载");
                footerImageView.setVisibility(View.VISIBLE);
                // The footer arrow uses the opposite rotation to the header: 0 degrees when
                // releasing will load, 180 otherwise.
                footerImageView.setRotation(enable ? 0 : 180);
            }

            @Override
            public void onPushDistance(int distance) {
                // empty
            }
        });
    }

    /**
     * 获取组织成员
     */
    private void getMembersPointsListById(boolean isToast) {
        // Posts one page request and merges the reply into the adapter; isToast decides whether a
        // short page shows the all-loaded toast. The list holds only this reply's rows, because
        // each call makes a new list.
        final List<JSONObject> loadMoreDataList = new ArrayList<JSONObject>();
        // 用StringRequest请求数据
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/runningGroup/getMembersByGroupId", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "getMembersPointsListById-response:" + response);
                try {
                    JSONObject jobj = new JSONObject(response);
                    // When success is false nothing is merged and the old rows stay.
                    boolean success = NullableJSONObjectUtils.getBoolean(jobj, "success");
                    if (success) {
                        JSONObject value = NullableJSONObjectUtils.getJSONObject(jobj, "value");
                        JSONArray jsonArray = NullableJSONObjectUtils.getJSONArray(value, "list");
                        // Rows are copied in the order the server returned them, and the adapter
                        // keeps that order.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jobj_hero = jsonArray.getJSONObject(i);
                            loadMoreDataList.add(jobj_hero);
                        }
                        // 更新新数据
                        if (refreshType == 2) {
                            // refreshType 2 appends after the existing rows; any other value
                            // clears the list and shows only this reply.
                            mAdapter.addAll(loadMoreDataList);
                        } else {
                            mAdapter.changedAll(loadMoreDataList);
                        }
                        // Example: with size 20, a reply of 13 rows and isToast true shows the
                        // all-loaded toast; a reply of exactly 20 rows shows nothing, even when no
                        // further page exists.
                        if (jsonArray.length() < size && isToast) {
                            Utils.toastMessage(mContext, "已加载全部数据！");
                        }
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only printed, and the list keeps its
                    // previous contents.
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network errors are only logged here, with no toast, and the list stays as it
                // was.
                LogUtils.d(TAG, "getMembersPointsListById-error:" + volleyError.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // request参数
                Map<String, String> params = Utils.getBaseParams();
                params.put("id", groupId);
                // Volley calls getParams when it builds the request body, so page is read at send
                // time, not when this request object was created.
                params.put("page", String.valueOf(page));
                params.put("size", String.valueOf(size));
                LogUtils.d(TAG, "getMembersPointsListById-stringRequest:" + params.toString());
                return params;
            }
        };

        // 将请求加入消息队列
        requestQueue.add(stringRequest);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The search box is the only view registered here; processClick handles its click.
        setOnClick(tv_org_points_search_input);
    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.tv_org_points_search_input:
                Intent intent = new Intent(mContext, OrgMembersSearchActivity.class);
                intent.putExtra("Group_ID", groupId);
                intent.putExtra("Member_Type", selfMemberType);
                // Passes the group id and member type on to the search screen; 40002 is the
                // request code checked in onActivityResult.
                startActivityForResult(intent, 40002);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result for request 40002 reloads. It marks the list changed and fetches page
        // 0 in replace mode without the end-of-data toast.
        if (resultCode == RESULT_OK) {
            if (requestCode == 40002) {
                // 刷新列表
                isChanged = true;
                refreshType = 1;
                page = 0;
                getMembersPointsListById(false);
            }
        }

    }

    /**
     * 重写后退方法
     */
    @Override
    protected void onBack() {
        // The caller learns of changes only through this result; otherwise the activity result
        // stays at its default.
        if (isChanged) {
            setResult(RESULT_OK);
        }
        super.onBack();
    }

    /**
     * 这里返回的是底部加载更多的View，你可以自定义
     *
     * @return 加载更多
     */
    private View createFooterView() {
        // The footer is inflated without a parent, and its children are stored in the footer
        // fields used by the push callbacks.
        View footerView = LayoutInflater.from(srl_run_group_members_points_list.getContext())
                .inflate(R.layout.swipe_refresh_layout_footer, null);

        footerProgressBar = (ProgressBar) footerView.findViewById(R.id.footer_pb_view);
        footerImageView = (ImageView) footerView.findViewById(R.id.footer_image_view);
        footerTextView = (TextView) footerView.findViewById(R.id.footer_text_view);
        // Starts in the idle footer state: arrow visible, spinner hidden.
        footerProgressBar.setVisibility(View.GONE);
        footerImageView.setVisibility(View.VISIBLE);
        footerImageView.setImageResource(R.drawable.down_arrow);
        footerTextView.setText("上拉加载更多...");

        return footerView;
    }

    /**
     * 这个是下拉刷新的View，你可以自定义
     *
     * @return 下拉刷新
     */
    private View createHeaderView() {
        View headView = LayoutInflater.from(srl_run_group_members_points_list.getContext())
                .inflate(R.layout.swipe_refresh_layout_head, null);

        // The header children are stored in fields for the pull callbacks, starting in the idle
        // state with the arrow shown and the spinner hidden.
        progressBar = (ProgressBar) headView.findViewById(R.id.pb_view);
        textView = (TextView) headView.findViewById(R.id.text_view);
        textView.setText("下拉刷新");
        imageView = (ImageView) headView.findViewById(R.id.image_view);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.down_arrow);
        progressBar.setVisibility(View.GONE);

        return headView;
    }

    /**
     * 团长转让
     * @param targetUserId 转让的成员id
     */

    private void orgChangeOwner(final String targetUserId){
        // Asks the server to make targetUserId the group owner, and closes the loading dialog
        // whichever way the request ends.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/runningGroup/changeOwner", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "orgChangeOwner-response:" + response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // This handler reads success with optBoolean, which yields false when the key
                    // is absent.
                    boolean success = jsonObject.optBoolean("success");
                    if (success){
                        // The change flag is set before onBack, so leaving right after a
                        // successful transfer returns RESULT_OK.
                        isChanged=true;
                        Utils.toastMessage(mContext,"团长转让成功");
                        onBack();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.i(TAG,"orgChangeOwner--JSONException:"+e.getMessage());
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "orgChangeOwner-error:" + volleyError.toString());
                // Unlike the list fetch, this failure path tells the user the network is poor.
                Utils.toastMessage(mContext,"当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // request参数
                Map<String, String> params = Utils.getBaseParams();
                params.put("groupId", groupId);
                params.put("targetUser", targetUserId);
                LogUtils.d(TAG, "orgChangeOwner-stringRequest:" + params.toString());
                return params;
            }
        };

        // 将请求加入消息队列
        requestQueue.add(stringRequest);
    }

    /**
     *
     * 设置成员的身份类型
     * memberType
     *  3.管理员
     *  5.副团长
     *  7.团长
     */
    private void grantMemberType(final String targetUserId, final int memberType) {

        // Sends the new role code for targetUserId, using the codes in the Javadoc. It does not
        // set isChanged, so a role change alone does not return RESULT_OK.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/runningGroup/grantMemberType", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "grantMemberType-response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                    if (status) {
                        Utils.toastMessage(mContext, "设置成功");
                        // Refetches without resetting page or refreshType, so the reply is merged
                        // using the mode and page the last fetch left behind.
                        getMembersPointsListById(false);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d(TAG, "grantMemberType-error:" + volleyError.toString());
                Utils.toastMessage(mContext,"当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // request参数
                Map<String, String> params = Utils.getBaseParams();
                params.put("groupId", groupId);
                params.put("targetUser", targetUserId);
                // The int goes out as its decimal string, so role 5 is sent as "5".
                params.put("memberType", String.valueOf(memberType));
                LogUtils.d(TAG, "grantMemberType-stringRequest:" + params.toString());
                return params;
            }
        };

        // 将请求加入消息队列
        requestQueue.add(stringRequest);
    }

    /**
     *
     * 更改队员的信息
     * @param targetUserId 成员id
     * @param paramsKey 参数名
     * @param value 参数开关
     */
    private void changeMemberInfo(final String targetUserId, final String paramsKey, final boolean value) {
        // Sets one on/off member field named by paramsKey for targetUserId, then refetches on
        // success. Like grantMemberType, it leaves isChanged, page and refreshType as they are.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/runningGroup/changeMemberInfo", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "changeMemberInfo-response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                    if (status) {
                        Utils.toastMessage(mContext, "设置成功");
                        getMembersPointsListById(false);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d(TAG, "changeMemberInfo-error:" + volleyError.toString());
                Utils.toastMessage(mContext,"当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // request参数
                Map<String, String> params = Utils.getBaseParams();
                params.put("groupId", groupId);
                params.put("targetUser", targetUserId);
                // The boolean goes out as "true" or "false" under the given key.
                params.put(paramsKey, String.valueOf(value));
                LogUtils.d(TAG, "changeMemberInfo-stringRequest:" + params.toString());
                return params;
            }
        };

        // 将请求加入消息队列
        requestQueue.add(stringRequest);
    }

    /**
     *
     * 删除队员
     * @param targetUserId 成员id
     */
    private void deleteMember(final String targetUserId) {
        // Removes targetUserId from the group through the exit endpoint. The single id is sent as
        // the userIdList value.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/runningGroup/exitGroup", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "deleteMember-response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                    if (status) {
                        Utils.toastMessage(mContext, "删除成功");
                        // Marks the list changed so that leaving returns RESULT_OK, then refetches
                        // with the current page and refreshType.
                        isChanged = true;
                        getMembersPointsListById(false);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d(TAG, "deleteMember-error:" + volleyError.toString());
                Utils.toastMessage(mContext,"当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // request参数
                Map<String, String> params = Utils.getBaseParams();
                params.put("groupId", groupId);
                params.put("userIdList", targetUserId);
                LogUtils.d(TAG, "deleteMember-stringRequest:" + params.toString());
                return params;
            }
        };

        // 将请求加入消息队列
        requestQueue.add(stringRequest);
    }

    /**
     * Holds the rows as raw JSONObjects and binds each one to a MemberPointsHolder; the activity
     * fills it through addAll and changedAll.
     */
    private class RunGroupMembersListAdapter extends RecyclerView.Adapter {

        private List<JSONObject> mAdapterData = new ArrayList<JSONObject>();
        private Context mContext;

        @Override
        public int getItemViewType(int position) {
            // RecyclerView reuses a holder only for the same view type, so with one type per
            // position a holder is reused only at the position it was made for. onCreateViewHolder
            // ignores the type and always inflates the same layout.
            return position;
        }

        public RunGroupMembersListAdapter(Context ctx) {
            mContext = ctx;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent for its layout params without attaching, as RecyclerView
            // attaches the view itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_run_group_members_points, parent, false);
            return new MemberPointsHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof MemberPointsHolder) {
                MemberPointsHolder MPHolder= (MemberPointsHolder) holder;
                // The divider is hidden above the first row only; the else branch restores it when
                // a holder is bound again.
                if (position==0){
                    MPHolder.tv_divider_points_line.setVisibility(View.GONE);
                }else {
                    MPHolder.tv_divider_points_line.setVisibility(View.VISIBLE);
                }

                // 获取数据
                JSONObject curObj = mAdapterData.get(position);
                // 队员姓名
                String user1Name = curObj.optString("nickName");
                // 队员简介签名
                String user1Description = curObj.optString("content");
                // 头像图片地址
                String user1Portrait = curObj.optString("portraitSmall");
                //队员性别(1:男;2:女)
                int user1Sex = curObj.optInt("gender");
                //队员id
                final String userId = curObj.optString("userId");
                //队员积分
                String points = curObj.optString("points");
                // 成员类型 3.管理员 5.副团长 7.团长
                int user1Type = curObj.optInt("memberType",0);
                // 是否为领队(false:不是;true:是)
                boolean teamMentor = curObj.optBoolean("teamMentor");
                // 是否为志愿者(false:不是;true:是)
                boolean teamVolunteer = curObj.optBoolean("teamVolunteer");
                // 志愿者标识
                int volunteerFlag = curObj.optInt("volunteerFlag",0);
                //是否不参与跑步团体活动(false:不是;true:是)
                boolean notAttendingActivities = curObj.optBoolean("notAttendingActivities");


                // optString gives an empty string for a missing key, so a member without points
                // shows 团积分:0. A value "35" shows 团积分:35.
                if (points!=null){
                    if (points.equals("")){
                        MPHolder.tv_run_group_members_points.setText( "团积分:0");
                    }else {
                        MPHolder.tv_run_group_members_points.setText( "团积分:"+points);
                    }
                }else {
                    MPHolder.tv_run_group_members_points.setText( "团积分:0");
                }

                //普通成员不显示身份,其余均显示身份
                if (user1Type==7){
                    MPHolder.tv_member_points_manager.setText("团长");
                    MPHolder.tv_member_points_manager.setVisibility(View.VISIBLE);
                }else if (user1Type==5){
                    MPHolder.tv_member_points_manager.setText("副团长");
                    MPHolder.tv_member_points_manager.setVisibility(View.VISIBLE);
                }else if (user1Type==3){
                    MPHolder.tv_member_points_manager.setText("管理员");
                    MPHolder.tv_member_points_manager.setVisibility(View.VISIBLE);
                }else {
                    MPHolder.tv_member_points_manager.setVisibility(View.GONE);
                }
                // The mentor and volunteer badges follow their flags, and optBoolean yields false
                // when a flag is missing, which hides the badge.
                if (teamMentor){
                    MPHolder.tv_member_points_mentor.setVisibility(View.VISIBLE);
                }else {
                    MPHolder.tv_member_points_mentor.setVisibility(View.GONE);
                }
                if (teamVolunteer){
                    MPHolder.tv_member_points_volunteer.setVisibility(View.VISIBLE);
                }else {
                    MPHolder.tv_member_points_volunteer.setVisibility(View.GONE);
                }

                // 队员姓名
                MPHolder.tv_member_points_name.setText(user1Name);
                // 签名
                MPHolder.iv_member_points_introduction.setText(user1Description);
                // 加载用户头像
                MPHolder.cniv_member_points_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                MPHolder.cniv_member_points_head.setErrorImageResId(R.drawable.ic_user_head_default);
                // The avatar URL is BASE_URL followed by the portraitSmall path, with the default
                // head image set for both the placeholder and the error case.
                MPHolder.cniv_member_points_head.setImageUrl(ServerUrl.BASE_URL + user1Portrait, imageLoader);
                // 性别(1:男;2:女)
                if (user1Sex == 1) {
                    MPHolder.iv_member_points_gender.setImageResource(R.drawable.ic_gender_male);
                    MPHolder.iv_member_points_gender.setVisibility(View.VISIBLE);
                } else if (user1Sex == 2) {
                    MPHolder.iv_member_points_gender.setImageResource(R.drawable.ic_gender_female);
                    MPHolder.iv_member_points_gender.setVisibility(View.VISIBLE);
                } else {
                    MPHolder.iv_member_points_gender.setVisibility(View.GONE);
                }

                ((MemberPointsHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 打开联系人详情
                        if ("10000".equals(userId)) {

                            Utils.toastMessage(mContext, "我是您的智能助理机器人小会：）");
                        } else {
                            Intent intent = new Intent(mContext, ContactsDetailsActivity.class);
                            intent.putExtra(AppConfig.ACTION_KEY, "AddressList");
                            intent.putExtra(AppConfig.ID_KEY, userId);
                            startActivity(intent);
                        }

                    }
                });

            }
        }

        // 从这里获得表的长度
        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        protected void remove(int position, int itemCount) {
            // Removes at the same index itemCount times, because each removal shifts later rows
            // left. For example, remove(3, 2) drops the rows first found at 3 and 4; a range past
            // the end throws.
            for (int i = 0; i < itemCount; i++) {
                mAdapterData.remove(position);
            }
            notifyItemRangeRemoved(position, itemCount);
        }

        private void removeAll() {
            // Empties the list and rebinds everything, leaving an empty view.
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        /**
         * 加载更多数据
         * @param newDataList
         */

        private void addAll(List<JSONObject> newDataList) {
            LogUtils.d(TAG, "mAdapterData.size()：" + mAdapterData.size());
            // New rows go after the current last row. For example, 20 existing rows plus 20 new
            // ones notify an insert starting at 20 with count 20, so only rows 20 to 39 are bound.
            int insertStart = mAdapterData.size();
            mAdapterData.addAll(insertStart, newDataList);
            notifyItemRangeInserted(insertStart, newDataList.size());
        }

        /**
         * 刷新数据
         * @param newDataList
         */
        private void changedAll(List<JSONObject> newDataList) {
            // Full replacement; notifyDataSetChanged rebinds every visible row, because no
            // per-position changes are reported.
            mAdapterData.clear();
            mAdapterData.addAll(newDataList);
            notifyDataSetChanged();
        }

        public void changed(JSONObject newDataList, int position) {
            // Replaces one row in place and rebinds only that position; position must lie between
            // 0 and size minus 1, or ArrayList.set throws.
            mAdapterData.set(position, newDataList);
            notifyItemChanged(position);
        }

        /**
         * 团积分
         */
        private class MemberPointsHolder extends RecyclerView.ViewHolder {

            private CircleNetworkImageView cniv_member_points_head;
            private TextView tv_member_points_name;
            private ImageView iv_member_points_gender;
            private TextView tv_member_points_manager;
            private TextView tv_member_points_mentor;
            private TextView tv_member_points_volunteer;
            private TextView iv_member_points_introduction;
            private TextView tv_run_group_members_points;
            private TextView tv_divider_points_line;

            public MemberPointsHolder(View view) {
                super(view);
                // Each row view is looked up once when the holder is created, so binding needs no
                // further lookups.
                tv_divider_points_line= (TextView) view.findViewById(R.id.tv_divider_points_line);
                cniv_member_points_head = (CircleNetworkImageView) view.findViewById(R.id.cniv_member_points_head);
                tv_member_points_name= (TextView)view.findViewById(R.id.tv_member_points_name);
                iv_member_points_gender= (ImageView)view.findViewById(R.id.iv_member_points_gender);
                tv_member_points_manager= (TextView)view.findViewById(R.id.tv_member_points_manager);
                tv_member_points_mentor= (TextView)view.findViewById(R.id.tv_member_points_mentor);
                tv_member_points_volunteer= (TextView)view.findViewById(R.id.tv_member_points_volunteer);
                iv_member_points_introduction= (TextView)view.findViewById(R.id.iv_member_points_introduction);
                tv_run_group_members_points= (TextView)view.findViewById(R.id.tv_run_group_members_points);
            }
        }
    }
}
