/*
 * Runs the same redemption as the direct coupon test but reaches it from the Mine tab.
 * MainScreen.prepare sets up the app, and mineCard clicks clMyVoucher and returns the started
 * intent, from which MyCouponActivity is built. CHECK answers true and GRANT returns a coupon, so
 * the flow runs confirmation dialog, then coupon dialog, then an emptied field.
 */
package com.synonor.order.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.MainScreen;
import testsupport.Served;
import testsupport.Waits;

import static testsupport.Served.ok;

/** The Mine tab's coupon card opens my coupons, where a typed exchange code is redeemed. */
@RunWith(RobolectricTestRunner.class)
public class MineCouponRedeemTest {
    private static final String CHECK = "/changzheng-marketing-center-api/api/exchangeCode/user/checkExchangeCodeGrantCoupon";
    private static final String GRANT = "/changzheng-marketing-center-api/api/exchangeCode/user/exchangeCodeGrantCoupon";
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = MainScreen.prepare(documents);
        documents.put("POST", CHECK, ok("true"));
        documents.put("GET", GRANT, ok("{\"id\":\"CP-8\",\"couponName\":\"报名立减\",\"couponType\":1,\"couponStatus\":1,"
                + "\"deductAmount\":15.0,\"couponUseChannel\":1}"));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void theCouponCardLeadsToRedeemingACode() throws Exception {
        // A null intent means the card click started nothing, reported with its own message.
        Intent started = MainScreen.mineCard(app, documents, com.lanvonor.szxd.R.id.clMyVoucher);
        assertNotNull("the coupon card opened nothing", started);
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class, started).setup().get();

        ((EditText) coupons.findViewById(com.synonor.order.R.id.et_coupon_code)).setText("RUN2026");
        coupons.findViewById(com.synonor.order.R.id.tv_confirm).performClick();
        // Polls every 100 ms for up to 10,000 ms; the confirmation dialog appears only after the
        // CHECK reply has come back.
        Waits.ticking("no confirmation asked", () -> coupons.getSupportFragmentManager().findFragmentByTag("base_dialog") != null, 10_000, 100);
        DialogFragment ask = (DialogFragment) coupons.getSupportFragmentManager().findFragmentByTag("base_dialog");
        ask.requireView().findViewById(com.synonor.common.R.id.btn_confirm).performClick();
        Waits.ticking("the redeemed coupon is not shown",
                () -> coupons.getSupportFragmentManager().findFragmentByTag("CouponDialog") != null, 10_000, 100);
        // Served.first gives the earliest GRANT request, whose query must carry the typed code.
        StubServer.Received granted = Served.first(GRANT);
        assertTrue(granted.query, granted.query.contains("exchangeCode=RUN2026"));
        assertEquals("", ((EditText) coupons.findViewById(com.synonor.order.R.id.et_coupon_code)).getText().toString());
    }
}
