/*
 * Binds each paragraph score row, putting its name in tv_name and its score text in tv_time;
 * ScoreListAdapter2 uses it as the inner two-column list of each card.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.ParagraphScore

class ParagraphScoreAdapter2 :
    BaseQuickAdapter<ParagraphScore, BaseViewHolder>(R.layout.item_paragrap_score){
    override fun convert(holder: BaseViewHolder, item: ParagraphScore) {
        holder.setText(R.id.tv_name, item.paragraphName)
        holder.setText(R.id.tv_time, item.paragraphScore)
    }
}
