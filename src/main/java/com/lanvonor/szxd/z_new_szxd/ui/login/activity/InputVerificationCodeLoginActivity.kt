/*
 * Handles SMS-code login for a phone number passed in the intent after an earlier slider check. On
 * setup it shows a masked prompt, focuses the code view's first input with the keyboard forced
 * open, and starts a 60-second resend countdown. Completing the embedded slider hides it and asks
 * the presenter to send a fresh code. A complete code entry asks the presenter to verify it.
 * onLoginSuccess, the view callback for a successful login, saves the user and closes the login
 * screens.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityInputVerificationCodeLoginLayoutNewSzxdBinding
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.UserInfoBean
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment
import com.lanvonor.szxd.z_new_szxd.ui.verification.VerificationResultBean
import lib.app.main.module.user.login.view.InputVerificationCodeLoginView
import lib.app.main.module.user.login.click.LoginClickHandler
import lib.app.main.module.user.login.presenter.InputVerificationCodeLoginPresenter
import lib.app.main.module.router.MainRouter
import lib.app.main.module.account.AccountHelper
import base.BaseMvpActivity
import app.util.ActivityStack
import lib.base.common.rx.scheduler.SchedulerUtils
import com.synonor.common.utils.LoadingUtils as LoadingDialogUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class InputVerificationCodeLoginActivity :
    BaseMvpActivity<InputVerificationCodeLoginPresenter>(), InputVerificationCodeLoginView {
    /**
     * Starts as the slider result from the intent and is overwritten each time the slider
     * completes again.
     */
    private var verificationResult: VerificationResultBean? = null

    // Inflated reflectively and set as the content view on first access
    private val binding: ActivityInputVerificationCodeLoginLayoutNewSzxdBinding by lazy {
        val inflated = ActivityInputVerificationCodeLoginLayoutNewSzxdBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityInputVerificationCodeLoginLayoutNewSzxdBinding
        setContentView(inflated.root)
        inflated
    }

    override fun createPresenter() = InputVerificationCodeLoginPresenter(this)

    private val phoneNumber: String by lazy {
        // This is the raw extra and may contain spaces. Requests strip the spaces, but the prompt
        // mask below uses this raw value, so a spaced number fails the 11-character check and gets
        // a blank prompt.
        this.intent.getStringExtra("phoneUnm") ?: ""
    }

    override fun initView() {
        verificationResult =
            intent.getParcelableExtra<VerificationResultBean>("sliding_verification_bean_key")
        val tvRemind = binding.root.findViewById<TextView>(R.id.tvAgreement)
        val title = if (phoneNumber.length == 11) {
            "请输入" + phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11) + "收到的短信验证码"
        } else {
            ""
        }
        tvRemind.text = title
        binding.mCLick = LoginClickHandler()
        binding.yzmStr1 = "获取验证码"
        binding.yzmStr2 = "重新发送"
        // Focus goes to the code view's first child only if it is an EditText. Otherwise the safe
        // cast yields null and the three focus steps do nothing.
        val tex = binding.verificationCodeView.getChildAt(0) as? EditText
        tex?.requestFocus()
        tex?.isFocusableInTouchMode = true
        tex?.isFocusable = true
        // Keeps the soft keyboard open on entry so typing can start at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        startCountdown()
        binding.root.findViewById<ConstraintLayout>(R.id.backContainer).setOnClickListener {
            finish()
        }
        val sliding = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                as SlidingVerificationFragment
        sliding.setVerificationFinish {
            // Hides and resets the slider before sending, so it is ready if shown again. onFinish
            // resets it once more.
            binding.fragmentContainerView.visibility = View.GONE
            sliding.reLoad()
            verificationResult = it
            presenter.sendCodeAfterSliding(
                phoneNumber.replace(" ", ""),
                it.scene,
                it.csessionid,
                it.sig,
                it.nc_token,
                onFinish = {
                    sliding.reLoad()
                }
            )
        }
        binding.verificationCodeView.setListener { s, b ->
            if (b) {
                // Verifies only when the listener's second argument is true, with spaces removed
                // from the number.
                presenter.verifyCode(phoneNumber.replace(" ", ""), s)
            }
        }

    }

    @SuppressLint("CheckResult")
    override fun startCountdown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .compose(SchedulerUtils.mainThread())
            .subscribe {
                // Ticks run from 0 to 59. The label reads 59s down to 1s, then plain resend text.
                // The slider container's visibility is not changed here.
                if (it.toInt() == 59) {

                    binding.tvAgainSend.text = "重新发送"
                } else {

                    binding.tvAgainSend.text = "重新发送(${59 - it}s)"
                }
            }
    }

    override fun showLoading() {
        // Shows the dialog on every call, without checking whether one is already showing.
        LoadingDialogUtils.show()
    }

    override fun hideLoading() {
        LoadingDialogUtils.dismiss()
    }

    override fun onLoginSuccess(userInfoBean: UserInfoBean?) {
        // The earlier login screen is closed even when no user arrives. Saving, the router
        // callback and finishing this screen happen only for a non-null user.
        ActivityStack.getInstance().finishActivity(VerificationCodeLoginActivity::class.java)
        userInfoBean?.let {
            AccountHelper.save(it)
            MainRouter.instance.loginSuccessCallback.invoke()
            finish()
        }
    }
}
