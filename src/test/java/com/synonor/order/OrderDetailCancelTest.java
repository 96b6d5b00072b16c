package com.synonor.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import app.util.AppContext;
import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;
import testsupport.Waits;

/** Order detail: a waiting-for-payment order is cancelled after the user confirms. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailCancelTest {
    private final Documents documents = new Documents();
    private static final String DETAIL = "/changzheng-order-proxy-api/api/order/detail4App";
    private static final String CANCEL = "/changzheng-order-proxy-api/api/order/cancelOrder";

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppStart.network(app);
        initRouter(app);
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    /** ARouter reads its route tables from its own cache when the app version is unchanged. */
    private void initRouter(Application app) throws Exception {
        Set<String> tables = new HashSet<>();
        Enumeration<URL> dirs = getClass().getClassLoader().getResources("com/alibaba/android/arouter/routes");
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            String[] names = new File(url.toURI()).list();
            for (String name : names == null ? new String[0] : names) {
                if (name.endsWith(".class") && !name.contains("$$Group$$")) {
                    tables.add("com.alibaba.android.arouter.routes." + name.substring(0, name.length() - 6));
                }
            }
        }
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", tables)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
        ARouter.init(app);
    }

    private static String order(int cancelSwitch) {
        return "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"orderId\":\"O-1001\",\"orderStatus\":1,"
                + "\"auditStatus\":0,\"drawType\":0,\"allowPayFlag\":1,\"actualPrice\":88.0,\"cancelOrderSwitch\":"
                + cancelSwitch + ",\"subOrderDetailList\":[{\"drawStatus\":0,\"auditStatus\":0}]}}";
    }

    private static OrderDetailActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("orderId", "O-1001");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        View cancel = activity.findViewById(com.synonor.common.R.id.tv_center);
        Waits.until(() -> "取消订单".contentEquals(((android.widget.TextView) cancel).getText()), 10000);
        return activity;
    }

    private static int count(String path) {
        int n = 0;
        for (StubServer.Received r : StubServer.requests()) {
            if (path.equals(r.path)) n++;
        }
        return n;
    }

    @Test
    public void confirmedCancelIsSentAndTheOrderReloaded() throws Exception {
        documents.put("GET", DETAIL, order(1));
        documents.put("POST", CANCEL, StubServer.ENVELOPE);
        OrderDetailActivity activity = open();

        activity.findViewById(com.synonor.common.R.id.tv_center).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("base_dialog");
        assertNotNull(dialog);
        dialog.requireView().findViewById(com.synonor.common.R.id.btn_confirm).performClick();

        Waits.until(() -> count(DETAIL) >= 2 && "取消成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(1, count(CANCEL));
        for (StubServer.Received r : StubServer.requests()) {
            if (CANCEL.equals(r.path)) assertTrue(r.body, r.body.contains("\"orderId\":\"O-1001\""));
        }
        assertEquals(2, count(DETAIL));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidOrderIsPaidAgainAtTheCashierWhichLeavesItUnpaid() throws Exception {
        String channels = "/changzheng-order-proxy-api/api/payment/cashierDesk/payChannelList";
        String payment = "/changzheng-order-proxy-api/api/payment/online/payment";
        documents.put("GET", DETAIL, order(1));
        java.io.File desk = documents.put("POST", channels, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"id\":\"desk-7\","
                + "\"channelDiscountsShowList\":[{\"payChannelCode\":\"alipay\",\"payChannelName\":\"支付宝\",\"defaultFlag\":1}]}}");
        java.io.File paid = documents.put("POST", payment, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"outTradeNo\":\"T-2\",\"result\":\"app_id=2021\"}}");
        try {
            OrderDetailActivity activity = open();
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            activity.findViewById(com.synonor.common.R.id.tv_right).performClick();
            ShadowLooper.idleMainLooper();

            Intent cashier = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(cashier);
            assertEquals("com.synonor.pay.activity.PayActivity", cashier.getComponent().getClassName());
            assertEquals("O-1001", cashier.getStringExtra("order_id"));
            assertTrue(activity.isFinishing());
            com.synonor.pay.activity.PayActivity pay = Robolectric.buildActivity(com.synonor.pay.activity.PayActivity.class, cashier).setup().get();
            androidx.recyclerview.widget.RecyclerView list = pay.findViewById(com.lanvonor.pay.R.id.lvPayList);
            Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
            pay.findViewById(com.synonor.common.R.id.tv_right).performClick();
            Waits.until(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
            assertEquals(1, count(payment));
            assertEquals("支付失败", String.valueOf(ShadowToast.getTextOfLatestToast()));
        } finally {
            desk.delete();
            paid.delete();
        }
    }

    @Test
    public void orderThatMayNotBeCancelledSendsNothing() throws Exception {
        documents.put("GET", DETAIL, order(0));
        OrderDetailActivity activity = open();

        activity.findViewById(com.synonor.common.R.id.tv_center).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("该订单不支持取消订单", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(CANCEL));
    }
}
