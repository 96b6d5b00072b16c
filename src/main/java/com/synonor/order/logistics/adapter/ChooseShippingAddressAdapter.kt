/*
 * Binds a user's saved addresses into selectable rows for picking a shipping address. Each row
 * shows name, phone and a single address line. The row's background and check icon follow the
 * item's selected flag. The change icon img_change is registered as a child click so the host can
 * react to it.
 */
package com.synonor.order.logistics.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.order.R
import com.synonor.order.logistics.bean.UserPost
import picker.RegionPicker

class ChooseShippingAddressAdapter :
    BaseQuickAdapter<UserPost, BaseViewHolder>(
        R.layout.item_choose_shipping_address
    ) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // This runs each time a view holder is created, so the id is registered again on every
        // call.
        addChildClickViewIds(R.id.img_change)
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: UserPost) {
        holder.setText(R.id.tv_name, item.postName)
        holder.setText(R.id.tv_phone, item.postPhone)
        // The address line is the region name built from the province, city and district codes,
        // followed directly by the detail address with no separator.
        holder.setText(
            R.id.tv_address,
            RegionPicker.getInstance(context)
                ?.getRegionName(
                    item.postProvinceCode,
                    item.postCityCode,
                    item.postDistrictCode
                ) + item.postAddress
        )
        // selected is compared with true, so null counts as not selected. Both branches set the
        // background and the icon, so a recycled row never keeps the previous item's look.
        if (item.selected == true) {
            holder.setBackgroundResource(R.id.clRoot, R.drawable.order_bg_address_selected)
            holder.setImageResource(R.id.ivSelect, R.drawable.icon_lib_order_bill_select)
        } else {
            holder.setBackgroundResource(R.id.clRoot, R.drawable.order_bg_white_radius_10)
            holder.setImageResource(R.id.ivSelect, R.drawable.icon_lib_order_bill_unselect)
        }
    }
}
