/*
 * Shows team members as cards in a list, one TeamUserBean per row. The base adapter creates each
 * holder, and CommunityPersonBinder attaches an ItemCommunityPersonBinding to it. convert then
 * reads that binding to set the crown, the status label, the name badge colours, the card
 * background and the avatar. Holders are reused across rows, so every branch sets both the text
 * and the colour; otherwise a recycled row would keep the previous member's state.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemCommunityPersonBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.router.model.community.TeamUserBean
import androidx.core.content.ContextCompat

class TeamMemberAdapter(data: MutableList<TeamUserBean>) :
    BaseQuickAdapter<TeamUserBean, BaseViewHolder>(R.layout.item_community_person, data) {

    // 为 ViewHolder 绑定 ViewBinding
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The binding is attached when the holder is created so that requireBinding in convert can
        // find it; without this step convert would fail on the first row bound.
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(CommunityPersonBinder)
    }

    override fun convert(holder: BaseViewHolder, item: TeamUserBean) {
        val mBinding = holder.requireBinding<ItemCommunityPersonBinding>()
        mBinding.apply {
            // Only teamLeaderFlag 1 shows the crown; 0 or any other value hides it.
            ivCrown.isVisible = item.teamLeaderFlag == 1
            tvState.run {
                // finished is checked first, so a member with finished 1 and runState 1 shows 已完赛
                // in grey. Only unfinished members with runState 1 get 比赛中 in white.
                when {
                    item.finished != 0 -> {
                        text = "已完赛"
                        setTextColor(ContextCompat.getColor(context, R.color.color_858789))
                    }

                    item.runState == 1 -> {
                        text = "比赛中"
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                    }

                    else -> {
                        text = "未完赛"
                        setTextColor(ContextCompat.getColor(context, R.color.color_858789))
                    }
                }
            }
            tvPersonName.apply {
                text = item.accountNickname
                delegate.run {
                    // The badge stroke uses colorAccent for the leader and black for everyone
                    // else.
                    setStrokeColor(if (item.teamLeaderFlag == 1) ContextCompat.getColor(context, R.color.colorAccent) else ContextCompat.getColor(context, R.color.black))
                    // Leader beats run state here: the leader's badge is accent whatever runState
                    // is, then runState 1 gives white, otherwise grey. finished is not consulted,
                    // so a finished member with runState 1 still gets a white badge.
                    setBackgroundColor(
                        if (item.teamLeaderFlag == 1)
                            ContextCompat.getColor(context, R.color.colorAccent)
                        else if (item.runState == 1)
                            ContextCompat.getColor(context, R.color.white)
                        else
                            ContextCompat.getColor(context, R.color.color_858789)
                    )
                }
            }
            // The card background follows only teamLeaderFlag: accent for the leader, white for
            // others.
            rclLayout.delegate.setBackgroundColor(
                if (item.teamLeaderFlag == 1) ContextCompat.getColor(context, R.color.colorAccent) else ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            // icon_default_user_header is passed to the loader together with the avatar URL.
            rivPersonImg.loadBitmapWithCallback(
                item.accountFaceUrl,
                R.drawable.icon_default_user_header
            )
        }
    }

    /**
     * A single stateless object converts the inflated item view into its binding, so no new
     * function instance is made per holder.
     */
    private object CommunityPersonBinder : Function1<View, ItemCommunityPersonBinding> {
        override fun invoke(view: View): ItemCommunityPersonBinding =
            ItemCommunityPersonBinding.bind(view)
    }
}
