package com.lanvonor.szxd.z_new_szxd.ui.sports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportsBicycleFragment;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.entity.RunDataEntity;
import app.sync.RealmStore;
import app.util.SharedPrefs;
import io.realm.Realm;
import stubserver.StubServer;
import testsupport.RouterContext;
import util.GsonUtils;

/**
 * A bike ride recorded from the Sport tab's 骑行 page: GO opens the running screen in ride mode, the AMap location
 * stand-in plays a track, the ride engine adds up the distance, and ending the ride uploads it as a ride.
 */
@RunWith(RobolectricTestRunner.class)
public class RideJobsTest {
    private static final String UPLOAD = "/changzheng-sport-proxy-api/api/sport/record/upload";
    private Application app;
    private File upload;
    private ActivityController<RunningActivity> ride;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        StubServer.put("GET", "/changzheng-basic-center-api/api/app/configure", StubServer.ENVELOPE);
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false);
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean.class));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, "android.permission.ACTIVITY_RECOGNITION");
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ShadowSettings.setCanDrawOverlays(true);
        Realm.init(app);
        Realm.getDefaultInstance().executeTransaction(r -> r.delete(RunDataEntity.class));
        RealmStore.INSTANCE.clearStored();
        AMapLocationClient.clearPlay();
    }

    @After
    public void tearDown() {
        if (ride != null && !ride.get().isDestroyed()) {
            ride.pause().stop().destroy();
        }
        RealmStore.INSTANCE.clearStored();
        AMapLocationClient.clearPlay();
        if (upload != null) {
            upload.delete();
        }
    }

    /** Fixes at the given metres east of the start, one every 4 s (12 m a fix is a ride at 10.8 km/h). */
    private static AMapLocation[] track(double... east) {
        AMapLocation[] out = new AMapLocation[east.length];
        for (int i = 0; i < east.length; i++) {
            AMapLocation p = new AMapLocation("gps");
            p.setLatitude(30.0);
            p.setLongitude(120.0 + east[i] / (111195.0 * Math.cos(Math.toRadians(30.0))));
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
    private static void rideFor(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private Intent started() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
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

    /** Clicks the view showing the text, or its nearest clickable parent. */
    private static boolean clickText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the 骑行 page from the Sport tab, taps GO and starts the ride with the engine's service. */
    private RunningActivity startRide() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTabIndex(1);
        idle(300);
        assertTrue("no 骑行 tab", clickText(main.getWindow().getDecorView(), "骑行"));
        idle(500);
        find(main.getSupportFragmentManager(), SportsBicycleFragment.class).requireView().findViewById(R.id.ivSportsGo).performClick();
        Intent rideIntent = started();
        assertNotNull("GO started nothing", rideIntent);
        assertEquals(RunningActivity.class.getName(), rideIntent.getComponent().getClassName());
        ride = Robolectric.buildActivity(RunningActivity.class, rideIntent).setup();
        RunningActivity riding = ride.get();
        riding.findViewById(R.id.bt_skip).performClick();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(SportCoreService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(SportCoreService.class, service).create().startCommand(0, 1);
        return riding;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void rideFromTheSportTabIsRecordedAsARideAndUploaded() throws Exception {
        upload = StubServer.put("POST", UPLOAD, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"runId\":\"RIDE4\","
                + "\"finish\":false,\"subBusinessType\":0,\"itemName\":\"\",\"itemDistance\":\"\"}}");
        AMapLocationClient.play(track(0, 12, 24, 36, 48));
        RunningActivity riding = startRide();
        assertEquals(3, riding.getIntent().getIntExtra("sportType", 0));
        rideFor(20);

        // five fixes 12 m apart: 48 m
        assertEquals("0.05", ((TextView) riding.findViewById(R.id.ttv_run_distance)).getText().toString());

        riding.findViewById(R.id.iv_run_bottom_pause).performClick();
        idle(500);
        ((ViewGroup) riding.findViewById(R.id.iv_left_view_finish)).getChildAt(0).performLongClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(), clickText(dialog.getWindow().getDecorView(), "结束运动"));

        Intent detail = started();
        assertNotNull("ending the ride opened nothing", detail);
        assertEquals(SportDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("RIDE4", detail.getStringExtra("runId"));
        RunDataEntity stored = Realm.getDefaultInstance().where(RunDataEntity.class).equalTo("userId", "acc-7").findFirst();
        assertNotNull(stored);
        assertEquals("Bicycle", stored.toRunRecord().getRunMode());
        assertEquals(3.0, stored.toRunRecord().getSportType(), 0.0);
        assertEquals(48.0, stored.toRunRecord().getStatistics().getDistance(), 2.0);

        SportDetailActivity shown = Robolectric.buildActivity(SportDetailActivity.class, detail).setup().get();
        idle(500);
        List<String> textsShown = texts(shown.getWindow().getDecorView());
        assertTrue(textsShown.toString(), textsShown.contains("0.05"));
    }

    @Test
    public void aJumpOfMoreThan500MetresAddsNoDistance() throws Exception {
        AMapLocationClient.play(track(0, 12, 24, 36, 1036, 1048, 1060, 1072));
        RunningActivity riding = startRide();
        rideFor(34);
        // 36 m before the jump and 36 m after it
        assertEquals("0.07", ((TextView) riding.findViewById(R.id.ttv_run_distance)).getText().toString());
    }
}
