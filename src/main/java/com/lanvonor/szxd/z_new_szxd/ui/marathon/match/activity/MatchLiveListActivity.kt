/*
 * Shows the match live list as a single MatchLiveListFragment that fills the screen. It sets a
 * window background colour and a titled navigation bar, and the companion start method opens the
 * screen.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.fragment.MatchLiveListFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import base.BaseActivity
import base.BaseFragment
import app.util.ActivityLauncher as ActivityUtils
import app.util.AppContext
import lib.platform.core.common.utils.FragmentUtils

class MatchLiveListActivity: BaseActivity() {
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        // Besides returning a layout id, this method paints the window background on every create
        // and places the fragment.
        window.setBackgroundDrawable(
            ColorDrawable(
                AppContext.getResources().getColor(R.color.bg_F5F5F5)
            )
        )
        // This runs on every create; a recreated activity keeps the restored fragment instead of
        // adding another one.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                BaseFragment.newInstance(MatchLiveListFragment::class.java, null),
                android.R.id.content,
                false
            )
        }
        // Returns 0 instead of a layout resource, because the screen's content comes from the
        // fragment placed in android.R.id.content.
        return 0
    }
    override fun initHead() {
        DefaultNavigationBar.Builder(this@MatchLiveListActivity).setTitle("赛事直播").create()
    }

    companion object {

        fun start(mContext: Context) {
            ActivityUtils.startActivity(mContext, MatchLiveListActivity::class.java)
        }
    }
}
