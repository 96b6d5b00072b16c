/*
 * Opens the personal information screen through PersonalInfo and checks its height and real-name
 * rows. setUp stores an account whose height is "0" and answers the user-modify call with a null
 * success. open serves a fresh real-name detail each time, so one test can open the screen twice
 * with different answers. The height test follows a wheel choice through the label, the request
 * body and the stored account. The real-name test checks the under-review toast and the start of
 * the display screen.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.view.View
import android.widget.TextView
import com.lanvonor.szxd.R
import com.synonor.common.utils.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Account
import testsupport.AppStart
import testsupport.Documents
import testsupport.Opened
import testsupport.PersonalInfo
import testsupport.Served.ok
import testsupport.Views
import testsupport.Waits

/**
 * Personal information (/szxd/userInfo): the height row and the real-name row.
 */
@RunWith(RobolectricTestRunner::class)
class HeightAndRealNameRowsTest {
    private val modify = "/changzheng-user-center-api/api/user/modifyUserInfo"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        app = Account.prepare(",\"accountNick\":\"跑者小林\",\"height\":\"0\"")
        documents.put("POST", modify, ok("null"))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun open(auth: String): PersonalInformationActivity {
        // Putting the detail again replaces the earlier answer, so the next screen reads the new
        // state.
        documents.put("GET", "/changzheng-user-center-api/api/account/accountAuthDetail", ok(auth))
        return PersonalInfo.open(app)
    }

    @Test
    fun unsetHeightShowsAsDefaultAndTheChosenOneIsSaved() {
        val activity = open("{\"realNameState\":true}")
        val label = activity.findViewById<TextView>(R.id.tvHeightText)
        // A stored height of "0" is shown as the 170cm default.
        assertEquals("170cm", label.text.toString())
        activity.findViewById<View>(R.id.tvHeight).performClick()
        val wheel = PersonalInfo.wheels().first()
        // The wheel value is one below the shown height: 169 for 170cm. Setting 181 therefore
        // yields "182cm" and "182" below.
        assertEquals(169, wheel.value)
        wheel.value = 181
        assertTrue(Views.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定"))
        Waits.ticking({ label.text.toString() == "182cm" }, 10_000, 100)
        // The height is sent as a JSON string, not a number.
        assertTrue(StubServer.requests().any { it.path == modify && it.body.contains("\"height\":\"182\"") })
        assertEquals("182", LoginManager.loadLongMarchUser().accountInfo?.height)
    }

    @Test
    fun realNameUnderReviewSaysSoAndAVerifiedOneOpensItsDisplay() {
        var activity = open("{\"realNameState\":false,\"realNameAuthentication\":{\"auditStatus\":2}}")
        Waits.ticking({ activity.findViewById<TextView>(R.id.tvAuthenticationText).text.toString() == "审核中" }, 10_000, 100)
        activity.findViewById<View>(R.id.tvAuthentication).performClick()
        Waits.ticking({ ShadowToast.getTextOfLatestToast() == "审核中，请稍后再试" }, 10_000, 100)

        activity = open("{\"realNameState\":true}")
        Waits.ticking({ activity.findViewById<TextView>(R.id.tvAuthenticationText).text.toString() == "已认证" }, 10_000, 100)
        // Drains earlier intents, so AppStart.started returns the one started by this tap.
        Opened.drain(app, activity)
        activity.findViewById<View>(R.id.tvAuthentication).performClick()
        var display: android.content.Intent? = null
        // The wait only takes a Boolean, so the intent is captured in display from inside the
        // lambda.
        Waits.ticking({ display = AppStart.started(app, activity); display != null }, 10_000, 100)
        assertEquals("com.synonor.authentication.activity.RealNameDisplayActivity", display!!.component!!.className)
    }
}
