/*
 * Callbacks through which calendar logic hands a screen the marked dates, one day's schedule and
 * the position of each removed row.
 */
package shared.app.module.ui.home.calendar.contract

import com.lanvonor.szxd.z_new_szxd.ui.home.bean.ScheduleBean

interface ICalendarView {
    fun showScheduleDates(dates: MutableList<String>)

    fun showSchedule(scheduleBean: ScheduleBean)

    fun onTaskDeleted(position: Int)

    fun onScheduleDeleted(position: Int)
}
