/*
 * Reads bytes as an unsigned little-endian Int, so [0x34, 0x12] gives 4660; fourBytesToInt first
 * zero-pads or cuts the input to four bytes.
 */
package com.synonor.lepu.utils

object BytesUtils {
    /** Unsigned little-endian value of up to four bytes. */
    fun bytesToInt(bytes: ByteArray): Int {
        var n = 0
        for (i in bytes.indices.reversed()) n = (n shl 8) or (bytes[i].toInt() and 0xFF)
        return n
    }

    fun fourBytesToInt(bytes: ByteArray): Int = bytesToInt(bytes.copyOf(4))
}
