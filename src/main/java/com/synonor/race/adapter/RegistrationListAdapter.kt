/*
 * Fills each CompetingEventsBean into an item_registration_list_layout row, showing the race
 * image, name, project name, date range and region, and choosing which bottom action buttons
 * appear from the item's flags that equal 1. onCreateDefViewHolder registers the clickable child
 * views and attaches the view binding to the holder. convert then reads that binding back with
 * requireBinding, so the binding must be attached before convert runs.
 */
package com.synonor.race.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.race.R
import com.synonor.race.bean.CompetingEventsBean
import com.synonor.race.databinding.ItemRegistrationListLayoutBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import picker.RegionPicker
import app.util.DateUtils2

class RegistrationListAdapter :
    BaseQuickAdapter<CompetingEventsBean, BaseViewHolder>(R.layout.item_registration_list_layout),
    LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registering these ids makes taps on the three buttons go to the adapter's child click
        // listener instead of being handled as a tap on the whole row.
        addChildClickViewIds(R.id.tvView, R.id.rtvLinwu, R.id.rtvSelectNumber)
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(
            ItemRegistrationListLayoutBinding::bind
        )
    }

    override fun convert(holder: BaseViewHolder, item: CompetingEventsBean) {
        val binding = holder.requireBinding<ItemRegistrationListLayoutBinding>()
        binding.image.loadBitmapWithCallback(item.raceDetailImg)
        binding.tvName.minLines = 1
        binding.tvName.text = item.raceName
        binding.tvGroup.text = "项目名称：${item.itemName}"
        // When a start or end time is null, 0 is passed to DateUtils2.format, so a missing time
        // still produces a formatted date and not an exception.
        binding.tvTime.text =
            "比赛时间：${DateUtils2.format(item.raceStartTime?.toLong() ?: 0, "yyyy.MM.dd")}-${
                DateUtils2.format(
                    item.raceEndTime?.toLong() ?: 0, "yyyy.MM.dd"
                )
            }"
        // If RegionPicker.getInstance returns null, the safe call makes the template insert the
        // text "null".
        binding.tvAddress.text =
            "比赛地点：${RegionPicker.getInstance(context)?.getRegionName(item.provinceId, item.cityId, item.districtId)}"
        binding.tvAddress.isVisible = true
        // 展示底部操作项
        binding.groupBottom.isVisible =
            item.enterCertificate == 1 || item.entryNumberShowStatus == 1 || item.receiveButtonShowStatus == 1
        // 证书
        binding.tvView.isVisible = item.enterCertificate == 1
        // 领物
        binding.rtvLinwu.isVisible = item.receiveButtonShowStatus == 1
        binding.rtvSelectNumber.isVisible = item.entryNumberShowStatus == 1

        // Rows are recycled, so both branches set tvNumber's visibility. Without the hide branch,
        // a row with a null or empty entryNumber could keep showing the number from a previously
        // bound item.
        if (item.entryNumber.isNullOrEmpty()) {
            binding.tvNumber.isVisible = false
        } else {
            binding.tvNumber.isVisible = true
            binding.tvNumber.text = item.entryNumber
        }
    }
}
