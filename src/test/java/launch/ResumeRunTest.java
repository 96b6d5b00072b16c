/*
 * Boots the app the way the launcher does, from the splash screen through to the main screen, with
 * its startup endpoints answered by canned responses. The first test plays a short location track
 * into a real run, tears everything down mid-run, launches again, and follows the resume offer
 * into a recovered running screen. The other tests seed a RunRecord directly through storeRun and
 * check how the start and the GO button treat it, depending on its sportType. StubServer's request
 * log, RealmStore and the AMapLocationClient playback are shared between tests and reset in setUp
 * and tearDown. resumedRun is held in a field so tearDown can shut down a running screen that a
 * test left open.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity;
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportsCompetitionFragment;
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.RunPermissionActivity;
import com.synonor.keeprunningsdk.core.process.SportCoreService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.entity.RunRecord;
import app.sync.RealmStore;
import stubserver.StubServer;
import testsupport.RouterContext;
import testsupport.SportRuns;
import testsupport.Documents;
import testsupport.Waits;

/**
 * A run left unfinished (the app went away mid-run) is found when the app is started again: the main screen offers
 * to resume it and the running screen carries on from the distance the run had reached.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeRunTest {
    /**
     * Success wrapper around a response; %s takes the data JSON, such as {} or {"isUpdate":0}.
     */
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private Application app;
    private final Documents documents = new Documents();
    /**
     * Only the first test sets this, so tearDown checks it for null before shutting it down.
     */
    private ActivityController<RunningActivity> resumedRun;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // Clearing right after start means requested() sees only the requests made by this test.
        StubServer.clearRequests();
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        // Startup endpoints the splash and main screens call, each given an answer so the boot
        // goes on to the main screen.
        documents.put("GET", "/changzheng-basic-center-api/api/app/configure", String.format(ENVELOPE, "{}"));
        documents.put("POST", "/changzheng-marketing-center-api/api/advertising/openAd", StubServer.ENVELOPE);
        documents.put("GET", "/changzheng-basic-center-api/api/app/systemMaintenance", StubServer.ENVELOPE);
        documents.put("GET", "/changzheng-basic-center-api/api/app/version/check", String.format(ENVELOPE, "{\"isUpdate\":0}"));
        documents.put("GET", "/changzheng-user-center-api/api/user/homeCommonState", String.format(ENVELOPE, "{\"mlsGuidePage\":false}"));
        documents.put("POST", "/changzheng-marketing-center-api/api/advertising/list", StubServer.ENVELOPE);
        SportRuns.prepare(app);
    }

    @After
    public void tearDown() {
        if (resumedRun != null) {
            // The running screen is taken through its full lifecycle so it does not outlive the
            // test.
            resumedRun.pause().stop().destroy();
        }
        // Clears the played track and the stored runs, so the next test starts with no location
        // points and no unfinished run.
        AMapLocationClient.clearPlay();
        RealmStore.INSTANCE.clearStored();
        documents.cleanUp();
    }

    /** Fixes 15 m apart going north, one every 4 s. */
    private static AMapLocation[] track(int count) {
        // One degree of latitude is about 111,195 m, so each step adds 15 / 111195 degrees, about
        // 15 m north. track(3) spans 0, 15 and 30 m, which is the 0.03 km the first test expects.
        AMapLocation[] out = new AMapLocation[count];
        for (int i = 0; i < count; i++) {
            out[i] = SportRuns.fix(30.0 + i * 15.0 / 111195.0, 120.0, i);
        }
        return out;
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean requested(String path) {
        for (StubServer.Received r : StubServer.requests()) {
            if (r.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Robolectric records started activities instead of launching them, so the test waits for the
     * intent that the splash screen starts and builds MainActivity from that intent itself.
     */
    private ActivityController<MainActivity> launch() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Intent main = Waits.forActivity(app, MainActivity.class.getName(), 10_000);
        assertNotNull("the launcher did not reach the main screen", main);
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    @Test
    public void unfinishedRunIsOfferedOnTheNextStartAndResumesWhereItStopped() throws Exception {
        // A run from the Sport tab that the app leaves mid-way.
        ActivityController<MainActivity> first = launch();
        // The advert-list request comes late in the main screen's startup, so seeing it marks that
        // startup as having got that far.
        Waits.ticking(() -> requested("/changzheng-marketing-center-api/api/advertising/list"), 10_000, 10);
        idle(300);
        first.get().selectTabIndex(1);
        idle(300);
        Fragment runTab = SportRuns.find(first.get().getSupportFragmentManager(), SportsCompetitionFragment.class);
        runTab.requireView().findViewById(R.id.ivSportsGo).performClick();
        Intent runIntent = Waits.forActivity(app, RunningActivity.class.getName(), 10_000);
        assertNotNull("GO started nothing", runIntent);
        // The track is queued before the running screen is built, so it is ready to be played when
        // the run starts.
        AMapLocationClient.play(track(3));
        ActivityController<RunningActivity> running = Robolectric.buildActivity(RunningActivity.class, runIntent).setup();
        ServiceController<SportCoreService> core = SportRuns.startEngine(app, running);
        SportRuns.runFor(12);
        // The distance shows kilometres to two decimals: the 30 m track reads "0.03".
        Waits.ticking("the run did not reach 0.03", () -> "0.03".equals(
                ((TextView) running.get().findViewById(R.id.ttv_run_distance)).getText().toString()), 10_000, 100);
        assertEquals("0.03", ((TextView) running.get().findViewById(R.id.ttv_run_distance)).getText().toString());
        // Everything is torn down without ending the run, which leaves it stored as unfinished for
        // the next launch.
        running.pause().stop().destroy();
        core.destroy();
        first.pause().stop().destroy();
        idle(300);

        // The next start finds it and offers to resume.
        StubServer.clearRequests();
        ActivityController<MainActivity> again = launch();
        // Polls every 10 ms for any DialogFragment that is currently added to the main screen.
        Waits.ticking("no resume offered", () -> !dialogs(again.get()).isEmpty(), 10_000, 10);
        DialogFragment offer = dialogs(again.get()).get(0);
        idle(100);
        // Checks the description text to make sure the dialog is the resume offer and not some
        // other dialog.
        assertTrue(((TextView) offer.requireView().findViewById(R.id.tv_desc)).getText().toString().contains("运动助手意外退出"));
        offer.requireView().findViewById(R.id.btn_confirm).performClick();

        Intent resumed = Waits.forActivity(app, RunningActivity.class.getName(), 10_000);
        assertNotNull("resuming opened nothing", resumed);
        // The extra marks the started running screen as a resumed run rather than a new one.
        assertTrue(resumed.getBooleanExtra("isRecovered", false));
        resumedRun = Robolectric.buildActivity(RunningActivity.class, resumed).setup();
        RunningActivity carriedOn = resumedRun.get();
        idle(500);
        // The new screen gets no location track, so "0.03" can only come from the stored run it
        // was resumed from.
        Waits.ticking("the resumed run did not carry on from 0.03", () -> "0.03".equals(
                ((TextView) carriedOn.findViewById(R.id.ttv_run_distance)).getText().toString()), 10_000, 100);
        assertEquals("0.03", ((TextView) carriedOn.findViewById(R.id.ttv_run_distance)).getText().toString());
    }

    @Test
    public void modifyNowOnTheResumeOfferOpensTheRunPermissionSettings() throws Exception {
        // A stored sportType 0.0 record with no distance is enough for the start to show the
        // offer; here its confirm button reads "现在修改".
        storeRun("r-1", 0.0);
        ActivityController<MainActivity> main = launch();
        Waits.ticking("no resume offered", () -> !dialogs(main.get()).isEmpty(), 10_000, 10);
        idle(100);
        View offer = dialogs(main.get()).get(0).requireView();
        assertEquals("现在修改", ((TextView) offer.findViewById(R.id.btn_confirm)).getText().toString());
        offer.findViewById(R.id.btn_confirm).performClick();
        assertNotNull("modify now opened no settings", Waits.forActivity(app, RunPermissionActivity.class.getName(), 10_000));
    }

    @Test
    public void anUnfinishedTreadmillRunIsNotOfferedButDropped() throws Exception {
        // Stored with sportType 6.0, the kind of run these tests call a treadmill run.
        storeRun("t-1", 6.0);
        ActivityController<MainActivity> main = launch();
        // The start removes the record instead of offering it; the test waits until findRun no
        // longer returns it.
        Waits.ticking("the stored treadmill run was kept", () -> RealmStore.INSTANCE.findRun("acc-7") == null, 10_000, 10);
        idle(300);
        assertTrue(dialogs(main.get()).isEmpty());
        Intent next;
        // Drains every intent the app has started; none of them may open the running screen.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertFalse(RunningActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void anUnfinishedRunDiscardedAtGoIsDropped() throws Exception {
        // The start drops a stored treadmill run once its own check for an unfinished run is over; the run is left
        // after that, so that only GO offers it.
        storeRun("t-1", 6.0);
        ActivityController<MainActivity> main = launch();
        // Waits for the start to remove the sportType 6.0 record, which marks its own check for an
        // unfinished run as done.
        Waits.ticking("the start did not check for an unfinished run", () -> RealmStore.INSTANCE.findRun("acc-7") == null, 10_000, 10);
        // Stored only after that check, so the start never sees this run and only GO can meet it.
        storeRun("r-1", 0.0);

        main.get().selectTabIndex(1);
        idle(300);
        Fragment runTab = SportRuns.find(main.get().getSupportFragmentManager(), SportsCompetitionFragment.class);
        runTab.requireView().findViewById(R.id.ivSportsGo).performClick();
        Waits.ticking("no unfinished run offered", () -> !dialogs(main.get()).isEmpty(), 10_000, 10);
        // Cancel on the offer discards the run: the record must be removed and a new run must
        // still start.
        dialogs(main.get()).get(0).requireView().findViewById(R.id.btn_cancel).performClick();
        Waits.ticking("the discarded run was kept", () -> RealmStore.INSTANCE.findRun("acc-7") == null, 10_000, 10);
        assertNotNull("discarding started no run", Waits.forActivity(app, RunningActivity.class.getName(), 10_000));
    }

    /**
     * Saves a bare record for user acc-7 and polls until findRun returns it, so the save is
     * visible before the app is launched.
     */
    private static void storeRun(String runId, double sportType) throws InterruptedException {
        RunRecord run = new RunRecord();
        run.setRunId(runId);
        run.setUserId("acc-7");
        run.setSportType(sportType);
        RealmStore.INSTANCE.saveRun(run);
        Waits.ticking(() -> RealmStore.INSTANCE.findRun("acc-7") != null, 10_000, 10);
    }

    private static List<DialogFragment> dialogs(MainActivity main) {
        List<DialogFragment> out = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // isAdded filters out dialogs that were dismissed but whose fragments are still
            // listed, so only dialogs that are present count.
            if (f instanceof DialogFragment && f.isAdded()) {
                out.add((DialogFragment) f);
            }
        }
        return out;
    }
}
