/*
 * Exercises the highlight videos card on the Mine tab. tapFirstVideo registers the highlight list
 * and a vlog page answer and opens the main screen. It waits for the sport count request, switches
 * to the third tab, waits for the card as the fourth row, drains pending starts and taps the first
 * tile. next then collects the started intent, and each test builds its target screen from it. The
 * page string is spliced in right after totalCount, so it also carries the rest of that answer.
 */
package com.synonor.vlog

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.video.FullVideoActivity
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
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.Documents
import testsupport.Account
import testsupport.MineTab
import testsupport.Opened
import testsupport.Served.ok
import testsupport.Views
import testsupport.Waits
import java.time.Duration

/** The Mine tab's highlight videos card: more opens my highlight videos, a video plays full screen, the empty card opens the templates. */
@RunWith(RobolectricTestRunner::class)
class MineTabVlogEntriesTest {
    private val videosPath = "/changzheng-content-center-api/api/video/wonderful"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        app = Account.prepare(",\"accountNick\":\"跑者小林\"")
        MineTab.answer(documents)
        // The card is only waited for after this count request has been seen, so the tab has
        // loaded its sport data before the switch.
        documents.put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/count", ok("{\"withData\":1,\"mainCount\":3," +
            "\"mainTotalDistance\":\"21.10\",\"mainTotalCalories\":\"1500\",\"totalTimeFormat\":\"2小时\"}"))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    /**
     * The server lists the highlight videos and answers the vlog page at the path (its totalCount on); the Mine tab's
     * sport totals, down to the highlight videos card, whose first tile is tapped.
     */
    private fun tapFirstVideo(videos: String, path: String, page: String): Pair<MainActivity, View> {
        documents.put("GET", videosPath, ok(videos))
        documents.put("POST", "/changzheng-content-center-api/api/vlog/$path",
            ok("{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":$page}"))
        val main = MineTab.open(app, 3)
        val list = main.findViewById<RecyclerView>(R.id.rvLayout)
        Waits.ticking({ StubServer.requests().any { it.path.endsWith("/sport/data/user/count") } }, 10_000, 20)
        // The third child of the tab strip is tapped; the card is looked for only after this
        // switch.
        MineTab.tabs(main).getChildAt(2).performClick()
        // The card is expected as the fourth row with view type 13, and both the count and the
        // type are checked before tapping inside it.
        Waits.ticking({ list.adapter!!.itemCount == 4 && list.adapter!!.getItemViewType(3) == 13 }, 10_000, 20)
        // A 6000 high layout puts all four rows on screen, so position 3 has a view holder.
        Views.layout(list, 6000)
        val card = list.findViewHolderForAdapterPosition(3)!!.itemView
        // Drained before the tap, so intents started while opening the main screen are not taken
        // for the one the tap starts.
        Opened.drain(app, main)
        val videos = card.findViewById<RecyclerView>(R.id.rvMomentVideo)
        Views.layout(videos)
        // The click goes to rivImg inside the first tile, not to the tile view itself.
        videos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rivImg).performClick()
        return main to card
    }

    @Test
    fun moreOpensMyHighlightVideosAndAVideoPlaysFullScreen() {
        // The card gets w1 from the highlight list, and the screen opened by more gets a two-video
        // page, w1 and w2.
        val (main, card) = tapFirstVideo("[{\"id\":\"w1\",\"videoUrl\":\"/p/vlog/w1.mp4\",\"videoPosterUrl\":\"/p/vlog/w1.jpg\"}]",
            "video/list", "2,\"results\":[{\"id\":\"w1\",\"videoUrl\":\"a.mp4\"},{\"id\":\"w2\",\"videoUrl\":\"b.mp4\"}]")
        val play = next(main)
        assertEquals(FullVideoActivity::class.java.name, play.component?.className)
        // The card's relative /p/vlog/w1.mp4 reaches the player as a full address with the host in
        // front.
        assertEquals("https://video.race-platform.example/p/vlog/w1.mp4", play.getStringExtra("EXTRA_VIDEO_URL"))

        // Moves both the real clock and the main looper 600 ms on between the video tap and the
        // more tap.
        pause()
        card.findViewById<View>(R.id.tvMoreBtn).performClick()
        val mine = Opened.build(next(main), VlogVideoListActivity::class.java)
        Waits.ticking({ mine.videoListFragment.adapter?.data?.size == 2 }, 10_000, 50)
        // w2 is not in the card's list, so finding it second shows the screen loaded its own page.
        assertEquals("w2", mine.videoListFragment.adapter.data[1].id)
    }

    @Test
    fun withoutHighlightVideosTheEmptyCardOpensTheTemplates() {
        // An empty highlight list gives the empty card, whose tile opens the template list. The
        // template has one video param, so it reads 1张照片/视频.
        val (main, _) = tapFirstVideo("[]", "template/list",
            "1,\"results\":[{\"id\":\"t3\",\"title\":\"周末长距离\",\"params\":[{\"type\":\"video\"}]}]")
        val templates = Opened.build(next(main), TemplateListActivity::class.java)
        val shown = Waits.forText(templates.window.decorView, "周末长距离", 5000)
        assertTrue(shown.toString(), shown.contains("1张照片/视频"))
    }

    /**
     * Up to 50 rounds: runs the looper 300 ms ahead, then takes a started intent from the activity
     * first and from the application second. An intent without a component is consumed but does
     * not end the loop, so only an explicit start is returned.
     */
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

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
