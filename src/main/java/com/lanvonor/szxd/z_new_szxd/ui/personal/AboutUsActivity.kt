/*
 * Shows an about screen with the app's version name and lets a tap on that version text start an
 * update check whose messages appear as toasts. The companion start opens it through
 * ActivityLauncher, createPresenter hands this view to an AboutUsPresenter, and initView builds
 * the AppUpdateManager that the click listener later uses.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import app.util.ActivityLauncher
import app.util.AppContext
import util.ToastUtils
import base.BaseMvpActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityAboutUsLayoutBinding
import com.lanvonor.szxd.z_new_szxd.utils.AppUpdateManager
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.utils.AppVersionUtils
import app.certificate.AboutUsView
import app.personal.presenter.AboutUsPresenter

class AboutUsActivity : BaseMvpActivity<AboutUsPresenter>(), AboutUsView {
    companion object AboutUsLauncher {
        //定义一个方法为start,只需要传入Context参数
        fun start(context: Context?) {
            // A null context is ignored, so no screen opens and nothing is thrown.
            if (context != null) {
                ActivityLauncher.start(context, AboutUsActivity::class.java)
            }
        }

    }

    /**
     * The first read inflates the layout and makes its root the content view.
     */
    val binding: ActivityAboutUsLayoutBinding by lazy {
        ActivityAboutUsLayoutBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun createPresenter(): AboutUsPresenter {
        return AboutUsPresenter(this)
    }

    override fun initHead() {
        super.initHead()
        val navigationBar = DefaultNavigationBar.Builder(this)
            .setTitle("关于数字心动").create()
        navigationBar.titleView.textSize = 17f
        navigationBar.titleView.setTextColor(AppContext.getContext().getColor(R.color.color_252631))
    }

    override fun initView() {
        super.initView()
        //初始化数据
        binding.tvVersionCode.text = "版本号${AppVersionUtils.getVersionName()}"
        appUpdateManager = AppUpdateManager(this)
        binding.tvVersionCode.setOnClickListener {
            appUpdateManager.checkUpdate()
            // The listener is assigned again on every tap, replacing the previous one with the
            // same toast behaviour.
            appUpdateManager.onMessageListener = { message -> ToastUtils.show(message) }
        }

    }

    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appUpdateManager: AppUpdateManager
}
