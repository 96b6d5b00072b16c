/*
 * Runs the set-new-password screen, which takes an identity token from the launch intent and sends
 * a new password to the presenter. The presenter gets the token and the trimmed password, plus a
 * callback. That callback stores the password in the locally saved user info and shows a success
 * tip. The presenter drives the loading indicator through showLoading and hideLoading.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import android.os.Bundle

import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySettingNewPwdLayoutBinding
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

import app.client.main.module.ui.account.view.SettingNewPwdView
import app.client.main.module.ui.account.presenter.SettingNewPwdPresenter
import app.client.main.module.ui.account.tip.TipPopup
import app.client.main.module.ui.common.click.ClickHandler
import app.client.main.module.user.AccountHelper
import base.BaseMvpActivity
import app.platform.base.loading.LoadingHelper
import app.util.AppContext
import app.platform.base.util.helper.ActivityStarter

class SettingNewPwdActivity : BaseMvpActivity<SettingNewPwdPresenter>(), SettingNewPwdView {

    companion object Companion {
        /**
         * A null context means nothing is started.
         */
        fun start(bundle: Bundle, context: Context?) {
            context?.let {
                ActivityStarter.startActivity(
                    bundle,
                    it,
                    SettingNewPwdActivity::class.java
                )
            }
        }
    }

    /**
     * The binding is inflated on first access, which happens in initView.
     */
    val mDatabind: ActivitySettingNewPwdLayoutBinding by lazy(ViewBindingInflater(this))

    /**
     * Only this class can change it, and it holds the "identitytoken" extra, which may be null.
     */
    var identityToken: String? = ""
        private set

    override fun initView() {
        super.initView()
        identityToken = intent.getStringExtra("identitytoken")
        mDatabind.setMCLick(ClickHandler())
        mDatabind.tvConfirm.setOnClickListener {
            //新密码
            val newPwd = mDatabind.etBindingPhoneNum.text.toString().trim()
            // Trimmed length below 6 stops here; for example, "abc12" has 5 characters and gets
            // the tip.
            if (newPwd.length < 6) {
                TipPopup.getInstance().showTip(this, mDatabind.etBindingPhoneNum, false, "请输入6-20位英文或数字")
                return@setOnClickListener
            }
            //确认密码
            val affirmPswPwd = mDatabind.etYzm.text.toString().trim()
            if (affirmPswPwd.length < 6) {
                TipPopup.getInstance().showTip(this, mDatabind.etBindingPhoneNum, false, "请输入6-20位英文或数字")
                return@setOnClickListener
            }
            // Both sides are trimmed, so "abc123 " and "abc123" count as equal.
            if ((mDatabind.etBindingPhoneNum.text.toString().trim() != mDatabind.etYzm.text.toString()
                    .trim())
            ) {
                TipPopup.getInstance().showTip(this, mDatabind.etBindingPhoneNum, false, "密码不一致")
                return@setOnClickListener
            }
            // A null token returns before any request is made.
            mPresenter.setNewPassword(
                identityToken ?: return@setOnClickListener,
                mDatabind.etBindingPhoneNum.text.toString().trim()
            ) {
                // Runs when the presenter invokes the callback, reading the field text again at
                // that moment.
                val userInfoBean = AccountHelper.getUserInfo()
                userInfoBean.user?.loginPassword = mDatabind.etBindingPhoneNum.text.toString().trim()
                AccountHelper.saveUserInfo(userInfoBean)
                TipPopup.getInstance().showTip(this@SettingNewPwdActivity, mDatabind.etBindingPhoneNum,true,"密码设定成功")
            }
        }
    }

    override fun initHead() {
        super.initHead()

        val titleBar = DefaultNavigationBar
            .Builder(this)
            .setTitle("设置新密码")
            .create()
        titleBar.titleView.textSize = 17f
        titleBar.titleView.setTextColor(AppContext.get().getColor(R.color.text_252631))


    }

    override fun showLoading() {
        LoadingHelper.show(this, AppContext.get().getString(R.string.platform_loading))
    }

    override fun hideLoading() {
        // Dismisses the loading indicator only if it is showing.
        if (LoadingHelper.isShowing())
            LoadingHelper.dismiss()
    }

    /**
     * The presenter is given this activity as its view.
     */
    override fun createPresenter(): SettingNewPwdPresenter = SettingNewPwdPresenter(this)
}
