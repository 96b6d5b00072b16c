/*
 * Renders one row per date group: the day and month are taken from startTime, read as yyyy-MM-dd,
 * and the races run in a nested list. Each bind builds a fresh RaceListAdapter and hands it the
 * current keyword before the data, so the highlighting follows keyword at bind time.
 */
package com.synonor.order.fitness.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.order.R
import com.synonor.order.fitness.bean.RaceCalendarDataBean
import app.util.DateUtils2
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 赛事日历
 */
class RaceCalendarAdapter : BaseQuickAdapter<RaceCalendarDataBean, BaseViewHolder>(
    layoutResId = R.layout.item_race_calendar_list_data
) {
    private val monthFormat: SimpleDateFormat = SimpleDateFormat("MMM", Locale.UK)

    /**
     * 搜索内容，根据这个高亮赛事名
     */
    var keyword: String = ""

    override fun convert(holder: BaseViewHolder, item: RaceCalendarDataBean) {
        // Parses startTime and reformats it as "dd", giving a two-digit day.
        holder.setText(
            R.id.tv_day,
            DateUtils2.formatDate(
                DateUtils2.parseTime(
                    item.startTime,
                    "yyyy-MM-dd"
                ),
                "dd"
            )
        )
        holder.setText(
            R.id.tv_month,
            monthFormat.format(DateUtils2.toDate(item.startTime, "yyyy-MM-dd"))
                .uppercase()
        )
        //赛事列表
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // A new adapter per bind, so a recycled row never shows the previous group's races or
        // keyword.
        val raceListAdapter = RaceListAdapter()
        // Set before setList so that the first bind of each race already uses the keyword.
        raceListAdapter.setKeyword(keyword)
        raceListAdapter.setList(item.raceList)
        raceListAdapter.setOnItemClickListener { adapter, _, position ->
            val race = raceListAdapter.data[position]
        }
        recyclerView.adapter = raceListAdapter
    }
}
