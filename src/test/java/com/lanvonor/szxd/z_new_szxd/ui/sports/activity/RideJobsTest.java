/*
 * Robolectric tests for bike rides started from the Sport tab's ride page, with the AMap client
 * playing tracks laid out east of a fixed point. startRide opens the tab, taps GO and builds the
 * running screen from the launched intent. It keeps the controller in the ride field so tearDown
 * can take down a ride that is still open. Tests then check the distance shown, the record stored
 * in Realm and uploaded, how time spent paused is counted, and that a single jump of a kilometre
 * adds nothing. tearDown also clears Realm's stored runs, the played fixes and the stub documents.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Views.texts;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportsBicycleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.entity.RunDataEntity;
import app.entity.Segment2;
import app.sync.RealmStore;
import io.realm.Realm;
import testsupport.Documents;
import testsupport.SportRuns;
import testsupport.SportTab;
import testsupport.Waits;

/**
 * A bike ride recorded from the Sport tab's 骑行 page: GO opens the running screen in ride mode, the AMap location
 * stand-in plays a track, the ride engine adds up the distance, and ending the ride uploads it as a ride.
 */
@RunWith(RobolectricTestRunner.class)
public class RideJobsTest {
    /**
     * Assigned in setUp from SportTab.prepare; intents launched from the ride are read from this
     * application.
     */
    private Application app;
    private final Documents documents = new Documents();
    /**
     * Null until startRide runs; tearDown reads it to close a ride that was left open.
     */
    private ActivityController<RunningActivity> ride;

    @Before
    public void setUp() throws Exception {
        app = SportTab.prepare(documents);
    }

    @After
    public void tearDown() {
        // A ride that was never built, or whose activity is already destroyed, is left alone.
        if (ride != null && !ride.get().isDestroyed()) {
            // Steps the activity down through pause and stop before destroy.
            ride.pause().stop().destroy();
        }
        // Removes stored runs so the next test's userId lookup finds only its own record.
        RealmStore.INSTANCE.clearStored();
        AMapLocationClient.clearPlay();
        documents.cleanUp();
    }

    /** Fixes at the given metres east of the start, one every 4 s (12 m a fix is a ride at 10.8 km/h). */
    private static AMapLocation[] track(double... east) {
        AMapLocation[] out = new AMapLocation[east.length];
        for (int i = 0; i < east.length; i++) {
            // One degree of longitude at 30° north is 111195 × cos 30° ≈ 96298 m, so 12 m east
            // moves about 0.000125°.
            out[i] = SportRuns.fix(30.0, 120.0 + east[i] / (111195.0 * Math.cos(Math.toRadians(30.0))), i);
        }
        return out;
    }

    /** Opens the 骑行 page from the Sport tab, taps GO and starts the ride with the engine's service. */
    private RunningActivity startRide() throws Exception {
        MainActivity main = SportTab.open(true);
        // find returning null would throw here, before the GO click.
        SportRuns.find(main.getSupportFragmentManager(), SportsBicycleFragment.class).requireView().findViewById(R.id.ivSportsGo).performClick();
        Intent rideIntent = SportRuns.started(app);
        assertNotNull("GO started nothing", rideIntent);
        assertEquals(RunningActivity.class.getName(), rideIntent.getComponent().getClassName());
        // The field is set before the engine starts, so tearDown can close the ride even if
        // startEngine throws.
        ride = Robolectric.buildActivity(RunningActivity.class, rideIntent).setup();
        SportRuns.startEngine(app, ride);
        return ride.get();
    }

    @Test
    public void rideFromTheSportTabIsRecordedAsARideAndUploaded() throws Exception {
        SportTab.uploads(documents, "RIDE4");
        AMapLocationClient.play(track(0, 12, 24, 36, 48));
        RunningActivity riding = startRide();
        // A ride carries sportType 3 in its intent; a missing extra reads as 0 and fails.
        assertEquals(3, riding.getIntent().getIntExtra("sportType", 0));
        SportRuns.runFor(20);

        // five fixes 12 m apart: 48 m (the engine's timer runs on its own thread)
        TextView distance = riding.findViewById(R.id.ttv_run_distance);
        // 48 m is 0.048 km, shown with two decimals as 0.05; polled because the engine's timer
        // thread updates it.
        Waits.ticking(() -> "0.05".equals(distance.getText().toString()), 10_000, 100);
        assertEquals("0.05", ((TextView) riding.findViewById(R.id.ttv_run_distance)).getText().toString());

        SportTab.finish(riding);

        Intent detail = SportRuns.started(app);
        assertNotNull("ending the ride opened nothing", detail);
        assertEquals(SportDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("RIDE4", detail.getStringExtra("runId"));
        RunDataEntity stored = Realm.getDefaultInstance().where(RunDataEntity.class).equalTo("userId", "acc-7").findFirst();
        assertNotNull(stored);
        // The stored record is marked as a ride both by run mode and by sport type 3.
        assertEquals("Bicycle", stored.toRunRecord().getRunMode());
        assertEquals(3.0, stored.toRunRecord().getSportType(), 0.0);
        // Allows 2 m either way around 4 × 12 = 48 m.
        assertEquals(48.0, stored.toRunRecord().getStatistics().getDistance(), 2.0);

        SportDetailActivity shown = Robolectric.buildActivity(SportDetailActivity.class, detail).setup().get();
        SportTab.idle(500);
        List<String> textsShown = texts(shown.getWindow().getDecorView());
        // The detail screen shows the same 0.05 as the running screen.
        assertTrue(textsShown.toString(), textsShown.contains("0.05"));
    }

    @Test
    public void aRideEndedWhilePausedCountsThePauseOnce() throws Exception {
        SportTab.uploads(documents, "RIDE5");
        AMapLocationClient.play(track(0, 12, 24, 36));
        RunningActivity riding = startRide();
        // Riding first, then paused through the bottom button.
        SportRuns.runFor(14);
        riding.findViewById(R.id.iv_run_bottom_pause).performClick();
        SportRuns.runFor(6);
        ((ViewGroup) riding.findViewById(R.id.iv_left_view_finish)).getChildAt(0).performLongClick();
        SportTab.idle(100);
        // clickText returns false if no view has that label, which fails here.
        assertTrue(SportTab.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结束运动"));
        assertNotNull("ending the ride opened nothing", SportRuns.started(app));

        RunDataEntity stored = Realm.getDefaultInstance().where(RunDataEntity.class).equalTo("userId", "acc-7").findFirst();
        double paused = 0;
        // Pause time is kept per segment, so the sum gives the ride's whole paused time.
        for (Segment2 segment : stored.toRunRecord().getSegments()) {
            paused += segment.getPauseTime();
        }
        // paused for 6 s, counted once
        assertEquals(5.0, paused, 1.0);
    }

    @Test
    public void aJumpOfMoreThan500MetresAddsNoDistance() throws Exception {
        // The gap from 36 to 1036 is 1000 m, past the 500 m limit; the other six gaps are 12 m
        // each.
        AMapLocationClient.play(track(0, 12, 24, 36, 1036, 1048, 1060, 1072));
        RunningActivity riding = startRide();
        SportRuns.runFor(34);
        // 36 m before the jump and 36 m after it
        TextView distance = riding.findViewById(R.id.ttv_run_distance);
        Waits.ticking(() -> "0.07".equals(distance.getText().toString()), 10_000, 100);
        // Six 12 m steps make 72 m, shown as 0.07; had the jump counted, the total would be 1072
        // m.
        assertEquals("0.07", ((TextView) riding.findViewById(R.id.ttv_run_distance)).getText().toString());
    }
}
