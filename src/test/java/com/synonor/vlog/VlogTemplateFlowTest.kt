/*
 * Covers the picking screen of a template vlog from start to finish. The template t7 has two video
 * params and one text param, so the picker counts two slots, and the first slot demands a clip of
 * at least 2.5 s. openPicker opens the detail screen, checks it shows the description and returns
 * the picker. The tests feed the picker a folder of media through onFoldersLoaded and idle the
 * looper so the grid binds. They then tap grid cells or the commit button and read the commit
 * label, the filled templateSources and the requests the stub server logged.
 */
package com.synonor.vlog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import testsupport.Documents
import testsupport.OpenedScreens.click
import testsupport.Vlogs
import testsupport.Vlogs.folder
import testsupport.Vlogs.media
import testsupport.Views

/** Vlog from a template: a template's detail, picking its clips (also from a clip's preview), upload and composing, the preview; a clip shorter than its slot is refused. */
@RunWith(RobolectricTestRunner::class)
class VlogTemplateFlowTest {
    private val documents = Documents()

    @Before
    fun setUp() {
        Vlogs.prepare()
        // Only the two video params become slots: three params, two of type video, so the commit
        // label starts at (0/2). clipStart 0 and clipEnd 2.5 set the first slot's minimum length,
        // which aClipShorterThanItsSlotIsRefused relies on.
        Vlogs.templates(documents, "{\"id\":\"t7\",\"title\":\"山野越野\",\"description\":\"两段山路视频\",\"params\":[" +
            "{\"type\":\"video\",\"clipStart\":0,\"clipEnd\":2.5},{\"type\":\"video\"},{\"type\":\"text\"}]}")
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun openPicker(): VlogSourcePickActivity {
        val detail = Vlogs.detail("山野越野")
        val shown = Views.shownTexts(detail.window.decorView)
        // The match is exact, trailing spaces included; the message prints every shown text when
        // it fails.
        assertTrue(shown.toString(), shown.contains("两段山路视频      "))
        return Vlogs.pick(detail)
    }

    @Test
    fun templateDetailLeadsToPickingItsVideoClips() {
        val pick = openPicker()
        assertEquals("t7", pick.template?.id)
        val commit = pick.findViewById<TextView>(R.id.tv_commit)
        assertEquals("确认(0/2)", commit.text.toString())
        // Stays disabled until every video slot is filled, and turns enabled at (2/2) below.
        assertFalse(commit.isEnabled)

        // The second argument to media is the duration in ms. Both clips reach 2.5 s, so each tap
        // fills the next free slot in order: a.mp4 goes to slot 0.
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
        // Lays the grid out at a height of 1920 so it creates view holders; before layout
        // findViewHolderForAdapterPosition returns null.
        Views.layout(grid, 1920)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_preview).performClick()
        ShadowLooper.idleMainLooper()

        // The preview icon starts the preview screen for a result instead of filling a slot
        // directly, so the test plays that screen itself and passes its answer back.
        val asked = shadowOf(pick).nextStartedActivityForResult
        assertEquals("com.synonor.vlog.activity.VlogSourcePreviewActivity", asked.intent.component?.className)
        assertEquals("/sdcard/DCIM/c.mp4", asked.intent.getStringExtra("EXTRA_SOURCE_PATH"))
        val preview = Robolectric.buildActivity(com.synonor.vlog.activity.VlogSourcePreviewActivity::class.java, asked.intent).setup().get()
        val add = preview.findViewById<View>(R.id.tv_add)
        assertTrue(add.isEnabled)
        add.performClick()
        assertTrue(preview.isFinishing)

        // Stands in for onActivityResult: the picker receives the preview's result code and
        // intent, and the clip takes the first free slot, giving (1/2).
        shadowOf(pick).receiveResult(asked.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals("确认(1/2)", pick.findViewById<TextView>(R.id.tv_commit).text.toString())
        assertEquals("/sdcard/DCIM/c.mp4", pick.templateSources[0].localMedia?.path)
    }

    @Test
    fun pickedClipsAreUploadedComposedAndPreviewed() {
        // Composing posts to paths ending in this prefix plus /submit and /query; the assertions
        // below match on that suffix.
        val api = Vlogs.API + "/task"
        Vlogs.task(documents, "task9", "k9")
        val pick = openPicker()
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // Real files, because these clips are uploaded; the grid tests can use paths that do not
        // exist.
        val a = java.io.File(dir, "a.mp4").apply { writeBytes(ByteArray(16)) }
        val b = java.io.File(dir, "b.mp4").apply { writeBytes(ByteArray(16)) }
        pick.onFoldersLoaded(listOf(folder(media(a.path, 5000), media(b.path, 9000))))
        ShadowLooper.idleMainLooper()
        click(pick.findViewById(R.id.rv_pick), 0)
        click(pick.findViewById(R.id.rv_pick), 1)
        pick.findViewById<View>(R.id.tv_commit).performClick()

        val preview = Vlogs.composed(pick)
        assertNotNull(StubServer.requests().map { it.path }.toString(), preview)
        assertEquals("com.synonor.vlog.activity.VlogPreviewActivity", preview!!.component?.className)
        assertEquals("https://cdn.example/vlog/task9.mp4", preview.getStringExtra("EXTRA_VLOG_URL"))
        // One upload per picked clip. The submit body carries the template id as a JSON string,
        // and the query body carries the task id that Vlogs.task registered.
        assertEquals(2, StubServer.requests().count { it.path.endsWith("/api/base/uploadFile") })
        val submitted = StubServer.requests().first { it.path.endsWith("$api/submit") }
        assertTrue(submitted.body, submitted.body.contains("\"t7\""))
        val polled = StubServer.requests().first { it.path.endsWith("$api/query") }
        assertTrue(polled.body, polled.body.contains("task9"))
    }

    @Test
    fun aClipShorterThanItsSlotIsRefused() {
        val pick = openPicker()
        // 2000 ms is below the first slot's 2.5 s, so the tap is refused with a toast and no slot
        // is filled.
        pick.onFoldersLoaded(listOf(folder(media("/sdcard/DCIM/short.mp4", 2000))))
        ShadowLooper.idleMainLooper()
        click(pick.findViewById(R.id.rv_pick), 0)
        assertEquals("请选择时长不低于2.5s的视频素材", ShadowToast.getTextOfLatestToast())
        assertEquals("确认(0/2)", pick.findViewById<TextView>(R.id.tv_commit).text.toString())
    }
}
