/*
 * Runs the bank app payment flow from the order detail page to the pay result page, against a stub
 * server seeded in setUp with the order detail, one pay channel and the payment answer. The first
 * test pays from the detail page and leaves the cashier as the bank app opens. It delivers the
 * bank app's callback to AbcPayCallbackActivity and resumes the cashier. It then checks that the
 * cashier opens PayResultActivity for order O-52, which queries the order's race info. The second
 * test opens the result page for an order of type 30 with a lottery answer. It checks that its
 * left button leads to MovableOrderDetailActivity. Requests are read back with `Served.first` and
 * `Served.count`.
 */
package com.synonor.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.synonor.order.MovableOrderDetailActivity;
import com.synonor.order.OrderDetailActivity;
import com.synonor.order.pay.PayResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.Documents;
import testsupport.OrderDetailPage;
import testsupport.Waits;

import static testsupport.Served.first;
import static testsupport.Served.ok;

/** Paying an order with the Agricultural Bank app: when the bank app calls back, the cashier shows the pay result page, which shows the race order's result. */
@RunWith(RobolectricTestRunner.class)
public class AbcBankReturnTest {
    private static final String DETAIL = "/changzheng-order-proxy-api/api/order/detail4App";
    private static final String CHANNELS = "/changzheng-order-proxy-api/api/payment/cashierDesk/payChannelList";
    private static final String PAYMENT = "/changzheng-order-proxy-api/api/payment/online/payment";
    private static final String RACE_INFO = "/changzheng-order-proxy-api/api/order/getRaceInfoByOrderId";
    private static final String LOTTERY = "/changzheng-marketing-center-api/api/activityInfo/queryActivityInfoByOrder";
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = OrderDetailPage.prepare();
        // Order O-52 is unpaid (orderStatus 1), may be paid (allowPayFlag 1) and may be cancelled
        // (cancelOrderSwitch 1).
        documents.put("GET", DETAIL, ok("{\"orderId\":\"O-52\",\"orderStatus\":1,\"auditStatus\":0,\"drawType\":0,\"allowPayFlag\":1,"
                + "\"actualPrice\":66.0,\"cancelOrderSwitch\":1,\"subOrderDetailList\":[{\"drawStatus\":0,\"auditStatus\":0}]}"));
        // The cashier offers a single channel, abcpay, marked as the default.
        documents.put("POST", CHANNELS, ok("{\"id\":\"desk-9\",\"channelDiscountsShowList\":[{\"payChannelCode\":\"abcpay\","
                + "\"payChannelName\":\"农业银行\",\"defaultFlag\":1}]}"));
        // The payment answer carries trade number T-52, which the bank callback later names as its
        // TrxId.
        documents.put("POST", PAYMENT, ok("{\"outTradeNo\":\"T-52\",\"returnData\":\"tokenId=abc-52\"}"));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void theBankAppsCallbackLeadsToThePayResultPage() throws Exception {
        OrderDetailActivity detail = OrderDetailPage.open(app, "O-52");
        android.widget.TextView pay = detail.findViewById(com.synonor.common.R.id.tv_center);
        // The center button shows its cancel label only after the detail answer is applied, so
        // waiting on it means the page has loaded.
        Waits.until(() -> "取消订单".contentEquals(pay.getText()), 10_000);
        detail.findViewById(com.synonor.common.R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        Intent cashier = shadowOf(app).getNextStartedActivity();
        assertNotNull("the pay button opened nothing", cashier);
        assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());

        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, cashier).setup();
        PayActivity cashierDesk = controller.get();
        RecyclerView channels = cashierDesk.findViewById(com.lanvonor.pay.R.id.lvPayList);
        // Paying before the channel list is filled would have no channel to pay with.
        Waits.until(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() > 0, 10_000);
        cashierDesk.findViewById(com.synonor.common.R.id.tv_right).performClick();
        // needCheckPay turns true once the cashier has handed the payment to the bank app.
        Waits.until(cashierDesk::getNeedCheckPay, 10_000);
        assertTrue("the bank app was not asked", cashierDesk.getNeedCheckPay());
        assertEquals("支付失败", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Pausing and stopping puts the cashier in the background while the bank app is in front.
        controller.pause().stop();

        // the bank app calls back with where it left off, then the cashier is back in front
        Intent callback = new Intent(app, AbcPayCallbackActivity.class).putExtra("from_bankabc_param", "STT=0000&TrxId=T-52");
        AbcPayCallbackActivity bank = Robolectric.buildActivity(AbcPayCallbackActivity.class, callback).setup().get();
        // The callback screen finishes as soon as it has passed the result on.
        assertTrue(bank.isFinishing());
        // Clearing the started activities makes the next one read the page started on the
        // cashier's return.
        shadowOf(app).clearNextStartedActivities();
        controller.restart().start().resume();
        ShadowLooper.idleMainLooper();

        Intent result = shadowOf(app).getNextStartedActivity();
        // The result page may be started through the cashier rather than the application, so both
        // are checked.
        if (result == null) result = shadowOf(cashierDesk).getNextStartedActivity();
        assertNotNull("no pay result page", result);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("O-52", result.getStringExtra("order_id"));
        assertTrue(cashierDesk.isFinishing());

        // the pay result page asks for the order's race, then shows the result
        PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        // The status view is looked up on each poll because it is read as possibly null.
        Waits.until(() -> {
            android.widget.TextView status = page.findViewById(com.synonor.order.R.id.tv_pay_status);
            return status != null && "支付成功".contentEquals(status.getText());
        }, 10_000);
        Waits.until(() -> testsupport.Served.count(RACE_INFO) > 0, 10_000);
        // The race info request must name the paid order O-52.
        assertTrue(first(RACE_INFO).body.contains("\"orderId\":\"O-52\""));
    }

    @Test
    public void viewingAnActivityOrderWithALotteryOpensTheActivityOrder() throws Exception {
        documents.put("POST", LOTTERY, ok("{\"activityUrl\":\"https://h5.test/lottery?id=1\"}"));
        // Order type 30, with the lottery answer served above.
        Intent intent = new Intent(app, PayResultActivity.class).putExtra("order_id", "O-30").putExtra("order_type", 30);
        PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
        android.widget.TextView left = page.findViewById(com.synonor.common.R.id.tv_left);
        Waits.until(() -> "查看订单".contentEquals(left.getText()), 10_000);
        // Clears activities started while the page loaded, so only the left button's start is
        // read.
        shadowOf(app).clearNextStartedActivities();
        left.performClick();
        ShadowLooper.idleMainLooper();

        Intent opened = shadowOf(app).getNextStartedActivity();
        // As above, the start may be recorded on the page instead of the application.
        if (opened == null) opened = shadowOf(page).getNextStartedActivity();
        assertNotNull("查看订单 opened nothing", opened);
        assertEquals(MovableOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
    }
}
