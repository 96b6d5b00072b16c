/*
 * Binds each offline order row in a paged list that supports load-more: price, race and item
 * names, formatted start time, a square image, a pay section, and a nested list of sub-orders.
 * Each view holder gets its binding when it is created, and convert reads that binding back for
 * every row it fills. Sub-order rows are built by a child adapter that receives this adapter.
 * bindTextStyle switches text between a bold highlighted style and a normal style.
 */
package com.synonor.order.race.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithRatio
import com.synonor.order.R
import com.synonor.order.bean.PageOrderForAppBean
import com.synonor.order.databinding.ItemOrderOfflineBinding
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import app.util.DateUtils2
import app.web.WebLinkHelper

class OfflineOrderAdapter2 : BaseQuickAdapter<PageOrderForAppBean, BaseViewHolder>(R.layout.item_order_offline), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PageOrderForAppBean) {
        // The cast assumes the binding attached at creation is an ItemOrderOfflineBinding; any
        // other binding type would throw a ClassCastException here.
        val binding = (holder.requireBinding() as ItemOrderOfflineBinding)

        binding.tvOrderPrice.text = item.actualPrice
        binding.tvOrderName.text = item.raceName
        binding.tvOrderItem.text = item.itemName
        // A null start time is still formatted, as 0L, rather than leaving the old text in a
        // recycled row.
        binding.tvOrderTime.text = DateUtils2.formatDate(item.raceStartTime ?: 0L, "yyyy.MM.dd HH:mm")
        binding.image.loadImageWithRatio(
            item.raceDetailImg,
            RatioBitmapGenerator.instance.oneToOne
        )
        // Only a flag equal to 1 shows the pay section; a null flag or any other value hides it.
        binding.clPay.visibility =
            if (item.allowPayFlag?.toInt() == 1) View.VISIBLE else View.GONE

        binding.rtvPayBtn.setOnClickListener {
            ClickThrottle.throttleClick(it) {
                // A missing order id is passed on as an empty string instead of skipping the call.
                WebLinkHelper.openOrderDetail(item.orderId ?: "")
            }
        }

        // With a null sub-order list the child adapter is cleared, so a recycled row does not
        // show the previous item's children.
        binding.rvChildUser.adapter = item.subOrderResDTOList?.let {
            SubOrderAdapter(it, this, R.layout.item_offline_order_child)
        }

    }

    // Bold text in the primary color when highlighted, otherwise normal text in the secondary color.
    internal fun bindTextStyle(view: TextView, text: String, bold: Boolean) {
        view.text = text
        if (bold) {
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view.setTextColor(ContextCompat.getColor(context, R.color.order_color_212121))
        } else {
            view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            view.setTextColor(ContextCompat.getColor(context, R.color.coupon_text_valid_period))
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // This attaches the binding that requireBinding in convert later reads from the holder.
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(OfflineBindingFunction)
    }
}
