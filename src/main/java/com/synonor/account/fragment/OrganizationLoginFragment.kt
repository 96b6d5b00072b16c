/*
 * Drives the organization login screen: the account and password fields decide whether the login
 * button is active, and a tap on it checks the agreement box and the password's safety before
 * handing both values to LoginHelper.instance.oneClickLogin. initView must run first, because it
 * styles the agreement text and checkbox according to AppConfig.osId and wires every listener. The
 * path through the agreement dialog and the direct path both end in validatePassword, which either
 * returns true or shows a dialog that leads to FetchVerificationCodeActivity. The other links
 * switch the host LoginActivity to its password fragment, open verification-code recovery or route
 * to the register page.
 */
package com.synonor.account.fragment

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseFragment
import app.init.AppConfig
import listener.ClickAction
import tracker.AdTrackerHelper
import app.util.DateUtils2
import app.util.KeyboardUtils
import app.util.PhoneValidator
import app.widget.LoginAgreementDialog
import com.synonor.account.R
import com.synonor.account.activity.FetchVerificationCodeActivity
import com.synonor.account.activity.LoginActivity
import com.synonor.account.databinding.FragmentOrganizationLoginBinding
import com.synonor.account.login.organization.OrganizationPasswordLoginData
import com.synonor.account.loginHelper.LoginHelper
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.AgreementNavigator
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.router.navigator.Router

class OrganizationLoginFragment : BaseFragment() {
    private val bindingDelegate = FragmentBindingDelegate(FragmentOrganizationLoginBinding::class.java)
    private val mBinding by bindingDelegate

    // 协议是否已勾选
    private fun isAgreementSelected(): Boolean {
        // Login goes ahead directly only when this returns true; otherwise onLoginClick shows the
        // agreement dialog first.
        return mBinding.rbSelect.isChecked
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_organization_login
    }

    /**
     * Sets up the agreement text, the styling that depends on osId, and all click and text
     * listeners; the login button stays unclickable until one of the text watchers sees valid
     * input in both fields.
     */
    override fun initView(contentView: View?) {
        // 设置 TextView 的 MovementMethod 为 LinkMovementMethod，使其能够响应点击事件
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // The spans from buildAgreementText respond to taps only because LinkMovementMethod was
        // set on the line before.
        mBinding.tvAgreement.text = buildAgreementText()
        attachActivity?.let {
            // osId "1002" gets white text; every other value gets the grey color.
            mBinding.tvAgreement.setTextColor(ContextCompat.getColor(it, if (AppConfig.osId=="1002") R.color.login_FFFFFF else R.color.login_text_858789))
        }
        attachActivity?.let {
            mBinding.tvAgreement.setHighlightColor(ContextCompat.getColor(it, R.color.login_transparent));//设置点击后的颜色为透明
        }
        context?.let {
            // Only osId "1001", "1002" and "1003" get a custom checkbox drawable; any other value
            // keeps the background from the layout.
            when (AppConfig.osId) {
                "1001" -> mBinding.rbSelect.background = ContextCompat.getDrawable(it, R.drawable.login_check_tc)
                "1002" -> mBinding.rbSelect.background = ContextCompat.getDrawable(it, R.drawable.login_check_szxd)
                "1003" -> mBinding.rbSelect.background = ContextCompat.getDrawable(it, R.drawable.login_check_caa)
            }
        }
        // The register link is shown and given a listener only for "1003" and "1001"; for other
        // values it keeps the layout's visibility and does nothing when tapped.
        if (AppConfig.osId == "1003"|| AppConfig.osId == "1001") {
            mBinding.tvOrganizationRegister.visibility = View.VISIBLE
            // 注册按钮点击事件
            mBinding.tvOrganizationRegister.setOnClickListener {
                onRegisterClick(it)
            }
        }

        // 登录按钮点击事件
        mBinding.btnLogin.setOnClickListener {
            onLoginClick(it)
        }
        // This has to come after setOnClickListener, which makes the view clickable again; without
        // it the button would accept taps before the input is valid.
        mBinding.btnLogin.isClickable = false
        // 切换到密码登录
        mBinding.tvPasswordLogin.setOnClickListener {
            onPasswordLoginClick(it)
        }

        // 忘记密码点击事件
        mBinding.tvForgotPassword.setOnClickListener {
            onForgotPasswordClick(it)
        }

        // 添加输入变化监听
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                attachActivity?.let {
                    // The button is enabled only when the account has exactly 18 characters and
                    // the password has at least 6. For example, 18 and 5 keeps it dimmed, and so
                    // does 17 and 10. Both watchers repeat this test, so an edit in either field
                    // refreshes the button.
                    if (mBinding.etAccount.textWithoutBlanks.length == 18 && (mBinding.etPassword.textWithoutBlanks?.length ?: 0) >= 6) {
                        mBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(it, R.color.login_bg_FFBB30))
                        mBinding.btnLogin.isClickable = true
                    } else {
                        mBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(it, R.color.login_bg_99FFBB30))
                        mBinding.btnLogin.isClickable = false
                    }
                }
            }
        })

        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                attachActivity?.let {
                    // Here the password length comes from the raw Editable s, while the account
                    // length comes from textWithoutBlanks.
                    if (s.length >= 6 && (mBinding.etAccount.textWithoutBlanks?.length ?: 0) == 18) {
                        mBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(it, R.color.login_bg_FFBB30))
                        mBinding.btnLogin.isClickable = true
                    } else {
                        mBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(it, R.color.login_bg_99FFBB30))
                        mBinding.btnLogin.isClickable = false
                    }
                }
            }
        })

    }

    /**
     * If the agreement is unchecked, the login waits for the dialog's agree callback. That
     * callback ticks the box and then runs the same password check and login as the direct path.
     */
    private fun onLoginClick(view: View) {
        KeyboardUtils.hideKeyboard(mBinding.etPassword)
        // Both values are read at tap time, so the deferred agree callback logs in with what was
        // in the fields when the button was tapped.
        val unifiedCreditCode = mBinding.etAccount.textWithoutBlanks
        val password = mBinding.etPassword.textWithoutBlanks

        if (!isAgreementSelected()) {
            LoginAgreementDialog.show(childFragmentManager)
            LoginAgreementDialog.registerAgreeCallback {
                // 同意后自动勾选并登录
                mBinding.rbSelect.isChecked=true
                if (validatePassword()) {
                    LoginHelper.instance.oneClickLogin(
                        2,
                        OrganizationPasswordLoginData(
                            unifiedCreditCode,
                            password
                        )
                    )
                }
            }
            // Returning here keeps the login from running before the user has agreed.
            return
        }
        // 密码安全检查和登录逻辑
        if (validatePassword()) {
            LoginHelper.instance.oneClickLogin(
                2,
                OrganizationPasswordLoginData(
                    unifiedCreditCode,
                    password
                )
            )
        }
    }

    private fun onPasswordLoginClick(view: View) {
        // 切换到密码登录界面
        attachActivity?.let { (it as? LoginActivity)?.showPasswordFragment() }
    }

    private fun onForgotPasswordClick(view: View) {
        // A null account id is sent to the tracker as an empty string.
        val type = LoginManager.getAccountId()
        AdTrackerHelper.trackEvent(
            codeId = "btn_password_forgot",
            adAccountId = type ?: "",
            clickTime = DateUtils2.getNowString()
        )
        // 点击忘记密码跳转到获取验证码界面
        attachActivity?.let { FetchVerificationCodeActivity.start(it, "3") }
    }

    private fun onRegisterClick(view: View) {
        // 点击注册账号跳转注册界面
        Router.navigateFromActivity(attachActivity, "/account/organizationRegister")
    }

    /**
     * Returns false when PhoneValidator rejects the current password, and shows a dialog whose
     * confirm button opens FetchVerificationCodeActivity with "3". Both login paths in
     * onLoginClick log in only when this returns true.
     */
    private fun validatePassword(): Boolean {
        // 密码安全性检测
        if (!PhoneValidator.isSafePassword(mBinding.etPassword.textWithoutBlanks)) {
            ImageHeaderDialogFragment.Builder(childFragmentManager)
                .title("提示")
                .desc("您的密码安全性较低，请重新设置密码")
                .confirmText("确定")
                .onConfirm(object : ClickAction() {
                    override fun onClick() {
                        // 跳转到找回密码页
                        FetchVerificationCodeActivity.start(attachActivity, "3")
                    }
                })
                .show()
            return false
        }
        return true
    }

    /**
     * Puts two clickable spans over fixed character ranges of the login_agreement string: 6 up to
     * 12 and 13 up to 19, with each end excluded. If the resource text changes, these offsets must
     * change with it. Otherwise the links cover the wrong characters, or setSpan throws when a
     * range runs past the end of the text.
     */
    private fun buildAgreementText(): SpannableString {
        val agreementText = getString(R.string.login_agreement) // 获取字符串资源
        val spannableString = SpannableString(agreementText)
        // 设置 “《用户协议》” 的 ClickableSpan
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 点击事件：跳转到用户协议
                attachActivity?.let { AgreementNavigator.openUserAgreement(it) }
            }

            // Called each time the span is drawn. osId "1002" gets white, underlined link text;
            // any other value gets the FFBB30 color with no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 设置文字颜色
                attachActivity?.let { ds.color = ContextCompat.getColor(it, if (AppConfig.osId=="1002") R.color.login_FFFFFF else R.color.login_bg_FFBB30)}
                ds.isUnderlineText = AppConfig.osId=="1002" // 仅 1002 显示下划线
            }
        }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置 “《隐私政策》” 的 ClickableSpan
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 点击事件：跳转到隐私政策
                attachActivity?.let { AgreementNavigator.openPrivacyPolicy(it)}
            }

            // Uses the same styling as the first span, so the two links look the same.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 设置文字颜色
                attachActivity?.let { ds.color = ContextCompat.getColor(it, if (AppConfig.osId=="1002") R.color.login_FFFFFF else R.color.login_bg_FFBB30)}
                ds.isUnderlineText = AppConfig.osId=="1002"// 仅 1002 显示下划线
            }
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
