/*
 * Follows the public grade link through the splash to the level list and on to its certificate
 * screen, under Robolectric with a stub HTTP server. setUp signs in, saves the runner whose card
 * number the level list queries, and serves the level list and the certificate. The test waits in
 * loops that pair short real sleeps, letting background requests finish, with runs of the main
 * looper. It then checks the certificate screen's title, its missing back icon, and the prize page
 * its button opens.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import testsupport.RouterContext
import testsupport.Throttle
import testsupport.AppStart
import testsupport.Documents
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.util.SharedPrefs
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.AchievementOfflineQueryBean
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity
import com.lanvonor.szxd.z_new_szxd.ui.login.webview.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** The public grade certificate, opened from the grade link, carries its title and sends the runner on to redeem the prize. */
@RunWith(RobolectricTestRunner::class)
class PublicAchievementShareTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Path of the certificate document; the wait in the test matches requests by its tail.
     */
    private val certificate = "/changzheng-score-center-api/api/app/publicLevel/certificate"
    /**
     * Put directly on StubServer rather than through documents, so tearDown deletes it itself.
     */
    private lateinit var certificateDoc: File
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        // Empties the request log so the wait for the certificate request sees only this test's
        // requests.
        StubServer.clearRequests()
        RouterContext.follow(app)
        Throttle.reset()
        documents.put("GET", "/changzheng-basic-center-api/api/app/configure", ok("{}"))
        AppStart.signIn()
        // The runner the level list queries by card number; it has to be saved before the link is
        // followed.
        SharedPrefs.putSerializable("public_achievement_info_bean", AchievementOfflineQueryBean("林一", "110101199001011234", "13800138000"))
        documents.put("GET", "/changzheng-score-center-api/api/app/publicLevel/queryByCardNum", ok(
            "[{\"scoreId\":71,\"raceName\":\"滨江马拉松\",\"itemName\":\"全程马拉松\",\"scoreChip\":\"03:05:00\",\"title\":\"一级\"}]"))
        certificateDoc = StubServer.put("GET", certificate, ok("{\"certificateUrl\":\"https://img.unknown.invalid/cert/71.jpg\",\"userName\":\"林一\"}"))
    }

    @After
    fun tearDown() {
        certificateDoc.delete()
        documents.cleanUp()
    }

    @Test
    fun theCertificateShowsItsTitleAndItsButtonOpensThePrize() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("szxdapp://public_grade_cer")).setClassName(app, SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        // The splash starts two screens; the level list is taken whichever of the two comes first.
        val levelsIntent = listOf(nextScreen(splash), nextScreen(splash)).first { it?.component?.className == PublicAchievementActivity::class.java.name }
        val levels = Robolectric.buildActivity(PublicAchievementActivity::class.java, levelsIntent).setup().get()
        // Waits up to 200 rounds for the certificate button, which is there once the level row is
        // shown.
        for (i in 0 until 200) {
            if (levels.findViewById<View>(R.id.tv_certificate) != null) break
            Thread.sleep(50); idle(100)
        }
        levels.findViewById<View>(R.id.tv_certificate).performClick()
        val share = Robolectric.buildActivity(PublicAchievementShareActivity::class.java, nextScreen(levels)).setup().get()
        // Waits up to 60 rounds for the certificate request, then idles 300 ms so its answer is
        // applied before the checks.
        for (i in 0 until 60) {
            if (StubServer.requests().any { it.path.endsWith("/publicLevel/certificate") }) break
            Thread.sleep(50); idle(100)
        }
        idle(300)

        assertEquals("大众选手等级证书", share.findViewById<TextView>(com.synonor.common.R.id.tv_toolbar_title).text.toString())
        // This screen's toolbar has no navigation icon.
        assertNull(share.findViewById<Toolbar>(com.synonor.common.R.id.default_toolbar).navigationIcon)
        share.findViewById<View>(R.id.rtvBuyBtn).performClick()
        val prize = nextScreen(share)
        assertEquals(WebViewActivity::class.java.name, prize?.component?.className)
        val url = prize!!.extras!!.getString("web_url")!!
        // scoreId 71 is the level row's score id, carried through the certificate screen to the
        // prize link.
        assertTrue(url, url.contains("prizeConfig?scoreId=71&userId=acc-7"))
    }

    /**
     * Wraps data in the success envelope, so ok("{}") gives code 0, success true, an empty msg and
     * an empty data object.
     */
    private fun ok(data: String) = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":$data}"

    private fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /**
     * Polls up to 300 times, idling 50 ms and sleeping 10 ms each round, about 3 s of real time,
     * reading the application's queue before the activity's; an intent without a component is
     * taken off the queue and dropped. Gives null if nothing came.
     */
    private fun nextScreen(from: Activity): Intent? {
        for (i in 0 until 300) {
            idle(50)
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(from).nextStartedActivity
            if (next?.component != null) return next
            Thread.sleep(10)
        }
        return null
    }
}
