/*
 * Lists recommended race content items, each with a cover image, title, author name and publish
 * time. No items are passed to the constructor, so they must be supplied later through the base
 * adapter's data methods. onCreateDefViewHolder attaches the generated binding to each holder, and
 * convert retrieves it with requireBinding, so both overrides must use the same binding class.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemMarathonHomeRecommendRaceFunBinding
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.chad.library.adapter.base.module.LoadMoreModule

class RecommendRaceAdapter :
    BaseQuickAdapter<ContentBean, BaseViewHolder>(R.layout.item_marathon_home_recommend_race_fun), LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemMarathonHomeRecommendRaceFunBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: ContentBean) {
        holder.requireBinding<ItemMarathonHomeRecommendRaceFunBinding>().apply {
            // Only the first cover is shown, with a square fallback; a null or empty coverUrls
            // gives a null URL.
            fivImageOfficialList.loadImageWithBitmapFallback(item.coverUrls?.firstOrNull(),
                RatioBitmapGenerator.instance.oneToOne)
            // Title, author and time are set as given, and a null value leaves its view empty.
            tvContent.text = item.title
            tvAuthor.text = item.createUserName
            tvTime.text = item.showPublishTime
        }
    }
}
