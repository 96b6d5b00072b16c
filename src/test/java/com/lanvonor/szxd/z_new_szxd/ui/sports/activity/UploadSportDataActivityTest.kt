/*
 * Robolectric tests for UploadSportDataActivity that answer its file picker with a named file.
 * They then check the button text, which marks the step the screen is on, and what StubServer
 * received. setUp signs in and grants storage read and write before any activity exists, so the
 * picker path is not held up by a permission request. pick asserts the starting label before
 * picking, so every test begins from the first step.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import com.lanvonor.szxd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.SportRecords
import testsupport.StandInScreens
import testsupport.Waits
import testsupport.AppStart

/**
 * Sport log upload: a picked .tcx file goes to the server and the screen moves to its result step.
 */
@RunWith(RobolectricTestRunner::class)
class UploadSportDataActivityTest {
    /**
     * Import endpoint. Both tests match StubServer's recorded paths against it.
     */
    private val importPath = "/changzheng-sport-proxy-api/api/sport/record/import"
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = StandInScreens.prepareWithCovers()
        AppStart.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Opens the screen, taps the button and answers the file picker with a file of that name. */
    private fun pick(name: String, content: String): UploadSportDataActivity {
        val activity = Robolectric.buildActivity(UploadSportDataActivity::class.java).setup().get()
        assertEquals("选择文件", button(activity).text.toString())
        SportRecords.pickLog(activity, button(activity), name, content)
        return activity
    }

    private fun button(activity: Activity) = activity.findViewById<TextView>(R.id.rtvActionBtn)

    @Test
    fun pickedTcxFileIsUploadedAndTheSuccessStepShown() {
        val activity = pick("morning.tcx", "<TrainingCenterDatabase>lap-42</TrainingCenterDatabase>")
        // The success label appears only after the upload has been answered, so the test waits for
        // it, with 10_000 ms as the limit, before it reads the requests.
        Waits.until({ button(activity).text.toString() == "上传更多文件" }, 10_000)

        // first throws if no import request carries the file's lap-42 content, which fails the
        // test.
        val sent = StubServer.requests().first { it.path == importPath && it.body.contains("lap-42") }
        assertEquals("POST", sent.method)
        // The multipart body must carry the picked name as its filename together with the file
        // content. The body itself is the failure message.
        assertTrue(sent.body, sent.body.contains("filename=\"morning.tcx\"") && sent.body.contains("lap-42"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvMsgTip).visibility)
    }

    @Test
    fun fileOfAnotherKindIsNotSentAndTheFailureStepShown() {
        val activity = pick("notes.txt", "not a run")
        // No request is expected here, so draining the main looper is enough; there is no label to
        // wait for.
        ShadowLooper.idleMainLooper()

        assertEquals("重新选择文件", button(activity).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rclUploadResult).visibility)
        // none over the import path shows that the .txt file never reached the server.
        assertTrue(StubServer.requests().none { it.path == importPath })
    }
}
