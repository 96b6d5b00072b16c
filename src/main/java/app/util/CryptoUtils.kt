/*
 * Turns text into a hex digest for sending and masks the middle of numbers for display.
 */
package app.util

import java.security.MessageDigest

/**
 * Passwords leave the app encrypted (sent with encryptType "1"): the MD5 digest of the text, in
 * lower-case hex. A null text stays null.
 */
object CryptoUtils {

    fun encrypt(text: String?): String? {
        if (text == null) {
            return null
        }
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        // Each byte becomes two zero-padded hex digits, so a 16-byte MD5 digest always gives 32
        // characters.
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * Hides the middle of a number for display: a phone keeps its first 3 and last 4 digits, any
     * other number (certificate) its first 4 and last 4. Short texts are returned unchanged.
     */
    fun process(text: String?, isPhone: Boolean): String? {
        if (text == null) {
            return null
        }
        val head = if (isPhone) 3 else 4
        if (text.length <= head + 4) {
            return text
        }
        // Example: an 11-digit phone gives 3 digits, 4 stars and 4 digits, and an 18-character
        // certificate number gives 4, 10 stars and 4. A phone of 7 or fewer characters comes back
        // unchanged.
        return text.substring(0, head) + "*".repeat(text.length - head - 4) + text.substring(text.length - 4)
    }

    /**
     * Same as process: it masks the text and does not hash it.
     */
    fun encrypt(text: String?, isPhone: Boolean): String? = process(text, isPhone)
}
