/*
 * Entry points that several tests share. openHomeTab signs acc-7 in, launches SplashActivity as
 * the launcher would, polls until MainActivity is started, builds that screen and returns the
 * visible HomeFragment. started checks the application's queue of started activities before the
 * given screen's, since a start may be recorded on either. configure and network initialise the
 * app context, router and network layer with NO_RETRY, so a failed request fails on its first
 * attempt. route opens a router path from a bare FragmentActivity host and returns the intent it
 * produced.
 */
package testsupport;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.HomeFragment;
import com.synonor.router.navigator.Router;

import org.robolectric.Robolectric;

import java.time.Duration;

import app.init.AppConfig;
import app.init.HttpProxy;
import app.util.AppContext;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Ways into the program that several tests share: the launcher with a stored account, and routes from a screen. */
public final class AppStart {
    private AppStart() {
    }

    /** Stores the account acc-7 as signed in, past the first-run mention. */
    public static void signIn() {
        Account.signIn("");
    }

    /** Launcher with a stored account, then the main screen it opens, on the home tab. */
    public static HomeFragment openHomeTab(Application app) throws InterruptedException {
        signIn();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent main = null;
        // Polls at most 1000 rounds. Each round advances the main looper 50 ms of virtual time and
        // sleeps 10 ms of real time so background work can post back, which comes to about 50 s
        // virtual and 10 s real in the worst case.
        for (int i = 0; i < 1000 && main == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main = started(app, splash);
            // An intent without a component is dropped and polling continues, because only an
            // explicit start can be compared with MainActivity's class name.
            if (main != null && main.getComponent() == null) main = null;
            Thread.sleep(10);
        }
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Index 0 is the home tab. The looper is advanced afterwards so the tab's fragment work
        // runs before the fragments are searched.
        screen.selectTabIndex(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Only a visible HomeFragment counts, so one that was added but hidden ends in the
        // AssertionError below.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.isVisible()) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("home tab not shown");
    }

    /** The next activity the app or the given screen started, or null. */
    public static Intent started(Application app, Activity from) {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Each call consumes at most one intent, taken from the application first. The screen's
        // own queue is read only when the application's is empty.
        return next != null ? next : shadowOf(from).getNextStartedActivity();
    }

    /** The app's context, ARouter and the network layer set up as SApplication does, with no retries. */
    public static void configure(Application app) throws ReflectiveOperationException {
        AppContext.init(app);
        RouterContext.follow(app);
        network(app);
    }

    /** The network layer set up against the production hosts (the stand-in server answers them), with no retries. */
    public static void network(Application app) {
        // Every network setup in these helpers goes through this call, so all of them share the
        // prod environment and the NO_RETRY proxy.
        AppConfig.INSTANCE.init(app, "prod", "1002", NO_RETRY);
    }

    /** The app's network proxy with its own client and no retries. */
    public static final HttpProxy NO_RETRY = new HttpProxy() {
        @Override
        public boolean shouldRetry(Exception e) {
            return false;
        }

        @Override
        public OkHttpClient getClient() {
            return null;
        }
    };

    /** Opens the route from a plain screen, as the app's links do; returns what it started. */
    public static Intent route(Application app, String path, Bundle bundle) {
        // A plain FragmentActivity is the host, so no app screen's own code takes part in the
        // navigation.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Router.INSTANCE.startFromContext(host, path, bundle);
        Intent next = shadowOf(host).getNextStartedActivity();
        // The host's queue is read first. If the router started the screen through the application
        // context, the intent is found there instead.
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }
}
