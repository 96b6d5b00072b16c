/*
 * Shows suggested races in a single-layout list, one name and picture per row. Each new holder
 * gets an ItemLotteryMatchRmdBinding attached, which convert reads back. It then sets the race
 * name and loads racePic, using a three-to-two bitmap from RatioBitmapGenerator as the fallback.
 */
package com.synonor.race.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.synonor.race.R
import com.synonor.race.bean.LotteryMatchBean
import com.synonor.race.databinding.ItemLotteryMatchRmdBinding

class SuggestMatchAdapter(data: MutableList<LotteryMatchBean>) :
    BaseQuickAdapter<LotteryMatchBean, BaseViewHolder>(R.layout.item_lottery_match_rmd, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemLotteryMatchRmdBinding.bind(it) }

    override fun convert(holder: BaseViewHolder, item: LotteryMatchBean) {
        val binding = holder.requireBinding<ItemLotteryMatchRmdBinding>()
        binding.tvMatchName.text = item.raceName
        binding.ivMatchPic.loadImageWithBitmapFallback(item.racePic, RatioBitmapGenerator.instance.threeToTwo)

    }
}
