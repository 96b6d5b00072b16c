/*
 * Hosts the local run list screen. The activity adds a LocalRunListFragment as its whole content
 * and builds a navigation bar titled 清理缓存 with no back button. start launches it through
 * ActivityLauncher.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.content.Context
import android.os.Bundle
import base.BaseActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.LocalRunListFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import base.BaseFragment
import app.util.ActivityLauncher
import app.util.FragmentHelper

class SportLocalDataActivity : BaseActivity() {
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        // The list fragment is added directly into android.R.id.content, so no layout file is
        // used. A recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            FragmentHelper.addFragment(
                supportFragmentManager,
                BaseFragment.newInstance(LocalRunListFragment::class.java, null),
                android.R.id.content, false
            )
        }
        return 0
    }

    override fun initHead() {
        // The bar is built with its back button hidden, so this activity offers no in-bar way
        // back.
        DefaultNavigationBar.Builder(this)
            .setTitle("清理缓存")
            .setBackVisible(false)
            .create()
    }

    companion object {
        /**
         * 启动 SportLocalDataActivity
         */
        fun start(context: Context) {
            // Only the activity class is passed, so no extras go with the launch.
            ActivityLauncher.startActivity(
                context,
                SportLocalDataActivity::class.java
            )
        }
    }
}
