package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.SharedPrefs
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.authentication.AuthManager
import com.synonor.common.utils.LoginManager
import com.synonor.webview.activity.WebViewActivity
import com.synonor.router.model.login.LongMarchUserBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.RouterContext
import testsupport.Throttle
import testsupport.Documents
import testsupport.Views
import testsupport.Views.texts
import util.GsonUtils
import java.time.Duration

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
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        Throttle.reset()
        AuthManager.accountAuthDetail = null
        put("GET", "/changzheng-basic-center-api/api/app/configure", ok("{}"))
        put("GET", "/changzheng-basic-center-api/api/app/systemMaintenance", StubServer.ENVELOPE)
        put("GET", "/changzheng-basic-center-api/api/app/version/check", StubServer.ENVELOPE)
        put("POST", "/changzheng-marketing-center-api/api/advertising/openAd", StubServer.ENVELOPE)
        put("GET", "/changzheng-user-center-api/api/account/userInfo", StubServer.ENVELOPE)
        put("GET", "/changzheng-user-center-api/api/message/count", ok("{\"unReadMessageCount\":0}"))
        put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/marathon", ok("{\"authed\":0}"))
        put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/online", ok("{\"withData\":0}"))
        put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/count", ok("{\"withData\":0}"))
        put("GET", "/changzheng-content-center-api/api/video/wonderful", ok("[]"))
        put("GET", "/changzheng-marketing-center-api/api/banner/embedded", ok("[]"))
        put("GET", "/changzheng-user-center-api/api/account/accountAuthDetail", ok("{\"realNameState\":false}"))
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false)
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0,\"accountNick\":\"跑者小林\"," +
                "\"accountPhone\":\"13812345678\"}}", LongMarchUserBean::class.java))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun put(method: String, path: String, json: String) {
        documents.put(method, path, json)
    }

    private fun ok(data: String) = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":$data}"

    private fun openMineTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        main.selectTabIndex(3)
        idle()
        drain(main)
        return main
    }

    private fun click(main: MainActivity, id: Int): Intent {
        drain(main)
        Throttle.reset()
        main.findViewById<View>(id).performClick()
        idle()
        val next = shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertNotNull("nothing started", next)
        return next!!
    }

    private fun drain(main: MainActivity) {
        while (shadowOf(main).nextStartedActivity != null) Unit
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    @Test
    fun serviceIconOpensTheHelpDeskForTheSignedInRunner() {
        val main = openMineTab()
        val web = click(main, R.id.ivServiceBtn)
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        val url = Uri.parse(web.getStringExtra("url"))
        assertEquals("acc-7", url.getQueryParameter("uesrid"))
        assertEquals("跑者小林", url.getQueryParameter("username"))
        assertEquals("13812345678", url.getQueryParameter("tel"))
    }

    @Test
    fun dashboardShortcutsOpenTheirScreens() {
        val main = openMineTab()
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
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("szxdshare://share/app?action=QuestionList&id=1"))
            .setClassName(app, SplashActivity::class.java.name)
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val faq = startedUntil(QuestionHelpActivity::class.java.name)
        assertNotNull("the FAQ did not open", faq)
        val activity = Robolectric.buildActivity(QuestionHelpActivity::class.java, faq).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_szxd_question)
        Views.layout(list, 20000)
        assertEquals(12, list.adapter!!.itemCount)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.contains("1. 如何报名"))
        assertTrue(shown.toString(), shown.contains("11. 如何退赛/退费"))
        assertTrue(shown.toString(), shown.contains("一经报名缴费成功，概不退费；请您慎重选择赛事及报名参赛。"))
    }

    private fun startedUntil(name: String): Intent? {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            var next = shadowOf(app).nextStartedActivity
            while (next != null) {
                if (next.component?.className == name) return next
                next = shadowOf(app).nextStartedActivity
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return null
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
