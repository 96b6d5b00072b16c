package com.synonor.vlog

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
import com.lanvonor.szxd.z_new_szxd.ui.video.FullVideoActivity
import com.synonor.authentication.AuthManager
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.vlog.activity.TemplateListActivity
import com.synonor.vlog.activity.VlogVideoListActivity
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
import testsupport.Documents
import testsupport.RouterContext
import testsupport.Throttle
import testsupport.Views
import testsupport.Waits
import util.GsonUtils
import java.time.Duration

/** The Mine tab's highlight videos card: more opens my highlight videos, a video plays full screen, the empty card opens the templates. */
@RunWith(RobolectricTestRunner::class)
class MineTabVlogEntriesTest {
    private val videosPath = "/changzheng-content-center-api/api/video/wonderful"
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
        documents.put("GET", "/changzheng-basic-center-api/api/app/configure", ok("{}"))
        documents.put("GET", "/changzheng-user-center-api/api/account/userInfo", StubServer.ENVELOPE)
        documents.put("GET", "/changzheng-user-center-api/api/message/count", ok("{\"unReadMessageCount\":0}"))
        documents.put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/marathon", ok("{\"authed\":0}"))
        documents.put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/online", ok("{\"withData\":0}"))
        documents.put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/count", ok("{\"withData\":1,\"mainCount\":3," +
            "\"mainTotalDistance\":\"21.10\",\"mainTotalCalories\":\"1500\",\"totalTimeFormat\":\"2小时\"}"))
        documents.put("GET", "/changzheng-marketing-center-api/api/banner/embedded", ok("[]"))
        documents.put("GET", "/changzheng-user-center-api/api/account/accountAuthDetail", ok("{\"realNameState\":false}"))
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false)
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0,\"accountNick\":\"跑者小林\"}}",
            LongMarchUserBean::class.java))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun ok(data: String) = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":$data}"

    /** The Mine tab's sport totals, down to the highlight videos card. */
    private fun videosCard(main: MainActivity): View {
        main.selectTabIndex(3)
        idle()
        val list = main.findViewById<RecyclerView>(R.id.rvLayout)
        Waits.ticking({ StubServer.requests().any { it.path.endsWith("/sport/data/user/count") } }, 10_000, 20)
        (main.findViewById<CommonTabLayout>(R.id.ctLayout).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        Waits.ticking({ list.adapter!!.itemCount == 4 && list.adapter!!.getItemViewType(3) == 13 }, 10_000, 20)
        Views.layout(list, 6000)
        return list.findViewHolderForAdapterPosition(3)!!.itemView
    }

    @Test
    fun moreOpensMyHighlightVideosAndAVideoPlaysFullScreen() {
        documents.put("GET", videosPath, ok("[{\"id\":\"w1\",\"videoUrl\":\"/p/vlog/w1.mp4\",\"videoPosterUrl\":\"/p/vlog/w1.jpg\"}]"))
        documents.put("POST", "/changzheng-content-center-api/api/vlog/video/list", ok("{\"pageCount\":1,\"pageNo\":1," +
            "\"pageSize\":20,\"totalCount\":2,\"results\":[{\"id\":\"w1\",\"videoUrl\":\"a.mp4\"},{\"id\":\"w2\",\"videoUrl\":\"b.mp4\"}]}"))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val card = videosCard(main)
        started(main)

        val videos = card.findViewById<RecyclerView>(R.id.rvMomentVideo)
        Views.layout(videos)
        videos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rivImg).performClick()
        val play = next(main)
        assertEquals(FullVideoActivity::class.java.name, play.component?.className)
        assertEquals("https://video.race-platform.example/p/vlog/w1.mp4", play.getStringExtra("EXTRA_VIDEO_URL"))

        pause()
        card.findViewById<View>(R.id.tvMoreBtn).performClick()
        val more = next(main)
        assertEquals(VlogVideoListActivity::class.java.name, more.component?.className)
        val mine = Robolectric.buildActivity(VlogVideoListActivity::class.java, more).setup().get()
        Waits.ticking({ mine.videoListFragment.adapter?.data?.size == 2 }, 10_000, 50)
        assertEquals("w2", mine.videoListFragment.adapter.data[1].id)
    }

    @Test
    fun withoutHighlightVideosTheEmptyCardOpensTheTemplates() {
        documents.put("GET", videosPath, ok("[]"))
        documents.put("POST", "/changzheng-content-center-api/api/vlog/template/list", ok("{\"pageCount\":1,\"pageNo\":1," +
            "\"pageSize\":20,\"totalCount\":1,\"results\":[{\"id\":\"t3\",\"title\":\"周末长距离\",\"params\":[{\"type\":\"video\"}]}]}"))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val card = videosCard(main)
        started(main)

        val videos = card.findViewById<RecyclerView>(R.id.rvMomentVideo)
        Views.layout(videos)
        videos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rivImg).performClick()
        val opened = next(main)
        assertEquals(TemplateListActivity::class.java.name, opened.component?.className)
        val templates = Robolectric.buildActivity(TemplateListActivity::class.java, opened).setup().get()
        val shown = Waits.forText(templates.window.decorView, "周末长距离", 5000)
        assertTrue(shown.toString(), shown.contains("1张照片/视频"))
    }

    private fun next(from: android.app.Activity): Intent {
        var next: Intent? = null
        for (i in 0 until 50) {
            idle()
            next = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next?.component != null) break
            Thread.sleep(20)
        }
        assertNotNull("nothing started", next?.component)
        return next!!
    }

    private fun pause() {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    private fun started(from: android.app.Activity) {
        while (shadowOf(from).nextStartedActivity != null || shadowOf(app).nextStartedActivity != null) {
        }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
