/*
 * Shows the about screen: during setup it labels the version row from the update state held in
 * AppConfig. Taps on the three rows start an update check or open the service agreement or privacy
 * policy through ActionOnClickUtils.
 */
package com.lanvonor.szxd.aboveMine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.ActionOnClickUtils;
import com.lanvonor.szxd.utils.UpdateAppUtils;

public class AboutAppActivity extends BaseTitleActivity {

    private RelativeLayout rl_function_check_version;
    private TextView tv_checked_news_version;
    private RelativeLayout rl_setting_agreement;
    private RelativeLayout rl_setting_privacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_about_app, null);
    }

    @Override
    protected void initView() {
        super.initView();
        isShowBack(true);
        setTitle("关于");

        rl_function_check_version = (RelativeLayout) findView(R.id.rl_function_check_version);
        tv_checked_news_version = (TextView) findView(R.id.tv_checked_news_version);
        rl_setting_agreement = (RelativeLayout) findView(R.id.rl_setting_agreement);
        rl_setting_privacy = (RelativeLayout) findView(R.id.rl_setting_privacy);

        int updateApp_State = AppConfig.UPDATE_APP_STATE;
        // A state of 0 shows the up-to-date label; any other value shows the new-version label
        // followed by AppConfig.LATEST_VERSION.
        if (updateApp_State == 0) {
            tv_checked_news_version.setText("已是最新版本");
        } else {
            tv_checked_news_version.setText("发现新版本" + AppConfig.LATEST_VERSION);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // All three rows are handled by processClick, which tells them apart by view id.
        setOnClick(rl_function_check_version);
        setOnClick(rl_setting_agreement);
        setOnClick(rl_setting_privacy);
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.rl_function_check_version://检查更新
                // Each tap builds a new UpdateAppUtils for this activity and starts a fresh check.
                new UpdateAppUtils(this).checkUpdateApp();
                break;
            case R.id.rl_setting_agreement://用户协议
                // The agreement and privacy rows use the same helper and differ only in the action
                // key they pass, each with an empty second argument.
                new ActionOnClickUtils(this).actionOnClick("ServiceAgreement", "");
                break;
            case R.id.rl_setting_privacy://隐私政策
                new ActionOnClickUtils(this).actionOnClick("PrivacyPolicy", "");
                break;
        }
    }
}
