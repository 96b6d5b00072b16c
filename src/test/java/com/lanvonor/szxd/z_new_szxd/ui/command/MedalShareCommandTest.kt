/*
 * Checks the "medalShare" web command end to end. setUp starts the stub server, initialises the
 * app singletons and pre-generates bitmaps, and WebShare supplies a host activity and a web view
 * on a medal page. Each test registers a canned answer for the medal share endpoint, sends the
 * command with a medal code and waits for a started activity with shareAsked. A successful answer
 * must open MedalShareActivity, whose views show the server's nickname, title and remark. A
 * refused answer must open nothing, though the request is still sent with the code.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import app.init.AppConfig
import app.util.AppContext
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.http.ApiErrorHandler
import com.synonor.webview.webviewprocess.base.BaseWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
import testsupport.Documents
import testsupport.WebShare

/** A page's "medalShare" command fetches the medal from the server and opens the medal share screen with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedalShareCommandTest {
    private val share = "/changzheng-user-center-api/api/medal/share"
    private lateinit var host: Activity
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        val app = RuntimeEnvironment.getApplication()
        com.synonor.utils.LifecycleStatusUtils.getInstance().registerLifecycleObserver()
        AppContext.init(app)
        com.synonor.common.utils.RatioBitmapGenerator.instance.generateAll(app, R.drawable.icon_default_bg, 900)
        AppConfig.init(app, "prod", "1002", ApiErrorHandler())
        host = WebShare.host(app)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun page(): BaseWebView = WebShare.page(host, "https://h5.racepartner.example/?local=medal")

    /** The share screen the answer opens; when none is expected, null once the request was sent 2 s ago. */
    private fun shareAsked(expected: Boolean = true): Intent? {
        // Counts polls made after the request appeared; with 50 ms sleeps, 40 of them make the 2
        // second grace.
        var sent = 0
        // At most 300 passes of 50 ms, about 15 seconds, idling the main looper on each pass so
        // asynchronous callbacks can start a screen.
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) return next
            // Because of the short-circuit &&, sent only grows once the request is logged. With
            // expected true this never breaks early, so a missing screen is reported only after
            // the full loop.
            if (!expected && StubServer.requests().any { it.path == share } && ++sent > 40) break
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun theMedalFromTheServerIsShownForSharing() {
        documents.put("POST", share, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"accountNick\":\"跑者小李\"," +
                "\"medalShareShow\":\"我获得了半马勋章\",\"medalRemark\":\"完成21公里\",\"medalName\":\"半马勋章\"}}")
        page().takeNativeAction("{\"name\":\"medalShare\",\"param\":\"{\\\"userMedalCode\\\":\\\"M-21\\\"}\"}")

        val started = shareAsked()
        assertNotNull(started)
        assertEquals(MedalShareActivity::class.java.name, started!!.component!!.className)
        // The medal code from the command goes into the request body under the key code.
        assertTrue(StubServer.requests().any { it.path == share && it.body.contains("\"code\":\"M-21\"") })
        // The share screen is built from the captured intent to check what the server's data turns
        // into on screen.
        val medal = Robolectric.buildActivity(MedalShareActivity::class.java, started).setup().get()
        assertEquals("跑者小李", medal.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("我获得了半马勋章", medal.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("完成21公里", medal.findViewById<TextView>(R.id.tvMsg).text.toString())
    }

    @Test
    fun aRefusedMedalOpensNothing() {
        documents.put("POST", share, "{\"code\":500,\"success\":false,\"msg\":\"勋章不存在\",\"data\":null}")
        page().takeNativeAction("{\"name\":\"medalShare\",\"param\":\"{\\\"userMedalCode\\\":\\\"M-0\\\"}\"}")

        // With expected false the helper returns null after the grace, so this fails only if some
        // screen was started.
        assertNull(shareAsked(false))
        assertTrue(StubServer.requests().any { it.path == share && it.body.contains("\"code\":\"M-0\"") })
    }
}
