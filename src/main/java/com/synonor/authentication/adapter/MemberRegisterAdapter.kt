/*
 * Lists member organization types as rows titled with each MemberOrgTypeInfo's memberOrgTypeName.
 */
package com.synonor.authentication.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.authentication.R
import com.synonor.authentication.bean.info.MemberOrgTypeInfo
import com.synonor.authentication.databinding.ItemMemberRegisterBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding

class MemberRegisterAdapter :
        BaseQuickAdapter<MemberOrgTypeInfo, BaseViewHolder>(R.layout.item_member_register) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The binding is created once per holder at creation; convert relies on it being present,
        // so holders must come through this method.
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemMemberRegisterBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: MemberOrgTypeInfo) {
        // Holders are recycled, so the title is set on every bind rather than only the first.
        val binding = holder.requireBinding<ItemMemberRegisterBinding>()
        binding.tvTitle.text = item.memberOrgTypeName
    }
}
