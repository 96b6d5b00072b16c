package com.synonor.race.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.synonor.race.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.util.AppContext;
import stubserver.StubServer;
import testsupport.Documents;
import testsupport.Views;
import testsupport.AppStart;
import testsupport.Waits;

/** Contestant profiles: the list shows the contestants the server keeps for the account. */
@RunWith(RobolectricTestRunner.class)
public class PlayerInformationListActivityTest {
    private static final String LIST = "/changzheng-user-center-api/api/userContestants/listContestants";
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppStart.network(app);
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void listsTheAccountsContestants() throws Exception {
        documents.put("GET", LIST, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[{\"id\":5,\"userName\":\"王五\",\"userPhone\":\"13700000000\",\"cardType\":1,\"cardNumber\":\"110101199001011234\"}]}");
        PlayerInformationListActivity activity = Robolectric.buildActivity(PlayerInformationListActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Waits.until("contestants not listed", () -> {
            Views.layout(list);
            return Views.texts(list).contains("王五");
        }, 10_000);
        List<String> shown = Views.texts(list);
        assertTrue(shown.toString(), shown.contains("王五"));
    }
}
