/*
 * Sets up and drives the main screen's Sport tab. prepare must run first: it starts the stub
 * server with the configure document, points the router at the app, calls SportRuns.prepare,
 * deletes every RunDataEntity and resets the click throttle. races and uploads add server
 * documents, open and runTab build MainActivity on tab 1 and wait for its run page, and finish
 * ends a run through a pause, a long press and a dialog. clickText, started and idle are the small
 * view and clock helpers these share.
 */
package testsupport;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity;
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportsCompetitionFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import app.entity.RunDataEntity;
import io.realm.Realm;
import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's Sport tab with acc-7 signed in: its run and ride pages, the races it offers, ending a run. */
public final class SportTab {
    private SportTab() {
    }

    /**
     * Starts the stand-in server with the app's configuration answered, hands ARouter the app, lets a run start
     * (SportRuns.prepare) with no run stored and resets the click throttle.
     */
    public static Application prepare(Documents documents) throws IOException, ReflectiveOperationException {
        StubServer.start();
        documents.put("GET", "/changzheng-basic-center-api/api/app/configure", Served.ok("{}"));
        // Drops the requests recorded so far, so tests see only those made after prepare.
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        SportRuns.prepare(app);
        // SportRuns.prepare has initialised Realm, so the default instance can be opened here to
        // delete any stored RunDataEntity rows.
        Realm.getDefaultInstance().executeTransaction(r -> r.delete(RunDataEntity.class));
        Throttle.reset();
        return app;
    }

    /** The server offers these races (each its raceId, raceName, distance and endDays fields) on the run page. */
    public static void races(Documents documents, String... races) throws IOException {
        StringBuilder list = new StringBuilder();
        for (String race : races) {
            // Each race string holds an object's inner fields. The braces and the fixed source,
            // jumpUrl and enterEntryDetail fields are added here, and a comma goes only before the
            // second and later races. Races a and b give [{a,…},{b,…}], and no races give [].
            list.append(list.length() == 0 ? "{" : ",{").append(race).append(",\"source\":0,\"jumpUrl\":\"\",\"enterEntryDetail\":0}");
        }
        documents.put("GET", "/changzheng-race-center-api/api/personal/race/query/app/myMatches", Served.ok("[" + list + "]"));
    }

    /** The server takes a run's upload and names it runId. */
    public static void uploads(Documents documents, String runId) throws IOException {
        documents.put("POST", "/changzheng-sport-proxy-api/api/sport/record/upload", Served.ok("{\"runId\":\"" + runId
                + "\",\"finish\":false,\"subBusinessType\":0,\"itemName\":\"\",\"itemDistance\":\"\"}"));
    }

    /** The main screen on the Sport tab; on its 骑行 page when ride. */
    public static MainActivity open(boolean ride) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is taken as the Sport tab; idling 300 ms lets its fragments attach before
        // anything searches them.
        main.selectTabIndex(1);
        idle(300);
        if (ride) {
            assertTrue("no 骑行 tab", clickText(main.getWindow().getDecorView(), "骑行"));
            idle(500);
        }
        return main;
    }

    /** The Sport tab's run page once it shows that many race cards. */
    public static Fragment runTab(int cards) throws InterruptedException {
        Fragment runTab = SportRuns.find(open(false).getSupportFragmentManager(), SportsCompetitionFragment.class);
        assertNotNull("the Sport tab shows no run tab", runTab);
        RecyclerView list = runTab.requireView().findViewById(R.id.rv_ongoing_race);
        // The cards come from the served race list, so the count is polled every 100 ms for up to
        // 15 s and must match exactly.
        Waits.ticking("race cards", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == cards, 15_000, 100);
        return runTab;
    }

    /** Pauses the run, holds the finish button and confirms 结束运动. */
    public static void finish(RunningActivity running) {
        running.findViewById(R.id.iv_run_bottom_pause).performClick();
        idle(500);
        ((ViewGroup) running.findViewById(R.id.iv_left_view_finish)).getChildAt(0).performLongClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // When no 结束运动 button is found, the failure message lists every text the dialog shows.
        assertTrue(Views.texts(dialog.getWindow().getDecorView()).toString(), clickText(dialog.getWindow().getDecorView(), "结束运动"));
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    public static boolean clickText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            View v = root;
            // Climbs to the nearest ancestor with a click listener. If none has one, it stops at
            // the root and clicks that, and performClick then returns false.
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v.performClick();
        }
        // The search is depth first and stops at the first match whose click returns true; a match
        // whose click returns false lets the search go on.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The activity of that type the app started next (passing over others), or null. */
    public static Intent started(Class<?> type) throws InterruptedException {
        // Waits up to 5 s on the application's started activities for an intent with this class
        // name.
        return Waits.forActivity(RuntimeEnvironment.getApplication(), type.getName(), 5_000);
    }

    /** Runs the main looper ms on. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
