/*
 * Lists home function entries as cells that each show an icon and a label. When a holder is
 * created, its view binding is attached to it. convert later fetches that binding to set the icon
 * resource and the text, so convert relies on onCreateDefViewHolder having bound it first.
 * LoadMoreModule opts the adapter into the library's load-more support.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemMarathonHomeFunBinding
import com.lanvonor.szxd.z_new_szxd.bean.HomeFuncBean
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class HomeFuncAdapter(
    private val funcList: MutableList<HomeFuncBean>
) : BaseQuickAdapter<HomeFuncBean, BaseViewHolder>(R.layout.item_marathon_home_fun, funcList), LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemMarathonHomeFunBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: HomeFuncBean) {
        holder.requireBinding<ItemMarathonHomeFunBinding>().apply {
            ivFunc.setImageResource(item.iconId)
            tvFunc.text = item.text
        }
    }

}
