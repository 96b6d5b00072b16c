/*
 * Lists package groups, each row holding its own nested list of next-level items that tapping the
 * name opens or closes. The nested lists arrive separately through setData as a list of lists
 * indexed by row position, so setData must be given data aligned with the adapter's rows before
 * binding. The expanded state is stored on each RaceItemInfo's isVisible flag, so it survives
 * rebinding. Clicks in a nested list are reported through itemClickListener as the row position
 * and the inner position.
 */
package com.synonor.race.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.bean.RaceItemInfo
import com.synonor.race.databinding.MatchItemThreeLevelPackageLayoutBinding
import app.util.DensityUtils

/**
 * 三级包组列表，点击名称展开或收起下一级列表
 */
class ThreeLevelPackageAdapter :
    BaseQuickAdapter<RaceItemInfo, BaseViewHolder>(R.layout.match_item_three_level_package_layout) {

    /**
     * The outer index is the package row's position and the inner list holds that row's nested
     * items; while this is null, every nested list is bound empty.
     */
    private var fourLevelItems: ArrayList<ArrayList<RaceItemInfo>>? = null

    /**
     * Receives the package row position first and the nested item position second, both read when
     * the click happens.
     */
    var itemClickListener: ((Int, Int) -> Unit)? = null


    fun setData(items: ArrayList<ArrayList<RaceItemInfo>>?) {
        fourLevelItems = items
    }


    override fun convert(holder: BaseViewHolder, item: RaceItemInfo) {

        val binding = holder.requireBinding<MatchItemThreeLevelPackageLayoutBinding>()
        // 名称按 "/" 分段，只显示最后一段
        val split = item.itemName?.split("/")
        // For example, itemName "A/B/C" shows "C" and a name without "/" shows whole; a null name
        // leaves the previous text in place.
        split?.let {
            binding.tvPackageName.text = split[split.size - 1]
        }
        // The nested list's visibility and the icon are restored from the stored flag on every
        // bind.
        val isVisible = item.isVisible
        binding.apply {

            recyclerviewFourLevel.isVisible = isVisible

            ivExpandedState.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (isVisible) {
                        R.drawable.match_icon_recovery_display_project_and_package
                    } else {
                        R.drawable.match_icon_open_display_project_and_package
                    }
                )
            )

            // Reads item.isVisible at click time, flips the list and the icon, then writes the
            // flag back so later binds show the same state.
            tvPackageName.setOnClickListener {
                val visible = !item.isVisible
                recyclerviewFourLevel.isVisible = visible
                ivExpandedState.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (visible) {
                            R.drawable.match_icon_recovery_display_project_and_package
                        } else {
                            R.drawable.match_icon_open_display_project_and_package
                        }
                    )
                )
                item.isVisible = visible
            }
            // The decoration is added only when none is attached, so the spacing does not
            // accumulate as recycled rows are rebound.
            if (recyclerviewFourLevel.itemDecorationCount == 0) {
                recyclerviewFourLevel.addItemDecoration(BottomSpaceItemDecoration())
            }
            recyclerviewFourLevel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // A new layout manager and adapter are set on every bind, and holder.layoutPosition
            // picks this row's nested items from fourLevelItems. Nested clicks are forwarded with
            // that same row position.
            recyclerviewFourLevel.adapter = PackageFourLevelAdapter().apply {
                setList(this@ThreeLevelPackageAdapter.fourLevelItems?.get(holder.layoutPosition)?.toMutableList() ?: ArrayList())
                // 回传当前包组位置与下一级点击位置
                setItemClickListener { position ->
                    this@ThreeLevelPackageAdapter.itemClickListener?.invoke(holder.layoutPosition, position)
                }
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateDefViewHolder(parent, viewType).bindViewHolder { MatchItemThreeLevelPackageLayoutBinding.bind(it) }

    /**
     * Adds a 15dp bottom gap, converted with DensityUtils.dpToPx, under every nested item, the
     * last one included.
     */
    class BottomSpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = DensityUtils.dpToPx(15F)
        }
    }
}
