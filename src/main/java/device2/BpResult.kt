/*
 * Parses a blood pressure result record, reading every field from a fixed byte offset when the
 * object is built. Two-byte values go through BytesUtils.bytesToInt. An array shorter than 13
 * bytes throws on construction. Later changes to raw do not update the fields.
 */
package device2

import com.synonor.lepu.utils.BytesUtils

class BpResult(var raw: ByteArray) {

    var headerSize = 20

    /**
     * 压缩 byte 0
     */
    var deflate = (raw[0].toInt() == 0x01)

    /**
     * 保留 byte 1-2
     */
    var reserved = BytesUtils.bytesToInt(raw.copyOfRange(1, 3))

    /**
     * 收缩压 int 3-4
     */
    var systolic = BytesUtils.bytesToInt(raw.copyOfRange(3, 5))

    /**
     * 舒张压 int 5-6
     */
    var diastolic = BytesUtils.bytesToInt(raw.copyOfRange(5, 7))

    /**
     * 平均压 int 7-8
     */
    var mean = BytesUtils.bytesToInt(raw.copyOfRange(7, 9))

    /**
     * 脉率 int 9-10
     */
    var pulseRate = BytesUtils.bytesToInt(raw.copyOfRange(9, 11))

    /**
     * 测量结果 byte 11
     */
    var status = raw[11]

    /**
     * 标志byte  12
     */
    var flags = raw[12]

    /**
     * The text shows deflate, systolic, diastolic and pulse rate, and leaves out mean, status and
     * flags.
     */
    override fun toString(): String {
        val rawText = """
                Bp Result => isDeflate:${deflate}, $systolic $diastolic $pulseRate
            """.trimIndent()
        return rawText
    }
}
