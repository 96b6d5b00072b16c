/*
 * Runs a phone-number login screen. The number field reformats itself into 3-4-4 groups as the
 * user types, and a slider check hosted in a fragment must pass before the presenter is asked to
 * send a code. The presenter then calls navigateToInputCode, which opens the code-entry screen
 * with the number and the slider result. A success listener registered with LoginManager sends the
 * user either to the authorization screen or to the main screen, then closes this one. A
 * third-party login can also arrive through onNewIntent and fire LoginManager's success action.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityVerificationCodeLoginLayoutNewSzxdBinding
import com.lanvonor.szxd.z_new_szxd.ui.login.AuthorizationLoginActivity
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.ShareSDKLoginCommitBean
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.UserInfoBean
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment
import kotlin.concurrent.thread
import lib.app.core.feature.account.login.click.VerificationCodeLoginClick
import lib.app.core.feature.account.login.contract.VerificationCodeLoginView
import lib.app.core.feature.account.login.helper.AgreementHelper
import lib.app.core.feature.account.login.model.ThirdPartyLoginModel
import lib.app.core.feature.account.login.presenter.VerificationCodeLoginPresenter
import lib.app.core.feature.auth.LoginManager
import lib.app.core.feature.common.AccountHelper
import lib.app.core.feature.common.AppExitHelper
import lib.app.core.util.DisplayNameUtils
import lib.app.core.util.PushActionHandler
import com.synonor.common.utils.LoadingUtils as LoadingDialogUtils
import base.BaseMvpActivity
import api.ApiObserver as ListResponseObserver
import api.ApiException as RequestDisposable
import rx.RxSchedulers as SchedulerUtils
import app.util.ActivityLauncher as ActivityUtils
import lib.framework.base.utils.android.AppUtils
import util.ToastUtils

/**
 * 验证码登录
 */
class VerificationCodeLoginActivity : BaseMvpActivity<VerificationCodeLoginPresenter>(), VerificationCodeLoginView {


    /**
     * The number is passed with the formatter's spaces removed. The slider is reloaded before its
     * result is read for the extra.
     */
    override fun navigateToInputCode() {
        val slidingVerificationFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment
        slidingVerificationFragment.reLoad()
        val intent = Intent(this, InputVerificationCodeLoginActivity::class.java)
        intent.putExtra("phoneUnm", binding.etPhoneNum.text.toString().replace(" ", ""))
        intent.putExtra("sliding_verification_bean_key", slidingVerificationFragment.jsInvoker?.getResult())
        startActivity(intent)
    }

    override fun hideLoading() {
        LoadingDialogUtils.dismiss()
    }

    override fun showLoading() {
        if (!LoadingDialogUtils.isShowing()) LoadingDialogUtils.show()
    }

    /**
     * The first access inflates the layout and calls setContentView as a side effect, so the
     * screen's content is set wherever binding is first touched.
     */
    val binding by lazy {
        ActivityVerificationCodeLoginLayoutNewSzxdBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun createPresenter(): VerificationCodeLoginPresenter = VerificationCodeLoginPresenter(this)
    override fun initView() {
        (binding.root.findViewById<View>(R.id.cbAgreement) as? CheckBox)?.visibility = View.VISIBLE
        AgreementHelper.setAgreementText(binding.root.findViewById(R.id.tvAgreement), this)
        binding.setMCLick(VerificationCodeLoginClick())
        LoginManager.instance.bindActivity(this)
        // The callback is registered with this activity as its owner. It picks the next screen,
        // then schedules finish so that the new activity is started before this one closes.
        LoginManager.instance.registerLoginSuccessListener(this, this) {
            val homeIntent = Intent(this, MainActivity::class.java)
            val actionType = intent.getStringExtra("Action_Type")
            val actionId = intent.getStringExtra("Action_Id") ?: ""
            // The flag is reset before launching, so a later login does not route to the
            // authorization screen again.
            val from = LoginManager.isFromAuthorization
            if (from) {
                LoginManager.isFromAuthorization = false
                startActivity(Intent(this, AuthorizationLoginActivity::class.java))
            } else {
                startActivity(homeIntent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                if (!actionType.isNullOrEmpty()) {
                    PushActionHandler(this).handle(actionType, actionId)
                }
            }
            // The 500 ms wait runs on a background thread, and finish is posted back to the UI
            // thread because finishing from the worker is not allowed.
            thread {
                Thread.sleep(500)
                runOnUiThread {
                    finish()
                }
            }

        }
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Rebuilds the text as 3-4-4 groups. For example, "13812345678" reaches "1381" at
            // length 4, which becomes "138 1". At length 9 it becomes "138 1234 5", and it ends as
            // "138 1234 5678". Spaces anywhere except input indexes 3 and 8 are dropped.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence.isEmpty()) {
                    binding.ivDeleteEditTextContainer.visibility = View.INVISIBLE
                    return
                } else {
                    binding.ivDeleteEditTextContainer.visibility = View.VISIBLE
                }

                val result = StringBuilder()
                for (i in charSequence.indices) {
                    if (i != 3 && i != 8 && charSequence[i] == ' ') {
                        continue
                    } else {
                        result.append(charSequence[i])
                        //判断是否需要加空格
                        if (result.length == 4 || result.length == 9) {
                            if (result[result.length - 1] != ' ') {
                                result.insert(result.length - 1, ' ')
                            }
                        }
                    }
                }

                //判断结果
                if (result.toString() != charSequence.toString()) {
                    // start + 1 is the caret just after the typed character. If a separator landed
                    // at start, typing (before == 0) skips past it and deleting steps back before
                    // it. A plain one-character delete steps back by one.
                    var index = start + 1
                    if (start < result.length && result[start] == ' ') {
                        if (before == 0) {
                            index++
                        } else {
                            index--
                        }
                    } else {
                        if (before == 1) {
                            index--
                        }
                    }
                    //修改内容
                    binding.etPhoneNum.setText(result.toString())
                    //设置光标
                    binding.etPhoneNum.setSelection(index.coerceAtMost(result.length))
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        // The back control is hidden because pressing back here exits the app rather than
        // returning to a previous screen.
        binding.root.findViewById<ConstraintLayout>(R.id.backContainer).visibility = View.INVISIBLE
        val slidingVerificationFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment
        slidingVerificationFragment.setVerificationFinish {
            // Passing true makes an unchecked agreement reload the slider, so the user must slide
            // again after agreeing.
            if (checkAgreement(true)) {
                // The trailing lambda reloads the slider, so a used slider result is not reused.
                presenter.sendVerificationCode(
                    binding.etPhoneNum.text.toString().replace(" ", ""),
                    it.scene,
                    it.csessionid,
                    it.sig,
                    it.nc_token
                ) {
                    slidingVerificationFragment.reLoad()
                }
            }
        }
        // The register button only validates here. It toasts on a badly formatted number or a
        // missing slider result and starts nothing itself.
        binding.tvRegister.setOnClickListener {
            if (!DisplayNameUtils.isMobileNumber(binding.etPhoneNum.text.toString().replace(" ", ""))) {
                ToastUtils.show("请输入格式正确的手机号！")
                return@setOnClickListener
            }
            val slidingVerificationFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment
            if (slidingVerificationFragment.jsInvoker?.getResult() == null) {
                ToastUtils.show("请滑动验证！")
            }
        }
        binding.ivCAALogin.setOnClickListener {
            // The external app is launched only if its package is installed and the target
            // activity exists. Each missing piece gets its own toast.
            if (AppUtils.isAppInstalled("com.lanvonor.app.caa")) {
                if (ActivityUtils.isActivityExists("com.lanvonor.app.caa", "com.lanvonor.app.caa.ui.login.CAAuthLoginActivity")) {
                    val intent = Intent()
                    intent.setClassName("com.lanvonor.app.caa", "com.lanvonor.app.caa.ui.login.CAAuthLoginActivity")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // These flags open the external activity as a separate document task, even
                        // if one is already open.
                        intent.flags = (Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    }
                    startActivity(intent)
                } else {
                    ToastUtils.show("请下载最新版示例体育APP再进行操作！")
                }
            } else {
                ToastUtils.show("请先安装示例体育APP再进行操作！")
            }
        }
    }

    override fun onBackPressed() {
        // Back exits the whole app instead of popping this activity.
        AppExitHelper.exit()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val phone = intent?.getStringExtra("userPhone")
        // Runs only when the incoming intent carries "userPhone". Intents without it are ignored
        // by this screen.
        if (phone != null) {
            val shareSDKLoginCommitBean = ShareSDKLoginCommitBean(
                loginType = 7,
                nickname = intent.getStringExtra("nickName"),
                portrait = intent.getStringExtra("portrait"),
                registDevice = "0",
                mobile = intent.getStringExtra("userPhone"),
            )
            // Because of the safe calls, nothing is subscribed if login returns null. The result
            // is delivered on the main thread.
            ThirdPartyLoginModel().login(shareSDKLoginCommitBean)?.compose(SchedulerUtils.ioToMain())
                ?.subscribe(object : ListResponseObserver<UserInfoBean>() {
                    override fun onSuccess(bean: UserInfoBean?) {
                        // User info is saved before the success action runs, so whatever that
                        // action starts can read the stored account.
                        AccountHelper.saveUserInfo(bean)
                        LoginManager.instance.loginSuccessAction.invoke()
                    }

                    override fun onFailure(error: RequestDisposable?) {
                        ToastUtils.show(error?.message)
                    }
                })
        }
    }

    fun checkAgreement(reloadSlider: Boolean = false): Boolean {
        val checkBox = binding.root.findViewById<View>(R.id.cbAgreement)
        val v = checkBox as? CheckBox
        // Returns false with no toast when the view is missing or is not a CheckBox. Only an
        // existing but unchecked box shows the prompt.
        if (v == null) return false else if (!v.isChecked) {
            ToastUtils.show("请先同意上方协议")
            if (reloadSlider) {
                (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment).reLoad()
            }
            return false
        }
        return true
    }

    companion object {
        fun start(context: Context?) {
            // A null context starts nothing.
            context?.let {
                ActivityUtils.startActivity(it, VerificationCodeLoginActivity::class.java)
            }
        }
    }
}
