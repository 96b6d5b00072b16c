package com.synonor.order.logistics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.synonor.order.OrderDetailActivity;
import com.synonor.order.R;
import com.synonor.router.navigator.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.AppContext;
import stubserver.StubServer;
import testsupport.RouterContext;

/** An order's contestant whose goods were shipped has a "查看物流" button that opens the parcel's trace. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailParcelTest {
    private static final String DETAIL = "/changzheng-order-proxy-api/api/order/detail4App";
    private static final String PARCELS = "/changzheng-order-proxy-api/api/logistics/get/logistics/no/list";
    private static final String TRACE = "/changzheng-logistics-center-api/api/logistics/get/logistics/order/no/express/details";
    private final List<File> documents = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        RouterContext.follow(app);
        java.lang.reflect.Field last = com.synonor.common.utils.ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -60_000L);
        documents.add(StubServer.put("GET", DETAIL, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"orderId\":\"O-31\","
                + "\"orderType\":1,\"orderStatus\":3,\"auditStatus\":2,\"drawType\":0,\"actualPrice\":88.0,"
                + "\"subOrderDetailList\":[{\"subOrderId\":\"S-31\",\"userName\":\"张三\",\"orderStatus\":3,"
                + "\"auditStatus\":2,\"drawStatus\":0,\"receivingStatus\":2}]}}"));
        documents.add(StubServer.put("POST", PARCELS, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":["
                + "{\"orderId\":\"O-31\",\"subOrderId\":\"S-31\",\"logisticsOrderNo\":\"SF310\",\"logisticsCompany\":\"shunfeng\"}]}"));
        documents.add(StubServer.put("POST", TRACE, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"com\":\"shunfeng\","
                + "\"nu\":\"SF310\",\"state\":\"0\",\"data\":[{\"areaName\":\"杭州\",\"context\":\"运输中\"}]}}"));
        StubServer.clearRequests();
    }

    @After
    public void tearDown() {
        for (File document : documents) document.delete();
    }

    @Test
    public void theShippedContestantsButtonOpensTheParcelTrace() throws Exception {
        shadowOf(app).clearNextStartedActivities();
        Bundle extras = new Bundle();
        extras.putString("orderId", "O-31");
        Router.INSTANCE.startFromContext(app, "/order/orderDetail", extras);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();

        View button = null;
        for (int i = 0; i < 100 && button == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            View root = detail.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 6000);
            button = shownButton(root);
        }
        assertNotNull("no 查看物流 button", button);
        assertEquals("查看物流", ((TextView) button).getText().toString());
        button.performClick();
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
            if (started == null) Thread.sleep(100);
        }
        assertNotNull("the button opened nothing", started);
        assertEquals("S-31", started.getStringExtra("subOrderId"));

        LogisticsDetailsActivity parcel = Robolectric.buildActivity(LogisticsDetailsActivity.class, started).setup().get();
        RecyclerView list = parcel.findViewById(R.id.rv_time_line);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, adapter.getData().size());
        TextView header = adapter.getHeaderLayout().findViewById(R.id.tv_message);
        assertEquals("顺丰速递: SF310", header.getText().toString());
        boolean asked = false;
        for (StubServer.Received r : StubServer.requests()) {
            if (PARCELS.equals(r.path)) asked = r.body.contains("\"subOrderId\":\"S-31\"");
        }
        assertTrue(asked);
    }

    private static View shownButton(View view) {
        if (view.getId() == R.id.tv_logistics && view.getVisibility() == View.VISIBLE && view.isAttachedToWindow()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownButton(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
