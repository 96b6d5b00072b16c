package com.synonor.video.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.init.AppConfig;
import app.init.HttpProxy;
import app.util.AppContext;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/** Race live list: the subjects the server returns become tabs, and each tab lists its streams grouped by day. */
@RunWith(RobolectricTestRunner.class)
public class MatchLiveListActivityTest {
    static final String SUBJECTS = "/changzheng-content-center-api/api/liveSubject/getLiveSubjectList";
    static final String LIVES = "/changzheng-content-center-api/api/liveVideo/listLiveVideo";

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppConfig.init(app, "prod", "1002", new HttpProxy() {
            @Override
            public boolean shouldRetry(Exception e) {
                return false;
            }

            @Override
            public OkHttpClient getClient() {
                return null;
            }
        });
    }

    @Test
    public void listShowsTheServersStreams() throws Exception {
        StubServer.put("POST", SUBJECTS, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":["
                + "{\"id\":\"7\",\"subjectName\":\"城市马拉松\",\"subjectCode\":\"city\"}]}");
        StubServer.put("GET", LIVES, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"pageCount\":1,\"pageNo\":1,"
                + "\"pageSize\":50,\"totalCount\":2,\"results\":["
                + "{\"liveId\":1,\"title\":\"河畔半程马拉松\",\"liveStatus\":1,\"supportTotal\":12,\"liveStartTime\":\"2026-03-01 07:30:00\"},"
                + "{\"liveId\":2,\"title\":\"山地越野赛\",\"liveStatus\":2,\"supportTotal\":0,\"liveStartTime\":\"2026-03-01 09:00:00\"}]}}");

        MatchLiveListActivity activity = Robolectric.buildActivity(MatchLiveListActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 50 && !shown.contains("山地越野赛"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            shown.clear();
            collect(activity.getWindow().getDecorView(), shown);
        }

        assertTrue(shown.toString(), shown.contains("城市马拉松"));
        assertTrue(shown.toString(), shown.contains("河畔半程马拉松"));
        assertTrue(shown.toString(), shown.contains("直播中"));
        assertTrue(shown.toString(), shown.contains("12人点赞"));
        assertTrue(shown.toString(), shown.contains("山地越野赛"));
        assertTrue(shown.toString(), shown.contains("已结束"));
        StubServer.Received sent = StubServer.requests().get(StubServer.requests().size() - 1);
        assertTrue(sent.query, sent.query.contains("subjectId=7"));
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
