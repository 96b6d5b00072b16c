/*
 * Shows one bindable run record per row and reports a tap on the row's bind button to a single
 * registered listener. onCreateDefViewHolder attaches a view binding to each new holder. convert
 * later fetches that binding and fills the sport icon, title, duration, distance, pace and source
 * mark from a BindMatchBean. If no listener has been set, taps on the bind button do nothing.
 */
package com.synonor.community.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.community.R
import com.synonor.community.bean.BindMatchBean
import com.synonor.community.databinding.CommunityItemBindMatchListBinding
import com.synonor.keeprunningsdk.util.FormatUtil
import app.stats.SportTypeMapper
import app.util.DateUtils2

class BindMatchAdapter : BaseQuickAdapter<BindMatchBean, BaseViewHolder>(R.layout.community_item_bind_match_list) {

    /**
     * Only one listener is kept, and each call to setOnBindClickListener replaces the previous
     * one.
     */
    private var listener: OnBindClickListener? = null

    interface OnBindClickListener {
        fun onBindClick(bindMatchBean: BindMatchBean)
    }

    fun setOnBindClickListener(listener: OnBindClickListener) {
        this.listener = listener
    }

    /**
     * The generated binding is attached to each holder once, so convert can fetch it with
     * requireBinding instead of looking up views on every bind.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            CommunityItemBindMatchListBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: BindMatchBean) {
        val binding = holder.requireBinding<CommunityItemBindMatchListBinding>()

        // Sport types fall into four icon groups. For example, 5 shows the outdoor icon, 8 shows
        // the traffic tool icon, and 9 or any unlisted value falls to the other icon.
        when (item.sportType) {
            0, 2, 5, 6 -> {
                binding.ivRunType.setImageResource(R.drawable.community_icon_outdoor)
            }

            1, 3, 7 -> {
                binding.ivRunType.setImageResource(R.drawable.community_icon_indoor)
            }

            4, 8 -> {
                binding.ivRunType.setImageResource(R.drawable.community_icon_traffictool)
            }

            else -> {
                binding.ivRunType.setImageResource(R.drawable.community_icon_other)
            }
        }

        // The title prefix uses the same grouping as the icon: 0 outdoor, 1 indoor, 2 traffic tool, 3 other
        binding.tvTitle.text = "${
            SportTypeMapper.getSportTypeName(
                when (item.sportType) {
                    0, 2, 5, 6 -> 0
                    1, 3, 7 -> 1
                    4, 8 -> 2
                    else -> 3
                }
            )
        }  ${
            String.format(
                DateUtils2.format(
                    item.runStartTime ?: 0,
                    "MM月dd日 HH:mm EE"
                )
            )
        }"

        // A null total time or distance is formatted as zero, so the text is always overwritten on
        // a recycled row.
        binding.tvRunTime.text =
            FormatUtil.formatTime((item.totalTime ?: 0).toDouble())
        binding.tvRunDistanceValue.text =
            FormatUtil.formatDistance(item.distance ?: 0.0)

        // Matching is exact and case-sensitive, so a null or unrecognised source hides the mark.
        // Each known source shows its own fixed label. Visibility is set in every branch, so a
        // recycled row never keeps the previous item's mark.
        when (item.source) {
            "YP" -> {
                binding.tvMark.visibility = View.VISIBLE
                binding.tvMark.text = "易跑数据"
            }

            "NRC" -> {
                binding.tvMark.visibility = View.VISIBLE
                binding.tvMark.text = "NRC数据"
            }

            "COROS" -> {
                binding.tvMark.visibility = View.VISIBLE
                binding.tvMark.text = "COROS数据"
            }

            "Garmin" -> {
                binding.tvMark.visibility = View.VISIBLE
                binding.tvMark.text = "Garmin数据"
            }

            "HUAWEI" -> {
                binding.tvMark.visibility = View.VISIBLE
                binding.tvMark.text = "华为运动健康"
            }

            else -> {
                binding.tvMark.visibility = View.GONE
            }
        }


        // A missing average pace is formatted as 0.0 and followed by a per-kilometre unit.
        binding.tvItemPace.text = "${FormatUtil.formatPace(item.averagePace ?: 0.0)}/公里"

        // The listener is read when the click happens, so a listener set after binding still
        // receives it. The item passed is the one captured when this row was last bound.
        binding.rtvBindBtn.setOnClickListener {
            listener?.onBindClick(item)
        }

    }

}
