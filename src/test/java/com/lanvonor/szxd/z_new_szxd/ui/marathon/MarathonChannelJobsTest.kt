/*
 * Tests the marathon channel and the look tab. Each test serves canned JSON for the screen it
 * drives, then opens that screen through the channel's link, a function entry or the main screen.
 * Because the answers arrive off the main thread, the tests poll with waitFor or sent until texts
 * or requests appear. They cover the home's content and article detail, culture items including
 * video playback and an unknown type, public matches with list, detail, sign-up states and an
 * empty list, the look tab's article, short videos and like, and a failed short-video load.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.z_new_szxd.ui.find.activity.GraphicDetailsActivity
import com.lanvonor.szxd.z_new_szxd.ui.find.activity.ShortVideoActivity
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.FindFragment
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.InformationFragment
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.marathon.article.activity.MarathonArticleDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.culture.activity.CultureActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity.PublicMatchDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity.PublicMatchListActivity
import com.lanvonor.szxd.z_new_szxd.ui.video.LandFullVideoActivity
import marathon.nav.MarathonRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Views
import testsupport.AppStart
import testsupport.Documents
import testsupport.Marathon
import testsupport.Marathon.openHome
import testsupport.OpenedScreens.intent as nextIntent
import testsupport.OpenedScreens.next
import testsupport.OpenedScreens.click

/**
 * The marathon channel: its home opened from the app's link, the home's content, race-culture articles and
 * authenticated public matches reached from the home's function row; the 看看 tab's articles and short videos.
 */
@RunWith(RobolectricTestRunner::class)
class MarathonChannelJobsTest {
    private val api = "/changzheng-content-center-api/api"
    /**
     * Opening of a success answer with code 0. Each use appends the data value and closes the
     * outer object with one extra brace.
     */
    private val ok = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":"
    private val documents = Documents()

    @Before
    fun setUp() {
        AppStart.network(Marathon.prepare())
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun channelHomeShowsTheServersContentAndOpensAnArticle() {
        documents.put("POST", "$api/marathon/content/list", ok + "{\"pageNo\":1,\"pageCount\":1,\"results\":[" +
            "{\"id\":3,\"type\":0,\"title\":\"马拉松起源\",\"createUserName\":\"田协\",\"showPublishTime\":\"2026-03-01\"," +
            "\"coverUrls\":[\"c.png\"],\"content\":\"<p>公元前490年</p>\"}]}}")
        val home = openHome()
        assertTrue(waitFor(home, "马拉松起源").contains("田协"))
        val sent = StubServer.requests().first { it.path == "$api/marathon/content/list" }
        assertTrue(sent.body, sent.body.contains("\"pageNo\":1") && sent.body.contains("\"pageSize\":10"))
        // The home also asks for its banners. Only the end of the path is checked, so the prefix
        // may differ.
        assertTrue(StubServer.requests().any { it.path.endsWith("/api/banner/marathon") })

        // Position 0 of the recommended list is the one served article.
        click(home.findViewById(R.id.rv_home_recommend_race), 0)
        val article = next(MarathonArticleDetailActivity::class.java, home)
        val shown = waitFor(article, "马拉松起源")
        assertTrue(shown.toString(), shown.contains("田协"))
        // Author and date are separate texts. The date text begins with a middle dot and a space.
        assertTrue(shown.toString(), shown.contains(" · 2026-03-01"))
    }

    @Test
    fun cultureListsTheServersArticlesAndPlaysAVideo() {
        documents.put("POST", "$api/culture/content/page", ok + "{\"pageNo\":1,\"pageCount\":1,\"results\":[" +
            "{\"id\":8,\"type\":1,\"title\":\"奔跑的城市\",\"videoUrl\":\"https://cdn.example/v/run.mp4\",\"coverUrls\":[\"v.png\"]}," +
            "{\"id\":9,\"type\":0,\"title\":\"奖牌里的故事\",\"coverUrls\":[\"m.png\"]}]}}")
        val culture = Marathon.function(1, CultureActivity::class.java)
        val shown = waitFor(culture, "奖牌里的故事")
        assertTrue(shown.toString(), shown.contains("奔跑的城市"))
        val sent = StubServer.requests().first { it.path == "$api/culture/content/page" }
        assertTrue(sent.body, sent.body.contains("\"pageNo\":1"))

        // Position 0 is the item that carries a videoUrl, so the click opens the player and not an
        // article.
        click(culture.findViewById(R.id.recycler_view), 0)
        val video = nextIntent(culture)
        assertEquals(LandFullVideoActivity::class.java.name, video.component?.className)
        // The URL extra is read under whichever key comes first, so the test does not depend on
        // the key's name. It assumes the intent carries a single extra.
        assertEquals("https://cdn.example/v/run.mp4", video.extras?.getString(video.extras!!.keySet().first()))
        // The player is built from the same intent to check that it asks for landscape.
        val player = Robolectric.buildActivity(LandFullVideoActivity::class.java, video).setup().get()
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
        assertNotNull(player.findViewById<View>(R.id.video_player))
    }

    @Test
    fun publicMatchesListAndADetailWithItsSignUpWarning() {
        documents.put("POST", "/changzheng-race-center-api/api/publicMatch/page", ok + "{\"pageNo\":1,\"pageCount\":1,\"results\":[" +
            "{\"competitionId\":41,\"name\":\"滨江半程马拉松\",\"cityName\":\"杭州\",\"statusDesc\":\"报名中\"}," +
            "{\"competitionId\":42,\"name\":\"高原越野赛\",\"cityName\":\"香格里拉市区\",\"statusDesc\":\"已结束\"}]}}")
        documents.put("GET", "/changzheng-race-center-api/api/publicMatch/detail", ok + "{\"name\":\"滨江半程马拉松\"," +
            "\"competitionStatus\":2,\"isEnableSign\":1,\"signUpStartTime\":\"03-01\",\"signUpEndTime\":\"03-20\"," +
            "\"protocolDate\":\"04-05\",\"jumpUrl\":\"https://signup.example/41\",\"competitionIntroduce\":\"沿江赛道\"}}")
        val list = Marathon.function(3, PublicMatchListActivity::class.java)
        val shown = waitFor(list, "高原越野赛")
        // The long city name is shown cut short with three dots, while the short one is shown in
        // full.
        assertTrue(shown.toString(), shown.containsAll(listOf("滨江半程马拉松", "杭州", "报名中", "香格里拉...")))

        click(list.findViewById(R.id.recycler_view), 0)
        val detail = next(PublicMatchDetailActivity::class.java, list)
        // The match id reaches the detail screen as a string extra named bean, and is sent as the
        // id query checked below.
        assertEquals("41", detail.intent.getStringExtra("bean"))
        val info = waitFor(detail, "滨江半程马拉松")
        assertTrue(info.toString(), info.containsAll(listOf("03-01", "03-20", "04-05")))
        val sent = StubServer.requests().first { it.path.endsWith("/api/publicMatch/detail") }
        assertEquals("id=41", sent.query)

        val signUp = detail.findViewById<View>(R.id.tvStudyBaoMing)
        assertEquals(View.VISIBLE, signUp.visibility)
        signUp.performClick()
        // The warning is a dialog, so texts are collected from the shown dialogs and not from the
        // activity's window.
        val warning = waitFor(detail, "继续", dialogs = true)
        assertTrue(warning.toString(), warning.contains("您即将离开本APP，访问的链接将打开第三方来源网站，可能存在风险，是否继续？"))
    }

    @Test
    fun aMatchNotOpenForSignUpGreysTheButton() {
        documents.put("GET", "/changzheng-race-center-api/api/publicMatch/detail", ok + "{\"name\":\"春季十公里\"," +
            "\"competitionStatus\":1,\"isEnableSign\":1,\"jumpUrl\":\"https://signup.example/7\"}}")
        // Opens the detail directly with id 7, without going through the list.
        PublicMatchDetailActivity.open(RuntimeEnvironment.getApplication(), "7")
        val detail = next(PublicMatchDetailActivity::class.java, null)
        waitFor(detail, "春季十公里")
        val signUp = detail.findViewById<View>(R.id.tvStudyBaoMing)
        assertEquals(View.VISIBLE, signUp.visibility)
        // Shown but not clickable, so the button is greyed rather than hidden.
        assertFalse(signUp.isClickable)
    }

    @Test
    fun noMatchesShowsTheEmptyText() {
        documents.put("POST", "/changzheng-race-center-api/api/publicMatch/page", ok + "{\"pageNo\":1,\"pageCount\":0,\"results\":[]}}")
        MarathonRouter.getInstance().handleUri(Uri.parse("szxdapp://marathon/authentication_race"))
        val list = next(PublicMatchListActivity::class.java, null)
        // the layout shows the empty text from the start: wait for the answer to hide the list
        for (i in 0 until 150) {
            if (list.findViewById<View>(R.id.recycler_view).visibility == View.GONE &&
                list.findViewById<View>(R.id.tv_no_data).visibility == View.VISIBLE) break
            // Each round sleeps 100 ms for the off-thread answer, then runs the queued main-looper
            // work. 150 rounds give about 15 s.
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.tv_no_data).visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.recycler_view).visibility)
    }

    @Test
    fun cultureItemOfAnUnknownTypeSaysSo() {
        documents.put("POST", "$api/culture/content/page", ok + "{\"pageNo\":1,\"pageCount\":1,\"results\":[" +
            "{\"id\":10,\"type\":7,\"title\":\"新栏目\",\"coverUrls\":[\"n.png\"]}]}}")
        MarathonRouter.getInstance().handleUri(Uri.parse("szxdapp://marathon/culture_propagandistic"))
        val culture = next(CultureActivity::class.java, null)
        waitFor(culture, "新栏目")
        click(culture.findViewById(R.id.recycler_view), 0)
        assertEquals("未知类型", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lookTabOpensAnArticleAndItsShortVideos() {
        // The look tab's requests carry this extra prefix in front of the content path, unlike the
        // channel's own requests.
        val main = "/main-api/api/changzheng-content-center-api/api"
        documents.put("GET", "$main/information/tabs", ok + "[{\"id\":\"11\",\"subjectName\":\"推荐\",\"subjectCode\":\"recommend\"}]}")
        documents.put("POST", "$main/information/list", ok + "{\"pageNo\":1,\"pageCount\":1,\"results\":[{\"id\":5," +
            "\"contentId\":\"c5\",\"title\":\"城市十公里赛报\",\"createUserName\":\"编辑部\",\"jumpType\":5,\"surfacePlotUrl\":[\"a.png\"]}]}}")
        documents.put("POST", "$main/information/videoList", ok + "{\"results\":[{\"contentId\":\"v1\",\"id\":1,\"title\":\"晨跑一刻\"}]}}")
        // The article detail is served on the content path without the extra prefix.
        documents.put("POST", "$api/shortVideo/share", ok + "{\"contentId\":\"c5\",\"id\":5,\"title\":\"城市十公里赛报\"," +
            "\"createUserName\":\"编辑部\",\"publishTime\":\"2026-03-02\",\"content\":\"<p>三千人参赛</p>\"}}")
        documents.put("POST", "$main/shortVideo/list", ok + "{\"offsetInfo\":{\"startOffset\":0,\"endOffset\":2},\"videoList\":[" +
            "{\"contentId\":\"v1\",\"id\":1,\"title\":\"晨跑一刻\",\"createUserName\":\"跑团\",\"likeNum\":3,\"likeFlag\":false,\"jumpUrl\":\"https://cdn.example/v1.mp4\"}," +
            "{\"contentId\":\"v2\",\"id\":2,\"title\":\"夜跑\",\"createUserName\":\"跑团\",\"likeNum\":0,\"jumpUrl\":\"https://cdn.example/v2.mp4\"}]}}")
        AppStart.signIn()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 2 brings up the information fragment searched for below.
        home.selectTabIndex(2)
        var page: FindFragment? = null
        // Polls up to 200 times at 50 ms for a child page that has a view and whose adapter holds
        // the one served article.
        for (i in 0 until 200) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            page = home.supportFragmentManager.fragments.filterIsInstance<InformationFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<FindFragment>()?.firstOrNull { it.view != null }
            if (page != null && page.adapter.data.size == 1) break
        }
        assertEquals(1, page!!.adapter.data.size)

        // headerLayoutCount skips the video header, so this position is the first article.
        click(page.recyclerView, page.adapter.headerLayoutCount)
        val article = next(GraphicDetailsActivity::class.java, home)
        // The article opens by its contentId, c5, and not its numeric id 5. The numeric id goes
        // into the click report checked below.
        assertEquals("c5", article.intent.getStringExtra("bean"))
        val shown = waitFor(article, "城市十公里赛报")
        assertTrue(shown.toString(), shown.containsAll(listOf("编辑部", "\u00b7 2026-03-02")))
        val clicked = sent("/information/click")
        assertTrue(clicked.body, clicked.body.contains("\"id\":5"))

        // The video strip above the articles opens the short videos at the one tapped.
        click(page.adapter.headerLayout!!.findViewById(R.id.rv_video), 0)
        val videos = next(ShortVideoActivity::class.java, home)
        val clips = waitFor(videos, "晨跑一刻")
        // The author shows with a leading @, and the like count is its own text.
        assertTrue(clips.toString(), clips.containsAll(listOf("@跑团", "3")))
        val list = sent("/shortVideo/list")
        assertTrue(list.body, list.body.contains("\"v1\""))

        val first = videos.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        first.findViewById<View>(R.id.tv_praise).performClick()
        val like = sent("/shortVideo/like")
        // The like request must name the tapped video and contain a 1 somewhere in its body.
        assertTrue(like.body, like.body.contains("\"v1\"") && like.body.contains("1"))
    }

    @Test
    fun shortVideosThatFailToLoadShowTheRetryText() {
        // A failed envelope with code 500 and null data.
        documents.put("POST", "/main-api/api/changzheng-content-center-api/api/shortVideo/list",
            "{\"code\":500,\"success\":false,\"msg\":\"服务繁忙\",\"data\":null}")
        ShortVideoActivity.start(RuntimeEnvironment.getApplication())
        val videos = next(ShortVideoActivity::class.java, null)
        // Waits until the list request has been sent before polling the views.
        sent("/shortVideo/list")
        for (i in 0 until 200) {
            if (videos.findViewById<View>(R.id.recycler_view).visibility == View.GONE) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // A visible error text together with a hidden list marks the failed load.
        assertEquals(View.VISIBLE, videos.findViewById<View>(R.id.tv_error).visibility)
        assertEquals(View.GONE, videos.findViewById<View>(R.id.recycler_view).visibility)
    }

    /**
     * Polls for about 10 s (200 × 50 ms) for the first recorded request whose path ends with the
     * given suffix, running main-looper work between tries. On timeout it fails and lists every
     * path sent so far.
     */
    private fun sent(path: String): StubServer.Received {
        for (i in 0 until 200) {
            StubServer.requests().firstOrNull { it.path.endsWith(path) }?.let { return it }
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        throw AssertionError("$path not sent: " + StubServer.requests().map { it.path })
    }

    /**
     * Gathers shown texts from the activity's window, or from every shown dialog when dialogs is
     * true, about every 100 ms for up to 150 rounds. It returns the last gathered list whether or
     * not the text appeared, so callers still assert on it.
     */
    private fun waitFor(activity: Activity, text: String, dialogs: Boolean = false): List<String> {
        val shown = ArrayList<String>()
        for (i in 0 until 150) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
            // Cleared every round, so the result holds only the texts on screen now.
            shown.clear()
            val roots = if (dialogs) org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }
                else listOf(activity.window.decorView)
            roots.forEach { shown.addAll(Views.shownTexts(it)) }
            if (shown.contains(text)) break
        }
        return shown
    }
}
