/*
 * Makes list screens testable on a single thread. onTestThread returns a JUnit rule that sends Rx
 * io and main-thread work to the trampoline scheduler, so loads finish inside the call that
 * triggers them. The rule resets both plugin registries afterwards, even when the test throws.
 * filled polls a screen until its recycler_view adapter holds enough items, then lays the list
 * out.
 */
package testsupport;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;

import app.init.ProxyHolder;
import app.util.AppContext;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** List pages and screens: their loads run on the test thread, and a screen's list waited for until it holds rows. */
public final class Lists {
    private Lists() {
    }

    /** A rule that runs Rx io and main work on the test thread, with the app's context and a proxy that never retries. */
    public static TestRule onTestThread() {
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                AppContext.init(RuntimeEnvironment.getApplication());
                // Trampoline runs each task on the calling thread in order, so a chain subscribed
                // on io completes before subscribe returns.
                RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
                RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
                ProxyHolder.INSTANCE.installProxy(AppStart.NO_RETRY);
                try {
                    test.evaluate();
                } finally {
                    // Resetting in finally keeps the trampoline handlers from leaking into later
                    // tests when this one fails.
                    RxJavaPlugins.reset();
                    RxAndroidPlugins.reset();
                }
            }
        };
    }

    /** Waits up to 10 s for the screen's list (recycler_view) to hold at least count rows, then lays it out. */
    public static RecyclerView filled(Activity activity, int count) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        Waits.until(() -> {
            list[0] = activity.findViewById(com.synonor.common.R.id.recycler_view);
            // The view and its adapter may appear late, so both are checked for null before the
            // count. A count of 0 waits only for an adapter.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= count;
        }, 10_000);
        Views.layout(list[0]);
        return list[0];
    }
}
