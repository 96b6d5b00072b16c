/*
 * Robolectric tests that start SportsShareActivity with a SportShareBean in the "runData" extra
 * and then read its views. Each test goes through open, which builds the activity to its resumed
 * state and drains the main looper, so work posted during setup is done before the assertions.
 * setUp must run first, so that AppContext and the ratio bitmaps exist when the activity inflates
 * its previews.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.util.AppContext
import com.flyco.tablayout.CommonTabLayout
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.sport.SportShareBean
import com.synonor.common.utils.RatioBitmapGenerator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sharing a finished run: the short image names the run mode and data source, and the tab strip
 * and the pager of the three previews follow each other.
 */
@RunWith(RobolectricTestRunner::class)
class SportsShareActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.init(app)
        // as SApplication does at start
        RatioBitmapGenerator.instance.generateAll(app, R.drawable.icon_default_bg, 900)
    }

    private fun open(bean: SportShareBean): SportsShareActivity {
        val intent = Intent(app, SportsShareActivity::class.java).putExtra("runData", bean)
        val activity = Robolectric.buildActivity(SportsShareActivity::class.java, intent).setup().get()
        // Idling the main looper runs the messages the activity posted while it was created, so
        // views filled in later already hold their final text when open returns.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Only mode and source vary between tests. The constructor takes source first and mode second,
     * the reverse of this helper's order, followed by fixed numbers.
     */
    private fun bean(mode: String?, source: String?) =
        SportShareBean(source, mode, 5230.0, 1800.0, 344.0, 320.0, 170.0, 5100.0, 1.7e9)

    @Test
    fun shortImageNamesModeAndSource() {
        val activity = open(bean("Indoor", "YP"))
        assertEquals("室内跑步·易跑数据", activity.findViewById<TextView>(R.id.tv_runType).text.toString())
    }

    @Test
    fun tabsFollowThePager() {
        val activity = open(bean("Bicycle", null))
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        val tabs = activity.findViewById<CommonTabLayout>(R.id.tabLayout)
        assertEquals(3, tabs.tabCount)
        // Setting the pager's item must move the tab strip to the same index, and the three tabs
        // match the three previews.
        pager.currentItem = 2
        assertEquals(2, tabs.currentTab)
        assertEquals("骑行", activity.findViewById<TextView>(R.id.tv_runType).text.toString())
    }
}
