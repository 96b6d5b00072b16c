/*
 * Renders a list of race segments in one of two row layouts: a plain segment card with a target
 * and a done or not-done badge, or a free-segment card with a circular progress bar and kilometre
 * labels. onCreateDefViewHolder attaches the view binding for the holder's view type, and convert
 * later reads that binding back by branching on finishCountConfig, so that value has to match the
 * view type the row was created for. Rows alternate between a yellow and a teal palette by 1-based
 * position. A row takes its highlighted style when the segment is finished or its segmentType is
 * 2, which is shown as a cumulative distance instead of a target.
 */
package com.synonor.community.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.NumberFormatter
import com.synonor.community.R
import com.synonor.community.bean.SegmentInfoBean
import com.synonor.community.databinding.CommunityItemSegmentBinding
import com.synonor.community.databinding.CommunityItemSegmentFreeBinding
import androidx.core.content.ContextCompat

class SegmentAdapter(data: MutableList<SegmentInfoBean>) :
    BaseMultiItemQuickAdapter<SegmentInfoBean, BaseViewHolder>(data) {
    /**
     * View types 1 and 2 map to the two layouts, and onCreateDefViewHolder uses the same numbers
     * to choose which binding to attach.
     */
    init {
        //条目类型 1普通阶段 2自由阶段
        addItemType(1, R.layout.community_item_segment)
        addItemType(2, R.layout.community_item_segment_free)
    }
    /**
     * Texts and colours are set on every bind because RecyclerView reuses holders, so a view left
     * untouched in a branch keeps whatever the previous row set.
     */
    override fun convert(holder: BaseViewHolder, item: SegmentInfoBean) {
        when (item.finishCountConfig) {
            1 -> {
                val binding = holder.requireBinding<CommunityItemSegmentBinding>()
                // segmentType 2 replaces the target with the running total: totalDistance is
                // divided by 1000 for the KM label, and a total that is zero or negative prints a
                // literal 0 without calling the formatter.
                if (item.segmentType == 2) {
                    binding.tvSegmentTxt.text = "累计挑战"
                    binding.tvSegmentState.text = "${
                        if (item.totalDistance > 0) NumberFormatter.formatDecimal(item.totalDistance / 1000)
                        else 0
                    }KM"
                } else {
                    // The segment number is added only when the adapter holds more than one row;
                    // it is the item's index plus one, so the third item reads 第3段 目标 followed by
                    // segmentDistance and unit.
                    val count = if (itemCount > 1) "第${getItemPosition(item) + 1}段 目标" else "目标"
                    binding.tvSegmentTxt.text = "$count${item.segmentDistance}${item.unit}"
                    binding.tvSegmentState.text = if (item.finished == 1) "已完成" else "未完成"
                }

                // Parity of the 1-based position picks the palette: position 0 gives 1, which is
                // odd, so teal (community_color_00C8C3 and community_bg_E6FAF9); position 1 gives
                // 2, which is even, so yellow (community_bg_FFBE14 and community_bg_FFF9EA).
                if ((getItemPosition(item) + 1) % 2 == 0) {
                    // Finished or cumulative rows put the strong colour on the card border and
                    // badge fill with white badge text; other rows get pale fills and the strong
                    // colour on the text.
                    if (item.finished == 1 || item.segmentType == 2) {
                        binding.rclSegmentItemBg.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.community_bg_FFBE14)
                        binding.rclSegmentState.delegate.solidColor =
                            ContextCompat.getColor(context, R.color.community_bg_FFBE14)
                        binding.rclSegmentState.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.community_bg_FFF9EA)
                        binding.tvSegmentState.setTextColor(ContextCompat.getColor(context, R.color.white))
                    } else {
                        binding.rclSegmentItemBg.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.community_bg_FFF9EA)
                        binding.rclSegmentState.delegate.solidColor =
                            ContextCompat.getColor(context, R.color.community_bg_FFF9EA)
                        binding.rclSegmentState.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.community_bg_FFF9EA)
                        binding.tvSegmentState.setTextColor(ContextCompat.getColor(context, R.color.community_bg_FFBE14))
                    }
                } else {
                    // Same split as the even case but in teal; here the highlighted badge text
                    // uses the pale teal rather than white.
                    if (item.finished == 1 || item.segmentType == 2) {
                        binding.rclSegmentItemBg.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.community_color_00C8C3)
                        binding.rclSegmentState.delegate.solidColor =
                            ContextCompat.getColor(context, R.color.community_color_00C8C3)
                        binding.rclSegmentState.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.community_bg_E6FAF9)
                        binding.tvSegmentState.setTextColor(ContextCompat.getColor(context, R.color.community_bg_E6FAF9))
                    } else {
                        binding.rclSegmentItemBg.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.community_bg_E6FAF9)
                        binding.rclSegmentState.delegate.solidColor =
                            ContextCompat.getColor(context, R.color.community_bg_E6FAF9)
                        binding.rclSegmentState.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.community_bg_E6FAF9)
                        binding.tvSegmentState.setTextColor(ContextCompat.getColor(context, R.color.community_color_00C8C3))
                    }
                }

            }

            2 -> {
                // The progress bar's background is made transparent, so only the progress arc is
                // drawn in the palette colour.
                val binding = holder.requireBinding<CommunityItemSegmentFreeBinding>()
                binding.cpBar.setBgColor(ContextCompat.getColor(context, R.color.transparent))
                if ((getItemPosition(item) + 1) % 2 == 0) {//进度圆条
                    binding.cpBar.setProgressColor(ContextCompat.getColor(context, R.color.community_bg_FFBE14))
                    // The pale fill is applied first and is overwritten only in the highlighted
                    // branch below.
                    binding.rclSegmentState.delegate.solidColor =
                        ContextCompat.getColor(context, R.color.community_bg_FFF9EA)
                    if (item.finished == 1 || item.segmentType == 2) {
                        binding.rclSegmentState.delegate.solidColor =
                            ContextCompat.getColor(context, R.color.community_bg_FFBE14)
                        binding.tvSegmentState.setTextColor(ContextCompat.getColor(context, R.color.white))

                    } else {
                        binding.rclSegmentState.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.community_bg_FFF9EA)
                        binding.tvSegmentState.setTextColor(ContextCompat.getColor(context, R.color.community_bg_FFBE14))

                    }


                } else {//进度圆条
                    // Odd rows set the pale stroke up front and choose the fill in both branches,
                    // which is the reverse of the even case.
                    binding.cpBar.setProgressColor(ContextCompat.getColor(context, R.color.community_color_00C8C3))
                    binding.rclSegmentState.delegate.strokeColor =
                        ContextCompat.getColor(context, R.color.community_bg_E6FAF9)

                    if (item.finished == 1 || item.segmentType == 2) {
                        binding.rclSegmentState.delegate.solidColor =
                            ContextCompat.getColor(context, R.color.community_color_00C8C3)
                        binding.tvSegmentState.setTextColor(ContextCompat.getColor(context, R.color.white))

                    } else {
                        binding.rclSegmentState.delegate.solidColor =
                            ContextCompat.getColor(context, R.color.community_bg_E6FAF9)
                        binding.tvSegmentState.setTextColor(ContextCompat.getColor(context, R.color.community_color_00C8C3))

                    }

                }
                //区间赛使用累计总距离
                val ratio = if (item.distance > 0) item.totalDistance / item.distance else 0.0
                // Progress is totalDistance over distance, clamped to 1.0, and 0 when distance is
                // not positive so there is no division by zero: 5000 of 10000 gives 50, and 12000
                // of 10000 gives 1.2, which is capped to 100.
                val pro = if (ratio > 1.0) 1.0 else ratio
                binding.cpBar.setProgress((pro * 100).toInt())
                // Cumulative segments still draw the bar but clear tvCountKM, so no target is
                // shown.
                if (item.segmentType == 2) {
                    binding.tvFinishKM.text = "累计挑战"
                    binding.tvCountKM.text = ""
                    binding.tvSegmentState.text = "${
                        if (item.totalDistance > 0) NumberFormatter.formatDecimal(item.totalDistance / 1000)
                        else 0
                    }KM"
                } else {
                    // The label reads progress over target in kilometres, each divided by 1000 and
                    // shown as 0 when not positive.
                    binding.tvFinishKM.text = "完赛进度${
                        if (item.totalDistance > 0) NumberFormatter.formatDecimal(item.totalDistance / 1000)
                        else 0
                    }KM/"
                    binding.tvCountKM.text = "目标里程${
                        if (item.distance> 0) NumberFormatter.formatDecimal(item.distance/1000)
                        else 0
                    }KM"
                    // The finished flag overrides the percentage, so a finished segment reads 已完赛
                    // even if its bar is below 100.
                    if(item.finished==1){
                        binding.tvSegmentState.text = "已完赛"
                    }else{
                        binding.tvSegmentState.text = "${(pro * 100).toInt()}%"
                    }
                }


            }
        }
    }

    companion object {

    }

    /**
     * Each known view type gets its matching binding attached here so that convert can fetch it
     * with requireBinding; other types get the base holder with nothing attached.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
                    CommunityItemSegmentBinding.bind(it)
                }
            }

            2 -> {
                super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
                    CommunityItemSegmentFreeBinding.bind(it)
                }
            }

            else -> super.onCreateDefViewHolder(parent, viewType)

        }
    }

}
