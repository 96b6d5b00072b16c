/*
 * Opens ShortVideoActivity through its start helper, picks up the started intent, and builds the
 * activity from it. The list endpoint's replies are set through Documents. The tests then watch
 * the RecyclerView and the requests recorded by StubServer. Waits.ticking polls a condition, here
 * for up to 10 s every 50 ms, because replies arrive asynchronously. The likes, the earlier-page
 * request and the retry are checked through the paths and bodies of recorded requests.
 */
package com.lanvonor.szxd.z_new_szxd.ui.find.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.SharedPrefs
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.SApplication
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
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.Documents
import testsupport.RouterContext
import testsupport.Views
import testsupport.Waits

/** Short videos: a like counts up and a second tap takes it back, on the video tapped; an earlier page is asked for once while it is on its way; after a failed load the error text retries. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoRulesTest {
    /**
     * Replies in Documents are keyed by method and this path; the earlier-page check below also
     * compares request paths with it.
     */
    private val list = "/main-api/api/changzheng-content-center-api/api/shortVideo/list"
    /**
     * The success envelope up to "data":. Each reply appends its data and one closing brace for
     * the envelope.
     */
    private val ok = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":"
    /**
     * One video, v7, with 3 likes and not liked, covering offsets 0 to 1.
     */
    private val videos = ok + "{\"offsetInfo\":{\"startOffset\":0,\"endOffset\":1},\"videoList\":[" +
        "{\"contentId\":\"v7\",\"id\":7,\"title\":\"江边慢跑\",\"createUserName\":\"跑团\",\"likeNum\":3,\"likeFlag\":false,\"jumpUrl\":\"https://cdn.example/v7.mp4\"}]}}"
    /**
     * Replies put in Documents stay until cleanUp runs in tearDown.
     */
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        RouterContext.follow(RuntimeEnvironment.getApplication())
        SharedPrefs.putBoolean("key_isfirst_show_mention", false)
        SApplication.initSdks()
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    /**
     * The start goes through the application, so the intent lands in its started-activity queue.
     * The queue is polled up to 50 times, idling the main looper and sleeping 20 ms each time,
     * because the start can be posted rather than immediate.
     */
    private fun open(bean: String = "v7"): ShortVideoActivity {
        ShortVideoActivity.start(RuntimeEnvironment.getApplication(), bean)
        var next: Intent? = null
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) break
            Thread.sleep(20)
        }
        assertNotNull("nothing started", next)
        return Robolectric.buildActivity(ShortVideoActivity::class.java, next).setup().get()
    }

    @Test
    fun aLikeCountsUpAndASecondTapTakesItBack() {
        documents.put("POST", list, videos)
        val activity = open()
        val rv = activity.findViewById<RecyclerView>(R.id.recycler_view)
        Waits.ticking({ (rv.adapter?.itemCount ?: 0) > 0 }, 10_000, 50)
        Views.layout(rv)
        // The praise count shows likeNum from the reply, 3.
        val praise = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_praise)
        assertEquals("3", praise.text.toString())

        praise.performClick()
        Waits.ticking({ praise.text.toString() == "4" }, 10_000, 50)
        praise.performClick()
        Waits.ticking({ praise.text.toString() == "3" }, 10_000, 50)
        // The like requests in the order they were sent; their bodies become the failure message
        // if a check fails.
        val likes = StubServer.requests().filter { it.path.endsWith("/shortVideo/like") }.map { it.body }
        assertEquals(likes.toString(), 2, likes.size)
        // The first like carries v7's contentId and no "-1"; the second tap's request carries "-1"
        // to take the like back.
        assertTrue(likes.toString(), likes[0].contains("\"v7\"") && !likes[0].contains("-1"))
        assertTrue(likes.toString(), likes[1].contains("-1"))
    }

    @Test
    fun aLikeAnsweredAfterASwipeCountsOnTheVideoTapped() {
        // Two videos with 3 and 5 likes, so a like counted on the wrong row shows as 6.
        documents.put("POST", list, ok + "{\"offsetInfo\":{\"startOffset\":0,\"endOffset\":2},\"videoList\":[" +
            "{\"contentId\":\"v7\",\"id\":7,\"title\":\"江边慢跑\",\"likeNum\":3,\"likeFlag\":false}," +
            "{\"contentId\":\"v8\",\"id\":8,\"title\":\"江边慢跑\",\"likeNum\":5,\"likeFlag\":false}]}}")
        val activity = open()
        val rv = activity.findViewById<RecyclerView>(R.id.recycler_view)
        Waits.ticking({ (rv.adapter?.itemCount ?: 0) > 1 }, 10_000, 50)
        Views.layout(rv)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // The like is tapped on the first video, v7, and its reply is still outstanding when the
        // list moves.
        row.findViewById<TextView>(R.id.tv_praise).performClick()
        // the user swipes to the next video before the reply
        Views.layout(rv, row.height)
        rv.scrollToPosition(1)
        Views.layout(rv, row.height)
        // Waits until the like request has been sent, with the second video showing.
        Waits.ticking({ StubServer.requests().any { it.path.endsWith("/shortVideo/like") } }, 10_000, 50)

        rv.scrollToPosition(0)
        Views.layout(rv)
        // Back on the first row, the count that rose must be v7's, from 3 to 4, while v8 keeps 5.
        Waits.ticking({ rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_praise)?.text.toString() == "4" }, 10_000, 50)
        assertEquals("5", rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_praise).text.toString())
    }

    @Test
    fun swipingOnBeforeTheEarlierPageLandsAsksForItOnce() {
        // A page at offsets 40 to 45 with five videos, c1 to c5, each with no likes.
        documents.put("POST", list, ok + "{\"offsetInfo\":{\"startOffset\":40,\"endOffset\":45},\"videoList\":[" +
            (1..5).joinToString(",") { "{\"contentId\":\"c$it\",\"id\":$it,\"title\":\"江边慢跑\",\"likeNum\":0}" } + "]}}")
        // Opening at c4 puts the list well inside a page that has earlier pages before it.
        val activity = open("c4")
        val rv = activity.findViewById<RecyclerView>(R.id.recycler_view)
        Waits.ticking({ (rv.adapter?.itemCount ?: 0) >= 5 }, 10_000, 50)
        Views.layout(rv)
        // The first row's height is used to lay out after each jump, so one row fills the list.
        val height = rv.getChildAt(0).height
        // the user swipes up to the third video, then to the second, before the earlier page comes back
        for (position in intArrayOf(2, 1)) {
            rv.scrollToPosition(position)
            Views.layout(rv, height)
            // A one-pixel scroll and an immediate stop give the list a scroll-state change at each
            // position, as a real swipe would.
            rv.smoothScrollBy(0, 1)
            rv.stopScroll()
        }
        // A request for the earlier page is a list request whose body carries a startOffset of 20.
        val earlier = { StubServer.requests().count { it.path == list && it.body.contains("\"startOffset\":20") } }
        // Waits up to 100 × 20 ms for the first earlier-page request. The extra 300 ms gives a
        // second request time to arrive before the count is checked.
        for (i in 0 until 100) {
            if (earlier() > 0) break
            Thread.sleep(20)
        }
        Thread.sleep(300)
        assertEquals(1, earlier())
    }

    @Test
    fun afterAFailedLoadTheErrorTextRetries() {
        // A failure envelope: code 500, success false, no data.
        documents.put("POST", list, "{\"code\":500,\"success\":false,\"msg\":\"服务繁忙\",\"data\":null}")
        val activity = open()
        val error = activity.findViewById<View>(R.id.tv_error)
        val rv = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // the layout shows the error text from the start: wait for the failure to hide the list
        Waits.ticking({ error.visibility == View.VISIBLE && rv.visibility == View.GONE }, 10_000, 50)

        // The reply is swapped before the tap, so the retry gets the video list.
        documents.put("POST", list, videos)
        error.performClick()
        Waits.ticking({ rv.visibility == View.VISIBLE && (rv.adapter?.itemCount ?: 0) > 0 }, 10_000, 50)
        assertEquals(View.GONE, error.visibility)
        // Two list requests: the failed load and the one retry, with no extra reload.
        assertEquals(2, StubServer.requests().count { it.path == list })
    }
}
