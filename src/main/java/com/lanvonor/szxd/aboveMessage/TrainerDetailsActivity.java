/*
 * Shows the profile of another user as a coach or consultant, and lets the current user message,
 * add, delete, reward, rename or share that user. initView posts to /userModel/getInfo, and the
 * response fills every view. The response also decodes the relationship values into two things:
 * the main button's label and the list of entries for the more-options popup. Later taps read that
 * label and that list to pick an action. Add requests go through ContentEditActivity and come back
 * in onActivityResult. Deletes reload the details with flag true, so the screen can close itself
 * once no link is left.
 */
package com.lanvonor.szxd.aboveMessage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveFind.NewsActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.ContentEditActivity;
import com.lanvonor.szxd.aboveRun.ConcernedFriendActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.runModel.userModels.UserInfo;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.RealmUtils;
import com.lanvonor.szxd.utils.ShareSDKUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.AutoNewLineLayout;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.lanvonor.szxd.view.CircularProgressView;
import com.lanvonor.szxd.view.CustomNetworkImageView;
import com.lanvonor.szxd.view.ScrollListenerScrollView;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All screen state lives in fields. initView sets them up and each detail response refreshes them.
 * Taps on the main button and on popup entries choose an action by comparing the visible text
 * against the exact Chinese labels that contactsDetailsRequest writes.
 */
@SuppressLint("SetTextI18n")
public class TrainerDetailsActivity extends BaseTitleActivity {

    /**
     * The runtime simple class name is the tag for every LogUtils call, so a subclass would log
     * under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Anonymous listeners use this to build Intents and show the loading dialog, because inside a
     * listener the word this refers to the listener, not the activity.
     */
    private Context mContext = this;

    //顶部固定
    private RelativeLayout rl_title_bar;
    /**
     * Tapping it finishes the screen through processClick.
     */
    private RelativeLayout rl_trainer_back_btn;
    /**
     * Opens the more-options popup, which onMoreFunction anchors just below this view.
     */
    private RelativeLayout rl_trainer_more_choose_btn;
    //滚动布局
    private ScrollListenerScrollView sv_content;
    //滚动布局
    private TextView tv_trainer_name;  //标题栏昵称
    private CircleNetworkImageView niv_trainer_head;//头像
    private TextView tv_remark_nick_name;//备注名(主标题)
    private TextView tv_nick_name;//昵称(副标题)
    private ImageView iv_user_gender;//教练性别
    private NetworkImageView niv_user_grade;//等级图标
    private TextView tv_students_num_title;//学员人数标题
    private TextView tv_students_num_value;//学员人数值
    private TextView tv_introduction;
    private TextView tv_level_value;//教练等级值
    private LinearLayout ll_user_relationship;//角色Layout
    private TextView tv_user_relationship;//角色
    private TextView tv_mentor_status;//认证教练
    private TextView tv_isVolunteer;//咨询师
    private TextView tv_head_line;
    private TextView tv_brief;
    private AutoNewLineLayout all_user_label;
    //
    private LinearLayout ll_run_value_layout;//
    private CircularProgressView cpv_run_value;//数字心动值
    private CircularProgressView cpv_vdot;//速度
    private CircularProgressView cpv_powerFactor;//耐力
    private CircularProgressView cpv_distanceLongest;//路程
    //底部固定
    private TextView tv_send_message;
    /**
     * Hidden on every detail response that enters the relationship block. It is shown again only
     * in branches where a link exists and relationship is not 2.
     */
    private TextView tv_set_task;


    /**
     * Holds the screen's source: the ACTION_KEY extra. The code compares it with "Chat",
     * "AddressList", "AddCoach" and "AddVolunteer". A null or any other value fails every equals
     * check and takes the default branch.
     */
    private String function_type = ""; //当前用户页面
    /**
     * The profile's user id, from the ID_KEY extra. It is sent as personId, acceptId, friendId or
     * rollInUserId. It is also the chat target handed to MainActivity.
     */
    private String personId = "";
    /**
     * Starts as an empty instance so the tap handlers have an object before the first response.
     * Each successful response replaces it wholesale with a fresh Gson parse.
     */
    private UserInfo mUserInfo = new UserInfo();//联系人详情
    /**
     * Stays null until the first response, and the scroll listener checks for that. It holds the
     * remark name when there is one, otherwise the nickname.
     */
    private String remarkOrNickName;
    /**
     * The ordered labels of the popup entries. contactsDetailsRequest rebuilds it and
     * onMoreFunction renders it one row per entry, in the same order.
     */
    private List<String> moreFunTextList = new ArrayList<>();

    /**
     * Created on the first tap on more options and kept. Later taps give it fresh content built
     * from the current list.
     */
    private PopupWindow popupWindow;

    /**
     * Holds the UserBasicInfo parsed from each successful detail response. It is handed to
     * ConcernedFriendActivity through the static AppConfig.GUIDE_FRIEND_ARRAY, not as an intent
     * extra.
     */
    private ArrayList<UserBasicInfo> guideUserList = new ArrayList<>();

    /**
     * Static, and reassigned from SApplication every time initView runs. Used to load the avatar,
     * the grade icon and the full-size portrait.
     */
    private static ImageLoader imageLoader;
    private RequestQueue requestQueue;
    /**
     * Opened in initView and closed in onDestroy. modifyRemarkName checks isClosed before it
     * writes, because a response can arrive after the screen is gone.
     */
    private Realm mRealm;

    @Override
    protected View setContView() {
        // Inflated with no parent. The base class decides where this view is attached.
        return View.inflate(this, R.layout.activity_trainer_details, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // The Realm instance and the request queue must exist before contactsDetailsRequest runs
        // at the end of initView, since that request goes on requestQueue.
        mRealm = Realm.getDefaultInstance();
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();
        //页面来源
        function_type = getIntent().getStringExtra(AppConfig.ACTION_KEY);
        //用户id
        personId = getIntent().getStringExtra(AppConfig.ID_KEY);
        LogUtils.d(TAG, "function_type:" + function_type + "//personId:" + personId);

        //不显示公共标题栏
        isShowIncludeHead(false);
        //顶部固定
        sv_content = (ScrollListenerScrollView) findView(R.id.sv_content);
        rl_title_bar = (RelativeLayout) findView(R.id.rl_title_bar);
        rl_trainer_back_btn = (RelativeLayout) findView(R.id.rl_trainer_back_btn);
        rl_trainer_more_choose_btn = (RelativeLayout) findView(R.id.rl_trainer_more_choose_btn);
        // 滚动布局
        tv_trainer_name = (TextView) findView(R.id.tv_trainer_name);  //标题栏昵称
        niv_trainer_head = (CircleNetworkImageView) findView(R.id.niv_trainer_head);
        // The default avatar shows until the URL is set by the detail response, which also sets
        // the same image for load errors.
        niv_trainer_head.setDefaultImageResId(R.drawable.ic_user_head_default);
        tv_remark_nick_name = (TextView) findView(R.id.tv_remark_nick_name);
        tv_nick_name = (TextView) findView(R.id.tv_nick_name);//用户昵称
        iv_user_gender = (ImageView) findView(R.id.iv_user_gender);//用户性别
        niv_user_grade = (NetworkImageView) findView(R.id.niv_user_grade);//用户等级
        tv_students_num_title = (TextView) findView(R.id.tv_students_num_title);//学员人数标题
        tv_students_num_value = (TextView) findView(R.id.tv_students_num_value);//学员人数值
        tv_introduction = (TextView) findView(R.id.tv_introduction);//个人简介
        tv_level_value = (TextView) findView(R.id.tv_level_value);//教练等级
        ll_user_relationship = (LinearLayout) findView(R.id.ll_user_relationship);//角色Layout
        tv_user_relationship = (TextView) findView(R.id.tv_user_relationship);//角色
        tv_mentor_status = (TextView) findView(R.id.tv_mentor_status);//认证教练
        tv_isVolunteer = (TextView) findView(R.id.tv_isVolunteer);//咨询师
        tv_head_line = (TextView) findView(R.id.tv_head_line);
        // An alpha of 99 out of 255 gives a roughly 39 percent opaque white line over the header
        // background.
        tv_head_line.setBackgroundColor(Color.argb(99, 255, 255, 255));
        tv_brief = (TextView) findView(R.id.tv_brief);//个性签名
        all_user_label = (AutoNewLineLayout) findView(R.id.all_user_label);//所有标签布局
        //
        ll_run_value_layout = (LinearLayout) findView(R.id.ll_run_value_layout);//数字心动值布局
        cpv_run_value = (CircularProgressView) findView(R.id.cpv_run_value);//数字心动值
        // Each ring starts at zero here. The detail response later passes the real values, with
        // the same second argument and styling, only when the source is not AddVolunteer.
        cpv_run_value.setProgressTitle("数字心动值", 0xFF999999, 20);
        // The run value ring uses 500 as its second argument, where the other three rings use 100.
        cpv_run_value.setProgressValue(0, 500, 0xFFFFFFFF, 33);
        cpv_vdot = (CircularProgressView) findView(R.id.cpv_vdot);//Vdot
        cpv_vdot.setProgressTitle("速度", 0xFF999999, 12);
        cpv_vdot.setProgressValue(0, 100, 0xFFFFFFFF, 20);
        cpv_powerFactor = (CircularProgressView) findView(R.id.cpv_powerFactor);//耐力值
        cpv_powerFactor.setProgressTitle("耐力", 0xFF999999, 12);
        cpv_powerFactor.setProgressValue(0, 100, 0xFFFFFFFF, 20);
        cpv_distanceLongest = (CircularProgressView) findView(R.id.cpv_distanceLongest);//距离
        cpv_distanceLongest.setProgressTitle("距离", 0xFF999999, 12);
        cpv_distanceLongest.setProgressValue(0, 100, 0xFFFFFFFF, 20);
        //底部固定
        tv_send_message = (TextView) findView(R.id.tv_send_message);
        tv_set_task = (TextView) findView(R.id.tv_set_task);//制定目标

        //滚动改变标题栏颜色
        changeTitleBarAlpha();

        /*
         *联系人详情
         */
        LoadingDialogUtils.showLoadingDialog(this);
        // Passing false keeps the first load from deleting a chat conversation. Only a reload
        // after a delete passes true. Both response callbacks close the dialog shown just above.
        contactsDetailsRequest(false);
    }

    /**
     * Left empty: all loading starts from initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // The base class sends taps on each registered view to processClick, which switches on the
        // view id.
        setOnClick(rl_trainer_back_btn);
        setOnClick(rl_trainer_more_choose_btn);
        //头像
        setOnClick(niv_trainer_head);
        //教练个人简介
        setOnClick(tv_introduction);
        //发送消息
        setOnClick(tv_send_message);
        //制定任务
        setOnClick(tv_set_task);
    }

    @Override
    public void processClick(View v) {
        // One Intent is created per tap. Only the introduction and set-task branches fill it and
        // use it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_trainer_back_btn:
                finish();
                break;
            case R.id.rl_trainer_more_choose_btn:
                //右侧更多操作
                onMoreFunction();
                break;
            //头像
            case R.id.niv_trainer_head:
                // Only an empty large portrait path falls back to the small one. Either path is
                // appended to BASE_URL inside showImageDetail.
                if ("".equals(mUserInfo.getPortrait())) {
                    //小头像
                    showImageDetail(mUserInfo.getPortraitSmall());
                } else {
                    //大头像
                    showImageDetail(mUserInfo.getPortrait());
                }
                break;
            case R.id.tv_introduction:
                //教练个人简介
                intent.setClass(mContext, NewsActivity.class);
                // NewsActivity receives the introduction URL through ID_KEY, and the action string
                // "PersonalIntroduction" tells it what kind of page to show.
                intent.putExtra(AppConfig.ACTION_KEY, "PersonalIntroduction");
                intent.putExtra(AppConfig.ID_KEY, mUserInfo.getIntroductionUrl());
                startActivity(intent);
                break;
            case R.id.tv_send_message:
                //发送消息1
                if (tv_send_message.getText().equals("发送消息")) {
                    // Opened from the chat screen, so finishing this screen alone returns the user
                    // to that conversation.
                    if ("Chat".equals(function_type)){
                        //从消息界面进入
                        finish();
                    }else {
                        //回到主界面并传递参数
                        MainActivity.instance.onClickRecommendItem("ChatRoomJumpIn", personId);
                        finish();
                        // When the source was the contacts list, that list is closed too, provided
                        // its static instance exists and is not already finishing.
                        if ("AddressList".equals(function_type)  && AddressListActivity.instance != null && !AddressListActivity.instance.isFinishing()){
                            AddressListActivity.instance.finish();//关闭联系人列表
                        }
                    }
                    // For every source, including Chat, any open ContactsDetailsActivity is also
                    // closed after the chat is opened.
                    if (SApplication.getInstance().isActivityExist(ContactsDetailsActivity.class)) {
                        SApplication.getInstance().exitActivity(ContactsDetailsActivity.class);
                    }
                    //添加教练
                } else if (tv_send_message.getText().equals("添加教练")) {
                    sendCheckedMsg(1);
                    //添加咨询师
                } else if (tv_send_message.getText().equals("添加咨询师")) {
                    sendCheckedMsg(3);
                    //添加好友
                } else if (tv_send_message.getText().equals("添加好友")) {
                    sendCheckedMsg(0);
                }
                break;
            //制定任务
            case R.id.tv_set_task:
                // The list is empty until a detail response succeeds, so before that the tap does
                // nothing.
                if (guideUserList.size() > 0) {
                    AppConfig.GUIDE_FRIEND_ARRAY = guideUserList;
                    intent.setClass(mContext, ConcernedFriendActivity.class);
                    // The "focus" type extra is sent only from this button; the popup's set-task
                    // entry starts the same screen without it.
                    intent.putExtra("type", "focus");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onBack() {
        // Sets RESULT_OK with no data before the default back handling, so a caller waiting for a
        // result sees success even when nothing changed.
        setResult(RESULT_OK);
        super.onBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing Realm here makes isClosed true for any remark-name response that arrives later.
        if (mRealm != null) {
            mRealm.close();
        }
    }

    /*
    *########################
    *########################联系人详情
    *########################
     */
    private void contactsDetailsRequest(final boolean flag) {
        // Loads the profile and redraws everything that depends on it. When flag is true and both
        // relationship values come back 0, it also drops the chat conversation and, when opened
        // from Chat, returns a result and closes the screen.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userModel/getInfo",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is closed before parsing, so a JSONException or a success of
                        // false still clears it.
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG,"contactsDetailsRequest--onResponse:"+response);
                        try {
                            JSONObject responseJson = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(responseJson, "success");
                            if (success) {
                                JSONObject data = NullableJSONObjectUtils.getJSONObject(responseJson, "value");
                                // The same value object is parsed twice. The UserBasicInfo copy
                                // goes to Realm and to guideUserList, and the UserInfo copy drives
                                // the views.
                                UserBasicInfo userBasicInfo = new Gson().fromJson(String.valueOf(data), UserBasicInfo.class);
                                if (userBasicInfo != null) {
                                    // Each successful response appends, so after one delete and
                                    // reload the list holds two entries for the same user.
                                    guideUserList.add(userBasicInfo);
                                }
                                //保存数据
                                RealmUtils.copyOrUpdateUserBasicInfo(userBasicInfo);
                                mUserInfo = new Gson().fromJson(String.valueOf(data), UserInfo.class);
                                // Only shown here, never hidden, so an empty URL on a reload keeps
                                // the visibility that an earlier response set.
                                if (!"".equals(mUserInfo.getIntroductionUrl())) {
                                    tv_introduction.setVisibility(View.VISIBLE);
                                }
                                int relationship = mUserInfo.getRelationship();//普通好友关系
                                int helpRelationship = mUserInfo.getHelpRelationship();//被帮助关系
                                // A relationship of 8 skips the whole button and menu block. The
                                // button labels, visibilities and popup list then keep whatever
                                // they held before.
                                if (relationship != 8) {
                                    // Cleared so that a reload after a delete rebuilds the menu
                                    // instead of adding duplicate entries.
                                    moreFunTextList.clear();
                                    tv_set_task.setVisibility(View.GONE);
                                    rl_trainer_more_choose_btn.setVisibility(View.VISIBLE);
                                    tv_send_message.setVisibility(View.VISIBLE);

                                    if ("AddCoach".equals(function_type)) {
                                        // The code treats relationship as bits. Bit 1 (value 2)
                                        // drives the coach entries, bit 2 (value 4) the friend
                                        // entries and bit 0 (value 1) the student entry. For
                                        // example, 6 gives 6/2=3, an odd number, so the coach bit
                                        // is set; 6/4=1, so the friend bit is set; 6%2=0, so there
                                        // is no student entry.
                                        if (relationship/2%2 == 0) {
                                            tv_send_message.setText("添加教练");
                                            // The coach bit is clear, yet another bit is set, such
                                            // as 4 or 1. In that case the menu still offers
                                            // messaging and task setting.
                                            if (relationship != 0) {
                                                moreFunTextList.add("发送消息");
                                                moreFunTextList.add("制定任务");
                                            }
                                        } else {
                                            tv_send_message.setText("发送消息");
                                            // A relationship of exactly 2 has only the coach bit
                                            // set, so the set-task button stays hidden. With 6 it
                                            // is shown.
                                            if (relationship != 2) {
                                                tv_set_task.setVisibility(View.VISIBLE);
                                            }
                                            moreFunTextList.add("删除教练");
                                        }
                                        if (relationship/4%2 == 0) {
                                            moreFunTextList.add("添加好友");
                                        } else {
                                            moreFunTextList.add("删除好友");
                                        }
                                        if (relationship%2 != 0){
                                            moreFunTextList.add("删除学员");
                                        }
                                        // helpRelationship bit 0 picks between adding and deleting
                                        // a consultant. A value of 3 is odd, so it offers the
                                        // delete entry.
                                        if (helpRelationship % 2 == 0) {
                                            moreFunTextList.add("添加咨询师");
                                        } else {
                                            moreFunTextList.add("删除咨询师");
                                        }
                                        // Only the values 2 and 3 add the delete-help entry. A
                                        // value of 3 therefore produces both the consultant delete
                                        // entry and this one.
                                        if (helpRelationship == 2 || helpRelationship == 3){
                                            moreFunTextList.add("删除帮助");
                                        }
                                        // In the AddCoach flow, the remark, reward and share
                                        // entries need some relationship bit set. helpRelationship
                                        // alone is not enough.
                                        if (relationship != 0) {
                                            moreFunTextList.add("修改备注名");
                                            moreFunTextList.add("打赏");
                                            moreFunTextList.add("分享名片");
                                        }
                                    } else if ("AddVolunteer".equals(function_type)) {
                                        // In the AddVolunteer flow the main button follows the
                                        // consultant bit, not the coach bit.
                                        if (helpRelationship % 2 == 0){
                                            tv_send_message.setText("添加咨询师");
                                        } else {
                                            tv_send_message.setText("发送消息");
                                            moreFunTextList.add("删除咨询师");
                                        }
                                        // With no relationship bits, the menu offers only the
                                        // coach and friend add entries, whatever helpRelationship
                                        // holds.
                                        if (relationship == 0) {
                                            moreFunTextList.add("添加教练");
                                            moreFunTextList.add("添加好友");
                                        } else {
                                            moreFunTextList.add("发送消息");
                                            if (relationship != 2) {
                                                tv_set_task.setVisibility(View.VISIBLE);
                                            }
                                            //0--未加教练，1--已加教练
                                            if (relationship/2%2 == 0) {
                                                moreFunTextList.add("添加教练");
                                            } else {
                                                moreFunTextList.add("删除教练");
                                            }
                                            if (relationship/4%2 == 0) {
                                                moreFunTextList.add("添加好友");
                                            } else {
                                                moreFunTextList.add("删除好友");
                                            }
                                            if (relationship%2 != 0){
                                                moreFunTextList.add("删除学员");
                                            }
                                            if (helpRelationship == 2 || helpRelationship == 3){
                                                moreFunTextList.add("删除帮助");
                                            }
                                            moreFunTextList.add("修改备注名");
                                            moreFunTextList.add("打赏");
                                            moreFunTextList.add("分享名片");
                                        }
                                    } else {
                                        // Default flow. With no link of either kind, the main
                                        // button becomes "add friend". A tap on it opens the
                                        // friend request editor through processClick.
                                        if(relationship == 0 && helpRelationship == 0){
                                            tv_send_message.setText("添加好友");
                                            moreFunTextList.add("添加教练");
                                            moreFunTextList.add("添加咨询师");
                                        } else {
                                            // Any link of either kind, including a
                                            // helpRelationship with relationship 0, makes the main
                                            // button open a chat.
                                            tv_send_message.setText("发送消息");
                                            if (relationship != 2) {
                                                tv_set_task.setVisibility(View.VISIBLE);
                                            }
                                            //0--未加教练，1--已加教练
                                            if (relationship/2%2 == 0) {
                                                moreFunTextList.add("添加教练");
                                            } else {
                                                moreFunTextList.add("删除教练");
                                            }
                                            if (relationship/4%2 == 0) {
                                                moreFunTextList.add("添加好友");
                                            } else {
                                                moreFunTextList.add("删除好友");
                                            }
                                            if (relationship%2 != 0){
                                                moreFunTextList.add("删除学员");
                                            }
                                            if (helpRelationship % 2 == 0) {
                                                moreFunTextList.add("添加咨询师");
                                            } else {
                                                moreFunTextList.add("删除咨询师");
                                            }
                                            if (helpRelationship == 2 || helpRelationship == 3){
                                                moreFunTextList.add("删除帮助");
                                            }
                                            moreFunTextList.add("修改备注名");
                                            moreFunTextList.add("打赏");
                                            moreFunTextList.add("分享名片");
                                        }
                                    }
                                    // This case only happens on a reload after a delete, when the
                                    // last link of both kinds is gone.
                                    if (relationship == 0 && helpRelationship == 0 && flag) {
                                        // A conversation with the current user's own id is left
                                        // alone. For anyone else the Hyphenate conversation keyed
                                        // by personId is deleted.
                                        if (!personId.equals(AppConfig.USER_ID)) {
                                            EMClient.getInstance().chatManager().deleteConversation(personId, true);
                                        }
                                        if ("Chat".equals(function_type)) {
                                            Intent intent = new Intent();
                                            // The chat caller gets the name shown in the title and
                                            // ChatVisible set to false. This screen then finishes.
                                            intent.putExtra("Conversation_Name_Result", tv_remark_nick_name.getText().toString());
                                            intent.putExtra("ChatVisible", false);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    }
                                }
                                LogUtils.d(TAG, "moreFunTextList:" + Arrays.toString(moreFunTextList.toArray()));
                                //头像
                                niv_trainer_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                                niv_trainer_head.setErrorImageResId(R.drawable.ic_user_head_default);
                                // The small portrait path is relative and is prefixed with
                                // BASE_URL, as the grade icon and the full-size view are.
                                niv_trainer_head.setImageUrl(ServerUrl.BASE_URL + mUserInfo.getPortraitSmall(), imageLoader);
                                //教练等级(顾问)
                                if ("AddVolunteer".equals(function_type)) {
                                    tv_students_num_title.setVisibility(View.INVISIBLE);
                                    tv_level_value.setText("LV" + mUserInfo.getVolunteerGrade());
                                } else {
                                    //学员人数
                                    tv_students_num_title.setVisibility(View.VISIBLE);
                                    tv_students_num_value.setText(String.valueOf(mUserInfo.getNumberOfStudents()));
                                    //教练等级
                                    tv_level_value.setText("LV" + (int) mUserInfo.getMentorLevel());
                                    //显示数字心动值等布局
                                    ll_run_value_layout.setVisibility(View.VISIBLE);
                                    //数字心动值
                                    cpv_run_value.setProgressValue((float) mUserInfo.getHuipaoRunValue(), 500, 0xFFFFFFFF, 33);
                                    //Vdot
                                    cpv_vdot.setProgressValue((float) mUserInfo.getVdot(), 100, 0xFFFFFFFF, 20);
                                    //powerFactor
                                    cpv_powerFactor.setProgressValue((float) mUserInfo.getPowerFactor(), 100, 0xFFFFFFFF, 20);
                                    //distanceLongest
                                    cpv_distanceLongest.setProgressValue((float) mUserInfo.getDistanceLongest(), 100, 0xFFFFFFFF, 20);
                                }
                                //性别
                                if ("1".equals(mUserInfo.getSex())) {
                                    // Only "1" and "2" set an icon. Any other value leaves the
                                    // gender icon as the layout or an earlier response left it.
                                    iv_user_gender.setImageResource(R.drawable.ic_gender_male);
                                    iv_user_gender.setVisibility(View.VISIBLE);
                                } else if ("2".equals(mUserInfo.getSex())) {
                                    iv_user_gender.setImageResource(R.drawable.ic_gender_female);
                                    iv_user_gender.setVisibility(View.VISIBLE);
                                }
                                //等级
                                String userGradeUrl = mUserInfo.getUserGradeUrl();
                                // Only an empty string hides the icon. Any other value is loaded
                                // from BASE_URL plus the path.
                                if ("".equals(userGradeUrl)) {
                                    niv_user_grade.setVisibility(View.GONE);
                                } else {
                                    niv_user_grade.setVisibility(View.VISIBLE);
                                    niv_user_grade.setImageUrl(ServerUrl.BASE_URL + userGradeUrl, imageLoader);
                                }
                                //主标题
                                String remarkName = mUserInfo.getRemarkName();
                                String nickName = mUserInfo.getNickName();
                                // The remark name wins as the title. The nickname appears as a
                                // subtitle only when a remark exists. A null or empty remark
                                // leaves the subtitle's earlier state.
                                if (remarkName == null || "".equals(remarkName)) {
                                    remarkOrNickName = nickName;
                                } else {
                                    remarkOrNickName = remarkName;
                                    //副标题
                                    tv_nick_name.setText("昵称:" + nickName);
                                    tv_nick_name.setVisibility(View.VISIBLE);
                                }
                                tv_remark_nick_name.setText(remarkOrNickName);
                                //角色判断
                                String userRole = mUserInfo.getRelationshipString();
                                // The role row appears when at least one of three things is true:
                                // the user is a volunteer, the user is a mentor, or the role text
                                // is non-empty. Each badge inside is shown only for its own
                                // condition.
                                if (mUserInfo.getVolunteerFlag() == 1 || mUserInfo.getIsMentor() == 1 || !"".equals(userRole)) {
                                    ll_user_relationship.setVisibility(View.VISIBLE);
                                    if (mUserInfo.getVolunteerFlag() == 1) {
                                        tv_isVolunteer.setVisibility(View.VISIBLE);
                                        tv_isVolunteer.setText("咨询师");
                                    }
                                    if (mUserInfo.getIsMentor() == 1) {
                                        tv_mentor_status.setVisibility(View.VISIBLE);
                                        tv_mentor_status.setText("认证教练");
                                    }
                                    if (!"".equals(userRole)) {
                                        tv_user_relationship.setVisibility(View.VISIBLE);
                                        tv_user_relationship.setText(userRole);
                                    }
                                } else {
                                    ll_user_relationship.setVisibility(View.GONE);
                                }
                                //个性签名
                                String mUserBrief = mUserInfo.getBrief();
                                // An empty signature leaves the view in its previous visibility.
                                // It is only ever shown, never hidden.
                                if (!"".equals(mUserBrief)) {
                                    tv_brief.setText(mUserBrief);
                                    tv_brief.setVisibility(View.VISIBLE);
                                }
                                //重新请求时先清空已有标签
                                all_user_label.removeAllViews();
                                String achieveMent = mUserInfo.getAchieveMent();
                                // With no achievement text, tags are built from the personal-best
                                // fields that are non-zero. Times in seconds go through
                                // Utils.secondsToString, and the longest distance goes through
                                // getConvertLength.
                                if ("".equals(achieveMent)) {
                                    List<String> mAchieveList = new ArrayList<>();
                                    if (mUserInfo.getPB_3KM() != 0) {
                                        mAchieveList.add("3公里PB:" + Utils.secondsToString(mUserInfo.getPB_3KM()));
                                    }
                                    if (mUserInfo.getPB_5KM() != 0) {
                                        mAchieveList.add("5公里PB:" + Utils.secondsToString(mUserInfo.getPB_5KM()));
                                    }
                                    if (mUserInfo.getPB_10KM() != 0) {
                                        mAchieveList.add("10公里PB:" + Utils.secondsToString(mUserInfo.getPB_10KM()));
                                    }
                                    if (mUserInfo.getPB_HalfMarathon() != 0) {
                                        mAchieveList.add("半马PB:" + Utils.secondsToString(mUserInfo.getPB_HalfMarathon()));
                                    }
                                    if (mUserInfo.getPB_Marathon() != 0) {
                                        mAchieveList.add("全马PB:" + Utils.secondsToString(mUserInfo.getPB_Marathon()));
                                    }
                                    if (mUserInfo.getPB_Distance() != 0) {
                                        mAchieveList.add("最远单次距离:" + com.lanvonor.szxd.utils.Utils.getConvertLength(mUserInfo.getPB_Distance()));
                                    }
                                    for (int i = 0; i < mAchieveList.size(); i++) {
                                        // Each tag is a plain TextView with a rounded translucent
                                        // background and 20, 2, 20, 4 pixel padding. The wrapping
                                        // layout arranges the tags in rows.
                                        TextView textView = new TextView(TrainerDetailsActivity.this);
                                        textView.setBackgroundResource(R.drawable.shape_circle_solid_white_alpha);
                                        textView.setPadding(20, 2, 20, 4);
                                        textView.setTextColor(Color.WHITE);
                                        textView.setText(mAchieveList.get(i));
                                        all_user_label.addView(textView);
                                    }
                                } else {
                                    // Achievement text is split on "&", so "A&B" gives two tags
                                    // and text without "&" gives one.
                                    String[] achievemen = achieveMent.split("&");
                                    for (String aAchievemen : achievemen) {
                                        TextView textView = new TextView(TrainerDetailsActivity.this);
                                        textView.setBackgroundResource(R.drawable.shape_circle_solid_white_alpha);
                                        textView.setPadding(20, 2, 20, 4);
                                        textView.setTextColor(Color.WHITE);
                                        textView.setText(aAchievemen);
                                        all_user_label.addView(textView);
                                    }
                                }
                            } else {
                                LogUtils.d(TAG, "contactsDetailsRequest--success:false");
                                // A server-side failure shows the server's message field as a
                                // toast. optString returns an empty string when that field is
                                // missing.
                                String message = responseJson.optString("message");
                                Utils.toastMessage(TrainerDetailsActivity.this, message);
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is only logged. The loading dialog was
                            // already closed at the top of onResponse.
                            e.printStackTrace();
                            LogUtils.d(TAG, "contactsDetailsRequest--JSONException:" + e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the dialog is closed and a generic retry message is
                // shown.
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG,"contactsDetailsRequest--error:"+error.toString());
                Utils.toastMessage(TrainerDetailsActivity.this, "当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Added to the base parameters: lastUpdateTime is always "0".
                Map<String, String> params = Utils.getBaseParams();
                params.put("lastUpdateTime", "0");
                // When the profile is the current user's own, personId is left out of the request.
                if (!personId.equals(AppConfig.USER_ID)) {
                    params.put("personId", personId);
                }
                LogUtils.d(TAG, "contactsDetailsRequest--stringRequest:" + params.toString());
                return params;
            }
        };
        // Volley delivers both callbacks on the main thread, so they can update views directly.
        requestQueue.add(stringRequest);
    }

    //##########更多功能
    private void onMoreFunction() {
        // 获取自定义布局文件的视图
        View contentView = View.inflate(this, R.layout.popup_contacts_details_more_function, null);
        // The inflated popup root is kept as the container, because contentView is reused for each
        // row below. A fresh root on every call means rows from earlier calls are never carried
        // over.
        LinearLayout moreFunLayout = (LinearLayout) contentView;
        // An empty list, for example before the first response or when relationship was 8, gives a
        // popup with no rows.
        for (int i = 0; i < moreFunTextList.size(); i++) {
            contentView = LayoutInflater.from(TrainerDetailsActivity.this).inflate(R.layout.item_more_function, null, false);
            TextView tv_item_text = (TextView) contentView.findViewById(R.id.tv_item_text);
            TextView tv_item_line = (TextView) contentView.findViewById(R.id.tv_item_line);
            // The last row hides its divider, so a list of three items shows two dividers.
            if (i == moreFunTextList.size() - 1) {
                tv_item_line.setVisibility(View.GONE);
            }
            tv_item_text.setText(moreFunTextList.get(i));
            // All rows share one listener, which picks the action from the row's text.
            tv_item_text.setOnClickListener(popupClickListener);
            moreFunLayout.addView(contentView);

        }
        // The window is built once. Later taps swap in the new container, so the menu always
        // matches the latest list.
        if (popupWindow == null) {
            // 创建PopupWindow实例,宽度和高度
            popupWindow = new PopupWindow(moreFunLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true); //最后一个参数 true 表示获取焦点
        } else {
            // 使用最新的功能列表
            popupWindow.setContentView(moreFunLayout);
        }
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setFocusable(true);
        // PopupWindow出现时设置窗口的透明度为0.7
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The activity window is dimmed to 70 percent opacity while the popup is open.
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);
        // PopupWindow消失时，恢复透明度为1
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal by an outside touch, by back, or by popupClickListener restores full
                // opacity.
                WindowManager.LayoutParams attributes = TrainerDetailsActivity.this.getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        // The popup opens as a drop-down below the more-options button.
        popupWindow.showAsDropDown(rl_trainer_more_choose_btn);
    }

    /**
     * 监听事件封装popupWindow内子View的点击事件
     **/
    private View.OnClickListener popupClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Every row uses the id tv_item_text, so this case covers all popup entries.
            int id = v.getId();//获取在当前xml文件中的id值
            // The row text must exactly match a label added in contactsDetailsRequest. A label
            // with no branch here only dismisses the popup.
            String inputValue = ((TextView) v).getText().toString();
            Intent intent = new Intent();
            switch (id) {
                case R.id.tv_item_text:
                    //更多----发送消息
                    if ("发送消息".equals(inputValue)) {
                        LogUtils.d(TAG, "onMoreChoose--发送消息");
                        // Follows the same chat routing as the send-message branch of
                        // processClick, except that it has no ContactsDetailsActivity check.
                        if ("Chat".equals(function_type)){
                            //从消息界面进入
                            finish();
                        }else {
                            //回到主界面并传递参数
                            MainActivity.instance.onClickRecommendItem("ChatRoomJumpIn", personId);
                            finish();
                            if ("AddressList".equals(function_type)  && AddressListActivity.instance != null && !AddressListActivity.instance.isFinishing()){
                                AddressListActivity.instance.finish();//关闭联系人列表
                            }
                        }
                    } else if ("制定任务".equals(inputValue)) {
                        //制定任务
                        if (guideUserList.size() > 0) {
                            AppConfig.GUIDE_FRIEND_ARRAY = guideUserList;
                            intent.setClass(mContext, ConcernedFriendActivity.class);
                            startActivity(intent);
                        }
                    } else if ("打赏".equals(inputValue)) {
                        //更多----打赏
                        LogUtils.d(TAG, "打赏");
                        walletTransfer();
                    } else if ("添加好友".equals(inputValue)) {
                        LogUtils.d(TAG, "添加好友");
                        // sendCheckedMsg takes relation code 0 for a friend, 1 for a coach and 3
                        // for a consultant. The same codes come back through onActivityResult to
                        // addContactRequest.
                        sendCheckedMsg(0);
                    } else if ("删除好友".equals(inputValue)) {
                        LogUtils.d(TAG, "删除好友");
                        // showConfirmDialog takes 0 for friend, 1 for coach, 2 for student, 3 for
                        // consultant and 4 for help. The chosen code is sent as relationType in
                        // the delete request.
                        showConfirmDialog(0);
                    } else if ("添加教练".equals(inputValue)) {
                        //更多----添加教练
                        LogUtils.d(TAG, "添加教练");
                        sendCheckedMsg(1);
                    } else if ("删除教练".equals(inputValue)) {
                        //更多----删除教练
                        LogUtils.d(TAG, "删除教练");
                        showConfirmDialog(1);
                    } else if ("删除学员".equals(inputValue)) {
                        //更多----删除学员
                        LogUtils.d(TAG, "删除学员");
                        showConfirmDialog(2);
                    } else if ("添加咨询师".equals(inputValue)) {
                        //更多----添加咨询师
                        LogUtils.d(TAG, "添加咨询师");
                        sendCheckedMsg(3);
                    } else if ("删除咨询师".equals(inputValue)) {
                        //更多----删除咨询师
                        LogUtils.d(TAG, "删除咨询师");
                        showConfirmDialog(3);
                    }  else if ("删除帮助".equals(inputValue)) {
                        //更多----删除帮助
                        LogUtils.d(TAG, "删除帮助");
                        showConfirmDialog(4);
                    } else if ("修改备注名".equals(inputValue)) {
                        //更多--设置备注
                        LogUtils.d(TAG, "onMoreChoose--修改备注名");
			// The value 20001 is both the Edit_Type and the request code. onActivityResult case
			// 20001 handles the edited name.
			int EDIT_REMARK_NAME_REQUEST = 20001;
                                intent.setClass(TrainerDetailsActivity.this, ContentEditActivity.class);
                        intent.putExtra("Edit_Type", EDIT_REMARK_NAME_REQUEST);
                        // The editor opens prefilled with the current title, which is the remark
                        // name if set, otherwise the nickname.
                        intent.putExtra("ExistContent",tv_remark_nick_name.getText());
                                startActivityForResult(intent, EDIT_REMARK_NAME_REQUEST);
                    } else if ("分享名片".equals(inputValue)) {
                        //更多--分享名片
                        LogUtils.d(TAG, "onMoreChoose--分享名片");
                        // Shares a card for this user's id using the "AddCoach" type, with a title
                        // built from the nickname and the small portrait.
                        ShareSDKUtils.share(TrainerDetailsActivity.this, "AddCoach", mUserInfo.getUserId(), "分享" + mUserInfo.getNickName() + "的名片", "给您推荐一个数字心动教练", mUserInfo.getPortraitSmall(), 999);
                    }
                    break;
            }
            // Runs after every branch, so the popup closes and the dimmed window is restored.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    };

    /**
     * Builds a new full-screen popup on each call to show the portrait at headUrl. Any tap on its
     * content closes it.
     */
    private void showImageDetail(String headUrl) {

        View contentView = View.inflate(this, R.layout.popup_chat_image_detail, null);
        CustomNetworkImageView cniv_chat_image_detail = (CustomNetworkImageView) contentView.findViewById(R.id.cniv_chat_image_detail);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        // A dark opaque background fills the screen behind the image.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFF222222));
        // Turning clipping off lets the full-screen window extend past the screen bounds instead
        // of being clipped to them.
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);// 设置动画
        // The avatar view only supplies the window to attach to. The popup itself is centered.
        popupWindow.showAtLocation(niv_trainer_head, Gravity.CENTER, 0, 0);
        cniv_chat_image_detail.setDefaultImageResId(R.drawable.ic_user_head_default);
        cniv_chat_image_detail.setErrorImageResId(R.drawable.ic_user_head_default);
        // The image URL is set after the popup is shown. The default image covers the time until
        // loading finishes.
        cniv_chat_image_detail.setImageUrl(ServerUrl.BASE_URL + headUrl, imageLoader);

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed editors are ignored. Each request code maps back to one relation
        // type: 7000 to 0, 7001 to 1 and 7003 to 3.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 7000:
                    //添加好友申请
                    String applyContent = data != null ? data.getStringExtra("edit_text"):"";
                    addContactRequest(0, applyContent);
                    break;
                case 7001:
                    //添加教练申请
                    String applyCoachContent = data != null ? data.getStringExtra("edit_text"):"";
                    addContactRequest(1, applyCoachContent);
                    break;
                case 7003:
                    //添加咨询师申请
                    String applyVolunteerContent = data != null ? data.getStringExtra("edit_text"):"";
                    addContactRequest(3, applyVolunteerContent);
                    break;
                case 20001:
                    //修改备注名
                    if (data != null) {
                        String remarkName = data.getStringExtra("edit_text");
                        modifyRemarkName(remarkName);
                    }
                    break;
            }
        }
    }

    /*
     *########################
     *########################打赏接口
     *########################
     */

    private void walletTransfer() {
        // The confirmation cannot be cancelled by back or an outside tap, so the user must choose
        // OK or Cancel.
        new AlertDialog.Builder(this)
                .setTitle("打赏")
                .setMessage("确定打赏对方9.9数字心动币吗？")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.d(TAG, "walletTransfer--确定打赏");
                        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/wallet/walletTransfer",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        LogUtils.d(TAG, "walletTransfer--response:" + response);
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            // Any response without success true is reported as a
                                            // failed reward with a balance hint. A body that
                                            // cannot be parsed shows no toast.
                                            if (NullableJSONObjectUtils.getBoolean(jsonObject, "success")) {
                                                Utils.toastMessage(TrainerDetailsActivity.this, "打赏成功！");
                                            } else {
                                                Utils.toastMessage(TrainerDetailsActivity.this, "打赏失败！请确认余额是否足够:)");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                LogUtils.d(TAG, "walletTransfer--error:" + error.toString());
                                Utils.toastMessage(TrainerDetailsActivity.this, "当前网络不给力，请稍后再试");
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams() throws AuthFailureError {
                                Map<String, String> params = Utils.getBaseParams();
                                // A fixed amount of 9.9 moves from the current user to the
                                // profile's user.
                                params.put("amount", "9.9");
                                params.put("rollInUserId", personId);
                                params.put("rollOutUserId", AppConfig.USER_ID);
                                LogUtils.d(TAG, "walletTransfer--getParams:" + params.toString());
                                return params;
                            }
                        };
                        requestQueue.add(stringRequest);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.d(TAG, "walletTransfer--取消打赏");
                    }
                })
                .create().show();
    }

    /*
     *########################
     *########################添加好友录接口
     *########################
     */

    private void sendCheckedMsg(int relationType) {
        // The request code also serves as the editor's Edit_Type. Its starting value of 0 is
        // replaced in every switch branch.
        int EDIT_MESSAGE_REQUEST = 0;
        Intent intent = new Intent(this, ContentEditActivity.class);
        // Relation 1 uses 7001 and relation 3 uses 7003. Any other value, including 0, uses 7000,
        // which onActivityResult treats as a friend request.
        switch (relationType) {
            case 1:
                EDIT_MESSAGE_REQUEST = 7001;
                intent.putExtra("Edit_Type", EDIT_MESSAGE_REQUEST);
                intent.putExtra("ExistContent", "我是" + AppConfig.SELFINFO.getNickName());
                break;
            case 3:
                EDIT_MESSAGE_REQUEST = 7003;
                intent.putExtra("Edit_Type", EDIT_MESSAGE_REQUEST);
                intent.putExtra("ExistContent", "我是" + AppConfig.SELFINFO.getNickName());
                break;
            default:
                EDIT_MESSAGE_REQUEST = 7000;
                intent.putExtra("Edit_Type", EDIT_MESSAGE_REQUEST);
                intent.putExtra("ExistContent", "我是" + AppConfig.SELFINFO.getNickName());
                break;
        }
        // The editor is told to accept at most 50 characters. Every branch prefills it with "我是"
        // plus the current user's nickname.
        intent.putExtra("MaxLength", 50);
        // The editor is started only if the package manager resolves it. Otherwise the tap does
        // nothing.
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivityForResult(intent, EDIT_MESSAGE_REQUEST);
        }
    }

    /**
     * Posts an add request of relationType for personId with the text from the editor. The dialog
     * shown here is closed in both callbacks.
     */
    private void addContactRequest(final int relationType, final String applyContent) {
        LoadingDialogUtils.showLoadingDialog(mContext);
        //发送添加联系人请求
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/friends/addFriendReq", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "UTF8StringRequest-response:" + response);
                // Any delivered response is reported as sent. The body is only logged.
                Utils.toastMessage(TrainerDetailsActivity.this, "请求发送成功，等待对方同意。");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "UTF8StringRequest-error:" + error.toString());
                Utils.toastMessage(TrainerDetailsActivity.this, "请求发送失败，请稍后重试。");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                params.put("acceptId", personId);
                params.put("applyRelationType", String.valueOf(relationType));
                params.put("applyContent", applyContent);
                LogUtils.d(TAG, "stringRequest:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }


    /**
     * Asks for confirmation before a delete. Codes 0 to 4 each pick a message. Any other code
     * shows an empty message but still deletes with that code when OK is tapped.
     */
    private void showConfirmDialog(final int relationshipType){
        String messageString = "";
        switch (relationshipType) {
            case 0:
                messageString = "确定删除该好友吗？";
                break;
            case 1:
                messageString = "确定删除该教练吗？";
                break;
            case 2:
                messageString = "确定删除该学员吗？";
                break;
            case 3:
                messageString = "确定删除该咨询师吗？";
                break;
            case 4:
                messageString = "确定删除该帮助人吗？";
                break;
        }
        new AlertDialog.Builder(this)
                .setTitle("删除联系人")
                .setMessage(messageString)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteContactsRequest(relationshipType);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
    //########################删除联系人
    private void deleteContactsRequest(final int relationship) {
        // On success the dialog stays open: the reload started by contactsDetailsRequest(true)
        // closes it when its own response arrives.
        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/friends/deletePalshipByUserIdAndFriendId",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "deleteContactsRequest--response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                            if (success) {
                                Utils.toastMessage(TrainerDetailsActivity.this, "删除成功！");
                                // The reload passes true, so losing the last link of both kinds
                                // also removes the conversation and may close the screen.
                                contactsDetailsRequest(true);
                            } else {
                                LoadingDialogUtils.closeLoadingDialog();
                                // getString throws when the message field is missing. The catch
                                // below then closes the dialog without showing a toast.
                                String message = jsonObject.getString("message");
                                LogUtils.d(TAG, "deleteContactsRequest--success--false:" + message);
                                Utils.toastMessage(TrainerDetailsActivity.this, "当前网络不给力，请稍后再试");
                            }
                        } catch (JSONException e) {
                            LoadingDialogUtils.closeLoadingDialog();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG,"deleteContactsRequest--error:"+error.toString());
                Utils.toastMessage(TrainerDetailsActivity.this, "当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                params.put("friendId", personId);
                // The code picked in showConfirmDialog, from 0 to 4, is sent unchanged.
                params.put("relationType", String.valueOf(relationship));
                params.put("myselfId", AppConfig.USER_ID);
                LogUtils.d(TAG, "deleteContactsRequest-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    //###################修改备注名
    private void modifyRemarkName(final String remarkName) {
        // Sends the new remark as memo for personId. On a response it updates the title and
        // subtitle, then updates the cached UserBasicInfo in Realm.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/friends/updateRelationInfo",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "modifyRemarkName--response:" + response);
                        // The views are updated on any delivered response. The body is only
                        // logged.
                        tv_remark_nick_name.setText(remarkName);
                        tv_nick_name.setText("昵称："+mUserInfo.getNickName());
                        tv_nick_name.setVisibility(View.VISIBLE);
                        // After onDestroy has closed Realm, the cache update is skipped.
                        if (mRealm == null || mRealm.isClosed()) {
                            return;
                        }
                        // The transaction runs on a background thread with its own Realm. That is
                        // why the query inside uses the realm parameter and not mRealm.
                        mRealm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Looks up the row for personId that
                                // RealmUtils.copyOrUpdateUserBasicInfo cached during the detail
                                // response.
                                UserBasicInfo newBasicInfo = realm.where(UserBasicInfo.class)
                                        .equalTo("userId", personId)
                                        .findFirst();
                                newBasicInfo.setRemarkName(remarkName);
                                realm.copyToRealmOrUpdate(newBasicInfo);
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                LogUtils.d(TAG, "copyOrUpdateUserBasicInfo--Realm--onSuccess:");
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                LogUtils.d(TAG, "copyOrUpdateUserBasicInfo--Realm--onError:" + error.getMessage());
                            }
                        });
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "modifyRemarkName--error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                params.put("friendId", personId);
                params.put("memo", remarkName);
                LogUtils.d(TAG, "modifyRemarkName--getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /*
    *########################
    *########################滚动改变标题栏颜色
    *########################
     */
    private void changeTitleBarAlpha() {
        // Fades the header bar from transparent to dark grey as the content scrolls, and shows the
        // name in the bar once the scroll passes 255.
        sv_content.setOnScrollListener(new ScrollListenerScrollView.OnScrollListener() {

            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                //标题栏透明度, 滚动超过255后保持不透明
                int int_tempA_B = 255;
                if (t > int_tempA_B) {
                    if (remarkOrNickName != null) {
                        tv_trainer_name.setText(remarkOrNickName);
                    }
                } else {
                    // The name is cleared while the header area is still in view, so it never
                    // appears twice on screen.
                    tv_trainer_name.setText("");
                    int_tempA_B = t;
                }

                // The color is set only when the alpha differs from oldt. For example, t=400 with
                // oldt=255 gives 255-255=0, so nothing changes, because the bar is already opaque.
                if (int_tempA_B - oldt > 0) {
                    rl_title_bar.setBackgroundColor(Color.argb(int_tempA_B, 0x33, 0x33, 0x33));
                } else if (int_tempA_B - oldt < 0) {
                    rl_title_bar.setBackgroundColor(Color.argb(int_tempA_B, 0x33, 0x33, 0x33));
                }
            }
        });
    }
}
