/*
 * Displays the groups returned by getMyGroups, with entries for searching, creating and opening a
 * group and a per-row control that pins or unpins it. loadGroups is the single refresh path: it
 * runs from loadData, on every onResume, after a pin change succeeds, and when the create or
 * detail screen returns RESULT_OK. Rendering happens in onResponse, which switches between the
 * empty hint and the list and replaces the adapter contents. The view binding and adapter are
 * built in onCreate, and the navigation bar with its create action in initHead. Because onResume
 * also fires on return from another screen, a result can cause the list to be fetched twice.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.databinding.ActivityOrganizationListBinding;
import com.lanvonor.szxd.z_new_szxd.bean.MyGroupBean;
import com.lanvonor.szxd.z_new_szxd.http.AppModule;
import com.lanvonor.szxd.z_new_szxd.ui.org.adapter.MineOrgListAdapter;
import com.lanvonor.szxd.z_new_szxd.ui.src.activity.SearchSrcActivity;
import com.synonor.common.widget.ListDividerDecoration;
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar;
import com.synonor.network.responseHandle.BaseResponse;

import api.ApiException;
import api.ApiObserver;

import app.util.DensityUtils;
import util.ToastUtils;

import base.BaseActivity;

import config.AppConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.RxSchedulers;

@SuppressLint("SetTextI18n")
public class MineOrgListActivity extends BaseActivity {

    private ActivityOrganizationListBinding binding;

    private MineOrgListAdapter adapter;
    private Context context = this;

    /**
     * Request codes let onActivityResult tell the create and detail screens apart; a RESULT_OK
     * from either one triggers a reload.
     */
    private  final int createRequestCode = 200;

    private  final int detailRequestCode = 201;

    private final List<MyGroupBean> groups = new ArrayList<>();

    @Override
    public void initHead() {
        super.initHead();
        DefaultNavigationBar mBar = new DefaultNavigationBar.Builder(this)
                .setTitle("我的跑团")
                .setRightText("创建跑团")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is passed to the click tracker before it is handled.
                        Tracker.onClick(v);
                        Intent i = new Intent(context, OrgCreateActivity.class);
                        i.putExtra("Type", "GROUP");
                        // The create screen is started only if the intent resolves to an activity;
                        // otherwise the click does nothing.
                        if (getPackageManager().resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(i, createRequestCode);
                        }
                    }
                })
                .build();
        mBar.rightTextView.setTextColor(ContextCompat.getColor(this, R.color.color_FF514E));
        mBar.rightTextView.setTextSize(14);
    }

    @Override
    public void loadData() {
        super.loadData();
        loadGroups();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or without RESULT_OK, are ignored.
        if (resultCode == RESULT_OK && (requestCode == createRequestCode || requestCode == detailRequestCode)) {
            loadGroups();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrganizationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvSearchRunningGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                SearchSrcActivity.Companion.start(MineOrgListActivity.this);
            }
        });

        adapter = new MineOrgListAdapter();
        binding.rvOrganizationList.setAdapter(adapter);
        ListDividerDecoration listDividerDecoration = new ListDividerDecoration(DensityUtils.dp(10f), 0, 0, 0,
                true, 0, 0);
        binding.rvOrganizationList.addItemDecoration(listDividerDecoration);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the pin control inside a row changes state. The current flag is inverted,
                // so a pinned group (getTop true) leads to setTopState(false) and is unpinned,
                // while an unpinned one is pinned.
                if (view.getId() == R.id.tv_item_mine_org_top) {
                    MyGroupBean item = adapter.getData().get(i);
                    final Boolean isTop = item.getTop();
                    setTopState(!isTop,  item.getRunningGroupId()+"");
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                MyGroupBean item = adapter.getData().get(i);
                // 跳转到跑团详情
                Intent intent = new Intent(MineOrgListActivity.this.context, OrgDetailActivity.class);
                // The group id goes out as a string extra under AppConfig.EXTRA_GROUP_ID. The
                // detail screen is started for a result so that a RESULT_OK return reloads the
                // list.
                intent.putExtra(AppConfig.EXTRA_GROUP_ID, item.getRunningGroupId()+"");
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent,detailRequestCode);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadGroups();
    }

    private void loadGroups(){
        // A single request with the arguments 0 and 10000 fetches the list in one go, and a
        // successful response replaces the adapter data rather than appending to it.
        AppModule.service.getMyGroups(0, 10000)
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(new ApiObserver <List<MyGroupBean>>(){
                    // All rendering is done in onResponse, so onSuccess has nothing to do.
                    @Override
                    public void onSuccess(List <MyGroupBean> groupBeans) {
                    }

                    @Override
                    public void onError(ApiException e) {
                         ToastUtils.show("当前网络不给力，请稍后再试");
                    }

                    @Override
                    public void onResponse(BaseResponse <List <MyGroupBean>> baseResponse) {
                        super.onResponse(baseResponse);
                        if (baseResponse.isSuccess()) {
                            List <MyGroupBean> data = baseResponse.getData();

                            // A null or empty list shows the empty hint and hides the list; the
                            // adapter keeps its previous items in that case.
                            if (data == null || data.size() == 0 ){
                                if (binding.llEmptyTips != null) {
                                    binding.llEmptyTips.setVisibility(View.VISIBLE);
                                }
                                if (binding.rvOrganizationList != null){
                                    binding.rvOrganizationList.setVisibility(View.GONE);
                                }
                            } else {
                                if (binding.llEmptyTips != null) {
                                    binding.llEmptyTips.setVisibility(View.GONE);
                                }
                                if (binding.rvOrganizationList != null){
                                    binding.rvOrganizationList.setVisibility(View.VISIBLE);
                                }
                                adapter.setList(data);
                            }

                        } else {
                            // A response that arrives but reports failure gets its own toast,
                            // separate from the network message in onError.
                            ToastUtils.show("数据获取失败，请稍后再试");
                        }
                    }

                });
    }

    /**
     * true calls setGroupTop and false calls cancelGroupTop. The id string is parsed back with
     * Integer.parseInt, so it must be a decimal integer. Each success shows a toast and reloads
     * the list so the rows show the server's new pin state.
     */
    private void setTopState(Boolean isTop,  String id) {
        if (isTop){
            AppModule.service.setGroupTop(Integer.parseInt(id))
                    .compose(RxSchedulers.bindLifecycle(this))
                    .subscribe(new ApiObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            ToastUtils.show("置顶成功");
                            loadGroups();
                        }

                        @Override
                        public void onError(ApiException e) {
                            ToastUtils.show("当前网络不给力，请稍后再试");
                        }
                    });
        }else {
            AppModule.service.cancelGroupTop(Integer.parseInt(id))
                    .compose(RxSchedulers.bindLifecycle(this))
                    .subscribe(new ApiObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            ToastUtils.show("取消置顶成功");
                            loadGroups();
                        }

                        @Override
                        public void onError(ApiException e) {
                            ToastUtils.show("当前网络不给力，请稍后再试");
                        }
                    });
        }
    }
}
