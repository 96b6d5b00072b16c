// Stand-ins for the Lepu BLE SDK's O2Ring records: real-time oximetry parameters and device information.
package device2

class EventModel(
    val spo2: Int,
    val pulseRate: Int,
    val pi: Int,
    val spo2Status: Int,
    val batteryState: Int,
    val power: Int
)

class ResultModel(val serialNumber: String)
