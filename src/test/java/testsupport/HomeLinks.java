/*
 * Readies the app for the home tab's content pages and checks what they sent. prepare starts
 * StubServer with an empty request log, repeats the setup those lists need and ends with the
 * network layer from AppStart. sent walks the recorded requests in order and returns the first
 * match.
 */
package testsupport;

import android.app.Application;

import com.lanvonor.szxd.R;
import com.synonor.common.utils.RatioBitmapGenerator;
import com.synonor.utils.LifecycleStatusUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.util.ActivityStack;
import app.util.AppContext;
import stubserver.StubServer;

/** The home tab's content pages (看看, search results) against the stand-in server, and what they asked it. */
public final class HomeLinks {
    private HomeLinks() {
    }

    /**
     * Starts the stand-in server, clears its requests and sets up what SApplication gives the content lists: the
     * app's context, its activity stack and lifecycle watch, the placeholder pictures and the network layer.
     */
    public static Application prepare() throws IOException {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        ActivityStack.getInstance().init(app);
        LifecycleStatusUtils.getInstance().registerLifecycleObserver();
        // The placeholder bitmaps are generated from icon_default_bg up front, before any list
        // loads.
        RatioBitmapGenerator.Companion.getInstance().generateAll(app, R.drawable.icon_default_bg, 900);
        AppStart.network(app);
        return app;
    }

    /** The first such request whose body holds the part (a late one from an earlier screen may come first). */
    public static StubServer.Received sent(String method, String path, String part) {
        for (StubServer.Received r : StubServer.requests()) {
            // A match needs the exact method, the exact path, and the part anywhere in the body. A
            // part is a plain substring, so "id":1 also matches a body containing "id":12.
            if (r.method.equals(method) && r.path.equals(path) && r.body.contains(part)) {
                return r;
            }
        }
        // The failure message lists every recorded request, so a mismatch in method, path or body
        // is visible at once.
        throw new AssertionError(method + " " + path + " not sent; sent: " + StubServer.requests());
    }
}
