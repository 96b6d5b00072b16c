/*
 * Binds one card per RaceArea: an image with a three-to-two fallback, the description, the area
 * name and the race count. Each card's width is scaled from the screen width. The holder carries
 * its view binding from creation, so convert only has to fetch it.
 */
package com.lanvonor.szxd.z_new_szxd.ui.online_race.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.online_race.RaceArea
import com.lanvonor.szxd.databinding.ItemOnlineRaceRunWorldBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import app.util.ScreenUtils

/**
 * 赛事区域 Adapter
 */
class RunWorldAdapter : BaseQuickAdapter<RaceArea, BaseViewHolder>(R.layout.item_online_race_run_world) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemOnlineRaceRunWorldBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: RaceArea) {
        holder.requireBinding<ItemOnlineRaceRunWorldBinding>().run {
            // 按屏幕宽度设置item宽度
            val width = (ScreenUtils.screenWidth() / (375f / 160)).toInt()
            // The width is screenWidth × 160 / 375, a 160-wide item on a 375-wide design. On a
            // 1080 px screen, 1080 / 2.34375 = 460.8, which truncates to 460. It is set again on
            // every bind.
            root.layoutParams.width = width
            ivRunWorld.loadImageWithBitmapFallback(item.imgUrl, RatioBitmapGenerator.instance.threeToTwo)
            tvIntroduce.text = item.describe
            tvLocation.text = item.areaName
            // The count is raceTotal followed by 场.
            tvCount.text = item.raceTotal.toString() + "场"
        }
    }
}
