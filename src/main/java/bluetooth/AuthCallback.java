/*
 * Declares the callback that receives a Bluetooth device together with its pairing state during
 * authentication.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;

import blestate.PairingState;

public interface AuthCallback {
    void onAuthenticate(BluetoothDevice device, PairingState state);
}
