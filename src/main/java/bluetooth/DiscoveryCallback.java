/*
 * Declares the callback invoked once for each Bluetooth device found during discovery.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

public interface DiscoveryCallback {
    void onDeviceDiscovered(BluetoothDevice device);
}
