/*
 * Colours every case-insensitive, literal occurrence of a keyword inside a text and returns it as
 * a SpannableString for display.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.Locale
import java.util.regex.Pattern

class TextHighlightUtils {
    companion object {

        /**
         * 高亮文字颜色
         * 完整文本
         * 需要高亮显示的关键字
         */
        fun highlightKeyword(
            colorInt: Int,
            totalText: String,
            keyWord: String
        ): SpannableString {
            // Both strings are lowercased in the device locale. The matches are found in these
            // copies, but the spans go on the original text, so the original casing stays visible.
            val totalTextLC = totalText.lowercase(Locale.getDefault())
            val keyWordLC = keyWord.lowercase(Locale.getDefault())
            // The quote makes characters like "." or "+" in the keyword match only themselves.
            val pattern = Pattern.compile(Pattern.quote(keyWordLC)) //按字面匹配高亮字符
            val matcher = pattern.matcher(totalTextLC)
            val spannableString = SpannableString(totalText)
            // 匹配成功就开始高亮处理
            while (matcher.find()) {
                // start和end是高亮字符的开始和结束位置
                val start: Int = matcher.start()
                // For example, with totalText "Hello hello" and keyWord "HELLO", spans cover 0 to
                // 5 and 6 to 11. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge uncoloured.
                val end: Int = matcher.end()
                //设置字体颜色
                spannableString.setSpan(ForegroundColorSpan(colorInt), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannableString
        }
    }
}
