/*
 * Parses a ping record from fixed offsets. Bytes 0 and 3 become booleans that are true only for
 * the value 0x01.
 */
package device2

import com.synonor.lepu.utils.BytesUtils

/**
 * ping bp result 数据
 */
class PingResult(var raw: ByteArray) {

    var headerSize = 20

    /**
     * 压缩 byte 0
     */
    var deflate = (raw[0].toInt() == 0x01)

    /**
     * 压力 byte 1-2
     */
    var pressure = BytesUtils.bytesToInt(raw.copyOfRange(1, 3))

    /**
     * 脉搏标志 byte 3
     */
    var flag = raw[3].toInt() == 0x01

    /**
     * 脉搏    byte 4-5
     */
    var count = BytesUtils.bytesToInt(raw.copyOfRange(4, 6))

    /**
     * The text shows only deflate and pressure.
     */
    override fun toString(): String {
        val rawText = """
                Bping => isDeflate: $deflate, pressure: $pressure
            """.trimIndent()
        return rawText
    }
}
