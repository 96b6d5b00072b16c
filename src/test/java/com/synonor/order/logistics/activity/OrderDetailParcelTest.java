/*
 * Walks from an order's detail screen to parcel tracking. The detail answer holds one sub-order,
 * S-31, whose values should make the page show the tv_logistics button. Tapping that button must
 * start LogisticsDetailsActivity with the sub-order id, and that activity must ask for S-31's
 * parcels and show the one-row trace of SF310. The detail page is never laid out on its own, so
 * the test repeatedly idles the main looper and forces a measure and layout before searching the
 * view tree with shownButton.
 */
package com.synonor.order.logistics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.synonor.order.OrderDetailActivity;
import com.synonor.order.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.OrderDetailPage;
import testsupport.Waits;

import static testsupport.Served.ok;

/** An order's contestant whose goods were shipped has a "查看物流" button that opens the parcel's trace. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailParcelTest {
    /**
     * This answer is registered for GET, while the parcel and trace paths are POST.
     */
    private static final String DETAIL = "/changzheng-order-proxy-api/api/order/detail4App";
    private static final String PARCELS = "/changzheng-order-proxy-api/api/logistics/get/logistics/no/list";
    private static final String TRACE = "/changzheng-logistics-center-api/api/logistics/get/logistics/order/no/express/details";
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = OrderDetailPage.prepare();
        // The values on order O-31 and sub-order S-31 are the ones under which the page is
        // expected to show a visible, labelled tracking button.
        documents.put("GET", DETAIL, ok("{\"orderId\":\"O-31\",\"orderType\":1,\"orderStatus\":3,\"auditStatus\":2,\"drawType\":0,"
                + "\"actualPrice\":88.0,\"subOrderDetailList\":[{\"subOrderId\":\"S-31\",\"userName\":\"张三\",\"orderStatus\":3,"
                + "\"auditStatus\":2,\"drawStatus\":0,\"receivingStatus\":2}]}"));
        // A single parcel, so the trace that is shown must be SF310's.
        documents.put("POST", PARCELS, ok("[{\"orderId\":\"O-31\",\"subOrderId\":\"S-31\",\"logisticsOrderNo\":\"SF310\","
                + "\"logisticsCompany\":\"shunfeng\"}]"));
        documents.put("POST", TRACE, ok("{\"com\":\"shunfeng\",\"nu\":\"SF310\",\"state\":\"0\","
                + "\"data\":[{\"areaName\":\"杭州\",\"context\":\"运输中\"}]}"));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void theShippedContestantsButtonOpensTheParcelTrace() throws Exception {
        OrderDetailActivity detail = OrderDetailPage.open(app, "O-31");

        // Up to 100 passes of 100 ms, about ten seconds in all. Each pass runs pending main-looper
        // work so the detail answer can reach the views.
        View button = null;
        for (int i = 0; i < 100 && button == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            View root = detail.getWindow().getDecorView();
            // Forces an exact 1080 by 6000 measure and layout. Visibility and attachment are then
            // settled, and a tall page still gets all of its rows.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 6000);
            button = shownButton(root);
        }
        assertNotNull("no 查看物流 button", button);
        assertEquals("查看物流", ((TextView) button).getText().toString());
        // The click should route to the logistics screen without any further looper work from the
        // test.
        button.performClick();
        Intent started = null;
        // Up to 50 passes, about five seconds. It sleeps only while nothing has been started.
        for (int i = 0; i < 50 && started == null; i++) {
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
            if (started == null) Thread.sleep(100);
        }
        assertNotNull("the button opened nothing", started);
        // The button must pass the sub-order id under the same subOrderId extra that the router
        // test supplies directly.
        assertEquals("S-31", started.getStringExtra("subOrderId"));

        // The started intent is replayed into a new activity, because Robolectric records launches
        // without creating them.
        LogisticsDetailsActivity parcel = Robolectric.buildActivity(LogisticsDetailsActivity.class, started).setup().get();
        RecyclerView list = parcel.findViewById(R.id.rv_time_line);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Waits.until(() -> !adapter.getData().isEmpty(), 10_000);
        assertEquals(1, adapter.getData().size());
        TextView header = adapter.getHeaderLayout().findViewById(R.id.tv_message);
        assertEquals("顺丰速递: SF310", header.getText().toString());
        // Every request is scanned because the detail call is recorded too. The |= keeps the
        // result true once any parcel-list request for S-31 is found.
        boolean asked = false;
        for (StubServer.Received r : StubServer.requests()) {
            asked |= PARCELS.equals(r.path) && r.body.contains("\"subOrderId\":\"S-31\"");
        }
        assertTrue(asked);
    }

    /**
     * Depth-first search that returns the first tv_logistics view whose own visibility is VISIBLE
     * and which is attached to a window. It returns null when none matches. Ancestors' visibility
     * is not consulted.
     */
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
