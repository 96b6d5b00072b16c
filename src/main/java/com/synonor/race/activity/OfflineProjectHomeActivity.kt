/*
 * Hosts the offline events list in an OfflineMoreFragment placed in the platform content
 * container. It reads the title and position from intent extras, shows the title in the navigation
 * bar and uses dark status bar icons.
 */
package com.synonor.race.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.race.fragment.OfflineMoreFragment
import app.util.FragmentHelper
import base.BaseActivity

/**
 * @Package:        com.synonor.race.activity
 * @ClassName:      OfflineProjectHomeActivity
 * @Description:    线下项目主页
 */

@Route(path = "/match/raceOffline")
class OfflineProjectHomeActivity : BaseActivity() {

    private var position = 0
    /**
     * This default is kept when the intent has no type extra.
     */
    private var title: String? = "线下赛事"
    override fun getContentViewId(bundle: Bundle?): Int {
        // The fragment gets an empty Bundle, and 0 is returned instead of a layout resource.
        FragmentHelper.replaceFragment(supportFragmentManager, OfflineMoreFragment.newInstance(Bundle()), android.R.id.content,false)
        return 0
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        if (intent.hasExtra("type")) {
            title = intent.getStringExtra("type")
        }
        position = intent.getIntExtra("position", 0)
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle(title)
            .build()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()
    }
}
