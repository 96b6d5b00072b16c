/*
 * Declares the callback invoked with the Bluetooth device once a connection is made.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

public interface ConnectionListener {
    void onConnected(BluetoothDevice device);
}
