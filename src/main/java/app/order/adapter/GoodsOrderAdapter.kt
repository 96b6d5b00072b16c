/*
 * Binds order beans to one of two row layouts chosen by itemType. Every row gets the type and
 * status in a ComponentTextView and the price and count in text views. Type 1 adds a name and a
 * single image, and type 2 nests an OrderImageAdapter in a RecyclerView for the whole image list.
 * LoadMoreModule adds the library's paging support.
 */
package app.order.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImage
import com.synonor.order.R
import com.synonor.order.goods.bean.GoodsOrderBean
import com.synonor.order.widget.ComponentTextView

import com.chad.library.adapter.base.module.LoadMoreModule

class GoodsOrderAdapter : BaseMultiItemQuickAdapter<GoodsOrderBean, BaseViewHolder>(), LoadMoreModule {

    init {
        addItemType(
            1,
            R.layout.item_order_one
        )
        addItemType(
            2,
            R.layout.item_order_more
        )
    }

    override fun convert(helper: BaseViewHolder, item: GoodsOrderBean) {
        val componentTextView = helper.getView<ComponentTextView>(R.id.component_type_and_status)
        componentTextView.setLeftText(item.type)
        componentTextView.setRightText(item.status)

        helper.getView<TextView>(R.id.tv_order_price).text = item.price

        // The count is wrapped in fixed text, so a count of 3 shows "共3件".
        helper.getView<TextView>(R.id.tv_order_count).text = "共" + item.count + "件"
        // Any other itemType sets neither the name nor the images here.
        when (item.itemType) {
            1 -> {
                helper.getView<TextView>(R.id.tv_order_name).text = item.name
                val imageView = helper.getView<ImageView>(R.id.image)
                // A null or empty image list loads null, so the image view gets no picture. Only
                // the first image of the list is used.
                imageView.loadImage(
                    item.image?.firstOrNull(),
                    RatioBitmapGenerator.instance.oneToOne
                )
            }

            2 -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.rv_order_more)
                // A new adapter is built on each bind and replaces the old one, so a recycled type
                // 2 row shows only the current item's images.
                val imageAdapter =
                    OrderImageAdapter(
                        item.image
                    )
                recyclerView.adapter = imageAdapter
            }
        }
    }

    companion object
}
