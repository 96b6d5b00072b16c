/*
 * Opens an order's detail screen through its route in tests. prepare boots StubServer, initialises
 * AppContext, points ARouter at this test's Application and resets the throttle. open then fires
 * /order/orderDetail with an orderId and builds OrderDetailActivity from the intent the
 * application recorded.
 */
package testsupport;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.synonor.order.OrderDetailActivity;
import com.synonor.router.navigator.Router;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util.AppContext;
import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** An order's detail page opened by its route, as the order lists and the pay result open it. */
public final class OrderDetailPage {
    private OrderDetailPage() {
    }

    /** Starts the stand-in server, sets up the app's context and ARouter, resets the click throttle, clears the requests. */
    public static Application prepare() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        RouterContext.follow(app);
        Throttle.reset();
        // Requests are cleared last, so nothing sent while preparing counts in later checks.
        StubServer.clearRequests();
        return app;
    }

    public static OrderDetailActivity open(Application app, String orderId) {
        // Clearing first makes the intent read below the one this route started, not one left by
        // an earlier start.
        shadowOf(app).clearNextStartedActivities();
        Bundle extras = new Bundle();
        extras.putString("orderId", orderId);
        Router.INSTANCE.startFromContext(app, "/order/orderDetail", extras);
        Intent opened = shadowOf(app).getNextStartedActivity();
        // Only presence is checked, not the target class; the intent is built as
        // OrderDetailActivity whatever its component.
        assertNotNull(opened);
        return Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
    }
}
