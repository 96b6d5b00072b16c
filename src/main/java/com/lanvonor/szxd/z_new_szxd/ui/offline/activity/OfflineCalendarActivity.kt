package com.lanvonor.szxd.z_new_szxd.ui.offline.activity

import android.content.Context
import android.os.Bundle
import core.app.main.module.ui.offline.fragment.OfflineCalendarFragment
import base.BaseActivity
import base.BaseFragment
import app.util.ActivityLauncher as ActivityUtils
import core.frame.lib.util.common.FragmentUtils

class OfflineCalendarActivity : BaseActivity() {


    /**
     * The fragment is added straight into android.R.id.content. Returning 0 tells the base class
     * there is no layout of its own to inflate.
     */
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        val fragment = BaseFragment.newInstance(OfflineCalendarFragment::class.java, null)
        // The final false is passed through to FragmentUtils.add unchanged.
        FragmentUtils.add(supportFragmentManager, fragment, android.R.id.content, false)
        return 0
    }

    companion object {
        fun start(context: Context) {
            ActivityUtils.startActivity(context, OfflineCalendarActivity::class.java)
        }
    }
}
