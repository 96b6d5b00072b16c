/*
 * Keeps an InnerComponent's combineAnswer in step with an input field: every text change stores
 * the trimmed text, and a CombineComponent is created first if none exists yet.
 */
package com.synonor.race.adapter

import android.text.Editable
import android.text.TextWatcher
import com.synonor.race.bean.CombineComponent
import com.synonor.race.bean.InnerComponent

// 自定义输入框监听
class CombineAnswerWatcher2(
    val item: InnerComponent
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (item.combineComponent == null) {
            item.combineComponent = CombineComponent()
        }
        (s.toString().trim()).let {
            // Because the text is trimmed, surrounding spaces never reach combineAnswer, and an
            // all-space entry is stored as an empty string.
            item.combineComponent?.combineAnswer = it
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}
