/*
 * Binds video and photo purchase orders to list rows for an adapter with load-more paging. It uses
 * the same holder-binding pattern as the race order list. convert reads the race and product
 * fields from the nested videoSkuVO, the creation time and the price from the order, and maps
 * orderStatus 1 to 7 onto a label and a colour.
 */
package com.synonor.order.race.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.order.R
import com.synonor.order.bean.PageOrderForAppBean
import com.synonor.order.databinding.ItemOrderVideoLayoutBinding
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule

class OrderVideoAdapter : BaseQuickAdapter<PageOrderForAppBean, BaseViewHolder>(R.layout.item_order_video_layout), LoadMoreModule {

    // Attaches the item view binding to each created holder
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemOrderVideoLayoutBinding.bind(it)
        }
    }

    override fun convert(helper: BaseViewHolder, item: PageOrderForAppBean) {
        helper.requireBinding<ItemOrderVideoLayoutBinding>()?.run {
            // If videoSkuVO is null, the name view receives null.
            tvName.text = item.videoSkuVO?.raceName
            // A thirdSkuGoodType of 1 shows "视频" (video). Any other value, or a missing
            // videoSkuVO, shows "照片" (photo).
            tvTitleOne.text = "影像类型：" + if (item.videoSkuVO?.thirdSkuGoodType == 1) "视频" else "照片"
            // String plus a null value appends the text "null", so a missing videoSkuVO or
            // thirdSkuName displays "影像名称：null".
            tvTitleTwo.text = "影像名称：" + item.videoSkuVO?.thirdSkuName
            tvDate.text = item.createTime
            // Only status 1 uses the accent colour, and statuses 2 to 7 all use the grey 858789. A
            // value outside 1 to 7, or null, leaves tvState's previous text and colour unchanged.
            when (item.orderStatus) {
                1 -> {
                    tvState.text = "待付款"
                    // Here context is the adapter's, because the run receiver is the binding,
                    // which has no context property.
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                }
                2 -> {
                    tvState.text = "已付款"
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))
                }
                3 -> {
                    tvState.text = "已退款"
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))
                }
                4 -> {
                    tvState.text = "已取消"
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))
                }
                5 -> {
                    tvState.text = "待确认"
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))
                }
                6 -> {
                    tvState.text = "付款失败"
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))
                }
                7 -> {
                    tvState.text = "已完成"
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))
                }
            }
            // The price is assigned as is, with no currency prefix added.
            tvPrice.text = item.actualPrice
        }
    }
}
