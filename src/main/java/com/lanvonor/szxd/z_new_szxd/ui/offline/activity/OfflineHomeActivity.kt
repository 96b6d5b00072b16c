/*
 * Shows OfflineMoreFragment, created with an empty Bundle, as the full content of the activity.
 * The fragment is added only when there is no saved state, because after recreation the
 * FragmentManager brings it back itself. start does nothing when given a null context.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.activity

import android.content.Context
import android.os.Bundle
import com.synonor.race.fragment.OfflineMoreFragment
import base.BaseActivity
import app.util.ActivityLauncher as ActivityUtils
import app.util.FragmentHelper

class OfflineHomeActivity : BaseActivity() {


    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        if (savedInstanceState == null) {
            val fragment = OfflineMoreFragment.newInstance(Bundle())
            FragmentHelper.addFragment(supportFragmentManager, fragment, android.R.id.content, false)
        }
        return 0
    }

    companion object {
        /**
         * 跳转
         */
        fun start(context: Context?) {
            if (context != null) {
                ActivityUtils.startActivity(context, OfflineHomeActivity::class.java)
            }
        }
    }
}
