/*
 * Shows each RunDetail as a name and detail pair. The initial list is taken through the
 * constructor.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.RunDetail
import androidx.core.content.ContextCompat

class RunDetailAdapter(list:MutableList<RunDetail>?): BaseQuickAdapter<RunDetail, BaseViewHolder>(R.layout.item_rv_result_statistics_detail,list) {
    override fun convert(holder: BaseViewHolder, item: RunDetail) {
        holder.setText(R.id.tv_result_statistics_detail_key, item.name)
        holder.setText(R.id.tv_result_statistics_detail_value, item.detail)
        // The key view is fetched to recolour it. Both branches below set a colour, so a recycled
        // row never keeps the previous item's label colour.
        val nameTextView = holder.itemView.findViewById<TextView>(R.id.tv_result_statistics_detail_key)
        if (item.isLabel) { // Change text color based on the 'isLabel' property
            nameTextView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_FF514E))
        } else {
            nameTextView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_252631))
        }
    }
}
