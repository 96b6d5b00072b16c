/*
 * Shows the account's real-name and organization certification state, and sends taps either to a
 * display screen or to AuthManager's check flows. The state is fetched again in onResume. EventBus
 * messages for either notification string call onResume again, so the screen updates after a flow
 * finishes elsewhere. The single organization row sits in a list shared with the adapter, so a
 * refresh changes its cert flag in place and redraws position 0.
 */
package com.synonor.authentication.activity

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.Keep
import base.BaseActivity
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.adapter.OrganizationCertAdapter
import com.synonor.authentication.bean.info.OrganizationCertInfo
import com.synonor.authentication.databinding.ActivityApplyCertificationBinding
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.navigator.Router
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class ApplyCertificationActivity : BaseActivity() {

    companion object

    private lateinit var context: Context

    /**
     * Inflating lazily also sets the content view, so the first access to binding attaches the
     * layout.
     */
    private val binding by lazy { ActivityApplyCertificationBinding.inflate(layoutInflater).apply { setContentView(root) } }

    private val adapter by lazy { OrganizationCertAdapter() }

    /**
     * initView hands this same list to the adapter, so index 0 written in refreshAuthState is the
     * row the adapter draws.
     */
    private val organizations = mutableListOf(
        OrganizationCertInfo(1, "企业认证", "企业、政府单位或其他组织"),
    )

    @SuppressLint("SetTextI18n")
    private fun refreshAuthState() {
        // The callback reads the detail from AuthManager rather than from a passed value, and
        // changes nothing when that detail is null.
        AuthManager.fetchAccountAuthDetail {
            AuthManager.accountAuthDetail?.let {
                // audit status 3 means the real-name review has passed
                if (it.realNameState == true || it.realNameAuthentication?.auditStatus == 3) {
                    binding.tvCertificationState.text = "实名认证已完成"
                    binding.tvCertificationState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.auth_certification_success,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.tvCertificationState.text = "实名认证未完成"
                    binding.tvCertificationState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.auth_certification_fail,
                        0,
                        0,
                        0
                    )
                }

                // organization auth status 2 means certified
                organizations[0].cert = AuthManager.organizationInfo?.authStatus == 2
                adapter.notifyItemChanged(0)
            }
        }
    }

    override fun isRegisterEventBus() = true

    override fun onResume() {
        super.onResume()
        refreshAuthState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun subscribe(string: String) {
        if (string == "real_name_notify") {
            // Calling onResume directly reruns the refresh, and super.onResume runs again as well.
            onResume()
        } else if (string == "enterprise_notify") {
            onResume()
        }
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this).setTitle("申请认证").create()
    }

    override fun initView() {
        super.initView()
        context = this

        // 视图
        binding.apply {
            rvOrganization.adapter = adapter

            // 数据填充
            adapter.setList(organizations)
        }

        // 事件
        binding.apply {
            clRealName.setOnClickListener {
                // This is the same passed check as in refreshAuthState. Until the first fetch
                // returns, the detail may be null, so the tap goes to the check flow.
                if (AuthManager.accountAuthDetail?.realNameState == true || AuthManager.accountAuthDetail?.realNameAuthentication?.auditStatus == 3) {
                    Router.navigate(this@ApplyCertificationActivity, "/auth/RealNameDisplay")
                } else {
                    AuthManager.checkRealNameAuth(context)
                }
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.data[position].action) {
                1 -> AuthManager.checkEnterpriseAuth(this)
            }
        }
    }
}
