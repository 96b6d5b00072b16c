/*
 * Reads the status, reserved and battery bytes, plus a two-byte code, from a nine-byte header.
 */
package device2

import com.synonor.lepu.utils.BytesUtils

/**
 * 状态 头信息
 */
class StatusHeader(var raw: ByteArray) {
    var headerSize = 9

    var status = raw[0].toInt()

    var reserved = raw[1].toInt()

    /**
     * toInt keeps the sign, so a byte value above 0x7F becomes a negative number.
     */
    var battery = raw[2].toInt()

    var code = BytesUtils.bytesToInt(raw.copyOfRange(3, 5))

    override fun toString(): String {
        val rawText = """
                status: $status
                battery: $battery
            """.trimIndent()
        return rawText
    }
}
