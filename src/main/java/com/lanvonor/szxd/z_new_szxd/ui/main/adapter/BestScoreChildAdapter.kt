/*
 * Binds each best-score record into a recycler row that shows the score split into hours, minutes
 * and seconds, plus race name, end time and item name. BaseQuickAdapter calls convert once for
 * each bound position, and rows are recycled, so every view is set on both the filled and the
 * empty path. The certificate button appears only for rated scores, and tapping it opens the
 * achievement share screen for that score.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import android.view.View
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.YearDataBestScoreChildBean
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.PublicAchievementShareActivity
import com.synonor.common.utils.ClickThrottle

class BestScoreChildAdapter(list: MutableList<YearDataBestScoreChildBean>) :
    BaseQuickAdapter<YearDataBestScoreChildBean, BaseViewHolder>(R.layout.item_mine_sport_best_score_child, list) {
    override fun convert(holder: BaseViewHolder, item: YearDataBestScoreChildBean) {
        // Expects at least three colon-separated parts. For example, "01:23:45" fills hours 01,
        // minutes 23 and seconds 45. A null or empty score clears these views.
        item.scoreChipStr?.takeIf { it.isNotEmpty() }?.let {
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
        holder.getView<TextView>(R.id.tvTime).text = item.raceEndTime ?: ""
        holder.getView<TextView>(R.id.tvRaceType).text = item.itemName ?: ""
        // 证书按钮
        holder.getView<TextView>(R.id.tvCertificateBtn).run {
            // A null standardLevel counts as -1 and hides the button. For example, 0 or 3 shows
            // it, while null or -2 hides it.
            if ((item.standardLevel ?: -1) >= 0) {
                visibility = View.VISIBLE
                setOnClickListener {
                    // The tracker records the tap before the ClickThrottle block runs.
                    // with(ClickThrottle) brings its onClick extension into scope around the
                    // launch.
                    Tracker.onClick(it)
                    with(ClickThrottle) {
                        it.onClick {
                            // A null scoreId is passed to the share screen as 0.
                            PublicAchievementShareActivity.start(context, item.scoreId?.toInt() ?: 0)
                        }
                    }
                }
            } else {
                visibility = View.GONE
            }
        }
    }
}
