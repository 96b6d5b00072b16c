/*
 * Binds DiatanceTimeInfo options as selectable tiles. The tile at selectedPosition is marked
 * through the root view's selected state. Assigning selectedPosition rebinds every row, so the old
 * tile and the new tile both update.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemDistanceTimeBinding
import com.lanvonor.szxd.z_new_szxd.bean.DiatanceTimeInfo
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding

class DistanceTimeAdapter : BaseQuickAdapter<DiatanceTimeInfo, BaseViewHolder>(R.layout.item_distance_time) {

    var selectedPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged() // Update the adapter when the value changes
        }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemDistanceTimeBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: DiatanceTimeInfo) {
        holder.requireBinding<ItemDistanceTimeBinding>().apply {
            // Both text views receive show. Which of them appears depends on whether name is
            // empty.
            tvShow.setText(item.show)
            tvShow2.setText(item.show)
            tvName.text = item.name
            root.isSelected = selectedPosition == holder.layoutPosition
            // An empty name shows the first show view alone. Otherwise the second show view
            // appears together with the name.
            if (item.name.isEmpty()) {
                tvShow.visibility = View.VISIBLE
                tvShow2.visibility = View.GONE
                tvName.visibility = View.GONE
            } else {
                tvShow.visibility = View.GONE
                tvShow2.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
            }

        }
    }
}
