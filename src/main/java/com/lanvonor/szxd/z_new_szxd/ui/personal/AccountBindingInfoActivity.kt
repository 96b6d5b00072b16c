/*
 * Shows the account's phone and WeChat binding state and lets the user change the phone binding or
 * bind and unbind WeChat. The user record held by AccountHelper is the shared state: initView and
 * onResume read it to fill the views, and the WeChat callbacks write to it and then redraw.
 * Unbinding goes through a confirm dialog, then a presenter call whose callback clears the stored
 * WeChat id. Binding first runs third-party authorization, then a presenter call whose callback
 * stores the returned id and nickname.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import cn.sharesdk.wechat.friends.Wechat
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityAccountBindingInfoLayoutBinding
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import szxd.app.main.base.statistics.StatisticsHelper
import szxd.app.main.feature.account.AccountHelper
import szxd.app.main.feature.dialog.ConfirmDialog
import szxd.app.main.feature.ui.login.thirdparty.ThirdPartyAuthHelper
import szxd.app.main.feature.ui.personal.contract.AccountBindingView
import szxd.app.main.feature.ui.personal.presenter.AccountBindingPresenter
import base.BaseMvpActivity
import szxd.platform.lib.util.context.ActivityStarter
import app.util.AppContext
import szxd.platform.lib.widget.LoadingDialogHelper

class AccountBindingInfoActivity:BaseMvpActivity<AccountBindingPresenter>(),AccountBindingView {
    /**
     * Lazy inflation also calls setContentView, so the layout is attached the first time binding
     * is touched, such as in initView.
     */
    val binding by lazy {
        ActivityAccountBindingInfoLayoutBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    companion object {
        /**
         * Does nothing when context is null.
         */
        fun start(context: Context?) {
            context?.let {
                ActivityStarter.start(it, AccountBindingInfoActivity::class.java)
            }
        }
    }
    override fun initView() {
        super.initView()
        refreshBindingStatus()
        binding.tvReplace.setOnClickListener {
            StatisticsHelper.onEvent(this,"click_change_v4")
            // VerificationActivity receives the type key "change_binding" in its extras bundle.
            VerificationActivity.start(this, Bundle().apply {
                putString("verification_type","change_binding")
            })
        }
        binding.tvWxBinding.setOnClickListener {
            // A non-empty stored weixin value means WeChat is bound, so the click offers to
            // unbind; a null or empty value starts binding instead.
            if(!TextUtils.isEmpty(AccountHelper.getUserInfo().user?.weixin)) {
                ConfirmDialog(this, "是否解除微信绑定","","解除绑定","再想想",{
                    // The local ShareSDK WeChat authorization is removed before the server call,
                    // and only when it is still valid.
                    val platform = cn.sharesdk.framework.ShareSDK.getPlatform(Wechat.NAME)
                    if (platform.isAuthValid) {
                        platform.removeAccount(true)
                    }

                    // A missing account id is sent as an empty string. The stored user is changed
                    // and redrawn only inside the callback given to the presenter.
                    mPresenter.unbindThirdParty("3",AccountHelper.getAccountId()?:""){
                        val currentUser = AccountHelper.getUserInfo()
                        currentUser.user?.weixin = null
                        AccountHelper.saveUserInfo(currentUser)
                        refreshBindingStatus()
                    }
                },{}).show()
            }else{
                StatisticsHelper.onEvent(this,"click_bd_wx_v4")

                // userId becomes the stored weixin value and nickName the shown name; unionid is
                // only passed on to the presenter.
                ThirdPartyAuthHelper.authorize(Wechat.NAME,this){userId,nickName,unionid->
                    mPresenter.bindWechat(AccountHelper.getAccountId()?:"",userId,nickName,unionid){
                        val currentUser = AccountHelper.getUserInfo()
                        currentUser.user?.weixin = userId
                        currentUser.user?.weixinName = nickName
                        AccountHelper.saveUserInfo(currentUser)
                        refreshBindingStatus()
                    }
                }

            }

        }
    }

    override fun createPresenter(): AccountBindingPresenter {
        return AccountBindingPresenter(this)
    }
    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this).setTitle("账号绑定").build().also {
            it.titleView.setTextSize(17f)
            it.titleView.setTextColor(AppContext.getContext().getColor(R.color.text_252631))
        }
    }
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the masked phone is reread after returning from
        // VerificationActivity.
        val phone = AccountHelper.getUserInfo().user?.phone
        // This keeps the first three and last four digits of an 11-digit number, for example
        // 13812345678 becomes 138****5678; a shorter number is shown as it is.
        binding.tvPhoneBinding.text = "已绑定 "+if (phone != null && phone.length >= 11) phone.substring(0,3)+"****"+phone.substring(7,11) else phone ?: ""
    }
    override fun showLoading() {
        LoadingDialogHelper.show(this, AppContext.getContext().getString(R.string.platform_loading))
    }

    /**
     * Dismisses only when a dialog is showing, so repeated calls are harmless.
     */
    override fun hideLoading() {
        if(LoadingDialogHelper.isShowing()){
            LoadingDialogHelper.dismiss()
        }
    }

    /**
     * tvWxBinding is the action button and tvWXBinding the status label. An unbound account gets a
     * red "绑定" button and "未绑定" label. A bound one gets a grey "解绑" button and the WeChat
     * nickname.
     */
    private fun refreshBindingStatus() {
        if(AccountHelper.getUserInfo().user?.weixin == null||AccountHelper.getUserInfo().user?.weixin?.isNotEmpty() == false){
            binding.tvWxBinding.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvWxBinding.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_FF514E))
            binding.tvWxBinding.text = "绑定"
            binding.tvWXBinding.text = "未绑定"
        }else{
            binding.tvWxBinding.setTextColor(ContextCompat.getColor(this, R.color.text_65697E))
            binding.tvWxBinding.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_F5F5F5))
            binding.tvWxBinding.text = "解绑"
            binding.tvWXBinding.text = "已绑定 ${AccountHelper.getUserInfo().user?.weixinName }"
        }
    }
}
