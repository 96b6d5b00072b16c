/*
 * Manages account settings: it shows the bound phone number masked, toggles the WeChat binding,
 * and links to password change, account cancellation and logout. WeChat state lives in
 * LoginManager's third-party record of type 1. updateWechatBindingViews reads that record to style
 * the button, and both the bind and unbind callbacks write the record first and then call it
 * again, so the views follow the stored state. The phone text is rebuilt in onResume, so a number
 * changed on another screen shows up when this one returns.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import app.util.ActivityLauncher
import app.util.BindStateHelper
import util.ToastUtils
import app.widget.AppInstallChecker
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityAccountSettingsBinding
import com.synonor.account.activity.FetchVerificationCodeActivity
import com.synonor.account.activity.SetPhoneNumActivity
import com.synonor.account.loginHelper.LoginHelper
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import androidx.core.content.ContextCompat

class AccountSettingsActivity : BaseActivity() {

    companion object AccountSettingsLauncher {
        //定义一个方法为start,只需要传入Context参数
        fun start(context: Context?) {
            if (context != null) {
                ActivityLauncher.start(context, AccountSettingsActivity::class.java)

            }
        }

    }

    /**
     * The first read inflates the layout and makes its root the content view.
     */
    val binding: ActivityAccountSettingsBinding by lazy {
        ActivityAccountSettingsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("账号设置")
            .create()
    }

    override fun initView() {
        // Sets the WeChat row from the stored record before any click can change it.
        updateWechatBindingViews()

        binding.tvReplace.setOnClickListener {
            // The masking below takes characters 0..2 and 7..10 of a phone of at least 11
            // characters; a shorter phone is shown as it is, and a missing one as empty text.
            val findThirdInfo = LoginManager.loadLongMarchUser().accountInfo?.accountPhone
            ImageHeaderDialogFragment.Builder(supportFragmentManager)
                .setTitle("确定更换已绑定的手机号码？")
                .setDesc(
                    if (findThirdInfo != null && findThirdInfo.length >= 11) "${
                        findThirdInfo.substring(0, 3)
                    }****${findThirdInfo.substring(7, 11)}" else findThirdInfo ?: ""
                )
                .setConfirmText("确定")
                .setCancelText("取消")
                .setOnConfirmListener {
                    // Only the confirm action starts SetPhoneNumActivity; onResume then shows the
                    // phone as it stands when this screen returns.
                    SetPhoneNumActivity.start(this, "4")

                }
                .show()

        }
        binding.tvWxBindingState.setOnClickListener {
            // 第三方类型 1 为微信
            val findThirdInfo = LoginManager.findThirdInfo(1)
            // A state accepted by BindStateHelper.isOne counts as bound and leads to the unbind
            // dialog; otherwise the bind branch runs.
            if (BindStateHelper.isOne(findThirdInfo?.state)) {

                ImageHeaderDialogFragment.Builder(supportFragmentManager).setTitle("是否解除微信绑定")
                    .setConfirmText("解除绑定")
                    .setCancelText("再想想").setOnConfirmListener {
                        // loginThirdParty posts bindThirdParty with the third type and no code,
                        // the unbind; the local state is cleared only when it succeeds.
                        LoginHelper.getInstance().loginThirdParty(this, {
                            LoginManager.updateThirdInfo(
                                1, BindStateHelper.toInt(false), null
                            )
                            updateWechatBindingViews()
                        })
                    }.show()

            } else {
                // Binding needs the WeChat client, so without it only an error toast appears.
                if (AppInstallChecker.isWeChatInstalled(this)) {
                    // On success the callback receives a code, which is stored together with the
                    // bound state before the views are refreshed.
                    LoginHelper.getInstance().authorize(
                        4, 1, this, { code ->
                            LoginManager.updateThirdInfo(
                                1, BindStateHelper.toInt(true),
                                code
                            )
                            updateWechatBindingViews()
                        })
                } else {
                    ToastUtils.showError("请先安装微信客户端")
                }
            }
        }

        binding.rlUploadPwd.setOnClickListener {
            // Starts the verification-code screen with argument "23"; the cancellation screen uses
            // the same activity with "7".
            FetchVerificationCodeActivity.LAUNCHER.start(this, "23")
        }

        binding.rlCancellationAccount.setOnClickListener {
            ActivityLauncher.start(this, AccountCancellationActivity::class.java)
        }

        binding.tvLoginOut.setOnClickListener {
            ImageHeaderDialogFragment.Builder(supportFragmentManager)
                .setTitle("您确定要退出数字心动吗？")
                .setCancelText("取消")
                .setConfirmText("退出")
                .setOnConfirmListener {
                    SettingActivity.relaunchOnMainThread(this)
                    finish()
                }
                .show()
        }


    }

    /**
     * Switches the WeChat button between the unbind style, with the stored name in the
     * description, and the bind style with a fixed description, choosing by the same isOne test
     * used in the click handler.
     */
    private fun updateWechatBindingViews() {
        val findThirdInfo = LoginManager.findThirdInfo(1)

        if (BindStateHelper.isOne(findThirdInfo?.state)) {
            binding.tvWxBindingState.setTextColor(ContextCompat.getColor(this, R.color.login_text_65697E))
            binding.tvWxBindingState.setBackgroundColor(ContextCompat.getColor(this, R.color.login_bg_F5F5F5))
            binding.tvWxBindingState.text = "解绑"
            // A missing name leaves just the prefix, for example "已绑定 ".
            binding.tvWxBindingDes.text = "已绑定 ${findThirdInfo?.name ?: ""}"
        } else {
            //设置为未绑定状态,用户可以点击绑定操作
            binding.tvWxBindingState.setTextColor(ContextCompat.getColor(this, R.color.login_FFFFFF))
            binding.tvWxBindingState.setBackgroundColor(ContextCompat.getColor(this, R.color.login_bg_FFBB30))
            binding.tvWxBindingState.text = "绑定"
            binding.tvWxBindingDes.text = "未绑定"
        }
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume so the text matches the current account.
        val findThirdInfo = LoginManager.loadLongMarchUser().accountInfo?.accountPhone
        // Example: an 11-character value abcdefghijk shows as "已绑定 abc****hijk", a 10-character
        // value is shown whole, and no phone gives just the prefix.
        binding.tvPhoneBinding.text =
            "已绑定 ${
                if (findThirdInfo != null && findThirdInfo.length >= 11) "${findThirdInfo.substring(
                    0,
                    3
                )}****${findThirdInfo.substring(7, 11)}" else findThirdInfo ?: ""
            }"
    }

    /**
     * These overrides route loading display to LoadingUtils' show and dismiss.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }
    
}
