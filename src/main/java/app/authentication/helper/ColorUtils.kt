/*
 * Small formatting helpers: withAlpha swaps the alpha byte of an ARGB color for one taken from a 0
 * to 1 opacity, and maskText hides a character range behind asterisks, returning the input
 * unchanged when the range is invalid.
 */
package app.authentication.helper

object ColorUtils {

    fun withAlpha(opacity: Float, color: Int): Int {
        var alpha = (255f * opacity).toInt()
        // Clamping keeps out-of-range opacities in one byte: 0.5 gives 127, 1.5 gives 382 clamped
        // to 255, and -0.2 gives -51 clamped to 0.
        alpha = Math.min(255, Math.max(0, alpha))
        // Infix calls run left to right, so this is (alpha shl 24) or the RGB bits; alpha 127 with
        // 0xFF336699 yields 0x7F336699.
        return alpha shl 24 or (color and 0x00ffffff)
    }

    /**
     * 将字符串中从startIndex到endIndex的字符替换为*
     * @param str 原始字符串
     * @param startIndex 起始索引（包含）
     * @param endIndex 结束索引（不包含）
     * @return 处理后的字符串
     */
    fun maskText(str: String?, startIndex: Int, endIndex: Int): String {
        if (str == null) return ""
        if (startIndex >= str.length || startIndex < 0) return str
        if (endIndex > str.length || endIndex < 0) return str
        // A start index equal to the length is rejected above, so an empty range at the very end
        // also returns str; for example "13800138000" with 3 and 7 becomes "138****8000".
        if (startIndex > endIndex) return str

        var stars = ""
        for (i in startIndex until endIndex) {
            stars += "*"
        }
        val prefix = str.substring(0, startIndex)
        val suffix = str.substring(endIndex, str.length)
        return "$prefix$stars$suffix"
    }

}
