/*
 * Lists the time filter options, writing each option's key into its row's text view. Unlike the
 * distance filter, it keeps no selected index and changes no colours.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemOfflineResultsTimeFilterBinding
import com.lanvonor.szxd.z_new_szxd.bean.KeyValueBean
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding

class TimeFilterAdapter(private var filters: MutableList<KeyValueBean>) :
    BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.item_offline_results_time_filter, filters) {


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(
            TimeFilterBindingFactory
        )
    }

    /**
     * convert's requireBinding asks for ItemOfflineResultsTimeFilterBinding, so the factory passed
     * to bindViewHolder must build that type.
     */
    private object TimeFilterBindingFactory :
        (View) -> ItemOfflineResultsTimeFilterBinding {
        override fun invoke(p1: View): ItemOfflineResultsTimeFilterBinding =
            ItemOfflineResultsTimeFilterBinding.bind(p1)
    }

    override fun convert(holder: BaseViewHolder, item: KeyValueBean) {
        val mBinding = holder.requireBinding<ItemOfflineResultsTimeFilterBinding>()
        // Only the key is shown; the value half of each KeyValueBean is not read here.
        mBinding.tvTimeFilter.setText(item.key)

    }

}
