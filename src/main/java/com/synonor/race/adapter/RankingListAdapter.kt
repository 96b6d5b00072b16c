/*
 * Fills each team ranking row with its place, team name and score. The place is the item's index
 * in the adapter's list plus one, so the list must already be in ranking order. The first three
 * places get one text colour on the rank and mark views, and all other places get another.
 */
package com.synonor.race.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.race.R
import com.synonor.race.bean.RankingListBean
import androidx.core.content.ContextCompat

class RankingListAdapter : BaseQuickAdapter<RankingListBean, BaseViewHolder>(R.layout.match_item_team_ranking_layout) {

    override fun convert(holder: BaseViewHolder, item: RankingListBean) {
        // Index 0 shows as place 1, and index 2 is the last highlighted row.
        val itemPosition = getItemPosition(item)
        holder.setText(R.id.tvRanking, (itemPosition + 1).toString())
        // The first three places are highlighted
        if (itemPosition < 3) {
            holder.setTextColor(R.id.tvRanking, ContextCompat.getColor(context, R.color.match_text_C3272B))
            holder.setTextColor(R.id.tvRankingMark, ContextCompat.getColor(context, R.color.match_text_C3272B))
        } else {
            holder.setTextColor(R.id.tvRanking, ContextCompat.getColor(context, R.color.match_text_0B1013))
            holder.setTextColor(R.id.tvRankingMark, ContextCompat.getColor(context, R.color.match_text_0B1013))
        }
        holder.setText(R.id.tvTeamName, item.teamName)
        holder.setText(R.id.tvIntegral, item.score.toString())
    }
}
