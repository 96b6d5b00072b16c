/*
 * Shows a scrollable running calendar of twelve months, from four months before the current one to
 * seven after, with each day's distance, tasks, notes and races. initData attaches the adapter and
 * calls queryRunningCalendarDate, which first builds the month grid locally and then requests the
 * day records for the same span. Each month exists as one header bean in both calendarBeanList and
 * adapterCalendarBeanList, followed in the adapter list by week-row beans whose date lists
 * reference the same day objects as the header's full list. The response handler writes into those
 * shared day objects and header sums, then reloads the adapter and scrolls toward the current
 * month.
 */
package com.lanvonor.szxd.aboveMine

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.SApplication as SZXDApplication
import com.lanvonor.szxd.app.ServerUrl
import com.lanvonor.szxd.bean.RunningCalendarDateBean
import com.lanvonor.szxd.bean.RunningCalendarMonthBean
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.utils.ActionOnClickUtils
import com.lanvonor.szxd.utils.LoadingDialogUtils
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.Utils
import com.google.gson.Gson


import org.joda.time.DateTime
import org.joda.time.Days
import org.json.JSONException
import org.json.JSONObject

class MyCalendarActivity : BaseTitleActivity() {

    /**
     * Log tag: the runtime class's full name.
     */
    val TAG = this.javaClass.name
    /**
     * Resolved lazily on first access, so the lookup runs after the layout exists rather than when
     * the activity object is constructed.
     */
    private val rv_my_calendar_list by lazy { findViewById<RecyclerView>(R.id.rv_my_calendar_list) }
    /**
     * Inner adapter created with the activity as its context; it stays empty until the server
     * response arrives.
     */
    private val runningCalendarAdapter = RunningCalendarAdapter(this)
    /**
     * One type-0 header bean per month, index 0 being the earliest month; the response handler
     * indexes into it by month offset and fills each header's full day list and distance sum.
     */
    val calendarBeanList = ArrayList<RunningCalendarMonthBean>()
    /**
     * The flat list the adapter shows: for each month its header bean, the same object held in
     * calendarBeanList, followed by one type-1 bean per week row.
     */
    val adapterCalendarBeanList = ArrayList<RunningCalendarMonthBean>()

    /**
     * Returns the activity layout, inflated with no parent view.
     */
    override fun setContView(): View {
        return View.inflate(this, R.layout.activity_my_calendar, null)
    }

    /**
     * Sets up the title bar, attaches adapter and layout manager, then starts loading the
     * calendar.
     */
    override fun initData() {
        setTitle("我的日程")
        isShowBack(true)
        isShowAdd(true)

        rv_my_calendar_list.adapter = runningCalendarAdapter
        rv_my_calendar_list.layoutManager = LinearLayoutManager(this)
        queryRunningCalendarDate()
    }

    override fun initListener() {

    }

    override fun processClick(v: View?) {
    }

    /**
     * The add button hands off to ActionOnClickUtils with the "Task" action and an empty argument.
     */
    override fun onShowAdd() {
        super.onShowAdd()
        ActionOnClickUtils(this).actionOnClick("Task", "")
    }

    /**
     * Builds both calendar lists for twelve months without touching the adapter. Each real day is
     * a type-1 RunningCalendarDateBean carrying its day number, month index i and offsetNow, the
     * whole-day distance from today's midnight, which the adapter uses to mark today when it is 0.
     * Leading blank cells are type-0 beans so that day 1 lands under its weekday column.
     */
    private fun initRunningCalendarData() {
        var dateTime = DateTime.now()
        var nowDate = Utils.setDateFormat(dateTime.millis, "yyyy年MM月dd日 HH:mm")
        // Rounding the day-of-month field down gives today at 00:00, so the differences computed
        // below count whole calendar days.
        var todayStartDateTime = dateTime.dayOfMonth().roundFloorCopy()
        var todayStartDate = Utils.setDateFormat(todayStartDateTime.millis, "yyyy年MM月dd日 HH:mm")
        LogUtils.d(TAG, "当前时间：$nowDate--今天0点时间：$todayStartDate")

        for (i in 0..11) {
            var dateBeanList: ArrayList<RunningCalendarDateBean> = ArrayList<RunningCalendarDateBean>()
            //日历列表填充数据---从当前月往前4个月开始，共12个月
            var futureDateTime = dateTime.plusMonths(i - 4)
            var year = futureDateTime.year
            var monthOfYear = futureDateTime.monthOfYear
            var firstDayOfMonth = futureDateTime.dayOfMonth().withMinimumValue()
            var firstDayOfMonthDate = Utils.setDateFormat(firstDayOfMonth.millis, "yyyy年MM月dd日 HH:mm")
            var firstDayOfWeek = firstDayOfMonth.dayOfWeek  //月第一天是星期几--填充空格数
            var lastDayOfMonth = futureDateTime.dayOfMonth().withMaximumValue()
            var lastDayOfMonthDay = lastDayOfMonth.dayOfMonth

            LogUtils.d(TAG, "年:$year--月:$monthOfYear--该月第一天日期:$firstDayOfMonthDate--该月第一天是星期几:$firstDayOfWeek--该月天数:$lastDayOfMonthDay")
            // Joda numbers Monday 1 to Sunday 7, so rows start on Monday: a month beginning on
            // Wednesday (3) gets 2 blank cells, one beginning on Monday gets none.
            var emptyNum: Int = firstDayOfWeek - 1  //该月空格数
            for (j in 0 until emptyNum) {
                var runningCalendarBean: RunningCalendarDateBean = RunningCalendarDateBean()
                runningCalendarBean.type = 0
                dateBeanList.add(runningCalendarBean)
            }
            for (j in 1..lastDayOfMonthDay) {
                var runningCalendarBean: RunningCalendarDateBean = RunningCalendarDateBean()
                runningCalendarBean.type = 1
                runningCalendarBean.dayPos = j
                runningCalendarBean.monthPos = i
                // Midnight of that day, so daysBetween against todayStartDateTime gives 0 for
                // today, -1 for yesterday and 1 for tomorrow.
                var selectDayTime = DateTime(year, monthOfYear, j, 0, 0, 0)
                val betweenDay = Days.daysBetween(todayStartDateTime, selectDayTime)
                runningCalendarBean.offsetNow = betweenDay.days
                dateBeanList.add(runningCalendarBean)
            }
            LogUtils.d(TAG, "dateBeanList.size():" + dateBeanList.size)

            // Month header bean: type 0 with the full day list; emptyDateNum is later used to map
            // a day of month to its index in that list.
            var runningCalendarBean: RunningCalendarMonthBean = RunningCalendarMonthBean()
            runningCalendarBean.type = 0
            runningCalendarBean.year = year
            runningCalendarBean.month = monthOfYear
            runningCalendarBean.emptyDateNum = emptyNum.toInt()
            runningCalendarBean.dateList = dateBeanList
            calendarBeanList.add(runningCalendarBean)
            // The same object goes into both lists, so a distanceSum written through
            // calendarBeanList appears on the adapter's header row.
            adapterCalendarBeanList.add(runningCalendarBean)

            // Row count is cells divided by 7, rounded up: a 31-day month starting on Sunday has 6
            // blanks, 37 cells, 37 / 7 = 5 remainder 2, so 6 rows, the last holding 2 cells.
            val dateBeanListSize = lastDayOfMonthDay + emptyNum
            var adapterSize = dateBeanListSize / 7
            if (dateBeanListSize % 7 > 0) {
                adapterSize++
            }
            for (j in 0 until adapterSize) {
                var adapterDayList: ArrayList<RunningCalendarDateBean> = ArrayList()
                // Slices seven consecutive cells per row; the break stops at the end of the list,
                // so only the last row can be shorter than seven.
                for (k in 0..6) {
                    var dayIndex = j * 7 + k
                    if (dayIndex >= dateBeanList.size) {
                        break
                    }
                    // The row holds references to the month's own bean objects, so later updates
                    // through the header's dateList show up in the rows.
                    var calendarDateBean = dateBeanList.get(dayIndex)
                    adapterDayList.add(calendarDateBean)
                }
                var calendarMonthBean: RunningCalendarMonthBean = RunningCalendarMonthBean()
                calendarMonthBean.type = 1
                calendarMonthBean.year = year
                calendarMonthBean.month = monthOfYear
                calendarMonthBean.emptyDateNum = emptyNum.toInt()
                calendarMonthBean.dateList = adapterDayList
                adapterCalendarBeanList.add(calendarMonthBean)
            }
        }
        LogUtils.d(TAG, "calendarBeanList.size():" + calendarBeanList.size)
        LogUtils.d(TAG, "adapterCalendarBeanList.size():" + adapterCalendarBeanList.size)
    }

    /**
     * Shows the loading dialog, builds the grid, then queues a request on the application's
     * request queue for the same twelve-month span. The dialog is closed after a handled response,
     * a JSON parse error or a network error.
     */
    fun queryRunningCalendarDate() {
        LoadingDialogUtils.showLoadingDialog(this)
        initRunningCalendarData()

        val dateTime = DateTime.now()
        // From the first day of the month four months back to the last day of the month seven
        // ahead, matching the i - 4 range used to build the grid.
        val startTime = dateTime.plusMonths(-4).dayOfMonth().withMinimumValue()
        val endTime = dateTime.plusMonths(7).dayOfMonth().withMaximumValue()
        val url = ServerUrl.BASE_URL + "/diary/getRunningCalendar"
        // The request receives the start and end times, 1, the URL and both listeners; the success
        // listener gets the response body as a string.
        val getCalendarDateRequest = MyCalendarActivityQueryRunningCalendarDateUtf8StringRequestClosure(this, startTime, endTime, 1, url, Response.Listener { response ->
            LogUtils.d(TAG, "getRunningCalendar--onResponse:" + response)
            try {
                val result = JSONObject(response)
                // Only a response with success true updates the calendar; otherwise the dialog is
                // closed and the list stays empty.
                val success = result.optBoolean("success", false)
                if (success) {
                    val responseData = result.optJSONObject("value")
                    val dayCalendarModels = responseData.optJSONArray("dayCalendarModels")
                    // Month number of the earliest shown month; every record's list index is
                    // computed relative to it.
                    val calendarMonthBean_First = calendarBeanList.get(0)
                    val originMonth_position = calendarMonthBean_First.month
                    var totalDate = dayCalendarModels.length()
                    for (i in 0 until totalDate) {
                        val calendar: JSONObject = dayCalendarModels.optJSONObject(i)
                        var gson: Gson = Gson()
                        var runningCalendarBean: RunningCalendarDateBean = gson.fromJson(calendar.toString(), RunningCalendarDateBean::class.java)

                        var date_select = runningCalendarBean.date
                        // The record's date is treated as seconds since the epoch, multiplied by
                        // 1000 for milliseconds.
                        var dateTime_select = DateTime(date_select.toLong() * 1000)
                        var monthOfYear_select = dateTime_select.monthOfYear
                        // Month offset from the earliest shown month, wrapped at year end:
                        // earliest September (9), record in February (2) gives 2 - 9 = -7, plus 12
                        // = 5.
                        var difference = monthOfYear_select - originMonth_position
                        if (difference < 0) {
                            difference += 12
                        }
                        var calendarMonthBean = calendarBeanList.get(difference)
                        // Accumulates the month's total distance on its header bean, which the
                        // header row later displays.
                        var distanceSum = calendarMonthBean.distanceSum
                        distanceSum += runningCalendarBean.distance
                        calendarMonthBean.distanceSum = distanceSum
                        var dayOfMonth = dateTime_select.dayOfMonth
                        var dateList = calendarMonthBean.dateList
                        // Blank cells come first, so day d sits at emptyDateNum + d - 1: with 2
                        // blanks, the 1st is at index 2.
                        var index = calendarMonthBean.emptyDateNum + dayOfMonth - 1
                        // Updating this shared bean in place is what makes the week row holding
                        // that day display the record; the bean parsed by Gson is only a source of
                        // values.
                        var calendarDateBean_adapter = dateList[index]
                        calendarDateBean_adapter.date = runningCalendarBean.date
                        calendarDateBean_adapter.distance = runningCalendarBean.distance
                        calendarDateBean_adapter.tasks = runningCalendarBean.tasks
                        calendarDateBean_adapter.notes = runningCalendarBean.notes
                        calendarDateBean_adapter.races = runningCalendarBean.races
                        LogUtils.d(TAG, monthOfYear_select.toString() + "月份dateList.size():" + dateList.size + "--distanceSum:" + distanceSum + "--calendarDateBean_adapter:" + calendarDateBean_adapter.toString())
                    }

                    // Clearing first and then appending replaces the adapter contents with the
                    // freshly filled list.
                    runningCalendarAdapter.removeAll()
                    runningCalendarAdapter.addAll(adapterCalendarBeanList)
                    // Runs after the data is in the adapter so the positions it computes exist.
                    scrollToCorrectPosition()
                }
                LoadingDialogUtils.closeLoadingDialog()
            } catch (e: JSONException) {
                e.printStackTrace()
                LoadingDialogUtils.closeLoadingDialog()
            }
        }, Response.ErrorListener { error ->
            LogUtils.d(TAG, "getRunningCalendar--error:" + error)
            LoadingDialogUtils.closeLoadingDialog()
        })
        SZXDApplication.requestQueue.add(getCalendarDateRequest)
    }

    /**
     * Jumps to the top, then smoothly scrolls to five items past the first week row of the current
     * month, capped at the list size. If no row matches, position stays 0 and the target becomes
     * 5, again capped.
     */
    private fun scrollToCorrectPosition() {
        rv_my_calendar_list.scrollToPosition(0)

        var dateTime = DateTime.now()
        var monthOfYear = dateTime.monthOfYear
        var position = 0
        var dataSize = adapterCalendarBeanList.size
        for (i in 0 until dataSize) {
            var runningCalendarBean = adapterCalendarBeanList[i]
            var month = runningCalendarBean.month
            if (runningCalendarBean.type == 1 && month == monthOfYear) {
                position = i
                break
            }
        }
        LogUtils.d(TAG, "当前时间monthOfYear:" + monthOfYear + "--position:" + position)
        position += 5
        if (position > adapterCalendarBeanList.size) {
            position = adapterCalendarBeanList.size
        }
        rv_my_calendar_list.smoothScrollToPosition(position)
    }

    /**
     * Inner class so binding can read the activity's TAG and the RecyclerView's height.
     */
    inner class RunningCalendarAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val calendarMonthBeanList: MutableList<RunningCalendarMonthBean> = ArrayList()

        /**
         * Every position inflates the same item layout; header or week appearance is chosen during
         * binding by toggling visibility.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return RunningCalendarHolder(LayoutInflater.from(context).inflate(R.layout.item_running_calendar, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is RunningCalendarHolder) {
                val calendarMonthBean_origin = calendarMonthBeanList[position]
                val type = calendarMonthBean_origin.type
                val year = calendarMonthBean_origin.year
                val month = calendarMonthBean_origin.month
                if (type == 0) {
                    LogUtils.d(TAG, "onBindViewHolder--position--runningCalendarBean:" + calendarMonthBean_origin.toString())
                    holder.itemView.isClickable = false

                    holder.rl_month_layout?.visibility = View.VISIBLE
                    holder.ll_week_layout?.visibility = View.GONE
                    // The first header shows year and month and gets a top margin equal to the
                    // RecyclerView's current height, placing it one list height below the top of
                    // its item; later headers show the month only.
                    if (position == 0) {
                        var tv_month = year.toString() + "年" + month.toString() + "月"
                        holder.tv_month?.text = tv_month

                        val rl_Params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        rl_Params.setMargins(0, rv_my_calendar_list.height, 0, 0)
                        holder.rl_month_layout?.layoutParams = rl_Params
                    } else {
                        var tv_month = calendarMonthBean_origin.month.toString() + "月"
                        holder.tv_month?.text = tv_month
                    }
                    // distanceSum is divided by 1000, formatted by Utils.keepTwo and labelled in
                    // kilometres; a zero sum, as for a month with no records, leaves the text
                    // empty.
                    var distanceSum = calendarMonthBean_origin.distanceSum
                    if (distanceSum > 0) {
                        holder.tv_total_distance?.text = "本月:" + Utils.keepTwo(distanceSum / 1000) + "公里"
                    } else {
                        holder.tv_total_distance?.text = ""
                    }
                } else if (type == 1) {
                    holder.rl_month_layout?.visibility = View.GONE
                    holder.ll_week_layout?.visibility = View.VISIBLE
                    var dateList = calendarMonthBean_origin.dateList

                    // Each child of the week layout is one weekday cell; child i shows
                    // dateList[i], and cells past the end of a short last row are only made
                    // transparent and unclickable.
                    var cnt = holder.ll_week_layout.childCount
                    for (i in 0 until cnt) {
                        var v = holder.ll_week_layout.getChildAt(i)
                        if (i < dateList.size) {
                            var tv_date = v.findViewById(R.id.tv_date) as TextView
                            var tv_km = v.findViewById(R.id.tv_distance) as TextView
                            var tv_task = v.findViewById(R.id.tv_tasks) as TextView
                            var tv_note = v.findViewById(R.id.tv_notes) as TextView
                            var tv_race = v.findViewById(R.id.tv_races) as TextView
                            var calendarDateBean = dateList[i]

                            // Type-0 beans are the leading blanks of the month; their labels are
                            // hidden and the cell cannot be clicked.
                            if (calendarDateBean.type == 0) {
                                //空白
                                tv_date.text = ""
                                tv_km.visibility = View.GONE
                                tv_task.visibility = View.GONE
                                tv_note.visibility = View.GONE
                                tv_race.visibility = View.GONE
                                v.setBackgroundColor(Color.TRANSPARENT)
                                v.isClickable = false
                            } else {
                                // offsetNow was fixed when the grid was built, so 0 marks the day
                                // that was today at load time, shown with a highlight colour.
                                if (calendarDateBean.offsetNow == 0) {
                                    tv_date.text = "今天"
                                    tv_date.setTextColor(0xFFFF5C38.toInt());
                                } else {
                                    tv_date.text = calendarDateBean.dayPos.toString()
                                }
                                var distance = calendarDateBean.distance
                                if (distance > 0) {
                                    // Same division by 1000 as the month total, but formatted with
                                    // Utils.keepOne.
                                    var string_km = Utils.keepOne(distance / 1000)
                                    tv_km.text = string_km + "KM"
                                    tv_km.visibility = View.VISIBLE
                                } else {
                                    tv_km.text = ""
                                    tv_km.visibility = View.GONE
                                }
                                var tasks = calendarDateBean.tasks
                                // Null and empty strings both hide the label.
                                if (tasks != null && "" != tasks) {
                                    tv_task.text = tasks
                                    tv_task.visibility = View.VISIBLE
                                } else {
                                    tv_task.visibility = View.GONE
                                }
                                var notes = calendarDateBean.notes
                                if (notes != null && "" != notes) {
                                    tv_note.text = notes
                                    tv_note.visibility = View.VISIBLE
                                } else {
                                    tv_note.visibility = View.GONE
                                }
                                var races = calendarDateBean.races
                                if (races != null && "" != races) {
                                    tv_race.text = races
                                    tv_race.visibility = View.VISIBLE
                                } else {
                                    tv_race.visibility = View.GONE
                                }

                                v.isClickable = true
                            }
                        }else{
                            v.setBackgroundColor(Color.TRANSPARENT)
                            v.isClickable = false
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return calendarMonthBeanList.size
        }

        /**
         * Replaces the whole content and redraws every item.
         */
        fun changedAll(list: List<RunningCalendarMonthBean>) {
            calendarMonthBeanList.clear()
            calendarMonthBeanList.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Empties the list and redraws every item.
         */
        fun removeAll() {
            calendarMonthBeanList.clear()
            notifyDataSetChanged()
        }

        /**
         * Appends after the existing items and notifies only the inserted range; here it follows
         * removeAll, so positionStart is 0.
         */
        fun addAll(list: List<RunningCalendarMonthBean>) {
            val positionStart = calendarMonthBeanList.size
            calendarMonthBeanList.addAll(positionStart, list)
            notifyItemRangeInserted(positionStart, list.size)
        }

        /**
         * Returning the position makes every position its own view type, so a holder is only ever
         * reused for the same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        /**
         * Holds both the month-header part and the week-row part of the shared item layout;
         * binding shows one and hides the other.
         */
        inner class RunningCalendarHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val rl_month_layout: RelativeLayout = itemView.findViewById(R.id.rl_month_layout)
            val tv_month: TextView = itemView.findViewById(R.id.tv_month)
            val tv_total_distance: TextView = itemView.findViewById(R.id.tv_total_distance)
            val ll_week_layout: LinearLayout = itemView.findViewById(R.id.ll_week_layout)
        }

    }
}
