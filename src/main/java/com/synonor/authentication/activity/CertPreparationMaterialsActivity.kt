/*
 * Shows the certification preparation screen and routes onward from it. The MEMBERSHIP flag given
 * to start hides the social-groups entry. Both buttons forward this activity's extras, including
 * the flag, to the next activity.
 */
package com.synonor.authentication.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import base.BaseActivity
import androidx.core.os.bundleOf
import com.synonor.authentication.databinding.ActivityCertPreparationMaterialsBinding
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import app.util.ActivityLauncher

class CertPreparationMaterialsActivity : BaseActivity() {

    companion object {
        fun start(context: Context?, membership :Boolean) {
            ActivityLauncher.launch(bundleOf("MEMBERSHIP" to membership), context, CertPreparationMaterialsActivity::class.java)
        }
    }

    private val binding by lazy { ActivityCertPreparationMaterialsBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    private var membership: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // A missing extra counts as false, so the social-groups option is shown.
        membership = intent.getBooleanExtra("MEMBERSHIP", false)
    }


    override fun initHead() {
        super.initHead()

        DefaultNavigationBar.Builder(this)
            .setTitle("企业认证")
            .build()
    }

    override fun initView() {
        super.initView()

        if (membership) binding.llSocialGroups.visibility = View.GONE else binding.llSocialGroups.visibility = View.VISIBLE

        binding.apply {
            tvReady.setOnClickListener {
                // The same extras bundle goes to both destinations, so the next screens see the
                // same MEMBERSHIP value.
                EnterpriseCertificationActivity.start(this@CertPreparationMaterialsActivity, intent.extras)
            }

            tvSocialGroups.setOnClickListener {
                EnterpriseOtherCertificationActivity.start(this@CertPreparationMaterialsActivity, intent.extras)
            }
        }

    }
}
