package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.SharedPrefs
import com.flyco.tablayout.CommonTabLayout
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.authentication.AuthManager
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.Documents
import testsupport.RouterContext
import testsupport.Throttle
import testsupport.Views
import testsupport.Waits
import util.GsonUtils
import java.time.Duration

/**
 * The Mine tab's sport-totals cards: run and ride totals, the national ranking, the week report and more videos.
 */
@RunWith(RobolectricTestRunner::class)
class MineSportCardsTest {
    private val countPath = "/changzheng-sport-proxy-api/api/sport/data/user/count"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        Throttle.reset()
        AuthManager.accountAuthDetail = null
        put("/changzheng-basic-center-api/api/app/configure", ok("{}"))
        put("/changzheng-user-center-api/api/account/userInfo", StubServer.ENVELOPE)
        put("/changzheng-user-center-api/api/message/count", ok("{\"unReadMessageCount\":0}"))
        put("/changzheng-sport-proxy-api/api/sport/data/user/marathon", ok("{\"authed\":0}"))
        put("/changzheng-sport-proxy-api/api/sport/data/user/online", ok("{\"withData\":0}"))
        put("/changzheng-content-center-api/api/video/wonderful", ok("[{\"id\":\"v1\",\"videoUrl\":\"https://video.example/v1.mp4\"}]"))
        put("/changzheng-marketing-center-api/api/banner/embedded", ok("[]"))
        put("/changzheng-user-center-api/api/account/accountAuthDetail", ok("{\"realNameState\":false}"))
        put(countPath, ok("{\"withData\":1,\"mainCount\":23,\"mainTotalDistance\":\"186.40\",\"runTotalDistance\":\"150.00\"," +
            "\"rideTotalDistance\":\"36.40\",\"userRank\":1289,\"userRankDesc\":\"第1289名\",\"accountNick\":\"跑者小林\"," +
            "\"userRankUrl\":\"https://h5.example/rank?from=mine\",\"weekDate\":\"12.07-12.13\",\"weekRunCount\":\"3\"," +
            "\"weekReportUrl\":\"https://h5.example/week?w=50\",\"sportWeekList\":[]}"))
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false)
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0,\"accountNick\":\"跑者小林\"}}",
            LongMarchUserBean::class.java))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun put(path: String, json: String) {
        documents.put("GET", path, json)
    }

    private fun ok(data: String) = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":$data}"

    @Test
    fun sportCardsOpenRunAndRideTotalsRankingWeekReportAndVideos() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        main.selectTabIndex(3)
        idle()
        val list = main.findViewById<RecyclerView>(R.id.rvLayout)
        Waits.until({ StubServer.requests().any { it.path == countPath } }, 10_000)
        val tabs = main.findViewById<CommonTabLayout>(R.id.ctLayout).getChildAt(0) as ViewGroup
        tabs.getChildAt(2).performClick()
        Waits.until({ types(list) == listOf(10, 11, 12, 13) }, 10_000)
        Views.layout(list, 8000)
        drain(main)

        var opened = tap(main, find(list, R.id.rclRun))
        assertEquals("com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportCountActivity", opened.component!!.className)
        assertEquals(1, opened.getIntExtra("sportGroupType", -1))
        opened = tap(main, find(list, R.id.rclRiding))
        assertEquals(3, opened.getIntExtra("sportGroupType", -1))
        opened = tap(main, find(list, R.id.rclRanking))
        assertEquals("com.synonor.webview.activity.WebViewActivity", opened.component!!.className)
        assertEquals("https://h5.example/rank?from=mine", opened.getStringExtra("url"))

        opened = tap(main, find(list, R.id.tvWeekBtn))
        assertEquals("https://h5.example/week?w=50", opened.getStringExtra("url"))
        opened = tap(main, find(list, R.id.tvMoreBtn))
        assertEquals("com.synonor.vlog.activity.VlogVideoListActivity", opened.component!!.className)
    }

    private fun tap(main: MainActivity, view: View): Intent {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertNotNull("nothing opened", intent)
        return intent
    }

    /** The card's views are looked up anew: a late answer may bind the list again. */
    private fun find(list: RecyclerView, id: Int): View {
        Waits.until({ Views.layout(list, 8000); list.findViewById<View>(id) != null }, 10_000)
        return list.findViewById(id)
    }

    private fun drain(main: MainActivity) {
        while (shadowOf(main).nextStartedActivity != null || shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun types(list: RecyclerView): List<Int> {
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
