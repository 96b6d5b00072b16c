/*
 * Singleton that caches the account's real-name verification detail and its organization detail,
 * and routes the user to a dialog, screen or toast based on those cached statuses. The two fetch
 * methods fill the shared fields from network calls. The check and type methods only read those
 * fields, so calling them before a successful fetch works on stale or default data. Each check
 * returns a Boolean that callers can branch on, and its meaning differs by status, as noted at
 * each branch.
 */
package com.synonor.authentication

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.synonor.authentication.activity.CertPreparationMaterialsActivity
import com.synonor.authentication.activity.EnterpriseCertificationActivity
import com.synonor.authentication.activity.RealNameCertificationActivity
import com.synonor.authentication.bean.info.AccountAuthDetailInfo
import com.synonor.authentication.fragment.AuthDialogFragment
import com.synonor.authentication.fragment.SyncAccountDialogFragment
import com.synonor.base.view.LoadingView
import com.synonor.router.model.login.OrganizationDetailInfo
import androidx.core.os.bundleOf
import api.ApiException
import api.ApiObserver
import util.ToastUtils
import app.authentication.ApiManager
import rx.RxSchedulers

object AuthManager {
    var cachedId: Int? = null

    //账号实名认证信息
    var accountAuthDetail: AccountAuthDetailInfo? = null
    /**
     * Starts as an empty instance, not null, so the checks and type tests can run before any
     * fetch.
     */
    var organizationInfo: OrganizationDetailInfo = OrganizationDetailInfo()

    // 校验企业认证，按认证状态跳转
    fun checkEnterpriseAuth(
        context: Context,
        authTipDialog: AuthDialogFragment? = null,
        needEnterpriseAuth: AuthDialogFragment? = null,
        membership: Boolean = false
    ):Boolean {
        authTipDialog ?: AuthDialogFragment.newInstance("", "")
        // A null status is treated as 0. The method returns false for 0, 1 and 3. It returns true
        // only for 2 and for any unlisted status, and both of those open the enterprise
        // certification screen.
        when (organizationInfo.authStatus ?: 0) { //企业认证状态
            0 -> {
                // Only this branch casts context, so callers must pass a FragmentActivity whenever
                // the status can be 0, or the cast throws ClassCastException.
                val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
                // With a dialog, the materials screen opens only after the user confirms, and the
                // dialog then dismisses itself. apply returns its non-null receiver, so the elvis
                // branch runs only when no dialog was passed, and it opens the screen at once.
                needEnterpriseAuth?.apply {
                    show(supportFragmentManager, "tag")
                    setOnConfirm {
                        CertPreparationMaterialsActivity.start(context, membership)
                        dismiss()
                    }
                } ?: CertPreparationMaterialsActivity.start(context, membership)
            }
            1 -> ToastUtils.show("企业认证中,请耐心等待")
            2 -> {
                EnterpriseCertificationActivity.start(
                    context,
                    bundleOf("MEMBERSHIP" to membership)
                )
                return true
            }

            // Opens the same screen as status 2 but falls through to return false.
            3 -> EnterpriseCertificationActivity.start(
                context,
                bundleOf("MEMBERSHIP" to membership)
            )
            else -> {
                EnterpriseCertificationActivity.start(
                    context,
                    bundleOf("MEMBERSHIP" to membership)
                )
                return true
            }
        }
        return false
    }

    /**
     * 校验账号实名认证
     */

    fun checkRealNameAuth(
        context: Context,
        needRealNameAuth: AuthDialogFragment? = null,
    ):Boolean {
        // When no detail has been fetched, the block is skipped and the method returns false at
        // the end without navigating. Every path inside the block returns.
        accountAuthDetail?.apply {//个人的实名认证状态
            if (realNameState ?: false) {
                return true
            } else {
                // Status 2 returns false silently, 3 returns true, and 4 navigates and returns
                // false. Null or any other value also navigates and returns navigateRealNameAuth's
                // result, which is always false.
                when (realNameAuthentication?.auditStatus) {
                    2 -> return false
                    3 -> return true
                    4 -> {
                        navigateRealNameAuth(context, needRealNameAuth)
                        return false
                    }
                    else -> {
                        return navigateRealNameAuth(context, needRealNameAuth)
                    }
                }
            }
        }
            return false
    }
    /**
     * Always returns false after showing the given dialog or navigating directly.
     */
    fun navigateRealNameAuth(context: Context, needRealNameAuth: AuthDialogFragment?):Boolean {
        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager

        needRealNameAuth?.apply {
            show(supportFragmentManager, "tag")
            setOnConfirm {
                // This is read when the user confirms, so it reflects accountAuthDetail at that
                // moment rather than when the dialog was shown.
                if (accountAuthDetail?.otherOSRealNameState ?: false) {
                    SyncAccountDialogFragment.newInstance(1).show((context as FragmentActivity).supportFragmentManager, "tag")
                } else {
                    RealNameCertificationActivity.start(context)
                }
                dismiss()
            }
        } ?: {//没有传，直接跳转
            // Runs only when needRealNameAuth is null, because apply returns its non-null
            // receiver. The trailing invoke() calls this lambda immediately.
            if (accountAuthDetail?.otherOSRealNameState ?: false) {
                SyncAccountDialogFragment.newInstance(1).show((context as FragmentActivity).supportFragmentManager, "tag")
            } else {
                RealNameCertificationActivity.start(context)
            }
        }.invoke()

        return false
    }

    fun isEnterprise() = organizationInfo.organizationType == 1

    // 是否为可认证协会
    fun isCertifiableOrganization() = when (organizationInfo.organizationType) {
        // A null organizationType matches none of these values and yields false.
        1, 2, 4, 5 -> true
        else -> false
    }

    /**
     * 获取账户实名认证信息
     */
    fun fetchAccountAuthDetail(view: LoadingView? = null, success: () -> Unit) {
        // Without a LoadingView, the request uses the plain io transformer. With one, it uses the
        // loading variant bound to that view.
        ApiManager.authService.getAccountAuthDetail().let {
            when (view) {
                null -> it.compose(RxSchedulers.io())
                else -> it.compose(RxSchedulers.ioWithLoading(view))
            }
        }.subscribe(object : ApiObserver<AccountAuthDetailInfo>() {
            // On failure only a toast appears. success is not called, and the cached detail keeps
            // its previous value.
            override fun onError(e: ApiException?) {
                ToastUtils.show(e?.errorMessage)
            }

            override fun onSuccess(info: AccountAuthDetailInfo?) {
                // The result is stored even when null, which makes later checkRealNameAuth calls
                // return false without navigating.
                accountAuthDetail = info
                success()
            }
        })
    }

    /**
     * 获取协会信息
     */
    fun fetchOrganizationInfo(view: LoadingView?, success: () -> Unit) {
        // Delegates with a null key, keeping the same loading view and callback.
        fetchOrganizationInfoByKey(null, view, success)
    }

    /**
     * 获取协会信息
     */
    fun fetchOrganizationInfoByKey(key: String?, view: LoadingView?, success: () -> Unit) {
        ApiManager.authService.getOrganizationDetail().let {
            when (view) {
                null -> it.compose(RxSchedulers.io())
                else -> it.compose(RxSchedulers.ioWithLoading(view))
            }
        }.subscribe(object : ApiObserver<OrganizationDetailInfo>() {

            override fun onError(e: ApiException?) {
                ToastUtils.show(e?.errorMessage)
            }

            override fun onSuccess(info: OrganizationDetailInfo?) {
                // A null response leaves the previous organizationInfo in place, but success is
                // still called.
                info?.apply {
                    organizationInfo = this
                }
                success()
            }
        })
    }
}
