/*
 * Binds each payment channel to a list row, setting its name, a selection mark, an optional
 * discount tip and channel icons. The adapter keeps no selection state of its own. The mark
 * follows each item's defaultFlag, so a change of selection shows only after items are updated and
 * rebound. Each aggregated union code maps to the same icons as its direct channel.
 */
package pay.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.pay.R
import com.synonor.pay.bean.PayTypeBean

/**
 * desc :支付方式 Adapter
 */

class PayTypeAdapter : BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.item_pay_type) {

    override fun convert(holder: BaseViewHolder, item: PayTypeBean) {
        holder.setText(R.id.tvTypeName, item.payChannelName)
        holder.setImageResource(
            R.id.ivSelected, if (item.defaultFlag == 1) {
                R.drawable.pay_select
            } else {
                R.drawable.pay_unselect
            }
        )
        // The tip is hidden for null or empty text. Both branches set visibility because a reused
        // holder keeps the state of the previous item.
        if (item.discountsDesc.isNullOrEmpty()) {
            holder.setGone(R.id.tvTips, true)
        } else {
            holder.setText(R.id.tvTips, item.discountsDesc)
            holder.setGone(R.id.tvTips, false)
        }

        // Aggregated union channels share the icons of the matching direct channel
        when (item.payChannelCode) {
            "wechat", "union_agg_wechatPay" -> {
                holder.setGone(R.id.ivBigIcon, true)
                holder.setImageResource(R.id.ivSmallIcon, R.drawable.pay_wechat)
            }
            "alipay", "union_agg_aliPay" -> {
                holder.setGone(R.id.ivBigIcon, true)
                holder.setImageResource(R.id.ivSmallIcon, R.drawable.pay_alipay)
            }
            "unionpay", "union_agg_unionPay" -> {
                // UnionPay is the only channel that shows the large icon as well as the small one.
                holder.setGone(R.id.ivBigIcon, false)
                holder.setImageResource(R.id.ivBigIcon,R.drawable.pay_ysf_icon)
                holder.setImageResource(R.id.ivSmallIcon,R.drawable.pay_up_icon)
            }
            "abcpay" -> {
                holder.setGone(R.id.ivBigIcon, true)
                holder.setImageResource(R.id.ivSmallIcon, R.drawable.pay_abc)
            }
            "mirelia" -> {
                holder.setGone(R.id.ivBigIcon, true)
                holder.setImageResource(R.id.ivSmallIcon, R.drawable.pay_bj)
            }
            "jdpay" -> {
                holder.setGone(R.id.ivBigIcon, true)
                holder.setImageResource(R.id.ivSmallIcon, R.drawable.pay_jd_icon)
            }
        }

    }

}
