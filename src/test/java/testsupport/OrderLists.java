/*
 * Prepares order-screen tests by adding ARouter following the app, a throttle reset and an empty
 * started-activity queue on top of StandInScreens.prepareWithCovers.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.io.IOException;

/** Order screens opened by their routes: the stand-in server and app with the race covers, ARouter, nothing started yet. */
public final class OrderLists {
    private OrderLists() {
    }

    /** As StandInScreens.prepareWithCovers, with ARouter following the app, the click throttle reset, no screen started. */
    public static Application prepare() throws IOException, ReflectiveOperationException {
        Application app = StandInScreens.prepareWithCovers();
        RouterContext.follow(app);
        Throttle.reset();
        // Clearing the queue means the first intent a test reads comes from its own route or tap.
        shadowOf(app).clearNextStartedActivities();
        return app;
    }
}
