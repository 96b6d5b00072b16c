/*
 * Tests the companion-app screen reached from the authenticated races list. The router opens the
 * list from the app's link, and tapping the list's image opens the companion screen. Without the
 * companion package, the button reads as a download and sends a view intent to a store page. With
 * the package installed on the shadow package manager and a launcher activity able to resolve, the
 * button reads as open and starts that package. The installed case removes the package in a
 * finally block, so the installed state does not outlast that test.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.widget.TextView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity.PublicMatchListActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity.TelvaLioDownLoadActivity
import marathon.nav.MarathonRouter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Marathon
import testsupport.OpenedScreens.intent as nextIntent
import testsupport.OpenedScreens.next

/** Authenticated matches: the co-organised races banner leads to the companion app, to its store page while it is not installed. */
@RunWith(RobolectricTestRunner::class)
class CompanionAppJobTest {

    @Before
    fun setUp() {
        Marathon.prepare()
    }

    private fun openCompanionScreen(): TelvaLioDownLoadActivity {
        MarathonRouter.getInstance().handleUri(Uri.parse("szxdapp://marathon/authentication_race"))
        val list = next(PublicMatchListActivity::class.java, null)
        // The list screen's image is the entry that leads to the companion screen.
        list.findViewById<android.view.View>(R.id.image).performClick()
        return next(TelvaLioDownLoadActivity::class.java, list)
    }

    @Test
    fun withoutTheCompanionAppTheButtonOpensItsStorePage() {
        val screen = openCompanionScreen()
        val button = screen.findViewById<TextView>(R.id.tv_download)
        assertEquals("点击下载田橙APP", button.text.toString())
        button.performClick()
        val store = nextIntent(screen)
        assertEquals(Intent.ACTION_VIEW, store.action)
        // A market: URI, so the view intent goes to a store app rather than a browser.
        assertEquals("market://details?id=com.selneren.telvalio", store.dataString)
    }

    @Test
    fun anInstalledCompanionAppIsOpened() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val info = PackageInfo()
        info.packageName = "com.selneren.telvalio"
        info.applicationInfo = android.content.pm.ApplicationInfo().also { it.packageName = info.packageName; it.name = "田橙" }
        pm.installPackage(info)
        // Installing the package is not enough to launch it: a launcher activity must also resolve
        // for the package's MAIN/LAUNCHER intent.
        val launch = Intent(Intent.ACTION_MAIN).setPackage(info.packageName).addCategory(Intent.CATEGORY_LAUNCHER)
        pm.addResolveInfoForIntent(launch, android.content.pm.ResolveInfo().also {
            it.activityInfo = android.content.pm.ActivityInfo().also { a -> a.packageName = info.packageName; a.name = "com.selneren.telvalio.Main" }
        })
        try {
            val screen = openCompanionScreen()
            val button = screen.findViewById<TextView>(R.id.tv_download)
            assertEquals("打开田橙APP", button.text.toString())
            button.performClick()
            assertEquals("com.selneren.telvalio", nextIntent(screen).component?.packageName)
        } finally {
            // Runs even when an assertion fails, so the package never stays installed after this
            // test.
            pm.deletePackage(info.packageName)
        }
    }
}
