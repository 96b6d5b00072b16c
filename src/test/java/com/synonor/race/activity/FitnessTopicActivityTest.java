/*
 * Tests the zone race list opened with a zone id, node level and title in its intent, against the
 * zone page endpoint of the stub server. open stores the server answer, builds the activity and
 * waits for its first request. shown also waits until the expected text appears in the list.
 * documents is static, so every test replaces the stored answer before opening. lastBody and
 * Served.count inspect the requests, which is how the tests check what the filters send.
 */
package com.synonor.race.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.RaceScreens;
import testsupport.Served;
import testsupport.StandInScreens;
import testsupport.Waits;

/** Fitness / topic race list (/match/fitness): the zone's nodes as the server sends them. */
@RunWith(RobolectricTestRunner.class)
public class FitnessTopicActivityTest {
    private static final String PAGE = "/changzheng-race-proxy-api/api/race/zone/query/pageForApp";
    private static final Documents documents = new Documents();
    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, true);

    /**
     * Returns the body of the last page request, unlike the first-match helper used elsewhere, so
     * after a filter change it reads the newest request; returns null if none was sent.
     */
    private static String lastBody() {
        String body = null;
        for (StubServer.Received r : StubServer.requests()) {
            if (PAGE.equals(r.path)) body = r.body;
        }
        return body;
    }

    private static void awaitRequests(int count) throws Exception {
        // Polls for up to 100 rounds of 100 ms until the count is reached, and falls through
        // without failing if it is not; the count assertions after it are what catch a missing
        // request.
        for (int i = 0; i < 100 && Served.count(PAGE) < count; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The extra 300 ms and idle give the response time to be posted and bound after the
        // request is counted.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
    }

    private static FitnessTopicActivity open(String serverPage) throws Exception {
        documents.put("POST", PAGE, serverPage);
        // The id is passed as the string "12" but must be sent as the number parentCode 12, as the
        // first test checks.
        Intent intent = new Intent().putExtra("id", "12").putExtra("nodeLevel", 2).putExtra("title", "全民健身");
        FitnessTopicActivity activity = Robolectric.buildActivity(FitnessTopicActivity.class, intent).setup().get();
        awaitRequests(1);
        return activity;
    }

    private static List<String> shown(String serverPage, String expected) throws Exception {
        FitnessTopicActivity activity = open(serverPage);
        Waits.until("the zone's nodes not shown", () -> RaceScreens.listTexts(activity.getWindow().getDecorView()).contains(expected), 10_000);
        return RaceScreens.listTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void listsTheZonesNodes() throws Exception {
        List<String> shown = shown(Served.ok("{\"pageNo\":1,\"pageCount\":1,\"totalCount\":1,"
                + "\"results\":[{\"headImgUrlTwo\":\"\",\"nodeLevel\":2,\"nodeType\":1,\"parentNode\":0,"
                + "\"zoneResDTO\":{\"nodeName\":\"滨江健步走专区\"}}]}"), "滨江健步走专区");
        assertTrue(shown.toString(), shown.contains("滨江健步走专区"));
        String body = lastBody();
        assertTrue(String.valueOf(body), body.contains("\"parentCode\":12") && body.contains("\"nodeLevel\":2"));
    }

    @Test
    public void progressNodeOpensIntoOneRowPerEntryWithCappedShare() throws Exception {
        List<String> shown = shown(Served.ok("{\"pageNo\":1,\"pageCount\":1,\"totalCount\":1,"
                + "\"results\":[{\"headImgUrlTwo\":\"\",\"nodeLevel\":2,\"nodeType\":4,\"parentNode\":0,\"personalEntryDetailResDTOList\":["
                + "{\"id\":\"e1\",\"raceName\":\"春季五公里\",\"distance\":5000,\"totalDistance\":3000,\"endDays\":3,\"finished\":0},"
                + "{\"id\":\"e2\",\"raceName\":\"夏季五公里\",\"distance\":5000,\"totalDistance\":7000,\"endDays\":0,\"finished\":0}]}]}"), "夏季五公里");
        assertTrue(shown.toString(), shown.contains("春季五公里") && shown.contains("夏季五公里"));
        assertTrue(shown.toString(), shown.contains("60%"));
        assertTrue(shown.toString(), shown.contains("100%"));
        assertTrue(shown.toString(), shown.contains("1天"));
        // Each entry gets its own row, so the finish action label appears twice.
        assertEquals(shown.toString(), 2, shown.stream().filter("去完赛"::equals).count());
    }

    @Test
    public void regionPickedInTheFilterNarrowsTheRequestAndCancelKeepsIt() throws Exception {
        FitnessTopicActivity activity = open(Served.ok("{\"pageNo\":1,\"pageCount\":1,\"totalCount\":0,\"results\":[]}"));
        // Route tables are set up after open, just before the region filter is tapped.
        StandInScreens.routeTables(RuntimeEnvironment.getApplication());
        activity.findViewById(com.synonor.race.R.id.rl_filter_region).performClick();
        Intent picked = new Intent().putExtra("EXTRA_INFO", new com.synonor.pickview.city.Region("310115", "上海市", null, null, "浦东新区", "310100", null, null));
        // The region picker's result is delivered directly with request code 1927, as the activity
        // expects, instead of running the picker.
        activity.onActivityResult(1927, android.app.Activity.RESULT_OK, picked);
        awaitRequests(2);
        assertEquals(2, Served.count(PAGE));
        String body = lastBody();
        // A picked region must send its first code as cityId and must send no provinceId.
        assertTrue(body, body.contains("\"cityId\":\"310115\"") && !body.contains("provinceId"));

        // A cancelled pick must change nothing; the fixed sleep and idle give any stray request
        // time to show up before the count is checked again.
        activity.onActivityResult(1927, android.app.Activity.RESULT_CANCELED, picked);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(2, Served.count(PAGE));
    }
}
