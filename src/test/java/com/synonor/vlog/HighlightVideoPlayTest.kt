/*
 * Plays a highlight video from the vlog video list. setUp starts StubServer, clears earlier
 * requests, prepares routing, the app context and the network, and puts a one-item list answer. It
 * keeps the returned file so tearDown can delete it. The test waits for that item to reach the
 * adapter, lays out the list, taps the row and catches the started intent. It then builds the
 * full-screen player from that intent and expects it to reach the playing state with its back
 * button shown.
 */
package com.synonor.vlog

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.AppContext
import com.lanvonor.szxd.z_new_szxd.ui.video.FullVideoActivity
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.synonor.vlog.activity.VlogVideoListActivity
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
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.RouterContext
import testsupport.Views
import testsupport.AppStart

/** My highlight videos: tapping one plays it full screen. */
@RunWith(RobolectricTestRunner::class)
class HighlightVideoPlayTest {
    /**
     * Nullable because tearDown runs even if setUp fails before put returns; the safe call then
     * skips the delete.
     */
    private var videos: java.io.File? = null

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        val app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        AppContext.init(app)
        AppStart.network(app)
        videos = StubServer.put(
            "POST", "/changzheng-content-center-api/api/vlog/video/list",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":1,\"results\":[" +
                "{\"id\":\"v9\",\"videoUrl\":\"/p/vlog/v9.mp4\"}]}}"
        )
    }

    @After
    fun tearDown() {
        videos?.delete()
    }

    @Test
    fun aHighlightVideoPlaysFullScreen() {
        val list = Robolectric.buildActivity(VlogVideoListActivity::class.java).setup().get()
        val fragment = list.videoListFragment
        // Up to 50 rounds of 100 ms. The list arrives from the server off the main thread, so each
        // round sleeps and then runs the main looper, stopping once the single video is in the
        // adapter.
        for (i in 0 until 50) {
            if (fragment.adapter != null && fragment.adapter.data.size == 1) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        val rv: RecyclerView = fragment.recyclerView
        // Laid out 1920 high so the first row gets a view holder to click.
        Views.layout(rv, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        var next: Intent? = null
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            // Both the application and the list activity are checked, since either could be the
            // context that started the player.
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(list).nextStartedActivity
            if (next != null) break
            Thread.sleep(20)
        }
        assertNotNull("nothing started", next)
        assertEquals(FullVideoActivity::class.java.name, next!!.component?.className)
        // The list answer gave the relative /p/vlog/v9.mp4, and the started intent must carry the
        // full address with the host in front.
        assertEquals("https://video.race-platform.example/p/vlog/v9.mp4", next.getStringExtra("EXTRA_VIDEO_URL"))

        val video = Robolectric.buildActivity(FullVideoActivity::class.java, next).setup().get()
        val player = video.findViewById<StandardGSYVideoPlayer>(com.lanvonor.szxd.R.id.video_player)
        for (i in 0 until 50) {
            // Playback starts some time after setup, so the state is polled up to 50 times 50 ms,
            // about 2.5 s.
            if (player.currentState == GSYVideoView.CURRENT_STATE_PLAYING) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)
        assertEquals(View.VISIBLE, player.backButton.visibility)
    }
}
