/*
 * Fills the same row layout as the accessory list, but for RaceSignSpecInfo and through view
 * binding. onCreateDefViewHolder attaches the binding to each new holder, and convert reads it
 * back with requireBinding, so each holder is bound once and reused. The image is registered as a
 * child-click view, so taps on it reach the adapter's child-click listener instead of the item
 * click. The selection colours, icon and border are set fresh on every bind.
 */
package com.synonor.race.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithTransform
import com.synonor.race.R
import com.synonor.race.bean.RaceSignSpecInfo
import com.synonor.race.databinding.MatchItemActivityPackageListLayoutBinding
import app.util.PriceFormatter

/**
 * 套餐适配器
 */
class SpecPackageAdapter :
    BaseQuickAdapter<RaceSignSpecInfo, BaseViewHolder>(R.layout.match_item_activity_package_list_layout) {

    /**
     * The id is registered in the constructor, so it is in place before any holder is created and
     * its click wiring is set up.
     */
    init {
        addChildClickViewIds(R.id.ivShoppingImg)
    }

    //为ViewHolder绑定ViewBinding
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType)
            .bindViewHolder { MatchItemActivityPackageListLayoutBinding.bind(it) }
    }

    override fun convert(helper: BaseViewHolder, item: RaceSignSpecInfo) {
        helper.requireBinding<MatchItemActivityPackageListLayoutBinding>().apply {
            ivShoppingImg.loadImageWithTransform(item.picture, RatioBitmapGenerator.instance.oneToOne)
            tvShoppingDesc.text = item.specName
            // A null or empty sellPriceRange falls back to the formatted single price, and a null
            // price counts as 0.0. A non-empty range such as "99-199" is shown as it is.
            tvMoney.text = when {
                item.sellPriceRange.isNullOrEmpty() -> PriceFormatter.formatPrice(item.price ?: 0.0)
                else -> item.sellPriceRange
            }.toString()

            tvMoney.setTextColor(
                ContextCompat.getColor(
                    context, if (item.isSelection) R.color.colorAccent else R.color.match_text_0B1013
                )
            )
            tvMoneyMark.setTextColor(
                ContextCompat.getColor(
                    context, if (item.isSelection) R.color.colorAccent else R.color.match_text_0B1013
                )
            )
            ivSelection.setImageDrawable(
                ContextCompat.getDrawable(
                    context, if (item.isSelection) R.drawable.match_icon_selected else R.drawable.match_icon_unselected
                )
            )
            // Both branches set the width and the colour, so recycled rows lose an earlier
            // selected border.
            if (item.isSelection) {
                packageContainer.delegate.setStrokeWidth(1f)
                packageContainer.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.colorAccent))
            } else {
                packageContainer.delegate.setStrokeWidth(0f)
                packageContainer.delegate.setStrokeColor(ContextCompat.getColor(context, android.R.color.transparent))
            }
        }
    }
}
