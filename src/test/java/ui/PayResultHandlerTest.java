package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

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

@RunWith(RobolectricTestRunner.class)
public class PayResultHandlerTest {
    private static final String PAYMENT = "/changzheng-order-proxy-api/api/payment/online/payment";

    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppStart.network(app);
    }

    @Test
    public void anH5PaymentByAlipayEndsUnpaid() throws Exception {
        StubServer.put("POST", PAYMENT, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"outTradeNo\":\"T-9\","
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
        StubServer.Received sent = StubServer.requests().get(0);
        assertEquals(PAYMENT, sent.path);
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
