/*
 * Parses an ECG result record from fixed offsets: a four-byte duration, then two-byte heart rate,
 * QRS, PVC and reserved values, all read at construction.
 */
package device2

import com.synonor.lepu.utils.BytesUtils

/**
 * ecg result 数据
 */
class EcgResult(var raw: ByteArray) {
    // 12 byte

    var headerSize = 20

    /**
     * 时间 int 0-3
     */
    var duration = BytesUtils.fourBytesToInt(raw.copyOfRange(0, 4))

    /**
     * 心率 byte 4-5
     */
    var heartRate = BytesUtils.bytesToInt(raw.copyOfRange(4, 6))

    /**
     * qrs byte 6-7
     */
    var qrs = BytesUtils.bytesToInt(raw.copyOfRange(6, 8))

    /**
     * pvcs byte 8-9
     */
    var pvcs = BytesUtils.bytesToInt(raw.copyOfRange(8, 10))

    /**
     * 保留 byte 10-11
     */
    var reserved = BytesUtils.bytesToInt(raw.copyOfRange(10, 12))

    /**
     * The text omits duration and shows only heart rate, qrs and pvcs.
     */
    override fun toString(): String {
        val rawText = """
                Ecg Result=> hr: $heartRate, qrs: $qrs, pvcs: $pvcs
            """.trimIndent()
        return rawText
    }
}
