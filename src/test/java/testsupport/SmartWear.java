/*
 * Drives a Lepu device from the smart-wear list to its monitor under Robolectric. prepare must run
 * first: it grants the Bluetooth and location permissions, turns the shadow adapter on, resets the
 * click throttle and serves a binding list with one authorized device of the given type.
 * openMonitor then follows the route to the list and taps the first row. It checks that the scan
 * opens for the expected model, posts a found device on the EventBus, and builds the monitor
 * activity the scan starts.
 */
package testsupport;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.z_new_szxd.ui.personal.activity.DeviceBindingListActivity;
import org.greenrobot.eventbus.EventBus;
import com.synonor.lepu.activity.BleActivity;
import com.synonor.lepu.activity.ScanActivity;
import com.synonor.router.navigator.Router;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;

import device.BluetoothDevice2;
import event.EventMessage;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The smart-wear list's way to a Lepu device's monitor: its row opens the scan, the found device the monitor. */
public final class SmartWear {
    private SmartWear() {
    }

    /**
     * Lets Bluetooth be used and has the server list one authorized device of the equipment type; returns the
     * document to remove after the test.
     */
    public static File prepare(Application app, int equipmentType) throws IOException {
        shadowOf(app).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The throttle is reset here so that a click left over from an earlier test cannot swallow
        // the row tap in openMonitor.
        Throttle.reset();
        StubServer.start();
        StubServer.clearRequests();
        // equipmentType is spliced into the JSON as a bare number, so a type of 3 is served as
        // "equipmentType":3.
        return StubServer.put("GET", "/changzheng-sport-proxy-api/api/equipment/bindingList",
                "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[{\"authorized\":true,\"equipmentType\":" + equipmentType + "}]}");
    }

    /**
     * Opens the smart-wear list by its route (the Sport tab's bind button and the drawer's 智能穿戴 use it), taps the
     * device's row and lets the scan find the device; returns the monitor it opens.
     */
    public static BleActivity openMonitor(Application app, int model, String name, String mac) throws InterruptedException {
        Router.INSTANCE.navigateWithBundle("/szxd/smartWear", null);
        Intent wearIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceBindingListActivity.class.getName(), wearIntent.getComponent().getClassName());
        DeviceBindingListActivity wear = Robolectric.buildActivity(DeviceBindingListActivity.class, wearIntent).setup().get();
        RecyclerView rv = wear.findViewById(com.lanvonor.szxd.R.id.rvList);
        // The list fills from the served binding list rather than at once, so it is polled for up
        // to 10 s before it is laid out.
        Waits.until("smart-wear list shown", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2, 10_000);
        // Without a layout the RecyclerView binds no rows, and findViewHolderForAdapterPosition(0)
        // would return null.
        Views.layout(rv);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        row.itemView.performClick();
        // Idling the main looper runs the work the click posted, so the start of the scan is
        // recorded before it is read.
        ShadowLooper.idleMainLooper();

        Intent scanIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        // The scan must carry the same model the device is posted with below; if the extra is
        // missing it reads as 0 and fails here.
        assertEquals(model, scanIntent.getIntExtra("model", 0));
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        // Posting this message is what makes the scan start the monitor. The started intent is
        // then read from the scan activity's shadow, not the application's.
        EventBus.getDefault().post(new EventMessage<Object>(1, 0, new BluetoothDevice2(model, name, mac, null)));
        ShadowLooper.idleMainLooper();
        Intent monitorIntent = shadowOf(scan).getNextStartedActivity();
        assertEquals(BleActivity.class.getName(), monitorIntent.getComponent().getClassName());

        BleActivity monitor = Robolectric.buildActivity(BleActivity.class, monitorIntent).setup().get();
        // Idles once more so that the work the monitor posted during setup has run before the
        // monitor is returned.
        ShadowLooper.idleMainLooper();
        return monitor;
    }
}
