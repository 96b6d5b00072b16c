/*
 * Shows a row of package buttons, one per RaceItemInfo, labelled with the last slash-separated
 * part of the item's name, and highlights the row at selectedPosition. A tap stores the tapped
 * position, rebinds every row so the old highlight clears, then reports the position to the
 * listener.
 */
package com.synonor.race.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.bean.RaceItemInfo
import com.synonor.race.databinding.MatchItemTwoLevelPackageLayoutBinding
import app.util.AppContext
import app.util.DensityUtils

class MatchPackageAdapter : BaseQuickAdapter<RaceItemInfo, BaseViewHolder>(
    R.layout.match_item_two_level_package_layout
){
    private var selectedPosition = 0
    private var onPositionSelected: ((position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: RaceItemInfo) {
        val binding = holder.requireBinding<MatchItemTwoLevelPackageLayoutBinding>()

        // With more than four items, each cell gets a quarter of the screen width minus 30dp; for
        // example, 1080px at 3x density gives (1080-90)/4 = 247px.
        if(data.size > 4){//每个按钮正好占满屏幕 (宽度-2*15dp)/4
            val params = binding.constraintLayoutContainer.layoutParams
            params.width = (AppContext.getContext().resources.displayMetrics.widthPixels - DensityUtils.dp2px(30f))/4
            binding.constraintLayoutContainer.layoutParams = params
        }

        // A null name leaves the text unchanged; "A/B/C" shows "C", and a name without "/" shows
        // whole.
        item.itemName?.split("/")?.run {
            binding.tvPackageName.text = this[this.size-1]
        }

        //点击选中的套餐状态处理
        if(holder.layoutPosition == selectedPosition){
            binding.tvPackageName.setBackgroundColor(ContextCompat.getColor(context, R.color.match_bg_E6FAF9))
            binding.tvPackageName.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        }else{
            binding.tvPackageName.setBackgroundColor(ContextCompat.getColor(context, R.color.match_bg_F3F3F3))
            binding.tvPackageName.setTextColor(ContextCompat.getColor(context, R.color.match_text_545759))
        }

        binding.tvPackageName.setOnClickListener { view : View? ->
            selectedPosition = holder.layoutPosition
            // All rows are rebound because the previously highlighted row must also be redrawn.
            this.notifyDataSetChanged()
            onPositionSelected?.invoke(holder.layoutPosition)
        }

    }

    fun setOnPositionSelected(listener: ((position: Int) -> Unit)? ){
        onPositionSelected = listener
    }

    /**
     * Only stores the index; rows already shown keep their colors until rebound.
     */
    fun setSelectedPosition(position: Int){
        selectedPosition = position
    }

    /**
     * Attaches the binding here so requireBinding in convert can find it.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType)
            .bindViewHolder(MatchItemTwoLevelPackageLayoutBinding::bind)
    }

}
