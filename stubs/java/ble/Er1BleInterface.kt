// Stand-in for the Lepu BLE SDK's DuoEK (ER1) device interface: the connected device posts its connection state
// and heart rate into the screen's view model. No device exists here; a test gives one with
// BleManager.connected(model, device, true).
package ble

import com.synonor.lepu.viewmodel.MonitorViewModel

interface Er1BleInterface {
    fun bindViewModel(viewModel: MonitorViewModel)
}
