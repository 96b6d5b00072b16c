/*
 * Drives the bill-application screen under Robolectric with the StandInScreens rule built from
 * documents. In the personal case, the test fills the title and email and submits the bottom bar.
 * It then submits again inside the confirmation dialog, which the screen adds under its own class
 * name as tag. Finally it waits for the screen to finish with RESULT_OK and checks the JSON posted
 * to SAVE. In the company case, the test switches the title type and leaves the tax number empty,
 * then expects neither the dialog nor any SAVE request.
 */
package com.synonor.order.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.synonor.order.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.Served;
import testsupport.StandInScreens;
import testsupport.Waits;

@RunWith(RobolectricTestRunner.class)
public class ApplyBillActivityTest {
    private final Documents documents = new Documents();
    private static final String SAVE = "/changzheng-order-proxy-api/api/user/invoice/save";

    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, false);

    @Test
    public void aPersonalInvoiceIsSentOnceConfirmed() throws Exception {
        // Registered before the activity is built, because the save goes out only after the second
        // submit and must find this reply waiting.
        documents.put("POST", SAVE, Served.ok("true"));
        ApplyBillActivity activity = Robolectric.buildActivity(ApplyBillActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_invoice)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_mail)).setText("zs@example.com");

        submit(activity.findViewById(R.id.component_order_bottom));
        // The confirmation dialog is looked up by the tag "ApplyBillActivity"; a null here means
        // the first submit was refused by the form checks.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ApplyBillActivity");
        assertNotNull(dialog);
        submit(dialog.requireView().findViewById(R.id.component_order_bottom));

        // Polls isFinishing for up to 10,000 ms, because the finish follows the server's reply to
        // the save rather than the click itself.
        Waits.until(activity::isFinishing, 10_000);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The body is passed as the assertion message, so a failed check shows exactly what was
        // posted.
        StubServer.Received sent = StandInScreens.sentWith(SAVE, "");
        assertTrue(sent.body, sent.body.contains("\"invoiceTitle\":\"张三\""));
        assertTrue(sent.body, sent.body.contains("\"email\":\"zs@example.com\""));
        assertTrue(sent.body, sent.body.contains("\"titleTypeCode\":\"personal\""));
    }

    @Test
    public void aCompanyInvoiceWithoutTaxNumberIsNotOffered() {
        ApplyBillActivity activity = Robolectric.buildActivity(ApplyBillActivity.class).setup().get();
        // Switching to the company title type is what makes the tax number required; the personal
        // case above needs only title and email.
        activity.findViewById(R.id.tv_bill_invoice_company).performClick();
        ((EditText) activity.findViewById(R.id.et_invoice)).setText("某某公司");
        ((EditText) activity.findViewById(R.id.et_mail)).setText("co@example.com");

        submit(activity.findViewById(R.id.component_order_bottom));

        // A null dialog shows the form stopped before confirmation, and no request path equal to
        // SAVE shows nothing reached the server.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ApplyBillActivity"));
        assertTrue(StubServer.requests().stream().noneMatch(r -> SAVE.equals(r.path)));
    }

    /**
     * Clicks the right-hand button of a bottom bar, whose id comes from the common module, then
     * drains the main looper so click handlers and fragment commits run before the caller looks
     * for their effects.
     */
    private static void submit(View bottom) {
        bottom.findViewById(com.synonor.common.R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
    }
}
