/*
 * Shows a chat group's details and lets the user join, leave, dissolve, rename, add or remove
 * members, or share the group. On start it reads any cached group row from Realm, then posts the
 * group id to the server. The reply fills the header, the member count and a row of member
 * avatars, and caches the members with their group remark names. The same reply sets isJoined,
 * which decides what the bottom button does, whether the leave button and more-choose control
 * appear, and whether onBack deletes the local conversation. Rename, member changes and joining
 * end in a new detail load or an update of the title and cached row.
 */
package com.lanvonor.szxd.aboveMessage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NetworkImageView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.ContentEditActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.GroupBasicInfo;
import com.lanvonor.szxd.runModel.userModels.GroupInfo;
import com.lanvonor.szxd.runModel.userModels.GroupUserRemarknameInfo;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.RealmUtils;
import com.lanvonor.szxd.utils.ShareSDKUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatGroupDetailsActivity extends BaseTitleActivity {

    private final String TAG = "ChatGroupDetailsActivity";
    private RequestQueue requestQueue;
    /**
     * Shared image loader taken from SApplication in initView; the header and every avatar view
     * load through it.
     */
    private static ImageLoader imageLoader;
    /**
     * Opened in initView and closed in onDestroy; the async transactions in the detail load and
     * the rename are started on it.
     */
    private Realm mRealm;
    private String nickName = "";
    private String action = "";    //传递过来的action，如"Chat"聊天窗口的点击头像查看详情，或者"AddressList"在通讯录点击群头像查看详情
    private String actionId = "";   //传递过来的聊天组id
    private NetworkImageView niv_contact_head;
    private TextView tv_nick_name,tv_huiPao_num;
    private RelativeLayout rl_group_members_list;
    private LinearLayout ll_group_members_head;
    private TextView tv_group_members_num;
    private ToggleButton tb_msg_unDisturb;
    private TextView tv_send_message,tv_leave_group;
    /**
     * Raw "value" object of the last successful detail reply, handed on as a string to
     * GroupMemberListActivity. Until a reply arrives it is null, and String.valueOf then passes
     * the text "null".
     */
    private JSONObject valueJsonObj; //群聊详情数据json对象
    /**
     * Null until the first successful detail reply; onBack reads null as "group never loaded".
     */
    private GroupInfo mGroupInfo;
    private GroupBasicInfo mGroupBasicInfo;
    private Gson mGson = new Gson();
    /**
     * Labels for the popup rows, rebuilt on each successful load; onMoreChoose adds one row per
     * entry in list order, and popupClickListener matches on these exact strings.
     */
    private List<String> moreFunTextList = new ArrayList<>();
    /**
     * Created on the first onMoreChoose call and reused after that.
     */
    private PopupWindow popupWindow;
    /**
     * Loading only ever sets this to true; only the leave and dissolve success handlers set it
     * back to false.
     */
    private boolean isJoined = false;    //标记是否加入过该聊天组

    @Override
    protected View setContView() {
        // Root view for the base activity, inflated from the group details layout.
        return View.inflate(this,R.layout.activity_chat_group_details,null);
    }

    @Override
    protected void initView() {
        super.initView();
        mRealm = Realm.getDefaultInstance();
        action = getIntent().getStringExtra(AppConfig.ACTION_KEY);
        actionId = getIntent().getStringExtra(AppConfig.ID_KEY);
        // Cached group row looked up by groupId, which is the id passed in the intent.
        mGroupBasicInfo = mRealm.where(GroupBasicInfo.class).equalTo("groupId",actionId).findFirst();
        if(mGroupBasicInfo == null){
            // With no cached row, a new empty GroupBasicInfo is used so the field is never null.
            mGroupBasicInfo = new GroupBasicInfo();
        }
        isShowBack(true);
        setTitle("群组信息");
        // Request queue and image loader are app-wide singletons from SApplication, so requests
        // from this screen share one queue.
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();
        niv_contact_head = (NetworkImageView)findView(R.id.niv_contact_head);
        tv_nick_name = (TextView)findView(R.id.tv_nick_name);
        tv_huiPao_num = (TextView)findView(R.id.tv_huiPao_num);
        rl_group_members_list = (RelativeLayout)findView(R.id.rl_group_members_list);
        ll_group_members_head = (LinearLayout)findView(R.id.ll_group_members_head);
        tv_group_members_num = (TextView)findView(R.id.tv_group_members_num);
        tb_msg_unDisturb = (ToggleButton)findView(R.id.tb_msg_unDisturb);
        tv_send_message = (TextView)findView(R.id.tv_send_message);
        tv_leave_group = (TextView)findView(R.id.tv_leave_group);

        // Fired after every view is bound, because the response callback writes straight into
        // these views.
        getChatGroupDetail();
    }

    /**
     * Posts the base params plus groupId and renders the reply; the loading dialog it shows is
     * closed on both success and error. Called from initView, after member changes come back with
     * request code 100, and after a successful join.
     */
    private void getChatGroupDetail() {
        LoadingDialogUtils.showLoadingDialog(this);
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL+"/chatGroup/getChatGroupDetailByGroupId",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "getChatGroupDetail--response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A false or missing success flag only shows the network toast; a
                            // malformed reply is caught below and printed, with the dialog already
                            // closed.
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                            if(success) {
                                valueJsonObj = NullableJSONObjectUtils.getJSONObject(jsonObject, "value");
                                // The same value object is parsed twice: into GroupInfo for the
                                // screen and into GroupBasicInfo for the local cache.
                                mGroupInfo = mGson.fromJson(valueJsonObj.toString(), GroupInfo.class);
                                GroupBasicInfo groupBasicInfo = new Gson().fromJson(String.valueOf(valueJsonObj), GroupBasicInfo.class);
                                RealmUtils.copyOrUpdateGroupBasicInfo(groupBasicInfo);

                                final List<UserBasicInfo> userBasicInfoList = new ArrayList<>();     //用于保存群成员的用户信息
                                final List<GroupUserRemarknameInfo> groupUserRemarknameInfoList = new ArrayList<>();     //用于保存群成员的群备注名
                                List<UserBasicInfo> membersJsonArray = mGroupInfo.getMembers();
                                for (UserBasicInfo userBasicInfo : membersJsonArray) {
                                    // Membership is decided only by finding the logged-in USER_ID
                                    // among the returned members.
                                    if(userBasicInfo.getUserId().equals(AppConfig.USER_ID)){
                                        isJoined = true;
                                    }
                                    userBasicInfoList.add(userBasicInfo);
                                    // Key for the per-group remark name: the group id followed by
                                    // the user id, so "g12" and "u7" give "g12u7", and the same
                                    // user gets a separate row in each group.
                                    String groupAndUserId = mGroupInfo.getGroupId()+userBasicInfo.getUserId();
                                    GroupUserRemarknameInfo groupUserRemarknameInfo = new GroupUserRemarknameInfo();
                                    groupUserRemarknameInfo.setGroupAndUserId(groupAndUserId);
                                    groupUserRemarknameInfo.setRemarkName(userBasicInfo.getGroupRemarkName());
                                    groupUserRemarknameInfoList.add(groupUserRemarknameInfo);
                                }

                                //处理"发消息"或"加入群聊"按钮显示：
                                if(isJoined){
                                    tv_send_message.setText("发送消息");
                                    tv_leave_group.setVisibility(View.VISIBLE);
                                    // Members get the more-choose control; non-members have it
                                    // hidden.
                                    isShowMoreChoose(true);
                                }else{
                                    tv_send_message.setText("加入群聊");
                                    tv_leave_group.setVisibility(View.GONE);
                                    isShowMoreChoose(false);
                                }
                                // The button only appears after a successful load, so it cannot be
                                // tapped before isJoined is known.
                                tv_send_message.setVisibility(View.VISIBLE);

                                // Writes members and remark names on a background thread; both
                                // callbacks only log, so a failed cache write leaves the screen
                                // unchanged.
                                mRealm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(groupUserRemarknameInfoList);
                                        realm.copyToRealmOrUpdate(userBasicInfoList);
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        LogUtils.d(TAG,"copyOrUpdateUserBasicInfo/copyOrUpdateGroupBasicInfo--Realm--onSuccess:");

                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(Throwable error) {
                                        LogUtils.d(TAG,"copyOrUpdateUserBasicInfo/copyOrUpdateGroupBasicInfo--Realm--onError:"+error.getMessage());
                                    }
                                });

                                niv_contact_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                                niv_contact_head.setErrorImageResId(R.drawable.ic_user_head_default);
                                // Portrait paths in the reply are relative and are appended to the
                                // server base URL; the default head image shows while loading and
                                // on error.
                                niv_contact_head.setImageUrl(ServerUrl.BASE_URL + mGroupInfo.getPortraitSmall(), imageLoader);

                                nickName = mGroupInfo.getNickName();
                                tv_nick_name.setText(nickName);
                                tv_huiPao_num.setText("数字心动号:"+mGroupInfo.getHuipaoName());
                                final int size = membersJsonArray.size();
                                // The count is the full member list size, even when only some
                                // avatars fit in the row below.
                                tv_group_members_num.setText(size +"名成员");
                                final float density = getResources().getDisplayMetrics().density;
                                // Avatar side is 45 dp in pixels; at density 3.0 that is 135 px.
                                final int imageSize = (int) (45*density);
                                // Posted so the code runs after layout; before layout getWidth
                                // returns 0, and headImgNum would be 0, so no avatars would be
                                // added.
                                ll_group_members_head.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        int headLayoutWidth = ll_group_members_head.getWidth();
                                        // Each avatar takes imageSize plus its 30 px right margin.
                                        // A 1000 px row with 135 px avatars gives 1000/165 = 6
                                        // slots.
                                        int headImgNum = headLayoutWidth/(imageSize+30);
                                        LogUtils.d(TAG,"postRun--headLayoutWidth:"+headLayoutWidth+"--imageSize:"+imageSize+"--headImgNum:"+headImgNum);

                                        // Cleared first so a reload replaces the avatars instead
                                        // of adding a second set.
                                        ll_group_members_head.removeAllViews();
                                        for (int i = 0; i < size; i++) {
                                            String portraitSmall = membersJsonArray.get(i).getPortraitSmall();
                                            // Once i reaches the slot count the loop ends; with
                                            // fewer members than slots, every member is shown.
                                            if(i > headImgNum-1){
                                                LogUtils.d(TAG,"ll_group_members_head addView return");
                                                return;
                                            }
                                            CircleNetworkImageView circleNetworkImageView  = new CircleNetworkImageView(ChatGroupDetailsActivity.this);
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
                                            // This 30 px margin is the same 30 added to imageSize
                                            // in the slot count.
                                            layoutParams.setMargins(0, 0, 30, 0);
                                            circleNetworkImageView.setLayoutParams(layoutParams);
                                            circleNetworkImageView.setDefaultImageResId(R.drawable.ic_user_head_default);
                                            circleNetworkImageView.setErrorImageResId(R.drawable.ic_user_head_default);
                                            circleNetworkImageView.setImageUrl(ServerUrl.BASE_URL + portraitSmall, imageLoader);
                                            ll_group_members_head.addView(circleNetworkImageView);
                                        }
                                    }
                                });

                                // Cleared so that repeated loads do not duplicate menu rows.
                                moreFunTextList.clear();
                                String adminId = mGroupInfo.getAdminId();
                                // Admin status is the reply's adminId matching USER_ID; the leave
                                // button then reads as dissolve, and the admin-only rows come
                                // first in the menu.
                                if(adminId.equals(AppConfig.USER_ID)){
                                    tv_leave_group.setText("解散群");
                                    //如果本身是管理员，设置更多选择里有"修改群名称"、"删除群成员"
                                    moreFunTextList.add("修改群名称");
                                    moreFunTextList.add("删除群成员");
                                }
                                //默认更多选择中有"添加群成员"、"分享"
                                moreFunTextList.add("添加群成员");
                                moreFunTextList.add("分享");

                            } else {
                                Utils.toastMessage(ChatGroupDetailsActivity.this, "当前网络不给力，请稍后再试");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG,"getChatGroupDetail--error:"+volleyError.toString());
                    }
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Sent as form fields: the shared base params plus the group id.
                Map<String, String> params = Utils.getBaseParams();
                params.put("groupId",actionId);
                LogUtils.d(TAG, "getChatGroupDetail--getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Empty; all loading starts from initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // These three views are registered through setOnClick and handled in processClick by view
        // id.
        setOnClick(rl_group_members_list);
        setOnClick(tv_send_message);
        setOnClick(tv_leave_group);
    }

    @Override
    public void processClick(View v) {
        // Created for every click, but only the member list branch uses it.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.rl_group_members_list:    //群成员列表
                intent.setClass(this,GroupMemberListActivity.class);
                // The member list screen gets the whole group reply as a JSON string, not just the
                // id.
                intent.putExtra("GroupInfoJson",String.valueOf(valueJsonObj));
                startActivity(intent);
                break;

            case R.id.tv_leave_group:   //删除并退出
                String title = "退出提示";
                String message = "确认退出该群吗？";
                // The prompt text changes when the current user is the group's admin.
                if(mGroupInfo.getAdminId().equals(AppConfig.USER_ID)){
                    message = "你是群主！确认解散该群吗？";
                }
                DialogInterface.OnClickListener doLeaveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Checked again when the user confirms: the admin dissolves the group and
                        // any other member leaves it.
                        if(mGroupInfo.getAdminId().equals(AppConfig.USER_ID)){
                            deleteChatGroup();
                        }else{
                            leaveChatGroup();
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder( this);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton("确定", doLeaveListener);
                // A null listener just closes the dialog, and nothing is sent.
                builder.setNegativeButton("取消", null);
                builder.show();

                break;

            case R.id.tv_send_message:  //发送消息
                if(isJoined){//跳转到聊天界面
                    // When opened from the address list, the chat is opened through
                    // MainActivity's static instance. Then this screen and the address list
                    // are closed, so Back does not return to them.
                    if("AddressList".equals(action)){
                        MainActivity.instance.onClickRecommendItem("ChatGroupJumpIn",actionId);
                        finish();
                        if(AddressListActivity.instance !=null && !AddressListActivity.instance.isFinishing()){
                            AddressListActivity.instance.finish();
                        }
                    }else if("Chat".equals(action)){
                        // Opened from the chat, so going back returns there. Any other action
                        // value makes the tap do nothing.
                        onBack();
                    }

                }else{//加入该群聊
                    // Joining adds only the current user, sent as a one-element JSON array.
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(AppConfig.USER_ID);
                    addChatGroupMember(actionId,jsonArray);
                }
                break;
        }
    }

    @Override
    protected void onBack() {
        // If the group has loaded and the user is not, or no longer, a member, the local
        // conversation and its messages are deleted on the way out. The leave and dissolve
        // handlers set isJoined to false before calling onBack for this reason.
        if(mGroupInfo != null && !isJoined) { //退出时删除聊天纪录
            EMClient.getInstance().chatManager().deleteConversation(actionId, true);
        }
        Intent intent = new Intent();
        // Read from the view, so a rename made on this screen is what the caller receives.
        String nickNameNew = tv_nick_name.getText().toString();
        intent.putExtra("Conversation_Name_Result", nickNameNew);
        // The chat stays visible while the user is a member, and also when details never loaded,
        // so a failed request does not hide the conversation.
        intent.putExtra("ChatVisible", isJoined || mGroupInfo == null);
        setResult(RESULT_OK, intent);
        super.onBack();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRealm != null) {
            // Closes the Realm opened in initView; the async transactions elsewhere run on their
            // own background Realm instances.
            mRealm.close();
        }
    }

    /**
     * Dissolves the group by posting its id. On success it clears isJoined and calls onBack, so
     * the local conversation is deleted and the caller gets ChatVisible false. Every failure shows
     * the same network toast, and the server's message is only logged. No loading dialog is shown
     * for this request.
     */
    private void deleteChatGroup() {

        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/chatGroup/deleteChatGroupByGroupId",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG,"leaveChatGroup-response:"+response);
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObj, "success");
                            if (success) {
                                Utils.toastMessage(ChatGroupDetailsActivity.this, "已解散该群！");
                                isJoined = false;
                                //返回会话界面
                                onBack();
                            } else {
                                // getString throws if the reply has no message; the catch below
                                // then shows the same toast.
                                String message = jsonObj.getString("message");
                                LogUtils.d(TAG, "success:" + success + "//" + message);
                                Utils.toastMessage(ChatGroupDetailsActivity.this, "当前网络不给力，请稍后再试");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.d(TAG,"JSONException:"+e.getMessage());
                            Utils.toastMessage(ChatGroupDetailsActivity.this, "当前网络不给力，请稍后再试");
                        }

                    }
                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        LogUtils.d(TAG,"leaveChatGroup-error:"+volleyError.toString());
                        Utils.toastMessage(ChatGroupDetailsActivity.this, "当前网络不给力，请稍后再试");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                params.put("groupId",actionId);
                LogUtils.d(TAG,"leaveChatGroup-stringRequest:"+params.toString());
                return params;
            }


        };
        requestQueue.add(stringRequest);

    }

    /**
     * Removes only the current user from the group, sending the user id as "id" next to groupId.
     * On success it clears isJoined and calls onBack, just like dissolving, which deletes the
     * local conversation. Every failure ends in the network toast.
     */
    private void leaveChatGroup() {


        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/chatGroup/deleteChatGroupMemebersById",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG,"leaveChatGroup-response:"+response);
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObj, "success");
                            if (success) {
                                Utils.toastMessage(ChatGroupDetailsActivity.this, "已退出该群！");
                                isJoined = false;
                                //返回会话界面
                                onBack();
                            } else {
                                // A missing message field throws here and is handled by the catch
                                // below.
                                String message = jsonObj.getString("message");
                                LogUtils.d(TAG, "success:" + success + "//" + message);
                                Utils.toastMessage(ChatGroupDetailsActivity.this, "当前网络不给力，请稍后再试");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.d(TAG,"JSONException:"+e.getMessage());
                            Utils.toastMessage(ChatGroupDetailsActivity.this, "当前网络不给力，请稍后再试");
                        }

                    }
                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        LogUtils.d(TAG,"leaveChatGroup-error:"+volleyError.toString());
                        Utils.toastMessage(ChatGroupDetailsActivity.this, "当前网络不给力，请稍后再试");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                // The user id goes in the "id" field, so the request names one member to remove.
                params.put("id", AppConfig.USER_ID);
                params.put("groupId",actionId);
                LogUtils.d(TAG,"leaveChatGroup-stringRequest:"+params.toString());
                return params;
            }


        };
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onMoreChoose() {
        super.onMoreChoose();
        // A new row container is built on every call; the PopupWindow, however, is only created
        // from the container built on the first call.
        LinearLayout popView = (LinearLayout) View.inflate(ChatGroupDetailsActivity.this, R.layout.popup_contacts_details_more_function, null);

        for (int i = 0; i < moreFunTextList.size(); i++) {
            View item = LayoutInflater.from(this).inflate(R.layout.item_more_function,null,false);
            TextView tv_item_text = (TextView)item.findViewById(R.id.tv_item_text);
            TextView tv_item_line = (TextView)item.findViewById(R.id.tv_item_line);
            // Only the last row hides its divider: with 4 labels that is i = 3.
            if(i == moreFunTextList.size()-1){
                tv_item_line.setVisibility(View.GONE);
            }
            tv_item_text.setText(moreFunTextList.get(i));
            // Every row shares one listener, which tells the rows apart by their text.
            tv_item_text.setOnClickListener(popupClickListener);
            popView.addView(item);
        }
        if(popupWindow == null) {
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setFocusable(true);


        //设置PopupWindow弹出窗体的背景
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 70% while the popup is open; the dismiss listener
        // restores full opacity.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Anchored below rl_more_choose_btn, a view inherited from BaseTitleActivity.
        popupWindow.showAsDropDown(rl_more_choose_btn);
    }

    /**
     * Dispatches on the tapped row's text, so these labels must match the strings added to
     * moreFunTextList exactly. Each target activity is checked with resolveActivity before it is
     * started, and the popup is closed after any tap.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            String text = ((TextView) v).getText().toString();
            Intent intent = new Intent();
            if(id == R.id.tv_item_text) {
                if ("修改群名称".equals(text)) {
                    intent.setClass(ChatGroupDetailsActivity.this, ContentEditActivity.class);
                    intent.putExtra("ExistContent", tv_nick_name.getText());
                    // Edit type 30001 matches the request code, which onActivityResult handles as
                    // a rename.
                    intent.putExtra("Edit_Type", 30001);
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivityForResult(intent, 30001);
                    }

                } else if ("删除群成员".equals(text)) {
                    intent.setClass(ChatGroupDetailsActivity.this, GroupMemberListActivity.class);
                    intent.putExtra("GroupInfoJson", String.valueOf(valueJsonObj));
                    intent.putExtra("Function_Type", "Delete_Member");
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        // Removing and adding members both use request code 100, which makes
                        // onActivityResult reload the group details.
                        startActivityForResult(intent, 100);
                    }
                } else if ("添加群成员".equals(text)) {
                    intent.setClass(ChatGroupDetailsActivity.this, AddressListActivity.class);
                    intent.putExtra("List_Type", "Add_GroupMember");
                    intent.putExtra("Group_ID", actionId);
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivityForResult(intent, 100);
                    }

                } else if ("分享".equals(text)) {
                    // Shares the group id and its current nick name, with a fixed image path on
                    // the server.
                    ShareSDKUtils.share(ChatGroupDetailsActivity.this, "ViewGroup", actionId, "我分享了一个群组，快来加入吧", nickName, "/upload/image/chatGroup.jpg", 999);
                }
            }

            // Runs for every tap, including text that matches no label, so the popup never stays
            // open.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String edit_text = "";
            if (data != null) {
                edit_text = data.getStringExtra("edit_text");
            } else {
                LogUtils.d(TAG, "onActivityResult data is null");
            }
            switch (requestCode) {

                case 100:   //群成员变更后，重新刷新该页面
                    getChatGroupDetail();
                    break;


                case 30001:
                    // The rename is sent only when the new text differs from the trimmed title.
                    // "Run Club" typed over "Run Club" sends nothing, and an empty result over a
                    // non-empty title is sent.
                    if (!tv_nick_name.getText().toString().trim().equals(edit_text)) {
                        uploadGroupNickName(edit_text);
                    }
                    break;


                default:
                    break;

            }
        }

    }

    /**
     * Posts groupId, the new name as groupName and status "0". On success it sets the title, which
     * onBack later returns as the conversation name, and updates the cached group row in the
     * background. Failure leaves the title as it was and shows the network toast.
     */
    private void uploadGroupNickName(String edit_text) {
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/chatGroup/updateChatGroup",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "uploadGroupNickName-response:" + response);
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObj, "success");
                            if (success) {
                                tv_nick_name.setText(edit_text);
                                Utils.toastMessage(ChatGroupDetailsActivity.this, "群名称修改成功");

                                //更新本地数据库中的群名称
                                mRealm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        // The cached row for this group is fetched inside the
                                        // transaction's own Realm, and its nick name is replaced.
                                        GroupBasicInfo userInfo = realm.where(GroupBasicInfo.class).equalTo("groupId",actionId).findFirst();
                                        userInfo.setNickName(edit_text);
                                        realm.copyToRealmOrUpdate(userInfo);
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        LogUtils.d(TAG,"copyOrUpdateUserBasicInfo--Realm--onSuccess:");
                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(Throwable error) {
                                        LogUtils.d(TAG,"copyOrUpdateUserBasicInfo--Realm--onError:"+error.getMessage());
                                    }
                                });

                            } else {
                                Utils.toastMessage(ChatGroupDetailsActivity.this, "当前网络不给力，请稍后再试");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        LogUtils.d(TAG, "uploadNickName-onErrorResponse:" + volleyError.toString());
                        Utils.toastMessage(ChatGroupDetailsActivity.this, "当前网络不给力，请稍后再试");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                params.put("groupId", actionId);
                // edit_text is captured by this anonymous request, so the name sent is the one
                // passed to this call.
                params.put("groupName", edit_text);
                params.put("status", "0");
                LogUtils.d(TAG, "uploadGroupNickName-stringRequest:" + params.toString());
                return params;
            }


        };
        requestQueue.add(stringRequest);
    }


    /**
     * Unlike the other requests, this one sends a JSON body: the base JSON object plus
     * loginUserId, groupId and the members array. On success it reloads the details, so isJoined
     * turns true and the button switches to sending messages; the server's message is toasted
     * either way. A network error closes the whole screen.
     */
    private void addChatGroupMember(String groupId, JSONArray members) {
        LoadingDialogUtils.showLoadingDialog(this);
        JSONObject request = new JSONObject();
        try {
            // The empty object above is replaced by the base object, and the fields are added to
            // it; if building throws, the request goes out with whatever was built.
            request = Utils.getBaseJsonObj();
            request.put("loginUserId",AppConfig.USER_ID);
            request.put("groupId", groupId);
            request.put("members", members);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils.d(TAG, "addGroupMember-request:" + request);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ServerUrl.BASE_URL + "/chatGroup/addChatGroupMember",
                request,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "addGroupMember-onResponse:" + response.toString());
                        try {
                            boolean success = NullableJSONObjectUtils.getBoolean(response, "success");
                            String message = NullableJSONObjectUtils.getString(response, "message");
                            if (success) {
                                // The reload is what updates the UI after joining, because this
                                // handler does not set isJoined itself.
                                getChatGroupDetail();
                                Utils.toastMessage(ChatGroupDetailsActivity.this, message);
                            } else {
                                Utils.toastMessage(ChatGroupDetailsActivity.this, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "addGroupMember-onErrorResponse:" + error.toString());
                        Utils.toastMessage(ChatGroupDetailsActivity.this, "当前网络不给力，请稍后再试");
                        // A network failure while joining closes the details screen after the
                        // toast.
                        finish();
                    }
                });

        requestQueue.add(jsonObjectRequest);
    }

}
