package com.synonor.order.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.synonor.order.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.AppContext;
import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;

@RunWith(RobolectricTestRunner.class)
public class ApplyBillActivityTest {
    private final Documents documents = new Documents();
    private static final String SAVE = "/changzheng-order-proxy-api/api/user/invoice/save";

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
    public void aPersonalInvoiceIsSentOnceConfirmed() throws Exception {
        documents.put("POST", SAVE, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":true}");
        ApplyBillActivity activity = Robolectric.buildActivity(ApplyBillActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_invoice)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_mail)).setText("zs@example.com");

        submit(activity.findViewById(R.id.component_order_bottom));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ApplyBillActivity");
        assertNotNull(dialog);
        submit(dialog.requireView().findViewById(R.id.component_order_bottom));

        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        StubServer.Received sent = StubServer.requests().stream().filter(r -> SAVE.equals(r.path)).reduce((a, b) -> b).orElseThrow();
        assertEquals(SAVE, sent.path);
        assertTrue(sent.body, sent.body.contains("\"invoiceTitle\":\"张三\""));
        assertTrue(sent.body, sent.body.contains("\"email\":\"zs@example.com\""));
        assertTrue(sent.body, sent.body.contains("\"titleTypeCode\":\"personal\""));
    }

    @Test
    public void aCompanyInvoiceWithoutTaxNumberIsNotOffered() {
        ApplyBillActivity activity = Robolectric.buildActivity(ApplyBillActivity.class).setup().get();
        activity.findViewById(R.id.tv_bill_invoice_company).performClick();
        ((EditText) activity.findViewById(R.id.et_invoice)).setText("某某公司");
        ((EditText) activity.findViewById(R.id.et_mail)).setText("co@example.com");

        submit(activity.findViewById(R.id.component_order_bottom));

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ApplyBillActivity"));
        assertTrue(StubServer.requests().stream().noneMatch(r -> SAVE.equals(r.path)));
    }

    private static void submit(View bottom) {
        bottom.findViewById(com.synonor.common.R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
    }
}
