/*
 * Shows the outcome of a registration request: status 0 shows the pending-review icon and text, 1
 * shows the success icon and text, and any other value leaves the layout as inflated.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.content.Context
import android.content.Intent
import base.BaseActivity
import com.lanvonor.szxd.R
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

class RegistrationStatusActivity : BaseActivity() {

    private val binding by lazy(StatusBindingInflater(this))
    private val status by lazy {
        // A missing extra gives -1; Launcher stores a null status as a null extra, which
        // getIntExtra also reads as -1, so neither branch runs.
        intent?.getIntExtra("status", -1)
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("报名信息")
            .create()
    }

    override fun initView() {
        super.initView()
        when (status) {
            0 -> {
                binding.ivIcon.setImageResource(R.drawable.icon_wait_approval)
                binding.tvStatus.text = "报名申请已提交，请耐心等待审核"
            }

            1 -> {
                binding.ivIcon.setImageResource(R.drawable.icon_registration_success)
                binding.tvStatus.text = "报名成功"
            }
        }
    }

    companion object Launcher {
        /**
         * Does nothing when context is null.
         */
        fun start(context: Context?, status: Int?) {
            context?.startActivity(Intent(context, RegistrationStatusActivity::class.java).apply {
                putExtra("status", status)
            })
        }
    }
}
