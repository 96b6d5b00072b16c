/*
 * Fills each hotel order row in a paged list with the product and SKU names, room count, price,
 * optional pay time and a status label. The view holder gets a view binding attached when it is
 * created, and convert reads that binding back to set the text and colors. Load-more behaviour
 * comes from the LoadMoreModule interface, with nothing overridden here.
 */
package com.synonor.order.race.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.order.R
import com.synonor.order.bean.PageOrderForAppBean
import com.synonor.order.databinding.ItemOrderHotelLayoutBinding
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Binds each row of a hotel order list to ItemOrderHotelLayoutBinding; LoadMoreModule is implemented with no
 * members overridden here.
 */
class OrderHotelAdapter : BaseQuickAdapter<PageOrderForAppBean, BaseViewHolder>(R.layout.item_order_hotel_layout), LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Attaches the binding to the holder once, at creation, so convert can fetch it with
        // requireBinding instead of binding the item view again on every bind.
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemOrderHotelLayoutBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: PageOrderForAppBean) {
        val binding = holder.requireBinding<ItemOrderHotelLayoutBinding>()
        binding.tvName.text = item.merchantsSku?.spuName
        binding.tvTitleOne.text = "${item.merchantsSku?.skuName} · ${item.merchantsSku?.goodsNum}间"
        binding.tvTitleTwo.text = "价格：￥${item.actualPrice}"
        // Both branches set the visibility because holders are recycled: a row with no pay time
        // must hide a view that an earlier row may have made visible.
        if (item.payTime.isNullOrEmpty()) {
            binding.tvTime.visibility = View.GONE
        } else {
            binding.tvTime.text = "支付时间：${item.payTime}"
            binding.tvTime.visibility = View.VISIBLE
        }
        // Only status 1 uses colorAccent. Statuses 2 through 7 share order_color_0B1013, so among
        // those rows only the label text differs.
        when (item.orderStatus) {
            1 -> {//待支付
                binding.tvState.text = "待付款"
                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            }
            2 -> {//已支付
                binding.tvState.text = "已付款"
                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_0B1013))
            }
            3 -> {//已退款
                binding.tvState.text = "已退款"
                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_0B1013))
            }
            4 -> {//已取消
                binding.tvState.text = "已取消"
                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_0B1013))
            }
            5 -> {//待确认
                binding.tvState.text = "待确认"
                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_0B1013))
            }
            6 -> {//付款失败
                binding.tvState.text = "付款失败"
                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_0B1013))
            }
            7 -> {//已完成
                binding.tvState.text = "已完成"
                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_0B1013))
            }
        }
    }
}
