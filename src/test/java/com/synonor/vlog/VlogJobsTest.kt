/*
 * Covers the vlog template list and the highlight video list. Vlogs.prepare readies the app before
 * each test, and documents holds the answers each test puts, cleaned up in tearDown. The template
 * tests check the shown template and that recreating the activity keeps one template fragment. The
 * list tests load videos, select and delete one, and check the delete request. They also check the
 * edit mode texts and colour, a real touch on the delete button on a tall screen, and the toast
 * when nothing is selected.
 */
package com.synonor.vlog

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.vlog.activity.TemplateListActivity
import com.synonor.vlog.activity.VlogVideoListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Documents
import testsupport.Served
import testsupport.Throttle
import testsupport.Views
import testsupport.Waits
import testsupport.Vlogs
import java.time.Duration

/** Vlog: the template list shows the server's templates; my highlight videos list, select and delete. */
@RunWith(RobolectricTestRunner::class)
class VlogJobsTest {
    private val documents = Documents()

    @Before
    fun setUp() {
        Vlogs.prepare()
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun templateListShowsTheServersTemplates() {
        // Three params, of which two are video. The card counts only those and shows 2张照片/视频.
        Vlogs.templates(documents, "{\"id\":\"t1\",\"title\":\"城市夜跑\",\"params\":[{\"type\":\"video\"},{\"type\":\"video\"},{\"type\":\"text\"}]}")
        val activity = Robolectric.buildActivity(TemplateListActivity::class.java).setup().get()
        val shown = Waits.forText(activity.window.decorView, "城市夜跑", 5000)
        assertTrue(shown.toString(), shown.contains("城市夜跑"))
        assertTrue(shown.toString(), shown.contains("2张照片/视频"))
    }

    @Test
    fun templateListTurnedKeepsOneList() {
        Vlogs.templates(documents, "{\"id\":\"t1\",\"title\":\"城市夜跑\",\"params\":[{\"type\":\"video\"}]}")
        val controller = Robolectric.buildActivity(TemplateListActivity::class.java).setup()
        // Recreating restores the activity's fragments; counting TemplateFragment instances
        // afterwards catches a second list added on top of the restored one.
        controller.recreate()
        val lists = controller.get().supportFragmentManager.fragments.filterIsInstance<app.vlog.ui.TemplateFragment>()
        assertEquals(1, lists.size)
    }

    @Test
    fun selectedHighlightVideoIsDeleted() {
        // Two videos, v1 and v2, so a delete of only the second can be told apart in the request
        // body.
        documents.put(
            "POST", "/changzheng-content-center-api/api/vlog/video/list",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":2,\"results\":[" +
                "{\"id\":\"v1\",\"videoUrl\":\"a.mp4\"},{\"id\":\"v2\",\"videoUrl\":\"b.mp4\"}]}}"
        )
        val activity = Robolectric.buildActivity(VlogVideoListActivity::class.java).setup().get()
        val fragment = activity.videoListFragment
        // Up to 50 rounds of 100 ms, sleeping and running the main looper until both videos are in
        // the adapter.
        for (i in 0 until 50) {
            if (fragment.adapter != null && fragment.adapter.data.size == 2) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(2, fragment.adapter.data.size)

        // The returned value must be true before any row is tapped, since the row tap below is
        // expected to select rather than open.
        assertTrue(fragment.toggleSelectionMode())
        // The RecyclerView is measured and laid out by hand at 1080 by 1920 so row 1 gets a view
        // holder.
        fragment.recyclerView.measure(0, 0)
        fragment.recyclerView.layout(0, 0, 1080, 1920)
        fragment.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The tapped second row is expected to hold selected 2.
        assertEquals(2, fragment.adapter.data[1].selected)

        fragment.deleteSelected()
        var sent: StubServer.Received? = null
        for (i in 0 until 50) {
            // Only the delete request is looked for, by path suffix, polling the same way as the
            // load above.
            sent = StubServer.requests().firstOrNull { it.path.endsWith("/api/vlog/video/delete") }
            if (sent != null) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        // The body must name v2 and leave out v1; it is also the failure message.
        assertTrue(sent!!.body, sent.body.contains("v2") && !sent.body.contains("v1"))
    }

    @Test
    fun editEntersEditMode() {
        val activity = Robolectric.buildActivity(VlogVideoListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val edit = Views.findText(activity.window.decorView, "编辑") as TextView
        edit.performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(activity.isFinishing)
        val shown = Views.shownTexts(activity.window.decorView)
        // Edit mode shows 删除 and 取消 and no longer shows 制作Vlog.
        assertTrue(shown.toString(), shown.contains("删除") && shown.contains("取消") && !shown.contains("制作Vlog"))
        // The 编辑 text itself turns to vlog_color_B5B7B8 while edit mode is on.
        assertEquals(activity.getColor(R.color.vlog_color_B5B7B8), edit.currentTextColor)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun deleteIsTappedOnTheWindowWithManyVideos() {
        // Eight generated items, v1 to v8, with URLs 1.mp4 to 8.mp4.
        documents.put("POST", Vlogs.API + "/video/list", Served.ok("{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":8,\"results\":[" +
            (1..8).joinToString(",") { "{\"id\":\"v$it\",\"videoUrl\":\"$it.mp4\"}" } + "]}"))
        // Reset right before the taps below, so no earlier click in the process is counted against
        // them.
        Throttle.reset()
        val activity = Robolectric.buildActivity(VlogVideoListActivity::class.java).setup().get()
        val fragment = activity.videoListFragment
        Waits.until({ fragment.adapter?.data?.size == 8 }, 5000)
        // The right text of the navigation bar enters selection, so the first row's tap afterwards
        // selects it.
        activity.navigationBar.rightTextView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fragment.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val delete = activity.binding.rtvDeleteBtn
        val at = Rect()
        // The button must be fully visible: getGlobalVisibleRect returns false when none of it is
        // on screen, and a clipped rect is shorter than the view.
        assertTrue("删除 is off the window", delete.getGlobalVisibleRect(at) && at.height() >= delete.height)
        val root = activity.window.decorView
        // Real down and up events at the rect's centre go through the decor view, so the touch
        // reaches whatever view is on top there, which performClick would skip.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0))
        ShadowLooper.idleMainLooper()
        // The dialog fragment appearing shows that the touch reached the delete button.
        assertTrue(activity.supportFragmentManager.fragments.any { it is ImageHeaderDialogFragment })
    }

    @Test
    fun deleteWithNothingSelectedAsksForASelection() {
        val activity = Robolectric.buildActivity(VlogVideoListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Called right after opening, with no list answer put and nothing selected.
        activity.videoListFragment.deleteSelected()
        assertEquals("请选择要删除的视频", ShadowToast.getTextOfLatestToast())
        // Besides the toast, no delete request may go out.
        assertTrue(StubServer.requests().none { it.path.endsWith("/api/vlog/video/delete") })
    }
}
