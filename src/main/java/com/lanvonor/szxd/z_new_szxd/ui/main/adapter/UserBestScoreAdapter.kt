/*
 * Binds user best scores into the same row layout as BestScoreChildAdapter, showing the score
 * split into hours, minutes and seconds, plus race name, formatted score time and item name.
 * Unlike that adapter, it never shows the certificate button and attaches no click handling.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.UserBestScoreBean

class UserBestScoreAdapter(list: MutableList<UserBestScoreBean>) :
    BaseQuickAdapter<UserBestScoreBean, BaseViewHolder>(R.layout.item_mine_sport_best_score_child, list) {
    override fun convert(holder: BaseViewHolder, item: UserBestScoreBean) {
        // raceScore is split on ":" and needs at least three parts. For example, "02:05:30" fills
        // 02, 05 and 30. A null or empty score takes the run branch and blanks all three fields,
        // because the let block yields Unit and never null.
        item.raceScore?.takeIf { it.isNotEmpty() }?.let {
            val list = it.split(":")
            holder.getView<TextView>(R.id.tvHH).text = list[0]
            holder.getView<TextView>(R.id.tvMM).text = list[1]
            holder.getView<TextView>(R.id.tvSS).text = list[2]
        } ?: run {
            holder.getView<TextView>(R.id.tvHH).text = ""
            holder.getView<TextView>(R.id.tvMM).text = ""
            holder.getView<TextView>(R.id.tvSS).text = ""
        }
        holder.getView<TextView>(R.id.tvRaceName).text = item.raceName ?: ""
        holder.getView<TextView>(R.id.tvTime).text = item.scoreTimeFormat ?: ""
        holder.getView<TextView>(R.id.tvRaceType).text = item.itemName ?: ""
        // The layout's certificate button is hidden on every bind, so a recycled row never shows
        // it.
        val tvCertificateBtn = holder.getView<TextView>(R.id.tvCertificateBtn)
        tvCertificateBtn.visibility = View.GONE
    }
}
