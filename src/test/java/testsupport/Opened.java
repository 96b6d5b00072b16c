/*
 * Turns started intents into running activities for tests. route fires a Router path from the
 * application, next and tap pick up what was started, and build checks the target class before
 * Robolectric creates, starts and resumes the screen. drain discards pending started intents so
 * later lookups see only new ones, and dialog finds the dialog fragment showing.
 */
package testsupport;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.synonor.router.navigator.Router;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Screens opened by a route or a tap: what they started, set up as the next screen, and the dialogs they show. */
public final class Opened {
    private Opened() {
    }

    /** Starts the route from the app, as the app's links do, and sets up the screen it started, checking its type. */
    public static <T extends Activity> T route(Application app, String path, Bundle extras, Class<T> type) {
        // The route starts from the application context, so its intent is recorded on the
        // application's shadow, which next reads when from is null.
        Router.INSTANCE.startFromContext(app, path, extras);
        return next(app, null, type);
    }

    /** Sets up the screen the activity (null: the app) started next, checking its type. */
    public static <T extends Activity> T next(Application app, Activity from, Class<T> type) {
        // A null from reads the application's queue directly. Otherwise the lookup goes through
        // AppStart.started with both the app and the screen.
        return build(from == null ? shadowOf(app).getNextStartedActivity() : AppStart.started(app, from), type);
    }

    /** Sets up the screen the intent opens, checking it is one of that type. */
    public static <T extends Activity> T build(Intent intent, Class<T> type) {
        assertNotNull("no screen was opened", intent);
        // Class names are compared, so another screen or a subclass fails here with both names
        // shown rather than later inside buildActivity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view, runs the looper 300 ms on and returns what the screen or the app started; fails when nothing. */
    public static Intent tap(Application app, Activity from, View view) {
        view.performClick();
        // Idling runs what the click posted before the started intent is read. Without it, a
        // navigation posted to the main thread is missed.
        MainScreen.idle();
        Intent intent = AppStart.started(app, from);
        assertNotNull("nothing opened", intent);
        return intent;
    }

    /** Passes over what the screen and the app started so far. */
    public static void drain(Application app, Activity from) {
        // Both queues are cleared because a start can be recorded on either the application or the
        // screen.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(from).clearNextStartedActivities();
    }

    /** The last dialog fragment the screen shows; fails when none. */
    public static DialogFragment dialog(FragmentActivity activity) {
        DialogFragment found = null;
        // Every fragment is checked and the last match is kept, so with several dialogs the one
        // latest in the manager's list is returned.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                found = (DialogFragment) f;
            }
        }
        assertNotNull("no dialog", found);
        return found;
    }
}
