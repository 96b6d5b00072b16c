/*
 * Formats numbers for display.
 */
package com.synonor.race.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatUtils {
    /**
     * 千分位格式，如 "12345" -> "12,345"；不是数字时原样返回
     */
    fun formatThousands(number: String): String {
        val value = number.toBigDecimalOrNull() ?: return number
        // Groups by thousands and keeps at most two decimals, so "12345.678" becomes "12,345.68".
        return DecimalFormat(",###.##").format(value)
    }

    /**
     * 米转公里，保留两位小数，如 5000.0 -> "5.00"
     */
    fun formatMetersToKm(meters: Double): String {
        // RoundingMode.DOWN truncates, so 5999.0 gives 5.999 and then "5.99". NaN or infinite
        // input throws from the BigDecimal constructor.
        return BigDecimal(meters).divide(BigDecimal(1000)).setScale(2, RoundingMode.DOWN).toPlainString()
    }
}
