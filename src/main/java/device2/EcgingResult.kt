/*
 * Parses an in-progress ECG record into a duration, a copy of four raw bytes, and a heart rate.
 */
package device2

import com.synonor.lepu.utils.BytesUtils

/**
 * ecging result 数据
 */
class EcgingResult(var raw: ByteArray) {

    var headerSize = 20

    /**
     * 时间 int 0-3
     */
    var duration = BytesUtils.bytesToInt(raw.copyOfRange(0, 4))

    /**
     * 原始数据 byte 4-7
     */
    var rawSeries = raw.copyOfRange(4, 8)

    /**
     * 心率 byte 8-9
     */
    var heartRate = BytesUtils.bytesToInt(raw.copyOfRange(8, 10))

    /**
     * The text omits rawSeries.
     */
    override fun toString(): String {
        val rawText = """
                Ecging => duration: $duration hr:$heartRate
            """.trimIndent()
        return rawText
    }
}
