/*
 * Reports whether Bluetooth is missing, off or on by passing one of three codes to a callback. The
 * adapter and LE scanner are looked up once, when the object is first used, so every later check
 * reads that same adapter.
 */
package com.synonor.lepu.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import android.os.Build
import app.storage.FileStorage
import app.util.AppContext

@SuppressLint("MissingPermission")
object BleStateChecker {
    private const val TAG = "BleSearchUtils"
    private const val STATE_UNAVAILABLE = 1
    private const val STATE_DISABLED = 2
    private const val STATE_ENABLED = 3

    private var bluetoothAdapter: BluetoothAdapter? = null
    private var leScanner: BluetoothLeScanner? = null

    init {
        bluetoothAdapter = (AppContext.get().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        leScanner = bluetoothAdapter?.bluetoothLeScanner
        // isLe2MPhySupported exists only from API 26, so this guard keeps the call off older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bluetoothAdapter?.let { FileStorage.Options.verbose = it.isLe2MPhySupported }
        }
    }

    fun checkBluetoothState(callback: (Int) -> Unit) {
        when {
            // A null adapter means the device has no Bluetooth; testing it first lets the next
            // branch use !! without throwing.
            bluetoothAdapter == null -> callback.invoke(STATE_UNAVAILABLE)
            bluetoothAdapter!!.isEnabled -> callback.invoke(STATE_ENABLED)
            else -> callback.invoke(STATE_DISABLED)
        }
    }

    fun getStateUnavailable() = STATE_UNAVAILABLE
    fun getStateDisabled() = STATE_DISABLED
    fun getStateEnabled() = STATE_ENABLED
}
