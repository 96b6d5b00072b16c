/*
 * Checks that each notice in the messages list leads, by its link type and link, to the right
 * screen. setUp serves six notices through Messages.answer, which receives them as one
 * comma-joined JSON text built by notice(). The single test opens the list, taps each row by its
 * title and inspects the Intent that Opened.tap returns. tap drains earlier launches before each
 * tap, so every assertion sees only the launch caused by its own click.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Account
import testsupport.Documents
import testsupport.Messages
import testsupport.Opened

/**
 * My messages (/szxd/messageList): a notice's link opens the race, order, live or marathon page it names.
 */
@RunWith(RobolectricTestRunner::class)
class MessageLinksJobTest {
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        app = Account.prepare("")
        // Two link types are served: 3 with app paths naming a race, an order or the live list,
        // and 2 with full web addresses.
        Messages.answer(documents, 6,
            notice("n1", "线下赛报名成功", 3, "/race/detail?raceId=r9") +
            notice("n2", "线上赛订单已支付", 3, "/order/orderDetail?orderId=o5&raceOnlineType=1") +
            notice("n3", "线下赛订单待支付", 3, "/order/orderDetail?orderId=o6") +
            notice("n4", "直播即将开始", 3, "/video/liveList") +
            notice("n5", "马拉松专题", 2, "https://race.sports-portal.example/offline/#/pages/topic?id=2") +
            notice("n6", "合作方活动", 2, "https://partner.example/act"))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    /**
     * Builds one notice's JSON object, and every id except n1 gets a leading comma. n1 must
     * therefore come first in the concatenation for the joined text to be a valid list. All
     * notices share the same createTime and readStatus 1.
     */
    private fun notice(id: String, title: String, linkType: Int, link: String) =
        (if (id == "n1") "" else ",") + "{\"id\":\"$id\",\"title\":\"$title\",\"createTime\":1700000000000," +
            "\"readStatus\":1,\"linkType\":$linkType,\"linkUrl\":\"$link\"}"

    @Test
    fun noticeLinksOpenRaceOrderLiveAndMarathonPages() {
        // The title given to Messages.open is the last notice's, so the list is fully shown before
        // any row is tapped.
        val activity = Messages.open(app, "合作方活动")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)

        // an offline race and an offline order open their H5 pages with the runner's token
        var opened = tap(activity, list, "线下赛报名成功")
        assertEquals("com.synonor.webview.activity.WebViewActivity", opened.component!!.className)
        // The URL doubles as the failure message so a mismatch prints it. endsWith leaves the host
        // unchecked while requiring that the race path was moved under /offline/#/pages/ with the
        // token as evidence and terminalType appended.
        assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url")!!
            .endsWith("/offline/#/pages/race/detail?raceId=r9&evidence=tk-1&terminalType=1"))
        opened = tap(activity, list, "线下赛订单待支付")
        // With no raceOnlineType in its link, this order is handled as an offline order and
        // becomes an H5 page like the race, unlike n2 below.
        assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url")!!
            .endsWith("/offline/#/pages/order/detail?orderId=o6&evidence=tk-1&terminalType=1"))

        // an online order and a live page go through their routes
        opened = tap(activity, list, "线上赛订单已支付")
        assertEquals("com.synonor.order.OrderDetailActivity", opened.component!!.className)
        // raceOnlineType=1 in n2's link sends it to the native order screen, with orderId copied
        // from the link's query.
        assertEquals("o5", opened.getStringExtra("orderId"))
        opened = tap(activity, list, "直播即将开始")
        assertEquals("com.synonor.video.activity.MatchLiveListActivity", opened.component!!.className)

        // a marathon page opens in the app's web container, any other web link in the browser
        opened = tap(activity, list, "马拉松专题")
        assertEquals("com.synonor.webview.activity.WebViewActivity", opened.component!!.className)
        // The web address keeps its own query and gains the same evidence and terminalType
        // parameters as the rewritten app paths.
        assertEquals("https://race.sports-portal.example/offline/#/pages/topic?id=2&evidence=tk-1&terminalType=1",
            opened.getStringExtra("url"))
        opened = tap(activity, list, "合作方活动")
        // Any other web address is handed to the system unchanged, as a plain view intent.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://partner.example/act", opened.dataString)
    }

    private fun tap(activity: MyMessageActivity, list: RecyclerView, title: String): Intent {
        // Launches left from the previous tap are drained first, so the Intent returned belongs to
        // this row.
        Opened.drain(app, activity)
        return Opened.tap(app, activity, Messages.item(list, title))
    }
}
