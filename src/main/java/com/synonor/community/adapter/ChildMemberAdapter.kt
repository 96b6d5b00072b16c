/*
 * Lists the members of a race team: every row shows an avatar and a nickname, and when viewType is
 * 0 it also shows finish state, finish date, score and per-segment distances. The constructor
 * values segmentType, allowConfigure and showConfigButton stay fixed for the adapter's life. In
 * convert, they decide whether unassigned members show a not-configured label and whether the
 * current captain sees the config button. Taps on the config button and the avatar reach the owner
 * through the base adapter's child click mechanism. bindSegmentDistances builds the shared
 * distance text and its padding for every branch that lists distances.
 */
package com.synonor.community.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.loadBitmapWithCallback as loadCircle
import com.synonor.community.R
import com.synonor.community.bean.RaceTeamMember
import com.synonor.community.databinding.CommunityItemChildMemberListLayoutBinding
import androidx.core.content.ContextCompat
import app.util.BindStateHelper
import app.util.DateUtils2
import app.util.DensityUtils
import util.ScoreChipFormatter
import java.util.Date

/**
 * viewType is an adapter-wide mode, not a per-row type: 0 shows the full race row and any other
 * value shows only the avatar and nickname.
 */
class ChildMemberAdapter(
    val viewType: Int,
    private val segmentType: Int?,
    private val allowConfigure: Boolean,
    private val showConfigButton: Boolean
) : BaseQuickAdapter<RaceTeamMember, BaseViewHolder>(R.layout.community_item_child_member_list_layout) {

    init {
        // These ids are registered so that taps on the config button or the avatar reach the
        // owner's item child click listener together with the row position.
        addChildClickViewIds(R.id.tvConfig, R.id.ivHeadPortrait)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            CommunityItemChildMemberListLayoutBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RaceTeamMember) {
        val binding = holder.requireBinding<CommunityItemChildMemberListLayoutBinding>()

        // The default header drawable is passed together with the face URL for the circular avatar
        // load.
        binding.ivHeadPortrait.loadCircle(
            item.accountFaceUrl,
            R.drawable.community_icon_default_header_img
        )

        when (viewType) {
            0 -> {
                // isMyself must be exactly true to show the self label; null or false falls back
                // to the nickname, and a null nickname is shown as empty. The captain suffix is
                // added whenever BindStateHelper.isOne accepts teamLeaderFlag.
                binding.tvNickName.text = if (item.isMyself == true) {
                    if (BindStateHelper.isOne(item.teamLeaderFlag)) "我（队长）" else "我"
                } else {
                    if (BindStateHelper.isOne(item.teamLeaderFlag)) "${item.accountNickname.orEmpty()}（队长）" else item.accountNickname.orEmpty()
                }

                // Every view changed in the finished branch is reset in the else branch, so a
                // recycled row never keeps an earlier member's date or score.
                if (BindStateHelper.isOne(item.finished)) {
                    binding.tvUnComplete.text = "已完赛"
                    binding.tvUnComplete.setTextColor(ContextCompat.getColor(context, R.color.community_text_858789))
                    binding.tvCompleteTime.visibility = View.VISIBLE

                    // finishTime is read as epoch milliseconds; a null value becomes 0, which
                    // formats as the epoch date in the device time zone.
                    binding.tvCompleteTime.text =
                        DateUtils2.format(Date(item.finishTime?.toLong() ?: 0), "yyyy.MM.dd").toString()

                    binding.tvScope.visibility = View.VISIBLE
                    binding.tvScoreTime.visibility = View.VISIBLE
                    // A null scoreChip is passed to the formatter as an empty string.
                    binding.tvScoreTime.text = ScoreChipFormatter.formatScoreChip(item.scoreChip.orEmpty()).toString()
                } else {
                    binding.tvUnComplete.text = "未完赛"
                    binding.tvUnComplete.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                    binding.tvCompleteTime.visibility = View.GONE
                    binding.tvScope.visibility = View.GONE
                    binding.tvScoreTime.visibility = View.GONE
                }

                // Only segment type 2 shows the configuration state and the configure button
                if (segmentType == null || segmentType != 2) {
                    // Any segment type other than 2, including null, always lists the distances
                    // and does not change tvConfig's visibility.
                    bindSegmentDistances(item, binding)
                } else {
                    // Outside configure mode, a segmentId of null or 0 counts as unassigned and
                    // shows the grey not-configured label instead of distances. In configure mode,
                    // distances are always listed.
                    if (!allowConfigure) {
                        if (item.segmentId == null || item.segmentId == 0) {
                            binding.tvUnConfig.setTextColor(ContextCompat.getColor(context, R.color.community_text_858789))
                            binding.tvUnConfig.text = "未配置"
                        } else {
                            bindSegmentDistances(item, binding)
                        }
                    } else {
                        bindSegmentDistances(item, binding)
                    }

                    // The config button shows only for the current user as captain, outside
                    // configure mode, when the caller enables it, and only while unassigned.
                    // Otherwise it is hidden, so recycled rows do not keep an earlier state.
                    if (item.isMyself == true && BindStateHelper.isOne(item.teamLeaderFlag) && !allowConfigure && showConfigButton) {
                        // Because 0 is treated the same as null, a member with segmentId 5 hides
                        // the button while one with segmentId 0 shows it.
                        if (item.segmentId != null && item.segmentId != 0) {
                            binding.tvConfig.visibility = View.GONE
                        } else {
                            binding.tvConfig.visibility = View.VISIBLE
                        }
                    } else {
                        binding.tvConfig.visibility = View.GONE
                    }
                }
            }

            else -> {
                // Any other viewType shows the plain nickname, with no self or captain marking.
                binding.tvNickName.text = item.accountNickname.orEmpty()
            }
        }
    }

    /**
     * Writes the member's segment distances into tvUnConfig in dark text. The right padding is
     * 10dp when segments exist and 0dp when the list is null or empty; left, top and bottom
     * padding are kept.
     */
    private fun bindSegmentDistances(item: RaceTeamMember, binding: CommunityItemChildMemberListLayoutBinding) {
        if (item.segments == null || item.segments?.isEmpty() == true) {
            binding.tvUnConfig.setPadding(
                binding.tvUnConfig.paddingLeft,
                binding.tvUnConfig.paddingTop,
                DensityUtils.dp2px(0f),
                binding.tvUnConfig.paddingBottom
            )
        } else {
            binding.tvUnConfig.setPadding(
                binding.tvUnConfig.paddingLeft,
                binding.tvUnConfig.paddingTop,
                DensityUtils.dp2px(10f),
                binding.tvUnConfig.paddingBottom
            )
        }

        // 拼接各分段的距离
        var finalDistance = ""
        // Each distance is divided by 1000 and its trailing zeros are stripped, so segments of
        // 5000 and 10000 give "5KM/10KM". A null distance becomes "0.00", which strips to "0KM".
        // Null or empty segments leave the text empty.
        item.segments?.forEachIndexed { index, _ ->
            finalDistance += "${if (index != 0) "/" else ""}${(item.segments!![index].distance?.div(1000)?.toString() ?: "0.00").toBigDecimal().stripTrailingZeros().toPlainString()}KM"
        }

        binding.tvUnConfig.setTextColor(ContextCompat.getColor(context, R.color.community_text_0B1013))
        binding.tvUnConfig.text = finalDistance
    }
}
