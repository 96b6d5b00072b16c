/*
 * Builds the twelve month entries for a month picker, numbered 1 through 12, and marks an entry as
 * selected when its number equals DateUtils2.currentMonth(). Because it is a function object, it
 * can be passed straight to lazy().
 */
package com.synonor.order.fitness.fragment

import app.util.DateUtils2
import com.synonor.order.fitness.adapter.MonthItem

internal object MonthItemsProvider : () -> List<MonthItem> {
    override fun invoke(): List<MonthItem> {
        // currentMonth() is compared with 1-based numbers, so in March only the entry with number
        // = 3 gets selected = true.
        return listOf(
            MonthItem(number = 1, selected = DateUtils2.currentMonth() == 1),
            MonthItem(number = 2, selected = DateUtils2.currentMonth() == 2),
            MonthItem(number = 3, selected = DateUtils2.currentMonth() == 3),
            MonthItem(number = 4, selected = DateUtils2.currentMonth() == 4),
            MonthItem(number = 5, selected = DateUtils2.currentMonth() == 5),
            MonthItem(number = 6, selected = DateUtils2.currentMonth() == 6),
            MonthItem(number = 7, selected = DateUtils2.currentMonth() == 7),
            MonthItem(number = 8, selected = DateUtils2.currentMonth() == 8),
            MonthItem(number = 9, selected = DateUtils2.currentMonth() == 9),
            MonthItem(number = 10, selected = DateUtils2.currentMonth() == 10),
            MonthItem(number = 11, selected = DateUtils2.currentMonth() == 11),
            MonthItem(number = 12, selected = DateUtils2.currentMonth() == 12)
        )
    }
}
