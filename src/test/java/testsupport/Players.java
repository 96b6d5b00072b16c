/*
 * Checks that a form refuses missing input on the client side, by its toast and by no request
 * reaching the server.
 */
package testsupport;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Runner and contestant forms, which refuse what is missing before anything goes to the server. */
public final class Players {
    private Players() {
    }

    /** Taps the form's button: it says the toast and sends nothing to the path. */
    public static void refused(View button, String toast, String path) {
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Served.count reads every request since the last clear, so the zero holds only if nothing
        // earlier in the test sent to that path.
        assertEquals(0, Served.count(path));
    }
}
