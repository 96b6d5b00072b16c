/*
 * Renders each order-type option as text with its icon drawn above it, styled by the selected
 * flag: selected rows use order_color_0B1013 and a bold face, and the others use
 * order_color_545759 and the default face.
 */
package app.order.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.order.R
import com.synonor.order.goods.bean.GoodsOrderTypeBean

import androidx.core.content.ContextCompat

class OrderTypeAdapter : BaseQuickAdapter<GoodsOrderTypeBean, BaseViewHolder>(R.layout.item_goods_order_type_pop) {
    override fun convert(helper: BaseViewHolder, item: GoodsOrderTypeBean) {
        val textView = helper.getView<TextView>(R.id.tv)
        // Only the top slot takes item.res as a drawable resource id, and the zeros leave the
        // left, right and bottom slots empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            item.res,
            0,
            0
        )
        // Both branches set colour and typeface, so a recycled view never keeps the previous row's
        // style.
        if (item.selected) {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.order_color_0B1013
                )
            )
            textView.typeface = Typeface.DEFAULT_BOLD
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.order_color_545759
                )
            )
            textView.typeface = Typeface.DEFAULT
        }
        textView.text = item.name
    }
}
