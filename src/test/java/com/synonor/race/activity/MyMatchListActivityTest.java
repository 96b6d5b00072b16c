package com.synonor.race.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.AppContext;
import stubserver.StubServer;
import testsupport.Documents;
import testsupport.Views;
import testsupport.AppStart;
import testsupport.Waits;

/** My races: each tab lists the registrations the server returns for its race category. */
@RunWith(RobolectricTestRunner.class)
public class MyMatchListActivityTest {
    private static final String PAGE = "/changzheng-race-proxy-api/api/user/personal/race/query/app/page";
    private final Documents documents = new Documents();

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

    @Test
    public void listsTheServersRegistrations() throws Exception {
        long start = 1767225600000L;
        documents.put("POST", PAGE, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"pageNo\":1,\"pageCount\":1,\"totalCount\":1,"
                + "\"results\":[{\"raceId\":\"R1\",\"raceName\":\"云端十公里\",\"raceStatus\":8,\"finished\":0,\"itemDistance\":\"10\",\"unit\":\"公里\","
                + "\"raceStartTime\":\"" + start + "\",\"raceEndTime\":\"" + start + "\"}]}}");
        MyMatchListActivity activity = Robolectric.buildActivity(MyMatchListActivity.class, new Intent()).setup().get();
        List<String> shown = new ArrayList<>();
        Waits.until("registrations not listed", () -> {
            shown.clear();
            for (RecyclerView list : lists(activity.getWindow().getDecorView())) {
                Views.layout(list);
                shown.addAll(Views.texts(list));
            }
            return shown.contains("云端十公里");
        }, 10_000);
        assertTrue(shown.toString(), shown.contains("云端十公里"));
        assertTrue(shown.toString(), shown.contains("参赛组别  10公里"));
        String day = new SimpleDateFormat("yyyy.MM.dd").format(new Date(start));
        assertTrue(shown.toString(), shown.contains("比赛时间：" + day + "-" + day));
        assertTrue(shown.toString(), shown.contains("立即参赛"));
        String body = null;
        for (StubServer.Received r : StubServer.requests()) {
            if (PAGE.equals(r.path)) body = r.body;
        }
        assertTrue(String.valueOf(body), body != null && body.contains("\"raceCategoryCode\":\"race_type_online\""));
    }
}
