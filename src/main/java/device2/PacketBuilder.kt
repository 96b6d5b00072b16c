package device2

import com.synonor.lepu.utils.ChecksumUtils

/**
 * Builds 28-byte command frames and keeps a shared request sequence number. This is not
 * thread-safe.
 */
object PacketBuilder {
    /**
     * Wraps within 0..254 and never reaches 255.
     */
    private var sequence = 0

    // 基础命令：直接在 object 里定义成可变字段
    private var cmdStart = 0xE1
    private var cmdStop = 0xE2
    private var cmdSetTime = 0xE3
    private var cmdGetSettings = 0xEA
    private var cmdErase = 0xEB
    private var cmdReset = 0xEC
    private var cmdPing = 0x03
    /**
     * The public getter lets callers read the opcode, while only this object can change it.
     */
    var cmdDeviceInfo = 0xF1
        private set
    var cmdSyncRecord = 0xF2
        private set
    var cmdFileList = 0xF3
        private set
    var cmdFileData = 0xF4
        private set

    /**
     * 请求序号递增（到 255 归零）
     */
    fun advanceSequence() {
        // Pre-increment, so after 254 the value becomes 0 rather than 255.
        if (++sequence >= 255) sequence = 0
    }

    /**
     * 构造命令帧
     *
     * 帧结构（共 28 字节）：
     *  [0]      0xA5         —— 协议头
     *  [1]      cmd          —— 命令类型
     *  [2]      ~cmd         —— 命令反码
     *  [3]      0x00         —— 填充字节
     *  [4]      sequence     —— 请求序号
     *  [5]      20
     *  [6]      0x00
     *  [7..21]  payload      —— 最多 15 字节的有效数据
     *  [23..26] ts (LSB…MSB)—— 32-bit 整数
     *  [27]     校验和       —— 对整帧求校验
     */
    fun buildPacket(name: ByteArray, ts: Int): ByteArray {
        // Unset bytes stay 0; byte 22 is never written and stays zero.
        val packet = ByteArray(28)

        packet[0] = 0xA5.toByte()           // 协议头
        packet[1] = cmdSyncRecord.toByte()  // 命令
        // Only the low byte of inv() is kept, for example 0xF2 gives 0x0D.
        packet[2] = cmdSyncRecord.inv().toByte()
        // 反码
        packet[3] = 0.toByte()              // 填充
        packet[4] = sequence.toByte()       // 序号
        packet[5] = 20.toByte()
        packet[6] = 0.toByte()
        // 数据域（最大 15 字节）
        for (i in 0 until minOf(15, name.size)) {
            packet[7 + i] = name[i]
        }

        // ts（小端序）
        packet[23] = ts.toByte()
        // Little-endian, so ts = 0x01020304 fills bytes 23..26 with 04 03 02 01.
        packet[24] = (ts shr 8).toByte()
        packet[25] = (ts shr 16).toByte()
        packet[26] = (ts shr 24).toByte()

        // 校验
        packet[27] = ChecksumUtils.checksum(packet)

        // The sequence advances only after the checksum, so this frame carries the old number.
        advanceSequence()
        return packet
    }
}
