/*
 * Runs Robolectric checks that open the real-name screens from the settings, as the app does. The
 * tests then verify, refuse, sync or unbind an identity against answers registered through
 * Documents. Each test serves the account-auth detail before openCertification, openDisplay or
 * openSettings, because its realNameState fields decide which screen or dialog the settings tap
 * opens. Successful verify and unbind answers carry rebuildTokenFlag and a new token, and the
 * tests read the stored user's token to see it replaced, or left at tk-1 on refusal. tearDown
 * clears the served answers and the auth detail that AuthManager keeps between tests.
 */
package com.synonor.authentication

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.network.ApiConfig
import app.util.ActivityStack
import com.synonor.authentication.activity.MultipleCertActivity
import com.synonor.authentication.activity.RealNameCertSuccessActivity
import com.synonor.authentication.activity.RealNameCertificationActivity
import com.synonor.authentication.activity.RealNameDisplayActivity
import com.synonor.common.utils.LoginManager
import com.synonor.webview.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Account
import testsupport.Opened
import testsupport.Served
import testsupport.Settings
import testsupport.Waits
import testsupport.Documents
import testsupport.Views.clickText
import com.lanvonor.szxd.R as AppR

/**
 * Real-name verification and the verified identity, opened from the settings as the app does.
 */
@RunWith(RobolectricTestRunner::class)
class RealNameJobsTest {
    private val authDetail = "/changzheng-user-center-api/api/account/accountAuthDetail"
    private val business = "/changzheng-user-center-api/api/authentication/business"
    private val unbind = "/changzheng-user-center-api/api/authentication/business/unBusinessAuthentication"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        // The fragment, given with its leading comma, adds a phone number to the prepared account.
        app = Account.prepare(",\"accountPhone\":\"13812345678\"")
        // The activity stack is bound to the application before any screen opens.
        ActivityStack.getInstance().init(app)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
        // AuthManager keeps the fetched detail beyond a single test, so it is reset here.
        AuthManager.accountAuthDetail = null
    }

    private fun put(method: String, path: String, json: String) = documents.put(method, path, json)

    /**
     * Served.ok wraps data in a successful answer; the refusals below are written out in full with
     * code 500 and success false.
     */
    private fun ok(data: String) = Served.ok(data)

    @Test
    fun unverifiedUserVerifiesTheirNameFromTheSettings() {
        put("GET", authDetail, ok("{\"realNameState\":false}"))
        // A success that asks for the token to be rebuilt, with tk-2 as the new token.
        put("POST", business, ok("{\"rebuildTokenFlag\":true,\"newToken\":\"tk-2\"}"))
        val cert = openCertification()

        // Robolectric only records the start of MultipleCertActivity, so the certification screen
        // stays in hand and the test goes on filling it.
        cert.findViewById<View>(R.id.tv_multi2).performClick()
        assertEquals(MultipleCertActivity::class.java.name, shadowOf(cert).nextStartedActivity.component!!.className)
        cert.findViewById<EditText>(R.id.et_name).setText("张三丰")
        // The X is appended on its own because the field refuses it anywhere but last, as
        // idNumberTakesOnlyDigitsAndAnXAtTheEnd shows.
        cert.findViewById<EditText>(R.id.et_id_number).apply { setText("11010119900101123"); append("X") }
        cert.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        cert.findViewById<View>(R.id.tv_start_validation).performClick()
        // The screen finishing marks a successful verification.
        Waits.until({ cert.isFinishing }, 10_000)

        val body = StubServer.requests().last { it.path.endsWith(business) }.body
        // An ID-card verification goes out as authType 1 with cardType 0, carrying the name and
        // the 18-character number with its final X.
        assertTrue(body, body.contains("\"authType\":1") && body.contains("\"userName\":\"张三丰\"") &&
            body.contains("\"cardNumber\":\"11010119900101123X\"") && body.contains("\"cardType\":0"))
        // Because rebuildTokenFlag is true, the stored user now holds newToken.
        assertEquals("tk-2", LoginManager.loadLongMarchUser()!!.token)
        assertEquals(RealNameCertSuccessActivity::class.java.name, shadowOf(cert).nextStartedActivity.component!!.className)
    }

    @Test
    fun shortIdNumberIsRefusedWithoutAsking() {
        put("GET", authDetail, ok("{\"realNameState\":false}"))
        val cert = openCertification()
        cert.findViewById<EditText>(R.id.et_name).setText("张三丰")
        // Only ten digits are typed, eight short of the 18 an ID number needs.
        cert.findViewById<EditText>(R.id.et_id_number).setText("1101011990")
        cert.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        cert.findViewById<View>(R.id.tv_start_validation).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("身份证号不足18位", ShadowToast.getTextOfLatestToast())
        // A short pause gives any request the click might have made time to reach StubServer
        // before the test checks that none did.
        Thread.sleep(300)
        assertTrue(StubServer.requests().none { it.path.endsWith(business) })
        assertFalse(cert.isFinishing)
    }

    @Test
    fun idNumberTakesOnlyDigitsAndAnXAtTheEnd() {
        put("GET", authDetail, ok("{\"realNameState\":false}"))
        val field = openCertification().findViewById<EditText>(R.id.et_id_number)
        // Setting text with an X before the 18th place is refused as a whole, which leaves the
        // field empty.
        field.setText("1101X")
        assertEquals("", field.text.toString())
        field.setText("11010119900101123")
        // A lowercase x is accepted in the 18th place. The 9 appended after it is dropped, so the
        // text stays at 18 characters.
        field.append("x")
        field.append("9")
        assertEquals("11010119900101123x", field.text.toString())
    }

    @Test
    fun verificationScreenOpensItsServiceAgreement() {
        put("GET", authDetail, ok("{\"realNameState\":false}"))
        val cert = openCertification()
        cert.findViewById<View>(R.id.tvAuthAgreement).performClick()
        val page = shadowOf(cert).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The agreement page is ApiConfig.raceUrl with that fragment, opened in WebViewActivity
        // under the given title.
        assertEquals(ApiConfig.raceUrl + "#/authenticationSer", page.getStringExtra("url"))
        assertEquals("认证协议", page.getStringExtra("title"))
    }

    @Test
    fun refusedVerificationShowsTheServersReasonAndStays() {
        put("GET", authDetail, ok("{\"realNameState\":false}"))
        // A refusal answer carrying its own message, which the screen is expected to show.
        put("POST", business, "{\"code\":500,\"success\":false,\"msg\":\"姓名与身份证号不一致\",\"data\":null}")
        val cert = openCertification()
        cert.findViewById<EditText>(R.id.et_name).setText("张三丰")
        cert.findViewById<EditText>(R.id.et_id_number).setText("110101199001011234")
        cert.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        cert.findViewById<View>(R.id.tv_start_validation).performClick()
        Waits.until({ ShadowToast.getTextOfLatestToast() == "姓名与身份证号不一致" }, 10_000)

        assertFalse(cert.isFinishing)
        // The verification was refused, so the token the account started with is kept.
        assertEquals("tk-1", LoginManager.loadLongMarchUser()!!.token)
    }

    @Test
    fun identityVerifiedInTheOtherAppIsSyncedOnceAuthorised() {
        // The account is not verified here, but it is verified in the other app with a card type 2
        // document. With this detail, the settings tap shows a sync dialog instead of opening a
        // screen.
        put("GET", authDetail, ok("{\"realNameState\":false,\"otherOSRealNameState\":true,\"otherOSRealNameAuthentication\":" +
            "{\"userName\":\"李四\",\"cardNumber\":\"E12345678\",\"cardType\":2}}"))
        put("POST", business, ok("{\"rebuildTokenFlag\":true,\"newToken\":\"tk-4\"}"))
        val settings = openSettings()
        settings.findViewById<View>(AppR.id.tv_real_name_certification).performClick()
        // The dialog appears only after the settings screen has the auth detail, so the test waits
        // for any DialogFragment.
        Waits.until({ settings.supportFragmentManager.fragments.any { it is DialogFragment } }, 10_000)
        val sync = dialog(settings)
        // The served answer is switched before agreeing, so the look-up after the sync finds the
        // account verified and the status text can change.
        put("GET", authDetail, ok("{\"realNameState\":true}"))
        sync.requireView().findViewById<View>(R.id.tv_agree_authorize).performClick()
        // isRemoving, or no longer being added, means the dialog has been dismissed.
        Waits.until({ sync.isRemoving || !sync.isAdded }, 10_000)
        val status = settings.findViewById<TextView>(AppR.id.tv_real_name_certification_status)
        // the settings' own first look-up may still be answering: wait for the new token too
        Waits.until({ status.text.toString() == "已认证" && LoginManager.loadLongMarchUser().token == "tk-4" }, 10_000)

        val body = StubServer.requests().last { it.path.endsWith(business) }.body
        // The sync sends the other app's identity as a verification with authType 1, keeping its
        // card type 2.
        assertTrue(body, body.contains("\"authType\":1") && body.contains("\"userName\":\"李四\"") &&
            body.contains("\"cardNumber\":\"E12345678\"") && body.contains("\"cardType\":2"))
        assertEquals("tk-4", LoginManager.loadLongMarchUser()!!.token)
        // Syncing stays on the settings screen and starts no other screen.
        assertEquals(null, shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun verifiedUserSeesTheIdentityMaskedAndUnbindsIt() {
        // A successful unbind answer that rebuilds the token to tk-3.
        val display = openDisplay(ok("{\"rebuildTokenFlag\":true,\"newToken\":\"tk-3\"}"))
        // The same masking as the fetched identity: the first character followed by stars, and the
        // number's first and last digit with 16 stars between them.
        assertEquals("张**", display.findViewById<TextView>(R.id.tv_organization_type).text.toString())
        assertEquals("1****************4", display.findViewById<TextView>(R.id.tv_organization_describe).text.toString())

        confirmUnbind(display, "110101199001011234")
        Waits.until({ display.isFinishing }, 10_000)

        val body = StubServer.requests().last { it.path.endsWith(unbind) }.body
        // The unbind body carries only the number typed into the dialog.
        assertEquals("{\"cardNumber\":\"110101199001011234\"}", body)
        assertEquals("tk-3", LoginManager.loadLongMarchUser()!!.token)
        // After unbinding, the certification screen is started from the application and not from
        // the finishing display activity.
        assertEquals(RealNameCertificationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedUnbindShowsTheServersReasonAndKeepsTheIdentity() {
        val display = openDisplay("{\"code\":500,\"success\":false,\"msg\":\"证件号码不正确\",\"data\":null}")
        // The short number is still sent, and the screen shows the server's refusal for it.
        confirmUnbind(display, "123")
        Waits.until({ ShadowToast.getTextOfLatestToast() == "证件号码不正确" }, 10_000)

        assertFalse(display.isFinishing)
        assertEquals("tk-1", LoginManager.loadLongMarchUser()!!.token)
    }

    /** Settings, real name tapped while the account is not verified. */
    private fun openCertification() = Settings.realName(app, RealNameCertificationActivity::class.java)

    /** Settings, real name tapped while the account is verified as 张三丰; the server answers unbinding so. */
    private fun openDisplay(unbindAnswer: String): RealNameDisplayActivity {
        // Serves a verified identity with an 18-digit number, and the unbind answer alongside it,
        // so the dialog's confirm reaches that answer.
        put("GET", authDetail, ok("{\"realNameState\":true,\"realNameAuthentication\":" +
            "{\"userName\":\"张三丰\",\"cardNumber\":\"110101199001011234\"}}"))
        put("POST", unbind, unbindAnswer)
        return Settings.realName(app, RealNameDisplayActivity::class.java)
    }

    private fun openSettings() = Settings.open(app)

    /** Unbind, the card number typed into the dialog, then the warning confirmed. */
    private fun confirmUnbind(display: RealNameDisplayActivity, cardNumber: String) {
        // The unbind button opens a dialog with a text field; idling the looper lets the fragment
        // show before it is looked up.
        display.findViewById<View>(R.id.rtvUnbindBtn).performClick()
        ShadowLooper.idleMainLooper()
        val input = dialog(display).requireView()
        // The number goes into the first EditText found in the dialog.
        find(input, EditText::class.java)!!.setText(cardNumber)
        input.findViewById<View>(R.id.rtvConfirmBtn).performClick()
        ShadowLooper.idleMainLooper()
        // Confirming the input brings up a second dialog whose confirm-text button must be tapped.
        // clickText reports whether such a text was found, so a missing button fails the test
        // here.
        assertTrue(clickText(dialog(display).requireView(), "确认"))
    }

    private fun dialog(activity: FragmentActivity) = Opened.dialog(activity)

    /**
     * Searches depth-first, checking a view before its children, and returns the first view of the
     * type, or null when none is found.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }
}
