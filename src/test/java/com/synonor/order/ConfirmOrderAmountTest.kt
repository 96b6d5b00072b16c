/*
 * Checks that ConfirmOrderActivity shows the amount the server computes and refuses to submit
 * without one. Each test puts the amount endpoint's reply into Documents, then opens the screen
 * with a one-player CreateOrderParams. StubServer records every request, so tests can inspect what
 * was sent and confirm that nothing went to the create endpoint. open polls up to 100 times, 50 ms
 * apart (about five seconds), until the amount request is seen. It idles the main looper on each
 * pass so network callbacks posted to it can run.
 */
package com.synonor.order

import android.content.Intent
import android.widget.TextView
import com.synonor.router.model.order.CreateOrderParams
import com.synonor.router.model.order.SubOrderDetail
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Documents
import testsupport.Served
import testsupport.StandInScreens
import testsupport.Waits

/** Confirming a race order: the amount the server computes is shown; without one the order is not submitted. */
@RunWith(RobolectricTestRunner::class)
class ConfirmOrderAmountTest {
    private val documents = Documents()
    private val amount = "/changzheng-order-proxy-api/api/order/calculation/order/amount"
    private val create = "/changzheng-order-proxy-api/api/order/createOrder4App"

    @Before
    fun setUp() {
        // Route tables are set from the prepared application before any activity is built.
        StandInScreens.routeTables(StandInScreens.prepareWithCovers())
    }

    @After
    fun tearDown() {
        // @After runs even when a test fails, so the documents put by one test are always cleaned
        // up.
        documents.cleanUp()
    }

    private fun open(): ConfirmOrderActivity {
        val params = CreateOrderParams(raceId = "R-7", itemId = "I-3", orderType = 1,
            subOrderList = mutableListOf(SubOrderDetail(userName = "张三")))
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity::class.java)
            .putExtra("confirm_order_intent_key", params)
        val activity = Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).setup().get()
        // The loop exits as soon as the amount request is recorded. After 100 passes it gives up
        // silently and leaves failing to the test's own wait.
        for (i in 0 until 100) {
            if (StubServer.requests().any { it.path == amount }) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // A recorded request does not mean its reply has been handled, so open sleeps and idles
        // once more.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun theAmountComputedByTheServerIsShown() {
        documents.put("POST", amount, Served.ok("{\"actualPrice\":88.5," +
                "\"discountPrice\":10.0,\"originalPrice\":98.5,\"freightPrice\":0.0,\"optimalCouponId\":\"0\",\"couponList\":[]}"))
        val activity = open()
        // The amount may still be set after open returns, so the test waits for the text before
        // asserting.
        Waits.until({ activity.findViewById<TextView>(R.id.tv_payment_amount).text.toString() == "88.5" }, 10_000)

        assertEquals("88.5", activity.findViewById<TextView>(R.id.tv_payment_amount).text.toString())
        // One SubOrderDetail in the params gives a count of 1.
        assertEquals("共1件，合计：", activity.findViewById<TextView>(R.id.tv_payment_count).text.toString())
        // discountPrice 10.0 is shown without its decimal part, as "已优惠¥10".
        assertEquals("已优惠¥10", activity.findViewById<TextView>(R.id.tv_payment_discount).text.toString())
        val sent = StubServer.requests().first { it.path == amount }
        // The amount request's body carries the raceId R-7 from the intent's params.
        assert(sent.body.contains("\"raceId\":\"R-7\"")) { sent.body }
    }

    @Test
    fun withoutAnAmountTheOrderIsNotSubmitted() {
        // This reply is a raw envelope with code 500, success false and msg 计算失败, not wrapped by
        // Served.ok.
        documents.put("POST", amount, "{\"code\":500,\"success\":false,\"msg\":\"计算失败\",\"data\":null}")
        val activity = open()
        // before the answer the amount is empty too: wait for the failure itself
        Waits.until({ ShadowToast.getTextOfLatestToast() == "计算失败" }, 10_000)

        activity.findViewById<TextView>(R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()

        // With no amount, the confirm tap only shows the toast and never reaches the create
        // endpoint.
        assertEquals("订单金额异常，请重新进入", ShadowToast.getTextOfLatestToast())
        assert(StubServer.requests().none { it.path == create })
    }
}
