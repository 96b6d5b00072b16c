/*
 * Hosts the login screen, swapping one of three login fragments into container_login and keeping
 * the toolbar in step with whichever is shown. Each show* method replaces the fragment, records
 * currentPage, then calls updateHeader, which picks the navigation icon and the right-hand switch
 * text and rebinds their click handlers. The starting fragment comes from the fromSources extra,
 * which launch writes and initView and onNewIntent read, with a default that depends on
 * AppConfig.osId. osId also decides back behaviour, whether the one-click flow starts, and the
 * background image.
 */
package com.synonor.account.activity

import tracker.AdTrackerHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import base.BaseActivity
import app.widget.AppInstallChecker
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.synonor.account.R
import com.synonor.account.databinding.ActivityLoginBinding
import com.synonor.account.fragment.OrganizationLoginFragment
import com.synonor.account.fragment.PasswordLoginFragment
import com.synonor.account.fragment.SmsLoginFragment
import com.synonor.account.login.aliyun.AliyunLoginManager
import com.synonor.account.login.quick.QuickLoginData
import com.synonor.account.loginHelper.LoginHelper
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.utils.AppVersionUtils
import androidx.core.content.ContextCompat
import app.init.AppConfig
import base.BaseFragment
import app.util.ActivityLauncher
import app.util.DateUtils2
import app.util.FragmentHelper
import util.ToastUtils
import util.setMargin

@Route(path = "/account/LoginActivity")
class LoginActivity : BaseActivity() {
    val TAG: String = this.javaClass.name

    var account: String = ""


    /**
     * Set by each show* method before it calls updateHeader; onNavigationClick, startWechatLogin
     * and the 1001 icon rule in updateHeader all read it.
     */
    var currentPage: Int = 0 // 0: Sms, 1: Password, 2: Organization

    // 反射调用 inflate 创建 ViewBinding，并设置为页面内容
    private val binding by lazy {
        val binding = ActivityLoginBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityLoginBinding
        // The content view is attached on the first access of binding, so whichever method touches
        // binding first also sets the layout; later accesses reuse the same instance.
        setContentView(binding.root)
        binding
    }

    private fun startWechatLogin(view: View) {
        // Only the SMS and password fragments report agreement; on page 2, or if the fragment is
        // not found in the manager, the value falls to false and the toast below is shown.
        val isAgree = when (this.currentPage) {
            0 -> (FragmentHelper.findFragment(
                supportFragmentManager,
                SmsLoginFragment::class.java
            ) as? SmsLoginFragment)?.isAgreementChecked() ?: false

            1 -> (FragmentHelper.findFragment(
                supportFragmentManager,
                PasswordLoginFragment::class.java
            ) as? PasswordLoginFragment)?.isAgreementChecked() ?: false

            else -> false
        }
        if (!isAgree) {
            ToastUtils.show("请勾选同意相关隐私政策条款")
            return
        }

        // Same WeChat branch as the fallback in startOneClickLogin, but here it is only reached
        // after the agreement check passes.
        if (AppInstallChecker.isWeChatInstalled(this@LoginActivity)) {
            LoginHelper.getInstance().passwordLogin(4, 1)
        } else {
            ToastUtils.show("请先安装微信客户端")
        }
    }

    private fun onNavigationClick(view: View) {
        // The root page differs by osId: 1001 and 1003 treat the password page (1) as root, 1002
        // the SMS page (0). On the root page the navigation button goes to onBackPressed; on any
        // other page it logs btn_password_back and returns to the root page. Other osId values do
        // nothing.
        when (AppConfig.osId) {
            "1003" -> {
                if (currentPage == 1) {
                    onBackPressed()
                } else {
                    AdTrackerHelper.trackEvent("btn_password_back",
                        LoginManager.getAccountId() ?: "", DateUtils2.getNowString()
                    )
                    showPasswordFragment()
                }
            }

            "1002" -> {
                if (currentPage == 0) {
                    onBackPressed()
                } else {
                    AdTrackerHelper.trackEvent("btn_password_back",
                        LoginManager.getAccountId() ?: "", DateUtils2.getNowString()
                    )
                    showSmsFragment()
                }
            }

            "1001" -> {
                if (currentPage == 1) {
                    onBackPressed()
                } else {
                    AdTrackerHelper.trackEvent("btn_password_back",
                        LoginManager.getAccountId() ?: "", DateUtils2.getNowString()
                    )
                    showPasswordFragment()
                }
            }

            else -> {}
        }
    }

    private fun onSwitchToSmsLogin(view: View) {
        showSmsFragment()
    }

    private fun onSwitchToPasswordLogin(view: View) {

        showPasswordFragment()
    }

    /**
     * 一键登录
     */
    private fun startOneClickLogin(

    ) {
        AdTrackerHelper.trackPage(
            "page_oneclick_login", "", "", DateUtils2.getNowString()
        )
        // The login page is configured before the token request, which then takes three callbacks:
        // token success (wrapped in QuickLoginData and passed with type 3), the WeChat button, and
        // the other-login-method button.
        AliyunLoginManager.instance.setupNormalLoginPage(this)

        AliyunLoginManager.instance.requestWxLoginToken(this, {
            // 一键登录获取token成功
            LoginHelper.getInstance().oneClickLogin(
                3, QuickLoginData(it)
            )
        }, {
            // 点击微信登录
            if (AppInstallChecker.isWeChatInstalled(this@LoginActivity)) {
                LoginHelper.getInstance().passwordLogin(4, 1)
            } else {
                ToastUtils.show("请先安装微信客户端")
            }
        }, {
            // 点击其他方式登录
            AdTrackerHelper.trackEvent("btn_other_login", "", DateUtils2.getNowString())
        })
    }


    override fun initView() {
        super.initView()
        // The status bar is made transparent and content is not fitted below it, so the toolbar is
        // pushed down by the status bar height to keep it clear.
        binding.toolbar.setMargin(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        // 全屏并设置状态栏为透明，让内容占满屏幕
        ImmersionBar.with(this).navigationBarEnable(false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.login_transparent)
            .fitsSystemWindows(false).init()

        // Same default as launch and onNewIntent: 1001 and 1003 start on the password page, all
        // others on SMS; a fromSources extra in the intent overrides it.
        val defaultSources = if (AppConfig.osId == "1001" || AppConfig.osId == "1003") {
            1
        } else {
            0
        }
        applyFromSources(intent?.getIntExtra("fromSources", defaultSources))

        // Only 1002 starts the one-click flow at once, after the initial fragment has been chosen.
        if (AppConfig.osId == "1002"){
            startOneClickLogin()
        }

        // The button stays hidden for every osId; only 1002 and 1003 get the click handler
        // attached.
        if (AppConfig.osId == "1002"  || AppConfig.osId == "1003") {
            binding.btWechatLogin.isVisible = false
            binding.btWechatLogin.setOnClickListener(this::startWechatLogin)
        } else {
            binding.btWechatLogin.isVisible = false
        }


        if (AppConfig.osId == "1002"){
            binding.loginRootView.setImageResource(R.drawable.login_bg)
        } else {
            // Resource id 0 clears any image, so osId values other than 1002 show no background.
            binding.loginRootView.setImageResource(0)
        }
    }

    override fun initHead() {
        // Sets the header for SMS mode; any later show* call overwrites these settings.
        updateHeader(false)
    }



    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun onBackPressed() {
                // Only 1003 closes normally; all other osId values go through pressAgainToExit,
                // which onNavigationClick also reaches on the root page.
                if (AppConfig.osId == "1003") {
                    super.onBackPressed()
                } else {
                    AppVersionUtils.pressAgainToExit()
                }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val defaultSources = if (AppConfig.osId == "1001" || AppConfig.osId == "1003") {
            1
        } else {
            0
        }
        // Re-reads fromSources from the new intent, so launching again while this activity is
        // reused switches fragments; a missing extra falls back to the osId default.
        applyFromSources(intent?.getIntExtra("fromSources", defaultSources))
    }

    companion object {
        fun launch(
            context: Context?, fromSources: Int = if (AppConfig.osId == "1001" || AppConfig.osId == "1003") {
                1
            } else {
                0
            },
        ) {
            // A null context is ignored without any message.
            if (context == null) {
                return
            }
            val bundle = Bundle().apply {
                putInt("fromSources", fromSources)
            }
            ActivityLauncher.startActivity(bundle, context, LoginActivity::class.java)
        }
    }

    private fun applyFromSources(fromSources: Int?) {
        // Null, or any value other than 0 and 1, keeps whichever fragment is already shown.
        when (fromSources) {
            1 -> showPasswordFragment()
            0 -> showSmsFragment()
            else -> {}
        }
    }

    fun showOneClickFragment() {
        FragmentHelper.replace(
            supportFragmentManager,
            BaseFragment.newInstance(OrganizationLoginFragment::class.java, intent?.extras),
            R.id.container_login, false
        )
        // currentPage must be set before updateHeader, since the 1001 rule there removes the icon
        // only when currentPage is 1; at 2 the back icon stays.
        currentPage = 2

        updateHeader(true)
    }

    fun showPasswordFragment() {
        // Passes the activity intent's extras into the fragment, whereas showSmsFragment passes
        // none.
        FragmentHelper.replace(
            supportFragmentManager,
            BaseFragment.newInstance(PasswordLoginFragment::class.java, intent?.extras),
            R.id.container_login, false
        )
        currentPage = 1

        // 右侧显示验证码登录
        updateHeader(true)
        AdTrackerHelper.trackPage(
            "page_password_login", "", "", DateUtils2.getNowString()
        )
    }

    private fun showSmsFragment() {
        FragmentHelper.replace(
            supportFragmentManager,
            BaseFragment.newInstance(SmsLoginFragment::class.java, null),
            R.id.container_login, false
        )
        currentPage = 0

        // 右侧显示账号密码登录
        updateHeader(false)
        AdTrackerHelper.trackPage(
            "page_smscode_login", "", "", DateUtils2.getNowString()
        )
    }

    /**
     * Called by initHead and every show* method. With true it shows a back icon and a switch to
     * SMS login; with false, a switch to password login and a back icon only on 1001 and 1003. The
     * navigation listener is rebound on each call.
     */
    private fun updateHeader(isPasswordMode: Boolean) {
        // 设置导航点击监听
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        when (isPasswordMode) {
            true -> {
                // Logged on every call in password mode, including the one from
                // showOneClickFragment, not only when the user switches.
                AdTrackerHelper.trackEvent("btn_password_transform_smscode",
                    LoginManager.getAccountId() ?: "", DateUtils2.getNowString()
                )
                // 模式: 密码 -> 验证码
                // 导航: 1002为白色返回箭头，其余为返回箭头
                if (AppConfig.osId == "1002") {
                    binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.login_icon_back_white)
                } else {
                    binding.toolbar.navigationIcon =
                        ContextCompat.getDrawable(this, R.drawable.platform_nav_return)
                }

                // On 1001 the password page is the root (see onNavigationClick), so its back icon
                // is removed, overriding the icon set just above.
                if (AppConfig.osId == "1001" && currentPage == 1) {
                    binding.toolbar.navigationIcon = null
                }
                binding.tvRightText.text = "验证码登录"

                // Each call replaces the previous listener on tvRightText, so only one switch
                // action is bound at a time.
                binding.tvRightText.setOnClickListener(this::onSwitchToSmsLogin)
            }

            false -> {
                AdTrackerHelper.trackEvent("btn_smscode_transform_password",
                    LoginManager.getAccountId() ?: "", DateUtils2.getNowString()
                )
                // 模式: 验证码 -> 密码
                if (AppConfig.osId == "1003" || AppConfig.osId == "1001") {
                    // 1003 or 1001 (登录根页返回按钮)
                    binding.toolbar.navigationIcon =
                        ContextCompat.getDrawable(this, R.drawable.platform_nav_return)
                } else {
                    // 其他平台隐藏返回按钮
                    binding.toolbar.navigationIcon = null
                }
                binding.tvRightText.text = "账号密码登录"
                binding.tvRightText.setOnClickListener(this::onSwitchToPasswordLogin)
            }
        }

    }
}
