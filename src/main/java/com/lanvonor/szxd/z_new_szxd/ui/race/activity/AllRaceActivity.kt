/*
 * Shows AllRaceListFragment as the whole screen under a navigation bar with a fixed title. launch
 * puts selectPosition into the extras, and getContentViewId hands those extras to the fragment
 * with from_source set to 1.
 */
package com.lanvonor.szxd.z_new_szxd.ui.race.activity

import android.content.Context
import android.os.Bundle
import base.BaseActivity
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import base.BaseFragment
import race.ui.AllRaceListFragment
import app.util.ActivityLauncher
import app.util.FragmentHelper

class AllRaceActivity : BaseActivity() {
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        // The fragment is placed straight into android.R.id.content, so 0 is returned in place of
        // a layout id.
        FragmentHelper.replaceFragment(
            supportFragmentManager,
            BaseFragment.create(AllRaceListFragment::class.java, intent.extras?.apply {
                // apply changes the launch extras bundle itself; when the activity was started
                // without extras, the fragment gets null arguments and no from_source.
                putInt("from_source", 1)
            }),
            android.R.id.content,
            false
        )
        return 0
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("路就在脚下")
            .build()

    }
    companion object {
        fun launch(
            context: Context?,
            selectPosition: Int
        ) {
            // With a null context, nothing is started and no error is raised.
            if (context == null) {
                return
            }
            val bundle = Bundle()
            bundle.putInt("selectPosition", selectPosition)
            ActivityLauncher.start<AllRaceActivity>(bundle, context, AllRaceActivity::class.java)
        }
    }





}
