/*
 * Lists sport devices with their name and logo, drawing a divider under every row except the last.
 */
package com.synonor.race.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.race.R
import com.synonor.race.bean.ItemSportEquipmentInfo

class SportEquipmentAdapter(data: MutableList<ItemSportEquipmentInfo>) :
    BaseQuickAdapter<ItemSportEquipmentInfo, BaseViewHolder>(R.layout.item_bind_match, data) {
    override fun convert(helper: BaseViewHolder, item: ItemSportEquipmentInfo) {
        helper.setText(R.id.deviceName, item.name)
        helper.getView<ImageView>(R.id.deviceLogo).loadBitmapWithCallback(item.logo)
        // Both branches set visibility because holders are recycled and keep their earlier state.
        // With 3 items, only position 2 hides its divider, and positions 0 and 1 show theirs.
        if (helper.position == itemCount - 1) {
            helper.getView<View>(R.id.dividerView).visibility = View.INVISIBLE
        } else {
            helper.getView<View>(R.id.dividerView).visibility = View.VISIBLE
        }
    }
}
