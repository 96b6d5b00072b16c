/*
 * Shows a race's level-four items as selectable cards with name, sign-up window, item type and an
 * optional remark, and reports taps by position. Selection is only read from each RaceItemInfo's
 * isSelection; the adapter never changes it, so a tapped card looks selected only after its item
 * changes and the row is redrawn.
 */
package com.synonor.race.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.bean.RaceItemInfo
import com.synonor.race.databinding.MatchItemFourLevelPackageLayoutBinding
import app.util.DateUtils2

/**
 * 四级赛事项目列表，点击回传位置
 */
class PackageFourLevelAdapter :
    BaseQuickAdapter<RaceItemInfo, BaseViewHolder>(R.layout.match_item_four_level_package_layout) {

    private var itemClickListener: ((Int) -> Unit)? = null

    fun setItemClickListener(l: (Int) -> Unit) {
        itemClickListener = l
    }

    override fun convert(holder: BaseViewHolder, item: RaceItemInfo) {
        holder.requireBinding<MatchItemFourLevelPackageLayoutBinding>().apply {
            // Only the last slash-separated part is shown, so "Marathon/Half" shows "Half". A name
            // without a slash shows whole.
            val names = item.itemName?.split("/")
            names?.let {
                tvPackageName.text = it[it.size - 1]
            }
            tvPackageName.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isSelection) R.color.colorAccent else R.color.match_text_0B1013
                )
            )
            ivTickMark.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (item.isSelection) R.drawable.match_icon_selected else R.drawable.match_icon_unselected
                )
            )
            // A missing start or end time is passed to formatTime as 0.
            tvRegistrationTime.text =
                "${DateUtils2.formatTime(item.signUpStartTime ?: 0, "yyyy-MM-dd HH:mm")} - " +
                        DateUtils2.formatTime(item.signUpEndTime ?: 0, "yyyy-MM-dd HH:mm")
            // Type 1 is an individual race and 2 a team race; other ids show blank.
            tvProjectType.text = when (item.itemTypeId) {
                1 -> "个人赛"
                2 -> "团队赛"
                else -> ""
            }
            // The remark block is hidden for a null or empty remark.
            if (TextUtils.isEmpty(item.remarks)) {
                remarkConstraintLayoutContainer.visibility = View.GONE
            } else {
                remarkConstraintLayoutContainer.visibility = View.VISIBLE
                tvSpecialNote.text = item.remarks.toString()
            }
            constraintLayoutContainer.setOnClickListener {
                // Reports the card's layoutPosition at click time rather than a captured index.
                itemClickListener?.invoke(holder.layoutPosition)
            }
        }
    }

    /**
     * Attaches the view binding to each new holder so requireBinding in convert can fetch it.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType)
            .bindViewHolder { MatchItemFourLevelPackageLayoutBinding.bind(it) }
    }
}
