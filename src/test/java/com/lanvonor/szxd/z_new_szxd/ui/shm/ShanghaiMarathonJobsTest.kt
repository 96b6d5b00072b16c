/*
 * Drives the race page's bridge calls end to end under Robolectric. Each test stubs a server reply
 * through Documents, opens the web container by its route, calls one method on the "js" bridge
 * object, and takes the activity that call started. It then checks the views, the request body the
 * stub server recorded, and the image file or dialog that follows. setUp must run before any
 * screen opens: it starts the stub server, clears its recorded requests, initialises the SDKs and
 * network, and saves a signed-in user. Replies and drawing finish off the main thread, so the
 * helpers poll up to 100 times, sleeping 100 ms and idling the main looper each turn, which bounds
 * a wait at about ten seconds.
 */
package com.lanvonor.szxd.z_new_szxd.ui.shm

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.network.ApiConfig
import app.util.SharedPrefs
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.SApplication
import com.lanvonor.szxd.z_new_szxd.ui.login.webview.WebViewActivity
import com.lanvonor.szxd.z_new_szxd.ui.login.webview.WebViewJsBridge
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.navigator.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testsupport.OpenedScreens.next
import testsupport.RouterContext
import testsupport.Documents
import testsupport.AppStart
import util.GsonUtils
import java.io.File
import java.time.Duration

/** The Shanghai Marathon pages the race H5 opens through the "js" bridge: race bib, torch ranking, completion certificate. */
@RunWith(RobolectricTestRunner::class)
class ShanghaiMarathonJobsTest {
    /**
     * Envelope prefix left open after "data": so each test appends its own data JSON plus the
     * closing brace; for example, ok + "null}" yields a reply whose data is null.
     */
    private val ok = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":"
    private val numberCloth = "/changzheng-score-center-api/api/app/certificate/query/numberCloth"
    private val certificate = "/changzheng-score-center-api/api/app/certificate/get"
    private val litNumber = "/main-api/api/changzheng-race-center-api/api/shm/litNumber"

    @Before
    fun setUp() {
        RouterContext.follow(RuntimeEnvironment.getApplication())
        StubServer.start()
        // Requests recorded by earlier tests are dropped here, but a late request can still arrive
        // afterwards, which is why waitForRequest also matches on the bib code.
        StubServer.clearRequests()
        SharedPrefs.putBoolean("key_isfirst_show_mention", false)
        SApplication.initSdks()
        AppStart.network(RuntimeEnvironment.getApplication())
        // Saves a user parsed from JSON, with a token and account id, so the screens open already
        // signed in.
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean::class.java))
    }

    /**
     * Holds the replies the tests put; tearDown calls its cleanUp after every test.
     */
    private val documents = Documents()

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun put(method: String, path: String, json: String) {
        documents.put(method, path, json)
    }

    @Test
    fun theBibPageShowsTheRunnersNumberAndAsksForItsBackground() {
        // Writes a 60×40 PNG under the stub server's directory at GET/shm/cloth.png, the path the
        // numberCloth reply below names as imgCloth, so the card has a background image to load.
        File(StubServer.dir(), "GET/shm/cloth.png").apply { parentFile!!.mkdirs() }.outputStream().use {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        put("POST", numberCloth, ok + "{\"imgCloth\":\"/shm/cloth.png\"}}")
        // The bib JSON carries scoreId 77, so the request below must omit itemId.
        val bib = fromRacePage(SMNumberClothShareActivity::class.java) { it.numberCloth("{\"code\":\"A0815\",\"name\":\"李雷\",\"competitionName\":\"上马全程\"," +
                "\"competitionId\":\"31\",\"scoreId\":\"77\"}") }

        assertEquals("A0815", bib.findViewById<TextView>(R.id.tv_number).text.toString())
        assertEquals("李雷", bib.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("上马全程", bib.findViewById<TextView>(R.id.tv_type).text.toString())
        // Returns the body of the recorded numberCloth request that contains the bib code A0815.
        val body = waitForRequest(numberCloth)
        assertTrue(body, body.contains("\"scoreId\":\"77\""))
        assertTrue(body, body.contains("\"entryNumber\":\"A0815\""))
        // With scoreId 77 given, the body carries scoreId and entryNumber. The next test gives
        // only competitionId 31, and there itemId is sent as 31.
        assertFalse("itemId is cleared when a scoreId is given: $body", body.contains("\"itemId\""))
        // the card with its background is drawn into the image the share buttons send
        val card = File(bib.filesDir, "sm_number_cloth.jpg")
        // Polls up to 100 × 100 ms for the JPEG in filesDir to become non-empty, idling the main
        // looper so the posted drawing can run.
        for (i in 0 until 100) {
            if (card.length() > 0) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(card.length() > 0)
    }

    @Test
    fun aBibWithoutBackgroundTellsThereIsNoInformationAndClosesOnConfirm() {
        // An empty imgCloth is the case that raises the no-information dialog.
        put("POST", numberCloth, ok + "{\"imgCloth\":\"\"}}")
        val bib = fromRacePage(SMNumberClothShareActivity::class.java) { it.numberCloth("{\"code\":\"A0815\",\"competitionId\":\"31\"}") }

        noInformationCloses(bib)
        // Without a scoreId, competitionId 31 is sent as itemId.
        assertTrue(waitForRequest(numberCloth).contains("\"itemId\":\"31\""))
    }

    @Test
    fun aBibWithItsOwnImageAsksNothingAndWaitsForTheCardBeforeSharing() {
        // Because imageUrl is given, the screen makes no numberCloth request; the last assertion
        // checks this.
        val bib = fromRacePage(SMNumberClothShareActivity::class.java) { it.numberCloth("{\"code\":\"A0815\",\"competitionId\":\"31\",\"imageUrl\":\"https://cdn.example/own.png\"}") }

        // the share bar is tapped where the screen shows 微信
        tapOnScreen(bib.binding.bottomLayout.tvWechat)
        // Tapping share before the card image exists only shows this toast.
        assertEquals("请稍后在试~", ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper()
        assertFalse(StubServer.requests().any { it.path == numberCloth })
    }

    @Test
    fun theTorchPageShowsTheRankingTheServerCounted() {
        // The reply fills the two sentences asserted below: ranking 12 and lit 3 go into tvScale,
        // and rankingTotal 500, kmTotal 4200 and litTotal 900 go into tvTotal.
        put("GET", litNumber, ok + "{\"ranking\":12,\"lit\":3,\"rankingTotal\":500,\"litTotal\":900,\"kmTotal\":4200}}")
        val torch = fromRacePage(SMLightFirewoodActivity::class.java) { it.getXhz("{\"competitionId\":\"31\",\"competitionType\":\"2KM\"}") }

        val scale = torch.findViewById<TextView>(R.id.tvScale)
        // Waits until the reply has filled tvScale, at most 100 × 100 ms.
        for (i in 0 until 100) {
            if (scale.text.isNotEmpty()) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("您是第12名完赛跑者，点燃了3薪火", scale.text.toString())
        assertEquals("目前累计已有500名跑者完成了4200公里，点燃了900薪火",
            torch.findViewById<TextView>(R.id.tvTotal).text.toString())
        // This call sends competitionId in the GET query string, not in a body.
        assertTrue(StubServer.requests().any { it.path == litNumber && it.query.orEmpty().contains("competitionId=31") })

        // 500 ms on, the card is drawn into the image the share buttons send
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(File(torch.filesDir, "light_firewood.jpg").length() > 0)
    }

    @Test
    fun aTorchPageWithoutRankingClosesItsLoadingDialog() {
        // Data is null, so there is no ranking; the loop below stops once the request has been
        // made and LoadingUtils reports no current dialog.
        put("GET", litNumber, ok + "null}")
        fromRacePage(SMLightFirewoodActivity::class.java) { it.getXhz("{\"competitionId\":\"31\",\"competitionType\":\"2KM\"}") }

        for (i in 0 until 100) {
            if (StubServer.requests().any { it.path == litNumber } && LoadingUtils.getCurrentDialog() == null) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        // The latest dialog must exist (!! throws otherwise) and must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test
    fun aCertificateWithoutImageTellsThereIsNoInformation() {
        // Both image fields are empty, which is the no-information case for the certificate.
        put("POST", certificate, ok + "{\"certificateImgUrl\":\"\",\"imgCertificate\":\"\"}}")
        val page = fromRacePage(SMCompletionCertificateActivity::class.java) { it.certificate("{\"competitionId\":\"31\",\"code\":\"A0815\",\"scoreId\":\"77\",\"competitionType\":\"全程\"}") }

        noInformationCloses(page)
        val body = waitForRequest(certificate)
        // As with the bib, a given scoreId means the body carries no itemId.
        assertTrue(body, body.contains("\"scoreId\":\"77\"") && !body.contains("\"itemId\""))
    }

    /** The race H5 in the app's web container, opened by its route; its page calls the bridge, and the screen that opens. */
    private fun <T : Activity> fromRacePage(type: Class<T>, call: (WebViewJsBridge) -> Unit): T {
        // Starts the web container by route, with web_url set to the race URL plus the "#/shm"
        // fragment.
        Router.startFromContext(RuntimeEnvironment.getApplication(), "/szxd/webview",
            Bundle().apply { putString("web_url", ApiConfig.raceUrl + "#/shm") })
        // Passes null as the opener, because the route was started from the application rather
        // than from an activity.
        val web = next(WebViewActivity::class.java, null)
        // Takes the object registered on the WebView under the name "js" and calls it directly, in
        // place of the page's own JavaScript call.
        call(shadowOf(web.binding.webView).getJavascriptInterface("js") as WebViewJsBridge)
        // Returns the screen that the bridge call started from the web activity.
        return next(type, web)
    }

    /** A finger's tap at the middle of the view as laid out on the screen, dispatched from the window's root. */
    private fun tapOnScreen(view: View) {
        // Idles first so the view is laid out and has a position and size to aim at.
        ShadowLooper.idleMainLooper()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // DOWN at time 0 and UP at time 10 on the same point make a tap. Because it is dispatched
        // from the root view, it goes through hit testing, so whatever view lies on top at that
        // point receives it.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    /** The body of this test's request to the path (it carries the bib): another test's late request may share the path. */
    private fun waitForRequest(path: String): String {
        for (i in 0 until 100) {
            // Returns the first matching body; after 100 tries at 100 ms each it fails, naming the
            // path.
            StubServer.requests().firstOrNull { it.path == path && it.body.contains("A0815") }?.let { return it.body }
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        throw AssertionError("no request to $path")
    }

    /** The screen's dialog says the race has no such information, and its confirm closes the screen. */
    private fun noInformationCloses(screen: FragmentActivity) {
        val dialog = waitForDialog(screen)
        // The message is read from the dialog's tv_desc.
        assertEquals("该赛事暂无相关信息", dialog.requireView().findViewById<TextView>(R.id.tv_desc).text.toString())
        // Confirming must finish the screen, which the isFinishing check after the idle shows.
        dialog.requireView().findViewById<TextView>(R.id.btn_confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(screen.isFinishing)
    }

    private fun waitForDialog(activity: FragmentActivity): ImageHeaderDialogFragment {
        for (i in 0 until 100) {
            // Looks the dialog up by the builder's TAG and returns it only once its view exists,
            // so requireView in noInformationCloses does not throw.
            val dialog = activity.supportFragmentManager.findFragmentByTag(ImageHeaderDialogFragment.Builder.TAG)
            if (dialog is ImageHeaderDialogFragment && dialog.view != null) return dialog
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        throw AssertionError("no dialog shown")
    }

}
