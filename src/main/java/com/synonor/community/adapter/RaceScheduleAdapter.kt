/*
 * Renders one row per contestant route, with the member name, a prompt naming the route order, and
 * a nested list of that route's sub-segments drawn by RaceSubsectionAdapter. Taps on the
 * distribution line reach the owner through the base adapter's child click listener, together with
 * the row position.
 */
package com.synonor.community.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.base.wiget.VerticalDividerItemDecoration
import com.synonor.community.R
import com.synonor.community.bean.Contestant
import com.synonor.community.databinding.CommunityItemConfigureRaceScheduleListLayoutBinding
import androidx.core.content.ContextCompat
import app.util.DensityUtils

class RaceScheduleAdapter : BaseQuickAdapter<Contestant, BaseViewHolder>(R.layout.community_item_configure_race_schedule_list_layout) {

    init {
        addChildClickViewIds(R.id.linearDistributionLine)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            CommunityItemConfigureRaceScheduleListLayoutBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Contestant) {
        val binding = holder.requireBinding<CommunityItemConfigureRaceScheduleListLayoutBinding>()
        binding.tvMember.text = item.accountNickname.orEmpty()
        // A null contestantsOrder leaves the route number blank in the prompt.
        binding.tvPrompt.text = "请为第${item.contestantsOrder ?: ""}路线分配队员"

        // Recycled rows reuse the inner RecyclerView, so the 10dp transparent divider is added
        // only on the first bind. Adding it on every bind would stack the spacing.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                VerticalDividerItemDecoration.Builder(context)
                    .color(ContextCompat.getColor(context, android.R.color.transparent))
                    .size(DensityUtils.dp2px(10f))
                    .showLastDivider()
                    .build()
            )
        }
        // A new inner adapter is created on every bind. A null sub-segment list gives an empty
        // inner list, and the mutable list passed in is a new list built from the item's data.
        val adapter = RaceSubsectionAdapter()
        adapter.setNewInstance(item.raceItemSubSegments?.toMutableList() ?: mutableListOf())
        binding.recyclerView.adapter = adapter
    }
}
