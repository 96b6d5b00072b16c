/*
 * Sends commands to the native side of a web page and checks which screen each one opens. Each
 * command is JSON whose param is a second JSON object encoded as a string. takeNativeAction
 * receives it on a BaseWebView hosted by the test activity. The test reads the next started
 * intent, builds that activity, and inspects its bottom-sheet share dialog or the screen it hops
 * to. One test calls ShareHelper directly to see which callback a Xiaohongshu share reports.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import app.init.AppConfig
import app.network.ApiConfig
import cn.sharesdk.framework.Platform
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvonor.szxd.z_new_szxd.http.ApiErrorHandler
import com.synonor.common.share.ShareHelper
import com.synonor.webview.webviewprocess.base.BaseWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.Account
import testsupport.OpenedScreens
import testsupport.WebShare

/** The share and hop screens a page opens through its commands in the web container. */
@RunWith(RobolectricTestRunner::class)
class WebShareScreensTest {
    private lateinit var host: Activity

    /**
     * The account is prepared and AppConfig initialised before the host is built, so the page and
     * its commands run against the "prod" configuration.
     */
    @Before
    fun setUp() {
        val app = Account.prepare("")
        AppConfig.init(app, "prod", "1002", ApiErrorHandler())
        host = WebShare.host(app)
        // Launches left over from setup are cleared, so the first intent a test reads is the one
        // its command opened.
        shadowOf(app).clearNextStartedActivities()
    }

    @Test
    fun theRankingsShareButtonOffersTheLinkAndClosesWithTheDialog() {
        // The param is JSON encoded inside a JSON string, hence the double escaping; it carries
        // only shareUrl and shareTitle.
        val started = opened("{\"name\":\"RankListRightShare\",\"param\":\"{\\\"shareUrl\\\":\\\"https://h5.example/rank\\\"," +
                "\\\"shareTitle\\\":\\\"周榜\\\"}\"}")
        assertEquals(WebShareActivity::class.java.name, started.component!!.className)
        assertEquals("https://h5.example/rank", started.getStringExtra("shareUrl"))
        // The param has no shareText, so this text comes from how the command is handled, not from
        // the page.
        assertEquals("再跑一点点，就能超越ta了！", started.getStringExtra("shareText"))

        val share = Robolectric.buildActivity(WebShareActivity::class.java, started).setup().get()
        // The share activity shows its bottom sheet during setup; it is the latest dialog.
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals(listOf("微信", "朋友圈", "微博"), platforms(dialog))
        dialog.findViewById<TextView>(com.synonor.common.R.id.tv_share_cancel)!!.performClick()
        // Idling the main looper runs the posted dismissal, which lets the activity finish
        // together with the dialog.
        ShadowLooper.idleMainLooper()
        assertTrue(share.isFinishing)
    }

    @Test
    fun theInviteShareAlwaysSharesTheRegisterPage() {
        val started = opened("{\"name\":\"shareRegister\",\"param\":\"{\\\"raceId\\\":\\\"9\\\",\\\"shareTitle\\\":\\\"邀请\\\"}\"}")
        assertEquals(WebShareActivity::class.java.name, started.component!!.className)
        // The share URL is built from ApiConfig.raceUrl and the #/shareRegister fragment, whatever
        // the page sends. The channel is "1", and the raceId is passed through.
        assertEquals(ApiConfig.raceUrl + "#/shareRegister", started.getStringExtra("shareUrl"))
        assertEquals("1", started.getStringExtra("channel"))
        assertEquals("9", started.getStringExtra("raceId"))
    }

    @Test
    fun aDistanceRaceShareAlsoOffersTheShareImage() {
        val started = opened("{\"name\":\"SHARE_DISTANCE_RACE\",\"param\":\"{\\\"webUrl\\\":\\\"https://h5.example/d\\\"," +
                "\\\"imgUrl\\\":\\\"https://cdn.example/p.png\\\"}\"}")
        // This command opens ChallengeShareActivity, and the page's webUrl arrives as the shareUrl
        // extra.
        assertEquals(ChallengeShareActivity::class.java.name, started.component!!.className)
        assertEquals("https://h5.example/d", started.getStringExtra("shareUrl"))

        Robolectric.buildActivity(ChallengeShareActivity::class.java, started).setup()
        // With an imgUrl, the option to make a share image comes first, ahead of the three
        // platforms.
        assertEquals(listOf("生成分享图", "微信", "朋友圈", "微博"), platforms(ShadowDialog.getLatestDialog() as BottomSheetDialog))
    }

    @Test
    fun aRaceCalendarShareOffersNoShareImage() {
        // A race-calendar shareType with no image leaves only the three platforms.
        val started = opened("{\"name\":\"SHARE_DISTANCE_RACE\",\"param\":\"{\\\"shareType\\\":\\\"SHARE_TYPE_RACE_CALENDAR\\\"}\"}")
        Robolectric.buildActivity(ChallengeShareActivity::class.java, started).setup()
        assertEquals(listOf("微信", "朋友圈", "微博"), platforms(ShadowDialog.getLatestDialog() as BottomSheetDialog))
    }

    @Test
    fun theRankGoButtonHopsToTheRaceDetail() {
        val started = opened("{\"name\":\"szxdRankGOBtn\",\"param\":\"{\\\"raceId\\\":\\\"9\\\"}\"}")
        // The rank button opens a transparent screen first; that screen decides where to go next.
        assertEquals(TransparentActivity::class.java.name, started.component!!.className)

        val hop = Robolectric.buildActivity(TransparentActivity::class.java, started).setup().get()
        // On setup, the transparent screen starts the race detail with the raceId from the param,
        // then finishes.
        val detail = nextStarted(hop)
        assertEquals("com.synonor.race.activity.MatchDetailActivity", detail.component!!.className)
        assertEquals("9", detail.getStringExtra("raceId"))
        assertTrue(hop.isFinishing)
    }

    @Test
    fun theRankGoButtonOfATeamSignUpChecksTheTeamEntryFirst() {
        // Registers a POST reply with entryStatus 0 for the entry check. The returned handle is
        // deleted in finally, so other tests never see this reply.
        val entry = StubServer.put("POST", "/changzheng-sport-proxy-api/api/user/sport/verification/entry/immediately",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"entryStatus\":0}}")
        try {
            val hop = Robolectric.buildActivity(TransparentActivity::class.java,
                opened("{\"name\":\"szxdRankGOBtn\",\"param\":\"{\\\"recordId\\\":\\\"R1\\\",\\\"isSignUp\\\":true}\"}")).setup().get()
            // The screen opened after the check carries the recordId as "id".
            val info = nextStarted(hop)
            assertEquals("R1", info.getStringExtra("id"))
            // The entry check must have been sent with the recordId in its body, as "id":"R1".
            assertTrue(StubServer.requests().any { it.path.endsWith("/verification/entry/immediately") && it.body.contains("\"id\":\"R1\"") })
            assertTrue(hop.isFinishing)
        } finally {
            entry.delete()
        }
    }

    @Test
    fun aXiaohongshuShareTellsItsCallerThatItFailed() {
        val told = mutableListOf<String>()
        // The host is passed as the activity, and each callback records what it was told.
        ShareHelper.shareXhs(host, Platform.ShareParams().apply { text = "周榜" }, object : ShareHelper.ShareCallback {
            override fun onSuccess(platform: String, code: Int) { told.add("success") }
            override fun onError(platform: String, code: Int, error: String?) { told.add("error $platform $code") }
            override fun onCancel(platform: String, code: Int) { told.add("cancel") }
        })
        // Exactly one call, onError, with that platform name and code; neither success nor cancel
        // is reported.
        assertEquals(listOf("error 小红书 -20400001"), told)
    }

    /**
     * A fresh page on the host with this URL is built for each command.
     */
    private fun page(): BaseWebView = WebShare.page(host, "https://h5.racepartner.example/?local=rank")

    /**
     * Reads the tv_title of each child of ll_content, in order, so a check covers both the options
     * and their order.
     */
    private fun platforms(dialog: BottomSheetDialog): List<String> {
        val content = dialog.findViewById<LinearLayout>(com.synonor.common.R.id.ll_content)!!
        return (0 until content.childCount).map {
            content.getChildAt(it).findViewById<TextView>(com.synonor.common.R.id.tv_title).text.toString()
        }
    }

    private fun nextStarted(from: Activity? = null): Intent = OpenedScreens.intent(from)

    /** The page sends the command; what it opens. */
    private fun opened(command: String): Intent {
        // The command is handed straight to the native side, as if the page's script had sent it.
        page().takeNativeAction(command)
        return nextStarted()
    }
}
