package com.synonor.vlog

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppContext
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.synonor.vlog.activity.TemplateDetailActivity
import com.synonor.vlog.activity.TemplateListActivity
import com.synonor.vlog.activity.VlogSourcePickActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.RouterContext
import testsupport.Waits
import testsupport.Views
import testsupport.AppStart

/** Vlog from a template: a template's detail, picking its clips (also from a clip's preview), upload and composing, the preview; a clip shorter than its slot is refused. */
@RunWith(RobolectricTestRunner::class)
class VlogTemplateFlowTest {
    private val ok = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":"
    private var templates: java.io.File? = null

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        val app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        AppContext.init(app)
        AppStart.network(app)
        templates = StubServer.put(
            "POST", "/changzheng-content-center-api/api/vlog/template/list",
            ok + "{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":1,\"results\":[" +
                "{\"id\":\"t7\",\"title\":\"山野越野\",\"description\":\"两段山路视频\",\"params\":[" +
                "{\"type\":\"video\",\"clipStart\":0,\"clipEnd\":2.5},{\"type\":\"video\"},{\"type\":\"text\"}]}]}}"
        )
    }

    @After
    fun tearDown() {
        templates?.delete()
    }

    private fun openPicker(): VlogSourcePickActivity {
        val list = Robolectric.buildActivity(TemplateListActivity::class.java).setup().get()
        assertTrue(Waits.forText(list.window.decorView, "山野越野", 5000).contains("山野越野"))
        click(findList(list.window.decorView)!!, 0)
        val detail = next(TemplateDetailActivity::class.java, list)
        val shown = Waits.forText(detail.window.decorView, "山野越野", 5000)
        assertTrue(shown.toString(), shown.contains("两段山路视频      "))

        detail.findViewById<View>(R.id.tv_pick).performClick()
        assertTrue(detail.isFinishing)
        return next(VlogSourcePickActivity::class.java, detail)
    }

    @Test
    fun templateDetailLeadsToPickingItsVideoClips() {
        val pick = openPicker()
        assertEquals("t7", pick.template?.id)
        val commit = pick.findViewById<TextView>(R.id.tv_commit)
        assertEquals("确认(0/2)", commit.text.toString())
        assertFalse(commit.isEnabled)

        pick.onFoldersLoaded(listOf(folder(media("/sdcard/DCIM/a.mp4", 5000), media("/sdcard/DCIM/b.mp4", 9000))))
        ShadowLooper.idleMainLooper()
        click(pick.findViewById(R.id.rv_pick), 0)
        click(pick.findViewById(R.id.rv_pick), 1)
        assertEquals("确认(2/2)", commit.text.toString())
        assertTrue(commit.isEnabled)
        assertEquals("/sdcard/DCIM/a.mp4", pick.templateSources[0].localMedia?.path)
    }

    @Test
    fun aClipAddedFromItsPreviewFillsASlot() {
        val pick = openPicker()
        pick.onFoldersLoaded(listOf(folder(media("/sdcard/DCIM/c.mp4", 6000))))
        ShadowLooper.idleMainLooper()
        val grid = pick.findViewById<RecyclerView>(R.id.rv_pick)
        Views.layout(grid, 1920)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_preview).performClick()
        ShadowLooper.idleMainLooper()

        val asked = shadowOf(pick).nextStartedActivityForResult
        assertEquals("com.synonor.vlog.activity.VlogSourcePreviewActivity", asked.intent.component?.className)
        assertEquals("/sdcard/DCIM/c.mp4", asked.intent.getStringExtra("EXTRA_SOURCE_PATH"))
        val preview = Robolectric.buildActivity(com.synonor.vlog.activity.VlogSourcePreviewActivity::class.java, asked.intent).setup().get()
        val add = preview.findViewById<View>(R.id.tv_add)
        assertTrue(add.isEnabled)
        add.performClick()
        assertTrue(preview.isFinishing)

        shadowOf(pick).receiveResult(asked.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals("确认(1/2)", pick.findViewById<TextView>(R.id.tv_commit).text.toString())
        assertEquals("/sdcard/DCIM/c.mp4", pick.templateSources[0].localMedia?.path)
    }

    @Test
    fun pickedClipsAreUploadedComposedAndPreviewed() {
        val api = "/changzheng-content-center-api/api/vlog/task"
        val done = listOf(
            StubServer.put("POST", "$api/submit", ok + "\"task9\"}"),
            StubServer.put("POST", "$api/query", ok + "[{\"taskStatus\":0,\"url\":\"https://cdn.example/vlog/task9.mp4\",\"videoKey\":\"k9\"}]}")
        )
        try {
            val pick = openPicker()
            val dir = RuntimeEnvironment.getApplication().cacheDir
            val a = java.io.File(dir, "a.mp4").apply { writeBytes(ByteArray(16)) }
            val b = java.io.File(dir, "b.mp4").apply { writeBytes(ByteArray(16)) }
            pick.onFoldersLoaded(listOf(folder(media(a.path, 5000), media(b.path, 9000))))
            ShadowLooper.idleMainLooper()
            click(pick.findViewById(R.id.rv_pick), 0)
            click(pick.findViewById(R.id.rv_pick), 1)
            pick.findViewById<View>(R.id.tv_commit).performClick()

            var preview: Intent? = null
            for (i in 0 until 100) {
                Thread.sleep(100)
                ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
                // The picker asks for storage permission first; that request is no screen of the app.
                preview = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(pick).nextStartedActivity
                if (preview?.component != null) break
            }
            assertNotNull(StubServer.requests().map { it.path }.toString(), preview)
            assertEquals("com.synonor.vlog.activity.VlogPreviewActivity", preview!!.component?.className)
            assertEquals("https://cdn.example/vlog/task9.mp4", preview.getStringExtra("EXTRA_VLOG_URL"))
            assertEquals(2, StubServer.requests().count { it.path.endsWith("/api/base/uploadFile") })
            val submitted = StubServer.requests().first { it.path.endsWith("$api/submit") }
            assertTrue(submitted.body, submitted.body.contains("\"t7\""))
            val polled = StubServer.requests().first { it.path.endsWith("$api/query") }
            assertTrue(polled.body, polled.body.contains("task9"))
        } finally {
            done.forEach { it.delete() }
        }
    }

    @Test
    fun aClipShorterThanItsSlotIsRefused() {
        val pick = openPicker()
        pick.onFoldersLoaded(listOf(folder(media("/sdcard/DCIM/short.mp4", 2000))))
        ShadowLooper.idleMainLooper()
        click(pick.findViewById(R.id.rv_pick), 0)
        assertEquals("请选择时长不低于2.5s的视频素材", ShadowToast.getTextOfLatestToast())
        assertEquals("确认(0/2)", pick.findViewById<TextView>(R.id.tv_commit).text.toString())
    }

    private fun media(path: String, duration: Long): LocalMedia {
        val media = LocalMedia()
        media.path = path
        media.realPath = path
        media.mimeType = "video/mp4"
        media.duration = duration
        return media
    }

    private fun folder(vararg medias: LocalMedia): LocalMediaFolder {
        val folder = LocalMediaFolder()
        folder.folderName = "相机"
        folder.data = ArrayList(medias.toList())
        return folder
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun click(list: RecyclerView, position: Int) {
        Views.layout(list)
        val holder = list.findViewHolderForAdapterPosition(position)
        assertNotNull("no item $position", holder)
        holder!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun <T : Activity> next(type: Class<T>, from: Activity): T {
        var next: Intent? = null
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(from).nextStartedActivity
            if (next != null) break
            Thread.sleep(20)
        }
        assertNotNull("nothing started", next)
        assertEquals(type.name, next!!.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }
}
