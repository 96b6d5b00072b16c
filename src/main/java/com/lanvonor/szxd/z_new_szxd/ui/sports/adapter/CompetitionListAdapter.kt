/*
 * Binds MyMatchBean race entries into selectable cards that show a picture, name, distance group,
 * days left and, when enterEntryDetail allows it, a progress ring. convert compares
 * selectedPosition with each row's layout position. Changing that field does not refresh the list,
 * so the caller must notify the adapter. onCreateDefViewHolder attaches the binding that convert
 * later retrieves.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemSportsCompetitionListBinding
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MyMatchBean
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.NumberFormatter
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholder
import androidx.core.content.ContextCompat

class CompetitionListAdapter :
    BaseQuickAdapter<MyMatchBean, BaseViewHolder>(R.layout.item_sports_competition_list) {

    /**
     * Layout position of the highlighted card, which starts as the first row. Setting it triggers
     * no rebind.
     */
    var selectedPosition = 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemSportsCompetitionListBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: MyMatchBean) {
        holder.requireBinding<ItemSportsCompetitionListBinding>().apply {
            // The if expression both styles the container, with an accent or light background, and
            // yields the selection mark's visibility. INVISIBLE keeps the mark's space, so the
            // layout does not shift.
            ivSelectionMark.visibility = if (holder.layoutPosition == selectedPosition) {
                constraintLayoutContainer.delegate.setRadius(1f)
                constraintLayoutContainer.delegate.backgroundColor =
                    ContextCompat.getColor(context,R.color.colorAccent)
                View.VISIBLE
            } else {
                constraintLayoutContainer.delegate.setRadius(1f)
                constraintLayoutContainer.delegate.backgroundColor =
                    ContextCompat.getColor(context,R.color.color_F0F0F4)
                View.INVISIBLE
            }
            ivOngoingRace.loadImageWithPlaceholder(
                item.raceDetailImg, RatioBitmapGenerator.instance.oneToOne
            )
            tvOngoingRaceName.text = item.raceName
            // Distance is in metres and shown in kilometres. For example, 5000 is divided to 5.0
            // and passed to formatDecimal before KM is appended. A null or non-positive distance
            // shows 0KM.
            tvEntryCategory.text = "参赛组别 ${item.distance?.toDouble()?.let {
                if (it > 0) NumberFormatter.formatDecimal(
                    item.distance!! /1000
                ) else 0
            } ?: 0
            }KM"

            // An endDays value below 1, including zero or a negative value, reads as less than one
            // day.
            if (item.endDays < 1) {
                tvEndRaceTitle.text = "距比赛结束小于"
                tvEndRace.text = "1天"
            } else {
                tvEndRaceTitle.text = "距比赛结束还有"
                tvEndRace.text = "${item.endDays}天"
            }
            var percent = 0.00
            // The progress block shows when enterEntryDetail is null or any value other than 0.
            // Exactly 0 hides it.
            if (item.enterEntryDetail == null || item.enterEntryDetail != 0) {
                clProgress.visibility = View.VISIBLE
                tvCountKM.text =
                    "${item.distance?.toDouble()?.let {
                        if (it > 0) NumberFormatter.formatDecimal(
                            item.distance!! /1000
                        ) else 0
                    } ?: 0
                    }KM"
                // Completed distance is also converted from metres to kilometres, and a
                // non-positive total shows 0.
                tvFinishKM.text =
                    "${item.totalDistance?.let { if (it > 0) NumberFormatter.formatDecimal(
                        item.totalDistance!! /1000
                    ) else 0 }}KM/"
                // Ratio of completed to entered distance: 3000 of 5000 m gives 0.6. A missing or
                // non-positive entry distance gives 0, which avoids dividing by zero.
                percent = if (item.distance?.toDouble() ?: 0.0 > 0) {
                    ((item.totalDistance ?: 0.0) / item.distance!!).toDouble()
                } else {
                    0.00
                }
                // Clamped to 1, so running past the distance still shows a full ring and 100%.
                if (percent > 1) {
                    percent = 1.00
                }

                cpBar.progressColor = ContextCompat.getColor(context,R.color.colorAccent)
                cpBar.bgColor = ContextCompat.getColor(context,R.color.transparent)
                // A ratio of 0.6 becomes 60 on the progress bar.
                cpBar.setProgress((100 * percent.toFloat()).toInt())
                // finished equal to 1 replaces the percentage with a completed label in white.
                if (item.finished == 1) {
                    tvMatchState.text = "已完赛"
                    tvMatchState.setTextColor(ContextCompat.getColor(context,R.color.white))
                } else {
                    tvMatchState.setTextColor(ContextCompat.getColor(context,R.color.colorAccent))
                    tvMatchState.text = "${(percent * 100).toInt()}%"
                }
            } else {
                clProgress.visibility = View.GONE
            }

        }
    }

}
