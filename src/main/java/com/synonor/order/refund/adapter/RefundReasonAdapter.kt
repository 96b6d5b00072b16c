/*
 * Renders each RefundReasonBean as its name plus a selected or unselected icon. The icon is picked
 * only from the bean's select flag, so a caller must change that flag and refresh the item for the
 * mark to move.
 */
package com.synonor.order.refund.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.order.R
import com.synonor.order.refund.bean.RefundReasonBean

/**
 * 退款原因列表适配器
 */
class RefundReasonAdapter :
    BaseQuickAdapter<RefundReasonBean, BaseViewHolder>(R.layout.item_dialog_refund_reason) {

    override fun convert(holder: BaseViewHolder, item: RefundReasonBean) {
        holder.getView<TextView>(R.id.tv_name).text = item.name
        holder.getView<ImageView>(R.id.image).setImageResource(
            if (item.select) {
                R.drawable.icon_lib_order_bill_select
            } else {
                R.drawable.icon_lib_order_bill_unselect
            }
        )
    }
}
