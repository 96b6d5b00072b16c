/*
 * Binds paged order records into load-more list rows whose content depends on the constructor's
 * type. The status label comes from orderStatus as in the race list, but shipping labels for paid
 * orders appear only when type is 1. Type 0 shows the race image and names. Any other type, null
 * included, shows the SKU image, SPU name and attribute name.
 */
package com.synonor.order.race.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithRatio
import com.synonor.order.R
import com.synonor.order.bean.PageOrderForAppBean
import com.synonor.order.databinding.ItemOrderListLayoutBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import androidx.core.content.ContextCompat

import android.view.View

/**
 * type is read on every bind and never changes, so one adapter instance shows a single kind of
 * order.
 */
class OrderListAdapter(val type: Int?) :
    BaseQuickAdapter<PageOrderForAppBean, BaseViewHolder>(R.layout.item_order_list_layout),
    LoadMoreModule {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(OrderListBinder)
    }

    override fun convert(holder: BaseViewHolder, item: PageOrderForAppBean) {
        val binding = holder.requireBinding<ItemOrderListLayoutBinding>()
        binding.tvLeft.text = item.raceCategoryName
        //订单状态 1待付款2已付款3已退款4已取消5待确认6付款失败7已完成
        when (item.orderStatus) {

            1 -> {
                binding.tvRight.text = "待付款"
                binding.tvRight.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            }
            2 -> {
                // For example, type 1 with logisticsStatus 1 gets the pending-shipment label. Type
                // 0 or null with the same data falls through to the paid label.
                if (type == 1 && item.logisticsStatus == 1) {
                    binding.tvRight.text = "待发货"
                } else if (type == 1 && item.logisticsStatus == 2) {
                    binding.tvRight.text = "已发货"
                } else {
                    binding.tvRight.text = "已付款"
                }

                binding.tvRight.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))

            }
            3 -> {
                binding.tvRight.text = "已退款"
                binding.tvRight.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))
            }
            4 -> {
                binding.tvRight.text = "已取消"
                binding.tvRight.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))
            }
            5 -> {
                binding.tvRight.text = "待确认"
                binding.tvRight.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))
            }
            6 -> {
                binding.tvRight.text = "付款失败"
                binding.tvRight.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))

            }
            // An orderStatus outside 1 to 7 matches no branch, so tvRight keeps the recycled row's
            // previous text and color.
            7 -> {
                binding.tvRight.text = "已完成"
                binding.tvRight.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))
            }
        }
        // Only exactly 0 selects the race fields. Type 1 or null, for example, takes the else
        // branch and reads skuImage, spuName and attributeName.
        if (type == 0) {
            loadImageWithRatio(binding.image,
                item.raceDetailImg,
                RatioBitmapGenerator.instance.oneToOne)
            binding.tvName.text = item.raceName
            binding.tvItem.text = item.itemName
        } else {
            loadImageWithRatio(binding.image,
                item.skuImage,
                RatioBitmapGenerator.instance.oneToOne)
            binding.tvName.text = item.spuName
            binding.tvItem.text = item.attributeName
        }

        // actualPrice is shown as given, with no formatting here.
        binding.tvPrice.text = item.actualPrice

    }

    /**
     * Turns an inflated row view into its generated binding for bindViewHolder.
     */
    private object OrderListBinder : (View) -> ItemOrderListLayoutBinding {
        override fun invoke(view: View): ItemOrderListLayoutBinding {
            return ItemOrderListLayoutBinding.bind(view)
        }
    }

}
