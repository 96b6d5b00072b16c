/*
 * Shows a month calendar and, for the selected day, four lists: the user's races, all races, plans
 * and goals. Picking a day stores it in dateString as yyyy-MM-dd and asks the presenter for that
 * day's data. The presenter answers through showSchedule, which fills the lists and shows or hides
 * each section, and through showScheduleDates, which marks the days that have entries. Deleting a
 * plan or goal starts from a confirm dialog, and the presenter's delete callbacks then remove the
 * row and reload the marked days. onResume reloads both, so the screen is current again after
 * returning from the add screens.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.Schedule
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.ScheduleBean
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.Task
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.AimsTaskActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.ParticipateActivity
import com.haibin.calendarview.CalendarView
import com.synonor.common.widget.view.widget.RoundLinearLayout
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import shared.app.module.ui.dialog.AddScheduleDialog
import shared.app.module.ui.dialog.ConfirmDialog
import shared.app.module.ui.home.calendar.adapter.AllRaceAdapter
import shared.app.module.ui.home.calendar.adapter.MineRaceAdapter
import shared.app.module.ui.home.calendar.adapter.ScheduleItemAdapter
import shared.app.module.ui.home.calendar.contract.ICalendarView
import app.client.core.module.home.mvp.presenter.CalendarPresenter
import shared.app.module.ui.router.RaceRouter
import app.util.DateUtils2
import lib.app.shared.util.track.EventTracker
import base.BaseMvpActivity
import app.util.ActivityLauncher as ActivityUtils
import app.util.AppContext
import com.blankj.utilcode.util.TimeUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.TimePickerView
import com.haibin.calendarview.Calendar
import util.ToastUtils

class CalendarActivity : BaseMvpActivity<CalendarPresenter>(),
    ICalendarView, CalendarView.OnCalendarSelectListener, CustomListener {
    /**
     * All four adapters stay null until initView runs. The add handler counts a null adapter as
     * empty, but in updateEmptyViews a null size never equals 0.
     */
    private var mineRaceAdapter: MineRaceAdapter? = null
    private var allRaceAdapter: AllRaceAdapter? = null
    private var taskAdapter: ScheduleItemAdapter<Task>? = null
    private var scheduleAdapter: ScheduleItemAdapter<Schedule>? = null

    //时间选择器
    private var pickerView: TimePickerView? = null
    /**
     * Starts as today, so onResume loads today's data before any day is picked. The add handlers
     * parse it back with the same yyyy-MM-dd pattern.
     */
    private var dateString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

    override fun getContentViewId(savedInstanceState: Bundle?) = R.layout.activity_calendar

    override fun createPresenter() = CalendarPresenter(this)

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_content)?.setOnClickListener {
            pickerView?.show()
        }

        //新增事项
        findViewById<ImageView>(R.id.iv_add)?.setOnClickListener {
            //所有列表都为空时上报埋点
            if ((allRaceAdapter?.data?.size ?: 0) == 0 && (mineRaceAdapter?.data?.size ?: 0) == 0 && (scheduleAdapter?.data?.size ?: 0) == 0 && (taskAdapter?.data?.size ?: 0) == 0){
                val tracker = EventTracker
                tracker.track(this,"click_schedule_add_v4")
            }

            AddScheduleDialog(
               this,
               {
                   //计划
                   val bundle = Bundle()
                   // Turns dateString into year年month月day日 text and hands it to EditPlantActivity
                   // under the key "date".
                   bundle.putString("date", TimeUtils.millis2String(TimeUtils.string2Millis(dateString,"yyyy-MM-dd"), "yyyy年MM月dd日"))
                   ActivityUtils.startActivity(bundle, this, EditPlantActivity::class.java)
               },
               {
                   //目标
                   AimsTaskActivity.start(this, time = TimeUtils.string2Millis(dateString,"yyyy-MM-dd"))
               }).show()
        }

        // The header first shows the calendar's current year and month, and onCalendarSelect
        // rewrites it on each selection.
        findViewById<TextView>(R.id.tv_content).text =
            "${findViewById<CalendarView>(R.id.calendar_view)?.curYear}年${findViewById<CalendarView>(
                R.id.calendar_view
            )?.curMonth}月"
        findViewById<CalendarView>(R.id.calendar_view)?.setOnCalendarSelectListener(this)

        mineRaceAdapter = MineRaceAdapter().apply {
            setOnItemClickListener { _, _, position ->
                RaceRouter.openRaceDetail(data[position].raceId?.toIntOrNull())
            }

            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_go) {
                    // Only a tap on the tv_go child starts participation, and it passes the whole
                    // race item.
                    ParticipateActivity.start(this@CalendarActivity, data[position])
                }
            }
        }

        findViewById<RecyclerView>(R.id.rv_my_match)?.apply {
            adapter = mineRaceAdapter
            layoutManager = LinearLayoutManager(this@CalendarActivity)
        }

        allRaceAdapter = AllRaceAdapter().apply {
            setOnItemClickListener { _, _, position ->
                RaceRouter.openRaceDetail(data[position].raceId)
            }
        }

        findViewById<RecyclerView>(R.id.rv_all_match)?.apply {
            adapter = allRaceAdapter
            layoutManager = LinearLayoutManager(context)
        }

        scheduleAdapter = ScheduleItemAdapter<Schedule>().apply {
            setOnItemChildClickListener { _, view, position ->
                //删除计划（计划尚未完成）
                if (view.id == R.id.iv_delete) {
                    // Code 1 marks a plan and code 2 marks a goal. The id and row position are
                    // handed on so that the later delete callback can drop the same row.
                    showDeleteConfirmDialog(1,
                        data[position].scheduleId, position, "此日程还未完成，是否删除")
                }
            }
        }

        findViewById<RecyclerView>(R.id.rv_plan)?.apply {
            adapter = scheduleAdapter
            layoutManager = LinearLayoutManager(this@CalendarActivity)
        }

        taskAdapter = ScheduleItemAdapter<Task>().apply {
            setOnItemChildClickListener { _, view, position ->
                //删除目标（目标尚未完成）
                if (view.id == R.id.iv_delete) {
                    showDeleteConfirmDialog(2,
                        data[position].taskId, position, "此目标还未完成，是否删除")
                }

            }
        }

        findViewById<RecyclerView>(R.id.rv_aim)?.apply {
            adapter = taskAdapter
            layoutManager = LinearLayoutManager(this@CalendarActivity)
        }

        initPicker()
    }

    /**
     * Example: selecting a day with month 3 and day 7 gives the label 3月7日, or 今天 if it is today,
     * and a dateString ending in -03-07.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        findViewById<TextView>(R.id.tv_content)?.text =
            calendar?.year.toString() + "年" + calendar?.month.toString() + "月"

        // A null calendar gives 0 millis, which is not today, so the else branch runs.
        if (DateUtils2.isToday(calendar?.timeInMillis ?: 0L)){
            findViewById<TextView>(R.id.tv_text)?.text =  "今天"
        }else{
            findViewById<TextView>(R.id.tv_text)?.text =  calendar?.month.toString()+"月"+calendar?.day.toString()+"日"
        }
        // Month and day are padded to two digits so the string matches the yyyy-MM-dd pattern used
        // elsewhere. Null fields fall back to 1.
        dateString =
            calendar?.year.toString() + '-' + formatMonthTwoDigits(calendar?.month ?: 1) + '-' + formatDayTwoDigits(
                calendar?.day ?: 1)

        presenter.loadSchedule(dateString = dateString)
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    /**
     * Each entry is split on '-' into year, month and day, and any part that is not a number
     * throws NumberFormatException. An empty list skips the loop and sets an empty map.
     */
    override fun showScheduleDates(dates: MutableList<String>) {
        val map: MutableMap<String, Calendar> = HashMap()
        val dateNum = dates.size
        val condition = 0 < dateNum
        if (condition) {
            var j = 0
            // Runs once for each index from 0 to dateNum - 1. The guard above keeps it from
            // reading dates[0] when the list is empty.
            while (true) {
                val i = j
                ++j

                var datestr =
                    dates[i].split("-")
                val year = datestr[0].toInt()
                val month = datestr[1].toInt()
                val day = datestr[2].toInt()

                // The map is keyed by the Calendar's toString(), with a second, separately built
                // Calendar for the same day as the value. A repeated date overwrites its earlier
                // entry.
                map[createSchemeCalendar(year, month, day).toString()] =
                    createSchemeCalendar(year, month, day)
                if (j >= dateNum) {
                    break
                }
            }
        }
        findViewById<CalendarView>(R.id.calendar_view)?.setSchemeDate(map)
    }


    /**
     * Builds the picker only once, so repeated calls reuse the existing instance.
     */
    private fun initPicker() {
        if (pickerView == null) {
            pickerView = TimePickerBuilder(
                this,
                OnTimeSelectListener { date, _ ->
                    val YM = TimeUtils.date2String(date, "yyyy-MM")
                    val datas =
                        YM.split("-")
                    // Moves the calendar to day 1 of the chosen month.
                    findViewById<CalendarView>(R.id.calendar_view)?.scrollToCalendar(datas[0].toInt(),
                        datas[1].toInt(),
                        1,
                        true)

                }
            ).setLayoutRes(R.layout.item_time_picker, this).setDecorView(
                window.decorView.findViewById<View>(
                    android.R.id.content
                ) as ViewGroup
            ).setTextColorCenter(AppContext.getContext().getColor(R.color.text_252631))
                .setTextColorOut(AppContext.getContext().getColor(R.color.text_65697E))
                .setDividerColor(AppContext.getContext().getColor(R.color.text_609B9EB0)).setLineSpacingMultiplier(
                    2.0f
                ).setType(booleanArrayOf(true, true, false, false, false, false))
                .setTextXOffset(0, 0, 0, 0, 0, 0).build()
        }
    }

    /**
     * The picker builder calls this for the item_time_picker layout set through setLayoutRes(...,
     * this), which is where the custom buttons get wired.
     */
    override fun customLayout(v: View?) {
        v?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            pickerView?.dismiss()
        }

        v?.findViewById<TextView>(R.id.tv_ok)?.setOnClickListener {
            // returnData hands the current wheel value to the OnTimeSelectListener, which scrolls
            // the calendar, before the picker is closed.
            pickerView?.returnData()
            pickerView?.dismiss()
        }
    }

    /**
     * Removes the row locally instead of reloading the day. The section is hidden once it is
     * empty, and the marked days are reloaded because this day may no longer have entries.
     */
    override fun onTaskDeleted(position: Int) {
        ToastUtils.showShort("删除成功")
        taskAdapter?.data?.removeAt(position)
        taskAdapter?.notifyDataSetChanged()
        if (taskAdapter?.data?.size == 0) {
            findViewById<RoundLinearLayout>(R.id.layout_aim).visibility = View.GONE
        }

        presenter?.loadScheduleDates()
        updateEmptyViews()
    }

    /**
     * Same flow as onTaskDeleted, but for the plan list and its layout_plan section.
     */
    override fun onScheduleDeleted(position: Int) {
        ToastUtils.showShort("删除成功")
        scheduleAdapter?.data?.removeAt(position)
        scheduleAdapter?.notifyDataSetChanged()
        if (scheduleAdapter?.data?.size == 0) {
            findViewById<RoundLinearLayout>(R.id.layout_plan).visibility = View.GONE
        }

        presenter?.loadScheduleDates()
        updateEmptyViews()
    }

    /**
     * Each section is shown only when its list is non-empty. setList replaces the adapter's data,
     * and the shared empty state is recomputed after all four lists are set.
     */
    override fun showSchedule(scheduleBean: ScheduleBean) {
        if (scheduleBean.mineRaces.isNotEmpty()) {
            findViewById<RoundLinearLayout>(R.id.layout_my_race)?.visibility = View.VISIBLE
        } else {
            findViewById<RoundLinearLayout>(R.id.layout_my_race)?.visibility = View.GONE
        }
        mineRaceAdapter?.setList(scheduleBean.mineRaces)

        if (scheduleBean.allRaces.isNotEmpty()) {
            findViewById<RoundLinearLayout>(R.id.layout_all_race)?.visibility = View.VISIBLE
        } else {
            findViewById<RoundLinearLayout>(R.id.layout_all_race)?.visibility = View.GONE
        }
        allRaceAdapter?.setList(scheduleBean.allRaces)
        if (scheduleBean.schedules.isNotEmpty()) {
            findViewById<RoundLinearLayout>(R.id.layout_plan)?.visibility = View.VISIBLE
        } else {
            findViewById<RoundLinearLayout>(R.id.layout_plan)?.visibility = View.GONE
        }
        scheduleAdapter?.setList(scheduleBean.schedules)
        if (scheduleBean.tasks.isNotEmpty()) {
            findViewById<RoundLinearLayout>(R.id.layout_aim)?.visibility = View.VISIBLE
        } else {
            findViewById<RoundLinearLayout>(R.id.layout_aim)?.visibility = View.GONE
        }
        taskAdapter?.setList(scheduleBean.tasks)
        updateEmptyViews()
    }

    //    删除确认提示
    private fun showDeleteConfirmDialog(code:Int,id: Int, position: Int, msg: String) {
        // The dialog has no title. 否 runs NoOpAction, and 是 runs CalendarActivityRefreshAction
        // with the code, id and position.
        ConfirmDialog(this, "", msg,
            "否", "是", NoOpAction,
            CalendarActivityRefreshAction(code, this, id, position)).show()
    }

    override fun onResume() {
        super.onResume()
        presenter?.loadScheduleDates()
        // Reloads the marked days and the currently selected day, so anything added on another
        // screen shows up on return.
        presenter.loadSchedule(dateString = dateString)
    }

    private fun updateEmptyViews() {
        // The day label is swapped for the empty texts only when all four lists are empty.
        if (allRaceAdapter?.data?.size == 0 && mineRaceAdapter?.data?.size == 0 && scheduleAdapter?.data?.size == 0 && taskAdapter?.data?.size == 0) {
            findViewById<TextView>(R.id.tv_text)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_empty)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_des)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_text)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_empty)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_des)?.visibility = View.GONE
        }
    }

    /** 创建日历Bean
     * @param year 年
     * @param month 月
     * @param day 日
     * @return CalendarBean
     */
    private fun createSchemeCalendar(
        year: Int, month: Int, day: Int): Calendar {
        // Sets only the year, month and day, which are all the scheme marks here need.
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        return calendar
    }


    /**
     * Example: 7 becomes "07", and 12 stays "12".
     */
    private fun formatDayTwoDigits(day: Int): String {
        return if (day < 10) {
            "0$day"
        } else {
            "$day"
        }
    }

    /**
     * Works the same way as formatDayTwoDigits: 3 becomes "03".
     */
    private fun formatMonthTwoDigits(month: Int): String {
        return if (month < 10) {
            "0$month"
        } else {
            "$month"
        }
    }
}
