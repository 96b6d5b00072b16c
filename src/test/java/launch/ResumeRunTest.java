package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity;
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportsCompetitionFragment;
import com.synonor.common.utils.LoginManager;
import com.synonor.keeprunningsdk.core.process.SportCoreService;
import com.synonor.router.model.login.LongMarchUserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.entity.RunRecord;
import app.sync.RealmStore;
import app.util.SharedPrefs;
import io.realm.Realm;
import stubserver.StubServer;
import testsupport.RouterContext;
import util.GsonUtils;

/**
 * A run left unfinished (the app went away mid-run) is found when the app is started again: the main screen offers
 * to resume it and the running screen carries on from the distance the run had reached.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeRunTest {
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private Application app;
    private final List<File> documents = new ArrayList<>();
    private ActivityController<RunningActivity> resumedRun;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        put("GET", "/changzheng-basic-center-api/api/app/configure", String.format(ENVELOPE, "{}"));
        put("POST", "/changzheng-marketing-center-api/api/advertising/openAd", StubServer.ENVELOPE);
        put("GET", "/changzheng-basic-center-api/api/app/systemMaintenance", StubServer.ENVELOPE);
        put("GET", "/changzheng-basic-center-api/api/app/version/check", String.format(ENVELOPE, "{\"isUpdate\":0}"));
        put("GET", "/changzheng-user-center-api/api/user/homeCommonState", String.format(ENVELOPE, "{\"mlsGuidePage\":false}"));
        put("POST", "/changzheng-marketing-center-api/api/advertising/list", StubServer.ENVELOPE);
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false);
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean.class));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, "android.permission.ACTIVITY_RECOGNITION");
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ShadowSettings.setCanDrawOverlays(true);
        Realm.init(app);
        RealmStore.INSTANCE.clearStored();
        AMapLocationClient.clearPlay();
    }

    @After
    public void tearDown() {
        if (resumedRun != null) {
            resumedRun.pause().stop().destroy();
        }
        AMapLocationClient.clearPlay();
        RealmStore.INSTANCE.clearStored();
        for (File file : documents) {
            file.delete();
        }
    }

    private void put(String method, String path, String json) throws Exception {
        documents.add(StubServer.put(method, path, json));
    }

    /** Fixes 15 m apart going north, one every 4 s. */
    private static AMapLocation[] track(int count) {
        AMapLocation[] out = new AMapLocation[count];
        for (int i = 0; i < count; i++) {
            AMapLocation p = new AMapLocation("gps");
            p.setLatitude(30.0 + i * 15.0 / 111195.0);
            p.setLongitude(120.0);
            p.setAccuracy(5f);
            p.setTime(System.currentTimeMillis() + i * 4000L);
            p.setLocationType(1);
            p.setErrorCode(0);
            p.setCity("杭州市");
            p.setCityCode("0571");
            out[i] = p;
        }
        return out;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The engine's timer runs in real time, the location feed on the looper clock. */
    private static void runFor(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private interface Condition {
        boolean met();
    }

    private static boolean waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (condition.met()) {
                return true;
            }
            idle(50);
            Thread.sleep(10);
        }
        return condition.met();
    }

    /** Runs the app until it starts an activity of the given class. */
    private Intent startedUntil(Class<? extends Activity> type) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    return next;
                }
            }
            idle(50);
            Thread.sleep(10);
        }
        return null;
    }

    private static boolean requested(String path) {
        for (StubServer.Received r : StubServer.requests()) {
            if (r.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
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

    private ActivityController<MainActivity> launch() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Intent main = startedUntil(MainActivity.class);
        assertNotNull("the launcher did not reach the main screen", main);
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    @Test
    public void unfinishedRunIsOfferedOnTheNextStartAndResumesWhereItStopped() throws Exception {
        // A run from the Sport tab that the app leaves mid-way.
        ActivityController<MainActivity> first = launch();
        assertTrue(waitFor(() -> requested("/changzheng-marketing-center-api/api/advertising/list")));
        idle(300);
        first.get().selectTabIndex(1);
        idle(300);
        Fragment runTab = find(first.get().getSupportFragmentManager(), SportsCompetitionFragment.class);
        runTab.requireView().findViewById(R.id.ivSportsGo).performClick();
        Intent runIntent = startedUntil(RunningActivity.class);
        assertNotNull("GO started nothing", runIntent);
        AMapLocationClient.play(track(3));
        ActivityController<RunningActivity> running = Robolectric.buildActivity(RunningActivity.class, runIntent).setup();
        running.get().findViewById(R.id.bt_skip).performClick();
        Intent service = shadowOf(app).getNextStartedService();
        ServiceController<SportCoreService> core = Robolectric.buildService(SportCoreService.class, service).create().startCommand(0, 1);
        runFor(12);
        assertEquals("0.03", ((TextView) running.get().findViewById(R.id.ttv_run_distance)).getText().toString());
        running.pause().stop().destroy();
        core.destroy();
        first.pause().stop().destroy();
        idle(300);

        // The next start finds it and offers to resume.
        StubServer.clearRequests();
        ActivityController<MainActivity> again = launch();
        assertTrue("no resume offered", waitFor(() -> !dialogs(again.get()).isEmpty()));
        DialogFragment offer = dialogs(again.get()).get(0);
        idle(100);
        assertTrue(((TextView) offer.requireView().findViewById(R.id.tv_desc)).getText().toString().contains("运动助手意外退出"));
        offer.requireView().findViewById(R.id.btn_confirm).performClick();

        Intent resumed = startedUntil(RunningActivity.class);
        assertNotNull("resuming opened nothing", resumed);
        assertTrue(resumed.getBooleanExtra("isRecovered", false));
        resumedRun = Robolectric.buildActivity(RunningActivity.class, resumed).setup();
        RunningActivity carriedOn = resumedRun.get();
        idle(500);
        assertEquals("0.03", ((TextView) carriedOn.findViewById(R.id.ttv_run_distance)).getText().toString());
    }

    @Test
    public void anUnfinishedTreadmillRunIsNotOfferedButDropped() throws Exception {
        RunRecord treadmill = new RunRecord();
        treadmill.setRunId("t-1");
        treadmill.setUserId("acc-7");
        treadmill.setSportType(6.0);
        RealmStore.INSTANCE.saveRun(treadmill);
        assertTrue(waitFor(() -> RealmStore.INSTANCE.findRun("acc-7") != null));

        ActivityController<MainActivity> main = launch();
        assertTrue("the stored treadmill run was kept", waitFor(() -> RealmStore.INSTANCE.findRun("acc-7") == null));
        idle(300);
        assertTrue(dialogs(main.get()).isEmpty());
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertFalse(RunningActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    private static List<DialogFragment> dialogs(MainActivity main) {
        List<DialogFragment> out = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) {
                out.add((DialogFragment) f);
            }
        }
        return out;
    }
}
