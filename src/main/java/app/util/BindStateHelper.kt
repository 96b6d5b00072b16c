/*
 * Converts between flag encodings. Null counts as false or 0, and strings match only the exact
 * values "1" or "true".
 */
package app.util

object BindStateHelper {

    fun isOne(integer: Int?): Boolean {
        if (integer == null) {
            return false
        }
        return 1 == integer
    }

    fun isTrueString(s: String?): Boolean {
        return "1" == s || "true" == s
    }

    fun toInt(b: Boolean?): Int {
        if (b == null) return 0
        return if (b) 1 else 0
    }

}
