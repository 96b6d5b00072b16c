/*
 * Shows first-level package names as a single-selection list. The chosen index lives only in
 * selectedPosition, not in the beans. A tap stores the tapped position, rebinds every row so the
 * old highlight clears, then passes the position to the callback. convert decides the highlighted
 * style by comparing each row's layoutPosition with selectedPosition. Because selectedPosition
 * starts at 0, the first item shows as selected before any tap.
 */
package com.synonor.race.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.bean.RaceItemInfo
import com.synonor.race.databinding.MatchItemOneLevelPackageLayoutBinding
import app.util.AppContext
import app.util.DensityUtils

/**
 * 一级套餐适配器
 */
class OneLevelPackageAdapter :
    BaseQuickAdapter<RaceItemInfo, BaseViewHolder>(R.layout.match_item_one_level_package_layout) {

    private var onItemClick: ((Int) -> Unit)? = null
    /**
     * This is changed only by a tap. Replacing the data does not reset it, so after a new list the
     * same index stays highlighted.
     */
    var selectedPosition = 0
        private set

    //设置项目点击回调
    fun setOnItemClick(l: ((Int) -> Unit)?) {
        onItemClick = l
    }

    override fun convert(helper: BaseViewHolder, item: RaceItemInfo) {
        helper.requireBinding<MatchItemOneLevelPackageLayoutBinding>().apply {

            //一屏显示约5个
            if (data.size > 4) {
                constraintLayoutContainer.let {
                    val lpc = it.layoutParams
                    val width =
                        (AppContext.getContext().resources.displayMetrics.widthPixels - DensityUtils.dp2px(30f)) / 5.2f
                    lpc.width = width.toInt()
                    it.layoutParams = lpc
                }
            }

            tvPackageName.text = item.itemName
            // The if-branch styles the name (dark, bold, 16f for the selected row; grey, normal,
            // 15f otherwise) and returns the visibility for the underline.
            viewLine.visibility = if (helper.layoutPosition == selectedPosition) {
                tvPackageName.setTextColor(
                    ContextCompat.getColor(context, R.color.match_text_0B1013)
                )
                tvPackageName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvPackageName.textSize = 16f
                View.VISIBLE
            } else {
                tvPackageName.setTextColor(
                    ContextCompat.getColor(context, R.color.match_text_545759)
                )
                tvPackageName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvPackageName.textSize = 15f
                View.GONE
            }
            // The position is read when the click happens, not when the row is bound.
            // notifyDataSetChanged runs before the callback, so every row has been asked to redraw
            // before the listener reacts.
            tvPackageName.setOnClickListener {
                selectedPosition = helper.layoutPosition
                notifyDataSetChanged()
                onItemClick?.invoke(helper.layoutPosition)
            }
        }
    }

    //为ViewHolder绑定ViewBinding
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType)
            .bindViewHolder { MatchItemOneLevelPackageLayoutBinding.bind(it) }
    }
}
