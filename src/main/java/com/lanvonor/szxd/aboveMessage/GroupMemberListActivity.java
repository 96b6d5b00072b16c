/*
 * Shows the members of one chat group in a vertical RecyclerView, and in "Delete_Member" mode lets
 * the user remove members who are not the group owner. initView parses the GroupInfo JSON extra,
 * wires the adapter and loads every member in one batch. Binding picks each row's label, gender
 * icon, owner tag and whether the delete icon shows. A delete tap asks for confirmation, then
 * posts to the server; only a success response removes the row and sets the flag that makes back
 * navigation return RESULT_OK. Tapping a row opens contact details for that member.
 */
package com.lanvonor.szxd.aboveMessage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.GroupInfo;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMemberListActivity extends BaseTitleActivity {

    private final String TAG = "GroupMemberListActivity";
    private Gson mGson = new Gson();
    //群信息
    private GroupInfo mGroupInfo;
    /**
     * Read once from the "Function_Type" extra; only "Delete_Member" makes delete icons appear,
     * and any other value, null included, shows a plain list.
     */
    private String function_type;
    private RequestQueue requestQueue;
    /**
     * Static, and reassigned from SApplication in each initView; every portrait load in the
     * adapter goes through it.
     */
    private static ImageLoader imageLoader;
    private RecyclerView recycler_view_group_member_list;
    private MyGroupMemberListAdapter mAdapter;
    /**
     * Holds the outcome of the most recent delete response, so a later failed delete clears an
     * earlier success; onBack reads it to choose the result code.
     */
    private boolean isDeleteSuccess;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_group_member_list, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // 接收传递过来的参数
        String groupInfoJson = getIntent().getStringExtra("GroupInfoJson");
        //点击"查看群成员"功能按钮，Function_Type为Group_Member；
        //点击"删除群成员"功能按钮，Function_Type为Delete_Member
        function_type = getIntent().getStringExtra("Function_Type");
        LogUtils.d(TAG, "getIntent--function_type:" + function_type + "--groupInfoJson:" + groupInfoJson);

        // mGroupInfo feeds the member list, the owner checks in every bind and the groupId of each
        // delete request, so the GroupInfoJson extra has to be present and parse.
        mGroupInfo = mGson.fromJson(groupInfoJson, GroupInfo.class);

        isShowBack(true);
        setTitle("群成员");

        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();

        recycler_view_group_member_list = (RecyclerView) findView(R.id.recycler_view_group_member_list);

        // 绑定适配器
        mAdapter = new MyGroupMemberListAdapter(this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view_group_member_list.setLayoutManager(linearLayoutManager);
        recycler_view_group_member_list.setAdapter(mAdapter);

        // All members are appended in one batch; the list must be non-null because
        // ArrayList.addAll rejects null.
        List<UserBasicInfo> members = mGroupInfo.getMembers();
        mAdapter.addAll(members);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onBack() {
        // Sets RESULT_OK only when the last delete succeeded, so the caller can tell the member
        // list changed; otherwise no result is set here.
        if(isDeleteSuccess) {
            setResult(RESULT_OK);
        }
        super.onBack();
    }

    @Override
    public void processClick(View v) {

    }

    /**
     * On success the row is looked up again by member id, because earlier removals shift every
     * row after them.
     */
    private void deleteChatGroupMember(String memberId, final int position) {
        final String finalMemberId = memberId;
        // POST whose form body comes from getParams below; both listeners run only after the
        // request finishes, by which time the list may have changed.
        final UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/chatGroup/deleteChatGroupMemebersById", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "deleteChatGroupMember-response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                    String message = NullableJSONObjectUtils.getString(jsonObject, "message");
                    // Recorded before the row lookup, so a success whose member is no longer
                    // listed still counts for onBack.
                    isDeleteSuccess = success;
                    if (success) {
                        // Removes the row that holds this member now, looked up by id, so the list
                        // shrinks only after the server reports success.
                        int currentPosition = -1;
                        for (int i = 0; i < mAdapter.mAdapterData.size(); i++) {
                            if (finalMemberId.equals(mAdapter.mAdapterData.get(i).getUserId())) {
                                currentPosition = i;
                                break;
                            }
                        }
                        // If no row holds that id any more, nothing is removed, but the success
                        // toast still shows.
                        if (currentPosition >= 0) {
                            mAdapter.remove(currentPosition, 1);
                        }
                        Utils.toastMessage(GroupMemberListActivity.this, "群成员删除成功！");
                    } else {
                        // A refusal from the server is only logged; the user sees no message.
                        LogUtils.d(TAG, "deleteChatGroupMember--群成员删除失败！--message:" + message);
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON fails in the JSONObject constructor,
                    // before isDeleteSuccess is touched, and is otherwise ignored.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "deleteChatGroupMember-error:" + error.toString());
                // Network or HTTP failures show a generic retry toast and leave both the list and
                // isDeleteSuccess as they were.
                Utils.toastMessage(GroupMemberListActivity.this, "当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when building the request body; the shared base parameters are
                // extended with the member id under the key "id" and with the group's id.
                Map<String, String> baseParams = Utils.getBaseParams();
                baseParams.put("id", finalMemberId);
                baseParams.put("groupId", mGroupInfo.getGroupId());
                LogUtils.d(TAG, "deleteChatGroupMember-stringRequest:" + baseParams.toString());
                return baseParams;
            }
        };
        requestQueue.add(stringRequest);
    }


    private class MyGroupMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        /**
         * Backing list for every row; its indices are adapter positions, and each change is
         * followed by a notify call so the RecyclerView stays in step.
         */
        private List<UserBasicInfo> mAdapterData = new ArrayList<>();

        public MyGroupMemberListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position reports its own view type, so RecyclerView only reuses a holder for
            // the same position; for example, rows 0 and 1 never share a holder.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_member_list,
                    parent, false);
            return new GroupMemberListHolder(view, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            LogUtils.d(TAG, "onBindViewHolder");
            if (holder instanceof GroupMemberListHolder) {
                final GroupMemberListHolder groupMemberListHolder = (GroupMemberListHolder) holder;

                // position is the index at bind time; the click handlers below capture memberId
                // rather than this index.
                final UserBasicInfo userBasicInfo = mAdapterData.get(position);

                final String memberId = userBasicInfo.getUserId();
                LogUtils.d(TAG, "onBindViewHolder--memberId：" + memberId);

                //删除群成员（群主不可删除）
                if ("Delete_Member".equals(function_type) && !mGroupInfo.getAdminId().equals(memberId)) {
                    groupMemberListHolder.iv_delete_member.setVisibility(View.VISIBLE);
                } else {
                    groupMemberListHolder.iv_delete_member.setVisibility(View.GONE);
                }

                //加载网络头像
                groupMemberListHolder.niv_portrait.setDefaultImageResId(R.drawable.ic_user_head_default);
                // Default and error images are both the stock head image, so a portrait that is
                // missing or fails to load shows the same placeholder.
                groupMemberListHolder.niv_portrait.setErrorImageResId(R.drawable.ic_user_head_default);
                String portraitSmall = userBasicInfo.getPortraitSmall();
                // The stored portrait path is appended directly to BASE_URL to form the full
                // address.
                groupMemberListHolder.niv_portrait.setImageUrl(ServerUrl.BASE_URL + portraitSmall, imageLoader);

                //显示名称
                String remarkName = userBasicInfo.getRemarkName();
                String nickName = userBasicInfo.getNickName();
                // The signed-in user's row reads "我". A null or empty remark name falls back to
                // the nickname.
                if (memberId.equals(AppConfig.USER_ID)) {//显示"我"
                    groupMemberListHolder.tv_remark_nick_name.setText("我");
                } else if (remarkName == null || "".equals(remarkName)) {
                    groupMemberListHolder.tv_remark_nick_name.setText(nickName);
                } else {
                    groupMemberListHolder.tv_remark_nick_name.setText(remarkName);
                }

                //显示好友性别
                String sex = userBasicInfo.getSex();
                // Only "1" and "2" set an icon; any other value, null included, leaves the gender
                // icon with the visibility it already had from the layout or an earlier bind.
                if ("1".equals(sex)) {
                    groupMemberListHolder.iv_user_gender.setImageResource(R.drawable.ic_gender_male);
                    groupMemberListHolder.iv_user_gender.setVisibility(View.VISIBLE);
                } else if ("2".equals(sex)) {
                    groupMemberListHolder.iv_user_gender.setImageResource(R.drawable.ic_gender_female);
                    groupMemberListHolder.iv_user_gender.setVisibility(View.VISIBLE);
                }

                //显示群成员状态（群主）
                if (memberId.equals(mGroupInfo.getAdminId())) {
                    groupMemberListHolder.tv_member_statue.setVisibility(View.VISIBLE);
                    groupMemberListHolder.tv_member_statue.setText("群主");
                }

                //显示数字心动号
                groupMemberListHolder.tv_huiPao_name.setText("数字心动号:" + userBasicInfo.getHuipaoName());

                groupMemberListHolder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The member id "10000" shows a toast instead of opening contact details;
                        // every other id starts ContactsDetailsActivity with the "AddressList"
                        // action and the member id.
                        if ("10000".equals(memberId)) {
                            Utils.toastMessage(mContext, "我是您的智能助理机器人小会：）");
                        } else {
                            Intent intent = new Intent(mContext, ContactsDetailsActivity.class);
                            intent.putExtra(AppConfig.ACTION_KEY, "AddressList");
                            intent.putExtra(AppConfig.ID_KEY, memberId);
                            startActivity(intent);
                        }
                    }
                });

                groupMemberListHolder.iv_delete_member.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletion waits for confirmation; the negative button has no listener and
                        // only closes the dialog.
                        new AlertDialog.Builder(mContext)
                                .setTitle("删除提示")
                                .setMessage("确认删除该数据吗？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // 取当前位置，之前的删除可能已使绑定时的位置失效
                                        int currentPosition = groupMemberListHolder.getAdapterPosition();
                                        // NO_POSITION means the holder is no longer tied to a row,
                                        // for example after that row was removed, so no request is
                                        // sent.
                                        if (currentPosition != RecyclerView.NO_POSITION) {
                                            deleteChatGroupMember(memberId, currentPosition);
                                        }
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        /**
         * RecyclerView中删除多项
         *
         * @param start 当前项的起始位置
         * @param count 要删除的个数
         */
        protected void remove(int start, int count) {
            // Removing at the same index count times works because each removal shifts the rest
            // left; e.g. start 2 and count 3 removes the items first at 2, 3 and 4. start + count
            // must not exceed the list size.
            for (int i = 0; i < count; i++) {
                mAdapterData.remove(start);
            }
            // One range notification after the loop animates all removed rows and renumbers the
            // rows below them.
            notifyItemRangeRemoved(start, count);
        }

        /**
         * 全部删除item
         */
        private void removeAll() {
            // Clears every row at once; notifyDataSetChanged is used because no range is tracked.
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        /**
         * RecyclerView中插入一项
         *
         * @param userBasicInfo
         * @param position      要插入的位置
         */
        public void add(UserBasicInfo userBasicInfo, int position) {
            // position may range from 0 to the current size; any other value makes ArrayList throw
            // before any notification.
            mAdapterData.add(position, userBasicInfo);
            notifyItemInserted(position);
        }

        /**
         * RecyclerView中加入多项
         */
        private void addAll(List<UserBasicInfo> list) {
            // Inserting at the old size appends; e.g. 2 existing rows plus 3 new members notifies
            // rows 2 to 4.
            int start = mAdapterData.size();
            mAdapterData.addAll(start, list);
            LogUtils.d(TAG, "addAll-mAdapterData.size:" + mAdapterData.size());
            notifyItemRangeInserted(start, list.size());
        }

        /**
         * Looks up the row's views once, when the holder is created, so each bind only sets
         * values.
         */
        private class GroupMemberListHolder extends RecyclerView.ViewHolder {

            private ImageView iv_delete_member;
            private NetworkImageView niv_portrait;
            private TextView tv_remark_nick_name;
            private ImageView iv_user_gender;
            private TextView tv_member_statue;
            private TextView tv_huiPao_name;

            public GroupMemberListHolder(View itemView, int viewType) {
                super(itemView);

                iv_delete_member = (ImageView) itemView.findViewById(R.id.iv_delete_member);
                niv_portrait = (NetworkImageView) itemView.findViewById(R.id.niv_portrait);
                tv_remark_nick_name = (TextView) itemView.findViewById(R.id.tv_remark_nick_name);
                iv_user_gender = (ImageView) itemView.findViewById(R.id.iv_user_gender);
                tv_member_statue = (TextView) itemView.findViewById(R.id.tv_member_statue);
                tv_huiPao_name = (TextView) itemView.findViewById(R.id.tv_huiPao_name);
            }
        }

    }
}
