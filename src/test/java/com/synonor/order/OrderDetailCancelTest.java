/*
 * Exercises the order detail screen for an order waiting for payment. Cancelling goes through a
 * confirm dialog and then reloads the detail. Paying again opens the cashier, where the payment is
 * left unpaid. A cancel switch of 0 refuses cancelling with a toast. A detail reloaded as paid
 * hides the cancel button. Each test puts the detail reply in Documents before open, which waits
 * until the cancel button's text shows that the reply was applied. Served.count gives how many
 * times a path was served, which the tests use to prove exactly one cancel and one reload.
 */
package com.synonor.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import event.EventMessage;
import stubserver.StubServer;
import testsupport.Documents;
import testsupport.OrderScreens;
import testsupport.Served;
import testsupport.StandInScreens;
import testsupport.Waits;

/** Order detail: a waiting-for-payment order is cancelled after the user confirms. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailCancelTest {
    private final Documents documents = new Documents();
    /**
     * Paths matched against served counts and recorded requests.
     */
    private static final String DETAIL = "/changzheng-order-proxy-api/api/order/detail4App";
    private static final String CANCEL = "/changzheng-order-proxy-api/api/order/cancelOrder";

    @Before
    public void setUp() throws Exception {
        // This uses prepare rather than prepareWithCovers, then sets route tables from the
        // returned application.
        StandInScreens.routeTables(StandInScreens.prepare());
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    /**
     * Builds a detail reply for order O-1001 with orderStatus 1 and allowPayFlag 1. cancelSwitch
     * becomes cancelOrderSwitch: 1 lets the cancel go ahead, and 0 gets the refusal toast in
     * orderThatMayNotBeCancelledSendsNothing.
     */
    private static String order(int cancelSwitch) {
        return Served.ok("{\"orderId\":\"O-1001\",\"orderStatus\":1,"
                + "\"auditStatus\":0,\"drawType\":0,\"allowPayFlag\":1,\"actualPrice\":88.0,\"cancelOrderSwitch\":"
                + cancelSwitch + ",\"subOrderDetailList\":[{\"drawStatus\":0,\"auditStatus\":0}]}");
    }

    private static OrderDetailActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("orderId", "O-1001");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        View cancel = activity.findViewById(com.synonor.common.R.id.tv_center);
        // tv_center reading 取消订单 shows that the first detail reply has been applied.
        Waits.until(() -> "取消订单".contentEquals(((android.widget.TextView) cancel).getText()), 10000);
        return activity;
    }

    @Test
    public void confirmedCancelIsSentAndTheOrderReloaded() throws Exception {
        documents.put("GET", DETAIL, order(1));
        documents.put("POST", CANCEL, StubServer.ENVELOPE);
        OrderDetailActivity activity = open();

        activity.findViewById(com.synonor.common.R.id.tv_center).performClick();
        ShadowLooper.idleMainLooper();
        // The cancel tap must open a dialog tagged base_dialog. Its btn_confirm is what sends the
        // cancel.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("base_dialog");
        assertNotNull(dialog);
        dialog.requireView().findViewById(com.synonor.common.R.id.btn_confirm).performClick();

        // A count of at least 2 means the initial load plus the reload after cancelling.
        Waits.until(() -> Served.count(DETAIL) >= 2 && "取消成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(1, Served.count(CANCEL));
        for (StubServer.Received r : StubServer.requests()) {
            if (CANCEL.equals(r.path)) assertTrue(r.body, r.body.contains("\"orderId\":\"O-1001\""));
        }
        // Exactly 2 after the wait rules out further reloads beyond the one after cancelling.
        assertEquals(2, Served.count(DETAIL));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidOrderIsPaidAgainAtTheCashierWhichLeavesItUnpaid() throws Exception {
        documents.put("GET", DETAIL, order(1));
        OrderScreens.desk(documents, true);
        OrderScreens.payment(documents, "T-2", "app_id=2021");
        OrderDetailActivity activity = open();
        // Earlier starts are cleared so that the next started activity is the cashier opened by
        // tv_right.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.findViewById(com.synonor.common.R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();

        Intent cashier = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(cashier);
        assertEquals("com.synonor.pay.activity.PayActivity", cashier.getComponent().getClassName());
        assertEquals("O-1001", cashier.getStringExtra("order_id"));
        // The detail screen finishes as soon as it hands the order to the cashier.
        assertTrue(activity.isFinishing());
        com.synonor.pay.activity.PayActivity pay = Robolectric.buildActivity(com.synonor.pay.activity.PayActivity.class, cashier).setup().get();
        OrderScreens.channelsShown(pay);
        OrderScreens.payUnpaid(pay);
        // One payment request, answered unpaid, ends in the 支付失败 toast.
        assertEquals(1, Served.count(OrderScreens.PAYMENT));
        assertEquals("支付失败", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void orderThatMayNotBeCancelledSendsNothing() throws Exception {
        documents.put("GET", DETAIL, order(0));
        OrderDetailActivity activity = open();

        activity.findViewById(com.synonor.common.R.id.tv_center).performClick();
        ShadowLooper.idleMainLooper();

        // With cancelOrderSwitch 0 the tap shows this toast without opening the dialog, and
        // nothing is sent.
        assertEquals("该订单不支持取消订单", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Served.count(CANCEL));
    }

    @Test
    public void anOrderReloadedAsPaidOffersNoCancel() throws Exception {
        documents.put("GET", DETAIL, order(1));
        OrderDetailActivity activity = open();
        // The document is replaced before the event is posted, so the reload triggered by the
        // event receives orderStatus 2.
        documents.put("GET", DETAIL, Served.ok("{\"orderId\":\"O-1001\",\"orderStatus\":2,\"auditStatus\":0,\"drawType\":0,"
                + "\"bindingPostAddress\":1,\"actualPrice\":88.0,\"subOrderDetailList\":[{\"drawStatus\":0,\"auditStatus\":0}]}"));
        // Posting this event makes the screen fetch the detail again, as the changed button text
        // below shows.
        EventBus.getDefault().post(new EventMessage<Object>(212994));

        android.widget.TextView right = activity.findViewById(com.synonor.common.R.id.tv_right);
        // tv_right reading 修改地址 shows that the reloaded detail has been applied.
        Waits.until(() -> "修改地址".contentEquals(right.getText()), 10000);
        // Either GONE or INVISIBLE satisfies this check.
        assertNotEquals(View.VISIBLE, activity.findViewById(com.synonor.common.R.id.tv_center).getVisibility());
    }
}
