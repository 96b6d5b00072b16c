/*
 * Runs the password login screen: it shows the agreement text with two tappable links, adjusts
 * widgets to AppConfig.osId, and only lets the login button fire once the account is 11 characters
 * and the password at least 6. The two text watchers keep the button's colour and clickability in
 * step with both fields, and the account watcher also copies the typed account back to the hosting
 * LoginActivity. A tap on login reads both fields at that moment and passes them to LoginHelper,
 * but only after the agreement box is checked and PhoneValidator accepts the account. If the box
 * is unchecked, the agreement dialog's agree callback checks it and continues the same flow.
 */
package com.synonor.account.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import tracker.AdTrackerHelper
import app.widget.LoginAgreementDialog
import app.init.AppConfig
import app.util.DateUtils2
import app.util.KeyboardUtils
import app.util.PhoneValidator
import util.ToastUtils
import com.synonor.account.R
import com.synonor.account.activity.FetchVerificationCodeActivity
import com.synonor.account.activity.LoginActivity
import com.synonor.account.databinding.FragmentPasswordLoginBinding
import com.synonor.account.login.password.PasswordLoginData
import com.synonor.account.loginHelper.LoginHelper
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.AgreementNavigator
import com.synonor.common.utils.LoginManager
import com.synonor.router.navigator.Router
import base.BaseFragment
import androidx.core.content.ContextCompat

class PasswordLoginFragment : BaseFragment() {

    /**
     * The binding is only usable once the view exists, so every access here happens from initView
     * or from listeners it installs.
     */
    val mBinding by FragmentBindingDelegate(FragmentPasswordLoginBinding::class.java)

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_password_login
    }

    override fun initView(view: View?) {
        // Without LinkMovementMethod the ClickableSpans built by createAgreementText would be
        // drawn but never receive taps.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreement.text = createAgreementText()
        attachActivity?.let {
            mBinding.tvAgreement.setTextColor(ContextCompat.getColor(it, if (AppConfig.osId == "1002") R.color.login_FFFFFF else R.color.login_text_858789))
        }
        attachActivity?.let {
            // A transparent highlight hides the tint that would otherwise flash over a link while
            // it is pressed.
            mBinding.tvAgreement.setHighlightColor(ContextCompat.getColor(it, R.color.login_transparent))
        }
        // An osId matching no branch keeps whatever visibility and checkbox background the layout
        // declares.
        when (AppConfig.osId) {
            "1001" -> {
                mBinding.tvCreditCodeLogin.visibility = View.VISIBLE
                mBinding.rbSelect.background = attachActivity?.getDrawable(R.drawable.login_check_tc)
            }
            "1002" -> {
                mBinding.tvCreditCodeLogin.visibility = View.GONE
                mBinding.rbSelect.background = attachActivity?.getDrawable(R.drawable.login_check_szxd)
            }
            "1003" -> {
                mBinding.tvCreditCodeLogin.visibility = View.VISIBLE
                mBinding.rbSelect.background = attachActivity?.getDrawable(R.drawable.login_check_caa)
            }
        }
        when (AppConfig.osId) {
            "1003", "1001" -> {
                mBinding.tvOrganizationRegister.visibility = View.VISIBLE
                mBinding.tvOrganizationRegister.setOnClickListener {
                    Router.navigate(attachActivity, "/account/organizationRegister")
                }
            }
        }
        // Restores the account the activity last held, which the account watcher below keeps up to
        // date as the user types.
        mBinding.etAccount.setText((attachActivity as? LoginActivity)?.account)
        mBinding.btnLogin.setOnClickListener {
            AdTrackerHelper.trackEvent("btn_password_login", LoginManager.getAccountId() ?: "",
                DateUtils2.getNowString()
            )
            KeyboardUtils.hideSoftInput(mBinding.etPassword)
            // Both values are captured at click time, so the agreement callback below logs in with
            // these, not with later edits.
            val phone = mBinding.etAccount.getTextWithoutBlanks()
            val password = mBinding.etPassword.getTextWithoutBlanks()
            if (isAgreementChecked()) {
                if (isPhoneValid()) {
                    LoginHelper.getInstance().oneClickLogin(
                        0,
                        PasswordLoginData(phone, password)
                    )
                }
            } else {
                LoginAgreementDialog.show(childFragmentManager)
                // The callback checks the box itself, so the next tap takes the direct branch
                // above.
                LoginAgreementDialog.registerAgreeCallback {
                    mBinding.rbSelect.isChecked = true
                    if (isPhoneValid()) {
                        LoginHelper.getInstance().oneClickLogin(
                            0,
                            PasswordLoginData(phone, password)
                        )
                    }
                }
            }
        }
        // This must come after setOnClickListener, because setting a click listener on a View
        // turns clickable back on; the button therefore starts disabled until the watchers enable
        // it.
        mBinding.btnLogin.isClickable = false
        mBinding.tvCreditCodeLogin.setOnClickListener {
            (attachActivity as? LoginActivity)?.showOneClickFragment()
        }
        mBinding.tvForgotPassword.setOnClickListener {
            AdTrackerHelper.trackEvent("btn_password_forgot",
                LoginManager.getAccountId() ?: "", DateUtils2.getNowString()
            )
            // attachActivity may be null once the fragment is detached, in which case the tap does
            // nothing.
            attachActivity?.let { FetchVerificationCodeActivity.LAUNCHER.start(it, "3") }
        }
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                attachActivity?.let { activity ->
                    if (attachActivity is LoginActivity) {
                        (attachActivity as LoginActivity).account = s.toString()
                    }
                    // Enable rule: exactly 11 account characters after getTextWithoutBlanks and at
                    // least 6 password characters, so "138 0013 8000" with "abc123" enables the
                    // button, while 10 digits or a 5-character password disables it.
                    if (mBinding.etAccount.getTextWithoutBlanks()
                            .length == 11 && (mBinding.etPassword.getTextWithoutBlanks()?.length ?: 0) >= 6
                    ) {
                        mBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(activity, R.color.login_bg_FFBB30))
                        mBinding.btnLogin.isClickable = true
                    } else {
                        mBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(activity, R.color.login_bg_99FFBB30))
                        mBinding.btnLogin.isClickable = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Same rule as the account watcher, except the password length here is the raw
                // Editable length, while the account length comes from getTextWithoutBlanks.
                attachActivity?.let { activity ->
                    if (s.length >= 6 && (mBinding.etAccount.getTextWithoutBlanks()?.length ?: 0) == 11
                    ) {
                        mBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(activity, R.color.login_bg_FFBB30))
                        mBinding.btnLogin.isClickable = true
                    } else {
                        mBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(activity, R.color.login_bg_99FFBB30))
                        mBinding.btnLogin.isClickable = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    fun isAgreementChecked(): Boolean {
        return mBinding.rbSelect.isChecked
    }

    /**
     * Only the account is validated; on failure a toast is shown and the caller skips the login
     * call.
     */
    fun isPhoneValid(): Boolean {
        val phone = mBinding.etAccount.getTextWithoutBlanks()
        val password = mBinding.etPassword.getTextWithoutBlanks()
        if (!PhoneValidator.isPhoneNumber(phone)) {
            ToastUtils.show(getString(R.string.please_fill_in_the_correct_phone_number))
            return false
        }
        return true
    }

    /**
     * Builds the agreement sentence with two fixed-offset ClickableSpans; the offsets assume the
     * layout of R.string.login_agreement, so changing that string's wording moves the links, and a
     * string shorter than 19 characters makes setSpan throw.
     */
    fun createAgreementText(): SpannableString {
        val fullText = getString(R.string.login_agreement)
        val spannableString = SpannableString(fullText)
        // End is exclusive, so the first link covers characters 6 through 11, six characters in
        // all.
        val userAgreementStart = 6
        val userAgreementEnd = 12
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                attachActivity?.let { AgreementNavigator.openUserAgreement(it) }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                attachActivity?.let {
                    ds.color = ContextCompat.getColor(
                        it,
                        if (AppConfig.osId == "1002") R.color.login_FFFFFF else R.color.login_bg_FFBB30
                    )
                }
                // The link colour and underline follow the same osId test used for the plain
                // agreement text colour in initView.
                ds.isUnderlineText = AppConfig.osId == "1002"
            }
        }, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Starts one character after the first link ends, so character 12 stays plain text between
        // the two links.
        val privacyPolicyStart = 13
        val privacyPolicyEnd = 19
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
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
        }, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
