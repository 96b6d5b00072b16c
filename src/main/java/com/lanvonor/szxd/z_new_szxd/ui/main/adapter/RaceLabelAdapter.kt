/*
 * Binds each race label into the race-type child layout, showing its count and label name. It uses
 * the same item type and layout as RaceTypeChildAdapter and sets no click handling.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.YearDataRaceGradeSpecificTypeChildBean

class RaceLabelAdapter(list: MutableList<YearDataRaceGradeSpecificTypeChildBean>) :
    BaseQuickAdapter<YearDataRaceGradeSpecificTypeChildBean, BaseViewHolder>(R.layout.item_mine_sport_race_type_child, list) {
    override fun convert(holder: BaseViewHolder, item: YearDataRaceGradeSpecificTypeChildBean) {
        // toString runs only on a non-null raceCount. A null count or labelName is assigned as is,
        // with no empty-string fallback here.
        holder.getView<TextView>(R.id.tvCount).text = item.raceCount?.toString()
        holder.getView<TextView>(R.id.tvMsg).text = item.labelName
    }
}
