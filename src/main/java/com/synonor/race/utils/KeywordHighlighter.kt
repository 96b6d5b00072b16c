/*
 * Colours every case-insensitive, literal occurrence of a keyword by matching on lowercased copies
 * and placing spans on the original text at the same offsets.
 */
package com.synonor.race.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class KeywordHighlighter {
    companion object KeywordHighlighterCompanion {
        fun highlightKeyword(color: Int, text: String, keyWord: String): SpannableString {
            // 全部设为小写
            val originalTextToLowerCase: String = text.lowercase(Locale.ROOT)
            val keyWordToLowerCase: String = keyWord.lowercase(Locale.ROOT)
            // 关键词按字面匹配
            val pattern: Pattern = Pattern.compile(Pattern.quote(keyWordToLowerCase))
            val match: Matcher = pattern.matcher(originalTextToLowerCase)
            val spannableString = SpannableString(text)
            // Matches do not overlap. For "Run run" with "RUN" the spans are [0,3) and [4,7), and
            // "aaa" with "aa" gives only [0,2).
            while (match.find()){
                val startIndex = match.start()
                val endIndex = match.end()
                // A fresh span per match is needed, because setting an existing span object again
                // moves it instead of adding another.
                val span = ForegroundColorSpan(color)
                spannableString.setSpan(span,startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannableString
        }
    }

}
