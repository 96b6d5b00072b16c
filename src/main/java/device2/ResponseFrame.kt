/*
 * Reads a response frame's type, flag and length, plus the payload that starts at byte 7.
 */
package device2

import com.synonor.lepu.utils.BytesUtils
import com.synonor.lepu.utils.IoUtils

/**
 * 响应帧
 */
class ResponseFrame(rawBytes: ByteArray) {

    /**
     * type 字段，无符号 Byte 转 Int
     */
    var type: Int = IoUtils.toUnsigned(rawBytes[1])

    /**
     * flag 字段
     */
    var flag: Byte = rawBytes[3]

    var length: Int = BytesUtils.bytesToInt(rawBytes.copyOfRange(5, 7))
    /**
     * The payload is clipped to the bytes actually present, and a length of zero or less yields an
     * empty array.
     */
    var payload: ByteArray = if (length <= 0) ByteArray(0) else rawBytes.copyOfRange(7, minOf(7 + length, rawBytes.size))

}
