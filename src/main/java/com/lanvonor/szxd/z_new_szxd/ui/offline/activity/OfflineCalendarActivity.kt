/*
 * Hosts RaceCalendarFragment as the whole screen, adding it to android.R.id.content only when
 * savedInstanceState is null. On recreation the FragmentManager restores the existing fragment,
 * and skipping the add there avoids stacking a second copy. The static start opens the screen
 * through ActivityLauncher.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.activity

import android.content.Context
import android.os.Bundle
import com.synonor.order.fitness.fragment.RaceCalendarFragment
import base.BaseActivity
import app.util.ActivityLauncher as ActivityUtils
import app.util.FragmentHelper

class OfflineCalendarActivity : BaseActivity() {


    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        if (savedInstanceState == null) {
            val fragment = RaceCalendarFragment.newInstance()
            // The final false is passed through to FragmentHelper.addFragment unchanged.
            FragmentHelper.addFragment(supportFragmentManager, fragment, android.R.id.content, false)
        }
        return 0
    }

    companion object {
        fun start(context: Context) {
            ActivityUtils.startActivity(context, OfflineCalendarActivity::class.java)
        }
    }
}
