/*
 * Runs the login step that binds a phone number to the current user with an SMS code. On setup it
 * reads the phone number and any earlier slider result from the intent extras, shows a masked
 * prompt and starts a 60-second resend countdown. When the countdown ends the slider fragment is
 * revealed, and completing the slider asks the presenter to send a new code. A complete code entry
 * sends the session's user id, the phone and the code to the presenter. A non-null user coming
 * back is saved, and then the earlier login screens and this one are closed.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.BindingPhoneCommitBean
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.UserInfoBean
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment
import com.lanvonor.szxd.z_new_szxd.ui.verification.VerificationResultBean
import lib.app.main.module.user.login.view.BindingPhoneNumberLoginView
import lib.app.main.module.user.login.click.LoginClickHandler
import lib.app.main.module.user.login.presenter.BindingPhoneNumberLoginPresenter
import lib.app.main.module.user.login.session.UserSession
import lib.app.main.module.router.MainRouter
import lib.app.main.module.account.AccountHelper
import base.BaseMvpActivity
import app.util.ActivityStack
import lib.base.common.rx.scheduler.SchedulerUtils
import com.synonor.common.utils.LoadingUtils as LoadingDialogUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class BindingPhoneNumberLoginActivity :
    BaseMvpActivity<BindingPhoneNumberLoginPresenter>(), BindingPhoneNumberLoginView {

    companion object

    // Inflated reflectively and set as the content view on first access
    private val binding: ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding by lazy {
        // Calls the generated static inflate(LayoutInflater) by reflection. Because setContentView
        // runs inside this lazy block, the first read of binding in initView is what puts the
        // layout on screen, so no view lookup may come before it.
        val inflated = ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Starts as the slider result passed in the intent and is replaced each time the embedded
     * slider completes. Its fields go with every request for a new code.
     */
    private var verificationResult: VerificationResultBean? = null

    override fun createPresenter() = BindingPhoneNumberLoginPresenter(this)

    private val phoneNumber: String by lazy {
        // A missing bundle or key gives an empty string, which fails the 11-character check below
        // and leaves the prompt blank.
        this.intent.extras?.getString("phoneUnm") ?: ""
    }


    override fun initView() {
        super.initView()
        verificationResult =
            intent.extras?.getParcelable<VerificationResultBean>("sliding_verification_bean_key")
        binding.root.findViewById<TextView>(R.id.tvPrompt).text = "请输入验证码"
        val tvRemind = binding.root.findViewById<TextView>(R.id.tvAgreement)
        // Masks the middle four digits of an 11-character number, e.g. 12345678901 becomes
        // 123****8901 inside the prompt text. Any other length shows an empty prompt.
        val title = if (phoneNumber.length == 11) {
            "请输入" + phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(
                7,
                11
            ) + "收到的短信验证码"
        } else {
            ""
        }
        tvRemind.text = title
        startCountdown()
        binding.mCLick = LoginClickHandler()
        binding.root.findViewById<ConstraintLayout>(R.id.backContainer).setOnClickListener {
            finish()
        }
        val sliding = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                as SlidingVerificationFragment
        sliding.setVerificationFinish {
            verificationResult = it
            submitSlidingVerification(sliding)
        }

        // Submits only when the listener's second argument is true. The user id comes from the
        // current session and may be null.
        binding.verificationCodeView.setListener { s, b ->
            if (b) {
                presenter.bindPhoneNumber(
                    BindingPhoneCommitBean(
                        userId = UserSession.getUserInfo()?.userId,
                        phone = phoneNumber,
                        code = s
                    )
                ) {
                    // A null result leaves this screen open with nothing saved.
                    if (it != null) {
                        saveUserAndFinish(it)
                    }
                }

            }

        }

    }

    /**
     * Saves the returned account first, then closes the two earlier login screens on the activity
     * stack, invokes the router's login callback and closes itself.
     */
    private fun saveUserAndFinish(it: UserInfoBean) {
        AccountHelper.save(it)
        ActivityStack.getInstance()
            .finishActivity(VerificationCodeLoginActivity::class.java)
        ActivityStack.getInstance().finishActivity(BindingPhoneNumberActivity::class.java)
        MainRouter.instance.loginSuccessCallback.invoke()
        finish()
    }

    private fun submitSlidingVerification(sliding: SlidingVerificationFragment) {
        // Each slider field is null when no result is held. The callback handed to the presenter
        // reloads the slider.
        presenter.sendVerificationCode(
            phoneNumber,
            verificationResult?.run { scene },
            verificationResult?.run { csessionid },
            verificationResult?.run { sig },
            verificationResult?.run { nc_token }
        ) {
            sliding.reLoad()
        }
    }

    @SuppressLint("CheckResult")
    override fun startCountdown() {
        // Emits 0 to 59, one per second, so the label counts 59s, 58s … 1s. The tick at 59 shows
        // plain resend text and makes the slider visible so a new code can be requested.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .compose(SchedulerUtils.mainThread())
            .subscribe {
                if (it.toInt() == 59) {
                    binding.tvAgainSend.text = "重新发送"
                    binding.fragmentContainerView.visibility = View.VISIBLE
                } else {
                    binding.tvAgainSend.text = "重新发送(${59 - it}s)"
                }
            }
    }

    override fun showLoading() {
        // Skips showing when the dialog is already up, so a repeated call does not show it again.
        if (!LoadingDialogUtils.isShowing()) {
            LoadingDialogUtils.show()
        }
    }

    override fun hideLoading() {
        LoadingDialogUtils.dismiss()
    }
}
