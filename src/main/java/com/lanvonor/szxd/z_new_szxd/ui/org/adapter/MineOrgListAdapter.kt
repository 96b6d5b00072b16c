/*
 * Binds each MyGroupBean to a row of item_mine_org_list. A view binding is attached to each holder
 * when it is created, and convert reads it back. convert sets the pin label from item.top, loads
 * the logo with a default head image, and fills the name, member count and introduction. The pin
 * label is registered as a child click target, so the host receives its taps through the adapter's
 * child-click listener.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.adapter

import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemMineOrgListBinding
import com.lanvonor.szxd.z_new_szxd.bean.MyGroupBean
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import app.network.ApiConfig
import app.util.AppContext
import util.dp2px
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat

class MineOrgListAdapter :
    BaseQuickAdapter<MyGroupBean, BaseViewHolder>(R.layout.item_mine_org_list){

    init {
        // Registering this id sends taps on the pin label to the child-click listener instead of
        // the whole-row item click.
        addChildClickViewIds(R.id.tv_item_mine_org_top)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The binding is created once for each new holder and stored on it; requireBinding in
        // convert depends on this having run first.
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder{
            ItemMineOrgListBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MyGroupBean) {

        with(holder.requireBinding<ItemMineOrgListBinding>()) {
            // A null top is handled like false, so the row offers to pin it. Both branches set the
            // same white background.
            when(item.top){

                null, false->{
                    tvItemMineOrgTop.text = "置顶"
                    rlItemMineOrgList.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }

                true->{
                    rlItemMineOrgList.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    tvItemMineOrgTop.text ="取消置顶"
                }

            }
            Glide.with(nivOrgHead.context)
                .load(ApiConfig.resolveImageUrl(item.logo))
                .placeholder(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.ic_user_head_default))
                .error(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.ic_user_head_default))
                .into(nivOrgHead)
            // Rounds the logo corners by 3dp converted to pixels.
            BannerStyler.applyRoundCorners(nivOrgHead, 3f.dp2px())
            tvOrgName.text = item.name
            // The count is followed by 人, so 12 shows "12人".
            tvOrgMembersNumber.text = "${item.memberAmount}人"
            tvOrgIntroduction.text = item.introduction
        }

    }

}
