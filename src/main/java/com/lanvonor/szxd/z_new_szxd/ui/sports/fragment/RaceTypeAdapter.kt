/*
 * Binds each race-type entry to item_mine_sport_race_type_child, showing its count and label, with
 * nulls shown as empty text.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.YearDataRaceGradeSpecificTypeChildBean

/**
 * ClassName: RaceTypeAdapter
 */
class RaceTypeAdapter(data: MutableList<YearDataRaceGradeSpecificTypeChildBean>?) :
    BaseQuickAdapter<YearDataRaceGradeSpecificTypeChildBean, BaseViewHolder>(
        R.layout.item_mine_sport_race_type_child,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: YearDataRaceGradeSpecificTypeChildBean) {
        // A null raceCount shows as empty text rather than the word "null".
        holder.getView<TextView>(R.id.tvCount).text = item.raceCount?.toString() ?: ""
        holder.getView<TextView>(R.id.tvMsg).text = item.labelName ?: ""
    }
}
