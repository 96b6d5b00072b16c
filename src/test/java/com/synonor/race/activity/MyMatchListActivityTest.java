/*
 * Opens the my-races screen against one stubbed page of registrations and checks what the list
 * shows for the entry. It also checks that the request carried the online race category. The
 * expected date is computed in the test, not written out, so the assertion follows the formatting
 * of the machine it runs on.
 */
package com.synonor.race.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.OrderScreens;
import testsupport.RaceScreens;
import testsupport.Served;
import testsupport.StandInScreens;
import testsupport.Waits;

/** My races: each tab lists the registrations the server returns for its race category. */
@RunWith(RobolectricTestRunner.class)
public class MyMatchListActivityTest {
    private static final String PAGE = "/changzheng-race-proxy-api/api/user/personal/race/query/app/page";
    private final Documents documents = new Documents();
    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, true);

    @Test
    public void listsTheServersRegistrations() throws Exception {
        // Start and end are the same instant, in milliseconds, so both ends of the date range show
        // the same day.
        long start = 1767225600000L;
        documents.put("POST", PAGE, Served.ok("{\"pageNo\":1,\"pageCount\":1,\"totalCount\":1,"
                + "\"results\":[{\"raceId\":\"R1\",\"raceName\":\"云端十公里\",\"raceStatus\":8,\"finished\":0,\"itemDistance\":\"10\",\"unit\":\"公里\","
                + "\"raceStartTime\":\"" + start + "\",\"raceEndTime\":\"" + start + "\"}]}"));
        MyMatchListActivity activity = Robolectric.buildActivity(MyMatchListActivity.class, new Intent()).setup().get();
        // Polls the window's list texts until the race name appears, because the page arrives
        // asynchronously.
        Waits.until("registrations not listed", () -> RaceScreens.listTexts(activity.getWindow().getDecorView()).contains("云端十公里"), 10_000);
        List<String> shown = RaceScreens.listTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("云端十公里"));
        // The group line joins itemDistance and unit after a label with two spaces.
        assertTrue(shown.toString(), shown.contains("参赛组别  10公里"));
        // Formatted with the default time zone and locale, so it matches a screen that formats the
        // same timestamp the same way.
        String day = new SimpleDateFormat("yyyy.MM.dd").format(new Date(start));
        assertTrue(shown.toString(), shown.contains("比赛时间：" + day + "-" + day));
        assertTrue(shown.toString(), shown.contains("立即参赛"));
        // The page request must name the race_type_online category, which ties this tab to that
        // category.
        assertTrue(String.valueOf(StubServer.requests()), StandInScreens.sentWith(PAGE, "\"raceCategoryCode\":\"race_type_online\"") != null);
    }
}
