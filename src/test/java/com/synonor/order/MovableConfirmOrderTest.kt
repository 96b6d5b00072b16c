/*
 * Checks the activity order confirmation screen. The amount comes from the activity centre's
 * calculate endpoint and the default address from the user's post list. A free order is created
 * and paid at once, without a cashier, and the screen finishes. open builds the screen from an
 * ActivityInfoBean with one selected task and accessory, one person, and a register bean that
 * needs an address. It polls until the address request has been recorded and the amount text is
 * non-empty. A second test shows that an empty address list blocks submission with a toast.
 */
package com.synonor.order

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synonor.router.model.match.ActivityAccessoryBean
import com.synonor.router.model.match.ActivityInfoBean
import com.synonor.router.model.match.ActivityPersonBean
import com.synonor.router.model.match.ActivityTaskBean
import com.synonor.router.model.match.PreSubmitActivityBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import testsupport.OrderLists
import testsupport.Waits

/** Confirming an activity order: the amount and default address come from the server; a free order is settled at once. */
@RunWith(RobolectricTestRunner::class)
class MovableConfirmOrderTest {
    /**
     * Endpoint paths used both as document keys and to find recorded requests.
     */
    private val documents = Documents()
    private val amount = "/changzheng-activity-center-api/api/activity/calculateAmount"
    private val posts = "/changzheng-user-center-api/api/userPost/listPost"
    private val create = "/changzheng-order-proxy-api/api/order/createOrder4App"
    private val pay = "/changzheng-order-proxy-api/api/payment/online/payment"

    @Before
    fun setUp() {
        // OrderLists.prepare runs before each test, ahead of any document being put.
        OrderLists.prepare()
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun open(): MovableConfirmOrderActivity {
        // The task T-1 and accessory AC-1 are both selected. The register bean names the same
        // codes, and AC-1 later appears as itemId in the create request.
        val task = ActivityTaskBean(taskCode = "T-1", taskName = "5公里", activityCode = "A-1", isSelection = true,
            activityAccessoryList = listOf(ActivityAccessoryBean(accessoryCode = "AC-1", accessoryName = "奖牌", taskCode = "T-1", isSelection = true)))
        val info = ActivityInfoBean(activityCode = "A-1", activityName = "春季健步走", activityTaskList = listOf(task),
            persons = listOf(ActivityPersonBean("张三", "13800000001", 1, 0)))
        val register = PreSubmitActivityBean(accessoryCode = "AC-1", activityCode = "A-1", needAddress = true, taskCode = "T-1")
        val intent = Intent(RuntimeEnvironment.getApplication(), MovableConfirmOrderActivity::class.java)
            .putExtra("activityInfo", info).putExtra("registerInfo", register)
        val activity = Robolectric.buildActivity(MovableConfirmOrderActivity::class.java, intent).setup().get()
        // Up to 100 passes, 50 ms apart. Both conditions are needed, because the amount and the
        // address list arrive separately.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (StubServer.requests().any { it.path == posts } && activity.findViewById<TextView>(R.id.tv_payment_amount).text.isNotEmpty()) break
            Thread.sleep(50)
        }
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun aFreeActivityOrderIsSettledWithTheDefaultAddress() {
        // actualPrice 0.0 makes the order free. originalPrice and discountPrice are both 30.0.
        documents.put("POST", amount, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"actualPrice\":0.0,\"originalPrice\":30.0," +
                "\"discountPrice\":30.0,\"freightPrice\":0.0}}")
        // P-2 is listed second but has defaultFlag 1, so 王五 is the address expected to be chosen
        // rather than the first entry.
        documents.put("GET", posts, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"userPostList\":[" +
                "{\"id\":\"P-1\",\"postName\":\"李四\",\"postPhone\":\"13900000002\",\"postAddress\":\"南京路2号\",\"defaultFlag\":0}," +
                "{\"id\":\"P-2\",\"postName\":\"王五\",\"postPhone\":\"13700000003\",\"postAddress\":\"人民路3号\",\"defaultFlag\":1}]}}")
        documents.put("POST", create, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"orderId\":\"O-30\"}}")
        documents.put("POST", pay, StubServer.ENVELOPE)
        val activity = open()
        // the address list's request was seen, not yet its answer
        Waits.until({ activity.findViewById<TextView>(R.id.tv_user).text.toString() == "王五" }, 10_000)

        // actualPrice 0.0 shows as "0.0". The "￥30.0" matches both originalPrice and discountPrice
        // here.
        assertEquals("0.0", activity.findViewById<TextView>(R.id.tv_payment_amount).text.toString())
        assertEquals("￥30.0", activity.findViewById<TextView>(R.id.tvAmountCount).text.toString())
        assertEquals("王五", activity.findViewById<TextView>(R.id.tv_user).text.toString())
        val persons = activity.findViewById<RecyclerView>(R.id.rvPerson)
        // The RecyclerView binds its rows only after being measured and laid out, so it is given a
        // fixed 1080 by 2000 frame first.
        persons.measure(0, 0)
        persons.layout(0, 0, 1080, 2000)
        // 13800000001 shows as 138****0001: the first three and last four digits kept, the middle
        // four masked.
        assertEquals("138****0001", persons.getChildAt(0).findViewById<TextView>(R.id.tvPhone).text.toString())
        assertTrue(StubServer.requests().first { it.path == amount }.body.contains("\"activityCode\":\"A-1\""))

        // With nothing to pay, confirming creates the order, sends the payment request itself and
        // finishes the screen.
        activity.findViewById<TextView>(R.id.tv_confirm).performClick()
        Waits.until({ activity.isFinishing }, 10_000)

        val order = StubServer.requests().first { it.path == create }.body
        // The create body must carry orderType 30, the chosen address's name and the accessory
        // code as itemId.
        assertTrue(order, order.contains("\"orderType\":30") && order.contains("\"detailPostName\":\"王五\"") && order.contains("\"itemId\":\"AC-1\""))
        val paid = StubServer.requests().first { it.path == pay }.body
        // The payment names order O-30 from the create reply and paymentChannelType 13.
        assertTrue(paid, paid.contains("\"platformOrderNo\":\"O-30\"") && paid.contains("\"paymentChannelType\":13"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAnAddressTheOrderIsNotSubmitted() {
        // A price of 20.0 with an empty address list, so no default address can be filled in.
        documents.put("POST", amount, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"actualPrice\":20.0,\"originalPrice\":20.0}}")
        documents.put("GET", posts, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"userPostList\":[]}}")
        val activity = open()

        activity.findViewById<TextView>(R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()

        // The toast is the only outcome; no create request is recorded.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())
        assertTrue(StubServer.requests().none { it.path == create })
    }
}
