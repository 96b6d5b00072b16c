/*
 * Shows one circle post with its comments and liked users, and lets the user comment, reply,
 * delete their own comments, like, unlike and report the post. Loading runs in a fixed order.
 * initData reads the post id from the intent, and queryRunCircleDetail fetches the post into
 * runCircleDetailBean and sets one header row. Only then does queryCommentsList fetch the first
 * page of comments, because every later request reads the feed id from that bean. DetailAdapter
 * shows the bean as row 0 and the comment objects below it, and building its header holder starts
 * the liked-users request that fills MyFavoriteAdapter. Reply state lives in toCommentId and
 * submitTargetUserId, which row clicks, the send button and the touch handler all share, and
 * onBack hands the updated bean and its list position back to the caller.
 */
package com.lanvonor.szxd.aboveMine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NetworkImageView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.RunCircleDetailBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import app.util.KeyboardUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.lanvonor.szxd.view.CustomNetworkImageView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunCircleDetailActivity extends BaseTitleActivity {

    private final String TAG = getClass().getSimpleName();

    private SmartRefreshLayout smartRL_comment_detail;
    private RecyclerView recycler_view_comment_detail;
    private RelativeLayout rl_comment_send;
    private EditText et_input_content;
    private TextView tv_comment_send;
    /**
     * Null until the detail response parses. After that, the comment, delete, like, unlike and
     * report requests take the feed id from it, and their callbacks update its comment and like
     * counts in place.
     */
    private RunCircleDetailBean runCircleDetailBean;
    /**
     * Stays 0 until the detail response arrives, so the list shows no rows before then. After that
     * it is 1, the header row holding the post itself, and every comment's adapter position is
     * shifted by it.
     */
    private int mHeaderCount = 0;//列表头的数量
    /**
     * 0 for the first load that follows the detail request, 1 after pull-to-refresh, 2 after
     * load-more. The comments response reads it to pick which indicator to finish and whether to
     * replace or append rows. It keeps its last value until the next gesture sets it.
     */
    private int refreshType = 0;//刷新列表的方式，1：下拉刷新，2：上拉加载
    /**
     * Created in initData before the detail request is sent, so every response callback finds an
     * adapter to fill.
     */
    private DetailAdapter detailAdapter;//initData中初始化
    /**
     * Built in the header holder constructor with a 5 px horizontal gap and 8 px for the vertical
     * gap and all four outer margins.
     */
    private CommonItemDecoration commonItemDecoration;
    /**
     * Kept index-aligned with MyFavoriteAdapter's data: each insert or removal is done on both at
     * the same index. That alignment lets unlike find the current user's entry here and remove the
     * same row from the grid.
     */
    private List<JSONObject> favoriteUserList = new ArrayList<>();
    /**
     * Holds only the most recent page of comments. It is cleared at the start of each comments
     * response and then appended to the adapter's own list.
     */
    List<JSONObject> commentsList = new ArrayList<>();
    private RequestQueue requestQueue;
    /**
     * Static and assigned from the application in initView. Every network image on this screen,
     * including thumbnails, heads and the full-size viewer, loads through it.
     */
    private static ImageLoader imageLoader;
    private Context mContext;
    private MyFavoriteAdapter mAdapter_favorite;//点赞用户列表用的适配器
    /**
     * Index of the current user's entry, set while unliking. It stays -1 until such an entry is
     * found.
     */
    private int mFavoritePosition = -1;//点赞用户在点赞用户列表中的位置
    private String items_feedId;//传过来的id，用于请求详情用
    private int itemsPosition;//传过来的位置，用于更新操作用
    /**
     * Paging cursor sent as lastCommentId. Each comments response sets it to the id of the last
     * object in the page. For example, a page ending with id "873" makes the next load-more ask
     * for comments after "873". Pull-to-refresh resets it to "0".
     */
    private String lastCommentId = "0";//最后本次最后一条评论的标识，评论列表第一页时一直为0
    /**
     * Set by tapping another user's comment, and reset to "0" after sending or when a tap lands
     * outside the input bar. querySubmitComment copies it into the request at call time.
     */
    private String toCommentId = "0";//要回复评论的标识，点击列表项目的时候赋值，0为回复主贴
    /**
     * Set together with toCommentId. When it is empty, the new comment carries no targetUserId and
     * shows without the reply prefix.
     */
    private String submitTargetUserId = "";//发表评论的目标用户id

    /**
     * Optional intent extra "OrgId". When it is non-null and non-empty, it is sent as groupId with
     * the comment, delete, like and unlike requests.
     */
    private String orgId;

    //举报原因类型
    private final int CHEAT = 0;
    /**
     * The report constants are sent as reasonType by reportRunCircleDetail, turned into strings.
     * For example, ADVERTISEMENT goes out as "2".
     */
    private final int BREAK_LAW = 1;
    private final int ADVERTISEMENT = 2;
    private final int FAKE = 3;
    private final int OTHER = 4;

    @Override
    protected View setContView() {
        // The layout is inflated with no parent and returned for the caller to attach.
        return View.inflate(this, R.layout.activity_comment_detail, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // mContext is this activity; dialogs, toasts and the inner adapters all use it.
        mContext = this;
        isShowBack(true);
        setTitle("评论详情");
        // The request queue and image loader are application-wide instances, so this screen's
        // requests share the app's queue.
        requestQueue = SApplication.getRequestQueue();
        imageLoader = SApplication.getImageLoader();

        smartRL_comment_detail = (SmartRefreshLayout) findView(R.id.smartRL_comment_detail);
        recycler_view_comment_detail = (RecyclerView) findView(R.id.recycler_view_comment_detail);
        rl_comment_send = (RelativeLayout) findView(R.id.rl_comment_send);
        et_input_content = (EditText) findView(R.id.et_input_content);
        tv_comment_send = (TextView) findView(R.id.tv_comment_send);
    }

    @Override
    protected void initData() {
        // The feed id drives the detail request. items_position defaults to -1 when absent and is
        // only handed back in onBack.
        items_feedId = getIntent().getStringExtra("items_feedId");
        itemsPosition = getIntent().getIntExtra("items_position", -1);
        orgId = getIntent().getStringExtra("OrgId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailAdapter = new DetailAdapter(this);
        recycler_view_comment_detail.setLayoutManager(linearLayoutManager);
        recycler_view_comment_detail.setAdapter(detailAdapter);
        // Load-more only triggers when the user pulls up past the footer, not when the list simply
        // reaches its end.
        smartRL_comment_detail.setEnableAutoLoadMore(false);//手动上拉加载
        smartRL_comment_detail.setRefreshHeader(new ClassicsHeader(this));
        smartRL_comment_detail.setRefreshFooter(new ClassicsFooter(this));
        // Only the detail is requested here. The comments request waits for the detail response
        // because it needs the feed id from runCircleDetailBean.
        queryRunCircleDetail(items_feedId);
    }

    @Override
    protected void initListener() {
        // Taps on both views are routed to processClick.
        setOnClick(et_input_content);
        setOnClick(tv_comment_send);
        smartRL_comment_detail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The Handler is created on the main thread, so the runnable runs there about 100
                // ms after the pull gesture.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting the cursor makes the server return the first page again.
                        // refreshType 1 tells the response to finish the header indicator and
                        // replace all comment rows.
                        lastCommentId = "0";//下拉刷新，最后一条评论标识复原
                        refreshType = 1;
                        queryCommentsList();
                    }
                }, 100);
            }
        });
        smartRL_comment_detail.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The cursor keeps the last id of the previous page, so the server returns
                        // the page that follows it. refreshType 2 tells the response to append
                        // rather than replace.
                        refreshType = 2;
                        queryCommentsList();
                    }
                }, 100);
            }
        });
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.et_input_content://点击回复框
                LogUtils.d(TAG, "et_input_content--onClick--toCommentId:" + toCommentId);
                // Making the field focusable again is needed because a tap outside the input bar
                // sets it non-focusable in dispatchTouchEvent.
                et_input_content.setFocusable(true);
                et_input_content.setFocusableInTouchMode(true);
                et_input_content.requestFocus();
                et_input_content.findFocus();
                KeyboardUtils.toggleSoftInput(et_input_content);
                break;
            case R.id.tv_comment_send://提交评论
                // The content is trimmed, so input made only of spaces counts as empty and is
                // rejected with a prompt.
                String commentContent = et_input_content.getText().toString().trim();
                if (commentContent.isEmpty()) {
                    Utils.toastMessage(RunCircleDetailActivity.this, "请输入评论内容");
                    return;
                }
                // querySubmitComment builds its parameter map from toCommentId before it returns,
                // so resetting the reply target just below does not change the request already
                // queued.
                querySubmitComment(commentContent, submitTargetUserId);
                KeyboardUtils.hideKeyboard(getCurrentFocus());
                // The input is cleared and the default hint restored straight away, before the
                // server answers the submit request.
                et_input_content.setText("");
                et_input_content.setHint("说点什么吧");
                toCommentId = "0";//提交完回复的评论，复原最后一条评论标识
                submitTargetUserId = "";//提交完成后目标用户id置空
                break;
        }
    }

    /**
     * 获取详情
     */
    private void queryRunCircleDetail(final String items_feedId) {
        // The loading dialog opened here stays up through the comments request. queryCommentsList
        // closes it in both of its callbacks; here only the failure paths close it earlier.
        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/circle/feed/detailV2", new Response.Listener<String>() {
            @Override
            public void onResponse(String responseStr) {
                LogUtils.d(TAG, "queryRunCircleDetail--onResponse--response:" + responseStr);
                try {
                    // Setting the header count before parsing means the next adapter notification
                    // shows row 0 as the post header.
                    mHeaderCount = 1;//列表头数量
                    JSONObject response = new JSONObject(responseStr);
                    boolean success = response.optBoolean("success");
                    JSONObject value = response.optJSONObject("value");
                    // A missing value object is checked before the success flag. A deleted post
                    // therefore closes the screen with its own message whatever success says.
                    if (value == null) {
                        Utils.toastMessageLong(mContext, "该记录已被删除");
                        finish();
                        return;
                    }
                    if (success) {
                        rl_comment_send.setVisibility(View.VISIBLE);
                        LogUtils.d(TAG, "value:" + response.optString("value"));
                        // Gson parses the value text again into the bean. All later reads of the
                        // post on this screen come from that object.
                        runCircleDetailBean = new Gson().fromJson(response.optString("value"), RunCircleDetailBean.class);
                        // The owner gets no more-options menu; every other user gets the report
                        // menu handled by onMoreChoose.
                        if (runCircleDetailBean.getUserId().equals(AppConfig.USER_ID)) {
                            isShowMoreChoose(false);//发布者本人，不显示更多选项
                        } else {
                            isShowMoreChoose(true);//非发布者，可以举报帖子
                        }
                        // Chained here so comments are only requested once the bean holds the feed
                        // id. refreshType is still 0 at this point, so the response replaces all
                        // rows without finishing any indicator.
                        queryCommentsList();
                    } else {
                        LoadingDialogUtils.closeLoadingDialog();
                        Utils.toastMessage(RunCircleDetailActivity.this.mContext, "数据错误");
                        finish();//不存在的帖子，直接关闭Activity
                    }
                } catch (JSONException e) {
                    LoadingDialogUtils.closeLoadingDialog();
                    LogUtils.d(TAG, "queryRunCircleDetail--onResponse--JSONException:" + e.toString());
                    Utils.toastMessage(RunCircleDetailActivity.this.mContext, "数据错误");
                    finish();//不存在的帖子，直接关闭Activity
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "queryRunCircleDetail--onErrorResponse--error:" + error.toString());
                // On a network failure the screen stays open with the message, but without a
                // header or comments.
                Utils.toastMessage(RunCircleDetailActivity.this.mContext, "当前网络不给力，请稍后再试");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                // The base parameters from Utils are extended with the feed id. getParams runs
                // when Volley builds the request body.
                Map<String, String> params = Utils.getBaseParams();
                params.put("feedId", items_feedId);
                LogUtils.d(TAG, "queryRunCircleDetail-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(request);
    }

    /**
     * 获取评论列表
     */
    private void queryCommentsList() {
        // Dereferencing the bean checks whether the detail was loaded. When the bean is null, the
        // user sees a message and finish is requested.
        try {
            runCircleDetailBean.getFeedId();
        } catch (NullPointerException e) {
            Utils.toastMessage(RunCircleDetailActivity.this.mContext, "该条信息已被删除");
            finish();//不存在的帖子，直接关闭Activity
        }
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/circle/feeds/commentsV2", new Response.Listener<String>() {
            @Override
            public void onResponse(String responseStr) {

                // The first comments response after the detail request closes the loading dialog
                // that queryRunCircleDetail opened.
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "queryCommentsList-response:" + responseStr);
                // Only the indicator matching the gesture is finished; the initial load, type 0,
                // has none.
                if (refreshType == 1) {
                    smartRL_comment_detail.finishRefresh(0, true);
                } else if (refreshType == 2) {
                    smartRL_comment_detail.finishLoadMore();
                }
                JSONArray value = null;
                try {
                    value = new JSONObject(responseStr).optJSONArray("value");
                    commentsList.clear();
                    // Each object is copied into commentsList, and its id overwrites
                    // lastCommentId, so after the loop the cursor holds the id of the page's last
                    // comment. An empty page leaves the cursor unchanged.
                    for (int i = 0; i < value.length(); i++) {
                        commentsList.add(value.getJSONObject(i));
                        lastCommentId = value.getJSONObject(i).getString("id");//这条返回的最后评论标识
                    }
                    // Types 0 and 1 replace the existing comment rows; type 2 appends to them.
                    if (refreshType != 2) {
                        detailAdapter.removeAll();
                    }
                    detailAdapter.addAll(commentsList);
                    // An empty page after load-more marks that there is no more data and shows a
                    // toast. An empty first load or refresh hides the load-more footer entirely.
                    if (value.length() <= 0) {
                        if (refreshType == 2) {
                            smartRL_comment_detail.finishLoadMore(0, true, true);
                            Utils.toastMessage(RunCircleDetailActivity.this, "已加载全部数据！");
                        } else {
                            smartRL_comment_detail.setEnableLoadMore(false);//已全部加载完毕，不再暴露加载更多Footer
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "queryCommentsList-error:" + error.toString());
                if (refreshType == 1) {
                    smartRL_comment_detail.finishRefresh(0, false);
                } else if (refreshType == 2) {
                    smartRL_comment_detail.finishLoadMore(false);
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                //获取帖子评论列表
                Map<String, String> params = Utils.getBaseParams();
                // Pages hold 12 comments, and a lastCommentId of "0" asks for the first page.
                params.put("size", "12");
                params.put("isSelf", "true");
                params.put("lastCommentId", lastCommentId);
                // These values are read when Volley builds the body, so the request carries the
                // cursor and feed id current at that moment.
                params.put("feedId", runCircleDetailBean.getFeedId());
                LogUtils.d(TAG, "queryCommentsList-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(request);
    }

    private void querySubmitComment(final String commentContent, final String targetUserId) {

        // The map is built at call time, outside getParams, so the reply target and content in it
        // are fixed when the user presses send.
        final Map<String, String> params = Utils.getBaseParams();
        params.put("feedId", runCircleDetailBean.getFeedId());
        params.put("toCommentId", toCommentId);
        params.put("content", commentContent);
        // groupId is only sent when orgId is non-null and non-empty.
        if (orgId != null && !("".equals(orgId))) {
            params.put("groupId", orgId);
        }
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/circle/create/comment", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "querySubmitComment--onResponse:" + response);
                try {
                    // A body that is not JSON, or that has success false, shows a failure toast
                    // and leaves the count and the list unchanged.
                    if (!new JSONObject(response).optBoolean("success")) {
                        Utils.toastMessage(RunCircleDetailActivity.this, "评论失败，请稍后重试！");
                        return;
                    }
                } catch (JSONException e) {
                    Utils.toastMessage(RunCircleDetailActivity.this, "评论失败，请稍后重试！");
                    return;
                }
                // On success the bean's comment count goes up by one. The header shows the new
                // count the next time row 0 is bound, and onBack returns it.
                int commentNumber = runCircleDetailBean.getCommentNumber() + 1;
                runCircleDetailBean.setCommentNumber(commentNumber);
                // The new comment is built locally instead of reloading the page. Its id is the
                // server's value field and its date is local time formatted as yyyy-MM-dd HH:mm.
                // targetUserId is added only for replies, so the row gets the reply prefix.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", new JSONObject(response).optString("value"));
                    jsonObject.put("userId", AppConfig.USER_ID);
                    jsonObject.put("feedId", runCircleDetailBean.getFeedId());
                    jsonObject.put("content", commentContent);
                    jsonObject.put("toCommentId", toCommentId);
                    jsonObject.put("type", 0);
                    jsonObject.put("status", 1);
                    jsonObject.put("creationDate", Utils.getDate("yyyy-MM-dd HH:mm"));
                    if (!("".equals(targetUserId))) {
                        jsonObject.put("targetUserId", targetUserId);
                    }
                    // Data index 0 is adapter position mHeaderCount, right under the header.
                    // Scrolling to position 0 brings the header and the new comment into view.
                    detailAdapter.add(jsonObject, 0);
                    recycler_view_comment_detail.scrollToPosition(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //提交评论成功后的处理
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "querySubmitComment--onErrorResponse:" + error.getMessage());
                Utils.toastMessage(RunCircleDetailActivity.this, "评论失败，请稍后重试！");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                LogUtils.d(TAG, "querySubmitComment-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(request);
    }

    /**
     * id is the server's comment id. position is an index into the adapter's data list, not an
     * adapter position; the delete handler passes position minus mHeaderCount.
     */
    private void queryRemoveComment(final String id, final int position) {
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/circle/remove/comment", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "queryRemoveComment--onResponse:" + response);
                // The response body is not inspected: on any response the bean's comment count
                // drops by one and the row at that data index is removed.
                Utils.toastMessage(RunCircleDetailActivity.this, "删除成功");
                int commentNumber = runCircleDetailBean.getCommentNumber() - 1;
                runCircleDetailBean.setCommentNumber(commentNumber);
                detailAdapter.remove(position);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "queryRemoveComment--onErrorResponse:" + error.getMessage());
                Utils.toastMessage(RunCircleDetailActivity.this, "删除失败，请稍后重试！");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                params.put("feedId", runCircleDetailBean.getFeedId());
                params.put("commentId", id);
                if (orgId != null && !("".equals(orgId))) {
                    params.put("groupId", orgId);
                }
                LogUtils.d(TAG, "queryRemoveComment-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(request);
    }

    /**
     * The updated bean, with its changed like and comment counts, goes back to the caller as
     * RESULT_OK together with the list position it came from.
     */
    @Override
    protected void onBack() {
        LogUtils.d(TAG, "onBack");
        Intent intent = new Intent();
        intent.putExtra("result_bean", runCircleDetailBean);
        intent.putExtra("result_position", itemsPosition);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 获取点赞用户列表
     */
    private void queryFavoriteUserList(final LinearLayout ll_comment_detail_favorite) {
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/circle/get/feed/supportsV2", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "HeaderViewHolder-queryFavoriteUserList-response:" + response);
                try {
                    JSONArray value = NullableJSONObjectUtils.getJSONArray(new JSONObject(response), "value");
                    if (value.length() > 0) {
                        ll_comment_detail_favorite.setVisibility(View.VISIBLE);
                    } else {
                        ll_comment_detail_favorite.setVisibility(View.GONE);
                    }
                    // favoriteUserList is replaced by the response, and its entries are then
                    // appended to mAdapter_favorite. That adapter is created fresh in the header
                    // holder constructor just before this request, so the list and the grid start
                    // aligned.
                    favoriteUserList.clear();
                    for (int i = 0; i < value.length(); i++) {
                        JSONObject favoriteUser = value.getJSONObject(i);
                        favoriteUserList.add(i, favoriteUser);
                    }
                    mAdapter_favorite.addAll(favoriteUserList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "HeaderViewHolder-queryFavoriteUserList-error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                params.put("feedId", runCircleDetailBean.getFeedId());
                LogUtils.d(TAG, "HeaderViewHolder-queryFavoriteUserList-getParams:" + params.toString());
                return params;
            }
        };
        requestQueue.add(request);
    }

    /**
     * Holds the comment objects. Adapter positions below mHeaderCount are header rows, and
     * position p shows mAdapterData[p - mHeaderCount]. With one header and 3 comments,
     * getItemCount is 4 and position 3 shows data index 2.
     */
    private class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<JSONObject> mAdapterData;
        /**
         * Shadows the activity's mContext; it is the context passed to the constructor.
         */
        private Context mContext;


        DetailAdapter(Context ctx) {
            mAdapterData = new ArrayList<>();
            mContext = ctx;
        }

        @Override
        public @NonNull
        RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Because getItemViewType returns the position, viewType here is the row position.
            // With mHeaderCount 1, only position 0 gets the header layout.
            if (mHeaderCount != 0 && viewType < mHeaderCount) {//头
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_detail_header, parent, false);
                return new HeaderViewHolder(itemView);
            } else {//内容
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_detail_content, parent, false);
                return new ContentViewHolder(itemView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            LogUtils.d(TAG, "onBindViewHolder");
            // The holder's class, not the position, picks the branch.
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                String userId = runCircleDetailBean.getUserId();
                viewHolder.cniv_header.setDefaultImageResId(R.drawable.ic_user_head_default);
                viewHolder.cniv_header.setErrorImageResId(R.drawable.ic_user_head_default);
                // A Realm instance is opened for each bind and closed in both branches.
                // copyFromRealm makes a detached copy whose fields can still be read after close.
                // When the poster has no local UserBasicInfo, the default head image stays.
                Realm defaultInstance = Realm.getDefaultInstance();
                UserBasicInfo userBasicInfo = defaultInstance.where(UserBasicInfo.class).equalTo("userId", userId).findFirst();
                if (userBasicInfo != null) {
                    UserBasicInfo senderBasicInfo = defaultInstance.copyFromRealm(userBasicInfo);
                    defaultInstance.close();
                    viewHolder.cniv_header.setImageUrl(ServerUrl.BASE_URL + senderBasicInfo.getPortraitSmall(), imageLoader);
                } else {
                    defaultInstance.close();
                }
                // The poster's name comes from Utils.displayName and is replaced by "我" for the
                // signed-in user.
                String name = Utils.displayName(userId);
                if (userId.equals(AppConfig.USER_ID)) {
                    name = "我";
                }
                viewHolder.tv_nick_name.setText(name);
                //正文
                if (runCircleDetailBean.getPostContent().isEmpty()) {
                    viewHolder.tv_content.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_content.setVisibility(View.VISIBLE);
                    viewHolder.tv_content.setText(runCircleDetailBean.getPostContent());
                }
                //赛事或者图片组
                final String action = runCircleDetailBean.getAction();
                String actionId = runCircleDetailBean.getId();
                // An empty actionTitle means a plain post, which shows photo thumbnails. Otherwise
                // an event card is shown and the photo row is hidden.
                if (runCircleDetailBean.getActionTitle().isEmpty()) {//无赛事信息
                    viewHolder.ll_action_title.setVisibility(View.GONE);
                    //下面是获取图片的
                    float scale = mContext.getResources().getDisplayMetrics().density;
                    // Thumbnails are 80 dp squares converted to pixels, with a 20 px right margin
                    // between them. For example, a density of 3.0 gives 240 px.
                    final int iconSize = (int) (scale * 80.0F);
                    List<String> artworkPath = runCircleDetailBean.getArtworkPath();
                    List<String> smallPathList = runCircleDetailBean.getSmallPicPath();
                    if (smallPathList.size() > 0) {
                        // Old thumbnails are removed before new ones are added, so a rebind does
                        // not double them.
                        viewHolder.ll_photo_group.removeAllViews();
                        viewHolder.ll_photo_group.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ll_photo_group.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < smallPathList.size(); i++) {
                        NetworkImageView NIV = new NetworkImageView(mContext);
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
                        linearLayoutParams.setMargins(0, 0, 20, 0);
                        NIV.setLayoutParams(linearLayoutParams);
                        NIV.setScaleType(ImageView.ScaleType.FIT_XY);
                        NIV.setDefaultImageResId(R.drawable.ease_default_image);
                        NIV.setErrorImageResId(R.drawable.ease_default_image);
                        NIV.setImageUrl(ServerUrl.BASE_URL + smallPathList.get(i), imageLoader);
                        viewHolder.ll_photo_group.addView(NIV);
                        // Each thumbnail keeps its own index, so the viewer opens on that image.
                        final int imgPosition = i;
                        NIV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showImageDetail(imgPosition);
                            }
                        });
                    }
                } else {
                    viewHolder.ll_action_title.setVisibility(View.VISIBLE);
                    viewHolder.ll_photo_group.setVisibility(View.GONE);
                    viewHolder.cniv_type_activity.setDefaultImageResId(R.drawable.ease_default_image);
                    viewHolder.cniv_type_activity.setErrorImageResId(R.drawable.ease_default_image);
                    viewHolder.tv_action_title.setText(runCircleDetailBean.getActionTitle());
                    String actionIcon = runCircleDetailBean.getActionIcon();
                    // An empty icon falls back to a server path chosen by the action type; unknown
                    // types get the default logo path.
                    if ("".equals(actionIcon)) {
                        switch (action) {
                            case "RunActivity":
                                actionIcon = "/upload/image/velmerio-huodongyaoqing.jpg";
                                break;
                            case "OtherActivity":
                                actionIcon = "/upload/image/velmerio-huodongyaoqing.jpg";
                                break;
                            case "Challenge":
                                actionIcon = "/upload/image/challenge.jpg";
                                break;
                            case "Live":
                                actionIcon = "/upload/image/velmerio-live.jpg";
                                break;
                            default:
                                actionIcon = "/upload/image/Logo.png";//不存在该几类，展示默认Logo
                                break;
                        }
                    }
                    // Relative paths get BASE_URL prepended, while values already starting with
                    // http are used as they are.
                    if (!actionIcon.startsWith("http")) {
                        actionIcon = ServerUrl.BASE_URL + actionIcon;
                    }
                    viewHolder.cniv_type_activity.setImageUrl(actionIcon, imageLoader);
                    viewHolder.ll_action_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the event card hands the action and the bean's id to
                            // MainActivity.instance.onClickRecommendItem.
                            MainActivity.instance.onClickRecommendItem(action, actionId);
                        }
                    });
                }
                viewHolder.tv_creationDate.setText(runCircleDetailBean.getCreationDate());

                /**
                 * 点赞数量和评论数量的显示
                 */
                int favoriteNumber = runCircleDetailBean.getFavoriteNumber();
                // INVISIBLE, unlike GONE, keeps the number's space, so the icons do not shift when
                // a count becomes zero.
                if (favoriteNumber > 0) {
                    viewHolder.tv_favoriteNumber.setVisibility(View.VISIBLE);
                    viewHolder.tv_favoriteNumber.setText(String.valueOf(favoriteNumber));
                } else {
                    viewHolder.tv_favoriteNumber.setVisibility(View.INVISIBLE);
                }

                int commentNumber = runCircleDetailBean.getCommentNumber();
                if (commentNumber > 0) {
                    viewHolder.tv_commentNumber.setVisibility(View.VISIBLE);
                    viewHolder.tv_commentNumber.setText(String.valueOf(commentNumber));
                } else {
                    viewHolder.tv_commentNumber.setVisibility(View.INVISIBLE);
                }

                if (runCircleDetailBean.getFavorite()) {
                    viewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_true);
                } else {
                    viewHolder.iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_false);
                }
            } else if (holder instanceof ContentViewHolder) {
                final ContentViewHolder viewHolder = (ContentViewHolder) holder;
                // The adapter position is shifted by the header count to index the comment data.
                final JSONObject comment = mAdapterData.get(position - mHeaderCount);
                final String userId = comment.optString("userId");
                final String displayName = Utils.displayName(userId);
                viewHolder.tv_comment_nikeName.setText(displayName);
                if (userId.equals(AppConfig.USER_ID)) {
                    viewHolder.tv_comment_nikeName.setText("我");
                }
                viewHolder.cniv_user_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                viewHolder.cniv_user_head.setErrorImageResId(R.drawable.ic_user_head_default);
                Realm defaultInstance = Realm.getDefaultInstance();
                UserBasicInfo userBasicInfo = defaultInstance.where(UserBasicInfo.class).equalTo("userId", userId).findFirst();
                if (userBasicInfo != null) {
                    UserBasicInfo senderBasicInfo = defaultInstance.copyFromRealm(userBasicInfo);
                    defaultInstance.close();
                    viewHolder.cniv_user_head.setImageUrl(ServerUrl.BASE_URL + senderBasicInfo.getPortraitSmall(), imageLoader);
                } else {
                    defaultInstance.close();
                }

                // The delete link is shown only on the signed-in user's own comments.
                if (AppConfig.USER_ID.equals(userId)) {
                    viewHolder.tv_comment_delete.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_comment_delete.setVisibility(View.GONE);
                }
                String postContent = comment.optString("content");
                final String targetUserId = comment.optString("targetUserId");
                // A comment with no targetUserId shows its text as is. A reply is built as HTML:
                // "回复", the target's name in colour, a colon, then the text.
                if ("".equals(targetUserId)) {
                    viewHolder.tv_comment_postContent.setText(postContent);
                } else {
                    String targetUserNickName = Utils.displayName(targetUserId);
                    if (targetUserId.equals(AppConfig.USER_ID)) {
                        targetUserNickName = "我";
                    }
                    Spanned spanned = Html.fromHtml("回复<font color='#FF5C38'>" + targetUserNickName + "</font>:" + postContent);
                    viewHolder.tv_comment_postContent.setText(spanned);
                }
                String creationDate = comment.optString("creationDate");
                viewHolder.tv_comment_creationDate.setText(creationDate);

                // The click handlers re-read the comment when tapped, using the position captured
                // at bind time.
                viewHolder.cniv_user_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JSONObject comment = mAdapterData.get(position - mHeaderCount);
                        String userId = comment.optString("userId");
                        MainActivity.instance.onClickRecommendItem("ViewUser", userId);
                    }
                });

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JSONObject comment = mAdapterData.get(position - mHeaderCount);
                        String tempUserId = comment.optString("userId");
                        // Tapping your own comment does nothing. Tapping someone else's makes the
                        // next send a reply to it, with that user's name in the hint.
                        if (AppConfig.USER_ID.equals(tempUserId)) {
                            //是自己的回复
                        } else {
                            //其他用户的回复
                            toCommentId = comment.optString("id");//赋值回复的目标评论的id
                            submitTargetUserId = comment.optString("userId");//发表评论的目标用户id
                            et_input_content.setHint("回复" + displayName + ":");
                            et_input_content.setFocusable(true);
                            et_input_content.setFocusableInTouchMode(true);
                            et_input_content.requestFocus();
                            et_input_content.findFocus();
                            KeyboardUtils.toggleSoftInput(et_input_content);
                        }
                    }
                });

                viewHolder.tv_comment_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        final JSONObject comment = mAdapterData.get(position - mHeaderCount);
                        try {
                            // The comment id is read before the dialog opens, so a comment without
                            // an id shows no dialog. Confirming sends the data index, which is
                            // position minus the header count.
                            final String id = comment.getString("id");
                            new android.app.AlertDialog.Builder(RunCircleDetailActivity.this)
                                    .setTitle("删除提示")
                                    .setMessage("您确定要删除吗？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            queryRemoveComment(id, position - mHeaderCount);
                                        }
                                    }).setNegativeButton("取消", null).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Before the detail arrives mHeaderCount is 0, so an empty list shows no rows. Once
            // the detail is loaded there is always at least the header row.
            return mAdapterData.size() + mHeaderCount;
        }

        /**
         * position is an index into the comment data, not an adapter position. The whole list is
         * redrawn, so the header also shows its updated comment count.
         */
        protected void remove(int position) {
            mAdapterData.remove(position);
            notifyDataSetChanged();
        }

        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        /**
         * Uses the same index convention as remove. The full redraw also refreshes the header's
         * comment count.
         */
        public void add(JSONObject jsonObject, int pos) {
            mAdapterData.add(pos, jsonObject);
            notifyDataSetChanged();
        }

        private void addAll(List<JSONObject> commentsList) {
            // New rows are announced at adapter positions after the header. For example, with one
            // header and 12 comments present, a new page of 12 is reported as inserted from
            // position 13.
            int start = mAdapterData.size() + mHeaderCount;
            mAdapterData.addAll(mAdapterData.size(), commentsList);
            notifyItemRangeInserted(start, commentsList.size());
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type. That lets onCreateViewHolder recognise header
            // rows by position, and a pooled holder is only reused at the same position.
            return position;
        }

        /**
         * Binds the post header and owns the like and unlike requests. Those requests update the
         * bean, the like icon, the count and the liked-users grid in place, without rebinding the
         * row.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {
            CircleNetworkImageView cniv_header;
            TextView tv_nick_name, tv_content;
            CircleNetworkImageView cniv_type_activity;
            TextView tv_action_title;
            LinearLayout ll_action_title;
            LinearLayout ll_photo_group;
            TextView tv_creationDate, tv_commentNumber;
            ImageView iv_commentNumber;
            TextView tv_favoriteNumber;
            ImageView iv_favoriteNumber;
            LinearLayout ll_comment_detail_favorite;
            RecyclerView recycler_view_favorite;

            HeaderViewHolder(View itemView) {
                super(itemView);
                cniv_header = (CircleNetworkImageView) itemView.findViewById(R.id.cniv_header);
                tv_nick_name = (TextView) itemView.findViewById(R.id.tv_nick_name);
                tv_content = (TextView) itemView.findViewById(R.id.tv_content);
                cniv_type_activity = (CircleNetworkImageView) itemView.findViewById(R.id.cniv_type_activity);
                tv_action_title = (TextView) itemView.findViewById(R.id.tv_action_title);
                ll_action_title = (LinearLayout) itemView.findViewById(R.id.ll_action_title);
                ll_photo_group = (LinearLayout) itemView.findViewById(R.id.ll_photo_group);
                tv_creationDate = (TextView) itemView.findViewById(R.id.tv_creationDate);
                tv_commentNumber = (TextView) itemView.findViewById(R.id.tv_commentNumber);
                iv_commentNumber = (ImageView) itemView.findViewById(R.id.iv_commentNumber);
                tv_favoriteNumber = (TextView) itemView.findViewById(R.id.tv_favoriteNumber);
                iv_favoriteNumber = (ImageView) itemView.findViewById(R.id.iv_favoriteNumber);

                ll_comment_detail_favorite = (LinearLayout) itemView.findViewById(R.id.ll_comment_detail_favorite);
                recycler_view_favorite = (RecyclerView) itemView.findViewById(R.id.recycler_view_favorite);
                // Each new header holder creates a fresh liked-users adapter and points the
                // activity field at it, so queryFavoriteUserList and the like handlers fill this
                // holder's 8-column grid.
                mAdapter_favorite = new MyFavoriteAdapter(mContext);//点赞管理适配器
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 8);
                recycler_view_favorite.setLayoutManager(gridLayoutManager);
                commonItemDecoration = new CommonItemDecoration(5, 8, 8, 8, 8, 8);
                recycler_view_favorite.addItemDecoration(commonItemDecoration);
                recycler_view_favorite.setAdapter(mAdapter_favorite);
                // The liked users are requested as soon as the header holder exists, before its
                // first bind.
                queryFavoriteUserList(ll_comment_detail_favorite);//获取详情时，直接加载了，点赞用户列表

                cniv_header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.instance.onClickRecommendItem("ViewUser", runCircleDetailBean.getUserId());
                    }
                });

                iv_favoriteNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean's favorite flag picks the request: a liked post is unliked, any
                        // other post is liked.
                        if (runCircleDetailBean.getFavorite()) {//已赞可取消
                            LogUtils.d(TAG, "favorite:" + runCircleDetailBean.getFavorite());

                            queryAbolishFavorite(runCircleDetailBean.getFeedId(), ll_comment_detail_favorite);

                        } else {//非本人赞过
                            LogUtils.d(TAG, "favorite:" + runCircleDetailBean.getFavorite());

                            queryfavorite(runCircleDetailBean.getFeedId(), ll_comment_detail_favorite);

                        }
                    }
                });
                // The comment icon restores the default hint and opens the keyboard. It does not
                // reset toCommentId.
                iv_commentNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        et_input_content.setHint("说点什么吧");
                        et_input_content.setFocusable(true);
                        et_input_content.setFocusableInTouchMode(true);
                        et_input_content.requestFocus();
                        et_input_content.findFocus();
                        KeyboardUtils.toggleSoftInput(et_input_content);
                    }
                });
            }

            /**
             * On success, each entry in favoriteUserList with the current user's id is removed
             * from both the list and the adapter at the same index. The bean's flag and count are
             * then updated, and the grid is hidden when the count reaches 0.
             */
            private void queryAbolishFavorite(final String feedId, final LinearLayout ll_comment_detail_favorite) {
                UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/circle/support/abolish", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "queryAbolishFavorite-response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                            if (success) {
                                for (int i = 0; i < favoriteUserList.size(); i++) {
                                    String favoriteId = NullableJSONObjectUtils.getString(favoriteUserList.get(i), "userId");
                                    if (favoriteId.equals(AppConfig.USER_ID)) {
                                        mFavoritePosition = i;
                                        favoriteUserList.remove(mFavoritePosition);
                                        mAdapter_favorite.remove(mFavoritePosition, 1);
                                    }
                                }
                                runCircleDetailBean.setFavorite(false);
                                // For example, a count of 3 becomes 2 and stays visible, while a
                                // count of 1 becomes 0 and hides the grid and the number.
                                int favoriteNumber = runCircleDetailBean.getFavoriteNumber() - 1;
                                runCircleDetailBean.setFavoriteNumber(favoriteNumber);
                                iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_false);
                                if (favoriteNumber > 0) {
                                    ll_comment_detail_favorite.setVisibility(View.VISIBLE);
                                    tv_favoriteNumber.setVisibility(View.VISIBLE);
                                    tv_favoriteNumber.setText(String.valueOf(favoriteNumber));
                                } else {
                                    ll_comment_detail_favorite.setVisibility(View.GONE);
                                    tv_favoriteNumber.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                // error
                                Utils.toastMessage(RunCircleDetailActivity.this, "取消点赞失败，请稍后重试！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.d(TAG, "queryAbolishFavorite-error:" + error.toString());
                        Utils.toastMessage(RunCircleDetailActivity.this, "取消点赞失败，请稍后重试！");
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                        Map<String, String> params = Utils.getBaseParams();
                        params.put("feedId", feedId);
                        if (orgId != null && !("".equals(orgId))) {
                            params.put("groupId", orgId);
                        }
                        LogUtils.d(TAG, "queryAbolishFavorite-getParams:" + params.toString());
                        return params;
                    }
                };
                requestQueue.add(request);
            }

            /**
             * On success the bean is marked liked and its count raised. The current user's entry,
             * built from AppConfig.SELFINFO, is appended to the adapter and then to the list, both
             * at the old list size, which keeps them aligned.
             */
            private void queryfavorite(final String feedId, final LinearLayout ll_comment_detail_favorite) {

                UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/circle/support/feed", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "queryfavorite-response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                            if (success) {
                                runCircleDetailBean.setFavorite(true);
                                int favoriteNumber = runCircleDetailBean.getFavoriteNumber() + 1;
                                runCircleDetailBean.setFavoriteNumber(favoriteNumber);
                                iv_favoriteNumber.setImageResource(R.drawable.ic_run_circle_favorite_true);
                                if (favoriteNumber > 0) {
                                    ll_comment_detail_favorite.setVisibility(View.VISIBLE);
                                    tv_favoriteNumber.setVisibility(View.VISIBLE);
                                    tv_favoriteNumber.setText(String.valueOf(favoriteNumber));
                                    JSONObject tempFavoriteJSON = new JSONObject();
                                    tempFavoriteJSON.put("userId", AppConfig.USER_ID);
                                    tempFavoriteJSON.put("nickName", AppConfig.SELFINFO.getNickName());
                                    tempFavoriteJSON.put("portraitSmall", AppConfig.SELFINFO.getPortraitSmall());
                                    mAdapter_favorite.add(tempFavoriteJSON, favoriteUserList.size());
                                    favoriteUserList.add(favoriteUserList.size(), tempFavoriteJSON);
                                } else {
                                    ll_comment_detail_favorite.setVisibility(View.GONE);
                                    tv_favoriteNumber.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                // error
                                Utils.toastMessage(RunCircleDetailActivity.this, "点赞失败，请稍后重试！");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.d(TAG, "queryfavorite-error:" + error.toString());
                        Utils.toastMessage(RunCircleDetailActivity.this, "点赞失败，请稍后重试！");
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                        Map<String, String> params = Utils.getBaseParams();
                        params.put("feedId", feedId);
                        if (orgId != null && !("".equals(orgId))) {
                            params.put("groupId", orgId);
                        }
                        LogUtils.d(TAG, "queryfavorite-getParams:" + params.toString());
                        return params;
                    }
                };
                requestQueue.add(request);
            }
        }

        private class ContentViewHolder extends RecyclerView.ViewHolder {
            TextView tv_comment_nikeName;
            TextView tv_comment_postContent;
            TextView tv_comment_delete;
            TextView tv_comment_creationDate;
            TextView tv_dividing_line;
            CircleNetworkImageView cniv_user_head;

            ContentViewHolder(View itemView) {
                super(itemView);
                cniv_user_head = (CircleNetworkImageView) itemView.findViewById(R.id.cniv_user_head);
                tv_comment_nikeName = (TextView) itemView.findViewById(R.id.tv_comment_nikeName);
                tv_comment_delete = (TextView) itemView.findViewById(R.id.tv_comment_delete);
                tv_comment_postContent = (TextView) itemView.findViewById(R.id.tv_comment_postContent);
                tv_comment_creationDate = (TextView) itemView.findViewById(R.id.tv_comment_creationDate);
                tv_dividing_line = (TextView) itemView.findViewById(R.id.tv_dividing_line);
            }
        }

    }

    /**
     * Holds the report confirmation dialog shown most recently.
     */
    AlertDialog sendDialog;

    /**
     * Only non-owners get this menu, as decided in the detail response. The first sheet offers a
     * single report option; tapping it opens a second sheet of reasons, each sending its reason
     * constant.
     */
    @Override
    protected void onMoreChoose() {
        super.onMoreChoose();
        new BaseBottomDialog.Builder(mContext)
                .setCancelText("取消", 0xff3A8AFF)
                .addOption("举报", 0xffff0000, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        new BaseBottomDialog.Builder(mContext)
                                .setCancelText("取消", 0xff3A8AFF)
                                .addOption("违法信息", 0xff3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        reportRunCircleDetail(BREAK_LAW);
                                    }
                                })
                                .addOption("广告信息", 0xff3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        reportRunCircleDetail(ADVERTISEMENT);
                                    }
                                })
                                .addOption("活动作弊", 0xff3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        reportRunCircleDetail(CHEAT);
                                    }
                                })
                                .addOption("其他", 0xff3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                                    @Override
                                    public void onOptionClick() {
                                        reportRunCircleDetail(OTHER);
                                    }
                                })
                                .create().show();
                    }
                })
                .create().show();
    }

    /**
     * Sends a JSON report for this post with empty text and images and the chosen reason. The
     * loading dialog is closed on every outcome.
     */
    private void reportRunCircleDetail(int reasonType) {
        LoadingDialogUtils.showLoadingDialog(mContext);
        try {
            JSONObject params = Utils.getBaseJsonObj();
            params.put("reasonContent", "");
            params.put("reasonImgs", "");
            // reasonType is sent as a string; for example, CHEAT becomes "0".
            params.put("reasonType", String.valueOf(reasonType));
            params.put("targetType", "RunCircle");
            params.put("targetId", runCircleDetailBean.getFeedId());
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ServerUrl.BASE_URL + "/report/save", params, response -> {
                LogUtils.d(TAG, "reportRunCircleDetail--response:" + response.toString());
                if (response.optBoolean("success")) {
                    LoadingDialogUtils.closeLoadingDialog();
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_normal, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyDialog);
                    // The confirmation cannot be dismissed by tapping outside it; only its close
                    // text leads out.
                    builder.setCancelable(false);// 设置点击屏幕Dialog不消失
                    builder.setView(contentView);
                    TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_dialog_normal_confirm);
                    TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_dialog_normal_cancel);
                    TextView tv_num = (TextView) contentView.findViewById(R.id.tv_dialog_normal_title);
                    tv_num.setText("感谢您的反馈，数字心动会在审核后进行处理");
                    tv_confirm.setVisibility(View.GONE);
                    tv_cancel.setText("关闭");
                    tv_cancel.setOnClickListener(new RunCircleDetailActivityClosure19(this));
                    sendDialog = builder.create();
                    sendDialog.show();
                    // The dialog window is sized to two thirds of the display width with wrapped
                    // height. For example, a 1080 px wide display gives 720 px.
                    int width = Utils.getDisplayWidth(mContext);
                    sendDialog.getWindow().setGravity(Gravity.CENTER);
                    sendDialog.getWindow().setLayout(width * 2 / 3, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    LoadingDialogUtils.closeLoadingDialog();
                    Utils.toastMessage(mContext, "举报失败，请稍后重试！");
                }
            }, error -> {
                LogUtils.d(TAG, "queryRemoveComment--onErrorResponse:" + String.valueOf(error));
                Utils.toastMessage(mContext, "举报失败，请稍后重试！");
                LoadingDialogUtils.closeLoadingDialog();
            });
            SApplication.getRequestQueue().add(request);
        } catch (JSONException e) {
            Utils.toastMessage(mContext, "举报失败，请稍后重试！");
            LoadingDialogUtils.closeLoadingDialog();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. One tap outside the input bar hides the keyboard, makes the
        // field non-focusable, clears any typed text and resets the reply target, and then the
        // event continues through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(ev)) {
                KeyboardUtils.hideKeyboard(getCurrentFocus());
                et_input_content.setFocusable(false);
                et_input_content.setText("");
                et_input_content.setHint("说点什么吧");
                toCommentId = "0";//隐藏键盘的同时，恢复toCommentId
                submitTargetUserId = "";//离开后目标用户id置空
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go straight to the window, and fall back to onTouchEvent when no view
        // consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }



    /**
     * Returns false only when the touch lies strictly between the bar's left and right edges and
     * below its top edge, in window coordinates. For example, with the bar at x 0–1080 and top
     * 1700, a touch at (500, 1800) keeps the keyboard and one at (500, 900) hides it.
     */
    public boolean isShouldHideInput(MotionEvent ev) {
        int[] leftTop = {0, 0};
        rl_comment_send.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + rl_comment_send.getHeight();
        int right = left + rl_comment_send.getWidth();
        boolean isInComment_send = ev.getX() > left && ev.getX() < right && ev.getY() > top;
        return !isInComment_send;
    }

    /**
     * position is the tapped thumbnail's index and becomes the first page shown.
     */
    private void showImageDetail(int position) {

        View vPopWin = View.inflate(mContext, R.layout.popup_albums_image_detail, null);
        ViewPager vpAlbums = (ViewPager) vPopWin.findViewById(R.id.vp_albums);
        final PopupWindow popupWindow = new PopupWindow(vPopWin, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        List<View> mViews = new ArrayList<>();

        List<String> listSmallPicPath;
        List<String> listArtworkPath = runCircleDetailBean.getArtworkPath();
        // Full-size artwork paths are used when the bean has any; otherwise the small pictures are
        // shown.
        if (listArtworkPath.size() > 0) {
            listSmallPicPath = runCircleDetailBean.getArtworkPath();
        } else {
            listSmallPicPath = runCircleDetailBean.getSmallPicPath();
        }
        for (int i = 0; i < listSmallPicPath.size(); i++) {
            RelativeLayout mViewsLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.popup_chat_image_detail, null, false);
            CustomNetworkImageView cniv_chat_image_detail = (CustomNetworkImageView) mViewsLayout.findViewById(R.id.cniv_chat_image_detail);
            cniv_chat_image_detail.setDefaultImageResId(R.drawable.ease_default_image);
            cniv_chat_image_detail.setErrorImageResId(R.drawable.ease_default_image);
            cniv_chat_image_detail.setImageUrl(ServerUrl.BASE_URL + listSmallPicPath.get(i), imageLoader);
            // Tapping any page closes the viewer.
            cniv_chat_image_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });
            mViews.add(mViewsLayout);
        }
        MyAlbumsPagerAdapter expressionAdapter = new MyAlbumsPagerAdapter(mViews);
        vpAlbums.setAdapter(expressionAdapter);
        vpAlbums.setCurrentItem(position);
        // The popup fills the screen on a dark background, takes focus and closes on outside
        // touches. With clipping disabled, it can extend past the screen edges. It is centred on
        // the window that holds the comment list.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xff222222));
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(recycler_view_comment_detail, Gravity.CENTER, 0, 0);
    }

    /**
     * albums图片适配
     */
    private class MyAlbumsPagerAdapter extends PagerAdapter {

        /**
         * All page views are built up front by showImageDetail; the pager only attaches and
         * detaches them.
         */
        private List<View> mAlbumsList;

        public MyAlbumsPagerAdapter(List<View> list) {
            mAlbumsList = list;
        }

        @Override
        public int getCount() {
            return mAlbumsList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view itself serves as the page key, which is why isViewFromObject compares by
            // identity.
            container.addView(mAlbumsList.get(position));
            return mAlbumsList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mAlbumsList.get(position));
        }
    }


    /**
     * Backs the liked-users grid. Its callers keep its data index-aligned with favoriteUserList.
     */
    private class MyFavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<JSONObject> mAdapterData;
        private Context mContext;

        private MyFavoriteAdapter(Context context) {
            mAdapterData = new ArrayList<>();
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_detail_favorite, parent, false);
            return new MyFavoriteHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MyFavoriteHolder viewHolder = (MyFavoriteHolder) holder;
            final String userId = mAdapterData.get(position).optString("userId");
            viewHolder.cniv_favorite_head.setDefaultImageResId(R.drawable.ic_user_head_default);
            viewHolder.cniv_favorite_head.setErrorImageResId(R.drawable.ic_user_head_default);
            // Each head is looked up in the local Realm cache and copied out before the instance
            // closes. Users with no cached entry keep the default head image.
            Realm defaultInstance = Realm.getDefaultInstance();
            UserBasicInfo userBasicInfo = defaultInstance.where(UserBasicInfo.class).equalTo("userId", userId).findFirst();
            if (userBasicInfo != null) {
                UserBasicInfo senderBasicInfo = defaultInstance.copyFromRealm(userBasicInfo);
                defaultInstance.close();
                viewHolder.cniv_favorite_head.setImageUrl(ServerUrl.BASE_URL + senderBasicInfo.getPortraitSmall(), imageLoader);
            } else {
                defaultInstance.close();
            }
            viewHolder.cniv_favorite_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.instance.onClickRecommendItem("ViewUser", userId);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        /**
         * Removing at the same index count times deletes a consecutive run, because each removal
         * shifts the rest left. For example, remove(2, 2) drops the items that were at indices 2
         * and 3.
         */
        protected void remove(int position, int count) {
            for (int i = 0; i < count; i++) {
                mAdapterData.remove(position);
            }
            notifyItemRangeRemoved(position, count);
        }

        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        public void add(JSONObject jsonObject, int pos) {
            mAdapterData.add(pos, jsonObject);
            notifyItemInserted(pos);
        }

        /**
         * 加载数据
         */
        private void addAll(List<JSONObject> commentsList) {
            // New items are announced at the old end of the list; for example, 5 existing items
            // plus 3 new ones report an insert of 3 at position 5.
            int start = mAdapterData.size();
            mAdapterData.addAll(mAdapterData.size(), commentsList);
            notifyItemRangeInserted(start, commentsList.size());
        }


        private class MyFavoriteHolder extends RecyclerView.ViewHolder {

            private CircleNetworkImageView cniv_favorite_head;

            public MyFavoriteHolder(View itemView) {
                super(itemView);
                cniv_favorite_head = (CircleNetworkImageView) itemView.findViewById(R.id.cniv_favorite_head);
            }
        }

    }

    /**
     * Adds spacing between grid or list items. Edge items get the outer margins, and each inner
     * side gets half the horizontal gap, so two neighbours together make roughly the full gap.
     */
    public class CommonItemDecoration extends RecyclerView.ItemDecoration {
        private int horizontalSpace;
        private int verticalSpace;
        private int leftMargin;
        private int topMargin;
        private int rightMargin;
        private int bottomMargin;

        /**
         * Uses zero outer margins.
         */
        public CommonItemDecoration(int horizontalSpace, int verticalSpace) {
            this(horizontalSpace, verticalSpace, 0, 0, 0, 0);
        }

        /**
         * Applies one margin to all four sides.
         */
        public CommonItemDecoration(int horizontalSpace, int verticalSpace, int itemMargin) {
            this(horizontalSpace, verticalSpace, itemMargin, itemMargin, itemMargin, itemMargin);
        }

        public CommonItemDecoration(int horizontalSpace, int verticalSpace, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
            this.horizontalSpace = horizontalSpace;
            this.verticalSpace = verticalSpace;
            this.leftMargin = leftMargin;
            this.topMargin = topMargin;
            this.rightMargin = rightMargin;
            this.bottomMargin = bottomMargin;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Offsets are computed from the adapter position and the total count, so each depends
            // on the item's place in the whole data set.
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int itemCount = parent.getAdapter().getItemCount();

            // GridLayoutManager extends LinearLayoutManager, so it has to be tested first or grids
            // would take the list branch. A StaggeredGridLayoutManager gets no offsets.
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                int spanCount = layoutManager.getSpanCount();
                if (GridLayoutManager.VERTICAL == layoutManager.getOrientation()) {
                    //垂直方向的网格布局
                    if (spanCount == 1) {//一列时的处理
                        verticalColumnOne(outRect, childAdapterPosition, itemCount);
                    } else {//多列的处理
                        verticalColumnMulti(outRect, childAdapterPosition, itemCount, spanCount);
                    }
                } else if (layoutManager.getOrientation() == GridLayoutManager.HORIZONTAL) {
                    //水平方向的网格布局
                    if (spanCount == 1) {//一行时的处理
                        horizontalColumnOne(outRect, childAdapterPosition, itemCount);
                    } else {//多行的处理
                        horizontalColumnMulti(outRect, childAdapterPosition, itemCount, spanCount);
                    }
                }
            } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                //垂直（VERTICAL）或水平（HORIZONTAL）排列的列表布局
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                if (LinearLayoutManager.VERTICAL == layoutManager.getOrientation()) {
                    verticalColumnOne(outRect, childAdapterPosition, itemCount);
                } else if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    horizontalColumnOne(outRect, childAdapterPosition, itemCount);
                }
            } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                //错列网格布局
            }
        }

        /**
         * Single column: the first item gets topMargin, later items get verticalSpace above them,
         * and the last item also gets bottomMargin. A one-item list takes only the first branch,
         * so that item gets no bottomMargin.
         */
        private void verticalColumnOne(Rect outRect, int position, int itemCount) {
            if (position == 0) {//第一个需要头部偏移
                outRect.set(leftMargin, topMargin, rightMargin, 0);
            } else if ((position == itemCount - 1)) {//最后一个需要底部偏移
                outRect.set(leftMargin, verticalSpace, rightMargin, bottomMargin);
            } else {
                outRect.set(leftMargin, verticalSpace, rightMargin, 0);
            }
        }

        private void verticalColumnMulti(Rect outRect, int position, int itemCount, int spanCount) {
            // lineCount is the number of rows rounded up; for example, 10 items in 8 columns make
            // 2 rows.
            int lineCount = itemCount / spanCount + (itemCount % spanCount == 0 ? 0 : 1);
            // spanIndex is 1 in the first column and 0 in the last. With 8 columns, position 0
            // gives 1, position 7 gives 0, and position 8 starts row 1 with 1 again.
            int spanIndex = (position + 1) % spanCount;
            int line = position / spanCount;
            if (spanIndex == 1) {//---------------处于第一列
                // With the grid built in HeaderViewHolder (gap 5, margins 8), the first item gets
                // left 8, top 8 and right 5 / 2 = 2 by integer division. Its bottom is 8 only when
                // it sits in the last row.
                outRect.set(leftMargin, (line == 0) ? topMargin : verticalSpace, horizontalSpace / 2, (line == lineCount - 1) ? bottomMargin : 0);
            } else if (spanIndex == 0) {//--------处于最后一列
                outRect.set(horizontalSpace / 2, (line == 0) ? topMargin : verticalSpace, rightMargin, (line == lineCount - 1) ? bottomMargin : 0);
            } else {//----------------------------处于其他列
                outRect.set(horizontalSpace / 2, (line == 0) ? topMargin : verticalSpace, horizontalSpace / 2, (line == lineCount - 1) ? bottomMargin : 0);
            }
        }

        /**
         * Single row: the first item gets leftMargin, the last gets rightMargin, inner sides get
         * half the horizontal gap, and every item gets both topMargin and bottomMargin.
         */
        private void horizontalColumnOne(Rect outRect, int position, int itemCount) {
            if (position == 0) {//第一个需要左方偏移
                outRect.set(leftMargin, topMargin, horizontalSpace / 2, bottomMargin);
            } else if ((position == itemCount - 1)) {//最后一个需要右方偏移
                outRect.set(horizontalSpace / 2, topMargin, rightMargin, bottomMargin);
            } else {
                outRect.set(horizontalSpace / 2, topMargin, horizontalSpace / 2, bottomMargin);
            }
        }

        private void horizontalColumnMulti(Rect outRect, int position, int itemCount, int spanCount) {
            // In a horizontal grid the spans are rows: columnCount is the column total rounded up,
            // and spanIndex gives the row within a column. For example, 10 items in 4 rows make 3
            // columns.
            int columnCount = itemCount / spanCount + (itemCount % spanCount == 0 ? 0 : 1);
            int spanIndex = (position + 1) % spanCount;
            int column = position / spanCount;

            if (spanIndex == 1) {//---------------处于第一行
                // The first row gets topMargin and no bottom offset. Lower rows get verticalSpace
                // above them, and the last row also gets bottomMargin. The first and last columns
                // take the left and right margins.
                outRect.set((column == 0) ? leftMargin : horizontalSpace / 2, topMargin, (column == columnCount - 1) ? rightMargin : horizontalSpace / 2, 0);
            } else if (spanIndex == 0) {//--------处于最后一行
                outRect.set((column == 0) ? leftMargin : horizontalSpace / 2, verticalSpace, (column == columnCount - 1) ? rightMargin : horizontalSpace / 2, bottomMargin);
            } else {//----------------------------处于其他行
                outRect.set((column == 0) ? leftMargin : horizontalSpace / 2, verticalSpace, (column == columnCount - 1) ? rightMargin : horizontalSpace / 2, 0);
            }
        }
    }
}
