/*
 * Binds one leaderboard row with rank, name, race, time and the chip and gun scores, and styles
 * the rank by its value.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.DomesticRankingResultBean
import androidx.core.content.ContextCompat

/**
 * 国内排行榜列表适配器
 */
class DomesticRankingAdapter :
    BaseQuickAdapter<DomesticRankingResultBean, BaseViewHolder>(R.layout.item_domestic_ranking_list_layout) {

    /**
     * Text fields use string templates, so a null name, race, time or score prints as the text
     * null.
     */
    override fun convert(holder: BaseViewHolder, item: DomesticRankingResultBean) {
        val viewLine = holder.getView<View>(R.id.viewLine)
        // Only the final row hides its bottom divider.
        if (holder.layoutPosition == data.size - 1) {
            viewLine.visibility = View.INVISIBLE
        }

        //排名
        val rankingNum = item.mRankNum?.toIntOrNull()
        // A null or non-numeric mRankNum skips all rank display and colouring for this row.
        rankingNum?.let {

            // Ranks above 999 hide both the number and its mark; 999 itself still shows as 999.
            if (it > 999) {
                val tvRankNum = holder.getView<TextView>(R.id.tvRankingNum)
                tvRankNum.text = "999"
                tvRankNum.visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.tvRankingMark).visibility = View.INVISIBLE
            } else {
                val tvRankNum = holder.getView<TextView>(R.id.tvRankingNum)
                tvRankNum.text = "${it}"
                tvRankNum.visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvRankingMark).visibility = View.VISIBLE
            }

            // Ranks 1 to 3, and also 0 or negatives, use the accent colour; 4 and higher use the
            // dark text colour.
            if (it > 3) {
                holder.setTextColor(R.id.tvRankingNum, ContextCompat.getColor(context, R.color.color_252631))
                holder.setTextColor(R.id.tvRankingMark, ContextCompat.getColor(context, R.color.color_252631))
            } else {
                holder.setTextColor(R.id.tvRankingNum, ContextCompat.getColor(context, R.color.colorAccent))
                holder.setTextColor(R.id.tvRankingMark, ContextCompat.getColor(context, R.color.colorAccent))
            }

        }

        //姓名
        holder.setText(R.id.tvName, "${item.userName}")

        //赛事名称
        holder.setText(R.id.tvContent, "${item.raceName}")

        //成绩时间
        holder.setText(R.id.tvTime, "${item.scoreTime}")

        //净成绩
        holder.setText(R.id.tvNetTime, "净成绩 ${item.scoreChip}")
        //枪响成绩
        holder.setText(R.id.tvAchievement, "枪声成绩 ${item.scoreShot}")

    }
}
