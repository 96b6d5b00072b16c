/*
 * Runs a race order from confirmation to the cashier. It picks a coupon and reprices the order,
 * fills in an invoice, creates the order and pays it with the payment left unpaid. setUp fixes the
 * replies for the amount, create, created-order query and invoice endpoints, plus the cashier's
 * desk and payment replies. It clears StubServer's request log last, so lookups by path see only
 * this test's requests. Results from the coupon and invoice screens are handed back with
 * ShadowActivity.receiveResult, using the intent recorded when each screen was started for a
 * result. A second test checks that an order still being created is polled afresh on every submit.
 */
package com.synonor.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Views.layout;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.order.bill.ApplyBillActivity;
import com.synonor.order.coupon.SelectCouponActivity;
import com.synonor.pay.activity.PayActivity;
import com.synonor.router.model.order.CreateOrderParams;
import com.synonor.router.model.order.SubOrderDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;
import testsupport.Waits;
import testsupport.Throttle;
import testsupport.Documents;
import testsupport.OrderScreens;
import testsupport.Served;
import testsupport.StandInScreens;

/** Race order confirm: a coupon picked from the usable ones and an invoice, then the order is created and paid at the cashier (the pay SDK answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderPayTest {
    /**
     * Endpoint paths that the replies are put under and that recorded requests are matched
     * against.
     */
    private static final String AMOUNT = "/changzheng-order-proxy-api/api/order/calculation/order/amount";
    private static final String CREATE = "/changzheng-order-proxy-api/api/order/createOrder4App";
    private static final String CREATED = "/changzheng-order-proxy-api/api/order/queryCreateOrderInfo";
    private static final String INVOICE = "/changzheng-order-proxy-api/api/user/invoice/save";

    private Application app;
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        // The same application is used for route tables and for reading started activities through
        // its shadow.
        app = StandInScreens.prepareWithCovers();
        StandInScreens.routeTables(app);
        Throttle.reset();
        // The first price is 88.5, with optimalCouponId "0" and one usable coupon C-9 deducting
        // 10.0. That coupon is the single row the coupon screen is expected to list.
        documents.put("POST", AMOUNT, Served.ok("{\"actualPrice\":88.5,\"discountPrice\":10.0,"
                + "\"originalPrice\":98.5,\"freightPrice\":0.0,\"optimalCouponId\":\"0\","
                + "\"couponList\":[{\"id\":\"C-9\",\"couponName\":\"满减券\",\"couponType\":1,\"couponStatus\":1,\"deductAmount\":10.0}]}"));
        // Create answers with order O-5, which the cashier intent must carry. The created-order
        // query answers processStatus 2 with allowPayFlag 1.
        documents.put("POST", CREATE, Served.ok("{\"orderId\":\"O-5\",\"syncCreateOrderFlag\":true,\"maxQueryNumber\":3}"));
        documents.put("GET", CREATED, Served.ok("{\"processStatus\":2,\"allowPayFlag\":1}"));
        documents.put("POST", INVOICE, Served.ok("true"));
        // The desk and payment replies are put before the request log is cleared.
        OrderScreens.desk(documents, true);
        OrderScreens.payment(documents, "T-1", "app_id=2021&biz_content=order");
        StubServer.clearRequests();
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void couponAndInvoiceGoIntoTheOrderWhichTheCashierLeavesUnpaid() throws Exception {
        CreateOrderParams params = new CreateOrderParams();
        params.setRaceId("R-7");
        params.setItemId("I-3");
        params.setOrderType(1);
        SubOrderDetail player = new SubOrderDetail();
        player.setUserName("张三");
        params.setSubOrderList(new ArrayList<>(java.util.Collections.singletonList(player)));
        Intent intent = new Intent(app, ConfirmOrderActivity.class).putExtra("confirm_order_intent_key", params);
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // The first amount reply must be on screen before any tap, or the later repricing could be
        // confused with the first pricing.
        Waits.until(() -> "88.5".equals(((TextView) confirm.findViewById(R.id.tv_payment_amount)).getText().toString()), 10000);

        // coupon: the usable coupons of this order, one picked
        confirm.findViewById(R.id.component_order_coupon).performClick();
        // The recorded intent is what receiveResult later matches when the coupon result is
        // delivered.
        ShadowActivity.IntentForResult coupon = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(SelectCouponActivity.class.getName(), coupon.intent.getComponent().getClassName());
        SelectCouponActivity select = Robolectric.buildActivity(SelectCouponActivity.class, coupon.intent).setup().get();
        RecyclerView coupons = select.findViewById(R.id.recycler_view);
        // The list fills only after its data loads, and rows appear only once laid out, so layout
        // runs on every poll.
        Waits.until(() -> {
            layout(coupons);
            return coupons.getChildCount() == 1;
        }, 10000);
        coupons.getChildAt(0).findViewById(R.id.tvToUse).performClick();
        // Tapping a row's tvToUse must finish the coupon screen, leaving its result intent to hand
        // back.
        assertTrue(select.isFinishing());
        // The current size marks where this test's repricing requests start in the log.
        int before = StubServer.requests().size();
        // The new reply is put before the result is delivered, so the repricing request gets it.
        // originalPrice 98.5 minus discountPrice 20.0 gives 78.5.
        documents.put("POST", AMOUNT, Served.ok("{\"actualPrice\":78.5,\"discountPrice\":20.0,"
                + "\"originalPrice\":98.5,\"freightPrice\":0.0,\"optimalCouponId\":\"C-9\","
                + "\"couponList\":[{\"id\":\"C-9\",\"couponName\":\"满减券\",\"couponType\":1,\"couponStatus\":1,\"deductAmount\":10.0}]}"));
        shadowOf(confirm).receiveResult(coupon.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // other requests may land meanwhile: take the price request sent after the pick
        Waits.until(() -> StubServer.requests().stream().skip(before).anyMatch(r -> AMOUNT.equals(r.path)), 10000);
        StubServer.Received priced = StubServer.requests().stream().skip(before).filter(r -> AMOUNT.equals(r.path)).findFirst().get();
        assertEquals(AMOUNT, priced.path);
        assertTrue(priced.body, priced.body.contains("\"couponId\":\"C-9\""));
        Waits.until(() -> "78.5".equals(((TextView) confirm.findViewById(R.id.tv_payment_amount)).getText().toString()), 10000);

        // invoice: switched on, filled in on the invoice screen
        View billType = confirm.findViewById(R.id.component_order_bill_type);
        billType.performClick();
        // The first click may only switch the toggle off again. Clicking once more when the tag is
        // not "1" leaves it at "1" whatever state it started in.
        if (!"1".equals(String.valueOf(billType.getTag()))) billType.performClick();
        confirm.findViewById(R.id.component_order_bill).performClick();
        ShadowActivity.IntentForResult bill = shadowOf(confirm).getNextStartedActivityForResult();
        ApplyBillActivity invoice = Robolectric.buildActivity(ApplyBillActivity.class, bill.intent).setup().get();
        ((EditText) invoice.findViewById(R.id.et_invoice)).setText("张三");
        ((EditText) invoice.findViewById(R.id.et_mail)).setText("zs@example.com");
        // The bottom bar's right button opens a confirm dialog tagged "ApplyBillActivity". That
        // dialog's own right button confirms, after which the invoice screen finishes.
        invoice.findViewById(R.id.component_order_bottom).findViewById(com.synonor.common.R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sure = (DialogFragment) invoice.getSupportFragmentManager().findFragmentByTag("ApplyBillActivity");
        sure.requireView().findViewById(R.id.component_order_bottom).findViewById(com.synonor.common.R.id.tv_right).performClick();
        Waits.until(invoice::isFinishing, 10000);
        shadowOf(confirm).receiveResult(bill.intent, Activity.RESULT_OK, shadowOf(invoice).getResultIntent());
        // A tag of "1" on the invoice row shows that the returned invoice was accepted.
        assertEquals("1", String.valueOf(confirm.findViewById(R.id.component_order_bill).getTag()));

        // create the order, then pay at the cashier
        shadowOf(app).clearNextStartedActivities();
        confirm.findViewById(R.id.tv_confirm).performClick();
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        StubServer.Received created = null;
        // The loop keeps the last create request, if there is more than one.
        for (StubServer.Received r : StubServer.requests()) if (CREATE.equals(r.path)) created = r;
        assertNotNull(created);
        assertTrue(created.body, created.body.contains("\"couponId\":\"C-9\""));
        Intent cashier = shadowOf(app).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());
        // The cashier receives the orderId O-5 from the create reply.
        assertEquals("O-5", cashier.getStringExtra("order_id"));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, cashier).setup().get();
        OrderScreens.channelsShown(pay);
        OrderScreens.payUnpaid(pay);
        // The payment request must name O-5 as platformOrderNo.
        assertNotNull(StandInScreens.sentWith(OrderScreens.PAYMENT, "\"platformOrderNo\":\"O-5\""));
    }

    @Test
    public void anOrderStillBeingCreatedIsAskedForAfreshOnTheNextSubmit() throws Exception {
        // maxQueryNumber 2 with queryInterval 0, against a created-order reply that stays at
        // processStatus 1. Each submit should then query twice and toast the errorMessage.
        documents.put("POST", CREATE, Served.ok("{\"orderId\":\"O-6\",\"syncCreateOrderFlag\":true,\"maxQueryNumber\":2,\"queryInterval\":0}"));
        documents.put("GET", CREATED, Served.ok("{\"processStatus\":1,\"errorMessage\":\"订单创建中\"}"));
        CreateOrderParams params = new CreateOrderParams();
        params.setRaceId("R-7");
        // Only a raceId and one empty SubOrderDetail are given; the amount reply still comes from
        // setUp.
        params.setSubOrderList(new ArrayList<>(java.util.Collections.singletonList(new SubOrderDetail())));
        Intent intent = new Intent(app, ConfirmOrderActivity.class).putExtra("confirm_order_intent_key", params);
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        Waits.until(() -> "88.5".equals(((TextView) confirm.findViewById(R.id.tv_payment_amount)).getText().toString()), 10000);

        confirm.findViewById(R.id.tv_confirm).performClick();
        Waits.until(() -> "订单创建中".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(2, Served.count(CREATED));
        // Resetting the toast makes the second wait see the second submit's toast, not the first
        // one's.
        ShadowToast.reset();
        confirm.findViewById(R.id.tv_confirm).performClick();
        Waits.until(() -> "订单创建中".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // 2 queries after the first submit and 4 after the second show that the second submit
        // polls again rather than reusing the first result.
        assertEquals(4, Served.count(CREATED));
    }
}
