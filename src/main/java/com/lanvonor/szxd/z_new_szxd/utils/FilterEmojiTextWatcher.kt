package com.lanvonor.szxd.z_new_szxd.utils

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import java.util.regex.Pattern

/**
 * Watches text input and deletes newly inserted text that matches the emoji pattern.
 */
open class FilterEmojiTextWatcher(val mContext: Context) : TextWatcher {

    private fun containsEmoji(s: String): Boolean {
        var isEmoji = false
        // The pattern also covers many symbols and characters followed by combining marks, so
        // those are removed as well.
        val p = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|" +
                    "[\u2100-\u2bff]|[\u3030\u303d\u3297\u3299]|[0-\u007f][\u20d0-\u20ff]|[\u00a9\u00ae]"
        )
        val m = p.matcher(s)
        while (m.find()) {
            isEmoji = true
            break
        }
        return isEmoji
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs only when more was inserted than replaced; pure deletions are ignored.
        if (count - before >= 1) {
            // Examines the whole inserted text: with start=3, count=2 this is the range 3..5.
            val inserted = charSequence?.subSequence(start, start + count)?.toString()
            if (inserted != null && containsEmoji(inserted)) {
                (charSequence as SpannableStringBuilder).delete(start, start + count)
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
