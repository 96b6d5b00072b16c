/*
 * On every edit, stores the field's trimmed text as the combined answer of the item's nested
 * component.
 */
package com.synonor.race.adapter

import android.text.Editable
import android.text.TextWatcher
import com.synonor.race.bean.CombineComponent
import com.synonor.race.bean.InnerComponent

class CombineAnswerWatcher(private val item: InnerComponent) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Creates the nested component when none exists, so the first keystroke is still recorded.
        if (item.combineComponent == null) {
            item.combineComponent = CombineComponent()
        }
        item.combineComponent?.combineAnswer = s.toString().trim()
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
