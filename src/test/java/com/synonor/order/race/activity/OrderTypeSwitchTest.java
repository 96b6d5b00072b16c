/*
 * Opens the order list through the /order/order_list route, taps the title text to open a popup of
 * order types, and picks the fifth entry. It then checks that the pager moves to page 4, that
 * VideoOrderFragment requests orders with orderType 9 and lists the returned order, and that
 * tapping its row starts WebViewActivity with an order URL. The popup comes from Robolectric's
 * record of the latest popup window. Each RecyclerView is laid out with Views.layout before its
 * children are read, because an unlaid-out RecyclerView has no child views.
 */
package com.synonor.order.race.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.synonor.order.race.fragment.VideoOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppStart;
import testsupport.Documents;
import testsupport.OrderLists;
import testsupport.StandInScreens;
import testsupport.Views;
import testsupport.Waits;

/** My orders: the title's type list switches to the video orders, whose row opens the order's page. */
@RunWith(RobolectricTestRunner.class)
public class OrderTypeSwitchTest {
    /**
     * This is the page path without the V1 suffix that RaceOrderListTest uses.
     */
    private static final String PAGE = "/changzheng-order-proxy-api/api/order/query/pageOrderForApp";
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = OrderLists.prepare();
        // The body is written out whole. It holds a single order, V-7, whose raceName should
        // appear in the first row.
        documents.put("POST", PAGE, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"pageNo\":1,\"pageCount\":1,"
                + "\"results\":[{\"orderId\":\"V-7\",\"orderType\":9,\"orderStatus\":2,\"createTime\":\"2026-12-01 08:00\","
                + "\"videoSkuVO\":{\"raceName\":\"城市马拉松\",\"thirdSkuGoodType\":1,\"thirdSkuName\":\"冲线视频\"}}]}}");
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void videoOrdersChosenFromTheTitleOpenTheTappedOrder() throws Exception {
        // AppStart.route gives back the intent that was started, and a null result means nothing
        // was launched for the path.
        Intent opened = AppStart.route(app, "/order/order_list", null);
        assertNotNull(opened);
        RaceOrderActivity activity = Robolectric.buildActivity(RaceOrderActivity.class, opened).setup().get();

        // clickText reports whether a view with that text was found and clicked.
        assertTrue(Views.clickText(activity.getWindow().getDecorView(), "路跑赛事"));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull("the title opened no type list", popup);
        RecyclerView types = popup.getContentView().findViewById(com.synonor.order.R.id.recycler_view);
        Views.layout(types);
        // Index 4 is the fifth entry. The same child is clicked next, so this label pins which
        // type gets chosen.
        assertEquals("影像订单", ((TextView) types.getChildAt(4).findViewById(com.synonor.order.R.id.tv)).getText().toString());
        types.getChildAt(4).performClick();
        // Choosing a type should dismiss the popup.
        Waits.until(() -> !popup.isShowing(), 10_000);

        ViewPager2 pager = activity.findViewById(com.synonor.order.R.id.view_pager);
        // The pager position matches the chosen entry's position 4 in the type list.
        assertEquals(4, pager.getCurrentItem());
        assertNotNull("title not switched", Views.findText(activity.getWindow().getDecorView(), "影像订单"));
        VideoOrderFragment videos = null;
        // If several VideoOrderFragment instances are attached, the last one listed is kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoOrderFragment) videos = (VideoOrderFragment) f;
        }
        assertNotNull(videos);
        RecyclerView rows = videos.requireView().findViewById(com.synonor.common.R.id.recycler_view);
        // The adapter may be attached late, so both a non-null adapter and at least one item are
        // waited for.
        Waits.until("no video order listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 1, 10_000);
        Views.layout(rows);
        assertEquals("城市马拉松", ((TextView) rows.getChildAt(0).findViewById(com.synonor.order.R.id.tvName)).getText().toString());
        // A non-null result means some request to PAGE carried orderType 9 in its body.
        assertNotNull(StandInScreens.sentWith(PAGE, "\"orderType\":9"));

        // Clears earlier launches so the wait below only sees the row's own launch.
        shadowOf(app).clearNextStartedActivities();
        rows.getChildAt(0).performClick();
        Intent page = Waits.forActivity(app, com.synonor.webview.activity.WebViewActivity.class.getName(), 10_000);
        assertNotNull("the row opened nothing", page);
        String url = page.getStringExtra("url");
        // The URL must carry orderId V-7 followed by an evidence parameter, and must end with
        // terminalType=1. The evidence value itself is not checked.
        assertTrue(url, url.contains("?orderId=V-7&evidence=") && url.endsWith("&terminalType=1"));
    }
}
