/*
 * Follows a home grid entry into the activity order list and on to an order detail. setUp gives
 * the home screen one grid item linking to /order/activity_order_list, empty banners and tips, one
 * page of orders, and a detail for A-7. The test clicks the grid item and checks that
 * MovableOrderListActivity was started, then builds it and waits for its first row. It checks that
 * a page request asked for page 1, then clicks the row and builds MovableOrderDetailActivity from
 * the started intent until the order number shows.
 */
package com.synonor.order.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.HomeFragment;
import com.synonor.order.MovableOrderDetailActivity;
import com.synonor.order.goods.activity.MovableOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;
import testsupport.MainScreen;
import testsupport.Throttle;
import testsupport.Views;
import testsupport.Waits;

import static testsupport.Served.ok;

/** A home grid item the server links to the in-app route of "my activities" lists the activity orders; one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOrdersFromHomeTest {
    private static final String HOME = "/main-api/api/changzheng-race-proxy-api/api/home";
    private static final String PAGE = "/changzheng-order-proxy-api/api/order/query/pageOrderForApp";
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = MainScreen.prepare(documents);
        // The grid item's jumpType and linkUrl are what the click turns into the list activity's
        // intent, checked by class name in the test.
        documents.put("GET", HOME + "/data", ok("{\"kongAreaList\":[{\"id\":\"k9\",\"advertisementName\":\"我的活动\",\"jumpType\":1,"
                + "\"linkUrl\":\"/order/activity_order_list\"}]}"));
        documents.put("GET", HOME + "/info", ok("{\"bannerList\":[]}"));
        documents.put("GET", HOME + "/raceTips", ok("[]"));
        // A single result on a single page, pageCount 1, so the list holds exactly one order, A-7,
        // whose raceName is the row title checked later.
        documents.put("POST", PAGE, ok("{\"pageNo\":1,\"pageCount\":1,\"results\":[{\"orderId\":\"A-7\",\"raceName\":\"城市定向赛\","
                + "\"itemName\":\"亲子组\",\"orderStatus\":7,\"actualPrice\":\"0.0\"}]}"));
        // The detail reply repeats orderId A-7, which the detail screen must show in
        // tvOrderNumber.
        documents.put("GET", "/changzheng-order-proxy-api/api/order/detail4App", ok("{\"orderId\":\"A-7\",\"orderType\":5,\"orderStatus\":7,"
                + "\"actualPrice\":0.0,\"freightPrice\":0.0,\"raceItem\":{\"raceName\":\"城市定向赛\",\"itemName\":\"亲子组\"},\"bindingPostAddress\":0,\"subOrderDetailList\":[]}"));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void theGridItemListsActivityOrdersAndOneOpensItsDetail() throws Exception {
        HomeFragment home = AppStart.openHomeTab(app);
        RecyclerView grid = home.requireView().findViewById(com.lanvonor.szxd.R.id.rvFunction);
        // The grid fills only after the home data reply, so its child count is polled; started
        // activities are cleared next so the click's intent is the one found.
        Waits.ticking("no grid item", () -> grid.getChildCount() >= 1, 10_000, 100);
        shadowOf(app).clearNextStartedActivities();
        grid.getChildAt(0).performClick();
        MainScreen.idle();
        Intent listIntent = AppStart.started(app, home.requireActivity());
        assertNotNull("the grid item opened nothing", listIntent);
        assertEquals(MovableOrderListActivity.class.getName(), listIntent.getComponent().getClassName());

        MovableOrderListActivity orders = Robolectric.buildActivity(MovableOrderListActivity.class, listIntent).setup().get();
        RecyclerView list = orders.findViewById(com.synonor.common.R.id.recycler_view);
        // The adapter can still be null when polling starts, so it is checked before its count;
        // layout afterwards creates child 0.
        Waits.ticking("no orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1, 10_000, 100);
        Views.layout(list);
        assertEquals("城市定向赛", ((TextView) list.getChildAt(0).findViewById(com.synonor.order.R.id.tvName)).getText().toString());
        // asked is OR-ed over every recorded request, so any PAGE request whose body holds pageNo
        // 1 satisfies it.
        boolean asked = false;
        for (StubServer.Received r : StubServer.requests()) {
            asked |= PAGE.equals(r.path) && r.body.contains("\"pageNo\":1");
        }
        assertTrue(asked);

        Throttle.reset();
        list.getChildAt(0).performClick();
        MainScreen.idle();
        Intent detailIntent = AppStart.started(app, orders);
        assertNotNull("the order opened nothing", detailIntent);
        assertEquals(MovableOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The order travels to the detail screen as the string extra orderId.
        assertEquals("A-7", detailIntent.getStringExtra("orderId"));
        MovableOrderDetailActivity detail = Robolectric.buildActivity(MovableOrderDetailActivity.class, detailIntent).setup().get();
        TextView number = detail.findViewById(com.synonor.order.R.id.tvOrderNumber);
        // The number is filled only after the detail reply, so the text is polled; contentEquals
        // compares the CharSequence without converting it first.
        Waits.ticking(() -> "A-7".contentEquals(number.getText()), 10_000, 100);
        assertEquals("A-7", number.getText().toString());
    }
}
