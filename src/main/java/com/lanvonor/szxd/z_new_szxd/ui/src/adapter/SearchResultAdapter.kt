/*
 * Fills the item_search_src layout from MyGroupBean search results through view binding. Each view
 * holder gets its ItemSearchSrcBinding when it is created, and convert later fetches that binding
 * to show the logo, name, member count and introduction.
 */
package com.lanvonor.szxd.z_new_szxd.ui.src.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemSearchSrcBinding
import com.lanvonor.szxd.z_new_szxd.bean.MyGroupBean
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImage

/**
 * 搜索结果适配器
 */
class SearchResultAdapter :
    BaseQuickAdapter<MyGroupBean, BaseViewHolder>(R.layout.item_search_src) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Attaching the binding here is what lets requireBinding in convert find it.
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemSearchSrcBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: MyGroupBean) {
        holder.requireBinding<ItemSearchSrcBinding>().apply {
            // Passes the logo together with the oneToOne generator from RatioBitmapGenerator.
            ivSearchSrc.loadImage(item.logo, RatioBitmapGenerator.instance.oneToOne)
            tvSearchSrcName.text = item.name
            // A memberAmount of 12 shows as "12人", and the introduction is shown after the "简介："
            // prefix.
            tvSearchSrcNumber.text = "${item.memberAmount}人"
            tvSearchSrcIntroduction.text = "简介：${item.introduction}"
        }
    }
}
