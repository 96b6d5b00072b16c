/*
 * Lists the groups returned by RaceApi.getMyGroups and lets the user pin or unpin a group, open
 * its detail screen, create a new group or open search. Every path ends in loadGroups, which
 * refetches the whole list and either shows the empty tips or hands the items to the adapter. It
 * runs from loadData, on each onResume, after a create or detail screen returns RESULT_OK, and
 * after each successful pin change. Pinning reads the tapped item's current top flag and sends the
 * opposite request, so the list only changes once the server call succeeds and the reload
 * finishes.
 */
package com.lanvonor.szxd.z_new_szxd.ui.src.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveMine.OrgCreateActivity;
import com.lanvonor.szxd.aboveMine.OrgDetailActivity;
import com.lanvonor.szxd.databinding.ActivityOrganizationListBinding;
import com.lanvonor.szxd.z_new_szxd.bean.MyGroupBean;
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar;
import com.selneren.platform.http.BaseResponse;

import app.client.main.constant.Extras;
import app.client.main.feature.data.api.RaceApi;
import app.client.main.feature.ui.group.adapter.OrgListAdapter;
import app.client.main.feature.widget.SpaceItemDecoration;
import app.platform.base.network.ListResponseObserver;
import app.platform.base.network.RequestDisposable;
import app.platform.base.network.rx.SchedulerUtils;
import base.BaseActivity;
import app.platform.base.util.common.DimensionUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class MineOrgListActivity extends BaseActivity {

    /**
     * The activity itself, kept as a field so the listener lambdas can build explicit intents with
     * it.
     */
    public Context context = this;
    public final String tag = getClass().getSimpleName();
    public OrgListAdapter adapter;
    public ActivityOrganizationListBinding binding;
    /**
     * Two distinct request codes mark results from the create screen and from the detail screen;
     * both are handled the same way in onActivityResult.
     */
    public final int createRequestCode = 200;
    public final int detailRequestCode = 201;

    public final List<MyGroupBean> groups = new ArrayList<>();


    @Override
    public void loadData() {
        super.loadData();
        loadGroups();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed return leaves the list as it is; only RESULT_OK from one of the
        // two screens triggers a refetch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == createRequestCode || requestCode == detailRequestCode) {
                loadGroups();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DefaultNavigationBar navigationBar = new DefaultNavigationBar.Builder(this)
                .setTitle("我的跑团")
                .setRightText("创建跑团")
                .setRightClickListener(v -> {
                    Intent intent = new Intent(context, OrgCreateActivity.class);
                    // The create screen receives the string extra "Type" with the value "GROUP".
                    intent.putExtra("Type", "GROUP");
                    // The screen is started only if the package manager resolves a matching
                    // activity, so an unresolvable intent does nothing instead of throwing
                    // ActivityNotFoundException.
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivityForResult(intent, createRequestCode);
                    }
                })
                .build();
        // The right-side text view is styled only after build(), once the builder has produced the
        // bar.
        navigationBar.rightTextView.setTextColor(ContextCompat.getColor(this, R.color.text_FF514E));
        navigationBar.rightTextView.setTextSize(14f);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_organization_list);

        binding.tvSearchRunningGroup.setOnClickListener(v -> SearchSrcActivity.Launcher.start(this));
        adapter = new OrgListAdapter();
        binding.rvOrganizationList.setAdapter(adapter);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(
                DimensionUtils.dp(10f), 0, 0, 0, true, 0);
        binding.rvOrganizationList.addItemDecoration(itemDecoration);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only taps on the pin control inside an item are handled here; taps elsewhere in the
            // row go to the item click listener below.
            if (view.getId() == R.id.tv_item_mine_org_top) {
                MyGroupBean group = adapter.getData().get(position);
                // The request flips the item's current flag: for example, getTop() returning true
                // leads to setGroupTop(false, id), which calls cancelTop.
                setGroupTop(!group.getTop(), group.getRunningGroupId() + "");
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MyGroupBean group = adapter.getData().get(position);
            Intent intent = new Intent(context, OrgDetailActivity.class);
            // The group id is passed to the detail screen as a string extra under
            // Extras.RUNNING_GROUP_ID.
            intent.putExtra(Extras.RUNNING_GROUP_ID, group.getRunningGroupId() + "");
            if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivityForResult(intent, detailRequestCode);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from any screen,
        // including search.
        loadGroups();
    }

    public final void loadGroups() {
        RaceApi.getInstance()
                .getMyGroups(0, 10000)
                .compose(SchedulerUtils.bindLifecycle(this))
                .subscribe(new ListResponseObserver<List<MyGroupBean>>() {

                    @Override
                    public void onResponse(BaseResponse<List<MyGroupBean>> response) {
                        super.onResponse(response);
                        if (response.isSuccess()) {
                            List<MyGroupBean> data = response.getData();
                            // A null or empty list shows the empty tips and hides the
                            // RecyclerView. The adapter is not given new data in this branch, so
                            // any earlier items stay in it while the list is hidden.
                            if (data == null || data.size() == 0) {
                                //当前没有数据
                                if (binding.llEmptyTips != null) {
                                    binding.llEmptyTips.setVisibility(View.VISIBLE);
                                }
                                if (binding.rvOrganizationList != null) {
                                    binding.rvOrganizationList.setVisibility(View.GONE);
                                }
                            } else {
                                if (binding.llEmptyTips != null) {
                                    binding.llEmptyTips.setVisibility(View.GONE);
                                }
                                if (binding.rvOrganizationList != null) {
                                    binding.rvOrganizationList.setVisibility(View.VISIBLE);
                                }
                                adapter.d0(data);
                            }
                        } else {
                            // The request reached the server but the response did not report
                            // success; network failures are reported separately in onNetworkError.
                            ToastUtils.show("数据获取失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onNetworkError(RequestDisposable disposable) {
                        ToastUtils.show("当前网络不给力，请稍后再试");
                    }

                    @Override
                    public void onNext(List<MyGroupBean> data) {
                    }
                });
    }

    public final void setGroupTop(Boolean top, String groupId) {
        // True sends setTop and false sends cancelTop. Both parse groupId with Integer.parseInt,
        // so it must be a decimal integer string, or a NumberFormatException is thrown.
        if (top) {
            //置顶
            RaceApi.getInstance().setTop(Integer.parseInt(groupId))
                    .compose(SchedulerUtils.bindLifecycle(this))
                    .subscribe(new ListResponseObserver<Boolean>() {

                        @Override
                        public void onNetworkError(RequestDisposable disposable) {
                            ToastUtils.show("当前网络不给力，请稍后再试");
                        }

                        @Override
                        public void onNext(Boolean top) {
                            ToastUtils.show("置顶成功");
                            // The list is refetched after a successful pin so the item order and
                            // flags reflect the server state.
                            loadGroups();
                        }
                    });
        } else {
            //取消置顶
            RaceApi.getInstance().cancelTop(Integer.parseInt(groupId))
                    .compose(SchedulerUtils.bindLifecycle(this))
                    .subscribe(new ListResponseObserver<Boolean>() {

                        @Override
                        public void onNetworkError(RequestDisposable disposable) {
                            ToastUtils.show("当前网络不给力，请稍后再试");
                        }

                        @Override
                        public void onNext(Boolean top) {
                            ToastUtils.show("取消置顶成功");
                            loadGroups();
                        }
                    });
        }
    }
}
