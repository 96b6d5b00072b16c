/*
 * Declares the callback that reports a device's bond state as a plain integer.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

public interface StateCallback {
    void onStateChanged(BluetoothDevice device, int bondState);
}
