// Stand-ins for the Lepu BLE SDK's BP2 records (real-time state and wave, pressure while measuring, blood
// pressure result, ECG heart rate), read from the bytes a device (in tests: the test) sends, little-endian.
package com.synonor.lepu.data

private fun u16(b: ByteArray, i: Int) = (b[i].toInt() and 0xFF) or ((b[i + 1].toInt() and 0xFF) shl 8)

private fun s32(b: ByteArray, i: Int) = u16(b, i) or (u16(b, i + 2) shl 16)

class BpDeviceEvent(bytes: ByteArray) {
    val rtData = RtState(bytes.copyOfRange(0, 9))
    val rtWave = RtWave(bytes.copyOfRange(9, bytes.size))

    class Battery(val state: Int, val power: Int)

    class RtState(bytes: ByteArray) {
        val state = bytes[0].toInt()
        val battery = Battery(bytes[1].toInt(), bytes[2].toInt() and 0xFF)
    }

    class RtWave(data: ByteArray) {
        val bytes: ByteArray = data.copyOfRange(1, 21)
        val waveCount = u16(data, 21)
        val waveform: ByteArray = data.copyOfRange(23, data.size)
    }
}

class BpMeasuringData(bytes: ByteArray) {
    private val pressure = u16(bytes, 1).toShort() / 100
    val isReady = bytes[3].toInt() == 0

    fun getValue(): Int = pressure
}

class BpResultData(bytes: ByteArray) {
    val systolic = u16(bytes, 3)
    val diastolic = u16(bytes, 5)
    val pulse = u16(bytes, 9)
    val errorCode = bytes[11].toInt()
}

class EcgHrData(bytes: ByteArray) {
    val elapsed = s32(bytes, 0)
    @JvmField
    val heartRate = u16(bytes, 8)

    fun getHeartRate(): Int = heartRate
}

class BluetoothDeviceEvent

class BleRtData
