/*
 * List adapter for after-sales orders, one item layout per row. Each view holder gets an
 * ItemOrderAfterSalesBinding attached when it is created. convert fetches that binding back, maps
 * the refund status to a label and a colour, and then fills in the race name, image, user name,
 * card number, item and spec. The LoadMoreModule interface enables the library's load-more
 * support.
 */
package com.synonor.order.after.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.ImageLoadConfig
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.synonor.order.R
import com.synonor.order.after.bean.AfterOrderBean
import com.synonor.order.databinding.ItemOrderAfterSalesBinding
import app.util.EncryptUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule

class AfterSalesAdapter : BaseQuickAdapter<AfterOrderBean, BaseViewHolder>(R.layout.item_order_after_sales),
    LoadMoreModule {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The binding is created once per holder here so that convert can call requireBinding
        // without inflating again.
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemOrderAfterSalesBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: AfterOrderBean) {
        val binding = holder.requireBinding<ItemOrderAfterSalesBinding>()
        // A null refund object or null status matches no branch, and neither does any value
        // outside 0 to 4; in those cases the status view is left unchanged.
        when (item.refundOrderResDTO?.status) {
            1 -> {
                binding.tvStatus.text = "退款失败"
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_color_858789))
            }
            // 0 and 2 share the under-review label; because AfterOrderMatchBean defaults status to
            // 0, a refund object with no status also lands here.
            0, 2 -> {
                binding.tvStatus.text = "退款审核中"
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            }
            3 -> {
                binding.tvStatus.text = "退款取消"
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.coupon_text_valid_period
                    )
                )
            }
            4 -> {
                binding.tvStatus.text = "退款成功"
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.order_color_FF3032
                    )
                )
            }
        }

        binding.tvRaceName.text = item.raceItemResDTO?.raceName
        binding.image.loadImageWithBitmapFallback(
            item.raceItemResDTO?.raceDetailImg,
            ImageLoadConfig.getInstance().getDefaultOptions()
        )
        binding.tvName.text = item.userName
        // A null result from encryptString is shown as an empty string.
        binding.tvNumberCard.text = EncryptUtils.encryptString(item.userCardNo, false) ?: ""
        binding.tvItem.text = item.raceItemResDTO?.itemName
        binding.tvTaocan.text = item.raceItemResDTO?.specName
    }
}
