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

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // Runs only when more was inserted than replaced; pure deletions are ignored.
        if (i2 - i1 >= 1) {
            // Examines the whole inserted text: with i=3, i2=2 this is the range 3..5.
            val str = charSequence?.subSequence(i, i + i2)?.toString()
            if (str != null && containsEmoji(str)) {
                (charSequence as SpannableStringBuilder).delete(i, i + i2)
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
