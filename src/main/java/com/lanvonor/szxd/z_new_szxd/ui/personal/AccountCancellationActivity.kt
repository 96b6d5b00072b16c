/*
 * Presents the account cancellation screen. A tap on the confirm text opens a dialog warning that
 * the account becomes unusable, and confirming it moves on to FetchVerificationCodeActivity with
 * the argument "7". getContentViewId names the layout resource, while the view references come
 * from the lazily inflated binding.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.os.Bundle
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityAccountCancellationBinding
import com.synonor.account.activity.FetchVerificationCodeActivity
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

class AccountCancellationActivity : BaseActivity() {

    /**
     * Inflating happens on first access, which also makes the binding's root the content view.
     */
    val binding: ActivityAccountCancellationBinding by lazy {
        ActivityAccountCancellationBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_cancellation
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("账号注销")
            .create()
    }

    override fun initView() {
        super.initView()
        binding.tvOk.setOnClickListener {
            ImageHeaderDialogFragment.Builder(supportFragmentManager)
                .setTitle("注销提示")
                .setDesc("注销后当前账号将无法使用，是否继续")
                .setCancelText("再想想")
                .setConfirmText("确认")
                .setOnConfirmListener {
                    // Runs only from the dialog's confirm action; the cancel text has no listener
                    // here.
                    FetchVerificationCodeActivity.LAUNCHER.start(this, "7")
                }
                .show()
        }
    }
}
