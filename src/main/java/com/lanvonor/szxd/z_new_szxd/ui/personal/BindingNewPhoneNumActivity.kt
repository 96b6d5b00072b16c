/*
 * Lets a signed-in user bind a new phone number in two steps: request a code, then submit it.
 * Requesting a code needs a passed slide check from the embedded SlidingVerificationFragment,
 * whose result is kept in verificationResultBean. The presenter makes the network calls and hands
 * each outcome to lambdas given here. A successful request starts a 60-second countdown on the
 * button. A successful bind writes the new number into the cached user info.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import android.text.TextUtils

import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityBindingNewPhoneNumLayoutBinding
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.NotifyBindingPhoneCommitBean
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment
import com.lanvonor.szxd.z_new_szxd.ui.verification.VerificationResultBean
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

import app.client.core.util.DisplayNameUtils
import app.client.core.util.analytics.DataAnalysisUtils
import app.client.core.feature.ui.account.contract.BindingNewPhoneNumView
import app.client.core.feature.ui.account.presenter.BindingNewPhoneNumPresenter
import app.client.core.feature.ui.account.popup.ResultTipHelper
import app.client.core.feature.ui.common.click.PhoneBindingClickHandler
import app.client.core.feature.data.AccountHelper
import base.BaseMvpActivity
import app.util.ActivityLauncher
import app.util.AppContext
import util.ToastUtils
import rx.RxSchedulers as SchedulerUtils
import app.platform.base.loading.LoadingDialog

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class BindingNewPhoneNumActivity : BaseMvpActivity<BindingNewPhoneNumPresenter>(), BindingNewPhoneNumView {

    /**
     * Inflation and setContentView run on first access, so the first use in initView sets the
     * layout.
     */
    private val mDatabind by lazy { ActivityBindingNewPhoneNumLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    companion object{
        /**
         * A null context is ignored and nothing is started.
         */
        fun launch(context: Context?) {
            if (context == null)
                return
            ActivityLauncher.start(context, BindingNewPhoneNumActivity::class.java)
        }
    }

    /**
     * Set only in the slide-verification callback; the code button reads it, so that callback must
     * run first.
     */
    lateinit var verificationResultBean: VerificationResultBean

    override fun initView() {
        super.initView()
        mDatabind.apply {
            yzmStr1 = "获取验证码"
            yzmStr2 = "重新获取"
            btnClickableText = "完成绑定"
            btnUnClickableText = "绑定新手机号"
            setMCLick(PhoneBindingClickHandler())
        }

        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment).run {
            // Requests a code as soon as the slide check passes, stripping every space from the
            // number. One callback reloads the slider; the other starts the countdown.
            setVerificationFinish({
                this@BindingNewPhoneNumActivity.verificationResultBean = it
                presenter.getVerificationCode(mDatabind.etBindingPhoneNum.text.toString().replace(" ", ""), it.scene, it.csessionid, it.sig, it.nc_token,
                    {  this.reLoad() },
                    {
                        // Counts down 60 seconds on the "get code" button
                        Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(60)
                            .compose(SchedulerUtils.applySchedulers())
                            .subscribe { l: Long? -> updateCountdown(l) }
                    })
            })
        }

        mDatabind.tvObtainYzm.setOnClickListener {
            val bindingPhoneNum = mDatabind.etBindingPhoneNum.text.toString()
            // Blank input is rejected before the format check, so each case gets its own message.
            if (TextUtils.isEmpty(bindingPhoneNum.trim())) {
                ToastUtils.show("请填写新手机号！")
                return@setOnClickListener
            }

            val bindingPhoneNum2 = mDatabind.etBindingPhoneNum.text.toString()
            if (!DisplayNameUtils.isPhoneNumber(bindingPhoneNum2.trim())) {
                ToastUtils.show("请输入格式正确的手机号！")
                return@setOnClickListener
            }

            DataAnalysisUtils.dataEnqueueChannel(this, "click_id_new_yzm_v4")
            val verificationFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment
            // Stops here if the slider has no verify data yet, so the request below only runs
            // after a slide.
            if (verificationFragment.jsInvoker?.getVerifyData() == null) {
                ToastUtils.show("请滑动验证！")
                return@setOnClickListener
            }

            // Reuses the stored slide result and trims only the ends of the number, unlike the
            // callback above, which removes inner spaces.
            presenter.getVerificationCode(mDatabind.etBindingPhoneNum.text.toString().trim(), verificationResultBean.scene, verificationResultBean.csessionid, verificationResultBean.sig, verificationResultBean.nc_token,
                { verificationFragment.reLoad() },
                {
                    Observable.interval(0L, 1, TimeUnit.SECONDS)
                        .take(60L)
                        .compose(SchedulerUtils.applySchedulers())
                        .subscribe { l ->
                            updateCountdown(l)
                        }
                })
        }

        mDatabind.etYzm.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                DataAnalysisUtils.dataEnqueueChannel(this, "click_id_new_yzm_sr_v4")
            }
        }

        mDatabind.tvConfirm.setOnClickListener {
            DataAnalysisUtils.dataEnqueueChannel(this, "click_id_new_v4")
            val authCode = mDatabind.etYzm.text.toString().trim()
            // The purpose is fixed to "binding", and a null user id is sent as 0.
            val bean = NotifyBindingPhoneCommitBean(authCode, AccountHelper.getUserInfo().getAuthToken(), mDatabind.etBindingPhoneNum.text.toString().trim(), "binding", AccountHelper.getUserId()?.toLong() ?: 0L)
            // The first lambda shows a failure tip unless the message is null or empty. The second
            // saves the new number to the cached user and shows a success tip.
            presenter.bindNewPhone(bean, { message ->
                if (TextUtils.isEmpty(message))
                    return@bindNewPhone
                ResultTipHelper.getInstance().showTip(this, mDatabind.tvConfirm, false, message!!)
            }, {
                val user = AccountHelper.getUserInfo()
                user.user?.phone = mDatabind.etBindingPhoneNum.text.toString().trim()
                AccountHelper.saveUserInfo(user)
                ResultTipHelper.getInstance().showTip(this, mDatabind.tvConfirm, true, "已成功绑定新手机号")

            })
        }
    }

    /**
     * Turns a tick into a label: tick 0 shows "59s", tick 58 shows "1s", and the last tick, 59,
     * restores the retry text.
     */
    private fun updateCountdown(l: Long?) {
        if (l!!.toInt() == 59) {
            mDatabind.tvObtainYzm.text = "重新获取"
            return
        }
        mDatabind.tvObtainYzm.text = (59 - l).toString() + "s"
    }

    override fun initNavBar() {
        super.initNavBar()
        DefaultNavigationBar.Builder(this)
            .setTitle("绑定新手机号")
            .create().apply {
                // The title is set to 17sp in the app's title color.
                titleView.textSize = 17F
                titleView.setTextColor(AppContext.getContext().getColor(R.color.text_252631))
            }
    }

    override fun showLoading() {
        LoadingDialog.show(this, AppContext.getContext().getString(R.string.platform_loading))
    }

    /**
     * Dismisses only when a dialog is showing, so extra calls do nothing.
     */
    override fun hideLoading() {
        if (LoadingDialog.isShowing())
            LoadingDialog.dismiss()
    }

    override fun createPresenter(): BindingNewPhoneNumPresenter {
        // The presenter is given this activity as its view.
        return BindingNewPhoneNumPresenter(this)
    }
}
