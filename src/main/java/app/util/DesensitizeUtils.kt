/*
 * Masks the middle of text for display, replacing each hidden character with one star.
 */
package app.util

/**
 * Masks personal data for display: a phone number keeps its first three and last four digits,
 * other text its first and last character.
 */
object DesensitizeUtils {

    fun desensitize(text: String?, isPhone: Boolean): String? {
        if (text.isNullOrEmpty()) {
            return text
        }
        val keepStart = if (isPhone) 3 else 1
        val keepEnd = if (isPhone) 4 else 1
        if (text.length <= keepStart + keepEnd) {
            return text
        }
        // Example: a text of 3 characters that is not a phone keeps its two ends around one star,
        // and one of 2 characters is returned as it is.
        return text.take(keepStart) + "*".repeat(text.length - keepStart - keepEnd) + text.takeLast(keepEnd)
    }
}
