/*
 * Shows each RaceItemInfo as a selectable package card, with the view binding attached to the
 * holder when it is created and filled in on every convert. A tap only reports the row's layout
 * position through onPositionClickListener. The tick is drawn from item.isSelection, and the
 * adapter never changes that flag, so the caller must update the item and refresh the row for the
 * tick to change.
 */
package com.synonor.race.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.bean.RaceItemInfo
import com.synonor.race.databinding.MatchItemFourLevelPackageLayoutBinding
import app.util.DateUtils2
import androidx.core.content.ContextCompat

class FourLevelPackageAdapter :
    BaseQuickAdapter<RaceItemInfo, BaseViewHolder>(R.layout.match_item_four_level_package_layout) {
    /**
     * Called with the row position at tap time; while null, taps do nothing.
     */
    var onPositionClickListener: ((Int) -> Unit)? = null
    /**
     * Binding is created once per holder here so convert can fetch it cheaply with requireBinding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            MatchItemFourLevelPackageLayoutBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RaceItemInfo) {
        val binding = holder.requireBinding<MatchItemFourLevelPackageLayoutBinding>()
        // Keeps only the last "/" segment, e.g. "A/B/C" shows "C", and a name without "/" shows
        // whole; a null itemName leaves the text as it was.
        val temp = item.itemName?.split("/")
        temp?.let {
            binding.tvPackageName.text = it[it.size - 1]
        }
        // Type id 1 is an individual race, 2 a team race, and any other id shows blank.
        binding.tvProjectType.text = when (item.itemTypeId) {
            1 -> {
                "个人赛"
            }
            2 -> {
                "团队赛"
            }
            else -> {
                ""
            }
        }
        // A null signUpMaxNumber still renders the unit "人" alone.
        binding.tvProjectPeopleCount.text = "${item.signUpMaxNumber ?: ""}人"
        // Missing start or end times are passed to the formatter as 0L.
        binding.tvRegistrationTime.text = DateUtils2.formatDate(
                item.signUpStartTime ?: 0L,
            "yyyy-MM-dd HH:mm"
        )+" - "+ DateUtils2.formatDate(item.signUpEndTime ?: 0L,"yyyy-MM-dd HH:mm")

        if (TextUtils.isEmpty(item.remarks)) {
            binding.remarkConstraintLayoutContainer.visibility = View.GONE
        } else {
            binding.remarkConstraintLayoutContainer.visibility = View.VISIBLE
            binding.tvSpecialNote.text = item.remarks.toString()
        }
        binding.constraintLayoutContainer.setOnClickListener {
            // layoutPosition is read when tapped, not when bound, so it follows later moves of the
            // row.
            onPositionClickListener?.invoke(holder.layoutPosition)
        }
        binding.ivTickMark.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (item.isSelection) {
                    R.drawable.match_icon_selected
                } else {
                    R.drawable.match_icon_unselected
                }
            )
        )
    }
}
