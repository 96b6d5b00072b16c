package com.synonor.order.logistics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.synonor.router.navigator.Router;
import com.synonor.order.R;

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

/** Parcel tracking: the sub-order's parcels become tabs and the first parcel's trace is shown. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsDetailsTest {
    private static final String PARCELS = "/changzheng-order-proxy-api/api/logistics/get/logistics/no/list";
    private static final String TRACE = "/changzheng-logistics-center-api/api/logistics/get/logistics/order/no/express/details";
    private File parcels;
    private File trace;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        RouterContext.follow(app);
        parcels = StubServer.put("POST", PARCELS, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":["
                + "{\"orderId\":\"O-7\",\"subOrderId\":\"S-7\",\"logisticsOrderNo\":\"SF100\",\"logisticsCompany\":\"shunfeng\"},"
                + "{\"orderId\":\"O-7\",\"subOrderId\":\"S-7\",\"logisticsOrderNo\":\"YT200\",\"logisticsCompany\":\"yuantong\"}]}");
        trace = StubServer.put("POST", TRACE, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"com\":\"shunfeng\","
                + "\"nu\":\"SF100\",\"state\":\"3\",\"data\":[{\"areaName\":\"深圳\",\"context\":\"已签收\"},"
                + "{\"areaName\":\"广州\",\"context\":\"运输中\"}]}}");
        StubServer.clearRequests();
    }

    @After
    public void tearDown() {
        parcels.delete();
        trace.delete();
    }

    private static StubServer.Received request(String path) {
        for (StubServer.Received r : StubServer.requests()) {
            if (r.path.equals(path)) return r;
        }
        return null;
    }

    @Test
    public void firstParcelTraceIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).clearNextStartedActivities();
        Bundle extras = new Bundle();
        extras.putString("subOrderId", "S-7");
        Router.INSTANCE.startFromContext(app, "/order/logisticsDetails", extras);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        LogisticsDetailsActivity activity = Robolectric.buildActivity(LogisticsDetailsActivity.class, started).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_time_line);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < 200 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, adapter.getData().size());
        assertTrue(request(PARCELS).body, request(PARCELS).body.contains("\"subOrderId\":\"S-7\""));
        String asked = request(TRACE).body;
        assertTrue(asked, asked.contains("\"logisticsOrderNo\":\"SF100\"") && asked.contains("\"logisticsCompany\":\"shunfeng\""));
        TextView header = adapter.getHeaderLayout().findViewById(R.id.tv_message);
        assertEquals("顺丰速递: SF100", header.getText().toString());
    }
}
