/*
 * Hosts a single lottery log fragment directly in android.R.id.content, under a titled navigation
 * bar. Activity results are forwarded to that fragment.
 */
package com.synonor.race.activity

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.race.fragment.LotteryLogFragment
import app.util.FragmentHelper

@Route(path = "/match/lottery")
class LotteryLogListActivity : BaseActivity() {

    /**
     * After recreation the fragment manager already holds the fragment in the content container,
     * so this finds it instead of creating a second instance.
     */
    private val logFragment: LotteryLogFragment by lazy {
        supportFragmentManager.findFragmentById(android.R.id.content) as? LotteryLogFragment
            ?: LotteryLogFragment.createInstance()
    }

    override fun getContentViewId(bundle: Bundle?): Int {
        // Adds the fragment only on a fresh start; when there is saved state, the restored
        // fragment is reused.
        if (bundle == null) FragmentHelper.addFragment(supportFragmentManager, logFragment, android.R.id.content, false)
        return 0
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("抽奖记录")
            .create()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
