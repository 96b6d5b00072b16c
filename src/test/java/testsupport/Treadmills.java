/*
 * Makes a fake treadmill available to the treadmill connect screen. bluetoothOn grants the
 * Bluetooth and location permissions and turns on the GPS provider and the shadow adapter. found
 * registers the device in BleManager's scan results, together with a GATT that has already
 * discovered the FTMS service. scan and pick then drive the connect screen, sleeping 600 ms of
 * real time before each tap so the click throttle lets it through.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.lanvonor.szxd.R;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLooper;

/** A treadmill for the treadmill scan: Bluetooth on, the treadmill found with its FTMS service, scanned and picked. */
public final class Treadmills {
    private Treadmills() {
    }

    /** Bluetooth on and allowed, with location on, as the scan asks. */
    public static void bluetoothOn(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** A device of that address and name. */
    public static BluetoothDevice device(String mac, String name) {
        // getRemoteDevice needs a valid Bluetooth address string; the shadow then carries the name
        // the scan list shows.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        return device;
    }

    /** The scan finds the treadmill, which connects with the FTMS service and its three characteristics. */
    public static void found(String mac, String name) {
        BluetoothDevice treadmill = device(mac, name);
        // The device is handed to BleManager.found before its GATT is ready; reachable below then
        // links the same mac to that GATT.
        BleManager.found(new BleDevice(treadmill));
        BluetoothGattService ftms = new BluetoothGattService(UUID.fromString("00001826-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (String c : new String[] {"00002acd", "00002ad9", "0000c44c"}) {
            // Each short id is completed with the standard Bluetooth base UUID suffix, and each
            // characteristic gets properties and permissions of 0.
            ftms.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(c + "-0000-1000-8000-00805f9b34fb"), 0, 0));
        }
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(treadmill);
        shadowOf(gatt).addDiscoverableService(ftms);
        // Discovery runs on the shadow GATT here, so the added FTMS service is already listed when
        // the GATT is handed over.
        gatt.discoverServices();
        BleManager.reachable(mac, gatt);
    }

    /** Ticks the agreement on the connect screen, taps connect (past the click throttle), scans 7 s; returns the laid-out list. */
    public static RecyclerView scan(Activity connect) throws InterruptedException {
        ((CheckBox) connect.findViewById(R.id.checkbox)).setChecked(true);
        // Taps closer than 500 ms apart count as one.
        Thread.sleep(600);
        connect.findViewById(R.id.tvConnect).performClick();
        // Advances the looper clock 7 s so the scan's timed work has run before the list is read.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        RecyclerView list = connect.findViewById(R.id.rvList);
        // The list is laid out only 2000 high, so it binds just the rows that fit in that height.
        Views.layout(list, 2000);
        return list;
    }

    /** Taps the list's first device (past the click throttle) and returns what the connect screen started next. */
    public static Intent pick(Activity connect, RecyclerView list) throws InterruptedException {
        Thread.sleep(600);
        // Throws a NullPointerException when row 0 is not bound, so scan must have found and shown
        // the device first.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The intent is read from the connect activity's shadow and is null when the tap started
        // nothing.
        return shadowOf(connect).getNextStartedActivity();
    }
}
