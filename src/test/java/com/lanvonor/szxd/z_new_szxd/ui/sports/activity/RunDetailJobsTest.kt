/*
 * Robolectric tests for run history reached through its ARouter route, with the stub server
 * answering the history list, the status summary and each run's raw data. setUp starts the server,
 * signs an account in, empties Realm's runs and gives the status path a default answer.
 * openHistory waits until the list shows the run, and tapFirstRun clicks the row found by its
 * duration. The detail then loads the compressed run from runDataPath, stores it, and leads on to
 * replay or sharing. A corrected row opens nothing, and a run the server no longer has closes its
 * detail.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.entity.RunDataEntity
import app.entity.RunSegment
import app.util.JsonUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.personal.activity.RunHistoryRecordActivity
import com.synonor.keeprunningsdk.util.CompressUtil
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration
import testsupport.Views.texts
import testsupport.Views.layout
import testsupport.Account
import testsupport.Documents
import testsupport.OpenedScreens
import testsupport.Served
import testsupport.SportRecords
import testsupport.Waits

/**
 * Run history from its route: the server's runs grouped by month, a run opening its detail from the server's
 * copy, and the detail's replay of the track; records the server corrected or deleted have no detail.
 */
@RunWith(RobolectricTestRunner::class)
class RunDetailJobsTest {
    /**
     * Request paths answered through the Documents store.
     */
    private val historyPath = "/changzheng-sport-proxy-api/api/sport/record/history"
    private val statusPath = "/changzheng-sport-proxy-api/api/sport/record/status"
    private val runDataPath = "/changzheng-sport-proxy-api/api/sport/data/user/runData"
    /**
     * Run start in seconds since the epoch; the history row sends it in milliseconds (start ×
     * 1000).
     */
    private val start = 1700000000L
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        // Old requests are dropped so each test sees only its own.
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        Account.signIn(",\"accountNick\":\"跑者七\"")
        Realm.init(app)
        // Empties stored runs so a kept-run check can only find the record this test causes.
        Realm.getDefaultInstance().executeTransaction { it.delete(RunDataEntity::class.java) }
        // A default summary answer; one test puts a null one instead.
        documents.put("GET", statusPath, Served.ok("{}"))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    /**
     * Advances the main looper's clock by 100 ms unless told otherwise, running whatever falls
     * due.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Runs posted work first, then checks the activity's shadow and the application's; returns
     * null when nothing started.
     */
    private fun started(from: Activity): Intent? {
        idle()
        return shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
    }

    /** A 2.3 km run going north, kept by the server in the form the app uploads it. */
    private fun serverRun(): String {
        // Built for acc-7 from the shared start time, so it belongs to the signed-in user.
        val run = SportRecords.northRun("acc-7", start)
        // The id matches the history row's runId 301, which the detail asks the server for.
        run.runId = "301"
        run.runMode = "OutDoor"
        // 780 s after the start is 13 minutes, the same length as the history row's totalTime.
        run.stopTime = (start + 780).toDouble()
        // 2300 m shows as 2.30 km.
        run.statistics.wholeDistance = 2300.0
        // The record's dict is turned into JSON and compressed, and the result is served as
        // rawDataCompress.
        val raw = CompressUtil.compress(JsonUtils.toJson(run.toDict()))
        return Served.ok("{\"rawDataCompress\":\"$raw\"}")
    }

    /**
     * One history row; invalid 0 is a normal run and 1 a corrected one, and totalTime 780 s shows
     * as 00:13:00.
     */
    private fun history(invalid: Int) = Served.ok("[{\"runId\":301,\"runStartTime\":${start * 1000},\"distance\":2300," +
        "\"invalid\":$invalid,\"totalTime\":780,\"runMode\":\"OutDoor\"}]")

    private fun openHistory(): RunHistoryRecordActivity {
        // Navigating from the application context records the launch on the application's shadow.
        ARouter.getInstance().build("/szxd/sportHistory").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("the history route started nothing", intent)
        assertEquals(RunHistoryRecordActivity::class.java.name, intent.component!!.className)
        val history = Robolectric.buildActivity(RunHistoryRecordActivity::class.java, intent).setup().get()
        // Each poll fetches the list again, lays it out and looks for 2.30; on failure the message
        // holds the screen's texts.
        Waits.ticking("the history list stayed empty: " + texts(history.window.decorView), {
            OpenedScreens.list(history.window.decorView, false).let { layout(it); texts(it).contains("2.30") }
        }, 10_000, 20)
        return history
    }

    private fun tapFirstRun(history: RunHistoryRecordActivity) {
        val list = OpenedScreens.list(history.window.decorView, false)
        layout(list)
        // Picks the row by its 00:13:00 duration; first throws NoSuchElementException if no row
        // shows it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("00:13:00") }
        row.performClick()
    }

    @Test
    fun historyOpensTheServersRunWhoseDetailShowsItAndReplaysTheTrack() {
        documents.put("GET", historyPath, history(0))
        documents.put("POST", runDataPath, serverRun())
        val history = openHistory()
        val list = OpenedScreens.list(history.window.decorView, false)
        layout(list)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.contains("2.30"))
        assertTrue(shown.toString(), shown.contains("00:13:00"))

        tapFirstRun(history)
        val detailIntent = started(history)
        assertNotNull(detailIntent)
        assertEquals(SportDetailActivity::class.java.name, detailIntent!!.component!!.className)
        // The detail is started with the history row's run id as a string.
        assertEquals("301", detailIntent.getStringExtra("runId"))

        val detail = Robolectric.buildActivity(SportDetailActivity::class.java, detailIntent).setup().get()
        // The detail fills in only after the runData answer, so the test waits for 2.30.
        Waits.ticking("the detail showed no run", { texts(detail.window.decorView).contains("2.30") }, 10_000, 20)
        // the server's copy of the user's own run is kept on the phone
        Waits.ticking("the run was not kept", {
            // The detail saves the downloaded run under its id 301.
            Realm.getDefaultInstance().where(RunDataEntity::class.java).equalTo("runId", "301").findFirst() != null
        }, 10_000, 20)

        detail.findViewById<View>(R.id.bt_playback).performClick()
        // started runs posted work so the playback launch is recorded.
        val replayIntent = started(detail)
        assertNotNull(replayIntent)
        assertEquals(TrackPlaybackActivity::class.java.name, replayIntent!!.component!!.className)
        val replay = Robolectric.buildActivity(TrackPlaybackActivity::class.java, replayIntent).setup().get()
        idle(500)
        val replayShown = texts(replay.window.decorView)
        // The replay shows the nickname from setUp's sign-in.
        assertTrue(replayShown.toString(), replayShown.contains("跑者七"))
        // Any text containing 2.3 passes, whatever format the replay uses for the distance.
        assertTrue(replayShown.toString(), replayShown.any { it.contains("2.3") })
    }

    @Test
    fun historyListsTheRunsWhenTheSummaryComesBackWithoutData() {
        // The summary's data is null here; the history list must still fill in.
        documents.put("GET", statusPath, Served.ok("null"))
        documents.put("GET", historyPath, history(0))
        // openHistory itself fails unless the row with 2.30 appears.
        openHistory()
    }

    @Test
    fun aCorrectedRecordOpensNoDetail() {
        // invalid 1 marks the row as corrected.
        documents.put("GET", historyPath, history(1))
        val history = openHistory()
        tapFirstRun(history)
        // Tapping a corrected row starts no screen and only shows a toast.
        assertNull(started(history))
        assertEquals("该记录已被修正，暂无运动详情", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRunTheServerNoLongerHasClosesItsDetail() {
        documents.put("GET", historyPath, history(0))
        // A failure envelope with no data, standing for a run the server no longer has.
        documents.put("POST", runDataPath, "{\"code\":500,\"success\":false,\"msg\":\"记录不存在\",\"data\":null}")
        val history = openHistory()
        tapFirstRun(history)
        val detail = Robolectric.buildActivity(SportDetailActivity::class.java, started(history)).setup().get()
        // The detail finishes itself once the failed answer arrives.
        Waits.ticking("the detail of a deleted run stayed open", { detail.isFinishing }, 10_000, 20)
        assertEquals("该记录已被删除", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareFromTheDetailOpensTheShareScreenWithTheRunsNumbers() {
        documents.put("GET", historyPath, history(0))
        documents.put("POST", runDataPath, serverRun())
        val history = openHistory()
        tapFirstRun(history)
        val detail = Robolectric.buildActivity(SportDetailActivity::class.java, started(history)).setup().get()
        Waits.ticking("the detail showed no run", { texts(detail.window.decorView).contains("2.30") }, 10_000, 20)

        detail.findViewById<View>(R.id.bt_share).performClick()
        var shareIntent: Intent? = null
        // The first intent found is kept because started drains the queue, and a later poll would
        // see nothing.
        Waits.ticking("sharing opened nothing", { shareIntent = shareIntent ?: started(detail); shareIntent != null }, 10_000, 20)
        assertEquals(SportsShareActivity::class.java.name, shareIntent!!.component!!.className)
        val share = Robolectric.buildActivity(SportsShareActivity::class.java, shareIntent).setup().get()
        idle(500)
        // The share screen shows the run's distance with two decimals.
        assertEquals("2.30", share.findViewById<TextView>(R.id.tv_runDistance).text.toString())
    }

    @Test
    fun aRunWithoutStepsShowsItsChartsWithNoFastestStride() {
        documents.put("GET", historyPath, history(0))
        documents.put("POST", runDataPath, serverRun())
        val history = openHistory()
        tapFirstRun(history)
        val detail = Robolectric.buildActivity(SportDetailActivity::class.java, started(history)).setup().get()
        Waits.ticking("the detail showed no run", { texts(detail.window.decorView).contains("2.30") }, 10_000, 20)

        // The chart list is laid out so its rows are bound before the stride value is read.
        layout(detail.findViewById<RecyclerView>(R.id.recycler_view))
        // With no step data the fastest stride reads 0.
        assertEquals("0", detail.findViewById<TextView>(R.id.tv_strideMax_value).text.toString())
    }

    @Test
    fun aSwimRunsDetailKeepsItsSwimAnalysis() {
        val run = SportRecords.northRun("acc-7", start)
        run.runId = "302"
        run.runMode = "Swim"
        // Type 6 together with run mode Swim marks the record as a swim.
        run.type = 6.0
        // three 100 m splits, level on the whole but far apart
        for (pace in listOf(100.0, 200.0, 101.0)) run.kilometerSegments.add(RunSegment().apply { statistics.averagePace = pace })
        // The swim is served the same way as serverRun does, as compressed JSON of the record's
        // dict.
        val raw = CompressUtil.compress(JsonUtils.toJson(run.toDict()))
        documents.put("POST", runDataPath, Served.ok("{\"rawDataCompress\":\"$raw\"}"))
        // Opened straight from an intent with runId 302, without going through history.
        Robolectric.buildActivity(SportDetailActivity::class.java, Intent(app, SportDetailActivity::class.java).putExtra("runId", "302")).setup()
        var kept: RunDataEntity? = null
        // Polls until the detail has stored run 302, keeping the record found for the check below.
        Waits.ticking("the run was not kept", {
            kept = Realm.getDefaultInstance().where(RunDataEntity::class.java).equalTo("runId", "302").findFirst()
            kept != null
        }, 10_000, 20)
        // The stored pace analysis must be this exact text for the three splits.
        assertEquals("示例运动祝您游泳愉快：“您的配速控制的还不错哦！,但要注意控制配速波动”", kept!!.toRunRecord().paceAnalysis.content)
    }
}
