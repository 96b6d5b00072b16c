/*
 * Lists an order's shipments, one row per logistics record. Each row shows the carrier and the
 * tracking number. tvCopy and tvMessage are registered as child clicks, which is how the
 * activity's item-child listener receives taps on them. Each view holder gets a view binding
 * attached through bindViewHolder.
 */
package com.synonor.order.logistics.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.order.R
import com.synonor.order.databinding.ItemLogisticsDetailsBinding
import com.synonor.order.logistics.bean.LogisticsDetailsBean

class LogisticsDetailsAdapter :
    BaseQuickAdapter<LogisticsDetailsBean, BaseViewHolder>(
        R.layout.item_logistics_details
    ) {

    init {
        // The ids are registered once, when the adapter is constructed, and not on every holder
        // creation.
        addChildClickViewIds(R.id.tvCopy, R.id.tvMessage)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(LogisticsDetailsBinder)
    }

    /**
     * A stateless singleton that turns a row view into its generated binding, so every holder
     * shares one instance.
     */
    object LogisticsDetailsBinder : (View) -> ItemLogisticsDetailsBinding {
        override fun invoke(it: View): ItemLogisticsDetailsBinding {
            return ItemLogisticsDetailsBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: LogisticsDetailsBean) {
        // The company and the tracking number are joined by one space, for example "SF" and "123"
        // give "SF 123".
        holder.setText(
            R.id.tvContent,
            item.logisticsCompany + " " + item.logisticsOrderNo
        )
    }
}
