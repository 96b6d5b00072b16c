/*
 * Binds HomeRecommendBean entries to tab items. Each holder gets a HomeRaceTabItemBinding attached
 * once when it is created, and convert reuses that binding to show the tab name and icon and to
 * enlarge the selected tab.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.HomeRaceTabItemBinding
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeRecommendBean
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.loadBitmapWithCallback

class HomeRaceTabAdapter(data: MutableList<HomeRecommendBean>) : BaseQuickAdapter<HomeRecommendBean, BaseViewHolder>(
    R.layout.home_race_tab_item, data) {


    /**
     * The binding is created here once per holder, which is what lets convert fetch it with
     * requireBinding instead of binding the view on every bind.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            HomeRaceTabItemBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: HomeRecommendBean) {
        val binding = holder.requireBinding<HomeRaceTabItemBinding>()
        binding.tvTabName.text = item.recommendedName
        binding.ivTabIcon.loadBitmapWithCallback(url = item.recommendedIconUrl)

        // Selected tabs get 17sp text with the icon and bottom line visible; all others get 14sp
        // text with both hidden, so their icon is still loaded but not shown.
        if (item.isSelected) {
            binding.tvTabName.textSize = 17f
            binding.ivBottomLine.visibility = View.VISIBLE
            binding.ivTabIcon.visibility = View.VISIBLE
        } else {
            binding.tvTabName.textSize = 14f
            binding.ivBottomLine.visibility = View.GONE
            binding.ivTabIcon.visibility = View.GONE
        }

    }
}
