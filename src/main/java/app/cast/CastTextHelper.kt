/*
 * Formats counts for display and forwards keyword highlighting to KeywordHighlighter.
 */
package app.cast

import android.text.SpannableString
import com.synonor.race.utils.NumberFormatUtils
import com.synonor.race.utils.KeywordHighlighter

/**
 * 直播列表的计数与关键词高亮文字
 */
object CastTextHelper {

    fun formatCount(count: Long): String {
        // Exactly 10000 still uses the thousands format. Above that, integer division keeps whole
        // ten-thousands, so 25300 shows "2W+".
        return if (count <= 10000) {
            NumberFormatUtils.formatThousands(count.toString())
        } else {
            "${count / 10000}W+"
        }
    }

    fun highlightKeyword(color: Int, text: String, keyWord: String): SpannableString {
        return KeywordHighlighter.highlightKeyword(color, text, keyWord)
    }
}
