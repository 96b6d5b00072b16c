// Stand-in for the Lepu BLE SDK's device manager (scan, connect, device commands). No radio is used:
// scans find nothing and no device connects unless a test plays it with found(...) / connected(...);
// commands to a device are recorded in sent and answered by nothing.
package com.synonor.lepu.utils

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.content.Context
import org.greenrobot.eventbus.EventBus
import device.BluetoothDevice2
import event.EventMessage

object BleManager {
    val instance: BleManager get() = this

    private val connected = HashSet<Int>()
    private val devices = HashMap<Int, Any>()
    private val switches = HashMap<Int, Boolean>()
    val sent = ArrayList<String>()
    var scanning = false
        private set
    var autoConnect = false
        private set

    /** Test hook: a device seen by the scan, posted as the SDK posts it (event 5). */
    fun found(device: BluetoothDevice2, scanRecord: ScanRecord?) {
        EventBus.getDefault().post(EventMessage<Any>().apply {
            code = 5
            data = hashMapOf<String, Any?>(
                "com.lepu.ble.device.found.device" to device,
                "com.lepu.ble.device.found.scanResult" to scanRecord
            )
        })
    }

    /** Test hook: the device object the SDK keeps for a model, and whether it is connected. */
    fun connected(model: Int, device: Any?, isConnected: Boolean) {
        if (device != null) devices[model] = device
        if (isConnected) connected.add(model) else connected.remove(model)
    }

    fun startScan(model: Int, needPair: Boolean) {
        scanning = true
    }

    fun stopScan() {
        scanning = false
    }

    fun connect(model: Int, startImmediately: Boolean = false, isSync: Boolean = false) {
        sent.add("connect $model")
    }

    fun connect(context: Context, model: Int, device: BluetoothDevice?) {
        sent.add("connect $model")
    }

    fun connectByAddress(model: Int, address: String) {
        sent.add("connect $model $address")
    }

    fun setAutoConnect(autoConnect: Boolean) {
        this.autoConnect = autoConnect
    }

    fun isConnected(model: Int): Boolean = connected.contains(model)

    fun needsConnect(model: Int): Boolean = !connected.contains(model)

    fun findDevice(model: Int): Any? = devices[model]

    fun getDevice(model: Int): Any? = devices[model]

    fun matches(a: Any?, b: Any?): Boolean = a != null && a == b

    fun isSameDevice(a: Any?, b: Any?): Boolean = matches(a, b)

    fun startDevice(model: Int) {
        sent.add("start $model")
    }

    fun isBatteryVisible(model: Int): Boolean = connected.contains(model)

    fun setConfig(model: Int, key: String, value: Int) {
        sent.add("$key $model $value")
    }

    fun sendCommand(model: Int, key: String, value: Int) {
        sent.add("$key $model $value")
    }

    fun setSwitch(model: Int, on: Boolean) {
        switches[model] = on
    }

    fun setParams(model: Int, switchOn: Boolean, state: Int, count: Int, index: Int) {
        sent.add("params $model $switchOn $state $count $index")
    }

    fun isSwitchOn(model: Int): Boolean = switches[model] ?: false

    fun isSwitchEnabled(model: Int): Boolean = switches[model] ?: false

    fun keepAlive(model: Int) {}

    fun queryStatus(model: Int) {
        sent.add("status $model")
    }

    fun syncSettings(model: Int) {
        sent.add("sync $model")
    }

    fun readDeviceInfo(model: Int) {
        sent.add("info $model")
    }

    fun resetDevice(model: Int) {
        sent.add("reset $model")
    }

    fun reconnect(model: Int) {
        sent.add("connect $model")
    }

    fun disconnect(model: Int) {
        connected.remove(model)
    }

    fun disconnectAfter(model: Int) {
        connected.remove(model)
    }
}
