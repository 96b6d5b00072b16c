/*
 * Binds race-type child items into the shared child layout, showing the race count as text next to
 * the label name. No clicks or visibility changes are handled.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.YearDataRaceGradeSpecificTypeChildBean

class RaceTypeChildAdapter(list: MutableList<YearDataRaceGradeSpecificTypeChildBean>) :
    BaseQuickAdapter<YearDataRaceGradeSpecificTypeChildBean, BaseViewHolder>(R.layout.item_mine_sport_race_type_child, list) {
    override fun convert(holder: BaseViewHolder, item: YearDataRaceGradeSpecificTypeChildBean) {
        // A null count or label becomes an empty string, so a recycled row is cleared instead of
        // keeping the text of the item previously bound to it.
        holder.getView<TextView>(R.id.tvCount).text = item.raceCount?.toString() ?: ""
        holder.getView<TextView>(R.id.tvMsg).text = item.labelName ?: ""
    }
}
