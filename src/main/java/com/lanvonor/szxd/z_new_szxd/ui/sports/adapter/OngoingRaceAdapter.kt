/*
 * Binds MyMatchBean races as cards with a picture, name, distance group, days remaining and an
 * action button. The button's label depends on whether the race is finished. init registers the
 * button for child clicks, and onCreateDefViewHolder attaches the binding that convert reads.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemOngoingRaceBinding
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MyMatchBean
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholder
import app.run.RunUtils

class OngoingRaceAdapter :
    BaseQuickAdapter<MyMatchBean, BaseViewHolder>(R.layout.item_ongoing_race) {
    init {
        addChildClickViewIds(R.id.goFinishRace)
    }
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemOngoingRaceBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: MyMatchBean) {
        holder.requireBinding<ItemOngoingRaceBinding>().apply {
            ivOngoingRace.loadImageWithPlaceholder(
                item.raceDetailImg, RatioBitmapGenerator.instance.oneToOne
            )
            tvOngoingRaceName.text = item.raceName
            // A null distance falls back to 0.0 before RunUtils formats it with its unit.
            tvEntryCategory.text = "参赛组别 ${RunUtils.formatKmWithUnit(item.distance?:0.0)}"

            // Fewer than one day left, including zero or a negative value, reads as less than one
            // day.
            if (item.endDays < 1) {
                tvEndRaceTitle.text = "距比赛结束小于"
                tvEndRace.text = "1天"
            } else {
                tvEndRaceTitle.text = "距比赛结束还有"
                tvEndRace.text = "${item.endDays}天"
            }
            // finished equal to 1 offers to continue the challenge. Any other value prompts the
            // user to finish the race.
            goFinishRace.text = if (item.finished == 1) "继续挑战" else "去完赛"
        }
    }

}
