/*
 * Walks the college sign-up flow: a course with no sign-up opens the registration form, whose
 * filled fields are saved before the stamped-form upload screen opens. Other tests cover a long
 * field edited on its own page and handed back as an activity result, a short ID number refused
 * before any request, status screens chosen by the registration query's status (0 pending, 1
 * approved), and the certificate query that checks the captcha, then lists certificates. setUp
 * stubs course 21 once; each test registers its own query response before opening a screen, and
 * tearDown clears them so no stub carries over.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.view.View
import android.widget.TextView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.marathon.college.fragment.CertificateQueryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.College
import testsupport.Documents
import testsupport.Marathon
import testsupport.OpenedScreens.next
import testsupport.Views.findText

/** Marathon college: a new sign-up fills the form and goes on to the stamped-form upload; a pending one shows its status; certificate query. */
@RunWith(RobolectricTestRunner::class)
class CollegeSignUpJobsTest {
    private val ok = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":"
    private val documents = Documents()

    @Before
    fun setUp() {
        Marathon.prepare()
        College.course(documents, 21, "裁判员培训", "<p>三天课程</p>")
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    /** A course not signed up for yet: its sign-up opens the form. */
    private fun openForm(): RegistrationInfoActivity {
        // Null data means no sign-up exists yet, so applying opens the blank form instead of a
        // status or upload screen.
        documents.put("POST", "/changzheng-registration-center-api/api/college/registration/query", ok + "null}")
        return next(RegistrationInfoActivity::class.java, College.apply("裁判员培训"))
    }

    /** Types the name, education, phone, address, postcode and the ID number into the form. */
    private fun fill(form: RegistrationInfoActivity, idNumber: String) {
        // All six values are set as plain text on the views, whatever kind of input each one is on
        // screen.
        mapOf(R.id.etName to "李雷", R.id.tvEducation to "本科", R.id.etPhoneNum to "13800138000", R.id.etAddress to "北京市东城区",
            R.id.etPostcode to "100010", R.id.etIdNumber to idNumber).forEach { (id, text) -> form.findViewById<TextView>(id).text = text }
    }

    @Test
    fun aNewSignUpSavesTheFormAndAsksForTheStampedForm() {
        documents.put("POST", "/changzheng-registration-center-api/api/college/registration/save",
            ok + "{\"id\":77,\"courseId\":21,\"name\":\"李雷\",\"status\":9}}")
        val form = openForm()
        // The sex field starts prefilled before anything is typed.
        assertEquals("男", form.findViewById<TextView>(R.id.tvSex).text.toString())

        // An 18-character ID number; the refused case below uses a 16-character one.
        fill(form, "11010519491231002X")
        form.findViewById<TextView>(R.id.tvBirthday).text = "1949-12-31"
        form.findViewById<TextView>(R.id.tvTitleAndPosition).text = "教练"
        form.findViewById<TextView>(R.id.tvUnitAndOccupation).text = "田协"
        form.findViewById<TextView>(R.id.tvWorkExperience).text = "十年"
        form.findViewById<TextView>(R.id.tvTrainingSituation).text = "无"
        // Next saves the form and only then opens the upload screen, so the save request must
        // already be recorded below.
        form.findViewById<View>(R.id.tvNext).performClick()

        val upload = next(RegistrationFormUpLoadActivity::class.java, form)
        val saved = StubServer.requests().first { it.path.endsWith("/api/college/registration/save") }
        assertTrue(saved.body, saved.body.contains("\"courseId\":21") && saved.body.contains("\"name\":\"李雷\""))
        // The education text is sent as code 4, and the nation, never typed, goes out with a
        // default value.
        assertTrue(saved.body, saved.body.contains("\"education\":4") && saved.body.contains("\"nation\":\"汉族\""))

        // Committing before any stamped picture is uploaded is refused with a toast and sends no
        // commit request.
        upload.findViewById<View>(R.id.tvCommit).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请上传盖章表格", ShadowToast.getTextOfLatestToast())
        assertTrue(StubServer.requests().none { it.path.endsWith("/api/college/registration/commit") })
    }

    @Test
    fun aLongFieldIsWrittenOnItsOwnPage() {
        val form = openForm()
        // Long fields are edited on a separate page started for a result, so the form does not
        // change until that result returns.
        form.findViewById<View>(R.id.linearWorkExperience).performClick()
        val asked = shadowOf(form).nextStartedActivityForResult
        assertEquals(RegistrationInfoInputActivity::class.java.name, asked.intent.component?.className)
        // Robolectric records the launch but does not start it, so the input page is built from
        // the captured intent.
        val input = Robolectric.buildActivity(RegistrationInfoInputActivity::class.java, asked.intent).setup().get()
        val confirm = findText(input.window.decorView, "确定")!!
        // Confirming with empty content is refused and the page stays open.
        confirm.performClick()
        assertEquals("请填写工作经历", ShadowToast.getTextOfLatestToast())

        // Spaces around the text check that the value is trimmed before it is returned.
        input.findViewById<TextView>(R.id.etContent).text = "  2015年起任马拉松裁判  "
        confirm.performClick()
        assertTrue(input.isFinishing)
        // Hands the input page's result code and intent back to the form, as the system would on
        // finish.
        shadowOf(form).receiveResult(asked.intent, shadowOf(input).resultCode, shadowOf(input).resultIntent)
        assertEquals("2015年起任马拉松裁判", form.findViewById<TextView>(R.id.tvWorkExperience).text.toString())
    }

    @Test
    fun aWrongIdNumberIsRefused() {
        val form = openForm()
        // 16 characters, two short of a full ID number, so validation stops before the save
        // request.
        fill(form, "1101051949123100")
        form.findViewById<View>(R.id.tvNext).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast())
        assertTrue(StubServer.requests().none { it.path.endsWith("/api/college/registration/save") })
    }

    @Test
    fun aPendingSignUpShowsItsStatus() {
        // Status 0 is a submitted sign-up awaiting review.
        documents.put("POST", "/changzheng-registration-center-api/api/college/registration/query",
            ok + "{\"id\":78,\"courseId\":21,\"status\":0}}")
        val status = next(RegistrationStatusActivity::class.java, College.apply("裁判员培训"))
        assertEquals("报名申请已提交，请耐心等待审核", status.findViewById<TextView>(R.id.tvStatus).text.toString())
    }

    @Test
    fun theCourseDetailSignsUpAndShowsAnApprovedSignUp() {
        // Status 1 is an approved sign-up, reached here through the course detail rather than the
        // list's apply button.
        documents.put("POST", "/changzheng-registration-center-api/api/college/registration/query",
            ok + "{\"id\":79,\"courseId\":21,\"status\":1}}")
        val study = Robolectric.buildActivity(StudyRegistrationActivity::class.java).setup().get()
        College.row(study, "裁判员培训").performClick()
        val detail = next(CourseDetailActivity::class.java, study)
        assertEquals("裁判员培训", detail.findViewById<TextView>(R.id.tvTitle).text.toString())
        val signUp = detail.findViewById<TextView>(R.id.tvStudyBaoMing)
        // The detail still labels the button as a plain sign-up; which screen it opens depends on
        // the query, here the approved status.
        assertEquals("报名", signUp.text.toString())

        signUp.performClick()
        val status = next(RegistrationStatusActivity::class.java, detail)
        assertEquals("报名成功", status.findViewById<TextView>(R.id.tvStatus).text.toString())
        val sent = StubServer.requests().first { it.path.endsWith("/api/college/registration/query") }
        // The registration query is keyed by the course id 21.
        assertTrue(sent.body, sent.body.contains("\"courseId\":21"))
    }

    @Test
    fun certificateQueryChecksTheCodeThenShowsTheCertificates() {
        // Both the captcha check and the query are stubbed; the query returns two certificates for
        // one person.
        documents.put("POST", "/changzheng-score-center-api/api/app/certificate/captcha/check", ok + "\"ok\"}")
        documents.put("POST", "/changzheng-score-center-api/api/app/certificate/query", ok + "[" +
            "{\"name\":\"李雷\",\"courseTitle\":\"裁判员培训\",\"certificateNo\":\"C-01\"}," +
            "{\"name\":\"李雷\",\"courseTitle\":\"丈量员培训\",\"certificateNo\":\"C-02\"}]}")
        val college = Robolectric.buildActivity(MarathonCollegeActivity::class.java).setup().get()
        college.findViewById<View>(R.id.tvQuery).performClick()
        val input = next(CertificateQueryInputActivity::class.java, college)
        input.findViewById<TextView>(R.id.etName).text = "李雷"
        input.findViewById<TextView>(R.id.etIdNumber).text = "11010519491231002X"
        input.findViewById<TextView>(R.id.etPhoneNum).text = "13800138000"
        input.findViewById<TextView>(R.id.etYzm).text = "4321"
        input.findViewById<View>(R.id.tvNext).performClick()

        val show = next(CertificateQueryShowActivity::class.java, input)
        // The indicator shows page one of two, one page per certificate.
        assertEquals("1/2", show.findViewById<TextView>(R.id.tvIndicator).text.toString())
        assertEquals(2, show.certificates?.size)
        val checked = StubServer.requests().first { it.path.endsWith("/certificate/captcha/check") }
        assertTrue(checked.body, checked.body.contains("4321") && checked.body.contains("13800138000"))
        val query = StubServer.requests().first { it.path.endsWith("/certificate/query") }
        assertTrue(query.body, query.body.contains("11010519491231002X") && query.body.contains("李雷"))
        // the pages draw their certificates from a background download: let them land here, not in the next test
        for (i in 0 until 100) {
            val pages = show.fragments.filterIsInstance<CertificateQueryFragment>().filter { it.view != null }
            if (pages.isNotEmpty() && pages.all { it.certificateBitmap != null }) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
    }
}
