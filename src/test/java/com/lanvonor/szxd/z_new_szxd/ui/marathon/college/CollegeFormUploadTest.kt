/*
 * Covers a college sign-up whose stamped registration form is still awaited: setUp stubs course 22
 * and a registration query with status 9, so applying to that course lands on the form upload
 * screen. One test answers the album launch with a result holding a cached picture, waits for the
 * upload, then confirms the commit and checks that the commit body carries the uploaded URL and
 * sign-up id 80. The other serves a PDF from the stub server's directory and waits for the
 * template download to land in the external cache, deleting the served file afterwards.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.lanvonor.szxd.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.College
import testsupport.Documents
import testsupport.Marathon
import testsupport.OpenedScreens.next
import testsupport.Waits
import java.io.File

/** Marathon college: a sign-up waiting for its stamped form downloads the form, uploads the stamped picture from the album and commits it. */
@RunWith(RobolectricTestRunner::class)
class CollegeFormUploadTest {
    private val ok = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":"
    private val documents = Documents()

    @Before
    fun setUp() {
        Marathon.prepare()
        // DoubleUtils ignores taps that come too soon after the last one; setting its static
        // lastClickTime a minute in the past through reflection makes each test's first tap count.
        val last = DoubleUtils::class.java.getDeclaredField("lastClickTime")
        last.isAccessible = true
        last.setLong(null, -60_000L)
        // Registers course 22 with its title and HTML detail in this test's documents, so it
        // appears in the course list.
        College.course(documents, 22, "丈量员培训", "<p>两天课程</p>")
        documents.put("POST", "/changzheng-registration-center-api/api/college/registration/query",
            ok + "{\"id\":80,\"courseId\":22,\"name\":\"韩梅梅\",\"status\":9}}")
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun theStampedFormIsUploadedAndCommitted() {
        documents.put("POST", "/changzheng-user-center-api/api/base/uploadImage", ok + "{\"url\":\"https://cdn.example/form80.jpg\"}}")
        documents.put("POST", "/changzheng-registration-center-api/api/college/registration/commit",
            ok + "{\"id\":80,\"courseId\":22,\"status\":0}}")
        val upload = openUpload()

        upload.findViewById<View>(R.id.linearLayout).performClick()
        // Runs pending main-looper work so the album launch is recorded before it is read.
        ShadowLooper.idleMainLooper()
        // The album is started for a result; its intent is kept so receiveResult can route the
        // chosen media back to the same request.
        val album = shadowOf(upload).nextStartedActivityForResult
        assertNotNull("the album was not opened", album)
        // Also takes the album launch off the application's queue, so next later finds the status
        // screen rather than the album.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // A real 64-byte file in the cache, so the upload has bytes to send.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "form80.jpg").apply { writeBytes(ByteArray(64) { 7 }) }
        val chosen = arrayListOf(LocalMedia().apply {
            path = picture.path
            realPath = picture.path
        })
        // putIntentResult packs the chosen media the way the picker returns them to the calling
        // screen.
        shadowOf(upload).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen))
        val prompt = upload.findViewById<TextView>(R.id.tvPrompt)
        // The prompt switching to its re-upload wording marks that the upload finished.
        Waits.until({ prompt.text.toString() == "重新上传已盖章表格图片" }, 10_000)
        assertEquals("上传图片成功", ShadowToast.getTextOfLatestToast())
        assertTrue(StubServer.requests().any { it.path.endsWith("/api/base/uploadImage") })

        upload.findViewById<View>(R.id.tvCommit).performClick()
        // Commit first asks for confirmation in a dialog; its tvNext button confirms.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvNext).performClick()
        val status = next(RegistrationStatusActivity::class.java, upload)
        assertEquals("报名申请已提交，请耐心等待审核", status.findViewById<TextView>(R.id.tvStatus).text.toString())
        val sent = StubServer.requests().first { it.path.endsWith("/api/college/registration/commit") }
        assertTrue(sent.body, sent.body.contains("https://cdn.example/form80.jpg") && sent.body.contains("\"id\":80"))
    }

    @Test
    fun theFormTemplateIsDownloaded() {
        // Overrides the query from setUp with a sign-up that also carries the template's URL.
        documents.put("POST", "/changzheng-registration-center-api/api/college/registration/query",
            ok + "{\"id\":80,\"courseId\":22,\"status\":9,\"initPdfRegisterTableUrl\":\"https://cdn.example/forms/college80.pdf\"}}")
        val pdf = "%PDF-1.4 college form".toByteArray()
        // The stub server answers GET requests from files under its directory, so this file serves
        // the path /forms/college80.pdf asserted below.
        val served = File(StubServer.dir(), "GET/forms/college80.pdf").apply {
            parentFile!!.mkdirs()
            writeBytes(pdf)
        }
        try {
            val upload = openUpload()
            // The permission is granted before the tap so the download is not held back waiting
            // for it.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            upload.findViewById<View>(R.id.tvDownLoadTemplate).performClick()
            val saved = File(upload.externalCacheDir, "pdf/registration_form.pdf")
            // Polls every 50 ms, for up to ten seconds, until the saved bytes equal the served
            // ones.
            Waits.ticking({ saved.exists() && saved.readBytes().contentEquals(pdf) }, 10_000, 50)
            assertTrue(StubServer.requests().any { it.path == "/forms/college80.pdf" })
        } finally {
            // Deleted in finally, so other tests never get this file even when the wait fails.
            served.delete()
        }
    }

    /**
     * With the status 9 query from setUp, applying to the course opens the upload screen.
     */
    private fun openUpload() = next(RegistrationFormUpLoadActivity::class.java, College.apply("丈量员培训"))
}
