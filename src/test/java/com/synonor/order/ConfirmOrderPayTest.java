package com.synonor.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Views.layout;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synonor.order.bill.ApplyBillActivity;
import com.synonor.order.coupon.SelectCouponActivity;
import com.synonor.pay.activity.PayActivity;
import com.synonor.router.model.order.CreateOrderParams;
import com.synonor.router.model.order.SubOrderDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import app.util.AppContext;
import stubserver.StubServer;
import testsupport.RouterContext;
import testsupport.Waits;
import testsupport.Throttle;
import testsupport.Documents;
import testsupport.AppStart;

/** Race order confirm: a coupon picked from the usable ones and an invoice, then the order is created and paid at the cashier (the pay SDK answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderPayTest {
    private static final String AMOUNT = "/changzheng-order-proxy-api/api/order/calculation/order/amount";
    private static final String CREATE = "/changzheng-order-proxy-api/api/order/createOrder4App";
    private static final String CREATED = "/changzheng-order-proxy-api/api/order/queryCreateOrderInfo";
    private static final String INVOICE = "/changzheng-order-proxy-api/api/user/invoice/save";
    private static final String CHANNELS = "/changzheng-order-proxy-api/api/payment/cashierDesk/payChannelList";
    private static final String PAYMENT = "/changzheng-order-proxy-api/api/payment/online/payment";

    private Application app;
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppStart.network(app);
        initRouter();
        RouterContext.follow(app);
        com.synonor.common.utils.RatioBitmapGenerator.Companion.getInstance().generateAll(app, com.lanvonor.szxd.R.drawable.icon_default_bg, 900);
        Throttle.reset();
        documents.put("POST", AMOUNT, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"actualPrice\":88.5,\"discountPrice\":10.0,"
                + "\"originalPrice\":98.5,\"freightPrice\":0.0,\"optimalCouponId\":\"0\","
                + "\"couponList\":[{\"id\":\"C-9\",\"couponName\":\"满减券\",\"couponType\":1,\"couponStatus\":1,\"deductAmount\":10.0}]}}");
        documents.put("POST", CREATE, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"orderId\":\"O-5\",\"syncCreateOrderFlag\":true,\"maxQueryNumber\":3}}");
        documents.put("GET", CREATED, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"processStatus\":2,\"allowPayFlag\":1}}");
        documents.put("POST", INVOICE, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":true}");
        documents.put("POST", CHANNELS, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"id\":\"desk-7\","
                + "\"channelDiscountsShowList\":[{\"payChannelCode\":\"alipay\",\"payChannelName\":\"支付宝\",\"defaultFlag\":1}]}}");
        documents.put("POST", PAYMENT, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"outTradeNo\":\"T-1\",\"result\":\"app_id=2021&biz_content=order\"}}");
        StubServer.clearRequests();
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void couponAndInvoiceGoIntoTheOrderWhichTheCashierLeavesUnpaid() throws Exception {
        CreateOrderParams params = new CreateOrderParams();
        params.setRaceId("R-7");
        params.setItemId("I-3");
        params.setOrderType(1);
        SubOrderDetail player = new SubOrderDetail();
        player.setUserName("张三");
        params.setSubOrderList(new ArrayList<>(java.util.Collections.singletonList(player)));
        Intent intent = new Intent(app, ConfirmOrderActivity.class).putExtra("confirm_order_intent_key", params);
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        Waits.until(() -> "88.5".equals(((TextView) confirm.findViewById(R.id.tv_payment_amount)).getText().toString()), 10000);

        // coupon: the usable coupons of this order, one picked
        confirm.findViewById(R.id.component_order_coupon).performClick();
        ShadowActivity.IntentForResult coupon = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(SelectCouponActivity.class.getName(), coupon.intent.getComponent().getClassName());
        SelectCouponActivity select = Robolectric.buildActivity(SelectCouponActivity.class, coupon.intent).setup().get();
        RecyclerView coupons = select.findViewById(R.id.recycler_view);
        Waits.until(() -> {
            layout(coupons);
            return coupons.getChildCount() == 1;
        }, 10000);
        coupons.getChildAt(0).findViewById(R.id.tvToUse).performClick();
        assertTrue(select.isFinishing());
        int before = StubServer.requests().size();
        documents.put("POST", AMOUNT, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"actualPrice\":78.5,\"discountPrice\":20.0,"
                + "\"originalPrice\":98.5,\"freightPrice\":0.0,\"optimalCouponId\":\"C-9\","
                + "\"couponList\":[{\"id\":\"C-9\",\"couponName\":\"满减券\",\"couponType\":1,\"couponStatus\":1,\"deductAmount\":10.0}]}}");
        shadowOf(confirm).receiveResult(coupon.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // other requests may land meanwhile: take the price request sent after the pick
        Waits.until(() -> StubServer.requests().stream().skip(before).anyMatch(r -> AMOUNT.equals(r.path)), 10000);
        StubServer.Received priced = StubServer.requests().stream().skip(before).filter(r -> AMOUNT.equals(r.path)).findFirst().get();
        assertEquals(AMOUNT, priced.path);
        assertTrue(priced.body, priced.body.contains("\"couponId\":\"C-9\""));
        Waits.until(() -> "78.5".equals(((TextView) confirm.findViewById(R.id.tv_payment_amount)).getText().toString()), 10000);

        // invoice: switched on, filled in on the invoice screen
        View billType = confirm.findViewById(R.id.component_order_bill_type);
        billType.performClick();
        if (!"1".equals(String.valueOf(billType.getTag()))) billType.performClick();
        confirm.findViewById(R.id.component_order_bill).performClick();
        ShadowActivity.IntentForResult bill = shadowOf(confirm).getNextStartedActivityForResult();
        ApplyBillActivity invoice = Robolectric.buildActivity(ApplyBillActivity.class, bill.intent).setup().get();
        ((EditText) invoice.findViewById(R.id.et_invoice)).setText("张三");
        ((EditText) invoice.findViewById(R.id.et_mail)).setText("zs@example.com");
        invoice.findViewById(R.id.component_order_bottom).findViewById(com.synonor.common.R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sure = (DialogFragment) invoice.getSupportFragmentManager().findFragmentByTag("ApplyBillActivity");
        sure.requireView().findViewById(R.id.component_order_bottom).findViewById(com.synonor.common.R.id.tv_right).performClick();
        Waits.until(invoice::isFinishing, 10000);
        shadowOf(confirm).receiveResult(bill.intent, Activity.RESULT_OK, shadowOf(invoice).getResultIntent());
        assertEquals("1", String.valueOf(confirm.findViewById(R.id.component_order_bill).getTag()));

        // create the order, then pay at the cashier
        shadowOf(app).clearNextStartedActivities();
        confirm.findViewById(R.id.tv_confirm).performClick();
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        StubServer.Received created = null;
        for (StubServer.Received r : StubServer.requests()) if (CREATE.equals(r.path)) created = r;
        assertNotNull(created);
        assertTrue(created.body, created.body.contains("\"couponId\":\"C-9\""));
        Intent cashier = shadowOf(app).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("O-5", cashier.getStringExtra("order_id"));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, cashier).setup().get();
        RecyclerView channels = pay.findViewById(com.lanvonor.pay.R.id.lvPayList);
        Waits.until(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 1, 10000);
        pay.findViewById(com.synonor.common.R.id.tv_right).performClick();
        Waits.until(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        assertTrue(StubServer.requests().stream().anyMatch(r -> PAYMENT.equals(r.path) && r.body.contains("\"platformOrderNo\":\"O-5\"")));
    }

    /** ARouter reads its route tables from its own cache when the app version is unchanged. */
    private void initRouter() throws Exception {
        Set<String> tables = new HashSet<>();
        Enumeration<URL> dirs = getClass().getClassLoader().getResources("com/alibaba/android/arouter/routes");
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) continue;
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
}
