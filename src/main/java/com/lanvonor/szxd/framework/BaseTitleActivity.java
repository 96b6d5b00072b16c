/*
 * Activity base that inflates the shared title layout, hides the optional header buttons, prepares
 * an AMap location client and then runs the subclass hooks. Header buttons dispatch to onBack,
 * onSubmit, onMoreChoose and onShowAdd; any other view passed to setOnClick reaches processClick.
 * The header helpers all go through the binding field, so they work only once onCreate has set it.
 */
package com.lanvonor.szxd.framework;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.lanvonor.szxd.databinding.ActivityBaseTitleBinding;

/**
 * Screen with the shared title bar (back, title, submit, more, add) above the view from
 * setContView. onCreate runs initMapView, initView, initListener, initData in that order.
 */
public abstract class BaseTitleActivity extends BasePermissionActivity implements View.OnClickListener {
    /**
     * Aliases of header views from the binding, protected so subclasses can change them directly.
     */
    protected RelativeLayout rl_add_btn;
    protected RelativeLayout rl_more_choose_btn;
    protected TextView tv_submit;
    /**
     * Null when construction in onCreate failed, so subclass code must check it before use.
     */
    protected AMapLocationClient mLocationClient;
    protected AMapLocationClientOption mLocationOption;
    private ActivityBaseTitleBinding binding;

    protected abstract View setContView();

    protected abstract void initData();

    protected abstract void initListener();

    public abstract void processClick(View v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any isShow call, because those helpers dereference binding.
        binding = ActivityBaseTitleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rl_add_btn = binding.headerView.rlAddBtn;
        rl_more_choose_btn = binding.headerView.rlMoreChooseBtn;
        tv_submit = binding.headerView.tvSubmit;
        // setContView runs after the header exists, so header helpers work inside it; a null
        // return leaves the frame empty.
        View content = setContView();
        if (content != null) {
            binding.flCont.addView(content);
        }
        // All optional header buttons start hidden; the hooks run after this, so a subclass can
        // show the ones it needs from initView.
        isShowBack(false);
        isShowSubmit(false);
        isShowMoreChoose(false);
        isShowAdd(false);
        // The settings button is always hidden and never registered for clicks here.
        binding.headerView.rlSettingBtn.setVisibility(View.GONE);
        setOnClick(binding.headerView.rlBackBtn);
        setOnClick(tv_submit);
        setOnClick(rl_more_choose_btn);
        setOnClick(rl_add_btn);
        try {
            // Both privacy calls come before the client is built; any exception is only printed,
            // leaving mLocationClient null.
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always created, so mLocationOption is non-null even when the client failed.
        mLocationOption = new AMapLocationClientOption();
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
        }
        // The hooks run last, so the content view and location client already exist when they run.
        initMapView(savedInstanceState);
        initView();
        initListener();
        initData();
    }

    protected void initMapView(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // binding is null until onCreate inflates it, so an earlier title reaches only the
        // activity's own title.
        if (binding != null) {
            binding.headerView.tvTitle.setText(title);
        }
    }

    public void isShowIncludeHead(boolean show) {
        binding.headerView.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setHeadBackgroundColor(int color) {
        binding.headerView.getRoot().setBackgroundColor(color);
    }

    public void isShowBack(boolean show) {
        binding.headerView.rlBackBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void isShowSubmit(boolean show) {
        tv_submit.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void isShowMoreChoose(boolean show) {
        rl_more_choose_btn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void isShowAdd(boolean show) {
        rl_add_btn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public void setOnClick(View v) {
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Header views are matched by identity first; any other view registered with setOnClick
        // falls through to processClick.
        if (v == binding.headerView.rlBackBtn) {
            onBack();
        } else if (v == tv_submit) {
            onSubmit();
        } else if (v == rl_more_choose_btn) {
            onMoreChoose();
        } else if (v == rl_add_btn) {
            onShowAdd();
        } else {
            processClick(v);
        }
    }

    protected void onBack() {
        finish();
    }

    protected void onSubmit() {
    }

    protected void onMoreChoose() {
    }

    protected void onShowAdd() {
    }

    @Override
    public void onBackPressed() {
        // The back key also goes through onBack, so one override changes both it and the header
        // button.
        onBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client; skipped when construction failed.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
