/*
 * Binds each best-score entry to item_mine_sport_best_score_child. Its time string is split into
 * hour, minute and second fields, and race name, end time and item name are filled in. Null values
 * show as empty text, and the certificate button is always hidden.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.YearDataBestScoreChildBean

/**
 * ClassName: RaceScoreAdapter
 */
class RaceScoreAdapter(data: MutableList<YearDataBestScoreChildBean>?) : BaseQuickAdapter<YearDataBestScoreChildBean, BaseViewHolder>(
    R.layout.item_mine_sport_best_score_child,
    data
) {
    /**
     * BaseQuickAdapter calls this for each visible row with a recycled holder, so every field is
     * set on every call.
     */
    override fun convert(holder: BaseViewHolder, item: YearDataBestScoreChildBean) {
        val scoreChipStr = item.scoreChipStr
        // The value is expected as "HH:MM:SS". A string with fewer than two colons makes split[1]
        // or split[2] throw, and a null or empty value clears these fields.
        if (!scoreChipStr.isNullOrEmpty()) {
            // For example, "01:23:45" splits into "01", "23" and "45"; any parts after the third
            // are ignored.
            val split = scoreChipStr.split(":")
            holder.getView<TextView>(R.id.tvHH).text = split[0]
            holder.getView<TextView>(R.id.tvMM).text = split[1]
            holder.getView<TextView>(R.id.tvSS).text = split[2]
        } else {
            holder.getView<TextView>(R.id.tvHH).text = ""
            holder.getView<TextView>(R.id.tvMM).text = ""
            holder.getView<TextView>(R.id.tvSS).text = ""
        }
        holder.getView<TextView>(R.id.tvRaceName).text = item.raceName ?: ""
        holder.getView<TextView>(R.id.tvTime).text = item.raceEndTime ?: ""
        holder.getView<TextView>(R.id.tvRaceType).text = item.itemName ?: ""
        // The certificate button from the shared row layout is hidden in every row of this list.
        holder.getView<TextView>(R.id.tvCertificateBtn).visibility = View.GONE
    }
}
