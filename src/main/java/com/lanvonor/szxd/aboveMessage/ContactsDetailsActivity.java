/*
 * Shows another user's profile, loaded from the server by the ID in the intent, and offers actions
 * that depend on how the current user is related to that person. initView reads the intent extras
 * and starts contactsDetailsRequest, whose response fills the views and fills moreFunTextList.
 * onMoreChoose turns that list into popup rows, and popupClickListener acts on the text of the
 * tapped row. Add requests go through ContentEditActivity and return via onActivityResult to
 * addContactRequest; deletions and accept/refuse decisions post to the server, then refresh or
 * close the screen. Album thumbnails sit in a three-column grid and open a full-screen pager.
 */
package com.lanvonor.szxd.aboveMessage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveFind.NewsActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.ContentEditActivity;
import com.lanvonor.szxd.aboveMine.HistoryRecordActivity;
import com.lanvonor.szxd.aboveMine.OnlyRunCircleListActivity;
import com.lanvonor.szxd.aboveMine.ReportDetailActivity;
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
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.view.CustomNetworkImageView;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactsDetailsActivity extends BaseTitleActivity {
    private final String TAG = this.getClass().getSimpleName();

    /**
     * The activity itself, used as the Context for intents, Glide and dialogs inside anonymous
     * listeners, where "this" would mean the listener.
     */
    private Context mContext = this;

    /**
     * Opened in initView and closed in onDestroy; modifyRemarkName checks that it is still open
     * before writing to it.
     */
    private Realm mRealm;
    /**
     * The application-wide queue; every request built in this class is added to it.
     */
    private RequestQueue requestQueue;
    //加载、缓存网络图片
    private static ImageLoader imageLoader;

    private RelativeLayout rl_other_runcircle;
    private TextView tv_other_runcircle;

    private NetworkImageView networkImageView_contact_head;
    private TextView tv_remark_nick_name;
    private ImageView iv_user_gender;
    private ImageView niv_user_grade;
    private TextView tv_huiPao_num;
    private TextView tv_nick_name;

    private LinearLayout ll_user_relationship;
    private TextView tv_user_relationship;
    private TextView tv_mentor_status;
    private TextView tv_isVolunteer;
    private TextView tv_introduction_content;
    private TextView tv_address_content;
    private RelativeLayout rl_introduction;
    private RelativeLayout rl_history_record;
    private RelativeLayout rl_running_insight;

    private LinearLayout ll_detail_private;
    private RecyclerView rv_user_albums;
    private AlbumsRecyclerdapter albumsRecyclerAdapter;

    private LinearLayout ll_accept_or_refuse;
    private TextView tv_add_accept;
    private TextView tv_add_refuse;
    private TextView tv_send_message;
    private TextView tv_set_task;

    /**
     * Holds the caller's ACTION_KEY extra. "AddFriend" and "RequestMessage" pick their own layout
     * in the details response, "Chat" and "AddressList" change what happens on leaving, and any
     * other value gets the chat-list layout.
     */
    private String function_type = "";
    /**
     * ID of the profile being shown, taken from ID_KEY; it is the target of every request, the
     * chat jump, the share and the report.
     */
    private String personId = "";
    /**
     * Set only when the screen is opened from a request message; it is echoed to the accept/refuse
     * call and picks the greeting text.
     */
    private String applyRelationType = "";

    /**
     * Starts as an empty object and is replaced by each successful details response; click
     * handlers read whichever instance is current.
     */
    private UserInfo mUserInfo = new UserInfo();

    /**
     * The title shown for the person: the remark name when one exists, otherwise the nickname.
     */
    private String remarkOrNickName;

    //相册名字数组
    private String[] albumsSmallArray;      //小图数组
    /**
     * Both album arrays come from comma-split profile strings; showAlbums prefers this big-image
     * list and falls back to the thumbnails.
     */
    private String[] albumsBigArray;        //大图数组

    //更多功能列表数据
    private List<String> moreFunTextList = new ArrayList<>();
    /**
     * Reused each time the more-functions menu opens; only its content view is replaced.
     */
    private PopupWindow popupWindow;

    /**
     * Each successful details response appends the parsed user. The set-task actions need the list
     * to be non-empty and hand it over through AppConfig.GUIDE_FRIEND_ARRAY.
     */
    private ArrayList<UserBasicInfo> guideUserList = new ArrayList<>();
    /**
     * Index of the originating item in the message list. It is read from the intent only in the
     * request-message case, defaults to -1, and is returned on refuse so the caller can update
     * that row.
     */
    private int position;    //消息列表数据角标

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_contacts_details, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // Each getDefaultInstance call must be balanced by a close, which onDestroy does.
        mRealm = Realm.getDefaultInstance();
        requestQueue = SApplication.getRequestQueue();

        // Stored in a static field and shared by the header image, the album grid and both image
        // popups.
        imageLoader = SApplication.getImageLoader();

        // Both extras are read before the request starts, because getParams and the response
        // handler depend on personId and function_type.
        function_type = getIntent().getStringExtra(AppConfig.ACTION_KEY);
        personId = getIntent().getStringExtra(AppConfig.ID_KEY);
        LogUtils.d(TAG, "function_type:" + function_type + "//personId:" + personId);

        isShowBack(true);
        setTitle("详细资料");

        rl_other_runcircle = (RelativeLayout) findView(R.id.rl_other_runcircle);
        tv_other_runcircle = (TextView) findView(R.id.tv_other_runcircle);

        networkImageView_contact_head = (NetworkImageView) findView(R.id.networkImageView_contact_head);
        tv_remark_nick_name = (TextView) findView(R.id.tv_remark_nick_name);
        iv_user_gender = (ImageView) findView(R.id.iv_user_gender);
        niv_user_grade = (ImageView) findView(R.id.niv_user_grade);
        tv_huiPao_num = (TextView) findView(R.id.tv_huiPao_num);
        tv_nick_name = (TextView) findView(R.id.tv_nick_name);

        ll_user_relationship = (LinearLayout) findView(R.id.ll_user_relationship);
        tv_user_relationship = (TextView) findView(R.id.tv_user_relationship);
        tv_mentor_status = (TextView) findView(R.id.tv_mentor_status);
        tv_isVolunteer = (TextView) findView(R.id.tv_isVolunteer);
        tv_introduction_content = (TextView) findView(R.id.tv_introduction_content);
        tv_address_content = (TextView) findView(R.id.tv_address_content);
        rl_introduction = (RelativeLayout) findView(R.id.rl_introduction);
        rl_history_record = (RelativeLayout) findView(R.id.rl_history_record);
        rl_running_insight = (RelativeLayout) findView(R.id.rl_running_insight);

        ll_detail_private = (LinearLayout) findView(R.id.ll_detail_private);
        ll_accept_or_refuse = (LinearLayout) findView(R.id.ll_accept_or_refuse);
        tv_add_accept = (TextView) findView(R.id.tv_add_accept);
        tv_add_refuse = (TextView) findView(R.id.tv_add_refuse);
        tv_send_message = (TextView) findView(R.id.tv_send_message);
        tv_set_task = (TextView) findView(R.id.tv_set_task);

        rv_user_albums = (RecyclerView) findView(R.id.rv_user_albums);
        // Three columns; MyAlbumsHolder makes each cell square after layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        albumsRecyclerAdapter = new AlbumsRecyclerdapter(this);
        rv_user_albums.setLayoutManager(gridLayoutManager);
        rv_user_albums.setAdapter(albumsRecyclerAdapter);


        // Closed by either the response listener or the error listener of contactsDetailsRequest.
        LoadingDialogUtils.showLoadingDialog(this);
        // false, because this first load must not run the post-deletion cleanup.
        contactsDetailsRequest(false);
    }

    @Override
    protected void initListener() {
        // Only these views go through processClick; album cells and popup rows have their own
        // listeners.
        setOnClick(networkImageView_contact_head);
        setOnClick(tv_mentor_status);
        setOnClick(tv_isVolunteer);
        setOnClick(rl_introduction);
        setOnClick(rl_history_record);
        setOnClick(rl_running_insight);
        setOnClick(tv_add_accept);
        setOnClick(tv_add_refuse);
        setOnClick(tv_send_message);
        setOnClick(tv_set_task);
        setOnClick(rl_other_runcircle);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void processClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.networkImageView_contact_head:
                // The full portrait is shown when present; an empty portrait string falls back to
                // the small one.
                if ("".equals(this.mUserInfo.getPortrait())) {
                    showImageDetail(this.mUserInfo.getPortraitSmall());
                } else {
                    showImageDetail(this.mUserInfo.getPortrait());
                }
                break;
            case R.id.tv_mentor_status: //跳转认证教练
                intent.setClass(this, TrainerDetailsActivity.class);
                // A screen opened from a chat passes "Chat" to the trainer page; otherwise the
                // page gets the add action that matches the badge tapped.
                if ("Chat".equals(function_type)) {
                    intent.putExtra(AppConfig.ACTION_KEY, "Chat");
                } else {
                    intent.putExtra(AppConfig.ACTION_KEY, "AddCoach");
                }
                intent.putExtra(AppConfig.ID_KEY, personId);
                startActivity(intent);
                break;
            case R.id.tv_isVolunteer:   //跳转义务速配志愿者
                intent.setClass(this, TrainerDetailsActivity.class);
                if ("Chat".equals(function_type)) {
                    intent.putExtra(AppConfig.ACTION_KEY, "Chat");
                } else {
                    intent.putExtra(AppConfig.ACTION_KEY, "AddVolunteer");
                }
                intent.putExtra(AppConfig.ID_KEY, personId);
                startActivity(intent);
                break;
            case R.id.rl_introduction:  //跳转个人简介
                intent.setClass(mContext, NewsActivity.class);
                intent.putExtra(AppConfig.ACTION_KEY, "PersonalIntroduction");
                // The introduction URL travels in ID_KEY; this row is visible only when that URL
                // is non-empty.
                intent.putExtra(AppConfig.ID_KEY, mUserInfo.getIntroductionUrl());
                startActivity(intent);
                break;
            case R.id.rl_history_record:
                intent.setClass(this, HistoryRecordActivity.class);
                intent.putExtra("targetId", personId);
                intent.putExtra("From", "ContactsDetailsActivity");
                startActivity(intent);
                break;
            case R.id.rl_other_runcircle:
                intent.setClass(this, OnlyRunCircleListActivity.class);
                intent.putExtra("personId", personId);
                startActivity(intent);
                break;
            case R.id.rl_running_insight:
                intent.setClass(this, NewsActivity.class);
                intent.putExtra(AppConfig.ACTION_KEY, "AllInsight_Friend");
                intent.putExtra(AppConfig.ID_KEY, personId);
                startActivity(intent);
                break;
            case R.id.tv_add_accept:
                // 1 accepts and 0 refuses; the server receives the value as isAccepted.
                disposeAddRequest(1);
                break;
            case R.id.tv_add_refuse:
                disposeAddRequest(0);
                break;
            case R.id.tv_send_message:
                LogUtils.d(TAG, "tv_send_message:" + tv_send_message.getText());
                // The label set by the details response decides the action: the send-message label
                // opens a chat, and the add-friend label starts a friend request with type 0.
                if (tv_send_message.getText().equals("发送消息")) {  //进入聊天室
                    if ("Chat".equals(function_type)) {
                        // Opened from a chat: the displayed name is sent back as the result and
                        // this screen closes, returning to that chat.
                        intent.putExtra("Conversation_Name_Result", tv_remark_nick_name.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // Otherwise MainActivity opens the chat room for personId, so
                        // MainActivity.instance must be set when this runs.
                        MainActivity.instance.onClickRecommendItem("ChatRoomJumpIn", personId);
                        finish();
                        if ("AddressList".equals(function_type) && AddressListActivity.instance != null && !AddressListActivity.instance.isFinishing()) {   //如果从通讯录进入个人信息，关闭通讯录页面
                            AddressListActivity.instance.finish();
                        }
                    }
                } else if (tv_send_message.getText().equals("添加好友")) { //添加好友
                    sendCheckedMsg(0);
                }
                break;
            case R.id.tv_set_task:
                // The list stays empty until the details response arrives, so taps before that do
                // nothing.
                if (guideUserList.size() > 0) {
                    // The list is handed over through a static field, not through the intent.
                    AppConfig.GUIDE_FRIEND_ARRAY = guideUserList;
                    intent.setClass(mContext, ConcernedFriendActivity.class);
                    intent.putExtra("type", "focus");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Realm instance opened in initView.
        if (mRealm != null) {
            mRealm.close();
        }
    }

    //用户信息请求
    private void contactsDetailsRequest(final boolean isRemoveFriendResponse) {
        // Loads the profile and rebuilds the screen state from it. isRemoveFriendResponse is true
        // only on the reload after a successful deletion; it lets the handler delete the chat
        // conversation and close a chat-opened screen once no relation remains. The ID "admin"
        // returns before any request is sent.
        if (personId.equals("admin")) {
            return;
        }

        // POST with the form params from getParams; the body is read as JSON with success, value
        // and message fields.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userModel/getInfo", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Closed first, so the dialog goes away whatever the body contains.
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "contactsDetailsRequest--onResponse:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                    if (success) {
                        JSONObject rtnValue = NullableJSONObjectUtils.getJSONObject(jsonObject, "value");

                        // The same value object is parsed twice: the UserBasicInfo copy is cached
                        // through RealmUtils and kept for set-task, and the UserInfo copy drives
                        // the views.
                        UserBasicInfo userBasicInfo = new Gson().fromJson(String.valueOf(rtnValue), UserBasicInfo.class);
                        if (userBasicInfo != null) {
                            guideUserList.add(userBasicInfo);
                        }
                        RealmUtils.copyOrUpdateUserBasicInfo(userBasicInfo);

                        // This replaces the previous UserInfo, so the reload after a deletion sees
                        // the new relationship values.
                        mUserInfo = new Gson().fromJson(String.valueOf(rtnValue), UserInfo.class);
                        if (!"".equals(mUserInfo.getIntroductionUrl())) {
                            rl_introduction.setVisibility(View.VISIBLE);
                        } else {
                            rl_introduction.setVisibility(View.GONE);
                        }

                        //相册
                        String userProfilePicListSmall = mUserInfo.getUserProfilePicListSmall();
                        // For example, "a.jpg,b.jpg" becomes two thumbnails; an empty string
                        // leaves the grid as it was.
                        if (!"".equals(userProfilePicListSmall)) {
                            albumsSmallArray = userProfilePicListSmall.split(",");
                            LogUtils.d(TAG, "contactsDetailsRequest--albumsSmallArray:" + Arrays.toString(albumsSmallArray));
                            List<String> list = Arrays.asList(albumsSmallArray);
                            albumsRecyclerAdapter.changedAll(list);
                        }
                        String userProfilePicList = mUserInfo.getUserProfilePicList();
                        if (!"".equals(userProfilePicList)) {
                            // showAlbums opens this list at the index of the tapped thumbnail, so
                            // the two lists are matched by position.
                            albumsBigArray = userProfilePicList.split(",");
                        }

                        // relationship is read as bit flags: 1 set offers delete student, 2 set
                        // offers delete coach, and 4 set counts as friend. The value 8 is handled
                        // on its own. helpRelationship being odd offers delete counselor, and 2 or
                        // 3 adds delete help.
                        int getRelationship = mUserInfo.getRelationship();
                        int getHelpRelationship = mUserInfo.getHelpRelationship();

                        // Value 8 only reveals the private section; the menu list is neither
                        // cleared nor filled here.
                        if (getRelationship == 8) {
                            ll_detail_private.setVisibility(View.VISIBLE);
                        } else {
                            // Cleared so that a reload, such as the one after a deletion, does not
                            // append to the old menu.
                            moreFunTextList.clear();
                            rl_other_runcircle.setVisibility(View.VISIBLE);
                            if ("AddFriend".equals(function_type)) {  //扫描二维码添加好友跳转过来
                                isShowMoreChoose(true);
                                tv_send_message.setVisibility(View.VISIBLE);
                                // Bit 4 clear means not a friend. Example with relationship 2: the
                                // button reads add friend, the menu gets send message, there is no
                                // set task because the value is 2, and then delete coach because
                                // (2/2)%2 = 1.
                                if ((getRelationship / 4) % 2 == 0) {
                                    tv_send_message.setText("添加好友");
                                    if (getRelationship != 0) {
                                        moreFunTextList.add("发送消息");
                                        if (getRelationship != 2) {
                                            moreFunTextList.add("制定任务");
                                        }
                                    }
                                    tv_set_task.setVisibility(View.GONE);
                                } else {
                                    tv_send_message.setText("发送消息");
                                    tv_set_task.setVisibility(View.VISIBLE);
                                    moreFunTextList.add("删除好友");
                                }

                                if ((getRelationship / 2) % 2 == 0) {
                                    moreFunTextList.add("添加教练");
                                } else {
                                    moreFunTextList.add("删除教练");
                                }
                                if (getRelationship % 2 != 0) {
                                    moreFunTextList.add("删除学员");
                                }
                                // Even helpRelationship offers add counselor and odd offers delete
                                // counselor; the values 2 and 3 also offer delete help.
                                if (getHelpRelationship % 2 == 0) {
                                    moreFunTextList.add("添加咨询师");
                                } else {
                                    moreFunTextList.add("删除咨询师");
                                }
                                if (getHelpRelationship == 2 || getHelpRelationship == 3) {
                                    moreFunTextList.add("删除帮助");
                                }

                                // Any relationship bit unlocks the private section and the remark,
                                // tip and share items.
                                if (getRelationship != 0) {
                                    ll_detail_private.setVisibility(View.VISIBLE);
                                    moreFunTextList.add("修改备注名");
                                    moreFunTextList.add("打赏");
                                    moreFunTextList.add("分享名片");
                                } else {
                                    ll_detail_private.setVisibility(View.GONE);
                                }

                            } else if ("RequestMessage".equals(function_type)) {  //好友请求消息跳转过来
                                // Only this case reads the apply type and list position; the more
                                // button is not enabled here, and only accept and refuse are
                                // shown.
                                applyRelationType = getIntent().getStringExtra("applyRelationType");
                                position = getIntent().getIntExtra("position", -1);
                                ll_accept_or_refuse.setVisibility(View.VISIBLE);
                            } else {  //聊天列表点击跳转过来
                                isShowMoreChoose(true);
                                tv_send_message.setVisibility(View.VISIBLE);
                                // No relation of either kind: offer add friend, add coach and add
                                // counselor only, and hide the private content and the set-task
                                // button.
                                if (getRelationship == 0 && getHelpRelationship == 0) {
                                    tv_send_message.setText("添加好友");
                                    moreFunTextList.add("添加教练");
                                    moreFunTextList.add("添加咨询师");
                                    ll_detail_private.setVisibility(View.GONE);
                                    tv_set_task.setVisibility(View.GONE);
                                } else {
                                    ll_detail_private.setVisibility(View.VISIBLE);
                                    tv_send_message.setText("发送消息");
                                    // Example with relationship 5 (4+1): set task is shown, and
                                    // the menu lists add coach, delete friend, delete student,
                                    // then the help items, remark, tip and share.
                                    if (getRelationship != 2) {
                                        tv_set_task.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_set_task.setVisibility(View.GONE);
                                    }
                                    if ((getRelationship / 2) % 2 == 0) {
                                        moreFunTextList.add("添加教练");
                                    } else {
                                        moreFunTextList.add("删除教练");
                                    }

                                    if ((getRelationship / 4) % 2 == 0) {
                                        moreFunTextList.add("添加好友");
                                    } else {
                                        moreFunTextList.add("删除好友");
                                    }
                                    if (getRelationship % 2 != 0) {
                                        moreFunTextList.add("删除学员");
                                    }
                                    if (getHelpRelationship % 2 == 0) {
                                        moreFunTextList.add("添加咨询师");
                                    } else {
                                        moreFunTextList.add("删除咨询师");
                                    }
                                    if (getHelpRelationship == 2 || getHelpRelationship == 3) {
                                        moreFunTextList.add("删除帮助");
                                    }
                                    moreFunTextList.add("修改备注名");
                                    moreFunTextList.add("打赏");
                                    moreFunTextList.add("分享名片");
                                }

                            }

                            // Runs only on the reload after a deletion, and only once both
                            // relations are gone. The conversation with this person is deleted
                            // unless it is the user's own, and a chat-opened screen returns
                            // ChatVisible=false and closes.
                            if (getRelationship == 0 && getHelpRelationship == 0 && isRemoveFriendResponse) {
                                //如果不是自己的聊天窗口
                                if (!personId.equals(AppConfig.USER_ID)) {	//删除会话
                                    // The true argument also deletes the stored messages of that
                                    // conversation.
                                    EMClient.getInstance().chatManager().deleteConversation(personId, true);
                                }
                                if ("Chat".equals(function_type)) { //来自于聊天页面
                                    Intent intent = new Intent();
                                    intent.putExtra("ChatVisible", false);
                                    setResult(RESULT_OK, intent);
                                    ContactsDetailsActivity.this.finish();
                                }

                            }

                            // Report is always the last item whenever relationship is not 8.
                            moreFunTextList.add("举报");
                        }
                        LogUtils.d(TAG, "moreFunTextList:" + Arrays.toString(moreFunTextList.toArray()));

                        // The placeholders are set before the URL so they apply to this load.
                        networkImageView_contact_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                        networkImageView_contact_head.setErrorImageResId(R.drawable.ic_user_head_default);
                        // Server image paths are relative, so BASE_URL is prefixed here, as it is
                        // for the grade badge and album images.
                        networkImageView_contact_head.setImageUrl(ServerUrl.BASE_URL + mUserInfo.getPortraitSmall(), imageLoader);
                        // Sex values other than "1" and "2" leave the gender icon as the layout
                        // sets it.
                        if ("1".equals(mUserInfo.getSex())) {	//男
                            iv_user_gender.setImageResource(R.drawable.ic_gender_male);
                            iv_user_gender.setVisibility(View.VISIBLE);
                        } else if ("2".equals(mUserInfo.getSex())) {	//女
                            iv_user_gender.setImageResource(R.drawable.ic_gender_female);
                            iv_user_gender.setVisibility(View.VISIBLE);
                        }

                        String userGradeUrl = mUserInfo.getUserGradeUrl();
                        // An empty grade URL hides the badge; otherwise Glide loads it into the
                        // view.
                        if ("".equals(userGradeUrl)) {
                            niv_user_grade.setVisibility(View.GONE);
                        } else {
                            niv_user_grade.setVisibility(View.VISIBLE);
                            Glide.with(mContext)
                                    .load(ServerUrl.BASE_URL + userGradeUrl)
                                    .into(niv_user_grade);
                        }

                        String remarkName = mUserInfo.getRemarkName();
                        String nickName = mUserInfo.getNickName();
                        if (remarkName == null || "".equals(remarkName)) {  //没有备注名
                            remarkOrNickName = nickName;
                            tv_nick_name.setVisibility(View.GONE);
                        } else {
                            remarkOrNickName = remarkName;
                            tv_nick_name.setText("昵称：" + nickName);
                            tv_nick_name.setVisibility(View.VISIBLE);
                        }
                        tv_remark_nick_name.setText(remarkOrNickName);

                        tv_huiPao_num.setText("数字心动号：" + mUserInfo.getHuipaoName());

                        String relationshipString = mUserInfo.getRelationshipString();
                        if (mUserInfo.getVolunteerFlag() == 1 || mUserInfo.getIsMentor() == 1 || !"".equals(relationshipString)) {    //用户的身份标记和关系标记
                            ll_user_relationship.setVisibility(View.VISIBLE);
                            if (mUserInfo.getVolunteerFlag() == 1) {
                                tv_isVolunteer.setVisibility(View.VISIBLE);
                                tv_isVolunteer.setText("咨询师");
                            }
                            if (mUserInfo.getIsMentor() == 1) {
                                tv_mentor_status.setVisibility(View.VISIBLE);
                                tv_mentor_status.setText("认证教练");
                            }
                            if (!"".equals(relationshipString)) {
                                tv_user_relationship.setVisibility(View.VISIBLE);
                                tv_user_relationship.setText(relationshipString);
                            }
                        } else {
                            ll_user_relationship.setVisibility(View.GONE);
                        }

                        tv_introduction_content.setText(mUserInfo.getBrief());
                        tv_address_content.setText(mUserInfo.getLocation());

                    } else {//失败
                        LogUtils.d(TAG, "contactsDetailsRequest--success:" + false);
                        // The server's failure message is shown as it is; optString gives an empty
                        // string when the field is missing.
                        String message = jsonObject.optString("message");
                        Utils.toastMessage(ContactsDetailsActivity.this, message);
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged; the loading dialog was already closed above.
                    e.printStackTrace();
                    LogUtils.d(TAG, "contactsDetailsRequest--JSONException:" + e.getMessage());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "contactsDetailsRequest--error:" + error.toString());
                Utils.toastMessage(ContactsDetailsActivity.this, "当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Base params come from Utils; lastUpdateTime is always "0".
                Map<String, String> map = Utils.getBaseParams();
                map.put("lastUpdateTime", "0");
                // personId is left out when the profile shown is the current user's own.
                if (!personId.equals(AppConfig.USER_ID)) {  //不是自己时
                    map.put("personId", personId);
                }
                LogUtils.d(TAG, "contactsDetailsRequest--stringRequest:" + map.toString());
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }

    //菜单
    @Override
    protected void onMoreChoose() {  //查看好友信息 更多功能选项
        // Builds a fresh column of rows from moreFunTextList each time the menu opens, in list
        // order, and shows it under the more button while the activity is dimmed. All rows share
        // popupClickListener, which acts on the row's text.
        LinearLayout popup_functions = (LinearLayout) View.inflate(this, R.layout.popup_contacts_details_more_function, null);

        for (int i = 0; i < this.moreFunTextList.size(); i++) {
            final View view = LayoutInflater.from(this).inflate(R.layout.item_more_function, null, false);
            final TextView tv_item_text = (TextView) view.findViewById(R.id.tv_item_text);
            final TextView tv_item_line = (TextView) view.findViewById(R.id.tv_item_line);
            // The last row hides its divider line.
            if (i == this.moreFunTextList.size() - 1) {
                tv_item_line.setVisibility(View.GONE);
            }
            tv_item_text.setText(this.moreFunTextList.get(i));
            tv_item_text.setOnClickListener(popupClickListener);
            popup_functions.addView(view);
        }

        // Created once as a focusable window sized to its content; later openings only swap in the
        // new content view.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popup_functions, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        } else {
            popupWindow.setContentView(popup_functions);
        }
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 70% while the popup is shown; the dismiss listener restores full
        // opacity.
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
        popupWindow.showAsDropDown(rl_more_choose_btn);
    }

    //更多功能点击监听
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dispatch uses the row's text, so every case label must match the strings added to
            // moreFunTextList exactly. Text that matches no case does nothing, but the popup is
            // still dismissed.
            int vId = view.getId();
            String menuItem = ((TextView) view).getText().toString();
            Intent intent = new Intent();
            if (vId == R.id.tv_item_text) {
                switch (menuItem) {
                    case "制定任务":
                        LogUtils.d(TAG, "onMoreChoose--制定任务");
                        // Unlike the set-task button, this starts the list screen without the
                        // "type" extra.
                        if (guideUserList.size() > 0) {
                            AppConfig.GUIDE_FRIEND_ARRAY = guideUserList;
                            intent.setClass(mContext, ConcernedFriendActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case "修改备注名":
                        LogUtils.d(TAG, "onMoreChoose--修改备注名");
                        intent.setClass(ContactsDetailsActivity.this, ContentEditActivity.class);
                        // 20001 is both the edit type and the request code that onActivityResult
                        // routes to modifyRemarkName.
                        intent.putExtra("Edit_Type", 20001);
                        intent.putExtra("ExistContent", tv_remark_nick_name.getText());
                        startActivityForResult(intent, 20001);
                        break;
                    case "添加教练":
                        LogUtils.d(TAG, "onMoreChoose--添加教练");
                        // Types 1 and 3 become request codes 7001 and 7003 in sendCheckedMsg.
                        sendCheckedMsg(1);
                        break;
                    case "添加咨询师":
                        LogUtils.d(TAG, "添加咨询师");
                        sendCheckedMsg(3);
                        break;
                    case "添加好友":
                        LogUtils.d(TAG, "onMoreChoose--添加好友");
                        sendCheckedMsg(0);
                        break;
                    case "删除教练":
                        LogUtils.d(TAG, "onMoreChoose--删除教练");
                        // Each delete item passes the code that showConfirmDialog forwards
                        // unchanged as relationType.
                        showConfirmDialog(1);
                        break;
                    case "删除好友":
                        LogUtils.d(TAG, "onMoreChoose--删除好友");
                        showConfirmDialog(0);
                        break;
                    case "删除学员":
                        LogUtils.d(TAG, "onMoreChoose--删除学员");
                        showConfirmDialog(2);
                        break;
                    case "删除咨询师":
                        LogUtils.d(TAG, "删除咨询师");
                        showConfirmDialog(3);
                        break;
                    case "删除帮助":
                        LogUtils.d(TAG, "删除帮助");
                        showConfirmDialog(4);
                        break;
                    case "分享名片":   //申请通过消息跳转过来不显示
                        LogUtils.d(TAG, "onMoreChoose--分享名片");
                        // Shares a card that carries the AddFriend action, the user ID, a title
                        // built from the nickname and the small portrait path.
                        ShareSDKUtils.share(ContactsDetailsActivity.this, "AddFriend", mUserInfo.getUserId(), "分享" + mUserInfo.getNickName() + "的名片", "给您推荐一个数字心动好友", mUserInfo.getPortraitSmall(), 999);
                        break;
                    case "打赏"://申请通过消息跳转过来不显示
                        LogUtils.d(TAG, "onMoreChoose--打赏");
                        walletTransfer();
                        break;
                    case "举报":
                        // Each option passes one of the report codes declared below to
                        // ReportDetailActivity.
                        new BaseBottomDialog.Builder(mContext)
                                .setCancelText("取消", 0xFF3A8AFF)
                                .addOption("赛事或活动作弊", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        toReportDetailActivity(CHEAT);
                                    }
                                })
                                .addOption("发布违法消息", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        toReportDetailActivity(BREAK_LAW);
                                    }
                                })
                                .addOption("发布广告消息", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        toReportDetailActivity(ADVERTISEMENT);
                                    }
                                })
                                .addOption("欺诈", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        toReportDetailActivity(FAKE);
                                    }
                                })
                                .addOption("其他", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        toReportDetailActivity(OTHER);
                                    }
                                })
                                .create().show();
                        break;
                    case "发送消息":
                        LogUtils.d(TAG, "onMoreChoose--发送消息");
                        // From a chat this only closes the screen, unlike the send button, which
                        // also returns the display name as a result.
                        if ("Chat".equals(function_type)) {	//从聊天页面进
                            finish();
                        } else {
                            MainActivity.instance.onClickRecommendItem("ChatRoomJumpIn", personId);
                            finish();
                            if ("AddressList".equals(function_type) && AddressListActivity.instance != null && !AddressListActivity.instance.isFinishing()) {   //如果从通讯录进入个人信息，关闭通讯录页面
                                AddressListActivity.instance.finish();
                            }
                        }
                        break;
                }
            }

            // Runs for every tap, whether or not its text matched a case.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    };

    /**
     * Report type codes sent as the "type" extra, in the same order as the report options are
     * listed.
     */
    private final int
            CHEAT = 0,
            BREAK_LAW = 1,
            ADVERTISEMENT = 2,
            FAKE = 3,
            OTHER = 4;

    private void toReportDetailActivity(int type) {
        // Opens the report form for this person with the chosen code.
        Intent intent = new Intent(this, ReportDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("targetUser", mUserInfo.getUserId());
        startActivity(intent);
    }

    //显示查看单个图像
    private void showImageDetail(String imageUrl) {
        // Shows one image full screen in a new focusable popup over a dark background; a tap
        // anywhere on the view dismisses it. The relative path gets BASE_URL prefixed.
        View view = View.inflate(this, R.layout.popup_chat_image_detail, null);
        CustomNetworkImageView image_detail = (CustomNetworkImageView) view.findViewById(R.id.cniv_chat_image_detail);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFF222222));
        // With clipping off, the popup may extend beyond the screen bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(networkImageView_contact_head, Gravity.CENTER, 0, 0);
        image_detail.setDefaultImageResId(R.drawable.ic_user_head_default);
        image_detail.setErrorImageResId(R.drawable.ic_user_head_default);
        image_detail.setImageUrl(ServerUrl.BASE_URL + imageUrl, imageLoader);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

    }


    /**
     * Asks for confirmation in a dialog that back presses and outside taps cannot dismiss, then
     * posts a fixed 9.9 transfer from the current user to personId. A false success flag shows a
     * hint to check the balance, a network error shows the generic message, and JSON errors are
     * only printed.
     */
    private void walletTransfer() {
        new AlertDialog.Builder(this).setTitle("打赏")
                .setMessage("确定打赏对方9.9数字心动币吗？")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.d(TAG, "walletTransfer--确定打赏");
                        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/wallet/walletTransfer", new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                LogUtils.d(TAG, "walletTransfer--response:" + response);
                                JSONObject jsonObject;
                                try {
                                    jsonObject = new JSONObject(response);
                                    boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                                    if (success) {
                                        Utils.toastMessage(ContactsDetailsActivity.this, "打赏成功！");
                                    } else {
                                        Utils.toastMessage(ContactsDetailsActivity.this, "打赏失败！请确认余额是否足够:)");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                LogUtils.d(TAG, "walletTransfer--error:" + error.toString());
                                Utils.toastMessage(ContactsDetailsActivity.this, "当前网络不给力，请稍后再试");
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams() throws AuthFailureError {
                                Map<String, String> map = Utils.getBaseParams();
                                map.put("amount", "9.9");   //打赏金额
                                map.put("rollInUserId", personId);	//到账用户id
                                map.put("rollOutUserId", AppConfig.USER_ID);    //付款用户id
                                LogUtils.d(TAG, "walletTransfer--getParams:" + map.toString());
                                return map;
                            }
                        };

                        requestQueue.add(stringRequest);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.d(TAG, "walletTransfer--取消打赏");
            }
        }).create().show();

    }


    //发送验证添加消息
    //type: 0-添加好友 1-添加教练 3-添加咨询师
    private void sendCheckedMsg(int type) {
        // Opens the text editor filled with a self-introduction and capped at 50 characters. The
        // result returns through onActivityResult with request code 7000, 7001 or 7003, which maps
        // back to relation type 0, 1 or 3. Any other type falls into the default case and becomes
        // a friend request.
        Intent intent = new Intent(this, ContentEditActivity.class);
        //区分请求类型
        int resultCode = 0;
        switch (type) {
            case 0://添加好友
            default:
                intent.putExtra("Edit_Type", 7000);
                // AppConfig.SELFINFO must already hold the current user for the nickname to be
                // read.
                intent.putExtra("ExistContent", "我是" + AppConfig.SELFINFO.getNickName());
                resultCode = 7000;
                break;
            case 1://添加教练
                intent.putExtra("Edit_Type", 7001);
                intent.putExtra("ExistContent", "我是" + AppConfig.SELFINFO.getNickName());
                resultCode = 7001;
                break;
            case 3://添加咨询师
                intent.putExtra("Edit_Type", 7003);
                intent.putExtra("ExistContent", "我是" + AppConfig.SELFINFO.getNickName());
                resultCode = 7003;
                break;
        }
        intent.putExtra("MaxLength", 50);
        // If no activity resolves, nothing is started and no request follows.
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {   //检测是否可以匹配对应的Activity
            startActivityForResult(intent, resultCode);
        }
    }

    //显示是否删除联系人对话框
    private void showConfirmDialog(final int relation_type) {
        // Asks before deleting and forwards relation_type unchanged to deleteContactsRequest; a
        // code outside 0–4 leaves the message empty. Cancel does nothing.
        String title = "";
        //确定删除 0-好友 1-教练 2-学员 3-咨询师 4-帮助人
        switch (relation_type) {
            case 0:
                title = "确定删除该好友吗？";
                break;
            case 1:
                title = "确定删除该教练吗？";
                break;
            case 2:
                title = "确定删除该学员吗？";
                break;
            case 3:
                title = "确定删除该咨询师吗？";
                break;
            case 4:
                title = "确定删除该帮助人吗？";
                break;
        }
        new AlertDialog.Builder(this)
                .setTitle("删除联系人")
                .setMessage(title)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteContactsRequest(relation_type);   //执行删除联系人
                    }
                }).setNegativeButton("取消", null).show();
    }

    //删除联系人请求
    private void deleteContactsRequest(int relationType) {
        // Posts the deletion. On success it reloads the details with isRemoveFriendResponse true,
        // so the loading dialog opened here stays up across that reload and is closed by its
        // response; the failure paths close it here.
        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/friends/deletePalshipByUserIdAndFriendId", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "deleteContactsRequest--response:" + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                    if (success) {
                        Utils.toastMessage(ContactsDetailsActivity.this, "删除成功！");
                        contactsDetailsRequest(true);
                    } else {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "deleteContactsRequest--success--false:" + jsonObject.getString("message"));
                        Utils.toastMessage(ContactsDetailsActivity.this, "当前网络不给力，请稍后再试");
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
                LogUtils.d(TAG, "deleteContactsRequest--error:" + error.toString());
                Utils.toastMessage(ContactsDetailsActivity.this, "当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = Utils.getBaseParams();
                // friendId is the person shown and myselfId is the current user.
                map.put("friendId", personId);
                map.put("relationType", String.valueOf(relationType));
                map.put("myselfId", AppConfig.USER_ID);
                LogUtils.d(TAG, "deleteContactsRequest-getParams:" + map.toString());
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }


    //接受或拒绝申请请求
    private void disposeAddRequest(final int isAccepted) {
        // Sends the accept (1) or refuse (0) decision on the request from personId. A false
        // success flag or bad JSON shows a toast and keeps the screen open; otherwise the steps
        // below run and the screen closes. A network error only shows a toast.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/friends/isAcceptOrRefuse", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "disposeAddRequest--response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!NullableJSONObjectUtils.getBoolean(jsonObject, "success")) {
                        Utils.toastMessage(ContactsDetailsActivity.this, jsonObject.optString("message"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utils.toastMessage(ContactsDetailsActivity.this, "处理失败");
                    return;
                }
                Utils.toastMessage(ContactsDetailsActivity.this, "处理成功");
                Intent intent = new Intent();
                if (isAccepted == 1) {   //接受申请
                    // An apply type other than "0", "1" or "3" sends no greeting message.
                    if ("0".equals(applyRelationType)) {  //好友
                        sendTextMessage("我通过了你的好友请求，现在我们可以开始聊天了。");
                    } else if ("1".equals(applyRelationType)) {  //教练
                        sendTextMessage("我通过了你的教练请求，现在我们可以开始聊天了。");
                    } else if ("3".equals(applyRelationType)) {  //顾问
                        sendTextMessage("我通过了你的咨询师请求，现在我们可以开始聊天了。");
                    }
                    // After accepting, the chat with the requester opens, and the comment message
                    // screen closes if it is still open.
                    MainActivity.instance.onClickRecommendItem("ChatRoomJumpIn", personId);

                    if (CommentMessageActivity.instance != null && !CommentMessageActivity.instance.isFinishing()) {
                        CommentMessageActivity.instance.finish();
                    }

                } else {
                    // Refusal returns the list position and "0" so the caller can update that
                    // entry; accepting sets no result.
                    intent.putExtra("position", position);
                    intent.putExtra("acceptOrRefuse", String.valueOf(isAccepted));
                    ContactsDetailsActivity.this.setResult(RESULT_OK, intent);
                }
                ContactsDetailsActivity.this.finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "disposeAddRequest--error:" + error.toString());
                Utils.toastMessage(ContactsDetailsActivity.this, "处理失败，请检查网络");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = Utils.getBaseParams();
                // applyId carries personId, the person who sent the request.
                map.put("applyId", personId);
                map.put("isAccepted", String.valueOf(isAccepted));
                map.put("applyRelationType", applyRelationType);
                LogUtils.d(TAG, "disposeAddRequest--getParams:" + map.toString());
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }

    //查看相册
    private void showAlbums(int position) {
        // Builds one full-screen page per album image up front and opens the pager at position,
        // the index tapped in the thumbnail grid. A tap on any image dismisses the popup.
        View view = View.inflate(this, R.layout.popup_albums_image_detail, null);

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.vp_albums);
        final PopupWindow albumsPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        List<View> mAlbumsList = new ArrayList<>();
        // Big images are used when that list is non-empty, otherwise the thumbnails; for example,
        // no big list and 3 thumbnails gives 3 pages of thumbnails.
        String[] images = albumsBigArray != null && albumsBigArray.length > 0 ? albumsBigArray : albumsSmallArray;

        for (int i = 0; i < images.length; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.popup_chat_image_detail, null, false);
            CustomNetworkImageView image_detail = (CustomNetworkImageView) relativeLayout.findViewById(R.id.cniv_chat_image_detail);
            image_detail.setDefaultImageResId(R.drawable.ease_default_image);
            image_detail.setErrorImageResId(R.drawable.ease_default_image);
            image_detail.setImageUrl(ServerUrl.BASE_URL + images[i], imageLoader);
            image_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (albumsPopupWindow.isShowing()) {
                        albumsPopupWindow.dismiss();
                    }
                }
            });
            mAlbumsList.add(relativeLayout);
        }
        MyAlbumsPagerAdapter myAlbumsPagerAdapter = new MyAlbumsPagerAdapter(mAlbumsList);
        viewPager.setAdapter(myAlbumsPagerAdapter);
        // Set after the adapter is attached, so the requested page exists.
        viewPager.setCurrentItem(position);

        albumsPopupWindow.setBackgroundDrawable(new ColorDrawable(0xFF222222));
        albumsPopupWindow.setClippingEnabled(false);
        albumsPopupWindow.setOutsideTouchable(true);
        albumsPopupWindow.setFocusable(true);
        albumsPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        albumsPopupWindow.showAtLocation(networkImageView_contact_head, Gravity.CENTER, 0, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled edit, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 7000:
                    //添加好友申请
                    String editText = (data != null) ? data.getStringExtra("edit_text") : "";
                    addContactRequest(0, editText);
                    break;
                case 7001:
                    //添加教练申请
                    String editText1 = (data != null) ? data.getStringExtra("edit_text") : "";
                    addContactRequest(1, editText1);
                    break;
                case 7003:
                    //添加咨询师申请
                    String editText3 = (data != null) ? data.getStringExtra("edit_text") : "";
                    addContactRequest(3, editText3);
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

    ///添加好友/教练申请
    //relationType 申请类型   [0-普通;1-教练;2-学员;3-咨聆;4-帮助对象]
    private void addContactRequest(final int relationType, final String msg) {
        // Posts a relation request to personId with the typed message. The body is logged but not
        // parsed, so any successful HTTP response shows the "sent, waiting for the other side"
        // toast.
        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/friends/addFriendReq", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "addContactRequest--response:" + response);
                Utils.toastMessage(ContactsDetailsActivity.this, "请求发送成功，等待对方同意。");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "addContactRequest--error:" + error.toString());
                Utils.toastMessage(ContactsDetailsActivity.this, "请求发送失败，请稍后重试。");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = Utils.getBaseParams();
                // acceptId is the person who has to accept the request.
                map.put("acceptId", personId);
                map.put("applyRelationType", String.valueOf(relationType));
                map.put("applyContent", msg);
                LogUtils.d(TAG, "addContactRequest--getParams:" + map.toString());
                return map;
            }
        };
        requestQueue.add(stringRequest);

    }

    //修改备注名
    private void modifyRemarkName(final String remarkName) {
        // Posts the new remark. On any response it updates the title, shows the nickname line and
        // then writes the remark to the cached UserBasicInfo in Realm asynchronously; the body is
        // not checked for success.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/friends/updateRelationInfo", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "modifyRemarkName--response:" + response);

                tv_remark_nick_name.setText(remarkName);
                tv_nick_name.setText("昵称：" + mUserInfo.getNickName());
                tv_nick_name.setVisibility(View.VISIBLE);

                //修改本地记录
                if (mRealm == null || mRealm.isClosed()) {
                    return;
                }
                // The async transaction runs with the background Realm passed to execute, so the
                // query uses that instance, not mRealm.
                mRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Finds the cached row for personId.
                        UserBasicInfo user = realm.where(UserBasicInfo.class)
                                .equalTo("userId", personId)
                                .findFirst();
                        user.setRemarkName(remarkName);
                        realm.copyToRealmOrUpdate(user);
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
                Map<String, String> map = Utils.getBaseParams();
                map.put("friendId", personId);
                map.put("memo", remarkName);
                LogUtils.d(TAG, "modifyRemarkName--getParams:" + map.toString());
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }


    //相册滑动适配器
    private class MyAlbumsPagerAdapter extends PagerAdapter {
        /**
         * Pages are built once by showAlbums; this adapter only attaches and detaches them.
         */
        private List<View> mAlbumsList;

        public MyAlbumsPagerAdapter(List<View> mAlbumsList) {
            this.mAlbumsList = mAlbumsList;
        }

        @Override
        public int getCount() {
            return mAlbumsList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page is identified by the view instance that instantiateItem returned.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mAlbumsList.get(position);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view leaves the container but stays in the list, so it can be added again when
            // the pager returns to it.
            container.removeView(mAlbumsList.get(position));
        }

    }

    //接受申请后，向对方发送默认消息
    protected void sendTextMessage(String content) {

        //创建一条文本消息
        EMMessage message = EMMessage.createTxtSendMessage(content, personId);
        // Push extension sent with the message under em_apns_ext: the sender's nickname, the text
        // and a notification channel ID.
        JSONObject extString = new JSONObject();
        try {
            extString.put("em_push_name", AppConfig.SELFINFO.getNickName());
            extString.put("em_push_content", content);
            extString.put("em_push_channel_id", "keeprunning_messageChannel");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("em_apns_ext", extString);

        EMClient.getInstance().chatManager().sendMessage(message);

        //设置发送回调
        setMessageReceiveCallback(message);

    }

    /**
     * Created on first use and shared by every message sent from this screen; it only logs.
     */
    private EMCallBack messageReceiveCallback;

    private void setMessageReceiveCallback(EMMessage message) {
        if (messageReceiveCallback == null) {
            //创建消息发送状态回调
            messageReceiveCallback = new EMCallBack() {
                @Override
                public void onSuccess() {
                    //消息发送成功
                    LogUtils.d(TAG, "setMessageReceiveCallback-onSuccess");
                }

                @Override
                public void onError(int i, final String s) {
                    //发送消息失败，错误码及消息文字描述
                    LogUtils.d(TAG, "setMessageReceiveCallback-onError-code:" + i + "//error:" + s);
                }

                @Override
                public void onProgress(int i, String s) {
                    //发送消息进度，正在发送过程中的进度提示回调
                }
            };
        }

        //设置消息发送回调
        message.setMessageStatusCallback(messageReceiveCallback);
    }

    /**
     * Supplies thumbnail paths to the three-column grid; changedAll replaces the whole list and
     * redraws every cell.
     */
    private class AlbumsRecyclerdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<String> mAdapterData = new ArrayList<>();


        public AlbumsRecyclerdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type is passed as the holder's position; since getItemViewType is not
            // overridden, that value is 0.
            return new MyAlbumsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_albums_image, parent, false), viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof MyAlbumsHolder) {
                final MyAlbumsHolder myHolder = (MyAlbumsHolder) holder;
                // A relative thumbnail path; BASE_URL is prefixed below.
                final String portraitUrl = mAdapterData.get(position);    //相册小图地址
                myHolder.niv_item_albums.setDefaultImageResId(R.drawable.ease_default_image);
                myHolder.niv_item_albums.setErrorImageResId(R.drawable.ease_default_image);
                myHolder.niv_item_albums.setImageUrl(ServerUrl.BASE_URL + portraitUrl, imageLoader);
                myHolder.niv_item_albums.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the full-screen pager at this cell's bound position.
                        showAlbums(position);
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        private void changedAll(List<String> list) {
            mAdapterData.clear();
            mAdapterData.addAll(list);
            this.notifyDataSetChanged();
        }

        /**
         * Sets margins by grid column and row, then makes the cell square once it is laid out.
         */
        private class MyAlbumsHolder extends RecyclerView.ViewHolder {
            NetworkImageView niv_item_albums;

            public MyAlbumsHolder(View itemView, int position) {
                super(itemView);
                niv_item_albums = (NetworkImageView) itemView.findViewById(R.id.niv_item_albums);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) niv_item_albums.getLayoutParams();

                // Column is position % 3: the left column gets only a right margin, the middle
                // both, and the right only a left. Row is position / 3, handled the same way for
                // top and bottom; rows past the third get none. Margins are raw pixels. With 0
                // passed in, this gives right 10 and bottom 10.
                int value = position % 3;
                if (value == 0) {
                    layoutParams.rightMargin = 10;
                } else if (value == 1) {
                    layoutParams.rightMargin = 10;
                    layoutParams.leftMargin = 10;
                } else if (value == 2) {
                    layoutParams.leftMargin = 10;
                }
                value = position / 3;
                if (value == 0) {
                    layoutParams.bottomMargin = 10;
                } else if (value == 1) {
                    layoutParams.topMargin = 10;
                    layoutParams.bottomMargin = 10;
                } else if (value == 2) {
                    layoutParams.topMargin = 10;
                }

                niv_item_albums.setLayoutParams(layoutParams);
                // Posted so the width has been measured; the height is then set equal to the
                // width.
                niv_item_albums.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = niv_item_albums.getWidth();
                        layoutParams.height = width;
                        layoutParams.width = width;
                        niv_item_albums.setLayoutParams(layoutParams);
                    }
                });
            }
        }

    }
}
