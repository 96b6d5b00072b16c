/*
 * Shows guided friends one at a time in a 1000-page ViewPager of days, page 500 being today. For
 * the shown friend the user can change the follow rank, like or comment on the shown day's diary,
 * switch friends from a slide-out list, or open a twelve-month running calendar that jumps to a
 * day. Friends come from AppConfig.GUIDE_FRIEND_ARRAY; scheduleIndex picks the friend and the
 * pager's current item picks the day, and the diary requests take their user and date from these
 * two. With type addTaskToDay or addNoteToDay, the shown day instead dates the task or note held
 * in CurrentBeanUtils. onClickRecommendItem maps action strings to other screens or requests.
 */
package com.lanvonor.szxd.aboveRun;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchIndexActivity;
import com.lanvonor.szxd.aboveFind.CreateEventsActivity;
import com.lanvonor.szxd.aboveFind.CreateOtherTypesEventsActivity;
import com.lanvonor.szxd.aboveFind.EventInfoActivity;
import com.lanvonor.szxd.aboveFind.NewsActivity;
import com.lanvonor.szxd.aboveMessage.AddContactActivity;
import com.lanvonor.szxd.aboveMessage.AddressListActivity;
import com.lanvonor.szxd.aboveMessage.ChatActivity;
import com.lanvonor.szxd.aboveMessage.ChatGroupDetailsActivity;
import com.lanvonor.szxd.aboveMessage.CommentDetailActivity;
import com.lanvonor.szxd.aboveMessage.CommentMessageActivity;
import com.lanvonor.szxd.aboveMessage.ContactsDetailsActivity;
import com.lanvonor.szxd.aboveMessage.TrainerDetailsActivity;
import com.lanvonor.szxd.aboveMine.AboutAppActivity;
import com.synonor.account.activity.AccountBindingActivity;
import com.lanvonor.szxd.aboveMine.HistoryRecordActivity;
import com.lanvonor.szxd.aboveMine.LocalDataActivity;
import com.lanvonor.szxd.aboveMine.ManuallyAddActivity;
import com.lanvonor.szxd.aboveMine.MineActivity;
import com.lanvonor.szxd.aboveMine.MineEventsActivity;
import com.lanvonor.szxd.aboveMine.MineHonourActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.MineOrgListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.lanvonor.szxd.aboveMine.OrganizationCircleActivity;
import com.lanvonor.szxd.aboveMine.QRCodeActivity;
import com.lanvonor.szxd.aboveMine.QuestionnaireActivity;
import com.lanvonor.szxd.aboveMine.QuestionnaireFinishedActivity;
import com.lanvonor.szxd.aboveMine.ReportDetailActivity;
import com.lanvonor.szxd.aboveMine.RunCircleListActivity;
import com.lanvonor.szxd.aboveMine.SettingAppActivity;
import com.lanvonor.szxd.aboveMine.SettingRunActivity;
import com.lanvonor.szxd.aboveSchedule.NoteActivity;
import com.lanvonor.szxd.aboveSchedule.TaskActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.NoteBean;
import com.lanvonor.szxd.bean.RunDataBean;
import com.lanvonor.szxd.bean.RunningCalendarDateBean;
import com.lanvonor.szxd.bean.RunningCalendarMonthBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.Run;
import com.lanvonor.szxd.runModel.taskModels.Task;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.CurrentBeanUtils;
import com.lanvonor.szxd.utils.GzipRequest;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.ShareSDKUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.utils.VersionUtils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The selected friend index, the pager position, the like flag, the read flags and the calendar
 * lists are plain fields shared by the click handler, the adapters and the network callbacks, all
 * on the main thread. initData relies on the views found in initView. It finishes the activity
 * early when no friends were handed over, so later code indexes userList without an emptiness
 * check.
 */
@SuppressLint("SetTextI18n")
public class ConcernedFriendActivity extends BaseTitleActivity {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext = this;

    /**
     * Default Realm instance opened in initView and closed in onDestroy. getRunInfo reads cached
     * run records from it and addRunRecord writes through it asynchronously, so both must run
     * between those two calls.
     */
    private Realm mRealm;
    /**
     * The application-wide Volley queue. Every request in this class is added to it, and Volley
     * delivers responses on the main thread, which is why the callbacks touch views directly.
     */
    private RequestQueue requestQueue;
    /**
     * Static, so it is shared by every instance of this activity. It is reassigned from
     * SApplication in each initView and used by the friend list and the calendar header to load
     * avatars.
     */
    private static ImageLoader imageLoader;

    /**
     * Adapter for the slide-out friend list. It reads userList and isReadMap directly, so
     * refreshReadFriend only has to notify the changed row.
     */
    private ConcernedFriendsAdapter myAdapter;
    /**
     * Day-page adapter. Calling notifyDataSetChanged on it rebuilds the held pages, because its
     * getItemPosition answers POSITION_NONE.
     */
    public MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * The current item encodes the day shown: the item minus VIEWPAGER_COUNT_INITPOSITION is the
     * offset in days from today.
     */
    protected ViewPager vp_run_friend;

    private RelativeLayout rl_concerned_friend_layout;
    private RecyclerView rv_concerned_friend_list;

    private ImageView iv_run_friends_focus, iv_run_friends_praise, iv_run_friends_comment, iv_run_friends_return_top;
    /**
     * The friends being guided, copied from AppConfig.GUIDE_FRIEND_ARRAY once in initData. Its
     * order defines the indexes held in scheduleIndex. Replacing the global array later, as the
     * DirectUser action does, does not change this list.
     */
    private List<UserBasicInfo> userList = new ArrayList<>();
    /**
     * Read flag per user ID, all false after initData. refreshReadFriend sets the current friend
     * to true, and the list adapter hides the unread tag for true entries. Two friends with the
     * same user ID share one entry.
     */
    private Map<String, Boolean> isReadMap = new HashMap<>();

    /**
     * Start mode from the intent extra "type". It can be null after initData, and then the focus
     * button is hidden.
     */
    private String type = "";

    //vp_fragment
    private ConcernedFriendVPFragment mConcernedFriendVPFragment;
    /**
     * User ID of the friend targeted by the last like or rank request. It is reloaded from
     * userList at scheduleIndex before each use.
     */
    private String targetId;
    /**
     * Organisation ID from the intent extra "OrgId". initView replaces an absent value with an
     * empty string, so it is not null after that.
     */
    protected String orgId = "";
    /**
     * Loaded in initView and played on the praise button after a like succeeds.
     */
    private Animation favouriteAnimation;
    /**
     * Index into userList of the friend shown. It starts at 0 and changes only when a row of the
     * friend list is clicked.
     */
    protected int scheduleIndex = 0;
    /**
     * Page count of the day pager. With the first page shown in the middle, pages 0 to 999 cover
     * offsets from -500 to +499 days around today.
     */
    private final int VIEWPAGER_COUNT = 1000;
    /**
     * Page that stands for today. Page p shows offset p - 500, so page 497 is three days ago and
     * page 502 is two days ahead.
     */
    private final int VIEWPAGER_COUNT_INITPOSITION = 500;

    /**
     * Number of months built into the running calendar. It starts four months before the current
     * month, so the current month is the fifth and seven later months follow.
     */
    private final int CALENDAR_RANGE = 12;
    private RecyclerView rv_running_calendar_list;
    private RelativeLayout rl_running_calendar_layout, rl_concerned_friend_addtasktoday;
    private RelativeLayout rl_calendar_head_layout;
    /**
     * Height of rl_calendar_head_layout, recorded after the calendar is shown. The first month
     * title uses it as its top margin. It stays 0 until the first layout pass after the calendar
     * is first shown.
     */
    private int height_calendar_head_layout;
    private RelativeLayout rl_calendar_back_layout, rl_concerned_friend_right_tool;
    private TextView tv_calendar_today;
    private CircleNetworkImageView iv_calendar_userHead;
    private TextView tv_calendar_userName, tv_concerned_friend_addtasktoday_add, tv_concerned_friend_addtasktoday_back;
    private RunningCalendarAdapter mAdapter;
    /**
     * One month bean per calendar month, in date order. The server data is merged into these by
     * month index.
     */
    List<RunningCalendarMonthBean> calendarBeanList;
    /**
     * Rows handed to the calendar adapter. Each month contributes a title row (type 0, the same
     * object as in calendarBeanList) and then one row (type 1) per week, whose date list holds the
     * same date bean objects as the month's list. Because the objects are shared, writing a day or
     * a month total through calendarBeanList changes what these rows display.
     */
    List<RunningCalendarMonthBean> adapterCalendarBeanList;

    //好友列表、跑步日历的隐藏状态
    private boolean isHidden = true, isHidden_calendar = true;

    /**
     * Exit confirmation dialog, built once in initExitGuideDialog and shown by exitGuide when more
     * than one friend is being guided.
     */
    private AlertDialog alertDialog;

    /**
     * Whether the current user has liked the shown day. The praise button reads it to choose
     * between deleting and creating the like. It changes on successful like requests, in
     * setIsLiked and in onActivityResult.
     */
    private boolean mIsLiked = false;


    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_concerned_friend, null);
    }

    /**
     * Finds the views and prepares Realm, the request queue, the calendar list and the like
     * animation. Friends and pages are attached later, in initData.
     */
    @Override
    protected void initView() {
        super.initView();
        isShowIncludeHead(false);

        orgId = getIntent().getStringExtra("OrgId");
        if (orgId == null) {
            orgId = "";
        }
        //移除已有的Fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Every fragment the support FragmentManager already holds, such as ones restored with
        // saved state, is removed before the pager adapter is attached. FragmentPagerAdapter looks
        // pages up by tag, so once the old ones are gone it has to call getItem. That creates
        // fresh pages and stores the latest in mConcernedFriendVPFragment.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            String simpleName = fragment.getClass().getSimpleName();
            LogUtils.e(TAG, "fragment:" + simpleName);
            ft.remove(fragment);
        }
        // commitAllowingStateLoss lets the removal go through even after the state has been saved,
        // and the removal is then not recorded in that state.
        ft.commitAllowingStateLoss();

        // Opened here and closed in onDestroy; see mRealm.
        mRealm = Realm.getDefaultInstance();

        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();

        tv_concerned_friend_addtasktoday_add = findView(R.id.tv_concerned_friend_addtasktoday_add);
        tv_concerned_friend_addtasktoday_back = findView(R.id.tv_concerned_friend_addtasktoday_back);
        rl_concerned_friend_addtasktoday = findView(R.id.rl_concerned_friend_addtasktoday);

        vp_run_friend = findView(R.id.vp_run_friend);

        iv_run_friends_focus = findView(R.id.iv_run_friends_focus);
        iv_run_friends_praise = findView(R.id.iv_run_friends_praise);
        iv_run_friends_comment = findView(R.id.iv_run_friends_comment);
        iv_run_friends_return_top = findView(R.id.iv_run_friends_return_top);


        rl_concerned_friend_layout = findView(R.id.rl_concerned_friend_layout);
        rv_concerned_friend_list = findView(R.id.rv_concerned_friend_list);

        rl_running_calendar_layout = findView(R.id.rl_running_calendar_layout);
        rl_calendar_head_layout = findView(R.id.rl_calendar_head_layout);
        rl_calendar_back_layout = findView(R.id.rl_calendar_back_layout);
        iv_calendar_userHead = findView(R.id.iv_calendar_userHead);
        rl_concerned_friend_right_tool = findView(R.id.rl_concerned_friend_right_tool);
        tv_calendar_userName = findView(R.id.tv_calendar_userName);
        tv_calendar_today = findView(R.id.tv_calendar_today);
        rv_running_calendar_list = findView(R.id.rv_running_calendar_list);
        // The calendar list is set up here but stays empty until queryRunningCalendarDate fills
        // the adapter.
        mAdapter = new RunningCalendarAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_running_calendar_list.setLayoutManager(manager);
        rv_running_calendar_list.setAdapter(mAdapter);

        favouriteAnimation = AnimationUtils.loadAnimation(mContext, R.anim.favourite_start);
    }

    /**
     * Calls finish() and returns when no friends were passed in, so nothing below runs with an
     * empty userList.
     */
    @Override
    protected void initData() {
        LogUtils.d(TAG, "选择指导的跑友数为:" + AppConfig.GUIDE_FRIEND_ARRAY.size());
        if (AppConfig.GUIDE_FRIEND_ARRAY.size() <= 0) {
            LogUtils.d(TAG, "选择指导的跑友数为0");
            finish();
            return;
        }

        type = getIntent().getStringExtra("type");
        LogUtils.d(TAG, "type:" + type);

        //设置“重点关注”布局显示
        if (type != null) {
            // Both add-to-day modes show the bar with the add and back buttons and hide the
            // right-hand tool column. Any other non-null type shows the focus button, and a null
            // type hides it.
            switch (type) {
                case "addTaskToDay":
                case "addNoteToDay":
                    rl_concerned_friend_addtasktoday.setVisibility(View.VISIBLE);
                    rl_concerned_friend_right_tool.setVisibility(View.GONE);
                    break;
                default:
                    iv_run_friends_focus.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            iv_run_friends_focus.setVisibility(View.GONE);
        }

        userList.addAll(AppConfig.GUIDE_FRIEND_ARRAY);

        // Seeds isReadMap with false for each friend. The list adapter unboxes these values, so
        // every listed user needs an entry before the list binds.
        for (int key = 0; key < userList.size(); key++) {
            UserBasicInfo userBasicInfo = userList.get(key);
            //初始化都为未读状态
            isReadMap.put(userBasicInfo.getUserId(), false);
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_concerned_friend_list.setLayoutManager(manager);
        myAdapter = new ConcernedFriendsAdapter(mContext, userList);
        rv_concerned_friend_list.setAdapter(myAdapter);

        //初始化
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        vp_run_friend.setAdapter(myFragmentPagerAdapter);
        vp_run_friend.setCurrentItem(VIEWPAGER_COUNT_INITPOSITION);

        // Built once here so that exitGuide can reuse the same dialog.
        initExitGuideDialog();
    }

    /**
     * Registers the tool buttons, the calendar controls and the add-to-day bar. processClick
     * switches on exactly these view IDs.
     */
    @Override
    public void initListener() {
        setOnClick(iv_run_friends_focus);
        setOnClick(iv_run_friends_praise);
        setOnClick(iv_run_friends_comment);
        setOnClick(iv_run_friends_return_top);

        setOnClick(rl_calendar_back_layout);
        setOnClick(tv_calendar_today);

        setOnClick(tv_concerned_friend_addtasktoday_add);
        setOnClick(tv_concerned_friend_addtasktoday_back);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume");

    }


    /**
     * Works out the friend and the day of the current page before branching, because the like,
     * comment and add-to-day actions all use them. dayOffset is today minus the page day in whole
     * days: page 497 gives 3 (past), page 500 gives 0, and page 502 gives -2, a future day. Both
     * dates share the current time of day, so the difference is exact.
     */
    @Override
    public void processClick(View view) {
        UserBasicInfo userBasicInfo = userList.get(scheduleIndex);
        //当前时间
        DateTime nowDateTime = DateTime.now();
        //计算日历的时间
        DateTime concernedFriendDateTime = nowDateTime.plusDays(vp_run_friend.getCurrentItem() - VIEWPAGER_COUNT_INITPOSITION);
        //获取两个时间对象的时间差(天数)
        int dayOffset = Days.daysBetween(concernedFriendDateTime, nowDateTime).getDays();
        if (dayOffset != 0 && dayOffset != 1) {
            concernedFriendDateTime.toString("MM月dd日");
        }

        //将  日期  的时,分,秒,毫秒设置为0
        concernedFriendDateTime = concernedFriendDateTime.dayOfMonth().roundFloorCopy();
        long targetDate = concernedFriendDateTime.getMillis() / 1000;

        switch (view.getId()) {
            // A bottom sheet with three rank options, posting RankIncrease, RankDecrease or
            // RankRemove through requestPost for the current friend and day. The third option also
            // finishes the activity right after queuing its request, without waiting for the
            // reply.
            case R.id.iv_run_friends_focus:
                BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder(mContext);
                builder.setTitle("您要做什么?", 0xFF666666)
                        .addOption("重点关注", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                requestPost("RankIncrease");
                            }
                        })
                        .addOption("一般关注", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                requestPost("RankDecrease");
                            }
                        })
                        .addOption("不再关注", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                requestPost("RankRemove");
                                ConcernedFriendActivity.this.finish();
                            }
                        });
                builder.setCanceledOnTouchOutside(true).create().show();
                break;
            case R.id.iv_run_friends_praise:
                targetId = userList.get(scheduleIndex).getUserId();
                // A negative dayOffset means a future day, which is refused before any request is
                // sent.
                if (dayOffset < 0) {
                    Utils.toastMessage(mContext, "不能对未来的日子点赞：)");
                    return;
                }
                // The button stays unclickable until the request's callback or the JSON exception
                // handler re-enables it, so taps while a request is pending send nothing.
                iv_run_friends_praise.setClickable(false);
                // When a like is in place, the same fields go to /diaryComment/delete to remove
                // it; otherwise they go to /diaryComment/ to create it. mIsLiked and the icon
                // change only in the success callbacks, so a failed request leaves the previous
                // state.
                if (mIsLiked) {
                    //取消赞
                    try {
                        JSONObject json = Utils.getBaseJsonObj();
                        JSONObject value = new JSONObject();
                        value.put("fromUser", AppConfig.USER_ID);
                        value.put("targetDate", targetDate);
                        value.put("targetType", "diary");
                        value.put("type", "Like");
                        value.put("userId", targetId);
                        json.put("value", value);
                        LogUtils.i(TAG, "iv_run_friends_praise--点赞:" + json.toString());
                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ServerUrl.BASE_URL + "/diaryComment/delete", json, new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                iv_run_friends_praise.setImageResource(R.drawable.ic_no_praise);
                                iv_run_friends_praise.setClickable(true);
                                mIsLiked = false;
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // On failure to remove the like, mIsLiked stays true; the button
                                // is re-enabled and a network toast is shown.
                                iv_run_friends_praise.setClickable(true);
                                Utils.toastMessage(mContext, "网络异常，请稍后重试！");
                            }
                        });
                        requestQueue.add(jsonObjectRequest);
                    } catch (JSONException e) {
                        iv_run_friends_praise.setClickable(true);
                        e.printStackTrace();
                    }
                } else {
                    //正常的点赞
                    try {
                        JSONObject value = new JSONObject();
                        JSONObject json = Utils.getBaseJsonObj();
                        value.put("fromUser", AppConfig.USER_ID);
                        value.put("targetDate", targetDate);
                        value.put("targetType", "diary");
                        value.put("type", "Like");
                        value.put("userId", userBasicInfo.getUserId());
                        json.put("value", value);
                        LogUtils.i(TAG, json.toString());
                        final JsonObjectRequest likeObjectRequest = new JsonObjectRequest(Request.Method.POST, ServerUrl.BASE_URL + "/diaryComment/", json, new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                iv_run_friends_praise.setClickable(true);
                                LogUtils.i(TAG, response.toString());
                                iv_run_friends_praise.setImageResource(R.drawable.ic_praised);
                                mIsLiked = true;
                                iv_run_friends_praise.startAnimation(favouriteAnimation);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // On failure to create the like, the button is re-enabled without
                                // a message.
                                iv_run_friends_praise.setClickable(true);
                            }
                        });
                        requestQueue.add(likeObjectRequest);
                    } catch (JSONException e) {
                        iv_run_friends_praise.setClickable(true);
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.iv_run_friends_comment:
                // Future days cannot be commented on, the same rule as for likes.
                if (dayOffset < 0) {
                    Utils.toastMessage(mContext, "不能对未来的日子评论：)");
                    return;
                }
                // Opens the comment screen for the friend's diary on targetDate. onActivityResult
                // does not check request code 1151; it applies any returned isLiked flag.
                Intent intent = new Intent(mContext, CommentDetailActivity.class);
                intent.putExtra("type", "Comment");
                intent.putExtra("targetType", "diary");
                intent.putExtra("targetDate", targetDate);
                intent.putExtra("targetUserId", userBasicInfo.getUserId());
                // resolveActivity guards the start: if nothing matches the intent, nothing starts
                // and no error is raised. The same guard comes before every startActivity in this
                // class.
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, 1151);
                }
                break;
            case R.id.iv_run_friends_return_top:
                // Away from today, jumps back to page 500 without animation and rebuilds the
                // pages. Already on today, it acts like back and goes through exitGuide.
                if (vp_run_friend.getCurrentItem() != VIEWPAGER_COUNT_INITPOSITION) {
                    vp_run_friend.setCurrentItem(VIEWPAGER_COUNT_INITPOSITION, false);
                    myFragmentPagerAdapter.notifyDataSetChanged();
                } else {
                    exitGuide();
                }
                break;

            // Both calendar controls go through showRunningCalendarList, which toggles. The
            // calendar is open when they are tapped, so they close it.
            case R.id.rl_calendar_back_layout:
                showRunningCalendarList();
                break;
            case R.id.tv_calendar_today:
                // Moves the pager to today before closing the calendar.
                vp_run_friend.setCurrentItem(VIEWPAGER_COUNT_INITPOSITION);
                showRunningCalendarList();
                break;

            //修改日期后操作
            case R.id.tv_concerned_friend_addtasktoday_add:
                // type holds one of the two add-to-day values here, because initData shows this
                // bar only for them. A switch on a null string would throw.
                switch (type) {
                    case "addTaskToDay":
                        try {
                            if (CurrentBeanUtils.currentTask != null) {
                                // The task's begin date becomes the chosen day's midnight in epoch
                                // seconds, as a double. Its ID is cleared and its creator set to
                                // the current user before it is uploaded.
                                CurrentBeanUtils.currentTask.setBeginDate(concernedFriendDateTime.getMillis() / 1000.0);
                                CurrentBeanUtils.currentTask.setId("");
                                CurrentBeanUtils.currentTask.setCreator(AppConfig.USER_ID);
                                LogUtils.d(TAG, "currentTask:" + CurrentBeanUtils.currentTask.toString());
                                uploadTaskToService(CurrentBeanUtils.currentTask);
                            } else {
                                Utils.toastMessage(mContext, "当前状态异常，请稍后重试！");
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            Utils.toastMessage(mContext, "当前状态异常，请稍后重试！");
                            e.printStackTrace();
                        }
                        break;
                    case "addNoteToDay":
                        if (CurrentBeanUtils.currentNoteBean != null) {
                            // The same steps for a note: clear its ID, date it to the chosen
                            // midnight in seconds, make the current user its creator, then
                            // validate and send it through saveNote.
                            CurrentBeanUtils.currentNoteBean.setNoteId("");
                            CurrentBeanUtils.currentNoteBean.setDate(concernedFriendDateTime.getMillis() / 1000.0);
                            CurrentBeanUtils.currentNoteBean.setCreator(AppConfig.USER_ID);
                            saveNote(CurrentBeanUtils.currentNoteBean);
                        } else {
                            Utils.toastMessage(mContext, "当前状态异常，请稍后重试！");
                        }
                        break;
                }
                break;
            case R.id.tv_concerned_friend_addtasktoday_back:
                // The back button of the add-to-day bar leaves through the same path as the
                // hardware back key.
                exitGuide();
                break;
        }
    }

    /**
     * Checks the note in a fixed order and stops at the first failure with a toast: a null note
     * (which also leaves through exitGuide), then a date of 0, an empty type, an empty title, and
     * last the type-specific fields. Only the two type values checked below need extra fields;
     * notes of other types are sent after the common checks.
     */
    private void saveNote(NoteBean noteBean) {
        if (noteBean == null) {
            Utils.toastMessage(mContext, "数据异常，请稍后重试！");
            exitGuide();
            return;
        }
        if (noteBean.getDate() == 0) {
            Utils.toastMessage(mContext, "请选择时间");
            return;
        }
        if (noteBean.getType().equals("")) {
            Utils.toastMessage(mContext, "请选择类型");
            return;
        }
        if (noteBean.getTitle().equals("")) {
            Utils.toastMessage(mContext, "请填写标题");
            return;
        }

        // The 比赛 type needs a target distance and a target time. The 力量训练 type needs a group count
        // and a count per group. A value of 0 counts as not chosen.
        if (noteBean.getType().equals("比赛")) {
            if (noteBean.getDistance() == 0) {
                Utils.toastMessage(mContext, "请选择目标距离");
                return;
            }
            if (noteBean.getTime() == 0) {
                Utils.toastMessage(mContext, "请选择目标成绩");
                return;
            }
        } else if (noteBean.getType().equals("力量训练")) {
            if (noteBean.getGroups() == 0) {
                Utils.toastMessage(mContext, "请选择组数");
                return;
            }
            if (noteBean.getTimes() == 0) {
                Utils.toastMessage(mContext, "请选择个数");
                return;
            }
        }

        try {
            JSONObject json = Utils.getBaseJsonObj();
            // fastjson turns the bean into a JSON string, which is parsed again into an org.json
            // object so it can sit under "note" in the base request object.
            JSONObject sub_note = new JSONObject(JSON.toJSONString(noteBean));
            json.put("note", sub_note);
            LogUtils.i(TAG, "saveNote--requestJson:" + json.toString());
            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, ServerUrl.BASE_URL + "/diary/createOrUpdatePersonalNote", json, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.i(TAG, "saveNote--onResponse:"+response.toString());
                    // A reply without success set to true counts as a failure even though the HTTP
                    // call itself succeeded.
                    if (!response.optBoolean("success")) {
                        Utils.toastMessage(mContext, "日程保存失败");
                        return;
                    }
                    Utils.toastMessageLong(mContext, "日程保存成功");
                    // Marks the recommendation data as stale and has the page fragment held in
                    // mConcernedFriendVPFragment reload with refreshType 0.
                    AppConfig.IS_UPDATE_RECOMMEND = true;
                    //刷新重点关注的数据
                    mConcernedFriendVPFragment.refreshType = 0;
                    mConcernedFriendVPFragment.queryRecommend(true);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.i(TAG, "saveNote--onErrorResponse"+error.toString());
                    Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
                }
            });
            requestQueue.add(stringRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts the task, together with the login fields, to /mission/saveSelfMission. The whole map,
     * task object included, is serialized by fastjson into one JSON body and sent through
     * GzipRequest. The loading dialog opened here is closed in both callbacks.
     */
    private void uploadTaskToService(Task task) throws PackageManager.NameNotFoundException {
        LoadingDialogUtils.showLoadingDialog(mContext);
        final Map<String, Object> params = new HashMap<>();
        params.put("userId", AppConfig.USER_ID);
        params.put("token", AppConfig.USER_TOKEN);
        params.put("machineCode", AppConfig.USER_MACHINECODE);
        params.put("platform", "Android");
        params.put("appVersion", VersionUtils.getVersionName());
        params.put("task",task);
        LogUtils.i(TAG, params.toString());
        GzipRequest gzipRequest  = new GzipRequest(Request.Method.POST, ServerUrl.BASE_URL + "/mission/saveSelfMission",
                JSON.toJSONString(params), new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.i(TAG, "uploadTaskToService--onResponse: " + response);
                try {
                    // Utils.getMessageSuccess reads the success flag from the reply. A false flag
                    // and an unparsable reply both end in the same failure toast.
                    if (!Utils.getMessageSuccess(response)) {
                        Utils.toastMessage(mContext, "任务上传失败");
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utils.toastMessage(mContext, "任务上传失败");
                    return;
                }
                Utils.toastMessage(mContext, "任务保存成功！");
                // On success, the same stale flag and fragment reload as in saveNote.
                AppConfig.IS_UPDATE_RECOMMEND = true;
                //刷新重点关注的数据
                mConcernedFriendVPFragment.refreshType = 0;
                mConcernedFriendVPFragment.queryRecommend(true);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.i(TAG, "uploadTaskToService--onErrorResponse: " + error.getMessage());
                Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
            }
        });
        requestQueue.add(gzipRequest);
    }

    /**
     * 返回键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through exitGuide instead of the default finish. The method answers
        // true for every key code, so no key press reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitGuide();
        }
        return true;
    }

    /**
     * Closes the Realm opened in initView. The null check covers a destroy that happens before
     * initView assigned it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRealm != null) mRealm.close();
    }

    /**
     * Inflates the custom dialog layout with the MyDialog style. Cancel only dismisses; confirm
     * finishes the activity and then dismisses the dialog.
     */
    private void initExitGuideDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_exit_guide, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyDialog);//创建Dialog
        alertDialogBuilder.setView(view); //使用自定义的布局文件作为弹出框的Layout
        alertDialog = alertDialogBuilder.create();
        TextView tv_dialog_cancel = view.findViewById(R.id.tv_dialog_cancel);
        TextView tv_dialog_confirm = view.findViewById(R.id.tv_dialog_confirm);

        tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Back handling in priority order. An open calendar is closed first. Otherwise, with more than
     * one friend being guided, the user is asked to confirm, and a single friend leaves at once.
     * The check reads the global array, which the DirectUser action can replace with a one-element
     * list.
     */
    private void exitGuide() {
        if (rl_running_calendar_layout.getVisibility() == View.VISIBLE) {
            showRunningCalendarList();
        } else if (AppConfig.GUIDE_FRIEND_ARRAY.size() > 1) {
            alertDialog.show();

            // Centres the dialog and sets its width to three quarters of the display, e.g. 810
            // pixels on a 1080-pixel-wide screen. The height follows the content.
            int screenWidth = Utils.getDisplayWidth(mContext);
            alertDialog.getWindow().setGravity(Gravity.CENTER);
            alertDialog.getWindow().setLayout((screenWidth * 3 / 4), WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            finish();
        }
    }

    /**
     * 手指抬起时若点击在好友列表外部，则关闭好友列表
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On finger lift the touch is first checked against the friend list's bounds, and an open
        // list is closed when the touch landed outside it. The event is then dispatched normally,
        // so the tap still reaches the view under it. Other actions skip that check: they go to
        // the window first, and then to onTouchEvent if the window does not consume them.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = rv_concerned_friend_list;
            if (isShouldHideInput(v, ev)) {
                if (!isHidden) {
                    LogUtils.d(TAG, "true--在好友列表外部，关闭好友列表");
                    showConcernedFriendList();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    //点击位置是否在视图区域之外
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true when the event lies outside v, comparing its coordinates with the view's
        // position in the window. Points on the edges count as outside, and a null view gives
        // false. Example: a list at left 0, top 100, 300 wide and 800 high contains (150, 500),
        // which gives false, while (400, 500) gives true.
        if (v != null) {
            int[] leftTop = {0, 0};
            //获取视图当前在窗口中的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //点击的是视图区域内则返回false
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Toggles the friend list between shown and gone. isHidden mirrors its visibility and is
     * changed only here, which keeps the toggle in step with the layout.
     */
    public void showConcernedFriendList() {

        if (isHidden) {
            rl_concerned_friend_layout.setVisibility(View.VISIBLE);
            isHidden = false;
        } else {
            rl_concerned_friend_layout.setVisibility(View.GONE);
            isHidden = true;
        }
    }

    /**
     * Rebinds the current friend's row and marks that friend read. The map is updated after
     * notifyItemChanged, which still works because the rebinding happens in a later layout pass,
     * after this method returns.
     */
    public void refreshReadFriend() {
        myAdapter.notifyItemChanged(scheduleIndex);

        //标记为已读
        UserBasicInfo userBasicInfo = userList.get(scheduleIndex);
        LogUtils.d(TAG, "refreshReadFriend--readFriend:" + userBasicInfo.getNickName());
        isReadMap.put(userBasicInfo.getUserId(), true);
    }


    /**
     * Sets the like state and its icon without sending any request. The praise button reads
     * mIsLiked on its next tap to choose between delete and create.
     */
    public void setIsLiked(boolean isLiked) {
        mIsLiked = isLiked;
        if (mIsLiked) {
            iv_run_friends_praise.setImageResource(R.drawable.ic_praised);
        } else {
            iv_run_friends_praise.setImageResource(R.drawable.ic_no_praise);
        }
    }

    /**
     * Stores the page fragment that later refreshes and date calculations use. getItem in the
     * pager adapter writes the same field whenever it creates a page, so the last writer wins.
     */
    public void getFragmentInstance(ConcernedFriendVPFragment fragment) {
        LogUtils.d(TAG, "getFragmentInstance");
        mConcernedFriendVPFragment = fragment;
    }

    /**
     * Maps an action string from a recommendation item to a screen or a request. Navigation cases
     * put the action under AppConfig.ACTION_KEY and the ID under AppConfig.ID_KEY, and cases with
     * only a break do nothing. action must not be null, since a switch on a null string throws
     * NullPointerException.
     */
    public void onClickRecommendItem(String action, String actionId) {
        LogUtils.d(TAG, "onClickRecommendItem--action:" + action
                + "--actionId:" + actionId);
        Intent intent = new Intent();
        switch (action) {
            case "ChatRoomJumpIn":
            case "ChatGroupJumpIn":
                intent.setClass(mContext, ChatActivity.class);
                intent.putExtra(AppConfig.ACTION_KEY, action);
                intent.putExtra(AppConfig.ID_KEY, actionId);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            // All of these action values open the same NewsActivity, passing on the action and the
            // ID.
            case "News":
            case "PersonalIntroduction":
            case "Insights":
            case "RankList":
            case "WeeklyReport":
            case "OnlineGameCreation":
            case "GameList":
            case "SmallTool":
            case "Knowledge":
            case "Menstrual":
            case "ExternalLink":
            case "Bookmark":
            case "Tournament":
            case "OrgRunDashboard":
            case "OrgBulletin":
            case "Wallet":
            case "SleepMode":
            case "PointShop":
            case "CouponList":
            case "OrganizationPointShop":
                intent.setClass(mContext, NewsActivity.class);
                intent.putExtra(AppConfig.ACTION_KEY, action);
                intent.putExtra(AppConfig.ID_KEY, actionId);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            // Builds and opens the running calendar for the current friend.
            case "Calendar":
                queryRunningCalendarDate();
                break;
            case "Task"://今日任务
            case "FriendTask":
            case "GiveTask":
            case "DeleteTask":
                intent.setClass(mContext, TaskActivity.class);
                intent.putExtra(AppConfig.ACTION_KEY, action);
                intent.putExtra(AppConfig.ID_KEY, actionId);
                if (mConcernedFriendVPFragment != null) {
                    // CurrentDate is today's local midnight moved by the fragment's viewPagerItem
                    // days, in milliseconds rather than the seconds the diary requests use. For
                    // example, viewPagerItem -2 gives midnight two days ago. Without a fragment
                    // the extra is left out.
                    DateTime dateTime = new DateTime().withMillisOfDay(0).plusDays(mConcernedFriendVPFragment.viewPagerItem);
                    LogUtils.d(TAG, "test:" + dateTime.toString("yyyy-MM-dd HH:mm:ss"));
                    intent.putExtra("CurrentDate", dateTime.getMillis());
                }
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "NoInternetTask":
                intent.setClass(mContext, TaskActivity.class);
                intent.putExtra(AppConfig.ACTION_KEY, action);
                intent.putExtra(AppConfig.ID_KEY, actionId);
                if (mConcernedFriendVPFragment != null) {
                    // Same CurrentDate as for the task actions above, computed inline.
                    intent.putExtra("CurrentDate", new DateTime().withMillisOfDay(0).plusDays(mConcernedFriendVPFragment.viewPagerItem).getMillis());
                }
                LogUtils.d(TAG, "离线跳转--Action:" + action + "--ActionId:" + actionId);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "Note"://操练
            case "GiveNote":
            case "FriendNote":
            case "DeleteNote":
                intent.setClass(mContext, NoteActivity.class);
                intent.putExtra(AppConfig.ACTION_KEY, action);
                intent.putExtra(AppConfig.ID_KEY, actionId);
                if (mConcernedFriendVPFragment != null) {
                    DateTime dateTime = new DateTime().withMillisOfDay(0).plusDays(mConcernedFriendVPFragment.viewPagerItem);
                    LogUtils.d(TAG, "test:" + dateTime.toString("yyyy-MM-dd HH:mm:ss"));
                    intent.putExtra("CurrentDate", dateTime.getMillis());
                }
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "Target"://设置目标
                // Target and Status first fetch the selectable values and then show a bottom
                // sheet; see requestTargetOrStatusData.
                requestTargetOrStatusData("Target", ServerUrl.BASE_URL + "/user/listAvailavleTargets");
                break;
            case "HeartRate":
                break;
            case "Status"://设置状态
                requestTargetOrStatusData("Status", ServerUrl.BASE_URL + "/diary/listAvailableDiaryStatus");
                break;
            case "RefreshData":
                // Asks the page fragment to refresh itself, if there is one.
                if (mConcernedFriendVPFragment != null) {
                    mConcernedFriendVPFragment.autoRefresh(false);
                }
                break;
            case "Organization"://俱乐部详情页
                intent.setClass(mContext, OrgDetailActivity.class);
                intent.putExtra(AppConfig.ID_KEY, actionId);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "OrganizationList":
                intent.setClass(mContext, MineOrgListActivity.class);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "QuestionnaireDoneList"://已完成的问卷调查列表
                intent.setClass(mContext, QuestionnaireFinishedActivity.class);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "QuestionnaireList"://问卷调查列表
                intent.setClass(mContext, QuestionnaireActivity.class);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "OrganizationCircle"://俱乐部圈子
                intent.setClass(mContext, OrganizationCircleActivity.class);
                intent.putExtra(AppConfig.ID_KEY, actionId);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "MyActivityList"://我的活动(创建、报名)列表
                intent.setClass(mContext, MineEventsActivity.class);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "RunActivity"://个人活动
                // A null or empty actionId opens the screen for creating a private event; any
                // other value opens that event's details. Each branch ends with its own break, so
                // nothing falls through to the next case.
                if (actionId == null || actionId.equals("")) {
                    intent.setClass(mContext, CreateEventsActivity.class);
                    intent.putExtra("Type", "PRIVATE");
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                    break;
                } else {
                    intent.setClass(mContext, EventInfoActivity.class);
                    intent.putExtra(AppConfig.ACTION_KEY, action);
                    intent.putExtra(AppConfig.ID_KEY, actionId);
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                    break;
                }
            case "OtherActivity"://其他活动
                // The same split for other event types, without the PRIVATE extra.
                if (actionId == null || actionId.equals("")) {
                    intent.setClass(mContext, CreateOtherTypesEventsActivity.class);
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                    break;
                } else {
                    intent.setClass(mContext, EventInfoActivity.class);
                    intent.putExtra(AppConfig.ACTION_KEY, action);
                    intent.putExtra(AppConfig.ID_KEY, actionId);
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                    break;
                }
            case "NewsList":
                intent.setClass(mContext, SearchIndexActivity.class);
                intent.putExtra(AppConfig.ACTION_KEY, action);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "OnlineGameDetail":
                intent.setClass(mContext, EventInfoActivity.class);
                intent.putExtra(AppConfig.ACTION_KEY, action);
                intent.putExtra(AppConfig.ID_KEY, actionId);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }

                break;

            case "ViewUser":
            case "AddFriend":
                // "".equals(actionId) is false for null, so a null ID falls to the last branch. An
                // empty ID opens the add-contact search, the ID "10000" only shows a toast, and
                // any other ID opens that user's details. The coach and volunteer cases below
                // follow the same pattern with their own add type and detail screen.
                if ("".equals(actionId)) {
                    intent.setClass(mContext, AddContactActivity.class);
                    intent.putExtra("Add_Type", "AddFriend");
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                } else if ("10000".equals(actionId)) {
                    Utils.toastMessage(mContext, "我是您的智能助理机器人小会：）");
                } else {
                    intent.setClass(mContext, ContactsDetailsActivity.class);
                    intent.putExtra(AppConfig.ACTION_KEY, action);
                    intent.putExtra(AppConfig.ID_KEY, actionId);
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                }
                break;
            case "ViewCoach":
            case "AddCoach":
                if ("".equals(actionId)) {
                    intent.setClass(mContext, AddContactActivity.class);
                    intent.putExtra("Add_Type", "AddCoach");
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                } else if ("10000".equals(actionId)) {
                    Utils.toastMessage(mContext, "我是您的智能助理机器人小会：）");
                } else {
                    intent.setClass(mContext, TrainerDetailsActivity.class);
                    intent.putExtra(AppConfig.ACTION_KEY, action);
                    intent.putExtra(AppConfig.ID_KEY, actionId);
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                }
                break;
            case "ViewVolunteer":
            case "AddVolunteer":
                if ("".equals(actionId)) {
                    intent.setClass(mContext, AddContactActivity.class);
                    intent.putExtra("Add_Type", "AddVolunteer");
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                } else if ("10000".equals(actionId)) {
                    Utils.toastMessage(mContext, "我是您的智能助理机器人小会：）");
                } else {
                    intent.setClass(mContext, TrainerDetailsActivity.class);
                    intent.putExtra(AppConfig.ACTION_KEY, action);
                    intent.putExtra(AppConfig.ID_KEY, actionId);
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                }
                break;
            case "ViewGroup":
                intent.setClass(mContext, ChatGroupDetailsActivity.class);
                // The group details screen is opened with the action "AddressList", not the
                // incoming action.
                intent.putExtra(AppConfig.ACTION_KEY, "AddressList");
                intent.putExtra(AppConfig.ID_KEY, actionId);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "RequestInfo":
                // actionId holds two comma-separated parts, the user ID and the relation type;
                // "123,Friend" opens user 123 with applyRelationType "Friend". Any other number of
                // parts does nothing, and a null actionId throws here.
                String[] infos = actionId.split(",");
                if (infos.length == 2) {
                    if ("10000".equals(infos[0])) {
                        Utils.toastMessage(mContext, "我是您的智能助理机器人小会：）");
                    } else {
                        //跳转个人信息
                        intent.setClass(mContext, ContactsDetailsActivity.class);
                        intent.putExtra(AppConfig.ACTION_KEY, "RequestMessage");
                        intent.putExtra("applyRelationType", infos[1]);
                        intent.putExtra(AppConfig.ID_KEY, infos[0]);
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivity(intent);
                        }
                    }
                }
                break;
            case "HomePullUpRefresh":
                break;
            case "Challenge":
                break;
            case "RouteSport":
                break;
            case "HistoryList":
                // When online, the history screen opens with HistoryRecord_Type 1 for "Week" and 0
                // otherwise. Any ID other than "Week", "Month" or empty is also passed on as the
                // target user. When offline, the local data screen opens with FROM_KEY 2. The
                // inner switch needs a non-null actionId.
                if (Utils.isConnected(mContext)) {
                    intent.setClass(mContext, HistoryRecordActivity.class);
                    switch (actionId) {
                        case "Week":
                            intent.putExtra("HistoryRecord_Type", 1);
                            break;
                        case "Month":
                            intent.putExtra("HistoryRecord_Type", 0);
                            break;
                        case "":
                            intent.putExtra("HistoryRecord_Type", 0);
                            break;
                        default:
                            intent.putExtra("HistoryRecord_Type", 0);
                            intent.putExtra("targetId", actionId);
                            intent.putExtra("From", "ContactsDetailsActivity");
                            break;
                    }
                } else {
                    intent.setClass(mContext, LocalDataActivity.class);
                    intent.putExtra(AppConfig.FROM_KEY, 2);
                }
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "MyQRCode":
                //我的二维码名片
                intent.setClass(mContext, QRCodeActivity.class);
                intent.putExtra(AppConfig.ACTION_KEY, "AddFriend");
                intent.putExtra(AppConfig.ID_KEY, AppConfig.USER_ID);
                // The card title and avatar come from AppConfig.SELFINFO, so it must be loaded
                // before this action runs.
                intent.putExtra("title", AppConfig.SELFINFO.getNickName() + "的二维码名片");
                intent.putExtra("detail", "扫一扫加我为数字心动好友吧！");
                intent.putExtra("portraitUrl", AppConfig.SELFINFO.getPortraitSmall());
                intent.putExtra("cyclem", String.valueOf(999));
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            // Shares a card for the current user with the same AddFriend action and user ID as the
            // QR card above.
            case "MyNameCard":
                //我的电子名片
                ShareSDKUtils.share(mContext, "AddFriend", AppConfig.SELFINFO.getUserId(),
                        "分享" + AppConfig.SELFINFO.getNickName() + "的名片",
                        "给您推荐一个数字心动好友", AppConfig.SELFINFO.getPortraitSmall(),
                        999);
                break;
            case "RunDetail":
            case "FriendRunDetail":
            case "SharedRunDetail":
                // Looks for the run locally before asking the server; see getRunInfo.
                getRunInfo(action, actionId);
                break;
            case "HPVideo":
                break;
            case "HPAudio":
                break;
            case "ViewRoute":
                break;
            case "HeartRateDetail":
                break;
            case "ViewGroupFromChat":
                break;
            case "ViewUserFromChat":
                break;
            case "DirectGroup":
                break;
            case "ClickMore":
                break;
            case "TrophyCup"://我的荣誉
                intent.setClass(mContext, MineHonourActivity.class);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "HpCircle"://聚跑圈
                intent.setClass(mContext, RunCircleListActivity.class);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "None":
                break;
            case "AddHistory":
                // Only the ID "selfEditing" opens manual entry; other IDs do nothing.
                if ("selfEditing".equals(actionId)) {
                    intent.setClass(mContext, ManuallyAddActivity.class);
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                }
                break;
            case "Comments":
                intent.setClass(mContext, CommentMessageActivity.class);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "Setting":
                // The inner switch only sets the target class and extras. Evaluate, Notification
                // and unknown IDs leave the intent without a class, and the shared resolveActivity
                // check then decides whether anything starts. A null actionId throws at this
                // switch.
                switch (actionId) {
                    case "PersonalInformation":
                        intent.setClass(mContext, MineActivity.class);
                        break;
                    case "Evaluate":
                        break;
                    case "Feedback":
                        intent.setClass(mContext, ReportDetailActivity.class);
                        intent.putExtra("reportType", "App");
                        break;
                    case "Run":
                        intent.setClass(mContext, SettingRunActivity.class);
                        break;
                    case "Notification":
                        break;
                    case "AccountBinding":
                        intent.setClass(mContext, AccountBindingActivity.class);
                        break;
                    case "ClearCache":
                        intent.setClass(mContext, LocalDataActivity.class);
                        intent.putExtra(AppConfig.FROM_KEY, 1);
                        intent.putExtra("title", "清理缓存");
                        break;
                    case "Software":
                        intent.setClass(mContext, SettingAppActivity.class);
                        break;
                    case "AboutHuiPao":
                        intent.setClass(this, AboutAppActivity.class);
                        break;
                }
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "AddressBook":
                intent.setClass(mContext, AddressListActivity.class);
                intent.putExtra("List_Type", "Display_Address");
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "SearchAndAddFriend":
                intent.setClass(mContext, AddContactActivity.class);
                intent.putExtra("Add_Type", "AddFriend");
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "SearchAndAddCoach":
                intent.setClass(mContext, AddContactActivity.class);
                intent.putExtra("Add_Type", "AddCoach");
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "SearchAndAddVolunteer":
                intent.setClass(mContext, AddContactActivity.class);
                intent.putExtra("Add_Type", "AddVolunteer");
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "ChatGroupCreation":
                intent.setClass(mContext, AddContactActivity.class);
                intent.putExtra("List_Type", "Create_Group");
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "DirectUser":
                // A null or empty ID opens the address list in Make_Task mode. Otherwise the user
                // is read from Realm and copied out, so the object stays usable after
                // realm.close(). That copy becomes the only entry in AppConfig.GUIDE_FRIEND_ARRAY,
                // and a new instance of this activity is started for it. An unknown ID starts
                // nothing. The local Realm is closed in both cases, and replacing the global array
                // also changes what exitGuide sees in this instance.
                if (actionId == null || "".equals(actionId)) {
                    intent.setClass(mContext, AddressListActivity.class);
                    intent.putExtra("List_Type", "Make_Task");
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                } else {
                    ArrayList<UserBasicInfo> confirmUserList = new ArrayList<>();
                    Realm realm = Realm.getDefaultInstance();
                    UserBasicInfo userBasicInfo = realm.where(UserBasicInfo.class)
                            .equalTo("userId", actionId)
                            .findFirst();
                    if (userBasicInfo != null) {
                        UserBasicInfo userBasicInfo_realm = realm.copyFromRealm(userBasicInfo);
                        confirmUserList.add(userBasicInfo_realm);
                        AppConfig.GUIDE_FRIEND_ARRAY = confirmUserList;
                        intent.setClass(mContext, ConcernedFriendActivity.class);
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivity(intent);
                        }
                    }
                    realm.close();
                }
                break;
            case "DirectUsers":
                intent.setClass(mContext, AddressListActivity.class);
                intent.putExtra("List_Type", "Make_Task");
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case "Live":
                break;
            case "XiaohuiShuo":
                break;
            case "ListEnd":
                break;
            case "Mark":
                break;
            default:
                // An unlisted non-empty action goes to NewsActivity with its ID; an empty one does
                // nothing.
                if (!action.isEmpty()) {
                    intent.setClass(mContext, NewsActivity.class);
                    intent.putExtra(AppConfig.ACTION_KEY, action);
                    intent.putExtra(AppConfig.ID_KEY, actionId);
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * 设置目标、状态数据请求接口
     *
     * @param type
     * @param url
     */
    private void requestTargetOrStatusData(final String type, String url) {
        // Posts the base parameters to url while the loading dialog is shown, then hands the
        // reply's "value" array of strings to showSelectedDialog. type is only passed through, to
        // title the sheet and to pick the update request. A reply that is not JSON is logged and
        // nothing is shown; the dialog is closed in every callback path.
        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest targetDatasRequest = new UTF8StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "Target-response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.optJSONArray("value");

                    showSelectedDialog(type, array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "Target-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                LogUtils.d(TAG, "Target-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(targetDatasRequest);
    }

    /**
     * 设置目标、状态弹框
     */
    private void showSelectedDialog(final String type, JSONArray array) throws JSONException {
        // The title depends on type, and any other type leaves it empty. There is one option per
        // array string, each calling updataTargetOrStatus with that string. getString throws
        // JSONException on a bad entry, and that exception reaches the caller's catch.
        BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder(mContext);
        String title = "";
        if (type.equals("Target")) {
            title = "请选择目标";
        } else if (type.equals("Status")) {
            title = "请选择状态";
        }
        builder.setTitle(title, 0xFF666666);
        for (int position = 0; position < array.length(); position++) {
            final String string = array.getString(position);
            builder.addOption(string, 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                @Override
                public void onOptionClick() {
                    LogUtils.d(TAG, "showSelectedDialog--onOptionClick:" + string);
                    updataTargetOrStatus(type, string);
                }
            });
        }
        builder.setCanceledOnTouchOutside(true).create().show();
    }

    /**
     * 修改 目标、状态 网络请求
     */
    private void updataTargetOrStatus(String type, final String data) {
        // Picks the endpoint by type. Target sends "target"; Status sends "status", plus "date" as
        // the current time in epoch seconds. Any other type posts the base parameters to the bare
        // base URL. The reply is not inspected: any successful HTTP response reloads the page
        // fragment's recommendations with queryRecommend(false).
        String requestUrl = ServerUrl.BASE_URL;
        final Map<String, String> params = Utils.getBaseParams();
        if (type.equals("Target")) {
            requestUrl = requestUrl + "/user/updateUserCurrentTarget";
            params.put("target", data);
        } else if (type.equals("Status")) {
            requestUrl = requestUrl + "/diary/createOrUpdateUserStatus";
            params.put("date", String.valueOf(System.currentTimeMillis() / 1000));
            params.put("status", data);
        }

        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest targetDatasRequest = new UTF8StringRequest(Request.Method.POST, requestUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();

                LogUtils.d(TAG, "updateUserCurrentTarget-response:" + response);
                LogUtils.d(TAG, "修改目标、状态后，刷新推荐内容数据");
                if (mConcernedFriendVPFragment != null) {
                    mConcernedFriendVPFragment.queryRecommend(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "updateUserCurrentTarget-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                LogUtils.d(TAG, "updateUserCurrentTarget-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(targetDatasRequest);
    }

    /**
     * 跑步日历日期数据请求接口
     */
    public void queryRunningCalendarDate() {
        // The steps run in this order: build the empty twelve-month grid, toggle the calendar
        // layout (which opens it when hidden), then request the current friend's data and merge it
        // into the grid before filling the adapter. The range runs from day 1 of the month four
        // months back to the last day of the month seven months ahead, both at the current time of
        // day. That matches the months built by initRunningCalendarData.
        LoadingDialogUtils.showLoadingDialog(mContext);

        initRunningCalendarData();
        showRunningCalendarList();

        //获取当前日期的时间
        DateTime nowDateTime = DateTime.now();
        DateTime beginDateTime = nowDateTime.plusMonths(-4).dayOfMonth().withMinimumValue();
        DateTime endDateTime = nowDateTime.plusMonths(7).dayOfMonth().withMaximumValue();

        // Captured when the request is built, so switching friends while it runs does not change
        // whose data is requested.
        final String personId = userList.get(scheduleIndex).getUserId();
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/diary/getRunningCalendar", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "getRunningCalendar--onResponse:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without success set to true leaves the adapter unchanged and only
                    // closes the loading dialog.
                    if (jsonObject.optBoolean("success", false)) {
                        JSONObject value = jsonObject.optJSONObject("value");
                        JSONArray array = value.optJSONArray("dayCalendarModels");

                        //初始的日历
                        int firstMonth = calendarBeanList.get(0).getMonth();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.optJSONObject(i);
                            RunningCalendarDateBean runningCalendarDateBean = new Gson().fromJson(String.valueOf(item), RunningCalendarDateBean.class);
                            // Server dates are epoch seconds. The value is cast to long before the
                            // multiplication by 1000L, so the product is computed in long.
                            long timestamp = (long) runningCalendarDateBean.getDate() * 1000L;
                            DateTime acquireDate = new DateTime(timestamp);
                            int acquireMonth = acquireDate.getMonthOfYear();

                            //获取 acquireDate 对应的月标识position
                            int monthPos = acquireMonth - firstMonth;
                            if (monthPos < 0) {
                                monthPos += 12;
                            }

                            //对应月份的数据
                            RunningCalendarMonthBean calendarBean = calendarBeanList.get(monthPos);
                            //累计本月跑步距离
                            double distanceSum = calendarBean.getDistanceSum();
                            // Month totals add up each day's distance. The total appears on the
                            // month's title row because that row is the same object.
                            distanceSum += runningCalendarDateBean.getDistance();
                            calendarBean.setDistanceSum(distanceSum);

                            //获取 acquireDate 在该月列表中的位置
                            int emptyDateNum = calendarBean.getEmptyDateNum();
                            // Leading blank cells push day 1 to index emptyDateNum. For a month
                            // starting on a Wednesday (2 blanks), the 10th sits at 2 + 10 - 1 =
                            // 11.
                            int realPosition = emptyDateNum + acquireDate.getDayOfMonth() - 1;
                            List<RunningCalendarDateBean> dateList = calendarBean.getDateList();
                            // The day's data is written into the existing grid bean rather than
                            // replacing it, because the week rows of adapterCalendarBeanList hold
                            // that same object.
                            RunningCalendarDateBean calendarDateBean_adapter = dateList.get(realPosition);
                            calendarDateBean_adapter.setDate(runningCalendarDateBean.getDate());
                            calendarDateBean_adapter.setDistance(runningCalendarDateBean.getDistance());
                            calendarDateBean_adapter.setTasks(runningCalendarDateBean.getTasks());
                            calendarDateBean_adapter.setNotes(runningCalendarDateBean.getNotes());
                            calendarDateBean_adapter.setRaces(runningCalendarDateBean.getRaces());

                            LogUtils.d(TAG, acquireMonth + "月份dateList.size():" + dateList.size()
                                    + "--distanceSum:" + distanceSum
                                    + "--calendarDateBean_adapter:" + calendarDateBean_adapter.toString());

                        }

                        // Replaces the adapter's rows with the merged list, then scrolls to the
                        // month of the shown day.
                        mAdapter.removeAll();
                        mAdapter.addAll(adapterCalendarBeanList);

                        scrollToCorrectPosition();
                    }
                    LoadingDialogUtils.closeLoadingDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialogUtils.closeLoadingDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "getRunningCalendar--error:" + error.toString());
                LoadingDialogUtils.closeLoadingDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the body. It adds the friend and the range
                // bounds, in epoch seconds, to the base parameters.
                Map<String, String> params = Utils.getBaseParams();
                params.put("personId", personId);
                params.put("beginDate", String.valueOf(beginDateTime.getMillis() / 1000));
                params.put("endDate", String.valueOf(endDateTime.getMillis() / 1000));
                LogUtils.d(TAG, "getRunningCalendar--stringRequest:" + params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Rebuilds both calendar lists from scratch: for each month from four months back to seven
     * ahead, one month bean plus its week rows. It then sets the calendar header to the current
     * friend. plusMonths clamps the day of the month (31 October minus four months is 30 June),
     * but the year and month read from the result are still correct.
     */
    private void initRunningCalendarData() {
        calendarBeanList = new ArrayList<>();
        adapterCalendarBeanList = new ArrayList<>();

        //获取当前系统的时间对象
        DateTime nowDateTime = DateTime.now();
        String format = "yyyy年MM月dd日 HH:mm";
        String nowDate = Utils.setDateFormat(nowDateTime.getMillis(), format);
        // Today's midnight, the base for each day's offsetNow.
        DateTime toDateTime = nowDateTime.dayOfMonth().roundFloorCopy();
        String toDate = Utils.setDateFormat(toDateTime.getMillis(), format);
        LogUtils.d(TAG, "当前时间：" + nowDate + "--今天0点时间：" + toDate);

        for (int key = 0; key < CALENDAR_RANGE; key++) {
            List<RunningCalendarDateBean> dateBeanList = new ArrayList<>();
            //从当前月份的前4个月开始，共CALENDAR_RANGE个月
            DateTime plusDateTime = nowDateTime.plusMonths(key - 4);
            int plusYear = plusDateTime.getYear();
            int plusMonth = plusDateTime.getMonthOfYear();
            DateTime minimumValueDateTime = plusDateTime.dayOfMonth().withMinimumValue();
            String minimumValueDate = Utils.setDateFormat(minimumValueDateTime.getMillis(), format);
            // Joda numbers weekdays from 1 for Monday to 7 for Sunday, so grid weeks start on
            // Monday, and a month whose first day is a Sunday gets six blanks.
            int dayOfWeek = minimumValueDateTime.getDayOfWeek();
            int maximumValue = plusDateTime.dayOfMonth().withMaximumValue().getDayOfMonth();// 本月的天数
            LogUtils.d(TAG, "年:" + plusYear + "--月:" + plusMonth
                    + "--该月第一天日期:" + minimumValueDate
                    + "--该月第一天是星期几:" + dayOfWeek
                    + "--该月天数:" + maximumValue);

            //该月第一天是星期几(1、2、3、4、5、6、7)-->之前补空白格
            int emptyDateNum = dayOfWeek - 1;
            // Blank cells (type 0) fill the first row before day 1.
            for (int emptyDate = 0; emptyDate < emptyDateNum; emptyDate++) {
                RunningCalendarDateBean calendarDateBean = new RunningCalendarDateBean();
                calendarDateBean.setType(0);
                dateBeanList.add(calendarDateBean);
            }
            //该月实际天数
            for (int date = 1; date <= maximumValue; date++) {
                // Each real day (type 1) records its day number, its month's index in the grid,
                // and offsetNow, the days from today's midnight to that date's midnight: 0 for
                // today, 1 for tomorrow, -1 for yesterday. A calendar tap moves the pager to page
                // 500 + offsetNow. The sign is the reverse of dayOffset in processClick.
                RunningCalendarDateBean calendarDateBean = new RunningCalendarDateBean();
                calendarDateBean.setType(1);

                //该月第几天
                calendarDateBean.setDayPos(date);
                //所属月份在日历中的序号
                calendarDateBean.setMonthPos(key);
                //与今天相差的天数
                calendarDateBean.setOffsetNow(Days.daysBetween(toDateTime, new DateTime(plusYear, plusMonth, date, 0, 0, 0)).getDays());
                dateBeanList.add(calendarDateBean);
            }
            LogUtils.d(TAG, "dateBeanList.size():" + dateBeanList.size());

            // The month bean (type 0) is added to both lists; in the adapter list it serves as the
            // title row.
            RunningCalendarMonthBean calendarBean = new RunningCalendarMonthBean();
            calendarBean.setType(0);
            calendarBean.setYear(plusYear);
            calendarBean.setMonth(plusMonth);
            calendarBean.setEmptyDateNum(emptyDateNum);
            calendarBean.setDateList(dateBeanList);

            calendarBeanList.add(calendarBean);
            adapterCalendarBeanList.add(calendarBean);

            // The week row count is the cell count divided by seven, rounded up: 31 days plus 2
            // blanks is 33 cells, 4 full weeks with 5 left over, so 5 rows.
            int modValue = (maximumValue + emptyDateNum);
            int weekOfMonth = modValue / 7;
            if ((modValue % 7) > 0) {
                weekOfMonth++;
            }
            for (int j = 0; j < weekOfMonth; j++) {
                List<RunningCalendarDateBean> datas = new ArrayList<>();
                //检查下标，防止越界异常
                for (int i = 0; i < 7; i++) {
                    int index = 7 * j + i;
                    if (index < dateBeanList.size()) {
                        datas.add(dateBeanList.get(index));
                    } else {
                        break;
                    }
                }

                // Week rows (type 1) copy the year, month and blank count from their month;
                // scrollToCorrectPosition matches on the month.
                RunningCalendarMonthBean calendarBean_adapter = new RunningCalendarMonthBean();
                calendarBean_adapter.setType(1);
                calendarBean_adapter.setYear(plusYear);
                calendarBean_adapter.setMonth(plusMonth);
                calendarBean_adapter.setEmptyDateNum(emptyDateNum);
                calendarBean_adapter.setDateList(datas);

                adapterCalendarBeanList.add(calendarBean_adapter);
            }
        }
        LogUtils.d(TAG, "calendarBeanList.size():" + calendarBeanList.size());
        LogUtils.d(TAG, "adapterCalendarBeanList.size():" + adapterCalendarBeanList.size());

        //用户头像
        iv_calendar_userHead.setDefaultImageResId(R.drawable.ic_user_head_default);
        iv_calendar_userHead.setErrorImageResId(R.drawable.ic_user_head_default);

        UserBasicInfo userBasicInfo = userList.get(scheduleIndex);
        iv_calendar_userHead.setImageUrl(ServerUrl.BASE_URL + userBasicInfo.getPortraitSmall(), imageLoader);
        tv_calendar_userName.setText("@" + Utils.displayName(userBasicInfo.getUserId()) + "的运动日历");
    }

    /**
     * Toggles the calendar. On opening, it registers a one-shot layout listener that records the
     * header height and then removes itself, so later layouts do not keep calling it.
     */
    public void showRunningCalendarList() {
        if (isHidden_calendar) {
            rl_running_calendar_layout.setVisibility(View.VISIBLE);
            isHidden_calendar = false;

            rl_calendar_head_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    height_calendar_head_layout = rl_calendar_head_layout.getHeight();
                    // 移除监听
                    rl_calendar_head_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            rl_running_calendar_layout.setVisibility(View.GONE);
            isHidden_calendar = true;
        }
    }

    /**
     * Jumps to the top, then smooth-scrolls towards the first week row of the month that contains
     * the shown page's day. That day is now plus the fragment's viewPagerItem days, or today when
     * there is no fragment. Only the month number is compared, which is unique within the
     * twelve-month grid. The target is moved five rows further: a month whose first week is row 14
     * scrolls to 19, and if no row matches the target is 5.
     */
    private void scrollToCorrectPosition() {
        rv_running_calendar_list.scrollToPosition(0);

        //当前页面对应的日期
        DateTime concernedFriendDateTime = mConcernedFriendVPFragment != null
                ? DateTime.now().plusDays(mConcernedFriendVPFragment.viewPagerItem) : DateTime.now();
        int monthOfYear = concernedFriendDateTime.getMonthOfYear();
        int position = 0;

        for (int index = 0; index < adapterCalendarBeanList.size(); index++) {
            RunningCalendarMonthBean calendarBean_adapter = adapterCalendarBeanList.get(index);
            int calendarMonth = calendarBean_adapter.getMonth();
            if (calendarBean_adapter.getType() == 1) {
                if (calendarMonth == monthOfYear) {
                    position = index;
                    break;
                }
            }
        }
        LogUtils.d(TAG, "当前时间monthOfYear:" + monthOfYear + "--position:" + position);

        //向后偏移，以显示当月的列表
        position += 5;
        if (position > adapterCalendarBeanList.size()) {
            position = adapterCalendarBeanList.size();
        }

        rv_running_calendar_list.smoothScrollToPosition(position);
    }

    /**
     * Any returned intent, whatever the request code, sets the like state from its isLiked extra,
     * which defaults to false when absent. A result without data changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            boolean isLiked = data.getBooleanExtra("isLiked", false);
            LogUtils.d(TAG, "onActivityResult--booleanExtra:" + isLiked);
            setIsLiked(isLiked);
        }
    }

    /**
     * 重点关注参数
     *
     * @param type
     */
    private void requestPost(String type) {
        // Sends a rank change for the current friend on the shown day to /diaryComment/. The same
        // date arithmetic as in processClick gives the day's midnight in epoch seconds. The friend
        // goes into both toUser and userID, and type carries RankIncrease, RankDecrease or
        // RankRemove. Success shows a toast; the error listener is empty.
        DateTime nowDateTime = DateTime.now();
        DateTime concernedFriendDateTime = nowDateTime.plusDays(vp_run_friend.getCurrentItem() - VIEWPAGER_COUNT_INITPOSITION);
        DateTime dateTime = concernedFriendDateTime.dayOfMonth().roundFloorCopy();
        long targetDate = dateTime.getMillis() / 1000;

        targetId = userList.get(scheduleIndex).getUserId();
        LogUtils.i(TAG, "index:" + scheduleIndex + "<=" + targetId);
        try {
            JSONObject value = new JSONObject();
            JSONObject json = Utils.getBaseJsonObj();
            value.put("fromUser", AppConfig.USER_ID);
            value.put("toUser", targetId);
            value.put("userID", targetId);
            value.put("targetType", "diary");
            value.put("type", type);
            value.put("targetDate", targetDate);
            value.put("targetId", "0");
            json.put("value", value);
            LogUtils.i(TAG, "打印参数41241" + json.toString());
            final JsonObjectRequest likeObjectRequest = new JsonObjectRequest(Request.Method.POST, ServerUrl.BASE_URL + "/diaryComment/", json, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.i(TAG, response.toString());
                    Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
            requestQueue.add(likeObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取跑步信息
     *
     * @param action
     * @param actionId
     */
    private void getRunInfo(String action, String actionId) {
        // Opens a run by its ID. A cached copy in Realm is converted with paraseToRun and routed
        // by its source: the listed source names and an empty source open ResultActivity, while
        // any other source, null included, opens ManuallyAddActivity. Without a cached copy, the
        // run is fetched from the server, which applies the same routing.
        RunDataBean runDataBean_result = mRealm.where(RunDataBean.class)
                .equalTo("runId", actionId)
                .findFirst();

        if (runDataBean_result != null) {
            Run run = runDataBean_result.paraseToRun();
            String source = run.getSource();
            if ("Default".equals(source) || "HuiPao".equals(source)
                    || "数字心动".equals(source)
                    || "Garmin".equals(source)
                    || "".equals(source)) {
                Intent intent = new Intent(mContext, ResultActivity.class);
                intent.putExtra(AppConfig.ACTION_KEY, action);
                intent.putExtra(AppConfig.ID_KEY, actionId);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(mContext, ManuallyAddActivity.class);
                intent.putExtra(AppConfig.ACTION_KEY, action);
                intent.putExtra(AppConfig.ID_KEY, actionId);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
            }
        } else {
            requestRunDetail(action, actionId);
        }
    }

    /**
     * 获取跑步信息请求
     *
     * @param action
     * @param actionId
     */
    private void requestRunDetail(final String action, final String actionId) {
        // Fetches the run using the base parameters plus "id". A reply without value or rawData is
        // reported as deleted. The raw data is parsed into a Run, and an empty pace analysis
        // string is recomputed with Utils.lineCalculate. Runs owned by the current user are stored
        // in Realm, so the next open finds them locally, and routing then follows the same source
        // rules as getRunInfo.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/stepCalculation/queryDetailRunningData", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.i(TAG, "getRunInfo--onResponse:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject value = jsonObject.optJSONObject("value");
                    if (value == null) {
                        Utils.toastMessageLong(mContext, "该记录已被删除");
                        return;
                    }
                    JSONObject rawData = value.optJSONObject("rawData");
                    if (rawData == null) {
                        Utils.toastMessageLong(mContext, "该记录已被删除");
                        return;
                    }

                    Run run = parseJsonToData(rawData.toString());
                    if ("".equals(run.getPaceAnalysis().getAnalysisString())) {
                        run.setPaceAnalysis(Utils.lineCalculate(run, run.getRunTask()));
                    }
                    if (run.getUserId().equals(AppConfig.USER_ID)) {
                        RunDataBean runDataBean = run.toRunDataBean();
                        addRunRecord(runDataBean);
                    }
                    String source = run.getSource();
                    if ("Default".equals(source) || "HuiPao".equals(source)
                            || "数字心动".equals(source)
                            || "Garmin".equals(source)
                            || "".equals(source)) {
                        Intent intent = new Intent(mContext, ResultActivity.class);
                        intent.putExtra(AppConfig.ACTION_KEY, action);
                        intent.putExtra(AppConfig.ID_KEY, actionId);
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(mContext, ManuallyAddActivity.class);
                        intent.putExtra(AppConfig.ACTION_KEY, action);
                        intent.putExtra(AppConfig.ID_KEY, actionId);
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivity(intent);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.i(TAG, "getRunInfo--onErrorResponse:" + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                params.put("id", actionId);
                LogUtils.i(TAG, "getRunInfo--params:" + params);
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    //json数据解析为跑步数据
    private Run parseJsonToData(String jsonStr) {
        // Gson reads the object into a map of plain values, where numbers arrive as Double because
        // the value type is Object. Run.fromDict then builds the run from that map.
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        HashMap<String, Object> map = new Gson().fromJson(jsonStr, type);
        Run run = Run.fromDict(map);
        return run;
    }

    //保存跑步数据
    private void addRunRecord(final RunDataBean runDataBean) {
        // Writes in a background transaction. copyToRealmOrUpdate inserts the run or replaces the
        // stored one with the same primary key, so saving the same fetched run twice leaves one
        // record. Both callbacks only log.
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.copyToRealmOrUpdate(runDataBean);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                LogUtils.i(TAG, "addRunRecord--realm--onSuccess");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                LogUtils.i(TAG, "addRunRecord--realm--onError: " + error.getMessage());
            }
        });
    }

    //跑友列表
    private class ConcernedFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter keeps the list it was given, which is userList itself, and reads isReadMap
         * and scheduleIndex from the activity.
         */
        private Context context;
        private List<UserBasicInfo> concernedFriendList;

        private ConcernedFriendsAdapter(Context context, List<UserBasicInfo> concernedFriendList) {
            this.context = context;
            this.concernedFriendList = concernedFriendList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_concerned_friend_list, parent, false);
            return new ConcernedFriendHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ConcernedFriendHolder) {
                ConcernedFriendHolder concernedFriendHolder = (ConcernedFriendHolder) holder;
                //第一个顶部留出空隙
                if (position == 0) {
                    concernedFriendHolder.tv_blank.setVisibility(View.VISIBLE);
                } else {
                    concernedFriendHolder.tv_blank.setVisibility(View.GONE);
                }
                final UserBasicInfo userBasicInfo = concernedFriendList.get(position);

                //已读则隐藏未读标记
                if (isReadMap.get(userBasicInfo.getUserId())) {
                    concernedFriendHolder.tv_unread_tag.setVisibility(View.GONE);
                } else {
                    concernedFriendHolder.tv_unread_tag.setVisibility(View.VISIBLE);
                }

                concernedFriendHolder.iv_concerned_friend_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                concernedFriendHolder.iv_concerned_friend_head.setErrorImageResId(R.drawable.ic_user_head_default);
                concernedFriendHolder.iv_concerned_friend_head.setImageUrl(ServerUrl.BASE_URL + userBasicInfo.getPortraitSmall(), imageLoader);
                concernedFriendHolder.tv_concerned_friend_name.setText(Utils.displayName(userBasicInfo.getUserId()));

                // Picking a friend closes the list, makes that row's index the current friend, and
                // rebuilds the day pages, which stay on the same day.
                concernedFriendHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConcernedFriendList();
                        scheduleIndex = position;
                        LogUtils.i(TAG, "" + position);
                        myFragmentPagerAdapter.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return concernedFriendList.size();
        }

        /**
         * Each position is its own view type, so a holder is never reused for another row.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        private class ConcernedFriendHolder extends RecyclerView.ViewHolder {
            private TextView tv_blank;
            private CircleNetworkImageView iv_concerned_friend_head;
            private TextView tv_unread_tag, tv_concerned_friend_name;

            public ConcernedFriendHolder(View itemView) {
                super(itemView);
                tv_blank = itemView.findViewById(R.id.tv_blank);
                iv_concerned_friend_head = itemView.findViewById(R.id.iv_concerned_friend_head);
                tv_unread_tag = itemView.findViewById(R.id.tv_unread_tag);
                tv_concerned_friend_name = itemView.findViewById(R.id.tv_concerned_friend_name);
            }
        }

    }

    //跑步日历列表
    private class RunningCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Shows calendarMonthBeanList, whose rows are month titles (type 0) and week rows (type 1)
         * as built by initRunningCalendarData. queryRunningCalendarDate fills it through removeAll
         * and addAll.
         */
        private Context context;
        private List<RunningCalendarMonthBean> calendarMonthBeanList = new ArrayList<>();

        private RunningCalendarAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_running_calendar, parent, false);
            return new RunningCalendarHolder(view);
        }

        /**
         * Title rows show the month and its total distance. Week rows fill the cell views of
         * ll_week_layout from the row's date list.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RunningCalendarHolder) {
                final RunningCalendarHolder runningCalendarHolder = (RunningCalendarHolder) holder;
                final RunningCalendarMonthBean runningCalendarBean = calendarMonthBeanList.get(position);
                int viewType = runningCalendarBean.getType();
                final int yearOfBean = runningCalendarBean.getYear();
                final int monthOfBean = runningCalendarBean.getMonth();
                if (viewType == 0) {//月份标题
                    LogUtils.d(TAG, "onBindViewHolder--position--runningCalendarBean:" + runningCalendarBean.toString());
                    runningCalendarHolder.itemView.setClickable(false);
                    //只显示月份标题
                    runningCalendarHolder.rl_month_layout.setVisibility(View.VISIBLE);
                    runningCalendarHolder.ll_week_layout.setVisibility(View.GONE);
                    // The first title also shows the year and takes the header height as its top
                    // margin, so it starts below rl_calendar_head_layout. Because each position
                    // has its own view type, that margin stays with this row's holder.
                    if (position == 0) {
                        //年月
                        String pattern = yearOfBean + "年" + monthOfBean + "月";
                        runningCalendarHolder.tv_month.setText(pattern);

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, height_calendar_head_layout, 0, 0);
                        runningCalendarHolder.rl_month_layout.setLayoutParams(layoutParams);
                    } else {
                        //月
                        runningCalendarHolder.tv_month.setText(runningCalendarBean.getMonth() + "月");
                    }

                    // Distances are divided by 1000 for the kilometre label; for example, 12345
                    // becomes 12.345 before Utils.keepTwo formats it. A zero total clears the
                    // text.
                    double distanceSum = runningCalendarBean.getDistanceSum();
                    if (distanceSum > 0) {
                        String distanceThisMonth = "本月:" + Utils.keepTwo(distanceSum / 1000) + "公里";
                        runningCalendarHolder.tv_total_distance.setText(distanceThisMonth);
                    } else {
                        runningCalendarHolder.tv_total_distance.setText("");
                    }
                } else if (viewType == 1) {//一周日历总视图
                    //主体列表一行
                    runningCalendarHolder.rl_month_layout.setVisibility(View.GONE);
                    runningCalendarHolder.ll_week_layout.setVisibility(View.VISIBLE);

                    //本周的日期数据
                    List<RunningCalendarDateBean> dateList = runningCalendarBean.getDateList();

                    //一周的每一天
                    int childCount = runningCalendarHolder.ll_week_layout.getChildCount();
                    // Cells beyond the row's date list, as in a short final week, become
                    // transparent and unclickable.
                    for (int i = 0; i < childCount; i++) {
                        View weekChildView = runningCalendarHolder.ll_week_layout.getChildAt(i);
                        if (i < dateList.size()) {
                            TextView tv_date = weekChildView.findViewById(R.id.tv_date);
                            TextView tv_distance = weekChildView.findViewById(R.id.tv_distance);
                            TextView tv_tasks = weekChildView.findViewById(R.id.tv_tasks);
                            TextView tv_notes = weekChildView.findViewById(R.id.tv_notes);
                            TextView tv_races = weekChildView.findViewById(R.id.tv_races);

                            final RunningCalendarDateBean calendarDateBean = dateList.get(i);
                            // Blank cells clear the date, hide the extra lines and ignore taps.
                            if (calendarDateBean.getType() == 0) {
                                //空白格
                                tv_date.setText("");
                                tv_distance.setVisibility(View.GONE);
                                tv_tasks.setVisibility(View.GONE);
                                tv_notes.setVisibility(View.GONE);
                                tv_races.setVisibility(View.GONE);
                                weekChildView.setBackgroundColor(Color.TRANSPARENT);
                                weekChildView.setClickable(false);
                            } else {
                                final int daysOffset = calendarDateBean.getOffsetNow();
                                // An offsetNow of 0 marks today with a label and a highlight
                                // colour; other days show their day number.
                                if (daysOffset == 0) {
                                    tv_date.setText("今天");
                                    tv_date.setTextColor(0xFFFF5C38);
                                } else {
                                    //日期(数字)
                                    tv_date.setText(String.valueOf(calendarDateBean.getDayPos()));
                                }

                                double distance = calendarDateBean.getDistance();
                                // A day's distance is also shown in kilometres via Utils.keepOne,
                                // and a zero distance hides the line. Tasks, notes and races each
                                // show only when they are non-null and non-empty.
                                if (distance > 0) {
                                    //跑步距离
                                    String data_distance = Utils.keepOne(distance / 1000) + "KM";
                                    tv_distance.setText(data_distance);
                                    tv_distance.setVisibility(View.VISIBLE);
                                } else {
                                    //跑步距离
                                    tv_distance.setText("");
                                    tv_distance.setVisibility(View.GONE);
                                }
                                //任务
                                String tasks = calendarDateBean.getTasks();
                                if (tasks == null || "".equals(tasks)) {
                                    //任务
                                    tv_tasks.setVisibility(View.GONE);
                                } else {
                                    tv_tasks.setText(tasks);
                                    tv_tasks.setVisibility(View.VISIBLE);
                                }
                                //操练
                                String notes = calendarDateBean.getNotes();
                                if (notes == null || "".equals(notes)) {
                                    //操练
                                    tv_notes.setVisibility(View.GONE);
                                } else {
                                    tv_notes.setText(notes);
                                    tv_notes.setVisibility(View.VISIBLE);
                                }
                                //比赛
                                String races = calendarDateBean.getRaces();
                                if (races == null || "".equals(races)) {
                                    //比赛
                                    tv_races.setVisibility(View.GONE);
                                } else {
                                    tv_races.setText(races);
                                    tv_races.setVisibility(View.VISIBLE);
                                }

                                weekChildView.setClickable(true);
                                weekChildView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LogUtils.d(TAG, "RunningCalendarAdapter--daysOffset:" + daysOffset);
                                        // Moves the pager to the tapped day, e.g. an offsetNow of
                                        // -3 gives page 497, then closes the calendar.
                                        vp_run_friend.setCurrentItem(VIEWPAGER_COUNT_INITPOSITION + daysOffset);
                                        showRunningCalendarList();
                                    }
                                });
                            }
                        } else {
                            weekChildView.setBackgroundColor(Color.TRANSPARENT);
                            weekChildView.setClickable(false);
                        }
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return calendarMonthBeanList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        private void changedAll(List<RunningCalendarMonthBean> calendarMonthBeanList) {
            this.calendarMonthBeanList.clear();
            this.calendarMonthBeanList.addAll(calendarMonthBeanList);
            notifyDataSetChanged();
        }

        /**
         * Empties the rows and redraws the list.
         */
        private void removeAll() {
            this.calendarMonthBeanList.clear();
            notifyDataSetChanged();
        }

        /**
         * Appends newBeans after the existing rows.
         */
        private void addAll(List<RunningCalendarMonthBean> newBeans) {
            this.calendarMonthBeanList.addAll(this.calendarMonthBeanList.size(), newBeans);
            notifyItemRangeInserted(this.calendarMonthBeanList.size(), newBeans.size());
        }

        private class RunningCalendarHolder extends RecyclerView.ViewHolder {
            private RelativeLayout rl_month_layout;
            private TextView tv_month, tv_total_distance;
            private LinearLayout ll_week_layout;

            private RunningCalendarHolder(View itemView) {
                super(itemView);
                rl_month_layout = itemView.findViewById(R.id.rl_month_layout);
                tv_month = itemView.findViewById(R.id.tv_month);
                tv_total_distance = itemView.findViewById(R.id.tv_total_distance);
                ll_week_layout = itemView.findViewById(R.id.ll_week_layout);
            }
        }
    }

    /**
     * Supplies the day pages. Page p gets a fragment for day offset p - 500 from newInstance, and
     * getItem also stores it in mConcernedFriendVPFragment. That field therefore holds the most
     * recently created page, which can be a neighbour of the visible one, because the pager also
     * prepares adjacent pages.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public ConcernedFriendVPFragment getItem(int position) {
            LogUtils.d(TAG, "MyFragmentPagerAdapter--getItem--arg0:" + position);
            mConcernedFriendVPFragment = ConcernedFriendVPFragment.newInstance(position - VIEWPAGER_COUNT_INITPOSITION);
            return mConcernedFriendVPFragment;
        }

        @Override
        public int getCount() {
            // 1000 pages; see VIEWPAGER_COUNT.
            return VIEWPAGER_COUNT;
        }

        //返回POSITION_NONE不缓存，刷新
        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged remove and re-add every page the pager
            // holds, so each page's view is rebuilt after a friend switch or a return to today.
            return POSITION_NONE;
        }
    }
}
