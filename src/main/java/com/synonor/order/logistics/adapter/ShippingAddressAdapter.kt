/*
 * Binds the user's saved addresses for the address-management list. Each row shows name, phone and
 * the address line. A default marker and a "set default" toggle icon follow defaultFlag. Three
 * controls are registered as child clicks for the host to handle: change, set default and delete.
 */
package com.synonor.order.logistics.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.order.R
import com.synonor.order.logistics.bean.UserPost
import picker.RegionPicker

class ShippingAddressAdapter : BaseQuickAdapter<UserPost, BaseViewHolder>(
    R.layout.item_shipping_address
) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // This runs on every view holder creation, so the three ids are registered again each
        // time.
        addChildClickViewIds(R.id.img_change, R.id.tv_set_default, R.id.tv_delete)
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: UserPost) {
        holder.setText(R.id.tv_name, item.postName)
        holder.setText(R.id.tv_phone, item.postPhone)
        // The region name from the three codes is followed directly by the detail address.
        holder.setText(
            R.id.tv_address,
            RegionPicker.getInstance(context)
                ?.getRegionName(
                    item.postProvinceCode,
                    item.postCityCode,
                    item.postDistrictCode
                ) + item.postAddress
        )

        // Only a defaultFlag of 1 shows the default badge and the selected icon. Any other value
        // hides the badge and shows the unselected icon. Both branches set both views, so recycled
        // rows do not carry over the previous item's state.
        when (item.defaultFlag) {
            1 -> {
                holder.getView<TextView>(R.id.tv_default).visibility = View.VISIBLE
                val drawable = ContextCompat.getDrawable(context, R.drawable.icon_lib_order_bill_select)
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds must
                // be set first. Here they are 20 dp square, converted by DensityUtils.dp2px.
                // Without them the icon would have no size.
                drawable?.setBounds(0, 0, DensityUtils.dp2px(20f), DensityUtils.dp2px(20f))
                //四个参数按顺序分别是左上右下
                holder.getView<TextView>(R.id.tv_set_default)
                    .setCompoundDrawables(drawable, null, null, null)
            }
            else -> {
                holder.getView<TextView>(R.id.tv_default).visibility = View.GONE
                // The same 20 dp bounds are applied to the unselected icon, so both states take
                // the same space next to the text.
                val drawable = ContextCompat.getDrawable(context, R.drawable.icon_lib_order_bill_unselect)
                drawable?.setBounds(0, 0, DensityUtils.dp2px(20f), DensityUtils.dp2px(20f))
                //四个参数按顺序分别是左上右下
                holder.getView<TextView>(R.id.tv_set_default)
                    .setCompoundDrawables(drawable, null, null, null)
            }
        }
    }
}
