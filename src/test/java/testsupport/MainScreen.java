/*
 * Builds on Account.prepare to drive the main screen's Mine tab. prepare also serves the app
 * configuration through Documents. mineCard serves the tab's requests, opens tab 3, drops intents
 * already started, taps the card and reports what the tap started. idle advances the main looper
 * 300 ms of virtual time, and other helpers call it after taps.
 */
package testsupport;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;


import java.io.IOException;
import java.time.Duration;


import static org.robolectric.Shadows.shadowOf;

/** The main screen against the stand-in server, with acc-7 signed in: the Mine tab's cards. */
public final class MainScreen {
    private MainScreen() {
    }

    /**
     * As Account.prepare (stand-in server started, requests cleared, ARouter handed the app, click throttle reset,
     * acc-7 signed in), with the app's configuration answered.
     */
    public static Application prepare(Documents documents) throws IOException, ReflectiveOperationException {
        Application app = Account.prepare("");
        documents.put("GET", "/changzheng-basic-center-api/api/app/configure", Served.ok("{}"));
        return app;
    }

    /**
     * Opens the main screen on the Mine tab with what the tab asks answered, passes over what it started, taps the
     * card with that id and returns what the card opened (null when nothing).
     */
    public static Intent mineCard(Application app, Documents documents, int card) throws IOException {
        MineTab.answer(documents);
        MainActivity main = MineTab.open(app, 3);
        // Clearing here means the intent returned below can only come from the card tap, not from
        // starts the tab made while opening.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(card).performClick();
        idle();
        // The application's queue is read before the screen's, so a start recorded on either one
        // is found.
        return AppStart.started(app, main);
    }

    /** Runs the main looper 300 ms on. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
