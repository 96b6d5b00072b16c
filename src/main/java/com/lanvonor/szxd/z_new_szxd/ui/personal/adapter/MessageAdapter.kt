/*
 * Shows a list of message entries, one layout per entry type, with only type 0 registered. The
 * library calls onCreateDefViewHolder to build a holder, which for type 0 gets the item view
 * binding attached, then calls convert to fill in the title, the formatted creation time and an
 * optional image.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemMessageLayoutBinding
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MessageQueryResultBean
import com.synonor.base.view.bindViewHolder
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholder
import app.util.DateUtils2

class MessageAdapter : BaseMultiItemQuickAdapter<MessageQueryResultBean, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_message_layout);
    }


    override fun convert(holder: BaseViewHolder, item: MessageQueryResultBean) {
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.tvContent, item.title)
                // A null createTime is passed to the formatter as 0.
                holder.setText(
                    R.id.tvTime,
                    DateUtils2.formatTime(item.createTime ?: 0, DateUtils2.DEFAULT_PATTERN)
                )
                // TextUtils.isEmpty is true for both null and an empty string, so either one hides
                // the icon with setGone; any other URL shows the icon and loads the image with the
                // fiveToTwo bitmap as fallback.
                if (!TextUtils.isEmpty(item.imageUrl)){
                    holder.setVisible(R.id.ic_message_icon, true);
                    holder.getView<ImageView>(R.id.ic_message_icon).loadImageWithPlaceholder(
                        item.imageUrl,
                        RatioBitmapGenerator.instance.fiveToTwo
                    )
                }else{
                    holder.setGone(R.id.ic_message_icon, true);
                }
            }
        }
    }



    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                // For type 0 the library-built holder gets the item binding attached, and the list
                // uses the holder returned by bindViewHolder; any other type takes the plain
                // default below.
                val holder: BaseViewHolder = super.onCreateDefViewHolder(parent, viewType)
                holder.bindViewHolder { ItemMessageLayoutBinding.bind(it) }
            }

            else -> {
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }
}
