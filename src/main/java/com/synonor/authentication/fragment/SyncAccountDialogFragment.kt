/*
 * Shows a centred dialog that asks the user to let existing account data be reused. Depending on
 * `certificationType`, this is real-name, enterprise, electronic-signature or qualification data.
 * `newInstance` packs the type, plus an optional business type and qualification name, into
 * arguments. `onCreate` reads those arguments back, and `onCreateView` picks the title from them.
 * Tapping the authorise button sends one of four requests. On success the dialog dismisses itself,
 * and for the real-name and enterprise types it also posts a string event on EventBus. On failure
 * it shows the server message and stays open.
 */
package com.synonor.authentication.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.init.AppConfig
import util.ToastUtils
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.bean.AuthBusinessInfo
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.authentication.bean.QualificationsAuthenticationInfo
import com.synonor.authentication.bean.RealNameAuthenticationInfo
import com.synonor.authentication.databinding.FragmentSyncAccountDialogBinding
import com.synonor.common.utils.AgreementNavigator
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.OrganizationDetailInfo
import api.ApiException
import api.ApiObserver
import app.authentication.ApiManager
import org.greenrobot.eventbus.EventBus
import rx.RxSchedulers

class SyncAccountDialogFragment : DialogFragment() {

    companion object {
        /**
         * Null optional values are not written into the bundle at all, so the keys are simply
         * absent.
         */
        fun newInstance(
            certificationType: Int,
            businessType: Int? = null,
            qualificationName: String? = null
        ): SyncAccountDialogFragment {
            return SyncAccountDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("certificationType", certificationType)
                    businessType?.let { putInt("businessType", it) }
                    qualificationName?.let { putString("qualificationName", it) }
                }
            }
        }
    }

    private lateinit var binding: FragmentSyncAccountDialogBinding
    /**
     * Type codes used here: 1 real-name, 2 enterprise, 16 electronic signature, 3 qualification.
     */
    private var certificationType = 1 // 默认实名认证
    private var businessType: Int? = null // 认证业务类型
    private var qualificationName: String? = null // 资质名称


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ios_bottom_dialog)
        arguments?.let {
            // A missing `certificationType` key falls back to 1, the real-name flow.
            certificationType = it.getInt("certificationType", 1)
            // `getInt` returns a plain Int, so `businessType` always ends up as a number here,
            // never null.
            businessType = it.getInt("businessType")
            qualificationName = it.getString("qualificationName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSyncAccountDialogBinding.inflate(inflater, container, false)
        // 根据 certificationType 动态设置顶部文案
        val tips = when (this.certificationType) {
            // Any other code gives an empty title. Type 3 builds its question from
            // `qualificationName` and uses an empty name when none was passed.
            1 -> getString(R.string.authorization_authentication_prompt, AppConfig.osName)
            2 -> "基于统一的账号服务体系，企业认证信息可同步在“${AppConfig.osName}”内使用"
            16 -> "基于统一的账号服务体系，电子签名信息可同步在“${AppConfig.osName}”内使用"
            3 -> "授权使用企业认证资料进行${qualificationName ?: ""}？"
            else -> ""
        }
        binding.tvTitle.text = tips
        // Of the click handlers, only this one sends a request; the close button and the three
        // agreement links do not touch the server.
        binding.tvAgreeAuthorize.setOnClickListener(this::onAuthorizeClick)
        // 点击 X 关闭弹窗
        binding.ivClose.setOnClickListener(this::onCloseClick)
        binding.tvAgreementPrivacyAgreement2.setOnClickListener(this::onFirstAgreementClick)
        binding.tvAgreementPrivacyAgreement6.setOnClickListener(this::onSecondAgreementClick)
        binding.tvAgreementPrivacyAgreement4.setOnClickListener(this::onThirdAgreementClick)
        return binding.root
    }

    fun onAuthorizeClick(view: View) {
        submitByCertificationType()
    }

    /**
     * 关闭弹窗
     */
    fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 查看《授权协议》
     */
    fun onFirstAgreementClick(view: View) {
        context?.let { AgreementNavigator.openAuthAgreement(it) }
    }

    /**
     * 查看《用户注册协议》
     */
    fun onSecondAgreementClick(view: View) {
        context?.let { AgreementNavigator.openUserAgreement(it) }
    }

    /**
     * 查看《隐私政策》
     */
    fun onThirdAgreementClick(view: View) {
        context?.let { AgreementNavigator.openPrivacyPolicy(it) }
    }
    // 同步实名认证信息
    private fun submitRealNameAuthentication() {
        // authType 1 selects real-name authentication in the shared request type.
        val param = AuthenticationBusinessParam().apply {
            authType = 1 // 实名认证
        }
        // The name, card number and card type are copied from the real-name record of the other
        // system held in `AuthManager.accountAuthDetail`, and they stay null if that record is
        // missing.
        val realNameInfo = RealNameAuthenticationInfo().apply {
            val accountAuthDetail = AuthManager.accountAuthDetail
            val otherOSRealNameAuthentication =
                accountAuthDetail?.otherOSRealNameAuthentication
            userName = otherOSRealNameAuthentication?.userName
            cardNumber = otherOSRealNameAuthentication?.cardNumber
            cardType = otherOSRealNameAuthentication?.cardType
        }
        param.realNameAuthenticationInfo = realNameInfo

        ApiManager.authService.authenticateBusiness(param)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : ApiObserver<AuthBusinessInfo>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(data: AuthBusinessInfo?) {
                    // The stored session is touched only when the server sets `rebuildTokenFlag`
                    // and the fragment is still attached to an activity.
                    data?.let { info ->
                        if (info.rebuildTokenFlag == true && activity != null) {
                            // The token is replaced only when the server sends a non-empty one.
                            // Otherwise the user is saved again with the old token.
                            val userBean = LoginManager.loadLongMarchUser()
                            val newToken = info.newToken.takeIf { !it.isNullOrEmpty() }
                            if (!newToken.isNullOrEmpty()) {
                                userBean.token = newToken
                            }
                            LoginManager.saveUser(userBean)
                        }
                    }
                    // The event and the dismiss run even when `data` is null.
                    EventBus.getDefault()
                        .post("real_name_notify")
                    dismiss()
                }
            })
    }

    private fun submitByCertificationType() {
        // An unknown type falls through every branch, so the tap does nothing and the dialog stays
        // open.
        when (certificationType) {
            1 -> {
                // 实名认证
                submitRealNameAuthentication()
            }

            2 -> {
                // 企业认证
                submitEnterpriseAuthentication()
            }

            16 -> {
                // 电子签名
                submitAccountConfirmation()
            }

            3 -> {
                submitQualifications()
            }
        }
    }

    private fun submitQualifications() {
        val params = AuthenticationBusinessParam().apply {
            // Type 3 passes only `businessType`. `qualificationName` is used for the title alone
            // and is never sent.
            authType = 3
            this.qualificationsAuthenticationInfoDTO =
                QualificationsAuthenticationInfo(businessType)
        }
        ApiManager.authService.authenticateBusiness(params)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : ApiObserver<AuthBusinessInfo>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(data: AuthBusinessInfo?) {
                    dismiss()
                }
            })
    }

    // 同步企业认证信息
    private fun submitEnterpriseAuthentication() {
        // Only the organisation id from the other system's enterprise record is sent, and it is
        // null if that record is missing.
        val param = OrganizationDetailInfo().apply {
            val accountAuthDetail = AuthManager.accountAuthDetail
            val otherOsEnterpriseAuthentication =
                accountAuthDetail?.otherOsEnterpriseAuthentication
            organizationId = otherOsEnterpriseAuthentication?.organizationId
        }
        // Unlike the other three flows, this one calls `authorizeOrg` instead of
        // `authenticateBusiness`.
        ApiManager.authService.authorizeOrg(param)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : ApiObserver<Any>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    EventBus.getDefault()
                        .post("enterprise_notify")
                    dismiss()
                }
            })
    }
    // 同步电子签名信息
    private fun submitAccountConfirmation() {
        // The electronic-signature grant takes no parameters. On success the dialog just closes
        // and posts no event.
        ApiManager.authService.getElectronicSignatureAuthGrant().observeOn(RxSchedulers.mainThread())
            .subscribe(object : ApiObserver<Any>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    dismiss()
                }
            })
    }

    /**
     * The window is sized in `onStart`, when the dialog window already exists, so the width set
     * here is the one the dialog opens with.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val layoutParams = window.attributes.apply {
                gravity = Gravity.CENTER
                val display = window.windowManager.defaultDisplay
                val point = Point()
                display.getSize(point)
                // The width is 83% of the display width, truncated. For example, 1080 px gives
                // 896.4, which becomes 896.
                width = (point.x * 0.83).toInt()
            }
            window.attributes = layoutParams
        }
    }
}
