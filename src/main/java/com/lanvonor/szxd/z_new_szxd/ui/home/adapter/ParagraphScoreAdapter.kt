/*
 * Binds one row per race segment, showing its name and split time; ScoreListAdapter builds one of
 * these for each score card's nested list.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.ParagraphScore
import com.chad.library.adapter.base.module.LoadMoreModule

class ParagraphScoreAdapter :
    BaseQuickAdapter<ParagraphScore, BaseViewHolder>(R.layout.item_score_list_child_layout),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ParagraphScore) {
        holder.setText(R.id.tvDistance, item.paragraphName)
        holder.setText(R.id.tvTime, item.paragraphScore)
    }
}
