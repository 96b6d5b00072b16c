/*
 * Converts hex text to bytes and strips control characters from device text.
 */
package com.synonor.lepu.utils

object StringUtils {
    /** "A5 0b" or "a50B" to bytes. */
    fun hexToBytes(hex: String): ByteArray {
        val s = hex.replace(" ", "")
        // An odd length drops the last digit; a non-hex pair throws NumberFormatException.
        return ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    /** Drops the padding and control characters a device leaves in a text field. */
    fun clean(text: String): String = text.filter { it >= ' ' }.trim()
}
