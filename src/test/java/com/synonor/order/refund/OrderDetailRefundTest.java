/*
 * Follows a paid contestant's refund from the order detail page to the refund's own screen. The
 * test finds and taps the visible tv_refund button and expects ApplyRefundActivity with the
 * sub-order's price. It then picks the second reason and submits, and expects
 * RefundDetailActivity, which loads the refund and shows its status. Every answer body is written
 * out whole, with code, success, msg and data. Launches are only recorded, so each one is
 * collected with Waits.forActivity and rebuilt with Robolectric before the next step.
 */
package com.synonor.order.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.order.OrderDetailActivity;
import com.synonor.order.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.OrderDetailPage;
import testsupport.OrderLists;
import testsupport.StandInScreens;
import testsupport.Views;
import testsupport.Waits;

/** A paid contestant's 退款 button on the order detail: the server's check, the refund request, then the refund's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailRefundTest {
    /**
     * The detail is fetched with GET, while the three refund paths are POSTed.
     */
    private static final String DETAIL = "/changzheng-order-proxy-api/api/order/detail4App";
    /**
     * checkCreateRefund is consulted before the request screen opens.
     */
    private static final String CHECK = "/changzheng-order-proxy-api/orderProxy/api/orderRefund/checkCreateRefund";
    private static final String ADD = "/changzheng-order-proxy-api/orderProxy/api/orderRefund/addRefund";
    /**
     * This path is served by the order-center API, not the order-proxy one.
     */
    private static final String REFUND = "/changzheng-order-center-api/api/orderRefund/getRefundBySubOrderId";
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The app is prepared through OrderLists, yet the page is opened through OrderDetailPage.
        app = OrderLists.prepare();
        // The sub-order's actualPrice of 66.0 is what the refund button must pass on, as "66".
        documents.put("GET", DETAIL, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"orderId\":\"O-41\","
                + "\"orderType\":1,\"orderStatus\":2,\"drawType\":0,\"supportRefundType\":2,\"actualPrice\":66.0,"
                + "\"raceItem\":{\"raceName\":\"城市马拉松\",\"itemName\":\"全程\"},"
                + "\"subOrderDetailList\":[{\"subOrderId\":\"S-41\",\"contestantsUserName\":\"张三\",\"orderStatus\":2,"
                + "\"auditStatus\":2,\"actualPrice\":66.0,\"userAge\":30}]}}");
        // The check answers true, which is the case where the flow is expected to continue to the
        // refund request.
        documents.put("POST", CHECK, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":true}");
        documents.put("POST", ADD, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{}}");
        // A refund with status 0 is expected to show as 等待退款, the same as the pending case in
        // RefundDetailActivityTest.
        documents.put("POST", REFUND, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"id\":\"RF-41\",\"status\":0,"
                + "\"refundReason\":2,\"refundPrice\":66.0,\"supportRefundType\":2,\"createTime\":0}}");
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void refundButtonLeadsThroughTheRequestToTheRefundDetail() throws Exception {
        OrderDetailActivity detail = OrderDetailPage.open(app, "O-41");

        // A one-element array lets the polling lambda store the view it finds, since Java lambdas
        // cannot assign outer locals.
        View[] button = new View[1];
        // Each poll re-measures and re-lays out the window, so views bound since the last pass can
        // become visible and attached.
        Waits.until("no 退款 button", () -> {
            View root = detail.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 6000);
            button[0] = shown(root, R.id.tv_refund);
            return button[0] != null;
        }, 10_000);
        assertEquals("退款", ((TextView) button[0]).getText().toString());
        button[0].performClick();

        Intent apply = Waits.forActivity(app, ApplyRefundActivity.class.getName(), 10_000);
        assertNotNull("the refund button opened no refund request", apply);
        // The price extra is a string. For example, 66.0 arrives as "66", with no decimal part.
        assertEquals("66", apply.getStringExtra("sub_order_price"));
        ApplyRefundActivity activity = Robolectric.buildActivity(ApplyRefundActivity.class, apply).setup().get();
        activity.findViewById(R.id.tv_refund_reason).performClick();
        // The dialog is added through a fragment transaction, so the test waits until the tag
        // resolves.
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("ApplyRefundActivity") != null, 10_000);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ApplyRefundActivity");
        RecyclerView reasons = (RecyclerView) ((ViewGroup) dialog.requireView().findViewById(R.id.container)).getChildAt(0);
        // Lays out the reasons at a height of 2000 so that row views exist.
        Views.layout(reasons, 2000);
        reasons.getChildAt(1).performClick();
        dialog.requireView().findViewById(com.synonor.common.R.id.tv_right).performClick();
        // Submits without idling, and the wait for the next activity below gives the request time
        // to complete.
        activity.findViewById(R.id.cz_lcr).findViewById(com.synonor.common.R.id.tv_right).performClick();

        Intent refund = Waits.forActivity(app, RefundDetailActivity.class.getName(), 10_000);
        assertNotNull("the request opened no refund detail", refund);
        // The addRefund request is matched by sub-order id, then checked for reason code "2".
        StubServer.Received sent = StandInScreens.sentWith(ADD, "\"subOrderId\":\"S-41\"");
        assertTrue(sent != null && sent.body.contains("\"refundReason\":\"2\""));
        RefundDetailActivity shown = Robolectric.buildActivity(RefundDetailActivity.class, refund).setup().get();
        TextView status = shown.findViewById(R.id.tv_order_status);
        // The status text stays empty until the refund answer arrives.
        Waits.until(() -> status.getText().length() > 0, 10_000);
        assertEquals("等待退款", status.getText().toString());
    }

    /**
     * Same search as shownButton in OrderDetailParcelTest, with the id passed in. It returns the
     * first visible, attached match depth-first, or null.
     */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE && view.isAttachedToWindow()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
