/*
 * Shows race summary rows with a title, a countdown text, a date range and a 5:2 image. Through
 * LoadMoreModule the list can page in more results. The share view is registered for child clicks,
 * so the host handles sharing per row.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.org.bean.RaceTotalResultBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithDefaults as loadImage
import app.run.RunUtils
import com.chad.library.adapter.base.module.LoadMoreModule

class RaceTotalAdapter :
    BaseQuickAdapter<RaceTotalResultBean, BaseViewHolder>(R.layout.item_fragment_race_total), LoadMoreModule {

    private var searchText = ""
    fun setSearchText(searchText: String) {
        this.searchText = searchText
    }


    init {
        addChildClickViewIds(R.id.tv_leader_share_race)
    }

    override fun convert(holder: BaseViewHolder, item: RaceTotalResultBean) {
        holder.setText(R.id.tv_race_total_item_title, item.raceName)
        // The subtitle comes from RunUtils.formatCountdownByDate, which is given the sign-up
        // window, the end time and the sign-up status.
        holder.setText(
            R.id.tv_race_total_item_subtitle,
            RunUtils.formatCountdownByDate(
                item.signUpStartTime,
                item.signUpEndTime,
                item.endTime,
                item.signUpStatus
            )
        )
        // Start and end are joined with a hyphen exactly as received, with no reformatting.
        holder.setText(R.id.tv_race_duration, item.startTime + "-" + item.endTime)

        // The image loads through the shared helper using the five-to-two ratio generator for its
        // placeholder shape.
        loadImage(
            holder.getView(R.id.iv_race_total_item_img),
            item.imgRecommend2,
            RatioBitmapGenerator.instance.fiveToTwo
        )

    }
}
