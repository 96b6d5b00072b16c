/*
 * Shows a running group's member leaderboard for a week, month or total period, chosen by three
 * tabs. initView reads the group id, sets up a vertical RecyclerView backed by
 * MembersRankingAdapter, shows a loading dialog and requests the weekly list. Each tab click
 * resets all tab styles, highlights the clicked tab and reloads with that tab's period key.
 * loadRanking builds the rows with the user's own entry first when present. It then hands the
 * adapter a rank offset, a scale distance and the rows, in that order, using the hasSelf and
 * distanceSum fields that each response overwrites.
 */
package com.lanvonor.szxd.aboveMine;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.adapter.MembersRankingAdapter;
import com.lanvonor.szxd.bean.InnterRunningGroupRankingResultBean;
import com.lanvonor.szxd.bean.RunningGroupRankingResultBean;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.selneren.platform.http.BaseResponse;

import core.app.common.activity.BaseActivity2;
import core.app.common.network.api.service.RaceApi;
import core.util.rx.http.transformer.SchedulerUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class OrgMembersRankingActivity extends BaseActivity2 {

    public Activity activity = this;
    public MembersRankingAdapter adapter;
    public String groupId;
    public RecyclerView recyclerView;
    public final String simpleName = getClass().getSimpleName();

    public TextView monthCursor;

    public TextView totalCursor;

    public TextView weekCursor;

    public TextView monthTab;

    public TextView totalTab;

    public TextView weekTab;
    // 1 when the current user's own entry heads the list, otherwise 0
    public int hasSelf = 0;
    // Distance used as the scale for the ranking list
    public double distanceSum = 0.0d;

    @Override
    public void initData() {
    }

    @Override
    public View createContentView() {
        View inflate = View.inflate(this, R.layout.activity_run_group_members_ranking, null);
        return inflate;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBarVisible(true);
        setTitleText("\u8dd1\u6b65\u6392\u884c\u699c");
        // If the extra is missing, groupId stays null and is passed unchanged into every ranking
        // request.
        this.groupId = getIntent().getStringExtra("Group_ID");
        this.weekTab = (TextView) findView(R.id.tv_run_group_members_ranking_week);
        this.weekCursor = (TextView) findView(R.id.tv_cursor_line_week);
        this.monthTab = (TextView) findView(R.id.tv_run_group_members_ranking_month);
        this.monthCursor = (TextView) findView(R.id.tv_cursor_line_month);
        this.totalTab = (TextView) findView(R.id.tv_run_group_members_ranking_total);
        this.totalCursor = (TextView) findView(R.id.tv_cursor_line_total);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_run_group_members_ranking);
        this.recyclerView = recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom.
        linearLayoutManager.setOrientation(1);
        this.adapter = new MembersRankingAdapter(this);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // The dialog opened here is closed by whichever observer callback in loadRanking runs
        // first.
        LoadingDialogUtils.show(this.activity);
        // The first load does not call resetTabs, so tab styling at this point is whatever the
        // layout defines.
        loadRanking("WEEK");
    }

    @Override
    public void initListener() {
        setOnClick(this.weekTab);
        setOnClick(this.monthTab);
        setOnClick(this.totalTab);
    }

    @Override
    public void processClick(View v) {
        // Only the three tab ids trigger a reload; any other view id falls through to the default
        // and does nothing.
        switch (v.getId()) {
            case R.id.tv_run_group_members_ranking_month:
                resetTabs();
                this.monthTab.setTextColor(-44722);
                this.monthCursor.setVisibility(0);
                loadRanking("MONTH");
                return;
            case R.id.tv_run_group_members_ranking_total:
                resetTabs();
                this.totalTab.setTextColor(-44722);
                this.totalCursor.setVisibility(0);
                // The total tab requests the "YEAR" key, not a separate total key.
                loadRanking("YEAR");
                return;
            case R.id.tv_run_group_members_ranking_week:
                resetTabs();
                this.weekTab.setTextColor(-44722);
                this.weekCursor.setVisibility(0);
                loadRanking("WEEK");
                return;
            default:
                return;
        }
    }

    /**
     * Clears every tab's colour and hides every cursor (8 is View.GONE, 0 is View.VISIBLE), so
     * after a click only the clicked tab shows its cursor.
     */
    public final void resetTabs() {
        this.weekTab.setTextColor(-10066330);
        this.monthTab.setTextColor(-10066330);
        this.totalTab.setTextColor(-10066330);
        this.weekCursor.setVisibility(8);
        this.monthCursor.setVisibility(8);
        this.totalCursor.setVisibility(8);
    }

    public final void loadRanking(String timeKey) {
        // ioToMain runs the request off the main thread and delivers the callbacks on it, so the
        // adapter and dialog can be touched directly inside them.
        RaceApi.getInstance().getGroupRanking(this.groupId, timeKey).compose(SchedulerUtils.ioToMain()).subscribe(new Observer<BaseResponse<RunningGroupRankingResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<RunningGroupRankingResultBean> runningGroupRankingResultBeanBaseResponse) {
                LoadingDialogUtils.dismiss();
                // Rows in display order: the user's own entry, if any, followed by the
                // leaderboard.
                ArrayList arrayList = new ArrayList();
                InnterRunningGroupRankingResultBean myselfRankingBean = runningGroupRankingResultBeanBaseResponse.component2().getMyself();
                ArrayList<InnterRunningGroupRankingResultBean> otherRankingList = runningGroupRankingResultBeanBaseResponse.component2().getLeaderBoard();
                if (myselfRankingBean != null) {
                    OrgMembersRankingActivity.this.hasSelf = 1;
                    // The user's own distance becomes the scale. For example, an own total of 12.5
                    // gives a scale of 12.5 even if the leader ran 30.0.
                    OrgMembersRankingActivity.this.distanceSum = myselfRankingBean.getDistanceSum();
                    arrayList.add(myselfRankingBean);
                } else {
                    OrgMembersRankingActivity.this.hasSelf = 0;
                    OrgMembersRankingActivity.this.distanceSum = 0.0d;
                }
                if (otherRankingList != null && otherRankingList.size() > 0) {
                    // Without an own distance, the first leaderboard entry sets the scale
                    if (OrgMembersRankingActivity.this.distanceSum == 0.0d) {
                        // Only index 0 is read, so the scale is the first entry's distance.
                        // Leaderboard [20.0, 15.0] with no own entry gives 20.0. An own entry
                        // whose distance is exactly 0.0 is also replaced this way.
                        for (int i = 0; i < otherRankingList.size(); i++) {
                            if (i == 0) {
                                OrgMembersRankingActivity.this.distanceSum = otherRankingList.get(i).getDistanceSum();
                            }
                        }
                    }
                    arrayList.addAll(otherRankingList);
                }
                // An offset of 1 tells the adapter that position 0 holds the user's own row, ahead
                // of the leaderboard entries.
                OrgMembersRankingActivity.this.adapter.setRankOffset(OrgMembersRankingActivity.this.hasSelf);
                OrgMembersRankingActivity.this.adapter.setMaxDistance(OrgMembersRankingActivity.this.distanceSum);
                OrgMembersRankingActivity.this.adapter.setRankings(arrayList);
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure the adapter is not updated, so rows from the previous period stay on
                // screen.
                LoadingDialogUtils.dismiss();
            }

            @Override
            public void onComplete() {
                // After a successful onNext this dismisses a second time; it also covers a stream
                // that completes without emitting.
                LoadingDialogUtils.dismiss();
            }
        });
    }
}
