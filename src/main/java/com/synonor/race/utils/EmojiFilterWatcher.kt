/*
 * A TextWatcher that deletes newly inserted text when any character of it falls in emoji-like
 * Unicode ranges. Subclasses may override afterTextChanged, and the filtering in onTextChanged
 * still applies.
 */
package com.synonor.race.utils

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import java.util.regex.Matcher
import java.util.regex.Pattern

open class EmojiFilterWatcher constructor() : TextWatcher {
    fun containsEmoji(source: String?): Boolean {
        var isEmoji = false
        //满足任何一个就是emoji表情
        val p: Pattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2100-\u2bff]|[\u3030\u303d\u3297\u3299]|[0-\u007f][\u20d0-\u20ff]|[\u00a9\u00ae]")
        // The first three classes match a high surrogate followed by a low surrogate, covering
        // supplementary-plane symbols. The last classes cover BMP symbol blocks, keycap-style
        // sequences and ©/®.
        val m: Matcher =p.matcher(source)
        // find() searches anywhere, so one match marks the whole string.
        if (m.find()) {
            isEmoji = true
        }
        return isEmoji
    }

    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Checks only when text grew; the inserted part is taken as start to start+count.
        if (count - before >= 1) {
            // The whole inserted chunk is removed, not just the emoji. Pasting "hi😀" drops all
            // four chars. The cast requires s to be a SpannableStringBuilder. The delete re-fires
            // this callback as a shrink, which the count check skips.
            val emoji = s?.subSequence(start, start + count)?.toString()
                if (emoji != null && containsEmoji(emoji)) {
                    (s as SpannableStringBuilder).delete(start, start + count)
                                }
                }

    }
}
