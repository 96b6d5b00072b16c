package com.synonor.race.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

import app.util.AppContext;
import stubserver.StubServer;
import testsupport.Documents;
import testsupport.Views;
import testsupport.AppStart;
import testsupport.Waits;

/** Fitness / topic race list (/match/fitness): the zone's nodes as the server sends them. */
@RunWith(RobolectricTestRunner.class)
public class FitnessTopicActivityTest {
    private static final String PAGE = "/changzheng-race-proxy-api/api/race/zone/query/pageForApp";
    private static final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        com.synonor.common.utils.RatioBitmapGenerator.Companion.getInstance().generateAll(app, com.lanvonor.szxd.R.drawable.icon_default_bg, 900);
        AppStart.network(app);
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    private static List<RecyclerView> lists(View v) {
        List<RecyclerView> out = new ArrayList<>();
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(lists(g.getChildAt(i)));
        }
        return out;
    }

    private static String lastBody() {
        String body = null;
        for (StubServer.Received r : StubServer.requests()) {
            if (PAGE.equals(r.path)) body = r.body;
        }
        return body;
    }

    private static int pageRequests() {
        int n = 0;
        for (StubServer.Received r : StubServer.requests()) {
            if (PAGE.equals(r.path)) n++;
        }
        return n;
    }

    private static void awaitRequests(int count) throws Exception {
        for (int i = 0; i < 100 && pageRequests() < count; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
    }

    private static FitnessTopicActivity open(String serverPage) throws Exception {
        documents.put("POST", PAGE, serverPage);
        Intent intent = new Intent().putExtra("id", "12").putExtra("nodeLevel", 2).putExtra("title", "全民健身");
        FitnessTopicActivity activity = Robolectric.buildActivity(FitnessTopicActivity.class, intent).setup().get();
        awaitRequests(1);
        return activity;
    }

    private static List<String> shown(String serverPage, String expected) throws Exception {
        FitnessTopicActivity activity = open(serverPage);
        List<String> shown = new ArrayList<>();
        Waits.until("the zone's nodes not shown", () -> {
            shown.clear();
            for (RecyclerView list : lists(activity.getWindow().getDecorView())) {
                Views.layout(list);
                shown.addAll(Views.texts(list));
            }
            return shown.contains(expected);
        }, 10_000);
        return shown;
    }

    @Test
    public void listsTheZonesNodes() throws Exception {
        List<String> shown = shown("{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"pageNo\":1,\"pageCount\":1,\"totalCount\":1,"
                + "\"results\":[{\"headImgUrlTwo\":\"\",\"nodeLevel\":2,\"nodeType\":1,\"parentNode\":0,"
                + "\"zoneResDTO\":{\"nodeName\":\"滨江健步走专区\"}}]}}", "滨江健步走专区");
        assertTrue(shown.toString(), shown.contains("滨江健步走专区"));
        String body = lastBody();
        assertTrue(String.valueOf(body), body.contains("\"parentCode\":12") && body.contains("\"nodeLevel\":2"));
    }

    @Test
    public void progressNodeOpensIntoOneRowPerEntryWithCappedShare() throws Exception {
        List<String> shown = shown("{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"pageNo\":1,\"pageCount\":1,\"totalCount\":1,"
                + "\"results\":[{\"headImgUrlTwo\":\"\",\"nodeLevel\":2,\"nodeType\":4,\"parentNode\":0,\"personalEntryDetailResDTOList\":["
                + "{\"id\":\"e1\",\"raceName\":\"春季五公里\",\"distance\":5000,\"totalDistance\":3000,\"endDays\":3,\"finished\":0},"
                + "{\"id\":\"e2\",\"raceName\":\"夏季五公里\",\"distance\":5000,\"totalDistance\":7000,\"endDays\":0,\"finished\":0}]}]}}", "夏季五公里");
        assertTrue(shown.toString(), shown.contains("春季五公里") && shown.contains("夏季五公里"));
        assertTrue(shown.toString(), shown.contains("60%"));
        assertTrue(shown.toString(), shown.contains("100%"));
        assertTrue(shown.toString(), shown.contains("1天"));
        assertEquals(shown.toString(), 2, shown.stream().filter("去完赛"::equals).count());
    }

    @Test
    public void regionPickedInTheFilterNarrowsTheRequestAndCancelKeepsIt() throws Exception {
        FitnessTopicActivity activity = open("{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"pageNo\":1,\"pageCount\":1,\"totalCount\":0,\"results\":[]}}");
        initRouter();
        activity.findViewById(com.synonor.race.R.id.rl_filter_region).performClick();
        Intent picked = new Intent().putExtra("EXTRA_INFO", new com.synonor.pickview.city.Region("310115", "上海市", null, null, "浦东新区", "310100", null, null));
        activity.onActivityResult(1927, android.app.Activity.RESULT_OK, picked);
        awaitRequests(2);
        assertEquals(2, pageRequests());
        String body = lastBody();
        assertTrue(body, body.contains("\"cityId\":\"310115\"") && !body.contains("provinceId"));

        activity.onActivityResult(1927, android.app.Activity.RESULT_CANCELED, picked);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(2, pageRequests());
    }

    /** ARouter reads its route tables from its own cache when the app version is unchanged. */
    private void initRouter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Set<String> tables = new HashSet<>();
        Enumeration<URL> dirs = getClass().getClassLoader().getResources("com/alibaba/android/arouter/routes");
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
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
