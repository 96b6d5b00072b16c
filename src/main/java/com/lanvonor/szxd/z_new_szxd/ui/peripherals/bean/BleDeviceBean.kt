/*
 * Pairs a FastBle BleDevice with a mutable load flag that defaults to false.
 */
package com.lanvonor.szxd.z_new_szxd.ui.peripherals.bean

import androidx.annotation.Keep
import com.clj.fastble.data.BleDevice

@Keep
data class BleDeviceBean(
    var load: Boolean = false,

    var bleDevice: BleDevice
)
