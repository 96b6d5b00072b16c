/*
 * Shows RaceListByIdFragment as the whole screen, under a navigation bar titled from the "title"
 * extra and without a back button. launch builds the extras from_source, id and title.
 * getContentViewId passes those extras on to the fragment unchanged.
 */
package com.lanvonor.szxd.z_new_szxd.ui.race.activity

import android.content.Context
import android.os.Bundle
import base.BaseActivity
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import base.BaseFragment
import race.ui.RaceListByIdFragment
import app.util.ActivityLauncher
import app.util.FragmentHelper

class SeriesRaceListActivity : BaseActivity() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        // The fragment fills android.R.id.content, so 0 is returned in place of a layout id; null
        // extras give the fragment null arguments.
        FragmentHelper.replaceFragment(
            supportFragmentManager,
            BaseFragment.create(RaceListByIdFragment::class.java, intent?.extras),
            android.R.id.content,
            false
        )
        return 0
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setBackVisible(false)
            .setTitle(intent?.getStringExtra("title"))
            .build()

    }

    companion object {
        fun launch(
            context: Context?, fromSource: Int, id: String?, title: String?
        ) {
            // A null context makes launch return without starting anything.
            if (context == null) {
                return
            }
            val bundle = Bundle()
            bundle.putInt("from_source", fromSource)
            bundle.putString("id", id)
            bundle.putString("title", title)
            ActivityLauncher.start<SeriesRaceListActivity>(
                bundle,
                context,
                SeriesRaceListActivity::class.java
            )
        }
    }





}
