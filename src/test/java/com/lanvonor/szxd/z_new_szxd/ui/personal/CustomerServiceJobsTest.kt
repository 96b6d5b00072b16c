/*
 * Opens MainActivity on the Mine tab, taps its icons and shortcuts, and checks the class and
 * extras of each intent those taps start. A further test launches SplashActivity with a share link
 * and follows it into the FAQ list. setUp prepares an account with a nickname and phone and serves
 * the Mine tab's documents. It also serves empty envelopes for the maintenance, version and
 * open-ad calls made while the main and splash screens start. Every tap goes through click, so the
 * intent it returns belongs to that tap alone.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.webview.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.Account
import testsupport.MineTab
import testsupport.Opened
import testsupport.Waits
import testsupport.Throttle
import testsupport.Documents
import testsupport.Views
import testsupport.Views.texts

/**
 * Customer service from the Mine tab's service icon, the FAQ a shared link opens, and the Mine tab's other
 * ways into this area (its header and message icon).
 */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceJobsTest {
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        app = Account.prepare(",\"accountNick\":\"跑者小林\",\"accountPhone\":\"13812345678\"")
        MineTab.answer(documents)
        // With the empty envelope these start-up calls get an answer instead of failing.
        documents.put("GET", "/changzheng-basic-center-api/api/app/systemMaintenance", StubServer.ENVELOPE)
        documents.put("GET", "/changzheng-basic-center-api/api/app/version/check", StubServer.ENVELOPE)
        documents.put("POST", "/changzheng-marketing-center-api/api/advertising/openAd", StubServer.ENVELOPE)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    /**
     * Drains the intents started while opening, so the first tap is not matched against them.
     */
    private fun openMineTab(): MainActivity = MineTab.open(app, 3).also { Opened.drain(app, it) }

    private fun click(main: MainActivity, id: Int): Intent {
        // Throws away intents left by an earlier tap, and resets the throttle so taps in quick
        // succession are not swallowed.
        Opened.drain(app, main)
        Throttle.reset()
        return Opened.tap(app, main, main.findViewById(id))
    }

    @Test
    fun serviceIconOpensTheHelpDeskForTheSignedInRunner() {
        val main = openMineTab()
        val web = click(main, R.id.ivServiceBtn)
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        val url = Uri.parse(web.getStringExtra("url"))
        // The id is the one Account.prepare gives the runner. The query names are read exactly as
        // the help-desk address uses them.
        assertEquals("acc-7", url.getQueryParameter("uesrid"))
        assertEquals("跑者小林", url.getQueryParameter("username"))
        assertEquals("13812345678", url.getQueryParameter("tel"))
    }

    @Test
    fun dashboardShortcutsOpenTheirScreens() {
        val main = openMineTab()
        // The map keeps insertion order, so the shortcuts are tapped in a fixed order and a
        // failure names the first broken one.
        val shortcuts = linkedMapOf(
            R.id.iv_header to PersonalInformationActivity::class.java.name,
            R.id.ivMessage to MyMessageActivity::class.java.name,
            R.id.ivUserSpaceBtn to "com.synonor.socializing.activity.UserSpaceActivity",
            R.id.clMyOrder to "com.synonor.order.race.activity.RaceOrderActivity",
            R.id.clMyMatch to "com.synonor.race.activity.MyMatchListActivity",
            R.id.clMyVoucher to "com.synonor.order.coupon.MyCouponActivity",
            R.id.clSearch to "com.synonor.order.bill.ApplySearchActivity",
            R.id.clMyScore to "com.lanvonor.szxd.z_new_szxd.ui.home.activity.ResultInquiryActivity",
            R.id.ivShareBtn to "com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportCountShareActivity")
        for ((id, screen) in shortcuts) {
            assertEquals(screen, click(main, id).component!!.className)
        }
    }

    @Test
    fun sharedQuestionListLinkOpensTheFaq() {
        // The link is aimed at SplashActivity explicitly. The action=QuestionList query is what
        // should route it on to the FAQ.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("szxdshare://share/app?action=QuestionList&id=1"))
            .setClassName(app, SplashActivity::class.java.name)
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        // A long wait, because the splash screen finishes its own start-up before it forwards the
        // link.
        val faq = Waits.forActivity(app, QuestionHelpActivity::class.java.name, 15000)
        assertNotNull("the FAQ did not open", faq)
        val activity = Robolectric.buildActivity(QuestionHelpActivity::class.java, faq).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_szxd_question)
        Views.layout(list, 20000)
        // The FAQ entries are local text, so an exact count and exact wording can be checked
        // without a served document.
        assertEquals(12, list.adapter!!.itemCount)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.contains("1. 如何报名"))
        assertTrue(shown.toString(), shown.contains("11. 如何退赛/退费"))
        assertTrue(shown.toString(), shown.contains("一经报名缴费成功，概不退费；请您慎重选择赛事及报名参赛。"))
    }
}
