/*
 * Renders each MineScoreRaceTypeResultBean as a text chip in the same item layout as the child
 * screen list, with a light tint and accent text when its check flag is true and grey colours
 * otherwise.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.MineScoreRaceTypeResultBean
import com.synonor.common.widget.view.widget.RoundTextView
import androidx.core.content.ContextCompat

class ScoreScreenTypeAdapter :
    BaseQuickAdapter<MineScoreRaceTypeResultBean, BaseViewHolder>(R.layout.item_child_score_query_screen_list_layout) {

    override fun convert(holder: BaseViewHolder, item: MineScoreRaceTypeResultBean) {
        holder.setText(R.id.tvItem, item.name)
        // Anything other than exactly true, including null, gets the unselected colours; each
        // branch sets both colours, so recycled chips never show another row's state.
        if (item.check == true) { //选中
            holder.getView<RoundTextView>(R.id.tvItem)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_E6FAF9))
            holder.getView<RoundTextView>(R.id.tvItem)
                .setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            holder.getView<RoundTextView>(R.id.tvItem)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_F3F3F3))
            holder.getView<RoundTextView>(R.id.tvItem)
                .setTextColor(ContextCompat.getColor(context, R.color.color_545759))
        }
    }

}
