/*
 * Launches the app the way a device does and walks the screens it opens, printing what each one
 * and its dialogs show. The outer loop builds each activity from the intent the previous one
 * started, and the inner loop taps through a chain of dialogs. nextScreen waits for the next
 * started intent that names a component. find looks for a visible clickable view whose id name
 * ends with the tap property. The tour stops after the set number of steps, when a screen starts
 * nothing within the wait, or when the manifest has no launcher activity.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;
import static testsupport.Views.shownTexts;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/**
 * Starts the app the way a device does: the Application named in the manifest, then the activity whose
 * intent filter is MAIN/LAUNCHER, with the stand-in server running. Prints what each screen and dialog
 * shows, taps the view of a dialog whose id name ends with tour.tap (default "_agree": the first-run agreement),
 * and follows every activity the app starts, up to tour.steps screens.
 * Run: mvn -B -o test -Dtest=launch.AppTour -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppTour {

    @Test
    public void tour() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Limited to the app's own package, so only its own MAIN/LAUNCHER activities match; if
        // there are several, the first one found is used.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            System.out.println("no launcher activity in the manifest");
            return;
        }
        launch.setClassName(app, found.get(0).activityInfo.name);
        // Both can be overridden with -D system properties. An empty tap would match any visible
        // clickable view that has an id, because every id name ends with the empty string.
        String tap = System.getProperty("tour.tap", "_agree");
        int steps = Integer.getInteger("tour.steps", 6);
        Intent next = launch;
        Dialog lastDialog = null;
        for (int i = 0; i < steps && next != null; i++) {
            Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("== screen " + activity.getClass().getName());
            System.out.println("   " + shownTexts(activity.getWindow().getDecorView()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Stops when there is no dialog, when the latest dialog is one already handled (which
            // also covers a dialog left over from the previous screen), or when it has closed.
            // This keeps the loop from tapping one dialog forever.
            while (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                lastDialog = dialog;
                View root = dialog.getWindow().getDecorView();
                System.out.println("   dialog: " + shownTexts(root));
                View button = find(root, tap);
                if (button == null) {
                    break;
                }
                System.out.println("   tap \"" + tap + "\"");
                button.performClick();
                ShadowLooper.idleMainLooper();
                // A tap may open a further dialog, so the latest one is checked again.
                dialog = ShadowDialog.getLatestDialog();
            }
            next = nextScreen(app);
        }
        System.out.println("requests to the stand-in server: " + StubServer.requests().size());
    }

    /** Runs the main looper and the network threads for up to 15 s until the app starts its next screen. */
    private static Intent nextScreen(Application app) throws InterruptedException {
        // Each round advances the looper by 50 ms and then sleeps 10 ms of real time for the
        // network threads. 300 rounds make 15 s of looper time and about 3 s of real time.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are taken from the queue and
            // skipped instead of ending the tour.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Loads the class the intent names; a missing class ends the tour with
        // ClassNotFoundException.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static String idName(View view) {
        try {
            // Views without an id give an empty name, and so do ids that resources cannot name:
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException.
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static View find(View view, String text) {
        // Invisible and gone views are skipped together with all their children, so a hidden
        // button is never tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth-first: a parent is checked before its children, and children in index order, so
        // the first match in that order wins.
        if (view.hasOnClickListeners() && idName(view).endsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
