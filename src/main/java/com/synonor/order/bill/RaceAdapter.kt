/*
 * Shows each RaceInfo as one row of the layout passed in, filling only tvRaceName with its race
 * name.
 */
package com.synonor.order.bill

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.order.bean.RaceInfo
import com.synonor.order.R

class RaceAdapter(layoutId: Int) : BaseQuickAdapter<RaceInfo, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: RaceInfo) {
        holder.getView<TextView>(R.id.tvRaceName).text = item.raceName
    }
}
