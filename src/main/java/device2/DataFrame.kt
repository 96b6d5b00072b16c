/*
 * Decodes a data frame. Byte 0 selects which result class parses bytes 1 to 20. A two-byte sample
 * count at bytes 21 and 22 then describes the waveform samples that start at byte 23.
 */
package device2

import com.synonor.lepu.utils.BytesUtils
import device.EcgDataUtils

/**
 * 数据帧
 */
class DataFrame(var raw: ByteArray) {

    /**
     * data 帧数类型定义：
    0x00: ping 返回的data帧
    0x01: bp result 返回的data帧
    0x02: ecg ing 返回的data帧
    0x03: ecg result 返回的data帧
     */
    var type = raw[0].toInt()

    var ping: PingResult? = null

    var bp: BpResult? = null

    var ecging: EcgingResult? = null

    var ecg: EcgResult? = null

    /**
     * At most one of ping, bp, ecging or ecg is set, and any other type value leaves all four
     * null. Each branch needs at least 21 bytes, or copyOfRange throws.
     */
    init {
        when (type) {
            0x00 -> {
                ping = PingResult(raw.copyOfRange(1, 21))
            }

            0x01 -> {
                bp = BpResult(raw.copyOfRange(1, 21))
            }

            0x02 -> {
                ecging = EcgingResult(raw.copyOfRange(1, 21))
            }

            0x03 -> {
                ecg = EcgResult(raw.copyOfRange(1, 21))
            }
        }
    }

    /**
     * 波形数值个数，每值2字节 21-22
     */
    var waveLength: Int = 0

    /**
     * 波形数值序列，大小 waveLength * 2 字节 23-
     */
    var waveBytes: ByteArray? = null

    var waveform: FloatArray? = null

    init {
        // 0x17 is 23, the offset of the first sample. A shorter frame keeps waveLength at 0 and
        // waveform at null.
        if (raw.size >= 0x17) {
            // The declared count is capped by the bytes actually present. For example, a 27-byte
            // frame declaring 10 samples gets (27 - 23) / 2 = 2.
            waveLength = minOf(BytesUtils.bytesToInt(raw.copyOfRange(0x15, 0x17)), (raw.size - 0x17) / 2)
            if (waveLength > 0) {
                waveBytes = raw.copyOfRange(0x17, 0x17 + waveLength * 2)
                waveform = FloatArray(waveLength)
                for (i in 0 until waveLength) {
                    val b = waveBytes!!
                    waveform!![i] = EcgDataUtils.toSample(b[i * 2], b[i * 2 + 1])
                }
            }
        }

    }

    override fun toString(): String {
        val rawText = """
                $type
                $ping
                $bp
                $ecging
                $ecg
                wave len: $waveLength
            """.trimIndent()
        return rawText
    }
}
