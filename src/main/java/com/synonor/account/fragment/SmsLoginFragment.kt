/*
 * Builds the phone-number login screen. It sets up the agreement text with two clickable links and
 * styles the checkbox and links by AppConfig.osId. It shows the sliding-verification child
 * fragment only while the number field holds exactly 11 characters as returned by
 * getTextWithoutBlanks. When the child fragment reports a finished slide, the number is checked
 * with PhoneValidator and the agreement checkbox is checked, or the agreement dialog is shown
 * first. Then LoginHelper.verifySlideCaptcha is called, and on success ValidateCodeActivity opens
 * with the number. The field is mirrored into LoginActivity.account on every edit and read back
 * from it during setup.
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
import app.init.AppConfig
import app.init.EnvSwitcher
import app.util.KeyboardUtils
import app.util.PhoneValidator
import util.ToastUtils
import app.widget.LoginAgreementDialog
import app.widget.ThrottledClick
import tracker.AdTrackerHelper
import com.synonor.account.R
import com.synonor.account.activity.LoginActivity
import com.synonor.account.activity.ValidateCodeActivity
import com.synonor.account.databinding.FragmentSmsLoginBinding
import com.synonor.account.loginHelper.LoginHelper
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.AgreementNavigator
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.router.navigator.Router
import base.BaseFragment
import androidx.core.content.ContextCompat

/**
 * 验证码登录 Fragment
 */
class SmsLoginFragment : BaseFragment() {

    private val bindingDelegate = FragmentBindingDelegate(FragmentSmsLoginBinding::class.java)
    /**
     * Every setupViews step reads views through this property, so setup runs from initView, which
     * receives the inflated view of getContentViewId.
     */
    private val mBinding: FragmentSmsLoginBinding by bindingDelegate

    /**
     * Nullable because it comes from a lookup with a safe cast; when the container holds no
     * SlidingVerificationFragment, no finish callback is registered and reLoad is skipped.
     */
    private var verificationFragment: SlidingVerificationFragment? = null

    override fun getContentViewId(bundle: Bundle?): Int = R.layout.fragment_sms_login

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    override fun initView(view: View) {
        setupViews()
    }

    private fun setupViews() {
        // 协议文本
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // The spans read attachActivity and osId only when drawn or clicked, not while this text
        // is built.
        mBinding.tvAgreement.text = createAgreementText()
        attachActivity?.let {
            mBinding.tvAgreement.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (AppConfig.osId == "1002") R.color.login_FFFFFF else R.color.login_text_858789
                )
            )
        }
        attachActivity?.let {
            // A transparent highlight keeps a tapped link from showing a coloured press
            // background.
            mBinding.tvAgreement.setHighlightColor(
                ContextCompat.getColor(
                    it,
                    R.color.login_transparent
                )
            )
        }

        // 协议勾选框样式
        when (AppConfig.osId) {
            "1002" -> mBinding.rbSelect.background =
                attachActivity?.getDrawable(R.drawable.login_check_szxd)

            "1001" -> mBinding.rbSelect.background = attachActivity?.getDrawable(R.drawable.login_check_tc)

            "1003" -> mBinding.rbSelect.background =
                attachActivity?.getDrawable(R.drawable.login_check_caa)
        }

        // 组织注册入口
        if (AppConfig.osId == "1003" || AppConfig.osId == "1001") {
            // Only osId "1003" and "1001" turn this on; for other ids the group keeps whatever
            // visibility the layout gives it.
            mBinding.groupOrganizationRegister.visibility = View.VISIBLE
            mBinding.tvOrganizationRegister.setOnClickListener {
                Router.startFromContext(attachActivity, "/account/organizationRegister")
            }
        }

        // 初始化滑动验证 Fragment 引用
        verificationFragment =
            childFragmentManager.findFragmentById(mBinding.fragmentContainerView.id) as? SlidingVerificationFragment

        // 恢复手机号
        mBinding.etAccount.setText((attachActivity as? LoginActivity)?.account)
        // The restore above ran before the watcher below was added, so afterTextChanged did not
        // fire for it; this check sets the initial visibility instead.
        if (mBinding.etAccount.getTextWithoutBlanks().length == 11) {
            mBinding.fragmentContainerView.visibility = View.VISIBLE
        }

        // 手机号输入监听 - 控制滑动验证显示
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The raw text, blanks included, is written back so a rebuilt view restores
                // exactly what was typed.
                if (attachActivity is LoginActivity) {
                    (attachActivity as LoginActivity).account = s.toString()
                }
                if (mBinding.etAccount.getTextWithoutBlanks().length == 11) {
                    KeyboardUtils.hideKeyboard(mBinding.etAccount)
                }
                // The count must be exactly 11: a 10 or 12 character result hides the verification
                // container, and 11 shows it.
                mBinding.fragmentContainerView.visibility =
                    if (mBinding.etAccount.getTextWithoutBlanks().length == 11) View.VISIBLE else View.GONE
            }
        })

        // 滑动验证完成回调
        verificationFragment?.setVerificationFinish { postData ->
            AdTrackerHelper.trackEvent(
                "btn_smscode_send",
                LoginManager.getAccountId() ?: ""
            )
            // The number is read when the slide finishes, not when the field was last edited.
            val phone = mBinding.etAccount.getTextWithoutBlanks()
            if (!PhoneValidator.isValid(phone)) {
                ToastUtils.show(getString(R.string.please_fill_in_the_correct_phone_number))
            } else {
                // With the box ticked the request goes out at once; otherwise it waits for the
                // dialog's agree callback.
                if (isAgreementChecked()) {
                    // On success the same number and the same "2" value passed here are handed to
                    // ValidateCodeActivity; on failure only the error message is shown.
                    LoginHelper.instance.verifySlideCaptcha(
                        "2", postData.nc_token,
                        postData.scene,
                        postData.sessionId,
                        postData.sig,
                        phone,
                        this,
                        callBackSuccess = {
                            ValidateCodeActivity.start(attachActivity, phone, "2")
                        },
                        callBackFailure = { error ->
                            ToastUtils.show(error?.errorMessage)
                        }
                    )
                } else {
                    LoginAgreementDialog.show(childFragmentManager)
                    LoginAgreementDialog.registerAgreeCallback {
                        // Agreeing ticks the box so later attempts skip the dialog, then sends the
                        // same request with the captured postData and phone.
                        mBinding.rbSelect.isChecked = true
                        LoginHelper.instance.verifySlideCaptcha(
                            "2", postData.nc_token,
                            postData.scene,
                            postData.sessionId,
                            postData.sig,
                            phone,
                            this,
                            callBackSuccess = {
                                ValidateCodeActivity.start(attachActivity, phone, "2")
                            },
                            callBackFailure = { error ->
                                ToastUtils.show(error?.errorMessage)
                            }
                        )
                    }
                }
            }
            // Runs in every branch, including an invalid number, right after the request is
            // started rather than after it finishes.
            verificationFragment?.reLoad()
        }

        // 环境切换
        ThrottledClick.setThrottledClickListener(mBinding.loginSmsTitle, 3000L, 6) {
            // Nothing opens if the fragment is no longer attached to an activity.
            attachActivity?.let { activity -> EnvSwitcher.show(activity) }
        }
    }

    /**
     * Reflects only the checkbox state; it is also set to true by the agreement dialog's callback.
     */
    fun isAgreementChecked(): Boolean {
        return mBinding.rbSelect.isChecked
    }

    /**
     * 创建协议文本
     */
    fun createAgreementText(): SpannableString {
        val text = getString(R.string.login_agreement)
        val spannableString = SpannableString(text)

        // 设置"用户协议"链接
        val userAgreementStart = 6
        // Fixed character positions in the resource text: the first link covers indices 6 to 11
        // and the second 13 to 18, whatever characters sit there. setSpan throws if the text is
        // shorter than 19 characters.
        val userAgreementEnd = 12
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                attachActivity?.let { AgreementNavigator.openUserAgreement(it) }
            }

            override fun updateDrawState(ds: TextPaint) {
                // The super call applies the default link styling first, and the lines below then
                // override its colour and underline.
                super.updateDrawState(ds)
                attachActivity?.let {
                    ds.color = ContextCompat.getColor(
                        it,
                        if (AppConfig.osId == "1002") R.color.login_FFFFFF else R.color.login_bg_FFBB30
                    )
                }
                // Only osId "1002" gets underlined white links; other ids get the non-underlined
                // FFBB30 colour.
                ds.isUnderlineText = AppConfig.osId == "1002"
            }
        }, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置"隐私政策"链接
        val privacyAgreementStart = 13
        val privacyAgreementEnd = 19
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Like the user-agreement span, a click does nothing once the activity is
                // detached.
                attachActivity?.let { AgreementNavigator.openPrivacyPolicy(it) }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                attachActivity?.let {
                    ds.color = ContextCompat.getColor(
                        it,
                        if (AppConfig.osId == "1002") R.color.login_FFFFFF else R.color.login_bg_FFBB30
                    )
                }
                ds.isUnderlineText = AppConfig.osId == "1002"
            }
        }, privacyAgreementStart, privacyAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The same SpannableString carries both spans; tvAgreement needs LinkMovementMethod, set
        // in setupViews, for the clicks to reach onClick.
        return spannableString
    }
}
