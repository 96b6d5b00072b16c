/*
 * Binds one offline race card: an image with a default 5x2 drawable, the race name, the sign-up
 * window as month.day dates, the minimum fee, and a status label chosen from raceStatus.
 */
package com.synonor.race.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.loadBitmapWithCallback as loadImageWithPlaceholder
import com.synonor.race.R
import com.synonor.race.bean.OfflineMoreBean
import app.util.DateUtils2

class RunningHomeAdapter :
    BaseQuickAdapter<OfflineMoreBean, BaseViewHolder>(R.layout.item_running_home) {

    override fun convert(helper: BaseViewHolder, item: OfflineMoreBean) {
        helper.getView<ImageView>(R.id.iv_image).loadImageWithPlaceholder(
            item.recommend2lImg,
            R.drawable.match_icon_default_bg_5x2
        )
        helper.setText(R.id.tv_content, item.raceName)
        // A null start or end time is passed to formatTime as 0.
        helper.setText(
            R.id.tv_time,
            "报名时间: ${DateUtils2.formatTime(item.signUpStartTime ?: 0, "MM.dd")} - ${
                DateUtils2.formatTime(
                    item.signUpEndTime ?: 0,
                    "MM.dd"
                )
            }"
        )
        helper.setText(R.id.tv_price, item.signUpMinFee.toString())
        helper.setText(
            R.id.tv_state,
            when (item.raceStatus) {
                6 -> "报名中"
                7 -> "待开赛"
                8 -> "比赛中"
                9 -> "比赛结束"
                else -> "未开始"
            }
        )
    }
}
