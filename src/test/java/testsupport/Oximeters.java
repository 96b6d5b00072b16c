/*
 * Sets up health-device tests. connected initialises AppContext, points ARouter at the test
 * Application and hands BleManager a connected device of the given model. found posts a scan
 * result on the default EventBus, reads what ScanActivity started and builds that BleActivity.
 */
package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.util.AppContext;
import org.greenrobot.eventbus.EventBus;
import com.synonor.lepu.activity.BleActivity;
import com.synonor.lepu.activity.ScanActivity;
import com.synonor.lepu.utils.BleManager;
import device.BluetoothDevice2;
import event.EventMessage;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Lepu health devices (oximeter ring, ECG, blood pressure) connected to the app, found by its scan. */
public final class Oximeters {
    private Oximeters() {
    }

    /** The app's context and ARouter set up, with the device of that model connected. */
    public static Application connected(int model, Object device) throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        RouterContext.follow(app);
        BleManager.INSTANCE.connected(model, device, true);
        return app;
    }

    /** The scan finds the device; returns the monitor screen it opens. */
    public static BleActivity found(ScanActivity scan, int model, String name, String mac) {
        // Idling the looper after posting lets any handling delivered on the main thread run
        // before the started intent is read.
        EventBus.getDefault().post(new EventMessage<Object>(1, 0, new BluetoothDevice2(model, name, mac, null)));
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(scan).getNextStartedActivity();
        // If the scan started nothing, next is null and this throws NullPointerException rather
        // than an assertion message.
        assertEquals(BleActivity.class.getName(), next.getComponent().getClassName());
        BleActivity monitor = Robolectric.buildActivity(BleActivity.class, next).setup().get();
        // A second idle runs work posted during setup, so the returned screen has settled.
        ShadowLooper.idleMainLooper();
        return monitor;
    }
}
