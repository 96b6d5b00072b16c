/*
 * Lets the user set a new login password after phone verification, in either the forgot-password
 * or modify-password flow chosen by verifyCodeType. start packs the phone, flow type and
 * verification token into extras, and initData reads them back. initView then sets the title, the
 * radio drawables and enterpriseType from AppConfig.osId and the login state. Two text watchers
 * enable the complete button by length. A click validates both fields, encrypts the password and
 * calls resetPassword with the token, and on success the flow type decides which screen comes
 * next.
 */
package com.synonor.account.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import api.ApiManager
import app.init.AppConfig
import app.init.RequestParams
import app.util.ActivityLauncher
import app.util.ActivityStack
import app.util.CryptoUtils
import app.util.KeyboardUtils
import app.util.PhoneValidator
import util.ToastUtils
import base.BaseActivity
import com.synonor.account.R
import com.synonor.account.databinding.ActivitySetPasswordBinding
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.navigator.Router
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers

class SetPasswordActivity : BaseActivity() {

    private val binding by inflate<ActivitySetPasswordBinding>()

    private var phone: String? = null
    private var verifyCodeType: String? = null
    /**
     * Token from the earlier verification step, sent unchanged as verificationToken in the reset
     * request.
     */
    private var verificationToken: String? = null

    //企业类型(0-个人、1-企业)
    private var enterpriseType: Int? = null

    companion object {

        fun start(context: Context?, phone: String?, verifyCodeType: String?, verificationToken: String?) {
            // These extra keys must match the ones read in initData, or the fields stay null.
            val bundle = Bundle()
            bundle.putString("extra_phone_number", phone)
            bundle.putString("VERIFY_CODE_TYPE", verifyCodeType)
            bundle.putString("VERIFY_VERIFICATION_TOKEN", verificationToken)
            ActivityLauncher.start(bundle, context, SetPasswordActivity::class.java)
        }
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setShowDivider(false)
            .build()
    }

    override fun initView() {

        // verifyCodeType must already be set by initData at this point; any value other than "3"
        // or "23" keeps the layout's default title.
        when (verifyCodeType) {
            "3" -> {
                binding.tvSetPasswordTitle.text = getString(R.string.login_forgot_password)
            }

            "23" -> {
                binding.tvSetPasswordTitle.text = getString(R.string.login_modify_password)
            }
        }

        // osId values not listed here keep the radio buttons' default drawables.
        when (AppConfig.osId) {
            "1001" -> {
                binding.rbPersonal.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.login_check_tc))
                binding.rbOrganization.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.login_check_tc))
            }

            "1002" -> {
                binding.rbPersonal.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.login_check_szxd))
                binding.rbOrganization.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.login_check_szxd))
            }

            "1003" -> {
                binding.rbPersonal.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.login_check_caa))
                binding.rbOrganization.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.login_check_caa))
            }
        }

        // Decides enterpriseType, which is sent as "enterprise" in the reset request; for any osId
        // not listed it stays null.
        when (AppConfig.osId) {
            "1003" -> {
                val loginManager = LoginManager
                // When logged in, the account type comes from LoginManager and the choice is
                // hidden, so the radio listener cannot change it.
                if (loginManager.isLoggedIn()) {
                    if (loginManager.isPersonalAccount()) {
                        binding.rgAccountType.visibility = View.GONE
                        enterpriseType = 0
                    } else {
                        binding.rgAccountType.visibility = View.GONE
                        enterpriseType = 1
                    }
                } else {
                    enterpriseType = 0
                    // Re-anchors the title below the new-password field and drops its bottom
                    // constraint before the account-type group is shown.
                    val layoutParams = binding.tvSetPasswordTitle.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topToBottom = binding.roundEtNewPassword.id
                    layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    binding.tvSetPasswordTitle.layoutParams = layoutParams
                    binding.rgAccountType.visibility = View.VISIBLE
                }
            }

            "1001" -> {
                enterpriseType = 1
            }

            "1002" -> {
                enterpriseType = 0
            }

            else -> {
                enterpriseType = null
            }
        }

        // Only the two known button ids change enterpriseType; any other id, such as a cleared
        // selection, keeps the last value.
        binding.rgAccountType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.rbPersonal.id) {
                enterpriseType = 0
            } else if (checkedId == binding.rbOrganization.id) {
                enterpriseType = 1
            }
        }

        binding.btnComplete.setOnClickListener {
            KeyboardUtils.hideKeyboard(this@SetPasswordActivity)
            // The length check in updateCompleteButton is not the full rule, so the password is
            // checked again here before any request is made.
            if (validatePasswords()) {
                val password = binding.etNewPassword.text.toString()
                // The same encrypted value goes into both confirmPassword and loginPassword,
                // because validatePasswords has already required the two fields to match.
                val params = RequestParams.create()
                    .put("confirmPassword", CryptoUtils.encrypt(password))
                    .put("loginPassword", CryptoUtils.encrypt(password))
                    .put("encryptType", "1")
                    .put("phone", phone)
                    .put("verificationToken", verificationToken)
                    .put("enterprise", enterpriseType)
                    .build()
                ApiManager.ApiClient.service()
                    .resetPassword(params)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(object : ApiObserver<Any>() {
                        override fun onFailure(e: ApiException?) {
                            ToastUtils.showError(e?.errorMessage)
                        }

                        override fun onSuccess(data: Any?) {
                            // For "3" the login screen is opened but this screen is not finished;
                            // any other flow type besides "23" does nothing on success and leaves
                            // this screen open.
                            when (verifyCodeType) {
                                "3" -> {
                                    Router.startFromContext(
                                        this@SetPasswordActivity, "/account/LoginActivity", bundleOf(
                                            Pair("fromSources", 1)
                                        )
                                    )
                                }

                                "23" -> {
                                    // Closes the verification-code screen still on the activity
                                    // stack, then this one.
                                    ActivityStack.getInstance().finishActivity(FetchVerificationCodeActivity::class.java)
                                    finish()
                                }
                            }
                        }
                    })

            }
        }

        // This must come after setOnClickListener, since setting a click listener makes the view
        // clickable again; it keeps the button disabled until updateCompleteButton enables it.
        binding.btnComplete.isClickable = false

        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Both watchers recheck both fields, so editing either one can enable or disable the
            // button.
            override fun afterTextChanged(s: Editable) {
                updateCompleteButton()
            }

        })

        binding.etNewPasswordTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                updateCompleteButton()
            }

        })
    }

    override fun initData(bundle: Bundle?) {
        intent?.let {
            this@SetPasswordActivity.verifyCodeType = it.getStringExtra("VERIFY_CODE_TYPE")
            this@SetPasswordActivity.phone = it.getStringExtra("extra_phone_number")
            this@SetPasswordActivity.verificationToken = it.getStringExtra("VERIFY_VERIFICATION_TOKEN")
        }
    }

    // 校验密码
    private fun validatePasswords(): Boolean {
        // The format is checked on the first field only, and the second must equal it as text, so
        // a bad first entry reports the format error even when the two fields differ.
        val password1 = binding.etNewPassword.text
        val password2 = binding.etNewPasswordTwo.text

        if (!PhoneValidator.isValidPassword(password1)) {
            ToastUtils.show("密码必须为6-20位数字与字母组合")
            return false
        }

        if (password1?.toString() != password2?.toString()) {
            ToastUtils.show("两次密码不一致，请重新输入")
            return false
        }

        return true
    }

    // 根据输入框的内容更新按钮状态
    private fun updateCompleteButton() {
        // A trimmed length of at least 6 in both fields enables the button; for example, "abc12"
        // (5 characters) keeps it grey and unclickable. Content rules are left to
        // validatePasswords.
        val isPasswordFilled = binding.etNewPasswordTwo.text.toString().trim().length >= 6
        val isNewPasswordFilled = binding.etNewPassword.text.toString().trim().length >= 6

        if (isPasswordFilled && isNewPasswordFilled) {
            binding.btnComplete.setBackgroundColor(ContextCompat.getColor(this, R.color.login_bg_FFBB30))
            binding.btnComplete.isClickable = true
        } else {
            binding.btnComplete.setBackgroundColor(ContextCompat.getColor(this, R.color.login_bg_99FFBB30))
            binding.btnComplete.isClickable = false
        }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }
}
