/*
 * Finds where a pattern first matches in a string, returning -1 for null input or when nothing
 * matches.
 */
package bytedance.speech.main

object StringUtils {
    fun indexOf(origin: String?, sub: String?): Int {
        if (origin == null || sub == null) {
            return -1
        }
        val newOrigin = origin
        // sub is compiled as a regex, so indexOf("a.b", ".") returns 0 and an empty sub returns 0.
        // An invalid pattern throws PatternSyntaxException.
        val regex = sub.toRegex()
        val matches = regex.findAll(newOrigin)
        if (!matches.iterator().hasNext()) { // 没有匹配到子字符串
            return -1
        }
        val matchResult = matches.first()

        return matchResult.range.first
    }
}
