/*
 * Drives the template vlog flow as far as its preview screen and checks what the save button there
 * does, once with a video the server can send and once without. setUp registers the template and
 * the compose task, then writes the video bytes to the file the stub server answers the download
 * from. makeVlog picks one clip, commits it and builds the preview activity from the intent the
 * picker produced. Each test taps save, then alternates real sleeps with main-looper idling,
 * because the outcome shows only after both real time and posted main-thread work have run.
 */
package com.synonor.vlog

import android.Manifest
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.synonor.vlog.activity.VlogPreviewActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
import java.io.ByteArrayOutputStream
import java.io.File

/** A vlog made from a template is saved: the composed video is downloaded into the gallery and the button says so; a failed download saves nothing. */
@RunWith(RobolectricTestRunner::class)
class VlogSaveTest {
    /**
     * Holds the responses that Vlogs.templates and Vlogs.task register; tearDown drops them so
     * they cannot answer requests in later tests.
     */
    private val documents = Documents()
    private lateinit var download: File

    @Before
    fun setUp() {
        Vlogs.prepare()
        Vlogs.templates(documents, "{\"id\":\"t8\",\"title\":\"湖边晨跑\",\"params\":[{\"type\":\"video\"},{\"type\":\"text\"}]}")
        Vlogs.task(documents, "task8", "k8")
        // The stub server answers from a directory laid out as method then path, so this file is
        // what the request for /vlog/task8.mp4 gets. The second test deletes it first, so that
        // request finds nothing.
        download = File(StubServer.dir(), "GET/vlog/task8.mp4").apply {
            parentFile!!.mkdirs()
            writeBytes(video)
        }
    }

    @After
    fun tearDown() {
        documents.cleanUp()
        download.delete()
    }

    @Test
    fun aComposedVlogIsSavedToTheGallery() {
        val preview = makeVlog()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val resolver = shadowOf(preview.contentResolver)
        val gallery = ByteArrayOutputStream()
        // The first insert into the external video table is expected to return this uri.
        // Registering it routes the bytes the app writes there into gallery, where they can be
        // compared with video.
        resolver.registerOutputStream(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString() + "/1"), gallery)

        preview.findViewById<View>(R.id.click_save).performClick()
        val label = preview.findViewById<TextView>(R.id.tv_save)
        // Polls at most 100 times, 100 ms apart, for about 10 s in all. It breaks as soon as the
        // label flips, and the assertion after the loop reports the last text if it never does.
        for (i in 0 until 100) {
            if (label.text.toString() == "已保存") break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("已保存", label.text.toString())
        assertEquals("保存视频成功", ShadowToast.getTextOfLatestToast())
        assertArrayEquals(video, gallery.toByteArray())
        // Checks the last insert, because that is the row the save created; the display name check
        // needs only its fixed prefix.
        val values = resolver.insertStatements.last().contentValues
        assertEquals("video/mp4", values.getAsString(MediaStore.Video.Media.MIME_TYPE))
        assertEquals(true, values.getAsString(MediaStore.Video.Media.DISPLAY_NAME).startsWith("szxd_vlog"))
        assertEquals(true, StubServer.requests().any { it.path == "/vlog/task8.mp4" })
    }

    @Test
    fun aVideoThatCannotBeDownloadedIsNotSaved() {
        // With the served file gone, the download request gets no video, which is the failure path
        // under test.
        download.delete()
        val preview = makeVlog()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val label = preview.findViewById<TextView>(R.id.tv_save)
        // Captured before the tap, so the test can show that a failed save leaves the label
        // exactly as it was.
        val before = label.text.toString()

        preview.findViewById<View>(R.id.click_save).performClick()
        for (i in 0 until 100) {
            if (ShadowToast.getTextOfLatestToast() == "保存视频失败") break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("保存视频失败", ShadowToast.getTextOfLatestToast())
        assertEquals(before, label.text.toString())
        assertEquals(true, shadowOf(preview.contentResolver).insertStatements.isEmpty())
    }

    /** Template list, its detail, one clip picked, composed: the preview the app opens. */
    private fun makeVlog(): VlogPreviewActivity {
        val pick = Vlogs.pick(Vlogs.detail("湖边晨跑"))

        // A real file in the cache directory, because composing reads the picked clip. The 5000 is
        // its duration in ms, long enough for the template's video slot.
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "lake.mp4").apply { writeBytes(ByteArray(16)) }
        pick.onFoldersLoaded(listOf(Vlogs.folder(Vlogs.media(clip.path, 5000))))
        ShadowLooper.idleMainLooper()
        click(pick.findViewById(R.id.rv_pick), 0)
        pick.findViewById<View>(R.id.tv_commit).performClick()

        val intent = Vlogs.composed(pick)
        // Fails here with the class name if composing produced no intent or the wrong screen,
        // instead of failing later inside buildActivity.
        assertEquals(VlogPreviewActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(VlogPreviewActivity::class.java, intent).setup().get()
    }

    private companion object {
        /**
         * Bytes cycle 0 to 250, so index 251 is 0 again. This uneven pattern makes
         * assertArrayEquals catch a truncated or shifted copy, which an all-zero array would not.
         */
        val video = ByteArray(3000) { (it % 251).toByte() }
    }
}
