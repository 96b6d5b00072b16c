/*
 * Runs an SMS-code check on the logged-in user's phone number before one of three account actions:
 * changing the bound phone, changing the password, or cancelling the account. The action comes
 * from verificationType, which initNavBar reads from the "verification_type" extra. Tapping the
 * get-code text shows a sliding-verification fragment. When the slide finishes, a captcha request
 * for the current type goes out, and the slider is reloaded if the request fails. After a captcha
 * is sent, sendCaptchaSuccess hides the slider and starts a 60-second countdown. The next button
 * then submits the typed code to the type-specific endpoint and opens the following screen.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityVerificationLayoutBinding
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.CheckBindingPhoneCommitBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.model.SendCaptchaByTypeSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment
import com.lanvonor.szxd.z_new_szxd.ui.verification.VerificationResultBean
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import io.reactivex.Observable
import lib.app.core.business.account.AccountHelper
import lib.app.core.business.api.RaceApi
import lib.app.core.business.ui.common.handler.ClickHandler
import lib.app.core.business.ui.personal.contract.VerificationView
import lib.app.core.business.ui.personal.popup.TipsPopup
import lib.app.core.business.ui.personal.presenter.VerificationPresenter
import lib.app.core.util.track.EventTracker
import lib.platform.core.app.ActivityStackManager
import app.util.AppContext
import util.ToastUtils
import lib.platform.core.app.util.launchActivity
import base.BaseMvpActivity
import lib.platform.core.loading.LoadingDialog
import api.ApiObserver as ListResponseObserver
import api.ApiException as RequestDisposable
import rx.RxSchedulers as SchedulerUtils
import java.util.concurrent.TimeUnit

class VerificationActivity : BaseMvpActivity<VerificationPresenter>(), VerificationView {
    /**
     * The first access inflates the layout and also sets it as the content view, so whichever code
     * touches binding first installs the layout.
     */
    private val binding by lazy {
        ActivityVerificationLayoutBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * Only "change_binding", "change_password" and "account_cancellation" are handled by the when
     * blocks below; any other value leaves every branch unmatched.
     */
    var verificationType = "change_binding"
    var phoneNumber: String? = ""
    /**
     * Reassigned every time the slider reports completion; reading it before the first completion
     * throws UninitializedPropertyAccessException.
     */
    lateinit var verificationResult: VerificationResultBean

    companion object {
        /**
         * Does nothing when ctx is null.
         */
        fun start(ctx: Context?, bundle: Bundle) {
            if (ctx != null)
                bundle.launchActivity(ctx, VerificationActivity::class.java)
        }
    }

    override fun initView() {
        super.initView()
        binding.yzmStr1 = "获取验证码"
        binding.yzmStr2 = "重新发送"
        binding.mCLick = ClickHandler()
        // A missing user or phone leaves phoneNumber null, and the label below then shows "".
        phoneNumber = AccountHelper.getLoginInfo().user?.phone
        // Masks the middle digits. For example, "13812345678" shows as "138****5678". A number
        // shorter than 11 characters is shown as it is.
        binding.tvBindingPhoneNum.text = if ((phoneNumber?.length ?: 0) < 11) phoneNumber ?: "" else
            StringBuilder().append(phoneNumber?.substring(0, 3)).append("****")
                .append(phoneNumber?.substring(7, 11)).toString()
        // Registers this screen with the shared activity stack.
        ActivityStackManager.getInstance().addActivity(this)
        //获取当前添加的fragment
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment).apply {
            // The completion result carries scene, csessionid, sig and nc_token, and each captcha
            // request below forwards all four.
            setVerificationFinish {
                verificationResult = it
                when(verificationType){
                    "change_binding" -> mPresenter.sendChangeBindingCaptcha(phoneNumber?:"",it.scene,it.csessionid,it.sig,it.nc_token){
                        // Reloads the slider so the user can slide again; the presenter decides
                        // when this callback runs.
                        this.reLoad()
                    }
                    "change_password" -> mPresenter.sendModifyPasswordCaptcha(phoneNumber?:"",it.scene,it.csessionid,it.sig,it.nc_token){
                        this.reLoad()
                    }
                    "account_cancellation" -> {
                        // "destroy" is the captcha type used for account cancellation.
                        val captchaSubmitBean = SendCaptchaByTypeSubmitBean("destroy",it.nc_token,phoneNumber?:"",it.scene,it.csessionid,it.sig)
                        // Called directly from the activity rather than through the presenter,
                        // with schedulers bound to this activity's lifecycle.
                        RaceApi.getService().sendCaptchaByType(captchaSubmitBean)
                            .compose(SchedulerUtils.applySchedulersWithLifecycle(this@VerificationActivity))
                            .subscribe(object : ListResponseObserver<String>(){
                                override fun onFailure(error: RequestDisposable?) {
                                    ToastUtils.showToast(error?.errorMsg)
                                    // this@apply is the slider fragment, not the activity, so the
                                    // fragment is reset for another attempt.
                                    this@apply.reLoad()
                                }

                                override fun onSuccess(model: String?) {
                                    // Calls the same success handler the presenter uses for the
                                    // other two types.
                                    sendCaptchaSuccess()
                                }
                            })
                    }
                }
            }
        }
        // Only reveals the slider; no request is made until the slide completes. Tapping during
        // the countdown shows the slider again.
        binding.tvObtainYzm.setOnClickListener {
            when(verificationType){
                "change_binding" -> EventTracker.onEvent(this,"click_id_yzm_v4")
            }
            binding.fragmentContainerView.isVisible = true

        }
        // Tracking fires only when the code field gains focus in change_binding mode.
        binding.etYzm.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                when(verificationType){
                    "change_binding" -> EventTracker.onEvent(this,"click_id_yzm_sr_v4")
                }
            }
        }
        binding.tvNext.setOnClickListener {
            when(verificationType){
                "change_binding" -> {
                    EventTracker.onEvent(this,"click_id_next_v4")
                    // Leading and trailing spaces are removed from the code before it is sent.
                    val code = binding.etYzm.text.toString().trim()
                    val checkBindingPhoneCommitBean = CheckBindingPhoneCommitBean(
                        code,
                        AccountHelper.getLoginInfo().authToken,
                        phoneNumber?:"",
                        "check",
                        AccountHelper.getUserId()?.toLong()?:0
                    )
                    // The first callback shows any non-empty message in a popup anchored to the
                    // phone-number label. The second callback moves on to binding a new number.
                    mPresenter.checkBindingPhone(checkBindingPhoneCommitBean, {
                        if (!TextUtils.isEmpty(it)) {
                            TipsPopup.getInstance().show(
                                this@VerificationActivity,
                                binding.tvBindingPhoneNum,
                                false,
                                it ?: ""
                            )
                        }
                    }, {
                        BindingNewPhoneNumActivity.start(this@VerificationActivity)
                    })
                }
                "change_password" -> {
                    mPresenter.modifyPasswordAuthentication(phoneNumber?:"",binding.etYzm.text.toString().trim(),{
                        if (!TextUtils.isEmpty(it)) {
                            TipsPopup.getInstance().show(
                                this@VerificationActivity,
                                binding.tvBindingPhoneNum,
                                false,
                                it ?: ""
                            )
                        }
                    },{
                        val bundle = Bundle().apply{
                            // The identity token from the check is passed on under
                            // "identitytoken"; a null result puts null in the bundle.
                            putString("identitytoken", it?.identityToken)
                        }
                        SettingNewPwdActivity.start(bundle, this@VerificationActivity)
                    })
                }
                "account_cancellation" -> RaceApi.getService()
                    .cancelAccount(
                        hashMapOf<String, Any>(
                            "userId" to (AccountHelper.getUserId() ?: ""),
                            "captcha" to binding.etYzm.text.toString().trim()
                        )
                    )
                    .compose(SchedulerUtils.applySchedulersWithLifecycle(this))
                    .subscribe(object : ListResponseObserver<Void?>() {
                        override fun onFailure(error: RequestDisposable?) {
                            ToastUtils.showToast(error?.errorMsg)
                        }

                        override fun onSuccess(model: Void?) {
                            // On success the user is sent to the settings screen; on failure only
                            // a toast is shown.
                            SettingActivity.start(this@VerificationActivity)
                        }
                    })
            }

        }
    }

    override fun showLoading() {
        LoadingDialog.show(this, AppContext.getContext().getString(R.string.platform_loading))
    }

    override fun hideLoading() {
        // The dismiss call is guarded so it only runs when a dialog is showing.
        if (LoadingDialog.isShowing()) LoadingDialog.dismiss()
    }

    /**
     * The first tick is emitted immediately and then one tick follows each second, with take(60)
     * giving ticks 0 to 59. For example, c=0 shows "59s", c=58 shows "1s", and c=59 shows "重新发送".
     * Each invoke starts a separate timer, and the returned Disposable is not stored.
     */
    private val countDown = {
        Observable.interval(0, 1, TimeUnit.SECONDS).take(60).compose(SchedulerUtils.applySchedulers()).subscribe { c ->
            if (c.toInt() == 59) {
                binding.tvObtainYzm.text = "重新发送"
            } else {
                binding.tvObtainYzm.text = "${59 - c}s"
            }
        }
    }

    override fun createPresenter() = VerificationPresenter(this)

    override fun sendCaptchaSuccess() {
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as? SlidingVerificationFragment)?.reLoad()
        binding.fragmentContainerView.isGone = true
        // The countdown starts only after a captcha has been sent, never on the tap alone.
        countDown.invoke()
    }

    override fun initNavBar() {
        super.initNavBar()
        val bundle = intent.extras
        // A missing bundle or key falls back to "change_binding".
        verificationType = bundle?.getString("verification_type")?:"change_binding"
        // An unrecognised type gets an empty title.
        val title = when(verificationType){
            "change_binding" -> "安全验证"
            "change_password" -> "验证手机号"
            "account_cancellation" -> "身份验证"
            else -> ""
        }
        // Builds the default bar and then overrides the title's size and colour.
        DefaultNavigationBar.Builder(this).setTitle(title).build().titleView.apply {
            textSize = 17f
            setTextColor(AppContext.getContext().getColor(R.color.text_252631))
        }
    }
}
