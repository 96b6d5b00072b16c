/*
 * Fills CompetingEventsBean rows in one of two presentations chosen by the constructor's viewType.
 * A viewType of 0 shows a race status with an icon, a results or join button, and medal and
 * certificate buttons driven by raceStatus and finished. Any other value, null included, shows the
 * address, an entry-number button and a certificate or pickup button driven by the item's flags.
 * As in the sibling adapter, onCreateDefViewHolder attaches the binding that convert later reads
 * with requireBinding.
 */
package com.synonor.race.adapter

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.race.R
import com.synonor.race.bean.CompetingEventsBean
import com.synonor.race.databinding.ItemRegistrationOnlineListLayoutBinding
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import picker.RegionPicker
import app.util.DateUtils2

/**
 * viewType is fixed for the adapter instance and picks the presentation for every row. 0 selects
 * the status layout, and any other value, including null, selects the address layout.
 */
class RegistrationOnlineListAdapter(val viewType: Int?) :
    BaseQuickAdapter<CompetingEventsBean, BaseViewHolder>(R.layout.item_registration_online_list_layout),
    LoadMoreModule {

    /**
     * The viewType parameter here shadows the constructor property and is only passed on to super.
     * It does not decide the presentation.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // tvHmb, tvMedals, tvCertificate and tvView are reported through the adapter's child click
        // listener instead of as row clicks.
        addChildClickViewIds(R.id.tvHmb, R.id.tvMedals, R.id.tvCertificate, R.id.tvView)
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(
            ItemRegistrationOnlineListLayoutBinding::bind
        )
    }

    override fun convert(holder: BaseViewHolder, item: CompetingEventsBean) {
        val binding = holder.requireBinding<ItemRegistrationOnlineListLayoutBinding>()
        binding.image.loadBitmapWithCallback(item.raceDetailImg)
        // convert has no viewType parameter, so this compares the constructor property.
        if (viewType == 0) {
            binding.tvName.minLines = 2
            binding.tvName.text = item.raceName
            // Distance and unit are joined with no separator, so itemDistance 10 and unit "km"
            // display as "10km".
            binding.tvGroup.text = "参赛组别  ${item.itemDistance}${item.unit}"
            binding.tvTime.text =
                "比赛时间：${DateUtils2.format(item.raceStartTime?.toLong() ?: 0, "yyyy.MM.dd")}-${
                    DateUtils2.format(
                        item.raceEndTime?.toLong() ?: 0, "yyyy.MM.dd"
                    )
                }"
            // In this branch the address is always hidden and the bottom group is always shown;
            // only the buttons inside the group vary.
            binding.tvAddress.isVisible = false
            binding.groupBottom.isVisible = true
            binding.tvHmb.text = "电子号码布"
            binding.tvStatus.isVisible = true
            // Status 6 and 7 share one display, 8 is in progress and 9 is finished; any other
            // status shows an unknown label and hides tvView, ivLabelStatus, tvMedals and
            // tvCertificate.
            when (item.raceStatus) {
                6,
                7 -> {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.tvStatus.context,
                            R.drawable.match_icon_registration_have_in_hand
                        ),
                        null,
                        null,
                        null
                    )
                    binding.tvStatus.text = "未开始"
                    binding.tvView.isVisible = false
                    // isInvisible keeps these views' space in the layout, while tvView above uses
                    // isVisible = false and gives up its space.
                    binding.ivLabelStatus.isInvisible = true
                    binding.tvMedals.isInvisible = true
                    binding.tvCertificate.isInvisible = true
                }
                8 -> {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.tvStatus.context,
                            R.drawable.match_icon_registration_not_started
                        ),
                        null,
                        null,
                        null
                    )
                    binding.tvStatus.text = "进行中"
                    // finished == 1 selects the results label; any other value, null included,
                    // selects the join label. Both labels share the white-on-accent style set
                    // below.
                    binding.tvView.text = if (item.finished == 1) "查看成绩" else "立即参赛"
                    binding.tvView.setTextColor(
                        ContextCompat.getColor(
                            binding.tvView.context,
                            R.color.white
                        )
                    )
                    binding.tvView.isVisible = true
                    // The stroke and background are set on every bind so the button's look does
                    // not depend on whichever item the recycled row showed before.
                    binding.tvView.delegate.setStrokeWidth(0f)
                    binding.tvView.delegate.setBackgroundColor(
                        ContextCompat.getColor(binding.tvView.context, R.color.colorAccent)
                    )
                    // Only a finished race shows the ok label, medals and certificate. Otherwise
                    // they are hidden but keep their space, so the row height stays the same.
                    if (item.finished != 1) {
                        binding.ivLabelStatus.isInvisible = true
                        binding.tvMedals.isInvisible = true
                        binding.tvCertificate.isInvisible = true
                    } else {
                        binding.ivLabelStatus.isVisible = true
                        binding.ivLabelStatus.setImageResource(R.drawable.match_icon_registration_ok)
                        binding.tvMedals.isVisible = true
                        binding.tvCertificate.isVisible = true
                    }
                }
                9 -> {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.tvStatus.context,
                            R.drawable.match_icon_registration_finished
                        ),
                        null,
                        null,
                        null
                    )
                    binding.tvStatus.text = "已结束"
                    binding.tvView.text = "查看成绩"
                    binding.tvView.setTextColor(
                        ContextCompat.getColor(
                            binding.tvView.context,
                            R.color.white
                        )
                    )
                    // For status 9 the results button is shown only when finished == 1.
                    // ivLabelStatus is always visible and switches between the no and ok icons.
                    binding.tvView.isInvisible = item.finished != 1
                    binding.tvView.delegate.setStrokeWidth(0f)
                    binding.tvView.delegate.setBackgroundColor(
                        ContextCompat.getColor(binding.tvView.context, R.color.colorAccent)
                    )
                    binding.ivLabelStatus.isVisible = true
                    if (item.finished != 1) {
                        binding.ivLabelStatus.setImageResource(R.drawable.match_icon_registration_no)
                        binding.tvMedals.isInvisible = true
                        binding.tvCertificate.isInvisible = true
                    } else {
                        binding.ivLabelStatus.setImageResource(R.drawable.match_icon_registration_ok)
                        binding.tvMedals.isVisible = true
                        binding.tvCertificate.isVisible = true
                    }
                }
                else -> {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.tvStatus.context,
                            R.drawable.match_icon_registration_finished
                        ),
                        null,
                        null,
                        null
                    )
                    binding.tvStatus.text = "未知"
                    binding.tvView.isVisible = false
                    binding.ivLabelStatus.isInvisible = true
                    binding.tvMedals.isInvisible = true
                    binding.tvCertificate.isInvisible = true
                }
            }
        } else {
            // Non-0 presentation: it shows the address and entry-number controls and never shows
            // medals, certificate or the status text.
            binding.tvName.minLines = 1
            binding.tvName.text = item.raceName
            binding.tvGroup.text = "项目名称：${item.itemName}"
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
            // This branch tests entryNumberStatus == true, a nullable flag where null counts as
            // false. RegistrationListAdapter tests entryNumberShowStatus instead.
            binding.groupBottom.isVisible =
                item.enterCertificate == 1 || item.entryNumberStatus == true || item.receiveButtonShowStatus == 1
            binding.tvMedals.isVisible = false
            binding.tvCertificate.isVisible = false
            binding.tvHmb.text = "查看参赛号"
            binding.tvHmb.isVisible = item.entryNumberStatus == true
            binding.tvView.apply {
                // A certificate takes priority for the label. When neither flag is 1 the label
                // falls back to pickup, but the button is hidden by the rule below.
                text = if (item.enterCertificate == 1) "成绩证书" else "预约领物"
                setTextColor(
                    ContextCompat.getColor(context, R.color.white)
                )
                // Examples: enterCertificate 0 with receiveButtonShowStatus 1 shows the pickup
                // button; both flags 0 hide it but keep its space; enterCertificate 1 shows the
                // certificate label whatever the other flag is.
                isInvisible = !(item.enterCertificate == 1 || item.receiveButtonShowStatus == 1)
                delegate.setStrokeWidth(0f)
                delegate.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorAccent)
                )
            }
            // The status text is shown only in the 0 presentation, so it is hidden here on every
            // bind.
            binding.tvStatus.isVisible = false
        }
    }
}
