/*
 * Binds each accessory bean to one row: a square image, the name, the sale price, and a selected
 * or unselected look driven by item.isSelection. The price colour, tick icon and card border are
 * set in every convert call, in both branches, so a recycled row never keeps the look of the item
 * it showed before. The adapter never changes isSelection itself, so the caller must update the
 * bean and refresh the row for a selection change to show.
 */
package com.synonor.race.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithTransform
import com.synonor.common.widget.view.widget.RoundConstraintLayout
import com.synonor.race.R
import com.synonor.router.model.match.ActivityAccessoryBean

/**
 * 活动周边列表
 */
class ActivityAccessoryAdapter constructor(data: MutableList<ActivityAccessoryBean>) :
    BaseQuickAdapter<ActivityAccessoryBean, BaseViewHolder>(R.layout.match_item_activity_package_list_layout, data) {

    override fun convert(helper: BaseViewHolder, item: ActivityAccessoryBean) {
        helper.getView<ImageView>(R.id.ivShoppingImg)
            .loadImageWithTransform(
                item.mainImgUrl,
                RatioBitmapGenerator.instance.oneToOne
            )
        helper.setText(R.id.tvShoppingDesc, item.accessoryName)
        helper.setText(R.id.tvMoney, item.salePrice)
        // The price colour comes from the TextView's own context, while the currency mark below
        // uses the adapter's context. Both pick the same accent or dark pair, so the price and its
        // mark always change colour together.
        helper.setTextColor(
            R.id.tvMoney,
            ContextCompat.getColor(helper.getView<TextView>(R.id.tvMoney).context,
                if (item.isSelection) R.color.colorAccent else R.color.match_text_0B1013
            )
        )
        helper.setTextColor(
            R.id.tvMoneyMark,
            ContextCompat.getColor(
                context, if (item.isSelection) R.color.colorAccent else R.color.match_text_0B1013
            )
        )
        helper.setImageDrawable(
            R.id.ivSelection,
            ContextCompat.getDrawable(
                helper.getView<ImageView>(R.id.ivSelection).context, if (item.isSelection) R.drawable.match_icon_selected else R.drawable.match_icon_unselected
            )
        )
        // Both branches set the stroke width and the stroke colour. A row that was selected before
        // (1f accent stroke) is reset to a 0f transparent stroke when it is rebound to an
        // unselected item.
        helper.getView<RoundConstraintLayout>(R.id.packageContainer).apply {
            if (item.isSelection) {
                delegate.setStrokeWidth(1f)
                delegate.setStrokeColor(ContextCompat.getColor(context, R.color.colorAccent))
            } else {
                delegate.setStrokeWidth(0f)
                delegate.setStrokeColor(ContextCompat.getColor(context, android.R.color.transparent))
            }
        }
    }
}
