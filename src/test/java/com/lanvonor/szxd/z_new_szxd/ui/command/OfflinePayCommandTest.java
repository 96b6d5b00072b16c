package com.lanvonor.szxd.z_new_szxd.ui.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synonor.pay.activity.PayActivity;
import com.synonor.webview.CallbackToWebviewInterface;
import com.synonor.webview.WebviewToModuleInterface;
import com.synonor.webview.service.ProcessCommandService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.AppContext;
import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;
import testsupport.RouterContext;
import testsupport.Throttle;
import testsupport.Waits;

/** An H5 page's kSzxdWebGoPay opens the app's cashier for the page's order; the pay SDK leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePayCommandTest {
    private static final String CHANNELS = "/changzheng-order-proxy-api/api/payment/cashierDesk/payChannelList";
    private static final String PAYMENT = "/changzheng-order-proxy-api/api/payment/online/payment";
    private final Documents documents = new Documents();
    private Application app;

    private final CallbackToWebviewInterface.CallbackStub page = new CallbackToWebviewInterface.CallbackStub() {
        @Override
        public void onResult(String callbackname, String response) {
        }

        @Override
        public void finishWebview() {
        }

        @Override
        public void refreshWebview(String url) {
        }
    };

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppStart.network(app);
        RouterContext.follow(app);
        Throttle.reset();
        documents.put("POST", CHANNELS, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"id\":\"desk-9\","
                + "\"channelDiscountsShowList\":[{\"payChannelCode\":\"alipay\",\"payChannelName\":\"支付宝\",\"defaultFlag\":1}]}}");
        documents.put("POST", PAYMENT, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"outTradeNo\":\"T-9\","
                + "\"result\":\"app_id=2021&biz_content=order\"}}");
        StubServer.clearRequests();
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void pagePaymentOpensTheCashierForThePagesOrder() throws Exception {
        WebviewToModuleInterface module = WebviewToModuleInterface.WebviewToModuleStub.asInterface(
                new ProcessCommandService().onBind(new Intent(app, ProcessCommandService.class)));
        module.handleWebCommand("kSzxdWebGoPay", "{\"orderId\":\"OFF-9\",\"from\":\"order-confirm\",\"allowPayFlag\":\"1\","
                + "\"actualPrice\":\"120.5\",\"orderType\":\"3\"}", page);

        Intent opened = Waits.forActivity(app, PayActivity.class.getName(), 10_000);
        assertNotNull("the page's payment opened no cashier", opened);
        assertEquals("OFF-9", opened.getStringExtra("order_id"));
        assertEquals(3, opened.getIntExtra("order_type", 0));
        PayActivity cashier = Robolectric.buildActivity(PayActivity.class, opened).setup().get();
        assertEquals("120.5",
                ((TextView) cashier.findViewById(com.lanvonor.pay.R.id.tv_amount)).getText().toString());
        RecyclerView channels = cashier.findViewById(com.lanvonor.pay.R.id.lvPayList);
        Waits.until(() -> channels.getAdapter().getItemCount() == 1, 10_000);

        cashier.findViewById(com.synonor.common.R.id.tv_right).performClick();
        Waits.until(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000);
        boolean paid = false;
        for (StubServer.Received r : StubServer.requests()) {
            if (PAYMENT.equals(r.path)) paid = r.body.contains("\"platformOrderNo\":\"OFF-9\"");
        }
        assertTrue(paid);
        assertFalse(cashier.isFinishing());
    }
}
