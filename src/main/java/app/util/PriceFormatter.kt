/*
 * Formats numbers with DecimalFormat patterns and measures how far a value lies from an average,
 * both as an absolute gap and as a percentage.
 */
package app.util

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

object PriceFormatter {
    // 最多两位小数，去掉末尾的 0，如 99.0 -> "99"，9.9 -> "9.9"
    @JvmStatic
    fun format(value: Number): String = format(value, "#0.##")

    @JvmStatic
    fun format(value: Number, pattern: String): String {
        val df = DecimalFormat(pattern)
        // HALF_UP rounding, so 9.999 with #0.## gives 10. Symbols follow the default locale, so
        // the decimal mark can differ by device.
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(value.toDouble())
    }

    // 固定两位小数，如 99.0 -> "99.00"
    @JvmStatic
    fun formatPrice(value: Double): String = format(value, "#0.00")

    @JvmStatic
    fun formatKilometers(value: Double): String = format(value, "#0.00")

    @JvmStatic
    fun difference(value: Double, average: Double): Double = abs(value - average)

    // 与平均值相差的百分比
    @JvmStatic
    fun ratio(value: Double, average: Double): Double = abs(value - average) / average * 100
}
