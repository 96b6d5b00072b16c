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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.util.AppContext;
import stubserver.StubServer;
import testsupport.RouterContext;

/** My coupons: a typed exchange code is checked, confirmed and redeemed; the new coupon is shown. */
@RunWith(RobolectricTestRunner.class)
public class CouponRedeemTest {
    private static final String CHECK = "/changzheng-marketing-center-api/api/exchangeCode/user/checkExchangeCodeGrantCoupon";
    private static final String GRANT = "/changzheng-marketing-center-api/api/exchangeCode/user/exchangeCodeGrantCoupon";
    private File check;
    private File grant;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        RouterContext.follow(app);
        check = StubServer.put("POST", CHECK, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":true}");
        grant = StubServer.put("GET", GRANT, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"id\":\"CP-5\","
                + "\"couponName\":\"报名立减\",\"couponType\":1,\"couponStatus\":1,\"deductAmount\":20.0,\"couponUseChannel\":1}}");
        StubServer.clearRequests();
    }

    @After
    public void tearDown() {
        check.delete();
        grant.delete();
    }

    private static StubServer.Received request(String path) {
        for (StubServer.Received r : StubServer.requests()) {
            if (r.path.equals(path)) return r;
        }
        return null;
    }

    @Test
    public void typedCodeIsRedeemedAfterConfirmation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).clearNextStartedActivities();
        ARouter.getInstance().build("/coupon/couponList").navigation(app);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class, started).setup().get();

        ((EditText) activity.findViewById(com.synonor.order.R.id.et_coupon_code)).setText("ABC123");
        activity.findViewById(com.synonor.order.R.id.tv_confirm).performClick();
        DialogFragment ask = null;
        for (int i = 0; i < 200 && ask == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            ask = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("base_dialog");
        }
        assertNotNull(ask);
        StubServer.Received checked = request(CHECK);
        assertTrue(checked.body, checked.body.contains("\"exchangeCode\":\"ABC123\"") && checked.body.contains("\"channel\":\"0\""));

        ask.requireView().findViewById(com.synonor.common.R.id.btn_confirm).performClick();
        DialogFragment shown = null;
        for (int i = 0; i < 200 && shown == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            shown = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CouponDialog");
        }
        assertNotNull(shown);
        assertTrue(request(GRANT).query, request(GRANT).query.contains("exchangeCode=ABC123"));
        assertEquals("", ((EditText) activity.findViewById(com.synonor.order.R.id.et_coupon_code)).getText().toString());
    }
}
