package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.AppContext;
import kotlin.Unit;
import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;

@RunWith(RobolectricTestRunner.class)
public class PayResultHandlerTest {
    private static final String PAYMENT = "/changzheng-order-proxy-api/api/payment/online/payment";

    private final Recorder recorder = new Recorder();
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppStart.network(app);
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void anH5PaymentByAlipayEndsUnpaid() throws Exception {
        documents.put("POST", PAYMENT, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"outTradeNo\":\"T-9\","
                + "\"result\":\"app_id=2021&biz_content=order\"}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PayResultHandler.INSTANCE.requestOnlinePayment("88.00", 1, "T-9", "desk-1", 6, null,
                bean -> {
                    PayResultHandler.INSTANCE.startPay(activity, bean.getResult(), 1, recorder);
                    return Unit.INSTANCE;
                },
                error -> Unit.INSTANCE);
        waitForAnswer();

        assertEquals("failed", recorder.answer);
        StubServer.Received sent = null;
        for (StubServer.Received r : StubServer.requests()) {
            if (PAYMENT.equals(r.path) && r.body.contains("\"platformOrderNo\":\"T-9\"")) sent = r;
        }
        assertTrue("no payment request for T-9", sent != null);
        assertTrue(sent.body, sent.body.contains("\"platformOrderNo\":\"T-9\""));
        assertTrue(sent.body, sent.body.contains("\"paymentChannelType\":1"));
        assertTrue(sent.body, sent.body.contains("\"orderType\":6"));
    }

    @Test
    public void aChannelWithoutItsSdkAnswersUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayResultHandler.INSTANCE.abcPay(activity, "post-data", null, recorder);
        assertEquals("failed", recorder.answer);
    }

    private void waitForAnswer() throws InterruptedException {
        for (int i = 0; i < 200 && recorder.answer == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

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
