/*
 * Binds one offline race order per list row and implements LoadMoreModule for paging. convert
 * fills the text and cover image, shows the pay area only for payable orders, and wires a
 * throttled pay button that opens the order detail page in a web view with the login token
 * appended. Each row hosts a nested SubOrderAdapter, which calls back into applyStatusStyle for
 * every computed status line.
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
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithOptions
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.order.R
import com.synonor.order.bean.PageOrderForAppBean
import com.synonor.order.databinding.ItemOrderOfflineBinding
import androidx.core.content.ContextCompat
import app.util.DateUtils2
import com.chad.library.adapter.base.module.LoadMoreModule
import app.web.WebLinkHelper

class OfflineOrderAdapter : BaseQuickAdapter<PageOrderForAppBean, BaseViewHolder>(R.layout.item_order_offline),
    LoadMoreModule {
    /**
     * 设置状态文字；重要状态加粗并使用深色，其余使用常规字重与浅色。
     */
    internal fun applyStatusStyle(textView: TextView, text: String, important: Boolean) {
        textView.text = text
        // Both branches set typeface and colour, so a recycled TextView that was bold for one row
        // is reset when it shows a plain status.
        if (important) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.setTextColor(ContextCompat.getColor(context, R.color.order_color_212121))
        } else {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.setTextColor(ContextCompat.getColor(context, R.color.coupon_text_valid_period))
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder{
        // convert reads ItemOrderOfflineBinding from this holder through requireBinding, so
        // holders have to keep coming from this override.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        return holder.bindViewHolder(OfflineOrderBinder)
    }

    override fun convert(holder: BaseViewHolder, item: PageOrderForAppBean) {
        val binding: ItemOrderOfflineBinding = holder.requireBinding()
        binding.tvOrderPrice.text = item.actualPrice
        binding.tvOrderName.text = item.raceName
        binding.tvOrderItem.text = item.itemName
        binding.tvOrderTime.text = DateUtils2.format(item.raceStartTime ?: 0L, "yyyy.MM.dd HH:mm")
        binding.image.loadImageWithOptions(
            item.raceDetailImg,
            placeholder = RatioBitmapGenerator.instance.oneToOne
        )
        // Only allowPayFlag exactly 1 shows the pay area; null, 0 or any other value hides it.
        binding.clPay.visibility =
            if (item.allowPayFlag == null || item.allowPayFlag != 1) View.GONE else View.VISIBLE
        binding.rtvPayBtn.setOnClickListener {
            with(ClickThrottle) {
                it.throttleClick {
                    val tempLink = item.orderDetailUrl ?: ""
                    // A null or empty orderDetailUrl makes the click do nothing.
                    if (tempLink.isNotEmpty()) {
                        // The separator depends on whether a query exists: 'detail?id=5' becomes
                        // 'detail?id=5&evidence=<token>&terminalType=1', while 'detail' becomes
                        // 'detail?evidence=<token>&terminalType=1'.
                        var targetLinkResult =
                            if (tempLink.contains("?")) "$tempLink&evidence=${LoginManager.getToken()}&terminalType=1"
                            else "$tempLink?evidence=${LoginManager.getToken()}&terminalType=1"
                        val targetLink = WebLinkHelper.resolveUrl(targetLinkResult)
                        OpenWebviewUtils.openWebView(context, targetLink, null, false, false)
                    }
                }
            }


        }
        // A null sub-order list sets the adapter to null, clearing any child list left from a
        // recycled row; otherwise the child gets a copy of the list and this adapter for styling.
        binding.rvChildUser.adapter = item.subOrderResDTOList?.let {
            SubOrderAdapter(it.toMutableList(), this, R.layout.item_offline_order_child)
        }

    }

}
