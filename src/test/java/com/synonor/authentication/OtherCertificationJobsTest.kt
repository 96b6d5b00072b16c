/*
 * Runs Robolectric checks on real-name verification with a document other than the ID card, and on
 * a social group's certification. Each screen is driven by tapping its views against JSON answers
 * registered by method and path. setUp serves a two-entry document-type list and a success for
 * adding a certificate, and single tests override either answer. The body sent is checked by
 * reading the last recorded request to an endpoint back from StubServer. pick and find drive the
 * document-type picker by walking its dialog's view tree, because that dialog is not part of the
 * activity's own views.
 */
package com.synonor.authentication

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.NumberPicker
import android.widget.TextView
import app.util.SharedPrefs
import com.synonor.authentication.activity.EnterpriseReviewActivity
import com.synonor.authentication.activity.MultipleCertActivity
import com.synonor.authentication.activity.SocialGroupsCertificationActivity
import com.synonor.authentication.widget.CzItemEditView
import com.synonor.router.model.login.OrganizationDetailInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Waits
import testsupport.Account
import testsupport.Documents

/**
 * Real name with another kind of ID, and the social-group certification.
 */
@RunWith(RobolectricTestRunner::class)
class OtherCertificationJobsTest {
    private val documents = Documents()
    private val cardTypes = "/changzheng-basic-center-api/api/dic/extend/getCardTypeList"
    private val addCertificate = "/changzheng-user-center-api/api/userCertificate/addUserCertificate"
    private val authorizeOrg = "/changzheng-user-center-api/api/account/authorizeOrg"
    private lateinit var app: Application

    @Before
    fun setUp() {
        // The fragment, given with its leading comma, adds a phone number to the account.
        app = Account.configure(",\"accountPhone\":\"13800000000\"")
        // startMultipleCert waits for this preference to become non-empty, so it is cleared first.
        // Otherwise a value left over from before would end that wait before the screen has
        // written its own.
        SharedPrefs.remove("credentials")
        // Two document types are served, with values 1 and 2; the second is the one pick chooses,
        // and it must go out as cardType 2.
        documents.put("POST", cardTypes, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[" +
            "{\"cardTypeName\":\"身份证\",\"cardTypeValue\":1},{\"cardTypeName\":\"护照\",\"cardTypeValue\":2}]}")
        // The certificate upload is answered with StubServer.ENVELOPE unless a test registers
        // another answer.
        documents.put("POST", addCertificate, StubServer.ENVELOPE)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun passportPickedAndFilledIsSubmittedForReview() {
        val activity = startMultipleCert()
        // Opens the picker dialog, whose options come from the served type list.
        activity.findViewById<View>(R.id.iev_cert_type).performClick()
        pick("护照")
        assertEquals("护照", activity.findViewById<CzItemEditView>(R.id.iev_cert_type).content)
        // Choosing this type reveals the cl_back section.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_back).visibility)

        activity.findViewById<CzItemEditView>(R.id.iev_name).setContent("张三")
        activity.findViewById<CzItemEditView>(R.id.iev_cert_number).setContent("E12345678")
        activity.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        activity.findViewById<View>(R.id.tv_step_next).performClick()
        // The screen finishing signals that the submission was answered with success.
        Waits.until({ activity.isFinishing }, 10_000)

        // last picks the most recent call to the endpoint, so any earlier calls to it do not
        // affect the check.
        val body = StubServer.requests().last { it.path == addCertificate }.body
        // The chosen option's served value, 2, is what goes out as cardType, not its position in
        // the list.
        assertTrue(body, body.contains("\"cardType\":2") && body.contains("\"userName\":\"张三\"") &&
            body.contains("\"cardNumber\":\"E12345678\""))
        assertEquals("实名认证已提交，请等待审核", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedCertificateShowsTheServersReasonAndStays() {
        // A refusal with code 500, whose msg the screen is expected to show as it is.
        documents.put("POST", addCertificate, "{\"code\":500,\"success\":false,\"msg\":\"证件号码格式错误\",\"data\":null}")
        val activity = startMultipleCert()
        activity.findViewById<CzItemEditView>(R.id.iev_name).setContent("张三")
        activity.findViewById<CzItemEditView>(R.id.iev_cert_number).setContent("123")
        activity.findViewById<View>(R.id.tv_step_next).performClick()
        // Waiting on the exact message shows that the server's own text was displayed.
        Waits.until({ ShadowToast.getTextOfLatestToast() == "证件号码格式错误" }, 10_000)

        assertFalse(activity.isFinishing)
    }

    @Test
    fun certTypeWithNoTypesServedSaysSoInsteadOfAnEmptyPicker() {
        // An empty list replaces the two types served by setUp.
        documents.put("POST", cardTypes, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[]}")
        val activity = Robolectric.buildActivity(MultipleCertActivity::class.java).setup().get()
        // Waits until the list has been requested, so the tap comes after the screen has asked for
        // the types.
        Waits.until({ StubServer.requests().any { it.path == cardTypes } }, 10_000)
        activity.findViewById<View>(R.id.iev_cert_type).performClick()

        // Instead of opening a picker with no entries, the tap shows this toast.
        assertEquals("数据异常，请稍后重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun socialGroupWithItsMaterialIsSentForReview() {
        // Every organization field the screen takes is filled here, including the icon and licence
        // image paths; it is set before the activity is built so setup sees it.
        AuthManager.organizationInfo = OrganizationDetailInfo(organizationId = "org-5", organizationType = 5,
            organizationName = "星河跑团", organizationIcon = "icon/a.png", businessLicenseImg = "license/b.png",
            contactPersonName = "李四", contactPersonPhone = "13900000000", organizationEmail = "xh@example.com")
        val activity = Robolectric.buildActivity(SocialGroupsCertificationActivity::class.java).setup().get()
        // Organization type 5 is shown under this type name.
        assertEquals("社会团体", activity.findViewById<CzItemEditView>(R.id.iev_enterprise_type).content)
        activity.findViewById<CzItemEditView>(R.id.iev_verification_code).setContent("2468")
        activity.findViewById<CzItemEditView>(R.id.iev_location).setContent("上海市")
        // Tapping the password row starts another screen. receiveResult then feeds that intent
        // back as if it had returned RESULT_OK with the password extra, which the form keeps.
        activity.findViewById<View>(R.id.iev_one_account_login_password).performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("password", "pw-9"))
        activity.findViewById<View>(R.id.tv_submit).performClick()
        // The submission has succeeded once the review screen is started.
        Waits.until({ shadowOf(activity).nextStartedActivity?.component?.className == EnterpriseReviewActivity::class.java.name }, 10_000)

        val body = StubServer.requests().last { it.path == authorizeOrg }.body
        // The request joins the organization info, the typed verification code and the returned
        // password into one body.
        assertTrue(body, body.contains("\"organizationId\":\"org-5\"") && body.contains("\"captchaCode\":\"2468\"") &&
            body.contains("\"organizationName\":\"星河跑团\"") && body.contains("\"contactPersonName\":\"李四\"") &&
            body.contains("\"accountPassword\":\"pw-9\""))
    }

    @Test
    fun socialGroupWithAnEmptyFieldIsNotSent() {
        // Same organization as the previous test, but the location and password are left empty
        // this time.
        AuthManager.organizationInfo = OrganizationDetailInfo(organizationId = "org-5", organizationType = 5,
            organizationName = "星河跑团", organizationIcon = "icon/a.png", businessLicenseImg = "license/b.png",
            contactPersonName = "李四", contactPersonPhone = "13900000000", organizationEmail = "xh@example.com")
        val activity = Robolectric.buildActivity(SocialGroupsCertificationActivity::class.java).setup().get()
        activity.findViewById<CzItemEditView>(R.id.iev_verification_code).setContent("2468")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        // Drains posted work so that any request or navigation the click triggered would already
        // have started before the assertions.
        ShadowLooper.idleMainLooper()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(StubServer.requests().none { it.path == authorizeOrg })
    }

    @Test
    fun socialGroupWithoutAvatarIsRefused() {
        // No organizationIcon is set, while the name and the licence image are.
        AuthManager.organizationInfo = OrganizationDetailInfo(organizationType = 5, organizationName = "星河跑团",
            businessLicenseImg = "license/b.png")
        val activity = Robolectric.buildActivity(SocialGroupsCertificationActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_submit).performClick()
        ShadowLooper.idleMainLooper()

        // Only the avatar prompt is shown, although the verification code, location and password
        // are empty too, so the avatar is checked before those fields.
        assertEquals("请上传团体头像", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(StubServer.requests().none { it.path == authorizeOrg })
    }

    private fun startMultipleCert(): MultipleCertActivity {
        val activity = Robolectric.buildActivity(MultipleCertActivity::class.java).setup().get()
        // The screen counts as ready once the type list has been requested and credentials have
        // been stored.
        Waits.until({ StubServer.requests().any { it.path == cardTypes } && SharedPrefs.getString("credentials", "").isNotEmpty() }, 10_000)
        return activity
    }

    /** Turns the picker's first wheel to the given option and confirms it. */
    private fun pick(option: String) {
        // The picker is the most recently shown dialog, and it is reached through its window's
        // decor view.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView
        // The matcher always accepts, so the first NumberPicker found in depth-first order is
        // taken.
        val wheel = find(root, NumberPicker::class.java) { true }!!
        // Setting value to the option's index in displayedValues selects that label on the wheel.
        wheel.value = wheel.displayedValues.indexOf(option)
        // The confirm button is found by its text; !! makes the test fail at once if it is
        // missing.
        find(root, TextView::class.java) { it.text == "确定" }!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Searches depth-first, checking a view before its children, and returns the first view of the
     * type that match accepts, or null when none does.
     */
    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean): T? {
        // type.cast gives both the matcher and the result the narrowed type without an unchecked
        // cast.
        if (type.isInstance(view) && match(type.cast(view))) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), type, match)?.let { return it }
            }
        }
        return null
    }
}
