/*
 * Checks that opening the logistics details screen through the router for sub-order S-7 asks the
 * server for that sub-order's parcels, then asks for the trace of the first parcel returned, and
 * lists that trace under a header naming the courier and tracking number. setUp starts StubServer,
 * registers answers for the parcel-list and trace paths, and empties the request record. The test
 * then reads the bodies the screen sent back through Served.first and checks what the adapter
 * holds.
 */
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

import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;
import testsupport.Served;
import testsupport.Waits;

/** Parcel tracking: the sub-order's parcels become tabs and the first parcel's trace is shown. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsDetailsTest {
    /**
     * The parcel list is POSTed with the sub-order id, which the test finds in the recorded body.
     */
    private static final String PARCELS = "/changzheng-order-proxy-api/api/logistics/get/logistics/no/list";
    /**
     * The trace request must carry the first parcel's logisticsOrderNo and logisticsCompany.
     */
    private static final String TRACE = "/changzheng-logistics-center-api/api/logistics/get/logistics/order/no/express/details";
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        AppStart.configure(RuntimeEnvironment.getApplication());
        // Two parcels come back for S-7. Only the first, SF100, should be traced, so its number
        // and company code are what the trace request is checked for.
        documents.put("POST", PARCELS, Served.ok("[{\"orderId\":\"O-7\",\"subOrderId\":\"S-7\",\"logisticsOrderNo\":\"SF100\","
                + "\"logisticsCompany\":\"shunfeng\"},{\"orderId\":\"O-7\",\"subOrderId\":\"S-7\",\"logisticsOrderNo\":\"YT200\","
                + "\"logisticsCompany\":\"yuantong\"}]"));
        // The trace holds two rows, so the timeline adapter must end with exactly two items.
        documents.put("POST", TRACE, Served.ok("{\"com\":\"shunfeng\",\"nu\":\"SF100\",\"state\":\"3\",\"data\":["
                + "{\"areaName\":\"深圳\",\"context\":\"已签收\"},{\"areaName\":\"广州\",\"context\":\"运输中\"}]}"));
        // Empties the request record after start-up, so the bodies checked later come from the
        // screen under test.
        StubServer.clearRequests();
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void firstParcelTraceIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Drops earlier launches so the next call returns the intent the router just started.
        Shadows.shadowOf(app).clearNextStartedActivities();
        Bundle extras = new Bundle();
        extras.putString("subOrderId", "S-7");
        // Goes through the route path rather than building an intent, so the route registration is
        // covered too.
        Router.INSTANCE.startFromContext(app, "/order/logisticsDetails", extras);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        // setup() runs create, start and resume, which is where the screen fires its requests.
        LogisticsDetailsActivity activity = Robolectric.buildActivity(LogisticsDetailsActivity.class, started).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_time_line);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Answers arrive asynchronously, so this polls for up to ten seconds until the adapter has
        // data.
        Waits.until(() -> !adapter.getData().isEmpty(), 10_000);
        assertEquals(2, adapter.getData().size());
        assertTrue(Served.first(PARCELS).body, Served.first(PARCELS).body.contains("\"subOrderId\":\"S-7\""));
        String asked = Served.first(TRACE).body;
        assertTrue(asked, asked.contains("\"logisticsOrderNo\":\"SF100\"") && asked.contains("\"logisticsCompany\":\"shunfeng\""));
        TextView header = adapter.getHeaderLayout().findViewById(R.id.tv_message);
        // The header pairs a display name for the courier code with the tracking number, separated
        // by a colon and a space.
        assertEquals("顺丰速递: SF100", header.getText().toString());
    }
}
