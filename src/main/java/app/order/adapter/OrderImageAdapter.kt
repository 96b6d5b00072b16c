/*
 * Shows each URL string as a square image through loadImage with the one-to-one ratio generator. A
 * null list goes to the base adapter as null, and any other list as a mutable copy.
 */
package app.order.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImage
import com.synonor.order.R

class OrderImageAdapter(list: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_image, list?.toMutableList()) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<ImageView>(R.id.image).loadImage(
            item,
            RatioBitmapGenerator.instance.oneToOne
        )
    }
}
