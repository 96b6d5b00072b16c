/*
 * Shows the set-new-password step on the shared login layout, replacing its prompt texts and
 * wiring the back area to close the page. resetPassword passes the phone number and password to
 * ModifyPasswordPresenter, which reports back through ModifyPasswordView. onResetSuccess then
 * closes both the authentication screen, through ScreenManager, and this page, so both steps of
 * the reset leave the stack together.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityModifyPasswordLayoutNewSzxdBinding
import lib.app.main.business.account.login.click.LoginClickHandler
import lib.app.main.business.account.login.contract.ModifyPasswordView
import lib.app.main.business.account.login.presenter.ModifyPasswordPresenter
import base.BaseMvpActivity
import lib.framework.core.utils.ScreenManager
import util.ToastUtils
import lib.framework.core.widget.LoadingDialog

class ModifyPasswordActivity : BaseMvpActivity<ModifyPasswordPresenter>(), ModifyPasswordView {
    private val binding: ActivityModifyPasswordLayoutNewSzxdBinding by lazy(
        ModifyPasswordBindingInflater(this)
    )

    /**
     * Filled from the "identitytoken" extra that ModifyPasswordAuthenticationActivity puts after
     * code verification; it becomes null when the extra is absent.
     */
    var identityToken: String? = ""

    override fun initView() {
        identityToken = intent.getStringExtra("identitytoken")
        binding.root.findViewById<TextView>(R.id.tvPrompt).text = "设置新密码"
        binding.root.findViewById<TextView>(R.id.tvAgreement).text = "请输入新密码（6-20位英文或数字）"
        binding.mCLick = LoginClickHandler()
        binding.root.findViewById<ConstraintLayout>(R.id.backContainer).setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun createPresenter(): ModifyPasswordPresenter = ModifyPasswordPresenter(this)
    override fun showLoading() {
        LoadingDialog.show()
    }
    override fun hideLoading() {
        LoadingDialog.dismiss()
    }

    fun resetPassword(phoneNum: String, passWord: String) {
        mPresenter.modifyPassword(
            phoneNum,
            passWord
        )
    }

    override fun onResetSuccess() {

        ToastUtils.show("密码设定成功")
        //删除验证身份栈的页面
        ScreenManager.getInstance().finishActivity(ModifyPasswordAuthenticationActivity::class.java)
        finish()

    }

    /**
     * Looks up the binding's static inflate(LayoutInflater) by reflection, inflates it, and calls
     * setContentView as a side effect of the lazy binding's first read.
     */
    class ModifyPasswordBindingInflater(private val activity: Activity) :
        (() -> ActivityModifyPasswordLayoutNewSzxdBinding) {
        override fun invoke(): ActivityModifyPasswordLayoutNewSzxdBinding {
            val inflater = activity.layoutInflater
            val bindingClass = ActivityModifyPasswordLayoutNewSzxdBinding::class.java

            val inflateMethod = bindingClass.getMethod("inflate", LayoutInflater::class.java)

            val binding = inflateMethod.invoke(null, inflater) as ActivityModifyPasswordLayoutNewSzxdBinding
            activity.setContentView(binding.root)
            return binding
        }
    }
}
