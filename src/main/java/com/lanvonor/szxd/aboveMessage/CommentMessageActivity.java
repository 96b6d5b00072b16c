/*
 * Shows a paged list of like, comment and request notifications, fetched from the server's
 * recent-comment endpoint, in a pull-to-refresh RecyclerView. initView wires the refresh layout so
 * that pull-down resets page to 0 and pull-up increments it, each after a 100 ms delay, and both
 * call queryCommentRecent. That method posts page and size with Volley, parses the "value" array
 * into beans and appends them to the inner adapter. The refreshType field is shared by the
 * listeners and the response callbacks: it picks whether the header or the footer is finished, and
 * whether old rows are cleared first. Pending request rows open a contact details screen for a
 * result, and the returned decision comes back as a change payload that rewrites the row's
 * targetId before it is rebound.
 */
package com.lanvonor.szxd.aboveMessage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.CommentMessageBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点赞评论消息页面
 */
public class CommentMessageActivity extends BaseTitleActivity {

    private final String TAG = getClass().getSimpleName();
    /**
     * Request code used by pending request rows when they call startActivityForResult, and matched
     * again in onActivityResult to recognise the returned decision.
     */
    private static final int REQUEST_CODE_REQUEST_MSG = 14;
    private SmartRefreshLayout srl_comment_message;
    private RecyclerView rv_comment_message;
    /**
     * Scratch list reused for each response: it is cleared and refilled with one page, then copied
     * onto the end of the adapter's own list, so it holds at most the latest page.
     */
    private List<CommentMessageBean> messageBeanList = new ArrayList<>();
    private MyAdapter myAdapter;
    // 刷新类型(0:初始化、1：刷新 2：上拉加载下一页)
    private int refreshType = 0;
    /**
     * Page size sent with every request.
     */
    private int size = 20;
    /**
     * Zero-based page index sent with each request; refresh sets it back to 0 and load more adds
     * one, so after two pull-ups the server receives page=2 and size=20.
     */
    private int page = 0;

    //加载用户头像图片缓存
    private ImageLoader imageLoader;

    /**
     * Static reference set in initView and cleared in onDestroy, so it is non-null only while this
     * activity is alive.
     */
    protected static CommentMessageActivity instance;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_comment_message, null);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("点赞评论消息");
        isShowBack(true);
        instance = this;
        srl_comment_message = (SmartRefreshLayout) findView(R.id.srl_comment_message);
        rv_comment_message = (RecyclerView) findView(R.id.rv_comment_message);
        // Avatar images are loaded through the application-wide image loader, which the adapter
        // reads when binding each row.
        imageLoader = SApplication.getImageLoader();
        myAdapter = new MyAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_comment_message.setLayoutManager(linearLayoutManager);
        rv_comment_message.setAdapter(myAdapter);
        // With auto load disabled, the next page is requested only when the user actually pulls
        // the footer up.
        srl_comment_message.setEnableAutoLoadMore(false);
        srl_comment_message.setRefreshHeader(new ClassicsHeader(this));
        srl_comment_message.setRefreshFooter(new ClassicsFooter(this));
        // 刷新
        srl_comment_message.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After a 100 ms delay the runnable marks this as a refresh and resets the page
                // before querying, so the response replaces the rows instead of appending to them.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshType = 1;
                        page = 0;
                        queryCommentRecent();
                    }
                }, 100L);
            }
        });
        // 加载更多
        srl_comment_message.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Marks the call as load more and advances the page; the response then
                        // appends rows and finishes the footer rather than the header.
                        refreshType = 2;
                        page++;
                        queryCommentRecent();
                    }
                }, 100L);
            }
        });
        //首次请求数据
        queryCommentRecent();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details screen returns its decision under "acceptOrRefuse" together with the row
        // position it was given; the decision string is passed as a change payload, which routes
        // to the three-argument onBindViewHolder, and that method stores it as the bean's
        // targetId. A result of "1", for example, makes the row show 已同意.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_REQUEST_MSG) {
                String resultTargetId = data.getStringExtra("acceptOrRefuse");
                int position = data.getIntExtra("position", -1);
                myAdapter.notifyItemChanged(position, resultTargetId);
            }
        }
    }

    /**
     * 显示最近点赞评论列表接口
     */
    protected void queryCommentRecent() {
        // The loading dialog opens on every query and is closed first thing in both the success
        // and the error listener.
        LoadingDialogUtils.showLoadingDialog(this);
        UTF8StringRequest queryCommentRecent = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL
                + "/diaryComment/recent", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.i(TAG, "queryCommentRecent--onResponse:" + response);
                // The header or footer is finished before parsing, so the refresh animation ends
                // even if parsing later throws; a type 0 call has nothing to finish.
                if (refreshType == 1) {
                    srl_comment_message.finishRefresh(0, true);
                } else if (refreshType == 2) {
                    srl_comment_message.finishLoadMore();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    if (success) {
                        // Only the scratch list is cleared here; the adapter keeps its rows unless
                        // this is a refresh.
                        messageBeanList.clear();
                        JSONArray jsonArray = jsonObject.optJSONArray("value");
                        // For a non-empty page every item becomes a bean. A refresh empties the
                        // adapter first so that page 0 replaces the list, while a load more
                        // appends after the existing rows.
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                CommentMessageBean messageBean = new CommentMessageBean();
                                messageBean.setId(jsonObject1.optString("id"));
                                messageBean.setFromUser(jsonObject1.optString("fromUser"));
                                messageBean.setToUser(jsonObject1.optString("toUser"));
                                messageBean.setUserId(jsonObject1.optString("userId"));
                                messageBean.setNickName(jsonObject1.optString("nickName"));
                                messageBean.setPortraitSmall(jsonObject1.optString("portraitSmall"));
                                // Missing times default to 0; targetDate is treated as seconds,
                                // since the adapter multiplies it by 1000 before building a
                                // DateTime.
                                messageBean.setCreateTime(jsonObject1.optLong("createTime", 0));
                                messageBean.setTargetDate(jsonObject1.optLong("targetDate", 0));
                                messageBean.setType(jsonObject1.optString("type"));
                                messageBean.setComment(jsonObject1.optString("comment"));
                                messageBean.setTargetType(jsonObject1.optString("targetType"));
                                messageBean.setTargetId(jsonObject1.optString("targetId"));
                                messageBean.setRemarkName(jsonObject1.optString("remarkName"));
                                messageBeanList.add(messageBean);
                            }
                            if (refreshType == 1) {
                                myAdapter.removeAll();
                            }
                            myAdapter.addAll(messageBeanList);
                        } else {
                            // On an empty page, load more finishes the footer in its no-more-data
                            // state and shows a toast. An initial load or a refresh instead turns
                            // load more off and leaves the adapter's rows as they are.
                            if (refreshType == 2) {
                                // Arguments are zero delay, success and no more data.
                                srl_comment_message.finishLoadMore(0, true, true);
                                Utils.toastMessage(CommentMessageActivity.this, "已加载全部数据！");
                            } else {
                                srl_comment_message.setEnableLoadMore(false);
                            }
                        }
                    } else {
                        // When success is false, the server's message text is shown to the user as
                        // a toast.
                        String value = jsonObject.optString("message");
                        Utils.toastMessage(CommentMessageActivity.this, value);
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed and logged; the refresh header and footer were
                    // already finished above.
                    e.printStackTrace();
                    LogUtils.i(TAG, "queryCommentRecent--onResponse--JSONException:" + e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the dialog closes and the header or footer is finished in its
                // failed state; the rows and the page counter stay as they were.
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.i(TAG, "queryCommentRecent--onErrorResponse--error:" + error.getMessage());
                if (refreshType == 1) {
                    srl_comment_message.finishRefresh(0, false);
                } else if (refreshType == 2) {
                    srl_comment_message.finishLoadMore(false);
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The shared base parameters from Utils are extended with paging fields; lastId is
                // always sent as an empty string, so the position in the list comes from page and
                // size alone.
                Map<String, String> mapParams = Utils.getBaseParams();
                mapParams.put("lastId", "");
                mapParams.put("page", String.valueOf(page));
                mapParams.put("size", String.valueOf(size));
                LogUtils.i(TAG, "queryCommentRecent--getParams:" + mapParams.toString());
                return mapParams;
            }
        };
        // The request goes on the application-wide Volley queue, which delivers both listeners on
        // the main thread, so they can touch views directly.
        SApplication.getRequestQueue().add(queryCommentRecent);
    }

    @Override
    public void processClick(View v) {

    }

    @Override
    protected void onBack() {
        LogUtils.d(TAG, "onBack");
        // RESULT_OK is set before going back, so the calling screen always receives OK when this
        // page is closed this way.
        setResult(RESULT_OK);
        super.onBack();
    }

    /**
     * Owns its own list of beans, separate from messageBeanList, and builds every row from one
     * layout and holder type.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private int LIKE_TYPE = 0;
        private int COMMENT_TYPE = 1;
        private int COACH_REAUSET = 2;
        private int FRIEND_REQUEST = 3;

        private Context context;
        private List<CommentMessageBean> commentMessageBeans = new ArrayList<>();

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the position itself, so a holder created for one position is reused
            // only for a position that reports the same type.
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater from = LayoutInflater.from(context);
            // The row layout is inflated without a parent.
            View view = from.inflate(R.layout.item_comment_message_content, null);
            PraiseViewHolder praiseViewHolder = new PraiseViewHolder(view);
            return praiseViewHolder;
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof PraiseViewHolder) {
                PraiseViewHolder viewHolder = (PraiseViewHolder) holder;
                // The first row hides its dividing line, and every other row shows it.
                if (position == 0) {
                    viewHolder.tv_dividing_line.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_dividing_line.setVisibility(View.VISIBLE);
                }
                CommentMessageBean messageBean = commentMessageBeans.get(position);
                String type = messageBean.getType();
                String targetId = messageBean.getTargetId();
                String targetType = messageBean.getTargetType();//targetType = run 通知对象为运动 targetType = diary 通知对象为日程
                // Status and check visibility and the click listener are reset before branching,
                // so a rebound holder does not keep the state of an earlier row type.
                viewHolder.tv_comment_status.setVisibility(View.VISIBLE);
                viewHolder.tv_comment_check.setVisibility(View.GONE);
                viewHolder.itemView.setOnClickListener(null);
                // For request rows, targetId holds a status number rather than an id. 0 shows
                // refused, 1 shows agreed, 2 shows the check text and makes the row clickable, and
                // any other number shows 未处理.
                if ("request".equals(targetType)) {
                    viewHolder.tv_comment_postContent.setVisibility(View.VISIBLE);
                    viewHolder.iv_comment_like.setVisibility(View.GONE);
                    viewHolder.tv_comment_postContent.setText(messageBean.getComment());
                    if (Integer.parseInt(targetId) == 0) {
                        viewHolder.tv_comment_status.setText("已拒绝");
                        viewHolder.tv_comment_status.setTextColor(getResources().getColor(R.color.white));
                        viewHolder.tv_comment_status.setBackgroundColor(getResources().getColor(R.color.transparent));
                    } else if (Integer.parseInt(targetId) == 1) {
                        viewHolder.tv_comment_status.setText("已同意");
                        viewHolder.tv_comment_status.setTextColor(getResources().getColor(R.color.white));
                        viewHolder.tv_comment_status.setBackgroundColor(getResources().getColor(R.color.transparent));
                    } else if (Integer.parseInt(targetId) == 2) {
                        viewHolder.tv_comment_check.setVisibility(View.VISIBLE);
                        viewHolder.tv_comment_status.setVisibility(View.GONE);
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A request from user "10000" only shows a toast and does not open
                                // the details screen.
                                if ("10000".equals(messageBean.getFromUser())) {
                                    Utils.toastMessage(context, "我是您的智能助理机器人小会：）");
                                } else {
                                    Intent intent = new Intent(context, ContactsDetailsActivity.class);
                                    intent.putExtra(AppConfig.ACTION_KEY, "RequestMessage");
                                    intent.putExtra("applyRelationType", type);
                                    // The adapter position is sent along and returned by the
                                    // details screen, so that onActivityResult can update the
                                    // matching row.
                                    intent.putExtra("position", position);
                                    intent.putExtra(AppConfig.ID_KEY, messageBean.getFromUser());
                                    // The details screen is started only if the package manager
                                    // finds an activity that can handle the intent.
                                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                        startActivityForResult(intent, REQUEST_CODE_REQUEST_MSG);
                                    }
                                }
                            }
                        });
                    } else {
                        viewHolder.tv_comment_status.setText("未处理");
                        viewHolder.tv_comment_status.setTextColor(getResources().getColor(R.color.white));
                        viewHolder.tv_comment_status.setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                } else {
                    // The target time in seconds becomes milliseconds. Only the day-of-year
                    // numbers are subtracted: for example, today day 100 and target day 99 gives
                    // 1, which shows 昨天, while a gap of 5 falls through to the month-day format.
                    long targetDate = messageBean.getTargetDate();
                    DateTime now = DateTime.now();
                    DateTime dateTime = new DateTime(targetDate * 1000);
                    int dayOfYear = now.getDayOfYear() - dateTime.getDayOfYear();
                    String text = "";
                    if (dayOfYear == 0) {
                        text = "今天";
                    } else if (dayOfYear == -1) {
                        text = "明天";
                    } else if (dayOfYear == 1) {
                        text = "昨天";
                    } else {
                        text = dateTime.toString("MM月dd日");
                    }
                    String targetPoint = "";
                    // Both checks ignore case; a targetType other than run or diary leaves the
                    // status text empty.
                    if (targetType.equalsIgnoreCase("run")) {
                        targetPoint = String.valueOf("对" + text + "运动的评价");
                    } else if (targetType.equalsIgnoreCase("diary")) {
                        targetPoint = String.valueOf("对" + text + "日程的评价");
                    }
                    viewHolder.tv_comment_status.setText(targetPoint);
                    // Like rows show the like icon in place of the comment text, and all other
                    // types show the comment.
                    if ("Like".equals(type)) {
                        viewHolder.tv_comment_postContent.setVisibility(View.GONE);
                        viewHolder.iv_comment_like.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tv_comment_postContent.setVisibility(View.VISIBLE);
                        viewHolder.iv_comment_like.setVisibility(View.GONE);
                        viewHolder.tv_comment_postContent.setText(messageBean.getComment());
                    }
                    // Like and comment rows open the comment detail for the target. The click
                    // listener is set on every bind because a recycled holder keeps the last one.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, CommentDetailActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("targetType", messageBean.getTargetType());
                            intent.putExtra("targetId", messageBean.getTargetId());
                            intent.putExtra("targetDate", messageBean.getTargetDate());
                            intent.putExtra("targetUserId", messageBean.getUserId());
                            startActivity(intent);
                        }
                    });

                }
                // Name, avatar and creation time are set for every row type after the branch.
                viewHolder.tv_comment_nikeName.setText(Utils.displayName(messageBean.getFromUser()));
                viewHolder.cniv_user_head.setDefaultImageResId(R.drawable.ic_user_head_default);
                viewHolder.cniv_user_head.setErrorImageResId(R.drawable.ic_user_head_default);
                // The avatar URL is the server base URL followed by the bean's relative path, and
                // the default head image covers both the loading and the failed case.
                viewHolder.cniv_user_head.setImageUrl(ServerUrl.BASE_URL + messageBean.getPortraitSmall(), imageLoader);
                viewHolder.tv_comment_createTime.setText(Utils.getCommentTimeFormet(messageBean.getCreateTime()));
            }
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            // Reached when onActivityResult calls notifyItemChanged with a payload; without a
            // payload it behaves like the plain bind.
            LogUtils.d(TAG, "onBindViewHolder--position:" + position + "--payloads:" + payloads);
            String targetId;
            // Only the first payload is read. It is stored in the bean, so later full rebinds of
            // this row also show the new status.
            if (!payloads.isEmpty()) {
                targetId = (String) payloads.get(0);
                CommentMessageBean messageBean = commentMessageBeans.get(position);
                LogUtils.i(TAG, "onBindViewHolder>messageBean:" + messageBean.toString());
                messageBean.setTargetId(targetId);
            }
            // The full bind always runs, so the row is redrawn from the updated bean rather than
            // patched in place.
            onBindViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            // The count comes from the adapter's own list, not from the scratch list in the
            // activity.
            return commentMessageBeans.size();
        }

        class PraiseViewHolder extends RecyclerView.ViewHolder {

            TextView tv_dividing_line;
            CircleNetworkImageView cniv_user_head;
            TextView tv_comment_nikeName;
            TextView tv_comment_postContent;
            ImageView iv_comment_like;
            TextView tv_comment_createTime;
            TextView tv_comment_status;
            TextView tv_comment_check;

            /**
             * Finds all eight row views once per holder, so binding needs no view lookups.
             */
            PraiseViewHolder(View itemView) {
                super(itemView);
                tv_dividing_line = (TextView) itemView.findViewById(R.id.tv_dividing_line);
                cniv_user_head = (CircleNetworkImageView) itemView.findViewById(R.id.cniv_user_head);
                tv_comment_nikeName = (TextView) itemView.findViewById(R.id.tv_comment_nikeName);
                tv_comment_postContent = (TextView) itemView.findViewById(R.id.tv_comment_postContent);
                iv_comment_like = (ImageView) itemView.findViewById(R.id.iv_comment_like);
                tv_comment_createTime = (TextView) itemView.findViewById(R.id.tv_comment_createTime);
                tv_comment_status = (TextView) itemView.findViewById(R.id.tv_comment_status);
                tv_comment_check = (TextView) itemView.findViewById(R.id.tv_comment_check);
            }
        }

        /**
         * Removes itemCount rows by deleting at the same index again and again, because each
         * removal shifts the next row down. Start 2 with count 3 removes the rows first at 2, 3
         * and 4.
         */
        protected void remove(int startPosition, int itemCount) {
            for (int i = 0; i < itemCount; i++) {
                commentMessageBeans.remove(startPosition);
            }
            notifyItemRangeRemoved(startPosition, itemCount);
        }

        /**
         * Clears every row and redraws the whole list, used before a refreshed page is appended.
         */
        private void removeAll() {
            commentMessageBeans.clear();
            notifyDataSetChanged();
        }

        /**
         * Inserts one bean at the given index and animates just that insertion.
         */
        public void add(CommentMessageBean friendRequestBean, int position) {
            commentMessageBeans.add(position, friendRequestBean);
            notifyItemInserted(position);
        }

        private void addAll(List<CommentMessageBean> friendRequestBeans) {
            // New beans are appended after the current last row; with 20 rows and a page of 20,
            // positions 20 to 39 are announced as inserted.
            int startPosition = commentMessageBeans.size();
            commentMessageBeans.addAll(startPosition, friendRequestBeans);
            notifyItemRangeInserted(startPosition, friendRequestBeans.size());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference on destroy stops it from pointing at a finished activity.
        instance = null;
    }
}
