// Stand-in for the Lepu BLE SDK's O2Ring replies: OxyInfo is the status the ring reports (event 19).
package com.synonor.lepu.cmd

class OxyBleResponse {
    class OxyInfo {
        var battery = 0
        var switchState = 0
        var oxygenValue = 0
        var prSwitchState = 0
        var prLowValue = 0
        var prHighValue = 0
        var vibrateIntensity = 0
    }
}
