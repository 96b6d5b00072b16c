/*
 * Shows a personal ranking list in which the rank number comes from each item's position in the
 * adapter data, not from a field on the item, and the top three positions get a highlight color.
 */
package com.synonor.race.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.race.R
import com.synonor.race.bean.RankingListBean
import androidx.core.content.ContextCompat

class PersonalRankingAdapter : BaseQuickAdapter<RankingListBean, BaseViewHolder>(R.layout.match_item_personal_ranking_layout) {

    override fun convert(helper: BaseViewHolder, item: RankingListBean) {
        val index = getItemPosition(item)
        helper.setText(R.id.tvRanking, (index + 1).toString())
        // Positions 0 to 2 (ranks 1 to 3) use the C3272B color on both rank views; every other row
        // resets both to 0B1013, so recycled rows lose the highlight.
        if (index < 3) {
            helper.setTextColor(R.id.tvRanking,
                    ContextCompat.getColor(context, R.color.match_text_C3272B))
            helper.setTextColor(R.id.tvRankingMark,
                    ContextCompat.getColor(context, R.color.match_text_C3272B))
        } else {
            helper.setTextColor(R.id.tvRanking,
                    ContextCompat.getColor(context, R.color.match_text_0B1013))
            helper.setTextColor(R.id.tvRankingMark,
                    ContextCompat.getColor(context, R.color.match_text_0B1013))
        }
        // 排名选手
        helper.setText(R.id.tvPlayer, item.userName)
        // 所属团队
        helper.setText(R.id.tvTeamName, item.teamName)
        // 积分
        helper.setText(R.id.tvIntegral, item.score.toString())
    }
}
