/*
 * Sends the kSzxdWebGoPay command straight to ProcessCommandService's binder, as the web side
 * would, and follows it into the pay module's cashier. setUp prepares the app and, through
 * OrderLists and OrderScreens, canned answers for the cashier desk and a payment; documents
 * removes them afterwards. The test checks that the page's order id, type and price reach
 * PayActivity and that channels are shown. It then checks that an unpaid result sends a payment
 * request for the page's order while the cashier stays open.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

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

import testsupport.Documents;
import testsupport.OrderLists;
import testsupport.OrderScreens;
import testsupport.StandInScreens;
import testsupport.Waits;

/** An H5 page's kSzxdWebGoPay opens the app's cashier for the page's order; the pay SDK leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePayCommandTest {
    private final Documents documents = new Documents();
    private Application app;

    /**
     * A do-nothing callback stands in for the page, since the test checks only what the command
     * opens, not what is reported back.
     */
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
        app = OrderLists.prepare();
        OrderScreens.desk(documents, true);
        OrderScreens.payment(documents, "T-9", "app_id=2021&biz_content=order");
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void pagePaymentOpensTheCashierForThePagesOrder() throws Exception {
        // onBind on a directly constructed service returns its binder; asInterface wraps it, so
        // the command goes through the same interface the web side uses.
        WebviewToModuleInterface module = WebviewToModuleInterface.WebviewToModuleStub.asInterface(
                new ProcessCommandService().onBind(new Intent(app, ProcessCommandService.class)));
        // orderType arrives as the string "3" and must come out as the int extra 3; actualPrice
        // must be shown unchanged as the amount.
        module.handleWebCommand("kSzxdWebGoPay", "{\"orderId\":\"OFF-9\",\"from\":\"order-confirm\",\"allowPayFlag\":\"1\","
                + "\"actualPrice\":\"120.5\",\"orderType\":\"3\"}", page);

        Intent opened = Waits.forActivity(app, PayActivity.class.getName(), 10_000);
        assertNotNull("the page's payment opened no cashier", opened);
        assertEquals("OFF-9", opened.getStringExtra("order_id"));
        assertEquals(3, opened.getIntExtra("order_type", 0));
        PayActivity cashier = Robolectric.buildActivity(PayActivity.class, opened).setup().get();
        assertEquals("120.5",
                ((TextView) cashier.findViewById(com.lanvonor.pay.R.id.tv_amount)).getText().toString());
        OrderScreens.channelsShown(cashier);

        OrderScreens.payUnpaid(cashier);
        // The payment request must name the page's order OFF-9 as platformOrderNo.
        assertNotNull(StandInScreens.sentWith(OrderScreens.PAYMENT, "\"platformOrderNo\":\"OFF-9\""));
        // An unpaid result leaves the cashier open.
        assertFalse(cashier.isFinishing());
    }
}
