/*
 * Drives the marathon channel's entries end to end under Robolectric, with a stub server answering
 * each request from JSON bodies that a test registers through Documents before it opens a screen.
 * Each test stubs the endpoints a screen calls, taps a function-row slot or the home banner, takes
 * the launched activity with next, then waits for server text to show up in its view tree. setUp
 * configures the app start for the marathon channel and resets the click throttle so a tap left
 * from an earlier test cannot swallow the first click; tearDown removes the registered documents
 * so stubs never leak between tests.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.marathon.article.activity.MarathonArticleDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.college.MarathonCollegeActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.culture.activity.CultureActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.college.StudyRegistrationActivity
import com.synonor.video.activity.MatchLiveDetailActivity
import com.synonor.video.activity.MatchLiveListActivity
import com.synonor.video.bean.MatchListBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.AppStart
import testsupport.Documents
import testsupport.Marathon
import testsupport.Marathon.openHome
import testsupport.OpenedScreens.click
import testsupport.OpenedScreens.next
import testsupport.Throttle
import testsupport.Views
import testsupport.Waits

/** The marathon channel: its function row opens the college, the race lives and a culture article; a live banner opens its live. */
@RunWith(RobolectricTestRunner::class)
class MarathonHomeEntriesTest {
    /**
     * Start of the server's success envelope: every stub appends its data payload plus one closing
     * brace, so each payload string must end with exactly one extra brace for the envelope.
     */
    private val ok = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":"
    private val documents = Documents()

    @Before
    fun setUp() {
        AppStart.configure(Marathon.prepare())
        Throttle.reset()
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun theCollegeOpensFromTheChannelAndListsItsCourses() {
        documents.put("POST", "/changzheng-content-center-api/api/college/course/page",
            ok + "{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":1,\"results\":[" +
                "{\"id\":31,\"courseTitle\":\"赛事医疗志愿者培训\",\"applyStatus\":1}]}}")
        // Slot 0 of the channel's function row is expected to open the college; the class passed
        // in is the screen the helper waits for and returns.
        val college = Marathon.function(0, MarathonCollegeActivity::class.java)
        college.findViewById<View>(R.id.tvStudyBaoMing).performClick()
        val study = next(StudyRegistrationActivity::class.java, college)
        // forText polls up to ten seconds for the course title and returns the collected texts,
        // which are then searched for the sign-up label that applyStatus 1 produces.
        val shown = Waits.forText(study.window.decorView, "赛事医疗志愿者培训", 10_000)
        assertTrue(shown.toString(), shown.contains("去报名"))
    }

    @Test
    fun theRaceLivesOpenFromTheChannel() {
        documents.put("POST", "/changzheng-content-center-api/api/liveSubject/getLiveSubjectList",
            ok + "[{\"id\":\"5\",\"subjectName\":\"大满贯\",\"subjectCode\":\"major\"}]}")
        documents.put("GET", "/changzheng-content-center-api/api/liveVideo/listLiveVideo",
            ok + "{\"pageCount\":1,\"pageNo\":1,\"pageSize\":50,\"totalCount\":1,\"results\":[" +
                "{\"liveId\":3,\"title\":\"海滨全程马拉松\",\"liveStatus\":1,\"supportTotal\":7,\"liveStartTime\":\"2026-04-01 07:00:00\"}]}}")
        // Slot 2 opens the live list, which loads the subjects first and then the lives of subject
        // id 5, as the query assertion below checks.
        val lives = Marathon.function(2, MatchLiveListActivity::class.java)
        val shown = Waits.forText(lives.window.decorView, "海滨全程马拉松", 10_000)
        // liveStatus 1 should read as live now and supportTotal 7 as seven likes, shown next to
        // the subject's tab name.
        assertTrue(shown.toString(), shown.containsAll(listOf("大满贯", "直播中", "7人点赞")))
        val asked = StubServer.requests().last { it.path.endsWith("/liveVideo/listLiveVideo") }
        assertTrue(asked.query, asked.query.contains("subjectId=5"))

        // a day's row holds that day's lives
        val days = shownList(lives.window.decorView)!!
        Views.layout(days)
        // Each day row nests its own list of lives in rvMatch; clicking item 0 of that inner list
        // opens the live detail.
        click(days.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(com.synonor.video.R.id.rvMatch), 0)
        val detail = next(MatchLiveDetailActivity::class.java, lives)
        // The detail receives the whole bean as a serializable extra, so the stub's liveId 3 must
        // reach it unchanged.
        assertEquals(3, (detail.intent.getSerializableExtra("bean") as MatchListBean).liveId)
        val watched = Waits.forText(detail.window.decorView, "海滨全程马拉松", 10_000)
        assertTrue(watched.toString(), watched.contains("海滨全程马拉松"))
    }

    @Test
    fun aCultureArticleOpensItsDetail() {
        documents.put("POST", "/changzheng-content-center-api/api/culture/content/page",
            ok + "{\"pageNo\":1,\"pageCount\":1,\"results\":[{\"id\":12,\"type\":0,\"title\":\"第一届全程马拉松\"," +
                "\"createUserName\":\"史料馆\",\"showPublishTime\":\"2026-02-02\",\"coverUrls\":[\"h.png\"],\"content\":\"<p>1959年</p>\"}]}}")
        // Slot 1 opens the culture list.
        val culture = Marathon.function(1, CultureActivity::class.java)
        Waits.forText(culture.window.decorView, "第一届全程马拉松", 10_000)
        // Row 0 is clicked only after the title has rendered, so the adapter already holds the
        // article.
        click(culture.findViewById(R.id.recycler_view), 0)
        val article = next(MarathonArticleDetailActivity::class.java, culture)
        val shown = Waits.forText(article.window.decorView, "第一届全程马拉松", 10_000)
        // The byline is expected to join the author and the publish time with a spaced middle dot.
        assertTrue(shown.toString(), shown.containsAll(listOf("史料馆", " · 2026-02-02")))
    }

    @Test
    fun aLiveBannerAsksForItsLiveAndOpensIt() {
        // jumpType 1 with jumpUrl 15 makes the banner a link to live 15; tapping it posts to
        // banner detail, whose live object becomes the bean handed to the detail screen.
        documents.put("POST", "/changzheng-marketing-center-api/api/banner/marathon",
            ok + "[{\"jumpType\":1,\"jumpUrl\":\"15\",\"name\":\"直播横幅\",\"surfacePlotUrl\":\"b.png\"}]}")
        documents.put("POST", "/changzheng-marketing-center-api/api/banner/detail",
            ok + "{\"live\":{\"liveId\":15,\"title\":\"城墙十公里直播\",\"liveStatus\":1}}}")
        val home = openHome()
        val banner = home.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner_home)
        // realCount counts the banner's own items, not the looping copies; polled every 50 ms for
        // up to ten seconds until the one stubbed banner arrives.
        Waits.ticking({ banner.realCount == 1 }, 10_000, 50)
        // Views get no size here on their own, so the banner is measured and laid out at 1080 by
        // 540 before ViewPager2 will bind a page.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 1080, 540)
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child; the holder at
        // the current item supplies the page to click.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()

        val live = next(MatchLiveDetailActivity::class.java, home)
        assertEquals(15, (live.intent.getSerializableExtra("bean") as MatchListBean).liveId)
        val asked = StubServer.requests().first { it.path.endsWith("/api/banner/detail") }
        // The detail request must carry both the jump id 15 and the jump type sent as the string
        // "1".
        assertTrue(asked.body, asked.body.contains("15") && asked.body.contains("\"1\""))
    }

    /**
     * Depth-first search: returns the first shown RecyclerView holding at least one item, recurses
     * into groups in child order, and gives null when nothing matches.
     */
    private fun shownList(view: View): RecyclerView? {
        if (view is RecyclerView && view.isShown && (view.adapter?.itemCount ?: 0) > 0) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) shownList(view.getChildAt(i))?.let { return it }
        return null
    }
}
