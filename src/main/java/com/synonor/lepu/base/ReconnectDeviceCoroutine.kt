package com.synonor.lepu.base

import com.synonor.lepu.utils.DebugLog
import device.BluetoothDevice2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits briefly, then asks the manager registered for the device's model to connect to it again.
 */
internal class ReconnectDeviceCoroutine(
    private val service: BleService,
    private val bluetoothDevice2: BluetoothDevice2
) : suspend (CoroutineScope) -> Unit {

    /**
     * Waits two seconds before reconnecting; a model with no manager in deviceManagerTable is
     * skipped silently, though the log line still runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        val device = service.deviceManagerTable[bluetoothDevice2.model]
        device?.connect(service, bluetoothDevice2.device, true, service.toConnectUpdater)
        DebugLog.debugTagged(service.tag, "发现需要重连的设备....去连接 model = ${bluetoothDevice2.model} name = ${bluetoothDevice2.name}" + "  address = ${bluetoothDevice2.address}")
    }
}
