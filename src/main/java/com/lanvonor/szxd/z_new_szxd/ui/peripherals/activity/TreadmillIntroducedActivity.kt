/*
 * Static page that shows the activity_treadmill_introduced layout under a titled navigation bar
 * with dark status-bar icons. There is no data handling and no listener beyond what BaseActivity
 * provides.
 */
package com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity

import android.os.Bundle
import com.lanvonor.szxd.R
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import base.BaseActivity

class TreadmillIntroducedActivity: BaseActivity() {

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_treadmill_introduced
    }

    override fun initHead() {
        super.initHead()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()

        DefaultNavigationBar.Builder(this)
            .setTitle("蓝牙打开方式")
            .setShowDivider(false)
            .create()
    }

}
