package com.synonor.order.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.synonor.common.utils.ClickThrottle;
import com.synonor.common.utils.LoginManager;
import com.synonor.router.model.login.LongMarchUserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.SharedPrefs;
import stubserver.StubServer;
import testsupport.RouterContext;
import util.GsonUtils;

/** The Mine tab's coupon card opens my coupons, where a typed exchange code is redeemed. */
@RunWith(RobolectricTestRunner.class)
public class MineCouponRedeemTest {
    private static final String CHECK = "/changzheng-marketing-center-api/api/exchangeCode/user/checkExchangeCodeGrantCoupon";
    private static final String GRANT = "/changzheng-marketing-center-api/api/exchangeCode/user/exchangeCodeGrantCoupon";
    private final List<File> documents = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -60_000L);
        put("GET", "/changzheng-basic-center-api/api/app/configure", ok("{}"));
        put("GET", "/changzheng-user-center-api/api/account/userInfo", StubServer.ENVELOPE);
        put("GET", "/changzheng-user-center-api/api/message/count", ok("{\"unReadMessageCount\":0}"));
        put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/marathon", ok("{\"authed\":0}"));
        put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/online", ok("{\"withData\":0}"));
        put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/count", ok("{\"withData\":0}"));
        put("GET", "/changzheng-content-center-api/api/video/wonderful", ok("[]"));
        put("GET", "/changzheng-marketing-center-api/api/banner/embedded", ok("[]"));
        put("GET", "/changzheng-user-center-api/api/account/accountAuthDetail", ok("{\"realNameState\":false}"));
        put("POST", CHECK, ok("true"));
        put("GET", GRANT, ok("{\"id\":\"CP-8\",\"couponName\":\"报名立减\",\"couponType\":1,\"couponStatus\":1,"
                + "\"deductAmount\":15.0,\"couponUseChannel\":1}"));
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false);
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean.class));
        StubServer.clearRequests();
    }

    @After
    public void tearDown() {
        for (File document : documents) document.delete();
    }

    @Test
    public void theCouponCardLeadsToRedeemingACode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.selectTabIndex(3);
        idle();
        drain(main);
        main.findViewById(com.lanvonor.szxd.R.id.clMyVoucher).performClick();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        if (started == null) started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the coupon card opened nothing", started);
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class, started).setup().get();

        ((EditText) coupons.findViewById(com.synonor.order.R.id.et_coupon_code)).setText("RUN2026");
        coupons.findViewById(com.synonor.order.R.id.tv_confirm).performClick();
        DialogFragment ask = null;
        for (int i = 0; i < 100 && ask == null; i++) {
            Thread.sleep(100);
            idle();
            ask = (DialogFragment) coupons.getSupportFragmentManager().findFragmentByTag("base_dialog");
        }
        assertNotNull("no confirmation asked", ask);
        ask.requireView().findViewById(com.synonor.common.R.id.btn_confirm).performClick();
        DialogFragment shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(100);
            idle();
            shown = (DialogFragment) coupons.getSupportFragmentManager().findFragmentByTag("CouponDialog");
        }
        assertNotNull("the redeemed coupon is not shown", shown);
        StubServer.Received granted = sent(GRANT);
        assertTrue(granted.query, granted.query.contains("exchangeCode=RUN2026"));
        assertEquals("", ((EditText) coupons.findViewById(com.synonor.order.R.id.et_coupon_code)).getText().toString());
    }

    private void put(String method, String path, String json) throws Exception {
        documents.add(StubServer.put(method, path, json));
    }

    private static String ok(String data) {
        return "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":" + data + "}";
    }

    private static StubServer.Received sent(String path) {
        for (StubServer.Received r : StubServer.requests()) {
            if (r.path.equals(path)) return r;
        }
        throw new AssertionError(path + " not sent");
    }

    private void drain(MainActivity main) {
        while (shadowOf(main).getNextStartedActivity() != null) ;
        while (shadowOf(app).getNextStartedActivity() != null) ;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
