package com.synonor.race.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synonor.race.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.init.AppConfig;
import app.init.HttpProxy;
import app.util.AppContext;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/** Contestant profiles: the list shows the contestants the server keeps for the account. */
@RunWith(RobolectricTestRunner.class)
public class PlayerInformationListActivityTest {
    private static final String LIST = "/changzheng-user-center-api/api/userContestants/listContestants";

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
    public void listsTheAccountsContestants() throws Exception {
        StubServer.put("GET", LIST, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[{\"id\":5,\"userName\":\"王五\",\"userPhone\":\"13700000000\",\"cardType\":1,\"cardNumber\":\"110101199001011234\"}]}");
        PlayerInformationListActivity activity = Robolectric.buildActivity(PlayerInformationListActivity.class, new Intent()).setup().get();
        for (int i = 0; i < 30 && StubServer.requests().isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<String> shown = MatchDetailActivityTest.texts(list);
        assertTrue(shown.toString(), shown.contains("王五"));
    }
}
