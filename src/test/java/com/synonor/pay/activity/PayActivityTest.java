package com.synonor.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.pay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import app.util.AppContext;
import stubserver.StubServer;
import testsupport.Documents;
import testsupport.Waits;
import testsupport.AppStart;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private static final String CHANNELS = "/changzheng-order-proxy-api/api/payment/cashierDesk/payChannelList";
    private static final String PAYMENT = "/changzheng-order-proxy-api/api/payment/online/payment";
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
    public void payingWithAlipayLeavesTheOrderUnpaid() throws Exception {
        documents.put("POST", CHANNELS, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"id\":\"desk-7\","
                + "\"channelDiscountsShowList\":[{\"payChannelCode\":\"alipay\",\"payChannelName\":\"支付宝\",\"defaultFlag\":1}]}}");
        documents.put("POST", PAYMENT, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"outTradeNo\":\"T-1\","
                + "\"result\":\"app_id=2021&biz_content=order\"}}");
        PayActivity activity = open("order-42", "88.00");

        assertEquals("88.00", ((TextView) activity.findViewById(R.id.tv_amount)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.lvPayList);
        Waits.until(() -> list.getAdapter().getItemCount() == 1, 10000);
        assertTrue(String.valueOf(StubServer.requests()), sentTo(CHANNELS, "\"orderId\":\"order-42\"") != null);

        activity.findViewById(com.synonor.common.R.id.tv_right).performClick();
        Waits.until(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);

        StubServer.Received payment = sentTo(PAYMENT, "order-42");
        assertTrue("no payment request for order-42", payment != null);
        assertTrue(payment.body, payment.body.contains("\"platformOrderNo\":\"order-42\""));
        assertTrue(payment.body, payment.body.contains("\"paymentChannelType\":1"));
        assertTrue(payment.body, payment.body.contains("\"cashierDeskConfigId\":\"desk-7\""));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payingWithoutChoosingAChannelSendsNothing() throws Exception {
        documents.put("POST", CHANNELS, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"id\":\"desk-7\","
                + "\"channelDiscountsShowList\":[{\"payChannelCode\":\"alipay\",\"payChannelName\":\"支付宝\",\"defaultFlag\":0}]}}");
        PayActivity activity = open("order-43", "10.00");
        RecyclerView list = activity.findViewById(R.id.lvPayList);
        Waits.until(() -> list.getAdapter().getItemCount() == 1, 10000);

        activity.findViewById(com.synonor.common.R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("请选择支付方式", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(sentTo(PAYMENT, "order-43"));
    }

    private static StubServer.Received sentTo(String path, String bodyPart) {
        StubServer.Received found = null;
        for (StubServer.Received r : StubServer.requests()) {
            if (path.equals(r.path) && r.body != null && r.body.contains(bodyPart)) found = r;
        }
        return found;
    }

    private PayActivity open(String orderId, String amount) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("order_id", orderId)
                .putExtra("order_amount", amount)
                .putExtra("order_type", 5);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }
}
