package com.lanvonor.szxd.z_new_szxd.ui.offline.activity

import android.content.Context
import android.os.Bundle
import core.app.main.module.ui.offline.fragment.OfflineHomeFragment
import base.BaseActivity
import base.BaseFragment
import app.util.ActivityLauncher as ActivityUtils
import core.frame.lib.util.common.FragmentUtils

class OfflineHomeActivity : BaseActivity() {


    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        val fragment = BaseFragment.newInstance(OfflineHomeFragment::class.java, null)
        FragmentUtils.add(supportFragmentManager, fragment, android.R.id.content, false)
        return 0
    }

    companion object {
        /**
         * 跳转
         */
        fun start(context: Context?) {
            // A null context is ignored silently, so callers may pass a possibly-null context.
            if (context != null) {
                ActivityUtils.startActivity(context, OfflineHomeActivity::class.java)
            }
        }
    }
}
