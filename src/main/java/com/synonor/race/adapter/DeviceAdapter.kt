/*
 * Shows each sport equipment entry as a row with its name and a logo image, which is loaded from
 * the item's logo value through the shared loadImage helper.
 */
package com.synonor.race.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.loadImage
import com.synonor.race.R
import com.synonor.race.bean.ItemSportEquipmentInfo

class DeviceAdapter(data: MutableList<ItemSportEquipmentInfo>) : BaseQuickAdapter<ItemSportEquipmentInfo, BaseViewHolder>(R.layout.match_item_match_detail_device_item, data) {

    override fun convert(helper: BaseViewHolder, item: ItemSportEquipmentInfo) {

        with(helper) {
            setText(R.id.deviceName, item.name)
            getView<ImageView>(R.id.deviceLogo)
                .loadImage(item.logo)
        }
    }
}
