package com.synonor.keeprunningsdk.util

import android.content.Context
import android.os.Build
import android.widget.Toast
import analysis.AnalysisResult
import app.entity.RunRecord
import app.entity.RunSegment
import app.task.Task2
import log.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 运动数据的数值转换与距离、时间文字（任务提示与语音播报）
 */
object FormatUtil {

    private const val MILE = 1609.344

    /** 字典里的数值可能是任意 Number 或字符串，无法识别时为 0 */
    @JvmStatic
    fun toDouble(value: Any?): Double {
        return when (value) {
            is Number -> value.toDouble()
            is String -> value.toDoubleOrNull() ?: 0.0
            else -> 0.0
        }
    }

    @JvmStatic
    fun toInt(value: Any?): Int {
        return when (value) {
            is Number -> value.toInt()
            is String -> value.toDoubleOrNull()?.toInt() ?: 0
            else -> 0
        }
    }

    /** 距离（米）读作公里：整公里、半马、全马，其余保留两位小数 */
    @JvmStatic
    fun formatKmDistance(meters: Double): String {
        if ((0.1 + meters) % 1000.0 < 0.5) {
            return "${((meters + 0.1) / 1000.0).toInt()}公里"
        }
        if (Math.abs(21097.5 - meters) < 0.5) {
            return "半马"
        }
        if (Math.abs(42195.0 - meters) < 0.5) {
            return "全马"
        }
        return twoDecimals(meters / 1000.0) + "公里"
    }

    /** 距离（米）读作英里：整英里、半马、全马，其余保留两位小数 */
    @JvmStatic
    fun formatMileDistance(meters: Double): String {
        if ((0.1 + meters) % MILE < 0.5) {
            return "${((meters + 0.1) / MILE).toInt()}英里"
        }
        if (Math.abs(21097.5 - meters) < 0.5) {
            return "半马"
        }
        if (Math.abs(42195.0 - meters) < 0.5) {
            return "全马"
        }
        return twoDecimals(meters / MILE) + "英里"
    }

    /** 整英里之外剩余的米数 */
    @JvmStatic
    fun mileRemainder(meters: Double): Double {
        val rest = meters - ((0.1 + meters) / MILE).toInt() * MILE
        return if (rest < 0.0) 0.0 else rest
    }

    /** 秒数读作时长，例如 3930 秒为 "1小时5分30秒"，330 秒为 "5分30秒" */
    @JvmStatic
    fun formatTime(seconds: Double): String {
        val total = (seconds + 0.5).toInt().coerceAtLeast(0)
        val h = total / 3600
        val m = total / 60 % 60
        val s = total % 60
        return when {
            h > 0 -> "${h}小时${m}分${s}秒"
            m > 0 -> "${m}分${s}秒"
            else -> "${s}秒"
        }
    }

    @JvmStatic
    fun formatTime(seconds: Long): String = formatTime(seconds.toDouble())

    /** 取整（四舍五入），例如完成率 85.4 为 "85" */
    @JvmStatic
    fun formatNumber(value: Double): String {
        val format = DecimalFormat("#0")
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(value)
    }

    /** 最多两位小数，例如 1.5 为 "1.5" */
    @JvmStatic
    fun formatDecimal(value: Double): String {
        return DecimalFormat("#.##").format(value)
    }

    /** 配速（秒/公里）写作 5'05"，超过 99'59" 按 99'59"，负数为 -'-" */
    @JvmStatic
    fun formatPace(seconds: Double): String {
        val sec = (seconds + 0.5).toInt()
        if (sec < 0) {
            return "-'-\""
        } else if (sec > 5959) {
            return "99'59\""
        }
        return "${sec / 60}'${String.format("%02d", sec % 60)}\""
    }

    /** 时长（秒）写作 时:分:秒，例如 3725 为 "01:02:05" */
    @JvmStatic
    fun formatDuration(seconds: Double): String {
        val sec = (seconds + 0.5).toInt()
        if (sec < 0) {
            return "--:--:--"
        } else if (sec > 359999) {
            return "99:59:59"
        }
        return String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60)
    }

    /** 公里制距离：不超过 1000 米按米取整，超过按公里（100 公里内两位、1000 公里内一位小数，其余取整） */
    @JvmStatic
    fun formatDistance(meters: Double): String {
        if (meters <= 1000) {
            return formatNumber(meters) + "米"
        }
        val km = meters / 1000
        return when {
            km < 100 -> twoDecimals(km)
            km < 1000 -> DecimalFormat("#0.0").apply { roundingMode = RoundingMode.HALF_UP }.format(km)
            else -> formatNumber(km)
        } + "公里"
    }

    /** 英里制的总距离 */
    @JvmStatic
    fun formatTotalDistance(meters: Double): String {
        return formatMileDistance(meters)
    }

    /** 英里制的分段距离：不足 1 英里按米取整 */
    @JvmStatic
    fun formatSegmentDistance(meters: Double): String {
        if (meters + 0.1 < MILE) {
            return formatNumber(meters) + "米"
        }
        return formatMileDistance(meters)
    }

    /** 间歇类任务（间歇、变速、亚索、金字塔）按跑段与休息段交替 */
    @JvmStatic
    fun isInterval(task: Task2?): Boolean {
        val type = task?.taskType ?: return false
        return type == "Interval" || type == "Pickup" || type == "Yasso" || type == "Pyramid"
    }

    /** 时间类任务按时长计 */
    @JvmStatic
    fun isTimeTask(task: Task2?): Boolean = task?.taskType == "Time"

    @JvmStatic
    fun isIntervalTask(task: Task2?): Boolean = isInterval(task)

    /** 配速（秒/公里），距离为 0 时为 0 */
    @JvmStatic
    fun calcPace(meters: Double, seconds: Double): Double {
        if (meters <= 0 || seconds <= 0) return 0.0
        return seconds * 1000 / meters
    }

    /** 每公里配速换算为每英里配速 */
    @JvmStatic
    fun convertPace(pace: Double): Double = pace * MILE / 1000

    /** 跑步类的运动类型（0~3、5、10~16） */
    @JvmStatic
    fun isRun(type: Double): Boolean = type >= 0 && type <= 3 || type == 5.0 || type >= 10 && type <= 16

    /** 每分钟的次数（步频、心率），时长为 0 时为 0 */
    @JvmStatic
    fun calcRate(count: Double, seconds: Double): Double {
        if (seconds <= 0) return 0.0
        return count * 60 / seconds
    }

    @JvmStatic
    fun calcRate(count: Double, seconds: Long): Double = calcRate(count, seconds.toDouble())

    @JvmStatic
    fun calcRatio(count: Double, seconds: Double): Double = calcRate(count, seconds)

    /** 步幅（厘米） */
    @JvmStatic
    fun calcStride(meters: Double, steps: Double): Double {
        if (steps <= 0) return 0.0
        return meters * 100 / steps
    }

    /** 卡路里：距离项（公里 × 体重 × 1.036）加爬升项 */
    @JvmStatic
    fun calcCalories(meters: Double, weight: Double, ascent: Double, descent: Double): Double {
        return meters * weight * 1.036 / 1000 + weight * (ascent - descent / 3) * 5 / 428
    }

    /**
     * 单点的运动类型：0 无效，1 跑步，2 走路，3 快跑，4 计步（无 GPS 信号）
     */
    @JvmStatic
    fun calcRunType(
        stepCounting: Boolean, signalLevel: Int, cadence: Double, stride: Double, pace: Double,
        ascent: Double, descent: Double, mode: Int
    ): Double {
        if (pace <= 0) return 0.0
        if (stepCounting && signalLevel <= 0) return 4.0
        return when {
            pace > 600 -> 2.0
            pace < 240 -> 3.0
            else -> 1.0
        }
    }

    /** 整次运动的类型：点数最多的一类 */
    @JvmStatic
    fun calcType(record: RunRecord?, histogram: DoubleArray): Double {
        var type = 0
        for (i in histogram.indices) {
            if (histogram[i] > histogram[type]) type = i
        }
        return type.toDouble()
    }

    /** 按起止点算分段的统计 */
    @JvmStatic
    fun finishSegment(segment: RunSegment?) {
        segment ?: return
        val start = segment.startPosition
        val stop = segment.stopPosition
        segment.distance = stop.distance - start.distance
        segment.time = stop.time - start.time
        segment.statistics.distance = segment.distance
        segment.statistics.time = segment.time
        segment.statistics.steps = stop.steps - start.steps
        segment.statistics.averagePace = calcPace(segment.distance, segment.time)
        segment.statistics.averageCadence = calcRate(segment.statistics.steps, segment.time)
        segment.statistics.averageStride = calcStride(segment.distance, segment.statistics.steps)
        segment.statistics.calories = stop.calories - start.calories
    }

    /** 任务运动的配速分析；没有任务时为空 */
    @JvmStatic
    fun buildTaskResult(record: RunRecord?, task: Task2?): AnalysisResult {
        return if (task == null) AnalysisResult() else record?.paceAnalysis ?: AnalysisResult()
    }

    /** 整数显示 */
    @JvmStatic
    fun formatValue(value: Double): String = formatNumber(value)

    @JvmStatic
    fun formatKm(meters: Double): String = twoDecimals(meters / 1000)

    @JvmStatic
    fun formatElapsed(seconds: Long): String = formatDuration(seconds.toDouble())

    @JvmStatic
    fun formatDate(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    @JvmStatic
    fun buildInfo(): String = "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Logger.log(tag, message)
    }

    @JvmStatic
    fun logInfoToast(context: Context, message: String) {
        Logger.log("", message)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun twoDecimals(value: Double): String {
        val format = DecimalFormat("#0.00")
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(value)
    }
}
