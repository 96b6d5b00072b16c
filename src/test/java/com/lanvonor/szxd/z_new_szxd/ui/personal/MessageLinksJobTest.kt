package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.SharedPrefs
import com.lanvonor.szxd.R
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
import util.GsonUtils
import java.io.File
import java.time.Duration

/**
 * My messages (/szxd/messageList): a notice's link opens the race, order, live or marathon page it names.
 */
@RunWith(RobolectricTestRunner::class)
class MessageLinksJobTest {
    private val pagePath = "/changzheng-user-center-api/api/message/page"
    private lateinit var app: Application
    private val documents = ArrayList<File>()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false)
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean::class.java))
        put(pagePath, ok("{\"pageNo\":1,\"pageSize\":10,\"totalCount\":6,\"pageCount\":1,\"results\":[" +
            notice("n1", "线下赛报名成功", 3, "/race/detail?raceId=r9") +
            notice("n2", "线上赛订单已支付", 3, "/order/orderDetail?orderId=o5&raceOnlineType=1") +
            notice("n3", "线下赛订单待支付", 3, "/order/orderDetail?orderId=o6") +
            notice("n4", "直播即将开始", 3, "/video/liveList") +
            notice("n5", "马拉松专题", 2, "https://race.sports-portal.example/offline/#/pages/topic?id=2") +
            notice("n6", "合作方活动", 2, "https://partner.example/act") + "]}"))
        put("/changzheng-user-center-api/api/message/batchUpdateReadStatus", ok("\"ok\""))
        put("/changzheng-user-center-api/api/message/updateReadStatus", ok("\"ok\""))
    }

    @After
    fun tearDown() {
        documents.forEach { it.delete() }
    }

    private fun notice(id: String, title: String, linkType: Int, link: String) =
        (if (id == "n1") "" else ",") + "{\"id\":\"$id\",\"title\":\"$title\",\"createTime\":1700000000000," +
            "\"readStatus\":1,\"linkType\":$linkType,\"linkUrl\":\"$link\"}"

    private fun put(path: String, json: String) {
        documents.add(StubServer.put("POST", path, json))
    }

    private fun ok(data: String) = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":$data}"

    @Test
    fun noticeLinksOpenRaceOrderLiveAndMarathonPages() {
        Router.startFromContext(app, "/szxd/messageList")
        val activity = Robolectric.buildActivity(MyMessageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { layout(list); texts(list).contains("合作方活动") }

        // an offline race and an offline order open their H5 pages with the runner's token
        var opened = tap(activity, list, "线下赛报名成功")
        assertEquals("com.synonor.webview.activity.WebViewActivity", opened.component!!.className)
        assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url")!!
            .endsWith("/offline/#/pages/race/detail?raceId=r9&evidence=tk-1&terminalType=1"))
        opened = tap(activity, list, "线下赛订单待支付")
        assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url")!!
            .endsWith("/offline/#/pages/order/detail?orderId=o6&evidence=tk-1&terminalType=1"))

        // an online order and a live page go through their routes
        opened = tap(activity, list, "线上赛订单已支付")
        assertEquals("com.synonor.order.OrderDetailActivity", opened.component!!.className)
        assertEquals("o5", opened.getStringExtra("orderId"))
        opened = tap(activity, list, "直播即将开始")
        assertEquals("com.synonor.video.activity.MatchLiveListActivity", opened.component!!.className)

        // a marathon page opens in the app's web container, any other web link in the browser
        opened = tap(activity, list, "马拉松专题")
        assertEquals("com.synonor.webview.activity.WebViewActivity", opened.component!!.className)
        assertEquals("https://race.sports-portal.example/offline/#/pages/topic?id=2&evidence=tk-1&terminalType=1",
            opened.getStringExtra("url"))
        opened = tap(activity, list, "合作方活动")
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://partner.example/act", opened.dataString)
    }

    private fun tap(activity: MyMessageActivity, list: RecyclerView, title: String): Intent {
        while (shadowOf(activity).nextStartedActivity != null || shadowOf(app).nextStartedActivity != null) Unit
        item(list, title).performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertNotNull("$title opened nothing", intent)
        return intent
    }

    private fun item(list: RecyclerView, title: String): View {
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            if (texts(child).contains(title)) return child
        }
        throw AssertionError("no item $title in " + texts(list))
    }

    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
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
