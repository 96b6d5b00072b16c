/*
 * Shows a list of Region names with at most one highlighted row; callers choose it through
 * setSelectedPosition, which then redraws every row.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemFilterBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.pickview.city.Region
import androidx.core.content.ContextCompat

/**
 * 筛选项列表适配器
 */
class FilterAdapter : BaseQuickAdapter<Region, BaseViewHolder>(R.layout.item_filter) {

    /**
     * -1 matches no list index, so nothing is highlighted until a position is set.
     */
    private var selectedPosition = -1

    /**
     * A position outside the data simply leaves every row unhighlighted.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Attaches the view binding once, when the holder is created; convert then fetches it with
     * requireBinding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemFilterBinding.bind(it)
        }

    override fun convert(holder: BaseViewHolder, item: Region) {
        val binding = holder.requireBinding<ItemFilterBinding>()
        binding.filterTv.text = item.name
        // Compares against the item's index in the data list. The highlighted row gets a visible
        // indicator and accent bold text, and every other row is reset to normal, so recycled
        // holders lose old styling.
        if (selectedPosition == getItemPosition(item)) {
            binding.filterView.visibility = View.VISIBLE
            binding.filterTv.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            binding.filterTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            binding.filterView.visibility = View.INVISIBLE
            binding.filterTv.setTextColor(ContextCompat.getColor(context, R.color.color_0B1013))
            binding.filterTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
