/*
 * Opens the share screen with one race label and a starting tab, then checks the page it opens on
 * and the label row on the online page. The screen gets the bean from the sport_data extra and its
 * first page from the tab extra. The online page is found among the activity's fragments once the
 * pager has moved to it.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.AppContext
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.MineSportBean
import com.lanvonor.szxd.z_new_szxd.bean.YearDataRaceGradeSpecificTypeChildBean
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.OnlineShareFragment
import com.synonor.common.utils.RatioBitmapGenerator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Sharing my sport statistics: the screen opens on the page it is given, and the online page lists
 * the race labels passed in.
 */
@RunWith(RobolectricTestRunner::class)
class SportCountShareActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.init(app)
        // as SApplication does at start
        RatioBitmapGenerator.instance.generateAll(app, R.drawable.icon_default_bg, 900)
    }

    @Test
    fun opensOnTheGivenPageAndListsRaceLabels() {
        // One label named 全程马拉松 with count 2, so the list must hold exactly one row showing those
        // two values.
        val bean = MineSportBean(raceLabelList = listOf(YearDataRaceGradeSpecificTypeChildBean("全程马拉松", 2)))
        val intent = Intent(app, SportCountShareActivity::class.java).putExtra("sport_data", bean).putExtra("tab", 1)
        val activity = Robolectric.buildActivity(SportCountShareActivity::class.java, intent).setup().get()
        // Runs the work the screen posted during setup, so the pager has settled on its starting
        // page.
        ShadowLooper.idleMainLooper()
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, pager.currentItem)

        // Moving to page 0 and idling brings in the online page's fragment, which the search below
        // needs.
        pager.currentItem = 0
        ShadowLooper.idleMainLooper()
        val online = activity.supportFragmentManager.fragments.first { it is OnlineShareFragment }
        val labels = online.requireView().findViewById<RecyclerView>(R.id.rvRaceType)
        val adapter = labels.adapter!!
        assertEquals(1, adapter.itemCount)
        // The first row is created and bound directly through the adapter, so the check reads
        // exactly what the adapter puts into position 0.
        val holder = adapter.createViewHolder(labels, adapter.getItemViewType(0))
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        val row = holder.itemView
        assertEquals("全程马拉松", row.findViewById<TextView>(R.id.tvMsg).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.tvCount).text.toString())
    }
}
