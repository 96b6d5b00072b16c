/*
 * Collects a name and an 18-character ID number, checks them and submits them as a real-name
 * authentication request. initView applies settings that depend on osId, installs input filters on
 * the ID field, and keeps the start button dimmed and unclickable until the agreement checkbox is
 * checked. Pressing the button runs validateInput and then submitAuthentication. On success, that
 * request may store a refreshed token, then posts an event, opens the success screen and finishes
 * this activity.
 */
package com.synonor.authentication.activity

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.CompoundButton
import app.authentication.ApiManager
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.authentication.R
import com.synonor.authentication.bean.ApplyAuthCallbackEvent
import com.synonor.authentication.bean.AuthBusinessInfo
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.authentication.bean.RealNameAuthenticationInfo
import com.synonor.authentication.databinding.ActivityRealNameCertificationBinding
import org.greenrobot.eventbus.EventBus
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.navigator.Router
import androidx.core.content.ContextCompat
import app.init.AppConfig
import app.authentication.helper.AgreementHelper
import app.authentication.helper.ColorUtils
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import app.util.ActivityLauncher
import app.util.KeyboardUtils
import util.ToastUtils
import java.util.regex.Pattern

@Route(path = "/auth/REAL_NAME")
class RealNameCertificationActivity : BaseActivity() {
    // Inflates the layout and sets it as the content view on first access
    private val binding: ActivityRealNameCertificationBinding by lazy {
        val viewBinding = ActivityRealNameCertificationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding
    }

    private fun openMultipleCert(view: View) {
        Router.navigateFromActivity(this, "/auth/MultipleCert")
    }


    /**
     * Characters idNumberFilter accepts; x and X are further limited so they can only be typed
     * once 17 characters are already present.
     */
    private val digits = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "x", "X")

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle(getString(R.string.auth_identity_check))
            .create()
    }

    override fun initView() {
        // Only osId "1001" hides the three tvMulti views; any other value leaves them as the
        // layout defines them.
        if (AppConfig.osId == "1001") {
            binding.apply {
                tvMulti1.visibility = View.GONE
                tvMulti2.visibility = View.GONE
                tvMulti3.visibility = View.GONE
            }
        }
        // Picks the checkbox drawable for osId "1001", "1002" or "1003"; any other value keeps the
        // layout's default drawable.
        when (AppConfig.osId) {
            "1001" -> {
                binding.llAgree.cbAgreement.buttonDrawable =
                    ContextCompat.getDrawable(this, R.drawable.auth_check_tc)

            }
            "1002" -> {
                binding.llAgree.cbAgreement.buttonDrawable =
                    ContextCompat.getDrawable(this, R.drawable.auth_check_szxd)
            }
            "1003" -> {
                binding.llAgree.cbAgreement.buttonDrawable =
                    ContextCompat.getDrawable(this, R.drawable.auth_check_caa)
            }
            else -> {
            }
        }
        binding.tvMulti2.setOnClickListener { openMultipleCert(it) }
        // Filters run in array order: idNumberFilter drops any insert containing a disallowed
        // character, then LengthFilter caps the field at 18 characters.
        binding.etIdNumber.filters = arrayOf(idNumberFilter, createLengthFilter(18))
        binding.tvStartValidation.setOnClickListener {
            if (validateInput()) {
                submitAuthentication()
            }
        }

        // Must come after setOnClickListener, because Android's setOnClickListener makes the view
        // clickable again; from here on only updateValidationButton re-enables it.
        binding.tvStartValidation.isClickable = false
        AgreementHelper.bindAgreementLinks(this, binding.llAgree)
        // Read before the background is dimmed, so the checkbox listener can restore the original
        // colour.
        val colorRegular = binding.tvStartValidation.delegate.getBackgroundColor()
        // Derived from colorRegular with factor 0.3f and shown while the agreement is unchecked.
        val colorAlpha30 = ColorUtils.withAlpha(0.3f, colorRegular)
        binding.tvStartValidation.setBackgroundColor(colorAlpha30)
        binding.llAgree.cbAgreement.setOnCheckedChangeListener { xCheckBox, checked ->
            // 处理选中状态变化
            updateValidationButton(
                binding,
                colorRegular,
                colorAlpha30,
                xCheckBox,
                checked
            )
        }
    }

    /**
     * 更新认证按钮的可点击性和背景颜色。
     */
    private fun updateValidationButton(
        binding: ActivityRealNameCertificationBinding,
        colorRegular: Int,
        colorAlpha30: Int,
        xCheckBox: CompoundButton,
        checked: Boolean
    ) {
        // Clickability and colour always change together, so the dimmed state never reacts to taps
        // and the full-colour state always does.
        if (checked) {
            binding.tvStartValidation.isClickable = true
            binding.tvStartValidation.setBackgroundColor(colorRegular)
        } else {
            binding.tvStartValidation.isClickable = false
            binding.tvStartValidation.setBackgroundColor(colorAlpha30)
        }
    }


    /**
     * Returning null keeps the inserted text and returning "" drops the whole insert, so a paste
     * with one non-matching character is rejected entirely.
     */
    private val letterFilter: InputFilter = object : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val patternStr = "[a-zA-Z|\u4e00-\u9fa5]+"
            val pattern = Pattern.compile(patternStr)
            val matcher = pattern.matcher(source.toString())
            return if (matcher.matches()) {
                null
            } else ""
            // 不等于空就是将当前输入的字符替换
        }
    }

    /**
     * Checks run in order and stop at the first failure with one toast; since the length filter
     * caps input at 18, passing the last check means exactly 18 characters.
     */
    private fun validateInput(): Boolean {
        if (binding.etName.text.isNullOrEmpty()) {
            ToastUtils.showToast("姓名不能为空")
            return false
        }
        if (binding.etIdNumber.text.isNullOrEmpty()) {
            ToastUtils.showToast("身份证号不能为空")
            return false
        }
        if (binding.etIdNumber.text.length < 18) {
            ToastUtils.showToast("身份证号不足18位")
            return false
        }
        return true
    }

    private fun createLengthFilter(length: Int): InputFilter.LengthFilter {
        return InputFilter.LengthFilter(length)
    }

    /**
     * Looks at each inserted character: any character outside digits rejects the insert. x or X is
     * rejected while the field holds fewer than 17 characters. Example: with 17 digits typed, "X"
     * is kept; with 10 digits typed, "x" is dropped.
     */
    private val idNumberFilter: InputFilter = object : InputFilter {
        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            val length = source.toString().length
            for (i in 0 until length) {
                if (digits.contains(source[i].toString())) {
                    if (binding.etIdNumber.text.toString().length < 17) { //最后一位可输入大小写x
                        if (source[i].toString() == "x" || source[i].toString() == "X") {
                            return ""
                        }
                    }
                } else return ""
            }
            // Every character passed, so the insert is kept unchanged.
            return null
        }
    }

    /**
     * 提交实名认证数据。
     */
    private fun submitAuthentication() {
        // Sends the raw field texts, with cardType fixed at 0 and authType fixed at 1.
        val name = binding.etName.text.toString()
        val idNumber = binding.etIdNumber.text.toString()
        val param = AuthenticationBusinessParam()
        val realNameAuthenticationInfo = RealNameAuthenticationInfo()
        realNameAuthenticationInfo.userName = name
        realNameAuthenticationInfo.cardNumber = idNumber
        realNameAuthenticationInfo.cardType = 0
        param.realNameAuthenticationInfo = realNameAuthenticationInfo
        param.authType = 1
        // On failure, onFailure only shows the error message and leaves the form filled, so the
        // user can press the button again.
        ApiManager.authService.authenticateBusiness(param)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<AuthBusinessInfo?>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(bean: AuthBusinessInfo?) {
                    bean?.let {
                        // The token is replaced only when the flag is true, newToken is non-empty
                        // and a stored user exists. saveUser is still called whenever the flag is
                        // true, even if nothing changed.
                        if (bean.rebuildTokenFlag == true) {
                            val oldInfo = LoginManager.loadLongMarchUser()
                            val newToken = bean.newToken
                            if (!newToken.isNullOrEmpty() && oldInfo != null) {
                                oldInfo.token = newToken
                            }
                            LoginManager.saveUser(oldInfo)
                        }
                    }
                    // This runs even when bean is null, so callers always get the event once the
                    // request succeeds.
                    EventBus.getDefault().post(ApplyAuthCallbackEvent(1, true))
                    KeyboardUtils.hideKeyboard(this@RealNameCertificationActivity)
                    RealNameCertSuccessActivity.start(this@RealNameCertificationActivity)
                    // Finishing after the success screen starts keeps the back button from
                    // returning to this filled-in form.
                    finish()
                }
            })
    }


    companion object {
        /**
         * 启动实名认证活动。
         */
        fun start(context: Context) {
            // Opens this activity from any Context through ActivityLauncher.
            ActivityLauncher.launch(context, RealNameCertificationActivity::class.java)
        }
    }
}
