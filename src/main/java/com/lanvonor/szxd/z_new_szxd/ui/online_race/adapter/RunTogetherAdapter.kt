/*
 * Binds one row per RunDownTogether: the name, the registration window, the participant count, a
 * cover with a five-to-two fallback, and a status area that switches between a text label and the
 * register view. The holder gets the row binding when it is created, and convert reads it back
 * with requireBinding.
 */
package com.lanvonor.szxd.z_new_szxd.ui.online_race.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.online_race.RunDownTogether
import com.lanvonor.szxd.databinding.ItemOnlineRaceRunTogetherBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import app.util.DateUtils2

/**
 * 同跑赛事 Adapter
 */
class RunTogetherAdapter : BaseQuickAdapter<RunDownTogether, BaseViewHolder>(R.layout.item_online_race_run_together) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemOnlineRaceRunTogetherBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: RunDownTogether) {
        holder.requireBinding<ItemOnlineRaceRunTogetherBinding>().run {
            // 赛事信息
            tvRaceName.text = item.raceName
            tvRegistrationTime.text = "报名时间：" + DateUtils2.formatDate(item.signUpStartTime) + "-" + DateUtils2.formatDate(item.signUpEndTime)
            // A null signUpNumber is shown as 0 participants instead of the text null.
            tvRegistrationNum.text = (item.signUpNumber ?: 0).toString() + "人已参与"

            // 赛事封面
            ivRaceCover.loadImageWithBitmapFallback(item.imgRecommend2, RatioBitmapGenerator.instance.fiveToTwo)

            // 进度状态，未知状态按已结束显示
            if (item.progressStatus == 0) {
                // Status 0 shows the 未开始 label and hides the register view. Each branch sets the
                // visibility of both views, so a recycled row never keeps the previous item's
                // state.
                tvRegisterContent.visibility = View.VISIBLE
                tvRegisterContent.text = "未开始"
                tvRegister.visibility = View.GONE
            } else if (item.progressStatus == 1) {
                // Status 1 is the only case that shows the register view and hides the label.
                tvRegisterContent.visibility = View.GONE
                tvRegister.visibility = View.VISIBLE
            } else if (item.progressStatus == 2) {
                tvRegisterContent.visibility = View.VISIBLE
                tvRegisterContent.text = "进行中"
                tvRegister.visibility = View.GONE
            } else {
                // Any value other than 0, 1 or 2 ends up here and shows 已结束.
                tvRegisterContent.visibility = View.VISIBLE
                tvRegisterContent.text = "已结束"
                tvRegister.visibility = View.GONE
            }
        }
    }
}
