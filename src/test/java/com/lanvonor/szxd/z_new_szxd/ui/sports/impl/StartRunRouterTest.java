/*
 * Robolectric tests that open MatchDetailActivity for race R7, tap its start button and check
 * which activity that starts. setUp starts StubServer, initialises AppContext, Realm, the ratio
 * bitmaps, networking and the route tables, allows overlays, and puts a detail answer built around
 * the current time. That answer describes an activity-category race under way. Whether the package
 * is exempt from battery optimisation then decides between a run and the system's exemption
 * request.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

import com.synonor.race.R;
import com.synonor.race.activity.MatchDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;


import app.util.AppContext;
import io.realm.Realm;
import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;
import testsupport.StandInScreens;
import testsupport.Waits;

/** An activity-type race's start button goes through /keep/startRun to an outdoor run for that race. */
@RunWith(RobolectricTestRunner.class)
public class StartRunRouterTest {
    private final Documents documents = new Documents();
    static final String DETAIL = "/changzheng-race-proxy-api/api/race/proxy/query/app/detail";
    static final String RUNNING = "com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity";

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        Realm.init(app);
        com.synonor.common.utils.RatioBitmapGenerator.Companion.getInstance().generateAll(app, com.lanvonor.szxd.R.drawable.icon_default_bg, 900);
        AppStart.network(app);
        StandInScreens.routeTables(app);
        // Overlays are allowed in both tests, so the battery exemption is the only thing that
        // differs between them.
        ShadowSettings.setCanDrawOverlays(true);
        // Times are offsets from now in ms: 3600000 is one hour and 86400000 is one day. The race
        // began an hour ago and ends in a day, and sign-up runs from a day ago to a day ahead.
        // currentSystemTime is sent as a quoted string.
        long now = System.currentTimeMillis();
        documents.put("GET", DETAIL, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"raceDetailDataInfo\":{\"raceId\":\"R7\","
                + "\"raceBaseInfo\":{\"raceId\":\"R7\",\"raceName\":\"城市欢乐跑\",\"raceStatus\":6,\"signUpOpenStatus\":1,"
                + "\"raceStartTime\":" + (now - 3600000L) + ",\"raceEndTime\":" + (now + 86400000L)
                + ",\"signUpStartTime\":" + (now - 86400000L) + ",\"signUpEndTime\":" + (now + 86400000L)
                + ",\"currentSystemTime\":\"" + now + "\",\"raceCategoryCode\":\"race_type_activity\"}}}}");
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    static MatchDetailActivity openAndTapStart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class);
        intent.putExtra("raceId", "R7");
        MatchDetailActivity activity = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        // The tap waits until getRaceDetailResult is non-null, with 15_000 ms as the limit,
        // because the detail comes from StubServer after the activity starts.
        Waits.until("race detail loaded", () -> activity.getRaceDetailResult() != null, 15_000);
        activity.findViewById(R.id.constraintSignUpNowContainer).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Reads the activity's next started intent first, then the application's. Each read takes that
     * entry off the queue, so a second call returns the following start or null.
     */
    static Intent started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void activityRaceStartsOutdoorRunForTheRace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Marking the package as ignoring battery optimisations lets the tap go straight to the
        // run.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        Intent run = started(openAndTapStart());
        assertNotNull(run);
        assertEquals(RUNNING, run.getComponent().getClassName());
        assertEquals("R7", run.getStringExtra("race_id"));
        // business_Type is the string "2", while run_type is an int whose default of -1 makes a
        // missing extra fail.
        assertEquals("2", run.getStringExtra("business_Type"));
        assertEquals("OutDoor", run.getStringExtra("runMode"));
        assertEquals(0, run.getIntExtra("run_type", -1));
    }

    @Test
    public void withoutBatteryExemptionTheSystemIsAskedAndNoRunStarts() throws Exception {
        MatchDetailActivity activity = openAndTapStart();
        Intent next = started(activity);
        assertNotNull(next);
        // Without the exemption, the first start is the system's request screen. A second read
        // that returns null shows that no run followed it.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, next.getAction());
        assertNull(started(activity));
    }
}
