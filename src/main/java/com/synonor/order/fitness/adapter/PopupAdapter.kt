/*
 * Renders each option of a race query popup as a rounded label whose colours show whether
 * PopupItem.selected is set. Flipping the flag takes effect only when the item is bound again.
 */
package com.synonor.order.fitness.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.order.R

/**
 * 赛事查询弹窗
 */
class PopupAdapter : BaseQuickAdapter<PopupItem, BaseViewHolder>(
    layoutResId = R.layout.item_race_calendar_popup
) {
    override fun convert(holder: BaseViewHolder, item: PopupItem) {
        val tvName = holder.getView<RoundTextView>(R.id.tv_name)
        tvName.text = item.popupName
        // Selected items get white text on an accent background drawn through the view's delegate.
        // Others get grey text on a light grey background. Both branches set both colours, since
        // holders are reused.
        if (item.selected) {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvName.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.order_color_545759))
            tvName.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.order_color_F5F5F5))
        }
    }
}
