package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.util.AppContext
import com.google.gson.Gson
import com.lanvonor.szxd.R
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.router.model.login.LongMarchUserBean
import org.junit.Assert.assertEquals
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
import java.io.File
import testsupport.Waits
import testsupport.AppStart

/**
 * Sport log upload: a picked .tcx file goes to the server and the screen moves to its result step.
 */
@RunWith(RobolectricTestRunner::class)
class UploadSportDataActivityTest {
    private val importPath = "/changzheng-sport-proxy-api/api/sport/record/import"
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        RatioBitmapGenerator.instance.generateAll(app, R.drawable.icon_default_bg, 900)
        AppStart.network(app)
        LoginManager.saveUser(Gson().fromJson("{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\"}}",
            LongMarchUserBean::class.java))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Opens the screen, taps the button and answers the file picker with a file of that name. */
    private fun pick(name: String, content: String): UploadSportDataActivity {
        val activity = Robolectric.buildActivity(UploadSportDataActivity::class.java).setup().get()
        assertEquals("选择文件", button(activity).text.toString())
        button(activity).performClick()
        ShadowLooper.idleMainLooper()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val file = File(File(app.filesDir, "picked").apply { mkdirs() }, name)
        file.writeText(content)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return activity
    }

    private fun button(activity: Activity) = activity.findViewById<TextView>(R.id.rtvActionBtn)

    @Test
    fun pickedTcxFileIsUploadedAndTheSuccessStepShown() {
        val activity = pick("morning.tcx", "<TrainingCenterDatabase>lap-42</TrainingCenterDatabase>")
        Waits.until({ button(activity).text.toString() == "上传更多文件" }, 10_000)

        val sent = StubServer.requests().first { it.path == importPath && it.body.contains("lap-42") }
        assertEquals("POST", sent.method)
        assertTrue(sent.body, sent.body.contains("filename=\"morning.tcx\"") && sent.body.contains("lap-42"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvMsgTip).visibility)
    }

    @Test
    fun fileOfAnotherKindIsNotSentAndTheFailureStepShown() {
        val activity = pick("notes.txt", "not a run")
        ShadowLooper.idleMainLooper()

        assertEquals("重新选择文件", button(activity).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rclUploadResult).visibility)
        assertTrue(StubServer.requests().none { it.path == importPath })
    }
}
