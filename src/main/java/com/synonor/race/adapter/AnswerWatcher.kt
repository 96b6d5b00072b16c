/*
 * Mirrors every edit of a text field into the form item's answer at once, so the item holds the
 * current text without waiting for editing to finish.
 */
package com.synonor.race.adapter

import android.text.Editable
import android.text.TextWatcher
import com.synonor.race.bean.InnerComponent
import java.util.Locale

class AnswerWatcher(private val item: InnerComponent) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // English user names are stored upper-cased, everything else trimmed
        val isEnUserName = item.componentField.equals("enUserName")
        val text = s.toString()
        item.answer = if (isEnUserName) {
            // Locale.ROOT keeps the casing the same whatever the device language, and this branch
            // does not trim.
            text.uppercase(Locale.ROOT)
        } else {
            text.trim()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
