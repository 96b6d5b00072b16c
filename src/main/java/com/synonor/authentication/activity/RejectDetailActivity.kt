/*
 * Shows the rejection reason passed in the "rejectDes" extra and lets the user reapply. The
 * reapply button refetches organization info through AuthManager, then opens one of two
 * certification screens depending on whether the organization is certifiable, and closes this
 * screen; the loading hooks delegate to LoadingUtils.
 */
package com.synonor.authentication.activity

import com.synonor.authentication.AuthManager
import com.synonor.authentication.databinding.ActivityRejectDetailBinding
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import base.BaseActivity

class RejectDetailActivity : BaseActivity() {

    companion object

    // Inflates the binding on first access and sets it as the content view
    private val vb by lazy {
        ActivityRejectDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("企业认证拒绝原因")
            .create()
    }

    override fun initView() {
        // getStringExtra gives null when the extra is absent, so the text view is then left empty.
        vb.tvRejectDes.text = intent?.getStringExtra("rejectDes")
        vb.btAgainApply.setOnClickListener {
            AuthManager.fetchOrganizationInfo(this) {
                AuthManager.organizationInfo
                // Checked inside the fetch callback, so the choice uses the info just fetched
                // rather than what was loaded earlier.
                if (AuthManager.isCertifiableOrganization()) {
                    EnterpriseCertificationActivity.start(this)
                } else {
                    EnterpriseOtherCertificationActivity.start(this)
                }
                // Closing here means going back from the certification screen skips this rejection
                // page.
                finish()
            }
        }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

}
