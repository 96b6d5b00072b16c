package testsupport;

import android.app.Application;
import android.app.Activity;
import android.net.Uri;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.z_new_szxd.ui.marathon.MarathonHomeActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.util.SharedPrefs;
import marathon.nav.MarathonRouter;
import stubserver.StubServer;

/** The marathon channel reached from the app's link, for a user who accepted the first-run agreement. */
public final class Marathon {
    private Marathon() {
    }

    /**
     * Starts the stand-in server and clears its requests; the user accepted the first-run agreement, so the app
     * starts its SDKs (rich text among them); ARouter follows the app.
     */
    public static Application prepare() throws IOException, ReflectiveOperationException {
        StubServer.start();
        StubServer.clearRequests();
        // This is the same flag Account.signIn writes, and it is stored before initSdks runs.
        SharedPrefs.putBoolean("key_isfirst_show_mention", false);
        SApplication.Companion.initSdks();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        return app;
    }

    /** Opens the channel's home by the app's link szxdapp://marathon. */
    public static MarathonHomeActivity openHome() throws InterruptedException {
        // Both extra arguments are null. OpenedScreens.next then finds the started screen with no
        // originating activity.
        MarathonRouter.Companion.getInstance().handleUri(Uri.parse("szxdapp://marathon"), null, null);
        return OpenedScreens.next(MarathonHomeActivity.class, null);
    }

    /** Opens the channel's home and taps its function row's entry at that position; returns the screen it opens. */
    public static <T extends Activity> T function(int position, Class<T> type) throws InterruptedException {
        MarathonHomeActivity home = openHome();
        OpenedScreens.click(home.findViewById(R.id.rv_home_function), position);
        // Passing home as the origin lets OpenedScreens.next look at the home screen's own started
        // intents.
        return OpenedScreens.next(type, home);
    }
}
