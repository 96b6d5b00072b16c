/*
 * Declares the callback that receives a device and its pairing state when pairing is requested.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

import blestate.PairingState;

public interface PairingCallback {
    void onPairRequest(BluetoothDevice device, PairingState state);
}
