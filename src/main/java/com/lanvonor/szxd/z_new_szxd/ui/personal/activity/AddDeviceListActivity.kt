/*
 * Hosts a device list screen by placing a DeviceListFragment directly into the window's content
 * area under a "添加设备" navigation title, with a light grey window background. The fragment receives
 * a bundle whose "ADD_DEVICES_LIST" key carries that same string as its value.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import base.BaseActivity
import androidx.core.os.bundleOf
import com.lanvonor.szxd.R
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import base.BaseFragment
import app.util.ActivityLauncher
import app.util.AppContext
import app.util.FragmentHelper

class AddDeviceListActivity : BaseActivity() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        window.setBackgroundDrawable(ColorDrawable(AppContext.getContext().getColor(R.color.bg_F3F3F3)))
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the fragment it already holds, and adding it again would stack a second
        // copy.
        if (savedInstanceState == null) FragmentHelper.addFragment(
            supportFragmentManager,
            BaseFragment.newInstance(
                DeviceListFragment::class.java,
                bundleOf("ADD_DEVICES_LIST" to "ADD_DEVICES_LIST")
            ),
            android.R.id.content, false
        )
        // No layout resource id is returned here, because the screen's content is the fragment
        // attached to android.R.id.content.
        return 0
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("添加设备")
            .create()
    }

    companion object Launcher {
        fun start(context: Context?) {
            // A null context launches nothing.
            context?.let { ActivityLauncher.startActivity(it, AddDeviceListActivity::class.java) }
        }
    }
}
