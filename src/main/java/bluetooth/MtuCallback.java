/*
 * Declares the callback that reports a Bluetooth device's newly negotiated MTU size.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

public interface MtuCallback {

    void onMtuChanged(BluetoothDevice device, int mtu);
}
