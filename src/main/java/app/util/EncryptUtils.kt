/*
 * Masks phone and certificate numbers for display with the same head and tail lengths as
 * CryptoUtils.process.
 */
package app.util

object EncryptUtils {
    /**
     * 脱敏显示：手机号保留前 3 位，证件号保留前 4 位，都保留后 4 位，中间用 * 代替
     */
    fun encryptString(text: String?, isPhone: Boolean): String? {
        // Empty text comes back as it is, and so does any text of up to 8 characters for a
        // certificate or up to 7 for a phone.
        if (text.isNullOrEmpty()) return text
        val head = if (isPhone) 3 else 4
        val tail = 4
        if (text.length <= head + tail) return text
        return text.substring(0, head) + "*".repeat(text.length - head - tail) + text.substring(text.length - tail)
    }
}
