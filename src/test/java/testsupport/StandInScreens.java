/*
 * Prepares screens that are opened on their own against the stub server. prepare starts the
 * server, empties its request log, and initialises the app context and network layer.
 * prepareWithCovers also draws the default race covers. prepared wraps either one around each test
 * as a JUnit rule that removes the documents even when the test fails. routeTables fills ARouter's
 * cache with the route classes found on the test class path before init, and sentWith searches the
 * server's request log.
 */
package testsupport;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synonor.common.utils.RatioBitmapGenerator;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import app.util.AppContext;
import stubserver.StubServer;

/** Screens built on their own against the stand-in server: what SApplication sets up before they open. */
public final class StandInScreens {
    private StandInScreens() {
    }

    /** Starts the stand-in server with no requests so far, and sets up the app's context and network layer. */
    public static Application prepare() throws IOException {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppStart.network(app);
        return app;
    }

    /** As prepare, with the default race covers drawn as SApplication draws them at start. */
    public static Application prepareWithCovers() throws IOException {
        Application app = prepare();
        RatioBitmapGenerator.Companion.getInstance().generateAll(app, com.lanvonor.szxd.R.drawable.icon_default_bg, 900);
        return app;
    }

    /** A rule that prepares each test (with the covers or not) and removes the documents it put after it. */
    public static TestRule prepared(Documents documents, boolean covers) {
        // The preparation runs inside evaluate, so it happens for each test when that test runs,
        // not when the rule is built.
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                if (covers) {
                    prepareWithCovers();
                } else {
                    prepare();
                }
                try {
                    test.evaluate();
                } finally {
                    // The finally block removes the documents even when the test throws, so a
                    // failing test leaves none behind for the next one.
                    documents.cleanUp();
                }
            }
        };
    }

    /** ARouter started with every route table of the build (read from its cache, as when the app version is unchanged), following the app. */
    public static void routeTables(Application app) throws Exception {
        Set<String> tables = new HashSet<>();
        // Only directories on the file system are read; the protocol check below skips route
        // tables packed inside a jar.
        Enumeration<URL> dirs = StandInScreens.class.getClassLoader().getResources("com/alibaba/android/arouter/routes");
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            // list() returns null when the path is not a readable directory, and that case is
            // treated as an empty folder.
            String[] names = new File(url.toURI()).list();
            for (String name : names == null ? new String[0] : names) {
                // Names containing $$Group$$ are left out. For a file Foo.class the set gets
                // com.alibaba.android.arouter.routes.Foo, since 6 is the length of ".class".
                if (name.endsWith(".class") && !name.contains("$$Group$$")) {
                    tables.add("com.alibaba.android.arouter.routes." + name.substring(0, name.length() - 6));
                }
            }
        }
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // commit writes synchronously, so the table set and the current version name and code are
        // stored before ARouter.init reads the cache.
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", tables)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
        ARouter.init(app);
        RouterContext.follow(app);
    }

    /** The last request to the path whose body holds the part, or null. */
    public static StubServer.Received sentWith(String path, String part) {
        StubServer.Received found = null;
        for (StubServer.Received r : StubServer.requests()) {
            // A later match overwrites an earlier one, so the last matching request wins; a
            // request with no body never matches.
            if (path.equals(r.path) && r.body != null && r.body.contains(part)) {
                found = r;
            }
        }
        return found;
    }
}
