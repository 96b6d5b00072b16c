/*
 * Shows a paged, pull-to-refresh list of an organization's members and lets the user act on them,
 * in one of two modes chosen by the Edit_Type extra. initView reads the extras, wires the
 * RecyclerView and refresh layout, then loads page 1. The shared fields mode and page are set by
 * each trigger (pull, push, delete, search return) before fetchMembers runs, and fetchMembers
 * reads mode to decide between replacing and appending adapter rows. In mode 50006 tapping a row
 * offers a leader transfer; otherwise the more icon opens a bottom sheet whose delete option
 * depends on comparing role numbers. Any successful change sets dataChanged so that leaving the
 * page reports RESULT_OK.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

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

import com.bytedance.applog.tracker.Tracker;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.view.LFSwipeRefreshLayout;
import com.lanvonor.szxd.z_new_szxd.http.AppModule;
import com.lanvonor.szxd.z_new_szxd.ui.org.bean.RaceMemberListBean;
import com.synonor.base.model.ConditionBean;
import com.synonor.common.utils.LoginManager;
import com.synonor.network.responseHandle.BaseResponse;

import app.base.BaseActivity;

import app.image2.ImageLoader;

import app.run.RunUtils;
import util.ToastUtils;
import app.util.JsonUtils;
import app.network.ApiConfig;

import api.ApiException;
import api.ApiObserver;

import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import io.reactivex.Observer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen hosting the member list; BaseActivity calls createContentView, initView, initEvent and
 * initData, and routes clicks registered through setOnClick to processClick.
 */
public class OrgMembersListActivity extends BaseActivity {

    
    /**
     * View references are filled in initView and createHeaderView/createFooterView, so they are
     * null until those have run.
     */
    public RecyclerView recyclerView;
    public LFSwipeRefreshLayout refreshLayout;
    public ProgressBar headProgress;
    public TextView headText;
    public ImageView headArrow;
    public ProgressBar footProgress;
    public TextView footText;
    public ImageView footArrow;
    public TextView searchInput;
    
    /**
     * Owns the row data; only fetchMembers changes its contents.
     */
    public MembersAdapter adapter;
    public final String className = getClass().getSimpleName();
    public Context context = this;
    
    // 0: initial load, 1: pull to refresh, 2: load more
    public int mode = 0;
    /**
     * One-based page index sent to getMemberList; reset to 1 by every full reload and advanced
     * only by load-more.
     */
    public int page = 1;
    public final int pageSize = 20;
    /**
     * Screen mode from the Edit_Type extra, -1 when absent; 50006 turns row taps into leader
     * transfers and filters out the current user, 50005 selects a title.
     */
    public int editType;
    /**
     * The viewing user's own role number from Member_Type; rows get a delete option only when this
     * is strictly greater than the row's role.
     */
    public int memberType;
    public String groupId;
    /**
     * Set after any successful transfer, delete or search-page change; onBackClick turns it into
     * RESULT_OK for the caller.
     */
    public boolean dataChanged=false;

    @Override
    public View createContentView() {
        return View.inflate(this, R.layout.activity_run_group_members_list, null);
    }

    @Override
    public void initView() {
        super.initView();
        // Extras are read before any view work because later steps (title, click handling,
        // filtering) all branch on them.
        editType = getIntent().getIntExtra("Edit_Type", -1);
        groupId = getIntent().getStringExtra("Group_ID");
        memberType = getIntent().getIntExtra("Member_Type", -1);
        // finish() only schedules the close, so the rest of initView still runs and issues the
        // first request.
        if (editType ==-1){
            finish();
        }
        // Views must be found before initRefreshLayout, which reads refreshLayout's context when
        // building header and footer.
        searchInput = findCachedView(R.id.tv_search_input);
        refreshLayout = findCachedView(R.id.srl_run_group_members_list);
        recyclerView = findCachedView(R.id.rv_run_group_members_list);
        // 显示返回按钮
        setBackBtnVisible(true);
        if (editType ==50005){
            // Any positive role number picks the management title; zero or the -1 default picks
            // the plain member title.
            if (memberType>0){
                // 成员管理
                setTitleText("成员管理");
            }else{
                // 跑团成员
                setTitleText("跑团成员");
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new MembersAdapter(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        initRefreshLayout();
        // First load keeps the default mode 0 and page 1, so the result replaces the empty adapter
        // and the end-of-list toast may show.
        fetchMembers(true);
    }


    /**
     * Builds the pull header in its idle state (prompt text, down arrow, spinner hidden) and
     * stores its child views in fields that the pull listener later updates.
     */
    public final View createHeaderView() {
        // Inflated with a null parent; LFSwipeRefreshLayout receives it through setHeaderView.
        View headerView = LayoutInflater.from(refreshLayout.getContext()).inflate(R.layout.swipe_refresh_layout_head,
                null);
        headProgress = headerView.findViewById(R.id.pb_view);
        headText = headerView.findViewById(R.id.text_view);
        headText.setText("下拉刷新");
        headArrow = headerView.findViewById(R.id.image_view);
        headArrow.setVisibility(View.VISIBLE);
        headArrow.setImageResource(R.drawable.down_arrow);
        headProgress.setVisibility(View.GONE);
        return headerView;
    }

    /**
     * Builds the push-up footer in its idle state and keeps its children in fields for the
     * load-more listener.
     */
    public final View createFooterView() {
        View footerView = LayoutInflater.from(refreshLayout.getContext()).inflate(R.layout.swipe_refresh_layout_footer,
                null);
        footProgress = footerView.findViewById(R.id.footer_pb_view);
        footArrow = footerView.findViewById(R.id.footer_image_view);
        footText = footerView.findViewById(R.id.footer_text_view);
        footProgress.setVisibility(View.GONE);
        footArrow.setVisibility(View.VISIBLE);
        footArrow.setImageResource(R.drawable.down_arrow);
        footText.setText("上拉加载更多...");
        return footerView;
    }


    /**
     * Installs header and footer first, because the two listeners write straight into headText,
     * headArrow, footText and the other fields those builders assign.
     */
    public final void initRefreshLayout() {
        refreshLayout.setRefreshing(false);
        refreshLayout.setHeaderViewBackgroundColor(0xff2a2a2a);
        View headerView = createHeaderView();
        refreshLayout.setHeaderView(headerView);
        View footView = createFooterView();
        refreshLayout.setFooterView(footView);
        refreshLayout.setTargetScrollWithLayout(true);
        // Header arrow turns 180 degrees once the pull passes the release point, and flips back if
        // the user drags back.
        refreshLayout.setOnPullRefreshListener(new LFSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDistance(int i) {
            }

            @Override
            public void onPullEnable(boolean arrowUp) {
                headText.setText(arrowUp ? "松开刷新" : "下拉刷新");
                headArrow.setVisibility(View.VISIBLE);
                // With the down-arrow image, rotation 180 points up to signal that releasing will
                // refresh.
                headArrow.setRotation(arrowUp ? 180 : 0);
            }

            @Override
            public void onRefresh() {
                headText.setText("正在刷新");
                headArrow.setVisibility(View.GONE);
                headProgress.setVisibility(View.VISIBLE);
                // Handler() binds to the calling thread's looper, so the reload runs 100 ms later
                // on that same thread after the spinner has shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refreshing is stopped before the request, so the header hides at once
                        // and the network result arrives later with no indicator.
                        refreshLayout.setRefreshing(false);
                        headProgress.setVisibility(View.GONE);
                        // Mode 1 with page 1 makes fetchMembers replace all rows with the fresh
                        // first page.
                        mode = 1;
                        page = 1;
                        // 请求数据
                        fetchMembers(true);
                    }
                }, 100);
            }
        });

        refreshLayout.setOnPushLoadMoreListener(new LFSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onPushDistance(int i) {

            }

            @Override
            public void onPushEnable(boolean arrowUp) {
                footText.setText(arrowUp ? "松开加载" : "上拉加载");
                footArrow.setVisibility(View.VISIBLE);
                // The footer reverses the header's rotation: 0 (arrow down, toward release) when
                // ready to load, 180 otherwise.
                footArrow.setRotation(arrowUp ? 0 : 180);
            }

            @Override
            public void onLoadMore() {
                footText.setText("正在加载...");
                footArrow.setVisibility(View.GONE);
                footProgress.setVisibility(View.VISIBLE);
                // Same 100 ms delay as the refresh path; the footer returns to idle before the
                // request is sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        footArrow.setVisibility(View.VISIBLE);
                        footProgress.setVisibility(View.GONE);
                        refreshLayout.setLoadMore(false);
                        // 请求加载更多
                        mode = 2;
                        // The page is advanced before the request and is rolled back on
                        // failure, so a failed load-more retries that page on the next try.
                        page++;
                        // Mode 2 makes the result append; for example after pages 1 and 2 hold 40
                        // rows, page becomes 3 and its rows land at positions 40 onward.
                        fetchMembers(true);
                    }
                }, 100);
            }
        });
    }

    /**
     * Sends the leader transfer for memberId in this group; the caller has already confirmed
     * through a dialog, and the result is shown only as a toast.
     */
    public final void requestTransferLeader(String memberId){
        // Argument order is groupId then memberId, the reverse of deleteMember below.
        AppModule.service.transferLeader(groupId,memberId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Only a response with the success flag counts as success here. The
                    // page then closes with RESULT_OK through finishPage, so the caller reloads.
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        // The loading dialog is dismissed in onNext, onError and onComplete alike,
                        // so it closes whichever way the call ends.
                        LoadingDialogUtils.dismissLoading();
                        if (!response.isSuccess()) {
                            ToastUtils.showToast("团长转让失败");
                            return;
                        }
                        ToastUtils.showToast("团长转让成功");
                        dataChanged = true;
                        // Closing right after success avoids showing a list whose roles are now
                        // stale; dataChanged is set first so onBackClick returns RESULT_OK.
                        onBackClick();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtils.dismissLoading();
                        // Network and parse errors share one generic toast; a failed response that
                        // still arrives goes through onNext instead.
                        ToastUtils.showToast("当前网络不给力，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialogUtils.dismissLoading();
                    }
                });
    }

    /**
     * Removes memberId from the group and, on a success flag, reloads the first page in place
     * rather than deleting the row locally.
     */
    public final void requestDeleteMember(String memberId){
        AppModule.service.deleteMember(memberId,groupId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new Observer<BaseResponse<Unit>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Unit> combBaseResponse) {
                        // A response without the success flag and a thrown error both leave the
                        // list unchanged with no toast; only the stack trace is printed for
                        // errors.
                        if (combBaseResponse.getSuccess()){
                            ToastUtils.showToast("删除成功");
                            dataChanged = true;
                            mode = 1;
                            page = 1;
                            // false suppresses the end-of-list toast, which would otherwise appear
                            // for any group shorter than one page after a delete.
                            fetchMembers(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the current page and pushes the rows into the adapter; isShowToast only controls
     * the end-of-list toast, not the error toast.
     */
    public final void fetchMembers(boolean isShowToast) {

        // A fresh list per call, captured by the observer, so concurrent requests never share
        // rows.
        List<JSONObject> members = new ArrayList<>();
        AppModule.service.getMemberList(page,pageSize,groupId)
                .compose( RxSchedulers.ioToMain())
                .subscribe(new ApiObserver<ConditionBean<RaceMemberListBean>>() {
                    @Override
                    public void onSuccess(ConditionBean<RaceMemberListBean> response) {
                        try {
                            // A null result list leaves the adapter untouched, so the previous
                            // rows stay on screen.
                            List<RaceMemberListBean> members_ = response.getResults();
                            if (members_!=null){
                                for (int i = 0; i < members_.size(); i++) {
                                    RaceMemberListBean item = members_.get(i);
                                    // Each bean is serialized and parsed back into a JSONObject
                                    // because the adapter reads fields by key; a JSONException on
                                    // any item skips the whole page, since the adapter is updated
                                    // only after the loop.
                                    JSONObject member = new JSONObject(JsonUtils.toJson(item));
                                    if (editType == 50006){
                                        // the current user cannot transfer the leadership to himself
                                        if (!item.getUserId().equals(LoginManager.INSTANCE.getAccountId())){
                                            members.add(member);
                                        }
                                    }else{
                                        members.add(member);
                                    }
                                }

                                // The mode set by the last trigger decides append versus replace.
                                // After a delete (fetchMembers(false)) mode and page are reset,
                                // so the refreshed first page replaces the list.
                                if (mode == 2){
                                    // 追加
                                    adapter.appendItems(members);
                                } else{
                                    // 替换
                                    adapter.replaceItems(members);
                                }
                                // The check uses the unfiltered size, so with pageSize 20 a page
                                // of 13 results reports the end, while a full page of 20 with the
                                // user filtered out does not.
                                if (members_.size()<pageSize && isShowToast){
                                    ToastUtils.showToast("已加载全部数据！");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Rolls back the increment made by load-more; example: page 3 fails, page
                        // returns to 2, and the next push asks for 3 again. Refresh failures leave
                        // page at 1.
                        if (mode == 2 && page > 1) {
                            page--;
                        }
                        ToastUtils.showToast("当前网络不给力，请稍后再试");
                    }
                });

    }

    /**
     * RecyclerView adapter over JSON rows; row clicks and the more icon reach back into the
     * activity for editType, memberType and the request methods.
     */
    public class MembersAdapter extends RecyclerView.Adapter {

        public Context context;
        public List<JSONObject> items = new ArrayList<>();

        public MembersAdapter(Context context) {
            this.context = context;
        }

        /**
         * Adds rows after the current end and notifies only that range, so rows already shown are
         * not rebound; start equals the old size, for example 20 when appending page 2.
         */
        public final void appendItems(List<JSONObject> newItems) {
            int start = items.size();
            items.addAll(start, newItems);
            notifyItemRangeInserted(start, newItems.size());
        }

        /**
         * Full replacement with notifyDataSetChanged, used for the first load, pull-to-refresh and
         * reloads after changes.
         */
        public final void replaceItems(List<JSONObject> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_run_group_members, parent, false);
            return new MemberViewHolder(view);
        }


        /**
         * Returning the position gives every row its own view type, so a holder is only recycled
         * for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MemberViewHolder) {
                MemberViewHolder viewHolder = (MemberViewHolder) holder;
                // The divider line is hidden above the first row and shown for all others; both
                // branches are set because holders may be rebound.
                if (position==0){
                    viewHolder.divider.setVisibility(View.GONE);
                }else{
                    viewHolder.divider.setVisibility(View.VISIBLE);
                }
                JSONObject member = items.get(position);
                // opt getters return empty strings or 0 for missing keys, so absent gender or role
                // simply hides those views.
                String nickName = member.optString("nickName");
                String portrait = member.optString("portraitSmall");
                int gender = member.optInt("gender");
                String userId = member.optString("userId");
                // This local role shadows the activity field of the same name, which is why the
                // permission check below qualifies the field with OrgMembersListActivity.this.
                int memberType = member.optInt("memberType", 0);
                // Reset to visible on each bind because the role-7 branch hides it.
                viewHolder.moreIcon.setVisibility(View.VISIBLE);
                // Role 7 is the leader row: it shows the label and loses the more icon, so no
                // management sheet can open for it.
                if (memberType == 7){
                     // 团长
                    viewHolder.roleText.setText("团长");
                    viewHolder.roleText.setVisibility(View.VISIBLE);
                    viewHolder.moreIcon.setVisibility(View.GONE);
                }else if (memberType == 5){
                    // 副团长
                    viewHolder.roleText.setText("副团长");
                    viewHolder.roleText.setVisibility(View.VISIBLE);
                }else if (memberType == 3){
                    // 管理员
                    viewHolder.roleText.setText("管理员");
                    viewHolder.roleText.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.roleText.setVisibility(View.GONE);
                }
                viewHolder.nameText.setText(RunUtils.getDisplayName(userId, nickName));
                // The default head image is used both while loading and when the resolved URL
                // fails.
                ImageLoader.with(OrgMembersListActivity.this).url(ApiConfig.INSTANCE.resolveImageUrl(portrait))
                        .placeholder(getDrawable(R.drawable.ic_user_head_default))
                        .error(getDrawable(R.drawable.ic_user_head_default))
                        .into(viewHolder.headImage);
                // 1 and 2 select the two gender icons; any other value, including the missing-key
                // 0, hides the icon.
                if (gender == 1) {
                    viewHolder.genderIcon.setImageResource(R.drawable.ic_gender_male);
                    viewHolder.genderIcon.setVisibility(View.VISIBLE);
                } else if (gender == 2) {
                    viewHolder.genderIcon.setImageResource(R.drawable.ic_gender_female);
                    viewHolder.genderIcon.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.genderIcon.setVisibility(View.GONE);
                }
                // Row taps only act in mode 50006; in other modes the tap is tracked and nothing
                // else happens.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                if (editType == 50006){
                                    // 弹出确认转让对话框
                                    new AlertDialog.Builder(context).setTitle("转让团长提示")
                                            .setMessage("确认要转让团长吗？")
                                            .setPositiveButton(
                                                    "确定",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(
                                                                DialogInterface dialog, int which) {
                                                            Tracker.onClick(dialog, which);
                                                            // userId is captured from this bind, so the
                                                            // confirmed dialog acts on the row that was tapped.
                                                            requestTransferLeader(userId);
                                                        }
                                                    })
                                            .setNegativeButton("取消", null)
                                            .show();
                                }
                            }
                        });
                // 更多图标
                viewHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // The sheet always opens with a title; it has an option only when the
                        // viewer outranks the row.
                        BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder(context);
                        builder.setTitle("管理成员-" + nickName, 0xff666666);
                        // Strict comparison: a viewer with role 5 can delete role 3 or 0 rows but
                        // not another 5 or the 7 leader.
                        if (OrgMembersListActivity.this.memberType>memberType){
                            builder.addOption("删除成员", 0xff3a8aff, new BaseBottomDialog.OptionClickListener() {
                                @Override
                                public void onOptionClick() {
                                    // 弹出删除确认对话框
                                    new AlertDialog.Builder(context)
                                            .setTitle("删除提示")
                                            .setMessage("确认删除该成员吗？")
                                            .setPositiveButton(
                                                    "确定",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(
                                                                DialogInterface dialog, int which) {
                                                            Tracker.onClick(dialog, which);
                                                            // The user id is sent as the memberId argument of
                                                            // the delete request.
                                                            requestDeleteMember(userId);
                                                        }
                                                    })
                                            .setNegativeButton("取消", null)
                                            .show();
                                }
                            });
                        }
                        builder.setCancelable(true).setCanceledOnTouchOutside(true).create().show();
                    }
                });
            }
        }


        /**
         * Caches the row's child views once per inflated layout so binding needs no lookups.
         */
        public class MemberViewHolder extends RecyclerView.ViewHolder {
            public TextView divider;
            public ImageView headImage;
            public TextView nameText;
            public ImageView genderIcon;
            public TextView roleText;
            public ImageView moreIcon;
            public MemberViewHolder(View inItem) {
                super(inItem);
                divider = inItem.findViewById(R.id.tv_divider_line);
                headImage = inItem.findViewById(R.id.cniv_member_head);
                nameText = inItem.findViewById(R.id.tv_member_name);
                genderIcon = inItem.findViewById(R.id.iv_member_gender);
                roleText = inItem.findViewById(R.id.tv_member_manager);
                moreIcon = inItem.findViewById(R.id.iv_more_choose);
            }
        }
    }
    
    @Override
    public void processClick(View v) {
        // The search field opens the search page with the same three extras, so it runs in the
        // same mode and permissions.
        if (v.getId() == R.id.tv_search_input) {
            Intent intent = new Intent(context, OrgMembersSearchActivity.class);
            intent.putExtra("Edit_Type", editType);
            intent.putExtra("Group_ID", groupId);
            intent.putExtra("Member_Type", memberType);
            // Starts the search page only when an activity resolves for the intent, so an
            // unresolvable intent does nothing.
            if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null){
                // Request code 40002 is the one onActivityResult matches to reload this list.
                startActivityForResult(intent, 40002);
            }
        }
    }

    @Override
    public void initEvent() {
        // Registers the search field so its clicks reach processClick.
        setOnClick(searchInput);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackClick() {
        // RESULT_OK is set only after a change; otherwise the result left to the caller is
        // whatever BaseActivity already set.
        if (dataChanged){
            this.setResult(RESULT_OK);
        }
        super.onBackClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the search page with code 40002 triggers a reload.
        if (resultCode == RESULT_OK) {
            if (requestCode == 40002) {
                // A change made on the search page also counts as a change here, so returning from
                // this page propagates RESULT_OK.
                dataChanged = true;
                mode = 1;
                page = 1;
                // Reloads the first page as a replacement, without the end-of-list toast.
                fetchMembers(false);
            }
        }
    }



}
