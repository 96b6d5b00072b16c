/*
 * Opens the sport statistics screen against the stub server and checks the week totals it shows
 * and the request sent when the month tab is chosen. setUp serves one document on the week path.
 * It carries both the totals and suggestDateList, the years and their months.
 * monthTabOfAUserWithoutRecords replaces it with an empty list. The week load and the month load
 * share one path and differ in the query: dataTimeType=1 for the week and dataTimeType=2 after the
 * month tab. The tests find requests in the stub server's log by that path and query.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import app.util.ActivityStack
import com.lanvonor.szxd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import testsupport.Documents
import testsupport.Served
import testsupport.StandInScreens
import testsupport.Throttle
import testsupport.Waits

/**
 * Sport statistics: the week figures come from the server, and the month tab asks for the first
 * suggested month of the first suggested year.
 */
@RunWith(RobolectricTestRunner::class)
class SportCountActivityTest {
    /**
     * One path serves both the week load and the month load; only the query tells them apart.
     */
    private val week = "/changzheng-sport-proxy-api/api/sport/data/user/week"
    private lateinit var app: Application
    /**
     * Holds the documents put for this test, released through cleanUp after each test.
     */
    private val documents = Documents()

    @Before
    fun setUp() {
        app = StandInScreens.prepare()
        ActivityStack.getInstance().init(app)
        documents.put(
            "GET", week, Served.ok("{\"queryTimeFormat\":\"6.2-6.8\"," +
                "\"totalDistance\":\"21.10\",\"runCount\":3,\"totalTimeFormat\":\"02:01:00\",\"totalCalories\":\"1500\"," +
                "\"suggestDateList\":[{\"year\":2024,\"monthList\":[5,6]},{\"year\":2025,\"monthList\":[1]}]}")
        )
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    @Config(qualifiers = "w393dp-h852dp")
    fun weekFiguresThenMonthTab() {
        // sportGroupType 3 is the group the screen titles 骑行.
        val intent = Intent(app, SportCountActivity::class.java).putExtra("sportGroupType", 3)
        val activity = Robolectric.buildActivity(SportCountActivity::class.java, intent).setup().get()
        Waits.until({ activity.findViewById<TextView>(R.id.tvCountKm).text.toString() == "21.10" }, 10_000)
        assertEquals("骑行", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("3", activity.findViewById<TextView>(R.id.tvCountNumber).text.toString())
        // another test's late request may share the path: match this screen's by what it asks
        assertEquals(true, StubServer.requests().any { it.path == week && it.query.contains("dataTimeType=1") && it.query.contains("sportGroupType=3") })

        Thread.sleep(600)
        val tab = activity.findViewById<View>(R.id.rtvMonth)
        // The tab must be visible over its whole height, not cut off at the bottom of the window.
        assertTrue("月 lies below the window", Rect().let { tab.getGlobalVisibleRect(it) && it.height() >= tab.height })
        tab.performClick()
        Waits.until({ StubServer.requests().any { it.path == week && it.query.contains("dataTimeType=2") } }, 10_000)
        // The latest month request is taken, so an earlier one on the same path does not decide
        // the result.
        val month = StubServer.requests().last { it.path == week && it.query.contains("dataTimeType=2") }
        assertEquals(true, month.query.contains("dataTimeType=2"))
        // month=5 and year=2024 are the first month of the first entry in suggestDateList.
        assertEquals(true, month.query.contains("month=5"))
        assertEquals(true, month.query.contains("year=2024"))
    }

    /** A user without records gets no suggested dates: the month tab and its date choice still open. */
    @Test
    fun monthTabOfAUserWithoutRecords() {
        // Replaces the setUp document with one whose suggestDateList is empty. The request log is
        // cleared so that only this screen's requests count.
        documents.put("GET", week, Served.ok("{\"totalDistance\":\"0.00\",\"runCount\":0,\"suggestDateList\":[]}"))
        StubServer.clearRequests()
        val intent = Intent(app, SportCountActivity::class.java).putExtra("sportGroupType", 3)
        val activity = Robolectric.buildActivity(SportCountActivity::class.java, intent).setup().get()
        Waits.until({ activity.findViewById<TextView>(R.id.tvCountKm).text.toString() == "0.00" }, 10_000)

        Throttle.reset()
        activity.findViewById<View>(R.id.rtvMonth).performClick()
        Waits.until({ StubServer.requests().any { it.path == week && it.query.contains("dataTimeType=2") } }, 10_000)
        // With no suggested dates, the month request carries no month parameter at all.
        assertFalse(StubServer.requests().last { it.path == week && it.query.contains("dataTimeType=2") }.query.contains("month="))
        Throttle.reset()
        activity.findViewById<View>(R.id.tvSelectTime).performClick()
        // Opening the date choice with no dates to choose from leaves the screen open.
        assertFalse(activity.isFinishing)
    }
}
