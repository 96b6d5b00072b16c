/*
 * Binds each registration row into the given item layout, writing the row's name and value into
 * two text views; the activity supplies the layout and the rows.
 */
package com.synonor.order.bill

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.order.R
import com.synonor.order.bean.RegistrationFromInfoBean

class RegistrationInfoAdapter(layoutResId: Int) :
    BaseQuickAdapter<RegistrationFromInfoBean, BaseViewHolder>(layoutResId) {

    override fun convert(
        holder: BaseViewHolder,
        item: RegistrationFromInfoBean
    ) {
        holder.getView<TextView>(R.id.tvName).text = item.componentName
        holder.getView<TextView>(R.id.tvData).text = item.componentValue
    }
}
