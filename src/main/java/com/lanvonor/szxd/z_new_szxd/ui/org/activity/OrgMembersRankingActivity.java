/*
 * Shows a club's running ranking of its members in a list with week, month and total tabs. Setup
 * binds the views, attaches MembersRankingAdapter to the RecyclerView, shows a loading dialog and
 * requests the "WEEK" board. Each tab click restyles the tabs and requests its own period.
 * loadRanking fetches the board for groupId on an IO thread and handles it on the main thread.
 * There it puts the caller's own entry ahead of the leaderboard and passes the list, a self flag
 * and a reference distance to the adapter, keeping the flag and distance in fields that each
 * response overwrites.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.bean.InnterRunningGroupRankingResultBean;
import com.lanvonor.szxd.bean.RunningGroupRankingResultBean;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.z_new_szxd.http.AppModule;
import com.lanvonor.szxd.z_new_szxd.ui.org.adapter.MembersRankingAdapter;
import com.synonor.network.responseHandle.BaseResponse;

import app.base.BaseActivity;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import rx.RxSchedulers;

/**
 * @pageName 社团成员排行
 */
public class OrgMembersRankingActivity extends BaseActivity {

    public final String logTag = this.getClass().getSimpleName();
    public Activity activityContext = this;

    public TextView weekTab, weekCursor, monthTab, monthCursor, totalTab, totalCursor;
    public RecyclerView rankingList;
    public MembersRankingAdapter rankingAdapter;

    /**
     * Read from the "Group_ID" intent extra in initView and sent with every ranking request; it is
     * null when the extra is absent.
     */
    public String groupId;
    /**
     * 1 when the last response held the caller's own entry, which then sits at index 0 of the
     * adapter list, otherwise 0.
     */
    private int selfFlag = 0;
    /**
     * Passed to the adapter as its maximum distance: the caller's own total, or the first
     * leaderboard entry's total when there is no own entry or its total is 0.
     */
    private double topDistance = 0;

    @Override
    public View createContentView() {
        View root = View.inflate(this, R.layout.activity_run_group_members_ranking, null);
        return root;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        setOnClick(weekTab);
        setOnClick(monthTab);
        setOnClick(totalTab);
    }

    @Override
    public void initView() {
        super.initView();
        setBackBtnVisible(true);
        setTitleText("跑步排行榜");
        // Must be read before loadRanking("WEEK") below, which sends it with the request.
        groupId = getIntent().getStringExtra("Group_ID");
        weekTab = (TextView) findCachedView(R.id.tv_run_group_members_ranking_week);
        weekCursor = (TextView) findCachedView(R.id.tv_cursor_line_week);
        monthTab = (TextView) findCachedView(R.id.tv_run_group_members_ranking_month);
        monthCursor = (TextView) findCachedView(R.id.tv_cursor_line_month);
        totalTab = (TextView) findCachedView(R.id.tv_run_group_members_ranking_total);
        totalCursor = (TextView) findCachedView(R.id.tv_cursor_line_total);
        rankingList = (RecyclerView) findCachedView(R.id.rv_run_group_members_ranking);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rankingAdapter = new MembersRankingAdapter(this);
        rankingList.setLayoutManager(layoutManager);
        rankingList.setAdapter(rankingAdapter);
        // Only this first load shows the dialog; tab clicks load without it, while each callback
        // below dismisses it.
        LoadingDialogUtils.showLoadingDialog(activityContext);
        loadRanking("WEEK");
    }

    public final void loadRanking(String type) {
        AppModule.service
                .getGroupRanking(groupId, type)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new Observer<BaseResponse<RunningGroupRankingResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<RunningGroupRankingResultBean> response) {
                        LoadingDialogUtils.dismissLoading();
                        ArrayList<InnterRunningGroupRankingResultBean> rankingData = new ArrayList<InnterRunningGroupRankingResultBean>();
                        // component2() supplies the payload, whose own entry and leaderboard list
                        // may each be null; both are checked before use.
                        InnterRunningGroupRankingResultBean OwnerData = response.component2().getMyself();
                        ArrayList<InnterRunningGroupRankingResultBean> starData = response.component2().getLeaderBoard();
                        if(OwnerData != null){
                            selfFlag = 1;
                            topDistance = OwnerData.getDistanceSum();
                            rankingData.add(OwnerData);
                        }else{
                            selfFlag = 0;
                            topDistance = 0;
                        }
                        if (starData != null && starData.size() > 0) {
                            // The loop acts only at index 0. With no own entry and leaderboard
                            // totals 12.5 and 9.0, topDistance becomes 12.5, selfFlag 0 and the
                            // list [12.5, 9.0]. With an own entry of 7.0, the list is [7.0, 12.5,
                            // 9.0] and topDistance stays 7.0.
                            if(topDistance == 0){
                                for (int i = 0; i < starData.size(); i++) {
                                    if(i == 0){
                                        topDistance = starData.get(i).getDistanceSum();
                                    }
                                }
                            }
                            rankingData.addAll(starData);
                        }
                        // All three setters run on every response, so a fresh empty list is passed
                        // when neither the own entry nor the leaderboard is present.
                        rankingAdapter.setMyselfRank(selfFlag);
                        rankingAdapter.setMaxDistance(topDistance);
                        rankingAdapter.setMembers(rankingData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request only closes the dialog; the adapter keeps whatever the
                        // previous response gave it.
                        LoadingDialogUtils.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialogUtils.dismissLoading();
                    }
                });
    }

    @Override
    public void processClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_run_group_members_ranking_week) {
                resetTabStyles();
                weekTab.setTextColor(0xFFFF514E);
                weekCursor.setVisibility(View.VISIBLE);
                loadRanking("WEEK");
        } else if (id == R.id.tv_run_group_members_ranking_month) {
                resetTabStyles();
                monthTab.setTextColor(0xFFFF514E);
                monthCursor.setVisibility(View.VISIBLE);
                loadRanking("MONTH");
        } else if (id == R.id.tv_run_group_members_ranking_total) {
                resetTabStyles();
                totalTab.setTextColor(0xFFFF514E);
                totalCursor.setVisibility(View.VISIBLE);
                // The total tab sends "YEAR" as its period.
                loadRanking("YEAR");
        }
    }

    /**
     * 重置选项卡样式
     */
    public final void resetTabStyles() {
        // Every tab is reset to grey with its cursor hidden before processClick highlights one, so
        // only the clicked tab ends up colored with its cursor shown.
        weekTab.setTextColor(0xFF666666);
        monthTab.setTextColor(0xFF666666);
        totalTab.setTextColor(0xFF666666);
        weekCursor.setVisibility(View.GONE);
        monthCursor.setVisibility(View.GONE);
        totalCursor.setVisibility(View.GONE);
    }
}
