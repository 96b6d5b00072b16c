/*
 * Drives ApplyRefundActivity from an intent carrying order and sub-order ids, a price string, a
 * race name and refund_type 1. In the first test, the second reason is picked in the reason dialog
 * and submitted. Exactly one addRefund request must then carry the ids, reason 2 and the unchanged
 * price string, and the activity must finish. In the second test, submitting with no reason chosen
 * shows a toast and sends nothing.
 */
package com.synonor.order.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.Served;
import testsupport.StandInScreens;

/** Refund request: the chosen reason and the sub-order's price are sent to create the refund. */
@RunWith(RobolectricTestRunner.class)
public class ApplyRefundActivityTest {
    /**
     * This must stay above the rule, whose initializer reads it.
     */
    private final Documents documents = new Documents();
    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, true);
    private static final String ADD = "/changzheng-order-proxy-api/orderProxy/api/orderRefund/addRefund";

    /**
     * Shared launcher. The price travels as the string "88.00" and is expected to reach the
     * request in exactly that form.
     */
    private static ApplyRefundActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity.class);
        intent.putExtra("order_id", "O-2001");
        intent.putExtra("sub_order_id", "S-2001");
        intent.putExtra("sub_order_price", "88.00");
        intent.putExtra("race_name", "城市马拉松");
        intent.putExtra("refund_type", 1);
        return Robolectric.buildActivity(ApplyRefundActivity.class, intent).setup().get();
    }

    @Test
    public void chosenReasonIsSentAsANewRefund() throws Exception {
        // addRefund is answered with an empty object, because only the outgoing body is checked.
        documents.put("POST", ADD, Served.ok("{}"));
        ApplyRefundActivity activity = open();

        activity.findViewById(com.synonor.order.R.id.tv_refund_reason).performClick();
        ShadowLooper.idleMainLooper();
        // The reason dialog is registered under the tag "ApplyRefundActivity", and a null here
        // means the tap opened nothing.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ApplyRefundActivity");
        assertNotNull(dialog);
        ViewGroup container = dialog.requireView().findViewById(com.synonor.order.R.id.container);
        // The reasons RecyclerView is the first child of the dialog's container.
        RecyclerView reasons = (RecyclerView) container.getChildAt(0);
        // An unspecified measure followed by an explicit layout creates the row views so that a
        // row can be clicked.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 2000);
        // Row 1 is the second reason. It should show as 协商一致退款 and be sent as code "2".
        reasons.getChildAt(1).performClick();
        // tv_right in the dialog confirms the choice and closes it.
        dialog.requireView().findViewById(com.synonor.common.R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("协商一致退款", ((android.widget.TextView) activity.findViewById(com.synonor.order.R.id.tv_refund_reason)).getText().toString());

        // The submit control is the tv_right inside cz_lcr.
        activity.findViewById(com.synonor.order.R.id.cz_lcr).findViewById(com.synonor.common.R.id.tv_right).performClick();
        // The request is asynchronous, so this polls up to 200 times, 50 ms apart, until the
        // activity finishes.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Exactly one: a second submission would make this fail.
        assertEquals(1, Served.count(ADD));
        for (StubServer.Received r : StubServer.requests()) {
            if (ADD.equals(r.path)) {
                assertTrue(r.body, r.body.contains("\"orderId\":\"O-2001\"") && r.body.contains("\"subOrderId\":\"S-2001\""));
                // The reason code and the price are both sent as JSON strings.
                assertTrue(r.body, r.body.contains("\"refundReason\":\"2\"") && r.body.contains("\"refundPrice\":\"88.00\""));
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noReasonChosenSendsNothing() throws Exception {
        ApplyRefundActivity activity = open();

        activity.findViewById(com.synonor.order.R.id.cz_lcr).findViewById(com.synonor.common.R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();

        // Validation happens before any request, so no addRefund is recorded.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Served.count(ADD));
    }
}
