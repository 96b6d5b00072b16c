/*
 * Covers the refund screens. RefundDetailActivity renders a refund as the server reports it, and a
 * pending one is recalled through a confirm dialog. AfterSalesActivity lists refunds. open()
 * registers the refund answer, starts the detail screen for sub-order S-9 and waits until the
 * status text is filled, so each detail test starts from a loaded screen. right() reads the value
 * side of a labelled row.
 */
package com.synonor.order.refund

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.synonor.order.R
import com.synonor.order.after.AfterSalesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Documents
import org.junit.Rule
import testsupport.Lists
import testsupport.Served.ok
import testsupport.StandInScreens
import testsupport.Waits

/** Refunds and after-sales: the list of refunds, a refund's detail as the server reports it, and recalling one. */
@RunWith(RobolectricTestRunner::class)
class RefundDetailActivityTest {
    private val detail = "/changzheng-order-center-api/api/orderRefund/getRefundBySubOrderId"
    private val cancel = "/changzheng-order-center-api/api/orderRefund/userCancelRefund"
    private val page = "/changzheng-order-proxy-api/api/order/query/getPageSubOrderRefundList"
    /**
     * Must be declared before the rule, because Kotlin initializes properties in declaration
     * order.
     */
    private val documents = Documents()

    @get:Rule
    val prepared = StandInScreens.prepared(documents, true)

    /**
     * Registering inside open() lets each test choose its refund body before the activity asks for
     * it.
     */
    private fun open(refund: String): RefundDetailActivity {
        documents.put("POST", detail, ok(refund))
        val intent = Intent(RuntimeEnvironment.getApplication(), RefundDetailActivity::class.java)
            .putExtra("sub_order_id", "S-9").putExtra("race_name", "城市马拉松").putExtra("item_name", "全程")
        val activity = Robolectric.buildActivity(RefundDetailActivity::class.java, intent).setup().get()
        val status = activity.findViewById<TextView>(R.id.tv_order_status)
        // A non-empty status means the refund answer has been applied to the views.
        Waits.until({ status.text.isNotEmpty() }, 10_000)
        return activity
    }

    /**
     * Looks up the row by its id, then its tv_right child, which holds the row's value.
     */
    private fun right(activity: RefundDetailActivity, id: Int) =
        activity.findViewById<View>(id).findViewById<TextView>(R.id.tv_right)

    @Test
    fun aCompletedRefundShowsWhereTheMoneyGoes() {
        // With status 4 and refundReason 2, the screen should show 已退款 and 协商一致退款, the same label
        // the reason picker uses for code 2.
        val activity = open("{\"id\":\"RF-1\",\"status\":4,\"refundReason\":2,\"refundPrice\":88.0,\"paymentChannel\":3," +
                "\"createTime\":0,\"updateTime\":0}")

        assertEquals("已退款", activity.findViewById<TextView>(R.id.tv_order_status).text.toString())
        assertEquals("协商一致退款", right(activity, R.id.component_order_see_refund_reason).text.toString())
        assertEquals("RF-1", right(activity, R.id.component_order_see_refund_num).text.toString())
        // Two lines, each starting with a dot. The second turns refundPrice 88.0 into ¥88.
        assertEquals("·退回：微信支付账户\n·退款：¥88", activity.findViewById<TextView>(R.id.tv_refund_point_describe).text.toString())
        // A completed refund offers no recall.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_cancel).visibility)
        assertTrue(StubServer.requests().any { it.path == detail && it.body.contains("\"subOrderId\":\"S-9\"") })
    }

    @Test
    fun aPendingRefundCanBeRecalled() {
        // cancel is answered with StubServer.ENVELOPE, because only the request is checked.
        documents.put("POST", cancel, StubServer.ENVELOPE)
        // With refundReason 5, the reason row shows the otherReason text rather than a label.
        // allowRecallFlag is true.
        val activity = open("{\"id\":\"RF-2\",\"status\":0,\"refundReason\":5,\"otherReason\":\"不想跑了\",\"allowRecallFlag\":true," +
                "\"supportRefundType\":2,\"createTime\":0}")
        assertEquals("等待退款", activity.findViewById<TextView>(R.id.tv_order_status).text.toString())
        assertEquals("不想跑了", right(activity, R.id.component_order_see_refund_reason).text.toString())

        // tv_cancel is a container, and its tv_right is the control that gets tapped.
        activity.findViewById<View>(R.id.tv_cancel).findViewById<View>(com.synonor.common.R.id.tv_right).performClick()
        ShadowLooper.idleMainLooper()
        // The confirm dialog is tagged base_dialog. If it is missing, the cast throws.
        val dialog = activity.supportFragmentManager.findFragmentByTag("base_dialog") as DialogFragment
        dialog.requireView().findViewById<View>(com.synonor.common.R.id.btn_confirm).performClick()
        // A successful recall closes the screen.
        Waits.until({ activity.isFinishing }, 10_000)

        assertEquals("撤销退款成功", ShadowToast.getTextOfLatestToast())
        // The request body must contain the refund id as a quoted JSON string.
        assertTrue(StubServer.requests().any { it.path == cancel && it.body.contains("\"RF-2\"") })
    }

    @Test
    fun afterSalesListsRefundsAndACancelledOneHasNoDetail() {
        // Two sub-orders with refund statuses 4 and 3. The first also carries a card number, to
        // check masking.
        documents.put("POST", page, ok("{\"pageNo\":1,\"pageCount\":1,\"results\":[" +
                "{\"subOrderId\":\"S-1\",\"userName\":\"张三\",\"userCardNo\":\"110101199001011234\",\"orderType\":5," +
                "\"raceItemResDTO\":{\"raceName\":\"城市马拉松\",\"itemName\":\"全程\"},\"refundOrderResDTO\":{\"status\":4}}," +
                "{\"subOrderId\":\"S-2\",\"userName\":\"李四\",\"orderType\":5," +
                "\"raceItemResDTO\":{\"raceName\":\"山地越野赛\"},\"refundOrderResDTO\":{\"status\":3}}]}"))
        val activity = Robolectric.buildActivity(AfterSalesActivity::class.java).setup().get()
        val list = Lists.filled(activity, 2)

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("退款成功", list.getChildAt(0).findViewById<TextView>(R.id.tvStatus).text.toString())
        // The card number is masked. Its first four and last four characters are kept, with ten
        // asterisks in between.
        assertEquals("1101**********1234", list.getChildAt(0).findViewById<TextView>(R.id.tvNumberCard).text.toString())
        // Status 3 is expected to show as 退款取消.
        assertEquals("退款取消", list.getChildAt(1).findViewById<TextView>(R.id.tvStatus).text.toString())

        // A cancelled refund shows a toast instead of opening its detail.
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("退款已取消，暂无详情", ShadowToast.getTextOfLatestToast())
    }
}
