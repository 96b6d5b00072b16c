package com.synonor.lepu.data

/**
 * The O2Ring's latest SpO2 and pulse rate, and the trend recorded from them once a second.
 */
object OxySmartData {
    val instance: OxySmartData get() = this

    var spo2Array = ByteArray(0)
        private set
    var prArray = ShortArray(0)
        private set
    private var spo2: Byte = 0
    private var pulseRate: Short = 0

    fun getSpo2() = spo2

    fun setSpo2(value: Byte) {
        spo2 = value
    }

    fun getPulseRate() = pulseRate

    fun setPulseRate(value: Short) {
        pulseRate = value
    }

    fun recordSpo2(value: Byte) {
        spo2Array += value
    }

    fun recordPulseRate(value: Short) {
        prArray += value
    }
}
