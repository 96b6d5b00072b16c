/*
 * Shows one calendar schedule entry so the user can create, view, edit or delete it. The entry
 * lives in the `noteBean` field, which starts null. `initData` either builds a blank note for
 * today, or fetches an existing note from the server. A second request, for the person the note is
 * for, is made only when that person is not the current user. Every picker and result callback
 * writes into `noteBean` and then calls `updateView`, which redraws all fields from it. Save and
 * delete post to the server and close the page on success.
 */
package com.lanvonor.szxd.aboveSchedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.StringRequest;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveRun.ConcernedFriendActivity;
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchIndexActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.DistanceBean;
import com.lanvonor.szxd.bean.NoteBean;
import com.lanvonor.szxd.bean.NoteModel;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.SelfInfo;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.CurrentBeanUtils;
import app.util.KeyboardUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.RealmUtils;
import app.util.ScreenUtils;
import com.lanvonor.szxd.utils.ShareSDKUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日历新增和修改页
 */
@SuppressLint("SetTextI18n")
public class NoteActivity extends BaseTitleActivity implements View.OnTouchListener {

    /**
     * Log tag taken from the runtime class name, so every log line from this page carries the same
     * prefix.
     */
    private final String TAG=this.getClass().getSimpleName();
    private Context mContext = this;
    
    private RequestQueue requestQueue;
    /**
     * Static, so every instance shares the loader that `initData` last fetched from
     * `SApplication`; both network image views use it.
     */
    private static ImageLoader imageLoader;

    /**
     * Set from the intent in `initView`: `noteId` marks an existing note to fetch, and `friendId`
     * marks a new note made for another user. When both stay null, `initData` creates a new note
     * for the current user.
     */
    private String noteId;
    private String friendId;
    /**
     * Profile of the note's target user. `showDistancePicker` reads its pace values, and the
     * automatic finish time is skipped while it is null.
     */
    private SelfInfo toUserInfo;

    /**
     * View references bound in `initView`. They are only filled from `noteBean` in `updateView`,
     * never read back, except the two EditTexts whose text is copied on save and on outside taps.
     */
    private TextView tv_note_date;
    private TextView tv_note_type;
    private EditText et_note_title;
    private LinearLayout ll_distance_time_layout;
    private TextView tv_note_distance;
    private TextView tv_note_time;
    private LinearLayout ll_groups_times_layout;
    private TextView tv_note_groups;
    private TextView tv_note_number;
    private RelativeLayout rl_note_status_layout;
    private TextView tv_note_status;
    private ImageView iv_note_status_select;
    private TextView tv_note_actionTitle;
    private ImageView iv_note_actionTitle_search;
    private EditText et_note_detail;
    private CircleNetworkImageView cniv_note_user_head;
    private TextView tv_note_user;
    private NetworkImageView niv_note_actionImage;
    private TextView tv_note_save;
    private TextView tv_note_delete;

    /**
     * Supplies the page's content view to the base class by inflating `activity_note` without a
     * parent.
     */
    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_note, null);
    }

    /**
     * Reads the action and id extras and binds every view. A missing or empty action shows "数据有误"
     * (bad data) and finishes before any view is bound.
     */
    @Override
    protected void initView() {
        super.initView();
        String action = getIntent().getStringExtra(AppConfig.ACTION_KEY);
        String id = getIntent().getStringExtra(AppConfig.ID_KEY);
        if(action == null || "".equals(action)){
            Utils.toastMessage(mContext,"数据有误");
            finish();
            return;
        }
        // `Note`, `FriendNote` and `DeleteNote` all mean "open an existing note by id". Only
        // `GiveNote` treats the id as the user the new note is for. Unknown actions leave both ids
        // null, which later yields a blank note for the current user.
        switch (action) {
            case "Note":
                noteId=id;
                break;
            case "GiveNote":
                friendId=id;
                break;
            case "FriendNote":
                noteId=id;
                break;
            case "DeleteNote":
                noteId=id;
                break;
            default:
                break;
        }
        // `findView` is cast per field, so a layout whose ids point to other view types would fail
        // here with a ClassCastException.
        tv_note_date = (TextView) findView(R.id.tv_note_date);
        tv_note_type = (TextView) findView(R.id.tv_note_type);
        et_note_title = (EditText) findView(R.id.et_note_title);
        ll_distance_time_layout = (LinearLayout) findView(R.id.ll_distance_time_layout);
        tv_note_distance = (TextView) findView(R.id.tv_note_distance);
        tv_note_time = (TextView) findView(R.id.tv_note_time);
        ll_groups_times_layout = (LinearLayout) findView(R.id.ll_groups_times_layout);
        tv_note_groups = (TextView) findView(R.id.tv_note_groups);
        tv_note_number = (TextView) findView(R.id.tv_note_number);
        rl_note_status_layout = (RelativeLayout) findView(R.id.rl_note_status_layout);
        tv_note_status = (TextView) findView(R.id.tv_note_status);
        iv_note_status_select = (ImageView) findView(R.id.iv_note_status_select);
        tv_note_actionTitle = (TextView) findView(R.id.tv_note_actionTitle);
        iv_note_actionTitle_search = (ImageView) findView(R.id.iv_note_actionTitle_search);
        et_note_detail = (EditText) findView(R.id.et_note_detail);
        cniv_note_user_head = (CircleNetworkImageView) findView(R.id.cniv_note_user_head);
        tv_note_user = (TextView) findView(R.id.tv_note_user);
        niv_note_actionImage = (NetworkImageView) findView(R.id.niv_note_actionImage);
        tv_note_save = (TextView) findView(R.id.tv_note_save);
        tv_note_delete = (TextView) findView(R.id.tv_note_delete);

    }

    /**
     * Chooses between creating and viewing. In both paths `initPickerData` must run before
     * `updateView`, because `updateView` indexes into the picker lists to build its labels.
     */
    @Override
    protected void initData() {
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();

        isShowBack(true);

        // An empty or null `noteId` means a new note: the title becomes "添加日程" (add schedule) and
        // a fresh `NoteBean` is filled with defaults here.
        if(noteId == null || "".equals(noteId)){
            setTitle("添加日程");
            noteBean =new NoteBean();
            // Builds today's date with hour and minute set to 0. `Calendar` months are zero-based
            // while Joda's are 1-based, hence `month-1`. With a zero hour and minute, `updateView`
            // shows just "今天" (today) with no clock time.
            DateTime dateTime=DateTime.now();
            int year=dateTime.toLocalDate().getYear();
            int month=dateTime.toLocalDate().getMonthOfYear();
            int day=dateTime.toLocalDate().getDayOfMonth();
            Calendar calendar=Calendar.getInstance();
            calendar.set(year,month-1,day,0,0);
            // The optional `CurrentDate` extra is in milliseconds and the note stores seconds, so
            // it is divided by 1000. For example, 1700000000000 becomes 1700000000. An absent or
            // non-positive extra falls back to today.
            long dateInt=getIntent().getLongExtra("CurrentDate",0);
            if(dateInt > 0){
                noteBean.setDate(dateInt/1000);
            }else {
                noteBean.setDate(calendar.getTimeInMillis()/1000);
            }

            // The creator is always the current user. The owner is either the friend from the
            // intent or the current user.
            noteBean.setCreator(AppConfig.USER_ID);
            if(friendId != null && !"".equals(friendId)){
                noteBean.setUserId(friendId);
                // For a friend the pickers and view are built only after `getUserModel` returns,
                // because the distance labels depend on the friend's distance style.
                getUserModel(friendId);

            }else{
                noteBean.setUserId(AppConfig.USER_ID);
                toUserInfo=AppConfig.SELFINFO;
                // The distance style must be set before `initPickerData`, because it decides
                // whether the distance list is built in miles or kilometres.
                noteBean.setDistanceStyle(AppConfig.SELFINFO.getDistanceStyle());
                initPickerData();
                updateView();
            }

        }else {
            // Only existing notes get the "more" menu; its popup is built in `onMoreChoose`.
            isShowMoreChoose(true);
            setTitle("查看日程");
            getPersonalNote();
        }

    }

    /**
     * 获取TO用户信息
     */
    private void getUserModel(final String userId) {
        // Posts for a user's profile. On success the JSON `value` is parsed twice: once as
        // `SelfInfo` for pace data, and once as `UserBasicInfo` passed to `RealmUtils`.
        // `updateView` later looks up `UserBasicInfo` rows in Realm for the avatar and header
        // text.
        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest utf8StringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userModel/getInfo",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.i(TAG, "getUserModel--onResponse:" + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = jsonObject.optBoolean("success");
                            // When `success` is false, only a debug log is written. The loading
                            // dialog is already closed and the form stays empty, with
                            // `initPickerData` and `updateView` never called.
                            if (success) {
                                JSONObject value = jsonObject.optJSONObject("value");
                                Gson gson = new Gson();
                                toUserInfo=gson.fromJson(String.valueOf(value), SelfInfo.class);
                                RealmUtils.copyOrUpdateUserBasicInfo(gson.fromJson(String.valueOf(value), UserBasicInfo.class));

                                // The fetched user's distance style replaces the note's, so the
                                // labels follow the owner's unit even for a loaded note that
                                // stored another style.
                                noteBean.setDistanceStyle(toUserInfo.getDistanceStyle());
                                initPickerData();
                                updateView();
                            } else {
                                LogUtils.d(TAG, "getUserModel--success:false");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.d(TAG, "getUserModel--JSONException:" + e.getMessage());
                            Utils.toastMessage(mContext,"数据错误");
                            finish();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.i(TAG, "getUserModel--onErrorResponse:" + error.getMessage());
                Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = Utils.getBaseParams();
                map.put("userId", AppConfig.USER_ID);
                map.put("personId", userId);
                // The `lastUpdateTime` value is sent as the literal string "2".
                map.put("lastUpdateTime", "2");

                LogUtils.i(TAG, "getUserModel--getParams：" + map.toString());
                return map;
            }
        };
        SApplication.getRequestQueue().add(utf8StringRequest);
    }

    /**
     * Fetches an existing note by `noteId`. If the response has no `value` object, nothing else
     * happens: `noteBean` stays null and the click handlers ignore most taps.
     */
    private void getPersonalNote(){

        LoadingDialogUtils.showLoadingDialog(mContext);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/diary/getPersonalNote", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.i(TAG, "getPersonalNote-onResponse:" + response);
                try {
                    JSONObject mainObject = new JSONObject(response);
                    JSONObject value = mainObject.optJSONObject("value");
                    if(value !=null ){
                        noteBean = new Gson().fromJson(String.valueOf(value),NoteBean.class);
                        
                        // Notes owned by the current user reuse `AppConfig.SELFINFO` at once.
                        // Other owners need `getUserModel`, which itself runs `initPickerData` and
                        // `updateView` when it succeeds.
                        if(noteBean.getUserId().equals(AppConfig.USER_ID)){
                            toUserInfo=AppConfig.SELFINFO;
                            initPickerData();
                            updateView();
                            
                        }else {
                            getUserModel(noteBean.getUserId());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.e(TAG,"getPersonalNote--JSONException:"+e.getMessage());
                    Utils.toastMessage(mContext,"数据错误");
                    
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG,"getPersonalNote-onErrorResponse:"+error.toString());
                Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params=Utils.getBaseParams();
                params.put("noteId",noteId);
                LogUtils.d(TAG,"getPersonalNote-getParams:"+params.toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Appends the picker rows to the list fields; the lists start empty and are never cleared
     * here. Distance rows are laid out by position: index 0 "--" (0 m), index 1 half marathon
     * (21097.5 m), index 2 full marathon (42195 m), then whole units 1 to 100 at indexes 3 to 102.
     * So n units sit at index n+2.
     */
    private void initPickerData() {
        //距离
        for (int i = 0; i <= 100; i++) {
            if (i == 0) {
                distanceDataKM.add(new DistanceBean(i, "--", i));
                distanceDataKM.add(new DistanceBean(i, "半马", 21097.5));
                distanceDataKM.add(new DistanceBean(i, "全马", 42195.0));
            } else {
                // The 50 and 100 rows get the "挑战" (challenge) prefix. Their metre values follow
                // the same formula as the other rows.
                if (i == 50 || i == 100) {
                    if (noteBean.getDistanceStyle().equals("Mile")) {
                        // A mile is 1609.344 m, so the 50-mile row holds 80467.2 m. The kilometre
                        // row multiplies by 1000 instead.
                        distanceDataKM.add(new DistanceBean(i, "挑战"+i + "英里", i * 1609.344));
                    } else {
                        distanceDataKM.add(new DistanceBean(i, "挑战"+i + "公里", i * 1000));
                    }
                } else {
                    if (noteBean.getDistanceStyle().equals("Mile")) {
                        distanceDataKM.add(new DistanceBean(i, i + "英里", i * 1609.344));
                    } else {
                        distanceDataKM.add(new DistanceBean(i, i + "公里", i * 1000));
                    }

                }
            }
        }
        //小时分钟秒
        for (int i = 0; i <= 59; i++) {
            timeDataH.add(new DistanceBean(i, i + "小时", i));
            timeDataM.add(new DistanceBean(i, i + "分", i));
            timeDataS.add(new DistanceBean(i, i + "秒", i));
        }
        //组数
        for (int i = 1; i <= 20; i++) {
            groupsData.add(new DistanceBean(i, i + "组", i));
        }
        //个数
        for (int i = 1; i <= 50; i++) {
            timesData.add(new DistanceBean(i, i + "个", i));
        }
    }

    /**
     * 刷新界面
     */
    private void updateView() {
        LogUtils.d(TAG,"updateView--noteBean:"+noteBean.toString());
        //时间
        Date date=new Date((long) noteBean.getDate()*1000L);
        DateTime dateTime=new DateTime(date);

        String timeStr;
        // A date at exactly 00:00 is treated as all-day and shown without a clock time; any other
        // time appends `HH:mm`.
        if(dateTime.getHourOfDay() == 0 && dateTime.getMinuteOfHour() == 0){
            if(Utils.isToday(dateTime)){
                timeStr = "今天";
            }else if(Utils.isToday(dateTime.plusDays(1))){
                timeStr = "昨天";
            }else if(Utils.isToday(dateTime.minusDays(1))){
                timeStr = "明天";
            }else {
                timeStr = dateTime.toString("yyyy-MM-dd");
            }
        }else {
            if(Utils.isToday(dateTime)){
                timeStr = "今天" + dateTime.toString("HH:mm");
            }else if(Utils.isToday(dateTime.plusDays(1))){
                timeStr = "昨天" + dateTime.toString("HH:mm");
            }else if(Utils.isToday(dateTime.minusDays(1))){
                timeStr = "明天" + dateTime.toString("HH:mm");
            }else {
                timeStr = dateTime.toString("yyyy-MM-dd HH:mm") ;
            }
        }
        tv_note_date.setText(timeStr);
        tv_note_type.setText(noteBean.getType());
        et_note_title.setText(noteBean.getTitle());
        // An empty note id means the server has not stored this note yet. The button then reads
        // "保存" (save); otherwise it reads "修改" (modify).
        if(noteBean.getNoteId().equals("")){
            tv_note_save.setText("保存");
        }else {
            tv_note_save.setText("修改");
        }

        // "比赛" (race) shows the distance and time rows, "力量训练" (strength training) shows groups
        // and reps, and every other type hides both.
        if(noteBean.getType().equals("比赛")){
            //比赛
            ll_distance_time_layout.setVisibility(View.VISIBLE);
            ll_groups_times_layout.setVisibility(View.GONE);

        }else if(noteBean.getType().equals("力量训练")){
            //力量训练
            ll_distance_time_layout.setVisibility(View.GONE);
            ll_groups_times_layout.setVisibility(View.VISIBLE);
            
        }else {
            //other
            ll_distance_time_layout.setVisibility(View.GONE);
            ll_groups_times_layout.setVisibility(View.GONE);
        }

        // Maps metres back to a row index using the layout from `initPickerData`. The two marathon
        // values are matched exactly, and anything else is divided by the unit and shifted by 2.
        // For example, 10000 m in kilometres gives 10000/1000+2 = 12, the "10公里" row. A value that
        // is not a whole number of units is truncated to the row below it.
        int distanceIndex;
        double distance=noteBean.getDistance();
        if (distance == 0) {
            distanceIndex = 0;
        } else if (distance == 21097.5) {
            distanceIndex = 1;
        } else if (distance == 42195.0) {
            distanceIndex = 2;
        } else {
            double dis=noteBean.getDistanceStyle().equals("Mile") ? 1609.344 : 1000.0;
            distanceIndex = (int) (distance / dis + 2);
        }

        tv_note_distance.setText(distanceDataKM.get(distanceIndex).getDistanceStr());

        // Splits seconds into list indexes. For example, 3725 s gives hour 3725/3600 = 1, minute
        // (3725/60)%60 = 2 and second 3725%60 = 5, displayed as "1小时2分5秒".
        double time=noteBean.getTime();
        int timeIndexH= (int) (time /3600);
        int timeIndexM= (int) (time /60 % 60);
        int timeIndexS= (int) (time % 60);

        String timeStr2=timeDataH.get(timeIndexH).getDistanceStr()+timeDataM.get(timeIndexM).getDistanceStr()+timeDataS.get(timeIndexS).getDistanceStr();
        tv_note_time.setText(timeStr2);

        //组数
        if(noteBean.getGroups() > 0){
            tv_note_groups.setText(groupsData.get(noteBean.getGroups()-1).getDistanceStr());
        }else {
            tv_note_groups.setText("");
        }
        //个数
        if(noteBean.getTimes() > 0){
            tv_note_number.setText(timesData.get(noteBean.getTimes()-1).getDistanceStr());
        }else{
            tv_note_number.setText("");
        }

        //日程状态
        DateTime today = DateTime.now().plusDays(1).withTimeAtStartOfDay();
        long isAfterToday=dateTime.getMillis()-today.getMillis();
        LogUtils.d(TAG,"updateView--millisOffset:"+isAfterToday);
        if(isAfterToday >= 0){
            //未来
            rl_note_status_layout.setVisibility(View.GONE);

        }else{
            //0:未完成，其他：已完成
            rl_note_status_layout.setVisibility(View.VISIBLE);
            if(noteBean.getStatus()==0){
                //未完成
                tv_note_status.setText("未完成");
                iv_note_status_select.setImageResource(R.drawable.toggle_btn_unchecked);
            }else{
                //已完成
                tv_note_status.setText("已完成");
                iv_note_status_select.setImageResource(R.drawable.toggle_btn_checked);
            }
        }

        tv_note_actionTitle.setText(noteBean.getActionTitle());
        et_note_detail.setText(noteBean.getDetail());

        //设置用户头像和名字
        cniv_note_user_head.setErrorImageResId(R.drawable.ic_user_head_default);
        cniv_note_user_head.setDefaultImageResId(R.drawable.ic_user_head_default);
        // Looks up cached profiles for the owner (`userId`) and the creator. The avatar and header
        // text are set only when both rows exist.
        Realm realm=Realm.getDefaultInstance();
        UserBasicInfo userBasicInfo_to= realm.where(UserBasicInfo.class).equalTo("userId",noteBean.getUserId()).findFirst();
        UserBasicInfo userBasicInfo_from= realm.where(UserBasicInfo.class).equalTo("userId",noteBean.getCreator()).findFirst();
        if(userBasicInfo_to != null && userBasicInfo_from != null){
            // The rows are copied out of Realm before `close`, so the plain objects can still be
            // read afterwards.
            UserBasicInfo userBasicInfo_to2=realm.copyFromRealm(userBasicInfo_to);
            UserBasicInfo userBasicInfo_from2=realm.copyFromRealm(userBasicInfo_from);
            realm.close();
            cniv_note_user_head.setImageUrl(ServerUrl.BASE_URL+userBasicInfo_to2.getPortraitSmall(),imageLoader);

            // Builds the header from the creator and the owner. When both are the current user the
            // text is "您给您制定的日程"; a friend as owner gives "您给<name>制定的日程".
            String titleStr="";
            if(userBasicInfo_from2.getUserId().equals(AppConfig.USER_ID)){
                titleStr=titleStr+"您";
            }else{
                titleStr=titleStr+Utils.displayName(userBasicInfo_from2.getUserId());
            }
            if(userBasicInfo_to2.getUserId().equals(AppConfig.USER_ID)){
                titleStr=titleStr+"给您制定的日程";
            }else {
                titleStr=titleStr+"给"+Utils.displayName(userBasicInfo_to2.getUserId())+"制定的日程";
            }
            tv_note_user.setText(titleStr);
        }

        // An empty action image path hides the image view; otherwise the path is appended to
        // `BASE_URL` and loaded through the shared `ImageLoader`.
        if(noteBean.getActionImage().equals("")){
            niv_note_actionImage.setVisibility(View.GONE);

        }else {
            niv_note_actionImage.setVisibility(View.VISIBLE);
            niv_note_actionImage.setErrorImageResId(R.mipmap.ic_app);
            niv_note_actionImage.setDefaultImageResId(R.mipmap.ic_app);
            niv_note_actionImage.setImageUrl(ServerUrl.BASE_URL+noteBean.getActionImage(),imageLoader);
        }
    }

    /**
     * Routes every tappable view to `processClick` through the base class.
     */
    @Override
    protected void initListener() {
        setOnClick(tv_note_date);
        setOnClick(tv_note_type);
        setOnClick(et_note_title);
        setOnClick(tv_note_distance);
        setOnClick(tv_note_time);
        setOnClick(tv_note_groups);
        setOnClick(tv_note_number);
        setOnClick(iv_note_status_select);
        setOnClick(tv_note_actionTitle);
        setOnClick(iv_note_actionTitle_search);
        setOnClick(et_note_detail);
        setOnClick(niv_note_actionImage);
        setOnClick(tv_note_save);
        setOnClick(tv_note_delete);


        // The detail box also gets this activity's `onTouch`, so it can scroll inside a scrolling
        // parent.
        et_note_detail.setOnTouchListener(this);//让输入框可以滑动
    }


    /**
     * The note being edited. It is null until `initData` builds a new one or a fetch succeeds, and
     * every picker and callback mutates this single instance.
     */
    private NoteBean noteBean;

    @Override
    public void processClick(View v) {
        // Most actions check noteBean first, because it stays null until the note request
        // succeeds. Save checks it as well before touching noteBean.
        switch (v.getId()){
            case R.id.tv_note_date:
                //日期选择器
                if(noteBean != null){
                    showDateSelectDialog();
                }
                break;

            case R.id.tv_note_type:
                //选择日程类型
                if(noteBean != null){
                    Intent intent=new Intent(mContext, NoteType1ListActivity.class);
                    startActivityForResult(intent,100);
                }

                break;

            // Only shows the cursor; the typed text reaches `noteBean` on save or on a tap outside
            // the inputs.
            case R.id.et_note_title:
                //日程名称
                et_note_title.setCursorVisible(true);

                break;

            case R.id.tv_note_distance:
                //目标距离
                if(noteBean != null){
                    showDistancePicker();
                }
                break;
            case R.id.tv_note_time:
                //目标时间
                if(noteBean != null){
                    showTimePicker();
                }
                break;

            case R.id.tv_note_groups:
                //力量训练的组数
                if(noteBean != null){
                    showGroupsPicker();
                }
                break;
            case R.id.tv_note_number:
                //力量训练的个数
                if(noteBean != null){
                    showNumberPicker();
                }
                break;

            case R.id.iv_note_status_select:
                //切换完成、未完成状态
                if(noteBean != null){
                    if(noteBean.getStatus()==0){
                        noteBean.setStatus(1);
                    }else {
                        noteBean.setStatus(0);

                    }
                    updateView();
                }
                break;

            // The action link opens only when the note has a non-empty action title. It delegates
            // to the static `MainActivity.instance`, passing the note's action and action id.
            case R.id.tv_note_actionTitle:
                //如果被选择的action非空
                if(noteBean != null && !noteBean.getActionTitle().equals("")){
                    MainActivity.instance.onClickRecommendItem(noteBean.getAction(), noteBean.getActionId());
                }
                break;

            // The search screen opens even while `noteBean` is null; the result handler for
            // request 200 checks for null instead.
            case R.id.iv_note_actionTitle_search:
                //搜索，选择另一个要做的事
                Intent intent=new Intent(mContext, SearchIndexActivity.class);
                intent.putExtra("From","NoteActivity");
                startActivityForResult(intent,200);
                break;

            case R.id.et_note_detail:
                //日程详情对应的输入框
                et_note_detail.setCursorVisible(true);
                break;
            
            case R.id.niv_note_actionImage:
                //打开被选择的action
                if(noteBean != null){
                    MainActivity.instance.onClickRecommendItem(noteBean.getAction(), noteBean.getActionId());
                }
                
                break;

            // The EditTexts are not bound to `noteBean`, so the trimmed title and detail are
            // copied in right before `saveNote` validates them.
            case R.id.tv_note_save:
                //点击保存日程
                //保存标题
                if(noteBean == null){
                    break;
                }
                String title=et_note_title.getText().toString().trim();
                noteBean.setTitle(title);
                //保存详情
                String detail=et_note_detail.getText().toString().trim();
                noteBean.setDetail(detail);

                saveNote();
                break;

            // A note with an empty id has never been saved, so it is refused with a message
            // instead of being sent to the delete endpoint.
            case R.id.tv_note_delete:
                //未保存的日程不能删除
                if(noteBean != null){
                    if(!noteBean.getNoteId().equals("")){
                        deleteNote(noteBean.getNoteId());
                    }else{
                        Utils.toastMessageLong(mContext, "日程还没有保存，不能删除");
                    }
                }
                
                break;


        }
    }

    /**
     * Handles two child screens, request 100 for the type list and request 200 for the action
     * search. Results that are not `RESULT_OK` are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){

            switch (requestCode){
                case 100:
                    //NoteType1ListActivity返回
                    if(data != null){
                        //选择了一个要做的事
                        noteBean.setNoteId("");
                        noteBean.setDistance(0);
                        noteBean.setTime(0);
                        noteBean.setStatus(0);

                        String level1=data.getStringExtra("Level1");
                        LogUtils.d(TAG,"onActivityResult--level1:"+level1);
                        // The most specific template is chosen by how many levels came back. With
                        // all three levels the query matches level1, level2 and level3; with two
                        // it matches the first two; with only level1 it matches that alone. The
                        // first matching `NoteModel` is copied out of Realm.
                        if(level1 !=null){
                            NoteModel noteModel = null;
                            Realm realm = Realm.getDefaultInstance();
                            String level2=data.getStringExtra("Level2");
                            LogUtils.d(TAG,"onActivityResult--level2:"+level2);
                            if(level2 != null){
                                String level3=data.getStringExtra("Level3");
                                LogUtils.d(TAG,"onActivityResult--level3:"+level3);
                                if(level3 != null){
                                    NoteModel noteModel_qurey = realm.where(NoteModel.class).equalTo("level1",level1)
                                            .equalTo("level2",level2).equalTo("level3",level3).findFirst();
                                    if(noteModel_qurey != null){
                                        noteModel = realm.copyFromRealm(noteModel_qurey);
                                    }
                                }else {
                                    NoteModel noteModel_qurey = realm.where(NoteModel.class).equalTo("level1",level1)
                                            .equalTo("level2",level2).findFirst();
                                    if(noteModel_qurey != null){
                                        noteModel = realm.copyFromRealm(noteModel_qurey);
                                    }
                                }
                            }else {
                                NoteModel noteModel_qurey = realm.where(NoteModel.class).equalTo("level1",level1)
                                        .findFirst();
                                if(noteModel_qurey != null){
                                    noteModel = realm.copyFromRealm(noteModel_qurey);
                                }
                            }
                            // The template's type, title, groups, reps, action fields and detail
                            // overwrite the note. With no match the note keeps its cleared values
                            // and the view is not redrawn.
                            if(noteModel != null){
                                noteBean.setType(noteModel.getLevel1());
                                noteBean.setTitle(noteModel.getTitle());
                                noteBean.setGroups(noteModel.getGroups());
                                noteBean.setTimes(noteModel.getTimes());
                                noteBean.setActionTitle(noteModel.getActionTitle());
                                noteBean.setActionImage(noteModel.getActionImage());
                                noteBean.setAction(noteModel.getAction());
                                noteBean.setActionId(noteModel.getActionId());
                                noteBean.setDetail(noteModel.getDetail());
                                updateView();
                            }
                            realm.close();
                        }

                    }

                    break;
                // A search result replaces only the four action fields; type, title and targets
                // stay as they were.
                case 200:
                    //SearchActivity返回
                    if(data != null && noteBean != null){
                        String action = data.getStringExtra("Action");
                        String actionId = data.getStringExtra("ActionId");
                        String actionTitle = data.getStringExtra("ActionTitle");
                        String actionImage = data.getStringExtra("ActionImage");
                        
                        //选择了一个要做的事
                        noteBean.setActionTitle(actionTitle);
                        noteBean.setActionImage(actionImage);
                        noteBean.setAction(action);
                        noteBean.setActionId(actionId);
                        
                        updateView();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 点击日期弹出日期选择Dialog
     */
    private void showDateSelectDialog() {
        // The selectable range runs from 1 January of the current year to 31 December four years
        // later. The picker opens on the note's own date, converted from seconds.
        int year=DateTime.now().toLocalDate().getYear();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(year,  0, 1);
        endDate.set(year + 4,  11, 31);

        Date date=new Date((long) noteBean.getDate()*1000L);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is stored back in seconds, and `updateView` redraws the
                        // date label and the status visibility.
                        noteBean.setDate(date.getTime()/1000);
                        
                        updateView();
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(calendar)//时间设置
                .setLabel("年", "月", "日", "时", "分", "秒")//单位设置
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label
                .build();
        pvTime.show();
    }

    /**
     * Rows built by `initPickerData` and shared by the pickers and `updateView`. Each
     * `DistanceBean` holds the value in its distance field and the label in its distance string.
     */
    private ArrayList<DistanceBean> distanceDataKM = new ArrayList<>();//距离选择器数据
    private ArrayList<DistanceBean> timeDataH = new ArrayList<>();
    private ArrayList<DistanceBean> timeDataM = new ArrayList<>();
    private ArrayList<DistanceBean> timeDataS = new ArrayList<>();
    private ArrayList<DistanceBean> groupsData = new ArrayList<>();
    private ArrayList<DistanceBean> timesData = new ArrayList<>();

    /**
     * Opens the single-column distance picker preselected on the current value, using the same
     * metres-to-index mapping as `updateView`.
     */
    private void showDistancePicker() {
        int distanceSel;
        double distance=noteBean.getDistance();

        if(distance == 0){
            distanceSel=0;
        }else if(distance == 21097.5){
            distanceSel=1;
        }else if(distance == 42195.0){
            distanceSel=2;
        }else{
            double dis=noteBean.getDistanceStyle().equals("Mile") ? 1609.344 : 1000.0;
            distanceSel= (int) (distance / dis + 2);
        }

        LogUtils.d(TAG,"showDistancePicker--distanceSel:"+distanceSel+"--distance:"+distance);
        OptionsPickerView distancePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // `options1` is the row index, so its stored metre value is written directly; row
                // 0 writes 0.
                noteBean.setDistance(distanceDataKM.get(options1).getDistance());
                LogUtils.d(TAG,"onOptionsSelect--options1:"+options1+"--distance:"+distanceDataKM.get(options1).getDistance());

                //选择了距离的同时，自动设置了完成时间
                if(toUserInfo != null){
                    double distance=noteBean.getDistance();
                    double pace= Utils.getPace(noteBean.getDistance(),toUserInfo.getiPaceAttenuation(),toUserInfo.getI1000Pace(),1000.0);
                    double time=pace*distance/1000;
                    noteBean.setTime(time);
                }
                
                updateView();
            }
        })
                .setSelectOptions(distanceSel)//默认选中项
                .build();
        
        // The rows are attached after `build()` and before `show()`, so the picker has its data
        // when it appears.
        distancePickerView.setPicker(distanceDataKM);//一级选择器
        distancePickerView.show();
    }
    
    /**
     * Opens a three-column picker for hours, minutes and seconds, preselected by the same
     * decomposition as in `updateView`.
     */
    private void showTimePicker() {
        double time=noteBean.getTime();

        int timeIndexH= (int) (time /3600);
        int timeIndexM= (int) (time /60 % 60);
        int timeIndexS= (int) (time % 60);
        
        OptionsPickerView timePickerView=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                double timeSel=0;
                // Because each list's index equals its value, the stored time is h×3600 + m×60 +
                // s. For example, 1, 2 and 5 give 3725 s.
                timeSel=timeSel+timeDataH.get(options1).getDistance()*3600;
                timeSel=timeSel+timeDataM.get(options2).getDistance()*60;
                timeSel=timeSel+timeDataS.get(options3).getDistance();
                noteBean.setTime(timeSel);

                updateView();
            }
        })
                .setSelectOptions(timeIndexH,timeIndexM,timeIndexS)
                .build();
        
        timePickerView.setNPicker(timeDataH,timeDataM,timeDataS);
        timePickerView.show();
    }
    
    /**
     * Opens the group-count picker. Row index = count - 1, and an unset count (0) starts on the
     * first row.
     */
    private void showGroupsPicker() {
        int groups=noteBean.getGroups();
        
        OptionsPickerView groupsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The row's stored value (1 to 20) becomes the group count.
                noteBean.setGroups((int) groupsData.get(options1).getDistance());

                updateView();
            }
        })
                .setSelectOptions(groups > 0 ? groups - 1 : 0)//默认选中项，组数从1开始
                .build();
        groupsPickerView.setPicker(groupsData);//一级选择器
        groupsPickerView.show();
    }
    
    /**
     * Same scheme as the group picker, for rep counts 1 to 50.
     */
    private void showNumberPicker() {
        int times=noteBean.getTimes();
        
        OptionsPickerView timePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                noteBean.setTimes((int) timesData.get(options1).getDistance());

                updateView();
            }
        })
                .setSelectOptions(times > 0 ? times - 1 : 0)//默认选中项，个数从1开始
                .build();
        timePickerView.setPicker(timesData);//一级选择器
        timePickerView.show();
    }

    /**
     * 保存日程
     */
    private void saveNote(){
        // Validates, then posts the whole note. The checks run in order (date, type, title, then
        // fields for the type) and stop at the first failure with a toast. Races need a distance
        // and a time, and strength training needs groups and reps.
        if(noteBean == null){
            return;
        }
        if(noteBean.getDate() == 0){
            Utils.toastMessage(mContext,"请选择时间");
            return;
        }
        if(noteBean.getType().equals("")){
            Utils.toastMessage(mContext,"请选择类型");
            return;
        }
        if(noteBean.getTitle().equals("")){
            Utils.toastMessage(mContext,"请填写标题");
            return;
        }

        if(noteBean.getType().equals("比赛")){
            if(noteBean.getDistance() == 0){
                Utils.toastMessage(mContext,"请选择目标距离");
                return;
            }
            if(noteBean.getTime() == 0){
                Utils.toastMessage(mContext,"请选择目标成绩");
                return;
            }
        }else if(noteBean.getType().equals("力量训练")){
            if(noteBean.getGroups() == 0){
                Utils.toastMessage(mContext,"请选择组数");
                return;
            }
            if(noteBean.getTimes() == 0){
                Utils.toastMessage(mContext,"请选择个数");
                return;
            }

        }

        try {
            JSONObject requestJson = Utils.getBaseJsonObj();
            // `noteBean` is serialised with fastjson, re-parsed into an `org.json` object, and
            // nested under `note` in the base request object.
            String json=JSON.toJSONString(noteBean);
            requestJson.put("note",new JSONObject(json));//保存日程
            LogUtils.i(TAG,"saveNote--requestJson:"+requestJson.toString());

            JsonObjectRequest request=new JsonObjectRequest(Request.Method.POST,
                    ServerUrl.BASE_URL+"/diary/createOrUpdatePersonalNote",requestJson,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            LogUtils.i(TAG,"saveNote--onResponse:"+jsonObject.toString());
                            // A reply without `success: true` only toasts; the page stays open so
                            // the user can retry.
                            if(!jsonObject.optBoolean("success")){
                                Utils.toastMessage(mContext,"日程保存失败");
                                return;
                            }
                            Utils.toastMessageLong(mContext,"日程保存成功");
                            // Sets the global `IS_UPDATE_RECOMMEND` flag before the page finishes;
                            // the same flag is set after a delete.
                            AppConfig.IS_UPDATE_RECOMMEND=true;
                            finish();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            LogUtils.i(TAG,"saveNote--onErrorResponse"+volleyError.toString());
                            Utils.toastMessage(mContext,"当前网络不给力，请稍后再试");
                        }
                    });
            requestQueue.add(request);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the note id to the delete endpoint. The response body is not inspected: any reply that
     * reaches the success listener toasts that deletion worked and closes the page.
     */
    private void deleteNote(final String noteId) {

        StringRequest stringRequest=new StringRequest(Request.Method.POST, ServerUrl.BASE_URL+"/diary/removePersonalNote",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        LogUtils.i(TAG,"deleteNote--onResponse:"+response);
                        Utils.toastMessageLong(mContext,"日程删除成功");
                        AppConfig.IS_UPDATE_RECOMMEND=true;
                        finish();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                LogUtils.i(TAG,"deleteNote--onErrorResponse:"+volleyError.toString());
                Utils.toastMessage(mContext,"当前网络不给力，请稍后再试");
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> map=Utils.getBaseParams();
                map.put("noteId",noteId);

                LogUtils.i(TAG,"deleteNote--getParams:"+map.toString());
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * 点击空白区域关闭键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only finger-up events run the outside-tap check. A lift outside both inputs hides the
        // keyboard and copies their non-empty trimmed text into `noteBean`. Empty text is not
        // copied, so clearing a field does not clear the stored value until save.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (isShouldHideInput(et_note_title, et_note_detail, ev)) {
                LogUtils.d(TAG,"true--在输入框外部");
                KeyboardUtils.hideKeyboard(NoteActivity.this);
                if (noteBean != null) {
                    String title = et_note_title.getText().toString().trim();
                    if(!TextUtils.isEmpty(title)){
                        noteBean.setTitle(title);
                    }
                    String detail = et_note_detail.getText().toString().trim();
                    if (!TextUtils.isEmpty(detail)) {
                        noteBean.setDetail(detail);
                    }
                }

            }
            // Finger-up events then go through the normal Activity dispatch.
            return super.dispatchTouchEvent(ev);
        } 
        LogUtils.d(TAG,"false--在输入框内部");
        // Other events are sent straight to the window and then to `onTouchEvent`. This skips the
        // `onUserInteraction` call that `Activity.dispatchTouchEvent` makes on `ACTION_DOWN`.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断点击位置是否在两个输入框之外
     */
    public boolean isShouldHideInput(View v, View v2, MotionEvent event) {
        // Returns true only when both views are EditTexts and the event falls outside both of
        // their window rectangles. If either view is another type, it returns false and the
        // keyboard is left alone.
        if ((v instanceof EditText) && (v2 instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();

            int[] leftTop2 = {0, 0};
            //获取输入框当前的location位置
            v2.getLocationInWindow(leftTop2);
            int left2 = leftTop2[0];
            int top2 = leftTop2[1];
            int right2 = left2 + v2.getWidth();
            int bottom2 = top2 + v2.getHeight();
            // The bounds are strict, so a touch exactly on an input's edge counts as outside it.
            if ((event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) ||
                    (event.getX() > left2 && event.getX() < right2
                            && event.getY() > top2 && event.getY() < bottom2)) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.et_note_detail:
                //让输入框可以滑动
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // The parent is blocked from stealing touches while a finger is on the detail box
                // and released on lift. This lets the long text scroll instead of the page.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                break;
        }
        // Returning false leaves the event for the EditText's own handling, so typing and cursor
        // placement still work.
        return false;
    }

    /**
     * The base class handles a tap on its "more" button here. The popup is built first, and the
     * base implementation runs afterwards.
     */
    @Override
    protected void onMoreChoose() {
        initPopupWindow();
        
        
        super.onMoreChoose();
    }

    /**
     * Created on the first call to `initPopupWindow` and reused on later calls.
     */
    private PopupWindow normalWindow;
    /**
     * Builds a menu from the item layout, one row per label. Nothing is shown while `noteBean` is
     * null.
     */
    private void initPopupWindow() {
        if(noteBean == null){
            return;
        }
        String[] textStrs;
        // Only the note's creator gets the "分享" (share) item; every viewer gets "添加到某天" (add to a
        // day).
        if(noteBean.getCreator().equals(AppConfig.USER_ID)){
            //创建者可以分享
            textStrs = new String[]{"添加到某天", "分享"};
        }else {
            textStrs = new String[]{"添加到某天"};
        }
        LinearLayout popupWindowView = (LinearLayout) View.inflate(mContext, R.layout.popup_contacts_details_more_function, null);
        for (int i = 0; i < textStrs.length; i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_more_function, null, false);
            TextView tv_item_text = (TextView) inflate.findViewById(R.id.tv_item_text);
            TextView tv_item_line = (TextView) inflate.findViewById(R.id.tv_item_line);
            // The divider is hidden on the last row, so a single-item menu shows no divider.
            if (i == textStrs.length - 1) {
                tv_item_line.setVisibility(View.GONE);
            }
            tv_item_text.setText(textStrs[i]);
            tv_item_text.setOnClickListener(popupClickListener);
            popupWindowView.addView(inflate);
        }
        
        // The `PopupWindow` receives the content view only when it is first constructed; the
        // settings below are reapplied on every call.
        if (normalWindow == null){
            normalWindow = new PopupWindow(popupWindowView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }
        normalWindow.setFocusable(true);
        normalWindow.setTouchable(true);
        normalWindow.setOutsideTouchable(true);
        normalWindow.setAnimationStyle(R.style.popup_anim_style_horizontal_right);
        ColorDrawable dw = new ColorDrawable(0xff2F2F2F);
        normalWindow.setBackgroundDrawable(dw);
        // The page is dimmed to 70% alpha while the popup shows, and the dismiss listener restores
        // full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        normalWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // The x offset is the screen width minus the popup's width setting, dropping the menu
        // below the base class's "more" button.
        normalWindow.showAsDropDown(rl_more_choose_btn, ScreenUtils.getScreenWidth() - normalWindow.getWidth(), 0, Gravity.BOTTOM);
    }

    /**
     * Dispatches popup taps by each row's visible label, so the `case` strings must match the
     * labels set in `initPopupWindow`.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int resId = v.getId();
            String itemText = ((TextView) v).getText().toString();
            if (resId == R.id.tv_item_text) {
                switch (itemText) {
                    case "添加到某天":
                        if(noteBean == null){
                            return;
                        }
                        
                        // Repeats `saveNote`'s validation in the same order. A failure returns
                        // before the dismissal at the end, so the popup stays open behind the
                        // toast.
                        if(noteBean.getDate() == 0){
                            Utils.toastMessage(mContext,"请选择时间");
                            return;
                        }
                        if(noteBean.getType().equals("")){
                            Utils.toastMessage(mContext,"请选择类型");
                            return;
                        }
                        if(noteBean.getTitle().equals("")){
                            Utils.toastMessage(mContext,"请填写标题");
                            return;
                        }
                        
                        if(noteBean.getType().equals("比赛")){
                            if(noteBean.getDistance() == 0){
                                Utils.toastMessage(mContext,"请选择目标距离");
                                return;
                            }
                            if(noteBean.getTime() == 0){
                                Utils.toastMessage(mContext,"请选择目标成绩");
                                return;
                            }
                        }else if(noteBean.getType().equals("力量训练")){
                            if(noteBean.getGroups() == 0){
                                Utils.toastMessage(mContext,"请选择组数");
                                return;
                            }
                            if(noteBean.getTimes() == 0){
                                Utils.toastMessage(mContext,"请选择个数");
                                return;
                            }
                            
                        }
                        
                        
                        // The note is handed over through the static
                        // `CurrentBeanUtils.currentNoteBean`, not the intent. The next screen is
                        // started with type `addNoteToDay`.
                        CurrentBeanUtils.currentNoteBean=noteBean;
                        
                        Intent intentAdd=new Intent(mContext, ConcernedFriendActivity.class);
                        intentAdd.putExtra("type","addNoteToDay");
                        
                        Realm realm=Realm.getDefaultInstance();
                        // The global `GUIDE_FRIEND_ARRAY` is cleared, so it holds exactly the
                        // creator's cached profile row when `ConcernedFriendActivity` starts.
                        AppConfig.GUIDE_FRIEND_ARRAY.clear();
                        AppConfig.GUIDE_FRIEND_ARRAY.add(realm.where(UserBasicInfo.class).equalTo("userId",noteBean.getCreator()).findFirst());
                        
                        // The activity is started before the Realm instance is closed.
                        startActivity(intentAdd);
                        realm.close();
                        break;
                    case "分享":
                        // A creator id equal to the literal "10000" is told to save before
                        // sharing. Otherwise `ShareSDKUtils.share` receives the note id, a fixed
                        // caption, the note title and a fixed server image path.
                        if(noteBean.getCreator().equals("10000")){
                            Utils.toastMessage(mContext,"请保存日程后再分享哦:)");
                            return;
                        }else {
                            //跳转分享
                            ShareSDKUtils.share(NoteActivity.this,"Note",noteBean.getNoteId(),"我的日程分享给你~",noteBean.getTitle(),"/upload/image/task.jpg",999);
                        }

                        break;
                    
                }
            }
            // Every row tap that is not cut short by an early return closes the popup, which in
            // turn restores the page opacity.
            if (normalWindow != null && normalWindow.isShowing()) {
                normalWindow.dismiss();
            }
        }
    };
    
}
