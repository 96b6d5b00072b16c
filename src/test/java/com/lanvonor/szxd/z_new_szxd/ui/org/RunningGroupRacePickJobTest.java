/*
 * Checks that a group leader can open the sign-ups screen and move from it to the race picker,
 * which searches races by keyword. The sign-ups reply is an empty list, so the screen shows its
 * empty state. The search reply holds two races under `race.results`. The picker is opened from
 * the sign-ups screen's intent, and the intent must carry the group's id and name. Typing a padded
 * keyword must both list the two races and send one trimmed search body.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.RaceTotalActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.RunningGroupSignUpActivity;
import com.synonor.common.utils.RatioBitmapGenerator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.MyGroups;
import testsupport.Served;
import testsupport.Views;
import testsupport.Waits;

/** A group's leader, from the members' sign-ups, picks a race to share by searching for it. */
@RunWith(RobolectricTestRunner.class)
public class RunningGroupRacePickJobTest {
    /**
     * The sign-up path is a full path under `/main-api`, while the search path has no such prefix.
     * Each must match what its screen requests, or the stub's replies are never used.
     */
    private static final String SIGN_UPS = "/main-api/api/changzheng-race-center-api/api/runningGroup/shareRaceRetails";
    private static final String SEARCH = "/changzheng-content-center-api/api/global/search/resultList";
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        // Prepares the signed-in account "acc-7" with a group named "西湖晨跑团". That name is the
        // `orgName` the picker intent must carry.
        Application app = MyGroups.prepare(documents, "acc-7", 12, "\"name\":\"西湖晨跑团\"");
        // Bitmaps for the default background drawable are generated before any screen opens.
        RatioBitmapGenerator.Companion.getInstance().generateAll(app, R.drawable.icon_default_bg, 900);
        // An empty list of sign-ups makes the screen fall back to its empty-state text, which the
        // test reads from `error_text`.
        documents.put("GET", SIGN_UPS, Served.ok("[]"));
        documents.put("POST", SEARCH, Served.ok(
                "{\"race\":{\"results\":[{\"raceId\":31,\"raceName\":\"杭州马拉松\",\"raceCategoryId\":\"705\","
                        + "\"itemNames\":[\"全程\"]},{\"raceId\":32,\"raceName\":\"杭州半程马拉松\",\"raceCategoryId\":\"705\","
                        + "\"itemNames\":[\"半程\"]}]}}"));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void theLeaderSearchesTheRaceToShare() throws Exception {
        OrgDetailActivity detail = MyGroups.open();
        detail.findViewById(R.id.rl_org_sign_manage_title).performClick();
        RunningGroupSignUpActivity signUps = MyGroups.next(detail, RunningGroupSignUpActivity.class);
        // `error_text` exists only once the empty state is shown, so its presence marks that the
        // empty sign-ups reply has been handled.
        Waits.until(() -> signUps.findViewById(R.id.error_text) != null, 10_000);
        assertEquals("暂无记录", ((TextView) signUps.findViewById(R.id.error_text)).getText().toString());

        signUps.findViewById(R.id.tv_org_sign_select_race).performClick();
        // Peeking reads the started intent without taking it from the queue, so `MyGroups.next`
        // can still take it and build the picker.
        Intent pick = shadowOf(signUps).peekNextStartedActivity();
        assertEquals("77", pick.getStringExtra("runningGroupId"));
        assertEquals("西湖晨跑团", pick.getStringExtra("orgName"));
        RaceTotalActivity races = MyGroups.next(signUps, RaceTotalActivity.class);
        // Clears the requests so that the search made by the typed keyword is among the first
        // recorded, though earlier screens may still post late.
        StubServer.clearRequests();
        ((TextView) races.findViewById(R.id.space_search_et)).setText(" 杭州 ");
        View results = races.findViewById(R.id.container_search);
        // Waits until both race names from the stub reply are rendered in the results container,
        // in reply order.
        Waits.until(() -> Views.texts(results, R.id.tv_race_name_small).size() == 2, 10_000);
        assertEquals("[杭州马拉松, 杭州半程马拉松]", Views.texts(results, R.id.tv_race_name_small).toString());
        // an earlier screen's late request may come first: take this search's
        StubServer.Received sent = StubServer.requests().stream().filter(r -> SEARCH.equals(r.path)).findFirst().get();
        assertEquals("POST " + SEARCH, sent.method + " " + sent.path);
        // The body must hold the trimmed keyword and `searchType` 1; the whole body is the failure
        // message.
        assertTrue(sent.body, sent.body.contains("\"keyword\":\"杭州\"") && sent.body.contains("\"searchType\":1"));
    }
}
