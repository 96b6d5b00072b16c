/*
 * Binds race order beans to list rows for an adapter that also supports load-more paging. The
 * holder factory attaches the item's view binding once per holder, and convert later reads it back
 * through requireBinding to fill the image, race type, names, head count and price. The status
 * passed to the constructor decides whether the order-status label is filled at all: only when it
 * equals 0.
 */
package com.synonor.order.race.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadBitmapWithRatio
import com.synonor.order.R
import com.synonor.order.bean.PageOrderForAppBean
import com.synonor.order.databinding.ItemOnlineRaceOrderBinding
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule

class OnlineRaceOrderAdapter(private val status: Int?) :
    BaseQuickAdapter<PageOrderForAppBean, BaseViewHolder>(R.layout.item_online_race_order), LoadMoreModule {

    // Attaches the item view binding to each created holder
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemOnlineRaceOrderBinding.bind(it)
        }
    }

    override fun convert(helper: BaseViewHolder, item: PageOrderForAppBean) {
        helper.requireBinding<ItemOnlineRaceOrderBinding>().run {
            // Loads imgDetail through the aliased loadImageWithBitmapFallback, passing the
            // one-to-one bitmap from RatioBitmapGenerator.
            image.loadBitmapWithRatio(item.imgDetail,
                RatioBitmapGenerator.instance.oneToOne
            )
            // Only orderType 1 shows "线上赛" (online race); every other value, including null, shows
            // "线下赛" (offline race).
            tvRaceType.text = if (item.orderType == 1) "线上赛" else "线下赛"
            tvName.text = item.raceName
            tvGroup.text = item.itemName
            tvTime.text = item.specName
            tvStatus.run {
                // For any other status, including null, tvStatus is left untouched, so its text
                // and colour stay as they were.
                if (status == 0) {
                    when (item.orderStatus) {
                        1 -> {
                            text = "待支付"
                            // The context is qualified because inside tvStatus.run an unqualified
                            // context would resolve to the TextView's own context, not the
                            // adapter's.
                            setTextColor(ContextCompat.getColor(this@OnlineRaceOrderAdapter.context, R.color.colorAccent))
                        }
                        2 -> {
                            text = "已取消"
                            setTextColor(ContextCompat.getColor(this@OnlineRaceOrderAdapter.context, R.color.order_color_9B9EB0))
                        }
                        3 -> {
                            text = "已支付"
                            setTextColor(ContextCompat.getColor(this@OnlineRaceOrderAdapter.context, R.color.order_color_9B9EB0))
                        }
                        else -> {
                            // Unknown order statuses clear the text but keep whatever colour the
                            // view already had.
                            text = ""
                        }
                    }
                }
            }
            // A null childTotal is shown as zero, giving "共0人".
            tvPeopleCount.text = "共${item.childTotal ?: 0}人"
            // A null actualPriceTotal leaves just the currency sign, "¥".
            tvMoney.text = "¥${item.actualPriceTotal ?: ""}"
        }
    }
}
