/*
 * Robolectric tests drive the start from the launcher intent through SplashActivity, with a stub
 * server giving the answers each test registers. Robolectric only records the activities an app
 * starts, so each test polls the main looper and real threads until the intent shows up. It then
 * builds that activity itself and checks what it shows or starts next. setUp resets the answers
 * the start path asks for, and tests override some before launching. storeAccount must run before
 * the splash is built, because a stored account is what leads past login.
 */
package launch;

import testsupport.RouterContext;
import testsupport.Waits;
import testsupport.Documents;
import testsupport.AppStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Views.texts;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.z_new_szxd.dialog.AdvertisementDialog;
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity;
import com.lanvonor.szxd.z_new_szxd.splash.StartupAdActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.SharedPrefs;
import stubserver.StubServer;

/**
 * The start as a device runs it: the manifest's application, the launcher activity, the first-run agreement,
 * then the login screen or, with a stored account, the main screen and its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Only %s is a format specifier, so String.format(ENVELOPE, "{\"isUpdate\":0}") yields a
     * success wrapper whose data is {"isUpdate":0}.
     */
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private static final String HOME = "/main-api/api/changzheng-race-proxy-api/api/home";
    private Application app;
    /**
     * Holds intents drained from the application but not yet matched, so a later startedUntil can
     * still find them; JUnit builds a new instance per test, so each test starts with it empty.
     */
    private final List<Intent> started = new ArrayList<>();
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        // The configure request is answered with an empty data object.
        documents.put("GET", "/changzheng-basic-center-api/api/app/configure", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{}}");
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        // Documents other tests may have left: the server's plain answer unless a test says otherwise.
        documents.put("GET", "/changzheng-basic-center-api/api/app/systemMaintenance", StubServer.ENVELOPE);
        documents.put("GET", "/changzheng-basic-center-api/api/app/version/check", StubServer.ENVELOPE);
        documents.put("POST", "/changzheng-marketing-center-api/api/advertising/openAd", StubServer.ENVELOPE);
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    /**
     * This is the intent a device launcher sends, ACTION_MAIN with CATEGORY_LAUNCHER, aimed
     * explicitly at SplashActivity.
     */
    private Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
    }

    /** Runs the main looper and the network threads until the app starts its next screen. */
    private Intent nextScreen(Activity from) throws InterruptedException {
        // Each round idles 50 ms of looper clock and sleeps 10 ms of real time for the network
        // threads; after 1000 rounds null is returned and callers fail on it. The application's
        // shadow is checked first, then the activity's, since a start may be recorded on either.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(from).getNextStartedActivity();
            }
            // Intents without a component are already taken off the record by
            // getNextStartedActivity, so they are dropped here.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void firstRunShowsTheAgreementAndAgreeingGoesOnToLogin() throws Exception {
        assertTrue(app instanceof SApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("no agreement dialog", agreement);
        assertTrue(agreement.isShowing());
        // While the agreement is up, nothing may have been started.
        assertNull(nextStartedNow());

        agreement.findViewById(R.id.tv_first_agreement_agree).performClick();

        // The default true makes a missing key fail; only a stored false passes.
        assertFalse(SharedPrefs.getBoolean("key_isfirst_show_mention", true));
        Intent next = nextScreen(splash);
        assertNotNull("nothing started after agreeing", next);
        assertEquals("com.synonor.account.activity.LoginActivity", next.getComponent().getClassName());
    }

    private Intent nextStartedNow() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertNull(Object o) {
        assertEquals(null, o);
    }

    @Test
    public void storedAccountOpensTheMainScreenOnHomeWhoseFourTabsOpen() throws Exception {
        documents.put("GET", HOME + "/data", String.format(ENVELOPE,
                "{\"kongAreaList\":[{\"id\":\"k1\",\"advertisementName\":\"赛事日历\",\"jumpType\":6,\"linkUrl\":\"https://run.example/c\"}]}"));
        storeAccount();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull("nothing started for a stored account", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(shownFragment(main) instanceof HomeFragment);
        View home = shownFragment(main).requireView();
        Waits.ticking(() -> texts(home.findViewById(R.id.rvFunction)).contains("赛事日历"), 10_000, 10);
        // For tabs 0 to 3 the last fragment that is both visible and resumed is kept; unlike
        // shownFragment, drawer and dialog fragments also count here.
        for (int tab = 0; tab < 4; tab++) {
            main.selectTabIndex(tab);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f.isResumed()) {
                    shown = f;
                }
            }
            assertNotNull("tab " + tab + " shows nothing", shown);
        }
    }

    @Test
    public void startupAdShowsAndItsTapOpensTheAdvertisedRace() throws Exception {
        // With this ad answer the splash goes to StartupAdActivity instead of MainActivity;
        // buttonName should show on tvTarget, and raceId 55 should come back as the race screen's
        // extra.
        documents.put("POST", "/changzheng-marketing-center-api/api/advertising/openAd", String.format(ENVELOPE,
                "{\"advertisingList\":[{\"id\":\"ad-3\",\"surfacePlotUrl\":\"ad/open.png\",\"showLogoFlag\":1,"
                        + "\"buttonName\":\"立即报名\",\"jumpType\":0,\"raceSource\":\"0\",\"raceId\":\"55\"}]}"));
        storeAccount();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        Intent next = nextScreen(splash);
        assertEquals(StartupAdActivity.class.getName(), next.getComponent().getClassName());

        StartupAdActivity ad = Robolectric.buildActivity(StartupAdActivity.class, next).setup().get();
        TextView target = ad.findViewById(R.id.tvTarget);
        assertEquals(View.VISIBLE, target.getVisibility());
        assertEquals("立即报名", target.getText().toString());
        target.performClick();

        // MainActivity and MatchDetailActivity may be drained in one round; startedUntil keeps the
        // one it did not ask for in started for the next call.
        assertNotNull(startedUntil("MainActivity"));
        Intent race = startedUntil("MatchDetailActivity");
        assertNotNull("the ad's race did not open", race);
        assertEquals("55", race.getStringExtra("raceId"));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void startupAdWithoutALinkSaysSoOnItsTap() throws Exception {
        // This ad has no raceId, so its tap should raise a toast and still go on to the main
        // screen.
        documents.put("POST", "/changzheng-marketing-center-api/api/advertising/openAd", String.format(ENVELOPE,
                "{\"advertisingList\":[{\"id\":\"ad-4\",\"surfacePlotUrl\":\"ad/open.png\",\"showLogoFlag\":1,"
                        + "\"buttonName\":\"查看详情\",\"jumpType\":1}]}"));
        storeAccount();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        Intent next = nextScreen(splash);
        assertEquals(StartupAdActivity.class.getName(), next.getComponent().getClassName());

        StartupAdActivity ad = Robolectric.buildActivity(StartupAdActivity.class, next).setup().get();
        ad.findViewById(R.id.tvTarget).performClick();
        // Idling delivers the toast the click posted before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("路由地址不合法", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNotNull(startedUntil("MainActivity"));
    }

    @Test
    public void deepLinkOpensItsRace() throws Exception {
        storeAccount();
        // The custom-scheme view intent's raceId 88 is expected as the race screen's extra, after
        // the main screen has started.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("szxdapp://browser_open_online_race_detail?raceId=88"))
                .setClassName(app, SplashActivity.class.getName());
        Robolectric.buildActivity(SplashActivity.class, link).setup();

        assertNotNull(startedUntil("MainActivity"));
        Intent race = startedUntil("MatchDetailActivity");
        // The message prints every drained intent still unmatched, so a failure shows where the
        // start went.
        assertNotNull("the linked race did not open: " + started, race);
        assertEquals("88", race.getStringExtra("raceId"));
    }

    @Test
    public void pushClickOpensItsTarget() throws Exception {
        storeAccount();
        // The notification-opened broadcast is limited to this package and carries a path whose
        // raceId 66 should reach the race screen by way of splash and main, each built here from
        // its captured intent.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.MSG_ID", "m-1")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "报名成功")
                .putExtra("cn.jpush.android.EXTRA", "{\"path\":\"/match/matchDetail?raceId=66\"}"));
        Intent splashIntent = startedUntil("SplashActivity");
        assertNotNull("the push click started nothing", splashIntent);

        Robolectric.buildActivity(SplashActivity.class, splashIntent).setup();
        Intent main = startedUntil("MainActivity");
        assertNotNull(main);
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent race = startedUntil("MatchDetailActivity");
        assertNotNull("the push's target did not open: " + started, race);
        assertEquals("66", race.getStringExtra("raceId"));
    }

    @Test
    public void newerVersionBringsTheUpdatePromptOnTheMainScreen() throws Exception {
        // isUpdate 1 with update content "Faster start"; the test waits until the newest dialog's
        // texts include that content.
        documents.put("GET", "/changzheng-basic-center-api/api/app/version/check", String.format(ENVELOPE,
                "{\"isUpdate\":1,\"newForceUpdate\":0,\"newVersionCode\":\"9.9.9\",\"newVersionUpdateContent\":\"Faster start\","
                        + "\"newVersionDownloadUrl\":\"https://file.race-platform.example/app.apk\",\"md5\":\"\"}"));
        openMain();
        Waits.ticking(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Faster start"), 10_000, 10);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("Faster start"));
    }

    @Test
    public void maintenanceNoticeShowsOnTheMainScreen() throws Exception {
        // The maintenance answer and a newer version are both served, yet only the maintenance
        // notice may appear on this screen.
        documents.put("GET", "/changzheng-basic-center-api/api/app/systemMaintenance", String.format(ENVELOPE,
                "{\"status\":0,\"title\":\"系统维护中\",\"content\":\"<p>今晚升级</p>\"}"));
        documents.put("GET", "/changzheng-basic-center-api/api/app/version/check", String.format(ENVELOPE,
                "{\"isUpdate\":1,\"newForceUpdate\":0,\"newVersionCode\":\"9.9.9\",\"newVersionUpdateContent\":\"Faster start\"}"));
        MainActivity main = openMain();
        Waits.ticking(() -> main.getSupportFragmentManager().findFragmentByTag("SystemMaintenanceDialog") != null, 10_000, 10);
        DialogFragment notice = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("SystemMaintenanceDialog");
        // Idling lets the dialog fragment's pending work run before its dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(notice.getDialog().isShowing());
        assertTrue(texts(notice.requireView()).contains("系统维护中"));
        // No update prompt on this screen (a request from an earlier test's screen may still come in).
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs owned by this main screen are checked for the update text.
            assertFalse(dialog.getOwnerActivity() == main && texts(dialog.getWindow().getDecorView()).contains("Faster start"));
        }
    }

    @Test
    public void homePopUpAdShowsOnTheMainScreen() throws Exception {
        // There is no update and no guide page, and the ad list holds one ad, so the pop-up ad is
        // the dialog expected.
        documents.put("GET", "/changzheng-basic-center-api/api/app/version/check", String.format(ENVELOPE, "{\"isUpdate\":0}"));
        documents.put("GET", "/changzheng-user-center-api/api/user/homeCommonState", String.format(ENVELOPE, "{\"mlsGuidePage\":false}"));
        documents.put("POST", "/changzheng-marketing-center-api/api/advertising/list", String.format(ENVELOPE,
                "[{\"id\":9,\"name\":\"春季赛\",\"surfacePlotUrl\":\"ad/pop.png\",\"jumpType\":0,\"raceId\":55}]"));
        MainActivity main = openMain();
        Waits.ticking(() -> ShadowDialog.getLatestDialog() instanceof AdvertisementDialog, 10_000, 10);
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertTrue(popUp.isShowing());
        assertEquals(View.VISIBLE, popUp.findViewById(R.id.iv_advertisement).getVisibility());
        assertTrue(main.getAdShowing());
    }

    private void storeAccount() {
        AppStart.signIn();
    }

    /**
     * Fails on the class-name check when the splash goes anywhere but MainActivity, for example
     * when an ad answer sends it to StartupAdActivity.
     */
    private MainActivity openMain() throws Exception {
        storeAccount();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        Intent next = nextScreen(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Runs the app until it has started an activity whose class name ends with the given name. */
    private Intent startedUntil(String name) throws InterruptedException {
        // Each round drains everything the application has recorded into latest, newest first
        // because of add(0), and appends it to started. The first intent whose class name ends
        // with name is removed and returned, and the rest stay for later calls. The removal is
        // followed at once by the return, so the loop never goes on over the changed list.
        for (int i = 0; i < 1000; i++) {
            Intent next;
            List<Intent> latest = new ArrayList<>();
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                latest.add(0, next);
            }
            started.addAll(latest);
            for (Intent intent : started) {
                // endsWith lets a short name such as "MainActivity" match a class in any package.
                if (intent.getComponent() != null && intent.getComponent().getClassName().endsWith(name)) {
                    started.remove(intent);
                    return intent;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return null;
    }

    /**
     * Returns the last fragment that is both visible and resumed, other than the drawer's content
     * and dialog fragments, or null when there is none, in which case the instanceof check in the
     * stored-account test fails.
     */
    private static Fragment shownFragment(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.isResumed() && f.getId() != R.id.drawerContent && !(f instanceof DialogFragment)) {
                shown = f;
            }
        }
        return shown;
    }
}
