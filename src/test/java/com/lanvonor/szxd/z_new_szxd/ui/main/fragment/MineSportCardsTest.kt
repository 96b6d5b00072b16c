/*
 * Tests the sport-totals view of the Mine tab. It serves a totals answer and a one-item video
 * list, opens the main screen, switches to the third sub-tab once the count request has gone out,
 * and waits for the list's four expected item types. It then checks the run card's distance and
 * the ranking card. After that it taps each card or button in turn and asserts the screen and
 * extras each tap opens: the sport count screen with group type 1 for run and 3 for ride, the web
 * view with the ranking or week report URL, and the video list screen. tap and find keep these
 * steps steady against the click throttle and late rebinding.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.Documents
import testsupport.MineTab
import testsupport.Opened
import testsupport.Served.ok
import testsupport.SportRecords
import testsupport.Views
import testsupport.Waits
import java.time.Duration

/**
 * The Mine tab's sport-totals cards: run and ride totals, the national ranking, the week report and more videos.
 */
@RunWith(RobolectricTestRunner::class)
class MineSportCardsTest {
    /**
     * Path of the totals request. Its arrival marks that the totals have been asked for, and the
     * test waits on it before switching sub-tab.
     */
    private val countPath = "/changzheng-sport-proxy-api/api/sport/data/user/count"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        // The totals JSON carries the run distance, the rank URL and the week report URL. The
        // assertions below expect each of them back unchanged.
        app = SportRecords.mineTotals(documents, "{\"withData\":1,\"mainCount\":23,\"mainTotalDistance\":\"186.40\",\"runTotalDistance\":\"150.00\"," +
            "\"rideTotalDistance\":\"36.40\",\"userRank\":1289,\"userRankDesc\":\"第1289名\",\"accountNick\":\"跑者小林\"," +
            "\"userRankUrl\":\"https://h5.example/rank?from=mine\",\"weekDate\":\"12.07-12.13\",\"weekRunCount\":\"3\"," +
            "\"weekReportUrl\":\"https://h5.example/week?w=50\",\"sportWeekList\":[]}")
        documents.put("GET", "/changzheng-content-center-api/api/video/wonderful", ok("[{\"id\":\"v1\",\"videoUrl\":\"https://video.example/v1.mp4\"}]"))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun sportCardsOpenRunAndRideTotalsRankingWeekReportAndVideos() {
        val main = MineTab.open(app, 3)
        val list = main.findViewById<RecyclerView>(R.id.rvLayout)
        // The sub-tab click comes only after the totals were requested, so the sport-totals list
        // is built from the served answer.
        Waits.until({ StubServer.requests().any { it.path == countPath } }, 10_000)
        MineTab.tabs(main).getChildAt(2).performClick()
        Waits.until({ MineTab.itemTypes(list) == listOf(10, 11, 12, 13) }, 10_000)
        Views.layout(list, 8000)
        Opened.drain(app, main)

        val run = find(list, R.id.rclRun)
        assertTrue(Views.holds(run, R.id.tvRunCountKm))
        assertEquals("150.00", run.findViewById<TextView>(R.id.tvRunCountKm).text.toString())
        assertTrue(Views.holds(find(list, R.id.rclRanking), R.id.tvRanking))
        var opened = tap(main, run)
        assertEquals("com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportCountActivity", opened.component!!.className)
        // sportGroupType is 1 for the run card and 3 for the ride card below. Because the default
        // is -1, a missing extra fails the comparison.
        assertEquals(1, opened.getIntExtra("sportGroupType", -1))
        opened = tap(main, find(list, R.id.rclRiding))
        assertEquals(3, opened.getIntExtra("sportGroupType", -1))
        opened = tap(main, find(list, R.id.rclRanking))
        assertEquals("com.synonor.webview.activity.WebViewActivity", opened.component!!.className)
        assertEquals("https://h5.example/rank?from=mine", opened.getStringExtra("url"))

        // The week report button opens the same web view, carrying the week URL from the totals
        // answer.
        opened = tap(main, find(list, R.id.tvWeekBtn))
        assertEquals("https://h5.example/week?w=50", opened.getStringExtra("url"))
        opened = tap(main, find(list, R.id.tvMoreBtn))
        assertEquals("com.synonor.vlog.activity.VlogVideoListActivity", opened.component!!.className)
    }

    /** Lets the app's click throttle (500 ms) pass, then taps. */
    private fun tap(main: MainActivity, view: View): Intent {
        // Sleeps in real time and also advances the main looper by 600 ms, which is 100 ms past
        // the throttle window. The throttle then passes whether it reads wall-clock time or looper
        // time.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return Opened.tap(app, main, view)
    }

    /** The card's views are looked up anew: a late answer may bind the list again. */
    private fun find(list: RecyclerView, id: Int): View {
        // Each try lays the list out again before looking up the id, for up to 10 s, so a view
        // from the latest binding is returned.
        Waits.until({ Views.layout(list, 8000); list.findViewById<View>(id) != null }, 10_000)
        return list.findViewById(id)
    }
}
