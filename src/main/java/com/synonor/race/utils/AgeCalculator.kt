/*
 * Computes a whole-year age from a yyyy-MM-dd birth date string against the device's current date
 * and returns it as text, also leaving it in the public age field. calculateAge first has
 * parseBirthday split the date into year, month and day fields held on this singleton, then uses
 * parseDate again only to decide between age 0 and comparing those fields with today. All values
 * live on the shared object, so each call overwrites what the previous one left.
 */
package com.synonor.race.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object AgeCalculator {
    /**
     * 用户输入的出生日期,例:2000-01-01
     */
    private var birthday: String? = null
    /**
     * 用户年龄
     */
    var age = 0
    /**
     * 用户出生年
     */
    private var birthYear = 0
    /**
     * 用户出生月份
     */
    private var birthMonth = 0
    /**
     * 用户出生日
     */
    private var birthDay = 0
    /**
     * 计算年龄。
     *
     * 传入的出生日期字符串格式如下: yyyy-MM-dd
     */
    fun calculateAge(birthdayStr: String): String {
        // Birth fields persist between calls; an unparseable string yields age 0 instead of
        // reusing them.
        birthday = birthdayStr
        // This must run before the null check so the birth fields hold this string's parts when
        // the comparison below reads them.
        parseBirthday(birthdayStr, "yyyy-MM-dd")
        if (parseDate(birthdayStr, "yyyy-MM-dd") == null) {
            age = 0
            return age.toString() + ""
        }
        val nowCalendar = Calendar.getInstance() // 当前日期
        val nowYear = nowCalendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based; adding 1 puts it on the same 1–12 scale as birthMonth.
        val nowMonth = nowCalendar[Calendar.MONTH] + 1
        val nowDay = nowCalendar[Calendar.DATE]
        // Example: birth month 5 day 20, today month 3 day 10, year difference 24; monthMinus is
        // -2, so the birthday has not come yet and age becomes 23.
        val yearMinus = nowYear - birthYear
        val monthMinus = nowMonth - birthMonth
        val dayMinus = nowDay - birthDay
        age = yearMinus // 先大致赋值
        if (yearMinus <= 0) { // 选了同年或未来的年份
            age = 0
        } else { // 选了过去的年份
            if (monthMinus < 0) { // 选了未来的月份
                age--
            } else if (monthMinus == 0) { // 同月份
                if (dayMinus < 0) { // 选了未来的日期
                    age--
                }
            }
        }
        return age.toString() + ""
    }

    /**
     * 将字符串解析成日期
     */
    private fun parseDate(dateStr: String, format: String): Date? {
        // Any parse exception is swallowed and reported as null. SimpleDateFormat is lenient by
        // default, so out-of-range fields roll over instead of failing.
        var date: Date? = null
        try {
            val df = SimpleDateFormat(format)
            date = df.parse(dateStr)
        } catch (e: Exception) {
        }
        return date
    }

    /**
     * 解析用户出生日期,用户生日,也是根据传入的parttern拿到当时Date型输入的分解：年,月,日
     */
    private fun parseBirthday(birthdayStr: String, parttern: String){
        try {
            val calendar: Calendar = Calendar.getInstance()
            val date = parseDate(birthdayStr, parttern)
            calendar.time = date
            if (date != null) {
                birthYear = calendar.get(Calendar.YEAR)
                // Stored as 1–12 to match nowMonth in calculateAge.
                birthMonth = calendar.get(Calendar.MONTH) + 1
                birthDay = calendar.get(Calendar.DATE)
            }
        } catch (e: Exception) {
        }
    }
}
