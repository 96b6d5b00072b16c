/*
 * Exercises two commands that a web page sends to native code through
 * BaseWebView.takeNativeAction. setUp binds the ProcessCommandService component to
 * ProcessCommandManager so the web view's bind reaches the command handler in-process, and builds
 * a plain host activity. page opens the web container with OpenWebviewUtils, builds the started
 * WebViewActivity and fetches its web view. One test checks that "electronic" opens
 * FinishCertificateActivity with a CertificateParam for the named result. The other checks that
 * "szxdCerZsShop" asks the server for the level certificate of the score the page names.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import app.init.AppConfig
import app.util.AppContext
import com.lanvonor.szxd.z_new_szxd.http.ApiErrorHandler
import com.lanvonor.szxd.z_new_szxd.ui.personal.FinishCertificateActivity
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.router.model.match.CertificateParam
import com.synonor.webview.activity.WebViewActivity
import com.synonor.webview.fragment.WebViewFragment
import com.synonor.webview.service.ProcessCommandManager
import com.synonor.webview.service.ProcessCommandService
import com.synonor.webview.webviewprocess.base.BaseWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** A page's "electronic" command opens the electronic certificate for the race result it names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElectronicCertificateCommandTest {
    private lateinit var host: Activity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        // Without a registered binder, a bindService call for this component would find nothing
        // under Robolectric; this makes the bind hand back ProcessCommandManager so commands reach
        // the handler.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ProcessCommandService::class.java), ProcessCommandManager.getInstance())
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun page(): BaseWebView {
        OpenWebviewUtils.openWebView(host, "https://h5.racepartner.example/?local=finish", "")
        // openWebView starts the container from the host, so its intent is taken from the host's
        // started list and the activity is built from that intent by hand.
        val started = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, started).create().start().postCreate(null).resume().get()
        // Idling after the lifecycle steps lets the fragment attach before it is looked up by its
        // class name used as tag.
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.findFragmentByTag(WebViewFragment::class.java.name)!!
        return fragment.requireView().findViewById(com.synonor.webview.R.id.webView)
    }

    @Test
    fun theCertificateOpensForTheNamedResult() {
        // The param is a JSON string nested inside the command JSON, hence the doubled escapes. As
        // the checks below show, code arrives as entryNumber and userRegistrationRecordId as
        // recordId.
        page().takeNativeAction("{\"name\":\"electronic\",\"param\":\"{\\\"itemId\\\":\\\"item7\\\",\\\"code\\\":\\\"A1024\\\"," +
                "\\\"scoreId\\\":\\\"S-9\\\",\\\"userRegistrationRecordId\\\":\\\"U-3\\\",\\\"titleName\\\":\\\"电子证书\\\"}\"}")
        ShadowLooper.idleMainLooper()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(started)
        assertEquals(FinishCertificateActivity::class.java.name, started.component!!.className)
        assertEquals(4, started.getIntExtra("type", 0))
        assertEquals("电子证书", started.getStringExtra("titleName"))
        val param = started.getParcelableExtra<CertificateParam>("certificateParam")!!
        assertEquals("item7", param.itemId)
        assertEquals("A1024", param.entryNumber)
        assertEquals("S-9", param.scoreId)
        assertEquals("U-3", param.recordId)
    }

    @Test
    fun theLevelCertificateAsksForTheScoreThePageNames() {
        StubServer.start()
        StubServer.clearRequests()
        // Only this test configures the network layer and the stub server, since the electronic
        // command makes no request.
        AppConfig.init(RuntimeEnvironment.getApplication(), "prod", "1002", ApiErrorHandler())
        // the page sends the score id as a number
        page().takeNativeAction("{\"name\":\"szxdCerZsShop\",\"param\":\"{\\\"scoreId\\\":71}\"}")

        // Polls up to 200 times with 50 ms sleeps, about 10 seconds, idling the main looper on
        // each pass, because the request is sent asynchronously.
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            if (StubServer.requests().any { it.path.endsWith("/publicLevel/certificate") }) break
            Thread.sleep(50)
        }
        // The numeric score id 71 must reach the server as the query string scoreId=71.
        assertTrue(StubServer.requests().any { it.path.endsWith("/publicLevel/certificate") && it.query == "scoreId=71" })
    }
}
