/*
 * Prepares and drives a run under Robolectric. prepare signs in, grants the location and activity
 * permissions, turns off the battery-optimisation and overlay checks, initialises Realm, and
 * empties stored runs and queued fixes. Tests then start RunningActivity and call startEngine to
 * skip the countdown and create SportCoreService. runFor advances time on both the wall clock and
 * the main looper. fix builds the AMapLocation fixes played to the app, and started and find
 * locate the next started activity and a nested fragment.
 */
package testsupport;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity;
import com.synonor.keeprunningsdk.core.process.SportCoreService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import app.sync.RealmStore;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A run started from the Sport tab: what the running screen needs, the fixes it plays, and the engine's service. */
public final class SportRuns {
    private SportRuns() {
    }

    /**
     * Signs acc-7 in and lets a run start: location and activity permissions, no battery optimisation, drawing over
     * other apps, no stored run and no fixes left to play.
     */
    public static void prepare(Application app) {
        AppStart.signIn();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, "android.permission.ACTIVITY_RECOGNITION");
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ShadowSettings.setCanDrawOverlays(true);
        // Realm has to be initialised before RealmStore clears what an earlier test stored.
        Realm.init(app);
        RealmStore.INSTANCE.clearStored();
        AMapLocationClient.clearPlay();
    }

    /** A GPS fix in 杭州 at that place, i fixes (4 s each) after now. */
    public static AMapLocation fix(double latitude, double longitude, int i) {
        AMapLocation p = new AMapLocation("gps");
        p.setLatitude(latitude);
        p.setLongitude(longitude);
        p.setAccuracy(5f);
        // Times are spaced from the current wall clock, so fix 0 is now and fix 3 is 12 000 ms
        // later.
        p.setTime(System.currentTimeMillis() + i * 4000L);
        p.setLocationType(1);
        p.setErrorCode(0);
        p.setCity("杭州市");
        p.setCityCode("0571");
        return p;
    }

    /** The engine's timer runs in real time, the location feed on the looper clock. */
    public static void runFor(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            // Each round sleeps for real and then advances the looper one second, so after
            // runFor(5) both clocks have moved by about 5 s.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Runs the app, 50 ms of looper clock a round, until it starts an activity; null when it doesn't in 50 s of looper clock. */
    public static Intent started(Application app) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent without a component is passed over and polling goes on; only a started
            // activity with an explicit target ends the wait.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            // The short real sleep gives other threads time to post to the main looper before the
            // next round.
            Thread.sleep(10);
        }
        return null;
    }

    /** The fragment of that type, looking into the fragments of added fragments too. */
    public static Fragment find(FragmentManager fm, Class<?> type) {
        // The search is depth first: a fragment's children are searched before its later siblings,
        // and the search only goes into fragments that are added.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            if (f.isAdded()) {
                Fragment inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Skips the running screen's countdown and starts the engine's service it asks for. */
    public static ServiceController<SportCoreService> startEngine(Application app, ActivityController<RunningActivity> running) {
        // The skip tap must lead to a startService for SportCoreService; the next started service
        // is taken from the application's shadow.
        running.get().findViewById(R.id.bt_skip).performClick();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(SportCoreService.class.getName(), service.getComponent().getClassName());
        // create runs the service's onCreate, then startCommand(0, 1) calls onStartCommand with
        // flags 0 and start id 1.
        return Robolectric.buildService(SportCoreService.class, service).create().startCommand(0, 1);
    }
}
