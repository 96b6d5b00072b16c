/*
 * Lists organization certification types, each row showing a title, a description and a button
 * whose look depends on whether that type is already certified. The binding is attached to each
 * holder on creation and read back in convert, which fills in the text and colors for either state
 * in full.
 */
package com.synonor.authentication.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.authentication.R
import com.synonor.authentication.bean.info.OrganizationCertInfo
import com.synonor.authentication.databinding.ItemOrganizationCertBinding
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import androidx.core.content.ContextCompat

class OrganizationCertAdapter :
        BaseQuickAdapter<OrganizationCertInfo, BaseViewHolder>(R.layout.item_organization_cert) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemOrganizationCertBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: OrganizationCertInfo) {
        val binding = holder.requireBinding<ItemOrganizationCertBinding>()
        binding.tvOrganizationType.text = item.title
        binding.tvOrganizationDescribe.text = item.describe
        // Both branches set background, text and text color, because a recycled holder keeps
        // whatever the previous row set.
        if (item.cert) {
            // Certified rows get a grey background and a grey label, set through the button's
            // background delegate.
            binding.tvCertButton.delegate.setBackgroundColor(
                    ContextCompat.getColor(
                            context,
                            R.color.authentication_color_D8D8D8
                    )
            )
            binding.tvCertButton.text = "已认证"
            binding.tvCertButton.setTextColor(
                    ContextCompat.getColor(
                            context,
                            R.color.authentication_color_999999
                    )
            )
        } else {
            // Uncertified rows get a red background with white text.
            binding.tvCertButton.delegate.setBackgroundColor(
                    ContextCompat.getColor(
                            context,
                            R.color.text_DC3333
                    )
            )
            // Uncertified rows show the prompt label instead of the certified one.
            binding.tvCertButton.text = "去认证"
            binding.tvCertButton.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        }
    }
}
