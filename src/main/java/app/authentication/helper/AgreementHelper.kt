/*
 * Routes taps on the three agreement links of the authentication agreement layout to
 * AgreementNavigator, so each link opens its own document from the given activity.
 * bindAgreementLinks is called once the binding exists and installs one click listener per link,
 * and each listener calls the matching open method.
 */
package app.authentication.helper

import android.app.Activity
import android.view.View
import com.synonor.authentication.databinding.LayoutAgreeAuthAccountPrivacyProtocolBinding
import com.synonor.common.utils.AgreementNavigator

/**
 * 协议工具类，用于处理协议链接的跳转
 */
object AgreementHelper {

    /**
     * 打开认证协议
     */
    fun openServiceAgreement(activity: Activity, view: View) {
        AgreementNavigator.openAuthAgreement(activity)
    }

    /**
     * 打开账号协议
     */
    fun openAccountAgreement(activity: Activity, view: View) {
        AgreementNavigator.openUserAgreement(activity)
    }

    /**
     * 打开隐私政策
     */
    fun openPrivacyPolicy(activity: Activity, view: View) {
        AgreementNavigator.openPrivacyPolicy(activity)
    }

    /**
     * 设置协议链接点击事件（绑定到控件）
     * 用于在绑定时统一设置所有协议链接的点击事件
     */
    fun bindAgreementLinks(
        activity: Activity,
        binding: com.synonor.authentication.databinding.LayoutAgreeAuthAccountPrivacyProtocolBinding
    ) {
        // setOnClickListener replaces any listener already on these views, so binding again with
        // another activity retargets all three links to it.
        binding.tvAuthAgreement.setOnClickListener {
            openServiceAgreement(activity, it)
        }
        binding.tvAccountAgreement.setOnClickListener {
            openAccountAgreement(activity, it)
        }
        binding.tvAgreementPrivacyAgreement2.setOnClickListener {
            openPrivacyPolicy(activity, it)
        }
    }
}
