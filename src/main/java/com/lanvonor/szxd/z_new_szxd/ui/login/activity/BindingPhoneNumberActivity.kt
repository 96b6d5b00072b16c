/*
 * Phone-binding screen: the user types a phone number, which is shown as "xxx xxxx xxxx" while
 * typing, then passes a sliding verification. When the slider reports completion, the presenter is
 * asked to send a code for the space-free number together with the slider's scene, session id,
 * signature and token. On onSendCodeSuccess the slider is reloaded and
 * BindingPhoneNumberLoginActivity is opened with the number and the verification result.
 * showLoading and hideLoading map the presenter's loading state onto the shared loading dialog.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.client.core.module.page.login.contract.BindingPhoneNumberView
import app.client.core.module.page.login.handler.LoginClickHandler
import app.client.core.module.page.login.presenter.BindingPhoneNumberPresenter
import app.common.base.dialog.LoadingDialogHelper
import base.BaseMvpActivity
import app.common.base.util.ActivityStackManager
import app.util.ActivityLauncher as ActivityUtils
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityBindingPhoneNumberLayoutNewSzxdBinding
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment

class BindingPhoneNumberActivity : BaseMvpActivity<BindingPhoneNumberPresenter>(), BindingPhoneNumberView {

    companion object {
        /**
         * A null context is ignored and nothing is started.
         */
        fun start(context: Context?) {
            context?.run {
                ActivityUtils.startActivity(this, BindingPhoneNumberActivity::class.java)
            }
        }
    }

    // 反射调用 inflate 创建 ViewBinding 并设置为内容视图
    private val binding by lazy {
        // The first access to binding also sets the content view, so views from it must not be
        // read before that first access.
        val binds = ActivityBindingPhoneNumberLayoutNewSzxdBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java
        ).invoke(null, layoutInflater) as ActivityBindingPhoneNumberLayoutNewSzxdBinding
        setContentView(binds.root)
        return@lazy binds
    }

    override fun hideLoading() {
        LoadingDialogHelper.dismiss()
    }

    override fun initView() {
        super.initView()
        binding.root.findViewById<TextView>(R.id.tvPrompt).text = "绑定手机号"
        binding.root.findViewById<TextView>(R.id.tvAgreement).text = "为了您的账号安全，请绑定手机号"
        binding.mCLick = LoginClickHandler()
        ActivityStackManager.getInstance().addActivity(this)
        val slidingVerificationFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment
        slidingVerificationFragment.setVerificationFinish {
            requestPhoneBinding(slidingVerificationFragment)
        }
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (charSequence.isEmpty()) { //内容为空时隐藏删除按钮
                    binding.ivDeleteEditTextContainer.visibility = View.INVISIBLE
                } else {
                    binding.ivDeleteEditTextContainer.visibility = View.VISIBLE
                    val sb = StringBuilder()
                    var index = 0
                    // Rebuilds the text with spaces only at positions 3 and 8: typing the fourth
                    // digit of "1381" appends "1" at length 4, and a space is inserted before it
                    // to give "138 1".
                    while (index <= charSequence.length - 1) {
                        //除第三和第八个位置外的空格都去掉
                        if (index == 3 || index == 8 || charSequence[index] != ' ') {
                            sb.append(charSequence[index])
                            //当内容长度是4或者9的时候判断最后一个字符是不是空格来确定是否补上空格
                            if (sb.length == 4 || sb.length == 9) {
                                if (sb[sb.length - 1] != ' ') {
                                    sb.insert(sb.length - 1, ' ')
                                }
                            }
                        }
                        index++
                    }

                    //当Sb的内容和输入内容不符合时需要重新赋值
                    if (sb.toString() != charSequence.toString()) {
                        //根据插入或删除的空格调整光标位置
                        var index2 = start + 1
                        // sb[start] is read only while start is within the new length.
                        if (start < sb.length && sb[start] == ' ') {
                            if (before == 0) {
                                ++index2
                            } else {
                                --index2
                            }
                        } else {
                            // A deleted character with no space at start moves the cursor back one
                            // step from start + 1 to start.
                            if (before == 1) {
                                --index2
                            }
                        }

                        binding.etPhoneNum.setText(sb.toString())
                        // Clamping keeps the cursor inside the new text when spaces were removed.
                        binding.etPhoneNum.setSelection(index2.coerceAtMost(sb.length))
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.root.findViewById<ConstraintLayout>(R.id.backContainer).setOnClickListener {
            finish()
        }
    }

    override fun onSendCodeSuccess() {
        // Same cast assumption as in initView; the slider is reset so a later request needs a new
        // verification.
        val slidingVerificationFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment
        slidingVerificationFragment.reLoad()
        val bundle = Bundle()
        // Spaces added for display are removed, so the next screen receives digits only under the
        // key "phoneUnm".
        bundle.putString("phoneUnm", binding.etPhoneNum.text.toString().replace(" ", ""))
        bundle.putParcelable(
            "sliding_verification_bean_key", slidingVerificationFragment.jsInvoker?.getVerificationResult()
        )
        // 跳转界面
        ActivityUtils.startActivity(bundle, this, BindingPhoneNumberLoginActivity::class.java)
    }

    override fun createPresenter(): BindingPhoneNumberPresenter {
        return BindingPhoneNumberPresenter(this)
    }

    override fun showLoading() {
        LoadingDialogHelper.show()
    }

    private fun requestPhoneBinding(
        slidingVerificationFragment: SlidingVerificationFragment
    ) {
        val mPhoneNumberStr = binding.etPhoneNum.text.toString().replace(" ", "")
        // The number is sent without display spaces; each verification field becomes null when
        // jsInvoker or its result is null. The trailing lambda reloads the slider, and when it
        // runs is decided by the presenter.
        mPresenter.sendVerificationCode(mPhoneNumberStr,
            slidingVerificationFragment.jsInvoker?.getVerificationResult()?.scene,
            slidingVerificationFragment.jsInvoker?.getVerificationResult()?.csessionid,
            slidingVerificationFragment.jsInvoker?.getVerificationResult()?.sig,
            slidingVerificationFragment.jsInvoker?.getVerificationResult()?.nc_token,{
                slidingVerificationFragment.reLoad()
            })
    }
}
