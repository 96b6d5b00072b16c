/*
 * Formats a duration string as HH:MM:SS. The value is read as seconds, or as milliseconds when
 * second is false or null; empty or unparseable text gives 00:00:00.
 */
package app.util

import android.text.TextUtils
import java.text.NumberFormat

/**
 * 时间格式化
 */
object TimeFormatter {
    /**
     * 时间格式化
     */
    fun formatTime(s: String?, second: Boolean? = true): String {
        return if (TextUtils.isEmpty(s)) {
            "00:00:00"
        } else {
            val sec: Double
            sec = if (second == true) {
                s?.toDoubleOrNull() ?: 0.0
            } else {
                (s?.toDoubleOrNull() ?: 0.0) / 1000
            }

            // For 3725 seconds, hh is 1, mm is 125/60 = 2 and ss is 5, giving 01:02:05. Fractions
            // are truncated, and hours can exceed two digits.
            val hh = (sec / 3600).toInt()
            val mm = (sec % 3600 / 60).toInt()
            val ss = (sec % 3600 % 60).toInt()
            "${padTwoDigits(hh)}:${padTwoDigits(mm)}:${padTwoDigits(ss)}"
        }
    }
    /**
     * 两位数
     */
    fun padTwoDigits(i: Int): String {
        return NumberFormat.getNumberInstance().let {
            it.minimumIntegerDigits = 2
            it.isGroupingUsed = false
            it.format(i)
        }
    }
}
