/*
 * Covers the two ways the app reaches MyMatchListActivity: the Mine tab's 我的赛事 card, and a race
 * tip on the home tab. `setUp` serves the home data with one tip, race 31, and a one-row personal
 * race page with race R1. The first test checks that the list rows render and that the page
 * request asks for online races. The second climbs from the tip's text to its clickable ancestor,
 * clicks it, and expects the list to open on its second page.
 */
package com.synonor.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.HomeFragment;
import com.synonor.race.activity.MyMatchListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;
import testsupport.MainScreen;
import testsupport.Opened;
import testsupport.RaceScreens;
import testsupport.Served;
import testsupport.Views;
import testsupport.Waits;

/** My races as the program opens them: the Mine tab's 我的赛事, and a pickup reminder on the home tab (offline page). */
@RunWith(RobolectricTestRunner.class)
public class MyRacesFromStartTest {
    /**
     * Page query for the user's own races; every request to it is scanned in the first test.
     */
    private static final String PAGE = "/changzheng-race-proxy-api/api/user/personal/race/query/app/page";
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = MainScreen.prepare(documents);
        // One home tip, 滨江马拉松, which the second test finds by its text.
        RaceScreens.home(documents, "{}", "[{\"raceId\":\"31\",\"raceName\":\"滨江马拉松\",\"itemName\":\"全程\",\"raceDataType\":2}]");
        // One registration, R1, with distance "10" and unit 公里, which the list renders as "参赛组别
        // 10公里" with two spaces.
        documents.put("POST", PAGE, Served.ok("{\"pageNo\":1,\"pageCount\":1,\"totalCount\":1,"
                + "\"results\":[{\"raceId\":\"R1\",\"raceName\":\"云端十公里\",\"raceStatus\":8,\"finished\":0,\"itemDistance\":\"10\",\"unit\":\"公里\"}]}"));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void theMineTabsMyRacesListsTheRegistrations() throws Exception {
        // Clicks the Mine tab's `clMyMatch` card and builds the activity it started.
        MyMatchListActivity races = Opened.build(MainScreen.mineCard(app, documents, com.lanvonor.szxd.R.id.clMyMatch),
                MyMatchListActivity.class);
        // Polls every 50 ms for up to 10 s until the row's race name is on screen.
        Waits.ticking(() -> RaceScreens.shown(races.getWindow().getDecorView()).contains("云端十公里"), 10_000, 50);
        List<String> shown = RaceScreens.shown(races.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("我的赛事") && shown.contains("云端十公里") && shown.contains("参赛组别  10公里"));
        // All page request bodies are joined, so the check passes if any of them, for any tab,
        // asked for race_type_online.
        String bodies = "";
        for (StubServer.Received r : StubServer.requests()) {
            if (PAGE.equals(r.path)) bodies += r.body;
        }
        assertTrue(bodies, bodies.contains("\"raceCategoryCode\":\"race_type_online\""));
    }

    @Test
    public void aPickupReminderOnHomeOpensMyRacesOnTheOfflinePage() throws Exception {
        HomeFragment home = AppStart.openHomeTab(app);
        View tips = home.requireView().findViewById(com.lanvonor.szxd.R.id.matchTip);
        Waits.ticking(() -> Views.findText(tips, "滨江马拉松") != null, 10_000, 50);
        View item = Views.findText(tips, "滨江马拉松");
        assertNotNull("no race tip shown", item);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        MyMatchListActivity races = RaceScreens.next(app, home.requireActivity(), MyMatchListActivity.class);
        // Index 1 is the list's second page, the one the tip opens.
        assertEquals(1, ((ViewPager) races.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
