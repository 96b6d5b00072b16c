/*
 * Checks that the settings' about page shows the app's version and that tapping the version asks
 * the server for an update. The stub answers that no update exists, and the test waits for the
 * matching toast.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.widget.TextView
import com.lanvonor.szxd.R
import com.synonor.utils.AppVersionUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Waits
import testsupport.Documents
import testsupport.Settings

/**
 * The settings' "about" page: the version, and tapping it checks for an update.
 */
@RunWith(RobolectricTestRunner::class)
class AboutUsJobsTest {
    /**
     * The version-check path; the tap must produce a request to it.
     */
    private val versionPath = "/changzheng-basic-center-api/api/app/version/check"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        // Prepares the settings screens and returns the application that `Settings.row` needs.
        app = Settings.prepare(documents)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun aboutShowsTheVersionAndTappingItSaysWhenItIsCurrent() {
        // The full response envelope is given here, not wrapped by `Served.ok`. With `isUpdate` 0
        // the page must report that the version is current.
        documents.put("GET", versionPath, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"isUpdate\":0}}")
        // Opens the about page by tapping the settings row `tvAbout` and expects it to be
        // `AboutUsActivity`.
        val about = Settings.row(app, R.id.tvAbout, AboutUsActivity::class.java)
        val version = about.findViewById<TextView>(R.id.tvVersionCode)
        assertEquals("版本号" + AppVersionUtils.getVersionName(), version.text.toString())

        // Clears earlier requests, so the check below finds the version request made by this tap.
        StubServer.clearRequests()
        version.performClick()
        // Polls every 100 ms, for up to 10 s, until the latest toast is the "already current"
        // text.
        Waits.ticking({ ShadowToast.getTextOfLatestToast() == "已是最新版本" }, 10_000, 100)
        assertTrue(StubServer.requests().any { it.path == versionPath })
    }
}
