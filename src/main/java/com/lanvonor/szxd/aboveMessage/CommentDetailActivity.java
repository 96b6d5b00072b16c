/*
 * Shows one target, either a diary day or a run record, together with its likes and comments, and
 * lets the user like or unlike it, post comments or replies, and delete their own comments.
 * initView reads the target from the Intent extras and builds the header and the list adapter, and
 * initData loads the run detail when the target is a run. initData then calls queryOfflineDate
 * once for likes and once for comments, which fill the likeBeans and commentBeans caches. The
 * shared type field ("Comment" or "Like") decides which cache the adapter shows; tab clicks swap
 * lists without a network call. The like, send and delete requests each reload their list through
 * queryOfflineDate, toUser carries the chosen reply target from a row click to the send button,
 * and onBack hands the final like state back to the caller.
 */
package com.lanvonor.szxd.aboveMessage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NetworkImageView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveRun.ResultActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.CommentMessageBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.Run;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import app.util.KeyboardUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.lanvonor.szxd.view.CustomNetworkImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论页面
 */
@SuppressLint("SetTextI18n")
public class CommentDetailActivity extends BaseTitleActivity {
    /**
     * Fully qualified class name, used as the log tag for the activity's log lines.
     */
    private final String TAG = this.getClass().getName();
    /**
     * Kept as a field so the anonymous Volley callbacks below can reach the activity as a Context.
     */
    private Context mContext = this;
    private CircleNetworkImageView cniv_top_bar_head;
    private TextView tv_top_bar_nickname;
    private TextView tv_top_bar_diary_content;
    private RelativeLayout rl_top_bar_run_layout;
    private LinearLayout ll_top_bar_run_photo;
    private RecyclerView mRecyclerView;
    private EditText et_input_content;
    private TextView tv_comment_send;
    private Button btn_comment;
    private Button btn_like;
    private RelativeLayout rl_comment_edit;

    /**
     * Either "diary" or "run"; it picks the header, the title, the request fields and the query
     * parameters.
     */
    private String targetType;
    /**
     * Current tab, "Comment" or "Like". It is read before any list is added to the adapter, so the
     * "type" extra must be one of these two values.
     */
    private String type;
    /**
     * Id of the run record; it is sent only when targetType is "run".
     */
    private String targetId;
    /**
     * Owner of the diary or run; used for the header and sent as userId or targetUser.
     */
    private String targetUserId;
    /**
     * Target day in seconds, as given by the "targetDate" extra; it stays 0 when the extra is
     * missing.
     */
    private long targetDate = 0;

    /**
     * Used only to print the month and day in the diary header.
     */
    private DateTime lastDateTime;

    private CommentRecyclerViewAdapter commentAdapter;
    private ImageView iv_commentdetail_favourite;

    /**
     * Whether the current user has liked the target. The like callback flips it, the first like
     * query sets it, and onBack returns it.
     */
    private boolean mIsLiked = false;
    /**
     * Cache of the last like query. Switching tabs refills the adapter from here without a
     * request.
     */
    private List<CommentMessageBean> likeBeans = new ArrayList<>();
    /**
     * Cache of the last comment query. Reply clicks also index into it by row position.
     */
    private List<CommentMessageBean> commentBeans = new ArrayList<>();
    /**
     * Run distance in metres, as read from the run statistics; the header divides it by 1000 to
     * show kilometres.
     */
    private double wholeDistance;
    private TextView tv_top_bar_run_content;
    private TextView tv_top_bar_run_time;

    /**
     * Opened in initView and closed in onDestroy; the reply click reads user nicknames through it.
     */
    private Realm mRealm;
    /**
     * Thumbnail and full-size image paths, split from comma-joined strings. A thumbnail's index is
     * reused as the start page of the image popup.
     */
    private String[] runImgSmallArray;
    private String[] runImgBigArray;

    /**
     * Set by parseJsonToData once the run detail response has been parsed.
     */
    private Run run; //运动跑步详情
    /**
     * Id of the current user's own like record, found by the first like query. Unliking a run
     * sends it as "id".
     */
    private String likeItmeId; //点赞的ID

    /**
     * An empty string means a plain comment. A reply click sets it; sending clears it, and so does
     * touching outside the input bar while the input is empty.
     */
    private String toUser = ""; //回复对象的ID

    @Override
    protected View setContView() {
        // The layout root inflated here holds every view that initView looks up.
        return View.inflate(CommentDetailActivity.this, R.layout.activity_comment, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // This instance lives as long as the activity and is closed in onDestroy.
        mRealm = Realm.getDefaultInstance();
        isShowBack(true);

        targetType = getIntent().getStringExtra("targetType");
        type = getIntent().getStringExtra("type");
        targetId = getIntent().getStringExtra("targetId");
        targetUserId = getIntent().getStringExtra("targetUserId");
        // Seconds; 0 when the caller passed nothing.
        targetDate = getIntent().getLongExtra("targetDate", 0);//秒为单位

        // Joda DateTime takes milliseconds, so the seconds are scaled up; for example 90 s becomes
        // 90,000 ms.
        lastDateTime = new DateTime(targetDate * 1000);
        LogUtils.d(TAG, "targetType:" + targetType + "--type:" + type + "--targetId:"
                + targetId + "--targetUserId:" + targetUserId + "--targetDate:" + targetDate);
        // Only run targets show the "more" action, which opens the run detail in onMoreChoose. A
        // targetType other than these two leaves the title and the action as the base class set
        // them.
        if ("diary".equals(targetType)) {
            setTitle("日程评价");
            isShowMoreChoose(false);
        } else if ("run".equals(targetType)) {
            setTitle("运动评价");
            isShowMoreChoose(true);
        }

        //动态显示区
        cniv_top_bar_head = (CircleNetworkImageView) findView(R.id.cniv_top_bar_head);
        tv_top_bar_nickname = (TextView) findView(R.id.tv_top_bar_nickname);
        tv_top_bar_diary_content = (TextView) findView(R.id.tv_top_bar_diary_content);
        rl_top_bar_run_layout = (RelativeLayout) findView(R.id.rl_top_bar_run_layout);
        tv_top_bar_run_content = (TextView) findView(R.id.tv_top_bar_run_content);
        ll_top_bar_run_photo = (LinearLayout) findView(R.id.ll_top_bar_run_photo);
        tv_top_bar_run_time = (TextView) findViewById(R.id.tv_top_bar_run_time);

        btn_comment = (Button) findView(R.id.btn_comment);
        btn_like = (Button) findView(R.id.btn_like);
        mRecyclerView = (RecyclerView) findView(R.id.rv_comment_detail);
        et_input_content = (EditText) findView(R.id.et_input_content);
        tv_comment_send = (TextView) findView(R.id.tv_comment_send);
        rl_comment_edit = (RelativeLayout) findView(R.id.rl_comment_edit);
        iv_commentdetail_favourite = (ImageView) findView(R.id.iv_commentdetail_favourite);

        // Must come after the lookups above, because it writes to the header avatar and to both
        // tab buttons.
        initShowView();
        // The adapter keeps its own copy of type; later addAll calls overwrite that copy whenever
        // they refill the list.
        commentAdapter = new CommentRecyclerViewAdapter(this, type);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(commentAdapter);
    }

    /**
     * Fills the avatar, the nickname and the tab highlight. processClick runs it again on every
     * tab switch, which repeats the Realm lookup.
     */
    private void initShowView() {
        cniv_top_bar_head.setDefaultImageResId(R.drawable.ic_user_head_default);
        cniv_top_bar_head.setErrorImageResId(R.drawable.ic_user_head_default);

        //Realm查用户信息
        Realm mRealm = Realm.getDefaultInstance();
        // Looks up the target owner's cached profile; when none is found the default avatar set
        // above stays.
        UserBasicInfo info = mRealm.where(UserBasicInfo.class).equalTo("userId", targetUserId).findFirst();

        if (info == null) {
            mRealm.close();
        } else {
            // copyFromRealm detaches the object, so its getters still work after the instance is
            // closed on the next line.
            UserBasicInfo mInfo = mRealm.copyFromRealm(info);
            mRealm.close();
            //头像显示
            cniv_top_bar_head.setImageUrl(ServerUrl.BASE_URL + mInfo.getPortraitSmall(), SApplication.getImageLoader());
        }

        //显示昵称
        tv_top_bar_nickname.setText(Utils.displayName(targetUserId));

        //选择显示评论/点赞
        if ("Comment".equals(type)) {
            btn_comment.setTextColor(getResources().getColor(R.color.colorButton));
            btn_comment.setBackground(getResources().getDrawable(R.drawable.tab_bottom_line));
            btn_like.setTextColor(getResources().getColor(R.color.grayCustom));
            btn_like.setBackground(getResources().getDrawable(android.R.color.transparent));
        } else if ("Like".equals(type)) {
            btn_like.setTextColor(getResources().getColor(R.color.colorButton));
            btn_like.setBackground(getResources().getDrawable(R.drawable.tab_bottom_line));
            btn_comment.setTextColor(getResources().getColor(R.color.grayCustom));
            btn_comment.setBackground(getResources().getDrawable(android.R.color.transparent));
        }
    }

    @Override
    protected void initData() {
        // For a run, the header is filled asynchronously by queryRunDetail. Any other target shows
        // the diary line right away, with the month and the day each printed as two digits.
        if ("run".equals(targetType)) {
            queryRunDetail(); //查询运动详情
        } else {
            tv_top_bar_diary_content.setVisibility(View.VISIBLE);
            rl_top_bar_run_layout.setVisibility(View.GONE);

            String dateKey = lastDateTime.toString("MM月dd日");
            tv_top_bar_diary_content.setText(dateKey + "的日程");

        }

        //查询点赞
        queryOfflineDate(1, true);
        //查询评论
        queryOfflineDate(2, true);
    }

    @Override
    protected void initListener() {
        // Registers these views so that their clicks reach the switch in processClick.
        setOnClick(btn_comment);
        setOnClick(btn_like);
        setOnClick(iv_commentdetail_favourite); //点赞
        setOnClick(tv_comment_send); //发送评论
        setOnClick(et_input_content);
    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comment:
                // Acts only on a real change. type is set first so that initShowView highlights
                // the new tab, and the adapter is then emptied and refilled from the cached list.
                if (!type.equals("Comment")) {
                    type = "Comment";
                    initShowView();

                    commentAdapter.removeAll();
                    commentAdapter.addAll(commentBeans, type);
                }
                break;
            case R.id.btn_like:
                if (!type.equals("Like")) {
                    type = "Like";
                    initShowView();

                    commentAdapter.removeAll();
                    commentAdapter.addAll(likeBeans, type);
                }
                break;
            // dispatchTouchEvent makes the input non-focusable after an outside tap, so a tap on
            // the input has to restore focusability before it asks for focus and toggles the
            // keyboard.
            case R.id.et_input_content:
                //发送键盘弹出事件
                et_input_content.setFocusable(true);
                et_input_content.setFocusableInTouchMode(true);
                et_input_content.requestFocus();
                et_input_content.findFocus();
                KeyboardUtils.toggleSoftInput(et_input_content);
                break;
            case R.id.iv_commentdetail_favourite:
                // Builds one payload for both the like and the unlike. Here targetDate is sent as
                // a number, while the comment branch sends it as a string.
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject json = Utils.getBaseJsonObj();
                    jsonObject.put("fromUser", AppConfig.USER_ID);
                    jsonObject.put("targetDate", targetDate);
                    jsonObject.put("targetType", targetType);
                    jsonObject.put("type", "Like");
                    jsonObject.put("userId", targetUserId);
                    // Diary likes are keyed by owner and date only; run likes also carry the
                    // record id.
                    if ("run".equals(targetType)) {
                        jsonObject.put("targetId", targetId);
                    }
                    // A reply target, if one is chosen, is attached to the like as well.
                    if (!"".equals(toUser)) {
                        jsonObject.put("toUser", toUser);
                    }

                    // When already liked, the request goes to the delete endpoint and, for runs,
                    // carries the stored like id. Otherwise it goes to the create endpoint.
                    String url_like = ServerUrl.BASE_URL;
                    if (mIsLiked) {
                        url_like += "/diaryComment/delete";
                        if ("run".equals(targetType)) {
                            jsonObject.put("id", likeItmeId);
                        }
                    } else {
                        url_like += "/diaryComment/";
                    }
                    // The server expects the payload under "value" inside the base object from
                    // Utils.getBaseJsonObj.
                    json.put("value", jsonObject);
                    LogUtils.i(TAG, "processClick--点赞:" + json.toString());
                    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url_like, json,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    LogUtils.i(TAG, "processClick--点赞--onResponse:" + response.toString());
                                    boolean success = response.optBoolean("success");
                                    // Only a response with success true changes any state. Setting
                                    // isInit back to true makes the like reload recompute the
                                    // icon, mIsLiked and likeItmeId from the server, so that a
                                    // fresh like gets the id needed to unlike it later.
                                    if (success) {
                                        if (mIsLiked) {
                                            iv_commentdetail_favourite.setImageResource(R.drawable.ic_run_circle_favorite_false);
                                            mIsLiked = false;
                                        } else {
                                            iv_commentdetail_favourite.setImageResource(R.drawable.ic_run_circle_favorite_true);
                                            mIsLiked = true;
                                        }
                                        isInit = true;
                                        queryOfflineDate(1, true);
                                    }

                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network error the icon and mIsLiked stay as they were.
                            Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
                            LogUtils.i(TAG, "processClick--点赞--onResponse:" + error.getMessage());
                        }
                    });
                    SApplication.getRequestQueue().add(jsonObjectRequest);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Only the exact empty string is rejected; any other text, including spaces, is sent.
            case R.id.tv_comment_send:
                //发送评论
                String content = et_input_content.getText().toString();
                if (!"".equals(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        JSONObject json = Utils.getBaseJsonObj();

                        jsonObject.put("comment", content);
                        jsonObject.put("fromUser", AppConfig.USER_ID);
                        // Sent as a string here, unlike the numeric targetDate in the like
                        // payload.
                        jsonObject.put("targetDate", String.valueOf(targetDate));
                        jsonObject.put("targetType", targetType);
                        jsonObject.put("userId", targetUserId);
                        jsonObject.put("type", "Comment");
                        if ("run".equals(targetType)) {
                            jsonObject.put("targetId", targetId);
                        }
                        if (!"".equals(toUser)) {
                            jsonObject.put("toUser", toUser);
                        }
                        json.put("value", jsonObject);
                        LogUtils.i(TAG, json.toString());
                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, 
                                ServerUrl.BASE_URL + "/diaryComment/", json,
                                new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        LogUtils.i(TAG, "processClick--评论--onResponse:" + response.toString());
                                        boolean success = response.optBoolean("success");
                                        // On success the whole comment list is fetched again, so
                                        // the new comment shows up in server order.
                                        if (success) {
                                            Utils.toastMessage(mContext, "评论成功");
                                            //查询评论
                                            queryOfflineDate(2, true);
                                        }
                                    }
                                }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                LogUtils.i(TAG, "processClick--评论--onErrorResponse:" + error.getMessage());
                                Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
                            }
                        });
                        SApplication.getRequestQueue().add(jsonObjectRequest);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The input, its hint and toUser are reset as soon as the request is queued,
                    // before any response arrives.
                    et_input_content.setText("");
                    et_input_content.setHint("");
                    toUser = "";
                    KeyboardUtils.hideKeyboard(getCurrentFocus());
                } else {
                    Toast.makeText(mContext, "点评内容不能为空", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Reachable only for run targets, since initView shows the "more" action only for them. It
     * opens ResultActivity with the run id and the "FriendRunDetail" action.
     */
    @Override
    protected void onMoreChoose() {
        Intent intent = new Intent();
        intent.setClass(mContext, ResultActivity.class);
        intent.putExtra(AppConfig.ID_KEY, targetId);
        intent.putExtra(AppConfig.ACTION_KEY, "FriendRunDetail");
        startActivity(intent);
    }

    @Override
    protected void onBack() {
        //返回给上一个页面，点赞情况刷新
        Intent intent = new Intent();
        // Lets the caller refresh its like display. setResult has to be called before super.onBack
        // finishes the activity.
        intent.putExtra("isLiked", mIsLiked);
        setResult(RESULT_OK, intent);
        super.onBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Realm instance opened in initView. The instances opened elsewhere in this
        // class are handled separately.
        if (mRealm != null) {
            mRealm.close();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. A press outside the comment bar hides the keyboard and
        // makes the input non-focusable, and when the input is empty it also drops the reply
        // target and its hint. The event is then dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(ev)) {
                KeyboardUtils.hideKeyboard(getCurrentFocus());
                et_input_content.setFocusable(false);
                //恢复提示语
                if ("".equals(et_input_content.getText().toString())) {
                    et_input_content.setHint("");
                    toUser = "";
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

    /**
     * Returns false when the touch lands inside the comment bar, comparing window coordinates from
     * getLocationInWindow. Only the left, right and top edges are tested, all strictly. Example:
     * with the bar at left 0, top 1700 and width 1080, (500, 1800) gives false, (500, 100) gives
     * true, and (0, 1800) gives true.
     */
    public boolean isShouldHideInput(MotionEvent event) {
        int[] leftTop = {0, 0};
        //获取输入框当前的location位置
        rl_comment_edit.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + rl_comment_edit.getHeight();
        int right = left + rl_comment_edit.getWidth();
        if (event.getX() > left && event.getX() < right
                && event.getY() > top) {
            // 点击EditText的事件，忽略它。
            return false;
        } else {
            // 点击其他区域，隐藏键盘
            return true;
        }
    }

    /**
     * Shows the loading dialog and POSTs the run id as a form parameter. The header switches from
     * the diary line to the run block only once a response arrives. A missing "value" or
     * "rawData", or unparseable JSON, is reported as a deleted record, and the activity then
     * finishes.
     */
    protected void queryRunDetail() {
        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/stepCalculation/queryDetailRunningData",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        tv_top_bar_diary_content.setVisibility(View.GONE);
                        rl_top_bar_run_layout.setVisibility(View.VISIBLE);

                        LogUtils.d(TAG, "queryRunDetail--onResponse：" + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            JSONObject valueObj = json.optJSONObject("value");
                            if (valueObj == null) {
                                Utils.toastMessageLong(mContext, "该记录已被删除");
                                LoadingDialogUtils.closeLoadingDialog();
                                finish();
                                return;
                            }
                            JSONObject rawDataObj = valueObj.optJSONObject("rawData");
                            if (rawDataObj == null) {
                                Utils.toastMessageLong(mContext, "该记录已被删除");
                                LoadingDialogUtils.closeLoadingDialog();
                                finish();
                                return;
                            }

                            // The raw run data is turned into a Run model; the statistics, start
                            // time and image paths below all come from it.
                            run = parseJsonToData(rawDataObj.toString());

                            LoadingDialogUtils.closeLoadingDialog();
                            wholeDistance = run.getStatistics().getDistance();
                            // Metres are converted to kilometres and rounded half-up to two
                            // places; for example 5236 m becomes 5.236, which shows as 5.24.
                            double runKM = new BigDecimal(wholeDistance / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            LogUtils.d(TAG, "打印小图片地址" + run.getPortraitSmall() + "\n打印大图片地址" + run.getPortrait());
                            tv_top_bar_run_content.setText("完成了一次" + Utils.runTypeToString((int)run.getType(), run) + "。距离：" + runKM
                                    + "公里，时长：" + Utils.secondsToString(run.getStatistics().getTime())
                                    + "，平均配速" + Utils.secondsToPace(run.getStatistics().getAveragePace()));
                            tv_top_bar_run_time.setText("运动开始时间：" + Utils.setTimeFormat(run.getStartTime(), "yyyy年MM月dd日 HH:mm"));
                            runImgSmallArray = run.getPortraitSmall().split(",");
                            runImgBigArray = run.getPortrait().split(",");
                            // The thumbnail size is 100 dp converted to pixels; a density of 3.0
                            // gives 300 by 300 px, each with a 20 px right margin.
                            int width = (int) (mContext.getResources().getDisplayMetrics().density * 100);
                            if (runImgSmallArray.length > 0) {
                                ll_top_bar_run_photo.setVisibility(View.VISIBLE);
                                for (int i = 0; i < runImgSmallArray.length; i++) {
                                    final NetworkImageView image = new NetworkImageView(mContext);
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                                    layoutParams.setMargins(0, 0, 20, 0);
                                    image.setLayoutParams(layoutParams);
                                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    image.setDefaultImageResId(R.drawable.ease_default_image);
                                    image.setErrorImageResId(R.drawable.ease_default_image);
                                    image.setImageUrl(ServerUrl.BASE_URL + runImgSmallArray[i], SApplication.getImageLoader());
                                    ll_top_bar_run_photo.addView(image);
                                    // The loop index is copied into a final local so that each
                                    // thumbnail's click opens the popup on its own image.
                                    final int position = i;
                                    image.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showImageDetail(position);
                                        }
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Utils.toastMessageLong(mContext, "该记录已被删除");
                            LoadingDialogUtils.closeLoadingDialog();
                            finish();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "queryRunDetail--onErrorResponse：" + error.getMessage());
                // Only the dialog is closed here; the header keeps whatever the layout showed
                // before.
                LoadingDialogUtils.closeLoadingDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Base request parameters plus the run id that the detail query needs.
                Map<String, String> map = Utils.getBaseParams();
                map.put("id", targetId);
                LogUtils.d(TAG, "queryRunDetail--getParams:" + map);
                return map;
            }
        };
        SApplication.getRequestQueue().add(request);
    }

    //对Json数据进行解析
    private Run parseJsonToData(String jsonString) {
        HashMap<String, Object> map;
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        map = gson.fromJson(jsonString, type);
        run = Run.fromDict(map);

        return run;
    }

    // 传入时间戳返回特定格式的字符串---输入秒
    public static String setTimeFormat(double TimeStamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        //获取时间戳对应的“格式化”的日期字符串
        String Time = sdf.format(new Date((long) (TimeStamp * 1000)));
        return Time;
    }

    /**
     * Opens a full-screen, focusable popup with a ViewPager of images; -1 is MATCH_PARENT for both
     * sides. The full-size paths are used when that array has any element, otherwise the
     * thumbnails. Tapping any page dismisses the popup.
     */
    private void showImageDetail(int position) {
        View popView = View.inflate(mContext, R.layout.popup_albums_image_detail, null);
        ViewPager vp_albums = (ViewPager) popView.findViewById(R.id.vp_albums);
        final PopupWindow albumsPopupWindow = new PopupWindow(popView, -1, -1, true);
        List<View> imageViewsList = new ArrayList<View>();

        String[] urls = runImgBigArray.length > 0 ? runImgBigArray : runImgSmallArray;
        for (int i = 0; i < urls.length; ++i) {
            RelativeLayout contentViewGroup = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.popup_chat_image_detail, null, false);
            CustomNetworkImageView one_back_image = (CustomNetworkImageView) contentViewGroup.findViewById(R.id.cniv_chat_image_detail);
            one_back_image.setDefaultImageResId(R.drawable.ease_default_image);
            one_back_image.setErrorImageResId(R.drawable.ease_default_image);
            String url = ServerUrl.BASE_URL + urls[i];
            one_back_image.setImageUrl(url, SApplication.getImageLoader());
            one_back_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (albumsPopupWindow.isShowing()) {
                        albumsPopupWindow.dismiss();
                    }
                }
            });
            imageViewsList.add(contentViewGroup);
        }

        vp_albums.setAdapter(new MyAlbumsPagerAdapter(imageViewsList));
        // The thumbnail index is used as the page number in whichever array was chosen.
        vp_albums.setCurrentItem(position);
        albumsPopupWindow.setBackgroundDrawable(new ColorDrawable(0xff222222));
        albumsPopupWindow.setClippingEnabled(false);// 设置是否允许弹出的popupwindow超出屏幕范围
        albumsPopupWindow.setOutsideTouchable(true);
        albumsPopupWindow.setFocusable(true);

        albumsPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // The header avatar only supplies a window token; the popup is centred in that window.
        albumsPopupWindow.showAtLocation(cniv_top_bar_head, Gravity.CENTER, 0, 0);
    }

    /**
     * Serves views that were built in advance. Each page view is its own key, so isViewFromObject
     * compares by identity. A destroyed page is only detached, and it stays in the list in case it
     * is shown again.
     */
    private class MyAlbumsPagerAdapter extends PagerAdapter {
        private List<View> mAlbumsList;

        public MyAlbumsPagerAdapter(List<View> mAlbumsList) {
            this.mAlbumsList = mAlbumsList;
        }

        @Override
        public int getCount() {
            return mAlbumsList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mAlbumsList.get(position));
            return mAlbumsList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mAlbumsList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

    }

    /**
     * Applies the same tab highlight as initShowView, without the Realm lookup.
     */
    private void btnChangeShowView(String type) {
        if ("Comment".equals(type)) {
            btn_comment.setTextColor(getResources().getColor(R.color.colorButton));
            btn_comment.setBackground(getResources().getDrawable(R.drawable.tab_bottom_line));
            btn_like.setTextColor(getResources().getColor(R.color.grayCustom));
            btn_like.setBackground(getResources().getDrawable(android.R.color.transparent));
        } else if ("Like".equals(type)) {
            btn_like.setTextColor(getResources().getColor(R.color.colorButton));
            btn_like.setBackground(getResources().getDrawable(R.drawable.tab_bottom_line));
            btn_comment.setTextColor(getResources().getColor(R.color.grayCustom));
            btn_comment.setBackground(getResources().getDrawable(android.R.color.transparent));
        }
    }

    /**
     * 查询评论信息
     *
     * @param typeint     1：点赞 2：评论
     * @param toSaveLocal 是否添加到列表显示
     */
    private boolean isInit = true;

    /**
     * typeint LIKE reloads likeBeans, and any other value reloads commentBeans. The cache is
     * cleared before the request. The adapter is cleared too when that list is the one on screen,
     * so the visible list stays empty until the response arrives.
     */
    private void queryOfflineDate(final int typeint, final boolean toSaveLocal) {
        if (typeint == LIKE) {
            likeBeans.clear();
        } else {
            commentBeans.clear();
        }
        if ((typeint == LIKE && type.equals("Like")) || (typeint == COMMENT && type.equals("Comment"))) {
            commentAdapter.removeAll();
        }

        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/diaryComment/queryByType",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.i(TAG, "queryDiaryComment--onResponse:" + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = jsonObject.optBoolean("success");
                            String message = jsonObject.optString("message");
                            if (success) {
                                JSONArray array = jsonObject.optJSONArray("value");
                                if (array != null) {
                                    // Each array element becomes one bean. Missing string fields
                                    // become "" through optString, and missing times become 0.
                                    for (int i = 0; i < array.length(); i++) {
                                        CommentMessageBean bean = new CommentMessageBean();
                                        bean.setId(array.optJSONObject(i).optString("id"));
                                        bean.setFromUser(array.optJSONObject(i).optString("fromUser"));
                                        bean.setToUser(array.optJSONObject(i).optString("toUser"));
                                        bean.setUserId(array.optJSONObject(i).optString("userId"));
                                        bean.setCreateTime(array.optJSONObject(i).optLong("createTime", 0));
                                        bean.setTargetDate(array.optJSONObject(i).optLong("targetDate", 0));
                                        bean.setType(array.optJSONObject(i).optString("type"));
                                        bean.setComment(array.optJSONObject(i).optString("comment"));
                                        bean.setTargetType(array.optJSONObject(i).optString("targetType"));
                                        bean.setTargetId(array.optJSONObject(i).optString("targetId"));

                                        LogUtils.d("虾条QAQ", "CommentBeans:" + String.valueOf(commentBeans) + "--LikeBeans:" + String.valueOf(likeBeans));
                                        if (typeint == LIKE) {
                                            likeBeans.add(bean);
                                        } else {
                                            commentBeans.add(bean);
                                        }

                                        //刚进入评论页初始化点赞图标
                                        if (isInit && typeint == LIKE && i == array.length() - 1) {
                                            for (int j = 0; j < likeBeans.size(); j++) {
                                                CommentMessageBean msgBean = likeBeans.get(j);
                                                if ("Like".equals(msgBean.getType())) {
                                                    if (msgBean.getFromUser().equals(AppConfig.SELFINFO.getUserId())) {
                                                        iv_commentdetail_favourite.setImageResource(R.drawable.ic_run_circle_favorite_true);
                                                        likeItmeId = msgBean.getId();
                                                        mIsLiked = true;
                                                        break;
                                                    } else {
                                                        iv_commentdetail_favourite.setImageResource(R.drawable.ic_run_circle_favorite_false);
                                                        mIsLiked = false;
                                                    }
                                                }
                                            }
                                            isInit = false;
                                        }
                                    }
                                }

                                // The list is shown only when its kind matches the current tab;
                                // otherwise it stays in the cache for a later tab switch.
                                if (toSaveLocal) {
                                    if (type.equals("Like") && typeint == LIKE) {
                                        commentAdapter.addAll(likeBeans, "Like");
                                        LogUtils.d("虾条QAQ", "queryOfflineDate--toSaveLikeSuccess");
                                    } else if (type.equals("Comment") && typeint == COMMENT) {
                                        commentAdapter.addAll(commentBeans, "Comment");
                                        LogUtils.d("虾条QAQ", "queryOfflineDate--toSaveCommentSuccess");
                                    }
                                }
                            } else {
                                // A response with success false shows the server's message; the
                                // cache stays cleared.
                                Utils.toastMessage(mContext, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged, so the cleared cache and the adapter stay empty.
                LogUtils.i(TAG, "queryDiaryComment--onErrorResponse--error:" + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Run targets are queried by targetId, and diary targets by owner plus targetDate
                // in seconds. Both also send targetType and "Like" or "Comment". Any other
                // targetType sends only the base parameters.
                Map<String, String> map = Utils.getBaseParams();
                if ("run".equals(targetType)) {
                    map.put("targetId", targetId);
                    map.put("targetType", targetType);
                    if (typeint == LIKE) {
                        map.put("type", "Like");
                    } else {
                        map.put("type", "Comment");
                    }
                } else if ("diary".equals(targetType)) {
                    map.put("targetUser", targetUserId);
                    map.put("targetDate", String.valueOf(targetDate));
                    map.put("targetType", targetType);
                    if (typeint == LIKE) {
                        map.put("type", "Like");
                    } else {
                        map.put("type", "Comment");
                    }
                }
                return map;
            }
        };
        SApplication.getRequestQueue().add(request);
    }

    /**
     * 评论、点赞适配器
     */
    @SuppressLint("SetTextI18n")
    public class CommentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private final String TAG = "CommentRecyclerViewAdapter";
        private Context context;
        private String type;
        private RequestQueue requestQueue = SApplication.getRequestQueue();
        /**
         * Set through setListener and called from the holder's click listener. For comment rows,
         * onBindViewHolder replaces that listener with the reply handler, so only like rows reach
         * it.
         */
        private com.lanvonor.szxd.adapter.CommentRecyclerViewAdapter.CommentItemOnClicklistener mListener;
        private List<CommentMessageBean> commentMessageBeans = new ArrayList<>();

        public CommentRecyclerViewAdapter(Context context, String type) {
            this.context = context;
            this.type = type;
        }

        //点击接口
        public void setListener(com.lanvonor.szxd.adapter.CommentRecyclerViewAdapter.CommentItemOnClicklistener listener) {
            this.mListener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_comment_detail, null);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder viewHolder = (MyViewHolder) holder;
                // Id of the row's author; it drives the name, the avatar and the remove check
                // below.
                final String fromUser = commentMessageBeans.get(position).getFromUser();

                //显示头像
                viewHolder.cniv_item_header.setDefaultImageResId(R.drawable.ic_user_head_default);
                viewHolder.cniv_item_header.setErrorImageResId(R.drawable.ic_user_head_default);

                //Realm查用户信息
                UserBasicInfo userBasicInfo = Realm.getDefaultInstance().where(UserBasicInfo.class).equalTo("userId", fromUser).findFirst();
                LogUtils.d("commentMessageBeans.getFromUser:" + commentMessageBeans.get(position).getFromUser() + "UserID:" + AppConfig.USER_ID);
                if (userBasicInfo != null) {
                    // The current user's own rows are labelled "我" ("me") instead of a nickname.
                    if (AppConfig.USER_ID.equals(userBasicInfo.getUserId())) {
                        viewHolder.tv_item_nick.setText("我");
                    } else {
                        viewHolder.tv_item_nick.setText(userBasicInfo.getNickName());
                    }
                    //头像显示
                    viewHolder.cniv_item_header.setImageUrl(ServerUrl.BASE_URL + userBasicInfo.getPortraitSmall(), SApplication.getImageLoader());
                } else {
                    // Authors without a cached profile get a fixed label plus the last three
                    // characters of their id, for example "…12345" gives "345"; the id must be at
                    // least three characters long.
                    viewHolder.tv_item_nick.setText("数字心动用户***" + fromUser.substring(fromUser.length()-3, fromUser.length()));
                }

                if (type.equals("Comment")) {
                    //只在评论删除自己的，点赞不显示
                    if (commentMessageBeans.get(position).getFromUser().equals(AppConfig.USER_ID)) {
                        viewHolder.tv_item_remove.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tv_item_remove.setVisibility(View.GONE);
                    }

                    viewHolder.tv_item_time.setVisibility(View.VISIBLE);
                    viewHolder.tv_item_content.setVisibility(View.VISIBLE);
                    //显示评论时间
                    viewHolder.tv_item_time.setText(Utils.setTimeFormat(commentMessageBeans.get(position).getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                    //评论内容
                    String userId = commentMessageBeans.get(position).getToUser();
                    UserBasicInfo info = Realm.getDefaultInstance().where(UserBasicInfo.class).equalTo("userId", userId).findFirst();
                    if (userId != null && !"".equals(userId)) {
                        if (info != null) {
                            String toUserName = "";
                            if (!info.getUserId().equals(AppConfig.USER_ID)) {
                                toUserName = info.getNickName();
                            } else {
                                toUserName = "我";
                            }
                            viewHolder.tv_item_content.setText(Html.fromHtml("回复<font color='#FF5C38'>" + toUserName + "</font>:" + commentMessageBeans.get(position).getComment()));
                        } else {
                            String toUserName = "数字心动用户***" + userId.substring(userId.length()-3, userId.length());
                            viewHolder.tv_item_content.setText(Html.fromHtml("回复<font color='#FF5C38'>" + toUserName + "</font>:" + commentMessageBeans.get(position).getComment()));
                        }
                    } else {
                        viewHolder.tv_item_content.setText(commentMessageBeans.get(position).getComment());
                    }

                    //点击删除
                    viewHolder.tv_item_remove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtils.d(TAG, "tv_item_remove--position:" + position);
                            queryRemoveComment(position);
                        }
                    });

                    //点击回复
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (type.equals("Comment")) {
                                //回复
                                String userId = commentBeans.get(position).getFromUser();
                                LogUtils.i(TAG, "onItemClickedListener_User:" + userId);
                                if (!"".equals(userId) && !AppConfig.USER_ID.equals(userId)) {
                                    //发送的toUser
                                    toUser = userId;
                                    //查询对方昵称
                                    UserBasicInfo userBasicInfo = CommentDetailActivity.this.mRealm.where(UserBasicInfo.class).equalTo("userId", userId).findFirst();
                                    if (userBasicInfo != null) {
                                        LogUtils.i(TAG, "onItemClickedListener_getNickName:" + userBasicInfo.getNickName());
                                        et_input_content.setHint("回复：" + userBasicInfo.getNickName());
                                    } else {
                                        // Without a cached profile, the hint uses the same
                                        // last-three-characters label as the list rows.
                                        et_input_content.setHint("回复：数字心动用户***" + userId.substring(userId.length()-3, userId.length()));
                                    }

                                    //reply
                                    et_input_content.setFocusable(true);
                                    et_input_content.setFocusableInTouchMode(true);
                                    et_input_content.requestFocus();
                                    et_input_content.findFocus();
                                    KeyboardUtils.toggleSoftInput(et_input_content);
                                }
                            }
                        }
                    });
                } else {
                    // Like rows hide the time, the content and the remove action.
                    viewHolder.tv_item_time.setVisibility(View.GONE);
                    viewHolder.tv_item_content.setVisibility(View.GONE);
                    viewHolder.tv_item_remove.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return commentMessageBeans.size();
        }

        /**
         * Removes at the same index count times, because the list shifts left after each removal;
         * position 2 with count 3 drops the original items 2, 3 and 4.
         */
        protected void remove(int position, int count) {
            for (int i = 0; i < count; i++) {
                commentMessageBeans.remove(position);
            }
            notifyItemRangeRemoved(position, count);
        }

        /**
         * Callers run this before addAll, because addAll only appends.
         */
        public void removeAll() {
            commentMessageBeans.clear();
            notifyDataSetChanged();
        }

        public void add(CommentMessageBean item, int position) {
            commentMessageBeans.add(position, item);
            notifyItemInserted(position);
        }

        // 添加数据的方法
        public void addAll(List<CommentMessageBean> list_item, String type) {
            this.type = type;
            commentMessageBeans.addAll(commentMessageBeans.size(), list_item);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so a holder is never reused for a different
            // position.
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            CircleNetworkImageView cniv_item_header;
            TextView tv_item_nick;
            TextView tv_item_time;
            TextView tv_item_content;
            TextView tv_divider_line;
            TextView tv_item_remove;

            public MyViewHolder(final View itemView) {
                super(itemView);
                cniv_item_header = (CircleNetworkImageView) itemView.findViewById(R.id.cniv_item_header);
                tv_item_nick = (TextView) itemView.findViewById(R.id.tv_item_nick);
                tv_item_time = (TextView) itemView.findViewById(R.id.tv_item_time);
                tv_item_content = (TextView) itemView.findViewById(R.id.tv_item_content);
                tv_divider_line = (TextView) itemView.findViewById(R.id.tv_divider_line);
                tv_item_remove = (TextView) itemView.findViewById(R.id.tv_item_remove);

                // This listener is kept only by like rows; the comment mode of onBindViewHolder
                // sets a new one.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClickedListener(itemView, getAdapterPosition());
                        }
                    }
                });
            }
        }

        /**
         * POSTs the row's stored fields to the delete endpoint. The response body is only logged,
         * and any response leads to the success toast and a full comment reload.
         */
        private void queryRemoveComment(final int position) {
            try {
                JSONObject jsonObject = new JSONObject();
                JSONObject json = Utils.getBaseJsonObj();
                jsonObject.put("targetDate", String.valueOf(commentMessageBeans.get(position).getTargetDate()));
                jsonObject.put("targetType", commentMessageBeans.get(position).getTargetType());
                jsonObject.put("type", "Comment");
                jsonObject.put("userId", commentMessageBeans.get(position).getUserId());
                jsonObject.put("id", commentMessageBeans.get(position).getId());
                jsonObject.put("comment", commentMessageBeans.get(position).getComment());
                jsonObject.put("fromUser", commentMessageBeans.get(position).getFromUser());
                json.put("value", jsonObject);
                LogUtils.d(TAG, "queryRemoveComment--jsonObject:" + jsonObject);
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                        ServerUrl.BASE_URL + "/diaryComment/delete", json,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                LogUtils.d(TAG, "queryRemoveComment--onResponse:" + response);
                                Utils.toastMessage(context, "删除成功！");

                                //刷新列表
                                queryOfflineDate(COMMENT, true);
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.d(TAG, "queryRemoveComment--onErrorResponse:" + error);
                        Utils.toastMessage(context, "删除失败，请检查网络是否给力!");
                    }
                });
                SApplication.getRequestQueue().add(jsonObjectRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Request codes passed to queryOfflineDate as typeint: LIKE is 1, COMMENT is 2.
     */
    private final int LIKE = 1;
    private final int COMMENT = 2;
}
