/*
 * Tests the pick-up slip bridge command by binding the web-command service in-process and calling
 * handleWebCommand with a callback that ignores every reply. A payload naming itemsUrl must start
 * the slip screen with that value as its claim_article_code extra. The screen built from that
 * intent must show its slip image view and its title. A payload without itemsUrl must start
 * nothing and show the invalid-link toast.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import testsupport.RouterContext
import android.content.Intent
import android.widget.TextView
import com.synonor.webview.CallbackToWebviewInterface
import com.synonor.webview.WebviewToModuleInterface
import com.synonor.webview.service.ProcessCommandService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The page's "szxdToDownItemsPage" command opens the pick-up slip with the slip image the page names. */
@RunWith(RobolectricTestRunner::class)
class ClaimArticleCommandTest {
    private lateinit var module: WebviewToModuleInterface
    /**
     * Callback passed where the page's would be; every method ignores its call.
     */
    private val page = object : CallbackToWebviewInterface.CallbackStub() {
        override fun onResult(callbackname: String?, response: String?) {}
        override fun finishWebview() {}
        override fun refreshWebview(url: String?) {}
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        // Within one process asInterface returns the local stub, so each command runs
        // synchronously on the test thread.
        module = WebviewToModuleInterface.WebviewToModuleStub.asInterface(
            ProcessCommandService().onBind(Intent(app, ProcessCommandService::class.java)))
    }

    @Test
    fun theSlipOpensWithTheImageThePageNames() {
        module.handleWebCommand("szxdToDownItemsPage", "{\"itemsUrl\":\"/slip/A1024.jpg\"}", page)
        // Runs posted work so the start is recorded on the application before it is read.
        ShadowLooper.idleMainLooper()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(started)
        assertEquals(ClaimArticleSucceedActivity::class.java.name, started.component!!.className)
        assertEquals("/slip/A1024.jpg", started.getStringExtra("claim_article_code"))
        val slip = Robolectric.buildActivity(ClaimArticleSucceedActivity::class.java, started).setup().get()
        // Lets the slip screen finish work posted during setup before its views are checked.
        ShadowLooper.idleMainLooper()
        assertNotNull(slip.findViewById(com.lanvonor.szxd.R.id.ivArticleNumber))
        assertEquals("领物单", slip.findViewById<TextView>(com.synonor.common.R.id.tv_toolbar_title).text.toString())
    }

    @Test
    fun aPageWithoutASlipOpensNothing() {
        module.handleWebCommand("szxdToDownItemsPage", "{}", page)
        ShadowLooper.idleMainLooper()

        // nextStartedActivity is null when no start has been recorded since the last read.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals("无效链接", ShadowToast.getTextOfLatestToast())
    }
}
