/*
 * Shows the distance filter options as rounded chips and highlights one of them. Setting
 * selectedIndex redraws every row, and convert compares each item's list index against it to
 * choose the highlight colour or the plain background colour.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemOfflineResultsDistanceFilterBinding
import com.lanvonor.szxd.z_new_szxd.bean.KeyValueBean
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import app.util.DensityUtils
import androidx.core.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding

class DistanceFilterAdapter(private var filters: MutableList<KeyValueBean>) :
    BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.item_offline_results_distance_filter, filters) {

    /**
     * Index of the highlighted chip; it starts at 0, so the first option is selected. Any
     * assignment rebinds all rows, and an index outside the list leaves no chip highlighted.
     */
    var selectedIndex = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(
            DistanceFilterBindingFactory)
    }

    /**
     * convert's requireBinding asks for ItemOfflineResultsDistanceFilterBinding, so this factory
     * must create that same type.
     */
    private object DistanceFilterBindingFactory :
        (View) -> ItemOfflineResultsDistanceFilterBinding {
        override fun invoke(p1: View): ItemOfflineResultsDistanceFilterBinding =
            ItemOfflineResultsDistanceFilterBinding.bind(p1)
    }

    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseViewHolder, item: KeyValueBean) {
        val mBinding = holder.requireBinding<ItemOfflineResultsDistanceFilterBinding>()
        mBinding.tvDistanceFilter.setText(item.key)
        val layout: TextView =  mBinding.tvDistanceFilter
        BannerStyler.applyRoundCorners(layout, DensityUtils.dp(2f))

        // getItemPosition looks the item up in the data list instead of relying on the holder, so
        // the check follows the current list order.
        if (selectedIndex == getItemPosition(item)) {
            mBinding.tvDistanceFilter.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FF514E))
        } else {
            mBinding.tvDistanceFilter.setBackgroundColor(ContextCompat.getColor(context, R.color.color_65697E))
        }




    }

}
