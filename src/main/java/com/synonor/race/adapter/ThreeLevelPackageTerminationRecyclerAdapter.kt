/*
 * Lists third-level race items. Each row can be hidden by isVisible, shows the last segment of its
 * category or item name, the registration window, the project type and any remarks, and opens a
 * spec-package panel when the item is selected. The selection state lives on the beans; a tap on a
 * row header only reports the position through onItemClick and leaves the toggling to the caller.
 * refreshItems replaces the data, looks for the selected item, and then tells the host activity
 * either to enable its next button with that item's ids or to disable it. These button updates
 * happen only when mContext is an ImproveRegistrationInformationActivity.
 */
package com.synonor.race.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.activity.ImproveRegistrationInformationActivity
import com.synonor.race.bean.RaceItemInfo
import com.synonor.race.databinding.MatchItemThreeLevelPackageTerminationLayoutBinding
import app.util.DateUtils2
import app.util.DensityUtils

/**
 * 三级赛事项目列表
 * 未选中时隐藏规格套餐，选中后展开显示
 */
class ThreeLevelPackageTerminationRecyclerAdapter constructor(private val mContext: Context) :
    BaseQuickAdapter<RaceItemInfo, BaseViewHolder>(R.layout.match_item_three_level_package_termination_layout) {

    private var items: List<RaceItemInfo>? = arrayListOf()
    private var onItemClick: ((Int) -> Unit)? = null

    //设置项目点击回调
    fun setOnItemClick(l: ((Int) -> Unit)?) {
        onItemClick = l
    }

    override fun convert(helper: BaseViewHolder, item: RaceItemInfo) {
        helper.requireBinding<MatchItemThreeLevelPackageTerminationLayoutBinding>().apply {
            constraintLayoutContainer.visibility =
                if (item.isVisible) View.VISIBLE else View.GONE
            // The category name is used when it is non-empty, otherwise the item name. Only the
            // text after the last "/" is shown, so "Road/10K" shows "10K", and a name with no "/"
            // is shown whole.
            val itemNames =
                if (!TextUtils.isEmpty(item.itemCategoryName)) item.itemCategoryName else item.itemName
            val names = itemNames?.split("/")
            names?.let {
                tvPackageName.text = names[names.size - 1]
            }
            tvPackageName.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isSelection) R.color.colorAccent else R.color.match_text_0B1013
                )
            )
            // A null start or end time is passed to formatTime as 0.
            tvRegistrationTime.text =
                "${DateUtils2.formatTime(item.signUpStartTime ?: 0, "yyyy-MM-dd HH:mm")} - " +
                        DateUtils2.formatTime(item.signUpEndTime ?: 0, "yyyy-MM-dd HH:mm")
            // Only type ids 1 and 2 have labels. Any other id gives empty text.
            tvProjectType.text = when (item.itemTypeId) {
                1 -> "个人赛"
                2 -> "团队赛"
                else -> ""
            }
            //显示项目信息
            tvAgeTitle.visibility =
                if (item.showItemTypeFlag == 0) View.GONE else View.VISIBLE
            // The label and its value are hidden together only when showItemTypeFlag is exactly 0.
            // Any other value shows both.
            tvProjectType.visibility =
                if (item.showItemTypeFlag == 0) View.GONE else View.VISIBLE
            //检查是否有特殊说明
            if (TextUtils.isEmpty(item.remarks)) {
                remarkConstraintLayoutContainer.visibility = View.GONE
            } else {
                remarkConstraintLayoutContainer.visibility = View.VISIBLE
                tvSpecialNote.text = item.remarks.toString()
            }

            //标题点击事件
            constraintLayoutContainerTop.setOnClickListener {
                // The position is read when the click happens. The bean's isSelection is not
                // changed here.
                onItemClick?.invoke(helper.layoutPosition)
            }
            //选择状态
            ivTickMark.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (item.isSelection) R.drawable.match_icon_selected else R.drawable.match_icon_unselected
                )
            )
            //规格套餐显示
            packageContainer.visibility =
                if (!item.isSelection) View.GONE else View.VISIBLE
            // A selected row gets 15dp of vertical padding and passes its item to the package
            // panel. An unselected row gets 18dp and its panel is hidden.
            if (item.isSelection) {
                constraintLayoutContainerProjectInfo.setPadding(
                    constraintLayoutContainerProjectInfo.paddingLeft,
                    DensityUtils.dp2px(15f),
                    constraintLayoutContainerProjectInfo.paddingRight,
                    DensityUtils.dp2px(15f)
                )
                packageContainer.item = item
            } else {
                constraintLayoutContainerProjectInfo.setPadding(
                    constraintLayoutContainerProjectInfo.paddingLeft,
                    DensityUtils.dp2px(18f),
                    constraintLayoutContainerProjectInfo.paddingRight,
                    DensityUtils.dp2px(18f)
                )
            }
        }


    }

    /**
     * A null list becomes an empty list. After setList, the button state of the host activity is
     * brought in line with the new data.
     */
    fun refreshItems(items: MutableList<RaceItemInfo>?) {
        this.items = items
        setList(items ?: arrayListOf())
        // -1 means no item is selected. If several items are selected, the loop keeps the last
        // index.
        var clickPosition = -1
        for (i in data.indices) {
            if (data[i].isSelection) {
                clickPosition = i
            }
        }
        if (clickPosition != -1) {
            // This is the first spec's id, or null when the spec list is null or empty.
            val specId = data[clickPosition].raceSignSpecInfo?.takeIf { it.isNotEmpty() }?.get(0)?.specId
            (mContext as? ImproveRegistrationInformationActivity)?.updateNextButton(
                data[clickPosition].itemId,
                data[clickPosition].raceId,
                data[clickPosition].registrationId,
                specId
            )
        }else{
            (mContext as? ImproveRegistrationInformationActivity)?.disableNextButton()
        }
        notifyDataSetChanged()
    }

    //为ViewHolder绑定ViewBinding
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The binding is attached when the holder is created, so requireBinding in convert can
        // find it.
        return super.onCreateDefViewHolder(parent, viewType)
            .bindViewHolder { MatchItemThreeLevelPackageTerminationLayoutBinding.bind(it) }
    }
}
