// Stand-in for the Lepu BLE SDK's O2Ring device interface: the connected device posts its records into the
// screen's view model and takes raw commands. No device exists here; a test gives one with
// BleManager.connected(model, device, true).
package ble

import com.synonor.lepu.viewmodel.MonitorViewModel

interface OxyBleInterface {
    fun bindViewModel(viewModel: MonitorViewModel)

    fun setActive(active: Boolean)

    fun sendBytes(bytes: ByteArray)
}
