/*
 * Fills each race map row from one RaceCard: a map image with a one-to-one fallback, the race
 * name, the registration window and the sign-up count. Holders are created with the row layout's
 * view binding through bindViewHolder, and convert reads that binding back with requireBinding, so
 * these two overrides have to stay paired.
 */
package com.lanvonor.szxd.z_new_szxd.ui.online_race.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.online_race.RaceCard
import com.lanvonor.szxd.databinding.ItemOnlineRaceMapBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import app.util.DateUtils2

/**
 * 赛事地图 Adapter
 */
class RaceMapAdapter : BaseQuickAdapter<RaceCard, BaseViewHolder>(R.layout.item_online_race_map) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).bindViewHolder { ItemOnlineRaceMapBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: RaceCard) {
        holder.requireBinding<ItemOnlineRaceMapBinding>().run {
            // 地图
            ivOnlineRaceMap.loadImageWithBitmapFallback(item.imgDetail, RatioBitmapGenerator.instance.oneToOne)

            // 赛事信息
            tvRaceName.text = item.raceName
            // Both ends of the window go through DateUtils2.formatDate and are joined by a hyphen
            // after the registration-time label.
            tvRaceTime.text = "报名时间：" + DateUtils2.formatDate(item.startTime) + "-" + DateUtils2.formatDate(item.endTime)
            tvRaceCount.text = item.raceJoinTotal.toString() + "人已报名"
        }
    }

}
