/*
 * Shows a paged list of races using a view binding that onCreateDefViewHolder attaches to each
 * holder. The full convert fills each row: the name with an optional tag image, the city, cover,
 * project names, sign-up countdown, minimum price and like state. The payload convert refreshes
 * only the like icon, color and count. Taps on the like text are registered as child clicks so the
 * adapter's child-click listener receives them. LoadMoreModule enables paging.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemTopicReleaseBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.RaceInfo
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.lanvonor.szxd.z_new_szxd.widget.RaceTagDrawable
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import app.run.RunUtils
import app.util.DensityUtils

class RaceListAdapter :
    BaseQuickAdapter<RaceInfo, BaseViewHolder>(R.layout.item_topic_release), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_like)
    }

    override fun convert(holder: BaseViewHolder, item: RaceInfo) {
        // This relies on the binding attached in onCreateDefViewHolder below.
        val binding: ItemTopicReleaseBinding = holder.requireBinding()
        BannerStyler.applyRoundCorners(binding.root, DensityUtils.dpToPx(5f))
        BannerStyler.applyRoundCorners(binding.ivOnline, DensityUtils.dpToPx(3f))

        // 赛事标签
        if (!item.raceTag.isNullOrEmpty()){
            val drawable = RaceTagDrawable(item.raceTag).apply {
                // The bounds are set to the drawable's minimum size so the ImageSpan has a size to
                // measure and draw.
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            // The text starts with two spaces. The span covers only index 0, which is drawn as the
            // tag image, and the second space separates the image from the name.
            val builder = SpannableString("  ${item.raceName}")
            builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tvOnlineName.text = builder
        }else{
            binding.tvOnlineName.text = item.raceName
        }
        binding.tvRaceAddress.text = item.cityName

        // 赛事封面
        binding.ivOnline.loadImageWithOptions(item.imgRecommend1, RatioBitmapGenerator.instance.threeToTwo)

        // 赛事项目名称
        binding.rvRaceProject.adapter = RaceProjectAdapter(item.itemNames)

        // 赛事倒计时
        binding.tvRaceEndTime.text = RunUtils.formatCountdownByDate(item.signUpStartTime, item.signUpEndTime, item.endTime, item.signUpStatus)

        binding.tvRaceAmount.text = item.minPrice.toString()

        // 是否收藏
        val colorValue = lazy {
            // A likeStatus of 1 selects the color_FF514E color and the liked icon. Any other value
            // gives the color_252631 unliked look.
            if (item.likeStatus != 1) {
                ContextCompat.getColor(context, R.color.color_252631)
            } else {
                ContextCompat.getColor(context, R.color.color_FF514E)
            }
        }
        // 收藏图标
        val iconDrawable = lazy {
            if (item.likeStatus != 1) {
                ContextCompat.getDrawable(context, R.drawable.icon_online_race_unlike)
            } else {
                ContextCompat.getDrawable(context, R.drawable.icon_online_race_like)
            }
        }

        binding.tvLike.setTextColor(colorValue.value)
        binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(iconDrawable.value, null, null, null)
        binding.tvLike.text = item.likeNum.toString()
    }

    /**
     * Partial rebind: only Int payloads equal to 0 are handled. They redraw the like icon, color
     * and count from item, and other payloads are skipped. A change notified with payload 0
     * therefore updates the like state without reloading the cover or the text.
     */
    override fun convert(holder: BaseViewHolder, item: RaceInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val binding: ItemTopicReleaseBinding = holder.requireBinding()
        for (payload in payloads) {
            when (payload) {
                is Int -> {
                    if (payload == 0) {
                        // 是否收藏
                        val colorValue = lazy {
                            if (item.likeStatus != 1) {
                                ContextCompat.getColor(context, R.color.color_252631)
                            } else {
                                ContextCompat.getColor(context, R.color.color_FF514E)
                            }
                        }
                        // 收藏图标
                        val iconDrawable = lazy {
                            if (item.likeStatus != 1) {
                                ContextCompat.getDrawable(context, R.drawable.icon_online_race_unlike)
                            } else {
                                ContextCompat.getDrawable(context, R.drawable.icon_online_race_like)
                            }
                        }
                        binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(iconDrawable.value, null, null, null)
                        binding.tvLike.setTextColor(colorValue.value)
                        binding.tvLike.text = item.likeNum.toString()
                    }
                }
            }
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Attaches an ItemTopicReleaseBinding to each new holder so that both convert methods can
        // fetch it with requireBinding.
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(TopicReleaseBindingFactory)
    }
}
