/*
 * Lists registration package specs, with each row showing an image, a name, price text and a
 * remark; the view binding is created once per holder and fetched again on every bind.
 */
package com.synonor.race.adapter

import android.view.ViewGroup
import app.util.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.synonor.race.R
import com.synonor.race.bean.RaceSignSpecInfo
import com.synonor.race.databinding.ItemPackageDescriptionBinding

class PackageDescriptionAdapter :
    BaseQuickAdapter<RaceSignSpecInfo, BaseViewHolder>(R.layout.item_package_description) {

    /**
     * Attaches the generated binding to the holder when it is created; convert depends on this
     * when it calls requireBinding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemPackageDescriptionBinding.bind(it)
        }
    }

    override fun convert(helper: BaseViewHolder, item: RaceSignSpecInfo) {
        // The price text uses sellPriceRange as given; only when that is null or empty is price
        // formatted, and a null price passes 0.0 to the formatter.
        val binding = helper.requireBinding<ItemPackageDescriptionBinding>()
        // 规格icon
        binding.image.loadImageWithBitmapFallback(item.picture, RatioBitmapGenerator.instance.oneToOne)
        // 规格名称
        binding.tvName.text = item.specName
        // 规格价格
        binding.tvMoney.text = (if (item.sellPriceRange.isNullOrEmpty())
            PriceFormatter.format(item.price ?: 0.0)
        else item.sellPriceRange).toString()
        // 规格备注
        binding.tvDescription.text = item.remark
    }
}
