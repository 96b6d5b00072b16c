/*
 * Shows each BestRecordBean as one row of item_mine_sport_count_best_child, with dataKey in tvName
 * and dataVal in tvScore. BaseQuickAdapter calls convert for each row it binds.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.BestRecordBean

class BestRecordAdapter(data: MutableList<BestRecordBean>) :
    BaseQuickAdapter<BestRecordBean, BaseViewHolder>(R.layout.item_mine_sport_count_best_child, data) {

    override fun convert(holder: BaseViewHolder, item: BestRecordBean) {
        holder.getView<TextView>(R.id.tvName).text = item.dataKey
        holder.getView<TextView>(R.id.tvScore).text = item.dataVal
    }
}
