/*
 * Starts the app directly with StubServer.start and AppStart.configure, reaches MyCouponActivity
 * through an ARouter route, and redeems a typed code in two steps. The first click posts the code
 * to CHECK, and a true reply brings up a confirmation dialog tagged base_dialog. Confirming it
 * sends a GET to GRANT; the granted coupon then shows in a dialog tagged CouponDialog and the code
 * field is emptied. clearRequests at the end of setUp lets Served.first see only this test's
 * calls.
 */
package com.synonor.order.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;
import testsupport.Served;
import testsupport.Waits;

/** My coupons: a typed exchange code is checked, confirmed and redeemed; the new coupon is shown. */
@RunWith(RobolectricTestRunner.class)
public class CouponRedeemTest {
    private static final String CHECK = "/changzheng-marketing-center-api/api/exchangeCode/user/checkExchangeCodeGrantCoupon";
    private static final String GRANT = "/changzheng-marketing-center-api/api/exchangeCode/user/exchangeCodeGrantCoupon";
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        AppStart.configure(RuntimeEnvironment.getApplication());
        documents.put("POST", CHECK, Served.ok("true"));
        documents.put("GET", GRANT, Served.ok("{\"id\":\"CP-5\",\"couponName\":\"报名立减\",\"couponType\":1,"
                + "\"couponStatus\":1,\"deductAmount\":20.0,\"couponUseChannel\":1}"));
        StubServer.clearRequests();
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    /**
     * Polls up to 10,000 ms for a fragment with the given tag, names the tag if it times out, and
     * returns the fragment cast to DialogFragment.
     */
    private static DialogFragment dialog(MyCouponActivity activity, String tag) throws InterruptedException {
        Waits.until(tag, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, 10_000);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void typedCodeIsRedeemedAfterConfirmation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared first so the intent read next is the one the route navigation starts, not one
        // left over from app start.
        Shadows.shadowOf(app).clearNextStartedActivities();
        // Navigated from the application context, so the started intent is read from the
        // application's shadow rather than an activity's.
        ARouter.getInstance().build("/coupon/couponList").navigation(app);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class, started).setup().get();

        ((EditText) activity.findViewById(com.synonor.order.R.id.et_coupon_code)).setText("ABC123");
        activity.findViewById(com.synonor.order.R.id.tv_confirm).performClick();
        DialogFragment ask = dialog(activity, "base_dialog");
        StubServer.Received checked = Served.first(CHECK);
        // The check must carry the typed code and channel "0" as a string.
        assertTrue(checked.body, checked.body.contains("\"exchangeCode\":\"ABC123\"") && checked.body.contains("\"channel\":\"0\""));

        ask.requireView().findViewById(com.synonor.common.R.id.btn_confirm).performClick();
        dialog(activity, "CouponDialog");
        // The grant is a GET, so the code travels in the query rather than the body.
        assertTrue(Served.first(GRANT).query, Served.first(GRANT).query.contains("exchangeCode=ABC123"));
        // An empty field once the coupon dialog is up shows the screen clears the input after a
        // successful redemption.
        assertEquals("", ((EditText) activity.findViewById(com.synonor.order.R.id.et_coupon_code)).getText().toString());
    }
}
