/*
 * Hosts OfflineSearchFragment, built through BaseFragment.newInstance with no arguments, as the
 * whole content view. The fragment is added only when there is no saved state, leaving restoration
 * after recreation to the FragmentManager. start opens the screen through ActivityLauncher.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.activity

import android.content.Context
import android.os.Bundle
import core.app.main.module.ui.offline.fragment.OfflineSearchFragment
import base.BaseActivity
import base.BaseFragment
import app.util.ActivityLauncher as ActivityUtils
import app.util.FragmentHelper

class OfflineSearchActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            ActivityUtils.startActivity(context, OfflineSearchActivity::class.java)
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        if (savedInstanceState == null) {
            val fragment = BaseFragment.newInstance(OfflineSearchFragment::class.java, null)
            FragmentHelper.addFragment(supportFragmentManager, fragment, android.R.id.content, false)
        }
        return 0
    }
}
