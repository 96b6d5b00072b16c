/*
 * Renders international ranking rows from InternationalRankingResultbean, hides the divider under
 * the last row and styles the rank number. The rank text is parsed as an integer. When it is
 * missing or non-numeric, the rank views keep whatever visibility and colour a recycled holder
 * last had, while the six text fields are always set.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.InternationalRankingResultbean
import androidx.core.content.ContextCompat

class InternationalRankingAdapter: BaseQuickAdapter<InternationalRankingResultbean, BaseViewHolder>(R.layout.item_international_ranking_list_layout){

    override fun convert(holder: BaseViewHolder, item: InternationalRankingResultbean) {
        val viewLine = holder.getView<View>(R.id.viewLine)
        // Only the row at the last position hides its divider, so the list ends without a trailing
        // line.
        if (holder.layoutPosition == data.size -1){
            viewLine.visibility = View.INVISIBLE
        }else{
            viewLine.visibility = View.VISIBLE
        }
        item.mRankNum?.toIntOrNull()?.let { rankNum ->
            if (rankNum > 999){
                holder.getView<TextView>(R.id.tvRankingNum).let {
                    it.text = "999"
                    it.visibility = View.INVISIBLE
                }
                holder.getView<TextView>(R.id.tvRankingMark).visibility = View.INVISIBLE

            }else{
                holder.getView<TextView>(R.id.tvRankingNum).let {
                    it.text = rankNum.toString()
                    it.visibility = View.VISIBLE
                }
                holder.getView<TextView>(R.id.tvRankingMark).visibility = View.VISIBLE
            }
            // Ranks of 3 or less, including zero or negative values, take colorAccent; higher
            // ranks use color_252631.
            if (rankNum > 3){
                holder.setTextColor(R.id.tvRankingNum,ContextCompat.getColor(context,R.color.color_252631))
                holder.setTextColor(R.id.tvRankingMark,ContextCompat.getColor(context,R.color.color_252631))
            }else{
                holder.setTextColor(R.id.tvRankingNum,ContextCompat.getColor(context,R.color.colorAccent))
                holder.setTextColor(R.id.tvRankingMark,ContextCompat.getColor(context,R.color.colorAccent))
            }
        }
        holder.setText(R.id.tvName,item.athleteName)
        holder.setText(R.id.tvContent,item.racePlace)
        holder.setText(R.id.tvCountry,item.athleteCountryShort)
        holder.setText(R.id.tvSex,item.athleteGender)
        holder.setText(R.id.tvAchievement,item.raceAchievement)
        holder.setText(R.id.tvTime,item.raceDate)
    }

}
