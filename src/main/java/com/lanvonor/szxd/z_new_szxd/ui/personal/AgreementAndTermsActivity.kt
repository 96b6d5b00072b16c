/*
 * Shows a page with two entries, the user agreement and the privacy policy, each opened through
 * AgreementNavigator when tapped, under a navigation bar whose back action finishes the activity.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import base.BaseActivity
import com.lanvonor.szxd.databinding.ActivityAgreementTermsBinding
import com.synonor.common.utils.AgreementNavigator
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

class AgreementAndTermsActivity : BaseActivity() {

    /**
     * First access inflates the layout and sets its root as the content view.
     */
    val binding: ActivityAgreementTermsBinding by lazy {
        ActivityAgreementTermsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("协议与条款")
            .setLeftClickListener {
                finish()
            }
            .create()
    }

    override fun initView() {

        binding.tvUserAgreement.setOnClickListener {
            AgreementNavigator.openUserAgreement(this)
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            AgreementNavigator.openPrivacyPolicy(this)
        }
    }
}
