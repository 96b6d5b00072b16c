/*
 * Builds a tag string from a biz type, so 3 becomes "biz_3".
 */
package bytedance.speech.main

object BizTags {
    fun bizTagOf(bizType: Int): String {
        return "biz_${bizType}"
    }
}
