/*
 * Binds each SubOrderDetail to an item_batch_list row through a view binding attached when the
 * holder is created, then shows a minor or adult contestant label, the contestant's name and the
 * ID number.
 */
package com.synonor.order.refund.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.order.R
import com.synonor.order.databinding.ItemBatchListBinding
import com.synonor.router.model.order.SubOrderDetail

/**
 * 订单批次处理
 */
class BatchListAdapter : BaseQuickAdapter<SubOrderDetail, BaseViewHolder>(R.layout.item_batch_list) {
    /**
     * The binding is attached here once per holder so that convert can fetch it with
     * requireBinding instead of looking up views on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateViewHolder(parent, viewType).bindViewHolder { ItemBatchListBinding.bind(it) }

    override fun convert(holder: BaseViewHolder, item: SubOrderDetail) {
        val binding = holder.requireBinding<ItemBatchListBinding>()
        // Only an age strictly between 0 and 18 gives the minor label: 17 gives the minor label,
        // while 18, 0 or a null age all give the adult label.
        binding.tvLabel.text =
            if (item.userAge?.run { this > 0 && this < 18 } == true) "未成年选手" else "成年选手"
        binding.tvName.text = item.contestantsUserName
        binding.tvIdCard.text = "证件号  ${item.userCardNo}"
    }

}
