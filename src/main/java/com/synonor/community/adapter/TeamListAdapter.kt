/*
 * Binds team rows from TeamListResultBean in one of two display modes chosen by listType.
 * onCreateDefViewHolder attaches a CommunityItemTeamListLayoutBinding to each new holder, and
 * convert later retrieves it with requireBinding. convert then fills the header, texts, member
 * portraits and counts, and calls applyDissolutionState for the greyed or normal look. Because
 * holders are recycled, convert sets every view it might change on each call (visibility,
 * drawables, alpha), so no earlier row's state is left behind.
 */
package com.synonor.community.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.community.R
import com.synonor.community.bean.TeamListResultBean
import com.synonor.community.databinding.CommunityItemTeamListLayoutBinding
import app.util.BindStateHelper
import app.util.DensityUtils
import com.synonor.race.utils.ViewOutlineHelper

/**
 * 赛队列表适配器
 */
class TeamListAdapter(@JvmField val listType: Int) : BaseQuickAdapter<TeamListResultBean, BaseViewHolder>(
    R.layout.community_item_team_list_layout
) {

    /**
     * With listType 0 the race header is shown and item.finish decides the dissolved styling. Any
     * other value hides the header, shows fixed recruiting text and always applies the normal
     * styling.
     */
    override fun convert(holder: BaseViewHolder, item: TeamListResultBean) {
        val binding = holder.requireBinding<CommunityItemTeamListLayoutBinding>()

        if (listType == 0) {
            binding.constrainLayoutHeader.visibility = View.VISIBLE
            binding.includeTeamInfoLayout.tvPrompt.text =
                if (BindStateHelper.isOne(item.teamBusinessType)) "个人赛" else "战队赛"
            binding.includeTeamInfoLayout.ivGreenArrow.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.community_icon_green_arrow_to_small)
            )
            applyDissolutionState(binding, BindStateHelper.isOne(item.finish))
        } else {
            binding.constrainLayoutHeader.visibility = View.GONE
            binding.includeTeamInfoLayout.tvPrompt.text = "招募中…"
            binding.includeTeamInfoLayout.ivGreenArrow.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.community_icon_green_arrow)
            )
            applyDissolutionState(binding)
        }

        if (listType == 0) {
            binding.tvRackName.text = item.raceName ?: ""
            // In mode 0 the project line is hidden and cleared when isOne(teamBusinessType) holds.
            // Otherwise it shows the distance unit in parentheses, so "5km" becomes "(5km)".
            if (BindStateHelper.isOne(item.teamBusinessType)) {
                binding.tvRackProject.visibility = View.GONE
                binding.tvRackProject.text = ""
            } else {
                binding.tvRackProject.visibility = View.VISIBLE
                binding.tvRackProject.text = "(${item.itemDistanceUnit ?: ""})"
            }
        }

        binding.includeTeamInfoLayout.tvTeamName.text = item.teamName ?: ""
        binding.includeTeamInfoLayout.tvTeamId.text = item.id?.toString() ?: ""
        binding.includeTeamInfoLayout.tvTeamNotice.text = "“${item.teamNotification ?: ""}”"
        ViewOutlineHelper.clipRoundCorners(
            binding.includeTeamInfoLayout.tvTeamNotice,
            DensityUtils.dpToPx(5F)
        )
        val headerPortraits = listOf(
            binding.includeTeamInfoLayout.ivHeadPortrait1,
            binding.includeTeamInfoLayout.ivHeadPortrait2,
            binding.includeTeamInfoLayout.ivHeadPortrait3
        )
        // Resets all three portraits before filling them. The first stays INVISIBLE so it still
        // reserves its space, and the others become GONE, so a recycled row that showed three
        // avatars does not keep them for a smaller team.
        headerPortraits.forEachIndexed { index, _ ->
            if (index == 0) {
                headerPortraits[index].visibility = View.INVISIBLE
            } else {
                headerPortraits[index].visibility = View.GONE
            }
        }

        if (!item.raceTeamMembers.isNullOrEmpty()) {
            // Shows at most three avatars. With five members only indices 0 to 2 are loaded, and
            // with two members the third portrait stays GONE. A null or empty member list keeps
            // the reset state.
            if (item.raceTeamMembers.size > headerPortraits.size) {
                for (i in 0 until 3) {
                    headerPortraits[i].visibility = View.VISIBLE
                    headerPortraits[i].loadBitmapWithCallback(
                        item.raceTeamMembers[i]?.accountFaceUrl,
                        R.drawable.community_icon_default_header_img
                    )
                }
            } else {
                for (i in item.raceTeamMembers.indices) {
                    headerPortraits[i].visibility = View.VISIBLE
                    headerPortraits[i].loadBitmapWithCallback(
                        item.raceTeamMembers[i]?.accountFaceUrl,
                        R.drawable.community_icon_default_header_img
                    )
                }
            }
        }

        // The joined count is teamPersonCount minus teamPersonStock, with null counted as 0. For
        // 10 and 4 this gives 6, shown as "等6人加入" when isOne(teamBusinessType) holds, or as "6/10"
        // with the join icon otherwise.
        if (BindStateHelper.isOne(item.teamBusinessType)) {
            binding.includeTeamInfoLayout.ivJoinTeam.visibility = View.GONE
            binding.includeTeamInfoLayout.tvSignUpSituation.text =
                "等${(item.teamPersonCount ?: 0) - (item.teamPersonStock ?: 0)}人加入"
        } else {
            binding.includeTeamInfoLayout.ivJoinTeam.visibility = View.VISIBLE
            binding.includeTeamInfoLayout.tvSignUpSituation.text =
                "${(item.teamPersonCount ?: 0) - (item.teamPersonStock ?: 0)}/${item.teamPersonCount ?: 0}"
        }
    }

    /**
     * Binds the item view to CommunityItemTeamListLayoutBinding once, when the holder is created,
     * which requireBinding in convert relies on.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            CommunityItemTeamListLayoutBinding.bind(it)
        }
    }

    /**
     * 设置状态 true 变灰
     */
    fun applyDissolutionState(binding: CommunityItemTeamListLayoutBinding, isDissolved: Boolean? = false) {
        // Only an explicit true greys the row. False and null both restore full alpha, the normal
        // drawables and a hidden dissolution mark, so each call fully overwrites whichever state
        // the recycled row had.
        if (isDissolved == true) {
            binding.rootLayout.alpha = 0.6F
            binding.ivTeamListPromptBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.community_icon_bg_team_list_prompt_to_dissolution_status))
            binding.ivMatchMark.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.community_icon_match_mark_to_dissolution_status))
            binding.includeTeamInfoLayout.tvTeamNotice.setBackgroundResource(R.drawable.community_bg_team_notice_to_dissolution_status)
            binding.includeTeamInfoLayout.ivTeamDissolutionMark.visibility = View.VISIBLE
        } else {
            binding.rootLayout.alpha = 1F
            binding.ivTeamListPromptBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.community_icon_bg_team_list_prompt))
            binding.ivMatchMark.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.community_icon_match_mark))
            binding.includeTeamInfoLayout.tvTeamNotice.setBackgroundResource(R.drawable.community_bg_team_notice)
            binding.includeTeamInfoLayout.ivTeamDissolutionMark.visibility = View.GONE
        }
        // Runs on both branches, after the prompt background drawable has been replaced.
        ViewOutlineHelper.clipRoundCorners(binding.ivTeamListPromptBg, 5)
    }
}
