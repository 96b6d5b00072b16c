// Stand-in for the Lepu BLE SDK's DuoEK settings record: the switch and the three motion values the
// device keeps, and their byte form in the device's reply (event 14).
package com.synonor.lepu.cmd

class DeviceSettings {
    var isSwitchOn = false
    var state = 0
    var count = 0
    var index = 0

    companion object {
        @JvmStatic
        fun parse(bytes: ByteArray): DeviceSettings = DeviceSettings().apply {
            isSwitchOn = bytes[0].toInt() == 1
            state = bytes[1].toInt() and 0xff
            count = bytes[2].toInt() and 0xff
            index = bytes[3].toInt() and 0xff
        }
    }
}
