/*
 * Static helpers that let a Robolectric test wait for work the app finishes on other threads. Each
 * helper loops: it runs the main looper, checks a condition, a started activity or the shown
 * texts, and sleeps until a time limit. until and ticking fail the test on timeout, with seen's
 * list of the stub server's requests and the latest toast. forActivity and forText return null or
 * the last texts instead, for the caller to assert. The class keeps no state of its own.
 */
package testsupport;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bounded waits for what the app finishes on its own threads (server calls, database work): the main looper is
 * idled between checks of the condition the test then asserts. CI machines are slow, so timeouts stay generous.
 */
public final class Waits {
    private Waits() {
    }

    /** Idles the main looper every 100 ms until the condition holds; fails after timeoutMs. */
    public static void until(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        until("condition not met", condition, timeoutMs);
    }

    public static void until(String what, BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        // waited counts only the sleeps, so idling and checking make the real wait longer. The
        // condition is read once after the last sleep: timeoutMs 250 checks at 0, 100, 200 and 300
        // before failing, and timeoutMs 0 checks once.
        for (long waited = 0; ; waited += 100) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                // A second idle runs whatever was posted while the condition was read, so the
                // caller asserts on a settled main thread.
                ShadowLooper.idleMainLooper();
                return;
            }
            if (waited >= timeoutMs) {
                // fail throws an AssertionError, which ends the loop.
                fail(what + " in " + timeoutMs + " ms; " + seen());
            }
            Thread.sleep(100);
        }
    }

    /**
     * As until, but each round moves the main looper's clock on by 50 ms, then sleeps sleepMs: for screens that
     * post delayed work while they wait for an answer.
     */
    public static void ticking(BooleanSupplier condition, long timeoutMs, long sleepMs) throws InterruptedException {
        ticking("condition not met", condition, timeoutMs, sleepMs);
    }

    public static void ticking(String what, BooleanSupplier condition, long timeoutMs, long sleepMs)
            throws InterruptedException {
        // Here waited grows by sleepMs while the looper clock moves 50 ms each round, so looper
        // time and wall time differ. Unlike until, there is no extra idle after success.
        for (long waited = 0; ; waited += sleepMs) {
            // idleFor moves the paused looper's clock on and runs the tasks that fall due, so
            // postDelayed work fires without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (waited >= timeoutMs) {
                fail(what + " in " + timeoutMs + " ms; " + seen());
            }
            Thread.sleep(sleepMs);
        }
    }

    /**
     * Runs the app, 50 ms of looper clock a round, until it starts an activity of that class (passing over others);
     * null when it doesn't in time.
     */
    public static Intent forActivity(Application app, String className, long timeoutMs) throws InterruptedException {
        // A timeout ends in null, not a failure. With 10 ms rounds, timeoutMs 100 gives ten
        // rounds, which moves the looper clock 500 ms.
        for (long waited = 0; waited < timeoutMs; waited += 10) {
            Intent next;
            // getNextStartedActivity removes each intent it returns, so any intent that doesn't
            // match is gone for later callers.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                // An intent without a component is passed over.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(className)) {
                    return next;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return null;
    }

    /** Waits up to timeoutMs for the view to show the text; returns what it shows then, for the caller to assert. */
    public static List<String> forText(View root, String text, long timeoutMs) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        // The sleep comes before the first look, so even text already shown costs 100 ms. A
        // timeoutMs of 0 or less skips the loop and returns an empty list.
        for (long waited = 0; waited < timeoutMs && !shown.contains(text); waited += 100) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            shown = Views.shownTexts(root);
        }
        return shown;
    }

    /**
     * Used only in failure messages: the method and path of each request StubServer recorded, then
     * the latest toast's text.
     */
    private static String seen() {
        List<String> requests = new ArrayList<>();
        for (StubServer.Received r : StubServer.requests()) {
            requests.add(r.method + " " + r.path);
        }
        return "requests " + requests + ", toast " + ShadowToast.getTextOfLatestToast();
    }
}
