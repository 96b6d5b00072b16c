/*
 * Renders official race rows showing the name and province/city, with the divider under the final
 * row hidden and all others shown.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.OfficialDataResultBean

class OfficialDataAdapter: BaseQuickAdapter<OfficialDataResultBean, BaseViewHolder>(R.layout.item_official_data_list_layout){

    override fun convert(holder: BaseViewHolder, item: OfficialDataResultBean) {
        // Visibility is set in both branches because a recycled holder may carry the other state.
        if (holder.layoutPosition == data.size -1){
            holder.getView<View>(R.id.viewLine).visibility = View.INVISIBLE
        }else{
            holder.getView<View>(R.id.viewLine).visibility = View.VISIBLE
        }
        holder.setText(R.id.tvRaceTitle,item.name)
        holder.setText(R.id.tvRaceLocation,item.provinceCityName)
    }

}
