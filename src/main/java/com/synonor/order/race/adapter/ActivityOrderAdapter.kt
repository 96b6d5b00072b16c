/*
 * Binds paged race order records into rows of a load-more list. Each new holder gets a view
 * binding in onCreateDefViewHolder, which convert reads back to fill the names, a status label,
 * the race image, the price and a certificate button. The certificate button routes to a viewer
 * with the row's image URL.
 */
package com.synonor.order.race.adapter

import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithRatio
import com.synonor.order.R
import com.synonor.order.bean.PageOrderForAppBean
import com.synonor.order.databinding.ItemActivityOrderListBinding
import com.synonor.router.navigator.Router
import com.chad.library.adapter.base.module.LoadMoreModule
import androidx.core.content.ContextCompat

class ActivityOrderAdapter :
    BaseQuickAdapter<PageOrderForAppBean, BaseViewHolder>(R.layout.item_activity_order_list),
    LoadMoreModule {
    /**
     * Runs once per created holder, so the binding is built once and reused for every item bound
     * into that row.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(ActivityOrderBinder)
    }

    override fun convert(holder: BaseViewHolder, item: PageOrderForAppBean) {
        val binding = holder.requireBinding<ItemActivityOrderListBinding>()
        binding.tvName.text = item.raceName
        binding.tvItem.text = item.itemName
        //订单状态 1待付款2已付款3已退款4已取消5待确认6付款失败7已完成
        when (item.orderStatus) {
            // Only this status uses the accent color. Each other branch sets the gray one, so a
            // recycled row never keeps an earlier color.
            1 -> {
                binding.tvRight.text = "待付款"
                binding.tvRight.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            }
            2 -> {
                // Unlike OrderListAdapter, the shipping labels here depend only on logisticsStatus
                // being 1 or 2. Any other value shows the paid label.
                binding.tvRight.text = when (item.logisticsStatus) {
                    1 -> {
                        "待发货"
                    }
                    2 -> {
                        "已发货"
                    }
                    else -> {
                        "已付款"
                    }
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
            // An orderStatus outside 1 to 7 matches no branch, which leaves tvRight with the
            // recycled row's previous text and color.
            7 -> {
                binding.tvRight.text = "已完成"
                binding.tvRight.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))
            }
        }
        loadImageWithRatio(binding.image,
            item.raceDetailImg,
            RatioBitmapGenerator.instance.oneToOne)
        binding.tvPrice.text = item.actualPrice
        // Both branches are needed so that a recycled row hides the button again when the
        // certificate image is null or empty.
        if (item.activityCertImg.isNullOrEmpty()) {
            binding.rtvScopeBtn.visibility = View.GONE
        } else {
            binding.rtvScopeBtn.visibility = View.VISIBLE
        }
        // The listener is set on every bind, so a click sends this item's certificate URL under
        // the imgUrl key.
        binding.rtvScopeBtn.setOnClickListener {
            Router.navigateWithBundle("/mine/showCertifite",
                bundleOf(
                    "imgUrl" to item.activityCertImg
                ))
        }
    }

    /**
     * Turns an inflated row view into its generated binding for bindViewHolder.
     */
    private object ActivityOrderBinder : (View) -> ItemActivityOrderListBinding {
        override fun invoke(view: View): ItemActivityOrderListBinding {
            return ItemActivityOrderListBinding.bind(view)
        }
    }

}
