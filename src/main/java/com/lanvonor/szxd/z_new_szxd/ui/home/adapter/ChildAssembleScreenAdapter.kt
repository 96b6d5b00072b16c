/*
 * Renders each ChildAssembleScreenBean as a text chip in the shared screen-list item layout,
 * showing its name and switching the chip between an accent-coloured selected style and a grey
 * unselected style based on its check flag.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.ChildAssembleScreenBean
import com.synonor.common.widget.view.widget.RoundTextView
import androidx.core.content.ContextCompat

class ChildAssembleScreenAdapter : BaseQuickAdapter<ChildAssembleScreenBean, BaseViewHolder>(R.layout.item_child_score_query_screen_list_layout) {

    override fun convert(holder: BaseViewHolder, item: ChildAssembleScreenBean) {
        holder.setText(R.id.tvItem, item.name)
        // Only an exact true selects the chip, so false or null gets the unselected colours; both
        // branches set background and text colour, so a recycled chip never keeps the previous
        // row's style.
        if (item.check == true) { //选中
            holder.getView<RoundTextView>(R.id.tvItem).setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            holder.getView<RoundTextView>(R.id.tvItem).setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.getView<RoundTextView>(R.id.tvItem).setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
            holder.getView<RoundTextView>(R.id.tvItem).setTextColor(ContextCompat.getColor(context, R.color.color_252631))
        }
    }

}
