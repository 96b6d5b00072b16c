/*
 * Checks the college home and its side screens against stubbed responses: the study sign-up list
 * rendering each course's apply status, the second tab of that screen showing the empty page for
 * an empty registration list, a failed next page of the college's article list that can be retried
 * with the same request, and the certificate query refusing an empty name. Launches are captured
 * from the shadow queues and rebuilt with Robolectric.buildActivity, since Robolectric records
 * started activities without creating them. Each test registers its stubs before building a
 * screen, and tearDown removes them.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import collegeadapter.NewsListAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lanvonor.szxd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Documents
import testsupport.Marathon
import testsupport.Served
import testsupport.Views
import testsupport.Waits

/** Marathon college: study sign-up lists the server's courses, my sign-ups show the empty page, certificate query checks its fields. */
@RunWith(RobolectricTestRunner::class)
class MarathonCollegeJobsTest {
    /**
     * These tests spell out the full success envelope in each stub instead of sharing a prefix.
     */
    private val documents = Documents()

    @Before
    fun setUp() {
        Marathon.prepare()
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun studySignUpListsTheServersCourses() {
        // applyStatus 1 and 2 should render as the open and the closed sign-up labels checked
        // below.
        documents.put(
            "POST", "/changzheng-content-center-api/api/college/course/page",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":2,\"results\":[" +
                "{\"id\":11,\"courseTitle\":\"赛道丈量员培训\",\"applyStatus\":1}," +
                "{\"id\":12,\"courseTitle\":\"比赛监督员培训\",\"applyStatus\":2}]}}"
        )
        val college = Robolectric.buildActivity(MarathonCollegeActivity::class.java).setup().get()
        // the column runs past Robolectric's 320x470 window: scroll to 学习报名 as a user would
        val signUp = college.findViewById<View>(R.id.tvStudyBaoMing).also { it.parent.requestChildFocus(it, it); ShadowLooper.idleMainLooper() }
        // The button counts as reachable only when its whole height lies inside the visible
        // rectangle.
        assertTrue("学习报名 can't be reached", Rect().let { signUp.getGlobalVisibleRect(it) && it.height() >= signUp.height })
        signUp.performClick()
        // The launch may go through the application context or through the activity, so both
        // queues are tried.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: shadowOf(college).nextStartedActivity
        assertEquals(StudyRegistrationActivity::class.java.name, next.component?.className)

        val study = Robolectric.buildActivity(StudyRegistrationActivity::class.java, next).setup().get()
        val shown = Waits.forText(study.window.decorView, "比赛监督员培训", 10_000)
        assertTrue(shown.toString(), shown.contains("赛道丈量员培训"))
        assertTrue(shown.toString(), shown.contains("去报名"))
        assertTrue(shown.toString(), shown.contains("已截止"))
        assertTrue(StubServer.requests().any { it.path.endsWith("/api/college/course/page") })
    }

    @Test
    fun noSignUpsShowsTheEmptyPage() {
        documents.put(
            "GET", "/changzheng-registration-center-api/api/college/registration/list",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[]}"
        )
        // Position 1 opens the screen on the tab that lists the user's sign-ups from the
        // registration list endpoint.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), StudyRegistrationActivity::class.java)
            .putExtra("position", 1)
        val study = Robolectric.buildActivity(StudyRegistrationActivity::class.java, intent).setup().get()
        val shown = Waits.forText(study.window.decorView, "暂无数据", 10_000)
        assertTrue(shown.toString(), shown.contains("暂无数据"))
    }

    @Test
    fun aFailedNextPageIsOfferedAgain() {
        val contents = "/changzheng-content-center-api/api/marathon/content/page"
        // pageCount 10 with pageSize 1 leaves nine pages to fetch, so loading more stays enabled
        // after the first.
        documents.put("POST", contents, Served.ok("{\"pageCount\":10,\"pageNo\":1,\"pageSize\":1,\"totalCount\":10,\"results\":[" +
            "{\"id\":1,\"title\":\"跑前热身\",\"createUserName\":\"学院\",\"showPublishTime\":\"2026-03-02\"}]}"))
        val college = Robolectric.buildActivity(MarathonCollegeActivity::class.java).setup().get()
        val list = college.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as NewsListAdapter
        Waits.until({ adapter.data.isNotEmpty() }, 10_000)

        // the list's end is in view, so it asks for the next page, which fails
        documents.put("POST", contents, "{\"code\":500,\"success\":false,\"msg\":\"服务繁忙\",\"data\":null}")
        Waits.until({ "服务繁忙" == ShadowToast.getTextOfLatestToast() }, 10_000)
        // The adapter's load-more module records the failure, which shows the retry footer.
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)
        val failed = StubServer.requests().last { it.path == contents }

        // Clearing the log leaves only the retry to be found below.
        StubServer.clearRequests()
        // Laid out 1920 pixels tall so the load-more footer has a view holder to click.
        Views.layout(list, 1920)
        // Tapping the failed footer asks for the page again.
        list.findViewHolderForAdapterPosition(adapter.loadMoreModule.loadMoreViewPosition)!!.itemView.performClick()
        Waits.until({ StubServer.requests().any { it.path == contents } }, 10_000)
        // The retry must send the same body as the failed request, so it asks for the same page
        // instead of skipping it.
        assertEquals(failed.body, StubServer.requests().first { it.path == contents }.body)
    }

    @Test
    fun certificateQueryAsksForTheName() {
        val input = Robolectric.buildActivity(CertificateQueryInputActivity::class.java).setup().get()
        // With every field empty, the name is the first one checked and the first one reported.
        input.findViewById<View>(R.id.tvNext).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast())
    }
}
