/*
 * Shows a six-digit SMS code entry screen whose behaviour branches on a verify-code type string
 * passed in the start intent. Type "2" sends the phone and code to LoginHelper's one-click login,
 * while "4" and "25" call verifySmsCode and, on success, save a LongMarchUserBean through
 * LoginManager. A 60-second countdown starts during view setup. Tapping resend reveals a
 * sliding-verification fragment, and only a passed slide check hides it, restarts the countdown
 * and re-enables resend. Type "25" saves the user received by onEvent, which must arrive before
 * the code is confirmed.
 */
package com.synonor.account.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.Keep
import app.widget.ResendCountDownTimer
import tracker.AdTrackerHelper
import com.synonor.account.R
import com.synonor.account.databinding.ActivityValidateCodeBinding
import com.synonor.account.fragment.SlidingVerificationFragment
import com.synonor.account.login.sms.SMSLoginData
import com.synonor.account.loginHelper.LoginHelper
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.navigator.Router
import app.util.ActivityLauncher
import app.util.ActivityStack
import app.util.DateUtils2
import app.util.KeyboardUtils
import app.util.PhoneValidator
import util.ToastUtils
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import base.BaseActivity
import event.EventMessage
import androidx.core.content.ContextCompat

class ValidateCodeActivity : BaseActivity() {
    companion object {
        /**
         * Both extras are stored under the same keys that initData reads back; a null context
         * starts nothing.
         */
        fun start(context: Context?, phoneNumber: String?, verifyCodeType: String?) {
            context?.let {
                val bundle = Bundle()
                bundle.putString("phoneNumber", phoneNumber)
                bundle.putString("VERIFY_CODE_TYPE", verifyCodeType)
                ActivityLauncher.start(bundle, it, ValidateCodeActivity::class.java)
            }
        }
    }

    // Inflates the layout and sets it as content view on first access
    private val binding: ActivityValidateCodeBinding by lazy {
        val inflatedBinding = ActivityValidateCodeBinding.inflate(layoutInflater)
        setContentView(inflatedBinding.root)
        inflatedBinding
    }
    /**
     * Holds the most recently started timer so that cancelCountDown can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    private var phoneNumber: String? = null
    private var verifyCodeType: String? = null
    /**
     * Set only by onEvent and read only by the type "25" success path.
     */
    private var userBean: LongMarchUserBean? = null


    override fun initData(bundle: Bundle?) {
        intent?.let {
            phoneNumber = it.getStringExtra("phoneNumber")
            verifyCodeType = it.getStringExtra("VERIFY_CODE_TYPE")
        }

    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Only types "2" and "4" build a navigation bar. For "2", the left action finishes the screen
     * and records a back click keyed by the stored account id, or by an empty string when there is
     * none.
     */
    override fun initHead() {
        when (verifyCodeType) {
            "2" -> {
                DefaultNavigationBar.Builder(this)
                    .setLeftClickListener(View.OnClickListener {
                        finish()
                        val phone = LoginManager.getAccountId()
                        AdTrackerHelper.trackClick("btn_smscode_back", phone ?: "", DateUtils2.getNowString())
                    }).setBackVisible(false).build()
            }
            "4" -> {
                DefaultNavigationBar.Builder(this)
                    .setBackVisible(false).build()
            }
        }
    }

    override fun initView() {
        // Title and button text are set only for "2" and "4"; any other type, "25" included, keeps
        // the layout's text.
        when (verifyCodeType) {
            "2" -> {
                binding.loginFetchCodeTitle.text = getString(R.string.login_sms_title)
                binding.btnLogin.text = getString(R.string.login_btText)
            }
            "4" -> {
                binding.loginFetchCodeTitle.text = "输入验证码"
                binding.btnLogin.text = "确认"
            }
        }
        // Masks the middle digits, so "12345678901" becomes "123****8901". The substrings need at
        // least 11 characters, and a null number renders as "null****null".
        binding.loginFetchCodeDes.text = getString(R.string.verify_code_has_been_sent, "${phoneNumber?.substring(0, 3)}****${phoneNumber?.substring(7, 11)}")
        binding.btnLogin.setOnClickListener {
            val captcha = binding.tvInputValidate.text.toString()
            when (verifyCodeType) {
                "2" -> {
                    if (phoneNumber.isNullOrEmpty() || !PhoneValidator.isValid(phoneNumber) || captcha.isEmpty()) {
                        ToastUtils.show("请填写正确的验证码")
                    } else {
                        LoginHelper.getInstance().oneClickLogin(1, SMSLoginData(phoneNumber, captcha))
                    }
                    // The click is tracked even when validation fails and no login request is
                    // made.
                    val phone = LoginManager.getAccountId()
                    AdTrackerHelper.trackClick("btn_smscode_login", phone ?: "", DateUtils2.getNowString())
                }
                "4", "25" -> {
                    // The success lambda gets a string that, for type "4", replaces the stored
                    // user's token when it is non-empty.
                    LoginHelper.getInstance().verifySmsCode(phoneNumber, captcha, this, {
                        var userBeanLocal: LongMarchUserBean? = null
                        if (verifyCodeType == "4") {
                            // 换绑
                            userBeanLocal =  LoginManager.loadLongMarchUser()
                            if (!it.isNullOrEmpty() && userBeanLocal != null) {
                                userBeanLocal.token = it
                            }
                            ToastUtils.show("换绑成功")
                            finish()
                            // Also asks ActivityStack to finish SetPhoneNumActivity after this
                            // screen finishes.
                            ActivityStack.getInstance().finishActivity(SetPhoneNumActivity::class.java)
                        } else if (verifyCodeType == "25") {
                            // 绑定手机号
                            userBeanLocal = userBean
                            // userBean stays null unless onEvent received a type 1 message
                            // earlier; in that case no phone is written below.
                            ToastUtils.show("绑定手机号成功")
                            Router.startFromContext(this, "/szxd/mainActivity")
                        }
                        // The new phone is set only when a user object exists, but saveUser is
                        // called either way.
                        userBeanLocal?.accountInfo?.accountPhone = phoneNumber
                        LoginManager.saveUser(userBeanLocal)
                    })
                }
            }

        }

        startCountDown()

        setupSlidingVerification()
        // Resend does not send anything itself; it shows the slider, and only type "2" records the
        // click.
        binding.btRetrySend.setOnClickListener {
            showVerification()
            if (verifyCodeType == "2") {
                val phone = LoginManager.getAccountId()
                AdTrackerHelper.trackClick("btn_smscode_resend", phone ?: "", DateUtils2.getNowString())
            }
        }
        binding.tvInputValidate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Enables the button only at exactly six characters after trimming: " 123456"
                // passes, while "12345" or "1234567" dims it with the 99-prefixed colour.
                if (binding.tvInputValidate.text.toString().trim().length == 6) {
                    binding.btnLogin.setBackgroundColor(ContextCompat.getColor(this@ValidateCodeActivity, R.color.login_bg_FFBB30))
                    binding.btnLogin.isClickable = true
                } else {
                    binding.btnLogin.setBackgroundColor(ContextCompat.getColor(this@ValidateCodeActivity, R.color.login_bg_99FFBB30))
                    binding.btnLogin.isClickable = false
                }
            }

        })
    }

    private fun startCountDown() {
        // A 60000 ms total with 1000 ms steps gives 60 ticks, and the resend button is passed to
        // the timer.
        countDownTimer = ResendCountDownTimer(binding.btRetrySend, 60 * 1000L, 1000L).start()
    }

    private fun showVerification() {
        binding.fragmentContainerView.visibility = View.VISIBLE
        // Resend stays unclickable while the slider is shown, until a passed check starts the
        // new countdown.
        binding.btRetrySend.isClickable = false
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * 设置滑动验证
     */
    private fun setupSlidingVerification() {
        // If the container holds no SlidingVerificationFragment, the cast yields null and no
        // finish callback is registered, so a slide can never restart the countdown.
        val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainerView.id)
        val slidingFragment = fragment as? SlidingVerificationFragment
        slidingFragment?.setVerificationFinish {
            LoginHelper.getInstance()
                .verifySlideCaptcha(verifyCodeType, it.nc_token, it.scene, it.sessionId, it.sig, phoneNumber?.replace(" ", ""), this, {
                    binding.fragmentContainerView.visibility = View.GONE
                    // 重新开始计时
                    startCountDown()
                    binding.btRetrySend.isClickable = true
                }) {
                    ToastUtils.show(it?.errorMessage)
                }
            // reLoad is called right after the request is issued, on every slide completion,
            // whatever the later result.
            slidingFragment?.reLoad()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        cancelCountDown()

    }

    /**
     * cancel stops further ticks, then onFinish is invoked directly so the timer's finish handling
     * still runs before the reference is cleared.
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
        countDownTimer = null
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 100)
    @Keep
    fun onEvent(event: EventMessage<LongMarchUserBean>?) {
        // Only type 1 messages are kept, and other types leave userBean unchanged. POSTING runs
        // this on the poster's thread, and priority 100 orders it ahead of lower-priority
        // subscribers to the same event.
        if (event?.type == 1) {
            this.userBean = event?.data
        }
    }
}
