/*
 * Shows each StoreMatchListBean as one row built from the item_fitness_match layout.
 * onCreateDefViewHolder attaches a view binding to each new holder, and convert reads it back
 * through requireBinding to fill the image, race name, region, sign-up dates, price and status.
 * Holders are recycled, so every decision in convert writes each view it touches in all branches,
 * not only when data is present. The region text is set only inside the RegionPicker callback,
 * never directly.
 */
package com.synonor.race.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.synonor.race.R
import com.synonor.race.bean.StoreMatchListBean
import com.synonor.race.databinding.ItemFitnessMatchBinding
import androidx.core.content.ContextCompat
import picker.RegionPicker
import app.util.DateUtils2
import app.util.PriceFormatter

class FitnessMatchAdapter : BaseQuickAdapter<StoreMatchListBean, BaseViewHolder>(R.layout.item_fitness_match) {

    /**
     * Binds ItemFitnessMatchBinding to the holder when it is created, so the requireBinding call
     * in convert finds it on each later bind.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
        super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemFitnessMatchBinding.bind(it) }

    override fun convert(holder: BaseViewHolder, item: StoreMatchListBean) {
        holder.requireBinding<ItemFitnessMatchBinding>().apply {
            // The image is loaded only when recommend2lImg is non-null; with null, ivImage is
            // cleared so a recycled holder does not keep its last bitmap.
            item.recommend2lImg?.let { ivImage.loadImageWithBitmapFallback(it, RatioBitmapGenerator.instance.fiveToTwo) }
                ?: ivImage.setImageDrawable(null)
            // race name
            tvContent.text = item.raceName
            // address
            RegionPicker.getInstance(context)?.findRegionNames(
                item.provinceId,
                item.cityId,
                item.districtId
            ) { province, city, district ->
                tvAddress.text = province + city + district
            }
            // A null start or end time is passed to DateUtils2 as 0L rather than being skipped, so
            // the label always shows two "MM.dd" dates.
            tvTime.text =
                "报名时间: ${DateUtils2.formatDate(item.signUpStartTime ?: 0L, "MM.dd")} - ${
                    DateUtils2.formatDate(
                        item.signUpEndTime ?: 0L,
                        "MM.dd"
                    )
                }"

            // A non-empty priceTips replaces the numeric price with text; otherwise the minimum
            // fee is shown with the "起" suffix.
            val priceTips = item.priceTips
            if (priceTips.isNullOrEmpty()) {
                // A null signUpMinFee is formatted as 0.0. For example, with priceTips null and a
                // fee present, tvPrice shows the formatted fee in bold at 20sp, and tvPriceBefore
                // becomes visible.
                tvPrice.text = PriceFormatter.format(item.signUpMinFee?.toDouble() ?: 0.0).toString()
                tvPrice.textSize = 20f
                tvPrice.typeface = Typeface.DEFAULT_BOLD
                tvPriceBefore.visibility = View.VISIBLE
                tvBegan.text = "起"
            } else {
                // Size, typeface and visibility are reset here because a recycled holder may still
                // carry the bold 20sp style from the other branch.
                tvPrice.text = ""
                tvPrice.textSize = 12f
                tvPrice.typeface = Typeface.DEFAULT
                tvPriceBefore.visibility = View.GONE
                tvBegan.text = item.priceTips
            }

            // Activity-type races use their own labels. Statuses 6, 7 and 8 share one in-progress
            // label in the accent colour, 9 means ended, and any other value, including null,
            // means not started.
            if ("race_type_activity" == item.raceCategoryCode) {
                // 活动样式
                when (item.raceStatus) {
                    6, 7, 8 -> {
                        tvState.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                        // The participant count appears only when numberOfExhibitors is above 0,
                        // and null counts as 0. For example, 12 gives " 12人已参与", while 0 or null
                        // clears the text.
                        tvApplyCount.text = if ((item.numberOfExhibitors ?: 0) > 0) {
                            " ${item.numberOfExhibitors}人已参与"
                        } else {
                            ""
                        }
                        tvState.text = "活动进行中"
                    }
                    9 -> {
                        tvState.setTextColor(ContextCompat.getColor(context, R.color.match_color_858789))
                        tvApplyCount.text = if ((item.numberOfExhibitors ?: 0) > 0) {
                            " ${item.numberOfExhibitors}人已参与"
                        } else {
                            ""
                        }
                        tvState.text = "活动已结束"
                    }
                    else -> {
                        tvState.setTextColor(ContextCompat.getColor(context, R.color.match_color_858789))
                        tvState.text = "未开始"
                        tvApplyCount.text = ""
                    }
                }
            } else {
                // For other race types, only status 6 uses the accent colour. Statuses 7, 8, 9 and
                // every other value are grey.
                when (item.raceStatus) {
                    6 -> {
                        tvState.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                    }
                    else -> {
                        tvState.setTextColor(ContextCompat.getColor(context, R.color.match_color_858789))
                    }
                }


                // Each branch sets tvApplyCount as a side effect, and its last expression becomes
                // the tvState label.
                tvState.text = when (item.raceStatus) {
                    6 -> {
                        // 报名中
                        tvApplyCount.text = if ((item.numberOfExhibitors ?: 0) > 0) {
                            " ${item.numberOfExhibitors}人已参与"
                        } else {
                            ""
                        }
                        "报名中"
                    }
                    7 -> {
                        // 待开赛
                        tvApplyCount.text = if ((item.numberOfExhibitors ?: 0) > 0) {
                            " ${item.numberOfExhibitors}人已参与"
                        } else {
                            ""
                        }
                        "待开赛"
                    }
                    8 -> {
                        // 比赛中
                        tvApplyCount.text = if ((item.numberOfExhibitors ?: 0) > 0) {
                            " ${item.numberOfExhibitors}人已参与"
                        } else {
                            ""
                        }
                        "比赛中"
                    }
                    9 -> {
                        // 比赛结束
                        tvApplyCount.text = if ((item.numberOfExhibitors ?: 0) > 0) {
                            " ${item.numberOfExhibitors}人已参与"
                        } else {
                            ""
                        }
                        "比赛结束"
                    }
                    else -> {
                        // The count is cleared so that a recycled holder does not keep the
                        // previous item's count.
                        tvApplyCount.text = ""
                        "未开始"
                    }
                }
            }
        }
    }
}
