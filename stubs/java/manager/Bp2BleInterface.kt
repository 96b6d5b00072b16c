// Stand-in for the Lepu BLE SDK's BP2 device interface: the connected device posts its records into the
// screen's view model. No device exists here; a test gives one with BleManager.connected(model, device, true).
package manager

import com.synonor.lepu.viewmodel.MonitorViewModel

interface Bp2BleInterface {
    fun bindViewModel(viewModel: MonitorViewModel)
}
