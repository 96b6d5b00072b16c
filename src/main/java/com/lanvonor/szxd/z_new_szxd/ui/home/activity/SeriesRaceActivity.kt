/*
 * Shows the series race list by placing RaceListFragment directly into the window's content area.
 * The activity itself supplies only the window background and the navigation bar title.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.util.FragmentHelper
import base.BaseActivity
import base.BaseFragment
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.RaceListFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import androidx.core.content.ContextCompat

/**
 * 系列赛列表页面
 */
class SeriesRaceActivity: BaseActivity() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        // Sets the window background colour that shows behind the fragment.
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.color_F5F5F5)))
        // The list fragment is put straight into android.R.id.content while the content view id is
        // being read; a recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            FragmentHelper.addFragment(
                supportFragmentManager,
                BaseFragment.newInstance(RaceListFragment ::class.java, null),
                android.R.id.content,
                false
            )
        }
        // No layout resource is given here; the screen's content is the fragment added above.
        return 0
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this).setTitle("点亮壮美山河").build()
    }

    companion object {
        fun start(context: Context) {
            // Launches with no extras, because the screen reads no parameters.
            context.startActivity(Intent(context, SeriesRaceActivity::class.java))
        }
    }
}
