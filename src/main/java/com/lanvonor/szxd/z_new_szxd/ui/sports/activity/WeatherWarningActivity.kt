/*
 * Hosts WeatherWarningFragment full screen and uses the first alert's area as the page title. The
 * intent extras are passed unchanged to the fragment.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.util.AppContext
import app.util.FragmentHelper
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.Alert
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.WeatherWarningFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import base.BaseFragment

// 天气预警
class WeatherWarningActivity : BaseActivity() {
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        window.setBackgroundDrawable(ColorDrawable(AppContext.getContext().getColor(R.color.color_F5F5F5)))

        // Places the fragment in the window's content container, passing the activity's extras as
        // its arguments.
        FragmentHelper.showFragment(
            supportFragmentManager,
            BaseFragment.newInstance(WeatherWarningFragment::class.java, intent?.extras),
            android.R.id.content,
            false
        )
        return 0
    }

    override fun initHead() {
        // Reads the alert list under "Weather_Warning_data"; with no extras, or a value that is
        // not a list, the title is null.
        val area = (intent?.extras?.getSerializable("Weather_Warning_data") as? ArrayList<Alert>)?.get(0)?.area
        DefaultNavigationBar.Builder(this)
            .setTitle(area)
            .build()
    }

    companion object {

    }

}
