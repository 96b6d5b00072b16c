/*
 * Covers tapping notices of link type 4, and a type 3 notice whose link is empty. setUp serves
 * three notices, and the tests tap rows and then check the screen or toast that follows. They also
 * check the requests StubServer recorded on the read path READ and on the detail path. Requests
 * from other tests can arrive late on the same paths, so assertions match them by the messageId in
 * their body rather than by path alone.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.SApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Account
import testsupport.Documents
import testsupport.MainScreen.idle
import testsupport.Messages
import testsupport.Messages.READ
import testsupport.Opened
import testsupport.Served.ok
import testsupport.Waits

/**
 * My messages (/szxd/messageList): tapping a notice marks it read and opens what it links to.
 */
@RunWith(RobolectricTestRunner::class)
class MessageNoticeJobsTest {
    /**
     * Posted with the notice's messageId to fetch its content; only the first test serves an
     * answer on it.
     */
    private val detailPath = "/changzheng-user-center-api/api/message/detail"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        app = Account.prepare("")
        // as the app does at start once the agreement has been accepted (the rich text engine among them)
        SApplication.initSdks()
        // m1 is unread (readStatus 0) and m2 read, both of type 4. m3 is type 3 with an empty
        // linkUrl, which the third test expects to be refused with a toast.
        Messages.answer(documents, 3,
            "{\"id\":\"m1\",\"title\":\"关于赛事延期的通知\",\"createTime\":1700000000000,\"readStatus\":0,\"linkType\":4}," +
            "{\"id\":\"m2\",\"title\":\"赛事须知\",\"createTime\":1700000100000,\"readStatus\":1,\"linkType\":4}," +
            "{\"id\":\"m3\",\"title\":\"链接已失效\",\"createTime\":1700000200000,\"readStatus\":1,\"linkType\":3,\"linkUrl\":\"\"}")
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    /** Opens my messages, waiting for the list of the server's notices. */
    private fun open() = Messages.open(app, "链接已失效")

    private fun row(activity: MyMessageActivity, title: String) =
        Messages.item(activity.findViewById<RecyclerView>(R.id.recycler_view), title)

    @Test
    fun tappingAnUnreadNoticeMarksItReadAndOpensItsText() {
        documents.put("POST", detailPath, ok("{\"content\":\"<p>比赛改期至十二月二十日</p>\"}"))
        val activity = open()
        row(activity, "关于赛事延期的通知").performClick()
        // an earlier test's late read update may share the path: wait for this notice's
        Waits.ticking({ StubServer.requests().any { it.path == READ && it.body.contains("\"messageId\":\"m1\"") } }, 10_000, 100)
        val read = StubServer.requests().first { it.path == READ && it.body.contains("\"messageId\":\"m1\"") }.body
        // The read update for the tapped notice must set readStatus 1.
        assertTrue(read, read.contains("\"readStatus\":1"))

        // The notice id reaches the detail screen as content_id. The screen then shows the served
        // HTML paragraph's text once its detail request returns.
        val detail = Opened.next(app, activity, RichTextDetailActivity::class.java)
        assertEquals("m1", detail.intent.getStringExtra("content_id"))
        Waits.ticking({ detail.findViewById<TextView>(R.id.tv_content).text.toString().contains("比赛改期至十二月二十日") }, 10_000, 100)
        assertTrue(StubServer.requests().any { it.path == detailPath && it.body.contains("\"messageId\":\"m1\"") })
    }

    @Test
    fun aReadNoticeSendsNoReadUpdate() {
        val activity = open()
        // A notice already read still opens its detail straight away, but no request to READ is
        // recorded at all.
        assertEquals("m2", Opened.tap(app, activity, row(activity, "赛事须知")).getStringExtra("content_id"))
        assertTrue(StubServer.requests().none { it.path == READ })
    }

    @Test
    fun aNoticeWithoutItsLinkSaysSo() {
        val activity = open()
        row(activity, "链接已失效").performClick()
        // Runs pending main-thread work so the click's toast is posted before it is read.
        idle()
        assertEquals("路由地址异常，请稍后重试", ShadowToast.getTextOfLatestToast())
    }
}
