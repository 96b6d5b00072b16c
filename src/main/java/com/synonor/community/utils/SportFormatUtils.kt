/*
 * Formats sport figures as display strings: metres to kilometres with two decimals, and seconds to
 * minute-second or hour-minute-second text, each rounding to whole units first.
 */
package com.synonor.community.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * 运动相关格式化工具类
 */
object SportFormatUtils {


    /**
     * 格式化距离
     * distance-距离，单位：m
     * @return 返回距离公里数，格式为：xx.xx
     */
    fun formatDistance(distance: Double): String {
        val df = DecimalFormat("#0.00")
        df.roundingMode = RoundingMode.HALF_UP
        // With HALF_UP on kilometres, 1234 m gives 1.234, shown as 1.23.
        return df.format(distance / 1000)
    }


    /**
     * 分秒
     * 按照以下规则格式化：
     * 1、有效区间：00'00"~99'59"
     * 2、超过最大有效区间，则统一按照“99'59“”展示
     * 3、落在有效区间时，分钟只有1位，则分钟按照"#0"展示，分钟有2位，则按照"#00"展示，秒都按照"#00"展示
     * 4、格式：xx'xx”
     * 5、最小时间粒度：秒
     */
    fun formatMinutesSeconds(duration: Double): String {
        //前台显示四舍五入秒
        val secondcount = (duration + 0.5).toInt()
        //无效时间
        if (secondcount < 0) return "-'-\""
        //超过99分59秒统一显示"99'59"
        if (secondcount > 5959) return "99'59\""

        // Rounding adds 0.5 and truncates, so 125.4 becomes 125 seconds, i.e. 2 min 5 s, shown as
        // 2'05"; only inputs of -1.5 or less reach the invalid text.
        val df = DecimalFormat("#0")
        val df2 = DecimalFormat("#00")
        val second = secondcount % 60
        val minute = secondcount / 60

        return "${if (minute < 10) df.format(minute) else df2.format(minute)}'${df2.format(second)}\""
    }

    /**
     * 时分秒
     * 按照以下规则格式化：
     * 1、有效区间：不封顶，超过一天即按照超大了时长展示
     * 2、格式：xx:xx:xx
     * 3、两位格式
     * 4、最小时间粒度：秒
     */
    fun formatHourMinuteSecond(duration: Double): String {
        //前台显示四舍五入秒
        var seconds = (duration + 0.5).toInt()
        var hour = 0
        var minute = 0
        val df2 = DecimalFormat("#00")
        // 3725.2 rounds to 3725: hour 1, minute 62 % 60 = 2, seconds 5, giving 01:02:05; hours
        // past 99 print all their digits.
        if (seconds >= 3600) {
            hour = seconds / 3600
            minute = seconds / 60 % 60
            seconds %= 60
        } else if (seconds >= 60) {
            minute = seconds / 60
            seconds %= 60
        }
        return "${df2.format(hour)}:${df2.format(minute)}:${df2.format(seconds)}"
    }
}
