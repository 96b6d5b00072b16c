/*
 * Collects a real name and an 18-character ID number, sends an SMS code to the logged-in user's
 * phone after a sliding check, and submits all three to RaceApi for identity verification.
 * Get-code taps validate the inputs and show SlidingVerificationFragment, whose finish callback
 * calls sendVerifyCaptcha. A successful send starts a 60-second CountdownTimer that blocks new
 * requests. Start-validation taps validate again and call submitVerification, which stores the
 * verified info in AccountHelper, shows it masked and finishes the activity. If the stored info is
 * already verified, the fields open masked and disabled.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import android.content.Context
import android.os.CountDownTimer
import android.text.InputFilter
import android.view.View
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityRealNameCertificationBinding
import com.lanvonor.szxd.z_new_szxd.bean.SubmitUserVerifyParam
import com.lanvonor.szxd.z_new_szxd.bean.UserVerifyInfo
import com.lanvonor.szxd.z_new_szxd.ui.personal.model.SendCaptchaByTypeSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment
import com.lanvonor.szxd.z_new_szxd.ui.verification.VerificationResultBean
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import modules.app.main.core.account.AccountHelper
import modules.app.main.core.data.RaceApi
import base.BaseActivity
import api.ApiObserver as ListResponseObserver
import api.ApiException as RequestDisposable
import rx.RxSchedulers as SchedulerUtils
import modules.platform.common.utils.helper.ActivityFinisher
import modules.platform.common.utils.helper.ActivityNavigator
import util.ToastUtils
import java.util.regex.Pattern

class RealNameCertificationActivity : BaseActivity() {

    companion object {
        @JvmField
        val start = Launcher()
    }

    private val binding by lazy {
        ActivityRealNameCertificationBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * One fragment instance is reused for every attempt; it is reloaded after a failed send and
     * when the countdown ends.
     */
    private val verificationFragment = SlidingVerificationFragment()
    /**
     * Created in initView, then cancelled and cleared in onDestroy so no tick touches the views
     * after the activity is gone.
     */
    private var countdownTimer: CountdownTimer? = null

    override fun initView() {
        // Runs 60 000 ms in all, with a tick every 1 000 ms, and starts only once a code has been
        // sent.
        countdownTimer = CountdownTimer(1000L * 60, 1000L)

        val binding = binding
        val user = AccountHelper.getUserVerifyInfo()
        // Only a verify flag of exactly true counts; null info or a null flag leave the inputs
        // editable.
        if (user?.verify == true) {
            showVerifiedInfo(user)
        }

        // Length caps of 15 and 18 run alongside the character filters; showVerifiedInfo later
        // replaces both arrays.
        binding.etName.filters = arrayOf(nameFilter, lengthFilter(15))
        binding.etIdNumber.filters = arrayOf(idFilter, lengthFilter(18))

        binding.tvGetVerificationCode.setOnClickListener {
            if (validateInputs()) {
                supportFragmentManager
                    .i()
                    .t(R.id.container_slide, verificationFragment)
                    .z(verificationFragment)
                    .l()
            }
        }
        binding.tvStartValidation.setOnClickListener {
            if (validateInputs()) {
                if (binding.etVerificationCode.text.isNullOrEmpty()) {
                    ToastUtils.showToast("验证码不能为空")
                } else {
                    submitVerification()
                }
            }
        }

        verificationFragment.setVerificationFinish { verificationResultBean ->
            sendVerifyCaptcha(verificationResultBean)
        }
    }

    override fun initHead() {
        DefaultNavigationBar
            .Builder(this)
            .setTitle(getString(R.string.real_name_authentication))
            .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
        countdownTimer = null
    }

    private fun validateInputs(): Boolean {
        if (binding.etName.text.isNullOrEmpty()) {
            ToastUtils.showToast("姓名不能为空")
            return false
        }
        if (binding.etIdNumber.text.isNullOrEmpty()) {
            ToastUtils.showToast("身份证号不能为空")
            return false
        }
        // The 18-character length filter caps the ID field, so passing this check means exactly 18
        // characters.
        if (binding.etIdNumber.text.length < 18) {
            ToastUtils.showToast("身份证号不足18位")
            return false
        }
        return true
    }

    private fun submitVerification() {
        val userName = binding.etName.text.toString()
        val userCardNo = binding.etIdNumber.text.toString()
        val smsVerifyCode = binding.etVerificationCode.text.toString()

        RaceApi.getService()
            .submitUserVerify(SubmitUserVerifyParam(userName, userCardNo, smsVerifyCode))
            .compose(SchedulerUtils.applySchedulersWithLoading(this))
            .subscribe(object : ListResponseObserver<Unit>() {
                override fun onSuccess(data: Unit?) {
                    // The phone comes from the login info rather than the form, the same source
                    // sendVerifyCaptcha sent the code to.
                    val userVerifyInfo = UserVerifyInfo(
                        userCardNo,
                        userName,
                        AccountHelper.getLoginInfo().user?.phone,
                        true
                    )

                    AccountHelper.setUserVerifyInfo(userVerifyInfo)
                    ToastUtils.showToast("认证成功")

                    showVerifiedInfo(userVerifyInfo)

                    // The info was stored just above, so the next visit opens with these fields
                    // masked and disabled.
                    ActivityFinisher.finish(this@RealNameCertificationActivity)
                }

                override fun onFailure(error: RequestDisposable?) {
                    ToastUtils.showToast(error?.message)
                }
            })
    }

    private fun showVerifiedInfo(userVerifyInfo: UserVerifyInfo) {
        binding.group.visibility = View.GONE
        val userName = userVerifyInfo.userName
        val userCardNo = userVerifyInfo.userCardNo
        // Android runs an EditText's filters on setText too, so the name and ID filters are
        // dropped first, since they would reject the asterisks.
        binding.etName.filters = arrayOf(lengthFilter(15))
        binding.etIdNumber.filters = arrayOf(lengthFilter(18))
        // Keeps the first character of the name: "Ann" becomes "A**". A one-character name has
        // start 1 equal to its length, so it stays unmasked.
        binding.etName.setText(maskText(userName, 1, userName?.length ?: 0))
        // Masks characters 6 to 13 of the ID: 110101199003071234 becomes 110101********1234.
        binding.etIdNumber.setText(maskText(userCardNo, 6, 14))
        binding.etName.isEnabled = false
        binding.etIdNumber.isEnabled = false
    }

    private fun lengthFilter(length: Int) = InputFilter.LengthFilter(length)

    /**
     * Returns "" to drop the whole inserted chunk when it does not match the pattern, and null to
     * accept it unchanged.
     */
    private val nameFilter =
        InputFilter { source, _, _, _, _, _ ->
            val pattern = Pattern.compile("[a-zA-Z|\u4e00-\u9fa5]+")
            val m = pattern.matcher(source.toString())
            if (!m.matches()) "" else null
        }

    private val allowedChars = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "x", "X")

    // Only digits are accepted, plus x/X once 17 digits have been entered
    private val idFilter =
        InputFilter { source, _, _, _, _, _ ->
            val len = source.toString().length
            if (len > 0) {
                for (i in 0 until len) {
                    if (!allowedChars.contains(source[i].toString())) return@InputFilter ""
                    // The field text read here is the text before this insertion, so pasting
                    // "12345678901234567X" into an empty field is rejected whole, because the X is
                    // seen while the length is 0.
                    if (binding.etIdNumber.text.toString().length < 17 && ("x" == source[i].toString() || "X" == source[i].toString())) return@InputFilter ""
                }
                return@InputFilter null
            }
            null
        }

    /**
     * 对[text]从[start]到[end]位置的文字进行遮罩
     */
    private fun maskText(text: String?, start: Int, end: Int): String {
        if (text == null) return ""
        // Out-of-range or reversed bounds return the text unmasked instead of throwing from
        // substring.
        if (start >= text.length || start < 0 || end > text.length || end < 0) return text
        if (start > end) return text
        var mask = ""
        if (start < end) {
            var i = start
            while (i < end) {
                mask += "*"
                i++
            }
        }
        // Exactly end - start asterisks replace the range, so the result keeps the original
        // length.
        return text.substring(0, start) + mask + text.substring(end, text.length)
    }

    fun sendVerifyCaptcha(verificationResultBean: VerificationResultBean) {
        // "verify" is the captcha type, sent with the slider's token, scene, session id and
        // signature and the logged-in phone.
        val bean = with(verificationResultBean) {
            SendCaptchaByTypeSubmitBean(
                "verify",
                nc_token,
                AccountHelper.getLoginInfo().user?.phone,
                scene,
                csessionid,
                sig
            )
        }
        RaceApi.getService()
            .sendCaptchaByType(bean)
            .compose(SchedulerUtils.applySchedulersWithLoading(this))
            .subscribe(object : ListResponseObserver<String>() {
                override fun onFailure(error: RequestDisposable?) {
                    ToastUtils.showToast(error?.message)
                    // A failed send resets the slider so the user can try again without reopening
                    // the page.
                    verificationFragment.reLoad()
                    supportFragmentManager.i().z(verificationFragment).l()
                }

                override fun onSuccess(data: String?) {
                    // The countdown starts only after the server accepts the send.
                    countdownTimer?.start()
                    supportFragmentManager.i().q(verificationFragment).l()
                }
            })
    }

    inner class CountdownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the remaining time: 59 999 ms shows 59.
            val second = millisUntilFinished / 1000
            binding.tvGetVerificationCode.text = second.toString() + "秒后重新获取"
            binding.tvGetVerificationCode.isClickable = false
        }

        override fun onFinish() {
            binding.tvGetVerificationCode.text = "获取验证码"
            binding.tvGetVerificationCode.isClickable = true
            // When the minute runs out, the get-code button becomes clickable again and the slider
            // is reset for the next request.
            verificationFragment.reLoad()
        }
    }

    class Launcher {
        fun start(context: Context) {
            ActivityNavigator.startActivity(context, RealNameCertificationActivity::class.java)
        }
    }

}
