/*
 * Shows each race sub-segment as a grey-backed entry with its distance and a KM suffix;
 * RaceScheduleAdapter uses it for the sub-segments nested inside each route row.
 */
package com.synonor.community.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.community.R
import com.synonor.community.bean.RaceItemSubSegment
import com.synonor.community.databinding.CommunityItemRaceScheduleSubsectionListLayoutBinding
import androidx.core.content.ContextCompat

class RaceSubsectionAdapter : BaseQuickAdapter<RaceItemSubSegment, BaseViewHolder>(R.layout.community_item_race_schedule_subsection_list_layout) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The generated binding is attached once per holder so that convert can fetch it with
        // requireBinding.
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            CommunityItemRaceScheduleSubsectionListLayoutBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RaceItemSubSegment) {
        val binding = holder.requireBinding<CommunityItemRaceScheduleSubsectionListLayoutBinding>()
        // The same fixed grey is applied on every bind through the container's delegate rather
        // than through the view's own background setter.
        binding.constrainLayout.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.community_color_D8D8D8))
        // segmentDistance is shown as given, with no unit conversion, so a null value displays
        // only "KM".
        binding.tvSubsectionDistance.text = "${item.segmentDistance.orEmpty()}KM"
    }
}
