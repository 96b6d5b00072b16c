/*
 * Presents the password login screen. The view binding is created lazily on first use, which also
 * sets it as the content view. initView wires the agreement checkbox, a pre-filled phone field
 * that regroups itself as 3-4-4 digits, and the click handlers. A login click hides the keyboard
 * and requires the agreement box to be ticked. It then hands the phone number without spaces and
 * the trimmed password to LoginPresenter, which answers through the LoginView callbacks:
 * showLoading, hideLoading and onLoginSuccess.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityLoginLayoutNewSzxdBinding
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.UserInfoBean
import lib.app.main.business.account.login.click.LoginClickHandler
import lib.app.main.business.account.login.contract.LoginView
import lib.app.main.business.account.login.helper.AgreementTextHelper
import lib.app.main.business.account.login.presenter.LoginPresenter
import lib.app.main.business.config.AppCallbacks
import lib.app.main.business.utils.AccountHelper
import lib.app.main.business.utils.BackPressHelper
import lib.app.main.common.statistics.StatisticsUtil
import base.BaseMvpActivity
import lib.framework.core.utils.ScreenManager
import app.util.ActivityLauncher as ActivityUtils
import app.util.AppContext
import lib.framework.core.utils.common.KeyboardUtils
import util.ToastUtils
import lib.framework.core.widget.LoadingDialog

class LoginActivity : BaseMvpActivity<LoginPresenter>(), LoginView {
    /**
     * The lazy initializer is a function object, and the first read of binding inflates the layout
     * and calls setContentView, so initView's first binding access is what puts the layout on
     * screen.
     */
    private val binding: ActivityLoginLayoutNewSzxdBinding by lazy(
        LoginBindingInflater(
            this
        )
    )

    override fun initView() {
        //显示并设置协议
        (binding.root.findViewById<View>(R.id.cbAgreement) as? CheckBox)?.visibility = View.VISIBLE
        AgreementTextHelper.setAgreementText(
            binding.root.findViewById(R.id.tvAgreement),
            this
        )

        binding.mCLick = LoginClickHandler()
        //登录页面添加进栈
        ScreenManager.getInstance().pushActivity(this)


        //预填传入的手机号
        val phoneNumUnm = intent.extras?.getString("phoneUnm") ?: ""
        binding.etPhoneNum.setText(phoneNumUnm)




        //自动设置手机输入框的空格
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            // Runs on each edit and rebuilds the text so spaces sit at indices 3 and 8; typing
            // "1381" yields "138 1", and eleven digits end as "138 1234 5678".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    binding.ivDeleteEditTextContainer.visibility = View.INVISIBLE
                } else {
                    binding.ivDeleteEditTextContainer.visibility = View.VISIBLE
                    val formatResult = StringBuilder()
                    for (i in 0 until s.length) {
                        // At these two indices the character is appended even if it is a space, so
                        // an existing separator is kept; at every other index spaces are dropped.
                        if (i == 3 || i == 8) {
                            formatResult.append(s[i])
                            // When a digit lands at position 4 or 9 it is pushed right by
                            // inserting a space before it.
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
                    // setText below re-enters this listener, but on that second pass the text
                    // already matches, so this comparison ends the recursion.
                    if (formatResult.toString() != s.toString()) {
                        // The cursor moves past an inserted space when typing and back before it
                        // when deleting; typing '1' after "138" gives start 3 and before 0, and
                        // the formatted "138 1" has a space at 3, so the cursor lands at 5, after
                        // the new digit.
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
                        // The cursor is kept within the new text, for example after pasting
                        // several characters at once.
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

        //忘记密码
        binding.tvFindPwd.setOnClickListener {
            onFindPwdClick(it)
        }

        binding.tvLogin.setOnClickListener {
            onLoginClick(it)
        }
        //隐藏返回箭头
        binding.root.findViewById<ConstraintLayout>(R.id.backContainer)
            .visibility = View.INVISIBLE
    }


    private fun onFindPwdClick(view: View) {
        StatisticsUtil.onCountEvent(this, "click_pw_find_v4")
        startActivity(
            Intent(
                this,
                ModifyPasswordAuthenticationActivity::class.java
            )
        )
    }

    private fun onLoginClick(view: View) {
        KeyboardUtils.hideKeyboard(this)
        // Returns without any request when the checkbox is unticked or absent.
        if (!isAgreementChecked()) {
            return
        }
        StatisticsUtil.onCountEvent(this, "click_pw_login_v4")
        // The presenter gets digits only, e.g. "13812345678" from "138 1234 5678".
        mPresenter.login(
            binding.etPhoneNum.text.toString().replace(" ",""),
            binding.etPwd.text.toString().trim()
        )
    }

    /**
     * Looks up the binding's static inflate(LayoutInflater) by reflection, inflates with the
     * activity's inflater, and sets the root as content view before returning it.
     */
    class LoginBindingInflater(private val activity: Activity) :
        (() -> ActivityLoginLayoutNewSzxdBinding) {
        override fun invoke(): ActivityLoginLayoutNewSzxdBinding {
            val inflater = activity.layoutInflater
            val bindingClass = ActivityLoginLayoutNewSzxdBinding::class.java

            val inflateMethod = bindingClass.getMethod("inflate", LayoutInflater::class.java)

            val binding = inflateMethod.invoke(null, inflater) as ActivityLoginLayoutNewSzxdBinding
            activity.setContentView(binding.root)
            return binding
        }
    }

    override fun onLoginSuccess(bean: UserInfoBean?) {
        //登录成功后，保存相关信息
        if (bean == null) return
        AccountHelper.saveUserInfo(bean)
        // loginSuccessAction returns a function, which is invoked before the page closes.
        AppCallbacks.getInstance().loginSuccessAction()
            .invoke()
        finish()
    }


    override fun createPresenter(): LoginPresenter = LoginPresenter(this)
    override fun showLoading() {
        LoadingDialog.showWithMessage(this, AppContext.getContext().getString(R.string.platform_loading))
    }
    override fun hideLoading() {
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismiss()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back handling is left entirely to BackPressHelper.
        BackPressHelper.handleBackPressed()
    }

    fun isAgreementChecked(): Boolean {
        // A missing or non-CheckBox view counts as unchecked, and no toast is shown.
        val agreementBox = binding.root.findViewById<View>(R.id.cbAgreement) as? CheckBox ?: return false
        if (!agreementBox.isChecked) {
            ToastUtils.show("请先同意上方协议")
            return false
        }
        return true
    }

    companion object {
        fun start(bundle: Bundle, context: Context?) {
            // A null context starts nothing.
            context?.let { ActivityUtils.startActivity(bundle, it, LoginActivity::class.java) }
        }
    }
}
