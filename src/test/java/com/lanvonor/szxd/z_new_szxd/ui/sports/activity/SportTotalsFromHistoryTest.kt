/*
 * Follows the path from the run history, through its count, to the totals screen, all against the
 * stub server. setUp starts the server, signs a user in and sets key_isfirst_show_mention to
 * false. It then serves an empty history and one week document whose suggested years are 2023 and
 * 2025. The request log is cleared after that, so only this test's requests are in it. The history
 * is opened by its router path, and the totals screen is built from the intent started by tapping
 * the count. The test then checks the totals screen's week figures and its year tab.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Application
import android.view.View
import android.widget.TextView
import app.util.SharedPrefs
import com.alibaba.android.arouter.launcher.ARouter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.personal.activity.RunHistoryRecordActivity
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.RouterContext
import testsupport.Throttle
import testsupport.Waits
import util.GsonUtils
import java.io.File

/**
 * Totals by week, month and year from the run history: its count opens the totals screen for the history's
 * sport, which shows the server's week and asks for the earliest year the server suggests on the year tab.
 */
@RunWith(RobolectricTestRunner::class)
class SportTotalsFromHistoryTest {
    private val historyPath = "/changzheng-sport-proxy-api/api/sport/record/history"
    private val week = "/changzheng-sport-proxy-api/api/sport/data/user/week"
    private lateinit var app: Application
    /**
     * Files that StubServer.put returns for the served documents; each is deleted in tearDown.
     */
    private val documents = ArrayList<File>()

    @Before
    fun setUp() {
        StubServer.start()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        Throttle.reset()
        SharedPrefs.putBoolean("key_isfirst_show_mention", false)
        // A signed-in user with a token and account, read from JSON into LongMarchUserBean.
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountNick\":\"跑者七\"}}", LongMarchUserBean::class.java))
        // An empty history list: the count is tapped with no record in the history.
        documents.add(StubServer.put("GET", historyPath, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[]}"))
        documents.add(StubServer.put("GET", week, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"queryTimeFormat\":\"6.2-6.8\"," +
            "\"totalDistance\":\"31.40\",\"runCount\":4,\"totalTimeFormat\":\"03:02:00\",\"totalCalories\":\"2100\"," +
            "\"suggestDateList\":[{\"year\":2023,\"monthList\":[11,12]},{\"year\":2025,\"monthList\":[1]}]}}"))
        StubServer.clearRequests()
    }

    @After
    fun tearDown() {
        documents.forEach { it.delete() }
    }

    @Test
    fun historyCountOpensTheWeeksTotalsAndTheYearTabAsksForTheEarliestYear() {
        // Opening by route checks that /szxd/sportHistory leads to RunHistoryRecordActivity.
        ARouter.getInstance().build("/szxd/sportHistory").navigation(app)
        val historyIntent = shadowOf(app).nextStartedActivity
        assertNotNull("the history route started nothing", historyIntent)
        val history = Robolectric.buildActivity(RunHistoryRecordActivity::class.java, historyIntent).setup().get()
        history.findViewById<View>(R.id.tvDataCount).performClick()
        val countIntent = Waits.forActivity(app, SportCountActivity::class.java.name, 5_000)
        assertNotNull("the count opened nothing", countIntent)
        val count = Robolectric.buildActivity(SportCountActivity::class.java, countIntent).setup().get()

        Waits.until("the week's totals were not shown", { count.findViewById<TextView>(R.id.tvCountKm).text.toString() == "31.40" }, 10_000)
        // Opened from the history, the screen shows the running group: the title 跑步, and requests
        // with sportGroupType=1.
        assertEquals("跑步", count.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("4", count.findViewById<TextView>(R.id.tvCountNumber).text.toString())
        // another test's late request may share the path: match this screen's by what it asks
        assertTrue(StubServer.requests().any { it.path == week && it.query.contains("dataTimeType=1") && it.query.contains("sportGroupType=1") })

        Throttle.reset()
        // dataTimeType=3 is the request the year tab sends.
        count.findViewById<View>(R.id.rtvYear).performClick()
        Waits.until("the year tab asked for nothing", { StubServer.requests().any { it.path == week && it.query.contains("dataTimeType=3") } }, 10_000)
        val year = StubServer.requests().last { it.path == week && it.query.contains("dataTimeType=3") }
        assertTrue(year.query, year.query.contains("dataTimeType=3"))
        // 2023 is the earlier of the two suggested years, 2023 and 2025, and the year label shows
        // it as 2023年.
        assertTrue(year.query, year.query.contains("year=2023"))
        assertEquals("2023年", count.findViewById<TextView>(R.id.tvSelect).text.toString())
    }
}
