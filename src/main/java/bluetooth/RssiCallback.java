/*
 * Declares the callback that delivers a signal-strength reading taken for a Bluetooth device.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

public interface RssiCallback {
    void onRssiRead(BluetoothDevice device, int rssi);
}
