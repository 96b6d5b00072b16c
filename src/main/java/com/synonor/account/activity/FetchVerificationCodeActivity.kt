/*
 * Drives a verification-code screen: the user gives or is shown a phone number, passes a sliding
 * check, gets a code sent, then submits it. The verify type passed to start and read in initData
 * picks which paths run: type 3 uses the typed number, while 7 and 23 use the stored account phone
 * shown masked. Send-code clicks reveal the slider fragment, whose finish callback posts the slide
 * result and starts a 60 s resend timer. Next-step clicks submit the code and, on success, open
 * password setup (3, 23) or log out (7).
 */
package com.synonor.account.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import app.util.ActivityLauncher
import app.util.KeyboardUtils
import app.util.PhoneValidator
import util.ToastUtils
import app.widget.ResendCountDownTimer
import base.BaseActivity
import com.synonor.account.R
import com.synonor.account.databinding.ActivityFetchVerificationCodeBinding
import com.synonor.account.fragment.SlidingVerificationFragment
import com.synonor.account.loginHelper.LoginHelper
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import androidx.core.content.ContextCompat

/**
 * @desc    : 登录验证码页面
 */

class FetchVerificationCodeActivity : BaseActivity() {

    /**
     * Does nothing when context is null; the verify type goes into the extras under the key that
     * initData reads back.
     */
    companion object LAUNCHER {
        fun start(context: Context?, verifyType: String?) {
            context?.let {
                val bundle = Bundle()
                bundle.putString("VERIFY_CODE_TYPE", verifyType)
                ActivityLauncher.launch(bundle, context, FetchVerificationCodeActivity::class.java)
            }
        }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }


    // Inflating the binding also sets it as the content view
    private val binding by lazy {
        ActivityFetchVerificationCodeBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Null when no extra was given; null or any value other than 3, 7 or 23 makes
     * resolvePhoneNumber return an empty string.
     */
    private var verifyType: String? = null

    /**
     * Found once in initView; null if the container holds no SlidingVerificationFragment, and then
     * the slide callback is never set.
     */
    private var verificationFragment: SlidingVerificationFragment? = null


    /**
     * Kept only so cancelCountDown can stop it in onDestroy; a new timer replaces the reference on
     * each successful slide check.
     */
    private var countDownTimer: CountDownTimer? = null


    /**
     * Must run before initView, which branches on verifyType.
     */
    override fun initData(bundle: Bundle?) {
        verifyType = intent?.getStringExtra("VERIFY_CODE_TYPE")
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this).setBackVisible(false).build()
    }

    override fun initView() {

        // For 7 and 23 the account field is read-only and shows the stored phone masked; otherwise
        // the keyboard opens for typing.
        if (verifyType == "23" || verifyType == "7") {
            binding.etAccount.isFocusable = false
            binding.etAccount.inputType = InputType.TYPE_CLASS_TEXT
            binding.etAccount.setText(maskPhoneNumber(resolvePhoneNumber()))
        } else {
            KeyboardUtils.showKeyboard(binding.etAccount)
        }

        if (verifyType == "3") {
            binding.tvPasswordAuthTitle.text =
                getString(R.string.login_forgot_password)
        } else if (verifyType == "23") {
            binding.tvPasswordAuthTitle.text =
                getString(R.string.login_modify_password)
        }

        // The cast with as? yields null instead of throwing, so every later use goes through ?.
        verificationFragment = supportFragmentManager.findFragmentById(
            binding.fragmentContainerView.id
        ) as? SlidingVerificationFragment

        binding.btSendAuthCode.setOnClickListener {
            onSendCodeClick(it)
        }
        binding.btnNextStep.setOnClickListener {
            onNextStepClick(it)
        }

        // Runs after the slider is done: it checks the number again, since the field may have
        // changed, then sends the slide result with the phone.
        verificationFragment?.setVerificationFinish {
            val accountPhone = resolvePhoneNumber()
            if (!PhoneValidator.isValid(accountPhone)) {
                ToastUtils.show(getString(R.string.please_fill_in_the_correct_phone_number))
                binding.btSendAuthCode.isClickable = true
            } else {
                LoginHelper.getInstance().verifySlideCaptcha(verifyType,
                    it.nc_token,
                    it.scene,
                    it.sessionId,
                    it.sig,
                    accountPhone,
                    this,
                    {
                        // Counts 60000 ms in 1000 ms ticks, driving the send button's resend
                        // countdown.
                        countDownTimer = ResendCountDownTimer(
                            binding.btSendAuthCode, 60 * 1000, 1000
                        ).start()
                        binding.btSendAuthCode.isClickable = true
                    },
                    { exception ->
                        ToastUtils.show(exception?.errorMessage)
                        binding.btSendAuthCode.isClickable = true
                    })
            }

            // Runs on every finish, whether the phone was valid or not, so the next send click
            // shows a reloaded slider.
            verificationFragment?.reLoad()
            binding.fragmentContainerView.visibility = View.GONE
        }


        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Next step turns enabled only when the account has 11 characters and the code has 6;
            // for example 11 and 5 keeps it dimmed and not clickable.
            override fun afterTextChanged(s: Editable) {
                if (binding.etAccount.textWithoutBlanks.length == 11 && (binding.etAuthCode.textWithoutBlanks?.length
                        ?: 0) == 6
                ) {
                    binding.btnNextStep.setBackgroundColor(
                        ContextCompat.getColor(
                            this@FetchVerificationCodeActivity, R.color.login_bg_FFBB30
                        )
                    )
                    binding.btnNextStep.isClickable = true
                } else {
                    binding.btnNextStep.setBackgroundColor(
                        ContextCompat.getColor(
                            this@FetchVerificationCodeActivity, R.color.login_bg_99FFBB30
                        )
                    )
                    binding.btnNextStep.isClickable = false
                }
            }
        })
        binding.etAuthCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Mirror of the account watcher, so editing either field re-checks both lengths.
            override fun afterTextChanged(s: Editable) {
                if (s.length == 6 && (binding.etAccount.textWithoutBlanks?.length ?: 0) == 11) {
                    binding.btnNextStep.setBackgroundColor(
                        ContextCompat.getColor(
                            this@FetchVerificationCodeActivity, R.color.login_bg_FFBB30
                        )
                    )
                    binding.btnNextStep.isClickable = true
                } else {
                    binding.btnNextStep.setBackgroundColor(
                        ContextCompat.getColor(
                            this@FetchVerificationCodeActivity, R.color.login_bg_99FFBB30
                        )
                    )
                    binding.btnNextStep.isClickable = false
                }
            }
        })
    }

    /**
     * The send button stays unclickable from here until the slide callback or its request result
     * sets it clickable again.
     */
    private fun onSendCodeClick(v: View) {
        if (!PhoneValidator.isValid(resolvePhoneNumber())) {
            ToastUtils.show(getString(R.string.please_fill_in_the_correct_phone_number))
            return
        }
        showSlidingVerification()
        binding.btSendAuthCode.isClickable = false
    }

    private fun onNextStepClick(v: View) {
        val accountPhone = resolvePhoneNumber()
        // Blank code, empty phone or invalid phone all end with the same warning toast and no
        // request.
        val authCode = binding.etAuthCode.textWithoutBlanks.trim()
        if (accountPhone.isNullOrEmpty()
            || !PhoneValidator.isValid(accountPhone)
            || authCode.isEmpty()
        ) {
            ToastUtils.showWarning("请填写正确的验证码")
            return
        }
        LoginHelper.getInstance().sendCaptcha(accountPhone,
            verifyType,
            authCode,
            this,
            { token ->
                when (verifyType) {
                    "3", "23" -> {
                        SetPasswordActivity.start(this, accountPhone, verifyType, token)
                    }

                    "7" -> {
                        LoginHelper.getInstance().logout(this, {
                            LoginManager.logout(this)
                        })
                    }

                    else -> {}
                }
            })
    }

    /**
     * cancel alone does not call onFinish, so it is called directly to let the timer run its
     * finish handling.
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
        countDownTimer = null
    }

    /**
     * Type 3 reads the typed field, 7 and 23 read the saved user's phone, which may be null, and
     * any other type gives an empty string.
     */
    private fun resolvePhoneNumber(): String? {
        return when (verifyType) {
            "3" -> {
                return (binding.etAccount.textWithoutBlanks.trim())
            }

            "7", "23" -> {
                return LoginManager.loadLongMarchUser().accountInfo?.accountPhone
            }

            else -> {
                return ""
            }
        }
    }

    private fun showSlidingVerification() {
        binding.fragmentContainerView.visibility = View.VISIBLE
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * An 11-character number keeps its first 3 and last 4 characters, so 12345678901 becomes
     * 123****8901; anything else shows an error toast and is returned as is.
     */
    private fun maskPhoneNumber(accountPhone: String?): String? {
        return if (accountPhone?.isNotEmpty() == true    && accountPhone.length == 11) {
            val prefix = accountPhone.substring(0, 3)
            val suffix = accountPhone.substring(7, 11)
            "$prefix****$suffix"
        } else {
            ToastUtils.showError("手机号格式不正确")
            accountPhone
        }
    }

    /**
     * Cancels the resend timer when the screen is destroyed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        cancelCountDown()
    }

}
