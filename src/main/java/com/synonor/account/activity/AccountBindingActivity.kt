/*
 * Shows the account binding screen: the masked bound phone number and the WeChat binding state,
 * stored as third-party info type 1. initView draws the WeChat state and wires the change-phone
 * and bind/unbind clicks. onResume refreshes the phone text each time the screen comes to the
 * foreground. Binding and unbinding both write the new state into LoginManager first and then
 * redraw through updateBindingViews, so the WeChat views always follow the stored record.
 */
package com.synonor.account.activity

import base.BaseActivity
import com.synonor.account.R
import com.synonor.account.databinding.ActivityAccountBindingBinding
import com.synonor.account.loginHelper.LoginHelper
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import androidx.core.content.ContextCompat
import listener.ClickAction
import app.widget.AppInstallChecker
import app.util.BindStateHelper
import util.ToastUtils

/**
 * 绑定账户
 */
class AccountBindingActivity : BaseActivity() {

    /**
     * The first access inflates the layout and installs it as the content view, and later accesses
     * reuse it, so setContentView runs only once.
     */
    private val binding: ActivityAccountBindingBinding by lazy {
        ActivityAccountBindingBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    companion object

    /**
     * When the stored record counts as bound, this draws a grey "解绑" button and "已绑定" plus the
     * name, using an empty name when none is stored. Otherwise it draws a yellow "绑定" button and
     * "未绑定".
     */
    private fun updateBindingViews() {
        //设置微信绑定状态
        val thirdLoginInfo = LoginManager.findThirdInfo(1)
        if (BindStateHelper.isOne(thirdLoginInfo?.state)) {
            binding.tvWxBindingState.setTextColor(ContextCompat.getColor(this, R.color.login_text_65697E))
            binding.tvWxBindingState.setBackgroundColor(ContextCompat.getColor(this, R.color.login_bg_F5F5F5))
            binding.tvWxBindingState.text = "解绑"
            binding.tvWxBindingDes.text = "已绑定 " + (thirdLoginInfo?.name ?: "")
        } else {
            binding.tvWxBindingState.setTextColor(ContextCompat.getColor(this, R.color.login_FFFFFF))
            binding.tvWxBindingState.setBackgroundColor(ContextCompat.getColor(this, R.color.login_bg_FFBB30))
            binding.tvWxBindingState.text = "绑定"
            binding.tvWxBindingDes.text = "未绑定"
        }
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("账号绑定")
            .create()
    }

    override fun initView() {
        //微信绑定状态
        updateBindingViews()

        //更换手机号
        binding.tvReplace.setOnClickListener {
            SetPhoneNumActivity.start(this, "4")
        }
        //微信绑定按钮
        binding.tvWxBindingState.setOnClickListener {
            //判断是否已绑定本地状态
            val thirdLoginInfo = LoginManager.findThirdInfo(1)
            // The record is read again at click time, so the choice follows any update made since
            // the views were drawn.
            if (BindStateHelper.isOne(thirdLoginInfo?.state)) {
                //已绑定，提示是否解除绑定
                ImageHeaderDialogFragment.Builder(supportFragmentManager)
                    .title("是否解除微信绑定")
                    .confirmText("解除绑定")
                    .cancelText("再想想")
                    .onConfirm(object : ClickAction() {
                        override fun onClick() {
                            LoginHelper.getInstance().loginThirdParty(this@AccountBindingActivity, {
                                // The local record is cleared (state false, no info) only inside
                                // the callback, so the views change only after the call reports
                                // back.
                                LoginManager.updateThirdInfo(1, BindStateHelper.toInt(false), null)
                                updateBindingViews()
                            })
                        }
                    }).show()
            } else {
                // Binding starts only when WeChat is installed; otherwise a toast asks the user to
                // install it.
                if (AppInstallChecker.isWeChatInstalled(this)) {
                    LoginHelper.getInstance().authorize(4, 1, this, {
                        // The value returned by authorization is stored as the type 1 info along
                        // with the bound state.
                        LoginManager.updateThirdInfo(1, BindStateHelper.toInt(true), it)
                        updateBindingViews()
                    })
                } else {
                    ToastUtils.show("请先安装微信客户端")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val user = LoginManager.loadLongMarchUser()
        val phone = user.accountInfo?.accountPhone

        //手机号
        val shownPhone = if (phone != null && phone.length >= 11) "${phone.substring(0, 3)}****${phone.substring(7, 11)}" else phone ?: ""
        binding.tvPhoneBinding.text = "已绑定 $shownPhone"
    }

}
