/*
 * Shows the already verified name and ID number in masked form, read from
 * AuthManager.accountAuthDetail, and styles the certification button as already bound. Only when
 * osId is "1002" does the unbind button appear. Tapping it opens UnbindAuthDialog to collect
 * content, then a confirmation dialog. Confirming sends unBindBusinessAuthentication with that
 * content as cardNumber. A successful response that asks for a rebuilt token updates the stored
 * token, routes to "/auth/REAL_NAME" (RealNameCertificationActivity) and finishes this screen.
 */
package com.synonor.authentication.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import listener.ClickAction
import app.authentication.ApiManager
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.bean.info.UnbindAuthBean
import com.synonor.authentication.databinding.ActivityRealNameDisplayBinding
import com.synonor.authentication.widget.UnbindAuthDialog
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.navigator.Router
import androidx.core.content.ContextCompat
import app.init.AppConfig
import app.authentication.helper.ColorUtils
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import app.util.ActivityStack
import app.util.KeyboardUtils
import util.ToastUtils
import java.util.LinkedHashMap

@Route(path = "/auth/RealNameDisplay")
class RealNameDisplayActivity : BaseActivity() {
    // Inflates the layout and sets it as the content view on first access
    private val binding: ActivityRealNameDisplayBinding by lazy {
        val viewBinding = ActivityRealNameDisplayBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding
    }
    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("实名认证")
            .create()
    }

    override fun initView() {

        // Sets only text and grey colours for the bound state; no click listener is attached to
        // this button.
        binding.tvCertButton.text = "已绑定"
        binding.tvCertButton.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.authentication_color_D8D8D8))
        binding.tvCertButton.setTextColor(ContextCompat.getColor(this, R.color.authentication_color_999999))
        val userName = AuthManager.accountAuthDetail?.realNameAuthentication?.userName
        val cardNumber = AuthManager.accountAuthDetail?.realNameAuthentication?.cardNumber

        // If accountAuthDetail or any field along the chain is null, the text is null and the end
        // argument falls back to 0.
        binding.tvOrganizationType.text = ColorUtils.maskText(userName, 1, userName?.length ?: 0)

        // The card number passes its length minus 1 as the end argument; for example, an
        // 18-character number passes 17.
        binding.tvOrganizationDescribe.text = ColorUtils.maskText(
            cardNumber,
            1,
            cardNumber?.let { it.length - 1 } ?: 0)

        if (AppConfig.osId == "1002") {
            binding.rtvUnbindBtn.visibility = View.VISIBLE
            binding.rtvUnbindBtn.setOnClickListener { onUnbindClick(binding.rtvUnbindBtn) }
        } else {
            binding.rtvUnbindBtn.visibility = View.GONE
        }

    }


    /**
     * The View parameter named binding shadows the binding property inside this method;
     * ClickThrottle's click extension wraps the dialog opening.
     */
    fun onUnbindClick(binding: View) {
        with(ClickThrottle) {
            binding.click {
                val dialog = UnbindAuthDialog()
                dialog.setListener(object : UnbindAuthDialog.UnbindAuthListener {
                    override fun onConfirm(content: String) {
                        // The keyboard is hidden and the confirmation shown before this dialog is
                        // dismissed; content is the text entered in the dialog.
                        KeyboardUtils.hideKeyboardFrom(dialog.rootView)
                        showUnbindConfirm(content)
                        dialog.dismiss()
                    }

                    override fun onCancel() {}
                })
                dialog.show(supportFragmentManager, null)
            }
        }
    }

    fun showUnbindConfirm(content: String) {
        // The confirmation attaches to whatever activity ActivityStack reports as current, not
        // necessarily this one.
        val topActivity = ActivityStack.getInstance().currentActivity() as FragmentActivity
        ImageHeaderDialogFragment.Builder(topActivity.supportFragmentManager)
            .desc("解绑后，实名认证信息将被清除，请确认是否解绑？")
            .cancelText("取消")
            .confirmText("确认")
            .onConfirm(object : ClickAction() {

                override fun onClick() {
                    // The request body is a single entry whose key is "cardNumber" and whose value
                    // is the dialog content.
                    val map = LinkedHashMap<String?, String?>().apply {
                        this["cardNumber"] = content
                    }

                    ApiManager.authService.unBindBusinessAuthentication(map)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(object : ApiObserver<UnbindAuthBean?>() {
                            // Failure only shows a toast; the screen stays as it is.
                            override fun onFailure(e: ApiException?) {
                                ToastUtils.showToast(e?.errorMessage)
                            }

                            override fun onSuccess(bean: UnbindAuthBean?) {
                                // Navigation and finish happen only inside this branch. A success
                                // response without rebuildTokenFlag == true leaves this screen
                                // open and unchanged.
                                if (bean?.rebuildTokenFlag == true) {
                                    val oldInfo = LoginManager.loadLongMarchUser()
                                    val newToken = bean.newToken
                                    if (!newToken.isNullOrEmpty() && oldInfo != null) {
                                        oldInfo.token = newToken
                                    }
                                    LoginManager.saveUser(oldInfo)
                                    // Opens the certification screen so the user can verify again
                                    // once the old details are cleared.
                                    Router.navigate("/auth/REAL_NAME")

                                    finish()
                                }
                            }
                        })
                }
            })
            .show()
    }
}
