/*
 * Checks the cashier screen PayActivity on its own. It is opened straight from an intent with an
 * order id, amount and type, and served a desk and payment by OrderScreens. One test pays through
 * the desk's chosen channel and checks the payment request's body, and that the screen neither
 * starts anything nor closes. The other shows that with no channel chosen the pay button sends
 * nothing and only shows a toast. The `prepared` rule is built from `documents`, so the bodies
 * registered in each test are what the screen's requests get back.
 */
package com.synonor.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.OrderScreens.CHANNELS;
import static testsupport.OrderScreens.PAYMENT;
import static testsupport.StandInScreens.sentWith;

import android.content.Intent;
import android.widget.TextView;

import com.lanvonor.pay.R;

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
import testsupport.OrderScreens;
import testsupport.StandInScreens;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private final Documents documents = new Documents();
    /**
     * Built from the same `documents` instance that the tests fill, so the bodies registered later
     * in each test are the ones served.
     */
    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, false);

    @Test
    public void payingWithAlipayLeavesTheOrderUnpaid() throws Exception {
        // The second test passes false here and then gets the choose-a-channel toast, so true is
        // what gives the desk a chosen channel.
        OrderScreens.desk(documents, true);
        OrderScreens.payment(documents, "T-1", "app_id=2021&biz_content=order");
        PayActivity activity = open("order-42", "88.00");

        // The amount extra is shown exactly as passed, "88.00" in and "88.00" out.
        assertEquals("88.00", ((TextView) activity.findViewById(R.id.tv_amount)).getText().toString());
        OrderScreens.channelsShown(activity);
        // The channel list must have been requested for this order; on failure the message prints
        // every request received.
        assertTrue(String.valueOf(StubServer.requests()), sentWith(CHANNELS, "\"orderId\":\"order-42\"") != null);

        OrderScreens.payUnpaid(activity);

        // Finds the payment request whose body mentions order-42; null means the pay step sent
        // none.
        StubServer.Received payment = sentWith(PAYMENT, "order-42");
        assertTrue("no payment request for order-42", payment != null);
        assertTrue(payment.body, payment.body.contains("\"platformOrderNo\":\"order-42\""));
        assertTrue(payment.body, payment.body.contains("\"paymentChannelType\":1"));
        // desk-7 is the desk id that the desk document gives the screen, so this shows the id is
        // carried from the channel list into the payment.
        assertTrue(payment.body, payment.body.contains("\"cashierDeskConfigId\":\"desk-7\""));
        // Nothing is started and the screen stays open, so an unpaid payment leaves the user on
        // the cashier.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payingWithoutChoosingAChannelSendsNothing() throws Exception {
        OrderScreens.desk(documents, false);
        PayActivity activity = open("order-43", "10.00");
        OrderScreens.channelsShown(activity);

        // `tv_right` is the cashier's pay button.
        activity.findViewById(com.synonor.common.R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("请选择支付方式", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // No payment request may have been sent for this order once the toast is shown.
        assertNull(sentWith(PAYMENT, "order-43"));
    }

    /**
     * Opens PayActivity through create, start and resume with the three extras it reads;
     * `order_type` is 5 in both tests.
     */
    private PayActivity open(String orderId, String amount) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("order_id", orderId)
                .putExtra("order_amount", amount)
                .putExtra("order_type", 5);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }
}
