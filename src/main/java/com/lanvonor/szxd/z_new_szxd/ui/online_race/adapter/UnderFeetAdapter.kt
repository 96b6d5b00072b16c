/*
 * Binds one Distance per tile. The tile width is scaled from the screen width, the English and
 * Chinese project names are shown, and an arrow marks the 更多赛事 entry. ItemUnderFeetBinding is
 * bound to the item view again on every convert call.
 */
package com.lanvonor.szxd.z_new_szxd.ui.online_race.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.online_race.Distance
import com.lanvonor.szxd.databinding.ItemUnderFeetBinding
import app.util.ScreenUtils

/**
 * 距离项目 Adapter
 */
class UnderFeetAdapter : BaseQuickAdapter<Distance, BaseViewHolder>(R.layout.item_under_feet) {

    override fun convert(holder: BaseViewHolder, item: Distance) {
        holder.itemView.apply {
            ItemUnderFeetBinding.bind(this).apply {
                // 根据屏幕宽度设置item宽度
                val width = (ScreenUtils.screenWidth() / (375f / 160)).toInt()
                // This uses the same 160 / 375 screen-width scaling as the race area cards, so a
                // 1080 px screen gives 460 px.
                root.layoutParams.width = width
                tvProjectEn.text = item.en
                tvProjectCn.text = item.distanceName

                // 更多赛事特殊显示
                if (TextUtils.equals(item.distanceName, "更多赛事")) {
                    tvProjectCn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_under_feet_arrow, 0)
                } else {
                    // The drawables have to be cleared because tiles are recycled. Without this, a
                    // holder that last showed 更多赛事 would keep its arrow.
                    tvProjectCn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
    }

}
