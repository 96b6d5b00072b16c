/*
 * Binds RaceInfo rows for the offline race list on the home page, with load-more support and a
 * clickable like count. onCreateDefViewHolder attaches an ItemOfflineBinding to each holder, and
 * both convert overloads then read it back through requireBinding. A full bind fills the tag and
 * name, image, project chips, city, countdown, price, like state and challenge progress. A partial
 * bind with payload 0 refreshes only the like views.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemOfflineBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.RaceInfo
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.lanvonor.szxd.z_new_szxd.widget.RaceTagDrawable
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImage
import androidx.core.content.ContextCompat
import app.run.RunUtils
import app.util.DensityUtils
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 首页 - 线下赛事列表
 */
class OfflineRaceAdapter :
    BaseQuickAdapter<RaceInfo, BaseViewHolder>(R.layout.item_offline),
    LoadMoreModule {

    init {
        // Clicks on tv_like go to the item-child click listener and do not count as whole-row
        // clicks.
        addChildClickViewIds(R.id.tv_like)
    }

    /**
     * Full bind: every view in the row is reset from item, so recycled holders show nothing from
     * their previous row.
     */
    override fun convert(holder: BaseViewHolder, item: RaceInfo) = with(holder.requireBinding<ItemOfflineBinding>()) {
        BannerStyler.applyRoundCorners(root, DensityUtils.dpToPx(5f))
        BannerStyler.applyRoundCorners(ivOffline, DensityUtils.dpToPx(3f))

        // When there is a tag, the first of two leading spaces is drawn as the tag image and the
        // second leaves a gap before the name. For example, name "A" gives "  A" with the image
        // over index 0.
        if (!item.raceTag.isNullOrEmpty()) {
            val tagDrawable = RaceTagDrawable(item.raceTag)
            tagDrawable.setBounds(0, 0, tagDrawable.minimumWidth, tagDrawable.minimumHeight)
            val spannableString = SpannableString(" " + " " + item.raceName)
            val imageSpan = ImageSpan(tagDrawable, DynamicDrawableSpan.ALIGN_CENTER)
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvOfflineName.text = spannableString
        } else {
            tvOfflineName.text = item.raceName
        }
        ivOffline.loadImage(item.imgRecommend2, RatioBitmapGenerator.instance.fiveToTwo)
        // A new project adapter is built on each bind, over item.itemNames.
        rvRaceProject.adapter = RaceProjectAdapter(item.itemNames)
        tvRaceAddress.text = item.cityName
        tvRaceEndTime.text = RunUtils.formatCountdownByDate(
            item.signUpStartTime,
            item.signUpEndTime,
            item.endTime,
            item.signUpStatus
        )
        tvRaceAmount.text = item.minPrice.toString()
        // A likeStatus of exactly 1 shows the liked colour and icon. Any other value, including 0,
        // shows the unliked look.
        val loveColor = lazy {
            if (item.likeStatus != 1)
                ContextCompat.getColor(context, R.color.color_252631)
            else
                ContextCompat.getColor(context, R.color.color_FF514E)
        }
        val loveDrawable = lazy {
            if (item.likeStatus != 1)
                ContextCompat.getDrawable(context, R.drawable.icon_offline_race_unlike)
            else
                ContextCompat.getDrawable(context, R.drawable.icon_offline_race_like)
        }
        tvLike.setTextColor(loveColor.value)
        // The drawable is placed on the left of the text and sized to its intrinsic bounds.
        tvLike.setCompoundDrawablesWithIntrinsicBounds(loveDrawable.value, null, null, null)
        tvLike.text = item.likeNum.toString()

        // 挑战进度
        tvProgress?.visibility = View.VISIBLE
        tvProgress?.text =
            "挑战进度 共${"25000"}KM 已完成${RunUtils.formatTwoDecimals(item.hundredPercentage?.toDouble() ?: 0.0)}%"
        progressBar?.visibility = View.VISIBLE
        // The percentage is cut to an integer, not rounded, so 42.7 sets 42. A null value gives 0.
        progressBar?.progress = item.hundredPercentage?.toDouble()?.toInt() ?: 0
    }

    /**
     * Partial bind: only Int payloads equal to 0 update views, and they touch only the like icon,
     * colour and count. Every other payload is ignored here.
     */
    override fun convert(holder: BaseViewHolder, item: RaceInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        with(holder.requireBinding<ItemOfflineBinding>()) {
            for (payload in payloads) {
                if (payload is Int) {
                    if (payload == 0) {
                        val loveColor = lazy {
                            if (item.likeStatus != 1)
                                ContextCompat.getColor(context, R.color.color_252631)
                            else
                                ContextCompat.getColor(context, R.color.color_FF514E)
                        }
                        val loveDrawable = lazy {
                            if (item.likeStatus != 1)
                                ContextCompat.getDrawable(context, R.drawable.icon_offline_race_unlike)
                            else
                                ContextCompat.getDrawable(context, R.drawable.icon_offline_race_like)
                        }
                        tvLike.setCompoundDrawablesWithIntrinsicBounds(loveDrawable.value, null, null, null)
                        tvLike.setTextColor(loveColor.value)
                        tvLike.text = item.likeNum.toString()
                    }
                }
            }
        }
    }

    /**
     * The binding must be attached here, when the holder is created, so that requireBinding in
     * both convert overloads can find it.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateDefViewHolder(parent, viewType).bindViewHolder(BindingFactory)
}
