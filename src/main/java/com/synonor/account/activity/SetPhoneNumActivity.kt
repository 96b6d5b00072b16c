/*
 * Collects a new phone number and shows a slider check once the number has 11 characters without
 * blanks. After the slide, LoginHelper is asked to verify the slider result for that number.
 * Before that, the number is checked with PhoneValidator and against the logged-in account's
 * current phone. Only a successful captcha check opens ValidateCodeActivity with the number and
 * verifyCodeType.
 */
package com.synonor.account.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.synonor.account.R
import com.synonor.account.databinding.ActivitySetPhoneNumBinding
import com.synonor.account.fragment.SlidingVerificationFragment
import com.synonor.account.loginHelper.LoginHelper
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import app.util.ActivityLauncher
import app.util.KeyboardUtils
import app.util.PhoneValidator
import util.ToastUtils
import base.BaseActivity
import api.ApiException

class SetPhoneNumActivity : BaseActivity() {

    companion object {
        fun start(context: Context?, verifyCodeType: String?) {
            // A null context is ignored and no screen is started.
            if (context != null) {
                val bundle = Bundle()
                bundle.putString("VERIFY_CODE_TYPE", verifyCodeType)
                ActivityLauncher.start(bundle, context, SetPhoneNumActivity::class.java)
            }
        }
    }

    private val binding by inflate<ActivitySetPhoneNumBinding>()

    // 滑块验证
    private var slidingVerificationFragment: SlidingVerificationFragment? = null

    private var verifyCodeType: String? = null

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setShowDivider(false)
            .build()
    }

    override fun initView() {
        KeyboardUtils.showKeyboard(binding.etAccount)
        // If the container does not hold a SlidingVerificationFragment, this stays null and the
        // finish callback below is never registered.
        slidingVerificationFragment =
            (supportFragmentManager.findFragmentById(binding.fragmentContainerView.id) as? SlidingVerificationFragment)
        // Covers text already present when the view is set up, since the watcher only reacts to
        // later edits.
        if (binding.etAccount.getTextWithoutBlanks().length == 11) {
            binding.fragmentContainerView.visibility = View.VISIBLE
        }
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The keyboard is hidden when the 11th character arrives, and the slider is hidden
                // again if a character is removed.
                if (binding.etAccount.getTextWithoutBlanks().length == 11) {
                    KeyboardUtils.hideKeyboardFrom(binding.etAccount)
                }
                binding.fragmentContainerView.visibility =
                    if (binding.etAccount.getTextWithoutBlanks().length == 11) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        })
        slidingVerificationFragment?.setVerificationFinish {
            // it carries the slider's nc_token, scene, sessionId and sig, which are passed
            // unchanged to verifySlideCaptcha.
            val number = binding.etAccount.getTextWithoutBlanks()
            if (!PhoneValidator.isValidPhone(number)) {
                ToastUtils.show(getString(R.string.please_fill_in_the_correct_phone_number))
            } else {
                val loginUser = LoginManager.loadLongMarchUser()
                // If accountInfo is null the comparison is false, so the request goes ahead.
                if (number == loginUser.accountInfo?.accountPhone) {
                    ToastUtils.show("修改的手机号和当前的手机号一样")
                } else {
                    LoginHelper.instance.verifySlideCaptcha(verifyCodeType,
                        it.nc_token,
                        it.scene,
                        it.sessionId,
                        it.sig,
                        number,
                        this@SetPhoneNumActivity,
                        {
                            ValidateCodeActivity.start(this@SetPhoneNumActivity, number, verifyCodeType)
                        },
                        { e: ApiException? ->
                            ToastUtils.show(e?.errorMessage)
                        }
                    )
                }
            }
            // Runs after every outcome, including right after the asynchronous check starts, so a
            // retry always needs a new slide.
            slidingVerificationFragment?.reLoad()
        }
    }


    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun initData(bundle: Bundle?) {
        // verifyCodeType is forwarded to both the captcha check and ValidateCodeActivity.
        verifyCodeType = intent?.getStringExtra("VERIFY_CODE_TYPE")
    }
}
