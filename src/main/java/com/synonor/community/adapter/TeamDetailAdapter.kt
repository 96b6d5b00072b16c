/*
 * Renders a team detail screen as a two-kind list. Items of type 0 show a team info header, and
 * items of type 1 show a members section that hosts a nested ChildMemberAdapter. Holders are
 * created with a view binding attached for their type, and convert later fetches that binding with
 * requireBinding, so the type numbers used in init, onCreateDefViewHolder and convert must stay in
 * step. User taps go to one optional listener as an action code plus, for member-row actions, the
 * child position. The constructor's teamMode decides whether the captain edit icon and the invite
 * button are turned on.
 */
package com.synonor.community.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.community.R
import com.synonor.community.bean.TeamDetailListResultBean
import com.synonor.community.databinding.CommunityItemMemberListLayoutBinding
import com.synonor.community.databinding.CommunityItemTeamInfoLayoutBinding
import app.util.BindStateHelper
import org.apache.commons.lang3.time.DateFormatUtils
import app.util.DensityUtils
import com.synonor.race.utils.ViewOutlineHelper
import java.util.Date

/**
 * teamMode is read in both item types. Mode 0 can enable the edit and invite controls, and modes 1
 * and 2 hide the invite button. Any other value leaves those views as the layout or an earlier
 * bind left them.
 */
class TeamDetailAdapter(private val teamMode: Int) :
    BaseMultiItemQuickAdapter<TeamDetailListResultBean, BaseViewHolder>() {

    /**
     * Receives (action, child position). Actions: 2 team name, 3 config, 4 invite, 5 head portrait.
     */
    private var actionListener: ((Int, Int?) -> Unit)? = null

    init {

        // convert only handles itemType values 0 and 1, so the beans must carry one of these.
        addItemType(0, R.layout.community_item_team_info_layout)
        addItemType(1, R.layout.community_item_member_list_layout)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = when (viewType) {
            0 -> {
                val holder = super.onCreateDefViewHolder(parent, viewType)
                // Attaching the binding here lets convert get it with requireBinding instead of
                // binding the view again on every bind.
                holder.bindViewHolder { CommunityItemTeamInfoLayoutBinding.bind(it) }
            }
            1 -> {
                val holder = super.onCreateDefViewHolder(parent, viewType)
                holder.bindViewHolder { CommunityItemMemberListLayoutBinding.bind(it) }
            }
            else -> {
                // Other view types get a plain holder with no binding, and convert draws nothing
                // for them.
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
        return viewHolder
    }

    fun setActionListener(listener: ((Int, Int?) -> Unit)?) {
        this.actionListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: TeamDetailListResultBean) {
        // This runs on every row at each bind, before the split by type.
        ViewOutlineHelper.clipRoundCorners(holder.itemView, 5)
        when (item.itemType) {
            0 -> {
                val binding = holder.requireBinding<CommunityItemTeamInfoLayoutBinding>()

                when (teamMode) {
                    1, 2 -> {
                    }
                    0 -> {
                        // The edit icon and the click listener on the team name are added only
                        // when the member entry marked isMyself also has the captain flag.
                        item.raceTeamMembers?.forEach { raceTeamMember ->
                            if (raceTeamMember.isMyself == true) {
                                if (BindStateHelper.isOne(raceTeamMember.teamLeaderFlag)) {
                                    //是队长
                                    val drawableRight: Drawable? =
                                        context.getDrawable(R.drawable.community_icon_edit_team_info)
                                    // setCompoundDrawables draws with the drawable's current
                                    // bounds, unlike the WithIntrinsicBounds variant, so without
                                    // this the icon would have zero size.
                                    drawableRight?.setBounds(
                                        0,
                                        0,
                                        drawableRight.intrinsicWidth,
                                        drawableRight.intrinsicHeight
                                    )
                                    binding.tvTeamName.setCompoundDrawables(
                                        null, null, drawableRight, null
                                    )
                                    binding.tvTeamName.compoundDrawablePadding = DensityUtils.dp(10f)
                                    binding.tvTeamName.setOnClickListener {
                                        if (null != actionListener) {
                                            // Action 2 is a team name edit and carries no
                                            // position.
                                            actionListener?.invoke(2, null)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                //企业赛事招募type1 ，显示小队队员人数，参与人数
                //运动赛事招募type2，显示总里程和小队队员定员人数
                if (item.teamDetail?.teamBusinessType == 1) {
                    // Business type 1 hides the project group line and type 2 shows the total
                    // distance. Any other type leaves its visibility unchanged.
                    binding.tvProjectGroup.visibility = View.GONE
                } else if (item.teamDetail?.teamBusinessType == 2) {
                    binding.tvProjectGroup.visibility = View.VISIBLE
                    binding.tvProjectGroup.text =
                        "总里程：${item.teamDetail?.itemDistance ?: ""}KM"
                }

                binding.tvTeamName.text = item.teamDetail?.teamName ?: ""

                binding.tvTeamNotice.text =
                    "“${item.teamDetail?.teamNotification ?: ""}”"
                ViewOutlineHelper.clipRoundCorners(binding.tvTeamNotice, DensityUtils.dp(5f))

                binding.tvTeamId.text = "ID：${item.teamDetail?.id ?: ""}"

                // createTime is used as epoch milliseconds. If it is missing, Date(0) is formatted
                // instead, which gives the epoch day in the device time zone.
                binding.tvTeamCreateTime.text = "创建于" +
                    DateFormatUtils.format(
                        Date(item.teamDetail?.createTime?.toLong() ?: 0),
                        "MM月dd日"
                    )

                binding.tvRackName.text = item.teamDetail?.raceName ?: ""

            }
            1 -> {
                val binding = holder.requireBinding<CommunityItemMemberListLayoutBinding>()

                // The listener is set again at each bind. Action 4 is an invite with no position.
                binding.tvInviteFriends.setOnClickListener {
                    if (null != actionListener) {
                        actionListener?.invoke(4, null)
                    }
                }

                when (teamMode) {
                    1, 2 -> {
                        binding.tvInviteFriends.visibility = View.GONE
                    }
                    0 -> {
                        item.raceTeamMembers?.forEach { raceTeamMember ->
                            if (raceTeamMember.isMyself == true || raceTeamMember.mySelfFlag == true) {
                                if (item.teamDetail?.teamBusinessType == 1) {
                                    binding.tvInviteFriends.visibility = View.VISIBLE
                                } else if (item.teamDetail?.teamBusinessType == 2) {
                                    // For type 2 the invite button shows only while places remain.
                                    // For example, a stock of 0 hides it.
                                    if ((item.teamDetail?.teamPersonStock ?: 0) > 0) {
                                        binding.tvInviteFriends.visibility = View.VISIBLE
                                    } else {
                                        binding.tvInviteFriends.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }

                // Joined members are the capacity minus the free places. For example, a count of
                // 10 and a stock of 3 give 7, shown as "（7/10）", or "（7）" for type 1. Missing
                // values count as 0.
                val totalCount =
                    (item.teamDetail?.teamPersonCount ?: 0) - (item.teamDetail?.teamPersonStock
                        ?: 0)
                if (item.teamDetail?.teamBusinessType == 1) {
                    binding.tvMemberQuantity.text = "小队成员（$totalCount）"
                } else {
                    binding.tvMemberQuantity.text =
                        "小队成员（$totalCount/${item.teamDetail?.teamPersonCount ?: 0}）"
                }

                // The check stops recycled holders from stacking extra dividers. The divider is a
                // transparent 20dp gap after every row, including the last.
                if (binding.recyclerView.itemDecorationCount == 0) {
                    binding.recyclerView.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                            .color(
                                ContextCompat.getColor(context, android.R.color.transparent)
                            )
                            .size(DensityUtils.dp(20f))
                            .showLastDivider()
                            .build()
                    )
                }
                // A new layout manager and a new child adapter are built on every bind of this
                // row.
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                // The child adapter gets the mode, the business type, settingOrder as a boolean
                // and whether the team is full. A missing stock counts as full.
                val childMemberAdapter = ChildMemberAdapter(
                    teamMode,
                    item.teamDetail?.teamBusinessType,
                    BindStateHelper.isOne(item.teamDetail?.settingOrder),
                    (item.teamDetail?.teamPersonStock ?: 0) == 0
                )
                // Child taps map to action 3 for the config view or 5 for the head portrait, with
                // the position inside the member list.
                childMemberAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.tvConfig) {
                        actionListener?.invoke(3, position)
                    } else if (view.id == R.id.ivHeadPortrait) {
                        actionListener?.invoke(5, position)
                    }
                }
                // The members are copied into a mutable list, and a null list becomes an empty
                // one.
                childMemberAdapter.setNewInstance(item.raceTeamMembers?.toMutableList() ?: ArrayList())
                binding.recyclerView.adapter = childMemberAdapter
            }
        }
    }

}
