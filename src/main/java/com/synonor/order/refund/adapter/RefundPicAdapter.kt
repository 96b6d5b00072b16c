/*
 * Shows refund pictures in a list of image cells, loading each item's path into img_add through
 * the shared loader. The constructor's type decides whether the delete icon can appear at all, and
 * taps on that icon reach the owner through the adapter's child click listener.
 */
package com.synonor.order.refund.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.loadBitmapWithCallback as loadImageWithPlaceholder
import com.synonor.order.R

class RefundPicAdapter(private val type: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_refund_pic) {

    companion object {}

    init {
        // Registering the id makes taps on the delete icon go to the adapter's child click
        // listener rather than the item click.
        addChildClickViewIds(R.id.img_delete)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // The delete icon shows only when type is 2 and the item string is non-empty; every other
        // case hides it.
        if (type == 2){
            if (item.isEmpty()){
                holder.getView<ImageView>(R.id.img_delete).visibility = View.GONE
            }else{
                holder.getView<ImageView>(R.id.img_delete).visibility = View.VISIBLE
            }
        }else{
            holder.getView<ImageView>(R.id.img_delete).visibility = View.GONE
        }
        // The add icon is handed to the loader as the drawable paired with the item path.
        holder.getView<ImageView>(R.id.img_add).loadImageWithPlaceholder(
            item, R.drawable.icon_lib_order_refund_pic_add
        )
    }
}
