/*
 * Robolectric tests that walk from a Sport tab page through AimsActivity to CustomAimsActivity,
 * and then read the intent that starts RunningActivity. The screens do not open one another here.
 * customAims reads each started intent through SportTab.started, builds the next activity from it
 * by hand, and idles 300 ms after each step. The Documents instance is handed to SportTab.prepare
 * in setUp and cleaned up in tearDown, so what one test put is gone before the next one starts.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.AimsActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.CustomAimsActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.Documents
import testsupport.SportRuns
import testsupport.SportTab

/** Custom goals: the aim screen's 自定义 takes a typed distance or duration and starts the run or ride with it. */
@RunWith(RobolectricTestRunner::class)
class CustomAimsTest {
    private val documents = Documents()

    @Before
    fun setUp() {
        SportTab.prepare(documents)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    /** The aim button of a Sport tab page, then 自定义 on the aim screen's page [tab] (0 distance, 1 time). */
    private fun customAims(page: Class<out Fragment>, tab: Int): CustomAimsActivity {
        // The flag passed to SportTab.open is true only for the bicycle page.
        val main = SportTab.open(page == SportsBicycleFragment::class.java)
        // !! fails the test at once if the page fragment is missing from the main activity's
        // fragment manager.
        SportRuns.find(main.supportFragmentManager, page)!!.requireView().findViewById<View>(R.id.iv_sports_aims).performClick()
        val aimsIntent = SportTab.started(AimsActivity::class.java)
        assertNotNull("the aim button opened nothing", aimsIntent)
        val aims = Robolectric.buildActivity(AimsActivity::class.java, aimsIntent).setup().get()
        SportTab.idle(300)
        // Tab 0, the distance page, needs no click. For another tab, the tab strip's first child
        // holds one view per tab, and clicking the view at index tab selects that page.
        if (tab != 0) {
            (aims.findViewById<CommonTabLayout>(R.id.tab_aims).getChildAt(0) as ViewGroup).getChildAt(tab).performClick()
            SportTab.idle(300)
        }
        // Both pages are DistanceTimeAimsFragment instances, told apart by ARG_PARAM_TYPE.
        // Requiring isResumed picks the page that is on screen, and first throws if none matches.
        val goal = aims.supportFragmentManager.fragments.filterIsInstance<DistanceTimeAimsFragment>()
            .first { it.isResumed && it.arguments?.getInt("ARG_PARAM_TYPE") == tab }
        goal.requireView().findViewById<View>(R.id.tv_aims_custom).performClick()
        val customIntent = SportTab.started(CustomAimsActivity::class.java)
        assertNotNull("自定义 opened nothing", customIntent)
        val custom = Robolectric.buildActivity(CustomAimsActivity::class.java, customIntent).setup().get()
        SportTab.idle(300)
        return custom
    }

    @Test
    fun customDistanceOnTheRideTabStartsARideWithThatGoal() {
        val custom = customAims(SportsBicycleFragment::class.java, 0)
        assertEquals("开始骑行", custom.findViewById<TextView>(R.id.tv_start_run).text.toString())
        // The typed 12.5 must come back as 12.5公里 in run_name and as 12500 inside the task extra,
        // which is 12.5 × 1000. The ride tab must also send a sportType of 3.
        custom.findViewById<EditText>(R.id.et_aims_value).setText("12.5")
        custom.findViewById<View>(R.id.tv_start_run).performClick()

        val ride = SportTab.started(RunningActivity::class.java)
        assertNotNull("starting the goal opened nothing", ride)
        assertEquals(3, ride!!.getIntExtra("sportType", 0))
        assertEquals("12.5公里", ride.getStringExtra("run_name"))
        assertTrue(ride.getStringExtra("task"), ride.getStringExtra("task")!!.contains("12500"))
    }

    @Test
    fun aDistanceTypedOverTheSelectedOneReplacesIt() {
        val custom = customAims(SportsBicycleFragment::class.java, 0)
        val value = custom.findViewById<EditText>(R.id.et_aims_value)
        value.setText("12.5")
        // Selecting everything and replacing the selection with 8 acts as typing over the value.
        // The result must reach run_name as 8公里, not as 12.58 or 812.5.
        value.selectAll()
        value.text.replace(value.selectionStart, value.selectionEnd, "8")
        assertEquals("8", value.text.toString())
        custom.findViewById<View>(R.id.tv_start_run).performClick()

        val ride = SportTab.started(RunningActivity::class.java)
        assertNotNull("starting the goal opened nothing", ride)
        assertEquals("8公里", ride!!.getStringExtra("run_name"))
    }

    @Test
    fun minutesPast59RollIntoTheHourOfACustomDuration() {
        val custom = customAims(SportsCompetitionFragment::class.java, 1)
        // Before start, the field shows 175 unnormalised, as hour 01 and minute 75.
        custom.findViewById<EditText>(R.id.et_aims_value).setText("175")
        assertEquals("01", custom.findViewById<TextView>(R.id.tv_aims_time_hour_value).text.toString())
        assertEquals("75", custom.findViewById<TextView>(R.id.tv_aims_time_minute_value).text.toString())
        custom.findViewById<View>(R.id.tv_start_run).performClick()

        // 1 h 75 min is 2 h 15 min
        assertEquals("02", custom.findViewById<TextView>(R.id.tv_aims_time_hour_value).text.toString())
        assertEquals("15", custom.findViewById<TextView>(R.id.tv_aims_time_minute_value).text.toString())
        // run_name carries the total of 60 + 75 = 135 minutes, and the task extra contains 8100,
        // which is 135 × 60.
        val run = SportTab.started(RunningActivity::class.java)
        assertNotNull("starting the goal opened nothing", run)
        assertEquals("135分钟", run!!.getStringExtra("run_name"))
        assertTrue(run.getStringExtra("task"), run.getStringExtra("task")!!.contains("8100"))
    }
}
