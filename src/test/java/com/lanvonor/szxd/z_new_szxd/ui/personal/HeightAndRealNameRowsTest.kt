package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import app.util.SharedPrefs
import com.lanvonor.szxd.R
import com.synonor.authentication.AuthManager
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.navigator.Router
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.RouterContext
import testsupport.Views
import util.GsonUtils
import java.io.File
import java.time.Duration

/**
 * Personal information (/szxd/userInfo): the height row and the real-name row.
 */
@RunWith(RobolectricTestRunner::class)
class HeightAndRealNameRowsTest {
    private val modify = "/changzheng-user-center-api/api/user/modifyUserInfo"
    private val authDetailPath = "/changzheng-user-center-api/api/account/accountAuthDetail"
    private lateinit var app: Application
    private val documents = ArrayList<File>()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        AuthManager.accountAuthDetail = null
        documents.add(StubServer.put("POST", modify, ok("null")))
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false)
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0,\"accountNick\":\"跑者小林\"," +
                "\"height\":\"0\"}}", LongMarchUserBean::class.java))
    }

    @After
    fun tearDown() {
        documents.forEach { it.delete() }
    }

    private fun ok(data: String) = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":$data}"

    private fun open(auth: String): PersonalInformationActivity {
        documents.add(StubServer.put("GET", authDetailPath, ok(auth)))
        Router.startFromContext(app, "/szxd/userInfo")
        return Robolectric.buildActivity(PersonalInformationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun unsetHeightShowsAsDefaultAndTheChosenOneIsSaved() {
        val activity = open("{\"realNameState\":true}")
        val label = activity.findViewById<TextView>(R.id.tvHeightText)
        assertEquals("170cm", label.text.toString())
        activity.findViewById<View>(R.id.tvHeight).performClick()
        idle()
        val wheel = pickers(ShadowDialog.getLatestDialog().window!!.decorView).first()
        assertEquals(169, wheel.value)
        wheel.value = 181
        assertTrue(Views.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定"))
        waitUntil { label.text.toString() == "182cm" }
        assertTrue(StubServer.requests().any { it.path == modify && it.body.contains("\"height\":\"182\"") })
        assertEquals("182", LoginManager.loadLongMarchUser().accountInfo?.height)
    }

    @Test
    fun realNameUnderReviewSaysSoAndAVerifiedOneOpensItsDisplay() {
        var activity = open("{\"realNameState\":false,\"realNameAuthentication\":{\"auditStatus\":2}}")
        waitUntil { activity.findViewById<TextView>(R.id.tvAuthenticationText).text.toString() == "审核中" }
        activity.findViewById<View>(R.id.tvAuthentication).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "审核中，请稍后再试" }

        activity = open("{\"realNameState\":true}")
        waitUntil { activity.findViewById<TextView>(R.id.tvAuthenticationText).text.toString() == "已认证" }
        while (shadowOf(app).nextStartedActivity != null) Unit
        activity.findViewById<View>(R.id.tvAuthentication).performClick()
        waitUntil { (shadowOf(activity).peekNextStartedActivity() ?: shadowOf(app).peekNextStartedActivity()) != null }
        val display = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("com.synonor.authentication.activity.RealNameDisplayActivity", display.component!!.className)
    }

    private fun pickers(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { pickers(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(100)
        }
        idle()
        assertTrue("condition not met; requests " + StubServer.requests().map { it.method + " " + it.path } +
            " toast " + ShadowToast.getTextOfLatestToast(), condition())
    }
}
