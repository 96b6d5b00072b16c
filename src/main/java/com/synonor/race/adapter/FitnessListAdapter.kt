/*
 * Fills a RecyclerView feed with five kinds of row: the itemType of each FitnessListBean (1 to 5)
 * selects a layout, a view-binding factory when the holder is created, and a branch of convert
 * that fills that binding from one of the bean's DTOs. The rows are a zone tab, a race card, an
 * advertisement image, an ongoing-race progress card and an offline race card. Region ids are
 * passed to RegionPicker together with a binder object that holds the row's binding and writes the
 * address. formatHeat, formatSignUpTime and bindPopularity turn popularity counts and timestamps
 * into the text these rows show. LoadMoreModule adds the library's load-more support.
 */
package com.synonor.race.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.NumberFormatter
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImage
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithGenerator
import com.synonor.race.R
import com.synonor.race.bean.FitnessListBean
import com.synonor.race.bean.RaceLabelBean
import com.synonor.race.databinding.ItemFitnessAdBinding
import com.synonor.race.databinding.ItemFitnessMatchBinding
import com.synonor.race.databinding.ItemFitnessMatchOfflineBinding
import com.synonor.race.databinding.ItemFitnessTabBinding
import com.synonor.race.databinding.ItemProressListBinding
import com.synonor.race.utils.NumberFormatUtils
import com.synonor.router.impl.ICommunity
import com.synonor.router.navigator.Router
import com.chad.library.adapter.base.module.LoadMoreModule
import app.network.ApiConfig
import picker.RegionPicker
import app.util.DateUtils2
import app.util.DensityUtils
import app.util.PriceFormatter

/**
 * Because holders are recycled, each branch of convert has to set or hide every view it uses, or a
 * row can keep state from an earlier item of the same type.
 */
class FitnessListAdapter : BaseMultiItemQuickAdapter<FitnessListBean, BaseViewHolder>(), LoadMoreModule {

    /**
     * Each number is a view type, and the same numbers must be used in onCreateDefViewHolder and
     * convert; a bean with an unregistered itemType has no layout to inflate.
     */
    init {
        addItemType(1, R.layout.item_fitness_tab)
        addItemType(2, R.layout.item_fitness_match)
        addItemType(3, R.layout.item_fitness_ad)
        addItemType(4, R.layout.item_proress_list)
        addItemType(5, R.layout.item_fitness_match_offline)
    }

    /**
     * Attaches the binding class that convert later gets back with requireBinding, chosen by the
     * same type numbers used in init; any other viewType returns the plain holder without a
     * binding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val vh = super.onCreateDefViewHolder(parent, viewType)
        return when (viewType) {
            1 -> vh.bindViewHolder(FitnessTabBindingFactory)
            2 -> vh.bindViewHolder(FitnessMatchBindingFactory)
            3 -> vh.bindViewHolder(FitnessAdBindingFactory)
            4 -> vh.bindViewHolder(ProgressListBindingFactory)
            5 -> vh.bindViewHolder(OfflineMatchBindingFactory)
            else -> vh
        }
    }

    override fun convert(holder: BaseViewHolder, item: FitnessListBean) {
        when (item.itemType) {
            1 -> {
                val binding = holder.requireBinding<ItemFitnessTabBinding>()
                val zoneResDTO = item.zoneResDTO
                // When zoneResDTO is null, none of the row's views are touched.
                if (zoneResDTO != null) {
                    zoneResDTO.nodeImgUrl?.let { img ->
                        binding.ivImage.loadImageWithGenerator(
                            img,
                            RatioBitmapGenerator.instance.fiveToTwo
                        )
                    }
                    binding.tvContent.text = zoneResDTO.nodeName
                    // The address is only resolved when province, city and district are all present
                    if (!zoneResDTO.provinceId.isNullOrEmpty() && !zoneResDTO.cityId.isNullOrEmpty() && !zoneResDTO.districtId.isNullOrEmpty()) {
                        // The three ids go to RegionPicker, which hands the region names to
                        // TabAddressBinder holding this row's binding. If getInstance returns
                        // null, no lookup runs, but tvAddress is still made visible.
                        RegionPicker.getInstance(context)?.findRegionNames(
                            zoneResDTO.provinceId,
                            zoneResDTO.cityId,
                            zoneResDTO.districtId,
                            TabAddressBinder(binding)
                        )
                        binding.tvAddress.visibility = View.VISIBLE
                    } else {
                        binding.tvAddress.visibility = View.GONE
                    }
                    // The date range is shown only when both ends exist, formatted as start and
                    // end dates joined by a dash.
                    if (zoneResDTO.startTime != null && zoneResDTO.endTime != null) {
                        val start = DateUtils2.formatTime(zoneResDTO.startTime ?: 0L, "yyyy.MM.dd")
                        val end = DateUtils2.formatTime(zoneResDTO.endTime ?: 0L, "yyyy.MM.dd")
                        binding.tvTime.text = "$start - $end"
                        binding.tvTime.visibility = View.VISIBLE
                    } else {
                        binding.tvTime.visibility = View.GONE
                    }
                }
            }

            2 -> {
                val binding = holder.requireBinding<ItemFitnessMatchBinding>()
                val raceInfo = item.raceInfoResDTO
                if (raceInfo != null) {
                    // If there is no image URL, the drawable is cleared so the recycled view does
                    // not keep the previous race's picture.
                    raceInfo.recommend2lImg?.let { img ->
                        binding.ivImage.loadImageWithGenerator(
                            img,
                            RatioBitmapGenerator.instance.fiveToTwo
                        )
                    } ?: binding.ivImage.setImageDrawable(null)
                    binding.tvContent.text = raceInfo.raceName
                    // Unlike the tab row, the ids are passed without a null or empty check, so any
                    // missing id is handed to RegionPicker as it is.
                    RegionPicker.getInstance(context)?.findRegionNames(
                        raceInfo.provinceId,
                        raceInfo.cityId,
                        raceInfo.districtId,
                        MatchAddressBinder(binding)
                    )
                    // A missing sign-up start or end time falls back to 0L before it is formatted
                    // as month.day.
                    binding.tvTime.text = "报名时间: ${DateUtils2.formatTime(raceInfo.showSignUpStartTime ?: 0L, "MM.dd")} - ${DateUtils2.formatTime(raceInfo.showSignUpEndTime ?: 0L, "MM.dd")}"

                    // Each branch sets text, text size, typeface, the prefix's visibility and
                    // tvBegan, so a recycled row never mixes the bold price style with the tip
                    // style. With no tip, signUpMinFee is shown in 20sp bold followed by "起"; with
                    // a tip, the price is blanked and the tip goes in tvBegan.
                    if (raceInfo.priceTips.isNullOrEmpty()) {
                        binding.tvPrice.text = PriceFormatter.format(raceInfo.signUpMinFee?.toDouble() ?: 0.0).toString()
                        binding.tvPrice.textSize = 20f
                        binding.tvPrice.typeface = Typeface.DEFAULT_BOLD
                        binding.tvPriceBefore.visibility = View.VISIBLE
                        binding.tvBegan.text = "起"
                    } else {
                        binding.tvPrice.text = ""
                        binding.tvPrice.textSize = 12f
                        binding.tvPrice.typeface = Typeface.DEFAULT
                        binding.tvPriceBefore.visibility = View.GONE
                        binding.tvBegan.text = raceInfo.priceTips
                    }
                    // Activity-type races treat statuses 6, 7 and 8 alike, so they share one
                    // highlighted style and one label, and 9 means ended. Other races highlight
                    // only status 6 and give 6, 7, 8 and 9 each their own label.
                    if (raceInfo.raceCategoryCode == "race_type_activity") {
                        when (raceInfo.raceStatus) {
                            6, 7, 8 -> {
                                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                                binding.tvState.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.match_bg_E6FAF9))
                                binding.tvState.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.colorAccent))
                            }
                            else -> {
                                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.match_color_858789))
                                binding.tvState.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.match_color_F3F3F3))
                                binding.tvState.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.match_text_B5B7B8))
                            }
                        }
                        binding.tvState.text = when (raceInfo.raceStatus) {
                            6, 7, 8 -> "活动进行中"
                            9 -> "活动已结束"
                            else -> {
                                // Statuses without a label show "未开始" and clear tvApplyCount;
                                // bindPopularity runs after this and sets that text again.
                                binding.tvApplyCount.text = ""
                                "未开始"
                            }
                        }
                    } else {
                        when (raceInfo.raceStatus) {
                            6 -> {
                                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                                binding.tvState.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.match_bg_E6FAF9))
                                binding.tvState.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.colorAccent))
                            }
                            else -> {
                                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.match_text_B5B7B8))
                                binding.tvState.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.match_color_F3F3F3))
                                binding.tvState.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.match_text_B5B7B8))
                            }
                        }
                        binding.tvState.text = when (raceInfo.raceStatus) {
                            6 -> "报名中"
                            7 -> "待开赛"
                            9 -> "比赛结束"
                            8 -> "比赛中"
                            else -> {
                                binding.tvApplyCount.text = ""
                                "未开始"
                            }
                        }
                    }
                    val popularity = raceInfo.racePopularity
                    // bindPopularity sets the count text, the divider and the hot icon together,
                    // so all three stay consistent for this row.
                    bindPopularity(binding.tvApplyCount, binding.hLine, popularity)
                    val equipment = raceInfo.raceSportEquipmentInfo
                    // A new SportEquipmentAdapter is built on each bind from a mutable copy of the
                    // equipment list, and the list is hidden when the DTO has none.
                    if (equipment != null) {
                        binding.deviceRecyclerView?.apply { adapter = SportEquipmentAdapter(equipment.toMutableList()) }
                        binding.deviceRecyclerView?.visibility = View.VISIBLE
                    } else {
                        binding.deviceRecyclerView?.visibility = View.GONE
                    }
                }
            }

            3 -> {
                val binding = holder.requireBinding<ItemFitnessAdBinding>()
                item.advertisementInfoResDTO?.let { dto ->
                    dto.imgUrl?.let { url ->
                        binding.rivAdImg.loadImageWithGenerator(
                            url,
                            RatioBitmapGenerator.instance.fiveToTwo
                        )
                    }
                }
            }

            4 -> {
                val binding = holder.requireBinding<ItemProressListBinding>()
                val progress = item.progressRaceBean
                if (progress != null) {
                    // The image path is passed through ApiConfig.resolveImageUrl, and the fallback
                    // bitmap is square, not 5:2 as in the other rows.
                    binding.ivOngoingRace.loadImageWithGenerator(
                        ApiConfig.resolveImageUrl(progress.raceDetailImg),
                        RatioBitmapGenerator.instance.oneToOne
                    )
                    binding.tvOngoingRaceName.text = progress.raceName
                    binding.tvEntryCategory.text = "参赛组别 ${progress.itemDistance}${progress.unit}"
                    // An endDays value of 0 or below is shown as "less than 1 day" instead of as a
                    // number.
                    if (progress.endDays < 1) {
                        binding.tvEndRaceTitle.text = "距比赛结束小于"
                        binding.tvEndRace.text = "1天"
                    } else {
                        binding.tvEndRaceTitle.text = "距比赛结束还有"
                        binding.tvEndRace.text = progress.endDays.toString() + "天"
                    }
                    // Both distances are divided by 1000 before the "KM" suffix and show a plain 0
                    // when they are not positive. totalDistance is shown first, followed by "/",
                    // and then distance.
                    binding.tvCountKM.text = "${if (progress.distance > 0) NumberFormatter.formatDecimal(progress.distance / 1000) else 0}KM"
                    binding.tvFinishKM.text = "${if (progress.totalDistance > 0) NumberFormatter.formatDecimal(progress.totalDistance / 1000) else 0}KM/"
                    // Progress is the ratio totalDistance / distance, capped at 1.0, and is 0.0
                    // when distance is not positive, which avoids dividing by zero. For example,
                    // 3000 over 5000 gives 0.6, so the bar shows 60 and an unfinished race shows
                    // "60%".
                    var count = if (progress.distance > 0) progress.totalDistance / progress.distance else 0.0
                    if (count > 1) count = 1.0
                    binding.cpBar.setProgressColor(ContextCompat.getColor(context, R.color.colorAccent))
                    binding.cpBar.setBgColor(ContextCompat.getColor(context, R.color.transparent))
                    binding.cpBar.setProgress((count.toFloat() * 100).toInt())
                    if (progress.finished == 1) {
                        binding.rtvGotoBtn.text = "继续挑战"
                        binding.tvMatchState.text = "已完赛"
                        binding.tvMatchState.setTextColor(ContextCompat.getColor(context, R.color.white))
                    } else {
                        binding.rtvGotoBtn.text = "去完赛"
                        binding.tvMatchState.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                        binding.tvMatchState.text = "${(count * 100).toInt()}%"
                    }
                    // The button is shown while the race is unfinished, or after finishing only
                    // when finishContinueSport is 1.
                    binding.rtvGotoBtn.visibility = if (progress.finished == 0 || progress.finishContinueSport == 1) View.VISIBLE else View.GONE
                    // The click resolves the "/community/checkTeam" route and calls checkTeam only
                    // when the route implements ICommunity and the progress id is not empty. The
                    // adapter's context is cast to FragmentActivity here, so this row must be
                    // shown inside one.
                    binding.rtvGotoBtn.setOnClickListener {
                        val route = Router.navigateFromContext(context, "/community/checkTeam")
                        if (!progress.id.isNullOrEmpty() && route is ICommunity) {
                            route.checkTeam(context as FragmentActivity, progress.id, listener = NoOpAction)
                        }
                    }
                }
            }

            5 -> {
                val binding = holder.requireBinding<ItemFitnessMatchOfflineBinding>()
                // The offline row reads raceInfoResDTO through safe calls instead of an up-front
                // null check, so a null DTO leaves blank text and a null image URL.
                binding.ivImage.loadImage(item.raceInfoResDTO?.recommend1lImg)
                binding.tvContent.text = item.raceInfoResDTO?.raceName
                RegionPicker.getInstance(context)?.findRegionNames(
                    item.raceInfoResDTO?.provinceId,
                    item.raceInfoResDTO?.cityId,
                    item.raceInfoResDTO?.districtId,
                    OfflineMatchAddressBinder(binding, item)
                )
                // raceStartTime arrives as a string; a value that does not parse as a Long is
                // shown as time 0.
                binding.tvGameTime.text = DateUtils2.formatTime(item.raceInfoResDTO?.raceStartTime?.toLongOrNull() ?: 0L, "yyyy.MM.dd HH:mm")
                binding.tvApplyCount.text = "热度值 ${formatHeat(item.raceInfoResDTO?.racePopularity ?: 0)}"
                // The label list and its divider are shown or hidden together. A fresh
                // RaceLabelAdapter gets a mutable copy of the labels, or an empty list if the copy
                // is null.
                if (!item.raceInfoResDTO?.raceLabelList.isNullOrEmpty()) {
                    binding.rvLabel.adapter = RaceLabelAdapter(R.layout.item_fitness_offline_lable, item.raceInfoResDTO?.raceLabelList?.toMutableList() ?: arrayListOf<RaceLabelBean>())
                    binding.rvLabel.visibility = View.VISIBLE
                    binding.hLine.visibility = View.VISIBLE
                } else {
                    binding.rvLabel.visibility = View.GONE
                    binding.hLine.visibility = View.GONE
                }
                // Only statuses 0 and 6 use the sign-up countdown from formatSignUpTime, while 7,
                // 8 and 9 show signUpStartTime as a date and time. Any other value, including
                // null, leaves tvState and tvTime unchanged.
                when (item.raceInfoResDTO?.progressStatus) {
                    0 -> {
                        binding.tvState.text = "未开始"
                        binding.tvTime.text = formatSignUpTime(item.raceInfoResDTO?.showSignUpStartTime ?: 0L, item.raceInfoResDTO?.showSignUpEndTime ?: 0L)
                        binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.match_text_B5B7B8))
                    }
                    6 -> {
                        binding.tvState.text = "报名中"
                        binding.tvTime.text = formatSignUpTime(item.raceInfoResDTO?.showSignUpStartTime ?: 0L, item.raceInfoResDTO?.showSignUpEndTime ?: 0L)
                        binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.match_color_F5BE14))
                    }
                    7 -> {
                        binding.tvState.text = "待开赛"
                        binding.tvTime.text = DateUtils2.formatTime(item.raceInfoResDTO?.signUpStartTime ?: 0L, "yyyy.MM.dd~HH:mm")
                        binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.match_color_82C4FF))
                    }
                    8 -> {
                        binding.tvState.text = "比赛中"
                        binding.tvTime.text = DateUtils2.formatTime(item.raceInfoResDTO?.signUpStartTime ?: 0L, "yyyy.MM.dd~HH:mm")
                        binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.match_color_1993FE))
                    }
                    9 -> {
                        binding.tvState.text = "比赛结束"
                        binding.tvTime.text = DateUtils2.formatTime(item.raceInfoResDTO?.signUpStartTime ?: 0L, "yyyy.MM.dd~HH:mm")
                        binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.match_color_82C4FF))
                    }
                }
            }
        }
    }

    /**
     * Counts up to and including 10000 are formatted by NumberFormatUtils.formatThousands. Larger
     * counts are divided by 10000 with integer division and get a "W+" suffix, so 25000 becomes
     * "2W+" and 10001 becomes "1W+".
     */
    fun formatHeat(popularity: Int): String {
        return if (popularity <= 10000) {
            NumberFormatUtils.formatThousands(popularity.toString())
        } else {
            val w = popularity / 10000
            "${w}W+"
        }
    }

    /**
     * Before start, the text counts down to start; from start on, it counts down to end. A gap of
     * more than 24 hours is shown in whole days with the remainder dropped, so 50 hours to end
     * gives "2天后截止". A shorter gap shows the clock time, with "次日" added when the target is not
     * today.
     */
    fun formatSignUpTime(start: Long, end: Long): String {
        val now = System.currentTimeMillis()
        return if (now >= start) {
            val diff = end - now
            // This is one day in milliseconds, so it matches the System.currentTimeMillis
            // timestamps it is compared with.
            val day = 24L * 60L * 60L * 1000L
            if (diff > day) {
                "${(diff / day).toInt()}天后截止"
            } else {
                if (DateUtils2.isToday(end)) {
                    "${DateUtils2.formatTime(end, "HH:mm")}截止"
                } else {
                    "次日${DateUtils2.formatTime(end, "HH:mm")}截止"
                }
            }
        } else {
            val diff = start - now
            val day = 24L * 60L * 60L * 1000L
            if (diff > day) {
                "${(diff / day).toInt()}天后开始"
            } else {
                if (DateUtils2.isToday(start)) {
                    "${DateUtils2.formatTime(start, "HH:mm")}开始"
                } else {
                    "次日${DateUtils2.formatTime(start, "HH:mm")}开始"
                }
            }
        }
    }

    /**
     * Null or non-positive popularity clears the text and the icon and hides the divider.
     * Otherwise, the count goes through formatHeat and the hot icon is placed left of it.
     * setCompoundDrawables needs explicit bounds, so the drawable is given 11 by 12.5 dp first.
     */
    fun bindPopularity(tvApplyCount: TextView, hLine: View, popularity: Int?) {
        if ((popularity ?: 0) > 0) {
            tvApplyCount.text = formatHeat(popularity ?: 0)
            hLine.visibility = View.VISIBLE
            val base = ContextCompat.getDrawable(context, R.drawable.match_hot_icon)
            if (base != null) {
                base.setBounds(0, 0, DensityUtils.dp2px(11f), DensityUtils.dp2px(12.5f))
                tvApplyCount.setCompoundDrawables(base, null, null, null)
            }
        } else {
            hLine.visibility = View.GONE
            tvApplyCount.text = ""
            tvApplyCount.setCompoundDrawables(null, null, null, null)
        }
    }

    companion object
}
