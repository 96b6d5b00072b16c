/*
 * Restricts EditText input to Han characters, punctuation, ASCII letters, digits, underscore and
 * ➋–➒, checking each inserted chunk as a whole.
 */
package com.synonor.race.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import app.util.PhoneValidator

object NameInputFilter {

    /**
     * 输入过滤器，在这里实现需要的过滤规则。
     * 允许输入中文、标点、字母、数字和➋-➒，输入非法字符返回空字符串。
     */
    fun filterInput(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // One disallowed character rejects the whole chunk, so pasting "Li 明" is blocked by the
        // space. Returning null keeps the source unchanged.
        return if (PhoneValidator.matches("^([\\p{Han}_\\p{P}_A-Za-z0-9_➋➌➍➎➏➐➑➒])+\$", source.toString())) {
            // 符合过滤规则时返回 null，表示允许输入该字符
            null
        } else {
            // 不符合过滤规则时返回空字符串，表示禁止输入该字符
            ""
        }
    }

    /**
     * 将过滤器应用到 EditText
     */
    fun applyInputFilter(editText: EditText) {
        // Assigning filters replaces any filters already set, such as a length limit.
        editText.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            filterInput(source, start, end, dest, dstart, dend)
        })
    }
}
