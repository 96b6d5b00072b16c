/*
 * A Robolectric test that drives a real order detail screen against a stub HTTP server. setUp
 * registers canned replies for the order detail and advert endpoints. The test then opens the
 * screen through the router, waits for the advert frame to fill, checks what the screen asked for
 * and what it shows, and clicks the row. Documents keeps the registered replies, and tearDown
 * removes them after each test.
 */
package advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synonor.order.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubserver.StubServer;
import testsupport.RouterContext;
import testsupport.Views;
import testsupport.Waits;
import testsupport.Documents;

/** A race order's detail shows the race advert the server recommends; a click opens its link where the jump service sends it. */
@RunWith(RobolectricTestRunner.class)
public class RaceOrRunAdvTest {
    /**
     * The paths the stub serves: DETAIL is answered for GET and ADV for POST.
     */
    private static final String DETAIL = "/changzheng-order-proxy-api/api/order/detail4App";
    private static final String ADV = "/changzheng-race-proxy-api/api/race/recommended/appPictureFeature";

    private Application app;
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        // The detail reply carries raceId R-9, which the screen must pass on to the advert
        // request.
        documents.put("GET", DETAIL, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"orderId\":\"O-77\",\"orderStatus\":1,"
                + "\"auditStatus\":0,\"drawType\":0,\"allowPayFlag\":1,\"actualPrice\":88.0,\"cancelOrderSwitch\":1,"
                + "\"raceItem\":{\"raceId\":\"R-9\"},\"subOrderDetailList\":[{\"drawStatus\":0,\"auditStatus\":0}]}}");
        // One advert with the label name 广告 and a link; later the row must show that label and
        // open that link.
        documents.put("POST", ADV, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[{\"id\":\"A-3\","
                + "\"advertisementName\":\"报名季\",\"type\":3,\"linkUrl\":\"https://ad.example.com/race\",\"adLabelType\":1,\"adLabelTypeName\":\"广告\"}]}");
        // Clears the requests recorded so far, so the loop below sees only what the screen sends.
        StubServer.clearRequests();
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void orderDetailShowsTheRaceAdvertAndItsClickOpensTheLink() throws Exception {
        // Under Robolectric, navigation only records the started Intent; the activity is then
        // built from it by hand.
        ARouter.getInstance().build("/order/orderDetail").withString("orderId", "O-77").navigation(app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        ViewGroup frame = activity.findViewById(com.synonor.order.R.id.frameContent_adv);
        // Adverts load asynchronously; the frame's first child appears once the reply is bound,
        // with a limit of 15 seconds.
        Waits.until(() -> frame.getChildCount() > 0, 15000);

        StubServer.Received request = null;
        for (StubServer.Received r : StubServer.requests()) {
            // another screen's advert request may land late: take the one for this order's race
            if (ADV.equals(r.path) && r.body.contains("\"raceId\":\"R-9\"")) request = r;
        }
        assertNotNull(request);
        // The key is matched exactly as spelled in the request body, with the location value 2
        // this screen sends.
        assertTrue(request.body, request.body.contains("\"appllicationLocation\":2") && request.body.contains("\"raceId\":\"R-9\""));
        RecyclerView list = frame.getChildAt(0).findViewById(com.synonor.common.R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // the list is its refresh layout's content: the layout shows no words of its own about an empty content
        String shown = Views.shownTexts(frame).toString();
        assertFalse(shown, shown.contains("SmartRefreshLayout"));
        // Robolectric does not lay out views by itself; measuring and laying out a 1080 by 600
        // list makes it create the first row's holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 600);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        assertNotNull(holder);
        assertEquals("广告", ((android.widget.TextView) holder.itemView.findViewById(com.synonor.ad.R.id.tvView)).getText().toString());

        // The click must start an ACTION_VIEW Intent whose data is the advert's linkUrl.
        holder.itemView.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertNotNull(link);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://ad.example.com/race", link.getDataString());
    }
}
