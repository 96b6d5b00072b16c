package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lanvonor.szxd.R
import com.synonor.router.navigator.Router
import com.synonor.utils.AppVersionUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.RouterContext
import testsupport.Waits
import testsupport.Documents
import testsupport.AppStart
import java.time.Duration

/**
 * The settings' "about" page: the version, and tapping it checks for an update.
 */
@RunWith(RobolectricTestRunner::class)
class AboutUsJobsTest {
    private val versionPath = "/changzheng-basic-center-api/api/app/version/check"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        documents.put("GET", "/changzheng-user-center-api/api/account/accountAuthDetail",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"realNameState\":false}}")
        AppStart.signIn()
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun openSettings(): SettingActivity {
        Router.startFromContext(app, "/szxd/setting")
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("the route started nothing", intent)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    @Test
    fun aboutShowsTheVersionAndTappingItSaysWhenItIsCurrent() {
        documents.put("GET", versionPath, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"isUpdate\":0}}")
        val settings = openSettings()
        settings.findViewById<View>(R.id.tvAbout).performClick()
        val about = open(settings, AboutUsActivity::class.java)
        val version = about.findViewById<TextView>(R.id.tvVersionCode)
        assertEquals("版本号" + AppVersionUtils.getVersionName(), version.text.toString())

        StubServer.clearRequests()
        version.performClick()
        Waits.ticking({ ShadowToast.getTextOfLatestToast() == "已是最新版本" }, 10_000, 100)
        assertTrue(StubServer.requests().any { it.path == versionPath })
    }

    private fun started(from: Activity): Intent {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertNotNull("nothing started", intent)
        return intent!!
    }

    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        val intent = started(from)
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
