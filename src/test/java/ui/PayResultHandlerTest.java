/*
 * Robolectric tests of what PayResultHandler reports. The first test asks the stub server for an
 * online payment, passes the result to startPay, then checks the outcome and the request body. The
 * second test calls abcPay directly. Recorder turns the last callback into one word, so each test
 * asserts a single string. The prepared rule sets up the screens with the Documents the test fills
 * in.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import stubserver.StubServer;
import testsupport.Documents;
import testsupport.OrderScreens;
import testsupport.StandInScreens;
import testsupport.Waits;

@RunWith(RobolectricTestRunner.class)
public class PayResultHandlerTest {
    private final Recorder recorder = new Recorder();
    private final Documents documents = new Documents();

    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, false);

    @Test
    public void anH5PaymentByAlipayEndsUnpaid() throws Exception {
        OrderScreens.payment(documents, "T-9", "app_id=2021&biz_content=order");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The success callback passes the server's result straight to startPay with the same
        // channel 1, so the recorder hears startPay's answer. Errors are dropped, which leaves
        // answer null until the wait fails.
        PayResultHandler.INSTANCE.requestOnlinePayment("88.00", 1, "T-9", "desk-1", 6, null,
                bean -> {
                    PayResultHandler.INSTANCE.startPay(activity, bean.getResult(), 1, recorder);
                    return Unit.INSTANCE;
                },
                error -> Unit.INSTANCE);
        // The answer comes through the looper, so the wait idles it for up to 10 s.
        Waits.until(() -> recorder.answer != null, 10_000);

        assertEquals("failed", recorder.answer);
        // Finds the request sent to the payment path whose body names this order. The checks below
        // tie it to channel 1 and order type 6 from the call.
        StubServer.Received sent = StandInScreens.sentWith(OrderScreens.PAYMENT, "\"platformOrderNo\":\"T-9\"");
        assertTrue("no payment request for T-9", sent != null);
        assertTrue(sent.body, sent.body.contains("\"platformOrderNo\":\"T-9\""));
        assertTrue(sent.body, sent.body.contains("\"paymentChannelType\":1"));
        assertTrue(sent.body, sent.body.contains("\"orderType\":6"));
    }

    @Test
    public void aChannelWithoutItsSdkAnswersUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // abcPay answers before returning, so the assertion needs no wait.
        PayResultHandler.INSTANCE.abcPay(activity, "post-data", null, recorder);
        assertEquals("failed", recorder.answer);
    }

    /**
     * Keeps only the latest outcome. Null means no callback has come yet, which the first test's
     * wait relies on.
     */
    private static final class Recorder implements PayResultListener {
        String answer;

        @Override
        public void onPaySuccess() {
            answer = "paid";
        }

        @Override
        public void onPayFailed() {
            answer = "failed";
        }

        @Override
        public void onPayCancelled() {
            answer = "cancelled";
        }
    }
}
