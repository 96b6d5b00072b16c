/*
 * Shows the activity_introduced layout as a static screen under a title bar with no back button,
 * dark status-bar icons and a window that is not fitted to the system bars.
 */
package com.synonor.lepu.activity

import android.os.Bundle
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.lepu.R

class IntroducedActivity : BaseActivity() {
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
      return R.layout.activity_introduced
    }
    override fun initHead() {
        super.initHead()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        DefaultNavigationBar.Builder(this)
            .setTitle("蓝牙打开方式")
            .setBackVisible(false)
            .create()
    }
}
