/*
 * Displays a paged, pull-to-refresh list of a group's members and lets the viewer act on them. The
 * Edit_Type, Group_ID and Member_Type extras choose the behaviour: under 50006 the current user is
 * left out and tapping a row offers to transfer the leader role, while the per-row menu offers
 * deletion only for members of lower rank. Every load goes through loadMembers, which reads the
 * shared page and loadType fields to choose between appending and replacing. Pull-refresh,
 * load-more, a successful delete and an OK return from the search screen each set those fields
 * before calling it. Deletes, transfers and search edits set hasChanged, which finishWithResult
 * turns into RESULT_OK for the caller.
 */
package com.lanvonor.szxd.aboveMine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.view.LFSwipeRefreshLayout;
import com.lanvonor.szxd.z_new_szxd.base.RaceMemberListBean;
import com.selneren.platform.bean.ConditionBean;
import com.selneren.platform.http.BaseResponse;

import module.app.core.base.BaseActivity2;
import module.app.core.data.helper.AccountHelper;
import module.app.core.data.helper.ImageUrlHelper;
import module.app.core.data.helper.JsonUtils;
import module.app.core.data.remote.api.RaceApi;
import module.app.core.util.DisplayNameUtils;
import module.common.kit.network.ListResponseObserver;
import module.common.kit.network.RequestDisposable;
import module.common.kit.network.rx.SchedulerUtils;
import util.ToastUtils;
import module.image.loader.ImageLoader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrgMembersListActivity extends BaseActivity2 {

    private final String tag = getClass().getSimpleName();

    private Context context = this;
    /**
     * Taken from the Edit_Type extra in initView; it picks the title under 50005 and, under 50006,
     * enables leader transfer on row tap and hides the current user from the list.
     */
    private int editType;//编辑类型
    private String groupId;//跑团ID
    /**
     * The viewer's own rank from the Member_Type extra (-1 if absent), compared with each row's
     * memberType to decide whether the delete option is offered.
     */
    private int memberType;//成员类型
    /**
     * After a load-more this stays 2 until a pull-refresh sets it to 1. A later reload, such as
     * after a delete or a return from search, sets it to 1 and the page to 1, so the list is
     * replaced in loadMembers.
     */
    private int loadType = 0;//加载列表时 0初始状态  1 下拉刷新 2 上拉加载更多
    /**
     * One-based page index sent to getGroupMembers; refresh and every reload reset it to 1, and
     * each load-more increments it before loading.
     */
    private int page = 1;
    /**
     * Also the threshold for the end-of-list toast: a page returning fewer than 20 raw results is
     * treated as the last one.
     */
    private final int pageSize = 20;

    private TextView searchInput;
    private LFSwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Created in initView before the first load; loadMembers writes into it directly, so it must
     * exist before any request returns.
     */
    private MembersAdapter adapter;

    @Override
    public View inflateLayout() {
        View view = View.inflate(this, R.layout.activity_run_group_members_list, null);
        return view;
    }

    /**
     * Builds the load-more footer and stores its three child views in fields that the load-more
     * listener in initRefresh later changes. refreshLayout must already be assigned, because its
     * context is used for inflation.
     */
    private View createFooterView() {
        // Inflated with a null parent because the refresh layout attaches the view itself through
        // setFooterView.
        View footerView = LayoutInflater.from(refreshLayout.getContext()).inflate(R.layout.swipe_refresh_layout_footer, null);
        footerProgress = footerView.findViewById(R.id.footer_pb_view);
        footerArrow = footerView.findViewById(R.id.footer_image_view);
        footerText = footerView.findViewById(R.id.footer_text_view);
        footerProgress.setVisibility(View.GONE);
        footerArrow.setVisibility(View.VISIBLE);
        footerArrow.setImageResource(R.drawable.down_arrow);
        footerText.setText("上拉加载更多...");
        return footerView;
    }

    /**
     * Header counterpart of createFooterView; the pull-refresh listener later switches between the
     * arrow and the spinner stored here.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(refreshLayout.getContext()).inflate(R.layout.swipe_refresh_layout_head, null);
        headProgress = headerView.findViewById(R.id.pb_view);
        headerText = headerView.findViewById(R.id.text_view);
        headerText.setText("下拉刷新");
        headArrow = headerView.findViewById(R.id.image_view);
        headArrow.setVisibility(View.VISIBLE);
        headArrow.setImageResource(R.drawable.down_arrow);
        headProgress.setVisibility(View.GONE);
        return headerView;
    }

    /**
     * These six views are filled only by createHeaderView and createFooterView, so the refresh
     * listeners depend on initRefresh having created the header and footer first.
     */
    private TextView headerText;
    private ImageView headArrow;
    private ProgressBar headProgress;

    private TextView footerText;
    private ImageView footerArrow;
    private ProgressBar footerProgress;

    /**
     * Set by a successful delete, a leader transfer or an OK result from the search screen;
     * finishWithResult reads it to report the change to the caller.
     */
    private boolean hasChanged = false;

    /**
     * Removes the member from this group; after a successful response it reloads page 1 and
     * replaces the whole list, without the end-of-list toast.
     */
    private void deleteMember(String userId) {
        RaceApi.getInstance().deleteGroupMember(userId, groupId)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new Observer<BaseResponse<Unit>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the list stays as it was and the user sees
                        // no message.
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<Unit> runingGroupNewsDataBaseResponse) {
                        // A response that arrives but reports no success changes nothing, and no
                        // reload happens.
                        if (runingGroupNewsDataBaseResponse.getSuccess()) {
                            ToastUtils.show("删除成功");
                            hasChanged = true;
                            loadType = 1;
                            page = 1;
                            loadMembers(false);
                        }
                    }
                });
    }

    /**
     * Binds one JSONObject per row, so every field is read with opt* calls that return defaults
     * for missing keys instead of throwing.
     */
    public class MembersAdapter extends RecyclerView.Adapter {


        public class MemberViewHolder extends RecyclerView.ViewHolder {
            TextView dividerLine;//分割线
            ImageView headImage;//头像
            TextView nameText;//名字
            ImageView genderImage;//性别
            TextView roleText;//角色
            ImageView moreButton;

            public MemberViewHolder(View itemView) {
                super(itemView);
                dividerLine = itemView.findViewById(R.id.tv_divider_line);
                headImage = itemView.findViewById(R.id.cniv_member_head);
                nameText = itemView.findViewById(R.id.tv_member_name);
                genderImage = itemView.findViewById(R.id.iv_member_gender);
                roleText = itemView.findViewById(R.id.tv_member_manager);
                moreButton = itemView.findViewById(R.id.iv_more_choose);
            }
        }

        /**
         * Backing list owned by the adapter; loadMembers changes it only through appendMembers and
         * setMembers so that each change is paired with a notify call.
         */
        private List<JSONObject> members = new ArrayList<>();
        private Context context;

        public MembersAdapter(Context context) {
            this.context = context;
        }

        /**
         * Adds the new page at the end and announces just that range. For example, with 20 rows
         * shown and 20 new ones, the notice covers positions 20 to 39.
         */
        private void appendMembers(List<JSONObject> members) {
            int start = this.members.size();
            this.members.addAll(start, members);
            notifyItemRangeInserted(start, members.size());
        }

        /**
         * Replaces every row. It is used for the first load and for any reload with loadType other
         * than 2, so an empty page clears the list.
         */
        private void setMembers(List<JSONObject> members) {
            this.members.clear();
            this.members.addAll(members);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup
                                                          parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_run_group_members, parent, false);
            return new MemberViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder
                                             holder, final int position) {
            // Every holder comes from onCreateViewHolder as a MemberViewHolder, so this check
            // always passes in the shown code.
            if (holder instanceof MemberViewHolder) {
                MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
                // The first row has no divider above it, and every other row shows one.
                if (position == 0) {
                    memberViewHolder.dividerLine.setVisibility(View.GONE);
                } else {
                    memberViewHolder.dividerLine.setVisibility(View.VISIBLE);
                }
                JSONObject member = members.get(position);
                final String memberNickname = member.optString("nickName");
                String headImageUrl = member.optString("portraitSmall");
                int gender = member.optInt("gender");
                final String userId = member.optString("userId");
                // A missing memberType reads as 0, which matches no role below, so no role label
                // appears.
                final int memberType = member.optInt("memberType", 0);

                // Holders are reused, so the menu button is made visible again before rank 7 can
                // hide it. Otherwise a row bound after a rank-7 row could keep a hidden button.
                memberViewHolder.moreButton.setVisibility(View.VISIBLE);
                // Ranks map to labels as 7 = 团长, 5 = 副团长 and 3 = 管理员. Only rank 7 also loses the
                // manage button, so no menu can be opened on that member.
                if (memberType == 7) {
                    memberViewHolder.roleText.setText("团长");
                    memberViewHolder.roleText.setVisibility(View.VISIBLE);
                    memberViewHolder.moreButton.setVisibility(View.GONE);
                } else if (memberType == 5) {
                    memberViewHolder.roleText.setText("副团长");
                    memberViewHolder.roleText.setVisibility(View.VISIBLE);
                } else if (memberType == 3) {
                    memberViewHolder.roleText.setText("管理员");
                    memberViewHolder.roleText.setVisibility(View.VISIBLE);
                } else {
                    memberViewHolder.roleText.setVisibility(View.GONE);
                }
                // The displayed name is derived from both the user id and the nickname, not from
                // the nickname alone.
                memberViewHolder.nameText.setText(DisplayNameUtils.getDisplayName(userId, memberNickname));
                ImageLoader.with(OrgMembersListActivity.this).load(ImageUrlHelper.INSTANCE.resolveUrl(ImageUrlHelper.INSTANCE.resolveUrl(headImageUrl))).placeholder(getDrawable(R.drawable.ic_user_head_default))
                        .error(getDrawable(R.drawable.ic_user_head_default))
                        .into(memberViewHolder.headImage);
                // Gender 1 shows the male icon and 2 the female icon; any other value, including
                // the default 0, hides the icon.
                if (gender == 1) {
                    memberViewHolder.genderImage.setImageResource(R.drawable.ic_gender_male);
                    memberViewHolder.genderImage.setVisibility(View.VISIBLE);
                } else if (gender == 2) {
                    memberViewHolder.genderImage.setImageResource(R.drawable.ic_gender_female);
                    memberViewHolder.genderImage.setVisibility(View.VISIBLE);
                } else {
                    memberViewHolder.genderImage.setVisibility(View.GONE);
                }

                // A listener is attached to every row, but the tap does something only when
                // editType is 50006.
                memberViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editType == 50006) {
                            new AlertDialog.Builder(context).setTitle("转让团长提示")
                                    .setMessage("确认要转让团长吗？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Runs only after the user confirms. userId is
                                            // captured from this bind, so the confirmation targets
                                            // the row that was tapped.
                                            transferLeader(userId);
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .show();
                        }
                    }
                });

                // The sheet always opens with the member's name as its title, even when it ends up
                // with no action items.
                memberViewHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseBottomDialog.Builder dialogBuilder = new BaseBottomDialog.Builder(context);
                        dialogBuilder.setTitle("管理成员-" + memberNickname, 0xff666666);
                        // The outer activity's rank is compared with the row's. For example, a
                        // viewer of rank 5 may delete a rank-3 member but not another rank-5 one,
                        // and a viewer who has no Member_Type (-1) never sees the option.
                        if (OrgMembersListActivity.this.memberType > memberType) {
                            dialogBuilder.addItem("删除成员", 0xff3a8aff, new BaseBottomDialog.BottomDialogCallback() {
                                @Override
                                public void onConfirm() {
                                    new AlertDialog.Builder(context).setTitle("删除提示")
                                            .setMessage("确认删除该成员吗？")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    deleteMember(userId);
                                                }
                                            })
                                            .setNegativeButton("取消", null)
                                            .show();
                                }
                            });
                        }
                        // Both tapping outside and the back key close the sheet without any
                        // action.
                        dialogBuilder.setCancelable(true).setCanceledOnTouchOutside(true).create().show();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return members.size();
        }
    }

    /**
     * Requests the current page and turns each result into a JSONObject for the adapter. When
     * loadType is 2 it appends, and otherwise it replaces the list. showToast controls only the
     * "all loaded" toast that follows a short page.
     */
    private void loadMembers(boolean showToast) {
        // Collects rows for this single response; it is created per call, so results from two
        // overlapping requests do not mix.
        final List<JSONObject> members = new ArrayList<>();
        RaceApi.getInstance().getGroupMembers(page, pageSize, groupId)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new ListResponseObserver<ConditionBean<RaceMemberListBean>>() {
                    @Override
                    public void onSubscribe(RequestDisposable d) {

                    }

                    @Override
                    public void onNext(ConditionBean<RaceMemberListBean> runingGroupMemberDataBaseResponse) {
                        try {
                            List<RaceMemberListBean> data = runingGroupMemberDataBaseResponse.getResults();
                            if (data != null) {
                                for (int i = 0; i < data.size(); i++) {
                                    RaceMemberListBean runingGroupMemberBean = data.get(i);
                                    // Each bean is serialised and then parsed back, so the adapter
                                    // receives a JSONObject with the bean's fields as keys. A
                                    // parse failure ends the loop in the catch below, and the
                                    // adapter is not updated.
                                    JSONObject tempJson = new JSONObject(JsonUtils.toJson(runingGroupMemberBean));
                                    if (editType == 50006) {
                                        // In transfer mode the signed-in user is left out, so
                                        // nobody can pick themselves as the new leader.
                                        if (!runingGroupMemberBean.getUserId().equals(AccountHelper.CurrentUser.getUserId())) {
                                            members.add(tempJson);
                                        }
                                    } else {
                                        members.add(tempJson);
                                    }
                                }
                                // loadType is checked when the response arrives, not when the
                                // request is sent, so a later change to it also changes how this
                                // page is merged.
                                if (loadType == 2) {
                                    adapter.appendMembers(members);
                                } else {
                                    adapter.setMembers(members);
                                }
                                // The raw result count is checked, not the filtered one. For
                                // example, 20 results with the current user removed leave 19 rows,
                                // yet no toast appears, because 20 is not below pageSize.
                                if (data.size() < pageSize) {
                                    if (showToast)
                                        ToastUtils.show("已加载全部数据！");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Must run after refreshLayout is assigned and before any pull gesture. It installs the header
     * and footer views whose children the listeners below change.
     */
    private void initRefresh() {
        refreshLayout.setRefreshing(false);
        refreshLayout.setHeaderViewBackgroundColor(0xff2a2a2a);
        refreshLayout.setHeaderView(createHeaderView());
        refreshLayout.setFooterView(createFooterView());
        refreshLayout.setTargetScrollWithLayout(true);

        refreshLayout.setOnPullRefreshListener(new LFSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                headerText.setText("正在刷新");
                headArrow.setVisibility(View.GONE);
                headProgress.setVisibility(View.VISIBLE);
                // The reload is posted 100 ms later, so the "正在刷新" header with its spinner is
                // drawn before the list is reloaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        headProgress.setVisibility(View.GONE);
                        // Resetting to page 1 with loadType 1 makes loadMembers replace the list,
                        // which discards pages gathered by earlier load-more calls.
                        loadType = 1;
                        page = 1;
                        loadMembers(true);
                    }
                }, 100);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullChanged(boolean changed) {
                // changed is true once the pull passes the release threshold; the arrow turns 180
                // degrees to show that letting go now will refresh.
                headerText.setText(changed ? "松开刷新" : "下拉刷新");
                headArrow.setVisibility(View.VISIBLE);
                headArrow.setRotation(changed ? 180 : 0);
            }
        });

        refreshLayout.setOnPushLoadMoreListener(new LFSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                footerText.setText("正在加载...");
                footerArrow.setVisibility(View.GONE);
                footerProgress.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The footer is put back to its arrow state before the request starts, so
                        // it does not wait for the response.
                        footerArrow.setVisibility(View.VISIBLE);
                        footerProgress.setVisibility(View.GONE);
                        refreshLayout.setLoadMore(false);
                        loadType = 2;
                        // The page is increased before the request. For example, after the first
                        // page the next call asks for page 2 and appends the result.
                        ++page;
                        loadMembers(true);
                    }
                }, 100);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushChanged(boolean changed) {
                footerText.setText(changed ? "松开加载" : "上拉加载");
                footerArrow.setVisibility(View.VISIBLE);
                // The footer arrow turns the other way from the header arrow: 0 degrees past the
                // threshold and 180 before it.
                footerArrow.setRotation(changed ? 0 : 180);
            }
        });

    }

    /**
     * 转让团长
     *
     * @param runingGroupMemberId 新团长的用户id
     */
    private void transferLeader(String runingGroupMemberId) {
        // Asks the server to make the given member leader of this group. A reported success closes
        // the screen and returns RESULT_OK to the caller.
        RaceApi.getInstance().transferGroupLeader(groupId, runingGroupMemberId)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is dismissed on each outcome, error, next value and
                        // completion alike, so no shown path leaves it open.
                        LoadingDialogUtils.dismiss();
                        ToastUtils.show("当前网络不给力，请稍后再试");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {
                        LoadingDialogUtils.dismiss();
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> runingGroupNewsDataBaseResponse) {
                        LoadingDialogUtils.dismiss();
                        // When the response reports failure, the screen stays open and shows no
                        // message.
                        if (!runingGroupNewsDataBaseResponse.isSuccess()) {
                            return;
                        }
                        ToastUtils.show("团长转让成功");
                        hasChanged = true;
                        // hasChanged is set just before this call, so finishWithResult always
                        // returns RESULT_OK here.
                        finishWithResult();
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        // All three extras are read before any view work because the title, the adapter's
        // behaviour and loadMembers depend on them.
        editType = getIntent().getIntExtra("Edit_Type", -1);
        groupId = getIntent().getStringExtra("Group_ID");
        memberType = getIntent().getIntExtra("Member_Type", -1);
        // finish() only asks for the activity to close, so the rest of this method, including the
        // first load, still runs.
        if (editType == -1)
            finish();
        searchInput = (TextView) findView(R.id.tv_search_input);
        refreshLayout = (LFSwipeRefreshLayout) findView(R.id.srl_run_group_members_list);
        recyclerView = (RecyclerView) findView(R.id.rv_run_group_members_list);
        showBack(true);
        // A title is set only for type 50005: a positive rank shows "成员管理" and any other value
        // shows "跑团成员".
        if (editType == 50005) {
            if (memberType > 0)
                setTitleText("成员管理");
            else
                setTitleText("跑团成员");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new MembersAdapter(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Must follow the adapter setup and come before the first load, so the header and footer
        // views exist before the user can pull.
        initRefresh();
        //加载进来时立即加载一次成员列表
        loadMembers(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from that request triggers a reload. It marks the list as changed and
        // reloads page 1 quietly, replacing the rows shown.
        if (resultCode == RESULT_OK && requestCode == 40002) {
            hasChanged = true;
            loadType = 1;
            page = 1;
            loadMembers(false);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_input:
                // The same three extras are passed on, so the search screen opens with the same
                // mode, group and viewer rank.
                Intent jumpIntent = new Intent(context, OrgMembersSearchActivity.class);
                jumpIntent.putExtra("Edit_Type", editType);
                jumpIntent.putExtra("Group_ID", groupId);
                jumpIntent.putExtra("Member_Type", memberType);
                // The search screen is started only when the package manager can resolve an
                // activity for the intent; otherwise the tap does nothing.
                if (getPackageManager().resolveActivity(jumpIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(jumpIntent, 40002);
                }
                break;
        }
    }

    @Override
    public void initListener() {
        setOnClick(searchInput);
    }

    @Override
    public void finishWithResult() {
        if (hasChanged)
            setResult(RESULT_OK);
        super.finishWithResult();
    }
}
