/*
 * Shows each bound sport device as its logo alone, loaded from equipmentLogo with a square
 * placeholder.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.SportDeviceStatusBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholder

class SportDeviceStatusAdapter :
    BaseQuickAdapter<SportDeviceStatusBean, BaseViewHolder>(R.layout.item_sport_bind_device) {


    override fun convert(holder: BaseViewHolder, item: SportDeviceStatusBean) {
        // No other field of SportDeviceStatusBean is bound, and this adapter registers no click
        // views.
        holder.getView<ImageView>(R.id.ivDevice).loadImageWithPlaceholder(
            item.equipmentLogo, RatioBitmapGenerator.instance.oneToOne
        )
    }
}
