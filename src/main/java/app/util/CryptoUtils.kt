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
        return digest.joinToString("") { "%02x".format(it) }
    }
}
