/*
 * Tests the race order list that RaceOrderActivity shows when it is built without extras. Each
 * test registers a first page of two orders made by row(), then waits in list() until both are
 * bound and laid out. One test checks the row texts and the request's orderType and pageNo. The
 * other gives R-2 an orderDetailUrl and checks that tapping it opens WebViewActivity with that URL
 * plus evidence and terminalType parameters. The prepared rule receives the same documents
 * instance that the tests register answers on.
 */
package com.synonor.order.race.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.Throttle;
import testsupport.Documents;
import testsupport.Served;
import testsupport.StandInScreens;

/** My orders: the first page lists the race orders the server returns; a race order opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class RaceOrderListTest {
    /**
     * This must stay above the rule field, because Java runs field initializers in textual order.
     * Moving it below would hand the rule a null.
     */
    private final Documents documents = new Documents();
    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, true);
    private static final String PAGE = "/changzheng-order-proxy-api/api/order/query/pageOrderForAppV1";

    /**
     * Builds one order as JSON. For example, row("R-1", ..., 1, 2, "198.0") yields orderStatus 1,
     * childTotal 2 and actualPriceTotal 198.0. The price is spliced in unquoted, so it becomes a
     * JSON number.
     */
    private static String row(String id, String name, int status, int people, String price) {
        return "{\"orderId\":\"" + id + "\",\"raceName\":\"" + name + "\",\"itemName\":\"全程\",\"specName\":\"42km\","
                + "\"orderType\":1,\"orderStatus\":" + status + ",\"childTotal\":" + people
                + ",\"actualPriceTotal\":" + price + "}";
    }

    /**
     * Polls up to 200 times, 50 ms apart, about ten seconds, until the adapter holds at least two
     * items. It then measures with spec 0 (unspecified) and lays out at 1080 by 4000 so that row
     * views exist for getChildAt.
     */
    private static RecyclerView list(RaceOrderActivity activity) throws Exception {
        RecyclerView list = null;
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            list = activity.findViewById(com.synonor.common.R.id.recycler_view);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 2) break;
            Thread.sleep(50);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void tappingARaceOrderOpensItsDetailPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Throttle.reset();
        // row() output has exactly one closing brace, so the replace appends orderDetailUrl to R-2
        // alone and leaves R-1 without one.
        documents.put("POST", PAGE, Served.ok("{\"pageNo\":1,\"pageCount\":1,"
                + "\"results\":[" + row("R-1", "城市马拉松", 1, 2, "198.0") + "," + row("R-2", "山地越野赛", 3, 1, "99.5").replace("}", ",\"orderDetailUrl\":\"https://h5.example/order?id=R-2\"}") + "]}"));
        RaceOrderActivity activity = Robolectric.buildActivity(RaceOrderActivity.class).setup().get();
        // Clears launches made during setup so the next started activity is the row's.
        org.robolectric.Shadows.shadowOf(app).clearNextStartedActivities();

        RecyclerView rows = list(activity);
        // Child 1 is R-2, the row that carries a detail URL.
        rows.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();

        android.content.Intent detail = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        org.junit.Assert.assertNotNull(detail);
        assertEquals(com.synonor.webview.activity.WebViewActivity.class.getName(), detail.getComponent().getClassName());
        String url = detail.getStringExtra("url");
        // The detail URL already has a query, so evidence is joined with an ampersand.
        // terminalType=1 must come last.
        assertTrue(url, url.startsWith("https://h5.example/order?id=R-2&evidence=") && url.endsWith("&terminalType=1"));
    }

    @Test
    public void ordersFromTheServerAreListed() throws Exception {
        documents.put("POST", PAGE, Served.ok("{\"pageNo\":1,\"pageCount\":1,"
                + "\"results\":[" + row("R-1", "城市马拉松", 1, 2, "198.0") + "," + row("R-2", "山地越野赛", 3, 1, "99.5") + "]}"));
        RaceOrderActivity activity = Robolectric.buildActivity(RaceOrderActivity.class).setup().get();

        RecyclerView list = list(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(com.synonor.order.R.id.tvName);
        TextView status = list.getChildAt(0).findViewById(com.synonor.order.R.id.tvStatus);
        TextView people = list.getChildAt(0).findViewById(com.synonor.order.R.id.tvPeopleCount);
        TextView money = list.getChildAt(1).findViewById(com.synonor.order.R.id.tvMoney);
        assertEquals("城市马拉松", name.getText().toString());
        // R-1 has orderStatus 1 and childTotal 2, giving 待支付 and 共2人. R-2's price of 99.5 gives
        // ¥99.5.
        assertEquals("待支付", status.getText().toString());
        assertEquals("共2人", people.getText().toString());
        assertEquals("¥99.5", money.getText().toString());
        // Each PAGE request overwrites the flag, so only the last one counts. That request must
        // ask for orderType 2 and page 1.
        boolean asked = false;
        for (StubServer.Received r : StubServer.requests()) {
            if (PAGE.equals(r.path)) asked = r.body.contains("\"orderType\":2") && r.body.contains("\"pageNo\":1");
        }
        assertTrue(asked);
    }
}
