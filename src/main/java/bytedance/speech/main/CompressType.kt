/*
 * Compression kinds; fromOrdinal maps 1 to ZIP and any unmatched number, such as 7, to ORIGIN.
 */
package bytedance.speech.main

enum class CompressType {
    ORIGIN,
    ZIP;

    fun fromOrdinal(type: Int): CompressType {
        return CompressType.values().firstOrNull{
            it.ordinal == type
        } ?: ORIGIN
    }
}
