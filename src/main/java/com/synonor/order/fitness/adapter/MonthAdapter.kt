/*
 * Draws month cells, each a number plus a label, and marks the selected month by colour and size.
 * Selection lives in MonthItem.selected, so a change appears only after the row is bound again.
 */
package com.synonor.order.fitness.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.order.R

/**
 * 月份
 */
class MonthAdapter : BaseQuickAdapter<MonthItem, BaseViewHolder>(
    layoutResId = R.layout.item_race_calendar_list_month
) {
    override fun convert(holder: BaseViewHolder, item: MonthItem) {
        val tvNumber = holder.getView<TextView>(R.id.tv_number)
        val tvMonth = holder.getView<TextView>(R.id.tv_month)
        tvNumber.text = item.number.toString()
        // Both branches set colour and size on both views, because recycled holders would
        // otherwise keep another row's style. The selected month uses accent colour at 25/14sp;
        // the others use 20/12sp.
        if (item.selected) {
            tvNumber.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            tvNumber.textSize = 25f
            tvMonth.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            tvMonth.textSize = 14f
        } else {
            tvNumber.setTextColor(ContextCompat.getColor(context, R.color.order_color_252631))
            tvNumber.textSize = 20f
            tvMonth.setTextColor(ContextCompat.getColor(context, R.color.order_color_252631))
            tvMonth.textSize = 12f
        }
    }
}
