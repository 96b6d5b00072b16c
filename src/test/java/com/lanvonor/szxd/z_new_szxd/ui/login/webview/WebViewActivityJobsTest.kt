/*
 * Checks the in-app web container from both ways in, and the commands its page calls on the object
 * registered as "js". Each test starts the app's network against the marathon stubs and signs in.
 * One test taps the first item of the marathon home's recommended list; the others start the
 * container through the /szxd/webview route and then call bridge methods directly, as the page's
 * script would. Started screens are read back through OpenedScreens, and documents is cleaned up
 * after each test.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.webview

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiConfig
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.FinishCertificateActivity
import com.lanvonor.szxd.z_new_szxd.ui.video.FullVideoActivity
import com.synonor.router.model.match.CertificateParam
import com.synonor.router.navigator.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.AppStart
import testsupport.Documents
import testsupport.Marathon
import testsupport.OpenedScreens.intent as nextIntent
import testsupport.OpenedScreens.next

/**
 * The in-app web container: an H5 page opened from the marathon home and from the app's route, and the
 * commands its page sends through the "js" bridge.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityJobsTest {
    /**
     * Success envelope left open at data; each stub appends its payload and the closing brace.
     */
    private val ok = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":"
    private val documents = Documents()

    @Before
    fun setUp() {
        AppStart.network(Marathon.prepare())
        AppStart.signIn()
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun aMarathonArticleWithALinkOpensInTheWebContainer() {
        documents.put("POST", "/changzheng-content-center-api/api/marathon/content/list", ok + "{\"pageNo\":1,\"pageCount\":1," +
            "\"results\":[{\"id\":4,\"type\":0,\"title\":\"赛道巡礼\",\"contentUrl\":\"https://h5.racing-portal.example/news/4\"," +
            "\"coverUrls\":[\"c.png\"]}]}}")
        val home = Marathon.openHome()
        val list = home.findViewById<RecyclerView>(R.id.rv_home_recommend_race)
        // Waits up to about 15 seconds for the stubbed content list to reach the adapter, idling
        // the main looper between sleeps.
        for (i in 0 until 150) {
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        // Robolectric does not lay views out by itself, so the list is measured and laid out at
        // 1080 by 1920; this creates the view holder for position 0 before it is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val opened = nextIntent(home)
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        assertEquals("https://h5.racing-portal.example/news/4", opened.getStringExtra("web_url"))
        // The clicked item travels as a serializable extra under web_share_bean, so its title must
        // match the stubbed one.
        assertEquals("赛道巡礼", (opened.getSerializableExtra("web_share_bean") as ContentBean).title)
    }

    @Test
    fun theOrderListsRouteOpensTheWebContainer() {
        val url = ApiConfig.raceUrl + "#/spOrderDetail?outTradeNo=N1"
        Router.startFromContext(RuntimeEnvironment.getApplication(), "/szxd/webview", Bundle().apply { putString("web_url", url) })
        val opened = nextIntent(null)
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        assertEquals(url, opened.getStringExtra("web_url"))
    }

    @Test
    fun theElectronicCommandOpensTheCertificate() {
        val web = openByRoute(ApiConfig.raceUrl + "#/scoreDetail?raceId=9")
        bridge(web).electronic("{\"competitionId\":\"9\",\"code\":\"A123\",\"scoreId\":\"77\",\"titleName\":\"完赛证书\"}")
        val next = nextIntent(web)
        assertEquals(FinishCertificateActivity::class.java.name, next.component?.className)
        // From the bridge's JSON, competitionId becomes itemId, code becomes entryNumber and
        // scoreId stays scoreId; the certificate screen is expected with type 4.
        assertEquals(4, next.getIntExtra("type", 0))
        assertEquals("完赛证书", next.getStringExtra("titleName"))
        val param = next.getParcelableExtra<CertificateParam>("certificateParam")!!
        assertEquals("9", param.itemId)
        assertEquals("A123", param.entryNumber)
        assertEquals("77", param.scoreId)
    }

    @Test
    fun thePageHidesAndShowsTheInvoiceTitleAndIgnoresOtherValues() {
        val web = openByRoute(ApiConfig.raceUrl + "#/invoice")
        val title = web.binding.tvRightTitle
        bridge(web).hideInvoice("1")
        // The looper is idled before each check so that any view change the bridge hands to the
        // main thread has run.
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, title.visibility)
        // Only "1" hides the title and only "0" shows it; an empty or other value changes nothing,
        // so the title stays GONE.
        bridge(web).hideInvoice("")
        bridge(web).hideInvoice("x")
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, title.visibility)
        bridge(web).hideInvoice("0")
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, title.visibility)
    }

    @Test
    fun aPromotionalVideoPlaysOnlyWithAnAddress() {
        val web = openByRoute(ApiConfig.raceUrl + "#/raceDetail?raceId=9")
        bridge(web).szxdHBVideoPlay("{}")
        ShadowLooper.idleMainLooper()
        // An empty JSON object has no promotionalVideoUrl, so neither the activity nor the
        // application may have started a screen.
        assertNull(shadowOf(web).nextStartedActivity)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        bridge(web).szxdHBVideoPlay("{\"promotionalVideoUrl\":\"https://cdn.example/promo.mp4\"}")
        assertEquals(FullVideoActivity::class.java.name, nextIntent(web).component?.className)
    }

    @Test
    fun backHomeClosesThePage() {
        val web = openByRoute(ApiConfig.raceUrl + "#/result")
        bridge(web).backHome("")
        assertTrue(web.isFinishing)
    }

    /** The app's own route to the container, as the order list opens an order's page. */
    private fun openByRoute(url: String): WebViewActivity {
        Router.startFromContext(RuntimeEnvironment.getApplication(), "/szxd/webview", Bundle().apply { putString("web_url", url) })
        // Fails unless the routed intent produced a WebViewActivity whose WebView last loaded
        // exactly this URL, so every bridge test starts on a loaded page.
        val web = next(WebViewActivity::class.java, null)
        assertEquals(url, shadowOf(web.binding.webView).lastLoadedUrl)
        return web
    }

    /**
     * Fetches the object the activity registered on its WebView under the name "js", the same one
     * the page's script calls.
     */
    private fun bridge(web: WebViewActivity): WebViewJsBridge =
        shadowOf(web.binding.webView).getJavascriptInterface("js") as WebViewJsBridge
}
