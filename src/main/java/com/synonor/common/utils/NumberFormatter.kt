/*
 * Formats doubles with HALF_UP rounding: 1.23456 becomes "1.2346" and 2.0 becomes "2". Meters are
 * divided by 1000 and shown with two decimals, so 1234.5 becomes "1.23".
 */
package com.synonor.common.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatter {
    fun formatDecimal(number: Double): String {
        val df = DecimalFormat("#.####") // 定义格式
        df.roundingMode = RoundingMode.HALF_UP // 设置四舍五入
        return df.format(number) // 格式化
    }

    fun formatMetersAsKm(number: Double): String {
        val df = DecimalFormat("#0.00") // 定义格式
        df.roundingMode = RoundingMode.HALF_UP // 设置四舍五入
        return df.format(number / 1000) //格式化
    }
}
