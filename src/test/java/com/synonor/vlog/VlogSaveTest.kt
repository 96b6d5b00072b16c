package com.synonor.vlog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.init.AppConfig
import app.init.HttpProxy
import app.util.AppContext
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.synonor.vlog.activity.TemplateDetailActivity
import com.synonor.vlog.activity.TemplateListActivity
import com.synonor.vlog.activity.VlogPreviewActivity
import com.synonor.vlog.activity.VlogSourcePickActivity
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.RouterContext
import java.io.ByteArrayOutputStream
import java.io.File

/** A vlog made from a template is saved: the composed video is downloaded into the gallery and the button says so; a failed download saves nothing. */
@RunWith(RobolectricTestRunner::class)
class VlogSaveTest {
    private val ok = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":"
    private val api = "/changzheng-content-center-api/api/vlog"
    private val put = ArrayList<File>()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        val app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        AppContext.init(app)
        AppConfig.init(app, "prod", "1002", object : HttpProxy {
            override fun shouldRetry(e: Exception?): Boolean = false
            override fun getClient(): OkHttpClient? = null
        })
        put += StubServer.put(
            "POST", "$api/template/list",
            ok + "{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":1,\"results\":[" +
                "{\"id\":\"t8\",\"title\":\"湖边晨跑\",\"params\":[{\"type\":\"video\"},{\"type\":\"text\"}]}]}}"
        )
        put += StubServer.put("POST", "$api/task/submit", ok + "\"task8\"}")
        put += StubServer.put("POST", "$api/task/query", ok + "[{\"taskStatus\":0,\"url\":\"https://cdn.example/vlog/task8.mp4\",\"videoKey\":\"k8\"}]}")
        put += File(StubServer.dir(), "GET/vlog/task8.mp4").apply {
            parentFile!!.mkdirs()
            writeBytes(video)
        }
    }

    @After
    fun tearDown() {
        put.forEach { it.delete() }
    }

    @Test
    fun aComposedVlogIsSavedToTheGallery() {
        val preview = makeVlog()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val resolver = shadowOf(preview.contentResolver)
        val gallery = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString() + "/1"), gallery)

        preview.findViewById<View>(R.id.click_save).performClick()
        val label = preview.findViewById<TextView>(R.id.tv_save)
        for (i in 0 until 100) {
            if (label.text.toString() == "已保存") break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("已保存", label.text.toString())
        assertEquals("保存视频成功", ShadowToast.getTextOfLatestToast())
        assertArrayEquals(video, gallery.toByteArray())
        val values = resolver.insertStatements.last().contentValues
        assertEquals("video/mp4", values.getAsString(MediaStore.Video.Media.MIME_TYPE))
        assertEquals(true, values.getAsString(MediaStore.Video.Media.DISPLAY_NAME).startsWith("szxd_vlog"))
        assertEquals(true, StubServer.requests().any { it.path == "/vlog/task8.mp4" })
    }

    @Test
    fun aVideoThatCannotBeDownloadedIsNotSaved() {
        put.last().delete()
        val preview = makeVlog()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val label = preview.findViewById<TextView>(R.id.tv_save)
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
        val list = Robolectric.buildActivity(TemplateListActivity::class.java).setup().get()
        waitFor(list, "湖边晨跑")
        click(findList(list.window.decorView)!!, 0)
        val detail = next(TemplateDetailActivity::class.java, list)
        waitFor(detail, "湖边晨跑")
        detail.findViewById<View>(R.id.tv_pick).performClick()
        val pick = next(VlogSourcePickActivity::class.java, detail)

        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "lake.mp4").apply { writeBytes(ByteArray(16)) }
        val folder = LocalMediaFolder()
        folder.folderName = "相机"
        folder.data = arrayListOf(LocalMedia().apply {
            path = clip.path
            realPath = clip.path
            mimeType = "video/mp4"
            duration = 5000
        })
        pick.onFoldersLoaded(listOf(folder))
        ShadowLooper.idleMainLooper()
        click(pick.findViewById(R.id.rv_pick), 0)
        pick.findViewById<View>(R.id.tv_commit).performClick()

        var intent: Intent? = null
        for (i in 0 until 100) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(pick).nextStartedActivity
            if (intent?.component != null) break
        }
        assertEquals(VlogPreviewActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(VlogPreviewActivity::class.java, intent).setup().get()
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun click(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1920))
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
        assertEquals(type.name, next?.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private fun waitFor(activity: Activity, text: String) {
        val shown = ArrayList<String>()
        for (i in 0 until 50) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
            shown.clear()
            collect(activity.window.decorView, shown)
            if (shown.contains(text)) return
        }
        throw AssertionError("$text not in $shown")
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private companion object {
        val video = ByteArray(3000) { (it % 251).toByte() }
    }
}
