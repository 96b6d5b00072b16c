package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.SharedPrefs
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.SApplication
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.RouterContext
import testsupport.Waits
import testsupport.Documents
import testsupport.Views.layout
import testsupport.Views.texts
import util.GsonUtils
import java.time.Duration

/**
 * My messages (/szxd/messageList): tapping a notice marks it read and opens what it links to.
 */
@RunWith(RobolectricTestRunner::class)
class MessageNoticeJobsTest {
    private val pagePath = "/changzheng-user-center-api/api/message/page"
    private val readPath = "/changzheng-user-center-api/api/message/updateReadStatus"
    private val detailPath = "/changzheng-user-center-api/api/message/detail"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false)
        // as the app does at start once the agreement has been accepted (the rich text engine among them)
        SApplication.initSdks()
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean::class.java))
        put(pagePath, ok("{\"pageNo\":1,\"pageSize\":10,\"totalCount\":3,\"pageCount\":1,\"results\":[" +
            "{\"id\":\"m1\",\"title\":\"关于赛事延期的通知\",\"createTime\":1700000000000,\"readStatus\":0,\"linkType\":4}," +
            "{\"id\":\"m2\",\"title\":\"赛事须知\",\"createTime\":1700000100000,\"readStatus\":1,\"linkType\":4}," +
            "{\"id\":\"m3\",\"title\":\"链接已失效\",\"createTime\":1700000200000,\"readStatus\":1,\"linkType\":3,\"linkUrl\":\"\"}]}"))
        put("/changzheng-user-center-api/api/message/batchUpdateReadStatus", ok("\"ok\""))
        put(readPath, ok("\"ok\""))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun put(path: String, json: String) {
        documents.put("POST", path, json)
    }

    private fun ok(data: String) = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":$data}"

    private fun openMessages(): Pair<MyMessageActivity, RecyclerView> {
        Router.startFromContext(app, "/szxd/messageList")
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("the route started nothing", intent)
        assertEquals(MyMessageActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MyMessageActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        Waits.ticking({ layout(list); texts(list).contains("链接已失效") }, 10_000, 100)
        return activity to list
    }

    @Test
    fun tappingAnUnreadNoticeMarksItReadAndOpensItsText() {
        put(detailPath, ok("{\"content\":\"<p>比赛改期至十二月二十日</p>\"}"))
        val (activity, list) = openMessages()
        item(list, "关于赛事延期的通知").performClick()
        // an earlier test's late read update may share the path: wait for this notice's
        Waits.ticking({ StubServer.requests().any { it.path == readPath && it.body.contains("\"messageId\":\"m1\"") } }, 10_000, 100)
        val read = StubServer.requests().first { it.path == readPath && it.body.contains("\"messageId\":\"m1\"") }.body
        assertTrue(read, read.contains("\"readStatus\":1"))

        val intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(RichTextDetailActivity::class.java.name, intent!!.component!!.className)
        assertEquals("m1", intent.getStringExtra("content_id"))
        val detail = Robolectric.buildActivity(RichTextDetailActivity::class.java, intent).setup().get()
        Waits.ticking({ detail.findViewById<TextView>(R.id.tv_content).text.toString().contains("比赛改期至十二月二十日") }, 10_000, 100)
        assertTrue(StubServer.requests().any { it.path == detailPath && it.body.contains("\"messageId\":\"m1\"") })
    }

    @Test
    fun aReadNoticeSendsNoReadUpdate() {
        val (activity, list) = openMessages()
        item(list, "赛事须知").performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("m2", intent!!.getStringExtra("content_id"))
        assertTrue(StubServer.requests().none { it.path == readPath })
    }

    @Test
    fun aNoticeWithoutItsLinkSaysSo() {
        val (_, list) = openMessages()
        item(list, "链接已失效").performClick()
        idle()
        assertEquals("路由地址异常，请稍后重试", ShadowToast.getTextOfLatestToast())
    }

    private fun item(list: RecyclerView, title: String): View {
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            if (texts(child).contains(title)) return child
        }
        throw AssertionError("no item $title in " + texts(list))
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
