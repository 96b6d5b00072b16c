/*
 * Refreshes the account's auth detail and picks the next screen from the refreshed state; the
 * drawer is closed straight away, without waiting for the refresh.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.authentication.AuthManager
import com.synonor.router.navigator.Router
import util.ToastUtils

/**
 * 实名认证
 */
internal class RealNameAuthAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        AuthManager.fetchAccountAuthDetail {
            val accountAuthDetail = AuthManager.accountAuthDetail
            // A null detail counts as not verified and falls through to the status check.
            if (accountAuthDetail?.realNameState == true) {
                Router.startFromContext(fragment.requireContext(), "/auth/RealNameDisplay")
            } else {
                // 按审核状态处理：3 展示实名信息，2 提示审核中，其余重新发起实名认证
                when (AuthManager.accountAuthDetail?.realNameAuthentication?.auditStatus) {
                    3 -> Router.startFromContext(
                        fragment.requireContext(),
                        "/auth/RealNameDisplay"
                    )
                    2 -> ToastUtils.showToast("审核中，请稍后再试")
                    4 -> AuthManager.navigateRealNameAuth(fragment.requireContext(), null)
                    else -> AuthManager.navigateRealNameAuth(
                        fragment.requireContext(), null
                    )
                }
            }
        }
        // This can run before the fetch callback fires, so requireContext inside the callback
        // throws if the fragment has detached by then.
        fragment.requireActivity().run { this as MainActivity }.closeDrawer()
    }
}
