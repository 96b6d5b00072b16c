/*
 * Declares the callback that reports a device's new connection state alongside its status code.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

public interface StatusCallback {
    void onStatusChanged(BluetoothDevice device, int newState, int status);
}
