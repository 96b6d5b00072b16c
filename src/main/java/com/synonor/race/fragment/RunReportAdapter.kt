/*
 * Binds one user-statistics row into the item_run_report layout. It shows a coloured status label
 * chosen from raceStatus, the race name, an address line, a formatted start-to-stop time range and
 * the apply count. Each holder gets its view binding attached at creation, and convert reads that
 * binding back.
 */
package com.synonor.race.fragment

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.bean.PageUserStatisticsListBean
import com.synonor.race.databinding.ItemRunReportBinding
import app.util.DateUtils2

class RunReportAdapter(layoutResId: Int) :
    BaseQuickAdapter<PageUserStatisticsListBean, BaseViewHolder>(layoutResId) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Attaches an ItemRunReportBinding made by RunReportBindingFactory, which convert relies
        // on when it calls requireBinding.
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(RunReportBindingFactory)
    }

    override fun convert(holder: BaseViewHolder, item: PageUserStatisticsListBean) {
        val binding = holder.requireBinding<ItemRunReportBinding>()
        // Statuses 6, 7 and 8 show "进行中" in the accent colour and 9 shows "已结束" in grey. Any other
        // value, including null, hides the label and clears its text, which matters because
        // holders are recycled.
        val isBegin =
            item.raceStatus == 6 || item.raceStatus == 7 || item.raceStatus == 8
        if (isBegin) {
            binding.tvStatus.text = "进行中"
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else if (item.raceStatus == 9) {
            binding.tvStatus.text = "已结束"
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.match_color_858789))
        } else {
            binding.tvStatus.text = ""
            binding.tvStatus.visibility = View.GONE
        }

        binding.tvName.text = item.raceName
        binding.tvAddress.text = "活动地点：${item.raceAddress}"
        val startTime = item.raceStartTime
        // A null or empty time becomes an empty string without being parsed. With both times
        // missing the line reads "活动时间：-".
        val startFormat =
            if (startTime.isNullOrEmpty()) "" else DateUtils2.format(
                DateUtils2.parse(startTime),
                "yyyy/MM/dd HH:mm"
            )
        val stopTime = item.raceStopTime
        val stopFormat =
            if (stopTime.isNullOrEmpty()) "" else DateUtils2.format(
                DateUtils2.parse(stopTime),
                "yyyy/MM/dd HH:mm"
            )
        binding.tvTime.text = "活动时间：$startFormat-$stopFormat"
        binding.tvNum.text = "报告数量：${item.applyCount}"
    }
}
