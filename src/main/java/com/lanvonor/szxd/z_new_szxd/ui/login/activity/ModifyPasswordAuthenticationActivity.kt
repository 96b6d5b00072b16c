/*
 * Verifies a phone number before a password reset. A sliding-verification fragment reports its
 * result, which is stored and sent with the space-free phone number to
 * ModifyPasswordAuthenticationPresenter to request an SMS code. The call also passes a callback
 * that reloads the slider. The presenter drives the 60-second resend countdown through
 * startCountdown. verifyCode checks the code, and on success the page opens ModifyPasswordActivity
 * with the returned identity token. The page stays in ScreenManager's stack so
 * ModifyPasswordActivity can close it once the new password is set.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityModifyPasswordAuthenticationLayoutNewSzxdBinding
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.ModifyPasswordAuthenticationResultBean
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment
import com.lanvonor.szxd.z_new_szxd.ui.verification.VerificationResultBean
import io.reactivex.Observable
import lib.app.main.business.account.login.click.LoginClickHandler
import lib.app.main.business.account.login.contract.ModifyPasswordAuthenticationView
import lib.app.main.business.account.login.presenter.ModifyPasswordAuthenticationPresenter
import base.BaseMvpActivity
import rx.RxSchedulers as SchedulerUtils
import lib.framework.core.utils.ScreenManager
import app.util.AppContext
import lib.framework.core.widget.LoadingDialog
import java.util.concurrent.TimeUnit

class ModifyPasswordAuthenticationActivity : BaseMvpActivity<ModifyPasswordAuthenticationPresenter>(),
    ModifyPasswordAuthenticationView {
    private val binding: ActivityModifyPasswordAuthenticationLayoutNewSzxdBinding by lazy(
        ModifyPasswordAuthBindingInflater(
            (this)
        )
    )
    /**
     * Assigned only in the fragment's finish callback, right before submitVerification reads it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var verificationResultBean:VerificationResultBean

    /**
     * 请求验证码时传给presenter的回调，用于重新加载滑动验证
     */
    class ReloadVerificationAction(private val fragment: SlidingVerificationFragment) : () -> Unit {
        fun reloadVerification() {
            fragment.reLoad()
        }

        override fun invoke() {
            reloadVerification()
        }
    }

    override fun initView() {
        // The layout is shared with the other login pages, so its texts are overwritten here.
        binding.root.findViewById<TextView>(R.id.tvAgreement).text = ""
        binding.root.findViewById<TextView>(R.id.tvPrompt).text = "验证手机号"
        //手机号输入框为13位
        binding.inputPhoneNumLength = 13
        binding.mCLick = LoginClickHandler()
        //页面添加进栈，逻辑执行结束后统一删除该页面
        ScreenManager.getInstance().pushActivity(this)

        // The cast throws if the container holds no SlidingVerificationFragment.
        val fragment = this.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment
        // Each completed slide stores its result and at once requests a code, so the code request
        // is triggered by the slider, not by a button.
        fragment.setVerificationFinish {
            verificationResultBean = it
            submitVerification(fragment)
        }

        //自动设置手机输入框的空格
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            // Same 3-4-4 grouping as the login page. Deleting the space in "138 1" gives s "1381"
            // with start 3 and before 1. The rebuilt text is "138 1" with a space at index 3, and
            // since before is not 0 the cursor goes from 4 back to 3, in front of the restored
            // space.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    binding.ivDeleteEditTextContainer.visibility = View.INVISIBLE
                } else {
                    binding.ivDeleteEditTextContainer.visibility = View.VISIBLE
                    val formatResult = StringBuilder()
                    for (i in 0 until s.length) {
                        if (i == 3 || i == 8) {
                            formatResult.append(s[i])
                            if (formatResult.length == 4 || formatResult.length == 9) {
                                if (formatResult[formatResult.length - 1] != ' ') {
                                    formatResult.insert(formatResult.length - 1, ' ')
                                }
                            }
                        } else {
                            if (s[i] != ' ') {
                                formatResult.append(s[i])
                                if (formatResult.length == 4 || formatResult.length == 9) {
                                    if (formatResult[formatResult.length - 1] != ' ') {
                                        formatResult.insert(formatResult.length - 1, ' ')
                                    }
                                }
                            }
                        }
                    }
                    if (formatResult.toString() != s.toString()) {
                        var cursor = start + 1
                        if (start < formatResult.length && formatResult[start] == ' ') {
                            if (before == 0) {
                                cursor++
                            } else {
                                cursor--
                            }
                        } else {
                            if (before == 1) {
                                cursor--
                            }
                        }
                        binding.etPhoneNum.setText(formatResult.toString())
                        // coerceAtMost keeps the cursor inside the text when several characters
                        // arrive at once.
                        binding.etPhoneNum.setSelection(cursor.coerceAtMost(formatResult.length))
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.root.findViewById<ConstraintLayout>(R.id.backContainer).setOnClickListener {
            onBackClick(it)
        }


    }

    /**
     * The slider is wrapped in ReloadVerificationAction so the presenter can call it back to
     * reload the slide check.
     */
    fun submitVerification(sliding:SlidingVerificationFragment) {
        mPresenter.getVerificationCode(
            binding.etPhoneNum.text.toString().replace(" ",""),
            verificationResultBean.scene,
            verificationResultBean.csessionid,
            verificationResultBean.sig,
            verificationResultBean.nc_token,
            ReloadVerificationAction(sliding)
        )
    }

    private fun onBackClick(view: View) {
        finish()
    }


    /**
     * Receives the interval count 0 to 59: at 0 the label reads "重新获取(59s)", at 58 it reads
     * "重新获取(1s)", and at 59 it returns to "获取验证码".
     */
    private fun updateCountdown(l: Long) {
        if (l.toInt() == 59) {
            binding.etObtainVerificationCode.text = "获取验证码"
        } else {
            binding.etObtainVerificationCode.text = "重新获取(${59 - l}s)"
        }
    }



    override fun onAuthenticationSuccess(bean: ModifyPasswordAuthenticationResultBean?) {
        startActivity(Intent(this, ModifyPasswordActivity::class.java).apply {
            // A null bean puts a null token extra.
            putExtra("identitytoken", bean?.identityToken)
        })
    }

    @SuppressLint("CheckResult")
    override fun startCountdown() {
        // Emits 0, 1, 2 and so on every second, limited to 60 values (0 to 59) by take(60). The
        // subscription is not kept, so it keeps running after the page closes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .compose(SchedulerUtils.applySchedulers())
            .subscribe {
                updateCountdown(it)
            }
    }

    override fun createPresenter(): ModifyPasswordAuthenticationPresenter = ModifyPasswordAuthenticationPresenter(this)
    override fun showLoading() {
        LoadingDialog.showWithMessage(this, AppContext.getContext().getString(R.string.platform_loading))
    }
    override fun hideLoading() {
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismiss()
        }
    }

    fun verifyCode(phoneNum: String, yzm: String) {
        mPresenter.verifyCode(phoneNum, yzm)
    }

    class ModifyPasswordAuthBindingInflater(private val activity: Activity) :
        (() -> ActivityModifyPasswordAuthenticationLayoutNewSzxdBinding) {
        override fun invoke(): ActivityModifyPasswordAuthenticationLayoutNewSzxdBinding {
            val inflater = activity.layoutInflater
            val bindingClass = ActivityModifyPasswordAuthenticationLayoutNewSzxdBinding::class.java

            val inflateMethod = bindingClass.getMethod("inflate", LayoutInflater::class.java)

            val binding = inflateMethod.invoke(null, inflater) as ActivityModifyPasswordAuthenticationLayoutNewSzxdBinding
            activity.setContentView(binding.root)
            return binding
        }
    }
}
