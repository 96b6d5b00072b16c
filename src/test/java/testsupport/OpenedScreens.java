/*
 * Polls Robolectric's main looper to catch asynchronous navigation and text. intent and started
 * loop between idling the looper and checking the application's and a screen's started-intent
 * queues, and next builds the screen that intent finds. list and click find a RecyclerView and tap
 * one of its rows, and shown collects texts until one appears. Each poll pairs looper idling with
 * a real sleep, so work on other threads, such as server answers, can post back to the main
 * thread.
 */
package testsupport;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The screens a link or a tap opens, waited for, and the lists on them tapped, as the channel and vlog tests do. */
public final class OpenedScreens {
    private OpenedScreens() {
    }

    /** What the app or the screen (none when null) started next, idling the main looper; fails when nothing in 15 s. */
    public static Intent intent(Activity from) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // 750 rounds with a 20 ms sleep each give about 15 s before failing.
        for (int i = 0; i < 750; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            // The application's queue is read first and the screen's only when one is given.
            // Either read consumes the intent it returns.
            if (next == null && from != null) next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing started");
    }

    /** Sets up the next screen the app or the screen started, checking its type. */
    public static <T extends Activity> T next(Class<T> type, Activity from) throws InterruptedException {
        return Opened.build(intent(from), type);
    }

    /** The first list under the view; when shown, the first one on screen. */
    public static RecyclerView list(View view, boolean shown) {
        // With shown false, the first RecyclerView in depth-first order is returned. A hidden
        // RecyclerView is not returned itself, but because it is a ViewGroup its children are
        // still searched.
        if (view instanceof RecyclerView && (!shown || view.isShown())) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), shown);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the list out and taps its row at that position. */
    public static void click(RecyclerView list, int position) {
        // Laying out first creates the holders. A position outside the laid-out rows has no
        // holder, so the assertion fails.
        Views.layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the looper clock 50 ms a round until an activity (of that class unless null) starts, else null. */
    public static Intent started(Activity from, String className) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // 300 rounds of 50 ms looper time plus a 10 ms sleep give 15 s of looper clock and about 3
        // s of real time.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Unlike intent, from must not be null here, since shadowOf is called on it whenever
            // the application's queue is empty.
            if (next == null) next = shadowOf(from).getNextStartedActivity();
            // Intents without a component or for another class are consumed and dropped. The
            // method returns null rather than failing, so callers must check.
            if (next != null && next.getComponent() != null
                    && (className == null || next.getComponent().getClassName().equals(className))) return next;
            Thread.sleep(10);
        }
        return null;
    }

    /** Runs the looper clock 100 ms a round until the screen shows the text (10 s at most); returns what it shows. */
    public static List<String> shown(Activity activity, String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        // Up to 200 rounds of 100 ms looper time with a 50 ms sleep each. If the text never
        // appears, the last texts seen are returned, so callers must assert on the result.
        for (int i = 0; i < 200 && !shown.contains(text); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = Views.shownTexts(activity.getWindow().getDecorView());
        }
        return shown;
    }
}
