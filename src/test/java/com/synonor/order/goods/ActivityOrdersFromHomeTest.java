package com.synonor.order.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.HomeFragment;
import com.synonor.common.utils.ClickThrottle;
import com.synonor.common.utils.LoginManager;
import com.synonor.order.MovableOrderDetailActivity;
import com.synonor.order.goods.activity.MovableOrderListActivity;
import com.synonor.router.model.login.LongMarchUserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.SharedPrefs;
import stubserver.StubServer;
import testsupport.RouterContext;
import util.GsonUtils;

/** A home grid item the server links to the in-app route of "my activities" lists the activity orders; one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOrdersFromHomeTest {
    private static final String HOME = "/main-api/api/changzheng-race-proxy-api/api/home";
    private static final String PAGE = "/changzheng-order-proxy-api/api/order/query/pageOrderForApp";
    private static final String DETAIL = "/changzheng-order-proxy-api/api/order/detail4App";
    private final List<File> documents = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -60_000L);
        put("GET", "/changzheng-basic-center-api/api/app/configure", ok("{}"));
        put("GET", HOME + "/data", ok("{\"kongAreaList\":[{\"id\":\"k9\",\"advertisementName\":\"我的活动\",\"jumpType\":1,"
                + "\"linkUrl\":\"/order/activity_order_list\"}]}"));
        put("GET", HOME + "/info", ok("{\"bannerList\":[]}"));
        put("GET", HOME + "/raceTips", ok("[]"));
        put("POST", PAGE, ok("{\"pageNo\":1,\"pageCount\":1,\"results\":[{\"orderId\":\"A-7\",\"raceName\":\"城市定向赛\","
                + "\"itemName\":\"亲子组\",\"orderStatus\":7,\"actualPrice\":\"0.0\"}]}"));
        put("GET", DETAIL, ok("{\"orderId\":\"A-7\",\"orderType\":5,\"orderStatus\":7,\"actualPrice\":0.0,\"freightPrice\":0.0,"
                + "\"raceItem\":{\"raceName\":\"城市定向赛\",\"itemName\":\"亲子组\"},\"subOrderDetailList\":[]}"));
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false);
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean.class));
        StubServer.clearRequests();
    }

    @After
    public void tearDown() {
        for (File document : documents) document.delete();
    }

    @Test
    public void theGridItemListsActivityOrdersAndOneOpensItsDetail() throws Exception {
        HomeFragment home = openHomeTab();
        RecyclerView grid = home.requireView().findViewById(com.lanvonor.szxd.R.id.rvFunction);
        for (int i = 0; i < 100 && grid.getChildCount() < 1; i++) {
            Thread.sleep(100);
            idle();
        }
        shadowOf(app).clearNextStartedActivities();
        grid.getChildAt(0).performClick();
        idle();
        Intent listIntent = next(home.requireActivity());
        assertNotNull("the grid item opened nothing", listIntent);
        assertEquals(MovableOrderListActivity.class.getName(), listIntent.getComponent().getClassName());

        MovableOrderListActivity orders = Robolectric.buildActivity(MovableOrderListActivity.class, listIntent).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 100; i++) {
            idle();
            list = orders.findViewById(com.synonor.common.R.id.recycler_view);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 1) break;
            Thread.sleep(100);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        assertEquals("城市定向赛", ((TextView) list.getChildAt(0).findViewById(com.synonor.order.R.id.tvName)).getText().toString());
        boolean asked = false;
        for (StubServer.Received r : StubServer.requests()) {
            if (PAGE.equals(r.path)) asked = r.body.contains("\"pageNo\":1");
        }
        assertTrue(asked);

        last();
        list.getChildAt(0).performClick();
        idle();
        Intent detailIntent = next(orders);
        assertNotNull("the order opened nothing", detailIntent);
        assertEquals(MovableOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals("A-7", detailIntent.getStringExtra("orderId"));
        MovableOrderDetailActivity detail = Robolectric.buildActivity(MovableOrderDetailActivity.class, detailIntent).setup().get();
        TextView number = detail.findViewById(com.synonor.order.R.id.tvOrderNumber);
        for (int i = 0; i < 100 && !"A-7".contentEquals(number.getText()); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("A-7", number.getText().toString());
    }

    private static void last() throws Exception {
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -60_000L);
    }

    private HomeFragment openHomeTab() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent main = null;
        for (int i = 0; i < 300 && main == null; i++) {
            idle();
            Intent n = next(splash);
            if (n != null && n.getComponent() != null && MainActivity.class.getName().equals(n.getComponent().getClassName())) main = n;
            Thread.sleep(10);
        }
        assertNotNull("the main screen did not open", main);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        screen.selectTabIndex(0);
        idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.isVisible()) return (HomeFragment) f;
        }
        throw new AssertionError("home tab not shown");
    }

    private Intent next(android.app.Activity from) {
        Intent n = shadowOf(app).getNextStartedActivity();
        return n != null ? n : shadowOf(from).getNextStartedActivity();
    }

    private void put(String method, String path, String json) throws Exception {
        documents.add(StubServer.put(method, path, json));
    }

    private static String ok(String data) {
        return "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":" + data + "}";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
